/*
 * Fills a shared Globals object with one firmware's data layout: an address and title string, a
 * table of named parameter descriptors, a one-entry parameter set, a placeholder failure
 * descriptor and seven named chart sets. The single method populateChartsetsAndParameters keeps
 * nothing itself and writes all of this into the Globals passed in. Chart sets and the parameter
 * set name parameters by their parameterArray key, so each listed name has to match a key put here
 * exactly, which every one does.
 */
package com.renrilin.service;

/**
 * Has no fields, so a single instance can be reused for several Globals objects.
 */
public class Firmware25_16 implements Globals.Firmware
{
    /**
     * Relies on globals already holding its parameterArray, parameterSets and chartSet maps, since
     * each line puts into them instead of creating them.
     */
    @Override
    public void populateChartsetsAndParameters(Globals globals)
    {
        // Define the parameters and populate the chartSets
        globals.fwAddress = "0x0C00";
        globals.aboutTitle = "Freefly UMD Mini F7 (with full IO support)";
        // The second argument splits entries into group 1000, with third argument 49, and group
        // 1001, with 47. Sorted by the fourth argument, each entry's fourth is the previous fourth
        // plus its fifth: group 1000 runs 3, 7 … 31, 35, 36, 37, 38, 42, 46, 47, 48 and group 1001
        // runs 3 to 43 by 4. The third argument equals the last fourth plus its fifth, 48 + 1 = 49
        // and 43 + 4 = 47, so adding to a group means moving that value too.
        globals.parameterArray.put("Control Mode Status", new ParameterStructure(0, 1000, 49, 37, 1, false, 1, "%1.0f", "na", 1));
        globals.parameterArray.put("D Integrator Voltage", new ParameterStructure(0, 1001, 47, 43, 4, true, 0, "%1.1f", "V", 0));
        globals.parameterArray.put("DC Current", new ParameterStructure(0, 1000, 49, 7, 4, true, 0, "%1.2f", "A", 0));                         
        // Unlike DC Current just above, this entry has an empty unit and last argument 1, the same
        // settings as the single-width status entries.
        globals.parameterArray.put("DC Current (Estimated)", new ParameterStructure(0, 1000, 49, 42, 4, true, 0, "%1.2f", "", 1));
        globals.parameterArray.put("DC Voltage", new ParameterStructure(0, 1000, 49, 3, 4, true, 0, "%1.2f", "V", 0));
        globals.parameterArray.put("D-Current Command", new ParameterStructure(0, 1001, 47, 11, 4, true, 0, "%1.2f", "A", 0));
        globals.parameterArray.put("D-Current Measured", new ParameterStructure(0, 1001, 47, 15, 4, true, 0, "%1.2f", "A", 0));
        globals.parameterArray.put("Electrical Angle", new ParameterStructure(0, 1001, 47, 31, 4, true, 0, "%1.1f", "Deg", 0));
        globals.parameterArray.put("ESC Temperature", new ParameterStructure(0, 1001, 47, 35, 4, true, 0, "%1.1f", "Deg C", 0));
        // Together with Fault State and Slowloop State, one of three fifth-argument-1 entries at
        // fourths 46 to 48, charted only by Operating Mode.
        globals.parameterArray.put("Fastloop State", new ParameterStructure(0, 1000, 49, 47, 1, false, 1, "%1.0f", "", 1));        
        globals.parameterArray.put("Fault State", new ParameterStructure(0, 1000, 49, 48, 1, false, 1, "%1.0f", "", 1));
        globals.parameterArray.put("Flux A", new ParameterStructure(0, 1000, 49, 23, 4, true, 0, "%1.2f", "Wb", 0));
        globals.parameterArray.put("Flux B", new ParameterStructure(0, 1000, 49, 27, 4, true, 0, "%1.2f", "Wb", 0));
        globals.parameterArray.put("Flux C", new ParameterStructure(0, 1000, 49, 31, 4, true, 0, "%1.2f", "Wb", 0));
        globals.parameterArray.put("General Status", new ParameterStructure(0, 1000, 49, 36, 1, false, 1, "%1.0f", "na", 1));
        globals.parameterArray.put("Highspeed Status", new ParameterStructure(0, 1000, 49, 35, 1, false, 1, "%1.0f", "na", 1));
        globals.parameterArray.put("Magnitude", new ParameterStructure(0, 1001, 47, 23, 4, true, 0, "%1.2f", "Bits", 0));
        globals.parameterArray.put("Phase A Current", new ParameterStructure(0, 1000, 49, 11, 4, true, 0, "%1.2f", "A", 0));
        globals.parameterArray.put("Phase B Current", new ParameterStructure(0, 1000, 49, 15, 4, true, 0, "%1.2f", "A", 0));
        globals.parameterArray.put("Phase C Current", new ParameterStructure(0, 1000, 49, 19, 4, true, 0, "%1.2f", "A", 0));
        globals.parameterArray.put("Phase Offset", new ParameterStructure(0, 1001, 47, 27, 4, true, 0, "%1.1f", "Deg", 0));
        globals.parameterArray.put("Q Integrator Voltage", new ParameterStructure(0, 1001, 47, 39, 4, true, 0, "%1.1f", "V", 0));
        globals.parameterArray.put("Q-Current Command", new ParameterStructure(0, 1001, 47, 3, 4, true, 0, "%1.2f", "A", 0));
        globals.parameterArray.put("Q-Current Measured", new ParameterStructure(0, 1001, 47, 7, 4, true, 0, "%1.2f", "A", 0));
        globals.parameterArray.put("Raw Throttle Level", new ParameterStructure(0, 1000, 49, 38, 4, true, 0, "%1.0f", "", 1));
        globals.parameterArray.put("Slowloop State", new ParameterStructure(0, 1000, 49, 46, 1, false, 1, "%1.0f", "", 1));        
        globals.parameterArray.put("Speed", new ParameterStructure(0, 1001, 47, 19, 4, true, 0, "%1.2f", "RPM", 0));

        // Holds one parameter key, DC Voltage, which exists in the table above.
        globals.parameterSets.put("DC", new String[] {"DC Voltage"});

        // Machine failure values - so far not implemented
        globals.machineFail = new MachineFailStructure(1, 2, 3, 4, new String[]{"Machine Fail Not Implemented"});

        // A chart set uses one name key across seven maps; the six arrays carry one slot per
        // listed parameter in list order, so scales slot 0 (50) belongs to Phase A Current. All
        // chart sets here keep an identity map 0 to n-1, zero offsets, auto offsets off and every
        // slot enabled.
        globals.chartSetParameters.put("3-Phase Currents and Flux", new String[] {"Phase A Current", "Phase B Current", "Phase C Current", "Flux A", "Flux B", "Flux C"});
        globals.chartSetScales.put("3-Phase Currents and Flux", new float[] {50.0f, 50.0f, 50.0f, 1000, 1000, 1000});
        globals.chartSetOffsets.put("3-Phase Currents and Flux", new float[] {0, 0, 0, 0, 0, 0});
        globals.chartSetMap.put("3-Phase Currents and Flux", new int[] {0, 1, 2, 3, 4, 5});
        globals.chartSetAutoOffsets.put("3-Phase Currents and Flux", new boolean[] {false, false, false, false, false, false});
        globals.chartSetEnable.put("3-Phase Currents and Flux", new boolean[] {true, true, true, true, true, true});
        globals.chartSetAttribs.put("3-Phase Currents and Flux", 1000);

        // Slot 2 of each array belongs to DC Current (Estimated), scaled 50 like DC Current;
        // attribs 1000 matches the group of all three entries.
        globals.chartSetParameters.put("DC State", new String[] {"DC Voltage", "DC Current", "DC Current (Estimated)" });
        globals.chartSetScales.put("DC State", new float[] {10.0f, 50.0f, 50.0f});
        globals.chartSetOffsets.put("DC State", new float[] {0, 0, 0});
        globals.chartSetMap.put("DC State", new int[] {0, 1, 2});
        globals.chartSetAutoOffsets.put("DC State", new boolean[] {false, false, false});
        globals.chartSetEnable.put("DC State", new boolean[] {true, true, true});
        globals.chartSetAttribs.put("DC State", 1000);

        globals.chartSetParameters.put("DQ Currents", new String[] {"Q-Current Command", "Q-Current Measured", "D-Current Command", "D-Current Measured"});
        globals.chartSetScales.put("DQ Currents", new float[] {50.0f, 50.0f, 50.0f, 50.0f});
        globals.chartSetOffsets.put("DQ Currents", new float[] {0, 0, 0, 0});
        globals.chartSetMap.put("DQ Currents", new int[] {0, 1, 2, 3});
        globals.chartSetAutoOffsets.put("DQ Currents", new boolean[] {false, false, false, false});
        globals.chartSetEnable.put("DQ Currents", new boolean[] {true, true, true, true});
        globals.chartSetAttribs.put("DQ Currents", 1001);

        // Hardware charts the group-1001 temperature entry, so its attribs is 1001.
        globals.chartSetParameters.put("Hardware", new String[] {"ESC Temperature"});
        globals.chartSetScales.put("Hardware", new float[] {20.0f});
        globals.chartSetOffsets.put("Hardware", new float[] {0});
        globals.chartSetMap.put("Hardware", new int[] {0});
        globals.chartSetAutoOffsets.put("Hardware", new boolean[] {false});
        globals.chartSetEnable.put("Hardware", new boolean[] {true});
        globals.chartSetAttribs.put("Hardware", 1001);

        // All three states come from group 1000 and share a scale of 5, and attribs 1000 matches
        // that group as in every other chart set here.
        globals.chartSetParameters.put("Operating Mode", new String[] {"Slowloop State", "Fastloop State", "Fault State"});
        globals.chartSetScales.put("Operating Mode", new float[] {5.0f, 5.0f, 5.0f});
        globals.chartSetOffsets.put("Operating Mode", new float[] {0, 0, 0});
        globals.chartSetMap.put("Operating Mode", new int[] {0, 1, 2});
        globals.chartSetAutoOffsets.put("Operating Mode", new boolean[] {false, false, false});
        globals.chartSetEnable.put("Operating Mode", new boolean[] {true, true, true});
        globals.chartSetAttribs.put("Operating Mode", 1000);

        // Scales per slot: Speed 1000, Magnitude 256, Electrical Angle 90, and 10 for the other
        // three, all from group 1001.
        globals.chartSetParameters.put("Operating Point", new String[] {"Speed", "Magnitude", "Phase Offset", "Electrical Angle", "Q Integrator Voltage", "D Integrator Voltage"});
        globals.chartSetScales.put("Operating Point", new float[] {1000.0f, 256.0f, 10.0f, 90.0f, 10.0f, 10.0f});
        globals.chartSetOffsets.put("Operating Point", new float[] {0, 0, 0, 0, 0, 0});
        globals.chartSetMap.put("Operating Point", new int[] {0, 1, 2, 3, 4, 5});
        globals.chartSetAutoOffsets.put("Operating Point", new boolean[] {false, false, false, false, false, false});
        globals.chartSetEnable.put("Operating Point", new boolean[] {true, true, true, true, true, true});
        globals.chartSetAttribs.put("Operating Point", 1001);

        // A one-slot chart for the group-1000 throttle entry, scaled 1000.
        globals.chartSetParameters.put("Throttle", new String[]{"Raw Throttle Level"});
        globals.chartSetScales.put("Throttle", new float[]{1000.0f});
        globals.chartSetOffsets.put("Throttle", new float[]{0});
        globals.chartSetMap.put("Throttle", new int[]{0});
        globals.chartSetAutoOffsets.put("Throttle", new boolean[]{false});
        globals.chartSetEnable.put("Throttle", new boolean[]{true});
        globals.chartSetAttribs.put("Throttle", 1000);
    }
}
