/*
 * Fills a caller-supplied Globals object with the full description of one controller firmware. It
 * sets an address string and a title, then builds a table of named parameters and named groupings
 * of them with a display order. It also adds status indicators, progress bars, menu labels, a
 * failure-flag decoder, choice labels and chart sets. The method only writes; the one thing it
 * reads is the static Globals.ENG flag, which decides whether the many guarded parameter entries
 * are added at all. The later tables refer to parameters only by their parameterArray key strings,
 * so a renamed key has to be renamed in every set, choice list, bar and chart that mentions it.
 */
package com.renrilin.service;

import com.dalvebex.ff_movi_cr.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Has no fields, so each call builds its output only from literals and Globals.ENG, and two calls
 * against fresh Globals objects produce the same tables.
 */
public class Firmware6_1
        implements Globals.Firmware {
    /**
     * Runs straight through with no loops and no branches apart from the ENG tests, so Globals.ENG
     * is the only input that changes what gets written. Parameter keys are put before the sets,
     * choices, bars and charts that name them, but none of those later puts checks that a name
     * exists. Each chart set is written into seven maps under one key, and all seven have to stay
     * in step when a chart is added or renamed.
     */
    public void populateChartsetsAndParameters(Globals globals) {
        // Kept as text in hexadecimal notation with a 0x prefix; nothing in this class parses or
        // checks it.
        globals.fwAddress = "0x0C00";

        // Plain text for the Globals field; no other table written here refers to it.
        globals.aboutTitle = "MOVI Pro Gimbal Controller";

        // Every entry has the same shape: 0.0F, three integers, a size of 1, 2 or 4, a boolean, a
        // float factor, a printf-style format, a unit string and a final integer from 0 to 3. The
        // second integer is shared by related fields and works as a group number, and the third is
        // the same for every entry of that group. Within a group the fourth integer behaves as a
        // start position and the size as a length, so start plus size gives the next field's
        // start. Entries are listed alphabetically by key, not by group.
        if (Globals.ENG)  globals.parameterArray.put("Accel East",                new ParameterStructure(0.0F,23,31,3,2,true,100.0F,"%1.2f","m/s\u00b2",0));
        // Accel East Command is in group 24, not 23 like the other East accelerations. Group 24's
        // last three two-wide slots, 19, 21 and 23, hold the North, East and Up commands, and 23
        // plus 2 reaches 25, that group's third integer.
        if (Globals.ENG)  globals.parameterArray.put("Accel East Command",        new ParameterStructure(0.0F,24,25,21,2,true,100.0F,"%1.2f","m/s\u00b2",0));
        // Group 23 runs in triples of two-wide fields: raw North, East, Up at 1, 3, 5, filtered
        // copies at 7, 9, 11, GPS values at 13, 15, 17 and these errors at 19, 21, 23. Roll and
        // Pitch Command follow at 25 and 27, and Climb Control at 29 ends at the group's 31.
        if (Globals.ENG)  globals.parameterArray.put("Accel East Error",          new ParameterStructure(0.0F,23,31,21,2,true,100.0F,"%1.2f","m/s\u00b2",0));
        if (Globals.ENG)  globals.parameterArray.put("Accel East Filt",           new ParameterStructure(0.0F,23,31,9,2,true,100.0F,"%1.2f","m/s\u00b2",0));
        if (Globals.ENG)  globals.parameterArray.put("Accel East Offset",         new ParameterStructure(0.0F,11,17,9,2,true,1000.0F,"%1.3f","m/s\u00b2",0));
        // Closes group 11: Accel X, Y, Z at 1, 3, 5, the three offsets at 7, 9, 11, Magnitude at
        // 13 and this field at 15, two wide, reaching 17. Most of the group uses factor 1000 with
        // three decimals; this one uses 100 with two.
        if (Globals.ENG)  globals.parameterArray.put("Accel Freq",                new ParameterStructure(0.0F,11,17,15,2,true,100.0F,"%1.2f","Hz",0));
        // Group 84 mixes constants and radio settings. Accel K1, K2 and Magnet K1, K2 fill 2 to 9
        // in two-wide steps, then Priority, Channel Number and Power Level take one position each
        // at 10, 11 and 12. The four-wide Bind ID at 13 ends the group at 17.
        if (Globals.ENG)  globals.parameterArray.put("Accel K1",                  new ParameterStructure(0.0F,84,17,2,2,true,10000.0F,"%1.4f","",1));
        // The number of decimals in the format tracks the factor: 100 here pairs with %1.2f, while
        // Accel K1's 10000 pairs with %1.4f. Most entries keep this pairing, and the exceptions
        // are noted where they occur.
        if (Globals.ENG)  globals.parameterArray.put("Accel K2",                  new ParameterStructure(0.0F,84,17,4,2,true,100.0F,"%1.2f","",1));
        // Has no ENG guard, so it is registered in both modes. Every parameter named by the chart
        // sets and progress bars further down is likewise unguarded, so none of those displays
        // names a key that ENG can leave out.
        globals.parameterArray.put("Accel Magnitude",       new ParameterStructure(0.0F,11,17,13,2,true,1000.0F,"%1.3f","g",0));
        if (Globals.ENG)  globals.parameterArray.put("Accel North",               new ParameterStructure(0.0F,23,31,1,2,true,100.0F,"%1.2f","m/s\u00b2",0));
        if (Globals.ENG)  globals.parameterArray.put("Accel North Command",       new ParameterStructure(0.0F,24,25,19,2,true,100.0F,"%1.2f","m/s\u00b2",0));
        if (Globals.ENG)  globals.parameterArray.put("Accel North Error",         new ParameterStructure(0.0F,23,31,19,2,true,100.0F,"%1.2f","m/s\u00b2",0));
        if (Globals.ENG)  globals.parameterArray.put("Accel North Filt",          new ParameterStructure(0.0F,23,31,7,2,true,100.0F,"%1.2f","m/s\u00b2",0));
        if (Globals.ENG)  globals.parameterArray.put("Accel North Offset",        new ParameterStructure(0.0F,11,17,7,2,true,1000.0F,"%1.3f","m/s\u00b2",0));
        // The predicted accelerations share group 6 with the four quaternion terms at 1, 3, 5, 7.
        // X, Y, Z continue at 9, 11, 13, each two wide, so Z ends at 15.
        if (Globals.ENG)  globals.parameterArray.put("Accel Pred X",              new ParameterStructure(0.0F, 6,15,9,2,true,1000.0F,"%1.3f","g",0));
        if (Globals.ENG)  globals.parameterArray.put("Accel Pred Y",              new ParameterStructure(0.0F, 6,15,11,2,true,1000.0F,"%1.3f","g",0));
        if (Globals.ENG)  globals.parameterArray.put("Accel Pred Z",              new ParameterStructure(0.0F,6,15,13,2,true,1000.0F,"%1.3f","g",0));
        // Group 29 holds only four-wide fields: LSB Per g at 1, LSB Per t at 5, LSB Per Deg Per
        // Sec at 9, Accel Prescale at 13 and Compass Prescale at 17, which ends at 21.
        if (Globals.ENG)  globals.parameterArray.put("Accel Prescale",            new ParameterStructure(0.0F,29,21,13,4,true,1.0F,"%1.0f","",0));
        // Group 14 carries three four-wide raw values at 1, 5 and 9, ending at 13. They use factor
        // 1 with no decimals, while the two-wide accelerations in group 11 use 1000.
        if (Globals.ENG)  globals.parameterArray.put("Accel Raw X",               new ParameterStructure(0.0F,14,13,1,4,true,1.0F,"%1.0f","",0));
        if (Globals.ENG)  globals.parameterArray.put("Accel Raw Y",               new ParameterStructure(0.0F,14,13,5,4,true,1.0F,"%1.0f","",0));
        if (Globals.ENG)  globals.parameterArray.put("Accel Raw Z",               new ParameterStructure(0.0F,14,13,9,4,true,1.0F,"%1.0f","",0));
        // Group 101 has no gaps: the three Max values at 2, 4, 6, the three Min values at 8, 10,
        // 12, the offset tempcos at 14, 16, 18, the scale tempcos at 20, 22, 24, and this
        // reference at 26, two wide, ending at 28. Every entry of the group carries the final
        // integer 2, as does every name in the Calibration set below.
        if (Globals.ENG)  globals.parameterArray.put("Accel Temp Ref",            new ParameterStructure(0.0F,101,28,26,2,true,10.0F,"%1.1f","",2));
        if (Globals.ENG)  globals.parameterArray.put("Accel Up",                  new ParameterStructure(0.0F,23,31,5,2,true,100.0F,"%1.2f","m/s\u00b2",0));
        if (Globals.ENG)  globals.parameterArray.put("Accel Up Command",          new ParameterStructure(0.0F,24,25,23,2,true,100.0F,"%1.2f","m/s\u00b2",0));
        if (Globals.ENG)  globals.parameterArray.put("Accel Up Error",            new ParameterStructure(0.0F,23,31,23,2,true,100.0F,"%1.2f","m/s\u00b2",0));
        if (Globals.ENG)  globals.parameterArray.put("Accel Up Filt",             new ParameterStructure(0.0F,23,31,11,2,true,100.0F,"%1.2f","m/s\u00b2",0));
        if (Globals.ENG)  globals.parameterArray.put("Accel Up Offset",           new ParameterStructure(0.0F,11,17,11,2,true,1000.0F,"%1.3f","m/s\u00b2",0));
        globals.parameterArray.put("Accel X",               new ParameterStructure(0.0F,11,17,1,2,true,1000.0F,"%1.3f","g",0));
        // Max and Min readings use factor 1 and no decimals. The X, Y, Z order inside each triple
        // is the same as in the magnetometer limits of group 102.
        if (Globals.ENG)  globals.parameterArray.put("Accel X Max",               new ParameterStructure(0.0F,101,28,2,2,true,1.0F,"%1.0f","",2));
        if (Globals.ENG)  globals.parameterArray.put("Accel X Min",               new ParameterStructure(0.0F,101,28,8,2,true,1.0F,"%1.0f","",2));
        if (Globals.ENG)  globals.parameterArray.put("Accel X Offset Tempco",     new ParameterStructure(0.0F,101,28,14,2,true,100.0F,"%1.2f","",2));
        // The scale tempcos use the largest power-of-ten factor in the table, 100000, with five
        // decimals in %1.5f.
        if (Globals.ENG)  globals.parameterArray.put("Accel X Scale Tempco",      new ParameterStructure(0.0F,101,28,20,2,true,100000.0F,"%1.5f","",2));
        globals.parameterArray.put("Accel Y",               new ParameterStructure(0.0F,11,17,3,2,true,1000.0F,"%1.3f","g",0));
        if (Globals.ENG)  globals.parameterArray.put("Accel Y Max",               new ParameterStructure(0.0F,101,28,4,2,true,1.0F,"%1.0f","",2));
        if (Globals.ENG)  globals.parameterArray.put("Accel Y Min",               new ParameterStructure(0.0F,101,28,10,2,true,1.0F,"%1.0f","",2));
        if (Globals.ENG)  globals.parameterArray.put("Accel Y Offset Tempco",     new ParameterStructure(0.0F,101,28,16,2,true,100.0F,"%1.2f","",2));
        if (Globals.ENG)  globals.parameterArray.put("Accel Y Scale Tempco",      new ParameterStructure(0.0F,101,28,22,2,true,100000.0F,"%1.5f","",2));
        globals.parameterArray.put("Accel Z",               new ParameterStructure(0.0F,11,17,5,2,true,1000.0F,"%1.3f","g",0));
        if (Globals.ENG)  globals.parameterArray.put("Accel Z Max",               new ParameterStructure(0.0F,101,28,6,2,true,1.0F,"%1.0f","",2));
        if (Globals.ENG)  globals.parameterArray.put("Accel Z Min",               new ParameterStructure(0.0F,101,28,12,2,true,1.0F,"%1.0f","",2));
        if (Globals.ENG)  globals.parameterArray.put("Accel Z Offset Tempco",     new ParameterStructure(0.0F,101,28,18,2,true,100.0F,"%1.2f","",2));
        if (Globals.ENG)  globals.parameterArray.put("Accel Z Scale Tempco",      new ParameterStructure(0.0F,101,28,24,2,true,100000.0F,"%1.5f","",2));
        // Group 105 has gaps. GPS Accel K1 is at 2, GPS Velocity K3 at 6, GPS Position K4 at 8 and
        // Hacc Threshold at 16. The one-wide Accelerometer Filter, GPS Velocity Filter and GPS
        // Assist sit at 18, 19 and 20, and the two-wide GPS Acceleration Threshold at 21 reaches
        // the group's 23. Positions 4 and 10 to 15 are unnamed.
        if (Globals.ENG) globals.parameterArray.put("Accelerometer Filter",     new ParameterStructure(0.0F, 105,23,18, 1, true,  1.0F,"%1.0f","",1));
        // Group 28 has nine one-wide fields, ending at 10: accelerometer X, Y, Z at 1 to 3,
        // compass X, Y, Z at 4 to 6, and gyro roll, pitch, yaw at 7 to 9.
        if (Globals.ENG) globals.parameterArray.put("Accelerometer Invert X",   new ParameterStructure(0.0F, 28,10,1, 1, false,  1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Accelerometer Invert Y",   new ParameterStructure(0.0F, 28,10,2, 1, false,  1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Accelerometer Invert Z",   new ParameterStructure(0.0F, 28,10,3, 1, false,  1.0F,"%1.0f","",0));
        // Group 25's four-wide positions use factor 1000 but %1.2f, so the format shows one
        // decimal fewer than the factor's three zeros. The four-wide positions of groups 26 and 27
        // do the same.
        if (Globals.ENG) globals.parameterArray.put("Altitude",                   new ParameterStructure(0.0F,25,37,9,4,true,1000.0F,"%1.2f","m",0));
        if (Globals.ENG) globals.parameterArray.put("Altitude Error",             new ParameterStructure(0.0F,25,37,29,2,true,100.0F,"%1.2f","m",0));
        // Group 2 holds roll at 1, pitch at 3 and yaw at 5, each two wide, ending at 7. Groups 7
        // and 22 open with the same roll, pitch, yaw layout.
        globals.parameterArray.put("Attitude Pitch",        new ParameterStructure(0.0F,2,7,3,2,true,100.0F,"%1.2f","°",0));
        globals.parameterArray.put("Attitude Roll",         new ParameterStructure(0.0F,2,7,1,2,true,100.0F,"%1.2f","°",0));
        globals.parameterArray.put("Attitude Yaw",          new ParameterStructure(0.0F,2,7,5,2,true,100.0F,"%1.2f","°",0));
        // Group 104 has Declination at 2, the three Auto entries at 4, 5 and 6, Heading Assist at
        // 7 and Start Compass Cal at 8, all one wide, ending at 9. Position 3 is unnamed.
        if (Globals.ENG) globals.parameterArray.put("Auto Heading K",             new ParameterStructure(0.0F, 104,9,4, 1, false,  1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Auto Magnetometer Offset",   new ParameterStructure(0.0F, 104,9,5, 1, false,  1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Auto Magnetometer Offset K", new ParameterStructure(0.0F, 104,9,6, 1, false,  1.0F,"%1.0f","",1));
        // The longer constructor adds an integer 0, two doubles and an empty string, and in every
        // such entry the first double is below the second, here 10 and 100. Every entry using this
        // form carries the final integer 1 or 3, except Motor Kill.
        globals.parameterArray.put("Autotune Percentage",   new ParameterStructure(0.0F, 109,18,15, 1, false,  1.0F,"%1.0f","%",1, 0, 10.0f, 100.0f, ""));
        // Sits at 16 in group 109, between Autotune Percentage at 15 and Jolt Rejection at 17.
        globals.parameterArray.put("Autotune Progress",     new ParameterStructure(0.0F, 109,18,16, 1, false,  1.0F,"%1.0f","%",0));
        // Has final integer 3 and a choice list with text only at position 2. Positions 0 and 1
        // are empty strings, as in Calibration Start, Manual Shutter and Target Here.
        globals.parameterArray.put("Autotune Start",        new ParameterStructure(0.0F, 109,18,14, 1, false,  1.0F,"%1.0f","",3));
        // Takes position 33 of group 110, one wide, between Pointing Accuracy at 32 and the tilt
        // control pairs that start at 34. It has a choice list but belongs to no parameter set.
        globals.parameterArray.put("Aux Port Function",     new ParameterStructure(0.0F, 110,50,33, 1, false,  1.0F,"%1.0f","",3));
        // Group 99 holds only this two-wide field at 2, ending at 4.
        if (Globals.ENG) globals.parameterArray.put("Available Motor Current",    new ParameterStructure(0.0F, 99,4,2,2,true,100.0F,"%1.2f","A",2));
        if (Globals.ENG) globals.parameterArray.put("Baro Accel K1",              new ParameterStructure(0.0F, 87,8,2,2,true,10.0F,"%1.1f","",1));
        // Group 122's eight words sit at 1, 5, 9 and so on up to 29, each four wide, so the last
        // ends at 33 while the group's third integer is 41. Group 10 uses the same 41 and fills it
        // exactly.
        if (Globals.ENG) globals.parameterArray.put("Baro Cal Data 0",            new ParameterStructure(0.0F, 122,41,1,4,true,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Baro Cal Data 1",            new ParameterStructure(0.0F, 122,41,5,4,true,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Baro Cal Data 2",            new ParameterStructure(0.0F, 122,41,9,4,true,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Baro Cal Data 3",            new ParameterStructure(0.0F, 122,41,13,4,true,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Baro Cal Data 4",            new ParameterStructure(0.0F, 122,41,17,4,true,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Baro Cal Data 5",            new ParameterStructure(0.0F, 122,41,21,4,true,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Baro Cal Data 6",            new ParameterStructure(0.0F, 122,41,25,4,true,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Baro Cal Data 7",            new ParameterStructure(0.0F, 122,41,29,4,true,1.0F,"%1.0f","",0));
        // Group 87 holds three two-wide constants: Baro Accel K1 at 2, Baro Velocity K2 at 4 and
        // Baro Height K3 at 6, ending at 8. Alphabetical listing puts K3 before K2, so source
        // order and position order differ here.
        if (Globals.ENG) globals.parameterArray.put("Baro Height K3",             new ParameterStructure(0.0F, 87,8,6,2,true,1000.0F,"%1.3f","",1));
        if (Globals.ENG) globals.parameterArray.put("Baro Velocity K2",           new ParameterStructure(0.0F, 87,8,4,2,true,1000.0F,"%1.3f","",1));
        // Barometric Altitude is position 21 of group 25, and Barometric Position Up is position
        // 21 of group 26. Both are four wide with factor 1000.
        if (Globals.ENG) globals.parameterArray.put("Barometric Altitude",        new ParameterStructure(0.0F,25,37,21,4,true,1000.0F,"%1.2f","m",0));
        if (Globals.ENG) globals.parameterArray.put("Barometric Position Up",     new ParameterStructure(0.0F,26,27,21,4,true,1000.0F,"%1.2f","m",0));
        // Group 1 holds Battery Voltage at 1 (two wide), then GPS Satellites 3, Temperature 4 and
        // CPU Load 5 (one wide each). Status 6, Time 8, Pressure 10, IMU Rate 12 and Cam Status 14
        // follow, then a gap at 16. IMU Latency 17, Battery Current 19 and Charge Used 21 end the
        // group at 23. The General chart takes all four of its names from this group and stores 1
        // as its attribute.
        if (Globals.ENG) globals.parameterArray.put("Battery Current",            new ParameterStructure(0.0F,1,23,19,2,true,100.0F,"%1.2f","A",0));
        // Named by both the battery progress bar and the General chart, which refer to it by this
        // exact key.
        globals.parameterArray.put("Battery Voltage",     new ParameterStructure(0.0F,1,23,1,2,true,100.0F,"%1.2f","V",0));
        // Four wide at 13, the last field of group 84, and one of the four names in the radio
        // settings set.
        globals.parameterArray.put("Bind ID",             new ParameterStructure(0.0F,84,17,13, 4, false, 1.0F,"%1.0f","",0));
        // Group 118 has only this four-wide field at 2, reaching its 6.
        if (Globals.ENG) globals.parameterArray.put("Board Revision",             new ParameterStructure(0.0F, 118,6,2,4,false, 1.0F,"%1.0f","",3));
        // Group 91 has Power Supply at 4 (one wide), Voltage Calibration at 5 (two wide) and
        // Calculated Cells at 7 (one wide), ending at 8. Positions 2 and 3 are unnamed.
        globals.parameterArray.put("Calculated Cells",  new ParameterStructure(0.0F, 91,8,7, 1, true,  1.0F,"%1.0f","",0));
        // Group 64 holds Select at 2, Start at 3, Progress at 4, Total Progress at 5, Temp Step at
        // 6 and Temp Points at 7, all one wide, ending at 8. Select and Start carry final integer
        // 3 and have choice lists; the progress fields carry 0.
        if (Globals.ENG) globals.parameterArray.put("Calibration Progress",       new ParameterStructure(0.0F, 64,8,4, 1, false,  1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Calibration Select",         new ParameterStructure(0.0F, 64,8,2, 1, false,  1.0F,"%1.0f","",3));
        if (Globals.ENG) globals.parameterArray.put("Calibration Start",          new ParameterStructure(0.0F, 64,8,3, 1, false,  1.0F,"%1.0f","",3));
        if (Globals.ENG) globals.parameterArray.put("Calibration Temp Points",    new ParameterStructure(0.0F, 64,8,7, 1, false,  1.0F,"%1.0f","",0));
        // A one-wide field shown with one decimal through factor 10, in degrees Celsius.
        if (Globals.ENG) globals.parameterArray.put("Calibration Temp Step",      new ParameterStructure(0.0F, 64,8,6, 1, false,  10.0F,"%1.1f","°C",0));
        if (Globals.ENG) globals.parameterArray.put("Calibration Total Progress", new ParameterStructure(0.0F, 64,8,5, 1, false,  1.0F,"%1.0f","",0));
        // Two wide at 14 of group 1, just before the unnamed position 16.
        if (Globals.ENG) globals.parameterArray.put("Cam Status",                 new ParameterStructure(0.0F, 1,23,14,2,true,1.0F,"%1.0f","",0));
        // Group 305 holds only this one-wide field at 2. Its choice list has eight positions with
        // position 0 empty, and it opens the set made of FF_RCP keys.
        globals.parameterArray.put("Camera Type",           new ParameterStructure(0.0F,305,3,2,1,false,1.0F,"%1.0f","",3));
        // Cat Distance and Cat Speed are one-wide fields at 15 and 16 of group 106. They follow
        // the three two-wide tilt settings and come before Pan/Tilt Remote Speed Adjustment at 17.
        if (Globals.ENG) globals.parameterArray.put("Cat Distance",               new ParameterStructure(0.0F, 106,22,15, 1, false,  1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Cat Speed",                  new ParameterStructure(0.0F, 106,22,16, 1, false,  1.0F,"%1.0f","",1));
        // Channel Number, Priority and Power Level are the one-wide slots 11, 10 and 12 of group
        // 84.
        globals.parameterArray.put("Channel Number",      new ParameterStructure(0.0F, 84,17,11, 1, false, 1.0F,"%1.0f","",0));
        // Uses factor 1 and unit mAh. It is the second channel of the General chart, whose enable
        // flag for that slot is false.
        globals.parameterArray.put("Charge Used",           new ParameterStructure(0.0F,1,23,21,2,true,1.0F,"%1.0f","mAh",0));
        // The last field of group 23, two wide at 29, ending at 31.
        if (Globals.ENG) globals.parameterArray.put("Climb Control",              new ParameterStructure(0.0F,23,31,29,2,true,1.0F,"%1.0f","",0));
        // Group 24 holds Velocity North, East and Climb Rate at 1, 3, 5, and the GPS versions at
        // 7, 9, 11. Their errors follow at 13, 15, 17, and the three acceleration commands at 19,
        // 21, 23 end the group at 25.
        if (Globals.ENG) globals.parameterArray.put("Climb Rate",                 new ParameterStructure(0.0F,24,25,5,2,true,100.0F,"%1.2f","m/s",0));
        // The velocity and climb commands live in group 25 at 31, 33 and 35. They come after the
        // four-wide positions from 1 to 21 and the three errors at 25, 27, 29; 35 plus 2 gives the
        // group's 37.
        if (Globals.ENG) globals.parameterArray.put("Climb Rate Command",         new ParameterStructure(0.0F,25,37,35,2,true,100.0F,"%1.2f","m/s",0));
        if (Globals.ENG) globals.parameterArray.put("Climb Rate Error",           new ParameterStructure(0.0F,24,25,17,2,true,100.0F,"%1.2f","m/s",0));
        // Group 12 has Compass X, Y, Z at 1, 3, 5, Magnitude 7, Freq 9, offsets 11, 13, 15 and
        // Magnetic Declination 17. All are two wide, ending at 19.
        if (Globals.ENG) globals.parameterArray.put("Compass Freq",               new ParameterStructure(0.0F,12,19,9,2,true,100.0F,"%1.2f","Hz",0));
        if (Globals.ENG) globals.parameterArray.put("Compass Invert X",           new ParameterStructure(0.0F, 28,10,4, 1, false,  1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Compass Invert Y",           new ParameterStructure(0.0F, 28,10,5, 1, false,  1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Compass Invert Z",           new ParameterStructure(0.0F, 28,10,6, 1, false,  1.0F,"%1.0f","",0));
        // Uses factor 100 and two decimals, whereas the Compass X, Y, Z values and offsets in the
        // same group use 1000 and three.
        globals.parameterArray.put("Compass Magnitude",     new ParameterStructure(0.0F,12,19,7,2,true,100.0F,"%1.2f","",0));
        if (Globals.ENG) globals.parameterArray.put("Compass Offset X",           new ParameterStructure(0.0F,12,19,11,2,true,1000.0F,"%1.3f","",0));
        if (Globals.ENG) globals.parameterArray.put("Compass Offset Y",           new ParameterStructure(0.0F,12,19,13,2,true,1000.0F,"%1.3f","",0));
        if (Globals.ENG) globals.parameterArray.put("Compass Offset Z",           new ParameterStructure(0.0F,12,19,15,2,true,1000.0F,"%1.3f","",0));
        // Compass Prescale at 17, four wide, ends group 29 at 21.
        if (Globals.ENG) globals.parameterArray.put("Compass Prescale",           new ParameterStructure(0.0F,29,21,17,4,true,1.0F,"%1.0f","",0));
        // Group 15 has the three raw compass axes at 1, 3, 5, each two wide, ending at 7. The raw
        // accelerometer values in group 14 are four wide instead.
        if (Globals.ENG) globals.parameterArray.put("Compass Raw X",              new ParameterStructure(0.0F,15,7,1,2,true,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Compass Raw Y",              new ParameterStructure(0.0F,15,7,3,2,true,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Compass Raw Z",              new ParameterStructure(0.0F,15,7,5,2,true,1.0F,"%1.0f","",0));
        globals.parameterArray.put("Compass X",             new ParameterStructure(0.0F,12,19,1,2,true,1000.0F,"%1.3f","",0));
        globals.parameterArray.put("Compass Y",             new ParameterStructure(0.0F,12,19,3,2,true,1000.0F,"%1.3f","",0));
        globals.parameterArray.put("Compass Z",             new ParameterStructure(0.0F,12,19,5,2,true,1000.0F,"%1.3f","",0));
        // Group 277 has no gaps: Bind Flags 2 (one wide), Bind Address 3 (two), gimbal Flags 5
        // (one), then RX 6, RY 8, RZ 10 and Q R 12 (two each). Lens Flags 14 (one) follows, then
        // Focus 15, Iris 17, Zoom 19 and Auxiliary Flags 21 (two each), ending at 23. Focus, Iris,
        // Zoom and this entry use factor 65535 with %1.0f and bounds 1 to 65535.
        globals.parameterArray.put("Control Auxiliary Flags", new ParameterStructure(0.0F, 277,23,21, 2, false, 65535.0F, "%1.0f", "", 3, 0, 1.0, 65535.0, ""));
        globals.parameterArray.put("Control Bind Address",    new ParameterStructure(0.0F, 277,23,3, 2, false,  1.0F,"%1.0f","",3, 0, 1.0, 65535.0, ""));
        // One-wide flag entries in this group take 255 as their upper bound and the unflagged
        // two-wide ones take 65535; 255 is 2^8-1 and 65535 is 2^16-1.
        globals.parameterArray.put("Control Bind Flags",      new ParameterStructure(0.0F, 277,23,2, 1, false,  1.0F,"%1.0f","",3, 0, 1.0, 255.0, ""));
        globals.parameterArray.put("Control Focus",           new ParameterStructure(0.0F, 277,23,15, 2, false, 65535.0F, "%1.0f", "", 3, 0, 1.0, 65535.0, ""));
        globals.parameterArray.put("Control gimbal Flags",    new ParameterStructure(0.0F, 277,23,5, 1, false,  1.0F,"%1.0f","",3, 0, 1.0, 255.0, ""));
        globals.parameterArray.put("Control Iris",            new ParameterStructure(0.0F, 277,23,17, 2, false, 65535.0F, "%1.0f", "", 3, 0, 1.0, 65535.0, ""));
        globals.parameterArray.put("Control Lens Flags",      new ParameterStructure(0.0F, 277,23,14, 1, false,  1.0F,"%1.0f","",3, 0, 1.0, 255.0, ""));
        // Q R, RX, RY and RZ are the group's only entries with the boolean true, and all four have
        // bounds -1 to 32767, where 32767 is 2^15-1.
        globals.parameterArray.put("Control Q R",             new ParameterStructure(0.0F, 277,23,12, 2, true,  1.0F,"%1.0f","",3, 0, -1.0, 32767.0, ""));
        globals.parameterArray.put("Control RX",              new ParameterStructure(0.0F, 277,23,6, 2, true,   1.0F,"%1.0f","",3, 0, -1.0, 32767.0, ""));
        globals.parameterArray.put("Control RY",              new ParameterStructure(0.0F, 277,23,8, 2, true,   1.0F,"%1.0f","",3, 0, -1.0, 32767.0, ""));
        globals.parameterArray.put("Control RZ",              new ParameterStructure(0.0F, 277,23,10, 2, true,  1.0F,"%1.0f","",3, 0, -1.0, 32767.0, ""));
        globals.parameterArray.put("Control Zoom",            new ParameterStructure(0.0F, 277,23,19, 2, false, 65535.0F, "%1.0f", "", 3, 0, 1.0, 65535.0, ""));
        // Group 78 holds the puck gyro tests at 1, 3, 5 and the controller gyro tests at 7, 9, 11.
        // All are two wide with factor 10 and unit %, ending at 13.
        if (Globals.ENG) globals.parameterArray.put("Controller Gyro Test X",     new ParameterStructure(0.0F,78,13,7,2,true,10.0F,"%1.1f","%",0));
        if (Globals.ENG) globals.parameterArray.put("Controller Gyro Test Y",     new ParameterStructure(0.0F,78,13,9,2,true,10.0F,"%1.1f","%",0));
        if (Globals.ENG) globals.parameterArray.put("Controller Gyro Test Z",     new ParameterStructure(0.0F,78,13,11,2,true,10.0F,"%1.1f","%",0));
        // One wide with the flag false, factor 1 and unit %.
        if (Globals.ENG) globals.parameterArray.put("CPU Load",                   new ParameterStructure(0.0F,1,23,5,1,false,1.0F,"%1.0f","%",0));
        // Group 34 starts with Current Keyframe at 1 (one wide) and Timelapse Progress at 2 (two
        // wide, factor 100). Duration 4, Elapsed Time 8, Segment Elapsed Time 12 and Pan
        // Revolutions 16 follow, four wide each, ending at 20.
        globals.parameterArray.put("Current Keyframe",new ParameterStructure(0.0F,34,20,1,1,false,   1.0F,"%1.0f","",0));
        // Group 112 has Logging Rate at 2 and this field at 3, one wide each, ending at 4. Both
        // appear in the General set and both have choice lists.
        globals.parameterArray.put("Data Logging",      new ParameterStructure(0.0F, 112,4,3, 1, false,  1.0F,"%1.0f","",1));
        // The date and time fields of group 19 run Year 9 (two wide), then Month 11, Day 12, Hour
        // 13, Minute 14 and Second 15, one wide each.
        globals.parameterArray.put("Day",                   new ParameterStructure(0.0F,19,21,12, 1, false,  1.0F,"%1.0f","",0));
        // Group 124 holds eight two-wide values at 2 to 16, ending at 18, matching the eight names
        // of the Debug set.
        if (Globals.ENG) globals.parameterArray.put("Debug 0", new ParameterStructure(0.0F,124,18,2,2,true,  1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Debug 1", new ParameterStructure(0.0F,124,18,4,2,true,  1.0F,"%1.0f","",1));
        // Group 1124 holds two two-wide values at 2 and 4, ending at 6. Together they form the
        // Debug QX set, which comes last in the display order.
        if (Globals.ENG) globals.parameterArray.put("Debug 1124 1", new ParameterStructure(0.0F,1124,6,2,2,true,  1.0F,"%1.0f","",3));
        if (Globals.ENG) globals.parameterArray.put("Debug 1124 2", new ParameterStructure(0.0F,1124,6,4,2,true,  1.0F,"%1.0f","",3));
        if (Globals.ENG) globals.parameterArray.put("Debug 2", new ParameterStructure(0.0F,124,18,6,2,true,  1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Debug 3", new ParameterStructure(0.0F,124,18,8,2,true,  1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Debug 4", new ParameterStructure(0.0F,124,18,10,2,true,  1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Debug 5", new ParameterStructure(0.0F,124,18,12,2,true,  1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Debug 6", new ParameterStructure(0.0F,124,18,14,2,true,  1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Debug 7", new ParameterStructure(0.0F,124,18,16,2,true,  1.0F,"%1.0f","",1));
        // One wide with the flag true and bounds -45 to 45 degrees. It sits at 2 of group 104 and
        // is listed in the General set.
        globals.parameterArray.put("Declination",           new ParameterStructure(0.0F,104, 9,2, 1, true,   1.0F,"%1.0f","°",1,0,-45.0,45.0,""));
        // Group 307 has this field and Diagnostics Mode at 2 and 3, one wide each, ending at 4.
        // Both are in the General set.
        globals.parameterArray.put("Diagnostics Enable",    new ParameterStructure(0.0F, 307,4,2, 1, false,  1.0F,"%1.0f","",3));
        globals.parameterArray.put("Diagnostics Mode",      new ParameterStructure(0.0F, 307,4,3, 1, false,  1.0F,"%1.0f","",3));
        // Group 25 starts with four-wide North, East and Altitude at 1, 5, 9, then GPS North 13,
        // GPS East 17 and Barometric Altitude 21. The two-wide errors follow: North 25, East 27
        // and Altitude 29.
        if (Globals.ENG) globals.parameterArray.put("East",                       new ParameterStructure(0.0F,25,37,5,4,true,1000.0F,"%1.2f","m",0));
        if (Globals.ENG) globals.parameterArray.put("East Error",                 new ParameterStructure(0.0F,25,37,27,2,true,100.0F,"%1.2f","m",0));
        // Group 51 stores five version triples in blocks of four positions: major one wide, minor
        // one wide, patch two wide. gcu starts at 1, tsu at 5, esc0 at 9, esc1 at 13 and esc2 at
        // 17; esc2's patch at 19 plus 2 gives 21. Each unit string names its part of the version.
        globals.parameterArray.put("esc0_fw major",       new ParameterStructure(0.0F, 51,21,9, 1, false,  1.0F,"%1.0f","major",0));
        globals.parameterArray.put("esc0_fw minor",       new ParameterStructure(0.0F, 51,21,10, 1, false,  1.0F,"%1.0f","minor",0));
        globals.parameterArray.put("esc0_fw patch",       new ParameterStructure(0.0F, 51,21,11, 2, false,  1.0F,"%1.0f","patch",0));
        globals.parameterArray.put("esc1_fw major",       new ParameterStructure(0.0F, 51,21,13, 1, false,  1.0F,"%1.0f","major",0));
        globals.parameterArray.put("esc1_fw minor",       new ParameterStructure(0.0F, 51,21,14, 1, false,  1.0F,"%1.0f","minor",0));
        globals.parameterArray.put("esc1_fw patch",       new ParameterStructure(0.0F, 51,21,15, 2, false,  1.0F,"%1.0f","patch",0));
        globals.parameterArray.put("esc2_fw major",       new ParameterStructure(0.0F, 51,21,17, 1, false,  1.0F,"%1.0f","major",0));
        globals.parameterArray.put("esc2_fw minor",       new ParameterStructure(0.0F, 51,21,18, 1, false,  1.0F,"%1.0f","minor",0));
        globals.parameterArray.put("esc2_fw patch",       new ParameterStructure(0.0F, 51,21,19, 2, false,  1.0F,"%1.0f","patch",0));
        // The FF_RCP keys span groups 85, 86, 88 and 89, all unguarded with final integer 0. Group
        // 86 runs PROJFPS 2 and SENSFPS 6 (four wide), one-wide CAMMODE 10 through AFMODE 14,
        // REDCODE 15 (two wide) and RECORD 17, ending at 18.
        globals.parameterArray.put("FF_RCP_AFMODE",	new ParameterStructure(0.0F, 86,18,14, 1, true,  1.0F,"%1.0f","",0));
        // Group 89 has FLENGTH 2 (four wide), FOCSCTRL 6 and APERCTRL 7 (one wide), LNMTFLMN 8 and
        // LNMTFLMX 12 (four wide), and CAMTYPE 16 (one wide), ending at 17.
        globals.parameterArray.put("FF_RCP_APERCTRL",	new ParameterStructure(0.0F, 89,17,7, 1, true,  1.0F,"%1.0f","",0));
        // Group 85 starts with SHTIME 2, SHANGLE 6 and ISO 10 (four wide), then CONTRST 14,
        // SATURAT 16, BRIGHT 18 and FLUT 20 (two wide). FRSHARP 22 (one), SHADOW 23 and TINT 25
        // (two), HDRMODE 27 and HDRFACT 28 (one), COLTMP 29 (two) and RAWMODE 31 (one) end the
        // group at 32.
        globals.parameterArray.put("FF_RCP_BRIGHT",	new ParameterStructure(0.0F, 85,32,18, 2,true, 1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_CAMMODE",	new ParameterStructure(0.0F, 86,18,10, 1, true,  1.0F,"%1.0f","",0));
        // Registered here but listed in no parameter set.
        globals.parameterArray.put("FF_RCP_CAMTYPE",	new ParameterStructure(0.0F, 89,17,16, 1, true,  1.0F,"%1.0f","",0));
        // Group 88 has PLAYBACK 2, PLAY 3, PAUSE 4 and PLAYPAUS 5 (one wide), then CLIPLOAD 6 and
        // CLPNUM 8 (two wide) and PLAYSPD 10 (one). CLIPLEN 11, CLPINPT 15, CLPOUTPT 19 and
        // PLAYPOS 23 follow, four wide each, ending at 27.
        globals.parameterArray.put("FF_RCP_CLIPLEN", new ParameterStructure(0.0F, 88,27,11, 4, true,  1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_CLIPLOAD",new ParameterStructure(0.0F, 88,27,6, 2, true,   1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_CLPINPT", new ParameterStructure(0.0F, 88,27,15, 4, true,  1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_CLPNUM",	new ParameterStructure(0.0F, 88,27,8, 2, true,   1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_CLPOUTPT",new ParameterStructure(0.0F, 88,27,19, 4, true,  1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_COLTMP",	new ParameterStructure(0.0F, 85,32,29, 2, true,   1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_CONTRST",	new ParameterStructure(0.0F, 85,32,14, 2, true,   1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_FALSEC", new ParameterStructure(0.0F, 86,18,11, 1, true,  1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_FLENGTH",	new ParameterStructure(0.0F, 89,17,2, 4, true,   1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_FLUT",	new ParameterStructure(0.0F, 85,32,20, 2, true,   1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_FOCSCTRL",new ParameterStructure(0.0F, 89,17,6, 1, true, 1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_FRSHARP",	new ParameterStructure(0.0F, 85,32,22, 1, true,   1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_HDRFACT",new ParameterStructure(0.0F, 85,32,28, 1, true,   1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_HDRMODE",	new ParameterStructure(0.0F, 85,32,27, 1, true,   1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_ISO",     new ParameterStructure(0.0F, 85,32,10, 4, true,  1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_LNMTFLMN",new ParameterStructure(0.0F, 89,17,8, 4, true,  1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_LNMTFLMX",new ParameterStructure(0.0F, 89,17,12, 4, true,  1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_MAGNIFY", new ParameterStructure(0.0F, 86,18,12, 1, true,  1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_PAUSE",   new ParameterStructure(0.0F, 88,27,4, 1, true,  1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_PLAY",    new ParameterStructure(0.0F, 88,27,3, 1, true,  1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_PLAYBACK",new ParameterStructure(0.0F, 88,27,2, 1, true,  1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_PLAYPAUS",new ParameterStructure(0.0F, 88,27,5, 1, true,  1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_PLAYPOS", new ParameterStructure(0.0F, 88,27,23, 4, true,  1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_PLAYSPD", new ParameterStructure(0.0F, 88,27,10, 1, true, 1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_PROJFPS",	new ParameterStructure(0.0F, 86,18,2, 4, true,   1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_RAWMODE", new ParameterStructure(0.0F, 85,32,31, 1, true,  1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_RECORD",  new ParameterStructure(0.0F, 86,18,17, 1, true,  1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_REDCODE", new ParameterStructure(0.0F, 86,18,15, 2, true,  1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_SATURAT",	new ParameterStructure(0.0F, 85,32,16, 2, true,   1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_SENSFPS",	new ParameterStructure(0.0F, 86,18,6, 4, true,   1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_SHADOW",	new ParameterStructure(0.0F, 85,32,23, 2, true,   1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_SHANGLE", new ParameterStructure(0.0F, 85,32,6, 4, true,  1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_SHTIME",  new ParameterStructure(0.0F, 85,32,2, 4, true,  1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_TINT",	new ParameterStructure(0.0F, 85,32,25, 2, true,   1.0F,"%1.0f","",0));
        globals.parameterArray.put("FF_RCP_ZEBRA1",	new ParameterStructure(0.0F, 86,18,13, 1, true,   1.0F,"%1.0f","",0));
        // Group 19 has no gaps: GPS AGC 1 (two wide), then Jam Indicator 3, Fix 4, First Fix 5,
        // SBAS PRN 6, SBAS Mode 7 and SBAS System 8 (one wide each). Year 9 (two) is followed by
        // Month through Satellites at 11 to 16 (one wide), and GPS Freq 17 and GPS CRC 19 (two
        // wide) end the group at 21.
        if (Globals.ENG) globals.parameterArray.put("First Fix",                  new ParameterStructure(0.0F,19,21,5,1,false,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Fix",                        new ParameterStructure(0.0F,19,21,4,1,false,1.0F,"%1.0f","D",0));
        // Group 80 has Axis Number 2, Lock 3, Control Direction 4 and Motor Direction 5, one wide
        // each, ending at 6. Axis Number allows 0 to 2 and the other three 0 to 1; together they
        // make the TEMP80 set.
        globals.parameterArray.put("FIZ Axis Number",       new ParameterStructure(0.0F, 80,6,2,1,true,1.0F,"%1.0f","",3, 0, 0.0, 2.0, ""));
        globals.parameterArray.put("FIZ Control Direction", new ParameterStructure(0.0F, 80,6,4,1,true,1.0F,"%1.0f","",3, 0, 0.0, 1.0, ""));
        globals.parameterArray.put("FIZ Lock",              new ParameterStructure(0.0F, 80,6,3,1,true,1.0F,"%1.0f","",3, 0, 0.0, 1.0, ""));
        globals.parameterArray.put("FIZ Motor Direction",   new ParameterStructure(0.0F, 80,6,5,1,true,1.0F,"%1.0f","",3, 0, 0.0, 1.0, ""));
        // Group 32 has Peripheral Target ID at 1 (four wide) and Flash Error Code and Flash
        // Progress at 5 and 6 (one wide), ending at 7.
        globals.parameterArray.put("Flash Error Code",    new ParameterStructure(0.0F, 32,7,5, 1, false,   1.0F,"%1.0f","",0));
        globals.parameterArray.put("Flash Progress",      new ParameterStructure(0.0F, 32,7,6, 1, false,   1.0F,"%1.0f","",0));
        // Two wide at 8 of group 110, with factor 10, one decimal and unit %.
        globals.parameterArray.put("Frame Overlap",  new ParameterStructure(0.0F, 110,50,8, 2, true,  10.0F,"%1.1f","%",3));
        globals.parameterArray.put("gcu_fw major",  new ParameterStructure(0.0F, 51,21,1, 1, false,  1.0F,"%1.0f","major",0));
        globals.parameterArray.put("gcu_fw minor",  new ParameterStructure(0.0F, 51,21,2, 1, false,  1.0F,"%1.0f","minor",0));
        globals.parameterArray.put("gcu_fw patch",  new ParameterStructure(0.0F, 51,21,3, 2, false,  1.0F,"%1.0f","patch",0));
        // The last field of group 106, at 21, ending at 22. It heads the General set, and its
        // choice list has two labels after an empty position 0.
        globals.parameterArray.put("Gimbal Application",new ParameterStructure(0.0F, 106,22,21, 1, false,  1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("GPS Accel East",             new ParameterStructure(0.0F,23,31,15,2,true,100.0F,"%1.2f","m/s\u00b2",0));
        // Uses factor 10000 with four decimals, like Accel K1 and Magnet K1 in group 84.
        if (Globals.ENG) globals.parameterArray.put("GPS Accel K1",               new ParameterStructure(0.0F, 105,23,2, 2, true,   10000.0F,"%1.4f","",1));
        if (Globals.ENG) globals.parameterArray.put("GPS Accel North",            new ParameterStructure(0.0F,23,31,13,2,true,100.0F,"%1.2f","m/s\u00b2",0));
        if (Globals.ENG) globals.parameterArray.put("GPS Accel Up",               new ParameterStructure(0.0F,23,31,17,2,true,100.0F,"%1.2f","m/s\u00b2",0));
        // 21-0 is just 21. The same minus-zero form appears on several positions of groups 82 and
        // 105 and on RC cmd CH9, and it never changes the value.
        if (Globals.ENG) globals.parameterArray.put("GPS Acceleration Threshold", new ParameterStructure(0.0F, 105,23,21-0, 2, true,   1000.0F,"%1.3f","g",1));
        if (Globals.ENG) globals.parameterArray.put("GPS AGC",                    new ParameterStructure(0.0F, 19,21,1, 2, true, 1.0F,"%1.0f","",0));
        // Group 4 holds four-wide Longitude 1, Latitude 5 and Altitude 9. Two-wide Ground Speed
        // 13, Heading 15, Hacc 17, Vacc 19 and Sacc 21 follow, ending at 23. The GPS chart names
        // only fields of this group and stores 4 as its attribute.
        globals.parameterArray.put("GPS Altitude",          new ParameterStructure(0.0F,4,23,9,4,true,1000.0F,"%1.2f","m",0));
        // Guarded by ENG while the General set lists it, so with ENG false the set names a key
        // that was not put.
        if (Globals.ENG) globals.parameterArray.put("GPS Assist",                 new ParameterStructure(0.0F, 105,23,20-0, 1, false,   1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("GPS Climb Rate",             new ParameterStructure(0.0F,24,25,11,2,true,100.0F,"%1.2f","m/s",0));
        // Two wide at 19, the last field of group 19.
        if (Globals.ENG) globals.parameterArray.put("GPS CRC",                    new ParameterStructure(0.0F,19,21,19,2,false,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("GPS East",                   new ParameterStructure(0.0F,25,37,17,4,true,1000.0F,"%1.2f","m",0));
        if (Globals.ENG) globals.parameterArray.put("GPS Freq",                   new ParameterStructure(0.0F,19,21,17,2,false,100.0F,"%1.2f","Hz",0));
        globals.parameterArray.put("GPS Ground Speed",      new ParameterStructure(0.0F,4,23,13,2,true,100.0F,"%1.2f","m/s",0));
        globals.parameterArray.put("GPS Hacc",              new ParameterStructure(0.0F,4,23,17,2,true,100.0F,"%1.2f","m",0));
        // Group 26 has Position North, East, Up at 1, 5, 9, GPS Position North, East at 13, 17 and
        // Barometric Position Up at 21, all four wide. This two-wide field at 25 ends the group at
        // 27.
        if (Globals.ENG) globals.parameterArray.put("GPS Hacc Hi-res",            new ParameterStructure(0.0F,26,27,25,2,true,100.0F,"%1.2f","m",0));
        // Uses factor 10 and one decimal, while group 4's other two-wide fields use 100 and two.
        globals.parameterArray.put("GPS Heading",           new ParameterStructure(0.0F,4,23,15,2,true,10.0F,"%1.1f","°",0));
        if (Globals.ENG) globals.parameterArray.put("GPS North",                  new ParameterStructure(0.0F,25,37,13,4,true,1000.0F,"%1.2f","m",0));
        if (Globals.ENG) globals.parameterArray.put("GPS Position East",          new ParameterStructure(0.0F,26,27,17,4,true,1000.0F,"%1.2f","m",0));
        if (Globals.ENG) globals.parameterArray.put("GPS Position K4",            new ParameterStructure(0.0F, 105,23,8, 2, true,   1000.0F,"%1.3f","",1));
        if (Globals.ENG) globals.parameterArray.put("GPS Position North",         new ParameterStructure(0.0F,26,27,13,4,true,1000.0F,"%1.2f","m",0));
        globals.parameterArray.put("GPS Sacc",              new ParameterStructure(0.0F,4,23,21,2,true,100.0F,"%1.2f","m/s",0));
        // The SATS progress bar reads this key. It is one wide at 3 of group 1 and is a separate
        // entry from Satellites in group 19.
        globals.parameterArray.put("GPS Satellites",        new ParameterStructure(0.0F,1,23,3,1,false,1.0F,"%1.0f","",0));
        globals.parameterArray.put("GPS Vacc",              new ParameterStructure(0.0F,4,23,19,2,true,100.0F,"%1.2f","m",0));
        if (Globals.ENG) globals.parameterArray.put("GPS Velocity East",          new ParameterStructure(0.0F,24,25,9,2,true,100.0F,"%1.2f","m/s",0));
        if (Globals.ENG) globals.parameterArray.put("GPS Velocity Filter",        new ParameterStructure(0.0F, 105,23,19-0, 1, true,   1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("GPS Velocity K3",            new ParameterStructure(0.0F, 105,23,6, 2, true,   1000.0F,"%1.3f","",1));
        if (Globals.ENG) globals.parameterArray.put("GPS Velocity North",         new ParameterStructure(0.0F,24,25,7,2,true,100.0F,"%1.2f","m/s",0));
        // One wide at 26, the last slot of group 82. Its bounds are 1 to 30, like the four Output
        // filters of group 93.
        globals.parameterArray.put("Gyro Filter",           new ParameterStructure(0.0F,82,27,26,1,false,1.0F,"%1.0f","",1,0,1.0,30.0,""));
        // Gyro inversion uses roll 7, pitch 8, yaw 9 in group 28; Pitch is listed first only
        // because of alphabetical order.
        if (Globals.ENG) globals.parameterArray.put("Gyro Invert Pitch",          new ParameterStructure(0.0F, 28,10,8, 1, false,   1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Gyro Invert Roll",           new ParameterStructure(0.0F, 28,10,7, 1, false,   1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Gyro Invert Yaw",            new ParameterStructure(0.0F, 28,10,9, 1, false,   1.0F,"%1.0f","",0));
        // Group 13 holds the raw gyro values at 1, 5, 9, four wide with factor 1000, ending at 13.
        // Roll comes first by position even though the listing starts with pitch.
        if (Globals.ENG) globals.parameterArray.put("Gyro Raw Pitch",             new ParameterStructure(0.0F,13,13,5,4,true,1000.0F,"%1.3f","",0));
        if (Globals.ENG) globals.parameterArray.put("Gyro Raw Roll",              new ParameterStructure(0.0F,13,13,1,4,true,1000.0F,"%1.3f","",0));
        if (Globals.ENG) globals.parameterArray.put("Gyro Raw Yaw",               new ParameterStructure(0.0F,13,13,9,4,true,1000.0F,"%1.3f","",0));
        // Two wide at 16 of group 105, with factor 10, one decimal and unit metres.
        if (Globals.ENG) globals.parameterArray.put("Hacc Threshold",             new ParameterStructure(0.0F, 105,23,16-0, 2, true,   10.0F,"%1.1f","m",1));
        // One wide at 7 of group 104. Its choice list has four labels after an empty position 0.
        globals.parameterArray.put("Heading Assist",        new ParameterStructure(0.0F, 104,9,7, 1, false, 1.0F,"%1.0f","",1));
        // Group 3 holds Height at 1 (factor 10) and ROC at 3 (factor 100), both two wide, ending
        // at 5.
        globals.parameterArray.put("Height",                new ParameterStructure(0.0F, 3,5,1, 2,true,   10.0F,"%1.1f","m",0));
        // Group 48 stores Longitude at 1 and Latitude at 5, four wide each, with factor 10000000
        // and seven decimals. The live Latitude and Longitude in group 4 share the factor but
        // format with six decimals.
        globals.parameterArray.put("Home Latitude",         new ParameterStructure(0.0F, 48,9,5, 4, true,   10000000.0F,"%1.7f","°",0));
        globals.parameterArray.put("Home Longitude",        new ParameterStructure(0.0F, 48,9,1, 4,   true,  10000000.0F,"%1.7f","°",0));
        globals.parameterArray.put("Hour",                  new ParameterStructure(0.0F,19,21,13, 1, false,  1.0F,  "%1.0f","h",0));
        // Unit us with factor 1, two wide at 17 of group 1.
        if (Globals.ENG) globals.parameterArray.put("IMU Latency",                new ParameterStructure(0.0F, 1,23,17,2,true,1.0F,"%1.0f","us",0));
        if (Globals.ENG) globals.parameterArray.put("IMU Rate",                   new ParameterStructure(0.0F, 1,23,12,2,true,1.0F,"%1.0f","Hz",0));
        if (Globals.ENG) globals.parameterArray.put("Jam Indicator",              new ParameterStructure(0.0F,19,21,3,1,false,1.0F,"%1.0f","",0));
        // Group 92 has Tilt Step 2, Roll Step 3, Pan Step 4, Manual Motor 4 to 7 at 5 to 8 and
        // this field at 9, all one wide, ending at 10. Of these, only Joint Cal is unguarded.
        globals.parameterArray.put("Joint Cal",         new ParameterStructure(0.0F, 92,10,9, 1, true,  1.0F,"%1.0f","",3));
        // Bounds 0 to 100 on a one-wide field at 17, the last slot of group 109.
        globals.parameterArray.put("Jolt Rejection",            new ParameterStructure(0.0F, 109,18,17, 1, false, 1.0F,"%1.0f","",1,0,0.0,100.0,""));
        // Keyframe time is split into one-wide Hours 24, Minutes 25 and Seconds 26 of group 110,
        // each with its own unit string.
        globals.parameterArray.put("Keyframe Hours",    new ParameterStructure(0.0F, 110,50,24,1,false,1.0F,"%1.0f","Hrs",3));
        globals.parameterArray.put("Keyframe Index",    new ParameterStructure(0.0F, 110,50,16,1,false,1.0F,"%1.0f","",3));
        globals.parameterArray.put("Keyframe Minutes",    new ParameterStructure(0.0F, 110,50,25,1,false,1.0F,"%1.0f","Mins",3));
        // The pan angle is split into degrees at 20 with factor 10 and whole revolutions at 22
        // with factor 1, both two wide. The tilt angle is a single two-wide field at 18.
        globals.parameterArray.put("Keyframe Pan Degs",    new ParameterStructure(0.0F, 110,50,20,2,true,10.0F,"%1.1f","°",3));
        globals.parameterArray.put("Keyframe Pan Revs",    new ParameterStructure(0.0F, 110,50,22,2,true,1.0F,"%1.0f","",3));
        globals.parameterArray.put("Keyframe Seconds",    new ParameterStructure(0.0F, 110,50,26,1,false,1.0F,"%1.0f","Secs",3));
        globals.parameterArray.put("Keyframe Set Here",    new ParameterStructure(0.0F, 110,50,27,1,true,1.0F,"%1.0f","",3));
        globals.parameterArray.put("Keyframe Tilt Degs",    new ParameterStructure(0.0F, 110,50,18,2,true,10.0F,"%1.1f","°",3));
        // Uses factor 10000000 with six decimals; Home Latitude in group 48 uses the same factor
        // with seven.
        globals.parameterArray.put("Latitude",              new ParameterStructure(0.0F, 4,23,5,4,true,10000000.0F,"%1.6f","°",0));
        globals.parameterArray.put("Lens Focal Length",  new ParameterStructure(0.0F, 110,50,6, 2, true,  10.0F,"%1.1f","mm",3));
        // Group 120 has no gaps: Activate Year 1 (two wide), Month 3, Day 4, then Expire Year 5
        // (two), Month 7, Day 8. Max Altitude 9 and Max Range 11 are two wide each, then Type 13,
        // Control 14, Airframe 15, Waypoint 16 and Camera 17 end the group at 18. Group 107
        // repeats the same sequence one position later.
        globals.parameterArray.put("License Activate Day",    new ParameterStructure(0.0F, 120,18,4,1,false,1.0F,"%1.0f","",0));
        globals.parameterArray.put("License Activate Month",    new ParameterStructure(0.0F, 120,18,3,1,false,1.0F,"%1.0f","",0));
        globals.parameterArray.put("License Activate Year",    new ParameterStructure(0.0F, 120,18,1,2,true,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("License Airframe Functionality",    new ParameterStructure(0.0F, 120,18,15,1,false,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("License Camera Functionality",    new ParameterStructure(0.0F, 120,18,17,1,false,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("License Control Functionality",    new ParameterStructure(0.0F, 120,18,14,1,false,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("License Expire Day",    new ParameterStructure(0.0F, 120,18,8,1,false,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("License Expire Month",    new ParameterStructure(0.0F, 120,18,7,1,false,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("License Expire Year",    new ParameterStructure(0.0F, 120,18,5,2,true,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("License Max Altitude",    new ParameterStructure(0.0F, 120,18,9,2,true,1.0F,"%1.0f","m",0));
        if (Globals.ENG) globals.parameterArray.put("License Max Range",    new ParameterStructure(0.0F, 120,18,11,2,true,1.0F,"%1.0f","m",0));
        globals.parameterArray.put("License Type",    new ParameterStructure(0.0F, 120,18,13,1,false,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("License Waypoint Functionality",    new ParameterStructure(0.0F, 120,18,16,1,false,1.0F,"%1.0f","",0));
        // One wide at 2 of group 112, unit Hz. Its choice list holds 5, 10 and 25 at positions 1
        // to 3.
        globals.parameterArray.put("Logging Rate",  new ParameterStructure(0.0F, 112,4,2,1,false,1.0F,"%1.0f","Hz",1));
        globals.parameterArray.put("Longitude",    new ParameterStructure(0.0F, 4,23,1,4,true,10000000.0F,"%1.6f","°",0));
        // Sits at 9 in group 29, after LSB Per g at 1 and LSB Per t at 5, all four wide.
        if (Globals.ENG) globals.parameterArray.put("LSB Per Deg Per Sec",        new ParameterStructure(0.0F, 29,21,9,4,true,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("LSB Per g",                  new ParameterStructure(0.0F, 29,21,1,4,true,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("LSB Per t",                  new ParameterStructure(0.0F, 29,21,5,4,true,1.0F,"%1.0f","",0));
        // Magnet K1 at 6 and K2 at 8 in group 84 mirror Accel K1 and K2 at 2 and 4, with the same
        // factors, 10000 and 100.
        if (Globals.ENG) globals.parameterArray.put("Magnet K1",                  new ParameterStructure(0.0F, 84,17,6, 2, true, 10000.0F,"%1.4f","",1));
        if (Globals.ENG) globals.parameterArray.put("Magnet K2",                  new ParameterStructure(0.0F, 84,17,8, 2, true, 100.0F,"%1.2f","",1));
        // Two wide at 17 with factor 10; it is the last field of group 12, ending at 19.
        if (Globals.ENG) globals.parameterArray.put("Magnetic Declination",       new ParameterStructure(0.0F,12,19,17,2,true,10.0F,"%1.1f","°",0));
        // Group 102 holds the magnetometer Max X, Y, Z at 2, 4, 6 and Min X, Y, Z at 8, 10, 12,
        // two wide each, ending at 14. This is the same order as the accelerometer limits in group
        // 101.
        if (Globals.ENG) globals.parameterArray.put("Magnetometer X Max",         new ParameterStructure(0.0F,102,14,2,2,true,1.0F,"%1.0f","",2));
        if (Globals.ENG) globals.parameterArray.put("Magnetometer X Min",         new ParameterStructure(0.0F,102,14,8,2,true,1.0F,"%1.0f","",2));
        if (Globals.ENG) globals.parameterArray.put("Magnetometer Y Max",         new ParameterStructure(0.0F,102,14,4,2,true,1.0F,"%1.0f","",2));
        if (Globals.ENG) globals.parameterArray.put("Magnetometer Y Min",         new ParameterStructure(0.0F,102,14,10,2,true,1.0F,"%1.0f","",2));
        if (Globals.ENG) globals.parameterArray.put("Magnetometer Z Max",         new ParameterStructure(0.0F,102,14,6,2,true,1.0F,"%1.0f","",2));
        if (Globals.ENG) globals.parameterArray.put("Magnetometer Z Min",         new ParameterStructure(0.0F,102,14,12,2,true,1.0F,"%1.0f","",2));
        // Manual Motor 4 to 7 take positions 5 to 8 of group 92, after the three Step fields.
        if (Globals.ENG) globals.parameterArray.put("Manual Motor 4",             new ParameterStructure(0.0F, 92,10,5, 1, true, 1.0F,"%1.0f","",3));
        if (Globals.ENG) globals.parameterArray.put("Manual Motor 5",             new ParameterStructure(0.0F, 92,10,6, 1, true, 1.0F,"%1.0f","",3));
        if (Globals.ENG) globals.parameterArray.put("Manual Motor 6",             new ParameterStructure(0.0F, 92,10,7, 1, true, 1.0F,"%1.0f","",3));
        if (Globals.ENG) globals.parameterArray.put("Manual Motor 7",             new ParameterStructure(0.0F, 92,10,8, 1, true, 1.0F,"%1.0f","",3));
        // Group 94 has only this one-wide field at 2, and its choice list labels only position 2.
        globals.parameterArray.put("Manual Shutter",      new ParameterStructure(0.0F, 94,3,2,1, false, 1.0F,"%1.0f","",3));
        // Group 96 holds the seven Map Remote settings, each bounded -12 to 12: Tilt 2, Roll Trim
        // 3, Pan 4, Mode 6, Pan Rate 7, Tilt Rate 8 and Shutter 9. Radio Type at 11 ends the group
        // at 12. Positions 5 and 10 are unnamed.
        globals.parameterArray.put("Map Remote Mode",       new ParameterStructure(0.0F, 96,12,6,1,true,1.0F,"%1.0f","",1,0,-12.0,12.0,""));
        globals.parameterArray.put("Map Remote Pan",        new ParameterStructure(0.0F, 96,12,4,1,true,1.0F,"%1.0f","",1,0,-12.0,12.0,""));
        globals.parameterArray.put("Map Remote Pan Rate",   new ParameterStructure(0.0F, 96,12,7,1,true,1.0F,"%1.0f","",1,0,-12.0,12.0,""));
        globals.parameterArray.put("Map Remote Roll Trim",  new ParameterStructure(0.0F, 96,12,3,1,true,1.0F,"%1.0f","",1,0,-12.0,12.0,""));
        globals.parameterArray.put("Map Remote Shutter",    new ParameterStructure(0.0F, 96,12,9,1,true,1.0F,"%1.0f","",1,0,-12.0,12.0,""));
        globals.parameterArray.put("Map Remote Tilt",       new ParameterStructure(0.0F, 96,12,2,1,true,1.0F,"%1.0f","",1,0,-12.0,12.0,""));
        globals.parameterArray.put("Map Remote Tilt Rate",  new ParameterStructure(0.0F, 96,12,8,1,true,1.0F,"%1.0f","",1,0,-12.0,12.0,""));
        // Group 83 has no gaps: Max Control Rate 2, Yaw Rate Control Limit 4, Max Tilt Angle 6,
        // Min Tilt Angle 8 and Max Roll Angle 10 are two wide each. Motor Kill 12 is one wide and
        // ends the group at 13. Max Control Rate allows 25 to 500 degrees per second.
        globals.parameterArray.put("Max Control Rate",      new ParameterStructure(0.0F,83,13,2,2,true,1.0F,"%1.0f","°/s",1,0,25.0,500.0,""));
        if (Globals.ENG) globals.parameterArray.put("Max Motor Current",          new ParameterStructure(0.0F, 93,18,8, 2, true, 100.0F,"%1.2f","A",1));
        // Bounds 0 to 90 here, while Max Tilt Angle starts at 10.
        globals.parameterArray.put("Max Roll Angle",        new ParameterStructure(0.0F,83,13,10,2,true,1.0F,"%1.0f","°",1,0,0.0,90.0,""));
        globals.parameterArray.put("Max Tilt Angle",        new ParameterStructure(0.0F,83,13,6,2,true,1.0F,"%1.0f","°",1,0,10.0,90.0,""));
        // Group 113 has only this one-wide field at 2. Its choice list has four labels after
        // position 0.
        globals.parameterArray.put("Mimic Mode",            new ParameterStructure(0.0F, 113,3,2,1,false,1.0F,"%1.0f","",1));
        // Both bounds are negative, -170 and -10, so 0 lies outside them; Max Tilt Angle's bounds,
        // 10 and 90, are both positive.
        globals.parameterArray.put("Min Tilt Angle",        new ParameterStructure(0.0F,83,13,8,2,true,1.0F,"%1.0f","°",1,0,-170.0,-10.0,""));
        // Its unit string is m, the same text the metre fields such as Height use.
        globals.parameterArray.put("Minute",                new ParameterStructure(0.0F,19,21,14, 1, false,  1.0F,"%1.0f","m",0));
        globals.parameterArray.put("Month",                 new ParameterStructure(0.0F,19,21,11, 1, false,  1.0F,"%1.0f","",0));
        globals.parameterArray.put("Motion Booting",            new ParameterStructure(0.0F, 109,18,13, 1, false, 1.0F,"%1.0f","",1));
        // Group 93 starts with PWM Update Frequency at 2 (two wide), then Output Filter 4 and the
        // Roll, Tilt and Pan Output Filters 5, 6, 7 (one wide). Max Motor Current 8 is two wide.
        // The eight I2C addresses for motors 1 to 8 fill 10 to 17, ending at 18.
        if (Globals.ENG) globals.parameterArray.put("Motor 1 I2C Address",        new ParameterStructure(0.0F, 93,18,10, 1, false,  1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Motor 2 I2C Address",        new ParameterStructure(0.0F, 93,18,11, 1, false,  1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Motor 3 I2C Address",        new ParameterStructure(0.0F, 93,18,12, 1, false,  1.0F,"%1.0f","",1));
        // Group 9 runs in two-wide steps with no gaps. Currents are Roll 1, Tilt 3, Pan 5 and
        // motor 4 at 7; drive percentages are Roll 9, Tilt 11, Pan 13 and motor 4 at 15.
        // Temperatures Roll 17, Tilt 19 and Pan 21 end the group at 23. The Motors chart stores 9
        // as its attribute.
        if (Globals.ENG) globals.parameterArray.put("Motor 4",                    new ParameterStructure(0.0F,9,23,15,2,true,1.0F,"%1.0f","%",0));
        if (Globals.ENG) globals.parameterArray.put("Motor 4 I2C Address",        new ParameterStructure(0.0F, 93,18,13, 1, false,  1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Motor 5 I2C Address",        new ParameterStructure(0.0F, 93,18,14, 1, false,  1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Motor 6 I2C Address",        new ParameterStructure(0.0F, 93,18,15, 1, false,  1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Motor 7 I2C Address",        new ParameterStructure(0.0F, 93,18,16, 1, false,  1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Motor 8 I2C Address",        new ParameterStructure(0.0F, 93,18,17, 1, false,  1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Motor Current 4",            new ParameterStructure(0.0F,9,23,7,2,true,100.0F,"%1.2f","A",0));
        if (Globals.ENG) globals.parameterArray.put("Motor Current Pan",          new ParameterStructure(0.0F,9,23,5,2,true,100.0F,"%1.2f","A",0));
        if (Globals.ENG) globals.parameterArray.put("Motor Current Roll",         new ParameterStructure(0.0F,9,23,1,2,true,100.0F,"%1.2f","A",0));
        if (Globals.ENG) globals.parameterArray.put("Motor Current Tilt",         new ParameterStructure(0.0F,9,23,3,2,true,100.0F,"%1.2f","A",0));
        // One wide at 12, the last slot of group 83, with bounds 0 to 1. It is the only entry
        // using the longer constructor with final integer 0, and its choice list puts OFF at 1 and
        // ON at 2.
        globals.parameterArray.put("Motor Kill",            new ParameterStructure(0.0F,83,13, 12, 1, true, 1.0F,"%1.0f","",0, 0, 0.0, 1.0, ""));
        globals.parameterArray.put("Motor Pan",             new ParameterStructure(0.0F, 9,23,13,2,true,1.0f,"%1.0f","%",0));
        globals.parameterArray.put("Motor Roll",            new ParameterStructure(0.0F, 9,23,9,2,true,1.0f,"%1.0f","%",0));
        if (Globals.ENG) globals.parameterArray.put("Motor Temp Pan",             new ParameterStructure(0.0F,9,23,21,2,true,10.0F,"%1.1f","°C",0));
        if (Globals.ENG) globals.parameterArray.put("Motor Temp Roll",            new ParameterStructure(0.0F,9,23,17,2,true,10.0F,"%1.1f","°C",0));
        if (Globals.ENG) globals.parameterArray.put("Motor Temp Tilt",            new ParameterStructure(0.0F,9,23,19,2,true,10.0F,"%1.1f","°C",0));
        // Group 116 has Method at 2 (one wide, bounds 0 to 255), then two-wide Limit Start 3,
        // Limit Range 5 and Roll, Tilt and Pan Accel Limit at 7, 9, 11, ending at 13. The TEMP116
        // set lists all six.
        globals.parameterArray.put("Motor Temperature Limit Range",    new ParameterStructure(0.0F, 116,13,5, 2, true, 1.0F,"%1.0f","",3));
        globals.parameterArray.put("Motor Temperature Limit Start",    new ParameterStructure(0.0F, 116,13,3, 2, true, 1.0F,"%1.0f","",3));
        globals.parameterArray.put("Motor Temperature Method",    new ParameterStructure(0.0F, 116,13,2, 1, false, 1.0F,"%1.0f","",3, 0, 0.0, 255.0, ""));
        globals.parameterArray.put("Motor Tilt",            new ParameterStructure(0.0F, 9,23,11,2,true,1.0f,"%1.0f","%",0));
        if (Globals.ENG) globals.parameterArray.put("North",                      new ParameterStructure(0.0F,25,37,1,4,true,1000.0F,"%1.2f","m",0));
        if (Globals.ENG) globals.parameterArray.put("North Error",                new ParameterStructure(0.0F,25,37,25,2,true,100.0F,"%1.2f","m",0));
        globals.parameterArray.put("Number of Keyframes",    new ParameterStructure(0.0F, 110,50,17,1,false,1.0F,"%1.0f","",3));
        // The four Output filters take positions 4 to 7 of group 93 and, like Gyro Filter, allow 1
        // to 30.
        globals.parameterArray.put("Output Filter",         new ParameterStructure(0.0F,93,18,4,1,true,1.0F,"%1.0f","",1,0,1.0,30.0,""));
        globals.parameterArray.put("Output Pan Filter",         new ParameterStructure(0.0F,93,18,7,1,true,1.0F,"%1.0f","",1,0,1.0,30.0,""));
        globals.parameterArray.put("Output Roll Filter",         new ParameterStructure(0.0F,93,18,5,1,true,1.0F,"%1.0f","",1,0,1.0,30.0,""));
        globals.parameterArray.put("Output Tilt Filter",         new ParameterStructure(0.0F,93,18,6,1,true,1.0F,"%1.0f","",1,0,1.0,30.0,""));
        globals.parameterArray.put("Pan Accel Limit",    new ParameterStructure(0.0F, 116,13,11, 2, true, 1.0F,"%1.0f","",3));
        if (Globals.ENG) globals.parameterArray.put("Pan Axis Control",    new ParameterStructure(0.0F, 106,22,20, 1, false, 1.0F,"%1.0f","",1));
        // Group 110's last sixteen positions hold two tilt and two pan control pairs. Each Diff is
        // two wide with factor 10 and the flag true; each Weight is two wide with factor 100 and
        // the flag false. The tilt pairs start at 34 and 38 and the pan pairs at 42 and 46, and
        // Pan Control 2 Weight at 48 ends the group at 50.
        globals.parameterArray.put("Pan Control 1 Diff",    new ParameterStructure(0.0F, 110,50,42,2,true,10.0F,"%1.1f","",3));
        globals.parameterArray.put("Pan Control 1 Weight",    new ParameterStructure(0.0F, 110,50,44,2,false,100.0F,"%1.2f","",3));
        globals.parameterArray.put("Pan Control 2 Diff",    new ParameterStructure(0.0F, 110,50,46,2,true,10.0F,"%1.1f","",3));
        globals.parameterArray.put("Pan Control 2 Weight",    new ParameterStructure(0.0F, 110,50,48,2,false,100.0F,"%1.2f","",3));
        if (Globals.ENG) globals.parameterArray.put("Pan Control Mode",    new ParameterStructure(0.0F, 97,15,14, 1, false, 1.0F,"%1.0f","",1));
        globals.parameterArray.put("Pan Curve Fit",    new ParameterStructure(0.0F, 110,50,29,1,false,1.0F,"%1.0f","",3));
        globals.parameterArray.put("Pan Drive Check", new ParameterStructure(0.0F, 308,5,2,1, false, 1.0F,"%1.0f","",3));
        globals.parameterArray.put("Pan Hold Strength",            new ParameterStructure(0.0F, 82,27,18,2,true,1.0F,"%1.0f","",1,0,0.0,500.0,""));
        // Group 97 has no gaps: Tilt and Pan Joystick Window 2 and 3, Remote LOS Delay 4, and
        // Remote Rate Scale 5 (two wide). Pan and Tilt Joystick Expo 7 and 8, Remote LP Filter 9
        // and Tilt and Pan Joystick Smoothing 10 and 11 follow. Tilt, Roll and Pan Control Mode
        // 12, 13, 14 end the group at 15.
        globals.parameterArray.put("Pan Joystick Expo",        new ParameterStructure(0.0F, 97,15,7,1,true,1.0F,"%1.0f","%",1,0,0.0,100.0,""));
        globals.parameterArray.put("Pan Joystick Smoothing",new ParameterStructure(0.0F, 97,15,11,1,false,1.0F,"%1.0f","",1,0,0.0,30.0,""));
        globals.parameterArray.put("Pan Joystick Window",    new ParameterStructure(0.0F, 97,15,3,1,false,1.0F,"%1.0f","μs",1,0,0.0,100.0,""));
        // Bounds 30 to 180, the same as Tilt Majestic Span and Roll Majestic Span.
        globals.parameterArray.put("Pan Majestic Span",                new ParameterStructure(0.0F, 106,22,7,2,true,1.0F,"%1.0f","",1,0,30.0,180.0,""));
        if (Globals.ENG) globals.parameterArray.put("Pan Rate D",                 new ParameterStructure(0.0F, 82,27,24-0, 2, true, 1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Pan Rate I",                 new ParameterStructure(0.0F, 82,27,22-0, 2, true, 1.0F,"%1.0f","",1));
        // Four wide at 16, the last field of group 34, ending at 20.
        globals.parameterArray.put("Pan Revolutions",  new ParameterStructure(0.0F, 34,20,16,4,true,1.0F,"%1.0f","",0));
        globals.parameterArray.put("Pan Smoothing",                new ParameterStructure(0.0F, 106,22,3,2,true,1.0F,"%1.0f","",1,0,1.0,100.0,""));
        if (Globals.ENG) globals.parameterArray.put("Pan Step",           new ParameterStructure(0.0F, 92,10,4, 1, true,  1.0F,"%1.0f","",3));
        globals.parameterArray.put("Pan Stiffness",                new ParameterStructure(0.0F, 82,27,20-0, 2, true, 1.0F,"%1.0f","",1,0,0.0,500.0,""));
        // Bounds -180 to 180 with factor 10, whereas Roll Trim allows only -10 to 10 and Tilt Trim
        // has no bounds.
        globals.parameterArray.put("Pan Trim",              new ParameterStructure(0.0F,103,8,6,2,true,10.0F,"%1.1f","°",1,0,-180.0,180.0,""));
        globals.parameterArray.put("Pan Window",            new ParameterStructure(0.0F,106,22,5,2,true,1.0F,"%1.0f","",1,0,0.0,90.0,""));
        globals.parameterArray.put("Pan/Tilt Remote Speed Adjustment",    new ParameterStructure(0.0F, 106,22,17, 1, false, 1.0F,"%1.0f","",1));
        // Group 123 holds PC Year at 2 (two wide) and Month 4 and Day 5 (one wide), ending at 6.
        // Month comes before Day here, as in groups 19, 107, 119 and 120.
        globals.parameterArray.put("PC Day",                new ParameterStructure(0.0F,123,6,5,1,false,1.0F,"%1.0f","",3));
        globals.parameterArray.put("PC Month",                  new ParameterStructure(0.0F,123,6,4,1,false,1.0F,"%1.0f","",3));
        globals.parameterArray.put("PC Year",               new ParameterStructure(0.0F,123,6,2,2,true,1.0F,"%1.0f","",3));
        // Four wide at 1 with the flag false; it is the first field of group 32.
        globals.parameterArray.put("Peripheral Target ID",       new ParameterStructure(0.0F, 32,7,1, 4, false,  1.0F,"%1.0f","",0));
        // Group 117 runs one wide from 2 to 10 with no gaps: Knob Index 2, Main Input 3, Mode 4,
        // Button A 5 and Button B 6, then Handle Force 7, Slider 8, Button A 9 and Button B 10,
        // ending at 11. Knob Index allows 0 to 7 and Knob Mode 0 to 1.
        globals.parameterArray.put("Pilot Handle Button A Mapping",    new ParameterStructure(0.0F, 117,11,9, 1, true, 1.0F,"%1.0f","",3, 0, 0.0, 3.0, ""));
        globals.parameterArray.put("Pilot Handle Button B Mapping",    new ParameterStructure(0.0F, 117,11,10, 1, true,1.0F,"%1.0f","",3, 0, 0.0, 3.0, ""));
        globals.parameterArray.put("Pilot Handle Force Input Mapping",    new ParameterStructure(0.0F, 117,11,7, 1, true,1.0F,"%1.0f","",3, 0, 0.0, 3.0, ""));
        globals.parameterArray.put("Pilot Handle Slider Input Mapping",    new ParameterStructure(0.0F, 117,11,8, 1, true,1.0F,"%1.0f","",3, 0, 0.0, 3.0, ""));
        globals.parameterArray.put("Pilot Knob Button A Mapping",    new ParameterStructure(0.0F, 117,11,5, 1, true,1.0F,"%1.0f","",3, 0, 0.0, 3.0, ""));
        globals.parameterArray.put("Pilot Knob Button B Mapping",    new ParameterStructure(0.0F, 117,11,6, 1, true,1.0F,"%1.0f","",3, 0, 0.0, 3.0, ""));
        globals.parameterArray.put("Pilot Knob Index",    new ParameterStructure(0.0F, 117,11,2, 1, true,1.0F,"%1.0f","",3, 0, 0.0, 7.0, ""));
        globals.parameterArray.put("Pilot Knob Main Input Mapping",    new ParameterStructure(0.0F, 117,11,3, 1, true,1.0F,"%1.0f","",3, 0, 0.0, 3.0, ""));
        globals.parameterArray.put("Pilot Knob Mode",    new ParameterStructure(0.0F, 117,11,4, 1, true,1.0F,"%1.0f","",3, 0, 0.0, 1.0, ""));
        // Group 22 holds Roll, Pitch, Yaw at 1, 3, 5 with factor 100, then the errors at 7, 9, 11
        // and the rate commands at 13, 15, 17 with factor 10, ending at 19. The Attitude chart
        // names the first three and stores 22 as its attribute.
        globals.parameterArray.put("Pitch",                 new ParameterStructure(0.0F,22,19,3,2,true,100.0F,"%1.2f","°",0));
        // Group 10 runs in four-wide steps with no gaps: Roll, Pitch, Yaw Bias at 1, 5, 9, PTAT at
        // 13, raw rates at 17, 21, 25 and filtered rates at 29, 33, 37, ending at 41.
        if (Globals.ENG) globals.parameterArray.put("Pitch Bias",                 new ParameterStructure(0.0F, 10,41,5,4,true,10000.0F,"%1.4f","",0));
        if (Globals.ENG) globals.parameterArray.put("Pitch Command",              new ParameterStructure(0.0F,23,31,27,2,true,10.0F,"%1.1f","°",0));
        if (Globals.ENG) globals.parameterArray.put("Pitch Control",              new ParameterStructure(0.0F,21,19,15,2,false,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Pitch Error",                new ParameterStructure(0.0F,22,19,9,2,true,10.0F,"%1.1f","°",0));
        // Group 100 runs in two-wide steps with no gaps. Gyro scales are Roll 2, Pitch 4, Yaw 6,
        // then the PTAT compensations at 8, 10, 12 and PTAT Ref at 14. The yaw-induced terms Roll
        // 16, Pitch 18, Roll Inverted 20 and Pitch Inverted 22 end the group at 24.
        if (Globals.ENG) globals.parameterArray.put("Pitch Gyro Scale",           new ParameterStructure(0.0F, 100,24,4, 2, true, 100.0F,"%1.2f","mV/°/s",2));
        globals.parameterArray.put("Pitch Joint Angle",     new ParameterStructure(0.0F,7,7,3,2,true,100.0F,"%1.2f","°",0));
        // Group 98 holds the three joint offsets, Roll 2, Pitch 6 and Yaw 10, each four wide,
        // ending at 14.
        globals.parameterArray.put("Pitch Joint Offset",           new ParameterStructure(0.0F, 98,14,6, 4, true,  1.0F,"%1.0f","",2));
        if (Globals.ENG) globals.parameterArray.put("Pitch PTAT Compensation",    new ParameterStructure(0.0F, 100,24,10, 2, true, 100.0F,"%1.2f","",2));
        if (Globals.ENG) globals.parameterArray.put("Pitch Rate",                 new ParameterStructure(0.0F,21,19,3,2,true,10.0F,"%1.1f","°/s",0));
        if (Globals.ENG) globals.parameterArray.put("Pitch Rate Command",         new ParameterStructure(0.0F,22,19,15,2,true,10.0F,"%1.1f","°/s",0));
        // Sets the flag false while Pitch Rate sets it true. The Roll and Yaw Rate Errors and the
        // three Control fields of group 21 are false too.
        if (Globals.ENG) globals.parameterArray.put("Pitch Rate Error",           new ParameterStructure(0.0F,21,19,9,2,false,10.0F,"%1.1f","°/s",0));
        if (Globals.ENG) globals.parameterArray.put("Pitch Rate Filt",            new ParameterStructure(0.0F, 10,41,33,4,true,100.0F,"%1.2f","°/s",0));
        if (Globals.ENG) globals.parameterArray.put("Pitch Rate Raw",             new ParameterStructure(0.0F, 10,41,21,4,true,  100.0F,"%1.2f","°/s",0));
        // One wide with factor 10, so it is shown in degrees with one decimal.
        globals.parameterArray.put("Pointing Accuracy",    new ParameterStructure(0.0F, 110,50,32,1,false,10.0F,"%1.1f","°",3));
        if (Globals.ENG) globals.parameterArray.put("Position East",              new ParameterStructure(0.0F,26,27,5,4,true,1000.0F,"%1.2f","m",0));
        if (Globals.ENG) globals.parameterArray.put("Position North",             new ParameterStructure(0.0F,26,27,1,4,true,1000.0F,"%1.2f","m",0));
        if (Globals.ENG) globals.parameterArray.put("Position Up",                new ParameterStructure(0.0F,26,27,9,4,true,1000.0F,"%1.2f","m",0));
        // One wide at 12 of group 84, with the flag false.
        globals.parameterArray.put("Power Level",             new ParameterStructure(0.0F, 84,17,12, 1, false, 1.0F,"%1.0f","",0));
        globals.parameterArray.put("Power Supply",          new ParameterStructure(0.0F, 91,8,4, 1, false, 1.0F,"%1.0f","",1));
        // Two wide with factor 10 in group 1. The General chart gives it scale 50 and offset -900.
        globals.parameterArray.put("Pressure",              new ParameterStructure(0.0F,1,23,10,2,true,10.0F,"%1.1f","mb",0));
        globals.parameterArray.put("Priority",                new ParameterStructure(0.0F, 84,17,10, 1, false, 1.0F,"%1.0f","",0));
        // Uses factor 10000 with only two decimals, while PTAT Ref in group 100 uses 10 with one.
        if (Globals.ENG) globals.parameterArray.put("PTAT",                       new ParameterStructure(0.0F, 10,41,13,4,true,10000.0F,"%1.2f","",0));
        if (Globals.ENG) globals.parameterArray.put("PTAT Ref",                   new ParameterStructure(0.0F, 100,24,14, 2, false, 10.0F,"%1.1f","",2));
        // Group 119 has Puck Serial Number 2 and Hardware Rev 6 (four wide), Calibration Year 10
        // (two wide), and Month 12 and Day 13 (one wide), ending at 14.
        globals.parameterArray.put("Puck Calibration Day",  new ParameterStructure(0.0F,119,14,13, 1, false,  1.0F,"%1.0f","",3));
        globals.parameterArray.put("Puck Calibration Month",new ParameterStructure(0.0F,119,14,12, 1, false,  1.0F,"%1.0f","",3));
        globals.parameterArray.put("Puck Calibration Year", new ParameterStructure(0.0F,119,14,10,2,true,1.0F,"%1.0f","",3));
        if (Globals.ENG) globals.parameterArray.put("Puck Gyro Test X",           new ParameterStructure(0.0F,78,13,1,2,true,10.0F,"%1.1f","%",0));
        if (Globals.ENG) globals.parameterArray.put("Puck Gyro Test Y",           new ParameterStructure(0.0F,78,13,3,2,true,10.0F,"%1.1f","%",0));
        if (Globals.ENG) globals.parameterArray.put("Puck Gyro Test Z",           new ParameterStructure(0.0F,78,13,5,2,true,10.0F,"%1.1f","%",0));
        globals.parameterArray.put("Puck Hardware Rev",     new ParameterStructure(0.0F,119,14,6,4,false,1.0F,"%1.0f","",3));
        globals.parameterArray.put("Puck Serial Number",    new ParameterStructure(0.0F,119,14,2,4,false,1.0F,"%1.0f","",3));
        if (Globals.ENG) globals.parameterArray.put("PWM Update Frequency",       new ParameterStructure(0.0F, 93,18,2, 2, true,   1.0F,"%1.0f","Hz",1));
        // Group 6 holds quaternion terms e0 to e3 at 1, 3, 5, 7, two wide with factor 1000,
        // followed by the predicted accelerations.
        if (Globals.ENG) globals.parameterArray.put("Quaternion e0",              new ParameterStructure(0.0F,6,15,1,2,true,1000.0F,"%1.3f","",0));
        if (Globals.ENG) globals.parameterArray.put("Quaternion e1",              new ParameterStructure(0.0F,6,15,3,2,true,1000.0F,"%1.3f","",0));
        if (Globals.ENG) globals.parameterArray.put("Quaternion e2",              new ParameterStructure(0.0F,6,15,5,2,true,1000.0F,"%1.3f","",0));
        if (Globals.ENG) globals.parameterArray.put("Quaternion e3",              new ParameterStructure(0.0F,6,15,7,2,true,1000.0F,"%1.3f","",0));
        // Group 20 has no gaps. Radio Source is at 1, then radio A's Bad Frames 2 (two wide),
        // Frequency 4, Dropouts 5 and LOS 6. Radio B repeats the pattern at 7, 9, 10 and 11,
        // ending at 12.
        globals.parameterArray.put("Radio A Bad Frames",   new ParameterStructure(0.0F,20,12,2,2,false,1.0F,"%1.0f","",0));
        globals.parameterArray.put("Radio A Dropouts",     new ParameterStructure(0.0F,20,12,5,1,false,1.0F,"%1.0f","",0));
        globals.parameterArray.put("Radio A Frequency",    new ParameterStructure(0.0F,20,12,4,1,false,1.0F,"%1.0f","Hz",0));
        globals.parameterArray.put("Radio A LOS",          new ParameterStructure(0.0F,20,12,6,1,false,1.0F,"%1.0f","",0));
        globals.parameterArray.put("Radio B Bad Frames",   new ParameterStructure(0.0F,20,12,7,2,false,1.0F,"%1.0f","",0));
        globals.parameterArray.put("Radio B Dropouts",     new ParameterStructure(0.0F,20,12,10,1,false,1.0F,"%1.0f","",0));
        globals.parameterArray.put("Radio B Frequency",    new ParameterStructure(0.0F,20,12,9,1,false,1.0F,"%1.0f","Hz",0));
        globals.parameterArray.put("Radio B LOS",          new ParameterStructure(0.0F,20,12,11,1,false,1.0F,"%1.0f","",0));
        globals.parameterArray.put("Radio Source",  new ParameterStructure(0.0F, 20,12,1, 1, false, 1.0F,"%1.0f","",0));
        // One wide at 11, the last field of group 96. Its choice list has six labels after an
        // empty position 0.
        globals.parameterArray.put("Radio Type",                    new ParameterStructure(0.0F,96,12,11,1,false,1.0F,"%1.0f","",1));
        // Group 8 holds nine two-wide RC commands: Tilt 3, Roll Trim 5, Pan 7, CH4 9, Mode 11, Pan
        // Rate 13, Tilt Rate 15, Shutter 17 and CH9 19, ending at 21. Positions 1 and 2 are
        // unnamed. The Radio chart lists seven of them, leaving out CH4 and CH9, and stores 8 as
        // its attribute.
        globals.parameterArray.put("RC cmd CH4",         new ParameterStructure(0.0F,8,21,9,2,true,1.0F,"%1.0f","μs",0));
        globals.parameterArray.put("RC cmd CH9",         new ParameterStructure(0.0F,8,21,19-0,2,true,1.0F,"%1.0f","μs",0));
        globals.parameterArray.put("RC cmd Mode",           new ParameterStructure(0.0F,8,21,11,2,true,1.0F,"%1.0f","μs",0));
        globals.parameterArray.put("RC cmd Pan",            new ParameterStructure(0.0F,8,21,7,2,true,1.0F,"%1.0f","μs",0));
        globals.parameterArray.put("RC cmd Pan Rate",       new ParameterStructure(0.0F,8,21,13,2,true,1.0F,"%1.0f","μs",0));
        globals.parameterArray.put("RC cmd Roll Trim",      new ParameterStructure(0.0F,8,21,5,2,true,1.0F,"%1.0f","μs",0));
        globals.parameterArray.put("RC cmd Shutter",        new ParameterStructure(0.0F,8,21,17,2,true,1.0F,"%1.0f","μs",0));
        globals.parameterArray.put("RC cmd Tilt",           new ParameterStructure(0.0F,8,21,3,2,true,1.0F,"%1.0f","μs",0));
        globals.parameterArray.put("RC cmd Tilt Rate",      new ParameterStructure(0.0F,8,21,15,2,true,1.0F,"%1.0f","μs",0));
        // Group 71 holds nine remote commands: Roll 2, Tilt 4, Pan 6, Focus 8, Iris 10, Zoom 12,
        // Aux1 14 and Aux2 16 (two wide), then Digital 18 (one wide), ending at 19. All nine carry
        // unit ms and final integer 3.
        if (Globals.ENG) globals.parameterArray.put("Remote Aux1 Command",        new ParameterStructure(0.0F, 71,19,14, 2, true,   1.0F,"%1.0f","ms",3));
        if (Globals.ENG) globals.parameterArray.put("Remote Aux2 Command",        new ParameterStructure(0.0F, 71,19,16, 2, true,   1.0F,"%1.0f","ms",3));
        if (Globals.ENG) globals.parameterArray.put("Remote Digital Command",     new ParameterStructure(0.0F, 71,19,18, 1, false, 1.0F,"%1.0f","ms",3));
        if (Globals.ENG) globals.parameterArray.put("Remote Focus Command",       new ParameterStructure(0.0F, 71,19,8, 2, true,    1.0F,"%1.0f","ms",3));
        if (Globals.ENG) globals.parameterArray.put("Remote Iris Command",        new ParameterStructure(0.0F, 71,19,10, 2, true,   1.0F,"%1.0f","ms",3));
        if (Globals.ENG) globals.parameterArray.put("Remote LOS Delay",           new ParameterStructure(0.0F, 97,15,4, 1, true,   1.0F,"%1.0f","s",1));
        if (Globals.ENG) globals.parameterArray.put("Remote LP Filter",           new ParameterStructure(0.0F, 97,15,9, 1, true,   1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Remote Pan Command",         new ParameterStructure(0.0F, 71,19,6, 2, true,    1.0F,"%1.0f","ms",3));
        // Two wide at 5 of group 97, with bounds 1 to 200 degrees per second.
        globals.parameterArray.put("Remote Rate Scale",            new ParameterStructure(0.0F, 97,15,5,2,true,1.0F,"%1.0f","°/s",1,0,1.0,200.0,""));
        if (Globals.ENG) globals.parameterArray.put("Remote Roll Command",        new ParameterStructure(0.0F, 71,19,2, 2, true,    1.0F,"%1.0f","ms",3));
        if (Globals.ENG) globals.parameterArray.put("Remote Tilt Command",        new ParameterStructure(0.0F, 71,19,4, 2, true,    1.0F,"%1.0f","ms",3));
        if (Globals.ENG) globals.parameterArray.put("Remote Zoom Command",        new ParameterStructure(0.0F, 71,19,12, 2, true,   1.0F,"%1.0f","ms",3));
        // Two wide at 3 of group 3, with factor 100 and unit metres per second.
        globals.parameterArray.put("ROC",                  new ParameterStructure(0.0F, 3,5,3,2,true,100.0F,"%1.2f","m/s",0));
        globals.parameterArray.put("Roll",                  new ParameterStructure(0.0F,22,19,1,2,true,100.0F,"%1.2f","°",0));
        globals.parameterArray.put("Roll Accel Limit",    new ParameterStructure(0.0F, 116,13,7, 2, true, 1.0F,"%1.0f","",3));
        if (Globals.ENG) globals.parameterArray.put("Roll Actuator Notch",    new ParameterStructure(0.0F, 109,18,9, 2, false, 1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Roll Axis Control",    new ParameterStructure(0.0F, 106,22,18, 1, false, 1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Roll Bias",                  new ParameterStructure(0.0F, 10,41,1,4,true,10000.0F,"%1.4f","",0));
        if (Globals.ENG) globals.parameterArray.put("Roll Command",               new ParameterStructure(0.0F,23,31,25,2,true,10.0F,"%1.1f","°",0));
        if (Globals.ENG) globals.parameterArray.put("Roll Control",               new ParameterStructure(0.0F,21,19,13,2,false,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Roll Control Mode",          new ParameterStructure(0.0F, 97,15,13, 1, false, 1.0F,"%1.0f","",1));
        globals.parameterArray.put("Roll Drive Check",   new ParameterStructure(0.0F, 308,5,3,1, false, 1.0F,"%1.0f","",3));
        if (Globals.ENG) globals.parameterArray.put("Roll Error",                 new ParameterStructure(0.0F,22,19,7,2,true,10.0F,"%1.1f","°",0));
        if (Globals.ENG) globals.parameterArray.put("Roll Gyro Scale",            new ParameterStructure(0.0F, 100,24,2, 2, true, 100.0F,"%1.2f","mV/°/s",2));
        globals.parameterArray.put("Roll Hold Strength",            new ParameterStructure(0.0F, 82,27,10-0, 2, true, 1.0F,"%1.0f","",1,0,0.0,500.0,""));
        globals.parameterArray.put("Roll Joint Angle",      new ParameterStructure(0.0F,7,7,1,2,true,100.0F,"%1.2f","°",0));
        if (Globals.ENG) globals.parameterArray.put("Roll Joint Gain Schedule",   new ParameterStructure(0.0F, 109,18,7, 2, false, 1.0F,"%1.0f","",1));
        globals.parameterArray.put("Roll Joint Offset",            new ParameterStructure(0.0F, 98,14,2, 4, true,  1.0F,"%1.0f","",2));
        // Group 306 repeats the opening of group 106's layout: a one-wide Mode at 2, then two-wide
        // Smoothing at 3, Window at 5 and Majestic Span at 7, ending at 9. The bounds match the
        // pan fields: 1 to 100, 0 to 90 and 30 to 180.
        globals.parameterArray.put("Roll Majestic Span",new ParameterStructure(0.0F, 306,9,7, 2, true, 1.0F,"%1.0f","",3, 0, 30.0, 180.0, ""));
        globals.parameterArray.put("Roll Mode",  new ParameterStructure(0.0F, 306,9,2, 1, false, 1.0F,"%1.0f","",3));
        if (Globals.ENG) globals.parameterArray.put("Roll PTAT Compensation",     new ParameterStructure(0.0F, 100,24,8, 2, true, 100.0F,"%1.2f","",2));
        if (Globals.ENG) globals.parameterArray.put("Roll Rate",                  new ParameterStructure(0.0F,21,19,1,2,true,10.0F,"%1.1f","°/s",0));
        if (Globals.ENG) globals.parameterArray.put("Roll Rate Command",          new ParameterStructure(0.0F,22,19,13,2,true,10.0F,"%1.1f","°/s",0));
        if (Globals.ENG) globals.parameterArray.put("Roll Rate D",                new ParameterStructure(0.0F, 82,27,16-0, 2, true, 1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Roll Rate Error",            new ParameterStructure(0.0F,21,19,7,2,false,10.0F,"%1.1f","°/s",0));
        if (Globals.ENG) globals.parameterArray.put("Roll Rate Filt",             new ParameterStructure(0.0F, 10,41,29,4,true,100.0F,"%1.2f","°/s",0));
        if (Globals.ENG) globals.parameterArray.put("Roll Rate I",                new ParameterStructure(0.0F, 82,27,14-0, 2, true, 1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Roll Rate Raw",              new ParameterStructure(0.0F, 10,41,17,4,true,  100.0F,"%1.2f","°/s",0));
        globals.parameterArray.put("Roll Smoothing",    new ParameterStructure(0.0F, 306,9,3, 2, true, 1.0F,"%1.0f","",3, 0, 1.0, 100.0, ""));
        if (Globals.ENG) globals.parameterArray.put("Roll Step",           new ParameterStructure(0.0F, 92,10,3, 1, true,  1.0F,"%1.0f","",3));
        globals.parameterArray.put("Roll Stiffness",                new ParameterStructure(0.0F, 82,27,12-0, 2, true, 1.0F,"%1.0f","",1,0,0.0,500.0,""));
        // Group 103 holds Roll Trim 2, Tilt Trim 4 and Pan Trim 6, two wide with factor 10, ending
        // at 8.
        globals.parameterArray.put("Roll Trim",             new ParameterStructure(0.0F,103,8,2,2,true,10.0F,"%1.1f","°",1,0,-10.0,10.0,""));
        globals.parameterArray.put("Roll Window",            new ParameterStructure(0.0F,306,9,5, 2, true, 1.0F,"%1.0f","",3, 0, 0.0, 90.0, ""));
        // One wide at 16 of group 19. It is a separate entry from GPS Satellites in group 1, which
        // feeds the progress bar.
        globals.parameterArray.put("Satellites",      new ParameterStructure(0.0F, 19,21,16, 1, false, 1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("SBAS Mode",                  new ParameterStructure(0.0F, 19,21,7, 1, false,   1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("SBAS PRN",                   new ParameterStructure(0.0F, 19,21,6, 1, false,   1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("SBAS System",                new ParameterStructure(0.0F, 19,21,8, 1, true,   1.0F,"%1.0f","",0));
        // Group 107 repeats group 120's license layout shifted by one: Activate Year 2, Month 4,
        // Day 5, Expire Year 6, Month 8, Day 9, Max Altitude 10, Range 12, Type 14, Control 15,
        // Airframe 16, Waypoint 17 and Camera 18, ending at 19.
        if (Globals.ENG) globals.parameterArray.put("SD License Activate Day",    new ParameterStructure(0.0F, 107,19,5, 1,false,   1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("SD License Activate Month",    new ParameterStructure(0.0F, 107,19,4, 1,false,   1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("SD License Activate Year",    new ParameterStructure(0.0F, 107,19,2, 2,true,   1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("SD License Airframe Functionality", new ParameterStructure(0.0F, 107,19,16, 1,false,   1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("SD License Camera Functionality",    new ParameterStructure(0.0F, 107,19,18, 1,false,   1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("SD License Control Functionality",    new ParameterStructure(0.0F, 107,19,15, 1,false,   1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("SD License Expire Day",    new ParameterStructure(0.0F, 107,19,9, 1,false,   1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("SD License Expire Month",    new ParameterStructure(0.0F, 107,19,8, 1,false,   1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("SD License Expire Year",    new ParameterStructure(0.0F, 107,19,6, 2, true,   1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("SD License Max Altitude", new ParameterStructure(0.0F, 107,19,10, 2,true,   1.0F,"%1.0f","m",0));
        if (Globals.ENG) globals.parameterArray.put("SD License Max Range",    new ParameterStructure(0.0F, 107,19,12, 2,true,   1.0F,"%1.0f","m",0));
        if (Globals.ENG) globals.parameterArray.put("SD License Type",    new ParameterStructure(0.0F, 107,19,14, 1, false,   1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("SD License Waypoint Functionality",    new ParameterStructure(0.0F, 107,19,17, 1, false,   1.0F,"%1.0f","",0));
        globals.parameterArray.put("Second",                new ParameterStructure(0.0F,19,21,15, 1, false,  1.0F,"%1.0f","s",0));
        globals.parameterArray.put("Sensor Height",    new ParameterStructure(0.0F, 110,50,4,2,true,10.0F,"%1.1f","mm",3));
        globals.parameterArray.put("Sensor Width",    new ParameterStructure(0.0F, 110,50,2,2,true,10.0F,"%1.1f","mm",3));
        globals.parameterArray.put("Setdown Sleep",         new ParameterStructure(0.0F, 109,18,6, 1, false, 1.0F,"%1.0f","",1));
        // Group 109 has no gaps: Shaky-cam Pan 2 and Tilt 4 (two wide, bounds -100 to 100),
        // Setdown Sleep 6 (one), and Roll Joint Gain Schedule 7 and Roll and Tilt Actuator Notch 9
        // and 11 (two wide). One-wide Motion Booting 13, Autotune Start 14, Percentage 15,
        // Progress 16 and Jolt Rejection 17 end it at 18.
        globals.parameterArray.put("Shaky-cam Pan",         new ParameterStructure(0.0F, 109,18,2, 2, true,  1.0F,"%1.0f","",1,0,-100.0,100.0,""));
        globals.parameterArray.put("Shaky-cam Tilt",        new ParameterStructure(0.0F, 109,18,4, 2, true,  1.0F,"%1.0f","",1,0,-100.0,100.0,""));
        // One wide at 14 of group 110. Its choice list has fifteen labels after an empty position
        // 0, the longest list in this method.
        globals.parameterArray.put("Shooting Mode",  new ParameterStructure(0.0F, 110,50,14, 1, false, 1.0F,"%1.0f","",3));
        globals.parameterArray.put("Shutter Speed",      new ParameterStructure(0.0F, 110,50,12,2,true,10.0F,"%1.1f","s",3));
        globals.parameterArray.put("Shutter Type",  new ParameterStructure(0.0F, 110,50,15, 1, false, 1.0F,"%1.0f","",3));
        // One wide at 8 of group 104 with final integer 3. Its choice list runs from position 0 to
        // 10.
        globals.parameterArray.put("Start Compass Cal",     new ParameterStructure(0.0F, 104,9,8, 1, false, 1.0F,"%1.0f","",3));
        if (Globals.ENG) globals.parameterArray.put("Status",                     new ParameterStructure(0.0F, 1,23,6,2,true,1.0F,"%1.0f","",0));
        // Group 73 holds Target Altitude at 6 (factor 1000) and Target Latitude and Longitude at
        // 10 and 14 (factor 1e7), all four wide, ending at 18. Positions 2 to 5 are unnamed.
        if (Globals.ENG) globals.parameterArray.put("Target Altitude",            new ParameterStructure(0.0F, 73,18,6, 4, true,   1000.0F,"%1.3f","m",3));
        globals.parameterArray.put("Target Clip FPS",    new ParameterStructure(0.0F, 110,50,31, 1, false, 1.0F,"%1.0f","",3, 0, 1.0, 255.0, ""));
        // Group 111 has Target Mode 2 and Enable 3 (one wide), Height Offset 4 (two wide, factor
        // 100, bounds -320 to 320) and Target Here 6 (one wide), ending at 7.
        globals.parameterArray.put("Target Enable",         new ParameterStructure(0.0F, 111,7,3, 1, false,  1.0F,"%1.0f","",1));
        // Uses factor 100 with one decimal, at 13 of group 27, after the three four-wide target
        // positions.
        if (Globals.ENG) globals.parameterArray.put("Target Frequency",           new ParameterStructure(0.0F, 27,15,13, 2, true, 100.0F,"%1.1f","Hz",0));
        globals.parameterArray.put("Target Height Offset",new ParameterStructure(0.0F, 111,7,4, 2, true,100.0F,"%1.2f","m",1,0,-320.0,320.0,""));
        globals.parameterArray.put("Target Here",           new ParameterStructure(0.0F, 111,7,6, 1, false,  1.0F,"%1.0f","",1));
        // 1e7f is the same value as the 10000000.0F written for Home Latitude; here it is paired
        // with seven decimals.
        if (Globals.ENG) globals.parameterArray.put("Target Latitude",            new ParameterStructure(0.0F, 73,18,10, 4, true, 1e7f,"%1.7f","°",3));
        if (Globals.ENG) globals.parameterArray.put("Target Longitude",           new ParameterStructure(0.0F, 73,18,14, 4, true, 1e7f,"%1.7f","°",3));
        globals.parameterArray.put("Target Mode",           new ParameterStructure(0.0F, 111,7,2, 1, false,  1.0F,"%1.0f","",1));
        // Group 27 holds Target Position North 1, East 5 and Up 9, four wide, followed by Target
        // Frequency at 13. The Target chart names the three positions and stores 27 as its
        // attribute.
        globals.parameterArray.put("Target Position East",              new ParameterStructure(0.0F,27,15,5,4,true,1000.0F,"%1.2f","m",0));
        globals.parameterArray.put("Target Position North",             new ParameterStructure(0.0F,27,15,1,4,true,1000.0F,"%1.2f","m",0));
        globals.parameterArray.put("Target Position Up",                new ParameterStructure(0.0F,27,15,9,4,true,1000.0F,"%1.2f","m",0));
        // One wide with factor 3 and one decimal. Apart from powers of ten, 255 and 65535, this is
        // the only factor in the table. The TEMP progress bar formats it with no decimals.
        globals.parameterArray.put("Temperature",           new ParameterStructure(0.0F,1,23,4,1,false,3.0F,"%1.1f","°C",0));
        globals.parameterArray.put("Tilt Accel Limit",    new ParameterStructure(0.0F, 116,13,9, 2, true, 1.0F,"%1.0f","",3));
        if (Globals.ENG) globals.parameterArray.put("Tilt Actuator Notch",    new ParameterStructure(0.0F, 109,18,11, 2, false, 1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Tilt Axis Control",    new ParameterStructure(0.0F, 106,22,19, 1, false, 1.0F,"%1.0f","",1));
        globals.parameterArray.put("Tilt Control 1 Diff",    new ParameterStructure(0.0F, 110,50,34,2,true,10.0F,"%1.1f","",3));
        globals.parameterArray.put("Tilt Control 1 Weight",    new ParameterStructure(0.0F, 110,50,36,2,false,100.0F,"%1.2f","",3));
        globals.parameterArray.put("Tilt Control 2 Diff",    new ParameterStructure(0.0F, 110,50,38,2,true,10.0F,"%1.1f","",3));
        globals.parameterArray.put("Tilt Control 2 Weight",    new ParameterStructure(0.0F, 110,50,40,2,false,100.0F,"%1.2f","",3));
        // Unguarded, while Roll Control Mode and Pan Control Mode in the same group are ENG-only.
        // The Remote Operator set names both Tilt and Roll Control Mode.
        globals.parameterArray.put("Tilt Control Mode",    new ParameterStructure(0.0F, 97,15,12, 1, false, 1.0F,"%1.0f","",1));
        globals.parameterArray.put("Tilt Curve Fit",    new ParameterStructure(0.0F, 110,50,28,1,false,1.0F,"%1.0f","",3));
        globals.parameterArray.put("Tilt Drive Check", new ParameterStructure(0.0F, 308,5,4,1, false, 1.0F,"%1.0f","",3));
        globals.parameterArray.put("Tilt Hold Strength",            new ParameterStructure(0.0F, 82,27,2, 2, true, 1.0F,"%1.0f","",1,0,0.0,500.0,""));
        globals.parameterArray.put("Tilt Joystick Expo",        new ParameterStructure(0.0F, 97,15,8,1,true,1.0F,"%1.0f","%",1,0,0.0,100.0,""));
        globals.parameterArray.put("Tilt Joystick Smoothing",new ParameterStructure(0.0F, 97,15,10,1,false,1.0F,"%1.0f","",1,0,0.0,30.0,""));
        globals.parameterArray.put("Tilt Joystick Window",    new ParameterStructure(0.0F, 97,15,2,1,false,1.0F,"%1.0f","μs",1,0,0.0,100.0,""));
        globals.parameterArray.put("Tilt Majestic Span",                new ParameterStructure(0.0F, 106,22,13,2,true,1.0F,"%1.0f","",1,0,30.0,180.0,""));
        // One wide at 2 of group 106. Its choice list labels positions 1 and 2.
        globals.parameterArray.put("Tilt Mode",                new ParameterStructure(0.0F, 106,22,2,1,false,1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Tilt Rate D",                new ParameterStructure(0.0F, 82,27,8-0, 2, true, 1.0F,"%1.0f","",1));
        if (Globals.ENG) globals.parameterArray.put("Tilt Rate I",                new ParameterStructure(0.0F, 82,27,6-0, 2, true, 1.0F,"%1.0f","",1));
        globals.parameterArray.put("Tilt Smoothing",                new ParameterStructure(0.0F, 106,22,9,2,true,1.0F,"%1.0f","",1,0,1.0,100.0,""));
        if (Globals.ENG) globals.parameterArray.put("Tilt Step",           new ParameterStructure(0.0F, 92,10,2, 1, true,  1.0F,"%1.0f","",3));
        globals.parameterArray.put("Tilt Stiffness",                new ParameterStructure(0.0F, 82,27,4-0, 2, true, 1.0F,"%1.0f","",1,0,0.0,500.0,""));
        // ENG-only and without bounds, unlike Roll Trim and Pan Trim, yet the General set names
        // it.
        if (Globals.ENG) globals.parameterArray.put("Tilt Trim",                  new ParameterStructure(0.0F, 103,8,4,2,true,10.0F,"%1.1f","°",1));
        globals.parameterArray.put("Tilt Window",            new ParameterStructure(0.0F, 106,22,11,2,true,1.0F,"%1.0f","",1,0,0.0,90.0,""));
        // Two wide at 8 of group 1, with factor 1 and unit seconds.
        globals.parameterArray.put("Time",                  new ParameterStructure(0.0F,1,23,8,2,true,1.0f,"%1.0f","s",0));
        // Duration, Elapsed Time and Segment Elapsed Time are four wide at 4, 8 and 12 of group
        // 34, with factor 1 and unit seconds.
        globals.parameterArray.put("Timelapse Duration",     new ParameterStructure(0.0F, 34,20,4,4, true, 1.0F,"%1.0f","seconds",0));
        globals.parameterArray.put("Timelapse Elapsed Time", new ParameterStructure(0.0F, 34,20,8,4, true, 1.0F,"%1.0f","seconds",0));
        // Two wide with factor 10 and bounds 0.1 to 60. The lower bound has one decimal, matching
        // %1.1f.
        globals.parameterArray.put("Timelapse Interval", new ParameterStructure(0.0F, 110,50,10,2,true,10.0F,"%1.1f","s",3,0,0.1,60.0,""));
        globals.parameterArray.put("Timelapse Preview",    new ParameterStructure(0.0F, 110,50,30,1,false,1.0F,"%1.0f","",3));
        // Two wide at 2 of group 34 with factor 100. The TL progress bar reads it over 0 to 100.
        globals.parameterArray.put("Timelapse Progress",     new ParameterStructure(0.0F, 34,20,2,2,true,100.0F,"%1.2f","%",0));
        globals.parameterArray.put("Timelapse Segment Elapsed Time",    new ParameterStructure(0.0F, 34,20,12,4,true,1.0F,"%1.0f","seconds",0));
        // Group 76 has no gaps: Axis Number 2, Axis Byte 3, Settings Byte 4, Dampening 5,
        // TorqueLim 6, TorqueLimCal 7, SpeedLim 8 and JogSpeed 9 are one wide. Range Max 10 and
        // Range Min 14 are four wide, and Motor Model 18 is one wide, ending at 19. TEMP76 lists
        // all eleven.
        globals.parameterArray.put("TSU Axis Byte",              new ParameterStructure(0.0F, 76,19,3, 1, false, 1.0F,"%1.0f","",3));
        globals.parameterArray.put("TSU Axis Number",            new ParameterStructure(0.0F, 76,19,2, 1, false, 1.0F,"%1.0f","",3));
        globals.parameterArray.put("TSU Dampening",              new ParameterStructure(0.0F, 76,19,5, 1, false, 1.0F,"%1.0f","",3));
        // Uses factor 255 with one decimal.
        globals.parameterArray.put("TSU JogSpeed",               new ParameterStructure(0.0F, 76,19,9, 1, false, 255.0F,"%1.1f","",3));
        globals.parameterArray.put("TSU Motor Model",            new ParameterStructure(0.0F, 76,19,18, 1, false, 1.0F,"%1.0f","",3));
        // Range Max and Range Min are the group's only four-wide fields, and both have the flag
        // false.
        globals.parameterArray.put("TSU Range Max",              new ParameterStructure(0.0F, 76,19,10, 4, false, 1.0F,"%1.0f","",3));
        globals.parameterArray.put("TSU Range Min",              new ParameterStructure(0.0F, 76,19,14, 4, false, 1.0F,"%1.0f","",3));
        globals.parameterArray.put("TSU Settings Byte",          new ParameterStructure(0.0F, 76,19,4, 1, false, 1.0F,"%1.0f","",3));
        globals.parameterArray.put("TSU SpeedLim",               new ParameterStructure(0.0F, 76,19,8, 1, false, 1.0F,"%1.0f","",3));
        globals.parameterArray.put("TSU TorqueLim",              new ParameterStructure(0.0F, 76,19,6, 1, false, 1.0F,"%1.0f","",3));
        globals.parameterArray.put("TSU TorqueLimCal",           new ParameterStructure(0.0F, 76,19,7, 1, false, 1.0F,"%1.0f","",3));
        // The second four-position block of group 51, at 5, 6 and 7.
        globals.parameterArray.put("tsu_fw major",          new ParameterStructure(0.0F, 51,21,5, 1, false, 1.0F,"%1.0f","major",0));
        globals.parameterArray.put("tsu_fw minor",          new ParameterStructure(0.0F, 51,21,6, 1, false, 1.0F,"%1.0f","minor",0));
        globals.parameterArray.put("tsu_fw patch",          new ParameterStructure(0.0F, 51,21,7, 2, false, 1.0F,"%1.0f","patch",0));
        // Group 79 holds Var 0 to Var 7 at 1, 3 and so on up to 15, two wide, ending at 17.
        if (Globals.ENG) globals.parameterArray.put("Var 0",                      new ParameterStructure(0.0F,79,17,1,2,true,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Var 1",                      new ParameterStructure(0.0F,79,17,3,2,true,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Var 2",                      new ParameterStructure(0.0F,79,17,5,2,true,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Var 3",                      new ParameterStructure(0.0F,79,17,7,2,true,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Var 4",                      new ParameterStructure(0.0F,79,17,9,2,true,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Var 5",                      new ParameterStructure(0.0F,79,17,11,2,true,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Var 6",                      new ParameterStructure(0.0F,79,17,13,2,true,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Var 7",                      new ParameterStructure(0.0F,79,17,15,2,true,1.0F,"%1.0f","",0));
        // The North and East velocity errors sit at 13 and 15 of group 24; the matching commands
        // are at 31 and 33 of group 25.
        if (Globals.ENG) globals.parameterArray.put("Velocity East",              new ParameterStructure(0.0F,24,25,3,2,true,100.0F,"%1.2f","m/s",0));
        if (Globals.ENG) globals.parameterArray.put("Velocity East Command",      new ParameterStructure(0.0F,25,37,33,2,true,100.0F,"%1.2f","m/s",0));
        if (Globals.ENG) globals.parameterArray.put("Velocity East Error",        new ParameterStructure(0.0F,24,25,15,2,true,100.0F,"%1.2f","m/s",0));
        if (Globals.ENG) globals.parameterArray.put("Velocity North",             new ParameterStructure(0.0F,24,25,1,2,true,100.0F,"%1.2f","m/s",0));
        if (Globals.ENG) globals.parameterArray.put("Velocity North Command",     new ParameterStructure(0.0F,25,37,31,2,true,100.0F,"%1.2f","m/s",0));
        if (Globals.ENG) globals.parameterArray.put("Velocity North Error",       new ParameterStructure(0.0F,24,25,13,2,true,100.0F,"%1.2f","m/s",0));
        // Two wide at 5 of group 91, with factor 10 and unit %. Its final integer is 2, like every
        // other name in the Calibration set.
        globals.parameterArray.put("Voltage Calibration",    new ParameterStructure(0.0F, 91,8,5, 2,true,   10.0F,"%1.1f","%",2));
        globals.parameterArray.put("Yaw",                   new ParameterStructure(0.0F,22,19,5,2,true,100.0F,"%1.2f","°",0));
        if (Globals.ENG) globals.parameterArray.put("Yaw Bias",                   new ParameterStructure(0.0F, 10,41,9,4,true,10000.0F,"%1.4f","",0));
        if (Globals.ENG) globals.parameterArray.put("Yaw Control",                new ParameterStructure(0.0F,21,19,17,2,false,1.0F,"%1.0f","",0));
        if (Globals.ENG) globals.parameterArray.put("Yaw Error",                  new ParameterStructure(0.0F,22,19,11,2,true,10.0F,"%1.1f","°",0));
        if (Globals.ENG) globals.parameterArray.put("Yaw Gyro Scale",             new ParameterStructure(0.0F, 100,24,6, 2, true, 100.0F,"%1.2f","mV/°/s",2));
        // The four yaw-induced terms fill 16 to 22 of group 100 in two-wide steps, with factor
        // 1000 and three decimals.
        if (Globals.ENG) globals.parameterArray.put("Yaw Induced Pitch Compensation",new ParameterStructure(0.0F, 100,24,18,2,true,1000.0F,"%1.3f","",2));
        if (Globals.ENG) globals.parameterArray.put("Yaw Induced Pitch Compensation Inverted",new ParameterStructure(0.0F, 100,24,22,2,true,1000.0F,"%1.3f","",2));
        if (Globals.ENG) globals.parameterArray.put("Yaw Induced Roll Compensation",new ParameterStructure(0.0F, 100,24,16,2,true,1000.0F,"%1.3f","",2));
        if (Globals.ENG) globals.parameterArray.put("Yaw Induced Roll Compensation Inverted",new ParameterStructure(0.0F, 100,24,20,2,true,1000.0F,"%1.3f","",2));
        globals.parameterArray.put("Yaw Joint Angle",       new ParameterStructure(0.0F,7,7,5,2,true,100.0F,"%1.2f","°",0));
        globals.parameterArray.put("Yaw Joint Offset",             new ParameterStructure(0.0F, 98,14,10, 4, true,  1.0F,"%1.0f","",2));
        if (Globals.ENG) globals.parameterArray.put("Yaw PTAT Compensation",      new ParameterStructure(0.0F, 100,24,12, 2, true, 100.0F,"%1.2f","",2));
        if (Globals.ENG) globals.parameterArray.put("Yaw Rate",                   new ParameterStructure(0.0F,21,19,5,2,true,10.0F,"%1.1f","°/s",0));
        if (Globals.ENG) globals.parameterArray.put("Yaw Rate Command",           new ParameterStructure(0.0F,22,19,17,2,true,10.0F,"%1.1f","°/s",0));
        // ENG-only, two wide at 4 of group 83, between Max Control Rate and Max Tilt Angle.
        if (Globals.ENG) globals.parameterArray.put("Yaw Rate Control Limit",     new ParameterStructure(0.0F, 83,13,4,2,true,1.0F,"%1.0f","°/s",1));
        if (Globals.ENG) globals.parameterArray.put("Yaw Rate Error",             new ParameterStructure(0.0F,21,19,11,2,false,10.0F,"%1.1f","°/s",0));
        if (Globals.ENG) globals.parameterArray.put("Yaw Rate Filt",              new ParameterStructure(0.0F, 10,41,37,4,true,100.0F,"%1.2f","°/s",0));
        if (Globals.ENG) globals.parameterArray.put("Yaw Rate Raw",               new ParameterStructure(0.0F, 10,41,25,4,true,  100.0F,"%1.2f","°/s",0));
        // Two wide at 9 of group 19 with the flag false. The License, SD License, PC and Puck
        // Calibration year fields all set it true.
        globals.parameterArray.put("Year",                  new ParameterStructure(0.0F,19,21,9,2,false,1.0F,"%1.0f","",0));

        // Each set maps a name to an array of parameterArray keys, and nothing here checks that
        // the keys were put, so the names in both places have to match exactly. In this set the
        // four calibration controls are ENG-only, while Puck Serial Number and Puck Hardware Rev
        // are always registered.
        globals.parameterSets.put("Cal Control", new String[] {"Calibration Select","Calibration Start",
                "Calibration Temp Step","Calibration Temp Points",
                "Puck Serial Number","Puck Hardware Rev"});

        // Every name here carries final integer 2, and all come from groups 91 and 98 to 102. Most
        // are ENG-only; only the three joint offsets and Voltage Calibration are always
        // registered.
        globals.parameterSets.put("Calibration", new String[] {"Roll Gyro Scale","Pitch Gyro Scale","Yaw Gyro Scale",
                "Roll PTAT Compensation","Pitch PTAT Compensation","Yaw PTAT Compensation","PTAT Ref",
                "Yaw Induced Roll Compensation",
                "Yaw Induced Pitch Compensation",
                "Yaw Induced Roll Compensation Inverted",
                "Yaw Induced Pitch Compensation Inverted",
                "Accel X Max","Accel Y Max","Accel Z Max",
                "Accel X Min","Accel Y Min","Accel Z Min",
                "Accel X Offset Tempco","Accel Y Offset Tempco","Accel Z Offset Tempco",
                "Accel X Scale Tempco","Accel Y Scale Tempco","Accel Z Scale Tempco",
                "Accel Temp Ref","Magnetometer X Max","Magnetometer Y Max","Magnetometer Z Max",
                "Magnetometer X Min","Magnetometer Y Min","Magnetometer Z Min",
                "Available Motor Current","Voltage Calibration",
                "Roll Joint Offset","Pitch Joint Offset","Yaw Joint Offset"});

        // Lists the eight group 124 fields in position order; all of them are ENG-only.
        globals.parameterSets.put("Debug", new String[] {"Debug 0","Debug 1","Debug 2","Debug 3","Debug 4","Debug 5","Debug 6","Debug 7"});
        // Both names are ENG-only entries of group 1124.
        globals.parameterSets.put("Debug QX", new String[] {"Debug 1124 1","Debug 1124 2"});

        // Draws from groups 82, 84, 93, 104, 105 and 109. Fourteen of its twenty-four names are
        // ENG-only. Motion Booting, Shaky-cam Pan and Tilt, Setdown Sleep, Jolt Rejection, Gyro
        // Filter and the four Output filters are always registered.
        globals.parameterSets.put("Expert", new String[] {"Motion Booting","Shaky-cam Pan","Shaky-cam Tilt","Setdown Sleep", "Jolt Rejection",
                "Roll Joint Gain Schedule","Roll Actuator Notch", "Tilt Actuator Notch",
                "Max Motor Current","Gyro Filter","Output Filter", "Output Roll Filter",
                "Output Tilt Filter", "Output Pan Filter", "GPS Velocity Filter","GPS Acceleration Threshold", "Auto Heading K",
                "Accel K1","Accel K2","Magnet K1","Magnet K2",
                "GPS Accel K1","GPS Velocity K3","GPS Position K4"});

        // Draws from groups 83, 103, 104, 105, 106, 112 and 307. Tilt Trim and GPS Assist are
        // ENG-only, and Motor Kill comes last.
        globals.parameterSets.put("General", new String[] {"Gimbal Application","Roll Trim","Max Roll Angle","Tilt Trim","Max Tilt Angle","Min Tilt Angle","Pan Trim","Max Control Rate",
                "Heading Assist","Declination","GPS Assist","Start Compass Cal",
                "Logging Rate","Data Logging","Diagnostics Enable","Diagnostics Mode","Motor Kill"});

        // Lists the pan and tilt settings of group 106 and the roll settings of group 306 in
        // Smoothing, Window, Span order, with Tilt Mode and Roll Mode placed before their axes.
        // All eleven names are unguarded.
        globals.parameterSets.put("Majestic Config", new String[] {"Pan Smoothing","Pan Window","Pan Majestic Span",
                "Tilt Mode","Tilt Smoothing","Tilt Window","Tilt Majestic Span",
                "Roll Mode","Roll Smoothing","Roll Window","Roll Majestic Span"});

        // Opens with Camera Type from group 305, then lists FF_RCP keys in position order within
        // each group. Group 85 runs from SHTIME to RAWMODE, group 86 from PROJFPS to REDCODE, and
        // group 88 from PLAYBACK to PLAYPOS. RECORD from group 86 follows, then group 89 without
        // CAMTYPE. Every name here is unguarded.
        globals.parameterSets.put("RED", new String[] {"Camera Type",
                "FF_RCP_SHTIME",
                "FF_RCP_SHANGLE",
                "FF_RCP_ISO",
                "FF_RCP_CONTRST",
                "FF_RCP_SATURAT",
                "FF_RCP_BRIGHT",
                "FF_RCP_FLUT",
                "FF_RCP_FRSHARP",
                "FF_RCP_SHADOW",
                "FF_RCP_TINT",
                "FF_RCP_HDRMODE",
                "FF_RCP_HDRFACT",
                "FF_RCP_COLTMP",
                "FF_RCP_RAWMODE",
                "FF_RCP_PROJFPS",
                "FF_RCP_SENSFPS",
                "FF_RCP_CAMMODE",
                "FF_RCP_FALSEC",
                "FF_RCP_MAGNIFY",
                "FF_RCP_ZEBRA1",
                "FF_RCP_AFMODE",
                "FF_RCP_REDCODE",
                "FF_RCP_PLAYBACK",
                "FF_RCP_PLAY",
                "FF_RCP_PAUSE",
                "FF_RCP_PLAYPAUS",
                "FF_RCP_CLIPLOAD",
                "FF_RCP_CLPNUM",
                "FF_RCP_PLAYSPD",
                "FF_RCP_CLIPLEN",
                "FF_RCP_CLPINPT",
                "FF_RCP_CLPOUTPT",
                "FF_RCP_PLAYPOS",
                "FF_RCP_RECORD",
                "FF_RCP_FLENGTH",
                "FF_RCP_FOCSCTRL",
                "FF_RCP_APERCTRL",
                "FF_RCP_LNMTFLMN",
                "FF_RCP_LNMTFLMX"});

        // Radio Type followed by the seven bounded Map Remote fields of group 96; all eight are
        // unguarded.
        globals.parameterSets.put("Remote Controller Config", new String[] {"Radio Type",
                "Map Remote Mode",
                "Map Remote Pan",
                "Map Remote Pan Rate",
                "Map Remote Tilt",
                "Map Remote Tilt Rate",
                "Map Remote Roll Trim",
                "Map Remote Shutter"});

        // Draws on group 97, plus Pan/Tilt Remote Speed Adjustment from group 106 and Mimic Mode
        // from group 113. Remote LP Filter and Roll Control Mode are ENG-only; the others are
        // always registered.
        globals.parameterSets.put("Remote Operator Config", new String[] {
                "Pan Joystick Smoothing",
                "Pan Joystick Expo",
                "Pan Joystick Window",
                "Tilt Joystick Smoothing",
                "Tilt Joystick Expo",
                "Tilt Joystick Window",
                "Pan/Tilt Remote Speed Adjustment",
                "Remote LP Filter",
                "Remote Rate Scale",
                "Tilt Control Mode",
                "Roll Control Mode",
                "Mimic Mode"});

        // The four radio fields of group 84, Priority 10, Channel Number 11, Power Level 12 and
        // Bind ID 13. All four are unguarded with final integer 0.
        globals.parameterSets.put("RM024 Radio Settings", new String[] {"Priority","Channel Number","Power Level","Bind ID"});

        // Every name comes from group 110 except Manual Shutter from group 94. The order does not
        // follow positions; for example, Shooting Mode at 14 comes before Timelapse Interval at
        // 10.
        globals.parameterSets.put("Shooting Config", new String[] {"Shooting Mode","Shutter Type","Timelapse Interval","Shutter Speed","Keyframe Index",
                "Number of Keyframes","Keyframe Tilt Degs","Keyframe Pan Degs","Keyframe Pan Revs","Keyframe Hours",
                "Keyframe Minutes","Keyframe Seconds","Keyframe Set Here","Tilt Curve Fit","Pan Curve Fit","Timelapse Preview",
                "Target Clip FPS","Frame Overlap","Lens Focal Length",
                "Sensor Width","Sensor Height","Pointing Accuracy","Manual Shutter",
                "Tilt Control 1 Diff","Tilt Control 1 Weight","Tilt Control 2 Diff","Tilt Control 2 Weight",
                "Pan Control 1 Diff","Pan Control 1 Weight","Pan Control 2 Diff","Pan Control 2 Weight"});


        // The group 111 fields plus Target Latitude, Longitude and Altitude from group 73; those
        // last three are ENG-only.
        globals.parameterSets.put("Target", new String[] {"Target Mode","Target Enable","Target Height Offset","Target Latitude",
                "Target Longitude","Target Altitude","Target Here"});

        // The six fields of group 116, in position order.
        globals.parameterSets.put("TEMP116", new String[] {"Motor Temperature Method","Motor Temperature Limit Start",
                "Motor Temperature Limit Range","Roll Accel Limit","Tilt Accel Limit","Pan Accel Limit"});

        // The nine group 117 fields in position order, knob entries first and handle entries
        // second.
        globals.parameterSets.put("TEMP117", new String[] {
                "Pilot Knob Index",
                "Pilot Knob Main Input Mapping",
                "Pilot Knob Mode",
                "Pilot Knob Button A Mapping",
                "Pilot Knob Button B Mapping",
                "Pilot Handle Force Input Mapping",
                "Pilot Handle Slider Input Mapping",
                "Pilot Handle Button A Mapping",
                "Pilot Handle Button B Mapping"});

        // The eleven group 76 fields in position order.
        globals.parameterSets.put("TEMP76", new String[]  {"TSU Axis Number","TSU Axis Byte","TSU Settings Byte","TSU Dampening",
                "TSU TorqueLim","TSU TorqueLimCal","TSU SpeedLim",
                "TSU JogSpeed","TSU Range Max","TSU Range Min",
                "TSU Motor Model"});

        // The four group 80 fields in position order.
        globals.parameterSets.put("TEMP80", new String[]  {"FIZ Axis Number","FIZ Lock","FIZ Control Direction","FIZ Motor Direction"});

        // Combines the group 92 steps and Joint Cal with the Cat and axis-control fields of group
        // 106. Every name except Joint Cal is ENG-only.
        globals.parameterSets.put("Test", new String[] {"Tilt Step","Roll Step","Pan Step","Joint Cal",
                "Cat Distance", "Cat Speed","Tilt Axis Control","Roll Axis Control","Pan Axis Control"});

        globals.parameterSets.put("Tuning", new String[] {"Pan Hold Strength","Pan Stiffness","Pan Rate I","Pan Rate D",
                "Tilt Hold Strength","Tilt Stiffness","Tilt Rate I","Tilt Rate D",
                "Roll Hold Strength","Roll Stiffness","Roll Rate I","Roll Rate D",
                "Autotune Start","Autotune Percentage"});

        // Holds nineteen names, and each of the nineteen parameterSets keys above appears here
        // exactly once.
        globals.parameterSetOrder = new String[] {"Tuning","Majestic Config","General","Remote Operator Config","Remote Controller Config","Shooting Config",
                "Target","Expert","Cal Control","Calibration","Test","Debug","RED", "RM024 Radio Settings","TEMP76","TEMP116","TEMP117","TEMP80", "Debug QX"};

        // Each indicator pairs a label array with a drawable array of the same length, label i
        // going with drawable i. The first integer is 7 for the first five indicators and 6 for
        // the last three, and the third is always 1, 3 or 7. Here BOOTING and ALIVE map to grey,
        // ERROR and BATT FLAT to red, and RUNNING and SETDOWN to cyan.
        globals.indicatorArray.add(new IndicatorStructure(7, 5, 7, null, "Status", new String[] {"BOOTING","ERROR","ALIVE","RUNNING","BATT FLAT","SETDOWN"}, new int[] {
                R.drawable.status_box_grey,
                R.drawable.status_box_red,
                R.drawable.status_box_grey,
                R.drawable.status_box_cyan,
                R.drawable.status_box_red,
                R.drawable.status_box_cyan}));

        // With third integer 1, this indicator and Radio, GPS and Position each have exactly two
        // labels. Their second integers are 0, 2, 1 and 3.
        globals.indicatorArray.add(new IndicatorStructure(7, 0, 1, null, "Compass", new String[] {"GOOD","BAD"}, new int[] {
                R.drawable.status_box_cyan,
                R.drawable.status_box_grey}));

        globals.indicatorArray.add(new IndicatorStructure(7, 2, 1, null, "Radio", new String[] {"GOOD","NONE"}, new int[] {
                R.drawable.status_box_cyan,
                R.drawable.status_box_grey}));

        globals.indicatorArray.add(new IndicatorStructure(7, 1, 1, null, "GPS", new String[] {"GOOD","NO LOCK"}, new int[] {
                R.drawable.status_box_cyan,
                R.drawable.status_box_grey}));

        // Lists NO LOCK first and LOCK second, the reverse of GPS, so grey is index 0 here but
        // index 1 for GPS.
        globals.indicatorArray.add(new IndicatorStructure(7, 3, 1, null, "Position", new String[] {"NO LOCK","LOCK"}, new int[] {
                R.drawable.status_box_grey,
                R.drawable.status_box_cyan}));

        // Uses cyan for all four labels, so whichever label applies, the same drawable is shown.
        globals.indicatorArray.add(new IndicatorStructure(6, 1, 7, null, "Mode", new String[] {"NORMAL","MIMIC","TARGET","T-LAPSE"}, new int[] {
                R.drawable.status_box_cyan,
                R.drawable.status_box_cyan,
                R.drawable.status_box_cyan,
                R.drawable.status_box_cyan}));

        // Drive and IMU share first integer 6 with Mode, use second integers 4 and 6, and take
        // third integer 3; Mode uses 1 and 7.
        globals.indicatorArray.add(new IndicatorStructure(6, 4, 3, null, "Drive", new String[] {"GOOD","ERROR"}, new int[] {
                R.drawable.status_box_cyan,
                R.drawable.status_box_red}));

        globals.indicatorArray.add(new IndicatorStructure(6, 6, 3, null, "IMU", new String[] {"GOOD","ERROR"}, new int[] {
                R.drawable.status_box_cyan,
                R.drawable.status_box_red}));


        // Each bar names a parameterArray key, a short label, a unit, a format, four floats, three
        // drawables and three integers. Battery runs from 21.05 to 25.25, a span of 4.20; its
        // repeated threshold 21.60 lies 0.55 above the bottom, about 13% of the span. Red fills
        // the first two drawable slots and the plain bar the last, the reverse of the Temperature
        // bar.
        globals.progressBarArray.add(new ProgressBarStructure("Battery Voltage", null, "BATT", "%", "%1.1f", 21.05f, 25.25f, 21.60f, 21.60f,
                R.drawable.status_progress_bar_red, R.drawable.status_progress_bar_red, R.drawable.status_progress_bar, 40, 42, 150));

        // All three drawables are the same, so whichever slot applies around the threshold 6 gives
        // the same look.
        globals.progressBarArray.add(new ProgressBarStructure("GPS Satellites", null, "SATS", "", "%1.0f", 0.0f, 12.0f, 6.0f, 6.0f,
                R.drawable.status_progress_bar, R.drawable.status_progress_bar, R.drawable.status_progress_bar, 40, 24, 120));

        // Runs from -20 to 70. The threshold 55 is 75 above the bottom of a 90 span, about 83%.
        // Only the third drawable is red here.
        globals.progressBarArray.add(new ProgressBarStructure("Temperature", null, "TEMP", "C", "%1.0f", -20.0f, 70.0f, 55.0f, 55.0f,
                R.drawable.status_progress_bar, R.drawable.status_progress_bar, R.drawable.status_progress_bar_red, 40, 36, 120));

        // Runs from 0 to 100 with three identical drawables, so the bar's drawable does not change
        // along its range.
        globals.progressBarArray.add(new ProgressBarStructure("Timelapse Progress", null, "TL", "%", "%1.0f", 0.0f, 100.0f, 55.0f, 55.0f,
                R.drawable.status_progress_bar, R.drawable.status_progress_bar, R.drawable.status_progress_bar, 40, 52, 200));



        // Maps Android menu resource IDs to label text for ten menu items, each under a different
        // ID.
        globals.menuArray.put(R.id.menu_write_config, "Write Settings");
        globals.menuArray.put(R.id.menu_read_config, "Read Settings");
        globals.menuArray.put(R.id.menu_default_config, "Default Settings");
        globals.menuArray.put(R.id.menu_read_controller_factorycal, "Restore Factory Cal");
        globals.menuArray.put(R.id.menu_bind_spektrum, "Bind Radio");
        globals.menuArray.put(R.id.menu_autotune, "Autotune");
        globals.menuArray.put(R.id.menu_compass_cal, "Compass Calibration");
        globals.menuArray.put(R.id.menu_reset_controller, "Reset Controller");
        globals.menuArray.put(R.id.menu_save_config, "Save Settings");
        globals.menuArray.put(R.id.menu_load_config, "Load Settings");

        // Has first integer 7, like the first five indicators. Its sixteen labels are twelve names
        // followed by four empty strings, which keeps positions 12 to 15 filled.
        globals.machineFail = new MachineFailStructure(7, 4, 31, 2, new String[] {"Accelerometer","Gyro","Compass","Barometer","GPS","Battery","Attitude","Bluetooth","Drive","Calibration","Gimbal","Config","","","",""});

        // Each choice key is a parameterArray key, and each array gives labels by position. In
        // most lists position 0 is an empty string, so the first visible label is at 1. Autotune
        // Start, Calibration Start, License Type, Manual Shutter, Start Compass Cal and Target
        // Here leave both 0 and 1 empty.
        globals.parameterChoice.put("Autotune Start", new String[] {"","","Running"});
        globals.parameterChoice.put("Aux Port Function", new String[] {"","UART","Shutter"});
        globals.parameterChoice.put("Calibration Select", new String[] {"","Accel","Cross-axis","Cross-axis inv","Tempco","Puck report","GCU report"});
        globals.parameterChoice.put("Calibration Start", new String[] {"","","Running"});
        globals.parameterChoice.put("Camera Type", new String[] {"","RED Epic","RED RCP","RED One","LANC Canon BM", "Lanc Sony", "Sony Multi", "ARRI RS"});
        // On/off lists share one pattern, with Off at 1 and On at 2. Data Logging, GPS Assist,
        // Motion Booting, both Actuator Notches, Roll Joint Gain Schedule, Setdown Sleep, Target
        // Enable and Timelapse Preview follow it; Motor Kill uses OFF and ON in capitals.
        globals.parameterChoice.put("Data Logging", new String[] {"","Off","On"});
        globals.parameterChoice.put("Gimbal Application", new String[] {"","Handheld","Airborne"});
        globals.parameterChoice.put("GPS Assist", new String[] {"","Off","On"});
        globals.parameterChoice.put("Heading Assist", new String[] {"","Off","Fixed mount","GPS","Compass"});
        globals.parameterChoice.put("Joint Cal", new String[] {"","Off","Set"});
        // The only list with text at position 0 and an empty string at position 1.
        globals.parameterChoice.put("Keyframe Set Here", new String[] {"Slewing...","","Set"});
        // Labels only positions 2 and 3.
        globals.parameterChoice.put("License Type", new String[] {"","","M10/M15","M5"});
        globals.parameterChoice.put("Logging Rate", new String[] {"","5","10","25"});
        globals.parameterChoice.put("Manual Shutter", new String[] {"","","Click"});
        globals.parameterChoice.put("Mimic Mode", new String[] {"","Direct","Level Roll","Majestic Pan","Maj Pan&Tilt"});
        globals.parameterChoice.put("Motion Booting", new String[] {"","Off","On"});
        globals.parameterChoice.put("Motor Kill", new String[] {"","OFF","ON"});
        // Pan, Roll and Tilt Axis Control share one list: Normal, Joint Angle, Gyro Rate, Disabled
        // and Joint Rate at positions 1 to 5.
        globals.parameterChoice.put("Pan Axis Control", new String[] {"","Normal","Joint Angle","Gyro Rate","Disabled","Joint Rate"});
        globals.parameterChoice.put("Pan Curve Fit", new String[] {"","Linear","Cubic"});
        globals.parameterChoice.put("Pan/Tilt Remote Speed Adjustment", new String[] {"","Combined","Independent"});
        // The seven Pilot mapping entries share the same labels, A to D at positions 1 to 4.
        globals.parameterChoice.put("Pilot Handle Button A Mapping", new String[] {"","A","B","C","D"});
        globals.parameterChoice.put("Pilot Handle Button B Mapping", new String[] {"","A","B","C","D"});
        globals.parameterChoice.put("Pilot Handle Force Input Mapping", new String[] {"","A","B","C","D"});
        globals.parameterChoice.put("Pilot Handle Slider Input Mapping", new String[] {"","A","B","C","D"});
        globals.parameterChoice.put("Pilot Knob Button A Mapping", new String[] {"","A","B","C","D"});
        globals.parameterChoice.put("Pilot Knob Button B Mapping", new String[] {"","A","B","C","D"});
        globals.parameterChoice.put("Pilot Knob Main Input Mapping", new String[] {"","A","B","C","D"});
        globals.parameterChoice.put("Pilot Knob Mode", new String[] {"","ABS","RATE"});
        globals.parameterChoice.put("Power Supply", new String[] {"","LiPo","External"});
        globals.parameterChoice.put("Priority", new String[] {"","First","Second"});
        globals.parameterChoice.put("Radio Type", new String[] {"","DSM2 1024","DSM2 2048","DSMX 1024","DSMX 2048","SBUS","M\u014dVI Controller"});
        globals.parameterChoice.put("Roll Actuator Notch", new String[] {"","Off","On"});
        globals.parameterChoice.put("Roll Axis Control", new String[] {"","Normal","Joint Angle","Gyro Rate","Disabled","Joint Rate"});
        globals.parameterChoice.put("Roll Control Mode", new String[] {"","Rate","Angle"});
        globals.parameterChoice.put("Roll Joint Gain Schedule", new String[] {"","Off","On"});
        globals.parameterChoice.put("Roll Mode", new String[] {"","Level","Maj. Angle"});
        globals.parameterChoice.put("Setdown Sleep", new String[] {"","Off","On"});
        globals.parameterChoice.put("Shooting Mode", new String[] {"","Normal","Shoot level","Shoot down","TL static","Timelapse","TL step","2x2","3x3","4x4","1xPano","2xPano","3xPano","4xPano","Down-hemi","Sphere"});
        globals.parameterChoice.put("Shutter Type", new String[] {"","Pulsed","Latched","Camera I/F"});
        // Eleven positions: 0 and 1 are empty, and nine labels from Run to CAL GOOD fill 2 to 10.
        globals.parameterChoice.put("Start Compass Cal", new String[] {"","","Run","Face North Pitch +180","Pitch -180","Level Face East","Roll +180","Roll -180","WAIT...","CAL BAD","CAL GOOD"});
        globals.parameterChoice.put("Target Enable", new String[] {"","Off","On"});
        globals.parameterChoice.put("Target Here", new String[] {"","","Set"});
        globals.parameterChoice.put("Target Mode", new String[] {"","Position","Pos+Alt"});
        globals.parameterChoice.put("Tilt Actuator Notch", new String[] {"","Off","On"});
        globals.parameterChoice.put("Tilt Axis Control", new String[] {"","Normal","Joint Angle","Gyro Rate","Disabled","Joint Rate"});
        globals.parameterChoice.put("Tilt Control Mode", new String[] {"","Rate","Angle"});
        globals.parameterChoice.put("Tilt Curve Fit", new String[] {"","Linear","Cubic"});
        globals.parameterChoice.put("Tilt Mode", new String[] {"","Smooth Lock","Maj. Angle"});
        // Position 0 holds a single space rather than an empty string.
        globals.parameterChoice.put("Timelapse Preview", new String[] {" ","Off","On"});

        // Each chart set writes parallel data under one key: parameter names, scales, offsets, an
        // index map, auto-offset flags, enable flags and one integer attribute. In every chart set
        // here, each map index equals its own position and every auto-offset flag is false.
        globals.chartSetParameters.put("Attitude",new String[] {"Roll","Pitch","Yaw"});
        // Yaw gets scale 50, while roll and pitch get 10.
        globals.chartSetScales.put("Attitude",new float[] {10.0f,10.0f,50.0f});
        globals.chartSetOffsets.put("Attitude",new float[] {0.0f,0.0f,0.0f});
        globals.chartSetMap.put("Attitude",new int[] {0,1,2});
        globals.chartSetAutoOffsets.put("Attitude",new boolean[] {false,false,false});
        globals.chartSetEnable.put("Attitude",new boolean[] {true,true,true});
        // The attribute equals the group number shared by the chart's parameters: Roll, Pitch and
        // Yaw are all in group 22. The same holds for every chart below: 1 for General, 4 for GPS,
        // 9 for Motors, 8 for Radio and 27 for Target.
        globals.chartSetAttribs.put("Attitude",22);

        globals.chartSetParameters.put("General",new String[] {"Battery Voltage","Charge Used","Temperature","Pressure"});
        // Scales and offsets pair by index: Battery Voltage gets 2 and -10, Charge Used 1000 and
        // -5000, Temperature 5 and -50, and Pressure 50 and -900.
        globals.chartSetScales.put("General",new float[] {2.0f,1000.0f,5.0f,50.0f});
        globals.chartSetOffsets.put("General",new float[] {-10.0f,-5000.0f,-50.0f,-900.0f});
        globals.chartSetMap.put("General",new int[] {0,1,2,3});
        globals.chartSetAutoOffsets.put("General",new boolean[] {false,false,false,false});
        // Charge Used, the second channel, is the only false enable flag in any chart set.
        globals.chartSetEnable.put("General",new boolean[] {true,false,true,true});
        globals.chartSetAttribs.put("General",1);

        // Names seven group 4 fields, with Latitude first even though Longitude has the lower
        // position.
        globals.chartSetParameters.put("GPS",new String[] {"Latitude","Longitude","GPS Altitude", "GPS Ground Speed", "GPS Hacc","GPS Vacc","GPS Sacc"});
        globals.chartSetScales.put("GPS",new float[] {10.0f,10.0f,10.0f,10.0f,10.0f,10.0f,10.0f,10.0f});
        globals.chartSetOffsets.put("GPS",new float[] {0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f});
        globals.chartSetMap.put("GPS",new int[] {0,1,2,3,4,5,6,7});
        globals.chartSetAutoOffsets.put("GPS",new boolean[] {false,false,false,false,false,false,false,false});
        globals.chartSetEnable.put("GPS",new boolean[] {true,true,true,true,true,true,true,true});
        globals.chartSetAttribs.put("GPS",4);

        globals.chartSetParameters.put("Motors",new String[] {"Motor Tilt","Motor Roll","Motor Pan"});
        globals.chartSetScales.put("Motors",new float[] {20.0f,20.0f,20.0f});
        globals.chartSetOffsets.put("Motors",new float[] {0.0f,0.0f,0.0f});
        globals.chartSetMap.put("Motors",new int[] {0,1,2});
        globals.chartSetAutoOffsets.put("Motors",new boolean[] {false,false,false});
        globals.chartSetEnable.put("Motors",new boolean[] {true,true,true});
        globals.chartSetAttribs.put("Motors",9);

        // Lists seven of group 8's RC commands, with Mode first although Tilt has the lowest
        // position.
        globals.chartSetParameters.put("Radio",new String[] {"RC cmd Mode","RC cmd Tilt","RC cmd Pan","RC cmd Roll Trim","RC cmd Pan Rate","RC cmd Tilt Rate","RC cmd Shutter"});
        globals.chartSetScales.put("Radio",new float[] {100.0f,100.0f,100.0f,100.0f,100.0f,100.0f,100.0f,100.0f});
        // Every offset is -1500, so a reading of 1500 plus its offset gives 0.
        globals.chartSetOffsets.put("Radio",new float[] {-1500.0f,-1500.0f,-1500.0f,-1500.0f,-1500.0f,-1500.0f,-1500.0f,-1500.0f});
        globals.chartSetMap.put("Radio",new int[] {0,1,2,3,4,5,6,7});
        globals.chartSetAutoOffsets.put("Radio",new boolean[] {false,false,false,false,false,false,false,false});
        globals.chartSetEnable.put("Radio",new boolean[] {true,true,true,true,true,true,true,true});
        globals.chartSetAttribs.put("Radio",8);

        // Names the three four-wide target positions of group 27 and gives each of them scale 5.
        globals.chartSetParameters.put("Target",new String[] {"Target Position North","Target Position East","Target Position Up"});
        globals.chartSetScales.put("Target",new float[] {5.0f,5.0f,5.0f});
        globals.chartSetOffsets.put("Target",new float[] {0.0f,0.0f,0.0f});
        globals.chartSetMap.put("Target",new int[] {0,1,2});
        globals.chartSetAutoOffsets.put("Target",new boolean[] {false,false,false});
        globals.chartSetEnable.put("Target",new boolean[] {true,true,true});
        globals.chartSetAttribs.put("Target",27);
    }
}
