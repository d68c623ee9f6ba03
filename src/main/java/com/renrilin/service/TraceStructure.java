/*
 * Keeps one chart trace: a ring of recent samples of a parameter, the per-set user settings that
 * scale and shift it, and the pixel geometry used to draw it. setTraceData appends a sample each
 * time it is called, and setScaling turns the chart size, scale and offset into pixel factors.
 * Drawing calls resetForDraw, then getYafterDecrement repeatedly to walk backward from a sample
 * chosen by the chart buffer. scale is the value span of one division, and offset shifts the trace
 * in value units.
 */
package com.renrilin.service;

import com.renrilin.connect.S;

/**
 * Container class for single Chart Trace
 */
public class TraceStructure {
    private static final float MAX_ZOOM = 100f;
    private static final float MIN_ZOOM = 0.00001f;
    private static final int X_MARGIN = 1;
    public static final int Y_MARGIN = 8;
    public static final int DIVS = 10;
    private final String setName;
    private float center;
    private boolean isAutoOffset;
    private float offset;
    public boolean isEnabled;
    public float scale;
    /**
     * Next slot setTraceData writes; tempPointer is the drawing cursor.
     */
    private int tracePointer = 1;
    private int tempPointer = 0;
    /**
     * Ring of samples in slots 1..1000; neither pointer ever uses slot 0.
     */
    private final float[] trace = new float[1001];
    private float xScale; //pixel per division
    private float yScale; //pixel per division
    private float verticalScale;   //pixels per division
    private float verticalOffset; //pixel
    public float chartTop;
    public float chartBottom;
    public float chartLeft;
    public float chartRight;
    public float xStep;
    public final int mapIndex; //explicit index into displayMap table
    public final ParameterStructure param; //param to display
    private final int index;

    /**
     * Reads the parameter name, display map index and user settings for position index of the
     * named chart set.
     */
    TraceStructure(String setName, int index) {
        this.param = S.globals().getParameter(S.globals().chartSetParameters.get(setName)[index]);
        this.index = index;
        this.setName = setName;
        mapIndex = S.globals().chartSetMap.get(this.setName)[this.index];
        resetUserSettings();
    }

    public String getLabel() {
        return param.key;
    }

    public String getValueWithUnits() {
        return param.getFormattedValue() + param.units;
    }

    public String getChartLabelMax() {
        return String.format(getFormat(), (getChartLableValue(1)));
    }

    public String getChartLableMin() {
        return String.format(getFormat(), (getChartLableValue(-1)));
    }

    public float getGraticuleY(int iy) { //far left
        return chartTop + (iy * yScale);
    }

    public float getGraticuleX(int iy) { //far left
        return chartLeft + (iy * xScale);
    }


    /**
     * Steps the cursor one sample back, wrapping from 1 to 1000, and returns that sample's y.
     */
    public float getYafterDecrement() {
        tempPointer--;
        if (tempPointer < 1) {
            tempPointer = 1000;
        }
        return getY();
    }

    /**
     * Maps a sample to pixels as y = verticalOffset - sample * verticalScale, clamped to the
     * chart. Example: with verticalOffset 108 and verticalScale 10, a sample of 3 lands at y 78.
     */
    public float getY() {
        float _y = verticalOffset - trace[tempPointer] * verticalScale;
        _y = _y > chartBottom ? chartBottom : _y;
        _y = _y < chartTop ? chartTop : _y;
        return _y;
    }

    public void resetForDraw() {
        tempPointer = S.charts().getBufferedTracePointer(tracePointer);
    }

    /**
     Reload User Settings
     */
    public void resetUserSettings() {
        isAutoOffset = S.globals().chartSetAutoOffsets.get(setName)[index];
        scale = S.globals().chartSetScales.get(setName)[index];
        offset = S.globals().chartSetOffsets.get(setName)[index];
        isEnabled = S.globals().chartSetEnable.get(setName)[index];
    }

    /**
     * Set tracePointer data (center) and trace values for parameter
     */
    public void setTraceData() {
        // Smoothed value with each sample weighted 0.1, so from 0 a sample of 10 gives 1.0.
        // Zooming in can use it to recentre the trace.
        center = center * 0.9f + 0.1f * (float) param.getValue();
        trace[tracePointer++] = (float) param.getValue();
        if (tracePointer > 1000) {
            tracePointer = 1;
        }
    }

    /**
     * Scale Trace Display
     */
    public void adjustTraceScale(float ss) {
        adjustTraceScale(ss, true);
    }

    /**
     * Adjust Trace Scale and Zero offset
     *
     * @param zeroOffset offset trace back to 0 after adjusting scale
     */
    public void adjustTraceScale(float ss, boolean zeroOffset) {
        // Negative ss multiplies scale by |ss|/50 + 1 and positive ss divides it; ss -50 doubles
        // scale. Dividing may also move offset to minus the smoothed center. scale stays within
        // MIN_ZOOM..MAX_ZOOM, and pixel factors update at the next setScaling.
        if (isEnabled) {
            boolean in = (ss < 0);
            ss = Math.abs(ss / 50f) + 1;
            if (in) {
                scale *= ss;
            } else {
                scale /= ss;
                if (zeroOffset) {
                    offset = -1 * center;
                }
            }
            if (scale > MAX_ZOOM) {
                scale = MAX_ZOOM;
            }
            if (scale < MIN_ZOOM) {
                scale = MIN_ZOOM;
            }
        }
    }

    /**
     * Adjust Trace Offset
     */
    public void adjustTraceOffset(float ss) {
        if (!isAutoOffset && isEnabled) {
            // Converts ss pixels to value units: with scale 2 and 20 pixels per division, each
            // pixel moves the offset by 0.1.
            float delta = scale / yScale;
            offset += ss * delta;
        }
    }

    /**
     * Calculate X and Y Scaling for graph draw
     */
    public void setScaling(float height, float width, boolean half, boolean decode) {
        // Must run before drawing and after any scale or offset change. Example for a full chart
        // 216 high: yScale is (216 - 16) / 10 = 20, chartTop is 8 and chartBottom is 208. Scale 2
        // then gives verticalScale 10, and offset 0 puts value 0 on the middle line at 108.
        chartLeft = X_MARGIN + 0;
        chartRight = width - (X_MARGIN + 1);
        if (half) {
            yScale = ((height - (Y_MARGIN * 4))) / 10f * .5f;
        } else {
            yScale = ((height - (Y_MARGIN * 2))) / 10f;
        }
        // decode starts the chart 24 pixels plus ten divisions down from the top.
        if (decode) {
            chartTop = 24 * 1 + yScale * 10;
        } else {
            chartTop = Y_MARGIN + 0;
        }
        chartBottom = chartTop + yScale * DIVS;
        xScale = chartRight / DIVS;
        verticalScale = yScale / scale;
        verticalOffset = chartBottom - offset * verticalScale - yScale * DIVS / 2;
        xStep = (chartRight - chartLeft) / S.charts().maxPoints;
    }


    //VERTICAL
     public float getChartLableValue(int multiplier) {
        // Axis label value at the top (1) or bottom (-1): half the span of ten divisions, for
        // example ±10 for scale 2, shifted by the offset unless the offset is automatic.
        if (isAutoOffset) {
            return (multiplier * scale * (DIVS+0f)) / 2;
        }
        return (multiplier * scale * (DIVS+0f)) / 2 - offset;
    }

    /**
     * Uses more decimals as the span per division shrinks; for example, scale 0.05 gives %1.2f.
     */
    private String getFormat() {
        if (scale > 0.1f) {
            return "%1.1f";
        }
        if (scale > 0.01f) {
            return "%1.2f";
        }
        if (scale > .001f) {
            return "%1.3f";
        }
        if (scale > .0001f) {
            return "%1.4f";
        }
        if (scale > .00001f) {
            return "%1.5f";
        }
        return "%1.6f";
    }
}
