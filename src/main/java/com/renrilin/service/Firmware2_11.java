/*
 * Fills a shared Globals object with a fixed description of one flight-controller firmware: a
 * table of named fields keyed by display label, status indicators, progress bars, a failure list,
 * choice labels, menu titles, named groups of settings and chart sets. One method does all the
 * work by writing into the fields and collections of the Globals argument it receives. It keeps no
 * state of its own and returns nothing. The parts are tied together only by strings: every label
 * named in a parameter set, a progress bar or a chart set is also a key put into parameterArray,
 * so renaming a key here means renaming it in those lists too.
 */
package com.renrilin.service;

import com.dalvebex.ff_movi_cr.R;

/**
 * Implements Globals.Firmware with a single overridden method and declares no fields, so every
 * call writes the same values into whichever Globals instance it is handed.
 */
public class Firmware2_11 implements Globals.Firmware
{
	/**
	 * Runs straight through with no branches, loops or reads: two scalar fields first, then
	 * parameter entries, indicators, progress bars, the failure list, choice lists, menu titles,
	 * parameter sets and chart sets. Indicators and progress bars go in through add, so the order
	 * written here is the order they are appended. The other collections are filled through put
	 * with string or resource keys.
	 */
	@Override
	public void populateChartsetsAndParameters(Globals global)
	{	
		// Kept as text exactly as written, in hexadecimal form, not as a parsed number.
		global.fwAddress = "0x0C00";
		global.aboutTitle = "SYNAPSE Flight Controller";
		
		// Array of parameters
		
		global.parameterArray.put("Battery Voltage",  new ParameterStructure(0, 1, 18,  1,  2,  true,  10000/100f,         "%1.2f", "V", 0));
		// Entries that share the second and third arguments form one group; this is group 1, whose
		// third argument is 18. Inside a group the fourth argument is a starting position that
		// moves on by the fifth argument, which is 1, 2 or 4. Battery Voltage starts at 1 and
		// spans 2, so GPS Satellites starts at 3; CPU Load at 5 spans 1, and Time then starts at
		// 8, so positions 6 and 7 carry no named field in this table.
		global.parameterArray.put("GPS Satellites",   new ParameterStructure(0, 1, 18,  3,  1,  false, 1/1f,                "%1.0f", "", 0));
		// The seventh argument is 3/1f, which evaluates to 3.0 rather than a power of ten like its
		// neighbours; the one-decimal format still applies to whatever value results.
		global.parameterArray.put("Temperature",      new ParameterStructure(0, 1, 18,  4,  1,  false, 3/1f,                "%1.1f", "\u00B0C", 0));
		global.parameterArray.put("CPU Load",         new ParameterStructure(0, 1, 18,  5,  1,  false, 1/1f,                "%1.0f", "%", 0));
		// An int divided by a float literal is float division in Java, so 1/1f is 1.0f; the same
		// idiom recurs throughout this method for every scale factor.
		global.parameterArray.put("Time",             new ParameterStructure(0, 1, 18,  8,  2,  true,  1/1f,                "%1.0f", "s", 0));
		// 10/1f gives 10.0 and pairs with a one-decimal format; Pressure is later charted in the
		// General set with scale 50 and offset -900.
		global.parameterArray.put("Pressure",         new ParameterStructure(0, 1, 18,  10, 2,  true,  10/1f,               "%1.1f", "mb", 0));
		// IMU Rate starts at 12 with width 2, leaving 14 to 16 unnamed before IMU Systick.
		global.parameterArray.put("IMU Rate",         new ParameterStructure(0, 1, 18,  12, 2,  true,  1/1f,                "%1.0f", "Hz", 0));
		// Across every entry in this method the fourth argument plus the fifth never exceeds the
		// third; here 17 + 1 = 18 fills group 1 exactly. Keep that sum within the third argument
		// when adding or moving fields.
		global.parameterArray.put("IMU Systick",      new ParameterStructure(0, 1, 18,  17, 1,  true,  1/1f,               "%1.0f", "Hz", 0));
		// Group 2 holds three two-wide attitude fields at 1, 3 and 5, ending at 5 + 2 = 7, the
		// group's third argument. 10000/100f evaluates to 100.0f, the same factor other entries
		// write as 100/1f, and it pairs with a two-decimal format.
		global.parameterArray.put("Attitude Roll",    new ParameterStructure(0, 2, 7,   1,  2,  true,  10000/100f,         "%1.2f", "\u00B0", 0));
		global.parameterArray.put("Attitude Pitch",   new ParameterStructure(0, 2, 7,   3,  2,  true,  10000/100f,         "%1.2f", "\u00B0", 0));
		global.parameterArray.put("Attitude Yaw",     new ParameterStructure(0, 2, 7,   5,  2,  true,  10000/100f,         "%1.2f", "\u00B0", 0));
		// Group 3 has two fields at 1 and 3, each two wide, so the last ends at 3 + 2 = 5,
		// matching the third argument.
		global.parameterArray.put("Height",           new ParameterStructure(0, 3, 5,   1,  2,  true,  10/1f,               "%1.1f", "m", 0));
		// 100/1f gives 100.0 with two decimals, while Height above uses 10.0 with one decimal.
		global.parameterArray.put("ROC",              new ParameterStructure(0, 3, 5,   3,  2,  true,  100/1f,              "%1.2f", "m/s", 0));
		// Group 4 begins with two four-wide coordinates at 1 and 5. 10000000/1f is 1.0E7, below
		// 2^24, so the float holds the factor exactly; the format prints six decimals.
		global.parameterArray.put("Longitude",        new ParameterStructure(0, 4, 23,  1,  4,  true,  10000000/1f,         "%1.6f", "\u00B0", 0));
		global.parameterArray.put("Latitude",         new ParameterStructure(0, 4, 23,  5,  4,  true,  10000000/1f,         "%1.6f", "\u00B0", 0));
		// GPS Height is the third four-wide field, at 9, after Longitude and Latitude at 1 and 5;
		// its factor is 1000/1f.
		global.parameterArray.put("GPS Height",       new ParameterStructure(0, 4, 23,  9,  4,  true,  1000/1f,            "%1.2f", "m", 0));
		// From 13 on, the GPS fields are two wide, stepping 13, 15, 17, 19, 21.
		global.parameterArray.put("GPS Ground Speed", new ParameterStructure(0, 4, 23,  13, 2,  true,  100/1f,              "%1.2f", "m/s", 0));
		global.parameterArray.put("GPS Heading",      new ParameterStructure(0, 4, 23,  15, 2,  true,  10/1f,               "%1.1f", "\u00B0", 0));
		global.parameterArray.put("GPS Hacc",         new ParameterStructure(0, 4, 23,  17, 2,  true,  100/1f,              "%1.2f", "m", 0));
		global.parameterArray.put("GPS Vacc",         new ParameterStructure(0, 4, 23,  19, 2,  true,  100/1f,              "%1.2f", "m", 0));
		// GPS Sacc at 21 with width 2 ends at 23, the third argument of group 4.
		global.parameterArray.put("GPS Sacc",         new ParameterStructure(0, 4, 23,  21, 2,  true,  100/1f,              "%1.2f", "m/s", 0));
		// Group 6 stores four quaternion components at 1, 3, 5 and 7; 1000/1f with a three-decimal
		// format, and an empty units string.
		global.parameterArray.put("Quaternion e0",    new ParameterStructure(0, 6, 15,  1,  2,  true,  1000/1f,       "%1.3f", "", 0));
		global.parameterArray.put("Quaternion e1",    new ParameterStructure(0, 6, 15,  3,  2,  true,  1000/1f,       "%1.3f", "", 0));
		global.parameterArray.put("Quaternion e2",    new ParameterStructure(0, 6, 15,  5,  2,  true,  1000/1f,       "%1.3f", "", 0));
		global.parameterArray.put("Quaternion e3",    new ParameterStructure(0, 6, 15,  7,  2,  true,  1000/1f,       "%1.3f", "", 0));
		global.parameterArray.put("RC cmd Pitch",     new ParameterStructure(0, 8, 27,  3,  2,  true,  1/1f,               "%1.0f", "\u03BCs", 0));
		global.parameterArray.put("RC cmd Roll",      new ParameterStructure(0, 8, 27,  5,  2,  true,  1/1f,               "%1.0f", "\u03BCs", 0));
		global.parameterArray.put("RC cmd Yaw",       new ParameterStructure(0, 8, 27,  7,  2,  true,  1/1f,               "%1.0f", "\u03BCs", 0));
		global.parameterArray.put("RC cmd Throttle",  new ParameterStructure(0, 8, 27,  9,  2,  true,  1/1f,               "%1.0f", "\u03BCs", 0));
		global.parameterArray.put("RC cmd Mode",      new ParameterStructure(0, 8, 27,  11, 2,  true,  1/1f,               "%1.0f", "\u03BCs", 0));
		global.parameterArray.put("RC cmd Shutter",   new ParameterStructure(0, 8, 27,  13, 2,  true,  1/1f,               "%1.0f", "\u03BCs", 0));
		global.parameterArray.put("RC cmd Cam Tilt",  new ParameterStructure(0, 8, 27,  15, 2,  true,  1/1f,               "%1.0f", "\u03BCs", 0));
		// The RC command fields continue in steps of two with identical arguments apart from the
		// starting position.
		global.parameterArray.put("RC cmd Velocity Clamp",        new ParameterStructure(0, 8, 27,  17, 2,  true,  1/1f,      "%1.0f", "\u03BCs", 0));
		global.parameterArray.put("RC cmd Climb Rate Clamp",      new ParameterStructure(0, 8, 27,  19, 2,  true,  1/1f,      "%1.0f", "\u03BCs", 0));
		global.parameterArray.put("RC cmd Home Switch",            new ParameterStructure(0, 8, 27,  21, 2,  true,  1/1f,      "%1.0f", "\u03BCs", 0));
		global.parameterArray.put("RC cmd Target Switch",            new ParameterStructure(0, 8, 27,  23, 2,  true,  1/1f,      "%1.0f", "\u03BCs", 0));
		// The last RC field sits at 25 with width 2, reaching 27, the group's third argument.
		global.parameterArray.put("RC cmd Disarm Safety Switch",            new ParameterStructure(0, 8, 27,  25, 2,  true,  1/1f,      "%1.0f", "\u03BCs", 0));
		// Group 9 holds eight motor fields at odd positions 1 to 15, each with factor 10/1f and
		// one decimal; these eight are the first eight series of the Motors chart set.
		global.parameterArray.put("Motor 1",          new ParameterStructure(0, 9,  19, 1,  2,  true,  10/1f,              "%1.1f", "%", 0));
		global.parameterArray.put("Motor 2",          new ParameterStructure(0, 9,  19, 3,  2,  true,  10/1f,              "%1.1f", "%", 0));
		global.parameterArray.put("Motor 3",          new ParameterStructure(0, 9,  19, 5,  2,  true,  10/1f,              "%1.1f", "%", 0));
		global.parameterArray.put("Motor 4",          new ParameterStructure(0, 9,  19, 7,  2,  true,  10/1f,              "%1.1f", "%", 0));
		global.parameterArray.put("Motor 5",          new ParameterStructure(0, 9,  19, 9,  2,  true,  10/1f,              "%1.1f", "%", 0));
		global.parameterArray.put("Motor 6",          new ParameterStructure(0, 9,  19, 11, 2,  true,  10/1f,              "%1.1f", "%", 0));
		global.parameterArray.put("Motor 7",          new ParameterStructure(0, 9,  19, 13, 2,  true,  10/1f,              "%1.1f", "%", 0));
		global.parameterArray.put("Motor 8",          new ParameterStructure(0, 9,  19, 15, 2,  true,  10/1f,              "%1.1f", "%", 0));
		// Hover Trim Voltage follows Motor 8 at 17, ending at 19; unlike the motors it uses 100/1f
		// with two decimals, and it is the ninth Motors chart series, the one disabled there.
		global.parameterArray.put("Hover Trim Voltage",               new ParameterStructure(0, 9,  19, 17, 2,  true, 100/1f,      "%1.2f", "V", 0));
		// Group 11 carries three-decimal values with 1000/1f at 1, 3 and 5.
		global.parameterArray.put("Accel X",          new ParameterStructure(0, 11, 17, 1,  2,  true,  1000/1f,        "%1.3f", "g", 0));
		global.parameterArray.put("Accel Y",          new ParameterStructure(0, 11, 17, 3,  2,  true,  1000/1f,        "%1.3f", "g", 0));
		global.parameterArray.put("Accel Z",          new ParameterStructure(0, 11, 17, 5,  2,  true,  1000/1f,        "%1.3f", "g", 0));
		// The magnitude field jumps to 13 with width 2, ending at 15, inside the group's third
		// argument of 17.
		global.parameterArray.put("Accel Magnitude",           new ParameterStructure(0, 11, 17, 13,  2,  true,  1000/1f,        "%1.3f", "g", 0));
		// Group 12 repeats the accelerometer layout at 1, 3 and 5 with factor 1000/1f and an empty
		// units string.
		global.parameterArray.put("Compass X",        new ParameterStructure(0, 12, 19, 1,  2,  true,  1000/1f,        "%1.3f", "", 0));
		global.parameterArray.put("Compass Y",        new ParameterStructure(0, 12, 19, 3,  2,  true,  1000/1f,        "%1.3f", "", 0));
		global.parameterArray.put("Compass Z",        new ParameterStructure(0, 12, 19, 5,  2,  true,  1000/1f,        "%1.3f", "", 0));
		// Compass Magnitude uses 10000/100f, which is 100.0, with two decimals, where the three
		// axes use 1000.0 with three decimals.
		global.parameterArray.put("Compass Magnitude",      new ParameterStructure(0, 12, 19, 7,  2,  true,  10000/100f,        "%1.2f", "", 0));
		// Gyro raw values in group 14 are four wide at 1, 5 and 9, ending at 13, the third
		// argument given here.
		global.parameterArray.put("Gyro Raw Roll",    new ParameterStructure(0, 14, 13, 1,  4,  true,  1000/1f,        "%1.3f", "", 0));
		global.parameterArray.put("Gyro Raw Pitch",   new ParameterStructure(0, 14, 13, 5,  4,  true,  1000/1f,        "%1.3f", "", 0));
		global.parameterArray.put("Gyro Raw Yaw",     new ParameterStructure(0, 14, 13, 9,  4,  true,  1000/1f,        "%1.3f", "", 0));
		// Raw accelerometer counts use factor 1/1f and a whole-number format; these entries pass 7
		// as the third argument, and 5 + 2 = 7.
		global.parameterArray.put("Accel Raw X",      new ParameterStructure(0, 14, 7, 1,  2,  true,  1/1f,        "%1.0f", "", 0));
		global.parameterArray.put("Accel Raw Y",      new ParameterStructure(0, 14, 7, 3,  2,  true,  1/1f,        "%1.0f", "", 0));
		global.parameterArray.put("Accel Raw Z",      new ParameterStructure(0, 14, 7, 5,  2,  true,  1/1f,        "%1.0f", "", 0));
		// Group 15 stores raw compass counts at 1, 3 and 5 with the same layout and factor as the
		// raw accelerometer entries.
		global.parameterArray.put("Compass Raw X",    new ParameterStructure(0, 15, 7, 1,  2,  true,  1/1f,        "%1.0f", "", 0));
		global.parameterArray.put("Compass Raw Y",    new ParameterStructure(0, 15, 7, 3,  2,  true,  1/1f,        "%1.0f", "", 0));
		global.parameterArray.put("Compass Raw Z",    new ParameterStructure(0, 15, 7, 5,  2,  true,  1/1f,        "%1.0f", "", 0));
		// Group 18 places the servo outputs at 1 and 3, then Servo Shutter at 7; 5 and 6 carry no
		// named field here.
		global.parameterArray.put("Servo Tilt",       new ParameterStructure(0, 18, 21, 1,  2,  true,  1/1f,                "%1.0f", "\u03BCs", 0));
		global.parameterArray.put("Servo Roll",       new ParameterStructure(0, 18, 21, 3,  2,  true,  1/1f,                "%1.0f", "\u03BCs", 0));
		global.parameterArray.put("Servo Shutter",     new ParameterStructure(0, 18, 21,  7,  2,  true,   1/1f,               "%1.0f", "\u03BCs", 0));
		// The camera angles use 10/1f with one decimal and a degree sign, where the servo fields
		// before them use 1/1f in microseconds.
		global.parameterArray.put("Camera Tilt",       new ParameterStructure(0, 18, 21, 9,  2,  true,   10/1f,              "%1.1f", "\u00B0", 0));
		global.parameterArray.put("Camera Roll",       new ParameterStructure(0, 18, 21, 11,  2,  true,   10/1f,              "%1.1f", "\u00B0", 0));
		global.parameterArray.put("Camera Tilt Cmd",       new ParameterStructure(0, 18, 21, 15,  2,  true,   10/1f,              "%1.1f", "\u00B0", 0));
		global.parameterArray.put("Camera Roll Cmd",       new ParameterStructure(0, 18, 21, 17,  2,  true,   10/1f,              "%1.1f", "\u00B0", 0));
		// Group 19 starts its named fields at 6, not 1, and holds mostly one-wide entries whose
		// sixth argument is false.
		global.parameterArray.put("SBAS PRN",         new ParameterStructure(0, 19, 21, 6,  1,  false, 1/1f,                "%1.0f", "", 0));
		global.parameterArray.put("SBAS Mode",        new ParameterStructure(0, 19, 21, 7,  1,  false, 1/1f,                "%1.0f", "", 0));
		global.parameterArray.put("SBAS System",      new ParameterStructure(0, 19, 21, 8,  1,  true,  1/1f,                "%1.0f", "", 0));
		// Year is the only two-wide field in this group, at 9, so Month starts at 11.
		global.parameterArray.put("Year",             new ParameterStructure(0, 19, 21, 9,  2,  false, 1/1f,                "%1.0f", "", 0));
		global.parameterArray.put("Month",            new ParameterStructure(0, 19, 21, 11, 1,  false, 1/1f,                "%1.0f", "", 0));
		global.parameterArray.put("Day",              new ParameterStructure(0, 19, 21, 12, 1,  false, 1/1f,                "%1.0f", "", 0));
		global.parameterArray.put("Hour",             new ParameterStructure(0, 19, 21, 13, 1,  false, 1/1f,                "%1.0f", "h", 0));
		global.parameterArray.put("Minute",           new ParameterStructure(0, 19, 21, 14, 1,  false, 1/1f,                "%1.0f", "m", 0));
		global.parameterArray.put("Second",           new ParameterStructure(0, 19, 21, 15, 1,  false, 1/1f,                "%1.0f", "s", 0));
		global.parameterArray.put("Satellites",       new ParameterStructure(0, 19, 21, 16, 1,  false, 1/1f,                "%1.0f", "", 0));
		// Group 20's fields end at 11 + 1 = 12, the third argument.
		global.parameterArray.put("Radio Source",     new ParameterStructure(0, 20, 12, 1,  1,  false, 1/1f,                "%1.0f", "", 0));
		global.parameterArray.put("Radio A Bad Frames",new ParameterStructure(0, 20, 12, 2,  2,  false, 1/1f,                "%1.0f", "", 0));
		global.parameterArray.put("Radio A Frequency", new ParameterStructure(0, 20, 12, 4,  1,  false, 1/1f,                "%1.0f", "Hz", 0));
		global.parameterArray.put("Radio A Dropouts",  new ParameterStructure(0, 20, 12, 5,  1,  false, 1/1f,                "%1.0f", "", 0));
		global.parameterArray.put("Radio A LOS",       new ParameterStructure(0, 20, 12, 6,  1,  false, 1/1f,                "%1.0f", "", 0));
		// Every Radio B position is the matching Radio A position plus 5: 2 to 7, 4 to 9, 5 to 10,
		// 6 to 11, so the two blocks have the same shape.
		global.parameterArray.put("Radio B Bad Frames",new ParameterStructure(0, 20, 12, 7,  2,  false, 1/1f,                "%1.0f", "", 0));
		global.parameterArray.put("Radio B Frequency", new ParameterStructure(0, 20, 12, 9,  1,  false, 1/1f,                "%1.0f", "Hz", 0));
		global.parameterArray.put("Radio B Dropouts",  new ParameterStructure(0, 20, 12, 10, 1,  false, 1/1f,                "%1.0f", "", 0));
		global.parameterArray.put("Radio B LOS",       new ParameterStructure(0, 20, 12, 11, 1,  false, 1/1f,                "%1.0f", "", 0));
		// Group 21 holds three rates at 1, 3 and 5 with 10/1f and one decimal; the Gyros chart set
		// uses these three names.
		global.parameterArray.put("Roll Rate",         new ParameterStructure(0, 21, 19, 1,  2,  true,  10/1f,               "%1.1f", "\u00B0/s", 0));
		global.parameterArray.put("Pitch Rate",        new ParameterStructure(0, 21, 19, 3,  2,  true,  10/1f,               "%1.1f", "\u00B0/s", 0));
		global.parameterArray.put("Yaw Rate",          new ParameterStructure(0, 21, 19, 5,  2,  true,  10/1f,               "%1.1f", "\u00B0/s", 0));
		// Group 24 starts with three estimated velocities at 1, 3 and 5, all 100/1f with two
		// decimals.
		global.parameterArray.put("Velocity North",    new ParameterStructure(0, 24, 25, 1,  2,  true,  100/1f,              "%1.2f", "m/s", 0));
		global.parameterArray.put("Velocity East",     new ParameterStructure(0, 24, 25, 3,  2,  true,  100/1f,              "%1.2f", "m/s", 0));
		global.parameterArray.put("Climb Rate",        new ParameterStructure(0, 24, 25, 5,  2,  true,  100/1f,              "%1.2f", "m/s", 0));
		// The GPS velocities repeat that pattern at 7, 9 and 11.
		global.parameterArray.put("GPS Velocity North",new ParameterStructure(0, 24, 25, 7,  2,  true,  100/1f,              "%1.2f", "m/s", 0));
		global.parameterArray.put("GPS Velocity East", new ParameterStructure(0, 24, 25, 9,  2,  true,  100/1f,              "%1.2f", "m/s", 0));
		global.parameterArray.put("GPS Climb Rate",    new ParameterStructure(0, 24, 25, 11, 2,  true,  100/1f,              "%1.2f", "m/s", 0));
		// Group 26 uses four-wide fields at 1, 5, 9, 13, 17 and 21, each 1000/1f with a
		// two-decimal format.
		global.parameterArray.put("Position North",    new ParameterStructure(0, 26, 27, 1,  4,  true,  1000/1f,             "%1.2f", "m", 0));
		global.parameterArray.put("Position East",     new ParameterStructure(0, 26, 27, 5,  4,  true,  1000/1f,             "%1.2f", "m", 0));
		global.parameterArray.put("Position Up",       new ParameterStructure(0, 26, 27, 9,  4,  true,  1000/1f,             "%1.2f", "m", 0));
		global.parameterArray.put("GPS Position North",new ParameterStructure(0, 26, 27, 13, 4,  true,  1000/1f,             "%1.2f", "m", 0));
		global.parameterArray.put("GPS Position East", new ParameterStructure(0, 26, 27, 17, 4,  true,  1000/1f,             "%1.2f", "m", 0));
		global.parameterArray.put("Barometric Position Up",new ParameterStructure(0, 26, 27, 21, 4,  true,  1000/1f,          "%1.2f", "m", 0));
		// The final two-wide field at 25 ends at 27, the group's third argument, and uses 100/1f
		// instead of 1000/1f.
		global.parameterArray.put("GPS Hacc Hi-res",   new ParameterStructure(0, 26, 27, 25, 2,  true,  100/1f,              "%1.2f", "m", 0));
		// Group 28 has nine one-wide fields at 1 to 9, ending at 10.
		global.parameterArray.put("Accelerometer Invert X",new ParameterStructure(0, 28,10, 1,  1,  false,  1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Accelerometer Invert Y",new ParameterStructure(0, 28,10, 2,  1,  false,  1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Accelerometer Invert Z",new ParameterStructure(0, 28,10, 3,  1,  false,  1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Compass Invert X",  new ParameterStructure(0, 28,10, 4,  1,  false,  1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Compass Invert Y",  new ParameterStructure(0, 28,10, 5,  1,  false,  1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Compass Invert Z",  new ParameterStructure(0, 28,10, 6,  1,  false,  1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Gyro Invert Roll",  new ParameterStructure(0, 28,10, 7,  1,  false,  1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Gyro Invert Pitch", new ParameterStructure(0, 28,10, 8,  1,  false,  1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Gyro Invert Yaw",   new ParameterStructure(0, 28,10, 9,  1,  false,  1/1f,              "%1.0f", "", 0));
		// Group 29 has five four-wide fields at 1, 5, 9, 13 and 17; 17 + 4 = 21, the third
		// argument.
		global.parameterArray.put("LSB Per g",         new ParameterStructure(0, 29,21, 1,  4,  true,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("LSB Per t",         new ParameterStructure(0, 29,21, 5,  4,  true,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("LSB Per Deg Per Sec",new ParameterStructure(0, 29,21, 9,  4,  true,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Accel Prescale",    new ParameterStructure(0, 29,21, 13, 4,  true,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Compass Prescale",  new ParameterStructure(0, 29,21, 17, 4,  true,    1/1f,              "%1.0f", "", 0));

		// Group 30 packs per-motor data for eight motors into 64 positions: temperatures at 1 to
		// 8, voltages at 9 to 16, currents at 17 to 31 in steps of two, RPM at 33 to 47 in steps
		// of two, faults at 49 to 56 and vibration at 57 to 64. The last field ends at 64 + 1 =
		// 65, the third argument.
		global.parameterArray.put("Motor 1 Temperature", new ParameterStructure(0, 30,65, 1,  1,  true,   1/1f,              "%1.0f", "\u00B0C", 0));
		global.parameterArray.put("Motor 2 Temperature", new ParameterStructure(0, 30,65, 2,  1,  true,   1/1f,              "%1.0f", "\u00B0C", 0));
		global.parameterArray.put("Motor 3 Temperature", new ParameterStructure(0, 30,65, 3,  1,  true,   1/1f,              "%1.0f", "\u00B0C", 0));
		global.parameterArray.put("Motor 4 Temperature", new ParameterStructure(0, 30,65, 4,  1,  true,   1/1f,              "%1.0f", "\u00B0C", 0));
		global.parameterArray.put("Motor 5 Temperature", new ParameterStructure(0, 30,65, 5,  1,  true,   1/1f,              "%1.0f", "\u00B0C", 0));
		global.parameterArray.put("Motor 6 Temperature", new ParameterStructure(0, 30,65, 6,  1,  true,   1/1f,              "%1.0f", "\u00B0C", 0));
		global.parameterArray.put("Motor 7 Temperature", new ParameterStructure(0, 30,65, 7,  1,  true,   1/1f,              "%1.0f", "\u00B0C", 0));
		global.parameterArray.put("Motor 8 Temperature", new ParameterStructure(0, 30,65, 8,  1,  true,   1/1f,              "%1.0f", "\u00B0C", 0));
		// Voltages take one position each like the temperatures, but with false as the sixth
		// argument where the temperatures pass true.
		global.parameterArray.put("Motor 1 Voltage",     new ParameterStructure(0, 30,65, 9,   1,  false,   1/1f,              "%1.0f", "V", 0));
		global.parameterArray.put("Motor 2 Voltage",     new ParameterStructure(0, 30,65, 10,  1,  false,   1/1f,              "%1.0f", "V", 0));
		global.parameterArray.put("Motor 3 Voltage",     new ParameterStructure(0, 30,65, 11,  1,  false,   1/1f,              "%1.0f", "V", 0));
		global.parameterArray.put("Motor 4 Voltage",     new ParameterStructure(0, 30,65, 12,  1,  false,   1/1f,              "%1.0f", "V", 0));
		global.parameterArray.put("Motor 5 Voltage",     new ParameterStructure(0, 30,65, 13,  1,  false,   1/1f,              "%1.0f", "V", 0));
		global.parameterArray.put("Motor 6 Voltage",     new ParameterStructure(0, 30,65, 14,  1,  false,   1/1f,              "%1.0f", "V", 0));
		global.parameterArray.put("Motor 7 Voltage",     new ParameterStructure(0, 30,65, 15,  1,  false,   1/1f,              "%1.0f", "V", 0));
		global.parameterArray.put("Motor 8 Voltage",     new ParameterStructure(0, 30,65, 16,  1,  false,   1/1f,              "%1.0f", "V", 0));
		// Currents start at 17, which is 9 + 8 one-wide voltages, and use 10/1f with one decimal
		// in amperes.
		global.parameterArray.put("Motor 1 Current",     new ParameterStructure(0, 30,65, 17,  2,  true,    10/1f,             "%1.1f", "A", 0));
		global.parameterArray.put("Motor 2 Current",     new ParameterStructure(0, 30,65, 19,  2,  true,    10/1f,             "%1.1f", "A", 0));
		global.parameterArray.put("Motor 3 Current",     new ParameterStructure(0, 30,65, 21,  2,  true,    10/1f,             "%1.1f", "A", 0));
		global.parameterArray.put("Motor 4 Current",     new ParameterStructure(0, 30,65, 23,  2,  true,    10/1f,             "%1.1f", "A", 0));
		global.parameterArray.put("Motor 5 Current",     new ParameterStructure(0, 30,65, 25,  2,  true,    10/1f,             "%1.1f", "A", 0));
		global.parameterArray.put("Motor 6 Current",     new ParameterStructure(0, 30,65, 27,  2,  true,    10/1f,             "%1.1f", "A", 0));
		global.parameterArray.put("Motor 7 Current",     new ParameterStructure(0, 30,65, 29,  2,  true,    10/1f,             "%1.1f", "A", 0));
		global.parameterArray.put("Motor 8 Current",     new ParameterStructure(0, 30,65, 31,  2,  true,    10/1f,             "%1.1f", "A", 0));
		// RPM starts at 33, which is 17 + 8 × 2 for the currents before it.
		global.parameterArray.put("Motor 1 RPM",         new ParameterStructure(0, 30,65, 33,  2,  true,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Motor 2 RPM",         new ParameterStructure(0, 30,65, 35,  2,  true,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Motor 3 RPM",         new ParameterStructure(0, 30,65, 37,  2,  true,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Motor 4 RPM",         new ParameterStructure(0, 30,65, 39,  2,  true,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Motor 5 RPM",         new ParameterStructure(0, 30,65, 41,  2,  true,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Motor 6 RPM",         new ParameterStructure(0, 30,65, 43,  2,  true,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Motor 7 RPM",         new ParameterStructure(0, 30,65, 45,  2,  true,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Motor 8 RPM",         new ParameterStructure(0, 30,65, 47,  2,  true,    1/1f,              "%1.0f", "", 0));
		// Faults start at 49, which is 33 + 8 × 2, one position per motor.
		global.parameterArray.put("Motor 1 Fault",         new ParameterStructure(0, 30,65, 49,  1,  false,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Motor 2 Fault",         new ParameterStructure(0, 30,65, 50,  1,  false,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Motor 3 Fault",         new ParameterStructure(0, 30,65, 51,  1,  false,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Motor 4 Fault",         new ParameterStructure(0, 30,65, 52,  1,  false,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Motor 5 Fault",         new ParameterStructure(0, 30,65, 53,  1,  false,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Motor 6 Fault",         new ParameterStructure(0, 30,65, 54,  1,  false,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Motor 7 Fault",         new ParameterStructure(0, 30,65, 55,  1,  false,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Motor 8 Fault",         new ParameterStructure(0, 30,65, 56,  1,  false,    1/1f,              "%1.0f", "", 0));
		// Vibration fills 57 to 64, the last eight positions of group 30.
		global.parameterArray.put("Motor 1 Vibration",      new ParameterStructure(0, 30,65, 57,  1,  false,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Motor 2 Vibration",      new ParameterStructure(0, 30,65, 58,  1,  false,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Motor 3 Vibration",      new ParameterStructure(0, 30,65, 59,  1,  false,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Motor 4 Vibration",      new ParameterStructure(0, 30,65, 60,  1,  false,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Motor 5 Vibration",      new ParameterStructure(0, 30,65, 61,  1,  false,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Motor 6 Vibration",      new ParameterStructure(0, 30,65, 62,  1,  false,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Motor 7 Vibration",      new ParameterStructure(0, 30,65, 63,  1,  false,    1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("Motor 8 Vibration",      new ParameterStructure(0, 30,65, 64,  1,  false,    1/1f,              "%1.0f", "", 0));
		
		// Group 32 holds a four-wide field at 1, then two one-wide fields at 5 and 6, ending at 7.
		global.parameterArray.put("Peripheral Target ID", new ParameterStructure(0, 32, 7,  1,  4,  false, 1/1f,                  "%1.0f", "", 0));
		global.parameterArray.put("Flash Error Code",     new ParameterStructure(0, 32, 7,  5,  1,  false, 1/1f,                  "%1.0f", "", 0));
		global.parameterArray.put("Flash Progress",       new ParameterStructure(0, 32, 7,  6,  1,  false, 1/1f,                  "%1.0f", "", 0));

		// Group 48 stores two coordinates with factor 1.0E7 like Longitude and Latitude in group
		// 4, but formats them with seven decimals instead of six.
		global.parameterArray.put("Home Longitude",    new ParameterStructure(0, 48, 9, 1,  4,  true,  10000000/1f,         "%1.7f", "\u00B0", 0));
		global.parameterArray.put("Home Latitude",     new ParameterStructure(0, 48, 9, 5,  4,  true,  10000000/1f,         "%1.7f", "\u00B0", 0));

		// Group 73 starts at 6, and among the groups with decimal numbers it is the only one whose
		// tenth argument is 3; every other entry before the settings block passes 0.
		global.parameterArray.put("Target Altitude",   new ParameterStructure(0, 73, 18,  6,  4,  true,  1000/1f,         "%1.3f", "m", 3));
		global.parameterArray.put("Target Latitude",   new ParameterStructure(0, 73, 18,  10, 4,  true,  10000000/1f,              "%1.7f", "\u00B0", 3));
		global.parameterArray.put("Target Longitude",  new ParameterStructure(0, 73, 18,  14, 4,  true,  10000000/1f,              "%1.7f", "\u00B0", 3));

		// Group 120 packs two dates, each a two-wide year followed by one-wide month and day, at 1
		// and 5.
		global.parameterArray.put("License Activate Year",   new ParameterStructure(0,  120, 18,   1, 2, true,   1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("License Activate Month",   new ParameterStructure(0, 120, 18,  3,  1,  false,  1/1f,                  "%1.0f", "", 0));
		global.parameterArray.put("License Activate Day",     new ParameterStructure(0, 120, 18,  4,  1,  false,  1/1f,                  "%1.0f", "", 0));
		global.parameterArray.put("License Expire Year",   new ParameterStructure(0,  120, 18,   5, 2, true,   1/1f,              "%1.0f", "", 0));
		global.parameterArray.put("License Expire Month",   new ParameterStructure(0, 120, 18,  7,  1,  false,  1/1f,                  "%1.0f", "", 0));
		global.parameterArray.put("License Expire Day",     new ParameterStructure(0, 120, 18,  8,  1,  false,  1/1f,                  "%1.0f", "", 0));
		// Max Altitude and Max Range are two wide at 9 and 11; the remaining five fields are one
		// wide, from 13 to 17, ending at 18.
		global.parameterArray.put("License Max Altitude",   new ParameterStructure(0, 120, 18,  9,  2,  true,  1/1f,                  "%1.0f", "m", 0));
		global.parameterArray.put("License Max Range",    new ParameterStructure(0,  120, 18,   11,  2, true,   1/1f, "%1.0f", "m", 0));
		// Its choice list, set further down, has four labels and only index 2 is non-empty.
		global.parameterArray.put("License Type",        new ParameterStructure(0,  120, 18,   13,  1, false, 1/1f, "%1.0f", "", 0));
		global.parameterArray.put("License Control Functionality",        new ParameterStructure(0,  120, 18,   14,  1, false, 1/1f, "%1.0f", "", 0));
		global.parameterArray.put("License Airframe Functionality",        new ParameterStructure(0,  120, 18,   15,  1, false, 1/1f, "%1.0f", "", 0));
		global.parameterArray.put("License Waypoint Functionality",        new ParameterStructure(0,  120, 18,   16,  1, false, 1/1f, "%1.0f", "", 0));
		global.parameterArray.put("License Camera Functionality",        new ParameterStructure(0,  120, 18,   17,  1, false, 1/1f, "%1.0f", "", 0));

		
		
		// From here the second argument is written in hexadecimal, 0x52 (82) up to 0x7B (123), a
		// range no decimal-numbered group above uses, and settings fields start at position 2
		// instead of 1. This longer constructor adds four trailing arguments: 0, two numbers and
		// an empty string. Here they are 4000/100f = 40.0 and 6500/100f = 65.0, and the tenth
		// argument is 1.
		global.parameterArray.put("Attitude Hold Strength",       new ParameterStructure(0, 0x52, 16, 2,  2,  true,   1/1f,                  "%1.0f", "", 1, 0, 4000/100f, 6500/100f, ""));
		// 10000/10000f is 1.0, the same as 1/1f; the trailing pair is 500000/10000f = 50.0 and
		// 850000/10000f = 85.0.
		global.parameterArray.put("Attitude Stiffness",       new ParameterStructure(0, 0x52, 16, 4,  2,  true,   10000/10000f,                  "%1.0f", "", 1, 0, 500000/10000f, 850000/10000f, ""));
		// The short form ends after the tenth argument and supplies none of the extra numbers the
		// longer form carries.
		global.parameterArray.put("Attitude Auto Null",       new ParameterStructure(0, 0x52, 16, 6,  2,  true,   1/1f,                  "%1.0f", "", 1));
		global.parameterArray.put("Yaw Hold Strength",        new ParameterStructure(0, 0x52, 16, 8,  2,  true,   1/1f,                  "%1.0f", "", 1, 0, 5000/100f, 15000/100f, ""));
		global.parameterArray.put("Yaw Stiffness",            new ParameterStructure(0, 0x52, 16, 10, 2,  true,   10000/10000f,           "%1.0f", "", 1, 0, 600000/10000f, 1500000/10000f, ""));
		global.parameterArray.put("Yaw Auto Null",            new ParameterStructure(0, 0x52, 16, 12, 2,  true,   1/1f,                  "%1.0f", "", 1));
		// Yaw Auto Null at 12 spans to 14, so Gyro Filter starts at 15 and ends at 16, the third
		// argument; its pair is 2.0 and 30.0.
		global.parameterArray.put("Gyro Filter",              new ParameterStructure(0, 0x52, 16, 15, 1,  false,  1/1f,                  "%1.0f", "", 1, 0, 20000/10000f, 300000/10000f, ""));
		// Group 0x53 (83); 250000/10000f = 25.0 and 3600000/10000f = 360.0.
		global.parameterArray.put("Max Pitch/Roll Rate",      new ParameterStructure(0, 0x53, 12, 2,  2,  true,   1/1f,                  "%1.0f", "\u00B0/s", 1, 0, 250000/10000f, 3600000/10000f, ""));
		global.parameterArray.put("Max Pitch/Roll Angle",     new ParameterStructure(0, 0x53, 12, 4,  2,  true,   1/1f,                  "%1.0f", "\u00B0", 1, 0, 200000/10000f, 450000/10000f, ""));
		global.parameterArray.put("Max Yaw Rate",             new ParameterStructure(0, 0x53, 12, 6,  2,  true,   1/1f,                  "%1.0f", "\u00B0/s", 1, 0, 500000/10000f, 1500000/10000f, ""));
		// The two stunt rates use the short form, so they carry no numeric pair, unlike the three
		// entries before them.
		global.parameterArray.put("Stunt Max Pitch/Roll Rate",       new ParameterStructure(0, 0x53, 12, 8,  2,  true,   1/1f,                  "%1.0f", "\u00B0/s", 1));
		global.parameterArray.put("Stunt Max Yaw Rate",       new ParameterStructure(0, 0x53, 12, 10,  2,  true,   1/1f,                  "%1.0f", "\u00B0/s", 1));
		
		// Group 0x55 (85); the pair 50000/10000f = 5.0 and 1000000/10000f = 100.0 is shared by the
		// two strength entries.
		global.parameterArray.put("Height Hold Strength",     new ParameterStructure(0, 0x55, 16, 2,  2,  true,   1/1f,                  "%1.0f", "", 1, 0, 50000/10000f, 1000000/10000f, ""));
		global.parameterArray.put("Climb Rate Strength",      new ParameterStructure(0, 0x55, 16, 4,  2,  true,   1/1f,                  "%1.0f", "", 1, 0, 50000/10000f, 1000000/10000f, ""));
		global.parameterArray.put("Vertical Stiffness",       new ParameterStructure(0, 0x55, 16, 6,  2,  true,   1/1f,                  "%1.0f", "", 1, 0, 50000/10000f, 150000/10000f, ""));
		global.parameterArray.put("Vertical Auto Null",       new ParameterStructure(0, 0x55, 16, 8,  2,  true,   1/1f,                  "%1.0f", "", 1));
		// The literal 0 is an int that Java promotes to float; the pair here is 0.0 and 1.0, and
		// this key also has an Off/On choice list.
		global.parameterArray.put("GPS Height Correction",    new ParameterStructure(0, 0x55, 16, 14, 1,  false,  1/1f,                  "%1.0f", "", 1, 0,  0, 10000/10000f, ""));
		global.parameterArray.put("Vertical Accel Filter",    new ParameterStructure(0, 0x55, 16, 15, 1,  false,  1/1f,                  "%1.0f", "", 1, 0, 10000/10000f, 300000/10000f, ""));
		// Group 0x56 (86) fields are mostly one wide; 1000/10000f is about 0.1 and 60000/10000f is
		// 6.0, with one-decimal display via 10/1f.
		global.parameterArray.put("Max Climb Rate",           new ParameterStructure(0, 0x56, 9,  2,  1,  true,   10/1f,               "%1.1f", "m/s", 1, 0, 1000/10000f, 60000/10000f, ""));
		// Both numbers are negative, -30000/10000f = -3.0 and -3000/10000f = -0.3, so the smaller
		// one is listed first as in the other entries.
		global.parameterArray.put("Auto-land Descent Rate",   new ParameterStructure(0, 0x56, 9,  3,  1,  true,   10/1f,               "%1.1f", "m/s", 1, 0, -30000/10000f, -3000/10000f, ""));
		global.parameterArray.put("Maximum g",                new ParameterStructure(0, 0x56, 9,  4,  1,  true,   10/1f,               "%1.1f", "g", 1, 0, 1000/10000f, 5000/10000f, ""));
		// 150000/10000f = 15.0 and 1180000/10000f = 118.0; Safe Height below has the same pair.
		global.parameterArray.put("Ceiling",                  new ParameterStructure(0, 0x56, 9,  5,  2,  true,   1/1f,                  "%1.0f", "m", 1, 0, 150000/10000f, 1180000/10000f, ""));
		global.parameterArray.put("Safe Height",              new ParameterStructure(0, 0x56, 9,  7,  2,  true,   1/1f,                  "%1.0f", "m", 1, 0, 150000/10000f, 1180000/10000f, ""));
		// Group 0x58 (88) opens with two short-form entries; the "V",1 spacing is only layout.
		global.parameterArray.put("Max Motor",                new ParameterStructure(0, 0x58, 13, 2,  2,  true,   10/1f,               "%1.1f", "V",1));
		global.parameterArray.put("Min PWM",                  new ParameterStructure(0, 0x58, 13, 4,  2,  true,   1/1f,                  "%1.0f", "%", 1));
		// Hover Throttle starts at 8, after Min PWM at 4 with width 2, so 6 and 7 carry no named
		// field; its pair is 11.0 and 19.0.
		global.parameterArray.put("Hover Throttle",           new ParameterStructure(0, 0x58, 13, 8,  2,  true,   10/1f,               "%1.1f", "V", 1, 0, 110000/10000f, 190000/10000f, ""));
		global.parameterArray.put("Climb Attitude Authority", new ParameterStructure(0, 0x58, 13, 10, 1,  false,  1/1f,                  "%1.0f", "%", 1));
		global.parameterArray.put("Descent Attitude Authority",new ParameterStructure(0, 0x58, 13, 11, 1,  false,  1/1f,                  "%1.0f", "%", 1));
		global.parameterArray.put("Hover Auto Trim", new ParameterStructure(0, 0x58, 13, 12, 1,  false,  1/1f,                  "%1.0f", "", 1));
		// Group 0x59 (89) repeats the strength, velocity and stiffness pattern of the height group
		// at 2, 4 and 6.
		global.parameterArray.put("Position Hold Strength",   new ParameterStructure(0, 0x59, 13, 2,  2,  true,   1/1f,                  "%1.0f", "", 1, 0, 50000/10000f, 1000000/10000f, ""));
		global.parameterArray.put("Velocity Strength",        new ParameterStructure(0, 0x59, 13, 4,  2,  true,   1/1f,                  "%1.0f", "", 1, 0, 50000/10000f, 200000/10000f, ""));
		global.parameterArray.put("Horizontal Stiffness",     new ParameterStructure(0, 0x59, 13, 6,  2,  true,   1/1f,                  "%1.0f", "", 1, 0, 130000/10000f, 700000/10000f, ""));
		global.parameterArray.put("Horizontal Auto Null",     new ParameterStructure(0, 0x59, 13, 8,  2,  true,   1/1f,                  "%1.0f", "", 1));
		// Group 0x5A (90); the pair is about 0.1 and 12.0, shown with one decimal through 10/1f.
		global.parameterArray.put("Max GPS Speed",            new ParameterStructure(0, 0x5A, 9,  2,  2,  true,   10/1f,               "%1.1f", "m/s", 1, 0, 1000/10000f, 120000/10000f, ""));
		global.parameterArray.put("Max GPS Angle",            new ParameterStructure(0, 0x5A, 9,  4,  1,  true,   1/1f,                  "%1.0f", "\u00B0", 1, 0, 100000/10000f, 450000/10000f, ""));
		// The pair for Range is 0 and 5000000/10000f = 500.0.
		global.parameterArray.put("Range",                    new ParameterStructure(0, 0x5A, 9,  5,  2,  true,   1/1f,                  "%1.0f", "m", 1, 0, 0, 5000000/10000f, ""));
		global.parameterArray.put("RTH Speed",                new ParameterStructure(0, 0x5A, 9,  7,  2,  true,   10/1f,               "%1.1f", "m/s", 1, 0, 20000/10000f, 60000/10000f, ""));		
		// Group 0x5B (91); the units argument holds the text "(1-6)" rather than a unit.
		global.parameterArray.put("Cells",                    new ParameterStructure(0, 0x5B, 8,  2,  1,  true,   1/1f,                  "%1.0f", "(1-6)",1));
		global.parameterArray.put("Alarm Voltage",            new ParameterStructure(0, 0x5B, 8,  3,  1,  true,   10/1f,               "%1.1f", "V/Cell", 1, 0, 25000/10000f, 40000/10000f, ""));
		global.parameterArray.put("Land Voltage",             new ParameterStructure(0, 0x5B, 8,  4,  1,  true,   10/1f,               "%1.1f", "V/Cell", 1, 0, 25000/10000f, 40000/10000f, ""));
		// The only entry in this method whose tenth argument is 2.
		global.parameterArray.put("Voltage Calibration",      new ParameterStructure(0, 0x5B, 8,  5,  2,  true,   10/1f,               "%1.1f", "%", 2));
		// Long form with every trailing number 0 and a tenth argument of 0.
		global.parameterArray.put("Calculated Cells",                    new ParameterStructure(0, 0x5B, 8,  7,  1,  true,   1/1f,                  "%1.0f", "", 0, 0, 0, 0, ""));
		// Group 0x5C (92) holds eight one-wide entries at 2 to 9 with tenth argument 3 and the
		// pair 0.0 to 12.0.
		global.parameterArray.put("Manual Motor 1",           new ParameterStructure(0, 0x5C, 10, 2,  1,  true,   1/1f,                  "%1.0f", "%", 3, 0, 0/10000f, 120000/10000f, ""));
		global.parameterArray.put("Manual Motor 2",           new ParameterStructure(0, 0x5C, 10, 3,  1,  true,   1/1f,                  "%1.0f", "%", 3, 0, 0/10000f, 120000/10000f, ""));
		global.parameterArray.put("Manual Motor 3",           new ParameterStructure(0, 0x5C, 10, 4,  1,  true,   1/1f,                  "%1.0f", "%", 3, 0, 0/10000f, 120000/10000f, ""));
		global.parameterArray.put("Manual Motor 4",           new ParameterStructure(0, 0x5C, 10, 5,  1,  true,   1/1f,                  "%1.0f", "%", 3, 0, 0/10000f, 120000/10000f, ""));
		global.parameterArray.put("Manual Motor 5",           new ParameterStructure(0, 0x5C, 10, 6,  1,  true,   1/1f,                  "%1.0f", "%", 3, 0, 0/10000f, 120000/10000f, ""));
		global.parameterArray.put("Manual Motor 6",           new ParameterStructure(0, 0x5C, 10, 7,  1,  true,   1/1f,                  "%1.0f", "%", 3, 0, 0/10000f, 120000/10000f, ""));
		global.parameterArray.put("Manual Motor 7",           new ParameterStructure(0, 0x5C, 10, 8,  1,  true,   1/1f,                  "%1.0f", "%", 3, 0, 0/10000f, 120000/10000f, ""));
		global.parameterArray.put("Manual Motor 8",           new ParameterStructure(0, 0x5C, 10, 9,  1,  true,   1/1f,                  "%1.0f", "%", 3, 0, 0/10000f, 120000/10000f, ""));
		// Group 0x5D (93); PWM Update Frequency is two wide at 2, so Mixer Filter starts at 4.
		global.parameterArray.put("PWM Update Frequency",      new ParameterStructure(0, 0x5D, 13, 2,  2,  true,   1/1f,                  "%1.0f", "Hz",1));
		global.parameterArray.put("Mixer Filter",              new ParameterStructure(0, 0x5D, 13, 4,  1,  true,   1/1f,                  "%1.0f", "", 1, 0, 20000/10000f, 300000/10000f, ""));
		// Its choice list, set further down, has thirteen labels, indexes 0 to 12.
		global.parameterArray.put("Airframe Type",             new ParameterStructure(0, 0x5D, 13, 5,  1,  true,   1/1f,                  "%1.0f", "",1));
		global.parameterArray.put("Yaw Polarity",              new ParameterStructure(0, 0x5D, 13, 6,  1,  true,   1/1f,                  "%1.0f", "",1));
		
		// Both of these toggles carry the pair 0 and 1.0.
		global.parameterArray.put("Voltage Compensation",     new ParameterStructure(0, 0x5D, 13, 7,  1,  true,   1/1f,                  "%1.0f", "", 1, 0, 0, 10000/10000f, ""));
		global.parameterArray.put("Thrust Linearization",     new ParameterStructure(0, 0x5D, 13, 8,  1,  true,   1/1f,                  "%1.0f", "", 1, 0, 0, 10000/10000f, ""));
		// ESC Boost and Airframe Aspect Ratio are two wide at 9 and 11, ending at 13; they use
		// 10/1f and 100/1f.
		global.parameterArray.put("ESC Boost",                 new ParameterStructure(0, 0x5D, 13, 9,  2,  true,   10/1f,                  "%1.1f", "",1));
		global.parameterArray.put("Airframe Aspect Ratio",           new ParameterStructure(0, 0x5D, 13, 11,  2,  true,   100/1f,                  "%1.2f", "",1));
		// Group 0x5E (94) entries are two wide; the three manual entries take tenth argument 3,
		// the rest 1.
		global.parameterArray.put("Manual Tilt",               new ParameterStructure(0, 0x5E, 26, 2,  2,  true,   1/1f,                  "%1.0f", "\u03BCs", 3));
		global.parameterArray.put("Manual Roll",               new ParameterStructure(0, 0x5E, 26, 4,  2,  true,   1/1f,                  "%1.0f", "\u03BCs", 3));
		global.parameterArray.put("Manual Shutter",               new ParameterStructure(0, 0x5E, 26,8,  2,  true,   1/1f,                  "%1.0f", "\u03BCs", 3));
		// Shutter Press and Depress follow Manual Shutter at 8 in steps of two.
		global.parameterArray.put("Shutter Press",               new ParameterStructure(0, 0x5E, 26,10,  2,  true,   1/1f,                  "%1.0f", "\u03BCs", 1));
		global.parameterArray.put("Shutter Depress",               new ParameterStructure(0, 0x5E, 26,12,  2,  true,   1/1f,                  "%1.0f", "\u03BCs", 1));
		// The Max entries sit at 14 and 16 and the Min entries at 20 and 22, so 18 and 19 carry no
		// named field.
		global.parameterArray.put("Max Servo Tilt",               new ParameterStructure(0, 0x5E, 26,14,  2,  true,   1/1f,                  "%1.0f", "\u03BCs", 1));
		global.parameterArray.put("Max Servo Roll",               new ParameterStructure(0, 0x5E, 26,16,  2,  true,   1/1f,                  "%1.0f", "\u03BCs", 1));
		global.parameterArray.put("Min Servo Tilt",               new ParameterStructure(0, 0x5E, 26,20,  2,  true,   1/1f,                  "%1.0f", "\u03BCs", 1));
		global.parameterArray.put("Min Servo Roll",               new ParameterStructure(0, 0x5E, 26,22,  2,  true,   1/1f,                  "%1.0f", "\u03BCs", 1));
		// Group 0x5F (95); 10000/1000f is 10.0 and pairs with a one-decimal format.
		global.parameterArray.put("Tilt Scale",               new ParameterStructure(0, 0x5F, 28,2,  2,  true,   10000/1000f,         "%1.1f", "\u03BCs/\u00B0", 1));
		global.parameterArray.put("Roll Scale",               new ParameterStructure(0, 0x5F, 28,4,  2,  true,   10000/1000f,         "%1.1f", "\u03BCs/\u00B0", 1));
		// The offsets use 10000/10000f = 1.0 with a whole-number format.
		global.parameterArray.put("Tilt Offset",               new ParameterStructure(0, 0x5F, 28,8,  2,  true,   10000/10000f,         "%1.0f", "\u00B0", 1));
		global.parameterArray.put("Roll Offset",               new ParameterStructure(0, 0x5F, 28,10,  2,  true,   10000/10000f,         "%1.0f", "\u00B0", 1));
		global.parameterArray.put("Gimbal Type",               new ParameterStructure(0, 0x5F, 28,14,  1,  false,   1/1f,         "%1.0f", "", 1));
		// Shutter Duration is one wide at 15, after Gimbal Type at 14, and reuses the 10.0 factor.
		global.parameterArray.put("Shutter Duration",          new ParameterStructure(0, 0x5F, 28,15,  1,  true,   10000/1000f,         "%1.1f", "s", 1));
		global.parameterArray.put("Position Accuracy",         new ParameterStructure(0, 0x5F, 28,17,  1,  true,   10000/1000f,         "%1.1f", "m", 1));
		global.parameterArray.put("Attitude Accuracy",         new ParameterStructure(0, 0x5F, 28,18,  1,  true,   10000/1000f,         "%1.1f", "\u00B0", 1));
		global.parameterArray.put("Camera Tilt Smoothing",     new ParameterStructure(0, 0x5F, 28,19,  1,  true,   1/1f,         "%1.0f", "", 1));
		// Camera Rate is two wide at 22, so Tilt Mode starts at 24; the two servo boosts end at 26
		// + 1 = 27.
		global.parameterArray.put("Camera Rate",                   new ParameterStructure(0, 0x5F, 28,22,  2,  true,   1/1f,         "%1.0f", "\u00B0/s", 1));
		global.parameterArray.put("Tilt Mode",                 new ParameterStructure(0, 0x5F, 28,24,  1,  true,   1/1f,         "%1.0f", "", 1));
		global.parameterArray.put("Tilt Servo Boost",          new ParameterStructure(0, 0x5F, 28,25,  1,  true,   1/1f,         "%1.0f", "", 1));
		global.parameterArray.put("Roll Servo Boost",          new ParameterStructure(0, 0x5F, 28,26,  1,  true,   1/1f,         "%1.0f", "", 1));
		// Group 0x60 (96); each mapping entry is one wide with the pair -12.0 and 12.0.
		global.parameterArray.put("Map Pitch",               new ParameterStructure(0, 0x60, 15,2,  1,  true,   1/1f,         "%1.0f", "", 1, 0,  -120000/10000f, 120000/10000f, ""));
		global.parameterArray.put("Map Roll",               new ParameterStructure(0, 0x60, 15,3,  1,  true,   1/1f,         "%1.0f", "", 1, 0,  -120000/10000f, 120000/10000f, ""));
		global.parameterArray.put("Map Yaw",               new ParameterStructure(0, 0x60, 15,4,  1,  true,   1/1f,         "%1.0f", "", 1, 0,  -120000/10000f, 120000/10000f, ""));
		global.parameterArray.put("Map Throttle",               new ParameterStructure(0, 0x60, 15,5,  1,  true,   1/1f,         "%1.0f", "", 1, 0, -120000/10000f, 120000/10000f, ""));
		global.parameterArray.put("Map Mode",               new ParameterStructure(0, 0x60, 15,6,  1,  true,   1/1f,         "%1.0f", "", 1, 0, -120000/10000f, 120000/10000f, ""));
		global.parameterArray.put("Map Shutter",               new ParameterStructure(0, 0x60, 15,7,  1,  true,   1/1f,         "%1.0f", "", 1, 0, -120000/10000f, 120000/10000f, ""));
		global.parameterArray.put("Map Cam Tilt",               new ParameterStructure(0, 0x60, 15,8,  1,  true,   1/1f,         "%1.0f", "", 1, 0, -120000/10000f, 120000/10000f, ""));
		global.parameterArray.put("Map Velocity Clamp",               new ParameterStructure(0, 0x60, 15,9,  1,  true,   1/1f,         "%1.0f", "", 1, 0, -120000/10000f, 120000/10000f, ""));
		global.parameterArray.put("Map Climb Rate Clamp",               new ParameterStructure(0, 0x60, 15,10,  1,  true,   1/1f,         "%1.0f", "", 1, 0, -120000/10000f, 120000/10000f, ""));
		global.parameterArray.put("Map Home Switch",               new ParameterStructure(0, 0x60, 15,11,  1,  true,   1/1f,         "%1.0f", "", 1, 0, -120000/10000f, 120000/10000f, ""));
		global.parameterArray.put("Map Target Switch",               new ParameterStructure(0, 0x60, 15,12,  1,  true,   1/1f,         "%1.0f", "", 1, 0, -120000/10000f, 120000/10000f, ""));
		global.parameterArray.put("Map Disarm Safety Switch",               new ParameterStructure(0, 0x60, 15,13,  1,  true,   1/1f,         "%1.0f", "", 1, 0, -120000/10000f, 120000/10000f, ""));
		// Radio Type's pair is 0.0 and 70000/10000f = 7.0, and its choice list has ten labels.
		global.parameterArray.put("Radio Type",       new ParameterStructure(0, 0x60, 15,14,  1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 70000/10000f, ""));
		// Group 0x61 (97); here the pair is written as 1000/1f and 1300/1f, so it is 1000.0 and
		// 1300.0 with no division by 10000.
		global.parameterArray.put("Throttle Cut",       new ParameterStructure(0, 0x61, 14,2,  2,  true,   1/1f,         "%1.0f", "\u03BCs", 1, 0, 1000/1f, 1300/1f, ""));
		global.parameterArray.put("Height Hold Window",       new ParameterStructure(0, 0x61, 14,4,  1,  true,   1/1f,         "%1.0f", "\u03BCs", 1, 0, 1/1f, 100/1f, ""));
		global.parameterArray.put("Position Hold Window",       new ParameterStructure(0, 0x61, 14,5,  1,  true,   1/1f,         "%1.0f", "\u03BCs", 1));
		global.parameterArray.put("Heading Lock Window",       new ParameterStructure(0, 0x61, 14,6,  1,  true,   1/1f,         "%1.0f", "\u03BCs", 1));
		// The three expo entries share the pair 0 and 50/1f = 50.0.
		global.parameterArray.put("Pitch/roll Expo",       new ParameterStructure(0, 0x61, 14,7,  1,  true,   1/1f,         "%1.0f", "%", 1, 0, 0, 50/1f, ""));
		global.parameterArray.put("Yaw Expo",       new ParameterStructure(0, 0x61, 14,8,  1,  true,   1/1f,         "%1.0f", "%", 1, 0, 0, 50/1f, ""));
		global.parameterArray.put("Throttle Expo",       new ParameterStructure(0, 0x61, 14,9,  1,  true,   1/1f,         "%1.0f", "%", 1, 0, 0, 50/1f, ""));
		global.parameterArray.put("Stunt Pitch/roll Expo",       new ParameterStructure(0, 0x61, 14,10,  1,  true,   1/1f,         "%1.0f", "%", 1));
		global.parameterArray.put("Stunt Yaw Expo",       new ParameterStructure(0, 0x61, 14,11,  1,  true,   1/1f,         "%1.0f", "%", 1));
		// The pair is written as plain ints 0 and 60, which Java promotes to float.
		global.parameterArray.put("LOS Auto-Land Delay",       new ParameterStructure(0, 0x61, 14,12,  1,  true,   1/1f,         "%1.0f", "s", 1, 0, 0, 60, ""));
		// The pair 0 and 1 sits beside a choice list with a blank label at index 0, then Land and
		// RTH.
		global.parameterArray.put("LOS Action",       new ParameterStructure(0, 0x61, 14,13,  1,  true,   1/1f,         "%1.0f", "", 1, 0, 0, 1, ""));
		// Group 0x62 (98) has three one-wide entries at 2 to 4, ending at 5; two of them carry the
		// pair 1.0 and 30.0.
		global.parameterArray.put("Position Command Smoothing",       new ParameterStructure(0, 0x62, 5,2,  1,  false,   1/1f,         "%1.0f", "", 1, 0, 10000/10000f, 300000/10000f, ""));
		global.parameterArray.put("Climb Command Smoothing",       new ParameterStructure(0, 0x62, 5,3,  1,  false,   1/1f,         "%1.0f", "", 1));
		global.parameterArray.put("Yaw Command Smoothing",       new ParameterStructure(0, 0x62, 5,4,  1,  false,   1/1f,         "%1.0f", "", 1, 0, 10000/10000f, 300000/10000f, ""));
		// Group 0x67 (103) holds two trims with 10/1f and the pair -10.0 and 10.0.
		global.parameterArray.put("Roll Trim",      new ParameterStructure(0, 0x67, 4,2,  1,  true,   10/1f,         "%1.1f", "\u00B0", 1, 0,  -100000/10000f, 100000/10000f, ""));
		global.parameterArray.put("Pitch Trim",       new ParameterStructure(0, 0x67, 4,3,  1,  true,   10/1f,         "%1.1f", "\u00B0", 1, 0,  -100000/10000f, 100000/10000f, ""));
		// Group 0x68 (104); Declination's pair is -45.0 and 45.0.
		global.parameterArray.put("Declination",      new ParameterStructure(0, 0x68, 9,2,  1,  true,   1/1f,         "%1.0f", "\u00B0", 1, 0,  -450000/10000f, 450000/10000f, ""));
		global.parameterArray.put("Auto Declination",        new ParameterStructure(0, 0x68, 9,3,  1,  true,   1/1f,         "%1.0f", "", 1, 0, 0/1f, 10000/10000f, ""));
		global.parameterArray.put("Auto Compass Cal",        new ParameterStructure(0, 0x68, 9,5,  1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/1f, 10000/10000f, ""));
		global.parameterArray.put("Use Compass",        new ParameterStructure(0, 0x68, 9,7,  1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/1f, 10000/10000f, ""));
		// Tenth argument 3 with both numbers 0; its eleven-label choice list covers indexes 0 to
		// 10.
		global.parameterArray.put("Start Compass Cal",        new ParameterStructure(0, 0x68, 9,8,  1,  false,   1/1f,         "%1.0f", "", 3, 0, 0/10000f, 0/10000f, ""));
		// Group 0x69 (105) starts its named fields at 10, two wide at 10, 12 and 14 with 1000/1f.
		global.parameterArray.put("IMU X Offset",      new ParameterStructure(0, 0x69, 21,10,  2,  true,   1000/1f,         "%1.3f", "m", 1));
		global.parameterArray.put("IMU Y Offset",      new ParameterStructure(0, 0x69, 21,12,  2,  true,   1000/1f,         "%1.3f", "m", 1));
		global.parameterArray.put("IMU Z Offset",      new ParameterStructure(0, 0x69, 21,14,  2,  true,   1000/1f,         "%1.3f", "m", 1));
		// The last two fields sit at 18 and 20; 20 + 1 = 21, the group's third argument.
		global.parameterArray.put("Accelerometer Filter",      new ParameterStructure(0, 0x69, 21,18,  1,  true,   1/1f,         "%1.0f", "", 1, 0, 20000/10000f, 300000/10000f, ""));
		global.parameterArray.put("Acceleration Compensation",      new ParameterStructure(0, 0x69, 21,20,  1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 10000/10000f, ""));
		// Group 0x6A (106) has four one-wide entries at 2 to 5, each with a choice list set
		// further down.
		global.parameterArray.put("Position Control",        new ParameterStructure(0, 0x6A, 6,2,  1,  false,   1/1f,         "%1.0f", "", 1));
		global.parameterArray.put("Height Control",       new ParameterStructure(0, 0x6A, 6,3,  1,  false,   1/1f,         "%1.0f", "", 1));
		global.parameterArray.put("Openloop Control",       new ParameterStructure(0, 0x6A, 6,4,  1,  false,   1/1f,         "%1.0f", "", 1));
		global.parameterArray.put("Motion Booting",       new ParameterStructure(0, 0x6A, 6,5,  1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 10000/10000f, ""));
		// Group 0x6B (107) has one entry, ending at 3, and its tenth argument is 0 in a block
		// where most pass 1.
		global.parameterArray.put("Memory Bank",       new ParameterStructure(0, 0x6B, 3,2,  1,  false,   1/1f,         "%1.0f", "", 0));
		// Group 0x6C (108); two two-wide offsets at 2 and 4 with 1000/1f, then one entry at 6.
		global.parameterArray.put("GPS Antenna 1 X Offset",      new ParameterStructure(0, 0x6C, 7,2,  2,  true,   1000/1f,         "%1.3f", "m", 1));
		global.parameterArray.put("GPS Antenna 1 Y Offset",      new ParameterStructure(0, 0x6C, 7,4,  2,  true,   1000/1f,         "%1.3f", "m", 1));
		global.parameterArray.put("Dongle Orientation",      new ParameterStructure(0, 0x6C, 7,6,  1,  false,   1/1f,         "%1.0f", "", 1));
		// Group 0x6D (109) gives motors 1 to 8 positions 2 to 9 in order.
		global.parameterArray.put("Motor 1 I2C Address",      new ParameterStructure(0, 0x6D, 10,2,  1,  false,   1/1f,         "%1.0f", "", 1));
		global.parameterArray.put("Motor 2 I2C Address",      new ParameterStructure(0, 0x6D, 10,3,  1,  false,   1/1f,         "%1.0f", "", 1));
		global.parameterArray.put("Motor 3 I2C Address",      new ParameterStructure(0, 0x6D, 10,4,  1,  false,   1/1f,         "%1.0f", "", 1));
		global.parameterArray.put("Motor 4 I2C Address",      new ParameterStructure(0, 0x6D, 10,5,  1,  false,   1/1f,         "%1.0f", "", 1));
		global.parameterArray.put("Motor 5 I2C Address",      new ParameterStructure(0, 0x6D, 10,6,  1,  false,   1/1f,         "%1.0f", "", 1));
		global.parameterArray.put("Motor 6 I2C Address",      new ParameterStructure(0, 0x6D, 10,7,  1,  false,   1/1f,         "%1.0f", "", 1));
		global.parameterArray.put("Motor 7 I2C Address",      new ParameterStructure(0, 0x6D, 10,8,  1,  false,   1/1f,         "%1.0f", "", 1));
		global.parameterArray.put("Motor 8 I2C Address",      new ParameterStructure(0, 0x6D, 10,9,  1,  false,   1/1f,         "%1.0f", "", 1));
		// Group 0x6E (110) places thirty-one one-wide OSD entries at 2 to 32, ending at 33.
		global.parameterArray.put("OSD Enable",      new ParameterStructure(0, 0x6E, 33,2,  1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 10000/10000f, ""));
		global.parameterArray.put("OSD Video Mode",      new ParameterStructure(0, 0x6E, 33,3,  1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 10000/10000f, ""));
		// 630000/10000f = 63.0 and 310000/10000f = 31.0; the four borders below use 3.0.
		global.parameterArray.put("OSD Horizontal Offset",      new ParameterStructure(0, 0x6E, 33,4,  1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 630000/10000f, ""));
		global.parameterArray.put("OSD Vertical Offset",      new ParameterStructure(0, 0x6E, 33,5,  1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 310000/10000f, ""));
		global.parameterArray.put("OSD Left Border",      new ParameterStructure(0, 0x6E, 33,6,  1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 30000/10000f, ""));
		global.parameterArray.put("OSD Right Border",      new ParameterStructure(0, 0x6E, 33,7,  1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 30000/10000f, ""));
		global.parameterArray.put("OSD Top Border",      new ParameterStructure(0, 0x6E, 33,8,  1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 30000/10000f, ""));
		global.parameterArray.put("OSD Bottom Border",      new ParameterStructure(0, 0x6E, 33,9,  1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 30000/10000f, ""));
		global.parameterArray.put("OSD Units",           new ParameterStructure(0, 0x6E, 33,10, 1,  false,   1/1f,         "%1.0f", "", 1));
		// The pair here is 0.0 and 2.0 while the choice list has four labels, indexes 0 to 3.
		global.parameterArray.put("OSD Show Height",       new ParameterStructure(0, 0x6E, 33,11, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 20000/10000f, ""));
		global.parameterArray.put("OSD Show Vario",      new ParameterStructure(0, 0x6E, 33,12, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 20000/10000f, ""));
		global.parameterArray.put("OSD Show Heading",      new ParameterStructure(0, 0x6E, 33,13, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 20000/10000f, ""));
		global.parameterArray.put("OSD Show Distance",      new ParameterStructure(0, 0x6E, 33,14, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 20000/10000f, ""));
		global.parameterArray.put("OSD Show Groundspeed",      new ParameterStructure(0, 0x6E, 33,15, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 20000/10000f, ""));
		global.parameterArray.put("OSD Show Battery",      new ParameterStructure(0, 0x6E, 33,16, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 20000/10000f, ""));
		global.parameterArray.put("OSD Show Time",      new ParameterStructure(0, 0x6E, 33,17, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 20000/10000f, ""));
		global.parameterArray.put("OSD Show GPS",      new ParameterStructure(0, 0x6E, 33,18, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 20000/10000f, ""));
		global.parameterArray.put("OSD Show GPS Accuracy",      new ParameterStructure(0, 0x6E, 33,19, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 20000/10000f, ""));
		// These three toggles use 1.0 as their upper number; the four-label entries around them
		// use 2.0.
		global.parameterArray.put("OSD Show Vario Bar",      new ParameterStructure(0, 0x6E, 33,20, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 10000/10000f, ""));
		global.parameterArray.put("OSD Show Forward Velocity",      new ParameterStructure(0, 0x6E, 33,21, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 10000/10000f, ""));
		global.parameterArray.put("OSD Show Sideslip",      new ParameterStructure(0, 0x6E, 33,22, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 10000/10000f, ""));
		global.parameterArray.put("OSD Show Artificial Horizon",      new ParameterStructure(0, 0x6E, 33,23, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 20000/10000f, ""));
		global.parameterArray.put("OSD Show Compass Arrow",      new ParameterStructure(0, 0x6E, 33,24, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 10000/10000f, ""));
		global.parameterArray.put("OSD Show Home Arrow",      new ParameterStructure(0, 0x6E, 33,25, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 10000/10000f, ""));
		global.parameterArray.put("OSD Show Lat/Long",      new ParameterStructure(0, 0x6E, 33,26, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 20000/10000f, ""));
		// Pitch Scaling ranges over 10.0 to 40.0 and Pitch Interval over 5.0 to 45.0.
		global.parameterArray.put("OSD Pitch Scaling",      new ParameterStructure(0, 0x6E, 33,27, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 100000/10000f, 400000/10000f, ""));
		global.parameterArray.put("OSD Pitch Interval",      new ParameterStructure(0, 0x6E, 33,28, 1,  false,   1/1f,         "%1.0f", "\u00B0", 1, 0, 50000/10000f, 450000/10000f, ""));
		global.parameterArray.put("OSD Roll Marker",      new ParameterStructure(0, 0x6E, 33,29, 1,  false,   1/1f,         "%1.0f", "", 1));
		global.parameterArray.put("OSD Roll Scaling",      new ParameterStructure(0, 0x6E, 33,30, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 100000/10000f, 400000/10000f, ""));
		global.parameterArray.put("OSD Sky Brightness",      new ParameterStructure(0, 0x6E, 33,31, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 30000/10000f, ""));
		global.parameterArray.put("OSD Ground Brightness",      new ParameterStructure(0, 0x6E, 33,32, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 30000/10000f, ""));

		
		// Group 0x6F (111); 100000/10000f is 10.0 for this first entry, and 2550000/10000f = 255.0
		// for the per-motor entries that follow.
		global.parameterArray.put("Brightness Signalling LED",      new ParameterStructure(0, 0x6F, 35,2, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 100000/10000f, ""));
		// Each motor has four consecutive positions for red, green, blue and brightness, so motor
		// n's red sits at 3 + 4(n - 1): motor 8 at 31, and its brightness at 34 ends at 35.
		global.parameterArray.put("Motor 1 LED Red",      new ParameterStructure(0, 0x6F, 35,3, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 1 LED Green",      new ParameterStructure(0, 0x6F, 35,4, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 1 LED Blue",      new ParameterStructure(0, 0x6F, 35,5, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 1 LED Brightness",      new ParameterStructure(0, 0x6F, 35,6, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 2 LED Red",      new ParameterStructure(0, 0x6F, 35,7, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 2 LED Green",      new ParameterStructure(0, 0x6F, 35,8, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 2 LED Blue",      new ParameterStructure(0, 0x6F, 35,9, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 2 LED Brightness",      new ParameterStructure(0, 0x6F, 35,10, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 3 LED Red",      new ParameterStructure(0, 0x6F, 35,11, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 3 LED Green",      new ParameterStructure(0, 0x6F, 35,12, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 3 LED Blue",      new ParameterStructure(0, 0x6F, 35,13, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 3 LED Brightness",      new ParameterStructure(0, 0x6F, 35,14, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 4 LED Red",      new ParameterStructure(0, 0x6F, 35,15, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 4 LED Green",      new ParameterStructure(0, 0x6F, 35,16, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 4 LED Blue",      new ParameterStructure(0, 0x6F, 35,17, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 4 LED Brightness",      new ParameterStructure(0, 0x6F, 35,18, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 5 LED Red",      new ParameterStructure(0, 0x6F, 35,19, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 5 LED Green",      new ParameterStructure(0, 0x6F, 35,20, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 5 LED Blue",      new ParameterStructure(0, 0x6F, 35,21, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 5 LED Brightness",      new ParameterStructure(0, 0x6F, 35,22, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 6 LED Red",      new ParameterStructure(0, 0x6F, 35,23, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 6 LED Green",      new ParameterStructure(0, 0x6F, 35,24, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 6 LED Blue",      new ParameterStructure(0, 0x6F, 35,25, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 6 LED Brightness",      new ParameterStructure(0, 0x6F, 35,26, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 7 LED Red",      new ParameterStructure(0, 0x6F, 35,27, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 7 LED Green",      new ParameterStructure(0, 0x6F, 35,28, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 7 LED Blue",      new ParameterStructure(0, 0x6F, 35,29, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 7 LED Brightness",      new ParameterStructure(0, 0x6F, 35,30, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 8 LED Red",      new ParameterStructure(0, 0x6F, 35,31, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 8 LED Green",      new ParameterStructure(0, 0x6F, 35,32, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 8 LED Blue",      new ParameterStructure(0, 0x6F, 35,33, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		global.parameterArray.put("Motor 8 LED Brightness",      new ParameterStructure(0, 0x6F, 35,34, 1,  false,   1/1f,         "%1.0f", "", 1, 0, 0/10000f, 2550000/10000f, ""));
		
		// Group 0x70 (112) starts with two one-wide switches at 2 and 3.
		global.parameterArray.put("Follow Me",      new ParameterStructure(0, 0x70, 10,2, 1,  false,   1/1f,         "%1.0f", "", 1));	
		global.parameterArray.put("Look At Me",      new ParameterStructure(0, 0x70, 10,3, 1,  false,   1/1f,         "%1.0f", "", 1));	
		// The offsets are two wide at 4, 6 and 8 with 100/1f and empty units, ending at 10.
		global.parameterArray.put("Offset North",      new ParameterStructure(0, 0x70, 10,4, 2,  true,   100/1f,         "%1.2f", "", 1));	
		global.parameterArray.put("Offset East",      new ParameterStructure(0, 0x70, 10,6, 2,  true,   100/1f,         "%1.2f", "", 1));	
		global.parameterArray.put("Offset Up",      new ParameterStructure(0, 0x70, 10,8, 2,  true,   100/1f,         "%1.2f", "", 1));	
		// Group 0x7B (123) holds a two-wide year at 2, then month and day at 4 and 5, ending at 6.
		global.parameterArray.put("PC Year",      new ParameterStructure(0, 0x7B, 6,2, 2,  true,   1/1f,         "%1.0f", "", 1));	
		global.parameterArray.put("PC Month",      new ParameterStructure(0, 0x7B, 6,4, 1,  false,   1/1f,         "%1.0f", "", 1));	
		global.parameterArray.put("PC Day",      new ParameterStructure(0, 0x7B, 6,5, 1,  false,   1/1f,         "%1.0f", "", 1));
		
		
		// make list of indicators to be displayed in the status page
		// byte offset in stream, bit, size in bits, status table, indicator name, list of indicator labels, list of indicator colors
		global.indicatorArray.add(new IndicatorStructure(7, 5, 7,  null, "Status",     new String[] {"BOOT","ALIVE","PRE-ARM","ARMED","FLYING","AUTOLAND"}, new int[] { R.drawable.status_box_red,R.drawable.status_box_grey,R.drawable.status_box_grey,R.drawable.status_box_grey, R.drawable.status_box_cyan, R.drawable.status_box_cyan}));
				
		// In each indicator the label array and the drawable array have the same length, so label
		// i shows with drawable i. The indicators are appended in the order written, which is not
		// the order of their bit arguments: Compass 0, Radio 2, GPS 1.
		global.indicatorArray.add(new IndicatorStructure(7, 0, 1,  null, "Compass", new String[] {"GOOD", "BAD"},                                  new int[] {R.drawable.status_box_cyan, R.drawable.status_box_red}));
		global.indicatorArray.add(new IndicatorStructure(7, 2, 1,  null, "Radio",   new String[] {"GOOD", "LOS"},                                  new int[] {R.drawable.status_box_cyan, R.drawable.status_box_red}));
		global.indicatorArray.add(new IndicatorStructure(7, 1, 1,  null, "GPS",     new String[] {"FIX", "NO FIX"},                                new int[] {R.drawable.status_box_cyan, R.drawable.status_box_red}));
		// Lock lists red first and cyan second, the reverse of the three single-bit indicators
		// above it.
		global.indicatorArray.add(new IndicatorStructure(7, 3, 1,  null, "Lock",    new String[] {"WAIT","READY"},                                       new int[] {R.drawable.status_box_red, R.drawable.status_box_cyan}));
		// Position and Height share 6 as their first argument with 4 and 6 as their second; both
		// have three labels.
		global.indicatorArray.add(new IndicatorStructure(6, 4, 3,  null, "Position",new String[] {"MANUAL", "VELOCITY", "HOLD"},              new int[] {R.drawable.status_box_grey, R.drawable.status_box_cyan, R.drawable.status_box_cyan}));
		global.indicatorArray.add(new IndicatorStructure(6, 6, 3,  null, "Height",  new String[] {"MANUAL", "VARIO", "HOLD"},                    new int[] {R.drawable.status_box_grey, R.drawable.status_box_cyan, R.drawable.status_box_cyan}));
		
		// Attitude has two labels, though its third argument is 3 like the two entries before it.
		global.indicatorArray.add(new IndicatorStructure(6, 2, 3,  null, "Attitude",new String[] {"RATE", "ANGLE"},                               new int[] {R.drawable.status_box_grey, R.drawable.status_box_cyan}));
		// Station is the only indicator with four labels, and only the last, POS+ATT, is cyan.
		global.indicatorArray.add(new IndicatorStructure(16, 0,3, null, "Station",new String[] {"OFF", "POSITION", "ATTITUDE", "POS+ATT"},       new int[] {R.drawable.status_box_grey, R.drawable.status_box_grey, R.drawable.status_box_grey, R.drawable.status_box_cyan}));
		// Safety and Settings each use cyan for both states, so the colour does not change between
		// their labels.
		global.indicatorArray.add(new IndicatorStructure(15, 0,1,   null, "Safety", new String[] {"LIVE", "SAFE"},                                       new int[] {R.drawable.status_box_cyan, R.drawable.status_box_cyan}));
		global.indicatorArray.add(new IndicatorStructure(15, 1,1,   null, "Settings", new String[] {"NORMAL", "OVERRIDE"},                          new int[] {R.drawable.status_box_cyan, R.drawable.status_box_cyan}));
		
		
		// Progress bars
		// parameter name, chart set, text to display, units of measurement, number format,
		//      min value, max value, low warning value, high warning value, progress bar background, warning, bar,
		//      maximum width of parameter value label in characters, width of parameter name label in characters,
		//      percent area pixel width
		global.progressBarArray.add(new ProgressBarStructure("Battery Voltage",    null,   "BATT", "V",  "%1.1f",  8, 17,14, 14, R.drawable.status_progress_bar_red, R.drawable.status_progress_bar_red, R.drawable.status_progress_bar, 4*10, 42,150));
		// In all three bars the low and high warning values are equal: 14 and 14, 6 and 6, 55 and
		// 55. The value-label width is written as 4*10, which is 40. Each first argument matches a
		// parameterArray key.
		global.progressBarArray.add(new ProgressBarStructure("GPS Satellites",     null, "SATS", "",    "%1.0f",  0, 12, 6,  6,  R.drawable.status_progress_bar_red, R.drawable.status_progress_bar_red, R.drawable.status_progress_bar, 4*10, 24,120));
		// Temperature swaps the drawables: its background and warning use the plain bar and the
		// bar itself uses the red one, the reverse of the two entries above; its minimum, -20, is
		// the only negative one.
		global.progressBarArray.add(new ProgressBarStructure("Temperature",        null,   "TEMP", "C",  "%1.0f", -20, 70,55, 55,  R.drawable.status_progress_bar, R.drawable.status_progress_bar, R.drawable.status_progress_bar_red, 4*10, 36,120));
		
		// The label array has sixteen entries, and the last two are empty strings.
		global.machineFail = new MachineFailStructure(7, 4, 31, 2, new String[] {"Accelerometer", "Gyro", "Compass", "Barometer", "GPS", "Battery", "Attitude", "Bluetooth", "Motors", "Calibration", "Gimbal", "Config", "OS", "Vibration", "", ""});

		
		
		// Choice lists
		global.parameterChoice.put("Airframe Type",        new String[] {"", "Reserved 1", "Reserved 2", "Reserved 3", "Quad X", "Quad +", "Hex X", "Hex +", "Octo X", "Octo +", "Y6", "X8", "X12"});
		// Choice arrays are indexed from 0; most start with an empty label so that the first real
		// choice is at index 1, but Yaw Polarity puts -Ve at 0, Off at 1 and +Ve at 2.
		global.parameterChoice.put("Yaw Polarity",         new String[] {"-Ve", "Off", "+Ve"});
		global.parameterChoice.put("Acceleration Compensation", new String[] {"","Off", "On"});
		global.parameterChoice.put("Relocate Enabled",            new String[] {"","Off", "On"});
		global.parameterChoice.put("Thrust Linearisation",            new String[] {"","Off", "On"});
		global.parameterChoice.put("Voltage Compensation",         new String[] {"","Off", "On"});
		global.parameterChoice.put("Motion Booting",         new String[] {"","Off", "On"});
		global.parameterChoice.put("Tilt Mode",         new String[] {"","Rate", "Angle"});
		
		global.parameterChoice.put("Use Compass",          new String[] {"","Off", "On"});
		// Eleven labels: indexes 0 and 1 are empty, Run is at 2, and the last is CAL GOOD at 10.
		global.parameterChoice.put("Start Compass Cal",          new String[] {"","","Run","Face North Pitch +180","Pitch -180","Level Face East","Roll +180","Roll -180","WAIT...", "CAL BAD", "CAL GOOD"});
		global.parameterChoice.put("GPS Height Correction", new String[] {"","Off", "On"});
		global.parameterChoice.put("Memory Bank", new String[] {"","A", "B", "C"});
		global.parameterChoice.put("Thrust Linearization", new String[] {"","Off", "On"});
		// Ten labels: a blank at 0, then nine radio types at 1 to 9.
		global.parameterChoice.put("Radio Type", new String[] {"","DSM2 1024", "DSM2 2048", "DSMX 1024", "DSMX 2048", "SBUS", "PPM", "PPM Invert", "PPM Graupner", "Slave PWM"});
		global.parameterChoice.put("Auto Compass Cal", new String[] {"","Off", "On"});
		global.parameterChoice.put("LOS Action", new String[] {"", "Land", "RTH"});
		global.parameterChoice.put("OSD Enable", new String[] {"", "Off", "On"});
		global.parameterChoice.put("OSD Video Mode", new String[] {"", "PAL", "NTSC"});
		global.parameterChoice.put("OSD Units", new String[] {"", "Metric", "Imperial"});
		// The OSD Show lists with four labels put No at 1, Small at 2 and Big at 3.
		global.parameterChoice.put("OSD Show Height", new String[] {"", "No", "Small", "Big"});
		global.parameterChoice.put("OSD Show Vario", new String[] {"", "No", "Small", "Big"});
		global.parameterChoice.put("OSD Show Heading", new String[] {"", "No", "Small", "Big"});
		global.parameterChoice.put("OSD Show Distance", new String[] {"", "No", "Small", "Big"});
		global.parameterChoice.put("OSD Show Groundspeed", new String[] {"", "No", "Small", "Big"});
		global.parameterChoice.put("OSD Show Battery", new String[] {"", "No", "Small", "Big"});
		global.parameterChoice.put("OSD Show Time", new String[] {"", "No", "Small", "Big"});
		global.parameterChoice.put("OSD Show GPS", new String[] {"", "No", "Small", "Big"});
		global.parameterChoice.put("OSD Show GPS Accuracy", new String[] {"", "No", "Small", "Big"});
		global.parameterChoice.put("OSD Show Vario Bar", new String[] {"", "No", "Yes"});
		global.parameterChoice.put("OSD Show Forward Velocity", new String[] {"", "No", "Yes"});
		global.parameterChoice.put("OSD Show Sideslip", new String[] {"", "No", "Yes"});
		global.parameterChoice.put("OSD Show Artificial Horizon", new String[] {"", "No", "Basic", "Ladder"});
		global.parameterChoice.put("OSD Show Compass Arrow", new String[] {"", "No", "Yes"});
		global.parameterChoice.put("OSD Show Home Arrow", new String[] {"", "No", "Yes"});
		global.parameterChoice.put("OSD Show Lat/Long", new String[] {"", "No", "Small", "Big"});
		global.parameterChoice.put("OSD Roll Marker", new String[] {"","Basic", "Horizon", "Ladder"});
		global.parameterChoice.put("Hover Auto Trim", new String[] {"","Off", "On"});
		global.parameterChoice.put("Position Control", new String[] {"","Velocity", "Position Hold"});
		global.parameterChoice.put("Height Control", new String[] {"","Vario", "Height Hold"});
		global.parameterChoice.put("Openloop Control", new String[] {"","Stunt (rate)", "Angle"});
		global.parameterChoice.put("Follow Me", new String[] {"","Off", "Abs Offset", "Leash"});
		global.parameterChoice.put("Look At Me", new String[] {"","Off", "On"});
		global.parameterChoice.put("Dongle Orientation", new String[] {"", "Vertical", "Flat", "Vertical +90"});
		global.parameterChoice.put("Auto Declination",  new String[] {"", "Off", "On"});
		global.parameterChoice.put("Gimbal Type",  new String[] {"", "Direct", "IMU"});
		// Only index 2 holds text; indexes 0, 1 and 3 are empty.
		global.parameterChoice.put("License Type",  new String[] {"", "", "C1", ""});
		
		global.parameterChoice.put("Joint Cal",  new String[] {"", "", "Yes"});
		global.parameterChoice.put("Enable Gimbal",  new String[] {"", "No", "Yes"});
		global.parameterChoice.put("Calibration Select",  new String[] {"", "A-X-FFR", "Accel", "Cross-axis", "Tempco", "Report"});
		global.parameterChoice.put("Calibration Start",  new String[] {"", "", "Running"});
	
		
		// Menu items
		global.menuArray.put(R.id.menu_write_config, "Write Settings");
		// Each menu title is keyed by a generated Android resource id from R.id, not by a string.
		global.menuArray.put(R.id.menu_read_config, "Read Settings");
		global.menuArray.put(R.id.menu_default_config, "Default Settings");
		global.menuArray.put(R.id.menu_read_controller_factorycal, "Restore Factory Cal");
		global.menuArray.put(R.id.menu_reset_controller, "Reset Controller");
		global.menuArray.put(R.id.menu_reset_dongle, "Reset Dongle");
		global.menuArray.put(R.id.menu_save_config, "Save Settings");
		global.menuArray.put(R.id.menu_load_config, "Load Settings");
		
		
		// Parameter sets
		global.parameterSets.put("Attitude Control", new String[] {
				"Attitude Hold Strength",
				"Attitude Stiffness",
				"Yaw Hold Strength",
				"Yaw Stiffness",
				"Pitch Trim",
				"Roll Trim",
				"Max Pitch/Roll Angle",
				"Max Yaw Rate",
							
				});
		// Every name in these set arrays is also a key put into parameterArray above; keep the
		// strings identical when renaming a parameter.
		global.parameterSets.put("Height Control", new String[] {
				"Height Hold Strength",
				"Climb Rate Strength",
				"Vertical Stiffness",
				"Hover Throttle",
				"Ceiling",
				"Max Climb Rate",
				"Height Control",
				"GPS Height Correction",							
				});
		// Range is listed before the two GPS limits here, though it follows them in the settings
		// order above.
		global.parameterSets.put("Position Control",new String[] {
				"Position Hold Strength",
				"Velocity Strength",
				"Horizontal Stiffness",				
				"Range",
				"Max GPS Angle",
				"Max GPS Speed",				
			
				});
		// Ten names; the order here differs from the mapping positions, which put Map Shutter at 7
		// and Map Home Switch at 11.
		global.parameterSets.put("Radio Setup",new String[] {
				"Radio Type",
				"Map Pitch",
				"Map Roll",
				"Map Yaw",
				"Map Throttle",
				"Map Mode",
				"Map Home Switch",
				"Map Velocity Clamp",
				"Map Climb Rate Clamp",
				"Map Shutter",						
		
				});
		// Six names, drawn from groups 0x61 and 0x62.
		global.parameterSets.put("Radio Adjustments",new String[] {
				"Throttle Expo",
				"Pitch/roll Expo",
				"Yaw Expo",
				"Throttle Cut",
				"Position Command Smoothing",
				"Yaw Command Smoothing",						
				
				});
		
		// Thirty-one names, the same count as the OSD entries in group 0x6E; Compass Arrow and
		// Home Arrow are listed among the text items rather than in position order.
		global.parameterSets.put("OSD", new String[] {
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
				"OSD Ground Brightness"				
				});
		
			
		
		// Thirty-three names: the signalling brightness, then four per motor for eight motors.
		global.parameterSets.put("LED", new String[] {
				"Brightness Signalling LED",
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
		// Seven names gathered from several groups: battery, height, landing, return speed,
		// loss-of-signal action and motion booting.
		global.parameterSets.put("Safety", new String[] {
				"Alarm Voltage",
				"Land Voltage",
				"Safe Height",
				"Auto-land Descent Rate",
				"RTH Speed",
				"LOS Action",
				"Motion Booting",							
				});
		// Five compass names, all from group 0x68, listed in their position order.
		global.parameterSets.put("Compass",new String[] {
				"Use Compass",				
				"Auto Declination",
				"Declination",
				"Auto Compass Cal",
				"Start Compass Cal",
				});
		// The eight manual motor entries, whose tenth argument is 3.
		global.parameterSets.put("Manual Motor",new String[] {
				"Manual Motor 1",				
				"Manual Motor 2",
				"Manual Motor 3",
				"Manual Motor 4",
				"Manual Motor 5",
				"Manual Motor 6",	
				"Manual Motor 7",
				"Manual Motor 8",							
				});
		
		// Includes Calculated Cells, the long-form entry whose tenth argument is 0.
		global.parameterSets.put("Airframe",new String[] {
				"Airframe Type",
				"Airframe Aspect Ratio",						
				"Cells",
				"Calculated Cells",
				"IMU X Offset",
				"IMU Y Offset",
				"IMU Z Offset",
				"Maximum g",
				});
		// Eight entries from several groups, including two the other sets do not list.
		global.parameterSets.put("Expert Control",new String[] {
				"Attitude Auto Null",	
				"Yaw Auto Null",
				"Yaw Polarity",
				"Vertical Auto Null",
				"Horizontal Auto Null",
				"Acceleration Compensation",
				"Camera Tilt Smoothing",      
				"Climb Command Smoothing",
				});
		// Openloop Control plus the four stunt limits and expos.
		global.parameterSets.put("Stunt",new String[] {
				"Openloop Control",			
				"Stunt Max Pitch/Roll Rate",
				"Stunt Max Yaw Rate",				
				"Stunt Pitch/roll Expo",
				"Stunt Yaw Expo",				
				});
		// Nine names, including Voltage Calibration, the only entry whose tenth argument is 2.
		global.parameterSets.put("Propulsion",new String[] {
				"Max Motor",
				"Min PWM",
				"Climb Attitude Authority",
				"Descent Attitude Authority",
				"PWM Update Frequency",
				"Voltage Compensation", 
				"Thrust Linearization",
				"ESC Boost",
				"Voltage Calibration",		
				});
		// Thirteen names from group 0x5E and the two scales and two boosts from group 0x5F.
		global.parameterSets.put("Servos",new String[] {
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
				"Roll Servo Boost"
				
				});
		// Seven camera names, all from group 0x5F.
		global.parameterSets.put("Camera",new String[] {
				"Tilt Offset",				
				"Roll Offset", 	
				"Shutter Duration",
				"Position Accuracy",
				"Attitude Accuracy",
				"Camera Rate",
				"Tilt Mode",
				
				
				
				});
		
		
		
		
		// Chart sets
		global.chartSetParameters.put("Attitude",  new String[] {"Attitude Roll", "Attitude Pitch", "Attitude Yaw"});
		// Each chart set is spread across seven maps that share the same key: parameter names,
		// scales, offsets, index map, auto-offset flags, enable flags and an attribute number.
		// Position i in each array belongs to the i-th parameter name. Attitude's yaw series gets
		// scale 50 where roll and pitch get 10.
		global.chartSetScales.put("Attitude",      new float[]  {10.0f,           10.0f,           50.0f});
		global.chartSetOffsets.put("Attitude",     new float[]  {0.0f,            0.0f,            0.0f});
		// For most sets the index map simply counts 0, 1, 2 and so on; GPS and Servos skip values.
		global.chartSetMap.put("Attitude",         new int[]    {0, 1, 2});
		global.chartSetAutoOffsets.put("Attitude", new boolean[]{false,           false,           false});
		global.chartSetEnable.put("Attitude",      new boolean[]{true,            true,            true});
		// In every chart set the attribute number equals the second argument of its first
		// parameter's entry: Attitude Roll is in group 2.
		global.chartSetAttribs.put("Attitude",      2);
		
		global.chartSetParameters.put("Velocity",  new String[] {"Velocity North", "Velocity East", "Climb Rate"});
		global.chartSetScales.put("Velocity",      new float[]  {1.0f,           1.0f,           1.0f});
		global.chartSetOffsets.put("Velocity",     new float[]  {0.0f,            0.0f,            0.0f});
		global.chartSetMap.put("Velocity",         new int[]    {0, 1, 2});
		global.chartSetAutoOffsets.put("Velocity", new boolean[]{false,           false,           false});
		global.chartSetEnable.put("Velocity",      new boolean[]{true,            true,            true});
		// 24 matches Velocity North's group.
		global.chartSetAttribs.put("Velocity",      24);
	
		global.chartSetParameters.put("Position",  new String[] {"Position North", "Position East", "Position Up"});
		global.chartSetScales.put("Position",      new float[]  {1.0f,           1.0f,           1.0f});
		global.chartSetOffsets.put("Position",     new float[]  {0.0f,            0.0f,            0.0f});
		global.chartSetAutoOffsets.put("Position", new boolean[]{false,           false,           false});
		global.chartSetMap.put("Position",         new int[]    {0, 1, 2});
		global.chartSetEnable.put("Position",      new boolean[]{true,            true,            true});
		// 26 matches Position North's group; here the auto-offset array is put before the index
		// map, a different order from the other sets, which has no effect on the stored values.
		global.chartSetAttribs.put("Position",      26);
		
		// Nine series: eight motors from group 9 plus Hover Trim Voltage.
		global.chartSetParameters.put("Motors",    new String[] {"Motor 1", "Motor 2", "Motor 3", "Motor 4", "Motor 5", "Motor 6", "Motor 7", "Motor 8", "Hover Trim Voltage"});
		global.chartSetScales.put("Motors",        new float[]  {10.0f,      10.0f,     10.0f,    10.0f,    10.0f,    10.0f,    10.0f,    10.0f,    1.0f});
		// In this set each offset is -5 times its scale: 10 and -50 for the motors, 1 and -5 for
		// Hover Trim Voltage. The five motor sets below follow the same rule.
		global.chartSetOffsets.put("Motors",       new float[]  {-50.0f,      -50.0f,     -50.0f,    -50.0f,    -50.0f,    -50.0f,    -50.0f,    -50.0f,    -5.0f});
		global.chartSetMap.put("Motors",           new int[]    {0, 1, 2, 3, 4, 5, 6, 7, 8});
		global.chartSetAutoOffsets.put("Motors",   new boolean[]{false, false, false, false, false, false, false, false, false});
		// Only the last flag is false, so Hover Trim Voltage is the one disabled series.
		global.chartSetEnable.put("Motors",        new boolean[]{true, true, true, true, true, true, true, true, false});
		global.chartSetAttribs.put("Motors",       9);
		
		global.chartSetParameters.put("Motor Volts",    new String[] {"Motor 1 Voltage", "Motor 2 Voltage", "Motor 3 Voltage", "Motor 4 Voltage", "Motor 5 Voltage", "Motor 6 Voltage", "Motor 7 Voltage", "Motor 8 Voltage"});
		global.chartSetScales.put("Motor Volts",        new float[]  {5.0f,      5.0f,     5.0f,    5.0f,    5.0f,    5.0f,    5.0f,    5.0f});
		// Offsets written as int literals such as -25 are widened to float in a float[]
		// initialiser; 5 × -5 = -25 keeps the same rule.
		global.chartSetOffsets.put("Motor Volts",       new float[]  { -25,      -25, -25, -25,    -25,    -25,    -25,   -25 });
		global.chartSetMap.put("Motor Volts",           new int[]    {0, 1, 2, 3, 4, 5, 6, 7});
		global.chartSetAutoOffsets.put("Motor Volts",   new boolean[]{false, false, false, false, false, false, false, false});
		global.chartSetEnable.put("Motor Volts",        new boolean[]{true, true, true, true, true, true, true, true});
		// Motor Volts, Motor Current, Motor RPM, Motor Vibration and Motor Fault all use 30, the
		// group of their per-motor fields.
		global.chartSetAttribs.put("Motor Volts",       30);
		
		global.chartSetParameters.put("Motor Current",    new String[] {"Motor 1 Current", "Motor 2 Current", "Motor 3 Current", "Motor 4 Current", "Motor 5 Current", "Motor 6 Current", "Motor 7 Current", "Motor 8 Current"});
		global.chartSetScales.put("Motor Current",        new float[]  {5.0f,      5.0f,     5.0f,    5.0f,    5.0f,    5.0f,    5.0f,    5.0f});
		global.chartSetOffsets.put("Motor Current",       new float[]  { -25,      -25, -25, -25,    -25,    -25,    -25,   -25 });
		global.chartSetMap.put("Motor Current",           new int[]    {0, 1, 2, 3, 4, 5, 6, 7});
		global.chartSetAutoOffsets.put("Motor Current",   new boolean[]{false, false, false, false, false, false, false, false});
		global.chartSetEnable.put("Motor Current",        new boolean[]{true, true, true, true, true, true, true, true});
		global.chartSetAttribs.put("Motor Current",       30);
		
		global.chartSetParameters.put("Motor RPM",    new String[] {"Motor 1 RPM", "Motor 2 RPM", "Motor 3 RPM", "Motor 4 RPM", "Motor 5 RPM", "Motor 6 RPM", "Motor 7 RPM", "Motor 8 RPM"});
		global.chartSetScales.put("Motor RPM",        new float[]  {1000.0f,      1000.0f,     1000.0f,    1000.0f,    1000.0f,    1000.0f,    1000.0f,    1000.0f});
		// With scale 1000, the same rule gives -5000.
		global.chartSetOffsets.put("Motor RPM",       new float[]  { -5000,      -5000, -5000, -5000,    -5000,    -5000,    -5000,   -5000 });
		global.chartSetMap.put("Motor RPM",           new int[]    {0, 1, 2, 3, 4, 5, 6, 7});
		global.chartSetAutoOffsets.put("Motor RPM",   new boolean[]{false, false, false, false, false, false, false, false});
		global.chartSetEnable.put("Motor RPM",        new boolean[]{true, true, true, true, true, true, true, true});
		global.chartSetAttribs.put("Motor RPM",       30);
		
		global.chartSetParameters.put("Motor Vibration",    new String[] {"Motor 1 Vibration", "Motor 2 Vibration", "Motor 3 Vibration", "Motor 4 Vibration", "Motor 5 Vibration", "Motor 6 Vibration", "Motor 7 Vibration", "Motor 8 Vibration"});
		global.chartSetScales.put("Motor Vibration",        new float[]  {10.0f,      10.0f,     10.0f,    10.0f,    10.0f,    10.0f,    10.0f,    10.0f});
		global.chartSetOffsets.put("Motor Vibration",       new float[]  { -50,      -50, -50, -50,    -50,    -50,    -50,   -50 });
		global.chartSetMap.put("Motor Vibration",           new int[]    {0, 1, 2, 3, 4, 5, 6, 7});
		global.chartSetAutoOffsets.put("Motor Vibration",   new boolean[]{false, false, false, false, false, false, false, false});
		global.chartSetEnable.put("Motor Vibration",        new boolean[]{true, true, true, true, true, true, true, true});
		global.chartSetAttribs.put("Motor Vibration",       30);
		
		global.chartSetParameters.put("Motor Fault",    new String[] {"Motor 1 Fault", "Motor 2 Fault", "Motor 3 Fault", "Motor 4 Fault", "Motor 5 Fault", "Motor 6 Fault", "Motor 7 Fault", "Motor 8 Fault"});
		global.chartSetScales.put("Motor Fault",        new float[]  {50.0f,      50.0f,     50.0f,    50.0f,    50.0f,    50.0f,    50.0f,    50.0f});
		global.chartSetOffsets.put("Motor Fault",       new float[]  { -250,      -250, -250, -250,    -250,    -250,    -250,   -250 });
		global.chartSetMap.put("Motor Fault",           new int[]    {0, 1, 2, 3, 4, 5, 6, 7});
		global.chartSetAutoOffsets.put("Motor Fault",   new boolean[]{false, false, false, false, false, false, false, false});
		// Every enable flag in Motor Fault is false, unlike the other motor sets.
		global.chartSetEnable.put("Motor Fault",        new boolean[]{false, false, false, false, false, false, false, false});
		global.chartSetAttribs.put("Motor Fault",       30);
		
		global.chartSetParameters.put("Gyros",     new String[] {"Roll Rate", "Pitch Rate", "Yaw Rate"});
		global.chartSetScales.put("Gyros",         new float[]  {10.0f,       10.0f,        10.0f});
		global.chartSetOffsets.put("Gyros",        new float[]  {0.0f,        0.0f,         0.0f});
		global.chartSetMap.put("Gyros",            new int[]    {0, 1, 2});
		global.chartSetAutoOffsets.put("Gyros",    new boolean[]{false, false, false});
		global.chartSetEnable.put("Gyros",         new boolean[]{true, true, true});
		// 21 matches the group of the three rates.
		global.chartSetAttribs.put("Gyros",        21);
	
		// Four series with scale 0.2 for the axes and 0.5 for the magnitude; attribute 11 is their
		// group.
		global.chartSetParameters.put("Accelerometer",     new String[] {"Accel X", "Accel Y", "Accel Z", "Accel Magnitude"});
		global.chartSetScales.put("Accelerometer",         new float[]  {0.2f,       0.2f,        0.2f, 0.5f});
		global.chartSetOffsets.put("Accelerometer",        new float[]  {0.0f,        0.0f,         0.0f, 0.0f});
		global.chartSetMap.put("Accelerometer",            new int[]    {0, 1, 2, 3});
		global.chartSetAutoOffsets.put("Accelerometer",    new boolean[]{false, false, false, false});
		global.chartSetEnable.put("Accelerometer",         new boolean[]{true, true, true, true});
		global.chartSetAttribs.put("Accelerometer",        11);
		
		// Same scales as the accelerometer set; attribute 12 matches the compass group.
		global.chartSetParameters.put("Compass",     new String[] {"Compass X", "Compass Y", "Compass Z", "Compass Magnitude"});
		global.chartSetScales.put("Compass",         new float[]  {0.2f,       0.2f,        0.2f, 0.5f});
		global.chartSetOffsets.put("Compass",        new float[]  {0.0f,        0.0f,         0.0f, 0.0f});
		global.chartSetMap.put("Compass",            new int[]    {0, 1, 2, 3, 4});
		global.chartSetAutoOffsets.put("Compass",    new boolean[]{false, false, false, false});
		global.chartSetEnable.put("Compass",         new boolean[]{true, true, true, true});
		global.chartSetAttribs.put("Compass",        12);		
		
		
		
		global.chartSetParameters.put("General",   new String[] {"Battery Voltage", "Temperature", "Pressure"});
		global.chartSetScales.put("General",       new float[]  {2.0f,              5.0f,          50.0f});
		// General's offsets are -10, -50 and -900 against scales of 2, 5 and 50, so only Battery
		// Voltage follows the -5 times scale rule.
		global.chartSetOffsets.put("General",      new float[]  {-10.0f,            -50.0f,        -900.0f});
		global.chartSetMap.put("General",          new int[]    {0, 1, 2});
		global.chartSetAutoOffsets.put("General",  new boolean[]{false,             false,         false});
		global.chartSetEnable.put("General",       new boolean[]{true,              true,          true});
		// 1 matches group 1, shared by Battery Voltage, Temperature and Pressure.
		global.chartSetAttribs.put("General",      1);
		
		
		// Six servo and camera names, all from group 18, which is also the attribute number.
		global.chartSetParameters.put("Servos",    new String[] {"Servo Tilt", "Servo Roll", "Servo Shutter", "Camera Tilt","Camera Roll", "Camera Tilt Cmd"});
		global.chartSetScales.put("Servos",        new float[]  {150.0f,       150.0f,       150.0f,         150.0f,         20.0f,         20.0f,                20.0f,         20.0f,              20.0f});
		global.chartSetOffsets.put("Servos",       new float[]  {-1500.0f,     -1500.0f,     -1500.0f,       -1500.0f,       0.0f,          0.0f,                 0.0f,          0.0f,               0.0f});
		global.chartSetMap.put("Servos",           new int[]    {0, 1, 2,      3, 6, 7, 8, 9, 10});
		global.chartSetAutoOffsets.put("Servos",   new boolean[]{false,        false,        false,          false,          false,         false,                false,         false,              false});
		global.chartSetEnable.put("Servos",        new boolean[]{true,         true,         true,           true,           true,          true,                 true,          true,               true});
		global.chartSetAttribs.put("Servos",       18);
		
		
		
		// Nine series; the three SBAS ones come from group 19 and are the only ones disabled.
		global.chartSetParameters.put("GPS",       new String[]    {"Latitude", "Longitude", "GPS Height", "GPS Ground Speed", "GPS Hacc", "GPS Sacc", "SBAS PRN", "SBAS Mode", "SBAS System"});
		global.chartSetScales.put("GPS",           new float[]     {10.0f,      10.0f,       10.0f,          10.0f,                0.5f,        0.5f,     1.0f, 1.0f, 1.0f});
		// The two accuracy series follow the -5 times scale rule (0.5 and -2.5), as do the SBAS
		// series (1 and -5); the first four use offset 0.
		global.chartSetOffsets.put("GPS",          new float[]     {0.0f,       0.0f,        0.0f,           0.0f,              -2.5f,       -2.5f,       -5.0f, -5.0f, -5.0f});
		global.chartSetMap.put("GPS",              new int[]       {0, 1,       2,           3,              6,                    7,           8,           9,     10});
		global.chartSetAutoOffsets.put("GPS",      new boolean[]   {false,      false,       false,          false,                false,       false,       false, false, false});
		global.chartSetEnable.put("GPS",           new boolean[]   {true,       true,        true,           true,                 true,        true,        false, false, false});
		global.chartSetAttribs.put("GPS",          4);
	
		// Eleven radio commands; each of the six arrays for this set has eleven entries, with
		// scale 100 and offset -1500 throughout.
		global.chartSetParameters.put("Radio",     new String[]    {"RC cmd Pitch", "RC cmd Roll", "RC cmd Yaw", "RC cmd Throttle", "RC cmd Mode", "RC cmd Shutter","RC cmd Cam Tilt","RC cmd Velocity Clamp","RC cmd Climb Rate Clamp", "RC cmd Home Switch", "RC cmd Disarm Safety Switch"});
		global.chartSetScales.put("Radio",         new float[] {100.0f,       100.0f,        100.0f,           100.0f,                100.0f,        100.0f,      100.0f,          100.0f,            100.0f, 100.0f, 100.0f});
		global.chartSetOffsets.put("Radio",        new float[]  {-1500.0f,      -1500.0f,        -1500.0f,           -1500.0f,              -1500.0f,       -1500.0f,    -1500.0f, -1500.0f, -1500.0f,-1500.0f, -1500.0f});
		global.chartSetMap.put("Radio",            new int[]    {0, 1, 2, 3, 4, 5, 6, 7, 8,9,10});
		global.chartSetAutoOffsets.put("Radio",    new boolean[]{false, false, false, false, false, false, false, false, false,false,false});
		global.chartSetEnable.put("Radio",         new boolean[]{true, true, true, true, true,true, true, true, true, true, true});
		// 8 matches the RC command group.
		global.chartSetAttribs.put("Radio",        8);
	}
}
