/*
 * Fills a shared Globals object with the fixed description of one firmware variant. It builds a
 * named table of telemetry and setting fields, groups settings into named sets, and adds choice
 * labels, status indicators, progress bars, menu entries, a failure label list and chart sets. The
 * single method only writes into the Globals it is given and reads nothing back, so the caller
 * decides when to run it through the Globals.Firmware interface. The string keys put into
 * parameterArray are reused verbatim by parameterSets, parameterChoice, progressBarArray and the
 * chart-set maps, so renaming a key in one place means renaming it in all of them.
 */
package com.renrilin.service;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Holds no fields of its own, so each call builds fresh structure objects and arrays and leaves
 * nothing behind in this instance.
 */
public class Firmware7_1 implements Globals.Firmware
{
    /**
     * Adds to g's existing collections with put and add instead of creating new ones, so those
     * collections must already exist before this runs. By contrast, fwAddress, aboutTitle,
     * parameterSetOrder and machineFail are assigned outright.
     */
    @Override
    public void populateChartsetsAndParameters(Globals g)
    {
        // Kept as a string, not a number, so whatever code reads fwAddress is left to interpret
        // it.
        g.fwAddress = "0x0C00";

        g.aboutTitle = "Freefly Logger";

        // Entries that share a second argument form one group with a common third argument; here
        // it is group 1 with 19. Within a group the fourth argument usually advances by the
        // previous entry's fifth: Battery Voltage at 1 with width 2 puts GPS Satellites at 3. The
        // seventh argument matches the format precision here, 100 with %1.2f.
        g.parameterArray
        .put("Battery Voltage",             new ParameterStructure(0, 1, 19, 1, 2, true, 100, "%1.2f", "V", 0));

        g.parameterArray
        .put("GPS Satellites",              new ParameterStructure(0, 1, 19, 3, 1, false, 1, "%1.0f", "", 0));

        g.parameterArray
        .put("Temperature",                 new ParameterStructure(0, 1, 19, 4, 1, false, 3, "%1.1f", "°C", 0));

        g.parameterArray
        .put("CPU Load",                    new ParameterStructure(0, 1, 19, 5, 1, false, 1, "%1.0f", "%", 0));

        // Time starts at 8 although CPU Load ends at 5 + 1 = 6, so the values 6 and 7 of group 1
        // have no named entry in this table.
        g.parameterArray
        .put("Time",                    new ParameterStructure(0, 1, 19, 8, 2, true, 1, "%1.0f", "s", 0));

        g.parameterArray
        .put("Pressure",                    new ParameterStructure(0, 1, 19, 10, 2, true, 10, "%1.1f", "mb", 0));

        g.parameterArray
        .put("IMU Rate",                    new ParameterStructure(0, 1, 19, 12, 2, true, 1, "%1.0f", "Hz", 0));

        // The fourth argument jumps from IMU Rate's 12 + 2 = 14 to 17, leaving 14 through 16
        // unnamed; 17 + 2 = 19 reaches the group's third argument exactly.
        g.parameterArray
        .put("IMU Latency",                    new ParameterStructure(0, 1, 19, 17, 2, true, 1, "%1.0f", "us", 0));

        // Group 2 holds three width-2 entries at 1, 3 and 5; the last ends at 5 + 2 = 7, equal to
        // the group's third argument.
        g.parameterArray
        .put("Attitude Roll",               new ParameterStructure(0, 2, 7, 1, 2, true, 100, "%1.2f", "°", 0));

        g.parameterArray
        .put("Attitude Pitch",              new ParameterStructure(0, 2, 7, 3, 2, true, 100, "%1.2f", "°", 0));

        g.parameterArray
        .put("Attitude Yaw",                new ParameterStructure(0, 2, 7, 5, 2, true, 100, "%1.2f", "°", 0));

        g.parameterArray
        .put("Height",                      new ParameterStructure(0, 3, 5, 1, 2, true, 10, "%1.1f", "m", 0));

        g.parameterArray
        .put("ROC",                         new ParameterStructure(0, 3, 5, 3, 2, true, 100, "%1.2f", "m/s", 0));

        // Group 4 begins with three width-4 entries at 1, 5 and 9. From 13 the GPS Ground Speed
        // entry starts a run of width-2 entries.
        g.parameterArray
        .put("Longitude",                   new ParameterStructure(0, 4, 23, 1, 4, true, 10000000, "%1.6f", "°", 0));

        g.parameterArray
        .put("Latitude",                    new ParameterStructure(0, 4, 23, 5, 4, true, 10000000, "%1.6f", "°", 0));

        g.parameterArray
        .put("GPS Height",                  new ParameterStructure(0, 4, 23, 9, 4, true, 1000, "%1.2f", "m", 0));

        g.parameterArray
        .put("GPS Ground Speed",            new ParameterStructure(0, 4, 23, 13, 2, true, 100, "%1.2f", "m/s", 0));
        
        g.parameterArray
        .put("GPS Heading",                 new ParameterStructure(0, 4, 23, 15, 2, true, 10, "%1.1f", "°", 0));

        g.parameterArray
        .put("GPS Hacc",                    new ParameterStructure(0, 4, 23, 17, 2, true, 100, "%1.2f", "m", 0));

        g.parameterArray
        .put("GPS Vacc",                    new ParameterStructure(0, 4, 23, 19, 2, true, 100, "%1.2f", "m", 0));

        // Ends at 21 + 2 = 23, the third argument shared by every group 4 entry. Across the whole
        // table the fourth plus fifth argument never exceeds the third.
        g.parameterArray
        .put("GPS Sacc",                    new ParameterStructure(0, 4, 23, 21, 2, true, 100, "%1.2f", "m/s", 0));
                                                        
        // Group 6 declares 15 as its third argument, but its four entries end at 7 + 2 = 9, so the
        // rest of that range is unnamed here.
        g.parameterArray
        .put("Quaternion e0",               new ParameterStructure(0, 6, 15, 1, 2, true, 1000, "%1.3f", "", 0));

        g.parameterArray
        .put("Quaternion e1",               new ParameterStructure(0, 6, 15, 3, 2, true, 1000, "%1.3f", "", 0));

        g.parameterArray
        .put("Quaternion e2",               new ParameterStructure(0, 6, 15, 5, 2, true, 1000, "%1.3f", "", 0));

        g.parameterArray
        .put("Quaternion e3",               new ParameterStructure(0, 6, 15, 7, 2, true, 1000, "%1.3f", "", 0));                                                       

        g.parameterArray
        .put("Accel Body X",                new ParameterStructure(0, 7, 13, 1, 2, true, 100, "%1.2f", "m/s²", 0));

        g.parameterArray
        .put("Accel Body Y",                new ParameterStructure(0, 7, 13, 3, 2, true, 100, "%1.2f", "m/s²", 0));

        g.parameterArray
        .put("Accel Body Z",                new ParameterStructure(0, 7, 13, 5, 2, true, 100, "%1.2f", "m/s²", 0));

        // The filtered body-axis entries continue group 7 at 7, 9 and 11 after the unfiltered ones
        // at 1, 3 and 5, ending at 11 + 2 = 13.
        g.parameterArray
        .put("Accel Body X Filt",                new ParameterStructure(0, 7, 13, 7, 2, true, 100, "%1.2f", "m/s²", 0));

        g.parameterArray
        .put("Accel Body Y Filt",                new ParameterStructure(0, 7, 13, 9, 2, true, 100, "%1.2f", "m/s²", 0));

        g.parameterArray
        .put("Accel Body Z Filt",                new ParameterStructure(0, 7, 13, 11, 2, true, 100, "%1.2f", "m/s²", 0));
                                                        
        g.parameterArray
        .put("Velocity Body X",                new ParameterStructure(0, 8, 7, 1, 2, true, 100, "%1.2f", "m/s²", 0));

        g.parameterArray
        .put("Velocity Body Y",                new ParameterStructure(0, 8, 7, 3, 2, true, 100, "%1.2f", "m/s²", 0));

        g.parameterArray
        .put("Velocity Body Z",                new ParameterStructure(0, 8, 7, 5, 2, true, 100, "%1.2f", "m/s²", 0));                                  
        
        g.parameterArray
        .put("Accel X",                     new ParameterStructure(0, 11, 17, 1, 2, true, 1000, "%1.3f", "g", 0));

        g.parameterArray
        .put("Accel Y",                     new ParameterStructure(0, 11, 17, 3, 2, true, 1000, "%1.3f", "g", 0));

        g.parameterArray
        .put("Accel Z",                     new ParameterStructure(0, 11, 17, 5, 2, true, 1000, "%1.3f", "g", 0));

        // Accel Magnitude sits at 13 in group 11, so 7 through 12 are skipped after Accel Z ends
        // at 5 + 2 = 7.
        g.parameterArray
        .put("Accel Magnitude",             new ParameterStructure(0, 11, 17, 13, 2, true, 1000, "%1.3f", "g", 0));

        g.parameterArray
        .put("Compass X",                   new ParameterStructure(0, 12, 19, 1, 2, true, 1000, "%1.3f", "", 0));

        g.parameterArray
        .put("Compass Y",                   new ParameterStructure(0, 12, 19, 3, 2, true, 1000, "%1.3f", "", 0));

        g.parameterArray
        .put("Compass Z",                   new ParameterStructure(0, 12, 19, 5, 2, true, 1000, "%1.3f", "", 0));

        // Uses 100 and %1.2f, while Compass X, Y and Z in the same group use 1000 and %1.3f.
        g.parameterArray
        .put("Compass Magnitude",           new ParameterStructure(0, 12, 19, 7, 2, true, 100, "%1.2f", "", 0));

        // The raw compass values use a seventh argument of 1 with %1.0f, so they print as whole
        // numbers with no decimals.
        g.parameterArray
        .put("Compass Raw X",               new ParameterStructure(0, 15, 7, 1, 2, true, 1, "%1.0f", "", 0));

        g.parameterArray
        .put("Compass Raw Y",               new ParameterStructure(0, 15, 7, 3, 2, true, 1, "%1.0f", "", 0));

        g.parameterArray
        .put("Compass Raw Z",               new ParameterStructure(0, 15, 7, 5, 2, true, 1, "%1.0f", "", 0));

        // Year sits at 9 in group 19 and takes width 2, so Month follows at 11. Day through
        // Satellites then take width 1 each, from 12 up to 16.
        g.parameterArray
        .put("Year",                        new ParameterStructure(0, 19, 21, 9, 2, false, 1, "%1.0f", "", 0));

        g.parameterArray
        .put("Month",                       new ParameterStructure(0, 19, 21, 11, 1, false, 1, "%1.0f", "", 0));

        g.parameterArray
        .put("Day",                         new ParameterStructure(0, 19, 21, 12, 1, false, 1, "%1.0f", "", 0));

        g.parameterArray
        .put("Hour",                        new ParameterStructure(0, 19, 21, 13, 1, false, 1, "%1.0f", "h", 0));

        g.parameterArray
        .put("Minute",                      new ParameterStructure(0, 19, 21, 14, 1, false, 1, "%1.0f", "m", 0));

        g.parameterArray
        .put("Second",                      new ParameterStructure(0, 19, 21, 15, 1, false, 1, "%1.0f", "s", 0));

        g.parameterArray
        .put("Satellites",                  new ParameterStructure(0, 19, 21, 16, 1, false, 1, "%1.0f", "", 0));

        // The three rate entries of group 21 use 10 with %1.1f, giving one decimal place.
        g.parameterArray
        .put("Roll Rate",                   new ParameterStructure(0, 21, 7, 1, 2, true, 10, "%1.1f", "°/s", 0));

        g.parameterArray
        .put("Pitch Rate",                  new ParameterStructure(0, 21, 7, 3, 2, true, 10, "%1.1f", "°/s", 0));

        g.parameterArray
        .put("Yaw Rate",                    new ParameterStructure(0, 21, 7, 5, 2, true, 10, "%1.1f", "°/s", 0));

        // Group 23 holds nine width-2 entries from 1 to 17, ending at 19, below its third argument
        // of 31. Only the Filt and GPS entries are charted below.
        g.parameterArray
        .put("Accel North",                     new ParameterStructure(0, 23, 31, 1, 2, true, 100, "%1.2f", "m/s²", 0));

        g.parameterArray
        .put("Accel East",                     new ParameterStructure(0, 23, 31, 3, 2, true, 100, "%1.2f", "m/s²", 0));

        g.parameterArray
        .put("Accel Up",                     new ParameterStructure(0, 23, 31, 5, 2, true, 100, "%1.2f", "m/s²", 0));

        g.parameterArray
        .put("Accel North Filt",                     new ParameterStructure(0, 23, 31, 7, 2, true, 100, "%1.2f", "m/s²", 0));

        g.parameterArray
        .put("Accel East Filt",                     new ParameterStructure(0, 23, 31, 9, 2, true, 100, "%1.2f", "m/s²", 0));

        g.parameterArray
        .put("Accel Up Filt",                     new ParameterStructure(0, 23, 31, 11, 2, true, 100, "%1.2f", "m/s²", 0));

        g.parameterArray
        .put("GPS Accel North",                     new ParameterStructure(0, 23, 31, 13, 2, true, 100, "%1.2f", "m/s²", 0));

        g.parameterArray
        .put("GPS Accel East",                     new ParameterStructure(0, 23, 31, 15, 2, true, 100, "%1.2f", "m/s²", 0));

        g.parameterArray
        .put("GPS Accel Up",                     new ParameterStructure(0, 23, 31, 17, 2, true, 100, "%1.2f", "m/s²", 0));
              
        // Group 24 holds six width-2 entries at 1 through 11, ending at 13, its third argument.
        g.parameterArray
        .put("Velocity North",                     new ParameterStructure(0, 24, 13, 1, 2, true, 100, "%1.2f", "m/s", 0));

        g.parameterArray
        .put("Velocity East",                     new ParameterStructure(0, 24, 13, 3, 2, true, 100, "%1.2f", "m/s", 0));

        g.parameterArray
        .put("Climb Rate",                   new ParameterStructure(0, 24, 13, 5, 2, true, 100, "%1.2f", "m/s", 0));
                                                
        g.parameterArray
        .put("GPS Velocity North",                    new ParameterStructure(0, 24, 13, 7, 2, true, 100, "%1.2f", "m/s", 0));

        g.parameterArray
        .put("GPS Velocity East",                    new ParameterStructure(0, 24, 13, 9, 2, true, 100, "%1.2f", "m/s", 0));

        g.parameterArray
        .put("GPS Climb Rate",                 new ParameterStructure(0, 24, 13, 11, 2, true, 100, "%1.2f", "m/s", 0));

        // Group 25 holds seven width-4 entries at 1, 5, 9, 13, 17, 21 and 25. The last ends at 25
        // + 4 = 29, equal to the third argument.
        g.parameterArray
        .put("North",                    new ParameterStructure(0, 25, 29, 1, 4, true, 1000, "%1.2f", "m", 0));

        g.parameterArray
        .put("East",                   new ParameterStructure(0, 25, 29, 5, 4, true, 1000, "%1.2f", "m", 0));

        g.parameterArray
        .put("Altitude",                     new ParameterStructure(0, 25, 29, 9, 4, true, 1000, "%1.2f", "m", 0));

        g.parameterArray
        .put("GPS North",                     new ParameterStructure(0, 25, 29, 13, 4, true, 1000, "%1.2f", "m", 0));

        g.parameterArray
        .put("GPS East",                   new ParameterStructure(0, 25, 29, 17, 4, true, 1000, "%1.2f", "m", 0));

        g.parameterArray
        .put("GPS Altitude",                     new ParameterStructure(0, 25, 29, 21, 4, true, 1000, "%1.2f", "m", 0));

        g.parameterArray
        .put("Barometric Altitude",                     new ParameterStructure(0, 25, 29, 25, 4, true, 1000, "%1.2f", "m", 0));
                                  
        // Group 26 repeats the width-4 pattern for six entries, then GPS Hacc Hi-res adds width 2
        // at 25, ending at 27.
        g.parameterArray
        .put("Position North",                    new ParameterStructure(0, 26, 27, 1, 4, true, 1000, "%1.2f", "m", 0));

        g.parameterArray
        .put("Position East",                   new ParameterStructure(0, 26, 27, 5, 4, true, 1000, "%1.2f", "m", 0));

        g.parameterArray
        .put("Position Up",                     new ParameterStructure(0, 26, 27, 9, 4, true, 1000, "%1.2f", "m", 0));

        g.parameterArray
        .put("GPS Position North",                     new ParameterStructure(0, 26, 27, 13, 4, true, 1000, "%1.2f", "m", 0));

        g.parameterArray
        .put("GPS Position East",                   new ParameterStructure(0, 26, 27, 17, 4, true, 1000, "%1.2f", "m", 0));

        g.parameterArray
        .put("Barometric Position Up",                     new ParameterStructure(0, 26, 27, 21, 4, true, 1000, "%1.2f", "m", 0));

        g.parameterArray
        .put("GPS Hacc Hi-res",                     new ParameterStructure(0, 26, 27, 25, 2, true, 100, "%1.2f", "m", 0));
                                                                                                
        // Group 28 holds nine width-1 entries at 1 through 9, ending at 10, its third argument.
        g.parameterArray.put("Accelerometer Invert X",  new ParameterStructure(0, 28, 10, 1, 1, false, 1, "%1.0f", "", 0));
        g.parameterArray.put("Accelerometer Invert Y",  new ParameterStructure(0, 28, 10, 2, 1, false, 1, "%1.0f", "", 0));
        g.parameterArray.put("Accelerometer Invert Z",  new ParameterStructure(0, 28, 10, 3, 1, false, 1, "%1.0f", "", 0));
        g.parameterArray.put("Compass Invert X",        new ParameterStructure(0, 28, 10, 4, 1, false, 1, "%1.0f", "", 0));
        g.parameterArray.put("Compass Invert Y",        new ParameterStructure(0, 28, 10, 5, 1, false, 1, "%1.0f", "", 0));
        g.parameterArray.put("Compass Invert Z",        new ParameterStructure(0, 28, 10, 6, 1, false, 1, "%1.0f", "", 0));
        g.parameterArray.put("Gyro Invert Roll",        new ParameterStructure(0, 28, 10, 7, 1, false, 1, "%1.0f", "", 0));
        g.parameterArray.put("Gyro Invert Pitch",       new ParameterStructure(0, 28, 10, 8, 1, false, 1, "%1.0f", "", 0));
        g.parameterArray.put("Gyro Invert Yaw",         new ParameterStructure(0, 28, 10, 9, 1, false, 1, "%1.0f", "", 0));

        // Group 29 holds five width-4 entries at 1, 5, 9, 13 and 17, ending at 21.
        g.parameterArray.put("LSB Per g",               new ParameterStructure(0, 29, 21, 1, 4, true, 1, "%1.0f", "", 0));
        g.parameterArray.put("LSB Per t",               new ParameterStructure(0, 29, 21, 5, 4, true, 1, "%1.0f", "", 0));
        g.parameterArray.put("LSB Per Deg Per Sec",     new ParameterStructure(0, 29, 21, 9, 4, true, 1, "%1.0f", "", 0));
        g.parameterArray.put("Accel Prescale",          new ParameterStructure(0, 29, 21, 13, 4, true, 1, "%1.0f", "", 0));
        g.parameterArray.put("Compass Prescale",        new ParameterStructure(0, 29, 21, 17, 4, true, 1, "%1.0f", "", 0));

        //Home Location
        g.parameterArray
        .put("Home Longitude",                  new ParameterStructure(0, 48, 9, 1, 4, true, 10000000, "%1.7f", "°", 0));

        // Follows Home Longitude at 1 + 4 = 5 and ends at 9, the group's third argument. Both Home
        // entries print seven decimals.
        g.parameterArray
        .put("Home Latitude",                   new ParameterStructure(0, 48, 9, 5, 4, true, 10000000, "%1.7f", "°", 0));


        //license setup and access
        g.parameterArray
        .put("License Activate Year",          new ParameterStructure(0, 120, 18, 1, 2, true, 1, "%1.0f", "", 0));
                                                            
        // License Activate Year takes width 2 at 1, so Month lands at 3 and Day at 4. The expire
        // date repeats that shape at 5, 7 and 8.
        g.parameterArray
        .put("License Activate Month",         new ParameterStructure(0, 120, 18, 3, 1, false, 1, "%1.0f", "", 0));

        g.parameterArray
        .put("License Activate Day",           new ParameterStructure(0, 120, 18, 4, 1, false, 1, "%1.0f", "", 0));
        
        g.parameterArray
        .put("License Expire Year",          new ParameterStructure(0, 120, 18, 5, 2, true, 1, "%1.0f", "", 0));
                                                            
        g.parameterArray
        .put("License Expire Month",         new ParameterStructure(0, 120, 18, 7, 1, false, 1, "%1.0f", "", 0));

        g.parameterArray
        .put("License Expire Day",           new ParameterStructure(0, 120, 18, 8, 1, false, 1, "%1.0f", "", 0));
                                                        
        // Max Altitude and Max Range take width 2 at 9 and 11. The single-width fields then run
        // from 13 to 17, ending at 18, the group's third argument.
        g.parameterArray
        .put("License Max Altitude",           new ParameterStructure(0, 120, 18, 9, 2, true, 1, "%1.0f", "m", 0));
                                                                                                                                                    
        g.parameterArray
        .put("License Max Range",           new ParameterStructure(0, 120, 18, 11, 2, true, 1, "%1.0f", "m", 0));
                                                    
        g.parameterArray
        .put("License Type",           new ParameterStructure(0, 120, 18, 13, 1, false, 1, "%1.0f", "", 0));
                                                    
        g.parameterArray
        .put("License Control Functionality",           new ParameterStructure(0, 120, 18, 14, 1, false, 1, "%1.0f", "", 0));
                                                    
        g.parameterArray
        .put("License Airframe Functionality",           new ParameterStructure(0, 120, 18, 15, 1, false, 1, "%1.0f", "", 0));
                                                    
        g.parameterArray
        .put("License Waypoint Functionality",           new ParameterStructure(0, 120, 18, 16, 1, false, 1, "%1.0f", "", 0));
                                                    
        g.parameterArray
        .put("License Camera Functionality",           new ParameterStructure(0, 120, 18, 17, 1, false, 1, "%1.0f", "", 0));
                                            
        //property setters
        g.parameterArray
        .put("Gyro Max Rate",   new ParameterStructure(0, 82, 4, 2, 1, false, 1, "%1.0f", "", 1));
        // Group 82 begins its fourth argument at 2 rather than 1, as do groups 104, 107, 108, 109,
        // 112 and 123. The final argument is 1 here, while the telemetry entries above use 0.
        g.parameterArray
        .put("Gyro Filter",    new ParameterStructure(0, 82, 4, 3, 1, false, 1, "%1.0f", "", 1));
        // The only entry in the table whose final argument is 2. It sits in group 91 at 5, and
        // Calculated Cells follows at 7.
        g.parameterArray
        .put("Voltage Calibration",    new ParameterStructure(0, 91, 8, 5, 2, true, 10, "%1.1f", "%", 2));

        // Shares group 91 with Voltage Calibration but uses 0 as its final argument. It also
        // passes true as the sixth argument despite width 1.
        g.parameterArray
        .put("Calculated Cells",    new ParameterStructure(0, 91, 8, 7, 1, true, 1, "%1.0f", "", 0));      
       
        // The only entry built with the fourteen-argument constructor. After the usual ten
        // arguments it passes 0, -45.0, 45.0 and an empty string.
        g.parameterArray
        .put("Declination",    new ParameterStructure(0, 104, 9, 2, 1, true, 1, "%1.0f", "°", 1, 0, -45.0, 45.0, ""));

        // Heading Assist sits at 7 in group 104, after Declination at 2, so 3 through 6 have no
        // named entry here.
        g.parameterArray
        .put("Heading Assist",    new ParameterStructure(0, 104, 9, 7, 1, false, 1, "%1.0f", "", 1));

        // Its final argument of 3 is shared only by the PC Year, Month and Day entries.
        g.parameterArray
        .put("Start Compass Cal",    new ParameterStructure(0, 104, 9, 8, 1, false, 1, "%1.0f", "", 3));        

        // The only entry of group 105, placed at 20 with width 1, so it ends at 21, the group's
        // third argument.
        g.parameterArray
        .put("GPS Assist",    new ParameterStructure(0, 105, 21, 20, 1, false, 1, "%1.0f", "", 1));

        // Not named in any parameterSets list below. The same holds for the gyro, voltage, cells
        // and antenna entries.
        g.parameterArray
        .put("Memory Bank",    new ParameterStructure(0, 107, 3, 2, 1, false, 1, "%1.0f", "", 0));

        // The two antenna offsets take width 2 at 2 and 4, ending at 6, and use 1000 with %1.3f.
        g.parameterArray
        .put("GPS Antenna 1 X Offset",    new ParameterStructure(0, 108, 6, 2, 2, true, 1000, "%1.3f", "m", 1)); 

        g.parameterArray
        .put("GPS Antenna 1 Y Offset",    new ParameterStructure(0, 108, 6, 4, 2, true, 1000, "%1.3f", "m", 1));

        // Group 109 packs four width-1 entries at 2 through 5. Application, Aux Port Function and
        // Orientation each get labels from parameterChoice below.
        g.parameterArray
        .put("Application",    new ParameterStructure(0, 109, 6, 2, 1, false, 1, "%1.0f", "", 1));

        g.parameterArray
        .put("Motion Booting",    new ParameterStructure(0, 109, 6, 3, 1, false, 1, "%1.0f", "", 1));

        g.parameterArray
        .put("Aux Port Function",    new ParameterStructure(0, 109, 6, 4, 1, false, 1, "%1.0f", "", 1));

        g.parameterArray
        .put("Orientation",    new ParameterStructure(0, 109, 6, 5, 1, false, 1, "%1.0f", "", 1));

        //property setters
        g.parameterArray
        .put("Logging Rate",    new ParameterStructure(0, 112, 4, 2, 1, false, 1, "%1.0f", "Hz", 1));

        // Recording shares group 112 with Logging Rate, and the two together make up the Logging
        // set.
        g.parameterArray
        .put("Recording",    new ParameterStructure(0, 112, 4, 3, 1, false, 1, "%1.0f", "", 1));

        // PC Year takes width 2 at 2, so Month sits at 4 and Day at 5, ending at 6, the group's
        // third argument.
        g.parameterArray
        .put("PC Year",            new ParameterStructure(0, 123, 6, 2, 2, true, 1, "%1.0f", "", 3));

        g.parameterArray
        .put("PC Month",           new ParameterStructure(0, 123, 6, 4, 1, false, 1, "%1.0f", "", 3));

        g.parameterArray
        .put("PC Day",             new ParameterStructure(0, 123, 6, 5, 1, false, 1, "%1.0f", "", 3));
        
        // Each listed name must match a parameterArray key exactly. General lists seven of them in
        // the order given here.
        g.parameterSets.put("General", new String[]{"Application", "Aux Port Function", "Orientation", "Heading Assist", "Declination", "GPS Assist", "Start Compass Cal"});
        g.parameterSets.put("Logging", new String[]{"Recording", "Logging Rate"});
        g.parameterSets.put("Expert", new String[]{"Motion Booting"});
        // Names exactly the three keys put into parameterSets above.
        g.parameterSetOrder = new String[]{"General", "Logging", "Expert"};
        
        // Each indicator pairs a label array with a drawable array of equal length, matched
        // position by position. Status has six of each, so its fourth label, RUNNING, goes with
        // status_box_cyan.
        g.indicatorArray.add(new IndicatorStructure(0x7, 5, 7, null, "Status", new String[]{"BOOT", "ERROR", "ALIVE", "RUNNING", "BATT FLAT", "SETDOWN"}, new int[]{com.dalvebex.ff_movi_cr.R.drawable.status_box_red, com.dalvebex.ff_movi_cr.R.drawable.status_box_red, com.dalvebex.ff_movi_cr.R.drawable.status_box_grey, com.dalvebex.ff_movi_cr.R.drawable.status_box_cyan, com.dalvebex.ff_movi_cr.R.drawable.status_box_red, com.dalvebex.ff_movi_cr.R.drawable.status_box_cyan}));
        // Compass, GPS and Position use 0, 1 and 3 as their second argument with 1 as the third,
        // while Status above uses 5 with 7.
        g.indicatorArray.add(new IndicatorStructure(0x7, 0, 1, null, "Compass", new String[]{"GOOD", "ERROR"}, new int[]{com.dalvebex.ff_movi_cr.R.drawable.status_box_cyan, com.dalvebex.ff_movi_cr.R.drawable.status_box_red}));
        g.indicatorArray.add(new IndicatorStructure(0x7, 1, 1, null, "GPS", new String[]{"GOOD", "NO LOCK"}, new int[]{com.dalvebex.ff_movi_cr.R.drawable.status_box_cyan, com.dalvebex.ff_movi_cr.R.drawable.status_box_grey}));
        // The label order is the reverse of GPS: here the first label, NO LOCK, pairs with grey
        // and the second, LOCK, with cyan.
        g.indicatorArray.add(new IndicatorStructure(0x7, 3, 1, null, "Position", new String[]{"NO LOCK", "LOCK"}, new int[]{com.dalvebex.ff_movi_cr.R.drawable.status_box_grey, com.dalvebex.ff_movi_cr.R.drawable.status_box_cyan}));
        // The only indicator whose first argument is 0x6 instead of 0x7.
        g.indicatorArray.add(new IndicatorStructure(0x6, 6, 3, null, "IMU", new String[]{"GOOD", "ERROR"}, new int[]{com.dalvebex.ff_movi_cr.R.drawable.status_box_cyan, com.dalvebex.ff_movi_cr.R.drawable.status_box_red}));
        
        // The first argument names a parameterArray key, but the bar carries its own label, unit
        // and format. Here it prints %1.1f, while the Battery Voltage parameter uses %1.2f.
        g.progressBarArray.add(new ProgressBarStructure("Battery Voltage", null, "BATT", "V", "%1.1f", 8, 17, 14, 14, com.dalvebex.ff_movi_cr.R.drawable.status_progress_bar_red, com.dalvebex.ff_movi_cr.R.drawable.status_progress_bar_red, com.dalvebex.ff_movi_cr.R.drawable.status_progress_bar, 40, 42, 150));
        g.progressBarArray.add(new ProgressBarStructure("GPS Satellites", null, "SATS", "", "%1.0f", 0, 12, 6, 6, com.dalvebex.ff_movi_cr.R.drawable.status_progress_bar_red, com.dalvebex.ff_movi_cr.R.drawable.status_progress_bar_red, com.dalvebex.ff_movi_cr.R.drawable.status_progress_bar, 40, 24, 120));
        // Passes its three drawables in the order plain, plain, red, the reverse of the battery
        // and satellite bars. Its unit string is C, not the parameter's °C.
        g.progressBarArray.add(new ProgressBarStructure("Temperature", null, "TEMP", "C", "%1.0f", -20, 70, 55, 55, com.dalvebex.ff_movi_cr.R.drawable.status_progress_bar, com.dalvebex.ff_movi_cr.R.drawable.status_progress_bar, com.dalvebex.ff_movi_cr.R.drawable.status_progress_bar_red, 40, 36, 120));

        // Maps menu item resource ids to the label text shown for each; eight ids are registered.
        g.menuArray.put(com.dalvebex.ff_movi_cr.R.id.menu_bootstrap_controller, "Update Firmware");
        g.menuArray.put(com.dalvebex.ff_movi_cr.R.id.menu_write_config, "Write Settings");
        g.menuArray.put(com.dalvebex.ff_movi_cr.R.id.menu_read_config, "Read Settings");
        g.menuArray.put(com.dalvebex.ff_movi_cr.R.id.menu_default_config, "Default Settings");
        g.menuArray.put(com.dalvebex.ff_movi_cr.R.id.menu_read_controller_factorycal, "Restore Factory Cal");
        g.menuArray.put(com.dalvebex.ff_movi_cr.R.id.menu_reset_controller, "Reset Controller");
        g.menuArray.put(com.dalvebex.ff_movi_cr.R.id.menu_save_config, "Save Settings");
        g.menuArray.put(com.dalvebex.ff_movi_cr.R.id.menu_load_config, "Load Settings");

        // Sixteen labels: the first eight are named and the last eight are empty strings.
        g.machineFail = new MachineFailStructure(0x7, 4, 31, 2, new String[]{"Accelerometer","Gyro","Compass","Barometer","GPS","Battery","Attitude","Bluetooth","","","","","","","",""});
        
        // Every choice array starts with an empty string, so the first real label sits at index 1.
        // For Application, IMU is at 1 and Vibration at 4.
        g.parameterChoice.put("Application", new String[]{"", "IMU", "IMU+FC", "FC", "Vibration"});
        g.parameterChoice.put("Heading Assist", new String[]{"", "Off", "Fixed mount", "GPS", "Compass"});
        // Two leading empty strings put Run at index 2. The labels continue up to CAL GOOD at
        // index 10, eleven entries in all.
        g.parameterChoice.put("Start Compass Cal", new String[]{"", "", "Run", "Face North Pitch +180", "Pitch -180", "Level Face East", "Roll +180", "Roll -180", "WAIT...", "CAL BAD", "CAL GOOD"});
        g.parameterChoice.put("GPS Assist", new String[]{"", "Off", "On"});
        g.parameterChoice.put("Motion Booting", new String[]{"", "Off", "On"});
        g.parameterChoice.put("Recording", new String[]{"", "Off", "On"});
        // The labels halve from 500 at index 1 down to 7.8125 at index 7, since 500 / 2^6 =
        // 7.8125.
        g.parameterChoice.put("Logging Rate", new String[]{"", "500", "250", "125", "62.5", "31.25", "15.625", "7.8125"});
        g.parameterChoice.put("Aux Port Function", new String[]{"", "None", "Headtrack", "Target"});
        g.parameterChoice.put("Orientation", new String[]{"", "Logger", "Mimic"});

        // Each chart set is described by seven maps keyed by the same name. Its chartSetAttribs
        // value equals the second argument shared by its parameters, here 2, the group of the
        // three Attitude entries.
        g.chartSetParameters.put("Attitude", new String[]{"Attitude Roll","Attitude Pitch","Attitude Yaw"});
        // Yaw gets a scale of 50 against 10 for roll and pitch.
        g.chartSetScales.put("Attitude", new float[]{10, 10, 50});
        g.chartSetOffsets.put("Attitude", new float[]{0, 0, 0});
        g.chartSetMap.put("Attitude", new int[]{0, 1, 2});
        g.chartSetAutoOffsets.put("Attitude",new boolean[]{false, false, false});
        g.chartSetEnable.put("Attitude",new boolean[]{true, true, true});
        g.chartSetAttribs.put("Attitude", 2);

        // Attribs 21 matches the group of the Roll, Pitch and Yaw Rate entries.
        g.chartSetParameters.put("Rates", new String[]{"Roll Rate","Pitch Rate","Yaw Rate"});
        g.chartSetScales.put("Rates", new float[]{10, 10, 10});
        g.chartSetOffsets.put("Rates", new float[]{0, 0, 0});
        g.chartSetMap.put("Rates", new int[]{0, 1, 2});
        g.chartSetAutoOffsets.put("Rates",new boolean[]{false, false, false});
        g.chartSetEnable.put("Rates",new boolean[]{true, true, true});
        g.chartSetAttribs.put("Rates", 21);

        // Draws only the filtered and GPS accelerations from group 23, leaving out the unfiltered
        // Accel North, East and Up.
        g.chartSetParameters.put("Acceleration", new String[]{"Accel North Filt","Accel East Filt","Accel Up Filt","GPS Accel North","GPS Accel East","GPS Accel Up"});
        g.chartSetScales.put("Acceleration", new float[]{2, 2, 2, 2, 2, 2});
        g.chartSetOffsets.put("Acceleration", new float[]{0, 0, 0, 0, 0, 0});
        g.chartSetMap.put("Acceleration", new int[]{0, 1, 2, 3, 4, 5});
        g.chartSetAutoOffsets.put("Acceleration",new boolean[]{false, false, false, false, false, false});
        g.chartSetEnable.put("Acceleration",new boolean[]{true, true, true, true, true, true});
        g.chartSetAttribs.put("Acceleration", 23);        

        // Lists Climb Rate and GPS Climb Rate after the GPS velocities, unlike the order in which
        // they were declared.
        g.chartSetParameters.put("Velocity", new String[]{"Velocity North","Velocity East","GPS Velocity North","GPS Velocity East","Climb Rate","GPS Climb Rate"});
        g.chartSetScales.put("Velocity", new float[]{1, 1, 1, 1, 1, 1});
        g.chartSetOffsets.put("Velocity", new float[]{0, 0, 0, 0, 0, 0});
        // The map values skip 4 and 5, running 0 to 3 and then 6 and 7.
        g.chartSetMap.put("Velocity", new int[]{0, 1, 2, 3, 6, 7});
        g.chartSetAutoOffsets.put("Velocity",new boolean[]{false, false, false, false, false, false});
        g.chartSetEnable.put("Velocity",new boolean[]{true, true, true, true, true, true});
        g.chartSetAttribs.put("Velocity", 24);      

        g.chartSetParameters.put("Position", new String[]{"North","East","GPS North","GPS East","Altitude","GPS Altitude","Barometric Altitude"});
        g.chartSetScales.put("Position", new float[]{1, 1, 1, 1, 1, 1, 1});
        g.chartSetOffsets.put("Position", new float[]{0, 0, 0, 0, 0, 0, 0});
        g.chartSetAutoOffsets.put("Position",new boolean[]{false, false, false, false, false, false, false});
        // Like Velocity, the map jumps from 3 to 6, then runs 6, 7 and 8 for the three altitude
        // entries.
        g.chartSetMap.put("Position", new int[]{0, 1, 2, 3, 6, 7, 8});
        g.chartSetEnable.put("Position",new boolean[]{true, true, true, true, true, true, true});
        g.chartSetAttribs.put("Position", 25);  

        // Uses only the three Filt body accelerations; attribs 7 matches their group.
        g.chartSetParameters.put("Body Acceleration", new String[]{"Accel Body X Filt","Accel Body Y Filt","Accel Body Z Filt"});
        g.chartSetScales.put("Body Acceleration", new float[]{2, 2, 2});
        g.chartSetOffsets.put("Body Acceleration", new float[]{0, 0, 0});
        g.chartSetMap.put("Body Acceleration", new int[]{0, 1, 2});
        g.chartSetAutoOffsets.put("Body Acceleration",new boolean[]{false, false, false});
        g.chartSetEnable.put("Body Acceleration",new boolean[]{true, true, true});
        g.chartSetAttribs.put("Body Acceleration", 7);        

        // Attribs 8 matches the group of the three Velocity Body entries.
        g.chartSetParameters.put("Body Velocity", new String[]{"Velocity Body X","Velocity Body Y","Velocity Body Z"});
        g.chartSetScales.put("Body Velocity", new float[]{2, 2, 2});
        g.chartSetOffsets.put("Body Velocity", new float[]{0, 0, 0});
        g.chartSetMap.put("Body Velocity", new int[]{0, 1, 2});
        g.chartSetAutoOffsets.put("Body Velocity",new boolean[]{false, false, false});
        g.chartSetEnable.put("Body Velocity",new boolean[]{true, true, true});
        g.chartSetAttribs.put("Body Velocity", 8);  

        // Lists Latitude before Longitude, the reverse of their declaration order; attribs 4
        // matches their group.
        g.chartSetParameters.put("GPS", new String[]{"Latitude","Longitude","GPS Height","GPS Ground Speed","GPS Hacc","GPS Vacc","GPS Sacc"});
        g.chartSetScales.put("GPS", new float[]{10, 10, 10, 10, 10, 10, 10, 10});
        g.chartSetOffsets.put("GPS", new float[]{0, 0, 0, 0, 0, 0, 0, 0});
        g.chartSetMap.put("GPS", new int[]{0, 1, 2, 3, 4, 5, 6, 7});
        g.chartSetAutoOffsets.put("GPS",new boolean[]{false, false, false, false, false, false, false, false});
        g.chartSetEnable.put("GPS",new boolean[]{true, true, true, true, true, true, true, true});
        g.chartSetAttribs.put("GPS", 4);
        
        // The only set with nonzero offsets.
        g.chartSetParameters.put("General", new String[]{"Battery Voltage", "Temperature", "Pressure"});
        g.chartSetScales.put("General", new float[]{2, 10, 50});
        g.chartSetOffsets.put("General", new float[]{-10, -30, -900});
        g.chartSetMap.put("General", new int[]{0, 1, 2});
        g.chartSetAutoOffsets.put("General",new boolean[]{false, false, false});
        // Pressure is the only parameter in any chart set whose enable flag is false.
        g.chartSetEnable.put("General",new boolean[]{true, true, false});
        // Attribs 1 matches group 1, which holds Battery Voltage, Temperature and Pressure.
        g.chartSetAttribs.put("General", 1);
}

}
