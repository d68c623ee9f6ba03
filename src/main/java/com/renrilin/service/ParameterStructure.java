/*
 * Holds one device parameter: its cached value, where it sits in a message, and the option list
 * and bounds that limit what it may be set to. Received messages reach setData, which decodes the
 * bytes at the parameter's offset, divides by scale and caches the result. changeValue sends a
 * relative write, and changeValueAbsolute sends an absolute write filled from every parameter
 * sharing the attribute id. Parameters whose id is LOCAL_PARAM never go on the wire: setLocalValue
 * clamps, caches and persists them, and getValue reloads them from storage.
 */
package com.renrilin.service;

import com.renrilin.connect.Dbg;
import com.renrilin.connect.S;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ParameterStructure {
    /**
     * Name used in logs and in the LOCAL_ and DEFAULT_ storage keys of local parameters.
     */
    public String key;
    public String units;
    /**
     * Option texts. Index 0 stands for value -1, so value v shows selectionOptions[v + 1].
     */
    protected String[] selectionOptions;
    /**
     * Runs parallel to selectionOptions, and true marks an option that changes must skip. Null
     * means no option is masked.
     */
    protected boolean[] selectionOptionsDisable;
    /**
     * Factor between the cached value and the raw packet number. packetValue multiplies by it and
     * setData divides by it, and a value of 0 turns off both steps.
     */
    public double scale;

    /**
     * Attribute id that marks a parameter as local, so it is stored here and never sent.
     */
    protected final static int LOCAL_PARAM = 0;

    //We need to track packet state so we can do smart things to locally latched parameters
    //This isn't entirely reliable because multiple messages can be sent before they are received.
    //However, perfect reliability isn't required because all we want is
    //to have the field visible so the user has the opportunity to make at least one change
    protected boolean roundTrip = false;

    //We don't send a message for locals.  This indicates that a local value has been received.
    //Approximate reception, but perhaps better than the condition of "local"
    private boolean received = false;

    //Some locals are relative to the reference
    private boolean lastRxWasRelative = false;

    //indicates that SelectionOptions have changed and the UI items should refresh
    private boolean selectionOptionsChange = false;

    /**
     * Format string used to display the value and to persist local values, so it also limits the
     * precision a local value keeps after reload.
     */
    protected String fs;
    /**
     * Message length minus one, passed to new relative-write messages.
     */
    protected int messLen;
    /**
     * Zero-based byte offset of the value inside a received message.
     */
    protected int os;
    /**
     * Number of bytes the value takes. setData decodes 1, 2 or 4 and leaves the value unchanged
     * for any other size.
     */
    protected int size;
    /**
     * When true the bytes are decoded as signed, otherwise as unsigned; 4 bytes with scale 0 are
     * read as a float.
     */
    protected boolean su;
    /**
     * curRx and oldRx hold the last two received or locally set values, which isChanged compares.
     */
    private Double curRx;
    private Double oldRx;
    private double value;
    protected long id;
    /**
     * When set, calculateFormattedValue returns this text instead of formatting the value.
     */
    private String valueSpecialParse = null;
    protected int parType;
    /**
     * Bounds returned by minVal and maxVal when there are no selection options. They stay null
     * unless the bounded constructor is used.
     */
    protected Double maxValue = null, minValue = null;

    public ParameterStructure() {
    }

    /**
     * Both ml and os arrive one-based and are stored zero-based; for example, os 3 means the value
     * starts at msg[2].
     */
    public ParameterStructure(float value, long idx, int ml, int os, int size, boolean su, float scale, String fs, String units, int parType) {
        this.value = value;
        id = idx;
        messLen = ml - 1;
        this.os = os - 1; // so we don't have to subtract in every call in packet
        this.size = size;
        this.su = su;
        this.scale = scale;
        this.fs = fs;
        this.units = units;
        this.parType = parType;
    }

    /**
     * Adds the min and max that clamp local changes when the parameter has no options.
     */
    public ParameterStructure(float value, int idx, int ml, int os, int size, boolean su, float scale, String fs, String units, int parType, int atrib, double min, double max, String specialFormat) {
        this(value, idx, ml, os, size, su, scale, fs, units, parType);
        minValue = min;
        maxValue = max;
    }

    /**
     * Sends a relative change of val steps, or applies it locally for a local parameter. When
     * options are masked, the delta is first rewritten so the result lands on an enabled option. A
     * nonzero delta on a parameter not yet received is cut to 0, which still sends a zero-step
     * write.
     */
    public void changeValue(long val) {
        if (selectionOptionsDisable != null && val != 0) {
            if (!received && !isLocal()) {
                Dbg.log("WARNING - attempting adjustment param with selectionOptionsDisable values when param not received.  Re-Requesting");
                val = 0;
            }
            double curVal = this.value;
            // The skip logic runs only when the current value indexes the mask, otherwise the
            // delta goes out unchanged. The chosen value is turned back into a delta from the
            // current one, or 0 when no enabled value was found.
            if (curVal >= 0 && curVal < selectionOptionsDisable.length) {
                final int curIdx = (int) Math.round(curVal);
                long result = -1;
                // Walks down from the top value, keeping the latest enabled value seen, and stops
                // once i reaches cur + val with one found. Example with values -1..4, cur 1, val 1
                // and value 2 masked: i=4 and i=3 are enabled, so result is 3. At i=2 the target
                // is reached, so the loop stops and the delta becomes 2.
                if (val > 0) {
                    for (int i = selectionOptions.length - 2; i > 0; i--) {
                        if (!selectionOptionsDisable[i + 1]) {
                            result = i;
                        }
                        Dbg.log("selectionOptionsDisable backupIndex=" + result + " curIndex=" + curIdx + " delta=" + val + " i=" + i);
                        //here during a relative call, don't scroll past the next value
                        if ((result != -1) && i <= curIdx + val) {
                            break;
                        }
                    }
                } else {
                    // Mirror walk upward for negative deltas. A masked target falls back to the
                    // nearest enabled value below it, or to the first enabled value above it if
                    // none lies below.
                    for (int i = 0; i < selectionOptions.length - 1; i++) {
                        if (!selectionOptionsDisable[i + 1]) {
                            result = i;
                        }
                        Dbg.log("selectionOptionsDisable backupIndex=" + result + " curIndex=" + curIdx + " delta=" + val + " i=" + i);
                        //here during a relative call, don't scroll past the prior value
                        if ((result != -1) && i >= curIdx + val) {
                            break;
                        }
                    }
                }
                //All future options are disabled?

                if (result != -1) {
                    //keep moving back until difference is delta
                    val = (curIdx - result) * -1;
                } else {
                    //keep the same
                    val = 0;
                }
                Dbg.log("selectionOptionsDisable backupIndex=" + result + " curIndex=" + curIdx + " delta=" + val);
            }
        }
        // Local parameters stop here and no message is sent.
        if (setLocalValue(val, true)) {
            return;
        }
        // Stays cleared until the device echoes the value back through setData.
        roundTrip = false;
        //pass the object rather than the id because the ID may
        //be a packet descriptor that contains multiple parameters
        MessageStructure txMess = new MessageStructure(id, messLen,
                MessageStructure.MType.QBX_MSG_TYPE_WRITE_REL);
        S.comms().fillMessage(this, val,
                txMess);
        txMess.send();
    }

    /**
     * Looks the text up and writes its option index minus one as an absolute value. Unknown text,
     * or a parameter with no options, returns false without sending.
     */
    public boolean changeValueSelection(String selectionName) {
        if (selectionOptions == null) {
            return false;
        }
        List<String> result = Arrays.asList(selectionOptions);
        int idx = result.indexOf(selectionName);
        if (idx != -1) {
            return changeValueAbsolute(idx - 1);
        }
        return false;
    }
    /**
     * True when the current value equals the text's option index minus one; unknown text gives -2.
     */
    public boolean checkValueSelection(String selectionName) {
        if (selectionOptions == null) {
            return false;
        }
        List<String> result = Arrays.asList(selectionOptions);
        int idx = result.indexOf(selectionName) - 1;
        return idx == value;
    }

    //We don't check for scale != 1 here because we assume the callee knows what to do with this value...
    //This function is designed to be called from write structured data calls
    public boolean changeValueAbsolute(double value) {
        // A target below 0, past the mask or on a masked option is replaced by the current value,
        // so the write repeats what is already set.
        if (selectionOptionsDisable != null) {
            Dbg.log("val " + value + " selectLen " + selectionOptionsDisable.length + "  " + selectionOptionsDisable[(int) Math.round(value) + 1]);
            if (value < 0 || value > selectionOptionsDisable.length || selectionOptionsDisable[(int) Math.round(value) + 1]) {
                value = this.value;
            }
        }
        // Local parameters are clamped and stored without a message.
        if (setLocalValue(value, false)) {
            return true;
        }
        roundTrip = false;
        // Absolute writes need a received value. Before one arrives, a zero-step relative write is
        // sent instead and false is returned.
        if (!setValue(value, false)) {
            //something is trying to change without knowing the value
            Dbg.log("WARNING - ATTEMPT TO SET ABSOLUTE ON [" + key + "] WITHOUT RECEIVED VALUE - RE-REQUESTING");
            changeValue(0);
            return false;
        }
        // The shared message for this attribute is refilled from every parameter mapped to it,
        // each with its own scaled value, so writing one field also resends the current values of
        // the others.
        MessageStructure txMess = S.globals().attribArray.get(id);
        txMess.mType = MessageStructure.MType.QBX_MSG_TYPE_WRITE_ABS;
        //Token structures can have multiple parameters mapped to a same packet/attribute
        //so update each parameter with the message changes
        for (ParameterStructure mappedPs : S.globals().parameterArray.values()) {
            if (mappedPs.id == id) {
                S.comms().fillMessage(mappedPs, mappedPs.packetValue(), txMess);
            }
        }
        txMess.send();
        return true;
    }

    /**
     * Local values are reread from storage on each call: the LOCAL_ key first, then the DEFAULT_
     * key when nothing was stored, parsed in US number format. A parse failure is printed and the
     * cached value is returned. Other parameters return the value cached by the last receive or
     * write.
     */
    public double getValue() {
        String valStr = null;
        if (isLocal()) {
            valStr = S.persist().getString(localKey());
            if (valStr == null) {
                valStr = S.persist().getString(localDefaultKey());
            }
            try {
                final NumberFormat nf = NumberFormat.getInstance(Locale.US);
                final Number result = nf.parse(valStr);
                // This is an own write, so it works before any receive and marks the round trip
                // complete.
                setValue(result.doubleValue(), true);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    public long getAttributeId() {
        return id;
    }
    /**
     * Raw number to put in a packet: the value times scale, unless scale is 0. For example, value
     * 30.0 with scale 10 gives 300, the inverse of the division in setData.
     */
    public double packetValue() {
        double temp = scale;
        double candidate = getValue();
        if (temp != 0)
            candidate *= scale;
        return candidate;
    }
    public String getFormattedValue() {
        return calculateFormattedValue(getValue());
    }

    /**
     * Adds a "key: value" line only for the parameter whose id equals idx.
     */
    public void getLicenseValue(ArrayList<String> lic, int idx) {
        if (idx != id) {
            return;
        }
        if (getFormattedValue() != null){
            lic.add(key + ": " + getFormattedValue());
        }
    }

    /**
     * Formats with fs when there are no options, otherwise returns the option text at index + 1.
     * For example, 0 shows selectionOptions[1], and an index outside the list logs and returns an
     * empty string.
     */
    public String calculateFormattedValue(double index) {
        if (valueSpecialParse != null) {
            return valueSpecialParse;
        }
        if (selectionOptions == null) {
            return String.format(fs, index);
        }
        index++;
        int intVal = (int) Math.round(index);
        if (intVal < selectionOptions.length && intVal >= 0) {
            return selectionOptions[intVal];
        }
        Dbg.log("selectionOptions error [" + key + "]");
        return "";
    }

    /**
     * Writes with own false are refused until the first receive. Own writes always land and set
     * roundTrip.
     */
    private boolean setValue(double newValue, boolean own) {
        if (!received && !own) {
            return false;
        }
        if (own) {
            roundTrip = true; //don't set twice, this means we got our messages back we just sent
        }
        value = newValue;
        return true;
    }

    /**
     * Sets the cached value without waiting for a receive.
     */
    protected void preSetValue(double val) {
        setValue(val, true);
    }

    /**
     * Decodes this parameter from a received message with a matching attribute id; other messages
     * return 0 and change nothing. Multi-byte values are big-endian: unsigned bytes 0x01 0x2C give
     * 300, and with scale 10 the cached value is 30.0. An offset that would read past the message
     * yields 0.
     */
    protected double setData(MessageStructure m) {
        if (m.attrib != id) {
            return 0;
        }
        //we received a change to this value, so we will display it, regardless of operational state
        received = true;
        roundTrip = true;

        final int s = size;
        final int os = this.os ;
        switch (s) {
            case 1:
                if(os > m.msg.length -1) {
                    value = 0;
                }else {
                    if (su) {
                        value = (m.msg[os]);
                    } else {
                        value = U.int8(m.msg[os]);
                    }
                }
                break;
            case 2:
                if(os > m.msg.length -2) {
                    value = 0;
                }else {
                    if (su) {
                        value = Math.round((m.msg[os] << 8) | (m.msg[os + 1] & 0x00ff));
                    } else {
                        value = U.int8(m.msg[os + 1]) + (U.int8(m.msg[os]) * 256.0);
                    }
                }
                break;
            case 4:
                if(os > m.msg.length -4) {
                    value = 0;
                }else {
                    if (su) {
                        // With scale 0 a signed 4-byte value is read as an IEEE float, otherwise
                        // as a signed 32-bit integer.
                        if (scale == 0) {
                            ByteBuffer b = ByteBuffer.wrap(m.msg);
                            b.order(ByteOrder.BIG_ENDIAN);
                            value = b.getFloat(os);
                        } else {
                            value = Math.round((m.msg[os] << 24) | ((m.msg[os + 1] & 0x00ff) << 16) |
                                    ((m.msg[os + 2] & 0x00ff) << 8) | (m.msg[os + 3] & 0x00ff));
                        }
                    } else {
                        // Unsigned 32-bit values are summed in double so values above the int
                        // range stay positive.
                        value = U.int8(m.msg[os + 3]) + (U.int8(m.msg[os + 2]) * 256.0) + (U.int8(m.msg[os + 1]) * 65536.0) + (U.int8(m.msg[os + 0]) * 16777216.0);
                    }
                }
                break;
        }

        if (scale == 0) {
            //do nothing
        } else {
            value /= scale;
        }
        setValue(value, false);

        // Shifts the history so isChanged compares this receive with the previous one.
        oldRx = curRx;
        curRx = value;
        return value;
    }

    /**
     * Enables the options whose text is in matchItems when show is true, or masks them when it is
     * false; a null matchItems applies to all options. A mask of the wrong length is rebuilt with
     * every option enabled before the update.
     */
    public void setSelectionsAvailable(boolean show, String[] matchItems, String defaultItem) {
        //abort
        if (selectionOptions == null) {
            return;
        }
        //no match list given: apply to every option
        if (matchItems == null) {
            matchItems = selectionOptions;
        }
        if (selectionOptionsDisable == null || selectionOptionsDisable.length != selectionOptions.length) {
            Dbg.log("resetting selectionOptionsDisable");
            selectionOptionsDisable = new boolean[selectionOptions.length];
        }
        for (int i = 0; i < selectionOptions.length; i++) {
            if (Arrays.asList(matchItems).contains(selectionOptions[i])) {
                Dbg.log("Setting " + selectionOptions[i] + " disabled=" + !show);
                selectionOptionsDisable[i] = !show;
            }
        }
        // The flag is true only while the display callback runs, so isOptionsChange tells that
        // call the option list needs refreshing.
        selectionOptionsChange = true;
        S.configFragOnDisplayParameter(this);
        selectionOptionsChange = false;

        // If the current selection is now masked, an absolute write switches it to defaultItem. An
        // unknown defaultItem is only logged.
        int curSelectAbsolute = (int) Math.round(value) ;
        if ((curSelectAbsolute >= 0 || curSelectAbsolute < (selectionOptionsDisable.length)) && selectionOptionsDisable[curSelectAbsolute + 1]) {
            List <String> result = Arrays.asList(selectionOptions);
            final int idx = result.indexOf(defaultItem);
            if (idx < 0) {
                String errorTxt = "WARNING: setSelectionsAvailable failed to reset the value to [" + defaultItem + "] in parameter [" + key + "]";
                Dbg.log(errorTxt);
            } else {
                S.comms().changeValueAbsolute(idx - 1, key);
            }
        }
    }

    public boolean[] getSelectionsAvailable() {
        return selectionOptionsDisable;
    }
    public String[] getSelectionOptions() {
        return selectionOptions;
    }

    /**
     * Reports whether the text's option is unmasked. Returns false when there is no mask or its
     * length differs from the options.
     */
    public boolean isSelectionAvailable(String SelectionOptionText) {
        //check for string in selections options
        if (selectionOptions == null ||
                selectionOptionsDisable == null || selectionOptionsDisable.length != selectionOptions.length) {
            return false;
        }
        List <String> result = Arrays.asList(selectionOptions);
        int idx = result.indexOf(SelectionOptionText);
        return !selectionOptionsDisable[idx];
    }

    public boolean isRoundTripComplete() {
        return roundTrip;
    }

    /**
     * True only after two receives or local changes whose values differ.
     */
    public boolean isChanged() {
        //compare the current value with the old
        if (curRx != null && oldRx != null) {
            return !oldRx.equals(curRx);
        }
        return false;
    }
    public boolean isReceived() {
        return received;
    }
    public boolean isRelative() {
        return lastRxWasRelative;
    }

    public boolean isOptionsChange() {
        return selectionOptionsChange;
    }
    public boolean isLocal() {
        return id == LOCAL_PARAM;
    }
    /**
     * With options, the lowest value is -1 (the first option), or 0 when that option's text is
     * empty. Without options it returns the constructor bound, which may be null.
     */
    public Double minVal() {
        if (selectionOptions != null) {
            if (selectionOptions[0].equalsIgnoreCase("")) {
                return 0d;
            } else {
                return -1d;
            }
        }
        return minValue;
    }
    /**
     * With options, the highest value is length - 2; for example, 6 options give 4, since value v
     * shows option v + 1.
     */
    public Double maxVal() {
        if (selectionOptions != null) {
            return ((selectionOptions.length - 2) + 0d);
        }
        return maxValue;
    }

    /**
     * Applies a change to a local parameter and returns true; other parameters return false so the
     * caller sends a message. A relative val is added to the stored value, then the result is
     * clamped to minVal..maxVal, cached and persisted as text formatted with fs. So with fs
     * "%.1f", a value of 1.26 is read back as 1.3.
     */
    protected boolean setLocalValue(double val, boolean relative) {
        if (!(isLocal())) {
            return false;
        }
        lastRxWasRelative = relative;
        if (relative) {
            val += getValue();
        }
        if (val > maxVal()) {
            val = maxVal();
        }
        if (val < minVal()) {
            val = minVal();
        }
        // curRx takes the new value and oldRx the value stored before it, so isChanged reports the
        // change.
        curRx = val;
        oldRx = getValue();
        received = true;
        setValue(val, false);
        S.persist().setString(String.format(Locale.US, fs, (val)), localKey());
        final ParameterStructure owner = this;
        // The display refresh runs on a separate thread after 50 ms, outside this call.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    // ignore
                }
                S.configFragOnDisplayParameter(owner);
            }
        }).start();
        return true;
    }

    protected String localDefaultKey() {
        return "DEFAULT_" + key;
    }
    protected String localKey() {
        return "LOCAL_" + key;
    }

}
