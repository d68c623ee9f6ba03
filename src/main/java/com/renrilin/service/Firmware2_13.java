/*
 * Loads one firmware's description into a shared Globals object: an address string, the about-box
 * title, a row per named parameter, the tab lists that group those names, status indicators,
 * progress bars, menu labels, two sets of fault names, choice labels, flight-metric entries and
 * chart sets. Everything is literal data written by one method into collections owned by the
 * Globals instance passed in; nothing is read back, computed or returned. The tables refer to one
 * another through the parameter name strings and, for chart sets, through the second
 * ParameterStructure value, so a rename or renumbering has to be carried into every table that
 * mentions it.
 */
package com.renrilin.service;

import com.dalvebex.ff_movi_cr.R;

/**
 * Has no fields and a single method, so an instance holds no state; its whole effect is the set of
 * writes it makes to the Globals argument. Because the method is declared by Globals.Firmware,
 * code holding that interface type can call it without naming this class.
 */
public class Firmware2_13 implements Globals.Firmware {

    /**
     * Runs straight through with no branches, loops or reads, in this order: scalar fields,
     * parameterArray, parameterSets, indicatorArray, progressBarArray, menuArray, machineFail and
     * exStatus, parameterChoice, metrics, then the chart-set maps. No step reads what an earlier
     * one wrote, so the block order matters to this method only in the order of the add calls on
     * indicatorArray and progressBarArray. A null globals, or a null collection field inside it,
     * raises a NullPointerException at the first put or add that touches it.
     */
    @Override
    public void populateChartsetsAndParameters(Globals globals) {

        // This is where we define the parameters, chartsets and other settings specific to this firmware version

        globals.fwAddress = "0x0C00";

        // this is the name reported by the about box
        globals.aboutTitle = "SYNAPSE Flight Controller";

        // The full list of parameters that are read from, and written to, the machine.
        // How the parameters appear on each screen is determined by the parameter sets and how the graphs appear is determined by chartSets.

        globals.parameterArray.put("Accel Magnitude", new ParameterStructure(0, 11, 17, 13, 2, true, 1000f, "%1.3f", "g", 0));
        // Every row starts with 0 and uses one of two constructor shapes: ten arguments ending in
        // an int, or fourteen that add 0, two doubles and an empty string. The second value groups
        // rows, and every row in a group shares the third value; the fourth differs per row and
        // the fifth is always 1, 2 or 4. Float and format move together in most rows: 1f with
        // "%1.0f", 10f with one decimal, 100f with two. Group 29 shows the layout: rows at 1, 5,
        // 9, 13 and 17, each with fifth value 4, and 17 plus 4 gives the shared 21.
        globals.parameterArray.put("Accel Prescale", new ParameterStructure(0, 29, 21, 13, 4, true, 1f, "%1.0f", "", 0));
        // Raw accelerometer rows form group 14 at fourth values 1, 3 and 5, each with fifth value
        // 2, and 5 plus 2 gives the 7 they share. The Compass Raw rows of group 15 repeat the same
        // 1, 3, 5 and 7 layout.
        globals.parameterArray.put("Accel Raw X", new ParameterStructure(0, 14, 7, 1, 2, true, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Accel Raw Y", new ParameterStructure(0, 14, 7, 3, 2, true, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Accel Raw Z", new ParameterStructure(0, 14, 7, 5, 2, true, 1f, "%1.0f", "", 0));
        // Group 11 holds the scaled X, Y and Z readings at 1, 3 and 5 and the magnitude at 13, all
        // two wide with 1000f, three decimals and unit g. The Accelerometer chart set near the end
        // of the method lists these four names and stores 11 in chartSetAttribs, the same number
        // as their second value.
        globals.parameterArray.put("Accel X", new ParameterStructure(0, 11, 17, 1, 2, true, 1000f, "%1.3f", "g", 0));
        globals.parameterArray.put("Accel Y", new ParameterStructure(0, 11, 17, 3, 2, true, 1000f, "%1.3f", "g", 0));
        globals.parameterArray.put("Accel Z", new ParameterStructure(0, 11, 17, 5, 2, true, 1000f, "%1.3f", "g", 0));
        // Group 28 packs nine one-wide flags: accelerometer X, Y and Z at 1 to 3, compass X, Y and
        // Z at 4 to 6, then gyro roll at 7, pitch at 8 and yaw at 9, and 9 plus 1 gives the shared
        // 10. The alphabetical listing puts Gyro Invert Pitch above Gyro Invert Roll, so the
        // fourth values, not the row order, show the layout.
        globals.parameterArray.put("Accelerometer Invert X", new ParameterStructure(0, 28, 10, 1, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Accelerometer Invert Y", new ParameterStructure(0, 28, 10, 2, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Accelerometer Invert Z", new ParameterStructure(0, 28, 10, 3, 1, false, 1f, "%1.0f", "", 0));
        // Group 91 holds the battery settings: Cells at 2, Alarm Voltage at 3, Land Voltage at 4
        // and Calculated Cells at 7, and 7 plus 1 gives the shared 8. In every long-shape row the
        // first double is never above the second, here 3.3 then 4.0, and for Land Voltage 3.0 then
        // 3.7. These two voltage rows carry 1 as the tenth argument, while live readings such as
        // Battery Voltage carry 0.
        globals.parameterArray.put("Alarm Voltage", new ParameterStructure(0, 91, 8, 3, 1, true, 10f, "%1.1f", "V/Cell",1, 0, 3.3, 4.0, ""));
        // Group 82 puts Attitude Hold Strength at 2, Attitude Stiffness at 4, Yaw Hold Strength at
        // 8 and Yaw Stiffness at 10, each two wide, which is also the hold-then-stiffness order of
        // the Attitude Control tab list. Ranges are written low then high, 40 to 65 for this row.
        globals.parameterArray.put("Attitude Hold Strength", new ParameterStructure(0, 82, 16, 2, 2, true, 1f, "%1.0f", "",1, 0, 40, 65, ""));
        // Attitude angles share group 2: roll at 1, pitch at 3, yaw at 5, each two wide, and 5
        // plus 2 is the shared 7. They pair 100f with two decimals and the degree sign; the
        // Attitude chart set names them in roll, pitch, yaw order and stores 2 in chartSetAttribs.
        globals.parameterArray.put("Attitude Pitch", new ParameterStructure(0, 2, 7, 3, 2, true, 100f, "%1.2f", "°", 0));
        globals.parameterArray.put("Attitude Roll", new ParameterStructure(0, 2, 7, 1, 2, true, 100f, "%1.2f", "°", 0));
        globals.parameterArray.put("Attitude Stiffness", new ParameterStructure(0, 82, 16, 4, 2, true, 1f, "%1.0f", "",1, 0, 50, 85, ""));
        globals.parameterArray.put("Attitude Yaw", new ParameterStructure(0, 2, 7, 5, 2, true, 100f, "%1.2f", "°", 0));
        // Group 104 holds the compass settings: Declination at 2, Auto Declination at 3, Auto
        // Compass Cal at 5, Use Compass at 7 and Start Compass Cal at 8, each one wide, and 8 plus
        // 1 is the shared 9. Auto Compass Cal and Auto Declination both take a 0.0 to 1.0 range
        // and an Off/On label list in parameterChoice after its blank first entry.
        globals.parameterArray.put("Auto Compass Cal", new ParameterStructure(0, 104, 9, 5, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 1.0, ""));
        globals.parameterArray.put("Auto Declination", new ParameterStructure(0, 104, 9, 3, 1, true, 1f, "%1.0f", "",1, 0, 0.0, 1.0, ""));
        // Both limits of this range are negative, -3.0 then -0.6, and the lower still comes first
        // as in every other long-shape row. Within group 86 the one-wide rows sit at 2, 3, 4 and 9
        // and the two-wide Ceiling and Safe Height at 5 and 7, so 9 plus 1 reaches the shared 10.
        globals.parameterArray.put("Auto-land Descent Rate", new ParameterStructure(0, 86, 10, 3, 1, true, 10f, "%1.1f", "m/s",1, 0, -3.0, -0.6, ""));
        // Group 26 is laid out end to end: the four-wide Position North, East and Up at 1, 5 and
        // 9, GPS Position North and East at 13 and 17 and this row at 21, then the two-wide GPS
        // Hacc Hi-res at 25, and 25 plus 2 gives the shared 27. The Position chart set uses the
        // first three and stores 26 in chartSetAttribs.
        globals.parameterArray.put("Barometric Position Up", new ParameterStructure(0, 26, 27, 21, 4, true, 1000f, "%1.2f", "m", 0));
        // Group 1 mixes widths: Battery Voltage at 1 and Time at 8 are two wide, GPS Satellites,
        // Temperature and CPU Load at 3, 4 and 5 one wide, and Pressure, IMU Rate and IMU Systick
        // sit at 10, 12 and 17, where 17 plus 2 is the shared 19. Battery Voltage, GPS Satellites
        // and Temperature are the first strings of the three progress bars, and Battery Voltage,
        // Temperature and Pressure form the General chart set, whose chartSetAttribs value is 1.
        globals.parameterArray.put("Battery Voltage", new ParameterStructure(0, 1, 19, 1, 2, true, 100f, "%1.2f", "V", 0));
        // Group 111 starts with this one-wide row at 2, then four rows per motor: motor n has Red
        // at 4n-1, Green at 4n, Blue at 4n+1 and Brightness at 4n+2, so motor 1 uses 3 to 6 and
        // motor 8 uses 31 to 34, and 34 plus 1 is the shared 35. This row is listed in the
        // Airframe tab, while the motor LED rows fill the LED tab.
        globals.parameterArray.put("Brightness Signalling LED", new ParameterStructure(0, 111, 35, 2, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 10.0, ""));
        globals.parameterArray.put("Calculated Cells", new ParameterStructure(0, 91, 8, 7, 1, true, 1f, "%1.0f", "", 0));
        // Group 18 holds servo and camera angles: Servo Tilt, Roll and Shutter at 1, 3 and 7,
        // Camera Tilt and Roll at 9 and 11 with 10f and one decimal, and the two Cmd rows at 15
        // and 17. Six of these seven names, all but Camera Roll Cmd, make up the Servos chart set,
        // which stores 18 in chartSetAttribs.
        globals.parameterArray.put("Camera Roll", new ParameterStructure(0, 18, 21, 11, 2, true, 10f, "%1.1f", "°", 0));
        globals.parameterArray.put("Camera Roll Cmd", new ParameterStructure(0, 18, 21, 17, 2, true, 10f, "%1.1f", "°", 0));
        globals.parameterArray.put("Camera Tilt", new ParameterStructure(0, 18, 21, 9, 2, true, 10f, "%1.1f", "°", 0));
        globals.parameterArray.put("Camera Tilt Cmd", new ParameterStructure(0, 18, 21, 15, 2, true, 10f, "%1.1f", "°", 0));
        // Ceiling and Safe Height both take a two-wide field and the same 15.0 to 118.0 range in
        // metres with no decimals; Override Ceiling at 9 is the one-wide field after them and has
        // a No/Yes label list in parameterChoice.
        globals.parameterArray.put("Ceiling", new ParameterStructure(0, 86, 10, 5, 2, true, 1f, "%1.0f", "m",1, 0, 15.0, 118.0, ""));
        // Cells uses the short shape with tenth argument 0 and the unit text "(1-6)", and is
        // listed in the Airframe tab next to the long-shape Alarm Voltage and Land Voltage rows;
        // Calculated Cells at 7 uses the same short shape.
        globals.parameterArray.put("Cells", new ParameterStructure(0, 91, 8, 2, 1, true, 1f, "%1.0f", "(1-6)", 0));
        globals.parameterArray.put("Climb Rate", new ParameterStructure(0, 24, 25, 5, 2, true, 100f, "%1.2f", "m/s", 0));
        globals.parameterArray.put("Compass Invert X", new ParameterStructure(0, 28, 10, 4, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Compass Invert Y", new ParameterStructure(0, 28, 10, 5, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Compass Invert Z", new ParameterStructure(0, 28, 10, 6, 1, false, 1f, "%1.0f", "", 0));
        // Compass Magnitude pairs 100f with two decimals while Compass X, Y and Z pair 1000f with
        // three; the four sit in group 12 at 7, 1, 3 and 5, and the Compass chart set lists them
        // and stores 12.
        globals.parameterArray.put("Compass Magnitude", new ParameterStructure(0, 12, 19, 7, 2, true, 100f, "%1.2f", "", 0));
        globals.parameterArray.put("Compass Prescale", new ParameterStructure(0, 29, 21, 17, 4, true, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Compass Raw X", new ParameterStructure(0, 15, 7, 1, 2, true, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Compass Raw Y", new ParameterStructure(0, 15, 7, 3, 2, true, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Compass Raw Z", new ParameterStructure(0, 15, 7, 5, 2, true, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Compass X", new ParameterStructure(0, 12, 19, 1, 2, true, 1000f, "%1.3f", "", 0));
        globals.parameterArray.put("Compass Y", new ParameterStructure(0, 12, 19, 3, 2, true, 1000f, "%1.3f", "", 0));
        globals.parameterArray.put("Compass Z", new ParameterStructure(0, 12, 19, 5, 2, true, 1000f, "%1.3f", "", 0));
        // Config Licence Type is alone in group 125: one four-wide field at 2, and 2 plus 4 is the
        // shared 6. It uses the short shape with tenth argument 1 and no range.
        globals.parameterArray.put("Config Licence Type", new ParameterStructure(0, 125, 6, 2, 4, false, 1f, "%1.0f", "",1));
        globals.parameterArray.put("CPU Load", new ParameterStructure(0, 1, 19, 5, 1, false, 1f, "%1.0f", "%", 0));
        // Group 19 holds GPS date, time and status: SBAS PRN, Mode and System at 6, 7 and 8, the
        // two-wide Year at 9, then Month 11, Day 12, Hour 13, Minute 14, Second 15 and Satellites
        // 16, each one wide. SBAS PRN, Mode and System also close the GPS chart set, whose
        // chartSetEnable leaves them off.
        globals.parameterArray.put("Day", new ParameterStructure(0, 19, 21, 12, 1, false, 1f, "%1.0f", "", 0));
        // Declination takes a one-wide field with 1f and is shown with no decimals across the
        // -90.0 to 90.0 range given in the long shape.
        globals.parameterArray.put("Declination", new ParameterStructure(0, 104, 9, 2, 1, true, 1f, "%1.0f", "°",1, 0, -90.0, 90.0, ""));
        // Group 32 puts the four-wide Peripheral Target ID at 1 and the one-wide Flash Error Code
        // and Flash Progress at 5 and 6, so 6 plus 1 reaches the shared 7.
        globals.parameterArray.put("Flash Error Code", new ParameterStructure(0, 32, 7, 5, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Flash Progress", new ParameterStructure(0, 32, 7, 6, 1, false, 1f, "%1.0f", "", 0));
        // Group 112 holds Follow Me at 2 and Look At Me at 3, both one wide in the short shape.
        // Their labels are in parameterChoice: Follow Me has Off, Abs Offset and Leash after a
        // blank first entry, Look At Me has Off and On; both open the Tracking tab list.
        globals.parameterArray.put("Follow Me", new ParameterStructure(0, 112, 10, 2, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("GPS Climb Rate", new ParameterStructure(0, 24, 25, 11, 2, true, 100f, "%1.2f", "m/s", 0));
        // Group 4 is laid out end to end: the four-wide Longitude, Latitude and GPS Height at 1, 5
        // and 9, then two-wide Ground Speed 13, Heading 15, Hacc 17, Vacc 19 and Sacc 21, and 21
        // plus 2 is the shared 23. Heading pairs 10f with one decimal while the other two-wide
        // rows here pair 100f with two.
        globals.parameterArray.put("GPS Ground Speed", new ParameterStructure(0, 4, 23, 13, 2, true, 100f, "%1.2f", "m/s", 0));
        globals.parameterArray.put("GPS Hacc", new ParameterStructure(0, 4, 23, 17, 2, true, 100f, "%1.2f", "m", 0));
        globals.parameterArray.put("GPS Hacc Hi-res", new ParameterStructure(0, 26, 27, 25, 2, true, 100f, "%1.2f", "m", 0));
        globals.parameterArray.put("GPS Heading", new ParameterStructure(0, 4, 23, 15, 2, true, 10f, "%1.1f", "°", 0));
        globals.parameterArray.put("GPS Height", new ParameterStructure(0, 4, 23, 9, 4, true, 1000f, "%1.2f", "m", 0));
        // Group 85 places Height Hold Strength at 2 and Vertical Stiffness at 6, both two wide,
        // and this one-wide field at 14. Vertical Stiffness spans only 5.0 to 15.0, while Height
        // Hold Strength spans 5.0 to 100.0.
        globals.parameterArray.put("GPS Height Correction", new ParameterStructure(0, 85, 16, 14, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 1.0, ""));
        globals.parameterArray.put("GPS Position East", new ParameterStructure(0, 26, 27, 17, 4, true, 1000f, "%1.2f", "m", 0));
        globals.parameterArray.put("GPS Position North", new ParameterStructure(0, 26, 27, 13, 4, true, 1000f, "%1.2f", "m", 0));
        globals.parameterArray.put("GPS Sacc", new ParameterStructure(0, 4, 23, 21, 2, true, 100f, "%1.2f", "m/s", 0));
        globals.parameterArray.put("GPS Satellites", new ParameterStructure(0, 1, 19, 3, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("GPS Vacc", new ParameterStructure(0, 4, 23, 19, 2, true, 100f, "%1.2f", "m", 0));
        globals.parameterArray.put("GPS Velocity East", new ParameterStructure(0, 24, 25, 9, 2, true, 100f, "%1.2f", "m/s", 0));
        globals.parameterArray.put("GPS Velocity North", new ParameterStructure(0, 24, 25, 7, 2, true, 100f, "%1.2f", "m/s", 0));
        globals.parameterArray.put("Gyro Invert Pitch", new ParameterStructure(0, 28, 10, 8, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Gyro Invert Roll", new ParameterStructure(0, 28, 10, 7, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Gyro Invert Yaw", new ParameterStructure(0, 28, 10, 9, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Gyro Raw Pitch", new ParameterStructure(0, 13, 13, 5, 4, true, 1000f, "%1.3f", "", 0));
        globals.parameterArray.put("Gyro Raw Roll", new ParameterStructure(0, 13, 13, 1, 4, true, 1000f, "%1.3f", "", 0));
        globals.parameterArray.put("Gyro Raw Yaw", new ParameterStructure(0, 13, 13, 9, 4, true, 1000f, "%1.3f", "", 0));
        globals.parameterArray.put("Height", new ParameterStructure(0, 3, 5, 1, 2, true, 10f, "%1.1f", "m", 0));
        globals.parameterArray.put("Height Hold Strength", new ParameterStructure(0, 85, 16, 2, 2, true, 1f, "%1.0f", "",1, 0, 5.0, 100.0, ""));
        // Group 48 has Home Longitude at 1 and Home Latitude at 5, four wide each, so 5 plus 4 is
        // the shared 9; longitude comes first here just as in group 4. Home rows show seven
        // decimals under 1e7f where Latitude and Longitude show six. The metrics map reuses the
        // names Home Latitude and Home Longitude with 1e-7, the reciprocal of 1e7f.
        globals.parameterArray.put("Home Latitude", new ParameterStructure(0, 48, 9, 5, 4, true, 1e7f, "%1.7f", "°", 0));
        globals.parameterArray.put("Home Longitude", new ParameterStructure(0, 48, 9, 1, 4, true, 1e7f, "%1.7f", "°", 0));
        globals.parameterArray.put("Horizontal Stiffness", new ParameterStructure(0, 89, 13, 6, 2, true, 1f, "%1.0f", "",1, 0, 13.0, 70.0, ""));
        globals.parameterArray.put("Hour", new ParameterStructure(0, 19, 21, 13, 1, false, 1f, "%1.0f", "h", 0));
        // Hover Throttle at 8 is two wide and Hover Auto Trim at 12 one wide in group 88, and 12
        // plus 1 is the shared 13. Hover Auto Trim takes the short shape with tenth argument 1 and
        // no range, and parameterChoice gives it Off and On labels.
        globals.parameterArray.put("Hover Auto Trim", new ParameterStructure(0, 88, 13, 12, 1, false, 1f, "%1.0f", "",1));
        // Hover Throttle is a setting with unit "V", 10f and one decimal over 11.0 to 19.0, while
        // Hover Trim Voltage below is a reading in group 9 with 100f and two decimals. The metrics
        // map has its own Hover Throttle entry in %, which does not clash because metrics is a
        // different collection.
        globals.parameterArray.put("Hover Throttle", new ParameterStructure(0, 88, 13, 8, 2, true, 10f, "%1.1f", "V",1, 0, 11.0, 19.0, ""));
        globals.parameterArray.put("Hover Trim Voltage", new ParameterStructure(0, 9, 19, 17, 2, true, 100f, "%1.2f", "V", 0));
        globals.parameterArray.put("IMU Rate", new ParameterStructure(0, 1, 19, 12, 2, true, 1f, "%1.0f", "Hz", 0));
        globals.parameterArray.put("IMU Systick", new ParameterStructure(0, 1, 19, 17, 2, true, 1f, "%1.0f", "Hz", 0));
        // Group 99 puts Kinematic Mode, one wide with a 0.0 to 1.0 range and Off/On labels, at 2,
        // and Kinematic Mass, two wide with 1.0 to 15.0, at 3.
        globals.parameterArray.put("Kinematic Mass", new ParameterStructure(0, 99, 15, 3, 2, true, 1f, "%1.0f", "",1, 0, 1.0, 15.0, ""));
        globals.parameterArray.put("Kinematic Mode", new ParameterStructure(0, 99, 15, 2, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 1.0, ""));
        globals.parameterArray.put("Land Voltage", new ParameterStructure(0, 91, 8, 4, 1, true, 10f, "%1.1f", "V/Cell",1, 0, 3.0, 3.7, ""));
        globals.parameterArray.put("Latitude", new ParameterStructure(0, 4, 23, 5, 4, true, 1e7f, "%1.6f", "°", 0));
        // Group 120 is laid out end to end: Activate Year at 1 (two wide), Month 3, Day 4, Expire
        // Year 5 (two wide), Month 7, Day 8, Max Altitude 9 and Max Range 11 (two wide each, in
        // m), then one-wide Type, Control, Airframe, Waypoint and Camera fields at 13 to 17, and
        // 17 plus 1 is the shared 18. Month comes before Day in both dates, the reverse of the
        // alphabetical row order.
        globals.parameterArray.put("License Activate Day", new ParameterStructure(0, 120, 18, 4, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("License Activate Month", new ParameterStructure(0, 120, 18, 3, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("License Activate Year", new ParameterStructure(0, 120, 18, 1, 2, true, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("License Airframe Functionality", new ParameterStructure(0, 120, 18, 15, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("License Camera Functionality", new ParameterStructure(0, 120, 18, 17, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("License Control Functionality", new ParameterStructure(0, 120, 18, 14, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("License Expire Day", new ParameterStructure(0, 120, 18, 8, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("License Expire Month", new ParameterStructure(0, 120, 18, 7, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("License Expire Year", new ParameterStructure(0, 120, 18, 5, 2, true, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("License Max Altitude", new ParameterStructure(0, 120, 18, 9, 2, true, 1f, "%1.0f", "m", 0));
        globals.parameterArray.put("License Max Range", new ParameterStructure(0, 120, 18, 11, 2, true, 1f, "%1.0f", "m", 0));
        globals.parameterArray.put("License Type", new ParameterStructure(0, 120, 18, 13, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("License Waypoint Functionality", new ParameterStructure(0, 120, 18, 16, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Longitude", new ParameterStructure(0, 4, 23, 1, 4, true, 1e7f, "%1.6f", "°", 0));
        globals.parameterArray.put("Look At Me", new ParameterStructure(0, 112, 10, 3, 1, false, 1f, "%1.0f", "", 0));
        // Group 97 holds Pitch/roll Expo 7, Yaw Expo 8, Throttle Expo 9, LOS Auto-Land Delay 12
        // and LOS Action 13, all one wide, and 13 plus 1 is the shared 14. LOS Action's 0.0 to 1.0
        // range sits beside a parameterChoice list with Land and RTH after its blank first entry.
        globals.parameterArray.put("LOS Action", new ParameterStructure(0, 97, 14, 13, 1, true, 1f, "%1.0f", "",1, 0, 0.0, 1.0, ""));
        globals.parameterArray.put("LOS Auto-Land Delay", new ParameterStructure(0, 97, 14, 12, 1, true, 1f, "%1.0f", "s",1, 0, 0.0, 60.0, ""));
        globals.parameterArray.put("LSB Per Deg Per Sec", new ParameterStructure(0, 29, 21, 9, 4, true, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("LSB Per g", new ParameterStructure(0, 29, 21, 1, 4, true, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("LSB Per t", new ParameterStructure(0, 29, 21, 5, 4, true, 1f, "%1.0f", "", 0));
        // Group 92 holds eight one-wide manual motor rows at 2 through 9, and 9 plus 1 is the
        // shared 10. These, the three Manual servo rows, the three Target rows and Start Compass
        // Cal are the only rows whose tenth argument is 3; the motor rows here range 0.0 to 12.0
        // with a % unit.
        globals.parameterArray.put("Manual Motor 1", new ParameterStructure(0, 92, 10, 2, 1, true, 1f, "%1.0f", "%",3, 0, 0.0, 12.0, ""));
        globals.parameterArray.put("Manual Motor 2", new ParameterStructure(0, 92, 10, 3, 1, true, 1f, "%1.0f", "%",3, 0, 0.0, 12.0, ""));
        globals.parameterArray.put("Manual Motor 3", new ParameterStructure(0, 92, 10, 4, 1, true, 1f, "%1.0f", "%",3, 0, 0.0, 12.0, ""));
        globals.parameterArray.put("Manual Motor 4", new ParameterStructure(0, 92, 10, 5, 1, true, 1f, "%1.0f", "%",3, 0, 0.0, 12.0, ""));
        globals.parameterArray.put("Manual Motor 5", new ParameterStructure(0, 92, 10, 6, 1, true, 1f, "%1.0f", "%",3, 0, 0.0, 12.0, ""));
        globals.parameterArray.put("Manual Motor 6", new ParameterStructure(0, 92, 10, 7, 1, true, 1f, "%1.0f", "%",3, 0, 0.0, 12.0, ""));
        globals.parameterArray.put("Manual Motor 7", new ParameterStructure(0, 92, 10, 8, 1, true, 1f, "%1.0f", "%",3, 0, 0.0, 12.0, ""));
        globals.parameterArray.put("Manual Motor 8", new ParameterStructure(0, 92, 10, 9, 1, true, 1f, "%1.0f", "%",3, 0, 0.0, 12.0, ""));
        globals.parameterArray.put("Manual Roll", new ParameterStructure(0, 94, 26, 4, 2, true, 1f, "%1.0f", "\u03bcs",3));
        globals.parameterArray.put("Manual Shutter", new ParameterStructure(0, 94, 26, 8, 2, true, 1f, "%1.0f", "\u03bcs",3));
        globals.parameterArray.put("Manual Tilt", new ParameterStructure(0, 94, 26, 2, 2, true, 1f, "%1.0f", "\u03bcs",3));
        // Group 96 orders the one-wide Map rows Pitch 2, Roll 3, Yaw 4, Throttle 5, Mode 6,
        // Shutter 7, Cam Tilt 8, Velocity Clamp 9, Climb Rate Clamp 10, Home Switch 11, Orbit
        // Switch 12 and Disarm Safety Switch 13, with Radio Type at 14, so 14 plus 1 is the shared
        // 15. The RC cmd rows of group 8 and the Radio tab and chart lists keep this channel
        // order; each Map row takes -12.0 to 12.0.
        globals.parameterArray.put("Map Cam Tilt", new ParameterStructure(0, 96, 15, 8, 1, true, 1f, "%1.0f", "",1, 0, -12.0, 12.0, ""));
        globals.parameterArray.put("Map Climb Rate Clamp", new ParameterStructure(0, 96, 15, 10, 1, true, 1f, "%1.0f", "",1, 0, -12.0, 12.0, ""));
        globals.parameterArray.put("Map Disarm Safety Switch", new ParameterStructure(0, 96, 15, 13, 1, true, 1f, "%1.0f", "",1, 0, -12.0, 12.0, ""));
        globals.parameterArray.put("Map Home Switch", new ParameterStructure(0, 96, 15, 11, 1, true, 1f, "%1.0f", "",1, 0, -12.0, 12.0, ""));
        globals.parameterArray.put("Map Mode", new ParameterStructure(0, 96, 15, 6, 1, true, 1f, "%1.0f", "",1, 0, -12.0, 12.0, ""));
        globals.parameterArray.put("Map Orbit Switch", new ParameterStructure(0, 96, 15, 12, 1, true, 1f, "%1.0f", "",1, 0, -12.0, 12.0, ""));
        globals.parameterArray.put("Map Pitch", new ParameterStructure(0, 96, 15, 2, 1, true, 1f, "%1.0f", "",1, 0, -12.0, 12.0, ""));
        globals.parameterArray.put("Map Roll", new ParameterStructure(0, 96, 15, 3, 1, true, 1f, "%1.0f", "",1, 0, -12.0, 12.0, ""));
        globals.parameterArray.put("Map Shutter", new ParameterStructure(0, 96, 15, 7, 1, true, 1f, "%1.0f", "",1, 0, -12.0, 12.0, ""));
        globals.parameterArray.put("Map Throttle", new ParameterStructure(0, 96, 15, 5, 1, true, 1f, "%1.0f", "",1, 0, -12.0, 12.0, ""));
        globals.parameterArray.put("Map Velocity Clamp", new ParameterStructure(0, 96, 15, 9, 1, true, 1f, "%1.0f", "",1, 0, -12.0, 12.0, ""));
        globals.parameterArray.put("Map Yaw", new ParameterStructure(0, 96, 15, 4, 1, true, 1f, "%1.0f", "",1, 0, -12.0, 12.0, ""));
        globals.parameterArray.put("Max Climb Rate", new ParameterStructure(0, 86, 10, 2, 1, true, 10f, "%1.1f", "m/s",1, 0, 0.5, 6.0, ""));
        globals.parameterArray.put("Max GPS Angle", new ParameterStructure(0, 90, 10, 4, 1, true, 1f, "%1.0f", "°",1, 0, 10.0, 45.0, ""));
        globals.parameterArray.put("Max GPS Speed", new ParameterStructure(0, 90, 10, 2, 2, true, 10f, "%1.1f", "m/s",1, 0, 0.2, 15.0, ""));
        // Group 83 holds Max Pitch/Roll Angle at 4 with 20 to 45 degrees and Max Yaw Rate at 6
        // with 50 to 150 °/s, both two wide.
        globals.parameterArray.put("Max Pitch/Roll Angle", new ParameterStructure(0, 83, 12, 4, 2, true, 1f, "%1.0f", "°",1, 0, 20.0, 45.0, ""));
        globals.parameterArray.put("Max Yaw Rate", new ParameterStructure(0, 83, 12, 6, 2, true, 1f, "%1.0f", "°/s",1, 0, 50.0, 150.0, ""));
        // Maximum g pairs 10f with one decimal, so its 0.1 to 0.5 range is shown to one place,
        // like the other 10f settings of group 86.
        globals.parameterArray.put("Maximum g", new ParameterStructure(0, 86, 10, 4, 1, true, 10f, "%1.1f", "g",1, 0, 0.1, 0.5, ""));
        // Memory Bank is the only row of group 107, one wide at 2, and 2 plus 1 is the shared 3;
        // parameterChoice gives it the labels A, B and C after a blank first entry.
        globals.parameterArray.put("Memory Bank", new ParameterStructure(0, 107, 3, 2, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Minute", new ParameterStructure(0, 19, 21, 14, 1, false, 1f, "%1.0f", "m", 0));
        globals.parameterArray.put("Month", new ParameterStructure(0, 19, 21, 11, 1, false, 1f, "%1.0f", "", 0));
        // Motion Booting is the only row of group 106, one wide at 5, and 5 plus 1 is the shared
        // 6; it is listed in the Airframe tab.
        globals.parameterArray.put("Motion Booting", new ParameterStructure(0, 106, 6, 5, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 1.0, ""));
        // Group 9 holds the eight motor outputs at odd fourth values 1 to 15 and Hover Trim
        // Voltage at 17, each two wide, and 17 plus 2 is the shared 19. The Motors chart set lists
        // the same nine names in that order, stores 9, and enables the motors while leaving Hover
        // Trim Voltage off.
        globals.parameterArray.put("Motor 1", new ParameterStructure(0, 9, 19, 1, 2, true, 10f, "%1.1f", "%", 0));
        // Group 30 is per-motor telemetry in blocks of eight: one-wide Voltage at 9 to 16,
        // two-wide Current at 17 to 31, two-wide RPM at 33 to 47, one-wide Fault at 49 to 56 and
        // one-wide Vibration at 57 to 64, and 64 plus 1 is the shared 65. For motor n that gives
        // Voltage 8+n, Current 15+2n, RPM 31+2n, Fault 48+n and Vibration 56+n; motor 3 uses 11,
        // 21, 37, 51 and 59.
        globals.parameterArray.put("Motor 1 Current", new ParameterStructure(0, 30, 65, 17, 2, true, 10f, "%1.1f", "A", 0));
        globals.parameterArray.put("Motor 1 Fault", new ParameterStructure(0, 30, 65, 49, 1, false, 1f, "%1.0f", "", 0));
        // Group 109 holds the eight I2C address rows at 2 through 9, one wide and short shape with
        // tenth argument 1, so motor n's address sits at n+1 and 9 plus 1 is the shared 10; all
        // eight close the Propulsion tab list.
        globals.parameterArray.put("Motor 1 I2C Address", new ParameterStructure(0, 109, 10, 2, 1, false, 1f, "%1.0f", "",1));
        // Each LED colour and brightness row writes its range with the int literals 0 and 255,
        // where most long-shape rows write doubles such as 0.0 and 1.0.
        globals.parameterArray.put("Motor 1 LED Blue", new ParameterStructure(0, 111, 35, 5, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 1 LED Brightness", new ParameterStructure(0, 111, 35, 6, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 1 LED Green", new ParameterStructure(0, 111, 35, 4, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 1 LED Red", new ParameterStructure(0, 111, 35, 3, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 1 RPM", new ParameterStructure(0, 30, 65, 33, 2, true, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 1 Vibration", new ParameterStructure(0, 30, 65, 57, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 1 Voltage", new ParameterStructure(0, 30, 65, 9, 1, false, 1f, "%1.0f", "V", 0));
        globals.parameterArray.put("Motor 2", new ParameterStructure(0, 9, 19, 3, 2, true, 10f, "%1.1f", "%", 0));
        globals.parameterArray.put("Motor 2 Current", new ParameterStructure(0, 30, 65, 19, 2, true, 10f, "%1.1f", "A", 0));
        globals.parameterArray.put("Motor 2 Fault", new ParameterStructure(0, 30, 65, 50, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 2 I2C Address", new ParameterStructure(0, 109, 10, 3, 1, false, 1f, "%1.0f", "",1));
        globals.parameterArray.put("Motor 2 LED Blue", new ParameterStructure(0, 111, 35, 9, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 2 LED Brightness", new ParameterStructure(0, 111, 35, 10, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 2 LED Green", new ParameterStructure(0, 111, 35, 8, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 2 LED Red", new ParameterStructure(0, 111, 35, 7, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 2 RPM", new ParameterStructure(0, 30, 65, 35, 2, true, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 2 Vibration", new ParameterStructure(0, 30, 65, 58, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 2 Voltage", new ParameterStructure(0, 30, 65, 10, 1, false, 1f, "%1.0f", "V", 0));
        globals.parameterArray.put("Motor 3", new ParameterStructure(0, 9, 19, 5, 2, true, 10f, "%1.1f", "%", 0));
        globals.parameterArray.put("Motor 3 Current", new ParameterStructure(0, 30, 65, 21, 2, true, 10f, "%1.1f", "A", 0));
        globals.parameterArray.put("Motor 3 Fault", new ParameterStructure(0, 30, 65, 51, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 3 I2C Address", new ParameterStructure(0, 109, 10, 4, 1, false, 1f, "%1.0f", "",1));
        globals.parameterArray.put("Motor 3 LED Blue", new ParameterStructure(0, 111, 35, 13, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 3 LED Brightness", new ParameterStructure(0, 111, 35, 14, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 3 LED Green", new ParameterStructure(0, 111, 35, 12, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 3 LED Red", new ParameterStructure(0, 111, 35, 11, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 3 RPM", new ParameterStructure(0, 30, 65, 37, 2, true, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 3 Vibration", new ParameterStructure(0, 30, 65, 59, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 3 Voltage", new ParameterStructure(0, 30, 65, 11, 1, false, 1f, "%1.0f", "V", 0));
        globals.parameterArray.put("Motor 4", new ParameterStructure(0, 9, 19, 7, 2, true, 10f, "%1.1f", "%", 0));
        globals.parameterArray.put("Motor 4 Current", new ParameterStructure(0, 30, 65, 23, 2, true, 10f, "%1.1f", "A", 0));
        globals.parameterArray.put("Motor 4 Fault", new ParameterStructure(0, 30, 65, 52, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 4 I2C Address", new ParameterStructure(0, 109, 10, 5, 1, false, 1f, "%1.0f", "",1));
        globals.parameterArray.put("Motor 4 LED Blue", new ParameterStructure(0, 111, 35, 17, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 4 LED Brightness", new ParameterStructure(0, 111, 35, 18, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 4 LED Green", new ParameterStructure(0, 111, 35, 16, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 4 LED Red", new ParameterStructure(0, 111, 35, 15, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 4 RPM", new ParameterStructure(0, 30, 65, 39, 2, true, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 4 Vibration", new ParameterStructure(0, 30, 65, 60, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 4 Voltage", new ParameterStructure(0, 30, 65, 12, 1, false, 1f, "%1.0f", "V", 0));
        globals.parameterArray.put("Motor 5", new ParameterStructure(0, 9, 19, 9, 2, true, 10f, "%1.1f", "%", 0));
        globals.parameterArray.put("Motor 5 Current", new ParameterStructure(0, 30, 65, 25, 2, true, 10f, "%1.1f", "A", 0));
        globals.parameterArray.put("Motor 5 Fault", new ParameterStructure(0, 30, 65, 53, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 5 I2C Address", new ParameterStructure(0, 109, 10, 6, 1, false, 1f, "%1.0f", "",1));
        globals.parameterArray.put("Motor 5 LED Blue", new ParameterStructure(0, 111, 35, 21, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 5 LED Brightness", new ParameterStructure(0, 111, 35, 22, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 5 LED Green", new ParameterStructure(0, 111, 35, 20, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 5 LED Red", new ParameterStructure(0, 111, 35, 19, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 5 RPM", new ParameterStructure(0, 30, 65, 41, 2, true, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 5 Vibration", new ParameterStructure(0, 30, 65, 61, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 5 Voltage", new ParameterStructure(0, 30, 65, 13, 1, false, 1f, "%1.0f", "V", 0));
        globals.parameterArray.put("Motor 6", new ParameterStructure(0, 9, 19, 11, 2, true, 10f, "%1.1f", "%", 0));
        globals.parameterArray.put("Motor 6 Current", new ParameterStructure(0, 30, 65, 27, 2, true, 10f, "%1.1f", "A", 0));
        globals.parameterArray.put("Motor 6 Fault", new ParameterStructure(0, 30, 65, 54, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 6 I2C Address", new ParameterStructure(0, 109, 10, 7, 1, false, 1f, "%1.0f", "",1));
        globals.parameterArray.put("Motor 6 LED Blue", new ParameterStructure(0, 111, 35, 25, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 6 LED Brightness", new ParameterStructure(0, 111, 35, 26, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 6 LED Green", new ParameterStructure(0, 111, 35, 24, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 6 LED Red", new ParameterStructure(0, 111, 35, 23, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 6 RPM", new ParameterStructure(0, 30, 65, 43, 2, true, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 6 Vibration", new ParameterStructure(0, 30, 65, 62, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 6 Voltage", new ParameterStructure(0, 30, 65, 14, 1, false, 1f, "%1.0f", "V", 0));
        globals.parameterArray.put("Motor 7", new ParameterStructure(0, 9, 19, 13, 2, true, 10f, "%1.1f", "%", 0));
        globals.parameterArray.put("Motor 7 Current", new ParameterStructure(0, 30, 65, 29, 2, true, 10f, "%1.1f", "A", 0));
        globals.parameterArray.put("Motor 7 Fault", new ParameterStructure(0, 30, 65, 55, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 7 I2C Address", new ParameterStructure(0, 109, 10, 8, 1, false, 1f, "%1.0f", "",1));
        globals.parameterArray.put("Motor 7 LED Blue", new ParameterStructure(0, 111, 35, 29, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 7 LED Brightness", new ParameterStructure(0, 111, 35, 30, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 7 LED Green", new ParameterStructure(0, 111, 35, 28, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 7 LED Red", new ParameterStructure(0, 111, 35, 27, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 7 RPM", new ParameterStructure(0, 30, 65, 45, 2, true, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 7 Vibration", new ParameterStructure(0, 30, 65, 63, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 7 Voltage", new ParameterStructure(0, 30, 65, 15, 1, false, 1f, "%1.0f", "V", 0));
        globals.parameterArray.put("Motor 8", new ParameterStructure(0, 9, 19, 15, 2, true, 10f, "%1.1f", "%", 0));
        globals.parameterArray.put("Motor 8 Current", new ParameterStructure(0, 30, 65, 31, 2, true, 10f, "%1.1f", "A", 0));
        globals.parameterArray.put("Motor 8 Fault", new ParameterStructure(0, 30, 65, 56, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 8 I2C Address", new ParameterStructure(0, 109, 10, 9, 1, false, 1f, "%1.0f", "",1));
        globals.parameterArray.put("Motor 8 LED Blue", new ParameterStructure(0, 111, 35, 33, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 8 LED Brightness", new ParameterStructure(0, 111, 35, 34, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 8 LED Green", new ParameterStructure(0, 111, 35, 32, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 8 LED Red", new ParameterStructure(0, 111, 35, 31, 1, false, 1f, "%1.0f", "",1, 0, 0, 255, ""));
        globals.parameterArray.put("Motor 8 RPM", new ParameterStructure(0, 30, 65, 47, 2, true, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 8 Vibration", new ParameterStructure(0, 30, 65, 64, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Motor 8 Voltage", new ParameterStructure(0, 30, 65, 16, 1, false, 1f, "%1.0f", "V", 0));
        // Group 110 is the OSD block: 31 one-wide rows at fourth values 2 to 32, from OSD Enable
        // at 2 to OSD Ground Brightness at 32, and 32 plus 1 is the shared 33. Borders and
        // brightness take 0.0 to 3.0, the horizontal offset 0.0 to 63.0 and the vertical offset
        // 0.0 to 31.0.
        globals.parameterArray.put("OSD Bottom Border", new ParameterStructure(0, 110, 33, 9, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 3.0, ""));
        globals.parameterArray.put("OSD Enable", new ParameterStructure(0, 110, 33, 2, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 1.0, ""));
        globals.parameterArray.put("OSD Ground Brightness", new ParameterStructure(0, 110, 33, 32, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 3.0, ""));
        globals.parameterArray.put("OSD Horizontal Offset", new ParameterStructure(0, 110, 33, 4, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 63.0, ""));
        globals.parameterArray.put("OSD Left Border", new ParameterStructure(0, 110, 33, 6, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 3.0, ""));
        globals.parameterArray.put("OSD Pitch Interval", new ParameterStructure(0, 110, 33, 28, 1, false, 1f, "%1.0f", "°",1, 0, 5.0, 45.0, ""));
        globals.parameterArray.put("OSD Pitch Scaling", new ParameterStructure(0, 110, 33, 27, 1, false, 1f, "%1.0f", "",1, 0, 10.0, 40.0, ""));
        globals.parameterArray.put("OSD Right Border", new ParameterStructure(0, 110, 33, 7, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 3.0, ""));
        // OSD Roll Marker and OSD Units use the short shape with tenth argument 1 and no range,
        // while every other OSD row uses the long shape; both still have label lists in
        // parameterChoice.
        globals.parameterArray.put("OSD Roll Marker", new ParameterStructure(0, 110, 33, 29, 1, false, 1f, "%1.0f", "",1));
        globals.parameterArray.put("OSD Roll Scaling", new ParameterStructure(0, 110, 33, 30, 1, false, 1f, "%1.0f", "",1, 0, 10.0, 40.0, ""));
        globals.parameterArray.put("OSD Show Artificial Horizon", new ParameterStructure(0, 110, 33, 23, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 2.0, ""));
        globals.parameterArray.put("OSD Show Battery", new ParameterStructure(0, 110, 33, 16, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 2.0, ""));
        globals.parameterArray.put("OSD Show Compass Arrow", new ParameterStructure(0, 110, 33, 24, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 1.0, ""));
        globals.parameterArray.put("OSD Show Distance", new ParameterStructure(0, 110, 33, 14, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 2.0, ""));
        globals.parameterArray.put("OSD Show Forward Velocity", new ParameterStructure(0, 110, 33, 21, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 1.0, ""));
        globals.parameterArray.put("OSD Show GPS", new ParameterStructure(0, 110, 33, 18, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 2.0, ""));
        globals.parameterArray.put("OSD Show GPS Accuracy", new ParameterStructure(0, 110, 33, 19, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 2.0, ""));
        globals.parameterArray.put("OSD Show Groundspeed", new ParameterStructure(0, 110, 33, 15, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 2.0, ""));
        globals.parameterArray.put("OSD Show Heading", new ParameterStructure(0, 110, 33, 13, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 2.0, ""));
        globals.parameterArray.put("OSD Show Height", new ParameterStructure(0, 110, 33, 11, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 2.0, ""));
        globals.parameterArray.put("OSD Show Home Arrow", new ParameterStructure(0, 110, 33, 25, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 1.0, ""));
        globals.parameterArray.put("OSD Show Lat/Long", new ParameterStructure(0, 110, 33, 26, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 2.0, ""));
        globals.parameterArray.put("OSD Show Sideslip", new ParameterStructure(0, 110, 33, 22, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 1.0, ""));
        globals.parameterArray.put("OSD Show Time", new ParameterStructure(0, 110, 33, 17, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 2.0, ""));
        globals.parameterArray.put("OSD Show Vario", new ParameterStructure(0, 110, 33, 12, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 2.0, ""));
        globals.parameterArray.put("OSD Show Vario Bar", new ParameterStructure(0, 110, 33, 20, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 1.0, ""));
        globals.parameterArray.put("OSD Sky Brightness", new ParameterStructure(0, 110, 33, 31, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 3.0, ""));
        globals.parameterArray.put("OSD Top Border", new ParameterStructure(0, 110, 33, 8, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 3.0, ""));
        globals.parameterArray.put("OSD Units", new ParameterStructure(0, 110, 33, 10, 1, false, 1f, "%1.0f", "",1));
        globals.parameterArray.put("OSD Vertical Offset", new ParameterStructure(0, 110, 33, 5, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 31.0, ""));
        globals.parameterArray.put("OSD Video Mode", new ParameterStructure(0, 110, 33, 3, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 1.0, ""));
        // Override Ceiling sits at 9 in group 86 and Override Range at 9 in group 90; both are one
        // wide with 0.0 to 1.0 ranges and No/Yes labels.
        globals.parameterArray.put("Override Ceiling", new ParameterStructure(0, 86, 10, 9, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 1.0, ""));
        globals.parameterArray.put("Override Range", new ParameterStructure(0, 90, 10, 9, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 1.0, ""));
        globals.parameterArray.put("Peripheral Target ID", new ParameterStructure(0, 32, 7, 1, 4, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Pitch Rate", new ParameterStructure(0, 21, 19, 3, 2, true, 10f, "%1.1f", "°/s", 0));
        // Group 103 puts Roll Trim at 2 and Pitch Trim at 3, one wide each, and 3 plus 1 is the
        // shared 4. Both pair 10f with one decimal across -5.0 to 5.0 degrees.
        globals.parameterArray.put("Pitch Trim", new ParameterStructure(0, 103, 4, 3, 1, true, 10f, "%1.1f", "°",1, 0, -5.0, 5.0, ""));
        globals.parameterArray.put("Pitch/roll Expo", new ParameterStructure(0, 97, 14, 7, 1, true, 1f, "%1.0f", "%",1, 0, 0.0, 50.0, ""));
        globals.parameterArray.put("Position East", new ParameterStructure(0, 26, 27, 5, 4, true, 1000f, "%1.2f", "m", 0));
        // Group 89 puts Position Hold Strength at 2 and Horizontal Stiffness at 6, both two wide,
        // with ranges 5.0 to 100.0 and 13.0 to 70.0.
        globals.parameterArray.put("Position Hold Strength", new ParameterStructure(0, 89, 13, 2, 2, true, 1f, "%1.0f", "",1, 0, 5.0, 100.0, ""));
        globals.parameterArray.put("Position North", new ParameterStructure(0, 26, 27, 1, 4, true, 1000f, "%1.2f", "m", 0));
        globals.parameterArray.put("Position Up", new ParameterStructure(0, 26, 27, 9, 4, true, 1000f, "%1.2f", "m", 0));
        globals.parameterArray.put("Pressure", new ParameterStructure(0, 1, 19, 10, 2, true, 10f, "%1.1f", "mb", 0));
        // Group 6 holds the four quaternion parts at 1, 3, 5 and 7, each two wide with 1000f,
        // three decimals and no unit.
        globals.parameterArray.put("Quaternion e0", new ParameterStructure(0, 6, 15, 1, 2, true, 1000f, "%1.3f", "", 0));
        globals.parameterArray.put("Quaternion e1", new ParameterStructure(0, 6, 15, 3, 2, true, 1000f, "%1.3f", "", 0));
        globals.parameterArray.put("Quaternion e2", new ParameterStructure(0, 6, 15, 5, 2, true, 1000f, "%1.3f", "", 0));
        globals.parameterArray.put("Quaternion e3", new ParameterStructure(0, 6, 15, 7, 2, true, 1000f, "%1.3f", "", 0));
        // Group 20 puts Radio Source at 1, then radio A as two-wide Bad Frames 2, Frequency 4,
        // Dropouts 5 and LOS 6, and radio B in the same order at 7, 9, 10 and 11, so each radio's
        // block is five wide and 11 plus 1 is the shared 12.
        globals.parameterArray.put("Radio A Bad Frames", new ParameterStructure(0, 20, 12, 2, 2, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Radio A Dropouts", new ParameterStructure(0, 20, 12, 5, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Radio A Frequency", new ParameterStructure(0, 20, 12, 4, 1, false, 1f, "%1.0f", "Hz", 0));
        globals.parameterArray.put("Radio A LOS", new ParameterStructure(0, 20, 12, 6, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Radio B Bad Frames", new ParameterStructure(0, 20, 12, 7, 2, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Radio B Dropouts", new ParameterStructure(0, 20, 12, 10, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Radio B Frequency", new ParameterStructure(0, 20, 12, 9, 1, false, 1f, "%1.0f", "Hz", 0));
        globals.parameterArray.put("Radio B LOS", new ParameterStructure(0, 20, 12, 11, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Radio Source", new ParameterStructure(0, 20, 12, 1, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Radio Type", new ParameterStructure(0, 96, 15, 14, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 7.0, ""));
        globals.parameterArray.put("Range", new ParameterStructure(0, 90, 10, 5, 2, true, 1f, "%1.0f", "m",1, 0, 0.0, 500.0, ""));
        // Group 8 holds twelve two-wide RC cmd rows at odd fourth values 3 to 25 in the Map
        // channel order, and 25 plus 2 is the shared 27. The Radio chart set lists them in that
        // order and stores 8 in chartSetAttribs.
        globals.parameterArray.put("RC cmd Cam Tilt", new ParameterStructure(0, 8, 27, 15, 2, true, 1f, "%1.0f", "\u03bcs", 0));
        globals.parameterArray.put("RC cmd Climb Rate Clamp", new ParameterStructure(0, 8, 27, 19, 2, true, 1f, "%1.0f", "\u03bcs", 0));
        globals.parameterArray.put("RC cmd Disarm Safety Switch", new ParameterStructure(0, 8, 27, 25, 2, true, 1f, "%1.0f", "\u03bcs", 0));
        globals.parameterArray.put("RC cmd Home Switch", new ParameterStructure(0, 8, 27, 21, 2, true, 1f, "%1.0f", "\u03bcs", 0));
        globals.parameterArray.put("RC cmd Mode", new ParameterStructure(0, 8, 27, 11, 2, true, 1f, "%1.0f", "\u03bcs", 0));
        globals.parameterArray.put("RC cmd Orbit Switch", new ParameterStructure(0, 8, 27, 23, 2, true, 1f, "%1.0f", "\u03bcs", 0));
        globals.parameterArray.put("RC cmd Pitch", new ParameterStructure(0, 8, 27, 3, 2, true, 1f, "%1.0f", "\u03bcs", 0));
        globals.parameterArray.put("RC cmd Roll", new ParameterStructure(0, 8, 27, 5, 2, true, 1f, "%1.0f", "\u03bcs", 0));
        globals.parameterArray.put("RC cmd Shutter", new ParameterStructure(0, 8, 27, 13, 2, true, 1f, "%1.0f", "\u03bcs", 0));
        globals.parameterArray.put("RC cmd Throttle", new ParameterStructure(0, 8, 27, 9, 2, true, 1f, "%1.0f", "\u03bcs", 0));
        globals.parameterArray.put("RC cmd Velocity Clamp", new ParameterStructure(0, 8, 27, 17, 2, true, 1f, "%1.0f", "\u03bcs", 0));
        globals.parameterArray.put("RC cmd Yaw", new ParameterStructure(0, 8, 27, 7, 2, true, 1f, "%1.0f", "\u03bcs", 0));
        // Group 3 holds Height at 1 (10f, one decimal, m) and ROC at 3 (100f, two decimals, m/s),
        // both two wide, and 3 plus 2 is the shared 5.
        globals.parameterArray.put("ROC", new ParameterStructure(0, 3, 5, 3, 2, true, 100f, "%1.2f", "m/s", 0));
        globals.parameterArray.put("Roll Rate", new ParameterStructure(0, 21, 19, 1, 2, true, 10f, "%1.1f", "°/s", 0));
        globals.parameterArray.put("Roll Trim", new ParameterStructure(0, 103, 4, 2, 1, true, 10f, "%1.1f", "°",1, 0, -5.0, 5.0, ""));
        globals.parameterArray.put("RTH Speed", new ParameterStructure(0, 90, 10, 7, 2, true, 10f, "%1.1f", "m/s",1, 0, 2.0, 6.0, ""));
        globals.parameterArray.put("Safe Height", new ParameterStructure(0, 86, 10, 7, 2, true, 1f, "%1.0f", "m",1, 0, 15.0, 118.0, ""));
        globals.parameterArray.put("Satellites", new ParameterStructure(0, 19, 21, 16, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("SBAS Mode", new ParameterStructure(0, 19, 21, 7, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("SBAS PRN", new ParameterStructure(0, 19, 21, 6, 1, false, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("SBAS System", new ParameterStructure(0, 19, 21, 8, 1, true, 1f, "%1.0f", "", 0));
        globals.parameterArray.put("Second", new ParameterStructure(0, 19, 21, 15, 1, false, 1f, "%1.0f", "s", 0));
        globals.parameterArray.put("Servo Roll", new ParameterStructure(0, 18, 21, 3, 2, true, 1f, "%1.0f", "\u03bcs", 0));
        globals.parameterArray.put("Servo Shutter", new ParameterStructure(0, 18, 21, 7, 2, true, 1f, "%1.0f", "\u03bcs", 0));
        globals.parameterArray.put("Servo Tilt", new ParameterStructure(0, 18, 21, 1, 2, true, 1f, "%1.0f", "\u03bcs", 0));
        // Start Compass Cal gives 0.0 for both range limits, the only long-shape row where they
        // are equal. Its parameterChoice list has two blank entries, then Run, five orientation
        // prompts, WAIT..., CAL BAD and CAL GOOD.
        globals.parameterArray.put("Start Compass Cal", new ParameterStructure(0, 104, 9, 8, 1, false, 1f, "%1.0f", "",3, 0, 0.0, 0.0, ""));
        // Group 73 holds Target Altitude, Latitude and Longitude at 6, 10 and 14, each four wide,
        // so 14 plus 4 is the shared 18. They use the short shape with tenth argument 3; altitude
        // shows three decimals under 1000f and the coordinates seven under 1e7f.
        globals.parameterArray.put("Target Altitude", new ParameterStructure(0, 73, 18, 6, 4, true, 1000f, "%1.3f", "m",3));
        globals.parameterArray.put("Target Latitude", new ParameterStructure(0, 73, 18, 10, 4, true, 1e7f, "%1.7f", "°",3));
        globals.parameterArray.put("Target Longitude", new ParameterStructure(0, 73, 18, 14, 4, true, 1e7f, "%1.7f", "°",3));
        // Temperature is the only row whose float is 3f; it shows one decimal in °C. The TEMP
        // progress bar draws it from -20 to 70 with its own "%1.0f" format.
        globals.parameterArray.put("Temperature", new ParameterStructure(0, 1, 19, 4, 1, false, 3f, "%1.1f", "°C", 0));
        globals.parameterArray.put("Throttle Expo", new ParameterStructure(0, 97, 14, 9, 1, true, 1f, "%1.0f", "%",1, 0, 0.0, 50.0, ""));
        globals.parameterArray.put("Time", new ParameterStructure(0, 1, 19, 8, 2, true, 1f, "%1.0f", "s", 0));
        globals.parameterArray.put("Use Compass", new ParameterStructure(0, 104, 9, 7, 1, false, 1f, "%1.0f", "",1, 0, 0.0, 1.0, ""));
        globals.parameterArray.put("Velocity East", new ParameterStructure(0, 24, 25, 3, 2, true, 100f, "%1.2f", "m/s", 0));
        globals.parameterArray.put("Velocity North", new ParameterStructure(0, 24, 25, 1, 2, true, 100f, "%1.2f", "m/s", 0));
        globals.parameterArray.put("Vertical Stiffness", new ParameterStructure(0, 85, 16, 6, 2, true, 1f, "%1.0f", "",1, 0, 5.0, 15.0, ""));
        // Voltage Calibration is the only row whose tenth argument is 2; it is two wide at 2 in
        // group 116, so 2 plus 2 is the shared 4, and it is the last name of the Calibration tab
        // list.
        globals.parameterArray.put("Voltage Calibration", new ParameterStructure(0, 116, 4, 2, 2, true, 10f, "%1.1f", "%",2));
        globals.parameterArray.put("Yaw Expo", new ParameterStructure(0, 97, 14, 8, 1, true, 1f, "%1.0f", "%",1, 0, 0.0, 50.0, ""));
        // Yaw Hold Strength and Yaw Stiffness, the two-wide rows at 8 and 10 of group 82, allow
        // 50.0 to 150.0 and 60.0 to 150.0, wider spans than the attitude pair at 2 and 4.
        globals.parameterArray.put("Yaw Hold Strength", new ParameterStructure(0, 82, 16, 8, 2, true, 1f, "%1.0f", "",1, 0, 50.0, 150.0, ""));
        globals.parameterArray.put("Yaw Rate", new ParameterStructure(0, 21, 19, 5, 2, true, 10f, "%1.1f", "°/s", 0));
        globals.parameterArray.put("Yaw Stiffness", new ParameterStructure(0, 82, 16, 10, 2, true, 1f, "%1.0f", "",1, 0, 60.0, 150.0, ""));
        // Year closes the alphabetical rows; nothing in this method depends on that order, since
        // each row is put under its own name.
        globals.parameterArray.put("Year", new ParameterStructure(0, 19, 21, 9, 2, false, 1f, "%1.0f", "", 0));


        // Here we define the parameter sets. These are just lists of which parameters should be displayed in which tab

        globals.parameterSets.put("Airframe", new String[]{
                "Airframe Type",
                "Airframe Aspect Ratio",
                "Cells",
                "Calculated Cells",
                "Alarm Voltage",
                "Land Voltage",
                "IMU X Offset",
                "IMU Y Offset",
                "IMU Z Offset",
                "GPS Antenna 1 X Offset",
                "GPS Antenna 1 Y Offset",
                "Dongle Orientation",
                "Maximum g",
                "Motion Booting",
                "Brightness Signalling LED",
        });

        // Twelve names; the blank line and trailing comma inside the braces are allowed by Java
        // and add no element. Hold strength and stiffness come first for attitude and then for
        // yaw, the same order as the fourth values 2, 4, 8 and 10 of those rows in group 82.
        globals.parameterSets.put("Attitude Control", new String[]{
                "Attitude Hold Strength",
                "Attitude Stiffness",
                "Attitude Auto Null",
                "Yaw Hold Strength",
                "Yaw Stiffness",
                "Yaw Auto Null",
                "Yaw Polarity",
                "Max Pitch/Roll Rate",
                "Max Yaw Rate",
                "Max Pitch/Roll Angle",
                "Pitch Trim",
                "Roll Trim",

        });

        // Cal Control and Calibration are separate keys, each with its own list. Calibration
        // Select, Calibration Start and Joint Cal have label lists in parameterChoice, and
        // Calibration Start and Joint Cal leave both of their first two labels blank.
        globals.parameterSets.put("Cal Control", new String[]{
                "Calibration Select",
                "Calibration Start",
                "Calibration Temp Step",
                "Calibration Temp Points",
                "Enable Gimbal",
                "Hold Strength",
                "Roll Stiffness",
                "Tilt Stiffness",
                "Pan Stiffness",
                "Output Filter",
                "Joint Cal",
        });

        // Twenty-nine names in axis order within each kind: gyro scales for roll, pitch and yaw,
        // the PTAT and yaw-induced terms, accelerometer max, min and tempco values for X, Y and Z,
        // magnetometer max and min, and finally Voltage Calibration.
        globals.parameterSets.put("Calibration", new String[]{
                "Roll Gyro Scale",
                "Pitch Gyro Scale",
                "Yaw Gyro Scale",
                "Roll PTAT Compensation",
                "Pitch PTAT Compensation",
                "Yaw PTAT Compensation",
                "PTAT Ref",
                "Yaw Induced Roll Compensation",
                "Yaw Induced Pitch Compensation",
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
                "Voltage Calibration",
        });

        // Eight names; Tilt Mode and Gimbal Type have label lists in parameterChoice, Rate/Angle
        // and Direct/IMU after a blank entry.
        globals.parameterSets.put("Camera", new String[]{
                "Tilt Offset",
                "Roll Offset",
                "Shutter Duration",
                "Position Accuracy",
                "Attitude Accuracy",
                "Camera Rate",
                "Tilt Mode",
                "Gimbal Type",
        });

        // Start Compass Cal comes first, then the declination pair, Use Compass and the automatic
        // calibration entries; Start Compass Cal, Auto Declination, Declination, Use Compass and
        // Auto Compass Cal all come from group 104.
        globals.parameterSets.put("Compass", new String[]{
                "Start Compass Cal",
                "Auto Declination",
                "Declination",
                "Use Compass",
                "Auto Heading K",
                "Auto Compass Cal",
                "Auto Compass Cal K",
        });

        // Eight names, Debug 0 to Debug 7, numbered from zero, unlike the motor rows, which count
        // from 1.
        globals.parameterSets.put("Debug", new String[]{
                "Debug 0",
                "Debug 1",
                "Debug 2",
                "Debug 3",
                "Debug 4",
                "Debug 5",
                "Debug 6",
                "Debug 7",
        });

        // The first entry repeats the tab's own key, and Height Control also keys a Vario/Height
        // Hold label list in parameterChoice; the three uses sit in different collections. The
        // ranged rows named here come from groups 85 and 86.
        globals.parameterSets.put("Height Control", new String[]{
                "Height Control",
                "Height Hold Strength",
                "Climb Rate Strength",
                "Vertical Stiffness",
                "Vertical Auto Null",
                "GPS Height Correction",
                "Ceiling",
                "Override Ceiling",
                "Safe Height",
                "Max Climb Rate",
                "Auto-land Descent Rate",

        });

        // Ten names grouped by sensor: two Accel gains, two Magnet gains, three GPS gains numbered
        // K1, K3 and K4, and three Baro gains numbered K1 to K3.
        globals.parameterSets.put("Kalman Filters", new String[]{
                "Accel K1",
                "Accel K2",
                "Magnet K1",
                "Magnet K2",
                "GPS Accel K1",
                "GPS Velocity K3",
                "GPS Position K4",
                "Baro Accel K1",
                "Baro Velocity K2",
                "Baro Height K3",
        });

        // Seven names; Kinematic Mode and Kinematic Mass are the two with group 99 rows, at 2 and
        // 3.
        globals.parameterSets.put("Kinematic", new String[]{
                "Kinematic Mode",
                "Kinematic Force",
                "Kinematic Drag",
                "Kinematic Mass",
                "Kinematic Static Friction",
                "Kinematic Hold P Factor",
                "Kinematic Hold I Factor",
        });

        // Thirty-two names, four per motor in Red, Green, Blue, Brightness order, which is also
        // rising fourth-value order within group 111, so motor 1 covers 3 to 6 and motor 8 covers
        // 31 to 34.
        globals.parameterSets.put("LED", new String[]{
                "Motor 1 LED Red",
                "Motor 1 LED Green",
                "Motor 1 LED Blue",
                "Motor 1 LED Brightness",
                "Motor 2 LED Red",
                "Motor 2 LED Green",
                "Motor 2 LED Blue",
                "Motor 2 LED Brightness",
                "Motor 3 LED Red",
                "Motor 3 LED Green",
                "Motor 3 LED Blue",
                "Motor 3 LED Brightness",
                "Motor 4 LED Red",
                "Motor 4 LED Green",
                "Motor 4 LED Blue",
                "Motor 4 LED Brightness",
                "Motor 5 LED Red",
                "Motor 5 LED Green",
                "Motor 5 LED Blue",
                "Motor 5 LED Brightness",
                "Motor 6 LED Red",
                "Motor 6 LED Green",
                "Motor 6 LED Blue",
                "Motor 6 LED Brightness",
                "Motor 7 LED Red",
                "Motor 7 LED Green",
                "Motor 7 LED Blue",
                "Motor 7 LED Brightness",
                "Motor 8 LED Red",
                "Motor 8 LED Green",
                "Motor 8 LED Blue",
                "Motor 8 LED Brightness",
        });

        // Nine names: four sensor and mixer filters, one GPS velocity filter and four smoothing
        // entries for camera tilt, position, climb and yaw commands.
        globals.parameterSets.put("Noise Filters", new String[]{
                "Gyro Filter",
                "Accelerometer Filter",
                "Vertical Accel Filter",
                "Mixer Filter",
                "GPS Velocity Filter",
                "Camera Tilt Smoothing",
                "Position Command Smoothing",
                "Climb Command Smoothing",
                "Yaw Command Smoothing",
        });

        // Every one of the 31 OSD rows in parameterArray appears here once. The order follows the
        // fourth values from Enable at 2 to Units at 10 and the Show entries from 11, except that
        // Show Compass Arrow (24) and Show Home Arrow (25) are moved up beside Heading and
        // Distance.
        globals.parameterSets.put("OSD", new String[]{
                "OSD Enable",
                "OSD Video Mode",
                "OSD Horizontal Offset",
                "OSD Vertical Offset",
                "OSD Left Border",
                "OSD Right Border",
                "OSD Top Border",
                "OSD Bottom Border",
                "OSD Units",
                "OSD Show Height",
                "OSD Show Vario",
                "OSD Show Heading",
                "OSD Show Compass Arrow",
                "OSD Show Distance",
                "OSD Show Home Arrow",
                "OSD Show Groundspeed",
                "OSD Show Battery",
                "OSD Show Time",
                "OSD Show GPS",
                "OSD Show GPS Accuracy",
                "OSD Show Lat/Long",
                "OSD Show Vario Bar",
                "OSD Show Forward Velocity",
                "OSD Show Sideslip",
                "OSD Show Artificial Horizon",
                "OSD Pitch Scaling",
                "OSD Pitch Interval",
                "OSD Roll Marker",
                "OSD Roll Scaling",
                "OSD Sky Brightness",
                "OSD Ground Brightness",
        });

        // Fourteen names; Position Control opens the list as Height Control does its own, and has
        // a Velocity/Position Hold label list. Max GPS Speed, Max GPS Angle, Range, RTH Speed and
        // Override Range come from group 90, whose rows at 2, 4, 5, 7 and 9 run end to end up to
        // the shared 10.
        globals.parameterSets.put("Position Control", new String[]{
                "Position Control",
                "Position Hold Strength",
                "Velocity Strength",
                "Horizontal Stiffness",
                "Horizontal Auto Null",
                "Horizontal Accel D",
                "Minimum Sats",
                "Hacc Threshold",
                "Max GPS Angle",
                "Max GPS Speed",
                "Range",
                "Override Range",
                "RTH Speed",
                "Acceleration Compensation",
        });

        // Twenty-six names: eight Manual Motor entries, ten tuning entries and eight I2C
        // addresses. Voltage Compensation and Thrust Linearization have Off/On label lists in
        // parameterChoice, and Hover Throttle is the only name here whose row has unit V.
        globals.parameterSets.put("Propulsion", new String[]{
                "Manual Motor 1",
                "Manual Motor 2",
                "Manual Motor 3",
                "Manual Motor 4",
                "Manual Motor 5",
                "Manual Motor 6",
                "Manual Motor 7",
                "Manual Motor 8",
                "Max Motor",
                "Min PWM",
                "Hover Throttle",
                "Hover Auto Trim",
                "Climb Attitude Authority",
                "Descent Attitude Authority",
                "PWM Update Frequency",
                "Voltage Compensation",
                "Thrust Linearization",
                "ESC Boost",
                "Motor 1 I2C Address",
                "Motor 2 I2C Address",
                "Motor 3 I2C Address",
                "Motor 4 I2C Address",
                "Motor 5 I2C Address",
                "Motor 6 I2C Address",
                "Motor 7 I2C Address",
                "Motor 8 I2C Address",
        });

        // Twenty-two names: the twelve Map channels in fourth-value order 2 to 13, Radio Type at
        // 14, three expo entries, four cut and window settings, then the two LOS entries. Radio is
        // also a chart-set key and an indicator title; each use sits in a different collection, so
        // none replaces another.
        globals.parameterSets.put("Radio", new String[]{
                "Map Pitch",
                "Map Roll",
                "Map Yaw",
                "Map Throttle",
                "Map Mode",
                "Map Shutter",
                "Map Cam Tilt",
                "Map Velocity Clamp",
                "Map Climb Rate Clamp",
                "Map Home Switch",
                "Map Orbit Switch",
                "Map Disarm Safety Switch",
                "Radio Type",
                "Pitch/roll Expo",
                "Yaw Expo",
                "Throttle Expo",
                "Throttle Cut",
                "Height Hold Window",
                "Heading Lock Window",
                "Position Hold Window",
                "LOS Auto-Land Delay",
                "LOS Action",
        });

        // Thirteen names: the three Manual servo rows with tenth argument 3 first, then shutter
        // timings and the tilt and roll limits, scales and boosts, each pair in tilt-then-roll
        // order.
        globals.parameterSets.put("Servos", new String[]{
                "Manual Tilt",
                "Manual Roll",
                "Manual Shutter",
                "Shutter Press",
                "Shutter Depress",
                "Max Servo Tilt",
                "Max Servo Roll",
                "Min Servo Tilt",
                "Min Servo Roll",
                "Tilt Scale",
                "Roll Scale",
                "Tilt Servo Boost",
                "Roll Servo Boost",
        });

        // Five names; Openloop Control's labels are Stunt (rate) and Angle after a blank entry.
        globals.parameterSets.put("Stunt", new String[]{
                "Openloop Control",
                "Stunt Max Pitch/Roll Rate",
                "Stunt Max Yaw Rate",
                "Stunt Pitch/roll Expo",
                "Stunt Yaw Expo",
        });

        // Five names: Follow Me, Look At Me and a north, east and up offset triple.
        globals.parameterSets.put("Tracking", new String[]{
                "Follow Me",
                "Look At Me",
                "Offset North",
                "Offset East",
                "Offset Up",
        });

        // Each IndicatorStructure pairs a label array with a drawable array of the same length, so
        // label i lines up with drawable i; for Status that is six of each, with BOOT red, FLYING
        // and AUTOLAND cyan and the rest grey. The first value groups indicators, 7 for Status and
        // four status boxes, 6 for four mode boxes, 16 for Station and 15 for Safety and Settings;
        // the fourth argument is null in every one.
        globals.indicatorArray.add(new IndicatorStructure(7, 5, 7, null, "Status", new String[]{"BOOT", "ALIVE", "PRE-ARM", "ARMED", "FLYING", "AUTOLAND"}, new int[]{R.drawable.status_box_red, R.drawable.status_box_grey, R.drawable.status_box_grey, R.drawable.status_box_grey, R.drawable.status_box_cyan, R.drawable.status_box_cyan}));

        // Within group 7 the second values are 5 for Status and 0, 2, 1 and 3 for Compass, Radio,
        // GPS and Lock, so no two share one, and each two-label box has third value 1. Compass,
        // Radio and GPS give the first label cyan and the second red; Lock reverses that, red for
        // WAIT and cyan for READY.
        globals.indicatorArray.add(new IndicatorStructure(7, 0, 1, null, "Compass", new String[]{"GOOD", "BAD"}, new int[]{R.drawable.status_box_cyan, R.drawable.status_box_red}));
        globals.indicatorArray.add(new IndicatorStructure(7, 2, 1, null, "Radio", new String[]{"GOOD", "LOS"}, new int[]{R.drawable.status_box_cyan, R.drawable.status_box_red}));
        globals.indicatorArray.add(new IndicatorStructure(7, 1, 1, null, "GPS", new String[]{"FIX", "NO FIX"}, new int[]{R.drawable.status_box_cyan, R.drawable.status_box_red}));
        globals.indicatorArray.add(new IndicatorStructure(7, 3, 1, null, "Lock", new String[]{"WAIT", "READY"}, new int[]{R.drawable.status_box_red, R.drawable.status_box_cyan}));

        // Group 6 uses second values 4, 6, 2 and 0 for Position, Height, Attitude and Target, each
        // with third value 3, so the four are two apart. Position and Height have three labels
        // each, grey for MANUAL and cyan for the other two.
        globals.indicatorArray.add(new IndicatorStructure(6, 4, 3, null, "Position", new String[]{"MANUAL", "VELOCITY", "HOLD"}, new int[]{R.drawable.status_box_grey, R.drawable.status_box_cyan, R.drawable.status_box_cyan}));

        globals.indicatorArray.add(new IndicatorStructure(6, 6, 3, null, "Height", new String[]{"MANUAL", "VARIO", "HOLD"}, new int[]{R.drawable.status_box_grey, R.drawable.status_box_cyan, R.drawable.status_box_cyan}));
        globals.indicatorArray.add(new IndicatorStructure(6, 2, 3, null, "Attitude", new String[]{"RATE", "ANGLE"}, new int[]{R.drawable.status_box_grey, R.drawable.status_box_cyan}));
        // Target's four labels are OFF, FOLLOW, LOOK and LK&FLW, with grey only for OFF; the
        // labels line up with the Follow Me and Look At Me settings of group 112.
        globals.indicatorArray.add(new IndicatorStructure(6, 0, 3, null, "Target", new String[]{"OFF", "FOLLOW", "LOOK", "LK&FLW"}, new int[]{R.drawable.status_box_grey, R.drawable.status_box_cyan, R.drawable.status_box_cyan, R.drawable.status_box_cyan}));
        // Station is the only indicator with first value 16; its four labels are grey except
        // POS&ATT, which is cyan.
        globals.indicatorArray.add(new IndicatorStructure(16, 0, 3, null, "Station", new String[]{"OFF", "POSITION", "ATTITUDE", "POS&ATT"}, new int[]{R.drawable.status_box_grey, R.drawable.status_box_grey, R.drawable.status_box_grey, R.drawable.status_box_cyan}));

        // Safety and Settings share first value 15 with second values 0 and 1 and third value 1
        // each, and both map every label to the cyan drawable, so colour does not separate their
        // two states.
        globals.indicatorArray.add(new IndicatorStructure(15, 0, 1, null, "Safety", new String[]{"LIVE", "SAFE"}, new int[]{R.drawable.status_box_cyan, R.drawable.status_box_cyan}));
        globals.indicatorArray.add(new IndicatorStructure(15, 1, 1, null, "Settings", new String[]{"NORMAL", "OVERRIDE"}, new int[]{R.drawable.status_box_cyan, R.drawable.status_box_cyan}));

        // Each ProgressBarStructure names a parameterArray key first, then null, a short caption,
        // a unit, its own format string, two floats with the smaller first, two equal values
        // inside that span, three drawables and three ints. The battery bar spans 8 to 17 with
        // both middle values 14, and its "%1.1f" shows one decimal where the Battery Voltage row
        // shows two.
        globals.progressBarArray.add(new ProgressBarStructure("Battery Voltage", null, "BATT", "V", "%1.1f", 8f, 17f, 14, 14, R.drawable.status_progress_bar_red, R.drawable.status_progress_bar_red, R.drawable.status_progress_bar, 40, 42, 150));

        // GPS Satellites spans 0 to 12 with middle values 6 and 6 and shows whole numbers; like
        // the battery bar it lists the red drawable twice and the plain bar third, and its last
        // three ints are 40, 24 and 120 against the battery's 40, 42 and 150.
        globals.progressBarArray.add(new ProgressBarStructure("GPS Satellites", null, "SATS", "", "%1.0f", 0f, 12f, 6f, 6f, R.drawable.status_progress_bar_red, R.drawable.status_progress_bar_red, R.drawable.status_progress_bar, 40, 24, 120));

        // Temperature spans -20 to 70 with middle values 55 and 55 and reverses the drawable
        // order, plain bar twice and red third, the opposite of the battery and satellite bars;
        // its unit is "C" where the parameter row uses "°C".
        globals.progressBarArray.add(new ProgressBarStructure("Temperature", null, "TEMP", "C", "%1.0f", -20f, 70f, 55f, 55f, R.drawable.status_progress_bar, R.drawable.status_progress_bar, R.drawable.status_progress_bar_red, 40, 36, 120));

        // menuArray keys are Android resource ids from the generated R class, and each value is
        // the text for that id; ten ids get labels here, from Update Dongle Firmware to Load
        // Settings.
        globals.menuArray.put(R.id.menu_bootstrap_dongle, "Update Dongle Firmware");
        globals.menuArray.put(R.id.menu_write_config, "Write Settings");
        globals.menuArray.put(R.id.menu_read_config, "Read Settings");
        globals.menuArray.put(R.id.menu_default_config, "Default Settings");
        globals.menuArray.put(R.id.menu_read_controller_factorycal, "Restore Factory Cal");
        globals.menuArray.put(R.id.menu_bind_spektrum, "Bind Radio");
        globals.menuArray.put(R.id.menu_reset_controller, "Reset Controller");
        globals.menuArray.put(R.id.menu_reset_dongle, "Reset Dongle");
        globals.menuArray.put(R.id.menu_save_config, "Save Settings");
        globals.menuArray.put(R.id.menu_load_config, "Load Settings");

        // failNames holds sixteen labels and is handed whole to MachineFailStructure with no
        // per-name key, so a label's position in the array is the only thing tying it to anything;
        // inserting a name shifts every later one.
        String[] failNames = {"Accelerometer",
                "Gyro",
                "Compass",
                "Barometer",
                "GPS",
                "Battery",
                "Attitude",
                "Bluetooth",
                "Motors",
                "Calibration",
                "Gimbal",
                "Config",
                "OS",
                "Vibration",
                "Drive hot",
                "Core issue"};
        // machineFail and exStatus are built with the same first three arguments, 7, 4 and 31, and
        // differ in the fourth, 2 here and 8 below, and in their name lists. The shared 7 is also
        // the first value of the Status, Compass, Radio, GPS and Lock indicators.
        globals.machineFail = new MachineFailStructure(7, 4, 31, 2, failNames);


        // Twenty-nine names grouped by subsystem: CAN, motor and weight entries first, then
        // accelerometer, gyro, OS, compass, barometer and GPS faults, three out-of-limit entries
        // and three closing items. As with failNames, only each name's position links it to
        // anything.
        String[] exStatusNames = {
                "CAN global fail",
                "CAN single fail",
                "Motor fault",
                "Overweight",
                "Motor programming fail",
                "Motor CRC fail",
                "Accel stuck",
                "Accel timeout",
                "Accel saturated",
                "Accel fault",
                "Gyro timeout",
                "Gyro saturated",
                "Gyro motion",
                "Gyro period wrong",
                "Gyro fault",
                "OS fault",
                "Compass stuck",
                "Compass timeout",
                "Compass fault",
                "Baro stuck",
                "Baro unreal",
                "Baro fault",
                "GPS fault",
                "Battery OOL",
                "5V OOL",
                "Temperature OOL",
                "Excess height vibration",
                "Heading unreliable",
                "Motor global comms fail"
        };

        // exStatus takes 8 where machineFail takes 2 as its fourth argument; the two are separate
        // objects stored in separate Globals fields.
        globals.exStatus = new MachineFailStructure(7, 4, 31, 8, exStatusNames);


        // parameterChoice maps a name to an array of labels. Every list but Yaw Polarity's starts
        // with an empty string, and four of them, Calibration Start, Joint Cal, License Type and
        // Start Compass Cal, leave position 1 blank too.
        globals.parameterChoice.put("Acceleration Compensation", new String[]{"", "Off", "On"});
        // Airframe Type has thirteen entries: a blank, three reserved names, then quad, hex and
        // octo layouts in X and + forms, then Y6, X8 and X12.
        globals.parameterChoice.put("Airframe Type", new String[]{"", "Reserved 1", "Reserved 2", "Reserved 3", "Quad X", "Quad +", "Hex X", "Hex +", "Octo X", "Octo +", "Y6", "X8", "X12"});
        globals.parameterChoice.put("Auto Compass Cal", new String[]{"", "Off", "On"});
        globals.parameterChoice.put("Auto Declination", new String[]{"", "Off", "On"});
        globals.parameterChoice.put("Calibration Select", new String[]{"", "A-X-R", "Accel", "Cross-axis", "Tempco", "Report"});
        globals.parameterChoice.put("Calibration Start", new String[]{"", "", "Running"});
        globals.parameterChoice.put("Dongle Orientation", new String[]{"", "Vertical", "Flat", "Alta", "Snowbird", "Vert 180"});
        globals.parameterChoice.put("Enable Gimbal", new String[]{"", "No", "Yes"});
        globals.parameterChoice.put("Follow Me", new String[]{"", "Off", "Abs Offset", "Leash"});
        globals.parameterChoice.put("Gimbal Type", new String[]{"", "Direct", "IMU"});
        globals.parameterChoice.put("GPS Height Correction", new String[]{"", "Off", "On"});
        globals.parameterChoice.put("Height Control", new String[]{"", "Vario", "Height Hold"});
        globals.parameterChoice.put("Hover Auto Trim", new String[]{"", "Off", "On"});
        globals.parameterChoice.put("Joint Cal", new String[]{"", "", "Yes"});
        globals.parameterChoice.put("Kinematic Mode", new String[]{"", "Off", "On"});
        globals.parameterChoice.put("License Type", new String[]{"", "", "Alta", "Snowbird"});
        globals.parameterChoice.put("Look At Me", new String[]{"", "Off", "On"});
        globals.parameterChoice.put("LOS Action", new String[]{"", "Land", "RTH"});
        globals.parameterChoice.put("Memory Bank", new String[]{"", "A", "B", "C"});
        globals.parameterChoice.put("Motion Booting", new String[]{"", "Off", "On"});
        globals.parameterChoice.put("Openloop Control", new String[]{"", "Stunt (rate)", "Angle"});
        globals.parameterChoice.put("OSD Enable", new String[]{"", "Off", "On"});
        globals.parameterChoice.put("OSD Roll Marker", new String[]{"", "Basic", "Horizon", "Ladder"});
        globals.parameterChoice.put("OSD Show Artificial Horizon", new String[]{"", "No", "Basic", "Ladder"});
        globals.parameterChoice.put("OSD Show Battery", new String[]{"", "No", "Small", "Big"});
        globals.parameterChoice.put("OSD Show Compass Arrow", new String[]{"", "No", "Yes"});
        globals.parameterChoice.put("OSD Show Distance", new String[]{"", "No", "Small", "Big"});
        globals.parameterChoice.put("OSD Show Forward Velocity", new String[]{"", "No", "Yes"});
        globals.parameterChoice.put("OSD Show GPS", new String[]{"", "No", "Small", "Big"});
        globals.parameterChoice.put("OSD Show GPS Accuracy", new String[]{"", "No", "Small", "Big"});
        globals.parameterChoice.put("OSD Show Groundspeed", new String[]{"", "No", "Small", "Big"});
        globals.parameterChoice.put("OSD Show Heading", new String[]{"", "No", "Small", "Big"});
        globals.parameterChoice.put("OSD Show Height", new String[]{"", "No", "Small", "Big"});
        globals.parameterChoice.put("OSD Show Home Arrow", new String[]{"", "No", "Yes"});
        globals.parameterChoice.put("OSD Show Lat/Long", new String[]{"", "No", "Small", "Big"});
        globals.parameterChoice.put("OSD Show Sideslip", new String[]{"", "No", "Yes"});
        globals.parameterChoice.put("OSD Show Time", new String[]{"", "No", "Small", "Big"});
        globals.parameterChoice.put("OSD Show Vario", new String[]{"", "No", "Small", "Big"});
        globals.parameterChoice.put("OSD Show Vario Bar", new String[]{"", "No", "Yes"});
        globals.parameterChoice.put("OSD Units", new String[]{"", "Metric", "Imperial"});
        globals.parameterChoice.put("OSD Video Mode", new String[]{"", "PAL", "NTSC"});
        globals.parameterChoice.put("Override Ceiling", new String[]{"", "No", "Yes"});
        globals.parameterChoice.put("Override Range", new String[]{"", "No", "Yes"});
        globals.parameterChoice.put("Position Control", new String[]{"", "Velocity", "Position Hold"});
        // Radio Type's list spans two source lines but is one array of ten strings: a blank and
        // nine names.
        globals.parameterChoice.put("Radio Type", new String[]{"", "DSM2 1024", "DSM2 2048", "DSMX 1024", "DSMX 2048"
                , "SBUS", "PPM", "PPM Invert", "PPM Graupner", "Slave PWM"});
        globals.parameterChoice.put("Start Compass Cal", new String[]{"", "", "Run", "Face North Pitch +180", "Pitch -180", "Level Face East", "Roll +180", "Roll -180", "WAIT...", "CAL BAD", "CAL GOOD"});
        globals.parameterChoice.put("Thrust Linearization", new String[]{"", "Off", "On"});
        globals.parameterChoice.put("Tilt Mode", new String[]{"", "Rate", "Angle"});
        globals.parameterChoice.put("Use Compass", new String[]{"", "Off", "On"});
        globals.parameterChoice.put("Voltage Compensation", new String[]{"", "Off", "On"});
        // Yaw Polarity is the only list with no blank entry: -Ve, Off and +Ve take positions 0, 1
        // and 2.
        globals.parameterChoice.put("Yaw Polarity", new String[]{"-Ve", "Off", "+Ve"});

        // Each MetricsStructure takes a hex first value, a second value of 0, 3, 4, 5 or 6, a
        // unit, a double factor and a flag. Sorted by first value, the entries run from 0x02 to
        // 0x1FB with each next first value one step after a 0 row, two after a 3 row and four
        // after a 4, 5 or 6 row; for example Max Acceleration 0x1A2 (6), Max Satellite Count 0x1A6
        // (0), Average Satellite Count 0x1A7 (4), Best GPS Hacc 0x1AB.
        globals.metrics.put("Average Battery Impedance", new MetricsStructure(0x56, 6, "mOhm", 1.0, true));
        globals.metrics.put("Average Compass Magnitude", new MetricsStructure(0x17A, 6, "", 1.0, true));
        globals.metrics.put("Average East Accel", new MetricsStructure(0x166, 6, "", 1.0, true));
        globals.metrics.put("Average GPS Hacc", new MetricsStructure(0x1AF, 6, "m", 1.0, true));
        globals.metrics.put("Average GPS Sacc", new MetricsStructure(0x1B7, 6, "m/s", 1.0, true));
        globals.metrics.put("Average North Accel", new MetricsStructure(0x162, 6, "", 1.0, true));
        globals.metrics.put("Average Pitch Angle", new MetricsStructure(0x146, 6, "deg", 1.0, true));
        globals.metrics.put("Average Pitch Rate", new MetricsStructure(0x14E, 6, "deg/s", 1.0, true));
        globals.metrics.put("Average Roll Angle", new MetricsStructure(0x142, 6, "deg", 1.0, true));
        globals.metrics.put("Average Roll Rate", new MetricsStructure(0x14A, 6, "deg/s", 1.0, true));
        // Average Satellite Count uses second value 4 where the other averages use 6, and its
        // neighbour Max Satellite Count is one of only nine rows with 0, the other eight being the
        // motor alarms.
        globals.metrics.put("Average Satellite Count", new MetricsStructure(0x1A7, 4, "", 1.0, true));
        globals.metrics.put("Average Up Accel", new MetricsStructure(0x16A, 6, "", 1.0, true));
        globals.metrics.put("Average Yaw Rate", new MetricsStructure(0x152, 6, "deg/s", 1.0, true));
        globals.metrics.put("Base Pressure", new MetricsStructure(0x22, 6, "mb", 1.0, false));
        globals.metrics.put("Best GPS Hacc", new MetricsStructure(0x1AB, 6, "m", 1.0, false));
        globals.metrics.put("Best GPS Sacc", new MetricsStructure(0x1B3, 6, "m/s", 1.0, false));
        globals.metrics.put("Boot FC Temperature", new MetricsStructure(0x1A, 6, "degC", 1.0, false));
        globals.metrics.put("Charge Used", new MetricsStructure(0x4E, 6, "Ah", 1.0, false));
        globals.metrics.put("Compass Cal Latitude", new MetricsStructure(0x1F7, 5, "", 1.0, false));
        globals.metrics.put("Compass Cal Longitude", new MetricsStructure(0x1F3, 5, "", 1.0, false));
        globals.metrics.put("Compass Cal X Max", new MetricsStructure(0x1DB, 6, "", 1.0, false));
        globals.metrics.put("Compass Cal X Min", new MetricsStructure(0x1E7, 6, "", 1.0, false));
        globals.metrics.put("Compass Cal Y Max", new MetricsStructure(0x1DF, 6, "", 1.0, false));
        globals.metrics.put("Compass Cal Y Min", new MetricsStructure(0x1EB, 6, "", 1.0, false));
        globals.metrics.put("Compass Cal Z Max", new MetricsStructure(0x1E3, 6, "", 1.0, false));
        globals.metrics.put("Compass Cal Z Min", new MetricsStructure(0x1EF, 6, "", 1.0, false));
        globals.metrics.put("Duration", new MetricsStructure(0x0E, 4, "s", 1.0, false));
        globals.metrics.put("East Accel Offset", new MetricsStructure(0x172, 6, "", 1.0, false));
        globals.metrics.put("Energy Used", new MetricsStructure(0x52, 6, "Wh", 1.0, false));
        globals.metrics.put("FC Alarms", new MetricsStructure(0x1C3, 4, "", 1.0, false));
        globals.metrics.put("Flight Number", new MetricsStructure(0x06, 4, "", 1.0, false));
        globals.metrics.put("GPS Base Altitude", new MetricsStructure(0x26, 6, "m", 1.0, false));
        globals.metrics.put("GPS CRC Fails", new MetricsStructure(0x1D3, 4, "", 1.0, false));
        globals.metrics.put("GPS Lockouts", new MetricsStructure(0x1BB, 4, "", 1.0, false));
        globals.metrics.put("GPS Time to Lock", new MetricsStructure(0x1BF, 6, "s", 1.0, false));
        // Home Latitude and Home Longitude are the only metrics with factor 1e-7, the reciprocal
        // of the 1e7f in their parameterArray rows; they use second value 5, as do the two Compass
        // Cal coordinate rows at 0x1F3 and 0x1F7.
        globals.metrics.put("Home Latitude", new MetricsStructure(0x12, 5, "deg", 1e-7, false));
        globals.metrics.put("Home Longitude", new MetricsStructure(0x16, 5, "deg", 1e-7, false));
        // The last argument is true for every row with Average in its name and for the hover
        // power, RPM and throttle, wiring resistance and yaw bias rows, and false for the rest,
        // Hover Time included.
        globals.metrics.put("Hover Battery Power", new MetricsStructure(0x36, 6, "W", 1.0, true));
        globals.metrics.put("Hover RPM", new MetricsStructure(0x3E, 6, "RPM", 1.0, true));
        globals.metrics.put("Hover Throttle", new MetricsStructure(0x3A, 6, "%", 1.0, true));
        // Hover Time is the only metric whose factor is 0.04 rather than 1.0 or 1e-7; its unit is
        // s.
        globals.metrics.put("Hover Time", new MetricsStructure(0x42, 4, "s", 0.04, false));
        globals.metrics.put("I2C Timeouts", new MetricsStructure(0x1D7, 4, "", 1.0, false));
        globals.metrics.put("Location Declination", new MetricsStructure(0x186, 6, "", 1.0, false));
        globals.metrics.put("Machine Hours", new MetricsStructure(0x0A, 6, "", 1.0, false));
        globals.metrics.put("Max Acceleration", new MetricsStructure(0x1A2, 6, "g", 1.0, false));
        globals.metrics.put("Max Battery Current", new MetricsStructure(0x2A, 6, "A", 1.0, false));
        globals.metrics.put("Max Battery Power", new MetricsStructure(0x32, 6, "W", 1.0, false));
        globals.metrics.put("Max Climb Rate", new MetricsStructure(0x19E, 6, "m/s", 1.0, false));
        globals.metrics.put("Max Compass Magnitude", new MetricsStructure(0x17E, 6, "", 1.0, false));
        globals.metrics.put("Max FC Temperature", new MetricsStructure(0x1E, 6, "degC", 1.0, false));
        globals.metrics.put("Max Ground Distance", new MetricsStructure(0x196, 6, "m", 1.0, false));
        globals.metrics.put("Max Ground Speed", new MetricsStructure(0x19A, 6, "m/s", 1.0, false));
        globals.metrics.put("Max Height", new MetricsStructure(0x192, 6, "m", 1.0, false));
        globals.metrics.put("Max Satellite Count", new MetricsStructure(0x1A6, 0, "", 1.0, false));
        globals.metrics.put("Measurements", new MetricsStructure(0x02, 4, "", 1.0, false));
        globals.metrics.put("Min Battery Voltage", new MetricsStructure(0x2E, 6, "V", 1.0, false));
        globals.metrics.put("Min Compass Magnitude", new MetricsStructure(0x182, 6, "", 1.0, false));
        // Motor n Alarm sits at 0x139 plus n with second value 0, so the eight alarms fill 0x13A
        // to 0x141 one step apart.
        globals.metrics.put("Motor 1 Alarm", new MetricsStructure(0x13A, 0, "", 1.0, false));
        // Per-motor metrics come in blocks of eight: Preflight Temperature from 0x5A and Max
        // Temperature from 0x6A step by 2, while Max Current 0x7A, Min Voltage 0x9A, Watt Hours
        // 0xBA, Average RPM 0xDA, Average Vibration 0xFA and Wiring Resistance 0x11A step by 4.
        // Motor 3 Average RPM is therefore 0xDA plus 8, which is 0xE2.
        globals.metrics.put("Motor 1 Average RPM", new MetricsStructure(0xDA, 4, "RPM", 1.0, true));
        globals.metrics.put("Motor 1 Average Vibration", new MetricsStructure(0xFA, 6, "", 1.0, true));
        globals.metrics.put("Motor 1 Max Current", new MetricsStructure(0x7A, 6, "A", 1.0, false));
        globals.metrics.put("Motor 1 Max Temperature", new MetricsStructure(0x6A, 3, "degC", 1.0, false));
        globals.metrics.put("Motor 1 Min Voltage", new MetricsStructure(0x9A, 6, "V", 1.0, false));
        globals.metrics.put("Motor 1 Preflight Temperature", new MetricsStructure(0x5A, 3, "degC", 1.0, false));
        globals.metrics.put("Motor 1 Watt Hours Used", new MetricsStructure(0xBA, 6, "Wh", 1.0, false));
        globals.metrics.put("Motor 1 Wiring Resistance", new MetricsStructure(0x11A, 6, "mOhm", 1.0, true));
        globals.metrics.put("Motor 2 Alarm", new MetricsStructure(0x13B, 0, "", 1.0, false));
        globals.metrics.put("Motor 2 Average RPM", new MetricsStructure(0xDE, 4, "RPM", 1.0, true));
        globals.metrics.put("Motor 2 Average Vibration", new MetricsStructure(0xFE, 6, "", 1.0, true));
        globals.metrics.put("Motor 2 Max Current", new MetricsStructure(0x7E, 6, "A", 1.0, false));
        globals.metrics.put("Motor 2 Max Temperature", new MetricsStructure(0x6C, 3, "degC", 1.0, false));
        globals.metrics.put("Motor 2 Min Voltage", new MetricsStructure(0x9E, 6, "V", 1.0, false));
        globals.metrics.put("Motor 2 Preflight Temperature", new MetricsStructure(0x5C, 3, "degC", 1.0, false));
        globals.metrics.put("Motor 2 Watt Hours Used", new MetricsStructure(0xBE, 6, "Wh", 1.0, false));
        globals.metrics.put("Motor 2 Wiring Resistance", new MetricsStructure(0x11E, 6, "mOhm", 1.0, true));
        globals.metrics.put("Motor 3 Alarm", new MetricsStructure(0x13C, 0, "", 1.0, false));
        globals.metrics.put("Motor 3 Average RPM", new MetricsStructure(0xE2, 4, "RPM", 1.0, true));
        globals.metrics.put("Motor 3 Average Vibration", new MetricsStructure(0x102, 6, "", 1.0, true));
        globals.metrics.put("Motor 3 Max Current", new MetricsStructure(0x82, 6, "A", 1.0, false));
        globals.metrics.put("Motor 3 Max Temperature", new MetricsStructure(0x6E, 3, "degC", 1.0, false));
        globals.metrics.put("Motor 3 Min Voltage", new MetricsStructure(0xA2, 6, "V", 1.0, false));
        globals.metrics.put("Motor 3 Preflight Temperature", new MetricsStructure(0x5E, 3, "degC", 1.0, false));
        globals.metrics.put("Motor 3 Watt Hours Used", new MetricsStructure(0xC2, 6, "Wh", 1.0, false));
        globals.metrics.put("Motor 3 Wiring Resistance", new MetricsStructure(0x122, 6, "mOhm", 1.0, true));
        globals.metrics.put("Motor 4 Alarm", new MetricsStructure(0x13D, 0, "", 1.0, false));
        globals.metrics.put("Motor 4 Average RPM", new MetricsStructure(0xE6, 4, "RPM", 1.0, true));
        globals.metrics.put("Motor 4 Average Vibration", new MetricsStructure(0x106, 6, "", 1.0, true));
        globals.metrics.put("Motor 4 Max Current", new MetricsStructure(0x86, 6, "A", 1.0, false));
        globals.metrics.put("Motor 4 Max Temperature", new MetricsStructure(0x70, 3, "degC", 1.0, false));
        globals.metrics.put("Motor 4 Min Voltage", new MetricsStructure(0xA6, 6, "V", 1.0, false));
        globals.metrics.put("Motor 4 Preflight Temperature", new MetricsStructure(0x60, 3, "degC", 1.0, false));
        globals.metrics.put("Motor 4 Watt Hours Used", new MetricsStructure(0xC6, 6, "Wh", 1.0, false));
        globals.metrics.put("Motor 4 Wiring Resistance", new MetricsStructure(0x126, 6, "mOhm", 1.0, true));
        globals.metrics.put("Motor 5 Alarm", new MetricsStructure(0x13E, 0, "", 1.0, false));
        globals.metrics.put("Motor 5 Average RPM", new MetricsStructure(0xEA, 4, "RPM", 1.0, true));
        globals.metrics.put("Motor 5 Average Vibration", new MetricsStructure(0x10A, 6, "", 1.0, true));
        globals.metrics.put("Motor 5 Max Current", new MetricsStructure(0x8A, 6, "A", 1.0, false));
        globals.metrics.put("Motor 5 Max Temperature", new MetricsStructure(0x72, 3, "degC", 1.0, false));
        globals.metrics.put("Motor 5 Min Voltage", new MetricsStructure(0xAA, 6, "V", 1.0, false));
        globals.metrics.put("Motor 5 Preflight Temperature", new MetricsStructure(0x62, 3, "degC", 1.0, false));
        globals.metrics.put("Motor 5 Watt Hours Used", new MetricsStructure(0xCA, 6, "Wh", 1.0, false));
        globals.metrics.put("Motor 5 Wiring Resistance", new MetricsStructure(0x12A, 6, "mOhm", 1.0, true));
        globals.metrics.put("Motor 6 Alarm", new MetricsStructure(0x13F, 0, "", 1.0, false));
        globals.metrics.put("Motor 6 Average RPM", new MetricsStructure(0xEE, 4, "RPM", 1.0, true));
        globals.metrics.put("Motor 6 Average Vibration", new MetricsStructure(0x10E, 6, "", 1.0, true));
        globals.metrics.put("Motor 6 Max Current", new MetricsStructure(0x8E, 6, "A", 1.0, false));
        globals.metrics.put("Motor 6 Max Temperature", new MetricsStructure(0x74, 3, "degC", 1.0, false));
        globals.metrics.put("Motor 6 Min Voltage", new MetricsStructure(0xAE, 6, "V", 1.0, false));
        globals.metrics.put("Motor 6 Preflight Temperature", new MetricsStructure(0x64, 3, "degC", 1.0, false));
        globals.metrics.put("Motor 6 Watt Hours Used", new MetricsStructure(0xCE, 6, "Wh", 1.0, false));
        globals.metrics.put("Motor 6 Wiring Resistance", new MetricsStructure(0x12E, 6, "mOhm", 1.0, true));
        globals.metrics.put("Motor 7 Alarm", new MetricsStructure(0x140, 0, "", 1.0, false));
        globals.metrics.put("Motor 7 Average RPM", new MetricsStructure(0xF2, 4, "RPM", 1.0, true));
        globals.metrics.put("Motor 7 Average Vibration", new MetricsStructure(0x112, 6, "", 1.0, true));
        globals.metrics.put("Motor 7 Max Current", new MetricsStructure(0x92, 6, "A", 1.0, false));
        globals.metrics.put("Motor 7 Max Temperature", new MetricsStructure(0x76, 3, "degC", 1.0, false));
        globals.metrics.put("Motor 7 Min Voltage", new MetricsStructure(0xB2, 6, "V", 1.0, false));
        globals.metrics.put("Motor 7 Preflight Temperature", new MetricsStructure(0x66, 3, "degC", 1.0, false));
        globals.metrics.put("Motor 7 Watt Hours Used", new MetricsStructure(0xD2, 6, "Wh", 1.0, false));
        globals.metrics.put("Motor 7 Wiring Resistance", new MetricsStructure(0x132, 6, "mOhm", 1.0, true));
        globals.metrics.put("Motor 8 Alarm", new MetricsStructure(0x141, 0, "", 1.0, false));
        globals.metrics.put("Motor 8 Average RPM", new MetricsStructure(0xF6, 4, "RPM", 1.0, true));
        globals.metrics.put("Motor 8 Average Vibration", new MetricsStructure(0x116, 6, "", 1.0, true));
        globals.metrics.put("Motor 8 Max Current", new MetricsStructure(0x96, 6, "A", 1.0, false));
        globals.metrics.put("Motor 8 Max Temperature", new MetricsStructure(0x78, 3, "degC", 1.0, false));
        globals.metrics.put("Motor 8 Min Voltage", new MetricsStructure(0xB6, 6, "V", 1.0, false));
        globals.metrics.put("Motor 8 Preflight Temperature", new MetricsStructure(0x68, 3, "degC", 1.0, false));
        globals.metrics.put("Motor 8 Watt Hours Used", new MetricsStructure(0xD6, 6, "Wh", 1.0, false));
        globals.metrics.put("Motor 8 Wiring Resistance", new MetricsStructure(0x136, 6, "mOhm", 1.0, true));
        globals.metrics.put("North Accel Offset", new MetricsStructure(0x16E, 6, "", 1.0, false));
        globals.metrics.put("Pitch Gyro Offset", new MetricsStructure(0x15A, 6, "", 1.0, false));
        globals.metrics.put("Radio A Dropouts", new MetricsStructure(0x1CB, 4, "", 1.0, false));
        globals.metrics.put("Radio B Dropouts", new MetricsStructure(0x1CF, 4, "", 1.0, false));
        globals.metrics.put("Radio Dropouts", new MetricsStructure(0x1C7, 4, "", 1.0, false));
        globals.metrics.put("Roll Gyro Offset", new MetricsStructure(0x156, 6, "", 1.0, false));
        // Sanity Check 12345678 has the highest first value, 0x1FB with second value 4, and ends
        // the sequence that begins with Measurements at 0x02.
        globals.metrics.put("Sanity Check 12345678", new MetricsStructure(0x1FB, 4, "", 1.0, false));
        globals.metrics.put("Specific Thrust at Hover", new MetricsStructure(0x4A, 6, "g/W", 1.0, false));
        globals.metrics.put("Up Accel Offset", new MetricsStructure(0x176, 6, "", 1.0, false));
        globals.metrics.put("Weight Estimate", new MetricsStructure(0x46, 6, "kg", 1.0, false));
        globals.metrics.put("Yaw Bias Flight", new MetricsStructure(0x18A, 6, "%", 1.0, true));
        globals.metrics.put("Yaw Bias Hover", new MetricsStructure(0x18E, 6, "%", 1.0, true));
        globals.metrics.put("Yaw Gyro Offset", new MetricsStructure(0x15E, 6, "", 1.0, false));

        // chartsets are things we are likely to graph simultaneously.
        // chartSetAttribs holds the parameter index the chartset's values come from.
        globals.chartSetParameters.put("Accelerometer", new String[]{"Accel X", "Accel Y", "Accel Z", "Accel Magnitude"});
        // For each chart set, names, scales, offsets, map, auto-offset flags and enable flags go
        // into six maps under one string key, plus an int in chartSetAttribs; only the shared key
        // ties the seven puts together. Position 3 of each array here pairs Accel Magnitude with
        // scale 0.5f and offset 0, while X, Y and Z take 0.2f.
        globals.chartSetScales.put("Accelerometer", new float[]{0.2f, 0.2f, 0.2f, 0.5f});
        globals.chartSetOffsets.put("Accelerometer", new float[]{0, 0, 0, 0});
        globals.chartSetMap.put("Accelerometer", new int[]{0, 1, 2, 3});
        globals.chartSetAutoOffsets.put("Accelerometer", new boolean[]{false, false, false, false});
        globals.chartSetEnable.put("Accelerometer", new boolean[]{true, true, true, true});
        // 11 equals the second ParameterStructure value of all four Accelerometer rows, just as 2,
        // 12, 1, 21, 30, 9, 26, 8, 18 and 24 do for the Attitude, Compass, General, Gyros,
        // per-motor, Motors, Position, Radio, Servos and Velocity sets.
        globals.chartSetAttribs.put("Accelerometer", 11);

        globals.chartSetParameters.put("Attitude", new String[]{"Attitude Roll", "Attitude Pitch", "Attitude Yaw"});
        // Yaw gets scale 50 against 10 for roll and pitch, with every offset 0 and every
        // auto-offset flag false.
        globals.chartSetScales.put("Attitude", new float[]{10, 10, 50});
        globals.chartSetOffsets.put("Attitude", new float[]{0, 0, 0});
        globals.chartSetMap.put("Attitude", new int[]{0, 1, 2});
        globals.chartSetAutoOffsets.put("Attitude", new boolean[]{false, false, false});
        globals.chartSetEnable.put("Attitude", new boolean[]{true, true, true});
        globals.chartSetAttribs.put("Attitude", 2);

        globals.chartSetParameters.put("Compass", new String[]{"Compass X", "Compass Y", "Compass Z", "Compass Magnitude"});
        // Compass reuses the accelerometer scales, 0.2f for X, Y and Z and 0.5f for the magnitude,
        // with zero offsets.
        globals.chartSetScales.put("Compass", new float[]{0.2f, 0.2f, 0.2f, 0.5f});
        globals.chartSetOffsets.put("Compass", new float[]{0f, 0f, 0f, 0f});
        globals.chartSetMap.put("Compass", new int[]{0, 1, 2, 3, 4});
        globals.chartSetAutoOffsets.put("Compass", new boolean[]{false, false, false, false});
        globals.chartSetEnable.put("Compass", new boolean[]{true, true, true, true});
        globals.chartSetAttribs.put("Compass", 12);

        // General mixes three units, each with its own scale and offset: 2 and -10 for Battery
        // Voltage, 5 and -50 for Temperature, 50 and -900 for Pressure. Its chartSetAttribs value
        // 1 is the group all three share.
        globals.chartSetParameters.put("General", new String[]{"Battery Voltage", "Temperature", "Pressure"});
        globals.chartSetScales.put("General", new float[]{2, 5, 50});
        globals.chartSetOffsets.put("General", new float[]{-10, -50, -900});
        globals.chartSetMap.put("General", new int[]{0, 1, 2});
        globals.chartSetAutoOffsets.put("General", new boolean[]{false, false, false});
        globals.chartSetEnable.put("General", new boolean[]{true, true, true});
        globals.chartSetAttribs.put("General", 1);

        // GPS lists nine names with the three SBAS entries last; chartSetEnable leaves those three
        // off, and chartSetMap runs 0, 1, 2, 3 then 6 to 10, skipping 4 and 5. Hacc and Sacc take
        // scale 0.5f with offset -2.5f, the SBAS entries 1.0f with -5.0f.
        globals.chartSetParameters.put("GPS", new String[]{"Latitude", "Longitude", "GPS Height", "GPS Ground Speed", "GPS Hacc", "GPS Sacc", "SBAS PRN", "SBAS Mode", "SBAS System"});
        globals.chartSetScales.put("GPS", new float[]{10, 10, 10, 10, 0.5f, 0.5f, 1.0f, 1.0f, 1.0f});
        globals.chartSetOffsets.put("GPS", new float[]{0, 0, 0, 0, -2.5f, -2.5f, -5.0f, -5.0f, -5.0f});
        globals.chartSetMap.put("GPS", new int[]{0, 1, 2, 3, 6, 7, 8, 9, 10});
        globals.chartSetAutoOffsets.put("GPS", new boolean[]{false, false, false, false, false, false, false, false, false});
        globals.chartSetEnable.put("GPS", new boolean[]{true, true, true, true, true, true, false, false, false});
        globals.chartSetAttribs.put("GPS", 4);

        // Gyros charts Roll, Pitch and Yaw Rate from group 21 at fourth values 1, 3 and 5, each
        // with scale 10 and offset 0.
        globals.chartSetParameters.put("Gyros", new String[]{"Roll Rate", "Pitch Rate", "Yaw Rate"});
        globals.chartSetScales.put("Gyros", new float[]{10, 10, 10});
        globals.chartSetOffsets.put("Gyros", new float[]{0, 0, 0});
        globals.chartSetMap.put("Gyros", new int[]{0, 1, 2});
        globals.chartSetAutoOffsets.put("Gyros", new boolean[]{false, false, false});
        globals.chartSetEnable.put("Gyros", new boolean[]{true, true, true});
        globals.chartSetAttribs.put("Gyros", 21);

        // The five sets from Motor Current to Motor Volts all store 30 and name the group-30 rows
        // in motor order. In each, every offset is -5 times its scale: -25 for 5, -250 for 50,
        // -5000 for 1000 and -50 for 10.
        globals.chartSetParameters.put("Motor Current", new String[]{"Motor 1 Current", "Motor 2 Current", "Motor 3 Current", "Motor 4 Current", "Motor 5 Current", "Motor 6 Current", "Motor 7 Current", "Motor 8 Current"});
        globals.chartSetScales.put("Motor Current", new float[]{5, 5, 5, 5, 5, 5, 5, 5});
        globals.chartSetOffsets.put("Motor Current", new float[]{-25, -25, -25, -25, -25, -25, -25, -25});
        globals.chartSetMap.put("Motor Current", new int[]{0, 1, 2, 3, 4, 5, 6, 7});
        globals.chartSetAutoOffsets.put("Motor Current", new boolean[]{false, false, false, false, false, false, false, false});
        globals.chartSetEnable.put("Motor Current", new boolean[]{true, true, true, true, true, true, true, true});
        globals.chartSetAttribs.put("Motor Current", 30);

        globals.chartSetParameters.put("Motor Fault", new String[]{"Motor 1 Fault", "Motor 2 Fault", "Motor 3 Fault", "Motor 4 Fault", "Motor 5 Fault", "Motor 6 Fault", "Motor 7 Fault", "Motor 8 Fault"});
        globals.chartSetScales.put("Motor Fault", new float[]{50, 50, 50, 50, 50, 50, 50, 50});
        globals.chartSetOffsets.put("Motor Fault", new float[]{-250, -250, -250, -250, -250, -250, -250, -250});
        globals.chartSetMap.put("Motor Fault", new int[]{0, 1, 2, 3, 4, 5, 6, 7});
        globals.chartSetAutoOffsets.put("Motor Fault", new boolean[]{false, false, false, false, false, false, false, false});
        // Motor Fault is the only chart set whose enable flags are all false.
        globals.chartSetEnable.put("Motor Fault", new boolean[]{false, false, false, false, false, false, false, false});
        globals.chartSetAttribs.put("Motor Fault", 30);

        globals.chartSetParameters.put("Motor RPM", new String[]{"Motor 1 RPM", "Motor 2 RPM", "Motor 3 RPM", "Motor 4 RPM", "Motor 5 RPM", "Motor 6 RPM", "Motor 7 RPM", "Motor 8 RPM"});
        // RPM uses scale 1000 and offset -5000, the largest scale and offset magnitudes of any set
        // here.
        globals.chartSetScales.put("Motor RPM", new float[]{1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000});
        globals.chartSetOffsets.put("Motor RPM", new float[]{-5000, -5000, -5000, -5000, -5000, -5000, -5000, -5000});
        globals.chartSetMap.put("Motor RPM", new int[]{0, 1, 2, 3, 4, 5, 6, 7});
        globals.chartSetAutoOffsets.put("Motor RPM", new boolean[]{false, false, false, false, false, false, false, false});
        globals.chartSetEnable.put("Motor RPM", new boolean[]{true, true, true, true, true, true, true, true});
        globals.chartSetAttribs.put("Motor RPM", 30);

        globals.chartSetParameters.put("Motor Vibration", new String[]{"Motor 1 Vibration", "Motor 2 Vibration", "Motor 3 Vibration", "Motor 4 Vibration", "Motor 5 Vibration", "Motor 6 Vibration", "Motor 7 Vibration", "Motor 8 Vibration"});
        globals.chartSetScales.put("Motor Vibration", new float[]{10, 10, 10, 10, 10, 10, 10, 10});
        globals.chartSetOffsets.put("Motor Vibration", new float[]{-50, -50, -50, -50, -50, -50, -50, -50});
        globals.chartSetMap.put("Motor Vibration", new int[]{0, 1, 2, 3, 4, 5, 6, 7});
        globals.chartSetAutoOffsets.put("Motor Vibration", new boolean[]{false, false, false, false, false, false, false, false});
        globals.chartSetEnable.put("Motor Vibration", new boolean[]{true, true, true, true, true, true, true, true});
        globals.chartSetAttribs.put("Motor Vibration", 30);


        globals.chartSetParameters.put("Motor Volts", new String[]{"Motor 1 Voltage", "Motor 2 Voltage", "Motor 3 Voltage", "Motor 4 Voltage", "Motor 5 Voltage", "Motor 6 Voltage", "Motor 7 Voltage", "Motor 8 Voltage"});
        globals.chartSetScales.put("Motor Volts", new float[]{5, 5, 5, 5, 5, 5, 5, 5});
        globals.chartSetOffsets.put("Motor Volts", new float[]{-25, -25, -25, -25, -25, -25, -25, -25});
        globals.chartSetMap.put("Motor Volts", new int[]{0, 1, 2, 3, 4, 5, 6, 7});
        globals.chartSetAutoOffsets.put("Motor Volts", new boolean[]{false, false, false, false, false, false, false, false});
        globals.chartSetEnable.put("Motor Volts", new boolean[]{true, true, true, true, true, true, true, true});
        globals.chartSetAttribs.put("Motor Volts", 30);

        globals.chartSetParameters.put("Motors", new String[]{"Motor 1", "Motor 2", "Motor 3", "Motor 4", "Motor 5", "Motor 6", "Motor 7", "Motor 8", "Hover Trim Voltage"});
        globals.chartSetScales.put("Motors", new float[]{10, 10, 10, 10, 10, 10, 10, 10, 1});
        globals.chartSetOffsets.put("Motors", new float[]{-50, -50, -50, -50, -50, -50, -50, -50, -5});
        globals.chartSetMap.put("Motors", new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8});
        globals.chartSetAutoOffsets.put("Motors", new boolean[]{false, false, false, false, false, false, false, false, false});
        // Only the ninth flag, for Hover Trim Voltage, is false; its scale 1 and offset -5 keep
        // the offset at -5 times the scale, as for the motor entries.
        globals.chartSetEnable.put("Motors", new boolean[]{true, true, true, true, true, true, true, true, false});
        globals.chartSetAttribs.put("Motors", 9);

        // Position uses scale 1 and offset 0 for North, East and Up and stores 26, the group that
        // also holds the GPS and barometric positions.
        globals.chartSetParameters.put("Position", new String[]{"Position North", "Position East", "Position Up"});
        globals.chartSetScales.put("Position", new float[]{1, 1, 1});
        globals.chartSetOffsets.put("Position", new float[]{0, 0, 0});
        globals.chartSetMap.put("Position", new int[]{0, 1, 2});
        globals.chartSetAutoOffsets.put("Position", new boolean[]{false, false, false});
        globals.chartSetEnable.put("Position", new boolean[]{true, true, true});
        globals.chartSetAttribs.put("Position", 26);

        // Radio's names follow the Map and RC cmd channel order; each channel has scale 100 and
        // offset -1500, and chartSetAttribs 8 is the group of the RC cmd rows.
        globals.chartSetParameters.put("Radio", new String[]{"RC cmd Pitch", "RC cmd Roll", "RC cmd Yaw", "RC cmd Throttle", "RC cmd Mode", "RC cmd Shutter", "RC cmd Cam Tilt", "RC cmd Velocity Clamp", "RC cmd Climb Rate Clamp", "RC cmd Home Switch", "RC cmd Orbit Switch", "RC cmd Disarm Safety Switch"});
        globals.chartSetScales.put("Radio", new float[]{100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100});
        globals.chartSetOffsets.put("Radio", new float[]{-1500, -1500, -1500, -1500, -1500, -1500, -1500, -1500, -1500, -1500, -1500, -1500, -1500});
        globals.chartSetMap.put("Radio", new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11});
        globals.chartSetAutoOffsets.put("Radio", new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false});
        globals.chartSetEnable.put("Radio", new boolean[]{true, true, true, true, true, true, true, true, true, true, true, true, true});
        globals.chartSetAttribs.put("Radio", 8);

        globals.chartSetParameters.put("Servos", new String[]{"Servo Tilt", "Servo Roll", "Servo Shutter", "Camera Tilt", "Camera Roll", "Camera Tilt Cmd"});
        globals.chartSetScales.put("Servos", new float[]{150, 150, 150, 150, 20, 20, 20, 20, 20});
        globals.chartSetOffsets.put("Servos", new float[]{-1500, -1500, -1500, -1500, 0, 0, 0, 0, 0});
        globals.chartSetMap.put("Servos", new int[]{0, 1, 2, 3, 6, 7, 8, 9, 10});
        globals.chartSetAutoOffsets.put("Servos", new boolean[]{false, false, false, false, false, false, false, false, false});
        globals.chartSetEnable.put("Servos", new boolean[]{true, true, true, true, true, true, true, true, true});
        // 18 is the group of all six Servos names, the servo outputs at 1, 3 and 7 and the camera
        // angles at 9, 11 and 15.
        globals.chartSetAttribs.put("Servos", 18);

        // Velocity is the last set: Velocity North, Velocity East and Climb Rate from group 24,
        // each with scale 1 and offset 0, and chartSetAttribs 24. The GPS velocity rows of the
        // same group, at 7, 9 and 11, are not part of it.
        globals.chartSetParameters.put("Velocity", new String[]{"Velocity North", "Velocity East", "Climb Rate"});
        globals.chartSetScales.put("Velocity", new float[]{1, 1, 1});
        globals.chartSetOffsets.put("Velocity", new float[]{0, 0, 0});
        globals.chartSetMap.put("Velocity", new int[]{0, 1, 2});
        globals.chartSetAutoOffsets.put("Velocity", new boolean[]{false, false, false});
        globals.chartSetEnable.put("Velocity", new boolean[]{true, true, true});
        globals.chartSetAttribs.put("Velocity", 24);

    }
}
