package com.renrilin.service;

import com.renrilin.connect.S;
import com.dalvebex.ff_movi_cr.R;

/**
 * Display model for one bar: value, range, two thresholds that pick one of three colors, and the
 * text format.
 */
public class ProgressBarStructure {
    private final String title;
    private final String parameterName;
    private int lowerColor, upperColor, middleColor;
    private float minValue, maxValue, lowerThreshold, upperThreshold, value;
    private String units, format;

    public ProgressBarStructure(String parameterName, Integer attrib, String title, String units, String format, float minValue, float maxValue, float lowerThreshold, float upperThreshold, int lowerColor, int middleColor, int upperColor, int icon, int colorBox, int colorChannel) {
        this.parameterName = parameterName;
        this.title = title;
        this.units = units;
        this.format = format;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.lowerThreshold = lowerThreshold;
        this.upperThreshold = upperThreshold;
        this.lowerColor = lowerColor;
        this.middleColor = middleColor;
        this.upperColor = upperColor;

    }

    public void setData(ParameterStructure parameter) {
        value = (float) parameter.getValue();
        specialCaseBattery();
    }

    /**
     * Only "Battery Voltage" is adjusted. On hardware type 2 the range follows the cell count from
     * "Calculated Cells", else "Cells". For example, 4 cells give min 11.2, both thresholds 13.2
     * and max 17.2, and equal thresholds leave no middle color band. A percent bar then rescales
     * them to 0..100.
     */
    private void specialCaseBattery() {
        //At high level, we will change min/max value for this progressBar item based on auto detection of cell count
        if (!parameterName.equals("Battery Voltage")) {
            return;
        }
        ParameterStructure cellStrc = S.globals().parameterArray.get("Calculated Cells");
        if (cellStrc == null) {
            cellStrc = S.globals().parameterArray.get("Cells");
        }
        //If we have a calculated cell item, calculate the min/max/thresh
        boolean recalculated = false;
        if (cellStrc != null && cellStrc.getValue() > 0 &&
                S.comms().getSafeParameterVal("Hardware Type") == 2) { //Only for hardware type 2
            minValue = (float) (cellStrc.getValue() * 2.8);
            lowerThreshold = (float) (cellStrc.getValue() * 3.3);
            upperThreshold = (float) (cellStrc.getValue() * 3.3);
            maxValue = (float) (cellStrc.getValue() * 4.3);
            recalculated = true;
        }
        // Runs even when the range was not recalculated, and afterwards value holds a percent. For
        // example, 14.2 in 11.2..17.2 gives 50.
        if (units.equals("%")) {
            //dynamically calculate percentage
            value = ((value - minValue) / (maxValue - minValue)) * 100;
            value = value < 0 ? 0 : (value > 100 ? 100 : value); //error handler if value goes beyond (max value is used for scaling)
            if (recalculated) {
                lowerThreshold = ((lowerThreshold - minValue) / (maxValue - minValue)) * 100;
                upperThreshold = ((upperThreshold - minValue) / (maxValue - minValue)) * 100;
                minValue = 0;
                maxValue = 100;
            }
        }
    }

    public String getFormattedValue() {
        return String.format(format, value) + units;
    }

    public String getTitle() {
        return title;
    }

    public String getParameterName() {
        return parameterName;
    }

    public long getParameterAttrib() {
        return S.globals().getParameter(parameterName).id;
    }

    public int getColor() { //colorbar color
        if (value <= lowerThreshold) {
            return lowerColor;
        } else if (value <= upperThreshold) {
            return middleColor;
        } else {
            return upperColor;
        }
    }

    public int getColorText() { //text color below colorbar
        if (S.globals().logonState == Globals.LOGGED_OFF) {
            return R.drawable.status_box_grey;
        }
        // Only the red bar gives a red box, and grey takes precedence while logonState is 0.
        if (getColor() == R.drawable.status_progress_bar_red) {
            return R.drawable.status_box_red;
        } else {
            return R.drawable.status_box_cyan;
        }
    }

    /**
     * Counts tenths above minValue, floored at 0. For example, 14.2 over min 11.2 gives 30,
     * against a getMaxBarValue of 60.
     */
    public int getBarValue() {
        return Math.round((value - minValue) * 10) < 0 ? 0 : Math.round((value - minValue) * 10);
    }

    public int getMaxBarValue() {
        return Math.round((maxValue - minValue) * 10);
    }

}
