/*
 * Fills a shared Globals object with one firmware's data layout: an address and title string, a
 * table of named parameter descriptors, a one-entry parameter set, a placeholder failure
 * descriptor and six named chart sets. All of the work happens in populateChartsetsAndParameters,
 * which keeps no state of its own and only writes into the Globals it receives. The parameter set
 * and the chart sets refer to parameters by their parameterArray key, so each name they list must
 * be spelled exactly as a key put here, as each one is.
 */
package com.renrilin.service;

/**
 * Holds no fields, so one instance can fill several Globals objects.
 */
public class Firmware25_14 implements Globals.Firmware
{
    /**
     * Every line writes into maps already held by globals rather than creating them, so
     * parameterArray, parameterSets and each chartSet map must exist before this is called.
     */
    @Override
    public void populateChartsetsAndParameters(Globals globals)
    {
        // Define the parameters and populate the chartSets
        globals.fwAddress = "0x0C00";
        globals.aboutTitle = "Freefly UMD Mini F7 (with full IO support)";
        // Entries fall into two groups by the second argument, 1000 or 1001, each with its own
        // third argument, 42 and 47. Sorted by the fourth argument, each entry's fourth equals the
        // previous fourth plus its fifth: group 1000 runs 3, 7 … 31, 35, 36, 37, 38 and group 1001
        // runs 3 to 43 in steps of 4. The third argument equals the last fourth plus its fifth, 38
        // + 4 = 42 and 43 + 4 = 47, so a new entry in a group keeps that sum in step.
        globals.parameterArray.put("Control Mode Status", new ParameterStructure(0, 1000, 42, 37, 1, false, 1, "%1.0f", "na", 1));
        globals.parameterArray.put("D Integrator Voltage", new ParameterStructure(0, 1001, 47, 43, 4, true, 0, "%1.1f", "V", 0));
        globals.parameterArray.put("DC Current", new ParameterStructure(0, 1000, 42, 7, 4, true, 0, "%1.2f", "A", 0));
        globals.parameterArray.put("DC Voltage", new ParameterStructure(0, 1000, 42, 3, 4, true, 0, "%1.2f", "V", 0));
        globals.parameterArray.put("D-Current Command", new ParameterStructure(0, 1001, 47, 11, 4, true, 0, "%1.2f", "A", 0));
        globals.parameterArray.put("D-Current Measured", new ParameterStructure(0, 1001, 47, 15, 4, true, 0, "%1.2f", "A", 0));
        globals.parameterArray.put("Electrical Angle", new ParameterStructure(0, 1001, 47, 31, 4, true, 0, "%1.1f", "Deg", 0));
        globals.parameterArray.put("Flux A", new ParameterStructure(0, 1000, 42, 23, 4, true, 0, "%1.2f", "Wb", 0));
        globals.parameterArray.put("Flux B", new ParameterStructure(0, 1000, 42, 27, 4, true, 0, "%1.2f", "Wb", 0));
        globals.parameterArray.put("Flux C", new ParameterStructure(0, 1000, 42, 31, 4, true, 0, "%1.2f", "Wb", 0));
        globals.parameterArray.put("General Status", new ParameterStructure(0, 1000, 42, 36, 1, false, 1, "%1.0f", "na", 1));
        globals.parameterArray.put("Highspeed Status", new ParameterStructure(0, 1000, 42, 35, 1, false, 1, "%1.0f", "na", 1));
        globals.parameterArray.put("Magnitude", new ParameterStructure(0, 1001, 47, 23, 4, true, 0, "%1.2f", "Bits", 0));
        globals.parameterArray.put("Phase A Current", new ParameterStructure(0, 1000, 42, 11, 4, true, 0, "%1.2f", "A", 0));
        globals.parameterArray.put("Phase B Current", new ParameterStructure(0, 1000, 42, 15, 4, true, 0, "%1.2f", "A", 0));
        globals.parameterArray.put("Phase C Current", new ParameterStructure(0, 1000, 42, 19, 4, true, 0, "%1.2f", "A", 0));
        globals.parameterArray.put("Phase Offset", new ParameterStructure(0, 1001, 47, 27, 4, true, 0, "%1.1f", "Deg", 0));
        globals.parameterArray.put("Q Integrator Voltage", new ParameterStructure(0, 1001, 47, 39, 4, true, 0, "%1.1f", "V", 0));
        globals.parameterArray.put("Q-Current Command", new ParameterStructure(0, 1001, 47, 3, 4, true, 0, "%1.2f", "A", 0));
        globals.parameterArray.put("Q-Current Measured", new ParameterStructure(0, 1001, 47, 7, 4, true, 0, "%1.2f", "A", 0));
        globals.parameterArray.put("Raw Throttle Level", new ParameterStructure(0, 1000, 42, 38, 4, true, 0, "%1.0f", "", 1));
        globals.parameterArray.put("Speed", new ParameterStructure(0, 1001, 47, 19, 4, true, 0, "%1.2f", "RPM", 0));
        globals.parameterArray.put("Temperature", new ParameterStructure(0, 1001, 47, 35, 4, true, 0, "%1.1f", "Deg C", 0));

        // Names a single parameter key, which matches the DC Voltage entry above.
        globals.parameterSets.put("DC", new String[] {"DC Voltage"});

        // Machine failure values - so far not implemented
        globals.machineFail = new MachineFailStructure(1, 2, 3, 4, new String[]{"Machine Fail Not Implemented"});

        // Each chart set is spread over seven maps under the same name key; the six arrays hold
        // one slot per listed parameter in the same order, so slot 3 of the scales (1000) belongs
        // to Flux A. Every chart set here uses an identity map 0 to n-1, zero offsets, no auto
        // offsets and all slots enabled.
        globals.chartSetParameters.put("3-Phase Currents and Flux", new String[] {"Phase A Current", "Phase B Current", "Phase C Current", "Flux A", "Flux B", "Flux C"});
        globals.chartSetScales.put("3-Phase Currents and Flux", new float[] {25.0f, 25.0f, 25.0f, 1000, 1000, 1000});
        globals.chartSetOffsets.put("3-Phase Currents and Flux", new float[] {0, 0, 0, 0, 0, 0});
        globals.chartSetMap.put("3-Phase Currents and Flux", new int[] {0, 1, 2, 3, 4, 5});
        globals.chartSetAutoOffsets.put("3-Phase Currents and Flux", new boolean[] {false, false, false, false, false, false});
        globals.chartSetEnable.put("3-Phase Currents and Flux", new boolean[] {true, true, true, true, true, true});
        // Every parameter in this set has second argument 1000, and each chart set here pairs the
        // same way: DQ Currents, Hardware and Operating Point use 1001, the others 1000.
        globals.chartSetAttribs.put("3-Phase Currents and Flux", 1000);

        globals.chartSetParameters.put("DC State", new String[] {"DC Voltage", "DC Current"});
        globals.chartSetScales.put("DC State", new float[] {10.0f, 20.0f});
        globals.chartSetOffsets.put("DC State", new float[] {0, 0});
        globals.chartSetMap.put("DC State", new int[] {0, 1});
        globals.chartSetAutoOffsets.put("DC State", new boolean[] {false, false});
        globals.chartSetEnable.put("DC State", new boolean[] {true, true});
        globals.chartSetAttribs.put("DC State", 1000);

        globals.chartSetParameters.put("DQ Currents", new String[] {"Q-Current Command", "Q-Current Measured", "D-Current Command", "D-Current Measured"});
        globals.chartSetScales.put("DQ Currents", new float[] {25.0f, 25.0f, 25.0f, 25.0f});
        globals.chartSetOffsets.put("DQ Currents", new float[] {0, 0, 0, 0});
        globals.chartSetMap.put("DQ Currents", new int[] {0, 1, 2, 3});
        globals.chartSetAutoOffsets.put("DQ Currents", new boolean[] {false, false, false, false});
        globals.chartSetEnable.put("DQ Currents", new boolean[] {true, true, true, true});
        globals.chartSetAttribs.put("DQ Currents", 1001);

        globals.chartSetParameters.put("Hardware", new String[] {"Temperature"});
        globals.chartSetScales.put("Hardware", new float[] {20.0f});
        globals.chartSetOffsets.put("Hardware", new float[] {0});
        globals.chartSetMap.put("Hardware", new int[] {0});
        globals.chartSetAutoOffsets.put("Hardware", new boolean[] {false});
        globals.chartSetEnable.put("Hardware", new boolean[] {true});
        globals.chartSetAttribs.put("Hardware", 1001);

        globals.chartSetParameters.put("Operating Point", new String[] {"Speed", "Magnitude", "Phase Offset", "Electrical Angle", "Q Integrator Voltage", "D Integrator Voltage"});
        // Scales differ per slot: Speed 1000, Magnitude 256, Electrical Angle 90, and the
        // remaining three 10.
        globals.chartSetScales.put("Operating Point", new float[] {1000.0f, 256.0f, 10.0f, 90.0f, 10.0f, 10.0f});
        globals.chartSetOffsets.put("Operating Point", new float[] {0, 0, 0, 0, 0, 0});
        globals.chartSetMap.put("Operating Point", new int[] {0, 1, 2, 3, 4, 5});
        globals.chartSetAutoOffsets.put("Operating Point", new boolean[] {false, false, false, false, false, false});
        globals.chartSetEnable.put("Operating Point", new boolean[] {true, true, true, true, true, true});
        globals.chartSetAttribs.put("Operating Point", 1001);

        // A one-slot chart for the group-1000 throttle entry, whose descriptor has an empty unit
        // and the whole-number format.
        globals.chartSetParameters.put("Throttle", new String[]{"Raw Throttle Level"});
        globals.chartSetScales.put("Throttle", new float[]{1000.0f});
        globals.chartSetOffsets.put("Throttle", new float[]{0});
        globals.chartSetMap.put("Throttle", new int[]{0});
        globals.chartSetAutoOffsets.put("Throttle", new boolean[]{false});
        globals.chartSetEnable.put("Throttle", new boolean[]{true});
        globals.chartSetAttribs.put("Throttle", 1000);
    }
}
