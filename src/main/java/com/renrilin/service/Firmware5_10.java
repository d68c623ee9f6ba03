/*
 * Fills a shared Globals object with a fixed description of one controller's data. It covers named
 * telemetry and setting fields, choice labels, fail-flag names, status indicators, progress bars,
 * menu titles, settings pages and telemetry chart layouts. The single method only writes into the
 * fields and collections of the Globals instance it is handed; it returns nothing and reads
 * nothing back. Every table after the first refers to parameters only by name string. Those
 * strings are the link between each section and the parameterArray keys written at the top.
 */
package com.renrilin.service;

import com.dalvebex.ff_movi_cr.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The class declares no fields, so every instance produces the same result; all state it builds
 * lives in the Globals object passed to the method.
 */
public class Firmware5_10 implements Globals.Firmware {
    /**
     * Writes every table in one straight pass with no branching, and the only input is the target
     * object; a null argument fails with a NullPointerException at the first field assignment.
     */
    @Override
    public void populateChartsetsAndParameters(Globals air) {
        //Executing below initializes the global variables with default values
        air.fwAddress = "0x0C00";
        // aboutTitle and fwAddress are plain strings set before any table, replacing whatever
        // values the Globals instance held.
        air.aboutTitle = "MOVI Gimbal Controller";
        //Parameter name,  Default value, Address, Offset, Variable size (b), signed, scaling value, format, parameter units, datatype
        //  TELEMETRY === DATA ===
        air.parameterArray.put("Battery Voltage",      new ParameterStructure(0,1,23,1,2,true,100,"%1.2f","V",0));
        // A one-byte unsigned field at offset 3, directly after the two bytes of Battery Voltage;
        // with scale 1 and "%1.0f" the count shows as a whole number.
        air.parameterArray.put("GPS Satellites",       new ParameterStructure(0,1,23,3,1,false,1,"%1.0f","",0));
        air.parameterArray.put("Temperature",          new ParameterStructure(0,1,23,4,1,false,3,"%1.1f","\u00B0C",0));
        // Time starts at offset 8, and no named field in block 1 covers offsets 5 to 7 after the
        // one-byte Temperature at 4.
        air.parameterArray.put("Time",                 new ParameterStructure(0,1,23,8,2,true,1,"%1.0f","s",0));
        air.parameterArray.put("Pressure",             new ParameterStructure(0,1,23,10,2,true,10,"%1.1f","mb",0));
        // Charge Used at 21 with size 2 reaches 23, the third value shared by every block 1 entry.
        air.parameterArray.put("Charge Used",          new ParameterStructure(0,1,23,21,2,true,1,"%1.0f","mAh",0));
        // Roll, pitch and yaw of block 2 are packed back to back at 1, 3 and 5, each two bytes and
        // signed because angles go below zero; the last ends at 7, the block's third value.
        air.parameterArray.put("Attitude Roll",        new ParameterStructure(0,2,7,1,2,true,100,"%1.2f","\u00B0",0));
        air.parameterArray.put("Attitude Pitch",       new ParameterStructure(0,2,7,3,2,true,100,"%1.2f","\u00B0",0));
        air.parameterArray.put("Attitude Yaw",         new ParameterStructure(0,2,7,5,2,true,100,"%1.2f","\u00B0",0));
        // Height and ROC share block 3: Height uses scale 10 and keeps one decimal, while ROC uses
        // scale 100 and keeps two.
        air.parameterArray.put("Height",               new ParameterStructure(0,3,5,1,2,true,10,"%1.1f","m",0));
        air.parameterArray.put("ROC",                  new ParameterStructure(0,3,5,3,2,true,100,"%1.2f","m/s",0));
        // Four-byte signed fields at scale 10000000: a longitude of 180 degrees needs
        // 1,800,000,000 raw units, which stays below the 2,147,483,647 limit of a signed 32-bit
        // value, so four bytes are both required and enough.
        air.parameterArray.put("Longitude",            new ParameterStructure(0,4,23,1,4,true,10000000,"%1.6f","\u00B0",0));
        air.parameterArray.put("Latitude",             new ParameterStructure(0,4,23,5,4,true,10000000,"%1.6f","\u00B0",0));
        // GPS Altitude uses scale 1000 but only two decimals in its format, so the third decimal
        // of the scaled value is rounded away on display.
        air.parameterArray.put("GPS Altitude",         new ParameterStructure(0,4,23,9,4,true,1000,"%1.2f","m",0));
        // From here the GPS block switches to two-byte fields; the chain 13, 15, 17, 19, 21 ends
        // with GPS Sacc reaching 23, the block's third value.
        air.parameterArray.put("GPS Ground Speed",     new ParameterStructure(0,4,23,13,2,true,100,"%1.2f","m/s",0));
        air.parameterArray.put("GPS Heading",          new ParameterStructure(0,4,23,15,2,true,10,"%1.1f","\u00B0",0));
        air.parameterArray.put("GPS Hacc",             new ParameterStructure(0,4,23,17,2,true,100,"%1.2f","m",0));
        air.parameterArray.put("GPS Vacc",             new ParameterStructure(0,4,23,19,2,true,100,"%1.2f","m",0));
        air.parameterArray.put("GPS Sacc",             new ParameterStructure(0,4,23,21,2,true,100,"%1.2f","m/s",0));
        // RC commands in block 8 begin at offset 3, not 1, and step by two up to CH9 at 19, which
        // ends at 21, the block's third value; all are in microseconds with no scaling.
        air.parameterArray.put("RC cmd Tilt",          new ParameterStructure(0,8,21,3,2,true,1,"%1.0f","\u03bcs",0));
        air.parameterArray.put("RC cmd Roll Trim",     new ParameterStructure(0,8,21,5,2,true,1,"%1.0f","\u03bcs",0));
        air.parameterArray.put("RC cmd Pan",           new ParameterStructure(0,8,21,7,2,true,1,"%1.0f","\u03bcs",0));
        air.parameterArray.put("RC cmd CH4",           new ParameterStructure(0,8,21,9,2,true,1,"%1.0f","\u03bcs",0));
        air.parameterArray.put("RC cmd Mode",          new ParameterStructure(0,8,21,11,2,true,1,"%1.0f","\u03bcs",0));
        air.parameterArray.put("RC cmd Pan Rate",      new ParameterStructure(0,8,21,13,2,true,1,"%1.0f","\u03bcs",0));
        air.parameterArray.put("RC cmd Tilt Rate",     new ParameterStructure(0,8,21,15,2,true,1,"%1.0f","\u03bcs",0));
        air.parameterArray.put("RC cmd Shutter",       new ParameterStructure(0,8,21,17,2,true,1,"%1.0f","\u03bcs",0));
        air.parameterArray.put("RC cmd CH9",           new ParameterStructure(0,8,21,19,2,true,1,"%1.0f","\u03bcs",0));
        // Motor outputs in block 9 start at offset 9 and run 9, 11, 13; no named field covers the
        // offsets below 9.
        air.parameterArray.put("Motor Roll",           new ParameterStructure(0,9,23,9,2,true,1,"%1.0f","%",0));
        air.parameterArray.put("Motor Tilt",           new ParameterStructure(0,9,23,11,2,true,1,"%1.0f","%",0));
        air.parameterArray.put("Motor Pan",            new ParameterStructure(0,9,23,13,2,true,1,"%1.0f","%",0));
        // Accelerometer axes use scale 1000 with three decimals in g; Accel Magnitude jumps from
        // offset 5 to 13, and no named field covers 7 to 12.
        air.parameterArray.put("Accel X",              new ParameterStructure(0,11,17,1,2,true,1000,"%1.3f","g",0));
        air.parameterArray.put("Accel Y",              new ParameterStructure(0,11,17,3,2,true,1000,"%1.3f","g",0));
        air.parameterArray.put("Accel Z",              new ParameterStructure(0,11,17,5,2,true,1000,"%1.3f","g",0));
        air.parameterArray.put("Accel Magnitude",      new ParameterStructure(0,11,17,13,2,true,1000,"%1.3f","g",0));
        // Compass axes use scale 1000, but Compass Magnitude uses 100 with two decimals, so the
        // magnitude carries one decimal less than its components.
        air.parameterArray.put("Compass X",            new ParameterStructure(0,12,19,1,2,true,1000,"%1.3f","",0));
        air.parameterArray.put("Compass Y",            new ParameterStructure(0,12,19,3,2,true,1000,"%1.3f","",0));
        air.parameterArray.put("Compass Z",            new ParameterStructure(0,12,19,5,2,true,1000,"%1.3f","",0));
        air.parameterArray.put("Compass Magnitude",    new ParameterStructure(0,12,19,7,2,true,100,"%1.2f","",0));
        // These Roll, Pitch and Yaw come from block 22, separate from the Attitude Roll, Pitch and
        // Yaw of block 2; the "Attitude" chart further down lists these three names.
        air.parameterArray.put("Roll",                 new ParameterStructure(0,22,19,1,2,true,100,"%1.2f","\u00B0",0));
        air.parameterArray.put("Pitch",                new ParameterStructure(0,22,19,3,2,true,100,"%1.2f","\u00B0",0));
        air.parameterArray.put("Yaw",                  new ParameterStructure(0,22,19,5,2,true,100,"%1.2f","\u00B0",0));
        // Date and time in block 19 begin at offset 9. A two-byte unsigned year comes first, then
        // one byte each for month, day, hour, minute, second and satellite count at 11 through 16.
        air.parameterArray.put("Year",                 new ParameterStructure(0,19,21,9,2,false,1,"%1.0f","",0));
        air.parameterArray.put("Month",                new ParameterStructure(0,19,21,11,1,false,1,"%1.0f","",0));
        air.parameterArray.put("Day",                  new ParameterStructure(0,19,21,12,1,false,1,"%1.0f","",0));
        air.parameterArray.put("Hour",                 new ParameterStructure(0,19,21,13,1,false,1,"%1.0f","h",0));
        air.parameterArray.put("Minute",               new ParameterStructure(0,19,21,14,1,false,1,"%1.0f","m",0));
        air.parameterArray.put("Second",               new ParameterStructure(0,19,21,15,1,false,1,"%1.0f","s",0));
        air.parameterArray.put("Satellites",           new ParameterStructure(0,19,21,16,1,false,1,"%1.0f","",0));

        // Radio block 20 mixes sizes: Radio Source sits at 1, radio A at 2, 4, 5, 6 and radio B at
        // 7, 9, 10, 11. The two-byte Bad Frames counters cause the jumps, and B LOS ends at 12,
        // the block's third value.
        air.parameterArray.put("Radio Source",            new ParameterStructure(0,20,12,1,1,false,1,"%1.0f","",0));
        air.parameterArray.put("Radio A Bad Frames",      new ParameterStructure(0,20,12,2,2,false,1,"%1.0f","",0));
        air.parameterArray.put("Radio A Frequency",       new ParameterStructure(0,20,12,4,1,false,1,"%1.0f","Hz",0));
        air.parameterArray.put("Radio A Dropouts",        new ParameterStructure(0,20,12,5,1,false,1,"%1.0f","",0));
        air.parameterArray.put("Radio A LOS",             new ParameterStructure(0,20,12,6,1,false,1,"%1.0f","",0));
        air.parameterArray.put("Radio B Bad Frames",      new ParameterStructure(0,20,12,7,2,false,1,"%1.0f","",0));
        air.parameterArray.put("Radio B Frequency",       new ParameterStructure(0,20,12,9,1,false,1,"%1.0f","Hz",0));
        air.parameterArray.put("Radio B Dropouts",        new ParameterStructure(0,20,12,10,1,false,1,"%1.0f","",0));
        air.parameterArray.put("Radio B LOS",             new ParameterStructure(0,20,12,11,1,false,1,"%1.0f","",0));
        // Target positions in block 27 are four-byte signed values at scale 1000, shown with two
        // decimals in metres.
        air.parameterArray.put("Target Position North",   new ParameterStructure(0,27,15,1,4,true,1000,"%1.2f","m",0));
        air.parameterArray.put("Target Position East",    new ParameterStructure(0,27,15,5,4,true,1000,"%1.2f","m",0));
        air.parameterArray.put("Target Position Up",      new ParameterStructure(0,27,15,9,4,true,1000,"%1.2f","m",0));

        // Block 34 mixes field sizes: Current Keyframe takes one byte at 1 and Timelapse Progress
        // two bytes at 2. Four-byte times follow at 4, 8 and 12, then Pan Revolutions at 16,
        // ending at 20, the block's third value. Timelapse Progress also backs the TL progress bar
        // below.
        air.parameterArray.put("Current Keyframe",             new ParameterStructure(0,34,20,1,1,false,1,"%1.0f","",0));
        air.parameterArray.put("Timelapse Progress",           new ParameterStructure(0,34,20,2,2,true,100,"%1.2f","%",0));
        air.parameterArray.put("Timelapse Duration",           new ParameterStructure(0,34,20,4,4,true,1,"%1.0f","seconds",0));
        air.parameterArray.put("Timelapse Elapsed Time",       new ParameterStructure(0,34,20,8,4,true,1,"%1.0f","seconds",0));
        air.parameterArray.put("Timelapse Segment Elapsed Time",new ParameterStructure(0,34,20,12,4,true,1,"%1.0f","seconds",0));
        air.parameterArray.put("Pan Revolutions",              new ParameterStructure(0,34,20,16,4,true,1,"%1.0f","",0));

        // Peripheral Target ID is a four-byte unsigned value; Flash Error Code and Flash Progress
        // follow as single bytes at 5 and 6, ending at 7.
        air.parameterArray.put("Peripheral Target ID",               new ParameterStructure(0,32,7,1,4,false,1,"%1.0f","",0));
        air.parameterArray.put("Flash Error Code",                   new ParameterStructure(0,32,7,5,1,false,1,"%1.0f","",0));
        air.parameterArray.put("Flash Progress",                     new ParameterStructure(0,32,7,6,1,false,1,"%1.0f","",0));

        // Home position uses the same scale as Longitude and Latitude above but prints seven
        // decimals instead of six.
        air.parameterArray.put("Home Longitude",                     new ParameterStructure(0,48,9,1,4,true,10000000,"%1.7f","\u00B0",0));
        air.parameterArray.put("Home Latitude",                      new ParameterStructure(0,48,9,5,4,true,10000000,"%1.7f","\u00B0",0));

        // Memory Bank is a one-byte value at offset 2 of block 107, and its labels come from the
        // parameterChoice entry further down.
        air.parameterArray.put("Memory Bank",                        new ParameterStructure(0,107,3,2,1,false,1,"%1.0f","",0));
        // License date uses the same layout as the Puck and PC dates below: a two-byte year
        // followed by one-byte month and day. License Type at 13 also has choice labels.
        air.parameterArray.put("License Activate Year",              new ParameterStructure(0,120,18,1,2,true,1,"%1.0f","",0));
        air.parameterArray.put("License Activate Month",             new ParameterStructure(0,120,18,3,1,false,1,"%1.0f","",0));
        air.parameterArray.put("License Activate Day",               new ParameterStructure(0,120,18,4,1,false,1,"%1.0f","",0));
        air.parameterArray.put("License Type",                       new ParameterStructure(0,120,18,13,1,false,1,"%1.0f","",0));


        // ======================= PID Stiffness ========================
        air.parameterArray.put("Tilt Hold Strength",               new ParameterStructure(0,82,27,2,2,true,1,"%1.0f","",1,0,0,500,""));
        // From Tilt Hold Strength onward most entries use a fifteen-argument form. Its tenth
        // argument is 1 or 3 instead of 0, and the twelfth and thirteenth numbers form a pair with
        // the smaller first in every entry, such as 0 and 500 here. Block 82 fields start at
        // offset 2.
        air.parameterArray.put("Tilt Stiffness",                   new ParameterStructure(0,82,27,4,2,true,1,"%1.0f","",1,0,0,500,""));
        // Each axis takes a pair of two-byte fields, hold strength then stiffness, and the axes
        // sit eight bytes apart: tilt at 2 and 4, roll at 10 and 12, pan at 18 and 20.
        air.parameterArray.put("Roll Hold Strength",               new ParameterStructure(0,82,27,10,2,true,1,"%1.0f","",1,0,0,500,""));
        air.parameterArray.put("Roll Stiffness",                   new ParameterStructure(0,82,27,12,2,true,1,"%1.0f","",1,0,0,500,""));
        air.parameterArray.put("Pan Hold Strength",                new ParameterStructure(0,82,27,18,2,true,1,"%1.0f","",1,0,0,500,""));
        air.parameterArray.put("Pan Stiffness",                    new ParameterStructure(0,82,27,20,2,true,1,"%1.0f","",1,0,0,500,""));
        // Gyro Filter is one unsigned byte whose pair 1 to 30 starts above zero. At 26 it ends
        // block 82 at 27, the block's third value.
        air.parameterArray.put("Gyro Filter",                      new ParameterStructure(0,82,27,26,1,false,1,"%1.0f","",1,0,1,30,""));

        // ======================= CONTROL LIMITS ===========================
        air.parameterArray.put("Max Control Rate",                 new ParameterStructure(0,83,12,2,2,true,1,"%1.0f","\u00b0/s",1,0,25,500,""));
        // Min Tilt Angle has the only wholly negative pair in this group, -170 to -10, which needs
        // the signed flag; the other three stay at zero or above.
        air.parameterArray.put("Max Tilt Angle",                   new ParameterStructure(0,83,12,6,2,true,1,"%1.0f","\u00b0",1,0,10,90,""));
        air.parameterArray.put("Min Tilt Angle",                   new ParameterStructure(0,83,12,8,2,true,1,"%1.0f","\u00b0",1,0,-170,-10,""));
        air.parameterArray.put("Max Roll Angle",                   new ParameterStructure(0,83,12,10,2,true,1,"%1.0f","\u00b0",1,0,0,90,""));

        // ==================== POWER SUPPLY ===========================
        air.parameterArray.put("Power Supply",                     new ParameterStructure(0,91,8,4,1,false,1,"%1.0f","",1));
        // Voltage Calibration is the only entry in the whole table with 2 as its tenth argument,
        // and it uses scale 10 with one decimal in percent. Calculated Cells returns to 0, like
        // the telemetry entries, even though it sits among settings.
        air.parameterArray.put("Voltage Calibration",              new ParameterStructure(0,91,8,5,2,true,10,"%1.1f","%",2));
        air.parameterArray.put("Calculated Cells",                 new ParameterStructure(0,91,8,7,1,true,1,"%1.0f","",0));

        // ============================= FILTER SELECT ========================
        air.parameterArray.put("Output Filter",                    new ParameterStructure(0,93,18,4,1,true,1,"%1.0f","",1,0,1,30,""));
        // The four filter fields are consecutive single bytes at offsets 4 to 7 of block 93, each
        // with the pair 1 to 30; no named field covers offsets 2 and 3.
        air.parameterArray.put("Output Roll Filter",               new ParameterStructure(0,93,18,5,1,true,1,"%1.0f","",1,0,1,30,""));
        air.parameterArray.put("Output Tilt Filter",               new ParameterStructure(0,93,18,6,1,true,1,"%1.0f","",1,0,1,30,""));
        air.parameterArray.put("Output Pan Filter",                new ParameterStructure(0,93,18,7,1,true,1,"%1.0f","",1,0,1,30,""));

        // ========================== Manual Shutter ====================
        air.parameterArray.put("Manual Shutter",                   new ParameterStructure(0,94,3,2,1,false,1,"%1.0f","",3));

        // ============================= RC Mapping ========================
        air.parameterArray.put("Map Remote Tilt",                  new ParameterStructure(0,96,12,2,1,true,1,"%1.0f","",1,0,-12,12,""));
        // Channel mappings are one signed byte each, and -12 to 12 sits well inside a signed
        // byte's -128 to 127. Offset 5 is skipped between Pan and Mode and offset 10 between
        // Shutter and Radio Type, which ends the block at 12.
        air.parameterArray.put("Map Remote Roll Trim",             new ParameterStructure(0,96,12,3,1,true,1,"%1.0f","",1,0,-12,12,""));
        air.parameterArray.put("Map Remote Pan",                   new ParameterStructure(0,96,12,4,1,true,1,"%1.0f","",1,0,-12,12,""));
        air.parameterArray.put("Map Remote Mode",                  new ParameterStructure(0,96,12,6,1,true,1,"%1.0f","",1,0,-12,12,""));
        air.parameterArray.put("Map Remote Pan Rate",              new ParameterStructure(0,96,12,7,1,true,1,"%1.0f","",1,0,-12,12,""));
        air.parameterArray.put("Map Remote Tilt Rate",             new ParameterStructure(0,96,12,8,1,true,1,"%1.0f","",1,0,-12,12,""));
        air.parameterArray.put("Map Remote Shutter",               new ParameterStructure(0,96,12,9,1,true,1,"%1.0f","",1,0,-12,12,""));
        // Radio Type uses the short ten-argument form with 1 as its tenth value, so it carries no
        // numeric pair; its labels come from parameterChoice.
        air.parameterArray.put("Radio Type",                       new ParameterStructure(0,96,12,11,1,false,1,"%1.0f","",1));

        // ============================= RC Trim ===========================
        air.parameterArray.put("Tilt Joystick Window",             new ParameterStructure(0,97,15,2,1,false,1,"%1.0f","\u03bcs",1,0,0,100,""));
        // Joystick windows are unsigned bytes from 0 to 100 microseconds. Remote Rate Scale needs
        // two bytes at offset 5, which pushes Pan Joystick Expo to 7.
        air.parameterArray.put("Pan Joystick Window",              new ParameterStructure(0,97,15,3,1,false,1,"%1.0f","\u03bcs",1,0,0,100,""));
        air.parameterArray.put("Remote Rate Scale",                new ParameterStructure(0,97,15,5,2,true,1,"%1.0f","\u00b0/s",1,0,1,200,""));
        air.parameterArray.put("Pan Joystick Expo",                new ParameterStructure(0,97,15,7,1,true,1,"%1.0f","%",1,0,0,100,""));
        air.parameterArray.put("Tilt Joystick Expo",               new ParameterStructure(0,97,15,8,1,true,1,"%1.0f","%",1,0,0,100,""));
        // Smoothing values sit at 10 and 11, after offset 9 is skipped. Tilt Control Mode at 12
        // takes labels from parameterChoice instead of a numeric pair.
        air.parameterArray.put("Tilt Joystick Smoothing",          new ParameterStructure(0,97,15,10,1,false,1,"%1.0f","",1,0,0,30,""));
        air.parameterArray.put("Pan Joystick Smoothing",           new ParameterStructure(0,97,15,11,1,false,1,"%1.0f","",1,0,0,30,""));
        air.parameterArray.put("Tilt Control Mode",                new ParameterStructure(0,97,15,12,1,false,1,"%1.0f","",1));

        // ============================= TRIM ==============================
        air.parameterArray.put("Roll Trim",                        new ParameterStructure(0,103,8,2,2,true,10,"%1.1f","\u00b0",1,0,-10,10,""));
        // Trims use scale 10 with one decimal. Pan Trim's pair of -180 to 180 becomes -1800 to
        // 1800 once scaled, more than one byte holds, which matches the two-byte signed size of
        // both trims.
        air.parameterArray.put("Pan Trim",                         new ParameterStructure(0,103,8,6,2,true,10,"%1.1f","\u00b0",1,0,-180,180,""));

        // ===========================  Compass Calibration ========================
        air.parameterArray.put("Declination",                      new ParameterStructure(0,104,9,2,1,true,1,"%1.0f","\u00b0",1,0,-45,45,""));
        // Declination's -45 to 45 fits one signed byte. Heading Assist and Start Compass Cal are
        // labelled choices, and Start Compass Cal is marked 3 in the tenth position.
        air.parameterArray.put("Heading Assist",                   new ParameterStructure(0,104,9,7,1,false,1,"%1.0f","",1));
        air.parameterArray.put("Start Compass Cal",                new ParameterStructure(0,104,9,8,1,false,1,"%1.0f","",3));

        // ===================================  Majestic Mode ==================================
        air.parameterArray.put("Tilt Mode",                        new ParameterStructure(0,106,22,2,1,false,1,"%1.0f","",1));
        // Majestic settings in block 106 are two-byte signed values with the tilt pair six bytes
        // after the pan pair: pan at 3 and 5, tilt at 9 and 11.
        air.parameterArray.put("Pan Smoothing",                    new ParameterStructure(0,106,22,3,2,true,1,"%1.0f","",1,0,1,100,""));
        air.parameterArray.put("Pan Window",                       new ParameterStructure(0,106,22,5,2,true,1,"%1.0f","",1,0,0,90,""));
        air.parameterArray.put("Tilt Smoothing",                   new ParameterStructure(0,106,22,9,2,true,1,"%1.0f","",1,0,1,100,""));
        air.parameterArray.put("Tilt Window",                      new ParameterStructure(0,106,22,11,2,true,1,"%1.0f","",1,0,0,90,""));
        // The speed adjustment and Gimbal Application are single labelled bytes; Gimbal
        // Application at 21 ends the block at 22, its third value.
        air.parameterArray.put("Pan/Tilt Remote Speed Adjustment", new ParameterStructure(0,106,22,17,1,false,1,"%1.0f","",1));

        air.parameterArray.put("Gimbal Application",               new ParameterStructure(0,106,22,21,1,false,1,"%1.0f","",1));

        // ===========================  Shaky-cam, Setdown and Autotune ==================================
        air.parameterArray.put("Shaky-cam Pan",                    new ParameterStructure(0,109,18,2,2,true,1,"%1.0f","",1,0,-100,100,""));
        // Shaky-cam pan and tilt accept -100 to 100, so they are signed two-byte fields at 2 and
        // 4.
        air.parameterArray.put("Shaky-cam Tilt",                   new ParameterStructure(0,109,18,4,2,true,1,"%1.0f","",1,0,-100,100,""));
        air.parameterArray.put("Setdown Sleep",                    new ParameterStructure(0,109,18,6,1,false,1,"%1.0f","",1));
        air.parameterArray.put("Motion Booting",                   new ParameterStructure(0,109,18,13,1,false,1,"%1.0f","",1));
        // Autotune Start is marked 3, and its choice labels leave position 1 blank with "Running"
        // at 2. Autotune Progress beside it is marked 0, like telemetry.
        air.parameterArray.put("Autotune Start",                   new ParameterStructure(0,109,18,14,1,false,1,"%1.0f","",3));
        air.parameterArray.put("Autotune Percentage",              new ParameterStructure(0,109,18,15,1,false,1,"%1.0f","%",1,0,10,100,""));
        air.parameterArray.put("Autotune Progress",                new ParameterStructure(0,109,18,16,1,false,1,"%1.0f","%",0));
        // Jolt Rejection at 17 with one byte ends block 109 at 18, its third value.
        air.parameterArray.put("Jolt Rejection",                   new ParameterStructure(0,109,18,17,1,false,1,"%1.0f","",1,0,0,100,""));

        // Block 110 has the largest third value, 50, and holds camera geometry, timelapse and
        // keyframe fields, most marked 3 in the tenth position. Sensor and lens sizes are two-byte
        // values at scale 10, so a raw 360 would show as 36.0 mm.
        air.parameterArray.put("Sensor Width",                     new ParameterStructure(0,110,50,2,2,true,10,"%1.1f","mm",3));
        air.parameterArray.put("Sensor Height",                    new ParameterStructure(0,110,50,4,2,true,10,"%1.1f","mm",3));
        air.parameterArray.put("Lens Focal Length",                new ParameterStructure(0,110,50,6,2,true,10,"%1.1f","mm",3));
        air.parameterArray.put("Frame Overlap",                    new ParameterStructure(0,110,50,8,2,true,10,"%1.1f","%",3));
        // Timelapse Interval is the only field with a fractional lower bound, 0.1. At scale 10 the
        // pair 0.1 to 60 spans 1 to 600 raw units, which needs its two-byte size.
        air.parameterArray.put("Timelapse Interval",               new ParameterStructure(0,110,50,10,2,true,10,"%1.1f","s",1,0,0.1,60,""));
        air.parameterArray.put("Shutter Speed",                    new ParameterStructure(0,110,50,12,2,true,10,"%1.1f","s",3));
        air.parameterArray.put("Shooting Mode",                    new ParameterStructure(0,110,50,14,1,false,1,"%1.0f","",3));

        // Shutter Type is marked 1, unlike the neighbouring entries marked 3.
        air.parameterArray.put("Shutter Type",                     new ParameterStructure(0,110,50,15,1,false,1,"%1.0f","",1));
        air.parameterArray.put("Keyframe Index",                   new ParameterStructure(0,110,50,16,1,false,1,"%1.0f","",3));
        air.parameterArray.put("Number of Keyframes",              new ParameterStructure(0,110,50,17,1,false,1,"%1.0f","",3));
        // Keyframe angles are two-byte signed values at scale 10, while pan revolutions use scale
        // 1 and whole numbers.
        air.parameterArray.put("Keyframe Tilt Degs",               new ParameterStructure(0,110,50,18,2,true,10,"%1.1f","\u00B0",3));
        air.parameterArray.put("Keyframe Pan Degs",                new ParameterStructure(0,110,50,20,2,true,10,"%1.1f","\u00B0",3));
        air.parameterArray.put("Keyframe Pan Revs",                new ParameterStructure(0,110,50,22,2,true,1,"%1.0f","",3));
        // Keyframe time is split into three unsigned bytes for hours, minutes and seconds at 24,
        // 25 and 26.
        air.parameterArray.put("Keyframe Hours",                   new ParameterStructure(0,110,50,24,1,false,1,"%1.0f","Hrs",3));
        air.parameterArray.put("Keyframe Minutes",                 new ParameterStructure(0,110,50,25,1,false,1,"%1.0f","Mins",3));
        air.parameterArray.put("Keyframe Seconds",                 new ParameterStructure(0,110,50,26,1,false,1,"%1.0f","Secs",3));
        // Each control point pairs a signed Diff at scale 10 with an unsigned Weight at scale 100,
        // alternating every two bytes from 27 to 41, tilt first, then pan.
        air.parameterArray.put("Tilt Control 1 Diff",              new ParameterStructure(0,110,50,27,2,true,10,"%1.1f","",3));
        air.parameterArray.put("Tilt Control 1 Weight",            new ParameterStructure(0,110,50,29,2,false,100,"%1.2f","",3));
        air.parameterArray.put("Tilt Control 2 Diff",              new ParameterStructure(0,110,50,31,2,true,10,"%1.1f","",3));
        air.parameterArray.put("Tilt Control 2 Weight",            new ParameterStructure(0,110,50,33,2,false,100,"%1.2f","",3));
        air.parameterArray.put("Pan Control 1 Diff",               new ParameterStructure(0,110,50,35,2,true,10,"%1.1f","",3));
        air.parameterArray.put("Pan Control 1 Weight",             new ParameterStructure(0,110,50,37,2,false,100,"%1.2f","",3));
        air.parameterArray.put("Pan Control 2 Diff",               new ParameterStructure(0,110,50,39,2,true,10,"%1.1f","",3));
        air.parameterArray.put("Pan Control 2 Weight",             new ParameterStructure(0,110,50,41,2,false,100,"%1.2f","",3));

        // Keyframe Set Here is signed, and its choice array is the only one whose first label,
        // "Slewing...", is not blank or a space.
        air.parameterArray.put("Keyframe Set Here",                new ParameterStructure(0,110,50,43,1,true,1,"%1.0f","",3));
        air.parameterArray.put("Tilt Curve Fit",                   new ParameterStructure(0,110,50,44,1,false,1,"%1.0f","",3));
        air.parameterArray.put("Pan Curve Fit",                    new ParameterStructure(0,110,50,45,1,false,1,"%1.0f","",3));
        air.parameterArray.put("Timelapse Preview",                new ParameterStructure(0,110,50,46,1,false,1,"%1.0f","",3));
        // Target Clip FPS is the only entry marked 3 that also has a numeric pair; 1 to 255 covers
        // every non-zero value of its unsigned byte.
        air.parameterArray.put("Target Clip FPS",                  new ParameterStructure(0,110,50,47,1,false,1,"%1.0f","",3,0,1,255,""));
        // Pointing Accuracy is one unsigned byte at scale 10, so its displayed values step in
        // tenths of a degree.
        air.parameterArray.put("Pointing Accuracy",                new ParameterStructure(0,110,50,48,1,false,10,"%1.1f","\u00B0",3));

        // Aux Port Function at 49 with one byte ends block 110 at 50, its third value.
        air.parameterArray.put("Aux Port Function",                new ParameterStructure(0,110,50,49,1,false,1,"%1.0f","",1));

        // Block 111 packs Mode, Enable and Here as single labelled bytes around a two-byte signed
        // Height Offset at 4.
        air.parameterArray.put("Target Mode",                      new ParameterStructure(0,111,7,2,1,false,1,"%1.0f","",1));
        air.parameterArray.put("Target Enable",                    new ParameterStructure(0,111,7,3,1,false,1,"%1.0f","",1));
        // Height Offset's pair of -320 to 320 at scale 100 becomes -32000 to 32000, just inside
        // the 32767 limit of a signed 16-bit field.
        air.parameterArray.put("Target Height Offset",             new ParameterStructure(0,111,7,4,2,true,100,"%1.2f","m",1,0,-320,320,""));
        air.parameterArray.put("Target Here",                      new ParameterStructure(0,111,7,6,1,false,1,"%1.0f","",1));

        // Logging settings and Mimic Mode are single labelled bytes starting at offset 2 of blocks
        // 112 and 113.
        air.parameterArray.put("Logging Rate",                     new ParameterStructure(0,112,4,2,1,false,1,"%1.0f","Hz",1));
        air.parameterArray.put("Data Logging",                     new ParameterStructure(0,112,4,3,1,false,1,"%1.0f","",1));
        air.parameterArray.put("Mimic Mode",                       new ParameterStructure(0,113,3,2,1,false,1,"%1.0f","",1));

        // Puck serial number and hardware revision are four-byte unsigned values. A calibration
        // date follows as a two-byte year plus one-byte month and day, ending at 14.
        air.parameterArray.put("Puck Serial Number",               new ParameterStructure(0,119,14,2,4,false,1,"%1.0f","",3));
        air.parameterArray.put("Puck Hardware Rev",                new ParameterStructure(0,119,14,6,4,false,1,"%1.0f","",3));
        air.parameterArray.put("Puck Calibration Year",            new ParameterStructure(0,119,14,10,2,true,1,"%1.0f","",3));
        air.parameterArray.put("Puck Calibration Month",           new ParameterStructure(0,119,14,12,1,false,1,"%1.0f","",3));
        air.parameterArray.put("Puck Calibration Day",             new ParameterStructure(0,119,14,13,1,false,1,"%1.0f","",3));

        // The PC date uses the same year, month, day layout in block 123 and ends at 6, its third
        // value.
        air.parameterArray.put("PC Year",                          new ParameterStructure(0,123,6,2,2,true,1,"%1.0f","",3));
        air.parameterArray.put("PC Month",                         new ParameterStructure(0,123,6,4,1,false,1,"%1.0f","",3));
        air.parameterArray.put("PC Day",                           new ParameterStructure(0,123,6,5,1,false,1,"%1.0f","",3));

        // Sixteen names are passed as one array, the last four blank; a name's position in the
        // array is its only link to anything MachineFailStructure reads.
        String[] failNames = new String[] { "Accelerometer", "Gyro", "Compass", "Barometer", "GPS", "Battery", "Attitude", "Bluetooth", "Drive", "Calibration", "Gimbal", "Config", "", "", "","" };
        air.machineFail = new MachineFailStructure(7, 4,31,2,failNames);

        //Parameter name, optional elements in array.
        air.parameterChoice.put("Memory Bank",new String[]{ "", "A" , "B" , "C" });
        // In most choice arrays position 0 is blank, so labels start at 1; for Gimbal Application,
        // 1 is "Handheld" and 2 is "Airborne".
        air.parameterChoice.put("Gimbal Application",new String[]{ "" ,"Handheld","Airborne" });
        // Radio Type lists seven receiver formats at positions 1 to 7; appending a new format at 8
        // leaves the existing positions unchanged.
        air.parameterChoice.put("Radio Type",new String[]{ "" , "DSM2 1024","DSM2 2048","DSMX 1024","DSMX 2048","SBUS","PPM Graupner","M\u014DVI Controller"  });
        air.parameterChoice.put("Tilt Mode",new String[]{ "" , "Smooth Lock","Majestic Angle" });
        air.parameterChoice.put("Pan/Tilt Remote Speed Adjustment",new String[]{ "" , "Combined" , "Independent" });
        air.parameterChoice.put("Tilt Axis Control", new String[]{ "" , "Normal","Joint Angle","Gyro Rate","Disabled","Joint Rate" });
        air.parameterChoice.put("Roll Axis Control",new String[]{ "" , "Normal","Joint Angle","Gyro Rate","Disabled","Joint Rate" });
        air.parameterChoice.put("Pan Axis Control", new String[]{ "" , "Normal","Joint Angle","Gyro Rate","Disabled","Joint Rate" });
        // Heading Assist has four labels, from "Off" at 1 to "Compass" at 4.
        air.parameterChoice.put("Heading Assist",new String[]{ "" , "Off","Fixed mount","GPS","Compass" });
        // Start Compass Cal leaves positions 0 and 1 blank; "Run" is at 2, and step and result
        // labels follow, up to "CAL GOOD" at 10.
        air.parameterChoice.put("Start Compass Cal", new String[]{ "" , "" ,"Run","Face North Pitch +180","Pitch -180","Level Face East","Roll +180","Roll -180","WAIT...","CAL BAD","CAL GOOD" });
        air.parameterChoice.put("GPS Assist",new String[]{ "" , "Off","On" });
        air.parameterChoice.put("Setdown Sleep",new String[]{ "" , "Off","On" });
        air.parameterChoice.put("Roll Actuator Notch",new String[]{ "" , "Off","On" });
        air.parameterChoice.put("Tilt Actuator Notch",new String[]{ "" , "Off","On" });
        air.parameterChoice.put("Joint Cal",new String[]{ "" , "Off","Set" });
        air.parameterChoice.put("Motion Booting",new String[]{ "" , "Off","On" });
        air.parameterChoice.put("Shooting Mode",new String[]{ "" , "Normal","Shoot level","Shoot down","TL static","Timelapse","TL step","2x2","3x3","4x4","1xPano","2xPano","3xPano","4xPano","Down-hemi","Sphere" });
        air.parameterChoice.put("Shutter Type",new String[]{ "" , "Pulsed" , "Latched" , "Camera I/F" });
        // Manual Shutter, Autotune Start, Target Here and Calibration Start share one shape: two
        // blank positions, then a single action word at position 2.
        air.parameterChoice.put("Manual Shutter",new String[]{ "" , "" , "Click" });
        // Logging Rate labels are rates matching the field's "Hz" unit: 5 at position 1, 10 at 2
        // and 25 at 3.
        air.parameterChoice.put("Logging Rate",new String[]{ "" , "5" , "10" , "25" });
        air.parameterChoice.put("Data Logging",new String[]{ "" , "Off" , "On" });
        air.parameterChoice.put("Autotune Start",new String[]{ "" , "" , "Running" });
        air.parameterChoice.put("Aux Port Function",new String[]{ "" , "UART" , "Shutter" });
        // License Type also leaves position 1 blank and starts its labels at 2.
        air.parameterChoice.put("License Type",new String[]{ "" , "" , "M10/M15" , "M5" });
        air.parameterChoice.put("Calibration Select",new String[]{ ""  , "Accel" , "Cross-axis" , "Cross-axis inv" , "Tempco" , "Puck report"  , "GCU report"});
        air.parameterChoice.put("Calibration Start",new String[]{ "" , "" , "Running" });
        air.parameterChoice.put("Target Mode",new String[]{ "" , "Position" , "Pos+Alt" });
        air.parameterChoice.put("Target Enable",new String[]{ "" , "Off" , "On" });
        air.parameterChoice.put("Target Here",new String[]{ "" , "" , "Set" });
        air.parameterChoice.put("Tilt Control Mode",new String[]{ "" , "Rate" , "Angle" });
        air.parameterChoice.put("Roll Control Mode",new String[]{ "" , "Rate" , "Angle" });
        air.parameterChoice.put("Roll Joint Gain Schedule",new String[]{"","Off","On"});
        air.parameterChoice.put("Power Supply",new String[]{"","LiPo","External"});
        air.parameterChoice.put("Mimic Mode",new String[]{ "" , "Direct" , "Level Roll" , "Majestic Pan" , "Maj Pan&Tilt" });
        // Timelapse Preview's position 0 holds a single space rather than an empty string.
        air.parameterChoice.put("Timelapse Preview",new String[]{" ","Off","On"});
        air.parameterChoice.put("Keyframe Set Here",new String[]{"Slewing...","","Set"});
        air.parameterChoice.put("Tilt Curve Fit",new String[]{ "" , "Linear" , "Cubic" });
        air.parameterChoice.put("Pan Curve Fit",new String[]{ "" , "Linear" , "Cubic" });

        //STATUS INDICATORS
        air.indicatorArray.add(new IndicatorStructure(7,5,7, null , "Status" ,new String[] { "BOOT","ERROR","ALIVE","RUNNING","BATT FLAT","SETDOWN" },new int[] { R.drawable.status_box_red , R.drawable.status_box_red , R.drawable.status_box_grey , R.drawable.status_box_cyan , R.drawable.status_box_red , R.drawable.status_box_cyan }));
        // Each indicator pairs labels with drawables by position, and every call passes two arrays
        // of equal length, from two entries for Compass to six for Status.
        air.indicatorArray.add(new IndicatorStructure(7,0, 1, null , "Compass" ,new String[] { "GOOD","ERROR" },new int[] { R.drawable.status_box_cyan , R.drawable.status_box_red }));
        air.indicatorArray.add(new IndicatorStructure(7,2, 1, null , "Radio" ,new String[] { "GOOD","LOS" },new int[] { R.drawable.status_box_cyan , R.drawable.status_box_grey }));
        air.indicatorArray.add(new IndicatorStructure(7,1, 1, null , "GPS" , new String[] { "GOOD","NO LOCK" }, new int[] { R.drawable.status_box_cyan , R.drawable.status_box_grey }));
        air.indicatorArray.add(new IndicatorStructure(7,3, 1, null , "Position",new String[] { "NO LOCK","LOCK" } , new int[] { R.drawable.status_box_grey , R.drawable.status_box_cyan }));
        // Mode, Drive and IMU pass 6 as the first argument where the first five indicators pass 7;
        // all four Mode labels use the same cyan drawable.
        air.indicatorArray.add(new IndicatorStructure(6,1, 7, null , "Mode" ,new String[] { "NORMAL","HEADTRACK","TARGET","SEQUENCE" } , new int[] { R.drawable.status_box_cyan , R.drawable.status_box_cyan , R.drawable.status_box_cyan , R.drawable.status_box_cyan }));
        air.indicatorArray.add(new IndicatorStructure(6,4, 3, null , "Drive" ,new String[] { "GOOD","ERROR" },new int[] { R.drawable.status_box_cyan , R.drawable.status_box_red }));
        air.indicatorArray.add(new IndicatorStructure(6,6, 3, null , "IMU" ,new String[] { "GOOD","ERROR" },new int[] { R.drawable.status_box_cyan , R.drawable.status_box_red }));

        //PROGRESSBARS
        air.progressBarArray.add(new ProgressBarStructure("Battery Voltage", null , "BATT", "V", "%1.1f", 8 , 17 , 14 , 14 ,  R.drawable.status_progress_bar_red ,  R.drawable.status_progress_bar_red , R.drawable.status_progress_bar , 40, 42,150));
        // Each bar names a parameterArray key first and then two bounds around two equal values:
        // satellites 0 to 12 around 6, temperature -20 to 70 around 55. Battery and satellites put
        // the red drawable in the first two slots and temperature in the third, and each bar gives
        // its own format apart from the parameter's.
        air.progressBarArray.add(new ProgressBarStructure("GPS Satellites", null , "SATS", "", "%1.0f", 0 , 12 , 6 , 6 ,  R.drawable.status_progress_bar_red ,  R.drawable.status_progress_bar_red , R.drawable.status_progress_bar , 40, 24,120));
        air.progressBarArray.add(new ProgressBarStructure("Temperature", null , "TEMP", "C", "%1.0f", -20 , 70 , 55 , 55 ,  R.drawable.status_progress_bar ,  R.drawable.status_progress_bar , R.drawable.status_progress_bar_red , 40, 36,120));
        // The timelapse bar uses the plain drawable in all three slots, so no part of its range is
        // drawn red.
        air.progressBarArray.add(new ProgressBarStructure("Timelapse Progress", null , "TL", "%", "%1.0f", 0 , 100 , 55 , 55 ,  R.drawable.status_progress_bar ,  R.drawable.status_progress_bar , R.drawable.status_progress_bar , 40, 52,200));



        //Menu item id , menu title
        air.menuArray.put(R.id.menu_bootstrap_controller,"Update Firmware");
        // Menu titles are keyed by Android resource ids from R.id, and eleven ids get a title
        // here.
        air.menuArray.put(R.id.menu_write_config,"Write Settings");
        air.menuArray.put(R.id.menu_read_config,"Read Settings");
        air.menuArray.put(R.id.menu_default_config,"Default Settings");
        air.menuArray.put(R.id.menu_read_controller_factorycal,"Restore Factory Cal");
        air.menuArray.put(R.id.menu_bind_spektrum,"Bind Radio");
        air.menuArray.put(R.id.menu_autotune,"Autotune");
        air.menuArray.put(R.id.menu_reset_controller,"Reset Controller");
        air.menuArray.put(R.id.menu_compass_cal,"Compass Calibration");
        air.menuArray.put(R.id.menu_save_config,"Save Settings");
        air.menuArray.put(R.id.menu_load_config,"Load Settings");


        //Parameter sets
        air.parameterSetOrder = new String[] { "Tuning","Majestic Config","General","Remote Operator Config","Remote Controller Config","Timelapse","Target","Expert" };

        // Every name in these eight page lists is a key put into parameterArray above, and each
        // page title matches one name in parameterSetOrder; renaming a parameter means changing
        // its copy here as well.
        air.parameterSets.put("Tuning",new String[] { "Pan Stiffness","Roll Stiffness","Tilt Stiffness","Autotune Percentage" });
        air.parameterSets.put("Majestic Config",new String[] { "Pan Smoothing","Pan Window","Tilt Mode","Tilt Smoothing","Tilt Window" });
        air.parameterSets.put("General",new String[] { "Gimbal Application","Roll Trim","Pan Trim","Max Tilt Angle","Min Tilt Angle" });
        // Within smoothing, expo and window, Remote Operator Config lists pan before tilt, the
        // reverse of their order in the table.
        air.parameterSets.put("Remote Operator Config",new String[] { "Pan Joystick Smoothing","Pan Joystick Expo","Pan Joystick Window","Tilt Joystick Smoothing","Tilt Joystick Expo","Tilt Joystick Window" ,"Pan/Tilt Remote Speed Adjustment","Remote Rate Scale","Tilt Control Mode","Mimic Mode" });
        air.parameterSets.put("Remote Controller Config",new String[] { "Radio Type","Map Remote Mode","Map Remote Pan","Map Remote Pan Rate","Map Remote Tilt","Map Remote Tilt Rate","Map Remote Roll Trim","Map Remote Shutter","Shutter Type"});
        // The Timelapse page holds sixteen names and mixes settings marked 1 with entries marked
        // 3.
        air.parameterSets.put("Timelapse",new String[] {"Shooting Mode","Number of Keyframes","Keyframe Index","Keyframe Tilt Degs","Keyframe Pan Degs","Keyframe Pan Revs","Keyframe Hours","Keyframe Minutes","Keyframe Seconds","Keyframe Set Here","Tilt Curve Fit","Pan Curve Fit","Timelapse Interval","Target Clip FPS","Timelapse Preview","Manual Shutter"});
        air.parameterSets.put("Target",new String[] {"Target Mode","Target Enable","Target Height Offset","Target Here"});
        // With twenty-one names, Expert is the largest of the eight pages.
        air.parameterSets.put("Expert",new String[] { "Heading Assist","Declination","Motion Booting","Setdown Sleep","Aux Port Function","Pan Hold Strength","Roll Hold Strength","Tilt Hold Strength","Gyro Filter","Output Filter","Output Pan Filter","Output Roll Filter","Output Tilt Filter","Max Control Rate","Max Roll Angle","Jolt Rejection","Shaky-cam Pan","Shaky-cam Tilt","Logging Rate","Data Logging","Power Supply" });


        //Add the telemetry charts
        air.chartSetParameters.put("Attitude",new String[] { "Roll","Pitch","Yaw" });
        // Each chart set uses the same title as key in six parallel tables: names, scales,
        // offsets, a position map, auto-offset flags and enable flags, plus one integer in
        // chartSetAttribs. For Attitude that integer, 22, equals the second ParameterStructure
        // value of Roll, Pitch and Yaw. The same match holds for Motors with 9, General with 1,
        // Radio with 8, Target with 27 and GPS with 4.
        air.chartSetScales.put("Attitude",new float[] { 10 , 10 , 50 });
        air.chartSetOffsets.put("Attitude",new float[] { 0 , 0 , 0 });
        // The map 0, 1, 2 keeps each parameter in its own listed position.
        air.chartSetMap.put("Attitude", new int[] { 0 , 1 , 2 });
        air.chartSetAutoOffsets.put("Attitude", new boolean[] { false , false , false });
        air.chartSetEnable.put("Attitude", new boolean[] { true , true , true });
        air.chartSetAttribs.put("Attitude",22);

        // Motors lists Tilt before Roll, although the table places Motor Roll first, at offset 9.
        air.chartSetParameters.put("Motors",new String[] { "Motor Tilt","Motor Roll","Motor Pan" });
        air.chartSetScales.put("Motors",new float[] { 20 , 20 , 20 });
        air.chartSetOffsets.put("Motors", new float[] { 0 , 0 , 0 });
        air.chartSetMap.put("Motors", new int[] { 0 , 1 , 2  });
        air.chartSetAutoOffsets.put("Motors", new boolean[] { false, false , false  });
        air.chartSetEnable.put("Motors", new boolean[] { true , true  , true  });
        air.chartSetAttribs.put("Motors",9);

        air.chartSetParameters.put("General",new String[] { "Battery Voltage","Charge Used", "Temperature" , "Pressure" });
        // Scales and offsets follow the order of the names: Pressure gets scale 50 and offset
        // -900, and Charge Used gets scale 1000 and offset -5000.
        air.chartSetScales.put("General",new float[] { 2 , 1000 , 5 , 50 });
        air.chartSetOffsets.put("General", new float[] { -10 , -5000 , -50 ,-900 });
        air.chartSetMap.put("General", new int[] { 0 , 1 , 2 , 3 });
        air.chartSetAutoOffsets.put("General", new boolean[] { false, false , false, false });
        // Charge Used is the only General trace with its enable flag set to false.
        air.chartSetEnable.put("General", new boolean[] { true , false , true , true });
        air.chartSetAttribs.put("General",1);

        // The Radio names are RC command channels from block 8, each given scale 100 and offset
        // -1500.
        air.chartSetParameters.put("Radio",new String[] {   "RC cmd Mode",    "RC cmd Tilt",  "RC cmd Pan",   "RC cmd Roll Trim",   "RC cmd Pan Rate",       "RC cmd Tilt Rate",    "RC cmd Shutter"  });
        air.chartSetScales.put("Radio",             new float[] {  100    ,       100      ,      100         ,      100         ,             100           ,         100         ,   100 ,    100         });
        air.chartSetOffsets.put("Radio",            new float[] {  -1500  ,     -1500    ,       -1500        ,        -1500      ,            -1500       ,           -1500     ,   -1500 ,   -1500       });
        air.chartSetMap.put("Radio",                new int[]   { 0,1,2,3,4,5,6,7       });
        air.chartSetAutoOffsets.put("Radio",        new boolean[]{false,false,false,false,false,false,false,false   });
        air.chartSetEnable.put("Radio",             new boolean[] { true, true,true,true,true,true,true,true });
        air.chartSetAttribs.put("Radio",8);

        // The Target chart uses the three position fields of block 27, all at scale 5 and offset
        // 0.
        air.chartSetParameters.put("Target",new String[] { "Target Position North","Target Position East","Target Position Up" });
        air.chartSetScales.put("Target",new float[] { 5 , 5 , 5 });
        air.chartSetOffsets.put("Target", new float[] { 0 , 0 , 0 });
        air.chartSetMap.put("Target", new int[] { 0 , 1 , 2  });
        air.chartSetAutoOffsets.put("Target", new boolean[] { false, false , false  });
        air.chartSetEnable.put("Target", new boolean[] { true , true  , true  });
        air.chartSetAttribs.put("Target",27);

        // The GPS chart lists Latitude before Longitude, the reverse of their offsets in block 4,
        // and uses scale 10 and offset 0 throughout.
        air.chartSetParameters.put("GPS",new String[] {      "Latitude",  "Longitude",  "GPS Altitude",   "GPS Ground Speed",   "GPS Hacc",       "GPS Vacc",    "GPS Sacc"   });
        air.chartSetScales.put("GPS",             new float[] {  10       ,        10      ,   10        ,           10        ,                10            ,    10          ,   10     ,   10        });
        air.chartSetOffsets.put("GPS",            new float[] {  0        ,        0       ,   0         ,           0         ,                0             ,    0           ,   0      ,   0         });
        air.chartSetMap.put("GPS",                new int[]   { 0,1,2,3,4,5,6,7       });
        air.chartSetAutoOffsets.put("GPS",        new boolean[]{false,false,false,false,false,false,false,false   });
        air.chartSetEnable.put("GPS",             new boolean[] { true,    true,true ,true         ,true,           true,true,true });
        air.chartSetAttribs.put("GPS",4);
    }
}
