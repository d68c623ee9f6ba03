/*
 * Supplies a fallback device configuration by writing into the shared Globals instance passed in:
 * named parameter definitions, one status indicator, one battery progress bar, a machine-fail
 * table, two menu labels and a "General" chart set. Later entries refer back to parameters by
 * their string keys, so the names used by the progress bar and the chart set must match keys put
 * into parameterArray exactly.
 */
package com.renrilin.service;

import com.dalvebex.ff_movi_cr.R;
import com.dalvebex.ff_movi_cr.R.drawable;

/**
 * Package-private implementation of the Globals.Firmware callback; it holds no fields and only
 * mutates the Globals object it receives.
 */
class FirmwareDefault implements Globals.Firmware {

    /**
     * Fills globals in place and returns nothing.
     */
    @Override
	public void populateChartsetsAndParameters(Globals globals)
    {


        globals.fwAddress = "0x0C00";
        globals.aboutTitle = "No Peripheral";

        // The string key is the identifier other entries look up, so renaming "Battery Voltage"
        // here also requires changing the progress bar and the General chart set below.
        globals.parameterArray.put("Battery Voltage",          new ParameterStructure    (0.0f,0x01,21,1,2,true,100.0f,"%1.2f","V",0));

        globals.parameterArray.put("GPS Satellites",           new ParameterStructure    (0.0f,0x01,21,3,1,false,1.0f,"%1.0f","",0));
        globals.parameterArray.put("Temperature",              new ParameterStructure    (0.0f,0x01,21,4,1,false,3.0f,"%1.1f","°C",0));
        globals.parameterArray.put("Time",                     new ParameterStructure    (0.0f,0x01,21,8,2,true,1.0f,"%1.0f","s",0));

        globals.parameterArray.put("Pressure",                 new ParameterStructure    (0.0f,0x01,21,10,2,true,10.0f,"%1.1f","mb",0));
        globals.parameterArray.put("Memory Bank",              new ParameterStructure    (0.0f,0x6b,3,2,1,false,1.0f,"%1.0f","",0));
        globals.parameterArray.put("License Activate Year",    new ParameterStructure    (0.0f,0x78,18,1,2,true,1.0f,"%1.0f","",0));
        globals.parameterArray.put("License Activate Month",   new ParameterStructure    (0.0f,0x78,18,3,1,false,1.0f,"%1.0f","",0));
        globals.parameterArray.put("License Activate Day",     new ParameterStructure    (0.0f,0x78,18,4,1,false,1.0f,"%1.0f","",0));

        // This parameter set named "General" lists only "Memory Bank", separate from the chart set
        // of the same name configured further down.
        globals.parameterSets.put("General", new String[]{"Memory Bank"});

        // The five state labels and five drawables are matched by position, so both arrays must
        // keep the same length and order; for example index 3 pairs "RUNNING" with the cyan box.
        globals.indicatorArray.add(new IndicatorStructure(0x07,5,3,
                                            null,
                                            "Status",
                                            new String[] {"BOOT","BROKEN","ALIVE","RUNNING","BATT FLAT"},
                                            new int[] {
                                                        drawable.status_box_red,
                                                        drawable.status_box_red,
                                                        drawable.status_box_grey,
                                                        drawable.status_box_cyan,
                                                        drawable.status_box_red}));


        // Shows the "Battery Voltage" parameter on an 8 to 17 V range; the warning and alarm
        // thresholds are both 14.0, so the two levels coincide.
        globals.progressBarArray.add(new ProgressBarStructure(  "Battery Voltage",
                                                                null,
                                                                "BATT",
                                                                "V",
                                                                "%1.1f",
                                                                8.0f,  /* min */
                                                                17.0f,  /* max */
                                                                14.0f,  /* warning threshold */
                                                                14.0f,   /* alarm threshold */
                                                                drawable.status_progress_bar_red,
                                                                drawable.status_progress_bar_red,
                                                                drawable.status_progress_bar  ,
                                                                40, 42,  180));


        /*
         * Machine Fail
         */
        globals.machineFail = new MachineFailStructure(0x07, 0x04, 0x1F, 2,
                new String[]{"Accelerometer", "Gyro", "Compass", "Barometer", "GPS", "Battery", "Attitude", "Bluetooth", "", "", "", "", "", "", "", ""});

        // Maps two menu item ids to the labels shown for them.
        globals.menuArray.put(R.id.menu_bootstrap_controller, "Update Firmware");
        globals.menuArray.put(R.id.menu_bootstrap_dongle, "Update Dongle Firmware");
        // Each array put for "General" below holds one entry per listed parameter in the same
        // order; for example "Pressure" gets scale 50.0, offset -900.0, map 2, auto-offset off and
        // enabled, so adding a series means extending every array.
        globals.chartSetParameters.put("General", new String[]{"Battery Voltage", "Temperature", "Pressure" });
        globals.chartSetScales.put("General",  new float[]{2.0f, 5.0f, 50.0f });
        globals.chartSetOffsets.put("General", new float[]{-10.0f, -50.0F, -900.0F});
        globals.chartSetMap.put("General", new int[]{0,1,2});
        globals.chartSetAutoOffsets.put("General", new boolean[]{false,false,false});
        globals.chartSetEnable.put("General", new boolean[]{true,true,true});
        globals.chartSetAttribs.put("General", 1);
    }


}
