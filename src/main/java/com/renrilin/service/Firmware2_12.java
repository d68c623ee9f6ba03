/*
 * Fills the Globals object passed in with one firmware's lookup tables: telemetry and setting
 * definitions keyed by display name, pages of settings, status indicators, progress bars, menu
 * labels, two MachineFailStructure label lists, drop-down labels, flight metrics and chart sets.
 * The two label lists hold 16 and 26 names; both pass 7, 4 and 31 as their first three arguments
 * and differ in the fourth, 2 against 8. All the work is done by one method that only writes into
 * fields of that object, and this class holds no state of its own. The tables are linked only by
 * matching strings, so a parameter key renamed here must also be renamed in every page, progress
 * bar and chart-set list that spells it. The seven chart-set maps share the same sixteen set
 * names, and in most sets index i of the scale, offset, map, auto-offset and enable arrays lines
 * up with the i-th listed parameter.
 */
package com.renrilin.service;

import com.dalvebex.ff_movi_cr.R;

import java.util.ArrayList;

/**
 * Implements the single Globals.Firmware callback and declares no fields, so every effect of using
 * this class lands in the Globals argument rather than in this object.
 */
public class Firmware2_12 implements Globals.Firmware {

    /**
     * Writes this firmware's tables into context. Each target collection is reached through a
     * field of context and used at once with put or add, so all of them must already exist; a null
     * field throws NullPointerException partway through and leaves the earlier tables filled. If
     * the put targets are maps, a second call replaces their entries key by key. indicatorArray
     * and progressBarArray are ArrayLists appended with add, so a second call would list every
     * indicator and bar twice.
     */
    @Override
    public void populateChartsetsAndParameters(Globals context) {
        // Stored as the text "0x0C00", not as a number, so any code needing the numeric value has
        // to parse the hex string itself.
        context.fwAddress = "0x0C00";
        // Plain display text assigned to aboutTitle; nothing else in this method reads it back.
        context.aboutTitle = "SYNAPSE Flight Controller";

        // parameters, ordered alphabetically
        context.parameterArray.put("Accel Magnitude", new ParameterStructure(0, 11, 17, 13, 2, true, 1000.0f, "%1.3f", "g", 0));
        // Two constructor shapes appear: ten arguments, or fourteen where four more follow the
        // tenth. In the comments below, a group means the entries that share the second argument.
        // The third argument stays the same across a group, and the fourth steps by the fifth,
        // which is 1, 2 or 4. Accel Prescale sits in group 29 with Compass Prescale, at positions
        // 13 and 17 with width 4 each, so Compass Prescale ends at 17 + 4 = 21, the group's third
        // argument.
        context.parameterArray.put("Accel Prescale", new ParameterStructure(0, 29, 21, 13, 4, true, 1.0f, "%1.0f", "", 0));
        // Group 14 packs three width-2 raw readings at 1, 3 and 5. The last one ends at 5 + 2 = 7,
        // which matches the third argument. Widening one entry without moving the later positions
        // would make neighbouring entries overlap.
        context.parameterArray.put("Accel Raw X", new ParameterStructure(0, 14, 7, 1, 2, true, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Accel Raw Y", new ParameterStructure(0, 14, 7, 3, 2, true, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Accel Raw Z", new ParameterStructure(0, 14, 7, 5, 2, true, 1.0f, "%1.0f", "", 0));
        // The seventh argument and the format go together: factor 1000 with three decimals in
        // "%1.3f", factor 100 with two, factor 10 with one and factor 1 with none. Most entries
        // keep this pairing, so a new entry with factor 100 would normally take "%1.2f".
        context.parameterArray.put("Accel X", new ParameterStructure(0, 11, 17, 1, 2, true, 1000.0f, "%1.3f", "g", 0));
        context.parameterArray.put("Accel Y", new ParameterStructure(0, 11, 17, 3, 2, true, 1000.0f, "%1.3f", "g", 0));
        context.parameterArray.put("Accel Z", new ParameterStructure(0, 11, 17, 5, 2, true, 1000.0f, "%1.3f", "g", 0));
        // Group 28 is a row of nine width-1 entries at positions 1 to 9, three each for
        // accelerometer, compass and gyro, ending at 10, its third argument. The sixth argument is
        // false throughout this group, while the multi-byte readings above pass true.
        context.parameterArray.put("Accelerometer Invert X", new ParameterStructure(0, 28, 10, 1, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Accelerometer Invert Y", new ParameterStructure(0, 28, 10, 2, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Accelerometer Invert Z", new ParameterStructure(0, 28, 10, 3, 1, false, 1.0f, "%1.0f", "", 0));
        // This is the first fourteen-argument entry. After the tenth argument 1 come 0, the bounds
        // 2.5 and 4.0, and an empty string. The bounds share the single decimal of the "%1.1f"
        // format, and Land Voltage in the same group 91 repeats the identical range.
        context.parameterArray.put("Alarm Voltage", new ParameterStructure(0, 91, 8, 3, 1, true, 10.0f, "%1.1f", "V/Cell", 1, 0, 2.5, 4.0, ""));
        // Bounds mix float literals such as 40f with double literals such as 2.5 in the line
        // above. Both compile against this constructor, so new bounds may be written either way.
        context.parameterArray.put("Attitude Hold Strength", new ParameterStructure(0, 82, 16, 2, 2, true, 1.0f, "%1.0f", "", 1, 0, 40f, 65f, ""));
        // Group 2 holds roll, pitch and yaw at 1, 3 and 5 with width 2, ending at 7. Because the
        // keys are listed by name, Pitch is put before Roll here even though Roll comes first in
        // position order, so the order of these calls says nothing about positions.
        context.parameterArray.put("Attitude Pitch", new ParameterStructure(0, 2, 7, 3, 2, true, 100.0f, "%1.2f", "°", 0));
        context.parameterArray.put("Attitude Roll", new ParameterStructure(0, 2, 7, 1, 2, true, 100.0f, "%1.2f", "°", 0));
        context.parameterArray.put("Attitude Stiffness", new ParameterStructure(0, 82, 16, 4, 2, true, 1.0f, "%1.0f", "", 1, 0, 50f, 85f, ""));
        context.parameterArray.put("Attitude Yaw", new ParameterStructure(0, 2, 7, 5, 2, true, 100.0f, "%1.2f", "°", 0));
        // No group that holds a tenth argument of 1 places anything at position 1; the lowest used
        // is 2. Group 104 uses 2 for Declination, 3 for Auto Declination, 5 for Auto Compass Cal,
        // 7 for Use Compass and 8 for Start Compass Cal, ending at 9. Auto Compass Cal also has a
        // three-label entry in parameterChoice below: a blank, Off and On.
        context.parameterArray.put("Auto Compass Cal", new ParameterStructure(0, 104, 9, 5, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 1f, ""));
        context.parameterArray.put("Auto Declination", new ParameterStructure(0, 104, 9, 3, 1, true, 1.0f, "%1.0f", "", 1, 0, 0f, 1f, ""));
        // Bounds may be negative. In every fourteen-argument entry here the lower bound comes
        // first and never exceeds the upper one, and this entry keeps that with -3.0 before -0.3.
        context.parameterArray.put("Auto-land Descent Rate", new ParameterStructure(0, 86, 9, 3, 1, true, 10.0f, "%1.1f", "m/s", 1, 0, -3.0, -0.3, ""));
        // Group 26 lays out seven values. The four-byte Position North, East and Up are at 1, 5
        // and 9, GPS Position North and East at 13 and 17, and Barometric Position Up at 21. The
        // two-byte GPS Hacc Hi-res follows at 25, ending at 27. Factor 1000 is printed here with
        // two decimals, unlike the three decimals of Accel X.
        context.parameterArray.put("Barometric Position Up", new ParameterStructure(0, 26, 27, 21, 4, true, 1000.0f, "%1.2f", "m", 0));
        // Group 1 mixes widths: Battery Voltage (2 bytes at 1), GPS Satellites (3), Temperature
        // (4), CPU Load (5), Time (2 at 8), Pressure (2 at 10), IMU Rate (2 at 12) and IMU Systick
        // (17), ending at 18. Positions 6, 7, 14, 15 and 16 are not claimed by any key in this
        // file.
        context.parameterArray.put("Battery Voltage", new ParameterStructure(0, 1, 18, 1, 2, true, 100.0f, "%1.2f", "V", 0));
        context.parameterArray.put("Brightness Signalling LED", new ParameterStructure(0, 111, 35, 2, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 10f, ""));
        // This is the only long-form entry whose tenth argument is 0. Both of its bounds are 0, as
        // with Start Compass Cal below.
        context.parameterArray.put("Calculated Cells", new ParameterStructure(0, 91, 8, 7, 1, true, 1.0f, "%1.0f", "", 0, 0, 0f, 0f, ""));
        // Group 18 holds Servo Tilt, Roll and Shutter at 1, 3 and 7, Camera Tilt and Roll at 9 and
        // 11, and Camera Tilt Cmd and Roll Cmd at 15 and 17. All are width 2, so the last ends at
        // 19 while the third argument is 21. The camera angles use factor 10 with one decimal; the
        // servo entries use factor 1 and a microsecond unit.
        context.parameterArray.put("Camera Roll", new ParameterStructure(0, 18, 21, 11, 2, true, 10.0f, "%1.1f", "°", 0));
        context.parameterArray.put("Camera Roll Cmd", new ParameterStructure(0, 18, 21, 17, 2, true, 10.0f, "%1.1f", "°", 0));
        context.parameterArray.put("Camera Tilt", new ParameterStructure(0, 18, 21, 9, 2, true, 10.0f, "%1.1f", "°", 0));
        context.parameterArray.put("Camera Tilt Cmd", new ParameterStructure(0, 18, 21, 15, 2, true, 10.0f, "%1.1f", "°", 0));
        // Ceiling (position 5) and Safe Height (position 7) in group 86 share the range 15 to 118
        // and the unit m. Both are two bytes wide with factor 1.
        context.parameterArray.put("Ceiling", new ParameterStructure(0, 86, 9, 5, 2, true, 1.0f, "%1.0f", "m", 1, 0, 15f, 118f, ""));
        // This uses the short form, so no bounds are passed. The text "(1-6)" is only the unit
        // label, not a limit set by this call.
        context.parameterArray.put("Cells", new ParameterStructure(0, 91, 8, 2, 1, true, 1.0f, "%1.0f", "(1-6)", 0));
        context.parameterArray.put("Climb Rate", new ParameterStructure(0, 24, 25, 5, 2, true, 100.0f, "%1.2f", "m/s", 0));
        context.parameterArray.put("Compass Invert X", new ParameterStructure(0, 28, 10, 4, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Compass Invert Y", new ParameterStructure(0, 28, 10, 5, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Compass Invert Z", new ParameterStructure(0, 28, 10, 6, 1, false, 1.0f, "%1.0f", "", 0));
        // Group 12 holds Compass X, Y and Z at 1, 3 and 5 with factor 1000, then Compass Magnitude
        // at 7 with factor 100. The last entry ends at 9 though the third argument is 19, so the
        // third argument is not always the end of the last listed entry.
        context.parameterArray.put("Compass Magnitude", new ParameterStructure(0, 12, 19, 7, 2, true, 100.0f, "%1.2f", "", 0));
        context.parameterArray.put("Compass Prescale", new ParameterStructure(0, 29, 21, 17, 4, true, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Compass Raw X", new ParameterStructure(0, 15, 7, 1, 2, true, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Compass Raw Y", new ParameterStructure(0, 15, 7, 3, 2, true, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Compass Raw Z", new ParameterStructure(0, 15, 7, 5, 2, true, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Compass X", new ParameterStructure(0, 12, 19, 1, 2, true, 1000.0f, "%1.3f", "", 0));
        context.parameterArray.put("Compass Y", new ParameterStructure(0, 12, 19, 3, 2, true, 1000.0f, "%1.3f", "", 0));
        context.parameterArray.put("Compass Z", new ParameterStructure(0, 12, 19, 5, 2, true, 1000.0f, "%1.3f", "", 0));
        context.parameterArray.put("CPU Load", new ParameterStructure(0, 1, 18, 5, 1, false, 1.0f, "%1.0f", "%", 0));
        // Group 19 carries SBAS PRN, Mode and System at 6, 7 and 8, then Year at 9 with width 2.
        // Month 11, Day 12, Hour 13, Minute 14, Second 15 and Satellites 16 follow as single
        // bytes, and the third argument is 21. Of these, only SBAS System passes true as the sixth
        // argument.
        context.parameterArray.put("Day", new ParameterStructure(0, 19, 21, 12, 1, false, 1.0f, "%1.0f", "", 0));
        // Declination allows -45 to 45 with factor 1 and no decimals. It is a separate one-byte
        // entry at 2, before Auto Declination at 3.
        context.parameterArray.put("Declination", new ParameterStructure(0, 104, 9, 2, 1, true, 1.0f, "%1.0f", "°", 1, 0, -45f, 45f, ""));
        // Group 32 has a four-byte Peripheral Target ID at 1, followed by two one-byte entries at
        // 5 and 6, ending at 7, the third argument.
        context.parameterArray.put("Flash Error Code", new ParameterStructure(0, 32, 7, 5, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Flash Progress", new ParameterStructure(0, 32, 7, 6, 1, false, 1.0f, "%1.0f", "", 0));
        // Follow Me and Look At Me (group 112, positions 2 and 3) have tenth argument 1 but use
        // the short form, so they carry no bounds. Their parameterChoice entries give Follow Me
        // three named choices after the blank and Look At Me two.
        context.parameterArray.put("Follow Me", new ParameterStructure(0, 112, 10, 2, 1, false, 1.0f, "%1.0f", "", 1));
        // Group 24 holds Velocity North and East at 1 and 3, Climb Rate at 5, GPS Velocity North
        // and East at 7 and 9, and GPS Climb Rate at 11. All are width 2 with factor 100, ending
        // at 13 against a third argument of 25.
        context.parameterArray.put("GPS Climb Rate", new ParameterStructure(0, 24, 25, 11, 2, true, 100.0f, "%1.2f", "m/s", 0));
        // Group 4 places Longitude at 1 and Latitude at 5 (width 4, factor 1e7, six decimals),
        // then GPS Height at 9 (width 4). Two-byte Ground Speed 13, Heading 15, Hacc 17, Vacc 19
        // and Sacc 21 follow, ending at 23, the third argument. Longitude comes before Latitude in
        // position order, the reverse of their alphabetical order.
        context.parameterArray.put("GPS Ground Speed", new ParameterStructure(0, 4, 23, 13, 2, true, 100.0f, "%1.2f", "m/s", 0));
        context.parameterArray.put("GPS Hacc", new ParameterStructure(0, 4, 23, 17, 2, true, 100.0f, "%1.2f", "m", 0));
        context.parameterArray.put("GPS Hacc Hi-res", new ParameterStructure(0, 26, 27, 25, 2, true, 100.0f, "%1.2f", "m", 0));
        context.parameterArray.put("GPS Heading", new ParameterStructure(0, 4, 23, 15, 2, true, 10.0f, "%1.1f", "°", 0));
        context.parameterArray.put("GPS Height", new ParameterStructure(0, 4, 23, 9, 4, true, 1000.0f, "%1.2f", "m", 0));
        // GPS Height Correction sits in group 85 at 14, after Height Hold Strength at 2 and
        // Vertical Stiffness at 6. The group's third argument is 16.
        context.parameterArray.put("GPS Height Correction", new ParameterStructure(0, 85, 16, 14, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 1f, ""));
        context.parameterArray.put("GPS Position East", new ParameterStructure(0, 26, 27, 17, 4, true, 1000.0f, "%1.2f", "m", 0));
        context.parameterArray.put("GPS Position North", new ParameterStructure(0, 26, 27, 13, 4, true, 1000.0f, "%1.2f", "m", 0));
        context.parameterArray.put("GPS Sacc", new ParameterStructure(0, 4, 23, 21, 2, true, 100.0f, "%1.2f", "m/s", 0));
        context.parameterArray.put("GPS Satellites", new ParameterStructure(0, 1, 18, 3, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("GPS Vacc", new ParameterStructure(0, 4, 23, 19, 2, true, 100.0f, "%1.2f", "m", 0));
        context.parameterArray.put("GPS Velocity East", new ParameterStructure(0, 24, 25, 9, 2, true, 100.0f, "%1.2f", "m/s", 0));
        context.parameterArray.put("GPS Velocity North", new ParameterStructure(0, 24, 25, 7, 2, true, 100.0f, "%1.2f", "m/s", 0));
        // The gyro invert flags use roll 7, pitch 8 and yaw 9, so the alphabetical listing puts
        // Pitch (8) before Roll (7).
        context.parameterArray.put("Gyro Invert Pitch", new ParameterStructure(0, 28, 10, 8, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Gyro Invert Roll", new ParameterStructure(0, 28, 10, 7, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Gyro Invert Yaw", new ParameterStructure(0, 28, 10, 9, 1, false, 1.0f, "%1.0f", "", 0));
        // Group 13 uses three four-byte values at 1, 5 and 9 and ends exactly at 13. Position
        // order is roll, pitch, yaw even though the calls run Pitch, Roll, Yaw.
        context.parameterArray.put("Gyro Raw Pitch", new ParameterStructure(0, 13, 13, 5, 4, true, 1000.0f, "%1.3f", "", 0));
        context.parameterArray.put("Gyro Raw Roll", new ParameterStructure(0, 13, 13, 1, 4, true, 1000.0f, "%1.3f", "", 0));
        context.parameterArray.put("Gyro Raw Yaw", new ParameterStructure(0, 13, 13, 9, 4, true, 1000.0f, "%1.3f", "", 0));
        // Group 3 holds two two-byte values: Height at 1 with factor 10 and ROC at 3 with factor
        // 100, ending at 5.
        context.parameterArray.put("Height", new ParameterStructure(0, 3, 5, 1, 2, true, 10.0f, "%1.1f", "m", 0));
        context.parameterArray.put("Height Hold Strength", new ParameterStructure(0, 85, 16, 2, 2, true, 1.0f, "%1.0f", "", 1, 0, 5f, 100f, ""));
        // Group 48 stores Home Longitude at 1 and Home Latitude at 5, four bytes each, with factor
        // 1e7 and seven decimals. The live Latitude and Longitude in group 4 use the same factor
        // but six decimals.
        context.parameterArray.put("Home Latitude", new ParameterStructure(0, 48, 9, 5, 4, true, 1e7f, "%1.7f", "°", 0));
        context.parameterArray.put("Home Longitude", new ParameterStructure(0, 48, 9, 1, 4, true, 1e7f, "%1.7f", "°", 0));
        // Group 89 has Position Hold Strength at 2 and Horizontal Stiffness at 6, two bytes each,
        // with third argument 13.
        context.parameterArray.put("Horizontal Stiffness", new ParameterStructure(0, 89, 13, 6, 2, true, 1.0f, "%1.0f", "", 1, 0, 13f, 70f, ""));
        context.parameterArray.put("Hour", new ParameterStructure(0, 19, 21, 13, 1, false, 1.0f, "%1.0f", "h", 0));
        // Group 88 holds Hover Throttle (two bytes at 8, factor 10, range 11 to 19) and Hover Auto
        // Trim (one byte at 12). Hover Auto Trim uses the short form, so it has no bounds.
        context.parameterArray.put("Hover Auto Trim", new ParameterStructure(0, 88, 13, 12, 1, false, 1.0f, "%1.0f", "", 1));
        context.parameterArray.put("Hover Throttle", new ParameterStructure(0, 88, 13, 8, 2, true, 10.0f, "%1.1f", "V", 1, 0, 11f, 19f, ""));
        context.parameterArray.put("Hover Trim Voltage", new ParameterStructure(0, 9, 19, 17, 2, true, 100.0f, "%1.2f", "V", 0));
        context.parameterArray.put("IMU Rate", new ParameterStructure(0, 1, 18, 12, 2, true, 1.0f, "%1.0f", "Hz", 0));
        context.parameterArray.put("IMU Systick", new ParameterStructure(0, 1, 18, 17, 1, true, 1.0f, "%1.0f", "Hz", 0));
        context.parameterArray.put("Land Voltage", new ParameterStructure(0, 91, 8, 4, 1, true, 10.0f, "%1.1f", "V/Cell", 1, 0, 2.5, 4.0, ""));
        context.parameterArray.put("Latitude", new ParameterStructure(0, 4, 23, 5, 4, true, 1e7f, "%1.6f", "°", 0));
        // Group 120 spans eighteen positions. Activate Year takes 2 bytes at 1, then Month 3 and
        // Day 4; Expire Year takes 2 bytes at 5, then Month 7 and Day 8. Max Altitude (2 at 9) and
        // Max Range (2 at 11) follow, then single bytes for Type 13, Control 14, Airframe 15,
        // Waypoint 16 and Camera 17, ending at 18. Month comes before day in position order.
        context.parameterArray.put("License Activate Day", new ParameterStructure(0, 120, 18, 4, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("License Activate Month", new ParameterStructure(0, 120, 18, 3, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("License Activate Year", new ParameterStructure(0, 120, 18, 1, 2, true, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("License Airframe Functionality", new ParameterStructure(0, 120, 18, 15, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("License Camera Functionality", new ParameterStructure(0, 120, 18, 17, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("License Control Functionality", new ParameterStructure(0, 120, 18, 14, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("License Expire Day", new ParameterStructure(0, 120, 18, 8, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("License Expire Month", new ParameterStructure(0, 120, 18, 7, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("License Expire Year", new ParameterStructure(0, 120, 18, 5, 2, true, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("License Max Altitude", new ParameterStructure(0, 120, 18, 9, 2, true, 1.0f, "%1.0f", "m", 0));
        context.parameterArray.put("License Max Range", new ParameterStructure(0, 120, 18, 11, 2, true, 1.0f, "%1.0f", "m", 0));
        context.parameterArray.put("License Type", new ParameterStructure(0, 120, 18, 13, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("License Waypoint Functionality", new ParameterStructure(0, 120, 18, 16, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Longitude", new ParameterStructure(0, 4, 23, 1, 4, true, 1e7f, "%1.6f", "°", 0));
        context.parameterArray.put("Look At Me", new ParameterStructure(0, 112, 10, 3, 1, false, 1.0f, "%1.0f", "", 1));
        // Group 97 holds the expo settings at 7 (pitch/roll), 8 (yaw) and 9 (throttle), each 0 to
        // 50 %. LOS Auto-Land Delay follows at 12 (0 to 60 s) and LOS Action at 13 (0 to 1), with
        // third argument 14.
        context.parameterArray.put("LOS Action", new ParameterStructure(0, 97, 14, 13, 1, true, 1.0f, "%1.0f", "", 1, 0, 0f, 1f, ""));
        context.parameterArray.put("LOS Auto-Land Delay", new ParameterStructure(0, 97, 14, 12, 1, true, 1.0f, "%1.0f", "s", 1, 0, 0f, 60f, ""));
        // Group 29 is five four-byte values at 1, 5, 9, 13 and 17: LSB Per g, LSB Per t, LSB Per
        // Deg Per Sec, Accel Prescale and Compass Prescale, ending at 21.
        context.parameterArray.put("LSB Per Deg Per Sec", new ParameterStructure(0, 29, 21, 9, 4, true, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("LSB Per g", new ParameterStructure(0, 29, 21, 1, 4, true, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("LSB Per t", new ParameterStructure(0, 29, 21, 5, 4, true, 1.0f, "%1.0f", "", 0));
        // Manual Motor entries sit in group 92 at position n + 1, so Motor 1 is at 2 and Motor 8
        // at 9. Each is one byte with range 0 to 12 and tenth argument 3, a value shared with the
        // Manual servo entries and the Target entries below.
        context.parameterArray.put("Manual Motor 1", new ParameterStructure(0, 92, 10, 2, 1, true, 1.0f, "%1.0f", "%", 3, 0, 0f, 12f, ""));
        context.parameterArray.put("Manual Motor 2", new ParameterStructure(0, 92, 10, 3, 1, true, 1.0f, "%1.0f", "%", 3, 0, 0f, 12f, ""));
        context.parameterArray.put("Manual Motor 3", new ParameterStructure(0, 92, 10, 4, 1, true, 1.0f, "%1.0f", "%", 3, 0, 0f, 12f, ""));
        context.parameterArray.put("Manual Motor 4", new ParameterStructure(0, 92, 10, 5, 1, true, 1.0f, "%1.0f", "%", 3, 0, 0f, 12f, ""));
        context.parameterArray.put("Manual Motor 5", new ParameterStructure(0, 92, 10, 6, 1, true, 1.0f, "%1.0f", "%", 3, 0, 0f, 12f, ""));
        context.parameterArray.put("Manual Motor 6", new ParameterStructure(0, 92, 10, 7, 1, true, 1.0f, "%1.0f", "%", 3, 0, 0f, 12f, ""));
        context.parameterArray.put("Manual Motor 7", new ParameterStructure(0, 92, 10, 8, 1, true, 1.0f, "%1.0f", "%", 3, 0, 0f, 12f, ""));
        context.parameterArray.put("Manual Motor 8", new ParameterStructure(0, 92, 10, 9, 1, true, 1.0f, "%1.0f", "%", 3, 0, 0f, 12f, ""));
        context.parameterArray.put("Manual Roll", new ParameterStructure(0, 94, 26, 4, 2, true, 1.0f, "%1.0f", "\u03bcs", 3));
        context.parameterArray.put("Manual Shutter", new ParameterStructure(0, 94, 26, 8, 2, true, 1.0f, "%1.0f", "\u03bcs", 3));
        context.parameterArray.put("Manual Tilt", new ParameterStructure(0, 94, 26, 2, 2, true, 1.0f, "%1.0f", "\u03bcs", 3));
        // Group 96 places Map Pitch 2, Roll 3, Yaw 4, Throttle 5, Mode 6, Shutter 7, Cam Tilt 8,
        // Velocity Clamp 9, Climb Rate Clamp 10, Home Switch 11 and Disarm Safety Switch 13. Each
        // is one byte with range -12 to 12. Radio Type closes the group at 14, ending at the third
        // argument 15, and no key uses position 12.
        context.parameterArray.put("Map Cam Tilt", new ParameterStructure(0, 96, 15, 8, 1, true, 1.0f, "%1.0f", "", 1, 0, -12f, 12f, ""));
        context.parameterArray.put("Map Climb Rate Clamp", new ParameterStructure(0, 96, 15, 10, 1, true, 1.0f, "%1.0f", "", 1, 0, -12f, 12f, ""));
        context.parameterArray.put("Map Disarm Safety Switch", new ParameterStructure(0, 96, 15, 13, 1, true, 1.0f, "%1.0f", "", 1, 0, -12f, 12f, ""));
        context.parameterArray.put("Map Home Switch", new ParameterStructure(0, 96, 15, 11, 1, true, 1.0f, "%1.0f", "", 1, 0, -12f, 12f, ""));
        context.parameterArray.put("Map Mode", new ParameterStructure(0, 96, 15, 6, 1, true, 1.0f, "%1.0f", "", 1, 0, -12f, 12f, ""));
        context.parameterArray.put("Map Pitch", new ParameterStructure(0, 96, 15, 2, 1, true, 1.0f, "%1.0f", "", 1, 0, -12f, 12f, ""));
        context.parameterArray.put("Map Roll", new ParameterStructure(0, 96, 15, 3, 1, true, 1.0f, "%1.0f", "", 1, 0, -12f, 12f, ""));
        context.parameterArray.put("Map Shutter", new ParameterStructure(0, 96, 15, 7, 1, true, 1.0f, "%1.0f", "", 1, 0, -12f, 12f, ""));
        context.parameterArray.put("Map Throttle", new ParameterStructure(0, 96, 15, 5, 1, true, 1.0f, "%1.0f", "", 1, 0, -12f, 12f, ""));
        context.parameterArray.put("Map Velocity Clamp", new ParameterStructure(0, 96, 15, 9, 1, true, 1.0f, "%1.0f", "", 1, 0, -12f, 12f, ""));
        context.parameterArray.put("Map Yaw", new ParameterStructure(0, 96, 15, 4, 1, true, 1.0f, "%1.0f", "", 1, 0, -12f, 12f, ""));
        // In group 86, Max Climb Rate 2, Auto-land Descent Rate 3 and Maximum g 4 are one byte
        // with factor 10. Ceiling 5 and Safe Height 7 are two bytes with factor 1, so Safe Height
        // ends at 9, the third argument.
        context.parameterArray.put("Max Climb Rate", new ParameterStructure(0, 86, 9, 2, 1, true, 10.0f, "%1.1f", "m/s", 1, 0, 0.1, 6.0, ""));
        // Group 90 holds Max GPS Speed (2 bytes at 2, factor 10), Max GPS Angle (1 at 4), Range (2
        // at 5) and RTH Speed (2 at 7, factor 10), ending at 9. The 0.1 to 12.0 bounds of Max GPS
        // Speed share the single decimal of its "%1.1f" format.
        context.parameterArray.put("Max GPS Angle", new ParameterStructure(0, 90, 9, 4, 1, true, 1.0f, "%1.0f", "°", 1, 0, 10f, 45f, ""));
        context.parameterArray.put("Max GPS Speed", new ParameterStructure(0, 90, 9, 2, 2, true, 10.0f, "%1.1f", "m/s", 1, 0, 0.1, 12.0, ""));
        // Group 83 has two two-byte settings at 4 and 6, so the last ends at 8, while the third
        // argument is 12.
        context.parameterArray.put("Max Pitch/Roll Angle", new ParameterStructure(0, 83, 12, 4, 2, true, 1.0f, "%1.0f", "°", 1, 0, 20f, 45f, ""));
        context.parameterArray.put("Max Yaw Rate", new ParameterStructure(0, 83, 12, 6, 2, true, 1.0f, "%1.0f", "°/s", 1, 0, 50f, 150f, ""));
        context.parameterArray.put("Maximum g", new ParameterStructure(0, 86, 9, 4, 1, true, 10.0f, "%1.1f", "g", 1, 0, 0.1, 0.5, ""));
        // Memory Bank is the only entry in group 107: one byte at 2 in a group whose third
        // argument is 3. Its drop-down lists A, B and C after the blank.
        context.parameterArray.put("Memory Bank", new ParameterStructure(0, 107, 3, 2, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Minute", new ParameterStructure(0, 19, 21, 14, 1, false, 1.0f, "%1.0f", "m", 0));
        context.parameterArray.put("Month", new ParameterStructure(0, 19, 21, 11, 1, false, 1.0f, "%1.0f", "", 0));
        // Motion Booting is the only entry in group 106, at 5 with third argument 6.
        context.parameterArray.put("Motion Booting", new ParameterStructure(0, 106, 6, 5, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 1f, ""));
        // Motor 1 to Motor 8 in group 9 sit at 2n - 1 (1, 3, … 15), two bytes each with factor 10.
        // Hover Trim Voltage follows at 17 and ends at 19, the third argument. The Motors chart
        // set lists these same nine names in this order.
        context.parameterArray.put("Motor 1", new ParameterStructure(0, 9, 19, 1, 2, true, 10.0f, "%1.1f", "%", 0));
        // Group 30 is laid out by field, not by motor. For motor n, Temperature is at n, Voltage
        // at 8 + n, Current at 15 + 2n (two bytes), RPM at 31 + 2n (two bytes), Fault at 48 + n
        // and Vibration at 56 + n. For motor 3 that gives 3, 11, 21, 37, 51 and 59. Motor 8's
        // Vibration at 64 ends at 65, the third argument.
        context.parameterArray.put("Motor 1 Current", new ParameterStructure(0, 30, 65, 17, 2, true, 10.0f, "%1.1f", "A", 0));
        context.parameterArray.put("Motor 1 Fault", new ParameterStructure(0, 30, 65, 49, 1, false, 1.0f, "%1.0f", "", 0));
        // The I2C Address entries use group 109 at position n + 1 (2 to 9), with tenth argument 1
        // and no bounds.
        context.parameterArray.put("Motor 1 I2C Address", new ParameterStructure(0, 109, 10, 2, 1, false, 1.0f, "%1.0f", "", 1));
        // The LED entries in group 111 use four positions per motor: Red at 4n - 1, Green at 4n,
        // Blue at 4n + 1 and Brightness at 4n + 2. Motor 1 spans 3 to 6 and motor 8 spans 31 to
        // 34, ending at 35. Brightness Signalling LED takes position 2 with range 0 to 10, while
        // each colour and brightness byte ranges 0 to 255.
        context.parameterArray.put("Motor 1 LED Blue", new ParameterStructure(0, 111, 35, 5, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 1 LED Brightness", new ParameterStructure(0, 111, 35, 6, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 1 LED Green", new ParameterStructure(0, 111, 35, 4, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 1 LED Red", new ParameterStructure(0, 111, 35, 3, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 1 RPM", new ParameterStructure(0, 30, 65, 33, 2, true, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 1 Temperature", new ParameterStructure(0, 30, 65, 1, 1, true, 1.0f, "%1.0f", "°C", 0));
        context.parameterArray.put("Motor 1 Vibration", new ParameterStructure(0, 30, 65, 57, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 1 Voltage", new ParameterStructure(0, 30, 65, 9, 1, false, 1.0f, "%1.0f", "V", 0));
        context.parameterArray.put("Motor 2", new ParameterStructure(0, 9, 19, 3, 2, true, 10.0f, "%1.1f", "%", 0));
        context.parameterArray.put("Motor 2 Current", new ParameterStructure(0, 30, 65, 19, 2, true, 10.0f, "%1.1f", "A", 0));
        context.parameterArray.put("Motor 2 Fault", new ParameterStructure(0, 30, 65, 50, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 2 I2C Address", new ParameterStructure(0, 109, 10, 3, 1, false, 1.0f, "%1.0f", "", 1));
        context.parameterArray.put("Motor 2 LED Blue", new ParameterStructure(0, 111, 35, 9, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 2 LED Brightness", new ParameterStructure(0, 111, 35, 10, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 2 LED Green", new ParameterStructure(0, 111, 35, 8, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 2 LED Red", new ParameterStructure(0, 111, 35, 7, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 2 RPM", new ParameterStructure(0, 30, 65, 35, 2, true, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 2 Temperature", new ParameterStructure(0, 30, 65, 2, 1, true, 1.0f, "%1.0f", "°C", 0));
        context.parameterArray.put("Motor 2 Vibration", new ParameterStructure(0, 30, 65, 58, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 2 Voltage", new ParameterStructure(0, 30, 65, 10, 1, false, 1.0f, "%1.0f", "V", 0));
        context.parameterArray.put("Motor 3", new ParameterStructure(0, 9, 19, 5, 2, true, 10.0f, "%1.1f", "%", 0));
        context.parameterArray.put("Motor 3 Current", new ParameterStructure(0, 30, 65, 21, 2, true, 10.0f, "%1.1f", "A", 0));
        context.parameterArray.put("Motor 3 Fault", new ParameterStructure(0, 30, 65, 51, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 3 I2C Address", new ParameterStructure(0, 109, 10, 4, 1, false, 1.0f, "%1.0f", "", 1));
        context.parameterArray.put("Motor 3 LED Blue", new ParameterStructure(0, 111, 35, 13, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 3 LED Brightness", new ParameterStructure(0, 111, 35, 14, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 3 LED Green", new ParameterStructure(0, 111, 35, 12, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 3 LED Red", new ParameterStructure(0, 111, 35, 11, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 3 RPM", new ParameterStructure(0, 30, 65, 37, 2, true, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 3 Temperature", new ParameterStructure(0, 30, 65, 3, 1, true, 1.0f, "%1.0f", "°C", 0));
        context.parameterArray.put("Motor 3 Vibration", new ParameterStructure(0, 30, 65, 59, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 3 Voltage", new ParameterStructure(0, 30, 65, 11, 1, false, 1.0f, "%1.0f", "V", 0));
        context.parameterArray.put("Motor 4", new ParameterStructure(0, 9, 19, 7, 2, true, 10.0f, "%1.1f", "%", 0));
        context.parameterArray.put("Motor 4 Current", new ParameterStructure(0, 30, 65, 23, 2, true, 10.0f, "%1.1f", "A", 0));
        context.parameterArray.put("Motor 4 Fault", new ParameterStructure(0, 30, 65, 52, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 4 I2C Address", new ParameterStructure(0, 109, 10, 5, 1, false, 1.0f, "%1.0f", "", 1));
        context.parameterArray.put("Motor 4 LED Blue", new ParameterStructure(0, 111, 35, 17, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 4 LED Brightness", new ParameterStructure(0, 111, 35, 18, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 4 LED Green", new ParameterStructure(0, 111, 35, 16, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 4 LED Red", new ParameterStructure(0, 111, 35, 15, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 4 RPM", new ParameterStructure(0, 30, 65, 39, 2, true, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 4 Temperature", new ParameterStructure(0, 30, 65, 4, 1, true, 1.0f, "%1.0f", "°C", 0));
        context.parameterArray.put("Motor 4 Vibration", new ParameterStructure(0, 30, 65, 60, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 4 Voltage", new ParameterStructure(0, 30, 65, 12, 1, false, 1.0f, "%1.0f", "V", 0));
        context.parameterArray.put("Motor 5", new ParameterStructure(0, 9, 19, 9, 2, true, 10.0f, "%1.1f", "%", 0));
        context.parameterArray.put("Motor 5 Current", new ParameterStructure(0, 30, 65, 25, 2, true, 10.0f, "%1.1f", "A", 0));
        context.parameterArray.put("Motor 5 Fault", new ParameterStructure(0, 30, 65, 53, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 5 I2C Address", new ParameterStructure(0, 109, 10, 6, 1, false, 1.0f, "%1.0f", "", 1));
        context.parameterArray.put("Motor 5 LED Blue", new ParameterStructure(0, 111, 35, 21, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 5 LED Brightness", new ParameterStructure(0, 111, 35, 22, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 5 LED Green", new ParameterStructure(0, 111, 35, 20, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 5 LED Red", new ParameterStructure(0, 111, 35, 19, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 5 RPM", new ParameterStructure(0, 30, 65, 41, 2, true, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 5 Temperature", new ParameterStructure(0, 30, 65, 5, 1, true, 1.0f, "%1.0f", "°C", 0));
        context.parameterArray.put("Motor 5 Vibration", new ParameterStructure(0, 30, 65, 61, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 5 Voltage", new ParameterStructure(0, 30, 65, 13, 1, false, 1.0f, "%1.0f", "V", 0));
        context.parameterArray.put("Motor 6", new ParameterStructure(0, 9, 19, 11, 2, true, 10.0f, "%1.1f", "%", 0));
        context.parameterArray.put("Motor 6 Current", new ParameterStructure(0, 30, 65, 27, 2, true, 10.0f, "%1.1f", "A", 0));
        context.parameterArray.put("Motor 6 Fault", new ParameterStructure(0, 30, 65, 54, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 6 I2C Address", new ParameterStructure(0, 109, 10, 7, 1, false, 1.0f, "%1.0f", "", 1));
        context.parameterArray.put("Motor 6 LED Blue", new ParameterStructure(0, 111, 35, 25, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 6 LED Brightness", new ParameterStructure(0, 111, 35, 26, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 6 LED Green", new ParameterStructure(0, 111, 35, 24, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 6 LED Red", new ParameterStructure(0, 111, 35, 23, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 6 RPM", new ParameterStructure(0, 30, 65, 43, 2, true, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 6 Temperature", new ParameterStructure(0, 30, 65, 6, 1, true, 1.0f, "%1.0f", "°C", 0));
        context.parameterArray.put("Motor 6 Vibration", new ParameterStructure(0, 30, 65, 62, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 6 Voltage", new ParameterStructure(0, 30, 65, 14, 1, false, 1.0f, "%1.0f", "V", 0));
        context.parameterArray.put("Motor 7", new ParameterStructure(0, 9, 19, 13, 2, true, 10.0f, "%1.1f", "%", 0));
        context.parameterArray.put("Motor 7 Current", new ParameterStructure(0, 30, 65, 29, 2, true, 10.0f, "%1.1f", "A", 0));
        context.parameterArray.put("Motor 7 Fault", new ParameterStructure(0, 30, 65, 55, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 7 I2C Address", new ParameterStructure(0, 109, 10, 8, 1, false, 1.0f, "%1.0f", "", 1));
        context.parameterArray.put("Motor 7 LED Blue", new ParameterStructure(0, 111, 35, 29, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 7 LED Brightness", new ParameterStructure(0, 111, 35, 30, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 7 LED Green", new ParameterStructure(0, 111, 35, 28, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 7 LED Red", new ParameterStructure(0, 111, 35, 27, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 7 RPM", new ParameterStructure(0, 30, 65, 45, 2, true, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 7 Temperature", new ParameterStructure(0, 30, 65, 7, 1, true, 1.0f, "%1.0f", "°C", 0));
        context.parameterArray.put("Motor 7 Vibration", new ParameterStructure(0, 30, 65, 63, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 7 Voltage", new ParameterStructure(0, 30, 65, 15, 1, false, 1.0f, "%1.0f", "V", 0));
        context.parameterArray.put("Motor 8", new ParameterStructure(0, 9, 19, 15, 2, true, 10.0f, "%1.1f", "%", 0));
        context.parameterArray.put("Motor 8 Current", new ParameterStructure(0, 30, 65, 31, 2, true, 10.0f, "%1.1f", "A", 0));
        context.parameterArray.put("Motor 8 Fault", new ParameterStructure(0, 30, 65, 56, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 8 I2C Address", new ParameterStructure(0, 109, 10, 9, 1, false, 1.0f, "%1.0f", "", 1));
        context.parameterArray.put("Motor 8 LED Blue", new ParameterStructure(0, 111, 35, 33, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 8 LED Brightness", new ParameterStructure(0, 111, 35, 34, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 8 LED Green", new ParameterStructure(0, 111, 35, 32, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 8 LED Red", new ParameterStructure(0, 111, 35, 31, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 255f, ""));
        context.parameterArray.put("Motor 8 RPM", new ParameterStructure(0, 30, 65, 47, 2, true, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 8 Temperature", new ParameterStructure(0, 30, 65, 8, 1, true, 1.0f, "%1.0f", "°C", 0));
        context.parameterArray.put("Motor 8 Vibration", new ParameterStructure(0, 30, 65, 64, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Motor 8 Voltage", new ParameterStructure(0, 30, 65, 16, 1, false, 1.0f, "%1.0f", "V", 0));
        // Group 110 holds one-byte OSD settings from 2 to 32, with third argument 33. By position:
        // Enable 2, Video Mode 3, the offsets 4 and 5, the borders 6 to 9 and Units 10. The Show
        // entries take 11 to 26, then come Pitch Scaling 27, Pitch Interval 28, Roll Marker 29,
        // Roll Scaling 30, Sky Brightness 31 and Ground Brightness 32.
        context.parameterArray.put("OSD Bottom Border", new ParameterStructure(0, 110, 33, 9, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 3f, ""));
        context.parameterArray.put("OSD Enable", new ParameterStructure(0, 110, 33, 2, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 1f, ""));
        context.parameterArray.put("OSD Ground Brightness", new ParameterStructure(0, 110, 33, 32, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 3f, ""));
        context.parameterArray.put("OSD Horizontal Offset", new ParameterStructure(0, 110, 33, 4, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 63f, ""));
        context.parameterArray.put("OSD Left Border", new ParameterStructure(0, 110, 33, 6, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 3f, ""));
        context.parameterArray.put("OSD Pitch Interval", new ParameterStructure(0, 110, 33, 28, 1, false, 1.0f, "%1.0f", "°", 1, 0, 5f, 45f, ""));
        context.parameterArray.put("OSD Pitch Scaling", new ParameterStructure(0, 110, 33, 27, 1, false, 1.0f, "%1.0f", "", 1, 0, 10f, 40f, ""));
        context.parameterArray.put("OSD Right Border", new ParameterStructure(0, 110, 33, 7, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 3f, ""));
        // OSD Roll Marker and OSD Units use the short form, so they have no bounds. Their
        // drop-downs list Basic, Horizon and Ladder, and Metric and Imperial.
        context.parameterArray.put("OSD Roll Marker", new ParameterStructure(0, 110, 33, 29, 1, false, 1.0f, "%1.0f", "", 1));
        context.parameterArray.put("OSD Roll Scaling", new ParameterStructure(0, 110, 33, 30, 1, false, 1.0f, "%1.0f", "", 1, 0, 10f, 40f, ""));
        // The three-way Show entries use 0 to 2 and have three named choices after the blank in
        // parameterChoice (No, Small, Big, or No, Basic, Ladder). The two-way entries use 0 to 1
        // with No and Yes.
        context.parameterArray.put("OSD Show Artificial Horizon", new ParameterStructure(0, 110, 33, 23, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 2f, ""));
        context.parameterArray.put("OSD Show Battery", new ParameterStructure(0, 110, 33, 16, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 2f, ""));
        context.parameterArray.put("OSD Show Compass Arrow", new ParameterStructure(0, 110, 33, 24, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 1f, ""));
        context.parameterArray.put("OSD Show Distance", new ParameterStructure(0, 110, 33, 14, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 2f, ""));
        context.parameterArray.put("OSD Show Forward Velocity", new ParameterStructure(0, 110, 33, 21, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 1f, ""));
        context.parameterArray.put("OSD Show GPS", new ParameterStructure(0, 110, 33, 18, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 2f, ""));
        context.parameterArray.put("OSD Show GPS Accuracy", new ParameterStructure(0, 110, 33, 19, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 2f, ""));
        context.parameterArray.put("OSD Show Groundspeed", new ParameterStructure(0, 110, 33, 15, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 2f, ""));
        context.parameterArray.put("OSD Show Heading", new ParameterStructure(0, 110, 33, 13, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 2f, ""));
        context.parameterArray.put("OSD Show Height", new ParameterStructure(0, 110, 33, 11, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 2f, ""));
        context.parameterArray.put("OSD Show Home Arrow", new ParameterStructure(0, 110, 33, 25, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 1f, ""));
        context.parameterArray.put("OSD Show Lat/Long", new ParameterStructure(0, 110, 33, 26, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 2f, ""));
        context.parameterArray.put("OSD Show Sideslip", new ParameterStructure(0, 110, 33, 22, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 1f, ""));
        context.parameterArray.put("OSD Show Time", new ParameterStructure(0, 110, 33, 17, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 2f, ""));
        context.parameterArray.put("OSD Show Vario", new ParameterStructure(0, 110, 33, 12, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 2f, ""));
        context.parameterArray.put("OSD Show Vario Bar", new ParameterStructure(0, 110, 33, 20, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 1f, ""));
        context.parameterArray.put("OSD Sky Brightness", new ParameterStructure(0, 110, 33, 31, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 3f, ""));
        context.parameterArray.put("OSD Top Border", new ParameterStructure(0, 110, 33, 8, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 3f, ""));
        context.parameterArray.put("OSD Units", new ParameterStructure(0, 110, 33, 10, 1, false, 1.0f, "%1.0f", "", 1));
        context.parameterArray.put("OSD Vertical Offset", new ParameterStructure(0, 110, 33, 5, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 31f, ""));
        context.parameterArray.put("OSD Video Mode", new ParameterStructure(0, 110, 33, 3, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 1f, ""));
        context.parameterArray.put("Peripheral Target ID", new ParameterStructure(0, 32, 7, 1, 4, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Pitch Rate", new ParameterStructure(0, 21, 19, 3, 2, true, 10.0f, "%1.1f", "°/s", 0));
        // Group 103 holds Roll Trim at 2 and Pitch Trim at 3, one byte each, factor 10, range -10
        // to 10 degrees, ending at the third argument 4. Pitch Trim writes its factor as 10f and
        // Roll Trim as 10.0f; these are the same float value.
        context.parameterArray.put("Pitch Trim", new ParameterStructure(0, 103, 4, 3, 1, true, 10f, "%1.1f", "°", 1, 0, -10f, 10f, ""));
        context.parameterArray.put("Pitch/roll Expo", new ParameterStructure(0, 97, 14, 7, 1, true, 1.0f, "%1.0f", "%", 1, 0, 0f, 50f, ""));
        context.parameterArray.put("Position East", new ParameterStructure(0, 26, 27, 5, 4, true, 1000.0f, "%1.2f", "m", 0));
        context.parameterArray.put("Position Hold Strength", new ParameterStructure(0, 89, 13, 2, 2, true, 1.0f, "%1.0f", "", 1, 0, 5f, 100f, ""));
        context.parameterArray.put("Position North", new ParameterStructure(0, 26, 27, 1, 4, true, 1000.0f, "%1.2f", "m", 0));
        context.parameterArray.put("Position Up", new ParameterStructure(0, 26, 27, 9, 4, true, 1000.0f, "%1.2f", "m", 0));
        context.parameterArray.put("Pressure", new ParameterStructure(0, 1, 18, 10, 2, true, 10.0f, "%1.1f", "mb", 0));
        // Group 6 holds Quaternion e0 to e3 at 1, 3, 5 and 7, two bytes each with factor 1000,
        // ending at 9 against a third argument of 15.
        context.parameterArray.put("Quaternion e0", new ParameterStructure(0, 6, 15, 1, 2, true, 1000.0f, "%1.3f", "", 0));
        context.parameterArray.put("Quaternion e1", new ParameterStructure(0, 6, 15, 3, 2, true, 1000.0f, "%1.3f", "", 0));
        context.parameterArray.put("Quaternion e2", new ParameterStructure(0, 6, 15, 5, 2, true, 1000.0f, "%1.3f", "", 0));
        context.parameterArray.put("Quaternion e3", new ParameterStructure(0, 6, 15, 7, 2, true, 1000.0f, "%1.3f", "", 0));
        // Group 20 has Radio Source at 1, then a five-position block for each radio. Radio A has a
        // two-byte Bad Frames at 2, Frequency 4, Dropouts 5 and LOS 6. Radio B has Bad Frames at
        // 7, Frequency 9, Dropouts 10 and LOS 11, ending at 12, the third argument.
        context.parameterArray.put("Radio A Bad Frames", new ParameterStructure(0, 20, 12, 2, 2, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Radio A Dropouts", new ParameterStructure(0, 20, 12, 5, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Radio A Frequency", new ParameterStructure(0, 20, 12, 4, 1, false, 1.0f, "%1.0f", "Hz", 0));
        context.parameterArray.put("Radio A LOS", new ParameterStructure(0, 20, 12, 6, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Radio B Bad Frames", new ParameterStructure(0, 20, 12, 7, 2, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Radio B Dropouts", new ParameterStructure(0, 20, 12, 10, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Radio B Frequency", new ParameterStructure(0, 20, 12, 9, 1, false, 1.0f, "%1.0f", "Hz", 0));
        context.parameterArray.put("Radio B LOS", new ParameterStructure(0, 20, 12, 11, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Radio Source", new ParameterStructure(0, 20, 12, 1, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Radio Type", new ParameterStructure(0, 96, 15, 14, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 7f, ""));
        context.parameterArray.put("Range", new ParameterStructure(0, 90, 9, 5, 2, true, 1.0f, "%1.0f", "m", 1, 0, 0f, 500f, ""));
        // Group 8 carries eleven two-byte RC commands: Pitch 3, Roll 5, Yaw 7, Throttle 9, Mode
        // 11, Shutter 13, Cam Tilt 15, Velocity Clamp 17, Climb Rate Clamp 19, Home Switch 21 and
        // Disarm Safety Switch 25, ending at 27. No key claims positions 1-2 or 23-24.
        context.parameterArray.put("RC cmd Cam Tilt", new ParameterStructure(0, 8, 27, 15, 2, true, 1.0f, "%1.0f", "\u03bcs", 0));
        context.parameterArray.put("RC cmd Climb Rate Clamp", new ParameterStructure(0, 8, 27, 19, 2, true, 1.0f, "%1.0f", "\u03bcs", 0));
        context.parameterArray.put("RC cmd Disarm Safety Switch", new ParameterStructure(0, 8, 27, 25, 2, true, 1.0f, "%1.0f", "\u03bcs", 0));
        context.parameterArray.put("RC cmd Home Switch", new ParameterStructure(0, 8, 27, 21, 2, true, 1.0f, "%1.0f", "\u03bcs", 0));
        context.parameterArray.put("RC cmd Mode", new ParameterStructure(0, 8, 27, 11, 2, true, 1.0f, "%1.0f", "\u03bcs", 0));
        context.parameterArray.put("RC cmd Pitch", new ParameterStructure(0, 8, 27, 3, 2, true, 1.0f, "%1.0f", "\u03bcs", 0));
        context.parameterArray.put("RC cmd Roll", new ParameterStructure(0, 8, 27, 5, 2, true, 1.0f, "%1.0f", "\u03bcs", 0));
        context.parameterArray.put("RC cmd Shutter", new ParameterStructure(0, 8, 27, 13, 2, true, 1.0f, "%1.0f", "\u03bcs", 0));
        context.parameterArray.put("RC cmd Throttle", new ParameterStructure(0, 8, 27, 9, 2, true, 1.0f, "%1.0f", "\u03bcs", 0));
        context.parameterArray.put("RC cmd Velocity Clamp", new ParameterStructure(0, 8, 27, 17, 2, true, 1.0f, "%1.0f", "\u03bcs", 0));
        context.parameterArray.put("RC cmd Yaw", new ParameterStructure(0, 8, 27, 7, 2, true, 1.0f, "%1.0f", "\u03bcs", 0));
        context.parameterArray.put("ROC", new ParameterStructure(0, 3, 5, 3, 2, true, 100.0f, "%1.2f", "m/s", 0));
        context.parameterArray.put("Roll Rate", new ParameterStructure(0, 21, 19, 1, 2, true, 10.0f, "%1.1f", "°/s", 0));
        context.parameterArray.put("Roll Trim", new ParameterStructure(0, 103, 4, 2, 1, true, 10.0f, "%1.1f", "°", 1, 0, -10f, 10f, ""));
        context.parameterArray.put("RTH Speed", new ParameterStructure(0, 90, 9, 7, 2, true, 10.0f, "%1.1f", "m/s", 1, 0, 2f, 6f, ""));
        context.parameterArray.put("Safe Height", new ParameterStructure(0, 86, 9, 7, 2, true, 1.0f, "%1.0f", "m", 1, 0, 15f, 118f, ""));
        context.parameterArray.put("Satellites", new ParameterStructure(0, 19, 21, 16, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("SBAS Mode", new ParameterStructure(0, 19, 21, 7, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("SBAS PRN", new ParameterStructure(0, 19, 21, 6, 1, false, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("SBAS System", new ParameterStructure(0, 19, 21, 8, 1, true, 1.0f, "%1.0f", "", 0));
        context.parameterArray.put("Second", new ParameterStructure(0, 19, 21, 15, 1, false, 1.0f, "%1.0f", "s", 0));
        context.parameterArray.put("Servo Roll", new ParameterStructure(0, 18, 21, 3, 2, true, 1.0f, "%1.0f", "\u03bcs", 0));
        context.parameterArray.put("Servo Shutter", new ParameterStructure(0, 18, 21, 7, 2, true, 1.0f, "%1.0f", "\u03bcs", 0));
        context.parameterArray.put("Servo Tilt", new ParameterStructure(0, 18, 21, 1, 2, true, 1.0f, "%1.0f", "\u03bcs", 0));
        // Start Compass Cal has tenth argument 3 and bounds 0 to 0. Its parameterChoice entry has
        // eleven labels.
        context.parameterArray.put("Start Compass Cal", new ParameterStructure(0, 104, 9, 8, 1, false, 1.0f, "%1.0f", "", 3, 0, 0f, 0f, ""));
        // Group 73 holds Target Altitude at 6 (factor 1000), Target Latitude at 10 and Target
        // Longitude at 14 (factor 1e7, seven decimals), four bytes each, ending at 18. All three
        // pass tenth argument 3.
        context.parameterArray.put("Target Altitude", new ParameterStructure(0, 73, 18, 6, 4, true, 1000.0f, "%1.3f", "m", 3));
        context.parameterArray.put("Target Latitude", new ParameterStructure(0, 73, 18, 10, 4, true, 1e7f, "%1.7f", "°", 3));
        context.parameterArray.put("Target Longitude", new ParameterStructure(0, 73, 18, 14, 4, true, 1e7f, "%1.7f", "°", 3));
        // Temperature also feeds the General chart set and the TEMP progress bar below, both of
        // which refer to it by this exact key.
        context.parameterArray.put("Temperature", new ParameterStructure(0, 1, 18, 4, 1, false, 3.0f, "%1.1f", "°C", 0));
        context.parameterArray.put("Throttle Expo", new ParameterStructure(0, 97, 14, 9, 1, true, 1.0f, "%1.0f", "%", 1, 0, 0f, 50f, ""));
        context.parameterArray.put("Time", new ParameterStructure(0, 1, 18, 8, 2, true, 1.0f, "%1.0f", "s", 0));
        context.parameterArray.put("Use Compass", new ParameterStructure(0, 104, 9, 7, 1, false, 1.0f, "%1.0f", "", 1, 0, 0f, 1f, ""));
        context.parameterArray.put("Velocity East", new ParameterStructure(0, 24, 25, 3, 2, true, 100.0f, "%1.2f", "m/s", 0));
        context.parameterArray.put("Velocity North", new ParameterStructure(0, 24, 25, 1, 2, true, 100.0f, "%1.2f", "m/s", 0));
        context.parameterArray.put("Vertical Stiffness", new ParameterStructure(0, 85, 16, 6, 2, true, 1.0f, "%1.0f", "", 1, 0, 5f, 15f, ""));
        // Voltage Calibration is the only entry whose tenth argument is 2. It is a short-form,
        // two-byte value at 5 in group 91.
        context.parameterArray.put("Voltage Calibration", new ParameterStructure(0, 91, 8, 5, 2, true, 10.0f, "%1.1f", "%", 2));
        context.parameterArray.put("Yaw Expo", new ParameterStructure(0, 97, 14, 8, 1, true, 1.0f, "%1.0f", "%", 1, 0, 0f, 50f, ""));
        // Group 82 holds Attitude Hold Strength 2, Attitude Stiffness 4, Yaw Hold Strength 8 and
        // Yaw Stiffness 10, two bytes each. The last ends at 12 while the third argument is 16,
        // and no key claims positions 6-7.
        context.parameterArray.put("Yaw Hold Strength", new ParameterStructure(0, 82, 16, 8, 2, true, 1.0f, "%1.0f", "", 1, 0, 50f, 150f, ""));
        context.parameterArray.put("Yaw Rate", new ParameterStructure(0, 21, 19, 5, 2, true, 10.0f, "%1.1f", "°/s", 0));
        context.parameterArray.put("Yaw Stiffness", new ParameterStructure(0, 82, 16, 10, 2, true, 1.0f, "%1.0f", "", 1, 0, 60f, 150f, ""));
        // This is the last parameter key. The page lists, chart sets and progress bars below refer
        // to these keys by exact string.
        context.parameterArray.put("Year", new ParameterStructure(0, 19, 21, 9, 2, false, 1.0f, "%1.0f", "", 0));

        // parameter groups
        context.parameterSets.put("Airframe", new String[]{"Airframe Type", "Airframe Aspect Ratio", "Cells", "Calculated Cells", "IMU X Offset", "IMU Y Offset", "IMU Z Offset", "Maximum g"});
        // Each page maps a name to the settings it shows, in display order. The arrays hold plain
        // strings that this method does not check against parameterArray, so a spelling difference
        // between a list and a key is not caught here. Height Control is both a page name and a
        // name inside that page's list.
        context.parameterSets.put("Attitude Control", new String[]{"Attitude Hold Strength", "Attitude Stiffness", "Yaw Hold Strength", "Yaw Stiffness", "Pitch Trim", "Roll Trim", "Max Pitch/Roll Angle", "Max Yaw Rate"});
        context.parameterSets.put("Camera", new String[]{"Tilt Offset", "Roll Offset", "Shutter Duration", "Position Accuracy", "Attitude Accuracy", "Camera Rate", "Tilt Mode"});
        context.parameterSets.put("Compass", new String[]{"Use Compass", "Auto Declination", "Declination", "Auto Compass Cal", "Start Compass Cal"});
        context.parameterSets.put("Expert Control", new String[]{"Attitude Auto Null", "Yaw Auto Null", "Yaw Polarity", "Vertical Auto Null", "Horizontal Auto Null", "Acceleration Compensation", "Camera Tilt Smoothing", "Climb Command Smoothing"});
        context.parameterSets.put("Height Control", new String[]{"Height Hold Strength", "Climb Rate Strength", "Vertical Stiffness", "Hover Throttle", "Ceiling", "Max Climb Rate", "Height Control", "GPS Height Correction"});
        // The LED page lists Brightness Signalling LED first and then each motor's Red, Green,
        // Blue and Brightness, the same order as their positions 2 to 34 in group 111.
        context.parameterSets.put("LED", new String[]{"Brightness Signalling LED", "Motor 1 LED Red", "Motor 1 LED Green", "Motor 1 LED Blue", "Motor 1 LED Brightness", "Motor 2 LED Red", "Motor 2 LED Green", "Motor 2 LED Blue", "Motor 2 LED Brightness", "Motor 3 LED Red", "Motor 3 LED Green", "Motor 3 LED Blue", "Motor 3 LED Brightness", "Motor 4 LED Red", "Motor 4 LED Green", "Motor 4 LED Blue", "Motor 4 LED Brightness", "Motor 5 LED Red", "Motor 5 LED Green", "Motor 5 LED Blue", "Motor 5 LED Brightness", "Motor 6 LED Red", "Motor 6 LED Green", "Motor 6 LED Blue", "Motor 6 LED Brightness", "Motor 7 LED Red", "Motor 7 LED Green", "Motor 7 LED Blue", "Motor 7 LED Brightness", "Motor 8 LED Red", "Motor 8 LED Green", "Motor 8 LED Blue", "Motor 8 LED Brightness"});
        context.parameterSets.put("Manual Motor", new String[]{"Manual Motor 1", "Manual Motor 2", "Manual Motor 3", "Manual Motor 4", "Manual Motor 5", "Manual Motor 6", "Manual Motor 7", "Manual Motor 8"});
        // The OSD page mostly follows the positions of group 110, with three exceptions. Show
        // Compass Arrow (24) is listed after Show Heading (13), Show Home Arrow (25) after Show
        // Distance (14), and Show Lat/Long (26) after Show GPS Accuracy (19).
        context.parameterSets.put("OSD", new String[]{"OSD Enable", "OSD Video Mode", "OSD Horizontal Offset", "OSD Vertical Offset", "OSD Left Border", "OSD Right Border", "OSD Top Border", "OSD Bottom Border", "OSD Units", "OSD Show Height", "OSD Show Vario", "OSD Show Heading", "OSD Show Compass Arrow", "OSD Show Distance", "OSD Show Home Arrow", "OSD Show Groundspeed", "OSD Show Battery", "OSD Show Time", "OSD Show GPS", "OSD Show GPS Accuracy", "OSD Show Lat/Long", "OSD Show Vario Bar", "OSD Show Forward Velocity", "OSD Show Sideslip", "OSD Show Artificial Horizon", "OSD Pitch Scaling", "OSD Pitch Interval", "OSD Roll Marker", "OSD Roll Scaling", "OSD Sky Brightness", "OSD Ground Brightness"});
        context.parameterSets.put("Position Control", new String[]{"Position Hold Strength", "Velocity Strength", "Horizontal Stiffness", "Range", "Max GPS Angle", "Max GPS Speed"});
        context.parameterSets.put("Propulsion", new String[]{"Max Motor", "Min PWM", "Climb Attitude Authority", "Descent Attitude Authority", "PWM Update Frequency", "Voltage Compensation", "Thrust Linearization", "ESC Boost", "Voltage Calibration"});
        context.parameterSets.put("Radio Adjustments", new String[]{"Throttle Expo", "Pitch/roll Expo", "Yaw Expo", "Throttle Cut", "Position Command Smoothing", "Yaw Command Smoothing"});
        // Radio Setup puts Radio Type first, though it sits last in group 96 at position 14.
        context.parameterSets.put("Radio Setup", new String[]{"Radio Type", "Map Pitch", "Map Roll", "Map Yaw", "Map Throttle", "Map Mode", "Map Home Switch", "Map Velocity Clamp", "Map Climb Rate Clamp", "Map Shutter"});
        // The Safety page gathers settings from several groups: the two voltages from group 91,
        // Safe Height and Auto-land Descent Rate from 86, RTH Speed from 90, LOS Action from 97
        // and Motion Booting from 106.
        context.parameterSets.put("Safety", new String[]{"Alarm Voltage", "Land Voltage", "Safe Height", "Auto-land Descent Rate", "RTH Speed", "LOS Action", "Motion Booting"});
        context.parameterSets.put("Servos", new String[]{"Manual Tilt", "Manual Roll", "Manual Shutter", "Shutter Press", "Shutter Depress", "Max Servo Tilt", "Max Servo Roll", "Min Servo Tilt", "Min Servo Roll", "Tilt Scale", "Roll Scale", "Tilt Servo Boost", "Roll Servo Boost"});
        context.parameterSets.put("Stunt", new String[]{"Openloop Control", "Stunt Max Pitch/Roll Rate", "Stunt Max Yaw Rate", "Stunt Pitch/roll Expo", "Stunt Yaw Expo"});

        ArrayList<IndicatorStructure> I;

        //  status
        I = context.indicatorArray;
        // Each IndicatorStructure takes three numbers, a null, a title, the state labels and one
        // drawable per label; in every entry here the two arrays have equal length. Status has six
        // labels and third argument 7. The two-label entries use 1, and the entries with three or
        // four labels use 3, so no entry has more labels than its third argument plus one.
        I.add(new IndicatorStructure(7, 5, 7, null, "Status", new String[]{"BOOT", "ALIVE", "PRE-ARM", "ARMED", "FLYING", "AUTOLAND"}, new int[]{R.drawable.status_box_red, R.drawable.status_box_grey, R.drawable.status_box_grey, R.drawable.status_box_grey, R.drawable.status_box_cyan, R.drawable.status_box_cyan}));
        // Compass, Radio, GPS and Lock share first argument 7 with Status but take second
        // arguments 0, 2, 1 and 3, while Status uses 5. Lock reverses the colours of the others:
        // its first label gets the red box and its second the cyan one.
        I.add(new IndicatorStructure(7, 0, 1, null, "Compass", new String[]{"GOOD", "BAD"}, new int[]{R.drawable.status_box_cyan, R.drawable.status_box_red}));
        I.add(new IndicatorStructure(7, 2, 1, null, "Radio", new String[]{"GOOD", "LOS"}, new int[]{R.drawable.status_box_cyan, R.drawable.status_box_red}));
        I.add(new IndicatorStructure(7, 1, 1, null, "GPS", new String[]{"FIX", "NO FIX"}, new int[]{R.drawable.status_box_cyan, R.drawable.status_box_red}));
        I.add(new IndicatorStructure(7, 3, 1, null, "Lock", new String[]{"WAIT", "READY"}, new int[]{R.drawable.status_box_red, R.drawable.status_box_cyan}));

        //  modes
        I.add(new IndicatorStructure(6, 4, 3, null, "Position", new String[]{"MANUAL", "VELOCITY", "HOLD"}, new int[]{R.drawable.status_box_grey, R.drawable.status_box_cyan, R.drawable.status_box_cyan}));
        // The mode indicators share first argument 6 and use second arguments 4, 6 and 2, each
        // with third argument 3. Each one paints its first label grey and the rest cyan.
        I.add(new IndicatorStructure(6, 6, 3, null, "Height", new String[]{"MANUAL", "VARIO", "HOLD"}, new int[]{R.drawable.status_box_grey, R.drawable.status_box_cyan, R.drawable.status_box_cyan}));
        // Attitude passes third argument 3 but only two labels, RATE and ANGLE, so both of its
        // arrays have two entries.
        I.add(new IndicatorStructure(6, 2, 3, null, "Attitude", new String[]{"RATE", "ANGLE"}, new int[]{R.drawable.status_box_grey, R.drawable.status_box_cyan}));

        //  other stuff
        I.add(new IndicatorStructure(16, 0, 3, null, "Station", new String[]{"OFF", "POSITION", "ATTITUDE", "POS+ATT"}, new int[]{R.drawable.status_box_grey, R.drawable.status_box_grey, R.drawable.status_box_grey, R.drawable.status_box_cyan}));
        // Safety and Settings use first argument 15 with second arguments 0 and 1. Both give cyan
        // to both labels, so only the label text tells the states apart. Station above uses 16 and
        // greys every state except POS+ATT.
        I.add(new IndicatorStructure(15, 0, 1, null, "Safety", new String[]{"LIVE", "SAFE"}, new int[]{R.drawable.status_box_cyan, R.drawable.status_box_cyan}));
        I.add(new IndicatorStructure(15, 1, 1, null, "Settings", new String[]{"NORMAL", "OVERRIDE"}, new int[]{R.drawable.status_box_cyan, R.drawable.status_box_cyan}));

        /* progress bars */
        ArrayList<ProgressBarStructure> PB = context.progressBarArray;
        // ProgressBarStructure names its source by parameter key (Battery Voltage here), then
        // takes a null, a short caption, a unit, a format, four numbers, three drawables and three
        // integers. For this bar the four numbers are 8, 17, 14 and 14. The third and fourth fall
        // between the first two, as they do in the other two bars (6 within 0 to 12, 55 within -20
        // to 70).
        PB.add(new ProgressBarStructure("Battery Voltage", null, "BATT", "V", "%1.1f", 8f, 17f, 14f, 14f, R.drawable.status_progress_bar_red, R.drawable.status_progress_bar_red, R.drawable.status_progress_bar, 40, 42, 150));
        // The satellite bar orders its drawables like the battery bar (red, red, normal) and
        // passes an empty unit.
        PB.add(new ProgressBarStructure("GPS Satellites", null, "SATS", "", "%1.0f", 0f, 12f, 6f, 6f, R.drawable.status_progress_bar_red, R.drawable.status_progress_bar_red, R.drawable.status_progress_bar, 40, 24, 120));
        // The temperature bar reverses the drawable order to normal, normal, red, the opposite of
        // the other two bars.
        PB.add(new ProgressBarStructure("Temperature", null, "TEMP", "C", "%1.0f", -20f, 70f, 55f, 55f, R.drawable.status_progress_bar, R.drawable.status_progress_bar, R.drawable.status_progress_bar_red, 40, 36, 120));

        /* menu entries, keyed by menu resource id */
        context.menuArray.put(R.id.menu_write_config, "Write Settings");
        // Eight labels are added in total. Each put uses a distinct R.id constant, so none
        // replaces another.
        context.menuArray.put(R.id.menu_read_config, "Read Settings");
        context.menuArray.put(R.id.menu_default_config, "Default Settings");
        context.menuArray.put(R.id.menu_read_controller_factorycal, "Restore Factory Cal");
        context.menuArray.put(R.id.menu_reset_controller, "Reset Controller");
        context.menuArray.put(R.id.menu_reset_dongle, "Reset Dongle");
        context.menuArray.put(R.id.menu_save_config, "Save Settings");
        context.menuArray.put(R.id.menu_load_config, "Load Settings");

        /* machine status indicator */
        context.machineFail = new MachineFailStructure(7, 4, 31, 2, new String[]{"Accelerometer", "Gyro", "Compass", "Barometer", "GPS", "Battery", "Attitude", "Bluetooth", "Motors", "Calibration", "Gimbal", "Config", "OS", "Vibration", "Drive hot", "Core issue"});

        /* Extended status
         */
        context.exStatus = new MachineFailStructure(7, 4, 31, 8, new String[]{"CAN global fail", "CAN single fail", "Motor fault", "Overweight", "Motor programming fail", "Motor CRC fail", "Accel stuck", "Accel timeout", "Accel saturated", "Accel fault", "Gyro timeout", "Gyro saturated", "Gyro motion", "Gyro period wrong", "Gyro fault", "OS fault", "Compass stuck", "Compass timeout", "Compass fault", "Baro stuck", "Baro unreal", "Baro fault", "GPS fault", "Battery OOL", "5V OOL", "Temperature OOL"});

        /* Parameter list options for drop-downs
         */
        context.parameterChoice.put("Acceleration Compensation", new String[]{"", "Off", "On"});
        // In every entry except Yaw Polarity, index 0 is a blank label and the named choices start
        // at index 1. Airframe Type has twelve labels after the blank, and the first three are
        // named Reserved.
        context.parameterChoice.put("Airframe Type", new String[]{"", "Reserved 1", "Reserved 2", "Reserved 3", "Quad X", "Quad +", "Hex X", "Hex +", "Octo X", "Octo +", "Y6", "X8", "X12"});
        context.parameterChoice.put("Auto Compass Cal", new String[]{"", "Off", "On"});
        context.parameterChoice.put("Auto Declination", new String[]{"", "Off", "On"});
        context.parameterChoice.put("Calibration Select", new String[]{"", "A-X-FFR", "Accel", "Cross-axis", "Tempco", "Report"});
        // Calibration Start and Joint Cal keep a blank at both index 0 and index 1, as do Start
        // Compass Cal and License Type, so their first named label sits at index 2.
        context.parameterChoice.put("Calibration Start", new String[]{"", "", "Running"});
        context.parameterChoice.put("Dongle Orientation", new String[]{"", "Vertical", "Flat", "Alta", "Snowbird"});
        context.parameterChoice.put("Enable Gimbal", new String[]{"", "No", "Yes"});
        context.parameterChoice.put("Follow Me", new String[]{"", "Off", "Abs Offset", "Leash"});
        context.parameterChoice.put("Gimbal Type", new String[]{"", "Direct", "IMU"});
        context.parameterChoice.put("GPS Height Correction", new String[]{"", "Off", "On"});
        context.parameterChoice.put("Height Control", new String[]{"", "Vario", "Height Hold"});
        context.parameterChoice.put("Hover Auto Trim", new String[]{"", "Off", "On"});
        context.parameterChoice.put("Joint Cal", new String[]{"", "", "Yes"});
        context.parameterChoice.put("License Type", new String[]{"", "", "Alta", "Snowbird"});
        context.parameterChoice.put("Look At Me", new String[]{"", "Off", "On"});
        context.parameterChoice.put("LOS Action", new String[]{"", "Land", "RTH"});
        context.parameterChoice.put("Memory Bank", new String[]{"", "A", "B", "C"});
        context.parameterChoice.put("Motion Booting", new String[]{"", "Off", "On"});
        context.parameterChoice.put("Openloop Control", new String[]{"", "Stunt (rate)", "Angle"});
        context.parameterChoice.put("OSD Enable", new String[]{"", "Off", "On"});
        context.parameterChoice.put("OSD Roll Marker", new String[]{"", "Basic", "Horizon", "Ladder"});
        context.parameterChoice.put("OSD Show Artificial Horizon", new String[]{"", "No", "Basic", "Ladder"});
        context.parameterChoice.put("OSD Show Battery", new String[]{"", "No", "Small", "Big"});
        context.parameterChoice.put("OSD Show Compass Arrow", new String[]{"", "No", "Yes"});
        context.parameterChoice.put("OSD Show Distance", new String[]{"", "No", "Small", "Big"});
        context.parameterChoice.put("OSD Show Forward Velocity", new String[]{"", "No", "Yes"});
        context.parameterChoice.put("OSD Show GPS", new String[]{"", "No", "Small", "Big"});
        context.parameterChoice.put("OSD Show GPS Accuracy", new String[]{"", "No", "Small", "Big"});
        context.parameterChoice.put("OSD Show Groundspeed", new String[]{"", "No", "Small", "Big"});
        context.parameterChoice.put("OSD Show Heading", new String[]{"", "No", "Small", "Big"});
        context.parameterChoice.put("OSD Show Height", new String[]{"", "No", "Small", "Big"});
        context.parameterChoice.put("OSD Show Home Arrow", new String[]{"", "No", "Yes"});
        context.parameterChoice.put("OSD Show Lat/Long", new String[]{"", "No", "Small", "Big"});
        context.parameterChoice.put("OSD Show Sideslip", new String[]{"", "No", "Yes"});
        context.parameterChoice.put("OSD Show Time", new String[]{"", "No", "Small", "Big"});
        context.parameterChoice.put("OSD Show Vario", new String[]{"", "No", "Small", "Big"});
        context.parameterChoice.put("OSD Show Vario Bar", new String[]{"", "No", "Yes"});
        context.parameterChoice.put("OSD Units", new String[]{"", "Metric", "Imperial"});
        context.parameterChoice.put("OSD Video Mode", new String[]{"", "PAL", "NTSC"});
        context.parameterChoice.put("Position Control", new String[]{"", "Velocity", "Position Hold"});
        context.parameterChoice.put("Radio Type", new String[]{"", "DSM2 1024", "DSM2 2048", "DSMX 1024", "DSMX 2048", "SBUS", "PPM", "PPM Invert", "PPM Graupner", "Slave PWM"});
        context.parameterChoice.put("Relocate Enabled", new String[]{"", "Off", "On"});
        // Start Compass Cal has eleven labels: two blanks, then Run, five orientation prompts,
        // WAIT..., CAL BAD and CAL GOOD.
        context.parameterChoice.put("Start Compass Cal", new String[]{"", "", "Run", "Face North Pitch +180", "Pitch -180", "Level Face East", "Roll +180", "Roll -180", "WAIT...", "CAL BAD", "CAL GOOD"});
        // Both spellings, Thrust Linearisation and Thrust Linearization, are keys with the same
        // labels. The Propulsion page above names the z spelling.
        context.parameterChoice.put("Thrust Linearisation", new String[]{"", "Off", "On"});
        context.parameterChoice.put("Thrust Linearization", new String[]{"", "Off", "On"});
        context.parameterChoice.put("Tilt Mode", new String[]{"", "Rate", "Angle"});
        context.parameterChoice.put("Use Compass", new String[]{"", "Off", "On"});
        context.parameterChoice.put("Voltage Compensation", new String[]{"", "Off", "On"});
        // Yaw Polarity is the one list without a leading blank: -Ve, Off and +Ve fill indices 0, 1
        // and 2.
        context.parameterChoice.put("Yaw Polarity", new String[]{"-Ve", "Off", "+Ve"});

        /* Metrics
         * these use their own keys, so a metric and a parameter can share a name
         */
        context.metrics.put("Average Battery Impedance", new MetricsStructure(0x4E, 6, "mOhm", 1.0, true));
        // MetricsStructure takes a hex number, a small code, a unit, a factor and a flag. The hex
        // numbers run from 0x02 to 0x1CA without gaps. Most entries are 4 apart, the per-motor
        // temperature entries are 2 apart and the motor alarms are 1 apart. Because the calls are
        // alphabetical, table order has to be read from the numbers, not from the line order.
        context.metrics.put("Average Compass Magnitude", new MetricsStructure(0x172, 6, "", 1.0, true));
        context.metrics.put("Average East Accel", new MetricsStructure(0x15E, 6, "", 1.0, true));
        context.metrics.put("Average GPS Hacc", new MetricsStructure(0x1AA, 6, "m", 1.0, true));
        context.metrics.put("Average GPS Sacc", new MetricsStructure(0x1B2, 6, "m/s", 1.0, true));
        context.metrics.put("Average North Accel", new MetricsStructure(0x15A, 6, "", 1.0, true));
        context.metrics.put("Average Pitch Angle", new MetricsStructure(0x13E, 6, "deg", 1.0, true));
        context.metrics.put("Average Pitch Rate", new MetricsStructure(0x146, 6, "deg/s", 1.0, true));
        context.metrics.put("Average Roll Angle", new MetricsStructure(0x13A, 6, "deg", 1.0, true));
        context.metrics.put("Average Roll Rate", new MetricsStructure(0x142, 6, "deg/s", 1.0, true));
        context.metrics.put("Average Satellite Count", new MetricsStructure(0x1A2, 4, "", 1.0, true));
        context.metrics.put("Average Up Accel", new MetricsStructure(0x162, 6, "", 1.0, true));
        context.metrics.put("Average Yaw Rate", new MetricsStructure(0x14A, 6, "deg/s", 1.0, true));
        context.metrics.put("Base Pressure", new MetricsStructure(0x1A, 6, "mb", 1.0, false));
        context.metrics.put("Best GPS Hacc", new MetricsStructure(0x1A6, 6, "m", 1.0, false));
        context.metrics.put("Best GPS Sacc", new MetricsStructure(0x1AE, 6, "m/s", 1.0, false));
        context.metrics.put("Boot FC Temperature", new MetricsStructure(0x12, 6, "degC", 1.0, false));
        // Charge Used passes Boolean.FALSE where its neighbours write false. If the parameter is a
        // primitive boolean, Java unboxes it to false, so it behaves like the others either way.
        context.metrics.put("Charge Used", new MetricsStructure(0x46, 6, "Ah", 1.0, Boolean.FALSE));
        context.metrics.put("Duration", new MetricsStructure(0x06, 4, "s", 1.0, false));
        context.metrics.put("East Accel Offset", new MetricsStructure(0x16A, 6, "", 1.0, false));
        context.metrics.put("Energy Used", new MetricsStructure(0x4A, 6, "Wh", 1.0, false));
        context.metrics.put("FC Alarms", new MetricsStructure(0x1BE, 4, "", 1.0, false));
        context.metrics.put("GPS Base Altitude", new MetricsStructure(0x1E, 6, "m", 1.0, false));
        context.metrics.put("GPS CRC Fails", new MetricsStructure(0x1C6, 4, "", 1.0, false));
        context.metrics.put("GPS Lockouts", new MetricsStructure(0x1B6, 4, "", 1.0, false));
        context.metrics.put("GPS Time to Lock", new MetricsStructure(0x1BA, 6, "s", 1.0, false));
        // The metric factor for Home Latitude is 1e-7, the reciprocal of the 1e7 factor of the
        // parameter with the same name. Code 5 is used only by the two home coordinates.
        context.metrics.put("Home Latitude", new MetricsStructure(0x0A, 5, "deg", 1e-7, false));
        context.metrics.put("Home Longitude", new MetricsStructure(0x0E, 5, "deg", 1e-7, false));
        // The flag is true for every entry whose name starts with Average, and also for the three
        // Hover entries just below and above this line, the motor Wiring Resistance entries and
        // the two Yaw Bias entries. Hover Time, despite its name, passes false.
        context.metrics.put("Hover Battery Power", new MetricsStructure(0x2E, 6, "W", 1.0, true));
        context.metrics.put("Hover RPM", new MetricsStructure(0x36, 6, "RPM", 1.0, true));
        context.metrics.put("Hover Throttle", new MetricsStructure(0x32, 6, "%", 1.0, true));
        // Hover Time is the only metric with factor 0.04. Every other entry uses 1.0, apart from
        // the two home coordinates at 1e-7.
        context.metrics.put("Hover Time", new MetricsStructure(0x3A, 4, "s", 0.04, false));
        context.metrics.put("I2C Timeouts", new MetricsStructure(0x1CA, 4, "", 1.0, false));
        context.metrics.put("Location Declination", new MetricsStructure(0x17E, 6, "", 1.0, false));
        context.metrics.put("Max Acceleration", new MetricsStructure(0x19A, 6, "g", 1.0, false));
        context.metrics.put("Max Battery Current", new MetricsStructure(0x22, 6, "A", 1.0, false));
        context.metrics.put("Max Battery Power", new MetricsStructure(0x2A, 6, "W", 1.0, false));
        context.metrics.put("Max Climb Rate", new MetricsStructure(0x196, 6, "m/s", 1.0, false));
        context.metrics.put("Max Compass Magnitude", new MetricsStructure(0x176, 6, "", 1.0, false));
        context.metrics.put("Max FC Temperature", new MetricsStructure(0x16, 6, "degC", 1.0, false));
        context.metrics.put("Max Ground Distance", new MetricsStructure(0x18E, 6, "m", 1.0, false));
        context.metrics.put("Max Ground Speed", new MetricsStructure(0x192, 6, "m/s", 1.0, false));
        context.metrics.put("Max Height", new MetricsStructure(0x18A, 6, "m", 1.0, false));
        // Max Satellite Count uses code 0 like the motor alarms but takes a full four-step slot,
        // from 0x19E to 0x1A2.
        context.metrics.put("Max Satellite Count", new MetricsStructure(0x19E, 0, "", 1.0, false));
        // Measurements holds the lowest hex number, 0x02, and Duration follows at 0x06. The
        // general block then steps by 4 up to Average Battery Impedance at 0x4E.
        context.metrics.put("Measurements", new MetricsStructure(0x02, 4, "", 1.0, false));
        context.metrics.put("Min Battery Voltage", new MetricsStructure(0x26, 6, "V", 1.0, false));
        context.metrics.put("Min Compass Magnitude", new MetricsStructure(0x17A, 6, "", 1.0, false));
        // The motor alarms sit one apart, from 0x132 for motor 1 to 0x139 for motor 8, with code
        // 0. Average Roll Angle starts right after them at 0x13A.
        context.metrics.put("Motor 1 Alarm", new MetricsStructure(0x132, 0, "", 1.0, false));
        // Each four-step motor block starts at a base and adds 4(n - 1). The bases are Max Current
        // 0x72, Min Voltage 0x92, Watt Hours 0xB2, Average RPM 0xD2, Average Vibration 0xF2 and
        // Wiring Resistance 0x112. Each block spans 8 × 4 = 0x20, so each base is 0x20 past the
        // previous one; for example, motor 5 Average Vibration is 0xF2 + 16 = 0x102.
        context.metrics.put("Motor 1 Average RPM", new MetricsStructure(0xD2, 4, "RPM", 1.0, true));
        context.metrics.put("Motor 1 Average Vibration", new MetricsStructure(0xF2, 6, "", 1.0, true));
        context.metrics.put("Motor 1 Max Current", new MetricsStructure(0x72, 6, "A", 1.0, false));
        // The temperature entries step by 2 and use code 3, with Preflight starting at 0x52 and
        // Max at 0x62. Motor 8 therefore sits at 0x60 and 0x70, and the eight Preflight entries
        // fill exactly up to Max Temperature's start at 0x62.
        context.metrics.put("Motor 1 Max Temperature", new MetricsStructure(0x62, 3, "degC", 1.0, false));
        context.metrics.put("Motor 1 Min Voltage", new MetricsStructure(0x92, 6, "V", 1.0, false));
        context.metrics.put("Motor 1 Preflight Temperature", new MetricsStructure(0x52, 3, "degC", 1.0, false));
        context.metrics.put("Motor 1 Watt Hours Used", new MetricsStructure(0xB2, 6, "Wh", 1.0, false));
        context.metrics.put("Motor 1 Wiring Resistance", new MetricsStructure(0x112, 6, "mOhm", 1.0, true));
        context.metrics.put("Motor 2 Alarm", new MetricsStructure(0x133, 0, "", 1.0, false));
        context.metrics.put("Motor 2 Average RPM", new MetricsStructure(0xD6, 4, "RPM", 1.0, true));
        context.metrics.put("Motor 2 Average Vibration", new MetricsStructure(0xF6, 6, "", 1.0, true));
        context.metrics.put("Motor 2 Max Current", new MetricsStructure(0x76, 6, "A", 1.0, false));
        context.metrics.put("Motor 2 Max Temperature", new MetricsStructure(0x64, 3, "degC", 1.0, false));
        context.metrics.put("Motor 2 Min Voltage", new MetricsStructure(0x96, 6, "V", 1.0, false));
        context.metrics.put("Motor 2 Preflight Temperature", new MetricsStructure(0x54, 3, "degC", 1.0, false));
        context.metrics.put("Motor 2 Watt Hours Used", new MetricsStructure(0xB6, 6, "Wh", 1.0, false));
        context.metrics.put("Motor 2 Wiring Resistance", new MetricsStructure(0x116, 6, "mOhm", 1.0, true));
        context.metrics.put("Motor 3 Alarm", new MetricsStructure(0x134, 0, "", 1.0, false));
        context.metrics.put("Motor 3 Average RPM", new MetricsStructure(0xDA, 4, "RPM", 1.0, true));
        context.metrics.put("Motor 3 Average Vibration", new MetricsStructure(0xFA, 6, "", 1.0, true));
        context.metrics.put("Motor 3 Max Current", new MetricsStructure(0x7A, 6, "A", 1.0, false));
        context.metrics.put("Motor 3 Max Temperature", new MetricsStructure(0x66, 3, "degC", 1.0, false));
        context.metrics.put("Motor 3 Min Voltage", new MetricsStructure(0x9A, 6, "V", 1.0, false));
        context.metrics.put("Motor 3 Preflight Temperature", new MetricsStructure(0x56, 3, "degC", 1.0, false));
        context.metrics.put("Motor 3 Watt Hours Used", new MetricsStructure(0xBA, 6, "Wh", 1.0, false));
        context.metrics.put("Motor 3 Wiring Resistance", new MetricsStructure(0x11A, 6, "mOhm", 1.0, true));
        context.metrics.put("Motor 4 Alarm", new MetricsStructure(0x135, 0, "", 1.0, false));
        context.metrics.put("Motor 4 Average RPM", new MetricsStructure(0xDE, 4, "RPM", 1.0, true));
        context.metrics.put("Motor 4 Average Vibration", new MetricsStructure(0xFE, 6, "", 1.0, true));
        context.metrics.put("Motor 4 Max Current", new MetricsStructure(0x7E, 6, "A", 1.0, false));
        context.metrics.put("Motor 4 Max Temperature", new MetricsStructure(0x68, 3, "degC", 1.0, false));
        context.metrics.put("Motor 4 Min Voltage", new MetricsStructure(0x9E, 6, "V", 1.0, false));
        context.metrics.put("Motor 4 Preflight Temperature", new MetricsStructure(0x58, 3, "degC", 1.0, false));
        context.metrics.put("Motor 4 Watt Hours Used", new MetricsStructure(0xBE, 6, "Wh", 1.0, false));
        context.metrics.put("Motor 4 Wiring Resistance", new MetricsStructure(0x11E, 6, "mOhm", 1.0, true));
        context.metrics.put("Motor 5 Alarm", new MetricsStructure(0x136, 0, "", 1.0, false));
        context.metrics.put("Motor 5 Average RPM", new MetricsStructure(0xE2, 4, "RPM", 1.0, true));
        context.metrics.put("Motor 5 Average Vibration", new MetricsStructure(0x102, 6, "", 1.0, true));
        context.metrics.put("Motor 5 Max Current", new MetricsStructure(0x82, 6, "A", 1.0, false));
        context.metrics.put("Motor 5 Max Temperature", new MetricsStructure(0x6A, 3, "degC", 1.0, false));
        context.metrics.put("Motor 5 Min Voltage", new MetricsStructure(0xA2, 6, "V", 1.0, false));
        context.metrics.put("Motor 5 Preflight Temperature", new MetricsStructure(0x5A, 3, "degC", 1.0, false));
        context.metrics.put("Motor 5 Watt Hours Used", new MetricsStructure(0xC2, 6, "Wh", 1.0, false));
        context.metrics.put("Motor 5 Wiring Resistance", new MetricsStructure(0x122, 6, "mOhm", 1.0, true));
        context.metrics.put("Motor 6 Alarm", new MetricsStructure(0x137, 0, "", 1.0, false));
        context.metrics.put("Motor 6 Average RPM", new MetricsStructure(0xE6, 4, "RPM", 1.0, true));
        context.metrics.put("Motor 6 Average Vibration", new MetricsStructure(0x106, 6, "", 1.0, true));
        context.metrics.put("Motor 6 Max Current", new MetricsStructure(0x86, 6, "A", 1.0, false));
        context.metrics.put("Motor 6 Max Temperature", new MetricsStructure(0x6C, 3, "degC", 1.0, false));
        context.metrics.put("Motor 6 Min Voltage", new MetricsStructure(0xA6, 6, "V", 1.0, false));
        context.metrics.put("Motor 6 Preflight Temperature", new MetricsStructure(0x5C, 3, "degC", 1.0, false));
        context.metrics.put("Motor 6 Watt Hours Used", new MetricsStructure(0xC6, 6, "Wh", 1.0, false));
        context.metrics.put("Motor 6 Wiring Resistance", new MetricsStructure(0x126, 6, "mOhm", 1.0, true));
        context.metrics.put("Motor 7 Alarm", new MetricsStructure(0x138, 0, "", 1.0, false));
        context.metrics.put("Motor 7 Average RPM", new MetricsStructure(0xEA, 4, "RPM", 1.0, true));
        context.metrics.put("Motor 7 Average Vibration", new MetricsStructure(0x10A, 6, "", 1.0, true));
        context.metrics.put("Motor 7 Max Current", new MetricsStructure(0x8A, 6, "A", 1.0, false));
        context.metrics.put("Motor 7 Max Temperature", new MetricsStructure(0x6E, 3, "degC", 1.0, false));
        context.metrics.put("Motor 7 Min Voltage", new MetricsStructure(0xAA, 6, "V", 1.0, false));
        context.metrics.put("Motor 7 Preflight Temperature", new MetricsStructure(0x5E, 3, "degC", 1.0, false));
        context.metrics.put("Motor 7 Watt Hours Used", new MetricsStructure(0xCA, 6, "Wh", 1.0, false));
        context.metrics.put("Motor 7 Wiring Resistance", new MetricsStructure(0x12A, 6, "mOhm", 1.0, true));
        context.metrics.put("Motor 8 Alarm", new MetricsStructure(0x139, 0, "", 1.0, false));
        context.metrics.put("Motor 8 Average RPM", new MetricsStructure(0xEE, 4, "RPM", 1.0, true));
        context.metrics.put("Motor 8 Average Vibration", new MetricsStructure(0x10E, 6, "", 1.0, true));
        context.metrics.put("Motor 8 Max Current", new MetricsStructure(0x8E, 6, "A", 1.0, false));
        context.metrics.put("Motor 8 Max Temperature", new MetricsStructure(0x70, 3, "degC", 1.0, false));
        context.metrics.put("Motor 8 Min Voltage", new MetricsStructure(0xAE, 6, "V", 1.0, false));
        context.metrics.put("Motor 8 Preflight Temperature", new MetricsStructure(0x60, 3, "degC", 1.0, false));
        context.metrics.put("Motor 8 Watt Hours Used", new MetricsStructure(0xCE, 6, "Wh", 1.0, false));
        context.metrics.put("Motor 8 Wiring Resistance", new MetricsStructure(0x12E, 6, "mOhm", 1.0, true));
        context.metrics.put("North Accel Offset", new MetricsStructure(0x166, 6, "", 1.0, false));
        context.metrics.put("Pitch Gyro Offset", new MetricsStructure(0x152, 6, "", 1.0, false));
        context.metrics.put("Radio Dropouts", new MetricsStructure(0x1C2, 4, "", 1.0, false));
        context.metrics.put("Roll Gyro Offset", new MetricsStructure(0x14E, 6, "", 1.0, false));
        context.metrics.put("Specific Thrust at Hover", new MetricsStructure(0x42, 6, "g/W", 1.0, false));
        context.metrics.put("Up Accel Offset", new MetricsStructure(0x16E, 6, "", 1.0, false));
        context.metrics.put("Weight Estimate", new MetricsStructure(0x3E, 6, "kg", 1.0, false));
        context.metrics.put("Yaw Bias Flight", new MetricsStructure(0x182, 6, "%", 1.0, true));
        context.metrics.put("Yaw Bias Hover", new MetricsStructure(0x186, 6, "%", 1.0, true));
        context.metrics.put("Yaw Gyro Offset", new MetricsStructure(0x156, 6, "", 1.0, false));

        /* ChartSet parameter lists
         */
        context.chartSetParameters.put("Accelerometer", new String[]{"Accel X", "Accel Y", "Accel Z", "Accel Magnitude"});
        // Each chart set lists parameter keys, and every name in these sixteen sets is a key of
        // parameterArray above. The scale, offset, map, auto-offset and enable arrays that follow
        // are keyed by the same sixteen names.
        context.chartSetParameters.put("Attitude", new String[]{"Attitude Roll", "Attitude Pitch", "Attitude Yaw"});
        context.chartSetParameters.put("Compass", new String[]{"Compass X", "Compass Y", "Compass Z", "Compass Magnitude"});
        context.chartSetParameters.put("General", new String[]{"Battery Voltage", "Temperature", "Pressure"});
        context.chartSetParameters.put("GPS", new String[]{"Latitude", "Longitude", "GPS Height", "GPS Ground Speed", "GPS Hacc", "GPS Sacc", "SBAS PRN", "SBAS Mode", "SBAS System"});
        context.chartSetParameters.put("Gyros", new String[]{"Roll Rate", "Pitch Rate", "Yaw Rate"});
        // A trailing comma after the last name is allowed in a Java array initializer and adds no
        // element. This array still has eight entries, matching the eight-entry scale and offset
        // arrays for Motor Current.
        context.chartSetParameters.put("Motor Current", new String[]{"Motor 1 Current", "Motor 2 Current", "Motor 3 Current", "Motor 4 Current", "Motor 5 Current", "Motor 6 Current", "Motor 7 Current", "Motor 8 Current",});
        context.chartSetParameters.put("Motor Fault", new String[]{"Motor 1 Fault", "Motor 2 Fault", "Motor 3 Fault", "Motor 4 Fault", "Motor 5 Fault", "Motor 6 Fault", "Motor 7 Fault", "Motor 8 Fault",});
        context.chartSetParameters.put("Motor RPM", new String[]{"Motor 1 RPM", "Motor 2 RPM", "Motor 3 RPM", "Motor 4 RPM", "Motor 5 RPM", "Motor 6 RPM", "Motor 7 RPM", "Motor 8 RPM",});
        context.chartSetParameters.put("Motor Vibration", new String[]{"Motor 1 Vibration", "Motor 2 Vibration", "Motor 3 Vibration", "Motor 4 Vibration", "Motor 5 Vibration", "Motor 6 Vibration", "Motor 7 Vibration", "Motor 8 Vibration",});
        context.chartSetParameters.put("Motor Volts", new String[]{"Motor 1 Voltage", "Motor 2 Voltage", "Motor 3 Voltage", "Motor 4 Voltage", "Motor 5 Voltage", "Motor 6 Voltage", "Motor 7 Voltage", "Motor 8 Voltage"});
        // Motors adds Hover Trim Voltage as a ninth trace after the eight motor outputs. Its scale
        // 1, offset -5 and disabled default sit at index 8 of the matching arrays below.
        context.chartSetParameters.put("Motors", new String[]{"Motor 1", "Motor 2", "Motor 3", "Motor 4", "Motor 5", "Motor 6", "Motor 7", "Motor 8", "Hover Trim Voltage"});
        context.chartSetParameters.put("Position", new String[]{"Position North", "Position East", "Position Up"});
        // Radio lists the eleven RC cmd entries in their group-8 position order, from Pitch at 3
        // to Disarm Safety Switch at 25.
        context.chartSetParameters.put("Radio", new String[]{"RC cmd Pitch", "RC cmd Roll", "RC cmd Yaw", "RC cmd Throttle", "RC cmd Mode", "RC cmd Shutter", "RC cmd Cam Tilt", "RC cmd Velocity Clamp", "RC cmd Climb Rate Clamp", "RC cmd Home Switch", "RC cmd Disarm Safety Switch"});
        context.chartSetParameters.put("Servos", new String[]{"Servo Tilt", "Servo Roll", "Servo Shutter", "Camera Tilt", "Camera Roll", "Camera Tilt Cmd"});
        context.chartSetParameters.put("Velocity", new String[]{"Velocity North", "Velocity East", "Climb Rate"});

        /* scales and offsets
         * =====================================================================
         */
        context.chartSetScales.put("Accelerometer", new float[]{0.2f, 0.2f, 0.2f, 0.5f});
        // Scales are set per trace. Attitude uses 10 for roll and pitch but 50 for yaw, and
        // Accelerometer and Compass use 0.5 for the magnitude against 0.2 for each axis.
        context.chartSetScales.put("Attitude", new float[]{10f, 10f, 50f});
        context.chartSetScales.put("Compass", new float[]{0.2f, 0.2f, 0.2f, 0.5f});
        context.chartSetScales.put("General", new float[]{2f, 5f, 50f});
        context.chartSetScales.put("GPS", new float[]{10f, 10f, 10f, 10f, 0.5f, 0.5f, 1f, 1f, 1f});
        context.chartSetScales.put("Gyros", new float[]{10f, 10f, 10f});
        context.chartSetScales.put("Motor Current", new float[]{5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f});
        context.chartSetScales.put("Motor Fault", new float[]{50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f});
        // Motor RPM uses scale 1000, and its offset below is -5000, five times the scale.
        context.chartSetScales.put("Motor RPM", new float[]{1000f, 1000f, 1000f, 1000f, 1000f, 1000f, 1000f, 1000f});
        context.chartSetScales.put("Motor Vibration", new float[]{10f, 10f, 10f, 10f, 10f, 10f, 10f, 10f});
        context.chartSetScales.put("Motor Volts", new float[]{5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f});
        context.chartSetScales.put("Motors", new float[]{10f, 10f, 10f, 10f, 10f, 10f, 10f, 10f, 1f});
        context.chartSetScales.put("Position", new float[]{1f, 1f, 1f});
        context.chartSetScales.put("Radio", new float[]{100f, 100f, 100f, 100f, 100f, 100f, 100f, 100f, 100f, 100f, 100f});
        context.chartSetScales.put("Servos", new float[]{150f, 150f, 150f, 150f, 20f, 20f, 20f, 20f, 20f});
        context.chartSetScales.put("Velocity", new float[]{1f, 1f, 1f});

        // Many offsets are exactly -5 times their scale: Motor Current 5 and -25, Motor Fault 50
        // and -250, Motor RPM 1000 and -5000, Motor Vibration 10 and -50, and the GPS accuracy
        // entries 0.5 and -2.5. Accelerometer, Attitude, Compass, Gyros, Position and Velocity
        // keep every offset at 0.
        context.chartSetOffsets.put("Accelerometer", new float[]{0f, 0f, 0f, 0f});
        context.chartSetOffsets.put("Attitude", new float[]{0f, 0f, 0f});
        context.chartSetOffsets.put("Compass", new float[]{0f, 0f, 0f, 0f});
        // General sets its own ratios: Battery Voltage 2 and -10, Temperature 5 and -50, Pressure
        // 50 and -900.
        context.chartSetOffsets.put("General", new float[]{-10f, -50f, -900f});
        context.chartSetOffsets.put("GPS", new float[]{0f, 0f, 0f, 0f, -2.5f, -2.5f, -5.0f, -5.0f, -5f});
        context.chartSetOffsets.put("Gyros", new float[]{0f, 0f, 0f});
        context.chartSetOffsets.put("Motor Current", new float[]{-25f, -25f, -25f, -25f, -25f, -25f, -25f, -25f});
        context.chartSetOffsets.put("Motor Fault", new float[]{-250f, -250f, -250f, -250f, -250f, -250f, -250f, -250f});
        context.chartSetOffsets.put("Motor RPM", new float[]{-5000f, -5000f, -5000f, -5000f, -5000f, -5000f, -5000f, -5000f});
        context.chartSetOffsets.put("Motor Vibration", new float[]{-50f, -50f, -50f, -50f, -50f, -50f, -50f, -50f});
        context.chartSetOffsets.put("Motor Volts", new float[]{-25f, -25f, -25f, -25f, -25f, -25f, -25f, -25f});
        context.chartSetOffsets.put("Motors", new float[]{-50f, -50f, -50f, -50f, -50f, -50f, -50f, -50f, -5f});
        context.chartSetOffsets.put("Position", new float[]{0f, 0f, 0f});
        // Every Radio trace uses offset -1500 with scale 100, and the trailing comma adds no
        // element. Servos uses -1500 with scale 150 for its first four entries and 0 with scale 20
        // for the remaining five.
        context.chartSetOffsets.put("Radio", new float[]{-1500f, -1500f, -1500f, -1500f, -1500f, -1500f, -1500f, -1500f, -1500f, -1500f, -1500f,});
        context.chartSetOffsets.put("Servos", new float[]{-1500f, -1500f, -1500f, -1500f, 0f, 0f, 0f, 0f, 0f});
        context.chartSetOffsets.put("Velocity", new float[]{0f, 0f, 0f});

        /* chartSetMap: chart index to parameter item
         */
        context.chartSetMap.put("Accelerometer", new int[]{0, 1, 2, 3});
        // Most map arrays are the identity 0, 1, 2, … with one entry per trace, for example
        // Attitude 0 to 2 and each motor set 0 to 7.
        context.chartSetMap.put("Attitude", new int[]{0, 1, 2});
        context.chartSetMap.put("Compass", new int[]{0, 1, 2, 3, 4});
        context.chartSetMap.put("General", new int[]{0, 1, 2});
        context.chartSetMap.put("GPS", new int[]{0, 1, 2, 3, 6, 7, 8, 9, 10});
        context.chartSetMap.put("Gyros", new int[]{0, 1, 2});
        context.chartSetMap.put("Motor Current", new int[]{0, 1, 2, 3, 4, 5, 6, 7});
        context.chartSetMap.put("Motor Fault", new int[]{0, 1, 2, 3, 4, 5, 6, 7});
        context.chartSetMap.put("Motor RPM", new int[]{0, 1, 2, 3, 4, 5, 6, 7});
        context.chartSetMap.put("Motor Vibration", new int[]{0, 1, 2, 3, 4, 5, 6, 7});
        context.chartSetMap.put("Motor Volts", new int[]{0, 1, 2, 3, 4, 5, 6, 7});
        context.chartSetMap.put("Motors", new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8});
        context.chartSetMap.put("Position", new int[]{0, 1, 2});
        context.chartSetMap.put("Radio", new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
        context.chartSetMap.put("Servos", new int[]{0, 1, 2, 3, 6, 7, 8, 9, 10});
        context.chartSetMap.put("Velocity", new int[]{0, 1, 2});

        /* auto-offset switches
         */
        context.chartSetAutoOffsets.put("Accelerometer", new boolean[]{false, false, false, false});
        // Every switch in these sixteen arrays is false.
        context.chartSetAutoOffsets.put("Attitude", new boolean[]{false, false, false});
        context.chartSetAutoOffsets.put("Compass", new boolean[]{false, false, false, false});
        context.chartSetAutoOffsets.put("General", new boolean[]{false, false, false});
        context.chartSetAutoOffsets.put("GPS", new boolean[]{false, false, false, false, false, false, false, false, false});
        context.chartSetAutoOffsets.put("Gyros", new boolean[]{false, false, false});
        context.chartSetAutoOffsets.put("Motor Current", new boolean[]{false, false, false, false, false, false, false, false});
        context.chartSetAutoOffsets.put("Motor Fault", new boolean[]{false, false, false, false, false, false, false, false});
        context.chartSetAutoOffsets.put("Motor RPM", new boolean[]{false, false, false, false, false, false, false, false});
        context.chartSetAutoOffsets.put("Motor Vibration", new boolean[]{false, false, false, false, false, false, false, false});
        context.chartSetAutoOffsets.put("Motor Volts", new boolean[]{false, false, false, false, false, false, false, false});
        context.chartSetAutoOffsets.put("Motors", new boolean[]{false, false, false, false, false, false, false, false, false});
        context.chartSetAutoOffsets.put("Position", new boolean[]{false, false, false});
        context.chartSetAutoOffsets.put("Radio", new boolean[]{false, false, false, false, false, false, false, false, false, false, false});
        context.chartSetAutoOffsets.put("Servos", new boolean[]{false, false, false, false, false, false, false, false, false});
        context.chartSetAutoOffsets.put("Velocity", new boolean[]{false, false, false});

        /* which traces are enabled by default
         */
        context.chartSetEnable.put("Accelerometer", new boolean[]{true, true, true, true});
        // By default every trace is enabled except the three SBAS entries of GPS, every Motor
        // Fault trace and Hover Trim Voltage in Motors.
        context.chartSetEnable.put("Attitude", new boolean[]{true, true, true});
        context.chartSetEnable.put("Compass", new boolean[]{true, true, true, true});
        context.chartSetEnable.put("General", new boolean[]{true, true, true});
        // Indices 6 to 8 here are SBAS PRN, SBAS Mode and SBAS System in the GPS list, whose
        // scales are 1 and offsets -5.
        context.chartSetEnable.put("GPS", new boolean[]{true, true, true, true, true, true, false, false, false});
        context.chartSetEnable.put("Gyros", new boolean[]{true, true, true});
        context.chartSetEnable.put("Motor Current", new boolean[]{true, true, true, true, true, true, true, true});
        // Motor Fault is the only set with every trace off.
        context.chartSetEnable.put("Motor Fault", new boolean[]{false, false, false, false, false, false, false, false});
        context.chartSetEnable.put("Motor RPM", new boolean[]{true, true, true, true, true, true, true, true});
        context.chartSetEnable.put("Motor Vibration", new boolean[]{true, true, true, true, true, true, true, true});
        context.chartSetEnable.put("Motor Volts", new boolean[]{true, true, true, true, true, true, true, true});
        context.chartSetEnable.put("Motors", new boolean[]{true, true, true, true, true, true, true, true, false});
        context.chartSetEnable.put("Position", new boolean[]{true, true, true});
        context.chartSetEnable.put("Radio", new boolean[]{true, true, true, true, true, true, true, true, true, true, true});
        context.chartSetEnable.put("Servos", new boolean[]{true, true, true, true, true, true, true, true, true});
        context.chartSetEnable.put("Velocity", new boolean[]{true, true, true});

        // chart attributes
        context.chartSetAttribs.put("Accelerometer", 11);
        // Each attribute equals the second ParameterStructure argument shared by the set's
        // parameters. Attitude is 2 like Attitude Roll, Compass 12 like Compass X, and
        // Accelerometer 11 like Accel X.
        context.chartSetAttribs.put("Attitude", 2);
        context.chartSetAttribs.put("Compass", 12);
        // 0x01 is just 1 written in hex. General's three parameters, Battery Voltage, Temperature
        // and Pressure, are all in group 1.
        context.chartSetAttribs.put("General", 0x01);
        // GPS is 4, the group of Latitude, Longitude, GPS Height and the speed and accuracy
        // entries. Its three SBAS entries come from group 19 instead.
        context.chartSetAttribs.put("GPS", 0x04);
        // Gyros is 21, the group of Roll Rate, Pitch Rate and Yaw Rate.
        context.chartSetAttribs.put("Gyros", 21);
        // All five per-motor telemetry sets use 30, the group that holds current, fault, RPM,
        // vibration and voltage for each motor.
        context.chartSetAttribs.put("Motor Current", 30);
        context.chartSetAttribs.put("Motor Fault", 30);
        context.chartSetAttribs.put("Motor RPM", 30);
        context.chartSetAttribs.put("Motor Vibration", 30);
        context.chartSetAttribs.put("Motor Volts", 30);
        // Motors is 9, the group of Motor 1 to Motor 8 and Hover Trim Voltage.
        context.chartSetAttribs.put("Motors", 9);
        // Position 26, Radio 8, Servos 18 and Velocity 24 each repeat the group shared by every
        // trace in that set.
        context.chartSetAttribs.put("Position", 26);
        context.chartSetAttribs.put("Radio", 8);
        context.chartSetAttribs.put("Servos", 18);
        context.chartSetAttribs.put("Velocity", 24);
    }
}
