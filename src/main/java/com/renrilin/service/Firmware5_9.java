/*
 * Fills one shared Globals object with everything the app uses to read, label and show a
 * controller's values. It builds a name-keyed table of field layouts, text labels for enumerated
 * values and a fault-name list. It also builds status indicators, progress bars, menu labels,
 * named groups of editable settings and chart sets. The method assigns and adds only to fields and
 * collections of the Globals instance passed in, so those maps and lists must already exist, since
 * put and add are called on them directly. Most later sections point back to parameterArray
 * entries by exact string key, so a renamed parameter must be renamed everywhere.
 */
package com.renrilin.service;

import com.dalvebex.ff_movi_cr.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 *	Firmware - contains a set up routines and parameters specific to Movi 5.9
 */

public class Firmware5_9 implements Globals.Firmware {
	
	/**
	 * Call to populate the arrays for the charts, parameter sets, and the
	 * parameters themselves including setting up for their display
	 * in a variable list.
	 * @param g - root globals
	 */
	@Override
	public void populateChartsetsAndParameters(Globals g) {
		
		// The firmware address if available in string form
		g.fwAddress = "0x0C00";
		
		// The title for an about box
		g.aboutTitle = "MOVI Gimbal Controller";
		
		// Parameters available from the controller:
		// value, group, id, offset, size, signed, scale, display format, units, flags [, survivesSleep, rangeLow, rangeHigh, description]

		g.parameterArray.put("Battery Voltage", new ParameterStructure(0,    1, 23,  1, 2, true , 100.0F, "%1.2f", "V", 0));
		// Fields in the same group and id are packed back to back: each offset is the previous
		// offset plus its size. Battery Voltage starts at 1 and spans 2 bytes, so GPS Satellites
		// starts at 3 and, being 1 byte, Temperature follows at 4. Time then jumps to offset 8, so
		// bytes 5 to 7 of this record are not mapped by any entry here.
		g.parameterArray.put("GPS Satellites", new ParameterStructure(0,          1, 23,  3, 1, false,   1.0F, "%1.0f", "", 0));
		g.parameterArray.put("Temperature", new ParameterStructure(0,       1, 23,  4, 1, false,   3.0F, "%1.1f", "\u00b0C", 0));
		g.parameterArray.put("Time", new ParameterStructure(0,          1, 23,  8, 2, true ,   1.0F, "%1.0f", "s", 0));
		g.parameterArray.put("Pressure", new ParameterStructure(0,       1, 23, 10, 2, true ,  10.0F, "%1.1f", "mb", 0));	// scale 10.0
		g.parameterArray.put("Charge Used", new ParameterStructure(0,    1, 23, 21, 2, true ,   1.0F, "%1.0f", "mAh", 0));	// scale 1.0
		
		// The three attitude angles share group 2, id 7 at offsets 1, 3 and 5, two signed bytes
		// each. Scale 100 is paired with the two-decimal format %1.2f, the same pairing used by
		// most scale-100 entries in this table.
		g.parameterArray.put("Attitude Roll", new ParameterStructure(0, 2, 7, 1, 2, true , 100.0F, "%1.2f", "\u00b0", 0));		// scale 100.0
		g.parameterArray.put("Attitude Pitch", new ParameterStructure(0,   2, 7, 3, 2, true , 100.0F, "%1.2f", "\u00b0", 0));		// scale 100.0
		g.parameterArray.put("Attitude Yaw", new ParameterStructure(0,   2, 7, 5, 2, true , 100.0F, "%1.2f", "\u00b0", 0));		// scale 100.0
		// Height and ROC form their own record (group 3, id 5). They use different scales, 10 and
		// 100, and each scale has its own matching decimal count in the format.
		g.parameterArray.put("Height", new ParameterStructure(0,	  3,  5,  1,  2, true , 10.0F, "%1.1f", "m", 0));		// scale 10.0
		g.parameterArray.put("ROC", new ParameterStructure(0,	  3,  5,  3,  2, true , 100.0F, "%1.2f", "m/s", 0));		// scale 100.0
		// Longitude and Latitude are four-byte signed fields at scale 1e7. Worked number: 180 ×
		// 1e7 = 1.8e9, which is below the signed 32-bit maximum of about 2.147e9, so the full ±180
		// degree span fits. The value 1e7 is also exactly representable as a float because it is
		// below 2^24.
		g.parameterArray.put("Longitude", new ParameterStructure(0,	  4,  23, 1,  4, true,  1.0e7F, "%1.6f", "\u00b0", 0));
		g.parameterArray.put("Latitude", new ParameterStructure(0,	  4,  23, 5,  4, true,  1.0e7F, "%1.6f", "\u00b0", 0));
		g.parameterArray.put("GPS Altitude", new ParameterStructure(0,	  4,  23, 9,  4, true,  1000.0F, "%1.2f", "m", 0));
		// The GPS record continues with two-byte fields at offsets 13, 15, 17, 19 and 21, after
		// three four-byte fields at 1, 5 and 9. The last mapped byte is therefore 22.
		g.parameterArray.put("GPS Ground Speed", new ParameterStructure(0,	  4,  23, 13, 2, true,  100.0F, "%1.2f", "m/s", 0));
		g.parameterArray.put("GPS Heading", new ParameterStructure(0,	  4,  23, 15, 2, true,  10.0F, "%1.1f", "\u00b0", 0));
		g.parameterArray.put("GPS Hacc", new ParameterStructure(0,	  4,  23, 17, 2, true,  100.0F, "%1.2f", "m", 0));
		g.parameterArray.put("GPS Vacc", new ParameterStructure(0,	  4,  23, 19, 2, true,  100.0F, "%1.2f", "m", 0));
		g.parameterArray.put("GPS Sacc", new ParameterStructure(0,	  4,  23, 21, 2, true,  100.0F, "%1.2f", "m/s", 0));
		
		// Each RC command channel is a signed two-byte value in group 8, id 21, shown as whole
		// microseconds with scale 1. The first channel starts at offset 3, so offset 1 is not
		// mapped here.
		g.parameterArray.put("RC cmd Tilt",  	 	 new ParameterStructure(0,  8, 21, 3, 2, true , 1.0F, "%1.0f", "\u03BCs", 0));
		g.parameterArray.put("RC cmd Roll Trim", 	 new ParameterStructure(0,  8, 21, 5, 2, true , 1.0F, "%1.0f", "\u03BCs", 0));
		g.parameterArray.put("RC cmd Pan",  	 	 new ParameterStructure(0,  8, 21, 7, 2, true , 1.0F, "%1.0f", "\u03BCs", 0));
		
		// The remaining channels continue on odd offsets from 9 to 19, keeping the two-byte
		// stride. The Radio chart set further down picks its lines from these names by exact key.
		g.parameterArray.put("RC cmd CH4",      	 new ParameterStructure(0,  8, 21, 9, 2, true , 1.0F, "%1.0f", "\u03BCs", 0));
		g.parameterArray.put("RC cmd Mode",      	 new ParameterStructure(0,  8, 21, 11, 2, true , 1.0F, "%1.0f", "\u03BCs", 0));
		g.parameterArray.put("RC cmd Pan Rate",      new ParameterStructure(0,  8, 21, 13, 2, true , 1.0F, "%1.0f", "\u03BCs", 0));
		g.parameterArray.put("RC cmd Tilt Rate",     new ParameterStructure(0,  8, 21, 15, 2, true , 1.0F, "%1.0f", "\u03BCs", 0));
		g.parameterArray.put("RC cmd Shutter",       new ParameterStructure(0,  8, 21, 17, 2, true , 1.0F, "%1.0f", "\u03BCs", 0));
		g.parameterArray.put("RC cmd CH9",           new ParameterStructure(0,  8, 21, 19, 2, true , 1.0F, "%1.0f", "\u03BCs", 0));
		
		// Motor outputs sit in group 9, id 23 at offsets 9, 11 and 13 and are shown as whole
		// percents. The Motors chart set lists them in the order Tilt, Roll, Pan, which differs
		// from the order here.
		g.parameterArray.put("Motor Roll",      	 		new ParameterStructure(0,  9, 23, 9, 2, true , 1.0F, "%1.0f", "%", 0));
		g.parameterArray.put("Motor Tilt",      	 		new ParameterStructure(0,  9, 23, 11, 2, true , 1.0F, "%1.0f", "%", 0));
		g.parameterArray.put("Motor Pan",      	 		new ParameterStructure(0,  9, 23, 13, 2, true , 1.0F, "%1.0f", "%", 0));
		
		// Accelerometer axes use scale 1000 with a three-decimal format. The magnitude sits at
		// offset 13, so bytes 7 to 12 of this record are not mapped here.
		g.parameterArray.put("Accel X",      	 		new ParameterStructure(0,  11, 17, 1, 2, true, 1000.0F, "%1.3f", "g", 0));
		g.parameterArray.put("Accel Y",      	 		new ParameterStructure(0,  11, 17, 3, 2, true, 1000.0F, "%1.3f", "g", 0));
		g.parameterArray.put("Accel Z",      	 		new ParameterStructure(0,  11, 17, 5, 2, true, 1000.0F, "%1.3f", "g", 0));
		g.parameterArray.put("Accel Magnitude",     	new ParameterStructure(0,  11, 17, 13, 2, true, 1000.0F, "%1.3f", "g", 0));	// scale 1000.0
		
		// The compass axes use scale 1000, but the magnitude at offset 7 uses scale 100 with two
		// decimals. A change to either must keep that entry's own scale and format in step.
		g.parameterArray.put("Compass X",      	 		new ParameterStructure(0,  12, 19, 1, 2, true, 1000.0F, "%1.3f", "", 0));
		g.parameterArray.put("Compass Y",      	 		new ParameterStructure(0,  12, 19, 3, 2, true, 1000.0F, "%1.3f", "", 0));
		g.parameterArray.put("Compass Z",      	 		new ParameterStructure(0,  12, 19, 5, 2, true, 1000.0F, "%1.3f", "", 0));
		g.parameterArray.put("Compass Magnitude",     	new ParameterStructure(0,  12, 19, 7, 2, true, 100.0F, "%1.2f", "", 0));	// scale 100.0
		
		// These angles repeat the scale and format of the Attitude entries above but come from
		// group 22, id 19. The Attitude chart set reads these three names, not the group 2 ones.
		g.parameterArray.put("Roll",     		new ParameterStructure(0, 22, 19,  1, 2,   true,  100.0F, "%1.2f", "\u00b0", 0));
		g.parameterArray.put("Pitch",     		new ParameterStructure(0, 22, 19,  3, 2,   true,  100.0F, "%1.2f", "\u00b0", 0));
		g.parameterArray.put("Yaw",     		new ParameterStructure(0, 22, 19,  5, 2,   true,  100.0F, "%1.2f", "\u00b0", 0));
	
		// Date and time fields are unsigned. Year takes two bytes at offset 9, and month through
		// satellites take one byte each at consecutive offsets 11 to 16.
		g.parameterArray.put("Year",      		new ParameterStructure(0, 19, 21,  9, 2,   false,   1.0F, "%1.0f", "", 0));
		g.parameterArray.put("Month",    		new ParameterStructure(0, 19, 21, 11, 1,   false,   1.0F, "%1.0f", "", 0));
		g.parameterArray.put("Day",    			new ParameterStructure(0, 19, 21, 12, 1,   false,   1.0F, "%1.0f", "", 0));
		g.parameterArray.put("Hour",   			new ParameterStructure(0, 19, 21, 13, 1,   false,   1.0F, "%1.0f", "h", 0));
		g.parameterArray.put("Minute",   		new ParameterStructure(0, 19, 21, 14, 1,   false,   1.0F, "%1.0f", "m", 0));
		g.parameterArray.put("Second",   		new ParameterStructure(0, 19, 21, 15, 1,   false,   1.0F, "%1.0f", "s", 0));
		g.parameterArray.put("Satellites",      new ParameterStructure(0, 19, 21, 16, 1,   false,   1.0F, "%1.0f", "", 0));
		
		// Radio link statistics live in group 20, id 12. The B block mirrors the A block five
		// bytes later: bad frames 2 to 7, frequency 4 to 9, dropouts 5 to 10 and LOS 6 to 11.
		g.parameterArray.put("Radio Source",	new ParameterStructure(0, 20, 12,  1, 1, false,   1.0F, "%1.0f", "", 0));
		g.parameterArray.put("Radio A Bad Frames",	new ParameterStructure(0, 20, 12,  2, 2, false, 1.0F, "%1.0f", "", 0));
		g.parameterArray.put("Radio A Frequency",	new ParameterStructure(0, 20, 12,  4, 1, false, 1.0F, "%1.0f", "Hz", 0));
		g.parameterArray.put("Radio A Dropouts",	new ParameterStructure(0, 20, 12,  5, 1, false, 1.0F, "%1.0f", "", 0));
		g.parameterArray.put("Radio A LOS",	new ParameterStructure(0, 20, 12,  6, 1, false, 1.0F, "%1.0f", "", 0));
		g.parameterArray.put("Radio B Bad Frames",	new ParameterStructure(0, 20, 12,  7, 2, false, 1.0F, "%1.0f", "", 0));
		g.parameterArray.put("Radio B Frequency",	new ParameterStructure(0, 20, 12,  9, 1, false, 1.0F, "%1.0f", "Hz", 0));
		g.parameterArray.put("Radio B Dropouts",	new ParameterStructure(0, 20, 12, 10, 1, false, 1.0F, "%1.0f", "", 0));
		g.parameterArray.put("Radio B LOS",	new ParameterStructure(0, 20, 12, 11, 1, false, 1.0F, "%1.0f", "", 0));
		
		// Target position components are four-byte signed values at scale 1000 but shown with two
		// decimals. The Target chart set reads all three names.
		g.parameterArray.put("Target Position North",	new ParameterStructure(0, 27, 15,  1, 4, true, 1000.0F, "%1.2f", "m", 0));
		g.parameterArray.put("Target Position East",	new ParameterStructure(0, 27, 15,  5, 4, true, 1000.0F, "%1.2f", "m", 0));
		g.parameterArray.put("Target Position Up",	new ParameterStructure(0, 27, 15,  9, 4, true, 1000.0F, "%1.2f", "m", 0));
		
		// Timelapse status comes from group 34, id 20. The lowercase f suffix on 100.0f makes the
		// same float literal as F. The TL progress bar below reads Timelapse Progress by name.
		g.parameterArray.put("Current Keyframe",		new ParameterStructure(0, 34, 20,  1, 1, false, 1.0F, "%1.0f", "", 0));
		g.parameterArray.put("Timelapse Progress",		new ParameterStructure(0, 34, 20,  2, 2, true ,   100.0f, "%1.2f", "%", 0));
		g.parameterArray.put("Timelapse Duration",		new ParameterStructure(0, 34, 20,  4, 4, true, 1.0F, "%1.0f", "seconds", 0));
		g.parameterArray.put("Timelapse Elapsed Time",	new ParameterStructure(0, 34, 20,  8, 4, true, 1.0F, "%1.0f", "seconds", 0));
		g.parameterArray.put("Timelapse Segment Elapsed Time", new ParameterStructure(0, 34, 20, 12, 4, true, 1.0F, "%1.0f", "seconds", 0));
		g.parameterArray.put("Pan Revolutions",			new ParameterStructure(0, 34, 20, 16, 4, true, 1.0F, "%1.0f", "", 0));
		
		// Peripheral Target ID is a four-byte unsigned field, and it is followed by two single
		// bytes at offsets 5 and 6.
		g.parameterArray.put("Peripheral Target ID",		new ParameterStructure(0, 32, 7, 1, 4, false, 1.0F, "%1.0f", "", 0));
		g.parameterArray.put("Flash Error Code",		new ParameterStructure(0, 32, 7, 5, 1, false, 1.0F, "%1.0f", "", 0));
		g.parameterArray.put("Flash Progress",		new ParameterStructure(0, 32, 7, 6, 1, false, 1.0F, "%1.0f", "", 0));
		
		// The home coordinates share the 1e7 scale of Longitude and Latitude, so their raw values
		// are comparable. They are shown with seven decimals instead of six.
		g.parameterArray.put("Home Longitude",	new ParameterStructure(0, 48, 9,  1, 4, true, 1.0e7F, "%1.7f", "\u00b0", 0));
		g.parameterArray.put("Home Latitude",	new ParameterStructure(0, 48, 9,  5, 4, true, 1.0e7F, "%1.7f", "\u00b0", 0));
		// Memory Bank is a single unsigned byte whose text labels come from parameterChoice under
		// the same key.
		g.parameterArray.put("Memory Bank",		new ParameterStructure(0, 107, 3,  2, 1, false, 1.0F, "%1.0f", "", 0));
		// The license date uses a signed two-byte year at offset 1 and one-byte month and day at
		// offsets 3 and 4. License Type at offset 13 has its own choice labels.
		g.parameterArray.put("License Activate Year",		new ParameterStructure(0, 120, 18,  1, 2, true, 1.0F, "%1.0f", "", 0));
		g.parameterArray.put("License Activate Month",		new ParameterStructure(0, 120, 18,  3, 1, false, 1.0F, "%1.0f", "", 0));
		g.parameterArray.put("License Activate Day",		new ParameterStructure(0, 120, 18,  4, 1, false, 1.0F, "%1.0f", "", 0));
		g.parameterArray.put("License Type",		new ParameterStructure(0, 120, 18, 13, 1, false, 1.0F, "%1.0f", "", 0));
		
		// From here on most entries use the longer constructor form. After flags it adds the
		// survivesSleep, rangeLow, rangeHigh and description columns from the legend at the top.
		// Every such entry in this method passes 0 for survivesSleep and an empty description. The
		// per-axis hold and stiffness pairs sit 8 bytes apart, at offsets 2/4, 10/12 and 18/20,
		// and all share the range 0 to 500.
		g.parameterArray.put("Tilt Hold Strength",			new ParameterStructure(0,     82, 27,  2, 2, true,   1.0F, "%1.0f", "", 1, 0, 0, 500, ""));
		g.parameterArray.put("Tilt Stiffness",				new ParameterStructure(0,     82, 27,  4, 2, true,   1.0F, "%1.0f", "", 1, 0, 0, 500, ""));
		g.parameterArray.put("Roll Hold Strength",			new ParameterStructure(0,     82, 27, 10, 2, true,   1.0F, "%1.0f", "", 1, 0, 0, 500, ""));
		g.parameterArray.put("Roll Stiffness",				new ParameterStructure(0,     82, 27, 12, 2, true,   1.0F, "%1.0f", "", 1, 0, 0, 500, ""));
		g.parameterArray.put("Pan Hold Strength",			new ParameterStructure(0,     82, 27, 18, 2, true ,  1.0F, "%1.0f", "", 1, 0, 0, 500, ""));
		g.parameterArray.put("Pan Stiffness",				new ParameterStructure(0,     82, 27, 20, 2, true ,  1.0F, "%1.0f", "", 1, 0, 0, 500, ""));
		// Gyro Filter is one unsigned byte with range 1 to 30, well inside the 0 to 255 a byte can
		// hold.
		g.parameterArray.put("Gyro Filter",					new ParameterStructure(0,     82, 27, 26, 1, false,  1.0F, "%1.0f", "", 1, 0, 1, 30, ""));
		
		// In the angle limits record (group 83, id 12), Min Tilt Angle is the only entry with a
		// wholly negative range, -170 to -10. This is why the field is signed.
		g.parameterArray.put("Max Control Rate",			new ParameterStructure(0,     83, 12,  2, 2, true,   1.0F, "%1.0f", "\u00b0/s", 1, 0, 25, 500, ""));
		g.parameterArray.put("Max Tilt Angle",				new ParameterStructure(0,     83, 12,  6, 2, true,   1.0F, "%1.0f", "\u00b0", 1, 0, 10, 90, ""));
		g.parameterArray.put("Min Tilt Angle",				new ParameterStructure(0,     83, 12,  8, 2, true,   1.0F, "%1.0f", "\u00b0", 1, 0, -170, -10, ""));
		g.parameterArray.put("Max Roll Angle",				new ParameterStructure(0,     83, 12, 10, 2, true,   1.0F, "%1.0f", "\u00b0", 1, 0, 0, 90, ""));
		
		// Power Supply uses the short form with flags 1 and takes its labels from parameterChoice.
		// Voltage Calibration is the only entry in the table with flags 2. Calculated Cells has
		// flags 0.
		g.parameterArray.put("Power Supply",			new ParameterStructure(0,  91, 8, 4, 1, false, 1.0F, "%1.0f", "", 1));
		g.parameterArray.put("Voltage Calibration",		new ParameterStructure(0,  91, 8, 5, 2, true, 10.0F, "%1.1f", "%", 2));	// scale 10.0
		g.parameterArray.put("Calculated Cells",		new ParameterStructure(0,  91, 8, 7, 1, true, 1.0F, "%1.0f", "", 0));	// scale 1.0
		
		// The output filters are one-byte signed fields, each with range 1 to 30, in consecutive
		// offsets 4 to 7.
		g.parameterArray.put("Output Filter",			new ParameterStructure(0,  93, 18, 4, 1, true, 1.0F, "%1.0f", "", 1, 0, 1, 30, ""));
		g.parameterArray.put("Output Roll Filter",		new ParameterStructure(0,  93, 18, 5, 1, true, 1.0F, "%1.0f", "", 1, 0, 1, 30, ""));
		g.parameterArray.put("Output Tilt Filter",		new ParameterStructure(0,  93, 18, 6, 1, true, 1.0F, "%1.0f", "", 1, 0, 1, 30, ""));
		g.parameterArray.put("Output Pan Filter",		new ParameterStructure(0,  93, 18, 7, 1, true, 1.0F, "%1.0f", "", 1, 0, 1, 30, ""));
				
		// Manual Shutter has flags 3 and a choice list where only position 2, "Click", carries
		// text.
		g.parameterArray.put("Manual Shutter",			new ParameterStructure(0,  94, 3,  2, 1, false, 1.0F, "%1.0f", "", 3));
		
		// The remote channel maps are one-byte signed values with range -12 to 12. Offset 5 is
		// skipped between Pan and Mode. Radio Type at offset 11 is unsigned and uses the
		// eight-entry label list below.
		g.parameterArray.put("Map Remote Tilt",				new ParameterStructure(0,      96, 12,  2, 1, true,   1.0F, "%1.0f", "", 1, 0, -12, 12, ""));
		g.parameterArray.put("Map Remote Roll Trim",		new ParameterStructure(0,      96, 12,  3, 1, true,   1.0F, "%1.0f", "", 1, 0, -12, 12, ""));
		g.parameterArray.put("Map Remote Pan",				new ParameterStructure(0,      96, 12,  4, 1, true,   1.0F, "%1.0f", "", 1, 0, -12, 12, ""));
		g.parameterArray.put("Map Remote Mode",				new ParameterStructure(0,      96, 12,  6, 1, true,   1.0F, "%1.0f", "", 1, 0, -12, 12, ""));
		g.parameterArray.put("Map Remote Pan Rate",			new ParameterStructure(0,      96, 12,  7, 1, true,   1.0F, "%1.0f", "", 1, 0, -12, 12, ""));
		g.parameterArray.put("Map Remote Tilt Rate",		new ParameterStructure(0,      96, 12,  8, 1, true,   1.0F, "%1.0f", "", 1, 0, -12, 12, ""));
		g.parameterArray.put("Map Remote Shutter",			new ParameterStructure(0,      96, 12,  9, 1, true,   1.0F, "%1.0f", "", 1, 0, -12, 12, ""));
		g.parameterArray.put("Radio Type",				new ParameterStructure(0,  96, 12, 11, 1, false, 1.0F, "%1.0f", "", 1));
		
		// In group 97, id 15, Remote Rate Scale is the only two-byte field. It occupies offsets 5
		// and 6, so Pan Joystick Expo follows at 7, and offset 4 is not mapped here. Tilt Control
		// Mode uses the short form and gets Rate or Angle labels from parameterChoice.
		g.parameterArray.put("Tilt Joystick Window",			new ParameterStructure(0,      97, 15,  2, 1, false,   1.0F, "%1.0f", "\u03BCs", 1, 0, 0, 100, ""));
		g.parameterArray.put("Pan Joystick Window",				new ParameterStructure(0,      97, 15,  3, 1, false,   1.0F, "%1.0f", "\u03BCs", 1, 0, 0, 100, ""));
		g.parameterArray.put("Remote Rate Scale",				new ParameterStructure(0,      97, 15,  5, 2, true,   1.0F, "%1.0f", "\u00b0/s", 1, 0, 1, 200, ""));
		g.parameterArray.put("Pan Joystick Expo",				new ParameterStructure(0,      97, 15,  7, 1, true,   1.0F, "%1.0f", "%", 1, 0, 0, 100, ""));
		g.parameterArray.put("Tilt Joystick Expo",				new ParameterStructure(0,      97, 15,  8, 1, true,   1.0F, "%1.0f", "%", 1, 0, 0, 100, ""));
		g.parameterArray.put("Tilt Joystick Smoothing",			new ParameterStructure(0,      97, 15, 10, 1, false,   1.0F, "%1.0f", "", 1, 0, 0, 30, ""));
		g.parameterArray.put("Pan Joystick Smoothing",			new ParameterStructure(0,      97, 15, 11, 1, false,   1.0F, "%1.0f", "", 1, 0, 0, 30, ""));
		g.parameterArray.put("Tilt Control Mode",			new ParameterStructure(0,      97, 15, 12, 1, false,   1.0F, "%1.0f", "", 1));
		
		// Both trims use scale 10 with one decimal. Worked number: Pan Trim's ±180 × 10 = ±1800,
		// well inside a signed two-byte field.
		g.parameterArray.put("Roll Trim",				new ParameterStructure(0,	103,  8,  2, 2, true,   10.0F, "%1.1f", "\u00b0", 1, 0, -10, 10, ""));
		g.parameterArray.put("Pan Trim",				new ParameterStructure(0,	103,  8,  6, 2, true,   10.0F, "%1.1f", "\u00b0", 1, 0, -180, 180, ""));
		
		// Declination is one signed byte limited to ±45. Start Compass Cal has flags 3, and its
		// label list carries step and result texts at the higher positions.
		g.parameterArray.put("Declination",			new ParameterStructure(0,  104, 9,  2, 1, true, 1.0F, "%1.0f", "\u00b0", 1, 0, -45, 45, ""));
		g.parameterArray.put("Heading Assist",		new ParameterStructure(0,  104, 9,  7, 1, false, 1.0F, "%1.0f", "", 1));
		g.parameterArray.put("Start Compass Cal",	new ParameterStructure(0,  104, 9,  8, 1, false, 1.0F, "%1.0f", "", 3));
		
		// Tilt Mode and the speed-adjustment entry are one-byte unsigned choices. The smoothing
		// and window values are two-byte signed fields with numeric ranges.
		g.parameterArray.put("Tilt Mode",			new ParameterStructure(0,  106, 22,  2, 1, false, 1.0F, "%1.0f", "", 1));
		g.parameterArray.put("Pan Smoothing",		new ParameterStructure(0, 106, 22,  3, 2, true, 1.0F, "%1.0f", "", 1, 0, 1, 100, ""));
		g.parameterArray.put("Pan Window",			new ParameterStructure(0, 106, 22,  5, 2, true, 1.0F, "%1.0f", "", 1, 0, 0, 90, ""));
		g.parameterArray.put("Tilt Smoothing",		new ParameterStructure(0, 106, 22,  9, 2, true, 1.0F, "%1.0f", "", 1, 0, 1, 100, ""));
		g.parameterArray.put("Tilt Window",			new ParameterStructure(0, 106, 22, 11, 2, true, 1.0F, "%1.0f", "", 1, 0, 0, 90, ""));
		g.parameterArray.put("Pan/Tilt Remote Speed Adjustment",	new ParameterStructure(0, 106, 22, 17, 1, false, 1.0F, "%1.0f", "", 1));
		g.parameterArray.put("Gimbal Application",	new ParameterStructure(0, 106, 22, 21, 1, false, 1.0F, "%1.0f", "", 1));
		
		// The shaky-cam values are signed two-byte fields with range -100 to 100. Autotune
		// Progress has flags 0 and no range, unlike Autotune Percentage, whose range is 10 to 100
		// and which is listed in the Tuning set.
		g.parameterArray.put("Shaky-cam Pan",		new ParameterStructure(0, 109, 18,  2, 2, true, 1.0F, "%1.0f", "", 1, 0, -100, 100, ""));
		g.parameterArray.put("Shaky-cam Tilt",		new ParameterStructure(0, 109, 18,  4, 2, true, 1.0F, "%1.0f", "", 1, 0, -100, 100, ""));
		g.parameterArray.put("Setdown Sleep",		new ParameterStructure(0, 109, 18,  6, 1, false, 1.0F, "%1.0f", "", 1));
		g.parameterArray.put("Motion Booting",		new ParameterStructure(0, 109, 18, 13, 1, false, 1.0F, "%1.0f", "", 1));
		g.parameterArray.put("Autotune Start",		new ParameterStructure(0, 109, 18, 14, 1, false, 1.0F, "%1.0f", "", 3));
		g.parameterArray.put("Autotune Percentage",	new ParameterStructure(0, 109, 18, 15, 1, false, 1.0F, "%1.0f", "%", 1, 0, 10, 100, ""));
		g.parameterArray.put("Autotune Progress",	new ParameterStructure(0, 109, 18, 16, 1, false, 1.0F, "%1.0f", "%", 0));
		g.parameterArray.put("Jolt Rejection",		new ParameterStructure(0, 109, 18, 17, 1, false, 1.0F, "%1.0f", "", 1, 0, 0, 100, ""));
		
		// Group 110, id 34 is the largest record, mapped from offset 2 to 33. Two-byte scaled
		// fields come first, then mostly one-byte fields. Timelapse Interval is the only entry
		// whose range has a fractional bound, 0.1.
		g.parameterArray.put("Sensor Width",		new ParameterStructure(0, 110, 34,  2, 2, true,   10.0F, "%1.1f", "mm", 3));
		g.parameterArray.put("Sensor Height",		new ParameterStructure(0, 110, 34,  4, 2, true,   10.0F, "%1.1f", "mm", 3));
		g.parameterArray.put("Lens Focal Length",	new ParameterStructure(0, 110, 34,  6, 2, true,   10.0F, "%1.1f", "mm", 3));
		g.parameterArray.put("Frame Overlap",		new ParameterStructure(0, 110, 34,  8, 2, true,   10.0F, "%1.1f", "%", 3));
		g.parameterArray.put("Timelapse Interval",	new ParameterStructure(0, 110, 34, 10, 2, true,   10.0F, "%1.1f", "s", 1, 0, 0.1, 60, ""));
		g.parameterArray.put("Shutter Speed",		new ParameterStructure(0, 110, 34, 12, 2, true,   10.0F, "%1.1f", "s", 3));
		g.parameterArray.put("Shooting Mode",		new ParameterStructure(0, 110, 34, 14, 1, false, 1.0F, "%1.0f", "", 3));
		g.parameterArray.put("Shutter Type",		new ParameterStructure(0, 110, 34, 15, 1, false, 1.0F, "%1.0f", "", 1));
		g.parameterArray.put("Keyframe Index",		new ParameterStructure(0, 110, 34, 16, 1, false, 1.0F, "%1.0f", "", 3));
		g.parameterArray.put("Number of Keyframes", new ParameterStructure(0, 110, 34, 17, 1, false, 1.0F, "%1.0f", "", 3));
		g.parameterArray.put("Keyframe Tilt Degs",	new ParameterStructure(0, 110, 34, 18, 2, true,   10.0F, "%1.1f", "\u00b0", 3));
		g.parameterArray.put("Keyframe Pan Degs",	new ParameterStructure(0, 110, 34, 20, 2, true,   10.0F, "%1.1f", "\u00b0", 3));
		g.parameterArray.put("Keyframe Pan Revs",	new ParameterStructure(0, 110, 34, 22, 2, true,  1.0F, "%1.0f", "", 3));
		g.parameterArray.put("Keyframe Hours",		new ParameterStructure(0, 110, 34, 24, 1, false,    1.0F, "%1.0f", "Hrs", 3));
		g.parameterArray.put("Keyframe Minutes",	new ParameterStructure(0, 110, 34, 25, 1, false,	 1.0F, "%1.0f", "Mins", 3));
		g.parameterArray.put("Keyframe Seconds",	new ParameterStructure(0, 110, 34, 26, 1, false,	 1.0F, "%1.0f", "Secs", 3));
		// Keyframe Set Here is a signed byte. Its choice list is the one list with real text at
		// position 0.
		g.parameterArray.put("Keyframe Set Here",	new ParameterStructure(0, 110, 34, 27, 1, true,		 1.0F, "%1.0f", "", 3));
		g.parameterArray.put("Tilt Curve Fit",		new ParameterStructure(0, 110, 34, 28, 1, false, 1.0F, "%1.0f", "", 3));
		g.parameterArray.put("Pan Curve Fit",		new ParameterStructure(0, 110, 34, 29, 1, false, 1.0F, "%1.0f", "", 3));
		g.parameterArray.put("Timelapse Preview",	new ParameterStructure(0, 110, 34, 30, 1, false, 1.0F, "%1.0f", "", 3));
		// Target Clip FPS is limited to 1 to 255, the full non-zero span of one unsigned byte. It
		// is the only flags 3 entry that also carries a range.
		g.parameterArray.put("Target Clip FPS",	new ParameterStructure(0, 110, 34, 31, 1, false, 1.0F, "%1.0f", "", 3, 0, 1, 255, ""));
		g.parameterArray.put("Pointing Accuracy",new ParameterStructure(0, 110, 34, 32, 1, false, 10.0F, "%1.1f", "\u00b0", 3));
		g.parameterArray.put("Aux Port Function",	new ParameterStructure(0, 110, 34, 33, 1, false, 1.0F, "%1.0f", "", 1));
		
		// Worked number for Target Height Offset: 320 × scale 100 = 32000, which stays under the
		// signed two-byte limit of 32767.
		g.parameterArray.put("Target Mode",				new ParameterStructure(0, 111, 7,  2, 1, false, 1.0F, "%1.0f", "", 1));
		g.parameterArray.put("Target Enable",			new ParameterStructure(0, 111, 7,  3, 1, false, 1.0F, "%1.0f", "", 1));
		g.parameterArray.put("Target Height Offset",	new ParameterStructure(0, 111, 7,  4, 2, true, 100.0F, "%1.2f", "m", 1, 0, -320, 320, ""));
		g.parameterArray.put("Target Here",				new ParameterStructure(0, 111, 7,  6, 1, false, 1.0F, "%1.0f", "", 1));
		
		// Logging Rate's choice labels are the numbers "5", "10" and "25" as text, shown beside
		// the Hz unit.
		g.parameterArray.put("Logging Rate",		new ParameterStructure(0, 112, 4,  2, 1, false, 1.0F, "%1.0f", "Hz", 1));
		g.parameterArray.put("Data Logging",		new ParameterStructure(0, 112, 4,  3, 1, false, 1.0F, "%1.0f", "", 1));
		
		g.parameterArray.put("Mimic Mode",		new ParameterStructure(0, 113, 3,  2, 1, false, 1.0F, "%1.0f", "", 1));
		
		// Puck identity fields all use flags 3. Serial number and hardware revision are four-byte
		// unsigned values.
		g.parameterArray.put("Puck Serial Number",		new ParameterStructure(0, 119, 14,  2, 4, false, 1.0F, "%1.0f", "", 3));
		g.parameterArray.put("Puck Hardware Rev",		new ParameterStructure(0, 119, 14,  6, 4, false, 1.0F, "%1.0f", "", 3));
		g.parameterArray.put("Puck Calibration Year",	new ParameterStructure(0, 119, 14, 10, 2, true, 1.0F, "%1.0f", "", 3));
		g.parameterArray.put("Puck Calibration Month",	new ParameterStructure(0, 119, 14, 12, 1, false, 1.0F, "%1.0f", "", 3));
		g.parameterArray.put("Puck Calibration Day",	new ParameterStructure(0, 119, 14, 13, 1, false, 1.0F, "%1.0f", "", 3));
		
		// The PC date uses the same layout as the license and puck calibration dates: a signed
		// two-byte year followed by one-byte month and day.
		g.parameterArray.put("PC Year",					new ParameterStructure(0, 123, 6, 2, 2, true, 1.0F, "%1.0f", "", 3));
		g.parameterArray.put("PC Month",				new ParameterStructure(0, 123, 6, 4, 1, false, 1.0F, "%1.0f", "", 3));
		g.parameterArray.put("PC Day",					new ParameterStructure(0, 123, 6, 5, 1, false, 1.0F, "%1.0f", "", 3));
		
		// The fault-name list has sixteen entries. The last four are empty strings.
		String[] mfNames = {"Accelerometer", "Gyro", "Compass", "Barometer", "GPS", "Battery", "Attitude", "Bluetooth", "Drive", "Calibration", "Gimbal", "Config","", "", "", ""};
		// The leading 7 here is the same first argument given to the Status, Compass, Radio, GPS
		// and Position indicators below.
		g.machineFail = new MachineFailStructure(7, 4, 31, 2, mfNames);
		
		// Text choices for enumerated parameters, keyed by parameter name
		
		g.parameterChoice.put("Memory Bank", new String [] {"", "A", "B", "C"});
		// Most label arrays keep position 0 as an empty string, so the first visible label sits at
		// position 1. Timelapse Preview uses a single space at 0 instead, and Keyframe Set Here
		// puts text there.
		g.parameterChoice.put("Gimbal Application", new String [] {"", "Handheld", "Airborne"});
		g.parameterChoice.put("Radio Type", new String [] {"", "DSM2 1024", "DSM2 2048", "DSMX 1024", "DSMX 2048", "SBUS", "PPM Graupner", "M\u014dVI Controller"});
		g.parameterChoice.put("Tilt Mode", new String [] {"", "Smooth Lock", "Majestic Angle"});
		g.parameterChoice.put("Pan/Tilt Remote Speed Adjustment", new String [] {"", "Combined", "Independent"});

		g.parameterChoice.put("Tilt Axis Control", new String [] {"", "Normal", "Joint Angle", "Gyro Rate", "Disabled", "Joint Rate"});
		g.parameterChoice.put("Roll Axis Control", new String [] {"", "Normal", "Joint Angle", "Gyro Rate", "Disabled", "Joint Rate"});
		g.parameterChoice.put("Pan Axis Control", new String [] {"", "Normal", "Joint Angle", "Gyro Rate", "Disabled", "Joint Rate"});
		
		g.parameterChoice.put("Heading Assist", new String [] {"", "Off", "Fixed mount", "GPS", "Compass"});
		// Start Compass Cal has eleven entries, with blanks at positions 0 and 1, so its first
		// text, "Run", is at position 2.
		g.parameterChoice.put("Start Compass Cal", new String [] {"", "", "Run", "Face North Pitch +180", "Pitch -180", "Level Face East", "Roll +180", "Roll -180", "WAIT...", "CAL BAD", "CAL GOOD"});
		g.parameterChoice.put("GPS Assist", new String [] {"", "Off", "On"});
		g.parameterChoice.put("Setdown Sleep", new String [] {"", "Off", "On"});
		
		g.parameterChoice.put("Roll Actuator Notch", new String [] {"", "Off", "On"});
		g.parameterChoice.put("Tilt Actuator Notch", new String [] {"", "Off", "On"});
		g.parameterChoice.put("Joint Cal", new String [] {"", "Off", "Set"});
		g.parameterChoice.put("Motion Booting", new String [] {"", "Off", "On"});
		
		// Shooting Mode has sixteen entries: a blank at position 0 followed by fifteen labels.
		g.parameterChoice.put("Shooting Mode", new String [] {"", "Normal", "Shoot level", "Shoot down", "TL static", "Timelapse", "TL step", "2x2", "3x3", "4x4", "1xPano", "2xPano", "3xPano", "4xPano", "Down-hemi", "Sphere"});
		g.parameterChoice.put("Shutter Type", new String [] {"", "Pulsed", "Latched", "Camera I/F"});
		// Like Autotune Start, Target Here and Calibration Start, this list leaves positions 0 and
		// 1 blank and has text only at position 2.
		g.parameterChoice.put("Manual Shutter", new String [] {"", "", "Click"});
		g.parameterChoice.put("Logging Rate", new String [] {"", "5", "10", "25"});
		g.parameterChoice.put("Data Logging", new String [] {"", "Off", "On"});
		
		g.parameterChoice.put("Autotune Start", new String[] {"", "", "Running"});
		
		g.parameterChoice.put("Aux Port Function", new String[] {"", "UART", "Shutter"});
	
		g.parameterChoice.put("License Type", new String[] {"", "", "M10/M15", "M5"});
		
		g.parameterChoice.put("Calibration Select", new String[] {"", "Accel", "Cross-axis", "Cross-axis inv", "Tempco", "Puck report", "GCU report"});
		g.parameterChoice.put("Calibration Start", new String[] {"", "", "Running"});
		
		g.parameterChoice.put("Target Mode", new String[] {"", "Position", "Pos+Alt"});
		g.parameterChoice.put("Target Enable", new String[] {"", "Off", "On"});
		g.parameterChoice.put("Target Here", new String[] {"", "", "Set"});

		g.parameterChoice.put("Tilt Control Mode", new String[] {"", "Rate", "Angle"});
		g.parameterChoice.put("Roll Control Mode", new String[] {"", "Rate", "Angle"});
		g.parameterChoice.put("Roll Joint Gain Schedule", new String[] {"", "Off", "On"});
		
		g.parameterChoice.put("Power Supply", new String[] {"", "LiPo", "External"});
		g.parameterChoice.put("Mimic Mode", new String[] {"", "Direct", "Level Roll", "Majestic Pan", "Maj Pan&Tilt"});
		g.parameterChoice.put("Timelapse Preview", new String[] {" ", "Off", "On"});
		g.parameterChoice.put("Keyframe Set Here", new String[] {"Slewing...", "", "Set"});
		g.parameterChoice.put("Tilt Curve Fit", new String[] {"", "Linear", "Cubic"});
		g.parameterChoice.put("Pan Curve Fit", new String[] {"", "Linear", "Cubic"});
		

		// Indicators here into the list	
		g.indicatorArray.add(new IndicatorStructure(7, 5, 7, null, "Status",
				new String[] {"BOOT", "ERROR", "ALIVE", "RUNNING", "BATT FLAT", "SETDOWN"}, 
				new int[] {R.drawable.status_box_red, R.drawable.status_box_red, R.drawable.status_box_grey, R.drawable.status_box_cyan, R.drawable.status_box_red, R.drawable.status_box_cyan})); 
		
		// Each indicator gets two arrays of equal length, labels and drawables, so every label has
		// a drawable at the same position. Status above has six of each, and the two-state
		// indicators have two of each.
		g.indicatorArray.add(new IndicatorStructure(7, 0, 1, null, "Compass", 
				new String[] {"GOOD", "ERROR"}, 
				new int[] {R.drawable.status_box_cyan, R.drawable.status_box_red})); 
			
		g.indicatorArray.add(new IndicatorStructure(7, 2, 1, null, "Radio",
				new String[] {"GOOD", "LOS"}, 
				new int[] {R.drawable.status_box_cyan, R.drawable.status_box_grey})); 	
	
		g.indicatorArray.add(new IndicatorStructure(7, 1, 1, null, "GPS",
				new String[] {"GOOD", "NO LOCK"}, 
				new int[] {R.drawable.status_box_cyan, R.drawable.status_box_grey})); 
	
		g.indicatorArray.add(new IndicatorStructure(7, 3, 1, null, "Position",
				new String[] {"NO LOCK", "LOCK"}, 
				new int[] {R.drawable.status_box_grey, R.drawable.status_box_cyan})); 	
		
		// The Mode indicator and the two after it use 6 as their first argument. All four Mode
		// labels share the cyan drawable.
		g.indicatorArray.add(new IndicatorStructure(6, 1, 7, null, "Mode",
				new String[] {"NORMAL", "HEADTRACK", "TARGET", "SEQUENCE" }, 
				new int[] {R.drawable.status_box_cyan, R.drawable.status_box_cyan, R.drawable.status_box_cyan, R.drawable.status_box_cyan})); 
		
		g.indicatorArray.add(new IndicatorStructure(6, 4, 3, null, "Drive",
				new String[] {"GOOD", "ERROR"}, 
				new int[] {R.drawable.status_box_cyan, R.drawable.status_box_red})); 
		
		g.indicatorArray.add(new IndicatorStructure(6, 6, 3, null, "IMU",
				new String[] {"GOOD", "ERROR"}, 
				new int[] {R.drawable.status_box_cyan, R.drawable.status_box_red})); 

		
		// Progress bars here into the array list
		g.progressBarArray.add(new ProgressBarStructure("Battery Voltage", null, "BATT", "V", "%1.1f", 8.0F, 17.0F, 14.0F, 14.0F, R.drawable.status_progress_bar_red, R.drawable.status_progress_bar_red, R.drawable.status_progress_bar, 40, 42, 150));
		// A bar names its parameter by the same key as parameterArray, but its format can differ
		// from the parameter's own. For example, Battery Voltage uses %1.1f here and %1.2f in the
		// table, and Temperature uses %1.0f here and %1.1f there.
		g.progressBarArray.add(new ProgressBarStructure("GPS Satellites", null, "SATS", "", "%1.0f", 0.0F, 12.0F, 6.0F, 6.0F, R.drawable.status_progress_bar_red, R.drawable.status_progress_bar_red, R.drawable.status_progress_bar, 40, 24, 120));
		// The Temperature bar lists its three drawables in the opposite order to the battery and
		// satellite bars, with the red one last.
		g.progressBarArray.add(new ProgressBarStructure("Temperature", null, "TEMP", "C", "%1.0f", -20.0F, 70.0F, 55.0F, 55.0F, R.drawable.status_progress_bar, R.drawable.status_progress_bar, R.drawable.status_progress_bar_red, 40, 36, 120));
		
	
		// The bare 100 is an int literal, which Java widens to float for this argument.
		g.progressBarArray.add(new ProgressBarStructure("Timelapse Progress", null, "TL", "%", "%1.0f", 0.0F, 100, 55.0F, 55.0F, R.drawable.status_progress_bar, R.drawable.status_progress_bar, R.drawable.status_progress_bar, 40, 52, 200));

		// The menu IDs and their labels
		g.menuArray.put(R.id.menu_bootstrap_controller, "Update Firmware");
		// menuArray pairs Android resource IDs with the text label shown for each menu entry.
		g.menuArray.put(R.id.menu_write_config, "Write Settings"); 
		g.menuArray.put(R.id.menu_read_config, "Read Settings");
		g.menuArray.put(R.id.menu_default_config, "Default Settings");
		g.menuArray.put(R.id.menu_read_controller_factorycal, "Restore Factory Cal");
		g.menuArray.put(R.id.menu_bind_spektrum, "Bind Radio");	
		g.menuArray.put(R.id.menu_autotune, "Autotune");
		g.menuArray.put(R.id.menu_reset_controller, "Reset Controller");
		g.menuArray.put(R.id.menu_compass_cal, "Compass Calibration");
		g.menuArray.put(R.id.menu_save_config, "Save Settings");
		g.menuArray.put(R.id.menu_load_config, "Load Settings");
		
		// The order array names eight sets, and each one has a matching parameterSets key below,
		// so a renamed set must change in both places. Every name listed in these sets has flags 1
		// or 3 in parameterArray.
		g.parameterSetOrder = new String[] {"Tuning", "Majestic Config", "General", "Remote Operator Config", "Remote Controller Config", "Timelapse", "Target", "Expert"};
		g.parameterSets.put("Tuning", new String[] {"Pan Stiffness", "Roll Stiffness", "Tilt Stiffness", "Autotune Percentage"});
		g.parameterSets.put("Majestic Config", new String[] {"Pan Smoothing", "Pan Window", "Tilt Mode", "Tilt Smoothing", "Tilt Window"});
		g.parameterSets.put("General", new String[] {"Gimbal Application", "Roll Trim", "Pan Trim", "Max Tilt Angle", "Min Tilt Angle"});
		g.parameterSets.put("Remote Operator Config", new String[] {"Pan Joystick Smoothing", "Pan Joystick Expo", "Pan Joystick Window", "Tilt Joystick Smoothing", "Tilt Joystick Expo", "Tilt Joystick Window", "Pan/Tilt Remote Speed Adjustment", "Remote Rate Scale", "Tilt Control Mode","Mimic Mode"});
		g.parameterSets.put("Remote Controller Config", new String[] {"Radio Type", "Map Remote Mode", "Map Remote Pan", "Map Remote Pan Rate", "Map Remote Tilt", "Map Remote Tilt Rate", "Map Remote Roll Trim", "Map Remote Shutter", "Shutter Type"});
		// The Timelapse set holds sixteen names. All come from group 110 except Manual Shutter,
		// which comes from group 94.
		g.parameterSets.put("Timelapse", new String[] {"Shooting Mode", "Number of Keyframes", "Keyframe Index", "Keyframe Tilt Degs", "Keyframe Pan Degs", "Keyframe Pan Revs", "Keyframe Hours", "Keyframe Minutes", "Keyframe Seconds", "Keyframe Set Here", "Tilt Curve Fit", "Pan Curve Fit",  "Timelapse Interval", "Target Clip FPS", "Timelapse Preview", "Manual Shutter"});
		g.parameterSets.put("Target", new String[] {"Target Mode", "Target Enable", "Target Height Offset", "Target Here"});
		// The Expert set holds twenty-one names, drawn from many different groups.
		g.parameterSets.put("Expert", new String[] {"Heading Assist", "Declination", "Motion Booting", "Setdown Sleep","Aux Port Function", "Pan Hold Strength", "Roll Hold Strength","Tilt Hold Strength", "Gyro Filter", "Output Filter","Output Pan Filter", "Output Roll Filter", "Output Tilt Filter", "Max Control Rate","Max Roll Angle", "Jolt Rejection", "Shaky-cam Pan", "Shaky-cam Tilt", "Logging Rate", "Data Logging", "Power Supply"});
		
		// A list of parameters from each programmable charset
		
		g.chartSetParameters.put("Attitude",new String [] {"Roll", "Pitch", "Yaw"});
		// Each chart set is spread over six maps under one shared key. The attribs value equals
		// the group number of the set's parameters: Attitude's 22 matches the group of Roll, Pitch
		// and Yaw. Yaw is given a scale of 50, against 10 for the other two.
		g.chartSetScales.put("Attitude", new float [] {10.0F, 10.0F, 50.0F});
		g.chartSetOffsets.put("Attitude", new float [] {0.0F, 0.0F, 0.0F});
		g.chartSetMap.put("Attitude", new int [] {0, 1, 2});
		g.chartSetAutoOffsets.put("Attitude", new boolean [] {false, false, false});
		g.chartSetEnable.put("Attitude", new boolean [] {true, true, true});
		g.chartSetAttribs.put("Attitude", 22);

        // The attribs value 9 matches group 9 of the three motor entries.
        g.chartSetParameters.put("Motors",new String [] {"Motor Tilt", "Motor Roll", "Motor Pan"});
		g.chartSetScales.put("Motors", new float [] {20.0F, 20.0F, 20.0F});
		g.chartSetOffsets.put("Motors", new float [] {0.0F, 0.0F, 0.0F});
		g.chartSetMap.put("Motors", new int [] {0, 1, 2});
		g.chartSetAutoOffsets.put("Motors", new boolean [] {false, false, false});
		g.chartSetEnable.put("Motors", new boolean [] {true, true, true});
		g.chartSetAttribs.put("Motors", 9);
		
		// Charge Used, at position 1, is the only line disabled in this set. The four offsets
		// differ per line, from -10 to -5000.
		g.chartSetParameters.put("General",new String [] {"Battery Voltage", "Charge Used", "Temperature", "Pressure"});
		g.chartSetScales.put("General", new float [] {2.0F, 1000.0F, 5.0F, 50.0F});
		g.chartSetOffsets.put("General", new float [] {-10.0F, -5000.0F, -50.0F, -900.0F});
		g.chartSetMap.put("General", new int [] {0, 1, 2, 3});
		g.chartSetAutoOffsets.put("General", new boolean [] {false, false, false, false});
		g.chartSetEnable.put("General", new boolean [] {true, false, true, true});
		g.chartSetAttribs.put("General", 1);

		// The attribs value 8 matches group 8 of the RC command entries. Each line uses the same
		// scale of 100 and offset of -1500.
		g.chartSetParameters.put("Radio",new String [] {"RC cmd Mode", "RC cmd Tilt", "RC cmd Pan", "RC cmd Roll Trim", "RC cmd Pan Rate", "RC cmd Tilt Rate", "RC cmd Shutter"});
		g.chartSetScales.put("Radio", new float [] {100.0F, 100.0F, 100.0F, 100.0F, 100.0F, 100.0F, 100.0F, 100.0F});
		g.chartSetOffsets.put("Radio", new float [] {-1500.0F, -1500.0F, -1500.0F, -1500.0F, -1500.0F, -1500.0F, -1500.0F, -1500.0F});
		g.chartSetMap.put("Radio", new int [] {0, 1, 2, 3, 4, 5, 6, 7});
		g.chartSetAutoOffsets.put("Radio", new boolean [] {false, false, false, false, false, false, false, false});
		g.chartSetEnable.put("Radio", new boolean [] {true, true, true, true, true, true, true, true});
		g.chartSetAttribs.put("Radio", 8);

		// The attribs value 27 matches group 27 of the target position entries.
		g.chartSetParameters.put("Target",new String [] {"Target Position North", "Target Position East", "Target Position Up"});
		g.chartSetScales.put("Target", new float [] {5.0F, 5.0F, 5.0F});
		g.chartSetOffsets.put("Target", new float [] {0.0F, 0.0F, 0.0F});
		g.chartSetMap.put("Target", new int [] {0, 1, 2});
		g.chartSetAutoOffsets.put("Target", new boolean [] {false, false, false});
		g.chartSetEnable.put("Target", new boolean [] {true, true, true});
		g.chartSetAttribs.put("Target", 27);

		// The attribs value 4 matches group 4 of the GPS entries. Latitude is listed before
		// Longitude here, the reverse of the table order.
		g.chartSetParameters.put("GPS",new String [] {"Latitude", "Longitude", "GPS Altitude", "GPS Ground Speed", "GPS Hacc", "GPS Vacc", "GPS Sacc"});
		g.chartSetScales.put("GPS", new float [] {10.0F, 10.0F, 10.0F, 10.0F, 10.0F, 10.0F, 10.0F, 10.0F});
		g.chartSetOffsets.put("GPS", new float [] {0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F});
		g.chartSetMap.put("GPS", new int [] {0, 1, 2, 3, 4, 5, 6, 7});
		g.chartSetAutoOffsets.put("GPS", new boolean [] {false, false, false, false, false, false, false, false});
		g.chartSetEnable.put("GPS", new boolean [] {true, true, true, true, true, true, true, true});
		g.chartSetAttribs.put("GPS", 4);

	}

}
