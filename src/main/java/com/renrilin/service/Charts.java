/*
 * Tracks which chart set is selected, the trace array for each set, and the streaming and
 * buffering counters used to draw the traces. Chart sets are addressed by their position in the
 * sorted name list, and each set's traces are cached by name so per-trace settings survive
 * switching sets. setSelectedChartSet must run before any trace accessor returns data; it rebuilds
 * the upper and lower split arrays that setScaling reads. setData raises bufSize as trace data
 * arrives, and bufferedDraw10msTicker lowers it and triggers a chart update. The interval for
 * those updates comes from streamRate, which getStreamRate derives from the chosen
 * seconds-per-division option.
 */
package com.renrilin.service;

import com.renrilin.connect.S;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@SuppressWarnings("ALL")
public class Charts {

    /**
     * Rewritten by getStreamRate to the number of points shown per screen.
     */
    public int maxPoints = 100;
    public static final int POINT_HISTORY_MAX = 1000;
    private String secondsPerDivision = "1";

    /**
     * bufSize counts buffered samples: setData raises it to at most 6 and the ticker lowers it to
     * no less than 1. bufTicker counts ticker calls between chart updates.
     */
    private int bufSize = 0, bufTicker = 0;
    private int streamRate;
    TraceStructure[] tsList;
    private int selectedTraceIndex = -1;

    /**
     * Keyed by chart set name, so returning to a set reuses the same TraceStructure objects and
     * their user settings.
     */
    private final HashMap<String, TraceStructure[]> savedTraceLists = new HashMap<>();
    private String selectedChartSet;
    private int selectedChartSetIndex;
    private boolean noSplit = false;

    /**
     * Passing true turns the split off, so every trace goes into the upper list. It takes effect
     * at the next setSelectedChartSet.
     */
    public void setSplit(boolean b) {
        noSplit = b;
    }
    public  void resetTraces()
    {
        // Resets the settings of each trace in the currently selected set only; cached sets are
        // left alone.
        for(TraceStructure tsReset : traceList)
        {
            tsReset.resetUserSettings();
        }
    }
    /**
     * Indexes in this class refer to positions in this sorted array, so adding or removing a name
     * can shift which set an index selects.
     */
    public String[] getChartSetNames() {
        sortedArray = S.globals().chartSetMap.keySet().toArray(new String[0]);
        Arrays.sort(sortedArray);
        return sortedArray;
    }
    public String getSelectedChartSetName() {
        if (selectedChartSet == null) {
            setSelectedChartSet(selectedChartSetIndex); // this would behave badly if the mission changed to not include the charts that we originally had selected
        }
        return selectedChartSet;
    }
    public int getSelectedChartSetIndex() {
        return selectedChartSetIndex;
    }

    private static final int SPLIT_INDEX = 5;

    public int getTraceListLength() {
        // Reads the volatile traceList once so the null check and the length come from the same
        // array.
        cachedTraceListLength = traceList;
        return cachedTraceListLength == null ? 0 : cachedTraceListLength.length;
    }

    private volatile TraceStructure[] traceListUpper, traceListLower;

    public TraceStructure[] getTraceListSplitUpper()
    {
        return traceListUpper;
    }

    public TraceStructure[] getTraceListSplitLower()
    {
        return traceListLower;
    }
    private volatile TraceStructure[] traceList;
    TraceStructure[] cachedTraceListAt;
    TraceStructure[] cachedTraceListLength;

    public TraceStructure getTraceAtIndex(int pTraceIndex) {
        // Same single read as in getTraceListLength: the bounds check and the element access use
        // one snapshot. A negative index is not guarded.
        cachedTraceListAt = traceList;
        return cachedTraceListAt != null && cachedTraceListAt.length > pTraceIndex ? cachedTraceListAt[pTraceIndex] : null;
    }

    public TraceStructure getSelectedTrace() {
        // -1 means no trace is selected. Any other value indexes the current traceList as passed
        // to setSelectedTrace.
        if (selectedTraceIndex == -1) {
            return null;
        }
        return traceList[selectedTraceIndex];
    }

    String[] sortedArray;

    /**
     * Returns the enabled traces of tsL, or null when tsL is null or none are enabled. When every
     * enabled trace has the same max and min chart labels, only the first one is kept.
     */
    public TraceStructure[] getChartSetList(TraceStructure[] tsL) {
        if (tsL == null) {
            return null;
        }

        ArrayList<TraceStructure> _tsEnabledList = new ArrayList<>();
        boolean _isEqMax = true;
        boolean _isEqMin = true;

        for (TraceStructure ts : tsL) {
            if (ts.isEnabled) {
                _tsEnabledList.add(ts);

                // Each trace is compared with the first enabled one, so a single mismatch anywhere
                // clears the matching flag.
                if(!_tsEnabledList.get(0).getChartLabelMax().equals(ts.getChartLabelMax()))
                    _isEqMax = false;

                if(!_tsEnabledList.get(0).getChartLableMin().equals(ts.getChartLableMin()))
                    _isEqMin = false;
            }
        }

        if (_tsEnabledList.isEmpty())
            return null;

        // Example: three enabled traces all labelled "100" max and "0" min give a one-element
        // array; if one of them had max "50", all three are returned.
        if(_isEqMax && _isEqMin)
        {
            TraceStructure _traceSingle = _tsEnabledList.get(0);
            _tsEnabledList.clear();
            _tsEnabledList.add(_traceSingle);
        }

        return _tsEnabledList.toArray(new TraceStructure[0]);
    }

    public void setSelectedTrace(int pTraceIndex) {
        selectedTraceIndex = pTraceIndex;
    }

    /**
     * @return true if not at either end of the list (i.e. can move further up and down)
     */
    public boolean setSelectedChartSetRelative(int pRelativeIndex) {
        boolean inRange = true;
        // Example with 5 sets and index 3: +1 selects index 4 and returns false because it is the
        // last. +2 reaches 5, selects nothing and also returns false.
        int index = selectedChartSetIndex + pRelativeIndex;
        if (index == -1 || index == getChartSetNames().length) {
            inRange = false;
        } else {
            setSelectedChartSet(index);
            if (index == 0) {
                inRange = false;
            } else if (index == getChartSetNames().length - 1) {
                inRange = false;
            }
        }

        return inRange;
    }

    /**
     * Loads the cached traces for the set, or builds one TraceStructure per parameter when none
     * are cached. It then re-splits them and stores the list back in the cache.
     */
    public void setSelectedChartSet(int pChartSetIndex) {
        selectedChartSetIndex = pChartSetIndex;
        selectedChartSet = getChartSetNames()[selectedChartSetIndex];

        if (savedTraceLists.containsKey(selectedChartSet)) {
            traceList = savedTraceLists.get(selectedChartSet);

        } else {
            TraceStructure[] ts = new TraceStructure[S.globals().
                    chartSetParameters.get(selectedChartSet).length];
            for (int t = 0; t < ts.length; t++) {
                ts[t] = new TraceStructure(selectedChartSet, t);
            }
            traceList = ts;
        }

        //sets upper and lower traces into separate arrays
        ArrayList<TraceStructure> traceListUpperTmp = new ArrayList<>(), traceListLowerTmp = new ArrayList<>();
        for (TraceStructure aTraceList : traceList) {

            // With splitting on, traces whose mapIndex is 0–4 go to the upper list and those with
            // mapIndex 5 or higher go to the lower list.
            if (aTraceList.mapIndex >= SPLIT_INDEX && !noSplit) {
                traceListLowerTmp.add(aTraceList);
            } else {
                traceListUpperTmp.add(aTraceList);
            }
        }
        traceListUpper = traceListUpperTmp.toArray(new TraceStructure[0]);
        // A null lower list, rather than an empty one, signals that no split exists; setScaling
        // relies on this.
        traceListLower = traceListLowerTmp.isEmpty() ? null : traceListLowerTmp.toArray(new TraceStructure[0]);

        savedTraceLists.put(selectedChartSet, traceList);
    }

    /**
     * Upper traces are told whether a lower list exists, and lower traces are always scaled as
     * split and lower.
     */
    public void setScaling(float vMin, float vMax) {

        if (getTraceListSplitUpper() != null) {
            isSplit = getTraceListSplitLower() != null;
            for (TraceStructure aUpperTraceList : getTraceListSplitUpper()) {
                aUpperTraceList.setScaling(vMin, vMax, isSplit, false);
            }
        }

        if (getTraceListSplitLower() != null) {
            for (TraceStructure aLowerTraceList : getTraceListSplitLower()) {
                aLowerTraceList.setScaling(vMin, vMax, true, true);
            }
        }
    }

    boolean isSplit;

    /**
     * Values are seconds per division as text; setStreamRateToOption stores one and getStreamRate
     * parses it.
     */
    public static final String[] STREAM_OPTIONS = new String[]{"100", "50", "20", "10", "5", "2", "1", "0.5", "0.2", "0.1"};

    public void setStreamRateToOption(int pStreamRateIndex) {
        secondsPerDivision = STREAM_OPTIONS[pStreamRateIndex];
    }

    /**
     * Reads secondsPerDivision through S.charts(). Each second per division becomes 200 points.
     * streamRate is raised until the point count is at most 500, which is half of
     * POINT_HISTORY_MAX. A value of 0 or less leaves streamRate at 1 and maxPoints unchanged.
     */
    protected int getStreamRate() {

        //calculate the rate at which to received data, based on length of one scroll and sample size to keep for history.
        float v = Float.parseFloat(S.charts().secondsPerDivision);

        streamRate = 1;  //default one point per 10mS
        int rate = 0;
        if (v > 0) {
            float rate2 = v * 200; //number of data points per screen
            rate = (int) rate2;

            // Example for "10": 2000 points; rate 2 gives 1000, rate 3 gives 666, rate 4 gives
            // 500, so the loop stops at a streamRate of 4.
            while (rate > POINT_HISTORY_MAX / 2) {
                streamRate++;
                rate = (int) (rate2 / streamRate);
            }

            // With rate 500 this gives Math.round(500.5), which is 501. For "1", the rate stays
            // 200 and the result is 201.
            maxPoints = (int) Math.round(rate + 0.5);
        }
        return streamRate;
    }

    int tempPointer;

    /**
     * Steps back by bufSize in the circular history and wraps values below 1. Example: pointer 3
     * with bufSize 5 gives -2, and adding 1000 gives 998.
     */
    protected int getBufferedTracePointer(int pTracePointer) {
        tempPointer = pTracePointer - bufSize;
        if (tempPointer < 1) {
            tempPointer += POINT_HISTORY_MAX;
        }
        return tempPointer;
    }

    protected void setData(MessageStructure pMsg) {
        // Only accepted when the message attrib matches the id of the current set's first trace;
        // otherwise tsList is null.
        tsList = getTraceList(pMsg.attrib);

        if (tsList != null)
            if (S.globals().isLoggedOn() && S.globals().streaming && bufSize < 6) {
                for (TraceStructure ts : tsList) {
                    ts.setTraceData();
                }
                bufSize++;
            }
        // Attribute 20 carries two status blocks: bits 0 and 1 of msg[0] are the A and B active
        // flags, and bytes 1–5 and 6–10 hold each block's fields.
        if (pMsg.attrib == 20L) {
            S.globals().spektrumActiveA = ((pMsg.msg[0]) & 0x01) == 0x01;
            // The bad-frame count is 16 bits, built from msg[1] as the high byte and msg[2] as the
            // low byte.
            S.globals().spektrumBadFramesA = "" + Math.round((pMsg.msg[1] << 8) | U.int8(pMsg.msg[2]));
            S.globals().spektrumFrequencyA = "" + U.int8(pMsg.msg[3]);
            S.globals().spektrumDropoutsA = "" + U.int8(pMsg.msg[4]);
            S.globals().spektrumLosA = "" + U.int8(pMsg.msg[5]);
            S.globals().spektrumActiveB = ((pMsg.msg[0]) & 0x02) == 0x02;
            S.globals().spektrumBadFramesB = "" + Math.round((pMsg.msg[6] << 8) | U.int8(pMsg.msg[7]));
            S.globals().spektrumFrequencyB = "" + U.int8(pMsg.msg[8]);
            S.globals().spektrumDropoutsB = "" + U.int8(pMsg.msg[9]);
            S.globals().spektrumLosB = "" + U.int8(pMsg.msg[10]);
            S.chartFragmentUpdateSpektrum();
        }
    }

    /**
     * Does nothing until a chart set has been selected.
     */
    protected void bufferedDraw10msTicker() {

        if (traceList == null) {
            return;
        }
        // The threshold is streamRate * 5. With a streamRate of 1, the update fires when the
        // counter was already 6, which is once every 7 calls.
        if (bufTicker++ > streamRate * 50 / 10) {
            bufTicker = 0;
            bufSize--;
            if (bufSize < 1) {
                bufSize = 1;
            }
            S.chartFragmentAddValues();
        }
    }

    TraceStructure[] cachedTraceList;

    /**
     * Returns the current trace list only if its first trace's parameter id equals pId.
     */
    private TraceStructure[] getTraceList(long pId) {
        cachedTraceList = traceList;
        return cachedTraceList == null ? null : cachedTraceList[0].param.id == pId ? cachedTraceList : null;
    }

    private static final int traceColor1[] = {255, 59, 47};
    private static final int traceColor2[] = {49, 182, 26};
    private static final int traceColor3[] = {00, 121, 255};
    private static final int traceColor4[] = {170, 88, 218};
    private static final int traceColor5[] = {227, 182, 00};
    private static final int traceColor6[] = {255, 117, 41};
    private static final int traceColor7[] = {255, 47, 123};
    private static final int traceColor8[] = {49, 255, 26};
    private static final int traceColor9[] = {26, 182, 166};
    private static final int traceColor10[] = {00, 208, 255};
    private static final int traceColor11[] = {255, 88, 244};
    private static final int traceColor12[] = {212, 209, 203};

    /**
     * Entries 7–12 repeat the first six colours, so traces six positions apart share a colour.
     */
    public static final int traceColors[][] =
            {
                    traceColor1,
                    traceColor2,
                    traceColor3,
                    traceColor4,
                    traceColor5,
                    traceColor6,
                    traceColor1,
                    traceColor2,
                    traceColor3,
                    traceColor4,
                    traceColor5,
                    traceColor6
            };
    /**
     * Gives all twelve positions distinct colours.
     */
    public static final int traceColorsCombined[][] =
            {
                    traceColor1,
                    traceColor2,
                    traceColor3,
                    traceColor4,
                    traceColor5,
                    traceColor6,
                    traceColor7,
                    traceColor8,
                    traceColor9,
                    traceColor10,
                    traceColor11,
                    traceColor12
            };
}
