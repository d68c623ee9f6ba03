/*
 * Registers on the passed Globals object every parameter this firmware exposes, then fills the
 * structures that refer back to those parameters by name: parameter sets and their display order,
 * choice labels, status indicators, progress bars, a machine-fail label list and chart sets, plus
 * menu labels and two strings. The parameter table is filled first. Every later section quotes
 * parameter keys as exact strings, so a renamed key must be renamed wherever it is quoted. Entries
 * guarded by Globals.ENG are registered only when that flag is true, while the sets, choices and
 * chart sets that quote some of them are added either way. The method only puts, adds and assigns
 * into the Globals object and clears nothing first.
 */
package com.renrilin.service;

import com.dalvebex.ff_movi_cr.R;

/**
 * Has no fields of its own, so all state this implementation sets up lives in the Globals instance
 * handed to its single method.
 */
public class Firmware8_1 implements Globals.Firmware {
 /**
  * Works strictly top to bottom: parameters, sets, set order, indicators, progress bars, menu
  * labels, machine-fail labels, choice labels, chart sets. The later sections only hold key
  * strings, so the order matters only for readability. Keeping the parameter block first still
  * makes it easy to check that every quoted name was put above.
  */
 @Override
 public void populateChartsetsAndParameters(Globals g) {
  // Assigned as a literal string and never parsed here, so whatever consumes fwAddress receives
  // exactly these characters.
  g.fwAddress = "0x0C00";

  g.aboutTitle = "Freefly Logger";

  // Every ParameterStructure here starts with 0. Entries with the same second argument always
  // share the same third argument, as all group 7 entries share 13. Within a group, the fourth
  // argument steps by the fifth: Accel Body X, Y and Z sit at 1, 3 and 5 with width 2. In every
  // entry the fourth plus the fifth never exceeds the third. The seventh argument is usually a
  // power of ten whose zero count matches the decimals in the format, as 100 goes with "%1.2f".
  g.parameterArray.put("Accel Body X", new ParameterStructure(0,                  7,              13, (byte)1,    2, true,    100,      "%1.2f",       "m/s\u00B2",		0));
  // The Filt variants of group 7 follow the raw axes at 7, 9 and 11. The last one ends at 11 + 2 =
  // 13, exactly the group's third argument, so a new two-wide entry in this group would have
  // nowhere to sit without changing that 13.
  g.parameterArray.put("Accel Body X Filt", new ParameterStructure(0,                  7,              13, (byte)7,    2, true,    100,      "%1.2f",       "m/s\u00B2",		0));
  g.parameterArray.put("Accel Body Y", new ParameterStructure(0,                  7,              13, (byte)3,    2, true,    100,      "%1.2f",       "m/s\u00B2",		0));
  g.parameterArray.put("Accel Body Y Filt", new ParameterStructure(0,                  7,              13, (byte)9,    2, true,    100,      "%1.2f",       "m/s\u00B2",		0));
  g.parameterArray.put("Accel Body Z", new ParameterStructure(0,                  7,              13, (byte)5,    2, true,    100,      "%1.2f",       "m/s\u00B2",		0));
  g.parameterArray.put("Accel Body Z Filt", new ParameterStructure(0,                  7,              13, (byte)11,    2, true,    100,      "%1.2f",       "m/s\u00B2",		0));
  // Keys are put in alphabetical order, not grouped by layout, so members of one group are
  // scattered through the list. Group 23 holds North, East and Up at 1, 3 and 5, the Filt versions
  // at 7, 9 and 11, and GPS Accel North, East and Up at 13, 15 and 17. These nine entries end at
  // 19, well below the third argument 31.
  g.parameterArray.put("Accel East", new ParameterStructure(0,                  23,              31, (byte)3,    2, true,    100,      "%1.2f",       "m/s\u00B2",		0));
  g.parameterArray.put("Accel East Filt", new ParameterStructure(0,                  23,              31, (byte)9,    2, true,    100,      "%1.2f",       "m/s\u00B2",		0));
  // A Globals.ENG guard leaves the key out of parameterArray when the flag is false. Several
  // parameter sets and choice lists further down still quote guarded names unconditionally, so
  // they can name keys this method never registered.
  if(Globals.ENG)
   g.parameterArray.put("Accel East Offset", new ParameterStructure(0,                  11,              17, (byte)9,    2, true,    1000,      "%1.3f",       "m/s\u00B2",		0));
  if(Globals.ENG)
   g.parameterArray.put("Accel Freq", new ParameterStructure(0,                  11,              17, (byte)15,    2, true,    100,      "%1.2f",       "Hz",		0));
  // Group 84 mixes guarded tuning values with the unguarded radio entries Priority, Channel
  // Number, Power Level and Bind ID. Its tenth argument differs between them, 1 for the K values
  // and 0 for the radio ones, so the tenth argument is not fixed per group.
  if(Globals.ENG)
   g.parameterArray.put("Accel K1", new ParameterStructure(0,                  84,              17, (byte)2,    2, true,    10000,      "%1.4f",       "",		1));
  if(Globals.ENG)
   g.parameterArray.put("Accel K2", new ParameterStructure(0,                  84,              17, (byte)4,    2, true,    100,      "%1.2f",       "",		1));
  // Group 11 packs Accel X, Y and Z at 1, 3 and 5, the three offsets at 7, 9 and 11, magnitude at
  // 13 and frequency at 15, ending at 15 + 2 = 17. Only X, Y, Z and Magnitude are registered when
  // Globals.ENG is false, which leaves gaps at 7–12 and 15–16.
  g.parameterArray.put("Accel Magnitude", new ParameterStructure(0,                  11,              17, (byte)13,    2, true,    1000,      "%1.3f",       "g",		0));
  g.parameterArray.put("Accel North", new ParameterStructure(0,                  23,              31, (byte)1,    2, true,    100,      "%1.2f",       "m/s\u00B2",		0));
  g.parameterArray.put("Accel North Filt", new ParameterStructure(0,                  23,              31, (byte)7,    2, true,    100,      "%1.2f",       "m/s\u00B2",		0));
  if(Globals.ENG)
   g.parameterArray.put("Accel North Offset", new ParameterStructure(0,                  11,              17, (byte)7,    2, true,    1000,      "%1.3f",       "m/s\u00B2",		0));
  if(Globals.ENG)
   g.parameterArray.put("Accel Pred X", new ParameterStructure(0,                  6,              15, (byte)9,    2, true,    1000,      "%1.3f",       "g",		0));
  if(Globals.ENG)
   g.parameterArray.put("Accel Pred Y", new ParameterStructure(0,                  6,              15, (byte)11,    2, true,    1000,      "%1.3f",       "g",		0));
  if(Globals.ENG)
   g.parameterArray.put("Accel Pred Z", new ParameterStructure(0,                  6,              15, (byte)13,    2, true,    1000,      "%1.3f",       "g",		0));
  // Group 29 uses only four-wide slots: LSB Per g at 1, LSB Per t at 5, LSB Per Deg Per Sec at 9,
  // Accel Prescale at 13 and Compass Prescale at 17. The last one ends at 17 + 4 = 21, the group's
  // third argument.
  g.parameterArray.put("Accel Prescale", new ParameterStructure(0,                  29,              21, (byte)13,    4, true,    1,      "%1.0f",       "",		0));
  // Group 101 starts at 2 rather than 1. It holds X/Y/Z Max at 2, 4 and 6, Min at 8, 10 and 12,
  // Offset Tempco at 14, 16 and 18, Scale Tempco at 20, 22 and 24, and Temp Ref at 26. That ends
  // at 28, its third argument, and every member is Globals.ENG-only.
  if(Globals.ENG)
   g.parameterArray.put("Accel Temp Ref", new ParameterStructure(0,                  101,              28, (byte)26,    2, true,   10,      "%1.1f",       "",		2));
  g.parameterArray.put("Accel Up", new ParameterStructure(0,                  23,              31, (byte)5,    2, true,    100,      "%1.2f",       "m/s\u00B2",		0));
  g.parameterArray.put("Accel Up Filt", new ParameterStructure(0,                  23,              31, (byte)11,    2, true,    100,      "%1.2f",       "m/s\u00B2",		0));
  if(Globals.ENG)
   g.parameterArray.put("Accel Up Offset", new ParameterStructure(0,                  11,              17, (byte)11,    2, true,    1000,      "%1.3f",       "m/s\u00B2",		0));
  // The column spacing differs from the lines around it, but the argument order is the same. Only
  // the position in the list matters, not the alignment.
  g.parameterArray.put("Accel X", new ParameterStructure(0,               11,              17, (byte)1,    2, true, 1000,   "%1.3f",    "g",   0));
  if(Globals.ENG)
   g.parameterArray.put("Accel X Max", new ParameterStructure(0,                  101,              28, (byte)2,    2, true,    1,      "%1.0f",       "",		2));
  if(Globals.ENG)
   g.parameterArray.put("Accel X Min", new ParameterStructure(0,                  101,              28, (byte)8,    2, true,    1,      "%1.0f",       "",		2));
  if(Globals.ENG)
   g.parameterArray.put("Accel X Offset Tempco", new ParameterStructure(0,                  101,              28, (byte)14,    2, true,    100,      "%1.2f",       "",		2));
  // Scale Tempco pairs 100000 with "%1.5f": five zeros with five decimals, the widest such pairing
  // in group 101.
  if(Globals.ENG)
   g.parameterArray.put("Accel X Scale Tempco", new ParameterStructure(0,                  101,              28, (byte)20,    2, true,    100000,      "%1.5f",       "",		2));
  g.parameterArray.put("Accel Y", new ParameterStructure(0,               11,              17, (byte)3,    2, true, 1000,   "%1.3f",    "g",   0));
  if(Globals.ENG)
   g.parameterArray.put("Accel Y Max", new ParameterStructure(0,                  101,              28, (byte)4,    2, true,    1,      "%1.0f",       "",		2));
  if(Globals.ENG)
   g.parameterArray.put("Accel Y Min", new ParameterStructure(0,                  101,              28, (byte)10,    2, true,    1,      "%1.0f",       "",		2));
  if(Globals.ENG)
   g.parameterArray.put("Accel Y Offset Tempco", new ParameterStructure(0,                  101,              28, (byte)16,    2, true,    100,      "%1.2f",       "",		2));
  if(Globals.ENG)
   g.parameterArray.put("Accel Y Scale Tempco", new ParameterStructure(0,                  101,              28, (byte)22,    2, true,    100000,      "%1.5f",       "",		2));
  g.parameterArray.put("Accel Z", new ParameterStructure(0,               11,              17, (byte)5,    2, true, 1000,   "%1.3f",    "g",   0));
  if(Globals.ENG)
   g.parameterArray.put("Accel Z Max", new ParameterStructure(0,                  101,              28, (byte)6,    2, true,    1,      "%1.0f",       "",		2));
  if(Globals.ENG)
   g.parameterArray.put("Accel Z Min", new ParameterStructure(0,                  101,              28, (byte)12,    2, true,    1,      "%1.0f",       "",		2));
  if(Globals.ENG)
   g.parameterArray.put("Accel Z Offset Tempco", new ParameterStructure(0,                  101,              28, (byte)18,    2, true,    100,      "%1.2f",       "",		2));
  if(Globals.ENG)
   g.parameterArray.put("Accel Z Scale Tempco", new ParameterStructure(0,                  101,              28, (byte)24,    2, true,    100000,      "%1.5f",       "",		2));
  // This is a one-wide entry in group 105. That group also holds the GPS K values at 2, 6 and 8,
  // Hacc Threshold at 16, this at 18, GPS Velocity Filter at 19 and GPS Assist at 20, ending at
  // 21.
  if(Globals.ENG)
   g.parameterArray.put("Accelerometer Filter", new ParameterStructure(0,                  105,              21, (byte)18,    1, true,   1,      "%1.0f",       "",		1));
  // Group 28 lays out nine one-wide flags back to back: accelerometer X/Y/Z at 1–3, compass X/Y/Z
  // at 4–6, and gyro roll, pitch and yaw at 7, 8 and 9, ending at 10. The sixth argument is false
  // here. It does not track width elsewhere: Bind ID is four wide with false, and Declination is
  // one wide with true.
  g.parameterArray.put("Accelerometer Invert X", new ParameterStructure(0,                  28,              10, (byte)1,    1, false,    1,      "%1.0f",       "",		0));
  g.parameterArray.put("Accelerometer Invert Y", new ParameterStructure(0,                  28,              10, (byte)2,    1, false,    1,      "%1.0f",       "",		0));
  g.parameterArray.put("Accelerometer Invert Z", new ParameterStructure(0,                  28,              10, (byte)3,    1, false,    1,      "%1.0f",       "",		0));
  // Group 25 holds seven four-wide values: North 1, East 5, Altitude 9, GPS North 13, GPS East 17,
  // GPS Altitude 21 and Barometric Altitude 25. These end at 29, and all seven make up the
  // Position chart set near the end.
  g.parameterArray.put("Altitude", new ParameterStructure(0,                  25,              29, (byte)9,    4, true,    1000,      "%1.2f",       "m",		0));
  // Group 109 holds Application at 2, Motion Booting at 3, MIMIC Function at 4 and Orientation at
  // 5, each one wide. Application, MIMIC Function and Motion Booting each also get a label list in
  // parameterChoice.
  g.parameterArray.put("Application", new ParameterStructure(0,                  109,              6, (byte)2,    1, false,    1,      "%1.0f",       "",		1));
  // The alphabetical listing puts Pitch before Roll, but the fourth arguments follow roll, pitch,
  // yaw: 1, 3 and 5 in group 2. The Attitude chart set lists them in that same roll, pitch, yaw
  // order.
  g.parameterArray.put("Attitude Pitch", new ParameterStructure(0,                  2,              7, (byte)3,    2, true,    100,      "%1.2f",       "°",		0));
  g.parameterArray.put("Attitude Roll", new ParameterStructure(0,                  2,              7, (byte)1,    2, true,    100,      "%1.2f",       "°",		0));
  g.parameterArray.put("Attitude Yaw", new ParameterStructure(0,                  2,              7, (byte)5,    2, true,    100,      "%1.2f",       "°",		0));
  if(Globals.ENG)
   g.parameterArray.put("Auto Heading K", new ParameterStructure(0,                  104,              9, (byte)4,    1, false,    1,      "%1.0f",       "",		1));
  if(Globals.ENG)
   g.parameterArray.put("Auto Magnetometer Offset", new ParameterStructure(0,                  104,              9, (byte)5,    1, false,    1,      "%1.0f",       "",		1));
  if(Globals.ENG)
   g.parameterArray.put("Auto Magnetometer Offset K", new ParameterStructure(0,                  104,              9, (byte)6,    1, false,    1,      "%1.0f",       "",		1));
  if(Globals.ENG)
   g.parameterArray.put("Baro Accel K1", new ParameterStructure(0,                  87,              8, (byte)2,    2, true,    10,      "%1.1f",       "",		1));
  // The eight Baro Cal Data slots step by four from 1 to 29. The last ends at 33, leaving the span
  // up to the third argument 41 unused by any entry here.
  if(Globals.ENG)
   g.parameterArray.put("Baro Cal Data 0", new ParameterStructure(0,                  122,              41, (byte)1,    4, true,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Baro Cal Data 1", new ParameterStructure(0,                  122,              41, (byte)5,    4, true,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Baro Cal Data 2", new ParameterStructure(0,                  122,              41, (byte)9,    4, true,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Baro Cal Data 3", new ParameterStructure(0,                  122,              41, (byte)13,    4, true,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Baro Cal Data 4", new ParameterStructure(0,                  122,              41, (byte)17,    4, true,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Baro Cal Data 5", new ParameterStructure(0,                  122,              41, (byte)21,    4, true,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Baro Cal Data 6", new ParameterStructure(0,                  122,              41, (byte)25,    4, true,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Baro Cal Data 7", new ParameterStructure(0,                  122,              41, (byte)29,    4, true,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Baro Height K3", new ParameterStructure(0,                  87,              8, (byte)6,    2, true,    1000,      "%1.3f",       "",		1));
  if(Globals.ENG)
   g.parameterArray.put("Baro Velocity K2", new ParameterStructure(0,                  87,              8, (byte)4,    2, true,    1000,      "%1.3f",       "",		1));
  g.parameterArray.put("Barometric Altitude", new ParameterStructure(0,                  25,              29, (byte)25,    4, true,    1000,      "%1.2f",       "m",		0));
  g.parameterArray.put("Barometric Position Up", new ParameterStructure(0,                  26,              27, (byte)21,    4, true,    1000,      "%1.2f",       "m",		0));
  // Group 1 has Battery Voltage 1–2, GPS Satellites 3, Temperature 4, CPU Load 5, Time 8–9,
  // Pressure 10–11, IMU Rate 12–13 and IMU Latency 17–18, ending at 19. Battery Voltage, GPS
  // Satellites and Temperature feed the three progress bars, and Battery Voltage, Temperature and
  // Pressure form the General chart set.
  g.parameterArray.put("Battery Voltage", new ParameterStructure(0,                  1,              19, (byte)1,    2, true,    100,      "%1.2f",       "V",		0));
  g.parameterArray.put("Bind ID", new ParameterStructure(0,                  84,              17, (byte)13,    4, false,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Board Revision", new ParameterStructure(0,                  118,              6, (byte)2,    4, false,    1,      "%1.0f",       "",		3));
  // This uses the fifteen-argument form, which adds three integers and a string after the tenth
  // argument. In every such entry the thirteenth argument is not above the fourteenth: 0 and 3
  // here, −45 and 45 for Declination, −127 and 127 for Orientation.
  g.parameterArray.put("Bush Pilot Mapping", new ParameterStructure(0,                  116,              27, (byte)9,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 3, ""));
  g.parameterArray.put("Bush Pilot Mode", new ParameterStructure(0,                  116,              27, (byte)10,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 1, ""));
  // Group 91 holds only Voltage Calibration at 5–6 and this entry at 7, ending at 8.
  g.parameterArray.put("Calculated Cells", new ParameterStructure(0,                  91,              8, (byte)7,    1, true,    1,      "%1.0f",       "",		0));
  // Group 64 runs Calibration Select 2, Start 3, Progress 4, Total Progress 5, Temp Step 6 and
  // Temp Points 7, ending at 8. The whole group is Globals.ENG-only.
  if(Globals.ENG)
   g.parameterArray.put("Calibration Progress", new ParameterStructure(0,                  64,              8, (byte)4,    1, false,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Calibration Select", new ParameterStructure(0,                  64,              8, (byte)2,    1, false,    1,      "%1.0f",       "",		3));
  if(Globals.ENG)
   g.parameterArray.put("Calibration Start", new ParameterStructure(0,                  64,              8, (byte)3,    1, false,    1,      "%1.0f",       "",		3));
  if(Globals.ENG)
   g.parameterArray.put("Calibration Temp Points", new ParameterStructure(0,                  64,              8, (byte)7,    1, false,    1,      "%1.0f",       "",		0));
  // A one-wide value with divisor 10 and "%1.1f". One decimal place is the only fractional
  // precision this pairing gives the temperature step.
  if(Globals.ENG)
   g.parameterArray.put("Calibration Temp Step", new ParameterStructure(0,                  64,              8, (byte)6,    1, false,   10,      "%1.1f",       "°C",		0));
  if(Globals.ENG)
   g.parameterArray.put("Calibration Total Progress", new ParameterStructure(0,                  64,              8, (byte)5,    1, false,    1,      "%1.0f",       "",		0));
  // Group 84 runs Accel K1 2, Accel K2 4, Magnet K1 6, Magnet K2 8, Priority 10, Channel Number
  // 11, Power Level 12 and Bind ID 13–16, ending at 17. The RM024 Radio Settings set lists slots
  // 10 to 13 in that order.
  g.parameterArray.put("Channel Number", new ParameterStructure(0,                  84,              17, (byte)11,    1, false,    1,      "%1.0f",       "",		0));
  g.parameterArray.put("Climb Rate", new ParameterStructure(0,                  24,              13, (byte)5,    2, true,    100,      "%1.2f",       "m/s",		0));
  if(Globals.ENG)
   g.parameterArray.put("Compass Freq", new ParameterStructure(0,                  12,              19, (byte)9,    2, true,    100,      "%1.2f",       "Hz",		0));
  g.parameterArray.put("Compass Invert X", new ParameterStructure(0,                  28,              10, (byte)4,    1, false,    1,      "%1.0f",       "",		0));
  g.parameterArray.put("Compass Invert Y", new ParameterStructure(0,                  28,              10, (byte)5,    1, false,    1,      "%1.0f",       "",		0));
  g.parameterArray.put("Compass Invert Z", new ParameterStructure(0,                  28,              10, (byte)6,    1, false,    1,      "%1.0f",       "",		0));
  // Group 12 runs Compass X/Y/Z at 1, 3 and 5, Magnitude 7, Freq 9, Offset X/Y/Z at 11, 13 and 15,
  // and Magnetic Declination 17, ending at 19. Magnitude uses 100 with two decimals, while the
  // axes use 1000 with three.
  g.parameterArray.put("Compass Magnitude", new ParameterStructure(0,                  12,              19, (byte)7,    2, true,    100,      "%1.2f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Compass Offset X", new ParameterStructure(0,                  12,              19, (byte)11,    2, true,    1000,      "%1.3f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Compass Offset Y", new ParameterStructure(0,                  12,              19, (byte)13,    2, true,    1000,      "%1.3f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Compass Offset Z", new ParameterStructure(0,                  12,              19, (byte)15,    2, true,    1000,      "%1.3f",       "",		0));
  g.parameterArray.put("Compass Prescale", new ParameterStructure(0,                  29,              21, (byte)17,    4, true,    1,      "%1.0f",       "",		0));
  // Group 15 carries the three raw compass axes at 1, 3 and 5 with divisor 1 and no decimals,
  // ending at its third argument 7.
  g.parameterArray.put("Compass Raw X", new ParameterStructure(0,                  15,              7, (byte)1,    2, true,    1,      "%1.0f",       "",		0));
  g.parameterArray.put("Compass Raw Y", new ParameterStructure(0,                  15,              7, (byte)3,    2, true,    1,      "%1.0f",       "",		0));
  g.parameterArray.put("Compass Raw Z", new ParameterStructure(0,                  15,              7, (byte)5,    2, true,    1,      "%1.0f",       "",		0));
  g.parameterArray.put("Compass X", new ParameterStructure(0,                  12,              19, (byte)1,    2, true,    1000,      "%1.3f",       "",		0));
  g.parameterArray.put("Compass Y", new ParameterStructure(0,                  12,              19, (byte)3,    2, true,    1000,      "%1.3f",       "",		0));
  g.parameterArray.put("Compass Z", new ParameterStructure(0,                  12,              19, (byte)5,    2, true,    1000,      "%1.3f",       "",		0));
  // Group 78 puts the Puck gyro tests at 1, 3 and 5 and the Controller tests at 7, 9 and 11,
  // ending at 13. All six are ENG-only and show one decimal in percent.
  if(Globals.ENG)
   g.parameterArray.put("Controller Gyro Test X", new ParameterStructure(0,                  78,              13, (byte)7,    2, true,    10,      "%1.1f",       "%",		0));
  if(Globals.ENG)
   g.parameterArray.put("Controller Gyro Test Y", new ParameterStructure(0,                  78,              13, (byte)9,    2, true,    10,      "%1.1f",       "%",		0));
  if(Globals.ENG)
   g.parameterArray.put("Controller Gyro Test Z", new ParameterStructure(0,                  78,              13, (byte)11,    2, true,    10,      "%1.1f",       "%",		0));
  g.parameterArray.put("CPU Load", new ParameterStructure(0,                  1,              19, (byte)5,    1, false,    1,      "%1.0f",       "%",		0));
  g.parameterArray.put("Day", new ParameterStructure(0,                  19,              21, (byte)12,    1, false,    1,      "%1.0f",       "",		0));
  // Group 124 holds Debug 0 to 7 at 2, 4, … 16, ending at 18. The two "Debug 1124" entries belong
  // to their own group 1124, with third argument 6, and are not part of the Debug parameter set.
  if(Globals.ENG)
   g.parameterArray.put("Debug 0", new ParameterStructure(0,                  124,              18, (byte)2,    2, true,   1,      "%1.0f",       "",		3));
  if(Globals.ENG)
   g.parameterArray.put("Debug 1", new ParameterStructure(0,                  124,              18, (byte)4,    2, true,   1,      "%1.0f",       "",		3));
  if(Globals.ENG)
   g.parameterArray.put("Debug 1124 1", new ParameterStructure(0,                  1124,              6, (byte)2,    2, true,   1,      "%1.0f",       "",		3));
  if(Globals.ENG)
   g.parameterArray.put("Debug 1124 2", new ParameterStructure(0,                  1124,              6, (byte)4,    2, true,   1,      "%1.0f",       "",		3));
  if(Globals.ENG)
   g.parameterArray.put("Debug 2", new ParameterStructure(0,                  124,              18, (byte)6,    2, true,   1,      "%1.0f",       "",		3));
  if(Globals.ENG)
   g.parameterArray.put("Debug 3", new ParameterStructure(0,                  124,              18, (byte)8,    2, true,   1,      "%1.0f",       "",		3));
  if(Globals.ENG)
   g.parameterArray.put("Debug 4", new ParameterStructure(0,                  124,              18, (byte)10,    2, true,   1,      "%1.0f",       "",		3));
  if(Globals.ENG)
   g.parameterArray.put("Debug 5", new ParameterStructure(0,                  124,              18, (byte)12,    2, true,   1,      "%1.0f",       "",		3));
  if(Globals.ENG)
   g.parameterArray.put("Debug 6", new ParameterStructure(0,                  124,              18, (byte)14,    2, true,   1,      "%1.0f",       "",		3));
  if(Globals.ENG)
   g.parameterArray.put("Debug 7", new ParameterStructure(0,                  124,              18, (byte)16,    2, true,   1,      "%1.0f",       "",		3));
  // Group 104 holds Declination 2, Auto Heading K 4, Auto Magnetometer Offset 5, Offset K 6,
  // Heading Assist 7 and Start Compass Cal 8. No entry uses slot 3, and the group ends at 9.
  // Declination's extra pair bounds it to −45 and 45.
  g.parameterArray.put("Declination", new ParameterStructure(0,                  104,              9, (byte)2,    1, true,    1,      "%1.0f",       "°",		1, 0, -45, 45, ""));
  g.parameterArray.put("East", new ParameterStructure(0,                  25,              29, (byte)5,    4, true,    1000,      "%1.2f",       "m",		0));
  // Group 92 holds Manual Motor 1–6 at 2–7, Enable Gimbal at 8 and Joint Cal at 9, ending at 10.
  // Every entry is Globals.ENG-only, and Enable Gimbal and Joint Cal also have choice labels.
  if(Globals.ENG)
   g.parameterArray.put("Enable Gimbal", new ParameterStructure(0,                  92,              10, (byte)8,    1, true,    1,      "%1.0f",       "",		3));
  // Group 19 runs AGC 1–2, Jam 3, Fix 4, First Fix 5, SBAS PRN 6, Mode 7, System 8, Year 9–10,
  // Month 11, Day 12, Hour 13, Minute 14, Second 15, Satellites 16, Freq 17–18 and CRC 19–20,
  // ending at 21. Nine of these are ENG-only. The date, time and Satellites entries are always
  // registered.
  if(Globals.ENG)
   g.parameterArray.put("First Fix", new ParameterStructure(0,                  19,              21, (byte)5,    1, false,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Fix", new ParameterStructure(0,                  19,              21, (byte)4,    1, false,    1,      "%1.0f",       "D",		0));
  // Group 80 holds FIZ Axis Number at 2, Lock at 3, Control Direction at 4 and Motor Direction at
  // 5, ending at 6. Axis Number uses the pair 0 and 2, and the others 0 and 1.
  g.parameterArray.put("FIZ Axis Number", new ParameterStructure(0,                  80,              6, (byte)2,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 2, ""));
  g.parameterArray.put("FIZ Control Direction", new ParameterStructure(0,                  80,              6, (byte)4,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 1, ""));
  g.parameterArray.put("FIZ Lock", new ParameterStructure(0,                  80,              6, (byte)3,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 1, ""));
  g.parameterArray.put("FIZ Motor Direction", new ParameterStructure(0,                  80,              6, (byte)5,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 1, ""));
  // Group 116 is contiguous from 2 to 26. Gamepad entries fill 2–8, Bush Pilot 9–10, MIMIC
  // mappings 11–13, the four-wide MIMIC scales at 14, 18 and 22, and Pan Toggle at 26, ending at
  // 27. The Input Setup set lists this group in exactly that slot order.
  g.parameterArray.put("Gamepad L2R2 Mapping", new ParameterStructure(0,                  116,              27, (byte)8,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 6, ""));
  g.parameterArray.put("Gamepad Left Joystick Window", new ParameterStructure(0,                  116,              27, (byte)7,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 100, ""));
  g.parameterArray.put("Gamepad Left Joystick X Mapping", new ParameterStructure(0,                  116,              27, (byte)5,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 6, ""));
  g.parameterArray.put("Gamepad Left Joystick Y Mapping", new ParameterStructure(0,                  116,              27, (byte)4,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 6, ""));
  g.parameterArray.put("Gamepad Right Joystick Window", new ParameterStructure(0,                  116,              27, (byte)6,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 100, ""));
  g.parameterArray.put("Gamepad Right Joystick X Mapping", new ParameterStructure(0,                  116,              27, (byte)3,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 6, ""));
  g.parameterArray.put("Gamepad Right Joystick Y Mapping", new ParameterStructure(0,                  116,              27, (byte)2,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 6, ""));
  // These GPS Accel entries sit in group 23 beside the fused accelerations at 13, 15 and 17. That
  // keeps every member of the Acceleration chart set in group 23.
  g.parameterArray.put("GPS Accel East", new ParameterStructure(0,                  23,              31, (byte)15,    2, true,    100,      "%1.2f",       "m/s\u00B2",		0));
  if(Globals.ENG)
   g.parameterArray.put("GPS Accel K1", new ParameterStructure(0,                  105,              21, (byte)2,    2, true,    10000,      "%1.4f",       "",		1));
  g.parameterArray.put("GPS Accel North", new ParameterStructure(0,                  23,              31, (byte)13,    2, true,    100,      "%1.2f",       "m/s\u00B2",		0));
  g.parameterArray.put("GPS Accel Up", new ParameterStructure(0,                  23,              31, (byte)17,    2, true,    100,      "%1.2f",       "m/s\u00B2",		0));
  if(Globals.ENG)
   g.parameterArray.put("GPS AGC", new ParameterStructure(0,                  19,              21, (byte)1,    2, true,    1,      "%1.0f",       "",		0));
  g.parameterArray.put("GPS Altitude", new ParameterStructure(0,                  25,              29, (byte)21,    4, true,    1000,      "%1.2f",       "m",		0));
  // Group 108 holds only the two antenna offsets, at 2 and 4. With divisor 1000 and "%1.3f" in
  // metres, the shown precision is three decimals, ending at 6.
  g.parameterArray.put("GPS Antenna 1 X Offset", new ParameterStructure(0,                  108,              6, (byte)2,    2, true,    1000,      "%1.3f",       "m",		1));
  g.parameterArray.put("GPS Antenna 1 Y Offset", new ParameterStructure(0,                  108,              6, (byte)4,    2, true,    1000,      "%1.3f",       "m",		1));
  g.parameterArray.put("GPS Assist", new ParameterStructure(0,                  105,              21, (byte)20,    1, false,    1,      "%1.0f",       "",		1));
  g.parameterArray.put("GPS Climb Rate", new ParameterStructure(0,                  24,              13, (byte)11,    2, true,    100,      "%1.2f",       "m/s",		0));
  if(Globals.ENG)
   g.parameterArray.put("GPS CRC", new ParameterStructure(0,                  19,              21, (byte)19,    2, false,    1,      "%1.0f",       "",		0));
  g.parameterArray.put("GPS East", new ParameterStructure(0,                  25,              29, (byte)17,    4, true,    1000,      "%1.2f",       "m",		0));
  if(Globals.ENG)
   g.parameterArray.put("GPS Freq", new ParameterStructure(0,                  19,              21, (byte)17,    2, false,    100,      "%1.2f",       "Hz",		0));
  // Group 4 runs Longitude 1, Latitude 5, GPS Height 9 (all four wide), then Ground Speed 13,
  // Heading 15, Hacc 17, Vacc 19 and Sacc 21 (two wide), ending at 23. All seven are quoted by the
  // GPS chart set.
  g.parameterArray.put("GPS Ground Speed", new ParameterStructure(0,                  4,              23, (byte)13,    2, true,    100,      "%1.2f",       "m/s",		0));
  g.parameterArray.put("GPS Hacc", new ParameterStructure(0,                  4,              23, (byte)17,    2, true,    100,      "%1.2f",       "m",		0));
  g.parameterArray.put("GPS Hacc Hi-res", new ParameterStructure(0,                  26,              27, (byte)25,    2, true,    100,      "%1.2f",       "m",		0));
  g.parameterArray.put("GPS Heading", new ParameterStructure(0,                  4,              23, (byte)15,    2, true,    10,      "%1.1f",       "°",		0));
  g.parameterArray.put("GPS Height", new ParameterStructure(0,                  4,              23, (byte)9,    4, true,    1000,      "%1.2f",       "m",		0));
  g.parameterArray.put("GPS North", new ParameterStructure(0,                  25,              29, (byte)13,    4, true,    1000,      "%1.2f",       "m",		0));
  // Group 26 runs Position North 1, East 5, Up 9, GPS Position North 13, East 17 and Barometric
  // Position Up 21, all four wide, then GPS Hacc Hi-res at 25 two wide, ending at 27.
  g.parameterArray.put("GPS Position East", new ParameterStructure(0,                  26,              27, (byte)17,    4, true,    1000,      "%1.2f",       "m",		0));
  if(Globals.ENG)
   g.parameterArray.put("GPS Position K4", new ParameterStructure(0,                  105,              21, (byte)8,    2, true,    1000,      "%1.3f",       "",		1));
  g.parameterArray.put("GPS Position North", new ParameterStructure(0,                  26,              27, (byte)13,    4, true,    1000,      "%1.2f",       "m",		0));
  g.parameterArray.put("GPS Sacc", new ParameterStructure(0,                  4,              23, (byte)21,    2, true,    100,      "%1.2f",       "m/s",		0));
  g.parameterArray.put("GPS Satellites", new ParameterStructure(0,                  1,              19, (byte)3,    1, false,    1,      "%1.0f",       "",		0));
  g.parameterArray.put("GPS Vacc", new ParameterStructure(0,                  4,              23, (byte)19,    2, true,    100,      "%1.2f",       "m",		0));
  // Group 24 runs Velocity North 1, East 3, Climb Rate 5, GPS Velocity North 7, East 9 and GPS
  // Climb Rate 11, ending at 13. These are exactly the six entries of the Velocity chart set.
  g.parameterArray.put("GPS Velocity East", new ParameterStructure(0,                  24,              13, (byte)9,    2, true,    100,      "%1.2f",       "m/s",		0));
  if(Globals.ENG)
   g.parameterArray.put("GPS Velocity Filter", new ParameterStructure(0,                  105,              21, (byte)19,    1, true,   1,      "%1.0f",       "",		1));
  if(Globals.ENG)
   g.parameterArray.put("GPS Velocity K3", new ParameterStructure(0,                  105,              21, (byte)6,    2, true,    1000,      "%1.3f",       "",		1));
  g.parameterArray.put("GPS Velocity North", new ParameterStructure(0,                  24,              13, (byte)7,    2, true,    100,      "%1.2f",       "m/s",		0));
  // Group 82 uses only slots 2 and 3 for Gyro Max Rate and Gyro Filter, although its third
  // argument is 27.
  g.parameterArray.put("Gyro Filter", new ParameterStructure(0,                  82,              27, (byte)3,    1, false,    1,      "%1.0f",       "",		3));
  g.parameterArray.put("Gyro Invert Pitch", new ParameterStructure(0,                  28,              10, (byte)8,    1, false,    1,      "%1.0f",       "",		0));
  g.parameterArray.put("Gyro Invert Roll", new ParameterStructure(0,                  28,              10, (byte)7,    1, false,    1,      "%1.0f",       "",		0));
  g.parameterArray.put("Gyro Invert Yaw", new ParameterStructure(0,                  28,              10, (byte)9,    1, false,    1,      "%1.0f",       "",		0));
  g.parameterArray.put("Gyro Max Rate", new ParameterStructure(0,                  82,              27, (byte)2,    1, false,    1,      "%1.0f",       "",		3));
  if(Globals.ENG)
   g.parameterArray.put("Hacc Threshold", new ParameterStructure(0,                  105,              21, (byte)16,    2, true,   10,      "%1.1f",       "m",		1));
  g.parameterArray.put("Heading Assist", new ParameterStructure(0,                  104,              9, (byte)7,    1, false,    1,      "%1.0f",       "",		1));
  g.parameterArray.put("Height", new ParameterStructure(0,                  3,              5, (byte)1,    2, true,   10,      "%1.1f",       "m",		0));
  // Group 83 holds Hold Strength 2, Roll Stiffness 4, Tilt Stiffness 6, Pan Stiffness 8 and Output
  // Filter 10, ending at 12. All are ENG-only, and all appear in the Cal Control set.
  if(Globals.ENG)
   g.parameterArray.put("Hold Strength", new ParameterStructure(0,                  83,              12, (byte)2,    2, true,    1,      "%1.0f",       "",		1));
  // Group 48 stores the home point as Longitude at 1 and Latitude at 5, both four wide, ending at
  // 9. Divisor 10000000 goes with "%1.7f", seven zeros for seven decimals.
  g.parameterArray.put("Home Latitude", new ParameterStructure(0,                  48,              9, (byte)5,    4, true,    10000000,      "%1.7f",       "°",		0));
  g.parameterArray.put("Home Longitude", new ParameterStructure(0,                  48,              9, (byte)1,    4, true,    10000000,      "%1.7f",       "°",		0));
  g.parameterArray.put("Hour", new ParameterStructure(0,                  19,              21, (byte)13,    1, false,    1,      "%1.0f",       "h",		0));
  g.parameterArray.put("IMU Latency", new ParameterStructure(0,                  1,              19, (byte)17,    2, true,    1,      "%1.0f",       "us",		0));
  g.parameterArray.put("IMU Rate", new ParameterStructure(0,                  1,              19, (byte)12,    2, true,    1,      "%1.0f",       "Hz",		0));
  if(Globals.ENG)
   g.parameterArray.put("Jam Indicator", new ParameterStructure(0,                  19,              21, (byte)3,    1, false,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Joint Cal", new ParameterStructure(0,                  92,              10, (byte)9,    1, true,    1,      "%1.0f",       "",		3));
  g.parameterArray.put("Latitude", new ParameterStructure(0,                  4,              23, (byte)5,    4, true,    10000000,      "%1.6f",       "°",		0));
  // Group 120 runs Activate Year 1–2, Month 3, Day 4, Expire Year 5–6, Month 7, Day 8, Max
  // Altitude 9–10, Max Range 11–12, Type 13, Control 14, Airframe 15, Waypoint 16 and Camera 17,
  // ending at 18. The SD License group 107 has the same fields each shifted up by one, ending at
  // 19.
  g.parameterArray.put("License Activate Day", new ParameterStructure(0,                  120,              18, (byte)4,    1, false,   1,      "%1.0f",       "",		0));
  g.parameterArray.put("License Activate Month", new ParameterStructure(0,                  120,              18, (byte)3,    1, false,   1,      "%1.0f",       "",		0));
  g.parameterArray.put("License Activate Year", new ParameterStructure(0,                  120,              18, (byte)1,    2, true,   1,      "%1.0f",       "",		0));
  g.parameterArray.put("License Airframe Functionality", new ParameterStructure(0,                  120,              18, (byte)15,    1, false,   1,      "%1.0f",       "",		0));
  g.parameterArray.put("License Camera Functionality", new ParameterStructure(0,                  120,              18, (byte)17,    1, false,   1,      "%1.0f",       "",		0));
  g.parameterArray.put("License Control Functionality", new ParameterStructure(0,                  120,              18, (byte)14,    1, false,   1,      "%1.0f",       "",		0));
  g.parameterArray.put("License Expire Day", new ParameterStructure(0,                  120,              18, (byte)8,    1, false,   1,      "%1.0f",       "",		0));
  g.parameterArray.put("License Expire Month", new ParameterStructure(0,                  120,              18, (byte)7,    1, false,   1,      "%1.0f",       "",		0));
  g.parameterArray.put("License Expire Year", new ParameterStructure(0,                  120,              18, (byte)5,    2, true,   1,      "%1.0f",       "",		0));
  g.parameterArray.put("License Max Altitude", new ParameterStructure(0,                  120,              18, (byte)9,    2, true,   1,      "%1.0f",       "m",		0));
  g.parameterArray.put("License Max Range", new ParameterStructure(0,                  120,              18, (byte)11,    2, true,   1,      "%1.0f",       "m",		0));
  g.parameterArray.put("License Type", new ParameterStructure(0,                  120,              18, (byte)13,    1, false,   1,      "%1.0f",       "",		0));
  g.parameterArray.put("License Waypoint Functionality", new ParameterStructure(0,                  120,              18, (byte)16,    1, false,   1,      "%1.0f",       "",		0));
  // Group 112 holds Logging Rate at 2 and Recording at 3, ending at 4. Both have choice lists and
  // form the Logging set.
  g.parameterArray.put("Logging Rate", new ParameterStructure(0,                  112,              4, (byte)2,    1, false,    1,      "%1.0f",       "Hz",		1));
  g.parameterArray.put("Longitude", new ParameterStructure(0,                  4,              23, (byte)1,    4, true,    10000000,      "%1.6f",       "°",		0));
  g.parameterArray.put("LSB Per Deg Per Sec", new ParameterStructure(0,                  29,              21, (byte)9,    4, true,    1,      "%1.0f",       "",		0));
  g.parameterArray.put("LSB Per g", new ParameterStructure(0,                  29,              21, (byte)1,    4, true,    1,      "%1.0f",       "",		0));
  g.parameterArray.put("LSB Per t", new ParameterStructure(0,                  29,              21, (byte)5,    4, true,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Magnet K1", new ParameterStructure(0,                  84,              17, (byte)6,    2, true,    10000,      "%1.4f",       "",		1));
  if(Globals.ENG)
   g.parameterArray.put("Magnet K2", new ParameterStructure(0,                  84,              17, (byte)8,    2, true,    100,      "%1.2f",       "",		1));
  if(Globals.ENG)
   g.parameterArray.put("Magnetic Declination", new ParameterStructure(0,                  12,              19, (byte)17,    2, true,    10,      "%1.1f",       "°",		0));
  // Group 102 puts Magnetometer X/Y/Z Max at 2, 4 and 6 and Min at 8, 10 and 12, ending at 14. All
  // six are ENG-only and close out the Calibration set in that order.
  if(Globals.ENG)
   g.parameterArray.put("Magnetometer X Max", new ParameterStructure(0,                  102,              14, (byte)2,    2, true,    1,      "%1.0f",       "",		2));
  if(Globals.ENG)
   g.parameterArray.put("Magnetometer X Min", new ParameterStructure(0,                  102,              14, (byte)8,    2, true,    1,      "%1.0f",       "",		2));
  if(Globals.ENG)
   g.parameterArray.put("Magnetometer Y Max", new ParameterStructure(0,                  102,              14, (byte)4,    2, true,    1,      "%1.0f",       "",		2));
  if(Globals.ENG)
   g.parameterArray.put("Magnetometer Y Min", new ParameterStructure(0,                  102,              14, (byte)10,    2, true,    1,      "%1.0f",       "",		2));
  if(Globals.ENG)
   g.parameterArray.put("Magnetometer Z Max", new ParameterStructure(0,                  102,              14, (byte)6,    2, true,    1,      "%1.0f",       "",		2));
  if(Globals.ENG)
   g.parameterArray.put("Magnetometer Z Min", new ParameterStructure(0,                  102,              14, (byte)12,    2, true,    1,      "%1.0f",       "",		2));
  if(Globals.ENG)
   g.parameterArray.put("Manual Motor 1", new ParameterStructure(0,                  92,              10, (byte)2,    1, true,    1,      "%1.0f",       "",		3));
  if(Globals.ENG)
   g.parameterArray.put("Manual Motor 2", new ParameterStructure(0,                  92,              10, (byte)3,    1, true,    1,      "%1.0f",       "",		3));
  if(Globals.ENG)
   g.parameterArray.put("Manual Motor 3", new ParameterStructure(0,                  92,              10, (byte)4,    1, true,    1,      "%1.0f",       "",		3));
  if(Globals.ENG)
   g.parameterArray.put("Manual Motor 4", new ParameterStructure(0,                  92,              10, (byte)5,    1, true,    1,      "%1.0f",       "",		3));
  if(Globals.ENG)
   g.parameterArray.put("Manual Motor 5", new ParameterStructure(0,                  92,              10, (byte)6,    1, true,    1,      "%1.0f",       "",		3));
  if(Globals.ENG)
   g.parameterArray.put("Manual Motor 6", new ParameterStructure(0,                  92,              10, (byte)7,    1, true,    1,      "%1.0f",       "",		3));
  // MIMIC Function shares group 109 with Application and is listed in the General set. Its labels
  // come from the parameterChoice entry further down.
  g.parameterArray.put("MIMIC Function", new ParameterStructure(0,                  109,              6, (byte)4,    1, false,    1,      "%1.0f",       "",		1));
  g.parameterArray.put("MIMIC Sensor Pan Mapping", new ParameterStructure(0,                  116,              27, (byte)11,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 2, ""));
  // The three MIMIC scales are four wide at 14, 18 and 22 in group 116. They use seventh argument
  // 20 with "%1.2f", and their extra pair is −5 and 5.
  g.parameterArray.put("MIMIC Sensor Pan Scale", new ParameterStructure(0,                  116,              27, (byte)14,    4, true,    20,      "%1.2f",       "",		3, 0, -5, 5, ""));
  g.parameterArray.put("MIMIC Sensor Pan Toggle", new ParameterStructure(0,                  116,              27, (byte)26,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 1, ""));
  g.parameterArray.put("MIMIC Sensor Roll Mapping", new ParameterStructure(0,                  116,              27, (byte)13,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 2, ""));
  g.parameterArray.put("MIMIC Sensor Roll Scale", new ParameterStructure(0,                  116,              27, (byte)22,    4, true,    20,      "%1.2f",       "",		3, 0, -5, 5, ""));
  g.parameterArray.put("MIMIC Sensor Tilt Mapping", new ParameterStructure(0,                  116,              27, (byte)12,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 2, ""));
  g.parameterArray.put("MIMIC Sensor Tilt Scale", new ParameterStructure(0,                  116,              27, (byte)18,    4, true,    20,      "%1.2f",       "",		3, 0, -5, 5, ""));
  // Group 51 repeats a major, minor, patch pattern five times: one wide, one wide, two wide.
  // mimic_fw sits at 1, 2 and 3, then spare1 to spare4 start at 5, 9, 13 and 17, ending at 21. The
  // unit slot carries the word major, minor or patch.
  g.parameterArray.put("mimic_fw major", new ParameterStructure(0,                  51,              21, (byte)1,    1, false,    1,      "%1.0f",       "major",		0));
  g.parameterArray.put("mimic_fw minor", new ParameterStructure(0,                  51,              21, (byte)2,    1, false,    1,      "%1.0f",       "minor",		0));
  g.parameterArray.put("mimic_fw patch", new ParameterStructure(0,                  51,              21, (byte)3,    2, false,    1,      "%1.0f",       "patch",		0));
  g.parameterArray.put("Minute", new ParameterStructure(0,                  19,              21, (byte)14,    1, false,    1,      "%1.0f",       "m",		0));
  g.parameterArray.put("Month", new ParameterStructure(0,                  19,              21, (byte)11,    1, false,    1,      "%1.0f",       "",		0));
  g.parameterArray.put("Motion Booting", new ParameterStructure(0,                  109,              6, (byte)3,    1, false,    1,      "%1.0f",       "",		1));
  g.parameterArray.put("North", new ParameterStructure(0,                  25,              29, (byte)1,    4, true,    1000,      "%1.2f",       "m",		0));
  // This line uses tabs and different spacing but the same fifteen-argument order. Orientation's
  // extra pair is −127 and 127, and its unit is degrees.
  g.parameterArray.put("Orientation", new ParameterStructure(0,	      		109,        6,	(byte)5,      1,	true,		1,     "%1.0f",  "°",   1, 0,	-127, 127, ""));
  if(Globals.ENG)
   g.parameterArray.put("Output Filter", new ParameterStructure(0,                  83,              12, (byte)10,    2, true,    1,      "%1.0f",       "",		1));
  if(Globals.ENG)
   g.parameterArray.put("Pan Stiffness", new ParameterStructure(0,                  83,              12, (byte)8,    2, true,    1,      "%1.0f",       "",		1));
  // Group 123 holds PC Year 2–3, Month 4 and Day 5, ending at 6, all with tenth argument 3.
  g.parameterArray.put("PC Day", new ParameterStructure(0,                  123,              6, (byte)5,    1, false,    1,      "%1.0f",       "",		3));
  g.parameterArray.put("PC Month", new ParameterStructure(0,                  123,              6, (byte)4,    1, false,    1,      "%1.0f",       "",		3));
  g.parameterArray.put("PC Year", new ParameterStructure(0,                  123,              6, (byte)2,    2, true,    1,      "%1.0f",       "",		3));
  // Group 117 runs Knob Mapping 2, Knob Mode 3, Knob Button A 4, Button B 5, Force Joystick Y 6, X
  // 7, Window 8, Slider 9, Handle Button A 10 and Button B 11, ending at 12. The Input Setup set
  // lists slots 2 to 9 but neither Handle Button.
  g.parameterArray.put("Pilot Handle Button A Mapping", new ParameterStructure(0,                  117,              12, (byte)10,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 3, ""));
  g.parameterArray.put("Pilot Handle Button B Mapping", new ParameterStructure(0,                  117,              12, (byte)11,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 3, ""));
  g.parameterArray.put("Pilot Handle Force Joystick Window", new ParameterStructure(0,                  117,              12, (byte)8,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 100, ""));
  g.parameterArray.put("Pilot Handle Force Joystick X Mapping", new ParameterStructure(0,                  117,              12, (byte)7,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 6, ""));
  g.parameterArray.put("Pilot Handle Force Joystick Y Mapping", new ParameterStructure(0,                  117,              12, (byte)6,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 6, ""));
  g.parameterArray.put("Pilot Handle Slider Mapping", new ParameterStructure(0,                  117,              12, (byte)9,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 7, ""));
  g.parameterArray.put("Pilot Knob Button A Mapping", new ParameterStructure(0,                  117,              12, (byte)4,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 3, ""));
  g.parameterArray.put("Pilot Knob Button B Mapping", new ParameterStructure(0,                  117,              12, (byte)5,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 3, ""));
  g.parameterArray.put("Pilot Knob Mapping", new ParameterStructure(0,                  117,              12, (byte)2,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 3, ""));
  g.parameterArray.put("Pilot Knob Mode", new ParameterStructure(0,                  117,              12, (byte)3,    1, true,    1,      "%1.0f",       "",		3, 0, 0, 1, ""));
  // Group 10 is all four-wide and ENG-only. It holds Roll, Pitch and Yaw Bias at 1, 5 and 9, PTAT
  // at 13, Raw rates at 17, 21 and 25, and Filt rates at 29, 33 and 37, ending at 41. Without
  // Globals.ENG no entry of this group is registered.
  if(Globals.ENG)
   g.parameterArray.put("Pitch Bias", new ParameterStructure(0,                  10,              41, (byte)5,    4, true,    10000,      "%1.4f",       "",		0));
  // Group 100 runs Roll, Pitch and Yaw Gyro Scale at 2, 4 and 6, PTAT Compensation at 8, 10 and
  // 12, PTAT Ref at 14, Yaw Induced Roll 16, Pitch 18, Roll Inverted 20 and Pitch Inverted 22,
  // ending at 24. The Calibration set lists them in this same order.
  if(Globals.ENG)
   g.parameterArray.put("Pitch Gyro Scale", new ParameterStructure(0,                  100,              24, (byte)4,    2, true,    100,      "%1.2f",       "mV/°/s",		2));
  if(Globals.ENG)
   g.parameterArray.put("Pitch PTAT Compensation", new ParameterStructure(0,                  100,              24, (byte)10,    2, true,    100,      "%1.2f",       "",		2));
  // Group 21 carries Roll, Pitch and Yaw Rate at 1, 3 and 5 with divisor 10 and one decimal,
  // ending at 7. These three form the Rates chart set.
  g.parameterArray.put("Pitch Rate", new ParameterStructure(0,                  21,              7, (byte)3,    2, true,    10,      "%1.1f",       "°/s",		0));
  if(Globals.ENG)
   g.parameterArray.put("Pitch Rate Filt", new ParameterStructure(0,                  10,              41, (byte)33,    4, true,    100,      "%1.2f",       "°/s",		0));
  if(Globals.ENG)
   g.parameterArray.put("Pitch Rate Raw", new ParameterStructure(0,                  10,              41, (byte)21,    4, true,    100,      "%1.2f",       "°/s",		0));
  g.parameterArray.put("Position East", new ParameterStructure(0,                  26,              27, (byte)5,    4, true,    1000,      "%1.2f",       "m",		0));
  g.parameterArray.put("Position North", new ParameterStructure(0,                  26,              27, (byte)1,    4, true,    1000,      "%1.2f",       "m",		0));
  g.parameterArray.put("Position Up", new ParameterStructure(0,                  26,              27, (byte)9,    4, true,    1000,      "%1.2f",       "m",		0));
  g.parameterArray.put("Power Level", new ParameterStructure(0,                  84,              17, (byte)12,    1, false,    1,      "%1.0f",       "",		0));
  g.parameterArray.put("Pressure", new ParameterStructure(0,                  1,              19, (byte)10,    2, true,    10,      "%1.1f",       "mb",		0));
  g.parameterArray.put("Priority", new ParameterStructure(0,                  84,              17, (byte)10,    1, false,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("PTAT", new ParameterStructure(0,                  10,              41, (byte)13,    4, true,    10000,      "%1.2f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("PTAT Ref", new ParameterStructure(0,                  100,              24, (byte)14,    2, false,   10,      "%1.1f",       "",		2));
  if(Globals.ENG)
   g.parameterArray.put("Puck Gyro Test X", new ParameterStructure(0,                  78,              13, (byte)1,    2, true,    10,      "%1.1f",       "%",		0));
  if(Globals.ENG)
   g.parameterArray.put("Puck Gyro Test Y", new ParameterStructure(0,                  78,              13, (byte)3,    2, true,    10,      "%1.1f",       "%",		0));
  if(Globals.ENG)
   g.parameterArray.put("Puck Gyro Test Z", new ParameterStructure(0,                  78,              13, (byte)5,    2, true,    10,      "%1.1f",       "%",		0));
  // Group 6 holds Quaternion e0 to e3 at 1, 3, 5 and 7 and Accel Pred X, Y and Z at 9, 11 and 13,
  // ending at 15. When Globals.ENG is false only the four quaternion parts are registered.
  g.parameterArray.put("Quaternion e0", new ParameterStructure(0,                  6,              15, (byte)1,    2, true,    1000,      "%1.3f",       "",		0));
  g.parameterArray.put("Quaternion e1", new ParameterStructure(0,                  6,              15, (byte)3,    2, true,    1000,      "%1.3f",       "",		0));
  g.parameterArray.put("Quaternion e2", new ParameterStructure(0,                  6,              15, (byte)5,    2, true,    1000,      "%1.3f",       "",		0));
  g.parameterArray.put("Quaternion e3", new ParameterStructure(0,                  6,              15, (byte)7,    2, true,    1000,      "%1.3f",       "",		0));
  g.parameterArray.put("Recording", new ParameterStructure(0,                  112,              4, (byte)3,    1, false,    1,      "%1.0f",       "",		1));
  // Group 3 has just Height at 1 and ROC at 3, ending at 5. Height shows one decimal and ROC two.
  g.parameterArray.put("ROC", new ParameterStructure(0,                  3,              5, (byte)3,    2, true,    100,      "%1.2f",       "m/s",		0));
  if(Globals.ENG)
   g.parameterArray.put("Roll Bias", new ParameterStructure(0,                  10,              41, (byte)1,    4, true,    10000,      "%1.4f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Roll Gyro Scale", new ParameterStructure(0,                  100,              24, (byte)2,    2, true,    100,      "%1.2f",       "mV/°/s",		2));
  if(Globals.ENG)
   g.parameterArray.put("Roll PTAT Compensation", new ParameterStructure(0,                  100,              24, (byte)8,    2, true,    100,      "%1.2f",       "",		2));
  g.parameterArray.put("Roll Rate", new ParameterStructure(0,                  21,              7, (byte)1,    2, true,    10,      "%1.1f",       "°/s",		0));
  if(Globals.ENG)
   g.parameterArray.put("Roll Rate Filt", new ParameterStructure(0,                  10,              41, (byte)29,    4, true,    100,      "%1.2f",       "°/s",		0));
  if(Globals.ENG)
   g.parameterArray.put("Roll Rate Raw", new ParameterStructure(0,                  10,              41, (byte)17,    4, true,    100,      "%1.2f",       "°/s",		0));
  if(Globals.ENG)
   g.parameterArray.put("Roll Stiffness", new ParameterStructure(0,                  83,              12, (byte)4,    2, true,    1,      "%1.0f",       "",		1));
  g.parameterArray.put("Satellites", new ParameterStructure(0,                  19,              21, (byte)16,    1, false,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("SBAS Mode", new ParameterStructure(0,                  19,              21, (byte)7,    1, false,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("SBAS PRN", new ParameterStructure(0,                  19,              21, (byte)6,    1, false,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("SBAS System", new ParameterStructure(0,                  19,              21, (byte)8,    1, true,    1,      "%1.0f",       "",		0));
  g.parameterArray.put("SD License Activate Day", new ParameterStructure(0,                  107,              19, (byte)5,    1, false,   1,      "%1.0f",       "",		0));
  g.parameterArray.put("SD License Activate Month", new ParameterStructure(0,                  107,              19, (byte)4,    1, false,   1,      "%1.0f",       "",		0));
  g.parameterArray.put("SD License Activate Year", new ParameterStructure(0,                  107,              19, (byte)2,    2, true,   1,      "%1.0f",       "",		0));
  g.parameterArray.put("SD License Airframe Functionality", new ParameterStructure(0,                  107,              19, (byte)16,    1, false,   1,      "%1.0f",       "",		0));
  g.parameterArray.put("SD License Camera Functionality", new ParameterStructure(0,                  107,              19, (byte)18,    1, false,   1,      "%1.0f",       "",		0));
  g.parameterArray.put("SD License Control Functionality", new ParameterStructure(0,                  107,              19, (byte)15,    1, false,   1,      "%1.0f",       "",		0));
  g.parameterArray.put("SD License Expire Day", new ParameterStructure(0,                  107,              19, (byte)9,    1, false,   1,      "%1.0f",       "",		0));
  g.parameterArray.put("SD License Expire Month", new ParameterStructure(0,                  107,              19, (byte)8,    1, false,   1,      "%1.0f",       "",		0));
  g.parameterArray.put("SD License Expire Year", new ParameterStructure(0,                  107,              19, (byte)6,    2, true,   1,      "%1.0f",       "",		0));
  g.parameterArray.put("SD License Max Altitude", new ParameterStructure(0,                  107,              19, (byte)10,    2, true,   1,      "%1.0f",       "m",		0));
  g.parameterArray.put("SD License Max Range", new ParameterStructure(0,                  107,              19, (byte)12,    2, true,   1,      "%1.0f",       "m",		0));
  g.parameterArray.put("SD License Type", new ParameterStructure(0,                  107,              19, (byte)14,    1, false,   1,      "%1.0f",       "",		0));
  g.parameterArray.put("SD License Waypoint Functionality", new ParameterStructure(0,                  107,              19, (byte)17,    1, false,   1,      "%1.0f",       "",		0));
  g.parameterArray.put("Second", new ParameterStructure(0,                  19,              21, (byte)15,    1, false,    1,      "%1.0f",       "s",		0));
  g.parameterArray.put("spare1 major", new ParameterStructure(0,                  51,              21, (byte)5,    1, false,    1,      "%1.0f",       "major",		0));
  g.parameterArray.put("spare1 minor", new ParameterStructure(0,                  51,              21, (byte)6,    1, false,    1,      "%1.0f",       "minor",		0));
  g.parameterArray.put("spare1 patch", new ParameterStructure(0,                  51,              21, (byte)7,    2, false,    1,      "%1.0f",       "patch",		0));
  g.parameterArray.put("spare2 major", new ParameterStructure(0,                  51,              21, (byte)9,    1, false,    1,      "%1.0f",       "major",		0));
  g.parameterArray.put("spare2 minor", new ParameterStructure(0,                  51,              21, (byte)10,    1, false,    1,      "%1.0f",       "minor",		0));
  g.parameterArray.put("spare2 patch", new ParameterStructure(0,                  51,              21, (byte)11,    2, false,    1,      "%1.0f",       "patch",		0));
  g.parameterArray.put("spare3 major", new ParameterStructure(0,                  51,              21, (byte)13,    1, false,    1,      "%1.0f",       "major",		0));
  g.parameterArray.put("spare3 minor", new ParameterStructure(0,                  51,              21, (byte)14,    1, false,    1,      "%1.0f",       "minor",		0));
  g.parameterArray.put("spare3 patch", new ParameterStructure(0,                  51,              21, (byte)15,    2, false,    1,      "%1.0f",       "patch",		0));
  g.parameterArray.put("spare4 major", new ParameterStructure(0,                  51,              21, (byte)17,    1, false,    1,      "%1.0f",       "major",		0));
  g.parameterArray.put("spare4 minor", new ParameterStructure(0,                  51,              21, (byte)18,    1, false,    1,      "%1.0f",       "minor",		0));
  g.parameterArray.put("spare4 patch", new ParameterStructure(0,                  51,              21, (byte)19,    2, false,    1,      "%1.0f",       "patch",		0));
  g.parameterArray.put("Start Compass Cal", new ParameterStructure(0,                  104,              9, (byte)8,    1, false,    1,      "%1.0f",       "",		3));
  g.parameterArray.put("Temperature", new ParameterStructure(0,                  1,              19, (byte)4,    1, false,    3,      "%1.1f",       "°C",		0));
  if(Globals.ENG)
   g.parameterArray.put("Tilt Stiffness", new ParameterStructure(0,                  83,              12, (byte)6,    2, true,    1,      "%1.0f",       "",		1));
  g.parameterArray.put("Time", new ParameterStructure(0,                  1,              19, (byte)8,    2, true,    1,      "%1.0f",       "s",		0));
  // Group 79 holds Var 0 to 7 at 1, 3, … 15, ending at 17. All are ENG-only and no parameter set
  // quotes them.
  if(Globals.ENG)
   g.parameterArray.put("Var 0", new ParameterStructure(0,                  79,              17, (byte)1,    2, true,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Var 1", new ParameterStructure(0,                  79,              17, (byte)3,    2, true,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Var 2", new ParameterStructure(0,                  79,              17, (byte)5,    2, true,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Var 3", new ParameterStructure(0,                  79,              17, (byte)7,    2, true,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Var 4", new ParameterStructure(0,                  79,              17, (byte)9,    2, true,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Var 5", new ParameterStructure(0,                  79,              17, (byte)11,    2, true,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Var 6", new ParameterStructure(0,                  79,              17, (byte)13,    2, true,    1,      "%1.0f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Var 7", new ParameterStructure(0,                  79,              17, (byte)15,    2, true,    1,      "%1.0f",       "",		0));
  // Group 8 holds the three body-velocity axes at 1, 3 and 5, ending at 7. They make up the Body
  // Velocity chart set.
  g.parameterArray.put("Velocity Body X", new ParameterStructure(0,                  8,              7, (byte)1,    2, true,    100,      "%1.2f",       "m/s\u00B2",		0));
  g.parameterArray.put("Velocity Body Y", new ParameterStructure(0,                  8,              7, (byte)3,    2, true,    100,      "%1.2f",       "m/s\u00B2",		0));
  g.parameterArray.put("Velocity Body Z", new ParameterStructure(0,                  8,              7, (byte)5,    2, true,    100,      "%1.2f",       "m/s\u00B2",		0));
  g.parameterArray.put("Velocity East", new ParameterStructure(0,                  24,              13, (byte)3,    2, true,    100,      "%1.2f",       "m/s",		0));
  g.parameterArray.put("Velocity North", new ParameterStructure(0,                  24,              13, (byte)1,    2, true,    100,      "%1.2f",       "m/s",		0));
  g.parameterArray.put("Voltage Calibration", new ParameterStructure(0,                  91,              8, (byte)5,    2, true,   10,      "%1.1f",       "%",		2));
  if(Globals.ENG)
   g.parameterArray.put("Yaw Bias", new ParameterStructure(0,                  10,              41, (byte)9,    4, true,    10000,      "%1.4f",       "",		0));
  if(Globals.ENG)
   g.parameterArray.put("Yaw Gyro Scale", new ParameterStructure(0,                  100,              24, (byte)6,    2, true,    100,      "%1.2f",       "mV/°/s",		2));
  if(Globals.ENG)
   g.parameterArray.put("Yaw Induced Pitch Compensation", new ParameterStructure(0,                  100,              24, (byte)18,    2, true,   1000,      "%1.3f",       "",		2));
  if(Globals.ENG)
   g.parameterArray.put("Yaw Induced Pitch Compensation Inverted", new ParameterStructure(0,                  100,              24, (byte)22,    2, true,   1000,      "%1.3f",       "",		2));
  if(Globals.ENG)
   g.parameterArray.put("Yaw Induced Roll Compensation", new ParameterStructure(0,                  100,              24, (byte)16,    2, true,   1000,      "%1.3f",       "",		2));
  if(Globals.ENG)
   g.parameterArray.put("Yaw Induced Roll Compensation Inverted", new ParameterStructure(0,                  100,              24, (byte)20,    2, true,   1000,      "%1.3f",       "",		2));
  if(Globals.ENG)
   g.parameterArray.put("Yaw PTAT Compensation", new ParameterStructure(0,                  100,              24, (byte)12,    2, true,    100,      "%1.2f",       "",		2));
  g.parameterArray.put("Yaw Rate", new ParameterStructure(0,                  21,              7, (byte)5,    2, true,    10,      "%1.1f",       "°/s",		0));
  if(Globals.ENG)
   g.parameterArray.put("Yaw Rate Filt", new ParameterStructure(0,                  10,              41, (byte)37,    4, true,    100,      "%1.2f",       "°/s",		0));
  if(Globals.ENG)
   g.parameterArray.put("Yaw Rate Raw", new ParameterStructure(0,                  10,              41, (byte)25,    4, true,    100,      "%1.2f",       "°/s",		0));
  // Year is the last of the unconditional date fields in group 19, at 9–10 with the sixth argument
  // false.
  g.parameterArray.put("Year", new ParameterStructure(0,                  19,              21, (byte)9,    2, false,    1,      "%1.0f",       "",		0));


  // Each set maps a set name to an ordered array of parameterArray keys, quoted exactly, including
  // case and spaces. Every member of Cal Control is registered only when Globals.ENG is true.
  g.parameterSets.put("Cal Control", new String[] { "Calibration Select", "Calibration Start", "Calibration Temp Step", "Calibration Temp Points", "Joint Cal",
    "Enable Gimbal", "Hold Strength", "Roll Stiffness", "Tilt Stiffness", "Pan Stiffness", "Output Filter"
  } );
  // These thirty names are all ENG-only. Within each source group they follow ascending fourth
  // argument: group 100 from 2 to 22, group 101 from 2 to 26, then group 102 from 2 to 12.
  g.parameterSets.put("Calibration", new String[] { "Roll Gyro Scale", "Pitch Gyro Scale", "Yaw Gyro Scale", "Roll PTAT Compensation", "Pitch PTAT Compensation",
    "Yaw PTAT Compensation", "PTAT Ref", "Yaw Induced Roll Compensation", "Yaw Induced Pitch Compensation", "Yaw Induced Roll Compensation Inverted",
    "Yaw Induced Pitch Compensation Inverted", "Accel X Max", "Accel Y Max", "Accel Z Max", "Accel X Min", "Accel Y Min", "Accel Z Min", "Accel X Offset Tempco",
    "Accel Y Offset Tempco", "Accel Z Offset Tempco", "Accel X Scale Tempco", "Accel Y Scale Tempco", "Accel Z Scale Tempco", "Accel Temp Ref",
    "Magnetometer X Max", "Magnetometer Y Max", "Magnetometer Z Max", "Magnetometer X Min", "Magnetometer Y Min", "Magnetometer Z Min"
  });

  // Lists Debug 0 to 7 from group 124 only, so the two Debug 1124 entries are reachable by key but
  // belong to no set.
  g.parameterSets.put("Debug", new String[] { "Debug 0", "Debug 1", "Debug 2", "Debug 3", "Debug 4", "Debug 5", "Debug 6", "Debug 7" });

  // Motion Booting is the only member registered regardless of Globals.ENG. The other nine are
  // guarded.
  g.parameterSets.put("Expert", new String[] { "Motion Booting", "GPS Velocity Filter", "Auto Heading K", "Accel K1", "Accel K2", "Magnet K1", "Magnet K2",
    "GPS Accel K1", "GPS Velocity K3", "GPS Position K4" });

  // All seven names here are registered unconditionally. Application, MIMIC Function, Heading
  // Assist, GPS Assist and Start Compass Cal also have label lists in parameterChoice.
  g.parameterSets.put("General", new String[] { "Application", "MIMIC Function", "Orientation", "Heading Assist", "Declination", "GPS Assist",
    "Start Compass Cal"  });

  // Twenty-four names: group 117 slots 2–9 in ascending order, then all of group 116 from 2 to 26
  // in ascending order. All are unconditional and use tenth argument 3.
  g.parameterSets.put("Input Setup", new String[] { "Pilot Knob Mapping", "Pilot Knob Mode", "Pilot Knob Button A Mapping", "Pilot Knob Button B Mapping",
    "Pilot Handle Force Joystick Y Mapping", "Pilot Handle Force Joystick X Mapping", "Pilot Handle Force Joystick Window", "Pilot Handle Slider Mapping",
    "Gamepad Right Joystick Y Mapping", "Gamepad Right Joystick X Mapping", "Gamepad Left Joystick Y Mapping", "Gamepad Left Joystick X Mapping",
    "Gamepad Right Joystick Window", "Gamepad Left Joystick Window", "Gamepad L2R2 Mapping", "Bush Pilot Mapping", "Bush Pilot Mode",
    "MIMIC Sensor Pan Mapping", "MIMIC Sensor Tilt Mapping", "MIMIC Sensor Roll Mapping", "MIMIC Sensor Pan Scale", "MIMIC Sensor Tilt Scale",
    "MIMIC Sensor Roll Scale", "MIMIC Sensor Pan Toggle" });

  // Both members come from group 112 and both have choice labels.
  g.parameterSets.put("Logging", new String[] { "Recording", "Logging Rate" });

  // Lists group 84 slots 10, 11, 12 and 13 in order. The K values that share the group are placed
  // in Expert instead.
  g.parameterSets.put("RM024 Radio Settings", new String[] { "Priority", "Channel Number", "Power Level", "Bind ID" });

  // Names each of the eight sets put above exactly once. A new set must be added here as well to
  // appear in this ordering.
  g.parameterSetOrder = new String[] { "General", "Input Setup", "Logging", "Expert", "Calibration", "Cal Control", "Debug", "RM024 Radio Settings" };

  // The label array and the drawable array are read pairwise by position and both hold six items,
  // so BOOT pairs with red, ALIVE with grey, RUNNING with cyan and so on. Adding a label without
  // its drawable would leave the two arrays different lengths.
  g.indicatorArray.add(new IndicatorStructure(
    7, 5, 7, null, "Status", new String[] { "BOOT", "ERROR", "ALIVE", "RUNNING", "BATT FLAT", "SETDOWN" },
    new int[] { R.drawable.status_box_red, R.drawable.status_box_red, R.drawable.status_box_grey, R.drawable.status_box_cyan, R.drawable.status_box_red, R.drawable.status_box_cyan}
  ));

  // Two labels with two drawables: GOOD pairs with cyan and ERROR with red.
  g.indicatorArray.add(new IndicatorStructure(
    7, 0, 1, null, "Compass", new String[] { "GOOD", "ERROR" },
    new int[] {R.drawable.status_box_cyan, R.drawable.status_box_red }
  ));

  // GOOD pairs with cyan and NO LOCK with grey, the reverse polarity of the Position indicator
  // below.
  g.indicatorArray.add(new IndicatorStructure(
    7, 1, 1, null, "GPS", new String[] { "GOOD", "NO LOCK" },
    new int[] {R.drawable.status_box_cyan, R.drawable.status_box_grey }
  ));

  // The first label here is NO LOCK, whereas GPS puts GOOD first. The first position carries the
  // grey drawable in both.
  g.indicatorArray.add(new IndicatorStructure(
    7, 3, 1, null, "Position", new String[] { "NO LOCK", "LOCK" },
    new int[] {R.drawable.status_box_grey, R.drawable.status_box_cyan }
  ));

  // The only indicator with first argument 6 instead of 7. Its two labels pair GOOD with cyan and
  // ERROR with red.
  g.indicatorArray.add(new IndicatorStructure(
    6, 6, 3, null, "IMU", new String[] { "GOOD", "ERROR" },
    new int[] {R.drawable.status_box_cyan, R.drawable.status_box_red }
  ));

  // The first argument is the Battery Voltage key, registered unconditionally above. The four
  // floats run 3.5, 4.1, 3.7, 3.7, so the sixth is the smallest, the seventh the largest, and the
  // eighth and ninth lie between them. Of the three drawables, the first two are the red variant.
  g.progressBarArray.add(new ProgressBarStructure(
    "Battery Voltage", null, "BATT", "%", "%1.1f", 3.5f, 4.1f, 3.7f, 3.7f,
    R.drawable.status_progress_bar_red, R.drawable.status_progress_bar_red, R.drawable.status_progress_bar, 40, 42, 150
  ));

  // Follows the same float pattern as the battery bar: 0 lowest, 12 highest, 6 and 6 between. It
  // names GPS Satellites from group 1.
  g.progressBarArray.add(new ProgressBarStructure(
    "GPS Satellites", null, "SATS", "", "%1.0f", 0f, 12f, 6f, 6f,
    R.drawable.status_progress_bar_red, R.drawable.status_progress_bar_red, R.drawable.status_progress_bar, 40, 24, 120
  ));

  // Uses −20, 70, 55 and 55. Unlike the other two bars, the red drawable is in the third slot and
  // the plain bar in the first two.
  g.progressBarArray.add(new ProgressBarStructure(
    "Temperature", null, "TEMP", "C", "%1.0f", -20f, 70f, 55f, 55f,
    R.drawable.status_progress_bar, R.drawable.status_progress_bar, R.drawable.status_progress_bar_red, 40, 36, 120
  ));

  // Maps Android menu item ids to display labels, seven in total. An id appears once, so a second
  // put for the same id would take the place of the first.
  g.menuArray.put(R.id.menu_write_config, "Write Settings");
  g.menuArray.put(R.id.menu_read_config, "Read Settings");
  g.menuArray.put(R.id.menu_default_config, "Default Settings");
  g.menuArray.put(R.id.menu_read_controller_factorycal, "Restore Factory Cal");
  g.menuArray.put(R.id.menu_reset_controller, "Reset Controller");
  g.menuArray.put(R.id.menu_save_config, "Save Settings");
  g.menuArray.put(R.id.menu_load_config, "Load Settings");


  // The label array has sixteen positions: eight names followed by eight blank strings. Keeping
  // the length at sixteen preserves the position of every named entry.
  g.machineFail = new MachineFailStructure(7, 4, 31, 2, new String[] {
    "Accelerometer", "Gyro", "Compass", "Barometer", "GPS", "Battery", "Attitude", "Bluetooth", "", "", "", "", "", "", "", ""
  });



  // Each key matches a parameter name and maps to a positional label list. Inserting or removing
  // an item shifts every label after it. Every list here starts with an empty item.
  g.parameterChoice.put("Application", new String[] { "", "IMU", "IMU+FC", "FC", "Vibration" } );
  // Calibration Select is ENG-only, so this list is added even when its parameter is not
  // registered.
  g.parameterChoice.put("Calibration Select", new String[] { "", "Accel", "Cross-axis", "Tempco", "Report", "R_ERR"} );
  g.parameterChoice.put("Calibration Start", new String[] { "", "", "Running"} );
  // Enable Gimbal and Joint Cal are ENG-only parameters. Their labels are put here regardless of
  // Globals.ENG.
  g.parameterChoice.put("Enable Gimbal", new String[] { "", "No", "Yes"} );
  g.parameterChoice.put("GPS Assist", new String[] { "", "Off", "On"} );
  g.parameterChoice.put("Heading Assist", new String[] { "", "Off", "Compass"} );
  g.parameterChoice.put("Joint Cal", new String[] { "", "", "Yes"} );
  // The rate labels are text, "5", "10" and "25". The parameter itself is shown with unit Hz
  // through its format string.
  g.parameterChoice.put("Logging Rate", new String[] { "", "5", "10", "25"} );
  g.parameterChoice.put("MIMIC Function", new String[] { "", "None", "Normal", "Target"} );
  g.parameterChoice.put("MIMIC Sensor Pan Toggle", new String[] { "", "Momentary", "Toggle"} );
  g.parameterChoice.put("Motion Booting", new String[] { "", "Off", "On"} );
  g.parameterChoice.put("Priority", new String[] { "", "1", "2"} );
  g.parameterChoice.put("Recording", new String[] { "", "Off", "On"} );
  // Eleven labels, the longest list here. The positions from Run to CAL GOOD must stay in this
  // order, because lookups are by index.
  g.parameterChoice.put("Start Compass Cal", new String[] { "", "", "Run", "Face North Pitch +180", "Pitch -180", "Level Face East", "Roll +180",
    "Roll -180", "WAIT...", "CAL BAD", "CAL GOOD" } );

  // A chart set is spread across seven maps keyed by the same name: parameters, scales, offsets,
  // map, auto offsets, enable and attribs. Here each array has six slots matching the six
  // parameters, all from group 23.
  g.chartSetParameters.put("Acceleration", new String[] {
    "Accel North Filt", "Accel East Filt", "Accel Up Filt", "GPS Accel North", "GPS Accel East", "GPS Accel Up"
  } );

  // Each scale applies to the parameter at the same position in the parameter list for this set. A
  // reordered parameter list needs the same reorder here.
  g.chartSetScales.put("Acceleration", new float[] { 2, 2, 2, 2, 2, 2 } );
  g.chartSetOffsets.put("Acceleration", new float[] { 0, 0, 0, 0, 0, 0 } );
  // Numbers the six positions 0 to 5 in order.
  g.chartSetMap.put("Acceleration", new int[] { 0, 1, 2, 3, 4, 5 } );
  g.chartSetAutoOffsets.put("Acceleration", new boolean[] { false, false, false, false, false, false } );
  g.chartSetEnable.put("Acceleration", new boolean[] { true, true, true, true, true, true } );
  // The value 23 equals the second argument shared by all six parameters of this set. Each chart
  // set below follows the same rule.
  g.chartSetAttribs.put("Acceleration", 23);

  g.chartSetParameters.put("Attitude", new String[] {
    "Attitude Roll", "Attitude Pitch", "Attitude Yaw"
  } );

  // Yaw gets scale 50 while roll and pitch get 10. Positions follow roll, pitch, yaw as listed.
  g.chartSetScales.put("Attitude", new float[] { 10, 10, 50 } );
  g.chartSetOffsets.put("Attitude", new float[] { 0, 0, 0 } );
  g.chartSetMap.put("Attitude", new int[] { 0, 1, 2 } );
  g.chartSetAutoOffsets.put("Attitude", new boolean[] { false, false, false } );
  g.chartSetEnable.put("Attitude", new boolean[] { true, true, true } );
  // The value 2 matches group 2, which holds all three attitude parameters.
  g.chartSetAttribs.put("Attitude", 2);

  g.chartSetParameters.put("Body Acceleration", new String[] {
    "Accel Body X Filt", "Accel Body Y Filt", "Accel Body Z Filt"
  } );

  g.chartSetScales.put("Body Acceleration", new float[] { 2, 2, 2 } );
  g.chartSetOffsets.put("Body Acceleration", new float[] { 0, 0, 0 } );
  g.chartSetMap.put("Body Acceleration", new int[] { 0, 1, 2 } );
  g.chartSetAutoOffsets.put("Body Acceleration", new boolean[] { false, false, false } );
  g.chartSetEnable.put("Body Acceleration", new boolean[] { true, true, true } );
  // The value 7 matches group 7, which holds the three Filt body accelerations.
  g.chartSetAttribs.put("Body Acceleration", 7);

  g.chartSetParameters.put("Body Velocity", new String[] {
    "Velocity Body X", "Velocity Body Y", "Velocity Body Z"
  } );

  g.chartSetScales.put("Body Velocity", new float[] { 2, 2, 2 } );
  g.chartSetOffsets.put("Body Velocity", new float[] { 0, 0, 0 } );
  g.chartSetMap.put("Body Velocity", new int[] { 0, 1, 2 } );
  g.chartSetAutoOffsets.put("Body Velocity", new boolean[] { false, false, false } );
  g.chartSetEnable.put("Body Velocity", new boolean[] { true, true, true } );
  // The value 8 matches group 8 of the three body velocities.
  g.chartSetAttribs.put("Body Velocity", 8);

  g.chartSetParameters.put("General", new String[] {
    "Battery Voltage", "Temperature", "Pressure"
  } );

  // Offsets −10, −30 and −900 pair by position with Battery Voltage, Temperature and Pressure,
  // with scales 2, 10 and 50.
  g.chartSetScales.put("General", new float[] { 2, 10, 50 } );
  g.chartSetOffsets.put("General", new float[] { -10, -30, -900 } );
  g.chartSetMap.put("General", new int[] { 0, 1, 2 } );
  g.chartSetAutoOffsets.put("General", new boolean[] { false, false, false } );
  // The third flag is false, so Pressure is the only series here whose enable entry is off.
  g.chartSetEnable.put("General", new boolean[] { true, true, false } );
  // All three parameters come from group 1.
  g.chartSetAttribs.put("General", 1);

  // All seven parameters are from group 4.
  g.chartSetParameters.put("GPS", new String[] {
    "Latitude", "Longitude", "GPS Height", "GPS Ground Speed", "GPS Hacc", "GPS Vacc", "GPS Sacc"
  } );

  g.chartSetScales.put("GPS", new float[] { 10, 10, 10, 10, 10, 10, 10, 10 } );
  g.chartSetOffsets.put("GPS", new float[] { 0, 0, 0, 0, 0, 0, 0, 0 } );
  g.chartSetMap.put("GPS", new int[] { 0, 1, 2, 3, 4, 5, 6, 7} );
  g.chartSetAutoOffsets.put("GPS", new boolean[] { false, false, false, false, false, false, false, false } );
  g.chartSetEnable.put("GPS", new boolean[] { true, true, true, true, true, true, true, true } );
  // The value 4 matches the group of every GPS chart parameter.
  g.chartSetAttribs.put("GPS", 4);

  g.chartSetParameters.put("Position", new String[] {
    "North", "East", "GPS North", "GPS East", "Altitude", "GPS Altitude", "Barometric Altitude"
  } );

  g.chartSetScales.put("Position", new float[] { 1, 1, 1, 1, 1, 1, 1 } );
  g.chartSetOffsets.put("Position", new float[] { 0, 0, 0, 0, 0, 0, 0 } );
  // Unlike the sets numbered 0 upward, this map skips 4 and 5, giving the last three positions the
  // values 6, 7 and 8.
  g.chartSetMap.put("Position", new int[] { 0, 1, 2, 3, 6, 7, 8 } );
  g.chartSetAutoOffsets.put("Position", new boolean[] { false, false, false, false, false, false, false } );
  g.chartSetEnable.put("Position", new boolean[] { true, true, true, true, true, true, true } );
  // The value 25 matches group 25, which holds all seven Position parameters.
  g.chartSetAttribs.put("Position", 25);

  g.chartSetParameters.put("Rates", new String[] {
    "Roll Rate", "Pitch Rate", "Yaw Rate"
  } );

  g.chartSetScales.put("Rates", new float[] { 10, 10, 10 } );
  g.chartSetOffsets.put("Rates", new float[] { 0, 0, 0 } );
  g.chartSetMap.put("Rates", new int[] { 0, 1, 2 } );
  g.chartSetAutoOffsets.put("Rates", new boolean[] { false, false, false } );
  g.chartSetEnable.put("Rates", new boolean[] { true, true, true } );
  // The value 21 matches group 21 of the three rates.
  g.chartSetAttribs.put("Rates", 21);

  g.chartSetParameters.put("Velocity", new String[] {
    "Velocity North", "Velocity East", "GPS Velocity North", "GPS Velocity East", "Climb Rate", "GPS Climb Rate"
  } );

  g.chartSetScales.put("Velocity", new float[] { 1, 1, 1, 1, 1, 1 } );
  g.chartSetOffsets.put("Velocity", new float[] { 0, 0, 0, 0, 0, 0 } );
  // Skips 4 and 5 in the same way as Position, so Climb Rate and GPS Climb Rate get 6 and 7.
  g.chartSetMap.put("Velocity", new int[] { 0, 1, 2, 3, 6, 7 } );
  g.chartSetAutoOffsets.put("Velocity", new boolean[] { false, false, false, false, false, false } );
  g.chartSetEnable.put("Velocity", new boolean[] { true, true, true, true, true, true } );
  // The value 24 matches group 24, which holds all six velocity parameters.
  g.chartSetAttribs.put("Velocity", 24);
 }
}
