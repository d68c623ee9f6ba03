/*
 * Registers one controller firmware's telemetry layout and chart groupings into a shared Globals
 * instance, setting its address and about title first. Every parameter comes from one of two
 * groups, told apart by the constructor's second and third arguments (1000 with 54, 1001 with 51).
 * Each chart set then names some of those parameters and stores parallel per-trace arrays under
 * the same set name in seven maps. Each set's attribs value equals the second argument shared by
 * all of its parameters, so a set only mixes parameters from one group.
 */
package com.renrilin.service;

public class Firmware25_33 implements Globals.Firmware {

    @Override
    public void populateChartsetsAndParameters(Globals g) {
        g.fwAddress = "0x0C00";
        g.aboutTitle = "Contoso UMD Mini F7 (with full IO support)";
        // Parameters.
        g.parameterArray.put("Control Mode Status", new ParameterStructure(0, 1000, 54, 37, 1, false, 1, "%1.0f", "na", 1));
        // In the 1001 group the fourth arguments run 3, 7, 11 … 47 in steps of the width 4, and
        // the last one ends at 47 + 4 = 51, the group's third argument.
        g.parameterArray.put("D Integrator Voltage", new ParameterStructure(0, 1001, 51, 43, 4, true, 0, "%1.1f", "V", 0));
        g.parameterArray.put("DC Current", new ParameterStructure(0, 1000, 54, 7, 4, true, 0, "%1.2f", "A", 0));
        g.parameterArray.put("DC Current (Estimated)", new ParameterStructure(0, 1000, 54, 42, 4, true, 0, "%1.2f", "", 1));
        g.parameterArray.put("DC Voltage", new ParameterStructure(0, 1000, 54, 3, 4, true, 0, "%1.2f", "V", 0));
        g.parameterArray.put("D-Current Command", new ParameterStructure(0, 1001, 51, 11, 4, true, 0, "%1.2f", "A", 0));
        g.parameterArray.put("D-Current Measured", new ParameterStructure(0, 1001, 51, 15, 4, true, 0, "%1.2f", "A", 0));
        g.parameterArray.put("Electrical Angle", new ParameterStructure(0, 1001, 51, 31, 4, true, 0, "%1.1f", "Deg", 0));
        g.parameterArray.put("ESC Temperature", new ParameterStructure(0, 1001, 51, 35, 4, true, 0, "%1.1f", "Deg C", 0));
        g.parameterArray.put("Fastloop State", new ParameterStructure(0, 1000, 54, 47, 1, false, 1, "%1.0f", "", 1));
        g.parameterArray.put("Fault State", new ParameterStructure(0, 1000, 54, 48, 1, false, 1, "%1.0f", "", 1));
        g.parameterArray.put("Flux A", new ParameterStructure(0, 1000, 54, 23, 4, true, 0, "%1.2f", "Wb", 0));
        g.parameterArray.put("Flux B", new ParameterStructure(0, 1000, 54, 27, 4, true, 0, "%1.2f", "Wb", 0));
        g.parameterArray.put("Flux C", new ParameterStructure(0, 1000, 54, 31, 4, true, 0, "%1.2f", "Wb", 0));
        g.parameterArray.put("General Status", new ParameterStructure(0, 1000, 54, 36, 1, false, 1, "%1.0f", "na", 1));
        g.parameterArray.put("Highspeed Status", new ParameterStructure(0, 1000, 54, 35, 1, false, 1, "%1.0f", "na", 1));
        g.parameterArray.put("Magnitude", new ParameterStructure(0, 1001, 51, 23, 4, true, 0, "%1.2f", "Bits", 0));
        g.parameterArray.put("Phase A Current", new ParameterStructure(0, 1000, 54, 11, 4, true, 0, "%1.2f", "A", 0));
        g.parameterArray.put("Phase B Current", new ParameterStructure(0, 1000, 54, 15, 4, true, 0, "%1.2f", "A", 0));
        g.parameterArray.put("Phase C Current", new ParameterStructure(0, 1000, 54, 19, 4, true, 0, "%1.2f", "A", 0));
        g.parameterArray.put("Phase Offset", new ParameterStructure(0, 1001, 51, 27, 4, true, 0, "%1.1f", "Deg", 0));
        g.parameterArray.put("Q Integrator Voltage", new ParameterStructure(0, 1001, 51, 39, 4, true, 0, "%1.1f", "V", 0));
        g.parameterArray.put("Q-Current Command", new ParameterStructure(0, 1001, 51, 3, 4, true, 0, "%1.2f", "A", 0));
        g.parameterArray.put("Q-Current Measured", new ParameterStructure(0, 1001, 51, 7, 4, true, 0, "%1.2f", "A", 0));
        // In the 1000 group the fourth and fifth arguments chain with no gaps: 35, 36 and 37 have
        // width 1, then 38 + 4 = 42, 42 + 4 = 46, 46 to 49 have width 1, and this entry's 50 + 4
        // ends at 54, the group's third argument.
        g.parameterArray.put("Raw Brake Level", new ParameterStructure(0, 1000, 54, 50, 4, true, 0, "%1.0f", "", 1));
        g.parameterArray.put("Raw Throttle Level", new ParameterStructure(0, 1000, 54, 38, 4, true, 0, "%1.0f", "", 1));
        g.parameterArray.put("Shaft Angle", new ParameterStructure(0, 1001, 51, 47, 4, true, 0, "%1.3f", "Deg", 0));
        g.parameterArray.put("Slowloop State", new ParameterStructure(0, 1000, 54, 46, 1, false, 1, "%1.0f", "", 1));
        g.parameterArray.put("Soft Fault State", new ParameterStructure(0, 1000, 54, 49, 1, false, 1, "%1.0f", "", 1));
        g.parameterArray.put("Speed", new ParameterStructure(0, 1001, 51, 19, 4, true, 0, "%1.2f", "RPM", 0));


        // Sets of chart parameters.
        g.parameterSets.put("DC", new String[]{"DC Voltage"});

        // Machine fail parameters.
        g.machineFail = new MachineFailStructure(1, 2, 3, 4, new String[]{"Machine Fail Not Implemented"});

        // Chart set names/scales/offsets.
        g.chartSetParameters.put("3-Phase Currents and Flux", new String[]{"Phase A Current", "Phase B Current", "Phase C Current", "Flux A", "Flux B", "Flux C"});
        // The scale, offset, map, auto-offset and enable arrays are read by position against the
        // name list on the line above, so every array here has six entries, and the map is the
        // identity 0 to 5. Adding a trace means extending all six arrays together.
        g.chartSetScales.put("3-Phase Currents and Flux", new float[]{50, 50, 50, 1000, 1000, 1000});
        g.chartSetOffsets.put("3-Phase Currents and Flux", new float[]{0, 0, 0, 0, 0, 0});
        g.chartSetMap.put("3-Phase Currents and Flux", new int[]{0, 1, 2, 3, 4, 5});
        g.chartSetAutoOffsets.put("3-Phase Currents and Flux", new boolean[]{false, false, false, false, false, false});
        g.chartSetEnable.put("3-Phase Currents and Flux", new boolean[]{true, true, true, true, true, true});
        // Is 1000 because all six traces, the phase currents and the fluxes, belong to the 1000
        // group.
        g.chartSetAttribs.put("3-Phase Currents and Flux", 1000);
        // Three traces, all from the 1000 group, so the attribs value below is 1000. The voltage
        // trace has scale 10 and the two current traces have scale 50.
        g.chartSetParameters.put("DC State", new String[]{"DC Voltage", "DC Current", "DC Current (Estimated)"});
        g.chartSetScales.put("DC State", new float[]{10, 50, 50});
        g.chartSetOffsets.put("DC State", new float[]{0, 0, 0});
        g.chartSetMap.put("DC State", new int[]{0, 1, 2});
        g.chartSetAutoOffsets.put("DC State", new boolean[]{false, false, false});
        g.chartSetEnable.put("DC State", new boolean[]{true, true, true});
        g.chartSetAttribs.put("DC State", 1000);
        g.chartSetParameters.put("DQ Currents", new String[]{"Q-Current Command", "Q-Current Measured", "D-Current Command", "D-Current Measured"});
        g.chartSetScales.put("DQ Currents", new float[]{50, 50, 50, 50});
        g.chartSetOffsets.put("DQ Currents", new float[]{0, 0, 0, 0});
        g.chartSetMap.put("DQ Currents", new int[]{0, 1, 2, 3});
        g.chartSetAutoOffsets.put("DQ Currents", new boolean[]{false, false, false, false});
        g.chartSetEnable.put("DQ Currents", new boolean[]{true, true, true, true});
        // Is 1001 because all four D/Q command and measured traces come from the 1001 group.
        g.chartSetAttribs.put("DQ Currents", 1001);
        g.chartSetParameters.put("Hardware", new String[]{"ESC Temperature"});
        g.chartSetScales.put("Hardware", new float[]{20});
        g.chartSetOffsets.put("Hardware", new float[]{0});
        g.chartSetMap.put("Hardware", new int[]{0});
        g.chartSetAutoOffsets.put("Hardware", new boolean[]{false});
        g.chartSetEnable.put("Hardware", new boolean[]{true});
        // Single-trace set: the temperature parameter is in the 1001 group, so every parallel
        // array has one entry.
        g.chartSetAttribs.put("Hardware", 1001);
        // All three state traces are width-1 entries of the 1000 group, each charted with scale 5.
        g.chartSetParameters.put("Operating Mode", new String[]{"Slowloop State", "Fastloop State", "Fault State"});
        g.chartSetScales.put("Operating Mode", new float[]{5, 5, 5});
        g.chartSetOffsets.put("Operating Mode", new float[]{0, 0, 0});
        g.chartSetMap.put("Operating Mode", new int[]{0, 1, 2});
        g.chartSetAutoOffsets.put("Operating Mode", new boolean[]{false, false, false});
        g.chartSetEnable.put("Operating Mode", new boolean[]{true, true, true});
        g.chartSetAttribs.put("Operating Mode", 1000);
        // Six 1001-group traces with different scales per position, for example 1000 for speed and
        // 256 for magnitude, so the order here must match the scale array order.
        g.chartSetParameters.put("Operating Point", new String[]{"Speed", "Magnitude", "Phase Offset", "Electrical Angle", "Q Integrator Voltage", "D Integrator Voltage"});
        g.chartSetScales.put("Operating Point", new float[]{1000, 256, 10, 90, 10, 10});
        g.chartSetOffsets.put("Operating Point", new float[]{0, 0, 0, 0, 0, 0});
        g.chartSetMap.put("Operating Point", new int[]{0, 1, 2, 3, 4, 5});
        g.chartSetAutoOffsets.put("Operating Point", new boolean[]{false, false, false, false, false, false});
        g.chartSetEnable.put("Operating Point", new boolean[]{true, true, true, true, true, true});
        g.chartSetAttribs.put("Operating Point", 1001);
        // Both raw levels are width-4 entries of the 1000 group and share scale 1000.
        g.chartSetParameters.put("Throttle", new String[]{"Raw Throttle Level", "Raw Brake Level"});
        g.chartSetScales.put("Throttle", new float[]{1000, 1000});
        g.chartSetOffsets.put("Throttle", new float[]{0, 0});
        g.chartSetMap.put("Throttle", new int[]{0, 1});
        g.chartSetAutoOffsets.put("Throttle", new boolean[]{false, false});
        g.chartSetEnable.put("Throttle", new boolean[]{true, true});
        g.chartSetAttribs.put("Throttle", 1000);

    }
}
