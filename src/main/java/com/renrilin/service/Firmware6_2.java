/*
 * Describes one controller firmware to the rest of the app by filling a shared Globals object with
 * a firmware address string and about title, a table of named parameters, the groups those
 * parameters are shown in and the order of those groups, status indicators, progress bars, menu
 * entries, failure-flag labels, value labels per parameter and chart sets. All of it happens in
 * one method that only writes into its Globals argument. Many parameters are registered only when
 * Globals.ENG is true. The later tables refer to parameters purely by name, so each such name has
 * to equal a parameterArray key.
 */
package com.renrilin.service;

import com.dalvebex.ff_movi_cr.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Keeps no state of its own; its single override writes everything into the Globals passed to it,
 * so one instance can fill any number of Globals objects.
 */
public class Firmware6_2 implements Globals.Firmware {
    /**
     * mGlobals must be non-null, because the first statement assigns its fwAddress field, so null
     * throws NullPointerException before any table is touched. Its collections must already exist,
     * since the method only calls put or add on parameterArray, parameterSets, minMaxArray,
     * indicatorArray, progressBarArray, menuArray, parameterChoice and the six chartSet maps. It
     * assigns outright only the two strings, parameterSetOrder and machineFail. Nothing is cleared
     * first, so entries the caller left behind stay beside these.
     */
    @Override
    public void populateChartsetsAndParameters(Globals mGlobals){

        // Address of the firmware version
        mGlobals.fwAddress = "0x0C00";

        // The name of the item under the about menu item
        mGlobals.aboutTitle = "MOVI Pro Gimbal Controller";

        // Add Parameters to array, in alphabetical order

        mGlobals.parameterArray.put("360 Roll", new ParameterStructure(0, 311, 5, 4, 1, false, 1, "%1.0f", "", 1));
        // Each if (Globals.ENG) block here wraps exactly one put, so the flag decides entry by
        // entry; with ENG false such a name is never put into parameterArray. Later tables still
        // name gated entries, for instance in the Calibration, Debug and Test groups, so in that
        // case they hold names with no parameterArray entry. Gating follows the block structure,
        // not the name: 'Accel Magnitude' a few lines down is registered unconditionally while its
        // neighbours are gated.
        if (Globals.ENG) {
            // Every entry in this method passes 0 first. The second and third arguments come in
            // fixed pairs: entries sharing a second argument also share the third, as all the
            // north, east and up acceleration rows share 23 and 31. Within such a family the
            // fourth argument advances by the fifth. 'Accel North' is at 1 with 2, 'Accel East' at
            // 3 and 'Accel Up' at 5, and the family's last row, 'Climb Control', sits at 29 with
            // 2, which gives 29 + 2 = 31, the third argument.
            mGlobals.parameterArray.put("Accel East", new ParameterStructure(0,23,31,3,2,true,100.0f,"%1.2f", "m/s\u00B2",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel East Command", new ParameterStructure(0,24,25,21,2,true,100.0f,"%1.2f", "m/s\u00B2",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel East Error", new ParameterStructure(0,23,31,21,2,true,100.0f,"%1.2f", "m/s\u00B2",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel East Filt", new ParameterStructure(0,23,31,9,2,true,100.0f,"%1.2f", "m/s\u00B2",0));
        }
        if (Globals.ENG) {
            // The float argument and the decimals in the format string mostly rise together:
            // 100.0f with '%1.2f', 1000.0f with '%1.3f', 10000.0f with '%1.4f', 1 with '%1.0f'.
            // The format strings follow java.util.Formatter syntax, where '%1.3f' asks for at
            // least one character and exactly three decimals, so 0.5 renders as '0.500'. Factor
            // and format are separate arguments, and some rows pair them differently.
            mGlobals.parameterArray.put("Accel East Offset", new ParameterStructure(0,11,17,9,2,true,1000.0f,"%1.3f", "m/s\u00B2",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel Freq", new ParameterStructure(0,11,17,15,2,true,100.0f,"%1.2f", "Hz",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel K1", new ParameterStructure(0,84,17,2,2,true,10000.0f,"%1.4f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel K2", new ParameterStructure(0,84,17,4,2,true,100.0f,"%1.2f", "",1));
        }
        mGlobals.parameterArray.put("Accel Magnitude", new ParameterStructure(0,11,17,13,2,true,1000.0f,"%1.3f", "g",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel North", new ParameterStructure(0,23,31,1,2,true,100.0f,"%1.2f", "m/s\u00B2",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel North Command", new ParameterStructure(0,24,25,19,2,true,100.0f,"%1.2f", "m/s\u00B2",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel North Error", new ParameterStructure(0,23,31,19,2,true,100.0f,"%1.2f", "m/s\u00B2",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel North Filt", new ParameterStructure(0,23,31,7,2,true,100.0f,"%1.2f", "m/s\u00B2",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel North Offset", new ParameterStructure(0,11,17,7,2,true,1000.0f,"%1.3f", "m/s\u00B2",0));
        }
        if (Globals.ENG) {
            // The three predicted-acceleration rows share family 6 and 15 with the four quaternion
            // rows. Quaternion e0 to e3 sit at 1, 3, 5 and 7, then Pred X, Y and Z at 9, 11 and
            // 13, each with fifth argument 2, so the family ends at 13 + 2 = 15. All seven are
            // ENG-only and none is listed in a group.
            mGlobals.parameterArray.put("Accel Pred X", new ParameterStructure(0,6,15,9,2,true,1000.0f,"%1.3f", "g",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel Pred Y", new ParameterStructure(0,6,15,11,2,true,1000.0f,"%1.3f", "g",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel Pred Z", new ParameterStructure(0,6,15,13,2,true,1000.0f,"%1.3f", "g",0));
        }
        if (Globals.ENG) {
            // Accel Prescale belongs to family 29 and 21, whose five rows all use 4 as the fifth
            // argument: 'LSB Per g' at 1, 'LSB Per t' at 5, 'LSB Per Deg Per Sec' at 9, this row
            // at 13 and 'Compass Prescale' at 17, so 17 + 4 = 21. Across the whole method the
            // fifth argument is always 1, 2 or 4.
            mGlobals.parameterArray.put("Accel Prescale", new ParameterStructure(0,29,21,13,4,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            // The three raw accelerometer rows make up family 14 and 13 on their own, four apart
            // at 1, 5 and 9 with fifth argument 4, so 9 + 4 = 13. They pass factor 1 and no
            // decimals.
            mGlobals.parameterArray.put("Accel Raw X", new ParameterStructure(0,14,13,1,4,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel Raw Y", new ParameterStructure(0,14,13,5,4,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel Raw Z", new ParameterStructure(0,14,13,9,4,true,1,"%1.0f", "",0));
        }
        // Accel Setting, 'Anti-Slap' and '360 Roll' fill family 311 and 5 at 3, 2 and 4, each with
        // fifth argument 1, so 4 + 1 = 5. All three are listed in the Input Config group and have
        // choice tables further down; for this row, value 3 reads 'MED'.
        mGlobals.parameterArray.put("Accel Setting", new ParameterStructure(0,311,5,3,1,false,1,"%1.0f", "",1));
        if (Globals.ENG) {
            // The last argument here is 2. The parameters registered with 2 in that place are
            // exactly the 35 names the Calibration group lists further down, from the gyro scales
            // to the joint offsets. Adding a name on one side only would end that one-to-one
            // match.
            mGlobals.parameterArray.put("Accel Temp Ref", new ParameterStructure(0,101,28,26,2,true,10.0f,"%1.1f", "",2));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel Up", new ParameterStructure(0,23,31,5,2,true,100.0f,"%1.2f", "m/s\u00B2",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel Up Command", new ParameterStructure(0,24,25,23,2,true,100.0f,"%1.2f", "m/s\u00B2",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel Up Error", new ParameterStructure(0,23,31,23,2,true,100.0f,"%1.2f", "m/s\u00B2",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel Up Filt", new ParameterStructure(0,23,31,11,2,true,100.0f,"%1.2f", "m/s\u00B2",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel Up Offset", new ParameterStructure(0,11,17,11,2,true,1000.0f,"%1.3f", "m/s\u00B2",0));
        }
        mGlobals.parameterArray.put("Accel X", new ParameterStructure(0,11,17,1,2,true,1000.0f,"%1.3f", "g",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel X Max", new ParameterStructure(0,101,28,2,2,true,1,"%1.0f", "",2));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel X Min", new ParameterStructure(0,101,28,8,2,true,1,"%1.0f", "",2));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel X Offset Tempco", new ParameterStructure(0,101,28,14,2,true,100.0f,"%1.2f", "",2));
        }
        if (Globals.ENG) {
            // The twelve accelerometer limit and tempco rows plus 'Accel Temp Ref' fill family 101
            // and 28 two apart. Maxima sit at 2, 4 and 6, minima at 8, 10 and 12, offset tempcos
            // at 14 to 18, scale tempcos at 20 to 24 and the reference at 26, so 26 + 2 = 28. The
            // scale tempcos take the largest factor here, 100000.0f, with five decimals.
            mGlobals.parameterArray.put("Accel X Scale Tempco", new ParameterStructure(0,101,28,20,2,true,100000.0f,"%1.5f", "",2));
        }
        mGlobals.parameterArray.put("Accel Y", new ParameterStructure(0,11,17,3,2,true,1000.0f,"%1.3f", "g",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel Y Max", new ParameterStructure(0,101,28,4,2,true,1,"%1.0f", "",2));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel Y Min", new ParameterStructure(0,101,28,10,2,true,1,"%1.0f", "",2));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel Y Offset Tempco", new ParameterStructure(0,101,28,16,2,true,100.0f,"%1.2f", "",2));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel Y Scale Tempco", new ParameterStructure(0,101,28,22,2,true,100000.0f,"%1.5f", "",2));
        }
        mGlobals.parameterArray.put("Accel Z", new ParameterStructure(0,11,17,5,2,true,1000.0f,"%1.3f", "g",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel Z Max", new ParameterStructure(0,101,28,6,2,true,1,"%1.0f", "",2));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel Z Min", new ParameterStructure(0,101,28,12,2,true,1,"%1.0f", "",2));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel Z Offset Tempco", new ParameterStructure(0,101,28,18,2,true,100.0f,"%1.2f", "",2));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accel Z Scale Tempco", new ParameterStructure(0,101,28,24,2,true,100000.0f,"%1.5f", "",2));
        }
        if (Globals.ENG) {
            // Accelerometer Filter is one of eight ENG-only rows in family 105 and 23. 'GPS Accel
            // K1', 'GPS Velocity K3' and 'GPS Position K4' sit at 2, 6 and 8, then 'Hacc
            // Threshold' at 16, this row at 18, 'GPS Velocity Filter' at 19, 'GPS Assist' at 20,
            // and 'GPS Acceleration Threshold' at 21 with 2, so 21 + 2 = 23. No row of this family
            // uses positions 10 to 15.
            mGlobals.parameterArray.put("Accelerometer Filter", new ParameterStructure(0,105,23,18,1,true,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            // The nine invert flags, three each for accelerometer, compass and gyro, fill family
            // 28 and 10 one position apart from 1 to 9. Each has fifth argument 1 and false for
            // the boolean, so 9 + 1 = 10. The gyro rows run roll at 7, pitch at 8 and yaw at 9,
            // while the names sort them pitch, roll, yaw.
            mGlobals.parameterArray.put("Accelerometer Invert X", new ParameterStructure(0,28,10,1,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accelerometer Invert Y", new ParameterStructure(0,28,10,2,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Accelerometer Invert Z", new ParameterStructure(0,28,10,3,1,false,1,"%1.0f", "",0));
        }
        // Each Active Method row has a second argument of its own, from 454 to 462, instead of
        // sharing a family. In each one the fourth argument 2 plus the fifth equals the third: 2 +
        // 4 = 6 for most, and 2 + 1 = 3 for the hyperlapse speedup row. 'Locked Active Methods'
        // (453), 'Tuning Active Method Status' (455), 'Tilt Mode Active Method Status' (460) and
        // 'Rollie Rold Hold' (461) follow the same scheme.
        mGlobals.parameterArray.put("Active Method hyperlapse compress", new ParameterStructure(0,458,6,2,4,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Active Method Hyperlapse Speedup", new ParameterStructure(0,462,3,2,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Active Method majestic smoothing", new ParameterStructure(0,459,6,2,4,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Active Method majestic window", new ParameterStructure(0,456,6,2,4,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Active Method snappy roll", new ParameterStructure(0,457,6,2,4,false,1,"%1.0f", "",3));
        // Uses the fourteen-argument form, which appends three numbers and a string to the ten
        // used elsewhere. In every such call in this method the eleventh argument is 0, the
        // twelfth is below the thirteenth and the string is empty; here the pair is 0 and 6. Among
        // these calls, 'Motor Kill' is the only one whose tenth argument is 0.
        mGlobals.parameterArray.put("Active Method top level", new ParameterStructure(0,454,6,2,4,false,1,"%1.0f", "",3,0,0,6,""));
        if (Globals.ENG) {
            // Altitude is one of six rows with fifth argument 4 at the head of family 25 and 37:
            // North 1, East 5, Altitude 9, GPS North 13, GPS East 17 and Barometric Altitude 21.
            // The error and command rows follow with 2 each from 25 to 35, ending at 35 + 2 = 37.
            // These four-wide rows pass 1000.0f with '%1.2f', so the factor and decimal count here
            // sit outside the pairing noted above.
            mGlobals.parameterArray.put("Altitude", new ParameterStructure(0,25,37,9,4,true,1000.0f,"%1.2f", "m",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Altitude Error", new ParameterStructure(0,25,37,29,2,true,100.0f,"%1.2f", "m",0));
        }
        mGlobals.parameterArray.put("Anti-Slap", new ParameterStructure(0,311,5,2,1,false,1,"%1.0f", "",1));
        mGlobals.parameterArray.put("Attitude Pitch", new ParameterStructure(0,2,7,3,2,true,100.0f,"%1.2f", "\u00B0",0));
        mGlobals.parameterArray.put("Attitude Roll", new ParameterStructure(0,2,7,1,2,true,100.0f,"%1.2f", "\u00B0",0));
        mGlobals.parameterArray.put("Attitude Yaw", new ParameterStructure(0,2,7,5,2,true,100.0f,"%1.2f", "\u00B0",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Auto Heading K", new ParameterStructure(0,104,9,4,1,false,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Auto Magnetometer Offset", new ParameterStructure(0,104,9,5,1,false,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Auto Magnetometer Offset K", new ParameterStructure(0,104,9,6,1,false,1,"%1.0f", "",1));
        }
        // Autotune Start, Percentage and Progress sit at 14, 15 and 16 of family 109 and 18, each
        // with fifth argument 1, next to 'Jolt Rejection' at 17, so 17 + 1 = 18. Only this row of
        // the three carries an appended pair, 10.0 and 100.0. 'Autotune Start' and this row are
        // the two autotune entries listed in the Tuning group.
        mGlobals.parameterArray.put("Autotune Percentage", new ParameterStructure(0,109,18,15,1,false,1,"%1.0f", "%",1,0,10.0,100.0,""));
        mGlobals.parameterArray.put("Autotune Progress", new ParameterStructure(0,109,18,16,1,false,1,"%1.0f", "%",0));
        mGlobals.parameterArray.put("Autotune Start", new ParameterStructure(0,109,18,14,1,false,1,"%1.0f", "",3));
        // Sits at 33 of family 110 and 50 and is the only row of that family the Shooting Config
        // group leaves out. Its choice table labels value 1 'UART' and value 2 'Shutter'.
        mGlobals.parameterArray.put("Aux Port Function", new ParameterStructure(0,110,50,33,1,false,1,"%1.0f", "",3));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Available Motor Current", new ParameterStructure(0,99,4,2,2,true,100.0f,"%1.2f", "A",2));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Baro Accel K1", new ParameterStructure(0,87,8,2,2,true,10.0f,"%1.1f", "",1));
        }
        if (Globals.ENG) {
            // The eight calibration data rows step through family 122 and 41 four apart, each with
            // fifth argument 4 and factor 1. The fourth argument is 1 + 4 × index, so 'Baro Cal
            // Data 5' sits at 21 and 'Baro Cal Data 7' at 29.
            mGlobals.parameterArray.put("Baro Cal Data 0", new ParameterStructure(0,122,41,1,4,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Baro Cal Data 1", new ParameterStructure(0,122,41,5,4,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Baro Cal Data 2", new ParameterStructure(0,122,41,9,4,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Baro Cal Data 3", new ParameterStructure(0,122,41,13,4,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Baro Cal Data 4", new ParameterStructure(0,122,41,17,4,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Baro Cal Data 5", new ParameterStructure(0,122,41,21,4,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Baro Cal Data 6", new ParameterStructure(0,122,41,25,4,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Baro Cal Data 7", new ParameterStructure(0,122,41,29,4,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            // The three barometric gains fill family 87 and 8: 'Baro Accel K1' at 2 with 10.0f and
            // one decimal, 'Baro Velocity K2' at 4 and this row at 6, both with 1000.0f and three
            // decimals, so 6 + 2 = 8. All three are ENG-only and none is in a group.
            mGlobals.parameterArray.put("Baro Height K3", new ParameterStructure(0,87,8,6,2,true,1000.0f,"%1.3f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Baro Velocity K2", new ParameterStructure(0,87,8,4,2,true,1000.0f,"%1.3f", "",1));
        }
        if (Globals.ENG) {
            // Barometric Altitude belongs to position family 25 and 37, while 'Barometric Position
            // Up' belongs to family 26 and 27. There it sits at 21 with 4, after the north, east
            // and up positions at 1, 5 and 9 and the GPS positions at 13 and 17. 'GPS Hacc Hi-res'
            // closes that family at 25 + 2 = 27.
            mGlobals.parameterArray.put("Barometric Altitude", new ParameterStructure(0,25,37,21,4,true,1000.0f,"%1.2f", "m",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Barometric Position Up", new ParameterStructure(0,26,27,21,4,true,1000.0f,"%1.2f", "m",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Battery Current", new ParameterStructure(0,1,23,19,2,true,100.0f,"%1.2f", "A",0));
        }
        // The two resistance rows make up family 290 and 10 alone, at 2 and 6 with fifth argument
        // 4, so 6 + 4 = 10. They pass 1000.0f with three decimals and an empty unit.
        mGlobals.parameterArray.put("Battery Resistance - A", new ParameterStructure(0,290,10,2,4,true,1000.0f,"%1.3f", "",0));
        mGlobals.parameterArray.put("Battery Resistance - B", new ParameterStructure(0,290,10,6,4,true,1000.0f,"%1.3f", "",0));
        // Family 1 and 23 mixes widths. This row is at 1 with 2, 'GPS Satellites' at 3,
        // 'Temperature' at 4 and 'CPU Load' at 5 with 1 each, then two-wide rows run up to 'Charge
        // Used' at 21, so 21 + 2 = 23. This name is reused by a progress bar and by the General
        // chart, which rely on it being registered whatever ENG is, as it is here.
        mGlobals.parameterArray.put("Battery Voltage", new ParameterStructure(0,1,23,1,2,true,100.0f,"%1.2f", "V",0));
        // The four radio-settings rows are the tail of family 84 and 17: 'Priority' at 10,
        // 'Channel Number' at 11 and 'Power Level' at 12 with 1 each, then this row at 13 with 4,
        // so 13 + 4 = 17. The head of the same family holds 'Accel K1', 'Accel K2', 'Magnet K1'
        // and 'Magnet K2' at 2, 4, 6 and 8, which are ENG-only and listed under Expert instead.
        mGlobals.parameterArray.put("Bind ID", new ParameterStructure(0,84,17,13,4,false,1,"%1.0f", "",0));
        if (Globals.ENG) {
            // Every row of family 12001 and 57 is ENG-only. It starts with five four-wide UUID
            // rows at 2, 6, 10, 14 and 18, then bootloader and loader revisions, then one-wide
            // version bytes. It ends with 'BluetoothLE ID' at 53 with 4, so 53 + 4 = 57.
            mGlobals.parameterArray.put("BLE Application Rev", new ParameterStructure(0,12001,57,30,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("BLE Softdevice Rev", new ParameterStructure(0,12001,57,29,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("BLE UART Bootloader Rev", new ParameterStructure(0,12001,57,28,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("BluetoothLE ID", new ParameterStructure(0,12001,57,53,4,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Board Revision", new ParameterStructure(0,118,6,2,4,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            // Sole row of family 12005 and 4, at 2 with fifth argument 2, so 2 + 2 = 4; it is
            // ENG-only.
            mGlobals.parameterArray.put("Button Inputs Raw", new ParameterStructure(0,12005,4,2,2,false,1,"%1.0f", "",0));
        }
        // Family 91 and 8 holds 'Power Supply' at 4 with 1, 'Voltage Calibration' at 5 with 2 and
        // this row at 7 with 1, ending at 7 + 1 = 8. Of the three, only 'Voltage Calibration'
        // carries the last argument 2 shared by the Calibration group's members.
        mGlobals.parameterArray.put("Calculated Cells", new ParameterStructure(0,91,8,7,1,true,1,"%1.0f", "",0));
        // Shares family 291 and 12 with 'Zoom Rate Scale', which sits at 2 with 2 while this row
        // sits at 4 with 1. This row carries 0 and 1 as its appended pair and has an OFF/ON choice
        // table. 'Zoom Rate Scale' carries -100 and 100 with a '%' unit.
        mGlobals.parameterArray.put("Calibrate FIZ On Boot", new ParameterStructure(0,291,12,4,1,false,1,"%1.0f", "",1,0,0,1,""));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Calibration Progress", new ParameterStructure(0,64,8,4,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            // The six calibration control rows fill family 64 and 8 one position apart from 2 to
            // 7: select 2, start 3, progress 4, total progress 5, temperature step 6 and
            // temperature points 7, so 7 + 1 = 8. All six are ENG-only. The Cal Control group
            // lists select, start, step and points but neither progress row.
            mGlobals.parameterArray.put("Calibration Select", new ParameterStructure(0,64,8,2,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Calibration Start", new ParameterStructure(0,64,8,3,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Calibration Temp Points", new ParameterStructure(0,64,8,7,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Calibration Temp Step", new ParameterStructure(0,64,8,6,1,false,10.0f,"%1.1f", "\u00B0C",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Calibration Total Progress", new ParameterStructure(0,64,8,5,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Cam Status", new ParameterStructure(0,1,23,14,2,true,1,"%1.0f", "",0));
        }
        // Sole row of family 305 and 3, at 2 with fifth argument 1. Its choice table has labels
        // for values 1 to 7.
        mGlobals.parameterArray.put("Camera Type", new ParameterStructure(0,305,3,2,1,false,1,"%1.0f", "",3));
        if (Globals.ENG) {
            // The six ENG-only tuning rows fill family 501 and 14 two apart. Tilt and pan rate Kp
            // sit at 2 and 4, actuator tau and low-pass at 6 and 8, and pan and tilt centers at 10
            // and 12, so 12 + 2 = 14.
            mGlobals.parameterArray.put("Carbon Inner actuator Lpf", new ParameterStructure(0,501,14,8,2,true,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Carbon Inner Actuator Tau", new ParameterStructure(0,501,14,6,2,true,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Carbon Inner Pan Center", new ParameterStructure(0,501,14,10,2,true,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Carbon Inner Pan Rate Kp", new ParameterStructure(0,501,14,4,2,true,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Carbon Inner Tilt Center", new ParameterStructure(0,501,14,12,2,true,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Carbon Inner Tilt Rate Kp", new ParameterStructure(0,501,14,2,2,true,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            // Cat Distance and Cat Speed sit at 15 and 16 of family 106 and 22 with fifth argument
            // 1. Both are ENG-only and listed in the Test group beside the axis-control rows of
            // the same family at 18 to 20.
            mGlobals.parameterArray.put("Cat Distance", new ParameterStructure(0,106,22,15,1,false,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Cat Speed", new ParameterStructure(0,106,22,16,1,false,1,"%1.0f", "",1));
        }
        mGlobals.parameterArray.put("Channel Number", new ParameterStructure(0,84,17,11,1,false,1,"%1.0f", "",0));
        // Passes factor 1 with no decimals and unit 'mAh'. In the General chart its enable flag is
        // the one false entry.
        mGlobals.parameterArray.put("Charge Used", new ParameterStructure(0,1,23,21,2,true,1,"%1.0f", "mAh",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Climb Control", new ParameterStructure(0,23,31,29,2,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            // Family 24 and 25 runs in threes with fifth argument 2. Velocity north, east and this
            // climb rate sit at 1, 3 and 5, then the GPS versions at 7 to 11, the errors at 13 to
            // 17 and the acceleration commands at 19 to 23, so 23 + 2 = 25.
            mGlobals.parameterArray.put("Climb Rate", new ParameterStructure(0,24,25,5,2,true,100.0f,"%1.2f", "m/s",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Climb Rate Command", new ParameterStructure(0,25,37,35,2,true,100.0f,"%1.2f", "m/s",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Climb Rate Error", new ParameterStructure(0,24,25,17,2,true,100.0f,"%1.2f", "m/s",0));
        }
        if (Globals.ENG) {
            // Family 12 and 19 holds the compass rows two apart. X, Y and Z sit at 1, 3 and 5,
            // magnitude at 7, this frequency at 9, offsets at 11 to 15 and 'Magnetic Declination'
            // at 17, so 17 + 2 = 19. Only X, Y, Z and magnitude are registered whatever ENG is.
            mGlobals.parameterArray.put("Compass Freq", new ParameterStructure(0,12,19,9,2,true,100.0f,"%1.2f", "Hz",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Compass Invert X", new ParameterStructure(0,28,10,4,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Compass Invert Y", new ParameterStructure(0,28,10,5,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Compass Invert Z", new ParameterStructure(0,28,10,6,1,false,1,"%1.0f", "",0));
        }
        mGlobals.parameterArray.put("Compass Magnitude", new ParameterStructure(0,12,19,7,2,true,100.0f,"%1.2f", "",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Compass Offset X", new ParameterStructure(0,12,19,11,2,true,1000.0f,"%1.3f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Compass Offset Y", new ParameterStructure(0,12,19,13,2,true,1000.0f,"%1.3f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Compass Offset Z", new ParameterStructure(0,12,19,15,2,true,1000.0f,"%1.3f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Compass Prescale", new ParameterStructure(0,29,21,17,4,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            // The raw compass rows fill family 15 and 7 at 1, 3 and 5 with fifth argument 2, so 5
            // + 2 = 7. The raw accelerometer rows use 4 instead.
            mGlobals.parameterArray.put("Compass Raw X", new ParameterStructure(0,15,7,1,2,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Compass Raw Y", new ParameterStructure(0,15,7,3,2,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Compass Raw Z", new ParameterStructure(0,15,7,5,2,true,1,"%1.0f", "",0));
        }
        mGlobals.parameterArray.put("Compass X", new ParameterStructure(0,12,19,1,2,true,1000.0f,"%1.3f", "",0));
        mGlobals.parameterArray.put("Compass Y", new ParameterStructure(0,12,19,3,2,true,1000.0f,"%1.3f", "",0));
        mGlobals.parameterArray.put("Compass Z", new ParameterStructure(0,12,19,5,2,true,1000.0f,"%1.3f", "",0));
        // Family 277 and 23 interleaves one-wide flag rows and two-wide value rows. Bind flags sit
        // at 2, bind address at 3, gimbal flags at 5, RX, RY, RZ and Q R at 6 to 12, lens flags at
        // 14, then focus, iris, zoom and auxiliary flags at 15 to 21, so 21 + 2 = 23. Focus, iris,
        // zoom and auxiliary flags pass 65535 where most rows pass 1.
        mGlobals.parameterArray.put("Control Auxiliary Flags", new ParameterStructure(0,277,23,21,2,false,65535,"%1.0f", "",3,0,1,65535,""));
        mGlobals.parameterArray.put("Control Bind Address", new ParameterStructure(0,277,23,3,2,false,1,"%1.0f", "",3,0,1,65535,""));
        mGlobals.parameterArray.put("Control Bind Flags", new ParameterStructure(0,277,23,2,1,false,1,"%1.0f", "",3,0,1,255,""));
        mGlobals.parameterArray.put("Control Focus", new ParameterStructure(0,277,23,15,2,false,65535,"%1.0f", "",3,0,1,65535,""));
        mGlobals.parameterArray.put("Control gimbal Flags", new ParameterStructure(0,277,23,5,1,false,1,"%1.0f", "",3,0,1,255,""));
        mGlobals.parameterArray.put("Control Iris", new ParameterStructure(0,277,23,17,2,false,65535,"%1.0f", "",3,0,1,65535,""));
        mGlobals.parameterArray.put("Control Lens Flags", new ParameterStructure(0,277,23,14,1,false,1,"%1.0f", "",3,0,1,255,""));
        // The four signed rows of this family (true for the boolean) carry -1 and 32767 as their
        // appended pair. The unsigned two-wide rows carry 1 and 65535, and the one-wide flags 1
        // and 255.
        mGlobals.parameterArray.put("Control Q R", new ParameterStructure(0,277,23,12,2,true,1,"%1.0f", "",3,0,-1,32767,""));
        mGlobals.parameterArray.put("Control RX", new ParameterStructure(0,277,23,6,2,true,1,"%1.0f", "",3,0,-1,32767,""));
        mGlobals.parameterArray.put("Control RY", new ParameterStructure(0,277,23,8,2,true,1,"%1.0f", "",3,0,-1,32767,""));
        mGlobals.parameterArray.put("Control RZ", new ParameterStructure(0,277,23,10,2,true,1,"%1.0f", "",3,0,-1,32767,""));
        mGlobals.parameterArray.put("Control Zoom", new ParameterStructure(0,277,23,19,2,false,65535,"%1.0f", "",3,0,1,65535,""));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Controller Gyro Test X", new ParameterStructure(0,78,13,7,2,true,10.0f,"%1.1f", "%",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Controller Gyro Test Y", new ParameterStructure(0,78,13,9,2,true,10.0f,"%1.1f", "%",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Controller Gyro Test Z", new ParameterStructure(0,78,13,11,2,true,10.0f,"%1.1f", "%",0));
        }
        if (Globals.ENG) {
            // Sits at 5 of family 1 and 23 with fifth argument 1 and the unit '%'. It is ENG-only,
            // unlike 'Battery Voltage' and 'Temperature' from the same family.
            mGlobals.parameterArray.put("CPU Load", new ParameterStructure(0,1,23,5,1,false,1,"%1.0f", "%",0));
        }
        mGlobals.parameterArray.put("Data Logging", new ParameterStructure(0,112,4,3,1,false,1,"%1.0f", "",1));
        // Family 19 and 21 holds receiver status and date-time rows. AGC sits at 1 with 2, then
        // one-wide rows 3 to 8, 'Year' at 9 with 2, then month, day, hour, minute, second and
        // satellites at 11 to 16, frequency at 17 and CRC at 19, so 19 + 2 = 21. 'Satellites' here
        // is a separate entry from 'GPS Satellites' in family 1.
        mGlobals.parameterArray.put("Day", new ParameterStructure(0,19,21,12,1,false,1,"%1.0f", "",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Debug 0", new ParameterStructure(0,124,18,2,2,true,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Debug 1", new ParameterStructure(0,124,18,4,2,true,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            // Sorts between 'Debug 1' and 'Debug 2' because the ordering compares characters, not
            // numbers. Its family 1124 and 6 holds just the two Debug QX rows, at 2 and 4 with 2
            // each.
            mGlobals.parameterArray.put("Debug 1124 1", new ParameterStructure(0,1124,6,2,2,true,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Debug 1124 2", new ParameterStructure(0,1124,6,4,2,true,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Debug 2", new ParameterStructure(0,124,18,6,2,true,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Debug 3", new ParameterStructure(0,124,18,8,2,true,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Debug 4", new ParameterStructure(0,124,18,10,2,true,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Debug 5", new ParameterStructure(0,124,18,12,2,true,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Debug 6", new ParameterStructure(0,124,18,14,2,true,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Debug 7", new ParameterStructure(0,124,18,16,2,true,1,"%1.0f", "",1));
        }
        // Family 104 and 9 holds this row at 2, then the heading and magnetometer-offset rows at 4
        // to 6, 'Heading Assist' at 7 and 'Start Compass Cal' at 8, all one-wide, so 8 + 1 = 9.
        // Nothing in this method uses position 3. This row is signed and carries -45 and 45 as its
        // pair.
        mGlobals.parameterArray.put("Declination", new ParameterStructure(0,104,9,2,1,true,1,"%1.0f", "\u00B0",1,0,-45,45,""));
        // All nine DFM and tau rows sit in family 384 and 19, none gated by ENG and all listed in
        // Expert. 'Enable DFM' is at 2 with 1, then eight two-wide rows at 3, 5, ... 17, so 17 + 2
        // = 19. Each tau row pairs 10.0f with one decimal.
        mGlobals.parameterArray.put("DFM K1 Tau", new ParameterStructure(0,384,19,3,2,true,10.0f,"%1.1f", "",1));
        mGlobals.parameterArray.put("DFM K2 Tau", new ParameterStructure(0,384,19,5,2,true,10.0f,"%1.1f", "",1));
        // Diagnostics Enable and Mode fill family 307 and 4 at 2 and 3 with fifth argument 1, and
        // both are listed in the General group.
        mGlobals.parameterArray.put("Diagnostics Enable", new ParameterStructure(0,307,4,2,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Diagnostics Mode", new ParameterStructure(0,307,4,3,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Dynamic Accel Correction Coefficient", new ParameterStructure(0,384,19,17,2,true,10.0f,"%1.1f", "",1));
        mGlobals.parameterArray.put("Dynamic Accel K1 Minimum Tau", new ParameterStructure(0,384,19,15,2,true,10.0f,"%1.1f", "",1));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("East", new ParameterStructure(0,25,37,5,4,true,1000.0f,"%1.2f", "m",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("East Error", new ParameterStructure(0,25,37,27,2,true,100.0f,"%1.2f", "m",0));
        }
        mGlobals.parameterArray.put("Enable DFM", new ParameterStructure(0,384,19,2,1,true,1,"%1.0f", "",1));
        if (Globals.ENG) {
            // Application version bytes come in threes within family 12001: pan at 35 to 37, roll
            // at 38 to 40, tilt at 41 to 43, then TSU at 44 to 46, GCU at 47 to 49 and Sys Loader
            // at 50 to 52. Each byte is one-wide with no unit.
            mGlobals.parameterArray.put("ESC Pan App Maj", new ParameterStructure(0,12001,57,35,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("ESC Pan App Min", new ParameterStructure(0,12001,57,36,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("ESC Pan App Rev", new ParameterStructure(0,12001,57,37,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("ESC Pan Bootloader Rev", new ParameterStructure(0,12001,57,32,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("ESC Pan MCU UUID", new ParameterStructure(0,12001,57,10,4,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            // Family 12102 and 27 pairs a one-wide read row with a four-wide write row for each
            // board. GCU sits at 2 and 3, TSU at 7 and 8, pitch at 12 and 13, roll at 17 and 18
            // and yaw at 22 and 23, so each pair takes 1 + 4 = 5 positions and 23 + 4 = 27.
            mGlobals.parameterArray.put("ESC Pitch Read Protection", new ParameterStructure(0,12102,27,12,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("ESC Pitch Write Protection", new ParameterStructure(0,12102,27,13,4,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("ESC Roll App Maj", new ParameterStructure(0,12001,57,38,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("ESC Roll App Min", new ParameterStructure(0,12001,57,39,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("ESC Roll App Rev", new ParameterStructure(0,12001,57,40,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("ESC Roll Bootloader Rev", new ParameterStructure(0,12001,57,33,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("ESC Roll MCU UUID", new ParameterStructure(0,12001,57,14,4,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("ESC Roll Read Protection", new ParameterStructure(0,12102,27,17,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("ESC Roll Write Protection", new ParameterStructure(0,12102,27,18,4,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("ESC Tilt App Maj", new ParameterStructure(0,12001,57,41,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("ESC Tilt App Min", new ParameterStructure(0,12001,57,42,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("ESC Tilt App Rev", new ParameterStructure(0,12001,57,43,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("ESC Tilt Bootloader Rev", new ParameterStructure(0,12001,57,34,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("ESC Tilt MCU UUID", new ParameterStructure(0,12001,57,18,4,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("ESC Yaw Read Protection", new ParameterStructure(0,12102,27,22,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("ESC Yaw Write Protection", new ParameterStructure(0,12102,27,23,4,false,1,"%1.0f", "",3));
        }
        // Family 51 and 21 lists five firmware versions as major, minor and patch with widths 1, 1
        // and 2, four positions each. GCU sits at 1, TSU at 5, esc0 at 9, esc1 at 13 and esc2 at
        // 17, so the last patch ends at 19 + 2 = 21. The unit strings simply repeat 'major',
        // 'minor' and 'patch'.
        mGlobals.parameterArray.put("esc0_fw major", new ParameterStructure(0,51,21,9,1,false,1,"%1.0f", "major",0));
        mGlobals.parameterArray.put("esc0_fw minor", new ParameterStructure(0,51,21,10,1,false,1,"%1.0f", "minor",0));
        mGlobals.parameterArray.put("esc0_fw patch", new ParameterStructure(0,51,21,11,2,false,1,"%1.0f", "patch",0));
        mGlobals.parameterArray.put("esc1_fw major", new ParameterStructure(0,51,21,13,1,false,1,"%1.0f", "major",0));
        mGlobals.parameterArray.put("esc1_fw minor", new ParameterStructure(0,51,21,14,1,false,1,"%1.0f", "minor",0));
        mGlobals.parameterArray.put("esc1_fw patch", new ParameterStructure(0,51,21,15,2,false,1,"%1.0f", "patch",0));
        mGlobals.parameterArray.put("esc2_fw major", new ParameterStructure(0,51,21,17,1,false,1,"%1.0f", "major",0));
        mGlobals.parameterArray.put("esc2_fw minor", new ParameterStructure(0,51,21,18,1,false,1,"%1.0f", "minor",0));
        mGlobals.parameterArray.put("esc2_fw patch", new ParameterStructure(0,51,21,19,2,false,1,"%1.0f", "patch",0));
        // The FF_RCP rows come from four families: 85 and 32, 86 and 18, 88 and 27, and 89 and 17.
        // None is gated by ENG and none is listed in a group, chart or choice table. In family 85
        // the widths vary: 'FF_RCP_FRSHARP' sits at 22 with 1, so 'FF_RCP_SHADOW' follows at 22 +
        // 1 = 23.
        mGlobals.parameterArray.put("FF_RCP_AFMODE", new ParameterStructure(0,86,18,14,1,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_APERCTRL", new ParameterStructure(0,89,17,7,1,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_BRIGHT", new ParameterStructure(0,85,32,18,2,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_CAMMODE", new ParameterStructure(0,86,18,10,1,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_CAMTYPE", new ParameterStructure(0,89,17,16,1,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_CLIPLEN", new ParameterStructure(0,88,27,11,4,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_CLIPLOAD", new ParameterStructure(0,88,27,6,2,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_CLPINPT", new ParameterStructure(0,88,27,15,4,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_CLPNUM", new ParameterStructure(0,88,27,8,2,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_CLPOUTPT", new ParameterStructure(0,88,27,19,4,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_COLTMP", new ParameterStructure(0,85,32,29,2,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_CONTRST", new ParameterStructure(0,85,32,14,2,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_FALSEC", new ParameterStructure(0,86,18,11,1,true,1,"%1.0f", "",0));
        // Family 89 and 17 places focal length at 2 with 4, the focus and aperture controls at 6
        // and 7 with 1, the two focal limits at 8 and 12 with 4, and camera type at 16 with 1, so
        // 16 + 1 = 17.
        mGlobals.parameterArray.put("FF_RCP_FLENGTH", new ParameterStructure(0,89,17,2,4,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_FLUT", new ParameterStructure(0,85,32,20,2,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_FOCSCTRL", new ParameterStructure(0,89,17,6,1,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_FRSHARP", new ParameterStructure(0,85,32,22,1,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_HDRFACT", new ParameterStructure(0,85,32,28,1,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_HDRMODE", new ParameterStructure(0,85,32,27,1,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_ISO", new ParameterStructure(0,85,32,10,4,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_LNMTFLMN", new ParameterStructure(0,89,17,8,4,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_LNMTFLMX", new ParameterStructure(0,89,17,12,4,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_MAGNIFY", new ParameterStructure(0,86,18,12,1,true,1,"%1.0f", "",0));
        // Family 88 and 27 starts with four one-wide playback flags at 2 to 5 and two two-wide
        // clip rows at 6 and 8, then speed at 10. It ends with four four-wide clip and position
        // rows at 11, 15, 19 and 23, so 23 + 4 = 27.
        mGlobals.parameterArray.put("FF_RCP_PAUSE", new ParameterStructure(0,88,27,4,1,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_PLAY", new ParameterStructure(0,88,27,3,1,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_PLAYBACK", new ParameterStructure(0,88,27,2,1,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_PLAYPAUS", new ParameterStructure(0,88,27,5,1,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_PLAYPOS", new ParameterStructure(0,88,27,23,4,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_PLAYSPD", new ParameterStructure(0,88,27,10,1,true,1,"%1.0f", "",0));
        // Family 86 and 18 places the two frame-rate rows at 2 and 6 with 4, five one-wide mode
        // rows at 10 to 14, a two-wide row at 15 and 'FF_RCP_RECORD' at 17 with 1, so 17 + 1 = 18.
        mGlobals.parameterArray.put("FF_RCP_PROJFPS", new ParameterStructure(0,86,18,2,4,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_RAWMODE", new ParameterStructure(0,85,32,31,1,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_RECORD", new ParameterStructure(0,86,18,17,1,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_REDCODE", new ParameterStructure(0,86,18,15,2,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_SATURAT", new ParameterStructure(0,85,32,16,2,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_SENSFPS", new ParameterStructure(0,86,18,6,4,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_SHADOW", new ParameterStructure(0,85,32,23,2,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_SHANGLE", new ParameterStructure(0,85,32,6,4,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_SHTIME", new ParameterStructure(0,85,32,2,4,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_TINT", new ParameterStructure(0,85,32,25,2,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("FF_RCP_ZEBRA1", new ParameterStructure(0,86,18,13,1,true,1,"%1.0f", "",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("First Fix", new ParameterStructure(0,19,21,5,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Fix", new ParameterStructure(0,19,21,4,1,false,1,"%1.0f", "D",0));
        }
        // The four FIZ rows fill family 80 and 6 one position apart from 2 to 5. Each is signed
        // and carries 0 with a small upper value in its pair: 2 for axis number, 1 for the others.
        mGlobals.parameterArray.put("FIZ Axis Number", new ParameterStructure(0,80,6,2,1,true,1,"%1.0f", "",3,0,0,2,""));
        mGlobals.parameterArray.put("FIZ Control Direction", new ParameterStructure(0,80,6,4,1,true,1,"%1.0f", "",3,0,0,1,""));
        mGlobals.parameterArray.put("FIZ Lock", new ParameterStructure(0,80,6,3,1,true,1,"%1.0f", "",3,0,0,1,""));
        mGlobals.parameterArray.put("FIZ Motor Direction", new ParameterStructure(0,80,6,5,1,true,1,"%1.0f", "",3,0,0,1,""));
        // Family 32 and 7 holds 'Peripheral Target ID' at 1 with 4, then this row at 5 and 'Flash
        // Progress' at 6 with 1 each, so 6 + 1 = 7.
        mGlobals.parameterArray.put("Flash Error Code", new ParameterStructure(0,32,7,5,1,false,1,"%1.0f", "",0));
        if (Globals.ENG) {
            // Family 12000 and 43 holds four four-wide key rows at 2 to 14, revision and serial at
            // 18 and 22, activate and expire dates at 26 to 33, altitude and range at 34 and 36,
            // and five one-wide type and feature rows at 38 to 42, so 42 + 1 = 43. Every row is
            // ENG-only and passes 3 as its last argument.
            mGlobals.parameterArray.put("FLASH License Activate Day", new ParameterStructure(0,12000,43,29,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("FLASH License Activate Month", new ParameterStructure(0,12000,43,28,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("FLASH License Activate Year", new ParameterStructure(0,12000,43,26,2,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("FLASH License Airframe Functionality", new ParameterStructure(0,12000,43,40,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("FLASH License Camera Functionality", new ParameterStructure(0,12000,43,42,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("FLASH License Control Functionality", new ParameterStructure(0,12000,43,39,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("FLASH License Expire Day", new ParameterStructure(0,12000,43,33,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("FLASH License Expire Month", new ParameterStructure(0,12000,43,32,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("FLASH License Expire Year", new ParameterStructure(0,12000,43,30,2,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("FLASH License Max Altitude", new ParameterStructure(0,12000,43,34,2,false,1,"%1.0f", "m",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("FLASH License Max Range", new ParameterStructure(0,12000,43,36,2,false,1,"%1.0f", "m",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("FLASH License Revision Number", new ParameterStructure(0,12000,43,18,4,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("FLASH License Serial Number", new ParameterStructure(0,12000,43,22,4,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("FLASH License Type", new ParameterStructure(0,12000,43,38,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("FLASH License Waypoint Functionality", new ParameterStructure(0,12000,43,41,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("FLASH License Write Protect Key 0", new ParameterStructure(0,12000,43,2,4,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("FLASH License Write Protect Key 1", new ParameterStructure(0,12000,43,6,4,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("FLASH License Write Protect Key 2", new ParameterStructure(0,12000,43,10,4,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("FLASH License Write Protect Key 3", new ParameterStructure(0,12000,43,14,4,false,1,"%1.0f", "",3));
        }
        mGlobals.parameterArray.put("Flash Progress", new ParameterStructure(0,32,7,6,1,false,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("Frame Overlap", new ParameterStructure(0,110,50,8,2,true,10.0f,"%1.1f", "%",3));
        // The seven button rows sit in family 309 and 18 two apart, from trigger at 2 to center at
        // 14, each with fifth argument 2. None is gated by ENG.
        mGlobals.parameterArray.put("Fromo Button Center", new ParameterStructure(0,309,18,14,2,true,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Fromo Button Down", new ParameterStructure(0,309,18,8,2,true,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Fromo Button Left", new ParameterStructure(0,309,18,10,2,true,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Fromo Button Record", new ParameterStructure(0,309,18,4,2,true,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Fromo Button Right", new ParameterStructure(0,309,18,12,2,true,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Fromo Button Trigger", new ParameterStructure(0,309,18,2,2,true,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Fromo Button Up", new ParameterStructure(0,309,18,6,2,true,1,"%1.0f", "",3));
        // Family 387 and 13 holds fail at 2 with 2, gimbal mode at 4 with 4, charge percentage at
        // 8 with 1 and battery voltage at 9 with 4, so 9 + 4 = 13. This battery voltage row is a
        // separate key from 'Battery Voltage'.
        mGlobals.parameterArray.put("Fromo Status - Battery Voltage", new ParameterStructure(0,387,13,9,4,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Fromo Status - Charge Percentage", new ParameterStructure(0,387,13,8,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Fromo Status - Fail", new ParameterStructure(0,387,13,2,2,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Fromo Status - Gimbal Mode", new ParameterStructure(0,387,13,4,4,false,1,"%1.0f", "",3));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GCU App Maj", new ParameterStructure(0,12001,57,47,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GCU App Min", new ParameterStructure(0,12001,57,48,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GCU App Rev", new ParameterStructure(0,12001,57,49,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GCU MCU UUID", new ParameterStructure(0,12001,57,2,4,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GCU Read Protection", new ParameterStructure(0,12102,27,2,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GCU SD Bootloader Rev", new ParameterStructure(0,12001,57,22,4,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GCU SD Flashloader Rev", new ParameterStructure(0,12001,57,26,2,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GCU Write Protection", new ParameterStructure(0,12102,27,3,4,false,1,"%1.0f", "",3));
        }
        mGlobals.parameterArray.put("gcu_fw major", new ParameterStructure(0,51,21,1,1,false,1,"%1.0f", "major",0));
        mGlobals.parameterArray.put("gcu_fw minor", new ParameterStructure(0,51,21,2,1,false,1,"%1.0f", "minor",0));
        mGlobals.parameterArray.put("gcu_fw patch", new ParameterStructure(0,51,21,3,2,false,1,"%1.0f", "patch",0));
        // Ends family 106 and 22 at 21 with 1, so 21 + 1 = 22. That family also holds 'Tilt Mode'
        // at 2, the pan and tilt smoothing, window and span rows at 3 to 13, the cat rows, the
        // speed adjustment and the three axis-control rows. Its choice table labels 1 'Handheld'
        // and 2 'Airborne'.
        mGlobals.parameterArray.put("Gimbal Application", new ParameterStructure(0,106,22,21,1,false,1,"%1.0f", "",1));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GPS Accel East", new ParameterStructure(0,23,31,15,2,true,100.0f,"%1.2f", "m/s\u00B2",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GPS Accel K1", new ParameterStructure(0,105,23,2,2,true,10000.0f,"%1.4f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GPS Accel North", new ParameterStructure(0,23,31,13,2,true,100.0f,"%1.2f", "m/s\u00B2",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GPS Accel Up", new ParameterStructure(0,23,31,17,2,true,100.0f,"%1.2f", "m/s\u00B2",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GPS Acceleration Threshold", new ParameterStructure(0,105,23,21,2,true,1000.0f,"%1.3f", "g",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GPS AGC", new ParameterStructure(0,19,21,1,2,true,1,"%1.0f", "",0));
        }
        // Family 4 and 23 puts longitude at 1, latitude at 5 and this altitude at 9, each with 4,
        // then ground speed, heading and the three accuracy rows two apart from 13 to 21, so 21 +
        // 2 = 23. The GPS chart set lists every row here except 'GPS Heading'.
        mGlobals.parameterArray.put("GPS Altitude", new ParameterStructure(0,4,23,9,4,true,1000.0f,"%1.2f", "m",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GPS Assist", new ParameterStructure(0,105,23,20,1,false,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GPS Climb Rate", new ParameterStructure(0,24,25,11,2,true,100.0f,"%1.2f", "m/s",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GPS CRC", new ParameterStructure(0,19,21,19,2,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GPS East", new ParameterStructure(0,25,37,17,4,true,1000.0f,"%1.2f", "m",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GPS Freq", new ParameterStructure(0,19,21,17,2,false,100.0f,"%1.2f", "Hz",0));
        }
        mGlobals.parameterArray.put("GPS Ground Speed", new ParameterStructure(0,4,23,13,2,true,100.0f,"%1.2f", "m/s",0));
        mGlobals.parameterArray.put("GPS Hacc", new ParameterStructure(0,4,23,17,2,true,100.0f,"%1.2f", "m",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GPS Hacc Hi-res", new ParameterStructure(0,26,27,25,2,true,100.0f,"%1.2f", "m",0));
        }
        mGlobals.parameterArray.put("GPS Heading", new ParameterStructure(0,4,23,15,2,true,10.0f,"%1.1f", "\u00B0",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GPS North", new ParameterStructure(0,25,37,13,4,true,1000.0f,"%1.2f", "m",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GPS Position East", new ParameterStructure(0,26,27,17,4,true,1000.0f,"%1.2f", "m",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GPS Position K4", new ParameterStructure(0,105,23,8,2,true,1000.0f,"%1.3f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GPS Position North", new ParameterStructure(0,26,27,13,4,true,1000.0f,"%1.2f", "m",0));
        }
        mGlobals.parameterArray.put("GPS Sacc", new ParameterStructure(0,4,23,21,2,true,100.0f,"%1.2f", "m/s",0));
        // Sits at 3 of family 1 with fifth argument 1 and is reused by the SATS progress bar,
        // whose range is 0 to 12. It is a separate entry from 'Satellites' in family 19.
        mGlobals.parameterArray.put("GPS Satellites", new ParameterStructure(0,1,23,3,1,false,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("GPS Vacc", new ParameterStructure(0,4,23,19,2,true,100.0f,"%1.2f", "m",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GPS Velocity East", new ParameterStructure(0,24,25,9,2,true,100.0f,"%1.2f", "m/s",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GPS Velocity Filter", new ParameterStructure(0,105,23,19,1,true,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GPS Velocity K3", new ParameterStructure(0,105,23,6,2,true,1000.0f,"%1.3f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("GPS Velocity North", new ParameterStructure(0,24,25,7,2,true,100.0f,"%1.2f", "m/s",0));
        }
        // Closes family 82 and 27 at 26 with 1, so 26 + 1 = 27. Before it, the family holds four
        // two-wide tuning rows per axis (hold strength, stiffness, rate I, rate D) for tilt at 2
        // to 8, roll at 10 to 16 and pan at 18 to 24. This row carries 1 and 30 as its pair.
        mGlobals.parameterArray.put("Gyro Filter", new ParameterStructure(0,82,27,26,1,false,1,"%1.0f", "",1,0,1,30,""));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Gyro Invert Pitch", new ParameterStructure(0,28,10,8,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Gyro Invert Roll", new ParameterStructure(0,28,10,7,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Gyro Invert Yaw", new ParameterStructure(0,28,10,9,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            // Family 13 and 13 holds the three raw gyro rates at 1, 5 and 9 with fifth argument 4,
            // so 9 + 4 = 13. They pass 1000.0f with three decimals.
            mGlobals.parameterArray.put("Gyro Raw Pitch", new ParameterStructure(0,13,13,5,4,true,1000.0f,"%1.3f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Gyro Raw Roll", new ParameterStructure(0,13,13,1,4,true,1000.0f,"%1.3f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Gyro Raw Yaw", new ParameterStructure(0,13,13,9,4,true,1000.0f,"%1.3f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Hacc Threshold", new ParameterStructure(0,105,23,16,2,true,10.0f,"%1.1f", "m",1));
        }
        // Its choice table labels 1 'Off', 2 'Compass' and 3 'Fixed Mount'; the row itself sits at
        // 7 of family 104.
        mGlobals.parameterArray.put("Heading Assist", new ParameterStructure(0,104,9,7,1,false,1,"%1.0f", "",1));
        mGlobals.parameterArray.put("Height", new ParameterStructure(0,3,5,1,2,true,10.0f,"%1.1f", "m",0));
        // Family 48 and 9 lists longitude at 1 and latitude at 5, each with 4, in the same order
        // as family 4. These two pass 10000000.0f with seven decimals, while 'Latitude' and
        // 'Longitude' use six.
        mGlobals.parameterArray.put("Home Latitude", new ParameterStructure(0,48,9,5,4,true,10000000.0f,"%1.7f", "\u00B0",0));
        mGlobals.parameterArray.put("Home Longitude", new ParameterStructure(0,48,9,1,4,true,10000000.0f,"%1.7f", "\u00B0",0));
        mGlobals.parameterArray.put("Hour", new ParameterStructure(0,19,21,13,1,false,1,"%1.0f", "h",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("IMU Latency", new ParameterStructure(0,1,23,17,2,true,1,"%1.0f", "us",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("IMU Rate", new ParameterStructure(0,1,23,12,2,true,1,"%1.0f", "Hz",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Jam Indicator", new ParameterStructure(0,19,21,3,1,false,1,"%1.0f", "",0));
        }
        // Closes family 92 and 10 at 9 with 1. The step rows at 2 to 4 and the manual motor rows
        // at 5 to 8 are ENG-only, and this is the only row of the family registered whatever ENG
        // is. Its choice table labels 1 'Off' and 2 'Set'.
        mGlobals.parameterArray.put("Joint Cal", new ParameterStructure(0,92,10,9,1,true,1,"%1.0f", "",3));
        if (Globals.ENG) {
            // Family 12003 and 38 holds nine four-wide rows in three sets per axis: attitude-error
            // peaks at 2 to 10, rejection at 14 to 22 and joint-angle peaks at 26 to 34, so 34 + 4
            // = 38. The low-pass row lives alone in family 12002 and 6 at 2 with 4.
            mGlobals.parameterArray.put("Joint Disturb Att Err P2P Pan", new ParameterStructure(0,12003,38,2,4,true,0,"%1.1f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Joint Disturb Att Err P2P Roll", new ParameterStructure(0,12003,38,6,4,true,0,"%1.1f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Joint Disturb Att Err P2P Tilt", new ParameterStructure(0,12003,38,10,4,true,0,"%1.1f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Joint Disturb Joint Angle P2P Pan", new ParameterStructure(0,12003,38,26,4,true,0,"%1.1f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Joint Disturb Joint Angle P2P Roll", new ParameterStructure(0,12003,38,30,4,true,0,"%1.1f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Joint Disturb Joint Angle P2P Tilt", new ParameterStructure(0,12003,38,34,4,true,0,"%1.1f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Joint Disturb LPF TC", new ParameterStructure(0,12002,6,2,4,false,0,"%1.1f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Joint Disturb Rejection Pan", new ParameterStructure(0,12003,38,14,4,true,0,"%1.1f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Joint Disturb Rejection Roll", new ParameterStructure(0,12003,38,18,4,true,0,"%1.1f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Joint Disturb Rejection Tilt", new ParameterStructure(0,12003,38,22,4,true,0,"%1.1f", "",0));
        }
        // Sits at 17 of family 109 with fifth argument 1 and carries 0 and 100 as its pair; it is
        // listed in the Expert group.
        mGlobals.parameterArray.put("Jolt Rejection", new ParameterStructure(0,109,18,17,1,false,1,"%1.0f", "",1,0,0,100,""));
        mGlobals.parameterArray.put("K1 Accel Tau", new ParameterStructure(0,384,19,7,2,true,10.0f,"%1.1f", "",1));
        mGlobals.parameterArray.put("K1 Mag Tau", new ParameterStructure(0,384,19,11,2,true,10.0f,"%1.1f", "",1));
        mGlobals.parameterArray.put("K2 Accel Tau", new ParameterStructure(0,384,19,9,2,true,10.0f,"%1.1f", "",1));
        mGlobals.parameterArray.put("K2 Mag Tau", new ParameterStructure(0,384,19,13,2,true,10.0f,"%1.1f", "",1));
        // The keyframe time rows sit at 24, 25 and 26 of family 110, each one-wide, with the units
        // 'Hrs', 'Mins' and 'Secs'. The pan and tilt degree rows before them pair 10.0f with one
        // decimal.
        mGlobals.parameterArray.put("Keyframe Hours", new ParameterStructure(0,110,50,24,1,false,1,"%1.0f", "Hrs",3));
        mGlobals.parameterArray.put("Keyframe Index", new ParameterStructure(0,110,50,16,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Keyframe Minutes", new ParameterStructure(0,110,50,25,1,false,1,"%1.0f", "Mins",3));
        mGlobals.parameterArray.put("Keyframe Pan Degs", new ParameterStructure(0,110,50,20,2,true,10.0f,"%1.1f", "\u00B0",3));
        mGlobals.parameterArray.put("Keyframe Pan Revs", new ParameterStructure(0,110,50,22,2,true,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Keyframe Seconds", new ParameterStructure(0,110,50,26,1,false,1,"%1.0f", "Secs",3));
        mGlobals.parameterArray.put("Keyframe Set Here", new ParameterStructure(0,110,50,27,1,true,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Keyframe Tilt Degs", new ParameterStructure(0,110,50,18,2,true,10.0f,"%1.1f", "\u00B0",3));
        // Family 1126 and 43 holds the keyframe editor: index at 2, pan, tilt and roll at 3 to 9
        // and a four-wide seconds row at 11. Three diff and weight sets per axis follow at 15 to
        // 37, then 'KFs MAX RO' at 39 and the two command rows at 41 and 42, so 42 + 1 = 43. Both
        // command rows have choice tables.
        mGlobals.parameterArray.put("KF Action Cmd", new ParameterStructure(0,1126,43,42,1,false,1,"%1.0f", "",3));
        // Signed and carrying -1 and 8 as its pair, with the unit 'kf'.
        mGlobals.parameterArray.put("KF Index", new ParameterStructure(0,1126,43,2,1,true,1,"%1.0f", "kf",3,0,-1,8,""));
        mGlobals.parameterArray.put("KF Pan Degs", new ParameterStructure(0,1126,43,3,2,true,10.0f,"%1.1f", "\u00B0",3));
        mGlobals.parameterArray.put("KF Pan Diff 1", new ParameterStructure(0,1126,43,15,2,true,10.0f,"%1.1f", "",3));
        mGlobals.parameterArray.put("KF Pan Diff 2", new ParameterStructure(0,1126,43,19,2,true,10.0f,"%1.1f", "",3));
        mGlobals.parameterArray.put("KF Pan Revs", new ParameterStructure(0,1126,43,5,2,true,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("KF Pan Weight 1", new ParameterStructure(0,1126,43,17,2,false,100.0f,"%1.2f", "",3));
        mGlobals.parameterArray.put("KF Pan Weight 2", new ParameterStructure(0,1126,43,21,2,false,100.0f,"%1.2f", "",3));
        mGlobals.parameterArray.put("KF Programming Cmd", new ParameterStructure(0,1126,43,41,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("KF Roll Degs", new ParameterStructure(0,1126,43,9,2,true,10.0f,"%1.1f", "\u00B0",3));
        mGlobals.parameterArray.put("KF Roll Diff 1", new ParameterStructure(0,1126,43,31,2,true,10.0f,"%1.1f", "",3));
        mGlobals.parameterArray.put("KF Roll Diff 2", new ParameterStructure(0,1126,43,35,2,true,10.0f,"%1.1f", "",3));
        mGlobals.parameterArray.put("KF Roll Weight 1", new ParameterStructure(0,1126,43,33,2,false,100.0f,"%1.2f", "",3));
        mGlobals.parameterArray.put("KF Roll Weight 2", new ParameterStructure(0,1126,43,37,2,false,100.0f,"%1.2f", "",3));
        // The one four-wide row of the keyframe family, at 11. It pairs 10.0f with one decimal and
        // the unit 'S'.
        mGlobals.parameterArray.put("KF Seconds", new ParameterStructure(0,1126,43,11,4,false,10.0f,"%1.1f", "S",3));
        mGlobals.parameterArray.put("KF Tilt Degs", new ParameterStructure(0,1126,43,7,2,true,10.0f,"%1.1f", "\u00B0",3));
        mGlobals.parameterArray.put("KF Tilt Diff 1", new ParameterStructure(0,1126,43,23,2,true,10.0f,"%1.1f", "",3));
        mGlobals.parameterArray.put("KF Tilt Diff 2", new ParameterStructure(0,1126,43,27,2,true,10.0f,"%1.1f", "",3));
        mGlobals.parameterArray.put("KF Tilt Weight 1", new ParameterStructure(0,1126,43,25,2,false,100.0f,"%1.2f", "",3));
        mGlobals.parameterArray.put("KF Tilt Weight 2", new ParameterStructure(0,1126,43,29,2,false,100.0f,"%1.2f", "",3));
        mGlobals.parameterArray.put("KFs MAX RO", new ParameterStructure(0,1126,43,39,1,true,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Latitude", new ParameterStructure(0,4,23,5,4,true,10000000.0f,"%1.6f", "\u00B0",0));
        if (Globals.ENG) {
            // Family 12004 and 5 holds the LED state at 2 with 1 and the values at 3 with 2, so 3
            // + 2 = 5; both rows are ENG-only.
            mGlobals.parameterArray.put("LED Test State", new ParameterStructure(0,12004,5,2,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("LED Test Values", new ParameterStructure(0,12004,5,3,2,false,1,"%1.0f", "",3));
        }
        mGlobals.parameterArray.put("Lens Focal Length", new ParameterStructure(0,110,50,6,2,true,10.0f,"%1.1f", "mm",3));
        // Family 120 and 18 lays out the license fields, and the SD license family 107 and 19
        // holds the same fields one position later. Activate year sits at 1 here and 2 there, and
        // the camera flag at 17 here and 18 there, so 17 + 1 = 18 and 18 + 1 = 19. Only the
        // activate date and type rows of this family are registered whatever ENG is.
        mGlobals.parameterArray.put("License Activate Day", new ParameterStructure(0,120,18,4,1,false,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("License Activate Month", new ParameterStructure(0,120,18,3,1,false,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("License Activate Year", new ParameterStructure(0,120,18,1,2,true,1,"%1.0f", "",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("License Airframe Functionality", new ParameterStructure(0,120,18,15,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("License Camera Functionality", new ParameterStructure(0,120,18,17,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("License Control Functionality", new ParameterStructure(0,120,18,14,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("License Expire Day", new ParameterStructure(0,120,18,8,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("License Expire Month", new ParameterStructure(0,120,18,7,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("License Expire Year", new ParameterStructure(0,120,18,5,2,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("License Max Altitude", new ParameterStructure(0,120,18,9,2,true,1,"%1.0f", "m",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("License Max Range", new ParameterStructure(0,120,18,11,2,true,1,"%1.0f", "m",0));
        }
        mGlobals.parameterArray.put("License Type", new ParameterStructure(0,120,18,13,1,false,1,"%1.0f", "",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("License Waypoint Functionality", new ParameterStructure(0,120,18,16,1,false,1,"%1.0f", "",0));
        }
        mGlobals.parameterArray.put("Locked Active Methods", new ParameterStructure(0,453,3,2,1,false,1,"%1.0f", "",3));
        // Family 112 and 4 holds this row at 2 and 'Data Logging' at 3, both one-wide. The choice
        // table labels its values with numbers as text: 1 reads '5', 2 reads '10' and 3 reads
        // '25'.
        mGlobals.parameterArray.put("Logging Rate", new ParameterStructure(0,112,4,2,1,false,1,"%1.0f", "Hz",1));
        mGlobals.parameterArray.put("Longitude", new ParameterStructure(0,4,23,1,4,true,10000000.0f,"%1.6f", "\u00B0",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("LSB Per Deg Per Sec", new ParameterStructure(0,29,21,9,4,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("LSB Per g", new ParameterStructure(0,29,21,1,4,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("LSB Per t", new ParameterStructure(0,29,21,5,4,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Magnet K1", new ParameterStructure(0,84,17,6,2,true,10000.0f,"%1.4f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Magnet K2", new ParameterStructure(0,84,17,8,2,true,100.0f,"%1.2f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Magnetic Declination", new ParameterStructure(0,12,19,17,2,true,10.0f,"%1.1f", "\u00B0",0));
        }
        if (Globals.ENG) {
            // The six magnetometer limits fill family 102 and 14 two apart, maxima X, Y, Z at 2 to
            // 6 and minima at 8 to 12, so 12 + 2 = 14. This follows the accelerometer limits'
            // order.
            mGlobals.parameterArray.put("Magnetometer X Max", new ParameterStructure(0,102,14,2,2,true,1,"%1.0f", "",2));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Magnetometer X Min", new ParameterStructure(0,102,14,8,2,true,1,"%1.0f", "",2));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Magnetometer Y Max", new ParameterStructure(0,102,14,4,2,true,1,"%1.0f", "",2));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Magnetometer Y Min", new ParameterStructure(0,102,14,10,2,true,1,"%1.0f", "",2));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Magnetometer Z Max", new ParameterStructure(0,102,14,6,2,true,1,"%1.0f", "",2));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Magnetometer Z Min", new ParameterStructure(0,102,14,12,2,true,1,"%1.0f", "",2));
        }
        // Each preset row is alone in its family, 351 and 350, at 2 with 4. Their choice tables
        // are the two here whose index 0 holds text, 'NOT SET'.
        mGlobals.parameterArray.put("Majestic Response Preset", new ParameterStructure(0,351,6,2,4,true,1,"%1.0f", "",1));
        mGlobals.parameterArray.put("Majestic Window Preset", new ParameterStructure(0,350,6,2,4,true,1,"%1.0f", "",1));
        // Sole row of family 292 and 3, at 2 with 1, with an OFF/ON choice table; it is listed in
        // Expert.
        mGlobals.parameterArray.put("Maniac Mode", new ParameterStructure(0,292,3,2,1,true,1,"%1.0f", "",1));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Manual Motor 4", new ParameterStructure(0,92,10,5,1,true,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Manual Motor 5", new ParameterStructure(0,92,10,6,1,true,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Manual Motor 6", new ParameterStructure(0,92,10,7,1,true,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Manual Motor 7", new ParameterStructure(0,92,10,8,1,true,1,"%1.0f", "",3));
        }
        mGlobals.parameterArray.put("Manual Shutter", new ParameterStructure(0,94,3,2,1,false,1,"%1.0f", "",3));
        // The seven mapping rows and 'Radio Type' share family 96 and 12: tilt at 2, roll trim at
        // 3, pan at 4, mode at 6, pan rate, tilt rate and shutter at 7 to 9, and radio type at 11,
        // all one-wide. Positions 5 and 10 go unused. Each mapping carries -12 and 12 as its pair.
        mGlobals.parameterArray.put("Map Remote Mode", new ParameterStructure(0,96,12,6,1,true,1,"%1.0f", "",1,0,-12,12,""));
        mGlobals.parameterArray.put("Map Remote Pan", new ParameterStructure(0,96,12,4,1,true,1,"%1.0f", "",1,0,-12,12,""));
        mGlobals.parameterArray.put("Map Remote Pan Rate", new ParameterStructure(0,96,12,7,1,true,1,"%1.0f", "",1,0,-12,12,""));
        mGlobals.parameterArray.put("Map Remote Roll Trim", new ParameterStructure(0,96,12,3,1,true,1,"%1.0f", "",1,0,-12,12,""));
        mGlobals.parameterArray.put("Map Remote Shutter", new ParameterStructure(0,96,12,9,1,true,1,"%1.0f", "",1,0,-12,12,""));
        mGlobals.parameterArray.put("Map Remote Tilt", new ParameterStructure(0,96,12,2,1,true,1,"%1.0f", "",1,0,-12,12,""));
        mGlobals.parameterArray.put("Map Remote Tilt Rate", new ParameterStructure(0,96,12,8,1,true,1,"%1.0f", "",1,0,-12,12,""));
        // Family 83 and 13 holds this rate at 2, the ENG-only yaw rate limit at 4, max tilt at 6,
        // min tilt at 8 and max roll at 10, each two-wide, then 'Motor Kill' at 12 with 1, so 12 +
        // 1 = 13. The pairs run 25 to 500 here, 10 to 90, -170 to -10 and 0 to 90.
        mGlobals.parameterArray.put("Max Control Rate", new ParameterStructure(0,83,13,2,2,true,1,"%1.0f", "\u00B0/s",1,0,25,500,""));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Max Motor Current", new ParameterStructure(0,93,18,8,2,true,100.0f,"%1.2f", "A",1));
        }
        mGlobals.parameterArray.put("Max Roll Angle", new ParameterStructure(0,83,13,10,2,true,1,"%1.0f", "\u00B0",1,0,0,90,""));
        mGlobals.parameterArray.put("Max Tilt Angle", new ParameterStructure(0,83,13,6,2,true,1,"%1.0f", "\u00B0",1,0,10,90,""));
        // Family 260 and 13 holds ID at 2 with 2, state at 4 with 1, info at 5 with 4 and meta at
        // 9 with 4, so 9 + 4 = 13.
        mGlobals.parameterArray.put("Method ID", new ParameterStructure(0,260,13,2,2,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Method Info", new ParameterStructure(0,260,13,5,4,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Method Meta", new ParameterStructure(0,260,13,9,4,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Method State", new ParameterStructure(0,260,13,4,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Mimic Mode", new ParameterStructure(0,113,3,2,1,false,1,"%1.0f", "",1));
        mGlobals.parameterArray.put("Min Tilt Angle", new ParameterStructure(0,83,13,8,2,true,1,"%1.0f", "\u00B0",1,0,-170,-10,""));
        mGlobals.parameterArray.put("Minute", new ParameterStructure(0,19,21,14,1,false,1,"%1.0f", "m",0));
        mGlobals.parameterArray.put("Month", new ParameterStructure(0,19,21,11,1,false,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("Motion Booting", new ParameterStructure(0,109,18,13,1,false,1,"%1.0f", "",1));
        if (Globals.ENG) {
            // Family 93 and 18 holds the PWM frequency at 2 with 2, the four output filters at 4
            // to 7 with 1 and max motor current at 8 with 2. Eight one-wide address rows follow
            // from 10 to 17, so 17 + 1 = 18. Only the output filters are registered whatever ENG
            // is.
            mGlobals.parameterArray.put("Motor 1 I2C Address", new ParameterStructure(0,93,18,10,1,false,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Motor 2 I2C Address", new ParameterStructure(0,93,18,11,1,false,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Motor 3 I2C Address", new ParameterStructure(0,93,18,12,1,false,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            // Family 9 and 23 lists, two apart, motor current for roll, tilt, pan and motor 4 at 1
            // to 7, motor output for roll, tilt, pan and motor 4 at 9 to 15, and temperature for
            // roll, tilt and pan at 17 to 21, so 21 + 2 = 23. The Motors chart uses the three
            // non-gated output rows.
            mGlobals.parameterArray.put("Motor 4", new ParameterStructure(0,9,23,15,2,true,1,"%1.0f", "%",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Motor 4 I2C Address", new ParameterStructure(0,93,18,13,1,false,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Motor 5 I2C Address", new ParameterStructure(0,93,18,14,1,false,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Motor 6 I2C Address", new ParameterStructure(0,93,18,15,1,false,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Motor 7 I2C Address", new ParameterStructure(0,93,18,16,1,false,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Motor 8 I2C Address", new ParameterStructure(0,93,18,17,1,false,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Motor Current 4", new ParameterStructure(0,9,23,7,2,true,100.0f,"%1.2f", "A",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Motor Current Pan", new ParameterStructure(0,9,23,5,2,true,100.0f,"%1.2f", "A",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Motor Current Roll", new ParameterStructure(0,9,23,1,2,true,100.0f,"%1.2f", "A",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Motor Current Tilt", new ParameterStructure(0,9,23,3,2,true,100.0f,"%1.2f", "A",0));
        }
        // One-wide at 12 of family 83, with an OFF/ON choice table and 0 and 1 as its pair. It is
        // listed in the General group.
        mGlobals.parameterArray.put("Motor Kill", new ParameterStructure(0,83,13,12,1,true,1,"%1.0f", "",0,0,0,1,""));
        mGlobals.parameterArray.put("Motor Pan", new ParameterStructure(0,9,23,13,2,true,1,"%1.0f", "%",0));
        mGlobals.parameterArray.put("Motor Roll", new ParameterStructure(0,9,23,9,2,true,1,"%1.0f", "%",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Motor Temp Pan", new ParameterStructure(0,9,23,21,2,true,10.0f,"%1.1f", "\u00B0C",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Motor Temp Roll", new ParameterStructure(0,9,23,17,2,true,10.0f,"%1.1f", "\u00B0C",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Motor Temp Tilt", new ParameterStructure(0,9,23,19,2,true,10.0f,"%1.1f", "\u00B0C",0));
        }
        // Family 116 and 13 holds this method row at 2 with 1, then limit start, limit range and
        // the roll, tilt and pan acceleration limits two apart from 3 to 11, so 11 + 2 = 13. The
        // Pilot group draws all six from here.
        mGlobals.parameterArray.put("Motor Temperature Limit Range", new ParameterStructure(0,116,13,5,2,true,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Motor Temperature Limit Start", new ParameterStructure(0,116,13,3,2,true,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Motor Temperature Method", new ParameterStructure(0,116,13,2,1,false,1,"%1.0f", "",3,0,0,255,""));
        mGlobals.parameterArray.put("Motor Tilt", new ParameterStructure(0,9,23,11,2,true,1,"%1.0f", "%",0));
        if (Globals.ENG) {
            // The fifteen-code rows fill family 12101 and 17, and the seven-code rows fill family
            // 12100 and 9, one position apart. The fourth argument is the code number plus 2, so
            // code 10 sits at 12. By character order 'Code 10' to 'Code 14' sort between 'Code 1'
            // and 'Code 2'.
            mGlobals.parameterArray.put("Movi Bootstrap 15B Code 0", new ParameterStructure(0,12101,17,2,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Movi Bootstrap 15B Code 1", new ParameterStructure(0,12101,17,3,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Movi Bootstrap 15B Code 10", new ParameterStructure(0,12101,17,12,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Movi Bootstrap 15B Code 11", new ParameterStructure(0,12101,17,13,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Movi Bootstrap 15B Code 12", new ParameterStructure(0,12101,17,14,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Movi Bootstrap 15B Code 13", new ParameterStructure(0,12101,17,15,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Movi Bootstrap 15B Code 14", new ParameterStructure(0,12101,17,16,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Movi Bootstrap 15B Code 2", new ParameterStructure(0,12101,17,4,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Movi Bootstrap 15B Code 3", new ParameterStructure(0,12101,17,5,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Movi Bootstrap 15B Code 4", new ParameterStructure(0,12101,17,6,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Movi Bootstrap 15B Code 5", new ParameterStructure(0,12101,17,7,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Movi Bootstrap 15B Code 6", new ParameterStructure(0,12101,17,8,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Movi Bootstrap 15B Code 7", new ParameterStructure(0,12101,17,9,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Movi Bootstrap 15B Code 8", new ParameterStructure(0,12101,17,10,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Movi Bootstrap 15B Code 9", new ParameterStructure(0,12101,17,11,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Movi Bootstrap 7B Code 0", new ParameterStructure(0,12100,9,2,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Movi Bootstrap 7B Code 1", new ParameterStructure(0,12100,9,3,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Movi Bootstrap 7B Code 2", new ParameterStructure(0,12100,9,4,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Movi Bootstrap 7B Code 3", new ParameterStructure(0,12100,9,5,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Movi Bootstrap 7B Code 4", new ParameterStructure(0,12100,9,6,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Movi Bootstrap 7B Code 5", new ParameterStructure(0,12100,9,7,1,false,1,"%1.0f", "",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Movi Bootstrap 7B Code 6", new ParameterStructure(0,12100,9,8,1,false,1,"%1.0f", "",3));
        }
        // Family 385 and 5 holds 'Roll Count' at 2 with 2 and this enable row at 4 with 1, so 4 +
        // 1 = 5.
        mGlobals.parameterArray.put("MXL Roll Counter Enable", new ParameterStructure(0,385,5,4,1,true,1,"%1.0f", "",1));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("North", new ParameterStructure(0,25,37,1,4,true,1000.0f,"%1.2f", "m",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("North Error", new ParameterStructure(0,25,37,25,2,true,100.0f,"%1.2f", "m",0));
        }
        mGlobals.parameterArray.put("Number of Keyframes", new ParameterStructure(0,110,50,17,1,false,1,"%1.0f", "",3));
        // The four output filters each carry 1 and 30 as their pair and sit in the Expert group,
        // like 'Gyro Filter'.
        mGlobals.parameterArray.put("Output Filter", new ParameterStructure(0,93,18,4,1,true,1,"%1.0f", "",1,0,1,30,""));
        mGlobals.parameterArray.put("Output Pan Filter", new ParameterStructure(0,93,18,7,1,true,1,"%1.0f", "",1,0,1,30,""));
        mGlobals.parameterArray.put("Output Roll Filter", new ParameterStructure(0,93,18,5,1,true,1,"%1.0f", "",1,0,1,30,""));
        mGlobals.parameterArray.put("Output Tilt Filter", new ParameterStructure(0,93,18,6,1,true,1,"%1.0f", "",1,0,1,30,""));
        mGlobals.parameterArray.put("Pan Accel Limit", new ParameterStructure(0,116,13,11,2,true,1,"%1.0f", "",3));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Pan Axis Control", new ParameterStructure(0,106,22,20,1,false,1,"%1.0f", "",1));
        }
        mGlobals.parameterArray.put("Pan Control 1 Diff", new ParameterStructure(0,110,50,42,2,true,10.0f,"%1.1f", "",3));
        mGlobals.parameterArray.put("Pan Control 1 Weight", new ParameterStructure(0,110,50,44,2,false,100.0f,"%1.2f", "",3));
        mGlobals.parameterArray.put("Pan Control 2 Diff", new ParameterStructure(0,110,50,46,2,true,10.0f,"%1.1f", "",3));
        mGlobals.parameterArray.put("Pan Control 2 Weight", new ParameterStructure(0,110,50,48,2,false,100.0f,"%1.2f", "",3));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Pan Control Mode", new ParameterStructure(0,97,15,14,1,false,1,"%1.0f", "",1));
        }
        mGlobals.parameterArray.put("Pan Curve", new ParameterStructure(0,1125,15,2,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Pan Curve Fit", new ParameterStructure(0,110,50,29,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Pan Drive Check", new ParameterStructure(0,308,5,2,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Pan Hold Strength", new ParameterStructure(0,82,27,18,2,true,1,"%1.0f", "",1,0,0,500,""));
        mGlobals.parameterArray.put("Pan Joystick Expo", new ParameterStructure(0,97,15,7,1,true,1,"%1.0f", "%",1,0,0,100,""));
        mGlobals.parameterArray.put("Pan Joystick Smoothing", new ParameterStructure(0,97,15,11,1,false,1,"%1.0f", "",1,0,0,30,""));
        mGlobals.parameterArray.put("Pan Joystick Window", new ParameterStructure(0,97,15,3,1,false,1,"%1.0f", "\u03BCs",1,0,0,100,""));
        mGlobals.parameterArray.put("Pan Majestic Span", new ParameterStructure(0,106,22,7,2,true,1,"%1.0f", "",1,0,10,180,""));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Pan Rate D", new ParameterStructure(0,82,27,24,2,true,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Pan Rate I", new ParameterStructure(0,82,27,22,2,true,1,"%1.0f", "",1));
        }
        mGlobals.parameterArray.put("Pan Revolutions", new ParameterStructure(0,34,20,16,4,true,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("Pan Smoothing", new ParameterStructure(0,106,22,3,2,true,1,"%1.0f", "",1,0,1,100,""));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Pan Step", new ParameterStructure(0,92,10,4,1,true,1,"%1.0f", "",3));
        }
        mGlobals.parameterArray.put("Pan Stiffness", new ParameterStructure(0,82,27,20,2,true,1,"%1.0f", "",1,0,0,500,""));
        // Ties a MinMaxStructure to the row just added purely through the name string, so renaming
        // 'Pan Stiffness' means changing both strings. Roll and tilt stiffness get the same entry
        // with 3, 0.0 and 100.0.
        mGlobals.minMaxArray.add(new MinMaxStructure("Pan Stiffness", 3, 0.0,100.0));
        // Family 103 and 10 holds roll, tilt and pan trim and the portrait roll trim two apart at
        // 2 to 8, each with 10.0f and one decimal, so 8 + 2 = 10. Pan trim carries -180 and 180,
        // both roll trims carry -10 and 10, and the ENG-only tilt trim carries no pair.
        mGlobals.parameterArray.put("Pan Trim", new ParameterStructure(0,103,10,6,2,true,10.0f,"%1.1f", "\u00B0",1,0,-180,180,""));
        mGlobals.parameterArray.put("Pan Window", new ParameterStructure(0,106,22,5,2,true,1,"%1.0f", "",1,0,0,90,""));
        mGlobals.parameterArray.put("Pan/Tilt Remote Speed Adjustment", new ParameterStructure(0,106,22,17,1,false,1,"%1.0f", "",1));
        // Family 123 and 8 holds year at 2 with 2, month at 4, day at 5 and minutes at 6 with 2,
        // so 6 + 2 = 8. Only the year row is signed.
        mGlobals.parameterArray.put("PC Day", new ParameterStructure(0,123,8,5,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("PC Minutes", new ParameterStructure(0,123,8,6,2,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("PC Month", new ParameterStructure(0,123,8,4,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("PC Year", new ParameterStructure(0,123,8,2,2,true,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Peripheral Target ID", new ParameterStructure(0,32,7,1,4,false,1,"%1.0f", "",0));
        // The six persistent counters fill family 310 and 26 four apart: runtime at 2, startups at
        // 6, shutdowns at 10, then pan, roll and tilt displacement at 14 to 22, so 22 + 4 = 26.
        mGlobals.parameterArray.put("Persistent pan displacement", new ParameterStructure(0,310,26,14,4,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Persistent roll displacement", new ParameterStructure(0,310,26,18,4,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Persistent Runtime", new ParameterStructure(0,310,26,2,4,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Persistent shutdowns", new ParameterStructure(0,310,26,10,4,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Persistent startups", new ParameterStructure(0,310,26,6,4,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Persistent tilt displacement", new ParameterStructure(0,310,26,22,4,false,1,"%1.0f", "",3));
        // The nine pilot rows fill family 117 and 11 one position apart from 2 to 10, so 10 + 1 =
        // 11. The mapping rows carry 0 and 3 as their pair, the knob index 0 and 7 and the knob
        // mode 0 and 1.
        mGlobals.parameterArray.put("Pilot Handle Button A Mapping", new ParameterStructure(0,117,11,9,1,true,1,"%1.0f", "",3,0,0,3,""));
        mGlobals.parameterArray.put("Pilot Handle Button B Mapping", new ParameterStructure(0,117,11,10,1,true,1,"%1.0f", "",3,0,0,3,""));
        mGlobals.parameterArray.put("Pilot Handle Force Input Mapping", new ParameterStructure(0,117,11,7,1,true,1,"%1.0f", "",3,0,0,3,""));
        mGlobals.parameterArray.put("Pilot Handle Slider Input Mapping", new ParameterStructure(0,117,11,8,1,true,1,"%1.0f", "",3,0,0,3,""));
        mGlobals.parameterArray.put("Pilot Knob Button A Mapping", new ParameterStructure(0,117,11,5,1,true,1,"%1.0f", "",3,0,0,3,""));
        mGlobals.parameterArray.put("Pilot Knob Button B Mapping", new ParameterStructure(0,117,11,6,1,true,1,"%1.0f", "",3,0,0,3,""));
        mGlobals.parameterArray.put("Pilot Knob Index", new ParameterStructure(0,117,11,2,1,true,1,"%1.0f", "",3,0,0,7,""));
        mGlobals.parameterArray.put("Pilot Knob Main Input Mapping", new ParameterStructure(0,117,11,3,1,true,1,"%1.0f", "",3,0,0,3,""));
        mGlobals.parameterArray.put("Pilot Knob Mode", new ParameterStructure(0,117,11,4,1,true,1,"%1.0f", "",3,0,0,1,""));
        // Family 22 and 19 holds roll, pitch and yaw at 1, 3 and 5, their errors at 7 to 11 and
        // their rate commands at 13 to 17, so 17 + 2 = 19. The Attitude chart uses the first
        // three, which are registered whatever ENG is.
        mGlobals.parameterArray.put("Pitch", new ParameterStructure(0,22,19,3,2,true,100.0f,"%1.2f", "\u00B0",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Pitch Bias", new ParameterStructure(0,10,41,5,4,true,10000.0f,"%1.4f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Pitch Command", new ParameterStructure(0,23,31,27,2,true,10.0f,"%1.1f", "\u00B0",0));
        }
        if (Globals.ENG) {
            // Family 21 and 19 repeats the roll, pitch, yaw pattern for rates at 1 to 5, rate
            // errors at 7 to 11 and controls at 13 to 17. The error rows pass false for the
            // boolean and the rate rows pass true.
            mGlobals.parameterArray.put("Pitch Control", new ParameterStructure(0,21,19,15,2,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Pitch Error", new ParameterStructure(0,22,19,9,2,true,10.0f,"%1.1f", "\u00B0",0));
        }
        if (Globals.ENG) {
            // Family 100 and 24 holds gyro scales, PTAT compensations and yaw-induced
            // compensations two apart from 2 to 22, so 22 + 2 = 24. Every row carries the last
            // argument 2 and is listed in Calibration.
            mGlobals.parameterArray.put("Pitch Gyro Scale", new ParameterStructure(0,100,24,4,2,true,100.0f,"%1.2f", "mV/\u00B0/s",2));
        }
        // The joint angles fill family 7 and 7 at 1, 3 and 5 with 2. The joint offsets fill family
        // 98 and 14 at 2, 6 and 10 with 4 for roll, pitch and yaw, so 10 + 4 = 14.
        mGlobals.parameterArray.put("Pitch Joint Angle", new ParameterStructure(0,7,7,3,2,true,100.0f,"%1.2f", "\u00B0",0));
        mGlobals.parameterArray.put("Pitch Joint Offset", new ParameterStructure(0,98,14,6,4,true,1,"%1.0f", "",2));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Pitch PTAT Compensation", new ParameterStructure(0,100,24,10,2,true,100.0f,"%1.2f", "",2));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Pitch Rate", new ParameterStructure(0,21,19,3,2,true,10.0f,"%1.1f", "\u00B0/s",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Pitch Rate Command", new ParameterStructure(0,22,19,15,2,true,10.0f,"%1.1f", "\u00B0/s",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Pitch Rate Error", new ParameterStructure(0,21,19,9,2,false,10.0f,"%1.1f", "\u00B0/s",0));
        }
        if (Globals.ENG) {
            // Family 10 and 41 holds, four apart, roll, pitch and yaw bias at 1 to 9, PTAT at 13,
            // raw rates at 17 to 25 and filtered rates at 29 to 37, so 37 + 4 = 41.
            mGlobals.parameterArray.put("Pitch Rate Filt", new ParameterStructure(0,10,41,33,4,true,100.0f,"%1.2f", "\u00B0/s",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Pitch Rate Raw", new ParameterStructure(0,10,41,21,4,true,100.0f,"%1.2f", "\u00B0/s",0));
        }
        mGlobals.parameterArray.put("Pointing Accuracy", new ParameterStructure(0,110,50,32,1,false,10.0f,"%1.1f", "\u00B0",3));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Position East", new ParameterStructure(0,26,27,5,4,true,1000.0f,"%1.2f", "m",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Position North", new ParameterStructure(0,26,27,1,4,true,1000.0f,"%1.2f", "m",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Position Up", new ParameterStructure(0,26,27,9,4,true,1000.0f,"%1.2f", "m",0));
        }
        mGlobals.parameterArray.put("Power Level", new ParameterStructure(0,84,17,12,1,false,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("Power Supply", new ParameterStructure(0,91,8,4,1,false,1,"%1.0f", "",1));
        // At 10 of family 1 with 10.0f, one decimal and the unit 'mb'. In the General chart it
        // gets scale 50 and offset -900.
        mGlobals.parameterArray.put("Pressure", new ParameterStructure(0,1,23,10,2,true,10.0f,"%1.1f", "mb",0));
        mGlobals.parameterArray.put("Priority", new ParameterStructure(0,84,17,10,1,false,1,"%1.0f", "",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PTAT", new ParameterStructure(0,10,41,13,4,true,10000.0f,"%1.2f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PTAT Ref", new ParameterStructure(0,100,24,14,2,false,10.0f,"%1.1f", "",2));
        }
        // Family 119 and 14 holds serial at 2 and hardware revision at 6, both four-wide, then
        // year at 10 with 2, month at 12 and day at 13, so 13 + 1 = 14. The Cal Control group
        // lists serial and revision.
        mGlobals.parameterArray.put("Puck Calibration Day", new ParameterStructure(0,119,14,13,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Puck Calibration Month", new ParameterStructure(0,119,14,12,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Puck Calibration Year", new ParameterStructure(0,119,14,10,2,true,1,"%1.0f", "",3));
        if (Globals.ENG) {
            // Family 78 and 13 holds the puck gyro tests at 1, 3 and 5 and the controller gyro
            // tests at 7, 9 and 11, each with 10.0f, one decimal and '%', so 11 + 2 = 13.
            mGlobals.parameterArray.put("Puck Gyro Test X", new ParameterStructure(0,78,13,1,2,true,10.0f,"%1.1f", "%",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Puck Gyro Test Y", new ParameterStructure(0,78,13,3,2,true,10.0f,"%1.1f", "%",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Puck Gyro Test Z", new ParameterStructure(0,78,13,5,2,true,10.0f,"%1.1f", "%",0));
        }
        mGlobals.parameterArray.put("Puck Hardware Rev", new ParameterStructure(0,119,14,6,4,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Puck Serial Number", new ParameterStructure(0,119,14,2,4,false,1,"%1.0f", "",3));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PWM Update Frequency", new ParameterStructure(0,93,18,2,2,true,1,"%1.0f", "Hz",1));
        }
        if (Globals.ENG) {
            // Every power-management row sits in family 12006 and 37 and is ENG-only. Four
            // one-wide state rows sit at 2 to 5, then two-wide limits, voltages, currents and
            // powers at 6 to 28, capacity at 30 with 2, and one-wide percentage, temperatures and
            // sink current at 32 to 36, so 36 + 1 = 37.
            mGlobals.parameterArray.put("PwrMgmt Adapter Current", new ParameterStructure(0,12006,37,12,2,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PwrMgmt Adapter Power", new ParameterStructure(0,12006,37,14,2,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PwrMgmt Adapter Voltage", new ParameterStructure(0,12006,37,10,2,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PwrMgmt Battery Capacity mAH", new ParameterStructure(0,12006,37,30,2,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PwrMgmt Battery Capacity Pct", new ParameterStructure(0,12006,37,32,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PwrMgmt Battery Current", new ParameterStructure(0,12006,37,20,2,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PwrMgmt Battery Power", new ParameterStructure(0,12006,37,22,2,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PwrMgmt Battery Temp", new ParameterStructure(0,12006,37,33,1,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PwrMgmt Battery Voltage", new ParameterStructure(0,12006,37,16,2,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PwrMgmt Battery Voltage Mid", new ParameterStructure(0,12006,37,18,2,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PwrMgmt Charge Adapter Cur Lim", new ParameterStructure(0,12006,37,8,2,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PwrMgmt Charge Battery Cur Lim", new ParameterStructure(0,12006,37,6,2,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PwrMgmt Charger State", new ParameterStructure(0,12006,37,4,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PwrMgmt Charger Temp", new ParameterStructure(0,12006,37,34,1,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PwrMgmt MCU Temp", new ParameterStructure(0,12006,37,35,1,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PwrMgmt Overall State", new ParameterStructure(0,12006,37,2,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PwrMgmt System Current", new ParameterStructure(0,12006,37,26,2,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PwrMgmt System Power", new ParameterStructure(0,12006,37,28,2,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PwrMgmt System Voltage", new ParameterStructure(0,12006,37,24,2,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PwrMgmt USB-A Port Type", new ParameterStructure(0,12006,37,5,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PwrMgmt USB-C ConnectionState", new ParameterStructure(0,12006,37,3,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("PwrMgmt USB-C SinkCurrent", new ParameterStructure(0,12006,37,36,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Quaternion e0", new ParameterStructure(0,6,15,1,2,true,1000.0f,"%1.3f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Quaternion e1", new ParameterStructure(0,6,15,3,2,true,1000.0f,"%1.3f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Quaternion e2", new ParameterStructure(0,6,15,5,2,true,1000.0f,"%1.3f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Quaternion e3", new ParameterStructure(0,6,15,7,2,true,1000.0f,"%1.3f", "",0));
        }
        // Family 20 and 12 holds the source at 1, then radio A and radio B in the same shape five
        // apart. Bad frames, frequency, dropouts and LOS sit at 2, 4, 5 and 6 for A and at 7, 9,
        // 10 and 11 for B, so 11 + 1 = 12.
        mGlobals.parameterArray.put("Radio A Bad Frames", new ParameterStructure(0,20,12,2,2,false,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("Radio A Dropouts", new ParameterStructure(0,20,12,5,1,false,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("Radio A Frequency", new ParameterStructure(0,20,12,4,1,false,1,"%1.0f", "Hz",0));
        mGlobals.parameterArray.put("Radio A LOS", new ParameterStructure(0,20,12,6,1,false,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("Radio B Bad Frames", new ParameterStructure(0,20,12,7,2,false,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("Radio B Dropouts", new ParameterStructure(0,20,12,10,1,false,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("Radio B Frequency", new ParameterStructure(0,20,12,9,1,false,1,"%1.0f", "Hz",0));
        mGlobals.parameterArray.put("Radio B LOS", new ParameterStructure(0,20,12,11,1,false,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("Radio Source", new ParameterStructure(0,20,12,1,1,false,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("Radio Type", new ParameterStructure(0,96,12,11,1,false,1,"%1.0f", "",1));
        mGlobals.parameterArray.put("RC cmd CH4", new ParameterStructure(0,8,21,9,2,true,1,"%1.0f", "\u03BCs",0));
        mGlobals.parameterArray.put("RC cmd CH9", new ParameterStructure(0,8,21,19,2,true,1,"%1.0f", "\u03BCs",0));
        mGlobals.parameterArray.put("RC cmd Mode", new ParameterStructure(0,8,21,11,2,true,1,"%1.0f", "\u03BCs",0));
        mGlobals.parameterArray.put("RC cmd Pan", new ParameterStructure(0,8,21,7,2,true,1,"%1.0f", "\u03BCs",0));
        mGlobals.parameterArray.put("RC cmd Pan Rate", new ParameterStructure(0,8,21,13,2,true,1,"%1.0f", "\u03BCs",0));
        mGlobals.parameterArray.put("RC cmd Roll Trim", new ParameterStructure(0,8,21,5,2,true,1,"%1.0f", "\u03BCs",0));
        mGlobals.parameterArray.put("RC cmd Shutter", new ParameterStructure(0,8,21,17,2,true,1,"%1.0f", "\u03BCs",0));
        mGlobals.parameterArray.put("RC cmd Tilt", new ParameterStructure(0,8,21,3,2,true,1,"%1.0f", "\u03BCs",0));
        mGlobals.parameterArray.put("RC cmd Tilt Rate", new ParameterStructure(0,8,21,15,2,true,1,"%1.0f", "\u03BCs",0));
        if (Globals.ENG) {
            // Family 71 and 19 holds eight two-wide remote commands at 2 to 16 and the digital
            // command at 18 with 1, so 18 + 1 = 19. Every row is ENG-only and uses the unit 'ms'.
            mGlobals.parameterArray.put("Remote Aux1 Command", new ParameterStructure(0,71,19,14,2,true,1,"%1.0f", "ms",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Remote Aux2 Command", new ParameterStructure(0,71,19,16,2,true,1,"%1.0f", "ms",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Remote Digital Command", new ParameterStructure(0,71,19,18,1,false,1,"%1.0f", "ms",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Remote Focus Command", new ParameterStructure(0,71,19,8,2,true,1,"%1.0f", "ms",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Remote Iris Command", new ParameterStructure(0,71,19,10,2,true,1,"%1.0f", "ms",3));
        }
        if (Globals.ENG) {
            // Family 97 and 15 holds the joystick windows at 2 and 3, this delay at 4, the rate
            // scale at 5 with 2, then expo, filter, smoothing and the three control modes one-wide
            // from 7 to 14, so 14 + 1 = 15.
            mGlobals.parameterArray.put("Remote LOS Delay", new ParameterStructure(0,97,15,4,1,true,1,"%1.0f", "s",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Remote LP Filter", new ParameterStructure(0,97,15,9,1,true,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Remote Pan Command", new ParameterStructure(0,71,19,6,2,true,1,"%1.0f", "ms",3));
        }
        // Carries 1 and 200 as its pair, with the unit '°/s'; it is listed in Input Config.
        mGlobals.parameterArray.put("Remote Rate Scale", new ParameterStructure(0,97,15,5,2,true,1,"%1.0f", "\u00B0/s",1,0,1,200,""));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Remote Roll Command", new ParameterStructure(0,71,19,2,2,true,1,"%1.0f", "ms",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Remote Tilt Command", new ParameterStructure(0,71,19,4,2,true,1,"%1.0f", "ms",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Remote Zoom Command", new ParameterStructure(0,71,19,12,2,true,1,"%1.0f", "ms",3));
        }
        // Family 3 and 5 holds 'Height' at 1 and this row at 3, both two-wide. 'Height' uses 10.0f
        // with one decimal, and this row uses 100.0f with two.
        mGlobals.parameterArray.put("ROC", new ParameterStructure(0,3,5,3,2,true,100.0f,"%1.2f", "m/s",0));
        mGlobals.parameterArray.put("Roll", new ParameterStructure(0,22,19,1,2,true,100.0f,"%1.2f", "\u00B0",0));
        mGlobals.parameterArray.put("Roll Accel Limit", new ParameterStructure(0,116,13,7,2,true,1,"%1.0f", "",3));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Roll Actuator Notch", new ParameterStructure(0,109,18,9,2,false,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Roll Axis Control", new ParameterStructure(0,106,22,18,1,false,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Roll Bias", new ParameterStructure(0,10,41,1,4,true,10000.0f,"%1.4f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Roll Command", new ParameterStructure(0,23,31,25,2,true,10.0f,"%1.1f", "\u00B0",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Roll Control", new ParameterStructure(0,21,19,13,2,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Roll Control Mode", new ParameterStructure(0,97,15,13,1,false,1,"%1.0f", "",1));
        }
        mGlobals.parameterArray.put("Roll Count", new ParameterStructure(0,385,5,2,2,true,1,"%1.0f", "",1));
        mGlobals.parameterArray.put("Roll Curve", new ParameterStructure(0,1125,15,4,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Roll Drive Check", new ParameterStructure(0,308,5,3,1,false,1,"%1.0f", "",3));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Roll Error", new ParameterStructure(0,22,19,7,2,true,10.0f,"%1.1f", "\u00B0",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Roll Gyro Scale", new ParameterStructure(0,100,24,2,2,true,100.0f,"%1.2f", "mV/\u00B0/s",2));
        }
        mGlobals.parameterArray.put("Roll Hold Strength", new ParameterStructure(0,82,27,10,2,true,1,"%1.0f", "",1,0,0,500,""));
        mGlobals.parameterArray.put("Roll Joint Angle", new ParameterStructure(0,7,7,1,2,true,100.0f,"%1.2f", "\u00B0",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Roll Joint Gain Schedule", new ParameterStructure(0,109,18,7,2,false,1,"%1.0f", "",1));
        }
        mGlobals.parameterArray.put("Roll Joint Offset", new ParameterStructure(0,98,14,2,4,true,1,"%1.0f", "",2));
        // Family 306 and 9 holds the roll mode at 2 with 1, then smoothing, window and this span
        // at 3, 5 and 7 with 2, so 7 + 2 = 9. This span carries 10 and 180 like the pan and tilt
        // spans.
        mGlobals.parameterArray.put("Roll Majestic Span", new ParameterStructure(0,306,9,7,2,true,1,"%1.0f", "",3,0,10,180,""));
        mGlobals.parameterArray.put("Roll Mode", new ParameterStructure(0,306,9,2,1,false,1,"%1.0f", "",1));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Roll PTAT Compensation", new ParameterStructure(0,100,24,8,2,true,100.0f,"%1.2f", "",2));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Roll Rate", new ParameterStructure(0,21,19,1,2,true,10.0f,"%1.1f", "\u00B0/s",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Roll Rate Command", new ParameterStructure(0,22,19,13,2,true,10.0f,"%1.1f", "\u00B0/s",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Roll Rate D", new ParameterStructure(0,82,27,16,2,true,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Roll Rate Error", new ParameterStructure(0,21,19,7,2,false,10.0f,"%1.1f", "\u00B0/s",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Roll Rate Filt", new ParameterStructure(0,10,41,29,4,true,100.0f,"%1.2f", "\u00B0/s",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Roll Rate I", new ParameterStructure(0,82,27,14,2,true,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Roll Rate Raw", new ParameterStructure(0,10,41,17,4,true,100.0f,"%1.2f", "\u00B0/s",0));
        }
        mGlobals.parameterArray.put("Roll Smoothing", new ParameterStructure(0,306,9,3,2,true,1,"%1.0f", "",1,0,1,100,""));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Roll Step", new ParameterStructure(0,92,10,2,1,true,1,"%1.0f", "",3));
        }
        mGlobals.parameterArray.put("Roll Stiffness", new ParameterStructure(0,82,27,12,2,true,1,"%1.0f", "",1,0,0,500,""));
        // Same pairing by name as for pan, so the string must stay equal to the 'Roll Stiffness'
        // key.
        mGlobals.minMaxArray.add(new MinMaxStructure("Roll Stiffness", 3, 0.0,100.0));
        mGlobals.parameterArray.put("Roll Trim", new ParameterStructure(0,103,10,2,2,true,10.0f,"%1.1f", "\u00B0",1,0,-10,10,""));
        mGlobals.parameterArray.put("Roll Trim Portrait", new ParameterStructure(0,103,10,8,2,true,10.0f,"%1.1f", "\u00B0",1,0,-10,10,""));
        mGlobals.parameterArray.put("Roll Window", new ParameterStructure(0,306,9,5,2,true,1,"%1.0f", "",1,0,0,90,""));
        mGlobals.parameterArray.put("Rollie Rold Hold", new ParameterStructure(0,461,6,2,4,false,1,"%1.0f", "",3));
        // At 16 of family 19, one-wide and unsigned; it is a separate key from 'GPS Satellites'.
        mGlobals.parameterArray.put("Satellites", new ParameterStructure(0,19,21,16,1,false,1,"%1.0f", "",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("SBAS Mode", new ParameterStructure(0,19,21,7,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("SBAS PRN", new ParameterStructure(0,19,21,6,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("SBAS System", new ParameterStructure(0,19,21,8,1,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            // The SD license rows repeat the license family's fields one position later, in family
            // 107 and 19. Every one of them is ENG-only.
            mGlobals.parameterArray.put("SD License Activate Day", new ParameterStructure(0,107,19,5,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("SD License Activate Month", new ParameterStructure(0,107,19,4,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("SD License Activate Year", new ParameterStructure(0,107,19,2,2,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("SD License Airframe Functionality", new ParameterStructure(0,107,19,16,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("SD License Camera Functionality", new ParameterStructure(0,107,19,18,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("SD License Control Functionality", new ParameterStructure(0,107,19,15,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("SD License Expire Day", new ParameterStructure(0,107,19,9,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("SD License Expire Month", new ParameterStructure(0,107,19,8,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("SD License Expire Year", new ParameterStructure(0,107,19,6,2,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("SD License Max Altitude", new ParameterStructure(0,107,19,10,2,true,1,"%1.0f", "m",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("SD License Max Range", new ParameterStructure(0,107,19,12,2,true,1,"%1.0f", "m",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("SD License Type", new ParameterStructure(0,107,19,14,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("SD License Waypoint Functionality", new ParameterStructure(0,107,19,17,1,false,1,"%1.0f", "",0));
        }
        mGlobals.parameterArray.put("Second", new ParameterStructure(0,19,21,15,1,false,1,"%1.0f", "s",0));
        mGlobals.parameterArray.put("Sensor Height", new ParameterStructure(0,110,50,4,2,true,10.0f,"%1.1f", "mm",3));
        mGlobals.parameterArray.put("Sensor Width", new ParameterStructure(0,110,50,2,2,true,10.0f,"%1.1f", "mm",3));
        // Both shaky-cam rows sit at 2 and 4 of family 109 with 2, signed, carrying -100 and 100
        // as their pair.
        mGlobals.parameterArray.put("Shaky-cam Pan", new ParameterStructure(0,109,18,2,2,true,1,"%1.0f", "",1,0,-100,100,""));
        mGlobals.parameterArray.put("Shaky-cam Tilt", new ParameterStructure(0,109,18,4,2,true,1,"%1.0f", "",1,0,-100,100,""));
        // Its choice table has sixteen slots, so value 7 reads '2x2' and 15 reads 'Sphere'.
        mGlobals.parameterArray.put("Shooting Mode", new ParameterStructure(0,110,50,14,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Shutter Speed", new ParameterStructure(0,110,50,12,2,true,10.0f,"%1.1f", "s",3));
        mGlobals.parameterArray.put("Shutter Type", new ParameterStructure(0,110,50,15,1,false,1,"%1.0f", "",3));
        // The four smooth-lock rows fill family 390 and 6 one position apart from 2 to 5, so 5 + 1
        // = 6.
        mGlobals.parameterArray.put("Smooth lock force unlock", new ParameterStructure(0,390,6,5,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Smooth lock pan lock status", new ParameterStructure(0,390,6,2,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Smooth lock roll lock status", new ParameterStructure(0,390,6,3,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Smooth lock tilt lock status", new ParameterStructure(0,390,6,4,1,false,1,"%1.0f", "",3));
        // At 8 of family 104 and listed in General. Its choice table runs from 'Run' at 2 through
        // the orientation prompts to 'CAL GOOD' at 10.
        mGlobals.parameterArray.put("Start Compass Cal", new ParameterStructure(0,104,9,8,1,false,1,"%1.0f", "",3));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Status", new ParameterStructure(0,1,23,6,2,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Sys Loader Maj", new ParameterStructure(0,12001,57,50,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Sys Loader Min", new ParameterStructure(0,12001,57,51,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Sys Loader Rev", new ParameterStructure(0,12001,57,52,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            // Family 73 and 18 holds altitude at 6, latitude at 10 and longitude at 14, each
            // four-wide, so 14 + 4 = 18. Latitude and longitude pair 10000000.0f with seven
            // decimals.
            mGlobals.parameterArray.put("Target Altitude", new ParameterStructure(0,73,18,6,4,true,1000.0f,"%1.3f", "m",3));
        }
        mGlobals.parameterArray.put("Target Clip FPS", new ParameterStructure(0,110,50,31,1,false,1,"%1.0f", "",3,0,1,255,""));
        // Family 111 and 7 holds mode at 2, enable at 3, height offset at 4 with 2 and 'Target
        // Here' at 6 with 1, so 6 + 1 = 7. The height offset carries -320 and 320 with 10.0f and
        // one decimal.
        mGlobals.parameterArray.put("Target Enable", new ParameterStructure(0,111,7,3,1,false,1,"%1.0f", "",1));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Target Frequency", new ParameterStructure(0,27,15,13,2,true,100.0f,"%1.1f", "Hz",0));
        }
        mGlobals.parameterArray.put("Target Height Offset", new ParameterStructure(0,111,7,4,2,true,10.0f,"%1.1f", "m",1,0,-320,320,""));
        mGlobals.parameterArray.put("Target Here", new ParameterStructure(0,111,7,6,1,false,1,"%1.0f", "",1));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Target Latitude", new ParameterStructure(0,73,18,10,4,true,10000000.0f,"%1.7f", "\u00B0",3));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Target Longitude", new ParameterStructure(0,73,18,14,4,true,10000000.0f,"%1.7f", "\u00B0",3));
        }
        mGlobals.parameterArray.put("Target Mode", new ParameterStructure(0,111,7,2,1,false,1,"%1.0f", "",1));
        // Family 27 and 15 holds north, east and up at 1, 5 and 9 with 4, then 'Target Frequency'
        // at 13 with 2, so 13 + 2 = 15. The Target chart uses the three position rows.
        mGlobals.parameterArray.put("Target Position East", new ParameterStructure(0,27,15,5,4,true,1000.0f,"%1.2f", "m",0));
        mGlobals.parameterArray.put("Target Position North", new ParameterStructure(0,27,15,1,4,true,1000.0f,"%1.2f", "m",0));
        mGlobals.parameterArray.put("Target Position Up", new ParameterStructure(0,27,15,9,4,true,1000.0f,"%1.2f", "m",0));
        // At 4 of family 1, one-wide and unsigned, with 3.0f, one decimal and '°C'. It is reused
        // by the TEMP progress bar and the General chart.
        mGlobals.parameterArray.put("Temperature", new ParameterStructure(0,1,23,4,1,false,3.0f,"%1.1f", "\u00B0C",0));
        mGlobals.parameterArray.put("Tilt Accel Limit", new ParameterStructure(0,116,13,9,2,true,1,"%1.0f", "",3));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Tilt Actuator Notch", new ParameterStructure(0,109,18,11,2,false,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Tilt Axis Control", new ParameterStructure(0,106,22,19,1,false,1,"%1.0f", "",1));
        }
        mGlobals.parameterArray.put("Tilt Control 1 Diff", new ParameterStructure(0,110,50,34,2,true,10.0f,"%1.1f", "",3));
        mGlobals.parameterArray.put("Tilt Control 1 Weight", new ParameterStructure(0,110,50,36,2,false,100.0f,"%1.2f", "",3));
        mGlobals.parameterArray.put("Tilt Control 2 Diff", new ParameterStructure(0,110,50,38,2,true,10.0f,"%1.1f", "",3));
        mGlobals.parameterArray.put("Tilt Control 2 Weight", new ParameterStructure(0,110,50,40,2,false,100.0f,"%1.2f", "",3));
        // Registered whatever ENG is, while 'Pan Control Mode' and 'Roll Control Mode' beside it
        // in family 97 are ENG-only. Input Config lists this row and the roll one.
        mGlobals.parameterArray.put("Tilt Control Mode", new ParameterStructure(0,97,15,12,1,false,1,"%1.0f", "",1));
        mGlobals.parameterArray.put("Tilt Curve", new ParameterStructure(0,1125,15,3,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Tilt Curve Fit", new ParameterStructure(0,110,50,28,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Tilt Drive Check", new ParameterStructure(0,308,5,4,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Tilt Hold Strength", new ParameterStructure(0,82,27,2,2,true,1,"%1.0f", "",1,0,0,500,""));
        mGlobals.parameterArray.put("Tilt Joystick Expo", new ParameterStructure(0,97,15,8,1,true,1,"%1.0f", "%",1,0,0,100,""));
        mGlobals.parameterArray.put("Tilt Joystick Smoothing", new ParameterStructure(0,97,15,10,1,false,1,"%1.0f", "",1,0,0,30,""));
        mGlobals.parameterArray.put("Tilt Joystick Window", new ParameterStructure(0,97,15,2,1,false,1,"%1.0f", "\u03BCs",1,0,0,100,""));
        mGlobals.parameterArray.put("Tilt Majestic Span", new ParameterStructure(0,106,22,13,2,true,1,"%1.0f", "",1,0,10,180,""));
        mGlobals.parameterArray.put("Tilt Mode", new ParameterStructure(0,106,22,2,1,false,1,"%1.0f", "",1));
        mGlobals.parameterArray.put("Tilt Mode Active Method Status", new ParameterStructure(0,460,6,2,4,false,1,"%1.0f", "",3));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Tilt Rate D", new ParameterStructure(0,82,27,8,2,true,1,"%1.0f", "",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Tilt Rate I", new ParameterStructure(0,82,27,6,2,true,1,"%1.0f", "",1));
        }
        mGlobals.parameterArray.put("Tilt Smoothing", new ParameterStructure(0,106,22,9,2,true,1,"%1.0f", "",1,0,1,100,""));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Tilt Step", new ParameterStructure(0,92,10,3,1,true,1,"%1.0f", "",3));
        }
        mGlobals.parameterArray.put("Tilt Stiffness", new ParameterStructure(0,82,27,4,2,true,1,"%1.0f", "",1,0,0,500,""));
        // Same pairing by name as for pan and roll, keyed to 'Tilt Stiffness'.
        mGlobals.minMaxArray.add(new MinMaxStructure("Tilt Stiffness", 3, 0.0,100.0));
        if (Globals.ENG) {
            // ENG-only and without the appended pair, yet listed in the General group. With ENG
            // false, that group names it without a parameterArray entry.
            mGlobals.parameterArray.put("Tilt Trim", new ParameterStructure(0,103,10,4,2,true,10.0f,"%1.1f", "\u00B0",1));
        }
        mGlobals.parameterArray.put("Tilt Window", new ParameterStructure(0,106,22,11,2,true,1,"%1.0f", "",1,0,0,90,""));
        mGlobals.parameterArray.put("Time", new ParameterStructure(0,1,23,8,2,true,1,"%1.0f", "s",0));
        // Carries 0.1 and 60 as its pair, with 10.0f and one decimal; 'TL Interval' in family 1125
        // uses the same values.
        mGlobals.parameterArray.put("Timelapse Interval", new ParameterStructure(0,110,50,10,2,true,10.0f,"%1.1f", "s",3,0,0.1,60,""));
        // Family 34 and 20 holds this keyframe row at 1, progress at 2 with 2, state at 4, the pan
        // offset and the tilt, roll and pan degree rows at 8 to 14 with 2, and pan revolutions at
        // 16 with 4, so 16 + 4 = 20. Progress feeds the TL progress bar.
        mGlobals.parameterArray.put("Timelapse Keyframe", new ParameterStructure(0,34,20,1,1,false,1,"%1.0f", "",0));
        mGlobals.parameterArray.put("Timelapse Pan", new ParameterStructure(0,34,20,14,2,true,10.0f,"%1.1f", "\u00B0",3));
        mGlobals.parameterArray.put("Timelapse Pan Offset", new ParameterStructure(0,34,20,8,2,true,10.0f,"%1.1f", "\u00B0",3));
        mGlobals.parameterArray.put("Timelapse Preview", new ParameterStructure(0,110,50,30,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Timelapse Progress", new ParameterStructure(0,34,20,2,2,true,100.0f,"%1.2f", "%",0));
        mGlobals.parameterArray.put("Timelapse Roll", new ParameterStructure(0,34,20,12,2,true,10.0f,"%1.1f", "\u00B0",3));
        mGlobals.parameterArray.put("Timelapse state", new ParameterStructure(0,34,20,4,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("Timelapse Tilt", new ParameterStructure(0,34,20,10,2,true,10.0f,"%1.1f", "\u00B0",3));
        // Family 1125 and 15 holds the pan, tilt and roll curves at 2 to 4, pointing accuracy at
        // 5, interval at 6 with 2, shutter speed at 8 with 2, this FPS row at 10 and 'UNUSED' at
        // 11 with 4, so 11 + 4 = 15.
        mGlobals.parameterArray.put("TL FPS", new ParameterStructure(0,1125,15,10,1,false,1,"%1.0f", "",3,0,1,255,""));
        mGlobals.parameterArray.put("TL Interval", new ParameterStructure(0,1125,15,6,2,true,10.0f,"%1.1f", "s",3,0,0.1,60,""));
        mGlobals.parameterArray.put("TL Pointing Accuracy", new ParameterStructure(0,1125,15,5,1,false,10.0f,"%1.1f", "\u00B0",3));
        mGlobals.parameterArray.put("TL Shutter Speed", new ParameterStructure(0,1125,15,8,2,true,10.0f,"%1.1f", "s",3));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("TSU App Maj", new ParameterStructure(0,12001,57,44,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("TSU App Min", new ParameterStructure(0,12001,57,45,1,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("TSU App Rev", new ParameterStructure(0,12001,57,46,1,false,1,"%1.0f", "",0));
        }
        // Family 76 and 19 holds eight one-wide setting rows at 2 to 9, the two four-wide range
        // rows at 10 and 14, and the motor model at 18, so 18 + 1 = 19. Dampening, speed, torque
        // and model have choice tables.
        mGlobals.parameterArray.put("TSU Axis Byte", new ParameterStructure(0,76,19,3,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("TSU Axis Number", new ParameterStructure(0,76,19,2,1,false,1,"%1.0f", "",3));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("TSU Bootloader Rev", new ParameterStructure(0,12001,57,31,1,false,1,"%1.0f", "",0));
        }
        mGlobals.parameterArray.put("TSU Dampening", new ParameterStructure(0,76,19,5,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("TSU JogSpeed", new ParameterStructure(0,76,19,9,1,false,255,"%1.1f", "",3));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("TSU MCU UUID", new ParameterStructure(0,12001,57,6,4,false,1,"%1.0f", "",0));
        }
        mGlobals.parameterArray.put("TSU Motor Model", new ParameterStructure(0,76,19,18,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("TSU Range Max", new ParameterStructure(0,76,19,10,4,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("TSU Range Min", new ParameterStructure(0,76,19,14,4,false,1,"%1.0f", "",3));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("TSU Read Protection", new ParameterStructure(0,12102,27,7,1,false,1,"%1.0f", "",3));
        }
        mGlobals.parameterArray.put("TSU Settings Byte", new ParameterStructure(0,76,19,4,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("TSU SpeedLim", new ParameterStructure(0,76,19,8,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("TSU TorqueLim", new ParameterStructure(0,76,19,6,1,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("TSU TorqueLimCal", new ParameterStructure(0,76,19,7,1,false,1,"%1.0f", "",3));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("TSU Write Protection", new ParameterStructure(0,12102,27,8,4,false,1,"%1.0f", "",3));
        }
        // 'tsu_fw major' follows 'TSU Write Protection' because a space sorts before an
        // underscore.
        mGlobals.parameterArray.put("tsu_fw major", new ParameterStructure(0,51,21,5,1,false,1,"%1.0f", "major",0));
        mGlobals.parameterArray.put("tsu_fw minor", new ParameterStructure(0,51,21,6,1,false,1,"%1.0f", "minor",0));
        mGlobals.parameterArray.put("tsu_fw patch", new ParameterStructure(0,51,21,7,2,false,1,"%1.0f", "patch",0));
        mGlobals.parameterArray.put("Tuning Active Method Status", new ParameterStructure(0,455,6,2,4,false,1,"%1.0f", "",3));
        mGlobals.parameterArray.put("UNUSED", new ParameterStructure(0,1125,15,11,4,false,1,"%1.0f", "",3,0,1,255,""));
        if (Globals.ENG) {
            // The eight ENG-only variable rows fill family 79 and 17 two apart from 1 to 15, so 15
            // + 2 = 17.
            mGlobals.parameterArray.put("Var 0", new ParameterStructure(0,79,17,1,2,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Var 1", new ParameterStructure(0,79,17,3,2,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Var 2", new ParameterStructure(0,79,17,5,2,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Var 3", new ParameterStructure(0,79,17,7,2,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Var 4", new ParameterStructure(0,79,17,9,2,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Var 5", new ParameterStructure(0,79,17,11,2,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Var 6", new ParameterStructure(0,79,17,13,2,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Var 7", new ParameterStructure(0,79,17,15,2,true,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Velocity East", new ParameterStructure(0,24,25,3,2,true,100.0f,"%1.2f", "m/s",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Velocity East Command", new ParameterStructure(0,25,37,33,2,true,100.0f,"%1.2f", "m/s",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Velocity East Error", new ParameterStructure(0,24,25,15,2,true,100.0f,"%1.2f", "m/s",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Velocity North", new ParameterStructure(0,24,25,1,2,true,100.0f,"%1.2f", "m/s",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Velocity North Command", new ParameterStructure(0,25,37,31,2,true,100.0f,"%1.2f", "m/s",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Velocity North Error", new ParameterStructure(0,24,25,13,2,true,100.0f,"%1.2f", "m/s",0));
        }
        // The one Calibration member in family 91, with 10.0f, one decimal and '%'.
        mGlobals.parameterArray.put("Voltage Calibration", new ParameterStructure(0,91,8,5,2,true,10.0f,"%1.1f", "%",2));
        if (Globals.ENG) {
            // Sole row of family 502 and 3, at 2 with 1; it is ENG-only.
            mGlobals.parameterArray.put("Wiggle Cal", new ParameterStructure(0,502,3,2,1,true,1,"%1.0f", "",1));
        }
        mGlobals.parameterArray.put("Yaw", new ParameterStructure(0,22,19,5,2,true,100.0f,"%1.2f", "\u00B0",0));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Yaw Bias", new ParameterStructure(0,10,41,9,4,true,10000.0f,"%1.4f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Yaw Control", new ParameterStructure(0,21,19,17,2,false,1,"%1.0f", "",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Yaw Error", new ParameterStructure(0,22,19,11,2,true,10.0f,"%1.1f", "\u00B0",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Yaw Gyro Scale", new ParameterStructure(0,100,24,6,2,true,100.0f,"%1.2f", "mV/\u00B0/s",2));
        }
        if (Globals.ENG) {
            // The four yaw-induced rows sit at 16 to 22 of family 100, each with 1000.0f and three
            // decimals. The Calibration group lists them roll, pitch, roll inverted, pitch
            // inverted.
            mGlobals.parameterArray.put("Yaw Induced Pitch Compensation", new ParameterStructure(0,100,24,18,2,true,1000.0f,"%1.3f", "",2));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Yaw Induced Pitch Compensation Inverted", new ParameterStructure(0,100,24,22,2,true,1000.0f,"%1.3f", "",2));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Yaw Induced Roll Compensation", new ParameterStructure(0,100,24,16,2,true,1000.0f,"%1.3f", "",2));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Yaw Induced Roll Compensation Inverted", new ParameterStructure(0,100,24,20,2,true,1000.0f,"%1.3f", "",2));
        }
        mGlobals.parameterArray.put("Yaw Joint Angle", new ParameterStructure(0,7,7,5,2,true,100.0f,"%1.2f", "\u00B0",0));
        mGlobals.parameterArray.put("Yaw Joint Offset", new ParameterStructure(0,98,14,10,4,true,1,"%1.0f", "",2));
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Yaw PTAT Compensation", new ParameterStructure(0,100,24,12,2,true,100.0f,"%1.2f", "",2));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Yaw Rate", new ParameterStructure(0,21,19,5,2,true,10.0f,"%1.1f", "\u00B0/s",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Yaw Rate Command", new ParameterStructure(0,22,19,17,2,true,10.0f,"%1.1f", "\u00B0/s",0));
        }
        if (Globals.ENG) {
            // ENG-only, at 4 of family 83 with '°/s'. Unlike the angle rows of that family it
            // carries no pair.
            mGlobals.parameterArray.put("Yaw Rate Control Limit", new ParameterStructure(0,83,13,4,2,true,1,"%1.0f", "\u00B0/s",1));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Yaw Rate Error", new ParameterStructure(0,21,19,11,2,false,10.0f,"%1.1f", "\u00B0/s",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Yaw Rate Filt", new ParameterStructure(0,10,41,37,4,true,100.0f,"%1.2f", "\u00B0/s",0));
        }
        if (Globals.ENG) {
            mGlobals.parameterArray.put("Yaw Rate Raw", new ParameterStructure(0,10,41,25,4,true,100.0f,"%1.2f", "\u00B0/s",0));
        }
        // At 9 of family 19, two-wide and unsigned, while 'PC Year' is signed.
        mGlobals.parameterArray.put("Year", new ParameterStructure(0,19,21,9,2,false,1,"%1.0f", "",0));
        // Signed, carrying -100 and 100, with the unit '%'; it opens family 291 at 2.
        mGlobals.parameterArray.put("Zoom Rate Scale", new ParameterStructure(0,291,12,2,2,true,1,"%1.0f", "%",1,0,-100,100,""));

        // Similarly to above, add new parameter sets.
        // strings here list the parameters that belong to the set.

        mGlobals.parameterSets.put("Cal Control", new String[]{
                "Calibration Select",
                "Calibration Start",
                "Calibration Temp Step",
                "Calibration Temp Points",
                "Puck Serial Number",
                "Puck Hardware Rev",

        });

        // Lists in roll, pitch, yaw order the gyro, PTAT and yaw-induced values, then the
        // accelerometer and magnetometer limits and tempcos, the motor current, the voltage
        // calibration and the joint offsets. These 35 names are exactly the rows registered with 2
        // as their last argument. All but 'Voltage Calibration' and the three joint offsets are
        // ENG-only, so with ENG false only those four have entries.
        mGlobals.parameterSets.put("Calibration", new String[]{
                "Roll Gyro Scale",
                "Pitch Gyro Scale",
                "Yaw Gyro Scale",
                "Roll PTAT Compensation",
                "Pitch PTAT Compensation",
                "Yaw PTAT Compensation",
                "PTAT Ref",
                "Yaw Induced Roll Compensation",
                "Yaw Induced Pitch Compensation",
                "Yaw Induced Roll Compensation Inverted",
                "Yaw Induced Pitch Compensation Inverted",
                "Accel X Max",
                "Accel Y Max",
                "Accel Z Max",
                "Accel X Min",
                "Accel Y Min",
                "Accel Z Min",
                "Accel X Offset Tempco",
                "Accel Y Offset Tempco",
                "Accel Z Offset Tempco",
                "Accel X Scale Tempco",
                "Accel Y Scale Tempco",
                "Accel Z Scale Tempco",
                "Accel Temp Ref",
                "Magnetometer X Max",
                "Magnetometer Y Max",
                "Magnetometer Z Max",
                "Magnetometer X Min",
                "Magnetometer Y Min",
                "Magnetometer Z Min",
                "Available Motor Current",
                "Voltage Calibration",
                "Roll Joint Offset",
                "Pitch Joint Offset",
                "Yaw Joint Offset"
        });

        // The eight ENG-only debug rows of family 124. A trailing comma after the last name is
        // allowed in a Java array initializer and adds no element.
        mGlobals.parameterSets.put("Debug", new String[] {
                "Debug 0",
                "Debug 1",
                "Debug 2",
                "Debug 3",
                "Debug 4",
                "Debug 5",
                "Debug 6",
                "Debug 7",
        });

        // Both names come from family 1124 and are ENG-only, so with ENG false this group names
        // two parameters that were never put.
        mGlobals.parameterSets.put("Debug QX", new String[] {
                "Debug 1124 1",
                "Debug 1124 2"
        });

        // Mixes rows registered whatever ENG is with ENG-only ones. The always-present rows are
        // motion booting, shaky-cam, jolt rejection, maniac mode, the gyro and output filters, and
        // the DFM and tau rows of family 384. The ENG-only rows are the gain schedule, notches,
        // motor current, GPS filter and threshold, heading K and the accelerometer, magnet and GPS
        // K values.
        mGlobals.parameterSets.put("Expert", new String[]{
                "Motion Booting",
                "Shaky-cam Pan",
                "Shaky-cam Tilt",
                "Jolt Rejection",
                "Roll Joint Gain Schedule",
                "Roll Actuator Notch",
                "Tilt Actuator Notch",
                "Max Motor Current",
                "Maniac Mode",
                "Gyro Filter",
                "Output Filter",
                "Output Roll Filter",
                "Output Tilt Filter",
                "Output Pan Filter",
                "GPS Velocity Filter",
                "GPS Acceleration Threshold",
                "Auto Heading K",
                "Accel K1",
                "Accel K2",
                "Magnet K1",
                "Magnet K2",
                "GPS Accel K1",
                "GPS Velocity K3",
                "GPS Position K4",
                "Enable DFM",
                "DFM K1 Tau",
                "DFM K2 Tau",
                "K1 Accel Tau",
                "K2 Accel Tau",
                "K1 Mag Tau",
                "K2 Mag Tau",
                "Dynamic Accel K1 Minimum Tau",
                "Dynamic Accel Correction Coefficient",
        });

        // Every name here is registered outside the ENG checks except 'Tilt Trim' and 'GPS
        // Assist'.
        mGlobals.parameterSets.put("General", new String[]{
                "Gimbal Application",
                "Roll Trim",
                "Max Roll Angle",
                "Tilt Trim",
                "Max Tilt Angle",
                "Min Tilt Angle",
                "Pan Trim",
                "Max Control Rate",
                "Heading Assist",
                "Declination",
                "GPS Assist",
                "Start Compass Cal",
                "Logging Rate",
                "Data Logging",
                "Diagnostics Enable",
                "Diagnostics Mode",
                "Motor Kill",
        });

        // Draws on family 97 for the joystick, remote and control-mode rows, on family 106 for the
        // speed adjustment, on 113 for mimic mode and on 311 for anti-slap, accel setting and 360
        // roll. 'Remote LP Filter' and 'Roll Control Mode' are ENG-only.
        mGlobals.parameterSets.put("Input Config", new String[]{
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
                "Mimic Mode",
                "Anti-Slap",
                "Accel Setting",
                "360 Roll",
        });

        // Pan and tilt rows come from family 106, roll rows from 306 and the two presets from 350
        // and 351. None is gated by ENG, so the whole group resolves either way.
        mGlobals.parameterSets.put("Majestic Config", new String[] {
                "Pan Smoothing",
                "Pan Window",
                "Pan Majestic Span",
                "Tilt Mode",
                "Tilt Smoothing",
                "Tilt Window",
                "Tilt Majestic Span",
                "Roll Mode",
                "Roll Smoothing",
                "Roll Window",
                "Roll Majestic Span",
                "Majestic Window Preset",
                "Majestic Response Preset",
        });

        // The set's name quotes the two second arguments its rows use: the temperature and
        // acceleration-limit rows come from 116, and the knob and handle mappings from 117.
        mGlobals.parameterSets.put("Pilot (116 117)", new String[] {
                "Motor Temperature Method",
                "Motor Temperature Limit Start",
                "Motor Temperature Limit Range",
                "Roll Accel Limit",
                "Tilt Accel Limit",
                "Pan Accel Limit",
                "Pilot Knob Index",
                "Pilot Knob Main Input Mapping",
                "Pilot Knob Mode",
                "Pilot Knob Button A Mapping",
                "Pilot Knob Button B Mapping",
                "Pilot Handle Force Input Mapping",
                "Pilot Handle Slider Input Mapping",
                "Pilot Handle Button A Mapping",
                "Pilot Handle Button B Mapping"
        });

        // 'Radio Type' plus the seven mapping rows, all from family 96, each mapping carrying -12
        // and 12 as its pair.
        mGlobals.parameterSets.put("Remote Controller Config", new String[]{
                "Radio Type",
                "Map Remote Mode",
                "Map Remote Pan",
                "Map Remote Pan Rate",
                "Map Remote Tilt",
                "Map Remote Tilt Rate",
                "Map Remote Roll Trim",
                "Map Remote Shutter"
        });

        // The four tail rows of family 84, none gated by ENG.
        mGlobals.parameterSets.put("RM024 Radio Settings", new String[]{
                "Priority",
                "Channel Number",
                "Power Level",
                "Bind ID"
        });

        // All rows but 'Manual Shutter' come from family 110, whose only row left out is 'Aux Port
        // Function'. 'Manual Shutter' comes from family 94.
        mGlobals.parameterSets.put("Shooting Config", new String[] {
                "Shooting Mode",
                "Shutter Type",
                "Timelapse Interval",
                "Shutter Speed",
                "Keyframe Index",
                "Number of Keyframes",
                "Keyframe Tilt Degs",
                "Keyframe Pan Degs",
                "Keyframe Pan Revs",
                "Keyframe Hours",
                "Keyframe Minutes",
                "Keyframe Seconds",
                "Keyframe Set Here",
                "Tilt Curve Fit",
                "Pan Curve Fit",
                "Timelapse Preview",
                "Target Clip FPS",
                "Frame Overlap",
                "Lens Focal Length",
                "Sensor Width",
                "Sensor Height",
                "Pointing Accuracy",
                "Manual Shutter",
                "Tilt Control 1 Diff",
                "Tilt Control 1 Weight",
                "Tilt Control 2 Diff",
                "Tilt Control 2 Weight",
                "Pan Control 1 Diff",
                "Pan Control 1 Weight",
                "Pan Control 2 Diff",
                "Pan Control 2 Weight",
        });

        // Mode, enable, height offset and 'Target Here' from family 111 are always present.
        // Latitude, longitude and altitude from family 73 are ENG-only.
        mGlobals.parameterSets.put("Target", new String[] {
                "Target Mode",
                "Target Enable",
                "Target Height Offset",
                "Target Latitude",
                "Target Longitude",
                "Target Altitude",
                "Target Here",
        });

        // Every name except 'Joint Cal' is ENG-only, so with ENG false this group resolves to that
        // single parameter.
        mGlobals.parameterSets.put("Test", new String[] {
                "Tilt Step",
                "Roll Step",
                "Pan Step",
                "Joint Cal",
                "Cat Distance",
                "Cat Speed",
                "Tilt Axis Control",
                "Roll Axis Control",
                "Pan Axis Control",
        });

        mGlobals.parameterSets.put("Tuning", new String[] {
                "Pan Hold Strength",
                "Pan Stiffness",
                "Pan Rate I",
                "Pan Rate D",
                "Tilt Hold Strength",
                "Tilt Stiffness",
                "Tilt Rate I",
                "Tilt Rate D",
                "Roll Hold Strength",
                "Roll Stiffness",
                "Roll Rate I",
                "Roll Rate D",
                "Autotune Start",
                "Autotune Percentage",
        });

        // Names each of the fifteen groups put above exactly once, in an order unrelated to the
        // put calls. The strings must match the parameterSets keys character for character, since
        // nothing else links them.
        mGlobals.parameterSetOrder = new String[] {
                "Tuning",
                "Majestic Config",
                "General",
                "Test",
                "Input Config",
                "Remote Controller Config",
                "Shooting Config",
                "Target",
                "Expert",
                "Cal Control",
                "Calibration",
                "Debug",
                "RM024 Radio Settings",
                "Pilot (116 117)",
                "Debug QX",
        };

        // Add indicator to indicator array
        mGlobals.indicatorArray.add(new IndicatorStructure(7, 5, 7,null, "Status",
                new String[] {"BOOTING","ERROR", "ALIVE","RUNNING","BATT FLAT","SETDOWN"},
                new int[] {
                        R.drawable.status_box_grey,
                        R.drawable.status_box_red,
                        R.drawable.status_box_grey,
                        R.drawable.status_box_cyan,
                        R.drawable.status_box_red,
                        R.drawable.status_box_cyan
                }));
        // In every indicator here the label and drawable arrays have the same length and pair by
        // position: 'GOOD' goes with cyan and 'BAD' with grey. Five indicators pass 7 first and
        // three pass 6. Within each of those groups the second argument differs from one indicator
        // to the next.
        mGlobals.indicatorArray.add(new IndicatorStructure(7, 0, 1,null, "Compass",
                new String[] {"GOOD", "BAD"},
                new int[] {
                        R.drawable.status_box_cyan,
                        R.drawable.status_box_grey,
                }));
        // Same two-slot shape as Compass, with 2 as its second argument; only the second label,
        // 'NONE', differs.
        mGlobals.indicatorArray.add(new IndicatorStructure(7, 2, 1,null, "Radio",
                new String[] {"GOOD", "NONE"},
                new int[] {
                        R.drawable.status_box_cyan,
                        R.drawable.status_box_grey,
                }));
        // Same shape again with second argument 1; 'NO LOCK' pairs with grey.
        mGlobals.indicatorArray.add(new IndicatorStructure(7, 1, 1,null, "GPS",
                new String[] {"GOOD", "NO LOCK"},
                new int[] {
                        R.drawable.status_box_cyan,
                        R.drawable.status_box_grey,
                }));
        // Reverses the order used by Compass, Radio and GPS: the grey 'NO LOCK' comes first and
        // the cyan 'LOCK' second.
        mGlobals.indicatorArray.add(new IndicatorStructure(7, 3, 1,null, "Position",
                new String[] {"NO LOCK", "LOCK"},
                new int[] {
                        R.drawable.status_box_grey,
                        R.drawable.status_box_cyan,
                }));
        // Four labels, all with the cyan box, and 7 as its third argument, like Status, which has
        // six labels.
        mGlobals.indicatorArray.add(new IndicatorStructure(6, 1, 7,null, "Mode",
                new String[] {"NORMAL", "MIMIC", "TARGET", "T-LAPSE"},
                new int[] {
                        R.drawable.status_box_cyan,
                        R.drawable.status_box_cyan,
                        R.drawable.status_box_cyan,
                        R.drawable.status_box_cyan,
                }));
        // Drive and IMU share first argument 6 and third argument 3, differ in the second (4 and
        // 6), and both pair 'ERROR' with red.
        mGlobals.indicatorArray.add(new IndicatorStructure(6, 4, 3,null, "Drive",
                new String[] {"GOOD", "ERROR"},
                new int[] {
                        R.drawable.status_box_cyan,
                        R.drawable.status_box_red,
                }));
        mGlobals.indicatorArray.add(new IndicatorStructure(6, 6, 3,null, "IMU",
                new String[] {"GOOD", "ERROR"},
                new int[] {
                        R.drawable.status_box_cyan,
                        R.drawable.status_box_red,
                }));


        // Add progress bar to progressbar array
        mGlobals.progressBarArray.add(new ProgressBarStructure("Battery Voltage", null, "BATT", "%", "%1.1f", 21.05f, 25.25f, 21.6f, 21.6f	,R.drawable.status_progress_bar_red	,R.drawable.status_progress_bar_red		,R.drawable.status_progress_bar, 40, 42, 150));
        // Each bar's first string must equal a parameterArray key, and all four bars name rows
        // registered outside the ENG checks. The two values after the 0 to 12 range are equal
        // (6.0), and all three drawable slots use the plain bar.
        mGlobals.progressBarArray.add(new ProgressBarStructure("GPS Satellites", null, "SATS", "", "%1.0f", 0.0f, 12.0f, 6.0f, 6.0f,R.drawable.status_progress_bar, R.drawable.status_progress_bar,R.drawable.status_progress_bar, 40, 24, 120));
        // Covers -20 to 70 with 55.0 repeated, and is the only bar with red in the third slot; the
        // Battery Voltage bar puts red in the first two.
        mGlobals.progressBarArray.add(new ProgressBarStructure("Temperature", null, "TEMP", "C", "%1.0f", -20.0f, 70.0f, 55.0f, 55.0f, R.drawable.status_progress_bar, R.drawable.status_progress_bar, R.drawable.status_progress_bar_red, 40, 36, 120));
        // Spans 0 to 100 to suit the '%' unit of 'Timelapse Progress'. That row is registered with
        // 100.0f and two decimals, while this bar formats with '%1.0f'.
        mGlobals.progressBarArray.add(new ProgressBarStructure("Timelapse Progress", null, "TL", "%", "%1.0f", 0.0f, 100.0F, 55.0f, 55.0f, R.drawable.status_progress_bar, R.drawable.status_progress_bar, R.drawable.status_progress_bar, 40, 52, 200));



        // Add to menu array: menu item id and displayed name
        mGlobals.menuArray.put(R.id.menu_write_config,  "Write Settings"	);
        // Each key is a generated Android R.id constant and each value the text for it; a constant
        // with no matching resource fails to compile.
        mGlobals.menuArray.put(R.id.menu_read_config,   "Read Settings"		);
        mGlobals.menuArray.put(R.id.menu_default_config,"Default Settings"	);
        mGlobals.menuArray.put(R.id.menu_read_controller_factorycal,   "Restore Factory Cal"	);
        mGlobals.menuArray.put(R.id.menu_bind_spektrum,   "Bind Radio"		);
        mGlobals.menuArray.put(R.id.menu_autotune,   "Autotune"	    	);
        mGlobals.menuArray.put(R.id.menu_compass_cal,   "Compass Calibration"			);
        mGlobals.menuArray.put(R.id.menu_reset_controller,   "Reset Controller"	    	);
        mGlobals.menuArray.put(R.id.menu_save_config,	   "Save Settings"	);
        mGlobals.menuArray.put(R.id.menu_load_config,   "Load Settings"	    	);


        // Set up the machine fail menu
        mGlobals.machineFail = new MachineFailStructure(
                7,
                4,
                31,
                2,
                new String[] {
                        "Accelerometer",
                        "Gyro",
                        "Compass",
                        "Barometer",
                        "GPS",
                        "Battery",
                        "Attitude",
                        "Bluetooth",
                        "Drive",
                        "Calibration",
                        "Gimbal",
                        "Config",
                        "",
                        "",
                        "",
                        ""
                }
        );

        // Add entries to Parameter Choice table. This defines (per parameter) the names for values.
        // Entry -> Value

        mGlobals.parameterChoice.put("360 Roll",new String[] {
                "",
                "OFF",
                "ON"
        });
        // Value 1 reads 'NO LIMIT' and 4 reads 'SLOW'. Index 0 is empty, as in most tables here,
        // so the first named value is 1.
        mGlobals.parameterChoice.put("Accel Setting",new String[] {
                "",
                "NO LIMIT",
                "FAST",
                "MED",
                "SLOW"
        });
        mGlobals.parameterChoice.put("Anti-Slap",new String[] {
                "",
                "OFF",
                "ON"
        });
        // Only index 2 has text, 'Running'. 'Calibration Start', 'Manual Shutter' and 'Target
        // Here' use the same three-slot shape with text only at 2.
        mGlobals.parameterChoice.put("Autotune Start",new String[] {
                "",
                "",
                "Running"
        });
        mGlobals.parameterChoice.put("Aux Port Function",new String[] {
                "",
                "UART",
                "Shutter"
        });
        mGlobals.parameterChoice.put("Calibrate FIZ On Boot",new String[] {
                "",
                "OFF",
                "ON"
        });
        // Values 1 to 6 name the calibration kinds, 'Accel' at 1 to 'GCU report' at 6. The row it
        // labels is ENG-only, so with ENG false this entry names a missing key.
        mGlobals.parameterChoice.put("Calibration Select",new String[] {
                "",
                "Accel",
                "Cross-axis",
                "Cross-axis inv",
                "Tempco",
                "Puck report",
                "GCU report"
        });
        mGlobals.parameterChoice.put("Calibration Start",new String[] {
                "",
                "",
                "Running"
        });
        // Seven labels for values 1 to 7, matching a one-wide row.
        mGlobals.parameterChoice.put("Camera Type",new String[] {
                "",
                "RED Epic",
                "RED RCP",
                "RED One",
                "LANC Canon BM",
                "Lanc Sony",
                "Sony Multi",
                "ARRI RS"
        });
        mGlobals.parameterChoice.put("Data Logging",new String[] {
                "",
                "Off",
                "On"
        });
        // The comma after 'Airborne' adds no element, so there are three slots: empty, 'Handheld'
        // at 1 and 'Airborne' at 2.
        mGlobals.parameterChoice.put("Gimbal Application",new String[] {
                "",
                "Handheld",
                "Airborne",
        });
        mGlobals.parameterChoice.put("GPS Assist",new String[] {
                "",
                "Off",
                "On"
        });
        // Value 3 reads 'Fixed Mount'.
        mGlobals.parameterChoice.put("Heading Assist",new String[] {
                "",
                "Off",
                "Compass",
                "Fixed Mount"
        });
        mGlobals.parameterChoice.put("Joint Cal",new String[] {
                "",
                "Off",
                "Set"
        });
        // Unlike most tables, index 0 carries text, 'Slewing...', while index 1 is empty and 2
        // reads 'Set'.
        mGlobals.parameterChoice.put("Keyframe Set Here",new String[] {
                "Slewing...",
                "",
                "Set"
        });
        // Eight slots from 'NOTHING' at 1 to 'CANCEL' at 7; value 5 reads 'START_TL'.
        mGlobals.parameterChoice.put("KF Action Cmd",new String[] {
                "",
                "NOTHING",
                "MOVE_TO_KF",
                "MOVE_FIRST_KF",
                "MOVE_LAST_KF",
                "START_TL",
                "START_PREVIEW",
                "CANCEL"
        });
        // Fourteen slots from 'NOTHING' at 1 to 'RECALCULATE' at 13; value 9 reads 'DEL_KF' and 10
        // reads 'DEL_ALL_KFs'.
        mGlobals.parameterChoice.put("KF Programming Cmd",new String[] {
                "",
                "NOTHING",
                "ADD_KF",
                "REPLACE_KF",
                "INSERT_KF",
                "ADD_KF_HERE",
                "REPLACE_KF_HERE",
                "INSERT_KF_HERE",
                "RESET_TIME",
                "DEL_KF",
                "DEL_ALL_KFs",
                "STREAM_KF",
                "STREAM_NEXT_KF",
                "RECALCULATE"
        });
        mGlobals.parameterChoice.put("Locked Active Methods",new String[] {
                "",
                "UNLOCKED",
                "LOCKED"
        });
        // The labels are numbers as text: 1 reads '5', 2 reads '10', 3 reads '25'.
        mGlobals.parameterChoice.put("Logging Rate",new String[] {
                "",
                "5",
                "10",
                "25"
        });
        // Index 0 reads 'NOT SET', so values 0 to 5 all have text, with 5 being 'USER'. 'Majestic
        // Window Preset' below has the same shape.
        mGlobals.parameterChoice.put("Majestic Response Preset",new String[] {
                "NOT SET",
                "SLOW",
                "MEDIUM",
                "FAST",
                "WHIP",
                "USER"
        });
        mGlobals.parameterChoice.put("Majestic Window Preset",new String[] {
                "NOT SET",
                "ZERO",
                "SMALL",
                "MEDIUM",
                "WIDE",
                "USER"
        });
        mGlobals.parameterChoice.put("Maniac Mode",new String[] {
                "",
                "OFF",
                "ON"
        });
        mGlobals.parameterChoice.put("Manual Shutter",new String[] {
                "",
                "",
                "Click"
        });
        // Four labels at 1 to 4; value 4 reads 'Maj Pan&Tilt'.
        mGlobals.parameterChoice.put("Mimic Mode",new String[] {
                "",
                "Direct",
                "Level Roll",
                "Majestic Pan",
                "Maj Pan&Tilt"
        });
        // Value 1 reads 'Off' and 4 reads 'Live'.
        mGlobals.parameterChoice.put("Motion Booting",new String[] {
                "",
                "Off",
                "Motion",
                "Once",
                "Live"
        });
        mGlobals.parameterChoice.put("Motor Kill",new String[] {
                "",
                "OFF",
                "ON"
        });
        // The pan, roll and tilt axis-control tables hold the same five labels, 'Normal' at 1 to
        // 'Joint Rate' at 5, and all three rows they label are ENG-only.
        mGlobals.parameterChoice.put("Pan Axis Control",new String[] {
                "",
                "Normal",
                "Joint Angle",
                "Gyro Rate",
                "Disabled",
                "Joint Rate"
        });
        // 'Pan Curve', 'Pan Curve Fit', 'Roll Curve', 'Tilt Curve' and 'Tilt Curve Fit' use the
        // same four slots: empty, 'Linear', 'Cubic', 'Bezier'.
        mGlobals.parameterChoice.put("Pan Curve",new String[] {
                "",
                "Linear",
                "Cubic",
                "Bezier"
        });
        mGlobals.parameterChoice.put("Pan Curve Fit",new String[] {
                "",
                "Linear",
                "Cubic",
                "Bezier"
        });
        mGlobals.parameterChoice.put("Pan/Tilt Remote Speed Adjustment",new String[] {
                "",
                "Combined",
                "Separate"
        });
        // The seven pilot mapping tables are identical, labelling 1 to 4 as 'A' to 'D'. Each is a
        // separate array, so editing one leaves the rest unchanged.
        mGlobals.parameterChoice.put("Pilot Handle Button A Mapping", new String[] {
                "",
                "A",
                "B",
                "C",
                "D"
        });
        mGlobals.parameterChoice.put("Pilot Handle Button B Mapping", new String[] {
                "",
                "A",
                "B",
                "C",
                "D"
        });
        mGlobals.parameterChoice.put("Pilot Handle Force Input Mapping", new String[] {
                "",
                "A",
                "B",
                "C",
                "D"
        });
        mGlobals.parameterChoice.put("Pilot Handle Slider Input Mapping", new String[] {
                "",
                "A",
                "B",
                "C",
                "D"
        });
        mGlobals.parameterChoice.put("Pilot Knob Button A Mapping", new String[] {
                "",
                "A",
                "B",
                "C",
                "D"
        });
        mGlobals.parameterChoice.put("Pilot Knob Button B Mapping", new String[] {
                "",
                "A",
                "B",
                "C",
                "D"
        });
        mGlobals.parameterChoice.put("Pilot Knob Main Input Mapping", new String[] {
                "",
                "A",
                "B",
                "C",
                "D"
        });
        mGlobals.parameterChoice.put("Pilot Knob Mode",new String[] {
                "",
                "ABS",
                "RATE"
        });
        mGlobals.parameterChoice.put("Power Supply",new String[] {
                "",
                "LiPo",
                "External"
        });
        mGlobals.parameterChoice.put("Priority",new String[] {
                "",
                "First",
                "Second"
        });
        // Six labels at values 1 to 6.
        mGlobals.parameterChoice.put("Radio Type",new String[] {
                "",
                "DSM2 1024",
                "DSM2 2048",
                "DSMX 1024",
                "DSMX 2048",
                "SBUS",
                "M\u014dVI Controller"
        });
        mGlobals.parameterChoice.put("Roll Actuator Notch",new String[] {
                "",
                "Off",
                "On"
        });
        mGlobals.parameterChoice.put("Roll Axis Control",new String[] {
                "",
                "Normal",
                "Joint Angle",
                "Gyro Rate",
                "Disabled",
                "Joint Rate"
        });
        mGlobals.parameterChoice.put("Roll Control Mode",new String[] {
                "",
                "Rate",
                "Angle"
        });
        mGlobals.parameterChoice.put("Roll Curve",new String[] {
                "",
                "Linear",
                "Cubic",
                "Bezier"
        });
        mGlobals.parameterChoice.put("Roll Joint Gain Schedule",new String[] {
                "",
                "Off",
                "On"
        });
        mGlobals.parameterChoice.put("Roll Mode",new String[] {
                "",
                "Level",
                "Maj. Angle"
        });
        // Sixteen slots: 1 'Normal', 4 'TL static', 7 '2x2', 15 'Sphere'.
        mGlobals.parameterChoice.put("Shooting Mode",new String[] {
                "",
                "Normal",
                "Shoot level",
                "Shoot down",
                "TL static",
                "Timelapse",
                "TL step",
                "2x2",
                "3x3",
                "4x4",
                "1xPano",
                "2xPano",
                "3xPano",
                "4xPano",
                "Down-hemi",
                "Sphere"
        });
        mGlobals.parameterChoice.put("Shutter Type",new String[] {
                "",
                "Pulsed",
                "Latched",
                "Camera I/F"
        });
        // Eleven slots: 0 and 1 empty, 2 'Run', orientation prompts at 3 to 7, 'WAIT...' at 8,
        // 'CAL BAD' at 9 and 'CAL GOOD' at 10.
        mGlobals.parameterChoice.put("Start Compass Cal",new String[] {
                "",
                "",
                "Run",
                "Face North Pitch +180",
                "Pitch -180",
                "Level Face East",
                "Roll +180",
                "Roll -180",
                "WAIT...",
                "CAL BAD",
                "CAL GOOD"
        });
        mGlobals.parameterChoice.put("Target Enable",new String[] {
                "",
                "Off",
                "On"
        });
        mGlobals.parameterChoice.put("Target Here",new String[] {
                "",
                "",
                "Set"
        });
        mGlobals.parameterChoice.put("Target Mode",new String[] {
                "",
                "Position",
                "Pos+Alt"
        });
        mGlobals.parameterChoice.put("Tilt Actuator Notch",new String[] {
                "",
                "Off",
                "On"
        });
        mGlobals.parameterChoice.put("Tilt Axis Control", new String[] {
                "",
                "Normal",
                "Joint Angle",
                "Gyro Rate",
                "Disabled",
                "Joint Rate"
        });
        mGlobals.parameterChoice.put("Tilt Control Mode",new String[] {
                "",
                "Rate",
                "Angle"
        });
        mGlobals.parameterChoice.put("Tilt Curve",new String[] {
                "",
                "Linear",
                "Cubic",
                "Bezier"
        });
        mGlobals.parameterChoice.put("Tilt Curve Fit",new String[] {
                "",
                "Linear",
                "Cubic",
                "Bezier"
        });
        mGlobals.parameterChoice.put("Tilt Mode",new String[] {
                "",
                "Smooth Lock",
                "Maj. Angle",
                "Maj. Offset"
        });
        // Index 0 holds a single space rather than an empty string; 1 and 2 read 'Off' and 'On'.
        mGlobals.parameterChoice.put("Timelapse Preview", new String[] {
                " ",
                "Off",
                "On"
        });
        // Five levels at 1 to 5, from 'VERY LIGHT' to 'VERY HEAVY'.
        mGlobals.parameterChoice.put("TSU Dampening",new String[] {
                "",
                "VERY LIGHT",
                "LIGHT",
                "MEDIUM",
                "HEAVY",
                "VERY HEAVY"
        });
        // Eleven slots, with six models at 1 to 6 and 'CUSTOM 1' to 'CUSTOM 4' at 7 to 10.
        mGlobals.parameterChoice.put("TSU Motor Model", new String[] {
                "",
                "REDROCK",
                "HEDEN M26",
                "HEDEN M21",
                "HOCUS AXIS1",
                "HOCUS REFLEX",
                "CHROSZIEL 100M",
                "CUSTOM 1",
                "CUSTOM 2",
                "CUSTOM 3",
                "CUSTOM 4"

        });
        mGlobals.parameterChoice.put("TSU SpeedLim", new String[] {
                "",
                "VERY SLOW",
                "SLOW",
                "MEDIUM",
                "FAST",
                "VERY FAST"
        });
        mGlobals.parameterChoice.put("TSU TorqueLim", new String[] {
                "",
                "VERY LOW",
                "LOW",
                "MEDIUM",
                "HIGH",
                "VERY HIGH"
        });
        // Labels 1 to 4 as 'LOW', 'REGULAR', 'PLUS', 'CUSTOM' for a row that is four-wide in
        // family 455.
        mGlobals.parameterChoice.put("Tuning Active Method Status", new String[] {
                "",
                "LOW",
                "REGULAR",
                "PLUS",
                "CUSTOM",
        });


        // Chart sets

        mGlobals.chartSetParameters.put("Attitude", new String[] {
                "Roll",
                "Pitch",
                "Yaw"
        });
        // The Attitude chart set is spread over six maps keyed by the same string, each array
        // holding one element per chart parameter: roll and pitch get 10, yaw 50.
        mGlobals.chartSetScales.put("Attitude", new float[]{
                10,
                10,
                50
        });
        // All three offsets are zero.
        mGlobals.chartSetOffsets.put("Attitude", new float[] {
                0,
                0,
                0
        });
        // The map simply lists 0, 1, 2 in order.
        mGlobals.chartSetMap.put("Attitude", new int[] {
                0,
                1,
                2
        });
        mGlobals.chartSetAutoOffsets.put("Attitude", new boolean[] {
                false,
                false,
                false
        });
        mGlobals.chartSetEnable.put("Attitude", new boolean[]{
                true,
                true,
                true
        });
        // 22 equals the second argument shared by 'Roll', 'Pitch' and 'Yaw'. Each chart set's
        // value here matches its rows' second argument in the same way: 1, 4, 9, 8 and 27 below.
        mGlobals.chartSetAttribs.put("Attitude", 22);
        // Four rows from family 1 and 23, matching the value 1 set below.
        mGlobals.chartSetParameters.put("General", new String[] {
                "Battery Voltage",
                "Charge Used",
                "Temperature",
                "Pressure"
        });
        // Paired by position with the names above: 2 for voltage, 1000.0f for charge, 5 for
        // temperature, 50 for pressure.
        mGlobals.chartSetScales.put("General", new float[]{
                2,
                1000.0f,
                5,
                50
        });
        // Non-zero offsets, -10, -5000, -50 and -900, where Attitude used zeros.
        mGlobals.chartSetOffsets.put("General", new float[] {
                -10,
                -5000,
                -50,
                -900
        });
        mGlobals.chartSetMap.put("General", new int[] {
                0,
                1,
                2,
                3
        });
        mGlobals.chartSetAutoOffsets.put("General", new boolean[] {
                false,
                false,
                false,
                false
        });
        // The second flag is false, so 'Charge Used' is the one General entry disabled, though its
        // scale and offset are still set.
        mGlobals.chartSetEnable.put("General", new boolean[]{
                true,
                false,
                true,
                true
        });
        mGlobals.chartSetAttribs.put("General", 1);
        // Seven rows of family 4; 'GPS Heading' from that family is not listed.
        mGlobals.chartSetParameters.put("GPS", new String[] {
                "Latitude",
                "Longitude",
                "GPS Altitude",
                "GPS Ground Speed",
                "GPS Hacc",
                "GPS Vacc",
                "GPS Sacc"
        });
        mGlobals.chartSetScales.put("GPS", new float[]{
                10,
                10,
                10,
                10,
                10,
                10,
                10,
                10
        });
        mGlobals.chartSetOffsets.put("GPS", new float[] {
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0
        });
        mGlobals.chartSetMap.put("GPS", new int[] {
                0,
                1,
                2,
                3,
                4,
                5,
                6,
                7
        });
        mGlobals.chartSetAutoOffsets.put("GPS", new boolean[] {
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false
        });
        mGlobals.chartSetEnable.put("GPS", new boolean[]{
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true
        });
        // 4 matches the second argument of the GPS rows.
        mGlobals.chartSetAttribs.put("GPS", 4);
        // The three output rows of family 9, in tilt, roll, pan order.
        mGlobals.chartSetParameters.put("Motors", new String[] {
                "Motor Tilt",
                "Motor Roll",
                "Motor Pan"
        });
        mGlobals.chartSetScales.put("Motors", new float[]{
                20,
                20,
                20
        });
        mGlobals.chartSetOffsets.put("Motors", new float[] {
                0,
                0,
                0
        });
        mGlobals.chartSetMap.put("Motors", new int[] {
                0,
                1,
                2
        });
        mGlobals.chartSetAutoOffsets.put("Motors", new boolean[] {
                false,
                false,
                false
        });
        mGlobals.chartSetEnable.put("Motors", new boolean[]{
                true,
                true,
                true
        });
        // 9 matches the motor rows' second argument.
        mGlobals.chartSetAttribs.put("Motors", 9);
        // Seven of the nine command rows of family 8, all in μs; CH4 and CH9 are left out.
        mGlobals.chartSetParameters.put("Radio", new String[] {
                "RC cmd Mode",
                "RC cmd Tilt",
                "RC cmd Pan",
                "RC cmd Roll Trim",
                "RC cmd Pan Rate",
                "RC cmd Tilt Rate",
                "RC cmd Shutter"
        });
        mGlobals.chartSetScales.put("Radio", new float[]{
                100,
                100,
                100,
                100,
                100,
                100,
                100,
                100
        });
        // Each offset is -1500.
        mGlobals.chartSetOffsets.put("Radio", new float[] {
                -1500,
                -1500,
                -1500,
                -1500,
                -1500,
                -1500,
                -1500,
                -1500
        });
        mGlobals.chartSetMap.put("Radio", new int[] {
                0,
                1,
                2,
                3,
                4,
                5,
                6,
                7
        });
        mGlobals.chartSetAutoOffsets.put("Radio", new boolean[] {
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false
        });
        mGlobals.chartSetEnable.put("Radio", new boolean[]{
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true
        });
        // 8 matches the command rows' second argument.
        mGlobals.chartSetAttribs.put("Radio", 8);
        // The three position rows of family 27, each four-wide with 1000.0f; 'Target Frequency' is
        // not charted.
        mGlobals.chartSetParameters.put("Target", new String[] {
                "Target Position North",
                "Target Position East",
                "Target Position Up"
        });
        mGlobals.chartSetScales.put("Target", new float[]{
                5,
                5,
                5
        });
        mGlobals.chartSetOffsets.put("Target", new float[] {
                0,
                0,
                0
        });
        mGlobals.chartSetMap.put("Target", new int[] {
                0,
                1,
                2
        });
        mGlobals.chartSetAutoOffsets.put("Target", new boolean[] {
                false,
                false,
                false
        });
        mGlobals.chartSetEnable.put("Target", new boolean[]{
                true,
                true,
                true
        });
        // 27 matches the target position rows' second argument.
        mGlobals.chartSetAttribs.put("Target", 27);

    }
}
