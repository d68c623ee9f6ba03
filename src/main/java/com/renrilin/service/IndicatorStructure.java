package com.renrilin.service;

import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.R;

/**
 * One status field: a bit field read from an attribute message, mapped to a text and a colour.
 */
public class IndicatorStructure {

    // Immutable data elements
    private final int byteOs;
    private final int bitOs;
    private final byte bitmask;
    private final String title;
    private final String[] text;
    private final int[] color;

    // Mutable data elements
    private int value;

    // extracts the masked bit field from the message
    protected void setData(MessageStructure attrib) {
        // A message too short for the offset is ignored and the previous value kept.
        if(this.byteOs >= attrib.msg.length)
            return;

        // The mask is applied after the shift; byte 0x2C with bit offset 2 and mask 3 gives 3.
        value = (attrib.msg[byteOs] >> bitOs) & bitmask;
    }

    public IndicatorStructure(int byteOffset, int bitOffset, int bitWidth, Integer size, String title, String[] text, int[] color) {
        // The byte offset is 1-based here, so offset 1 reads msg[0].
        this.byteOs = byteOffset - 1;
        this.bitOs = bitOffset;
        // bitWidth is used directly as the mask, so 3 keeps the two low bits.
        this.bitmask = (byte) bitWidth;
        this.title = title;
        this.text = text;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    // the color from the correct bit and array position
    public int getColor() {

        if(invalidValueOrConnection(color.length)) return R.drawable.status_box_grey;

        return color[value];
    }

    // one select bit field from the data, that will be the current string selection.
    public String getFormattedValue() {

        if(invalidValueOrConnection(text.length))
            return S.getString(R.string.generic_default);

        return text[value];
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Logged off, or a value with no matching array entry, makes the getters fall back to
     * defaults.
     */
    private boolean invalidValueOrConnection(int arrayLength) {
        if(!S.globals().isLoggedOn())
            return true;

        if(value < 0)
            return true;

        if(value >= arrayLength)
            return true;

        return false;
    }

}
