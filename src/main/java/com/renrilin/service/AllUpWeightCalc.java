/*
 * Looks up an all-up weight limit for two airframe models from tables indexed by pressure-altitude
 * row and temperature column pair. getResult reads the "Temperature AUW" and "Pressure Alt"
 * parameters and formats the kg and lbs figures. setPressureAlt maps a measured "Pressure" to the
 * nearest MB_LIST entry and writes the matching row index back to "Pressure Alt".
 */
package com.renrilin.service;

import com.renrilin.connect.S;
import com.renrilin.connect.Dbg;

public class AllUpWeightCalc {
	/**
	 * Both lists start with an empty entry, so a position in PA_LIST lines up with the same
	 * position in MB_LIST, where entry 0 is not a real reading.
	 */
	public final static String[] TEMP_LIST = {"","0°C", "10°C", "20°C", "30°C", "40°C"};
	public final static String[] PA_LIST = {"","Sea Level", "1000", "2000", "3000", "4000", "5000", "6000", "7000", "8000", "9000", "10000"};
	/**
	 * Pressure values (same positions as PA_LIST) compared against the measurement.
	 */
	private final static double[] MB_LIST = {0.00, 1012.5, 978.6, 941.4, 907.6, 873.7, 843.2, 812.7, 782.3, 751.7, 724.7, 697.6};

	// Rows are indexed by pressure altitude; each temperature step has a lbs, kg column pair
	private final static double[][] ALTA6_VALUES = {
			{30.0, 13.6, 30.0, 13.6, 29.5, 13.4, 28.5, 12.9, 27.6, 12.5}, //0
			{30.0, 13.6, 29.4, 13.4, 28.4, 12.9, 27.5, 12.5, 26.6, 12.1}, //1
			{29.4, 13.3, 28.4, 12.9, 27.4, 12.4, 26.5, 12.0, 25.7, 11.6}, //2
			{28.4, 12.9, 27.4, 12.4, 26.4, 12.0, 25.5, 11.6, 24.7, 11.2}, //3
			{27.3, 12.4, 26.4, 12.0, 25.5, 11.5, 24.6, 11.2, 23.8, 10.8}, //4
			{26.3, 11.9, 25.4, 11.5, 24.5, 11.1, 23.7, 10.8, 23.0, 10.4}, //5
			{25.4, 11.5, 24.5, 11.1, 23.6, 10.7, 22.8, 10.4, 22.1, 10.0}, //6
			{24.4, 11.1, 23.5, 10.7, 22.7, 10.3, 22.0, 10.0, 21.3, 9.7}, //7
			{23.5, 10.7, 22.7, 10.3, 21.9, 9.9, 21.2, 9.6, 20.5, 9.3}, //8
			{22.6, 10.3, 21.8, 9.9, 21.1, 9.6, 20.4, 9.2, 19.7, 8.9}, //9
			{21.8, 9.9, 21.0, 9.5, 20.3, 9.2, 19.6, 8.9, 19.0, 8.6}
	};

	private final static double[][] ALTA8_VALUES = {
			{40.0, 18.1, 40.0, 18.1, 39.3, 17.8, 38.0, 17.2, 36.8, 16.7}, //0
			{40.0, 18.1, 39.3, 17.8, 37.9, 17.2, 36.7, 16.6, 35.5, 16.1}, //1
			{39.2, 17.8, 37.8, 17.2, 36.6, 16.6, 35.4, 16.0, 34.2, 15.5}, //2
			{37.8, 17.2, 36.5, 16.5, 35.2, 16.0, 34.1, 15.5, 33.0, 15.0}, //3
			{36.4, 16.5, 35.2, 15.9, 34.0, 15.4, 32.8, 14.9, 31.8, 14.4}, //4
			{35.1, 15.9, 33.9, 15.4, 32.7, 14.8, 31.6, 14.3, 30.6, 13.9}, //5
			{33.8, 15.3, 32.6, 14.8, 31.5, 14.3, 30.5, 13.8, 29.5, 13.4}, //6
			{32.6, 14.8, 31.4, 14.2, 30.3, 13.8, 29.3, 13.3, 28.4, 12.9}, //7
			{31.3, 14.2, 30.2, 13.7, 29.2, 13.2, 28.2, 12.8, 27.3, 12.4}, //8
			{30.2, 13.7, 29.1, 13.2, 28.1, 12.7, 27.2, 12.3, 26.3, 11.9}, //9
			{29.0, 13.2, 28.0, 12.7, 27.0, 12.3, 26.1, 11.9, 25.3, 11.5}
	};


	public String getResult() {
		// Both values are truncated to int and used directly as array indexes: pressureAltitude
		// picks a row (0 to 10) and temperatureScaled a column pair (0 to 4).
		int temperatureScaled = (int)S.comms().getSafeParameterVal("Temperature AUW");
		int pressureAltitude = (int)S.comms().getSafeParameterVal("Pressure Alt");

		//Each temperature step spans two columns: lbs then kg
		int tempRef = temperatureScaled*2;
		if (S.globals().isAlta6())
			return ALTA6_VALUES[pressureAltitude][tempRef+1] + "kg - " + ALTA6_VALUES[pressureAltitude][tempRef] + "lbs";
		else if (S.globals().isAlta8snowbird())
			return ALTA8_VALUES[pressureAltitude][tempRef+1] + "kg - " + ALTA8_VALUES[pressureAltitude][tempRef] + "lbs";

		// Returned when the connected model is neither of the two with a table.
		return "not connected";
	}

	public int setPressureAlt() {
		final double pressure = S.comms().getSafeParameterVal("Pressure");
		// A reading of exactly 0 is taken as no measurement: returns -1 and leaves the parameter
		// unchanged.
		if (pressure==0) return -1;

		double diff = Math.abs(MB_LIST[0] - pressure);
		int idx = 0;
		// A strict < means the first of two equally close entries wins.
		for (int n=1; n<MB_LIST.length; n++) {
			if (Math.abs(MB_LIST[n] - pressure)<diff) {
				diff = Math.abs(MB_LIST[n] - pressure);
				idx = n;
			}
		}
		// Subtracts one because MB_LIST has a placeholder at 0. For example, 900 is nearest 907.6
		// (idx 4, "3000"), so row 3 is written. A reading nearer 0 than 1012.5 keeps idx 0 and
		// writes -1.
		S.comms().changeValueAbsolute(idx-1, "Pressure Alt");
		Dbg.log("Setting Pressure Alt ["+PA_LIST[idx]+" based on measurement "+pressure);
		return idx;
	}
}
