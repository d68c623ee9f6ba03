/*
 * Holds the app-wide state for a connected device: protocol constants, logon and flash progress,
 * firmware packet lists, and the parameter, chart-set, indicator and menu tables that describe the
 * current firmware. defineParametersAndChartSets rebuilds those tables by clearing them, letting
 * the chosen Firmware and then a FirmwareCore fill them, and finally linking each parameter to its
 * key, its choice list and its attribute group. The getters and version checks read those tables.
 * Several of them return empty or null results unless logonState is LOGGED_ON, or while it is
 * LOG_STATE_BUSY. SSID packet builders and help-page path helpers keep their own small state.
 */
package com.renrilin.service;

import com.renrilin.connect.Dbg;
import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class Globals {

    public static final String SSID_PREFIX = "Freefly-";

    /**
     * Input-control mode flags packed two bits per axis: LZ/RZ in bits 0-1, LI/RY in bits 2-3,
     * LF/RX in bits 4-5, with 0x40 shared by KILL and REC and 0x80 for QUATERNION, so one mode per
     * axis can be OR-ed into a single byte.
     */
    public static final int INPUT_CONTROL_LZ_DEFER = 0x00,
            INPUT_CONTROL_LZ_RATE = 0x01,
            INPUT_CONTROL_LZ_ABS = 0x02,
            INPUT_CONTROL_RZ_DEFER = 0x00,
            INPUT_CONTROL_RZ_RATE = 0x01,
            INPUT_CONTROL_RZ_ABS_MAJ = 0x03,
            INPUT_CONTROL_RZ_ABS = 0x02,

    INPUT_CONTROL_LI_DEFER = 0x00,
            INPUT_CONTROL_LI_RATE = 0x04,
            INPUT_CONTROL_LI_ABS = 0x08,
            INPUT_CONTROL_RY_DEFER = 0x00,
            INPUT_CONTROL_RY_RATE = 0x04,
            INPUT_CONTROL_RY_ABS_MAJ = 0x0C,
            INPUT_CONTROL_RY_ABS = 0x08,

    INPUT_CONTROL_LF_DEFER = 0x00,
            INPUT_CONTROL_LF_RATE = 0x10,
            INPUT_CONTROL_LF_ABS = 0x20,
            INPUT_CONTROL_RX_DEFER = 0x00,
            INPUT_CONTROL_RX_RATE = 0x10,
            INPUT_CONTROL_RX_ABS_MAJ = 0x30,
            INPUT_CONTROL_RX_ABS = 0x20,

    INPUT_CONTROL_KILL = 0x40,
            INPUT_CONTROL_REC = 0x40,
            INPUT_CONTROL_QUATERNION = 0x80;

    /**
     * Attribute IDs; getLicenseInformation walks four of them in a fixed order.
     */
    protected static final int
            ATTRIB_STATUS = 0x01,
            ATTRIB_SPEKTRUM_STATUS = 0x14,
            ATTRIB_VERSION_V2 = 0x33,
            ATTRIB_FIRMWARE_PROGRESS = 0x20,
            ATTRIB_KEY_REQ = 0x45,
            ATTRIB_LOG_PACKET = 0x4D,

    ATTRIB_BOARD_REV = 0x76,
            ATTRIB_PUCK_SN_HW = 0x77,
            ATTRIB_LICENSE = 0x78,
            ATTRIB_CAL_AND_HARDWARE = 0x79,
            ATTRIB_PC_DATE = 0x7b,
            ATTRIB_MESSAGE_STREAM = 0x7e;
    /**
     * Values for logonState; only LOGGED_ON makes isLoggedOn true, and LOG_STATE_BUSY makes the
     * positional indicator and progress-bar getters return null.
     */
    protected static final int LOGGED_OFF = 0;
    protected static final int LOG_STATE_PENDING = 1;
    protected static final int LOGGED_ON = 2;
    protected static final int LOG_STATE_BUSY = 3;
    protected static final int LOG_STATE_FLASH = 5;

    protected static final int RELATIVE = 0x00, ABSOLUTE = 0x01;

    public static boolean ENG = false;
    public static boolean CrQx;
    public static int commsOverride;
    public static boolean forceQx = true;
    /**
     * Flash command codes.
     */
    public static final int FLASH_READ_CONFIG = 0;
    public static final int FLASH_WRITE_CONFIG = 1;
    public static final int FLASH_DEFAULT_CONFIG = 2;
    public static final int FLASH_RESET_CONTROLLER = 3;
    public static final int FLASH_BOOTSTRAP_CONTROLLER = 4;
    public static final int FLASH_BOOTSTRAP_DONGLE = 5;
    public static final int FLASH_RESET_DONGLE = 6;
    public static final int FLASH_READ_CONTROLLER_CAL = 8;
    public static final int FLASH_WRITE_CONTROLLER_CAL = 9;
    public static final int FLASH_SPEKTRUM_BIND = 0X20;
    public static final int FLASH_READ_CONTROLLER_FACTORYCAL = 10;
    public static final int FLASH_BOOTSTRAP_SD_CONTROLLER = 24;
    public static final int FLASH_BOOTSTRAP_SD_DONGLE = 25;

    // command byte used for flash
    public static final int CMD_FLASH = 0x51;
    /**
     * Shares the value 4 with FLASH_BOOTSTRAP_CONTROLLER, so the two cannot be told apart by
     * value.
     */
    public static final int FLASH_BOOTSTRAP_CONTROLLER_V2 = 4;


    /**
     * Values for slfOperation.
     */
    public static final int SLF_IDLE = 0;
    public static final int SLF_TRANSFER = 1;
    public static final int SLF_FLASH_BOOTSTRAP = 4;
    public static final int SLF_FLASH = 5;
    public static final int SLF_AUTOTUNE = 6;
    public static final int SLF_FLASH_V2 = 7;
    public static final int SLF_FLASH_BOOTSTRAP_V2 = 8;

    /**
     * Supplied to defineParametersAndChartSets, whose populateChartsetsAndParameters fills this
     * Globals' tables. The constants overlap in value across groups (CONFIG and LIC_A6 are both
     * 1), so each is only meaningful within its own group.
     */
    protected interface Firmware {
        int PARAM = 0;
        int CONFIG = 1;
        int LIC_A6 = 1;
        int SAVEONLY = 0x04;
        int CAL = 2;
        int CONFIGHIDDEN = 0x03;
        int LIC_A8 = 2;
        int UNSIGNED32 = 0x04;
        int SIGNED32 = 0x05;
        int FLOAT = 0x06;
        int LIC_A4 = 3;
        int SIGNED16 = 0x03;
        int SIGNED8 = 0x01;
        int UNSIGNED8 = 0x00;
        int UNSIGNED16 = 0x02;

        void populateChartsetsAndParameters(Globals globals);
    }

    public byte slfCommand;
    public boolean smallScreen = false;
    public boolean connected = false;
    protected Firmware currentFw;
    protected String fwAddress;
    /**
     * Volatile because the logon state is read by getters that may run on a different thread from
     * the one changing it.
     */
    public volatile int logonState = LOGGED_OFF;
    public boolean streaming = false;
    public String slfFileBuffer;
    public byte[] slfFlashBuffer;
    public int slfOperation;
    public int slfProgress, slfProgressMax;
    protected MachineFailStructure machineFail, exStatus;
    public boolean spektrumActiveA, spektrumActiveB;
    public String spektrumFrequencyA, spektrumLosA, spektrumDropoutsA, spektrumBadFramesA;
    public String spektrumFrequencyB, spektrumLosB, spektrumDropoutsB, spektrumBadFramesB;
    protected final String variantName;
    public Integer slfResultRID;
    public FF_FwPacket slfSelectedPacket = new FF_FwPacket();
    protected final ArrayList<FF_FwPacket> slfPacketList = new ArrayList<FF_FwPacket>();

    public final StringBuffer terminalBuff = new StringBuffer();
    public final LinkedHashMap<Integer, String> menuArray = new LinkedHashMap<Integer, String>();
    /**
     * Keyed by parameter name; after defineParametersAndChartSets each entry's key field equals
     * its map key.
     */
    protected final ConcurrentHashMap<String, ParameterStructure> parameterArray = new ConcurrentHashMap<String, ParameterStructure>();
    protected final LinkedHashMap<String, String[]> parameterChoice = new LinkedHashMap<String, String[]>();
    protected final LinkedHashMap<String, String[]> parameterSets = new LinkedHashMap<String, String[]>();
    public final LinkedHashMap<Long, MessageStructure> attribArray = new LinkedHashMap<Long, MessageStructure>();
    /**
     * Groups parameters by their attribute id, built at the end of defineParametersAndChartSets.
     */
    public final LinkedHashMap<Long, ArrayList<ParameterStructure>> attribParameters = new LinkedHashMap<Long, ArrayList<ParameterStructure>>();

    protected final LinkedHashMap<String, String[]> chartSetParameters = new LinkedHashMap<String, String[]>();
    protected final LinkedHashMap<String, float[]> chartSetScales = new LinkedHashMap<String, float[]>();
    protected final LinkedHashMap<String, float[]> chartSetOffsets = new LinkedHashMap<String, float[]>();
    protected final LinkedHashMap<String, int[]> chartSetMap = new LinkedHashMap<String, int[]>();
    protected final LinkedHashMap<String, boolean[]> chartSetEnable = new LinkedHashMap<String, boolean[]>();

    protected final LinkedHashMap<String, boolean[]> chartSetAutoOffsets = new LinkedHashMap<String, boolean[]>();
    protected final LinkedHashMap<String, Integer> chartSetAttribs = new LinkedHashMap<String, Integer>();

    /**
     * When null, getParameterCategoryNames falls back to the sorted keys of parameterSets.
     */
    protected String[] parameterSetOrder;
    protected final ArrayList<IndicatorStructure> indicatorArray = new ArrayList<IndicatorStructure>();
    protected final ArrayList<ProgressBarStructure> progressBarArray = new ArrayList<ProgressBarStructure>();

    protected final ArrayList<MinMaxStructure> minMaxArray = new ArrayList<MinMaxStructure>();
    protected final MetricsHashMap<String, MetricsStructure> metrics = new MetricsHashMap<String, MetricsStructure>();
    protected String aboutTitle = "";
    private String infoContextFile;
    private String infoContextRev;
    private String infoContextAnchor;


    /**
     * Starts with the default firmware layout and hardware type and comms revision of 0, so the
     * tables are never empty after construction.
     */
    public Globals() {
        variantName = "";
        fwAddress = "";
        defineParametersAndChartSets(new FirmwareDefault(), 0,0);
    }

    /**
     * The order matters: every table is cleared first so no entries from a previous firmware
     * survive, the given firmware fills them, FirmwareCore adds its shared entries, and only then
     * are the parameters linked. A null firmware reuses currentFw, so the first call must pass
     * one, as the constructor does.
     */
    protected void defineParametersAndChartSets(Firmware firmware, int hardwareType, int commsRev) {
        S.chartsReset();
        chartSetParameters.clear();
        chartSetScales.clear();
        chartSetAttribs.clear();
        chartSetEnable.clear();
        chartSetOffsets.clear();
        chartSetAutoOffsets.clear();
        chartSetMap.clear();
        parameterSets.clear();
        parameterArray.clear();
        parameterChoice.clear();
        parameterSetOrder = null;
        indicatorArray.clear();
        progressBarArray.clear();
        menuArray.clear();
        attribArray.clear();
        attribParameters.clear();

        if(firmware != null) {
            currentFw = firmware;
        }
        currentFw.populateChartsetsAndParameters(this);
        FirmwareCore g = new FirmwareCore();
        g.populateChartsetsAndParameters(this);
        // Passes the static commsOverride, not the commsRev argument.
        g.loadLocals(this, hardwareType, commsOverride);

        // give each parameter its key and selection options, and group the parameters by attribute ID
        Iterator<String> keyt = parameterArray.keySet().iterator();
        // Runs after both populate calls so that parameters added by either one are linked.
        while (keyt.hasNext()) {
            final String key = keyt.next();
            ParameterStructure parameter = parameterArray.get(key);
            parameter.key = key;
            if (parameterChoice.containsKey(key))
                parameter.selectionOptions = parameterChoice.get(key);

            // Creates the group list the first time an attribute id is seen; later parameters with
            // the same id join that list.
            if (!attribParameters.keySet().contains(parameter.id))
                attribParameters.put(parameter.id, new ArrayList<ParameterStructure>());
            attribParameters.get(parameter.id).add(parameter);

        }
        Dbg.log("FINISHED LOADING PARAMETERS IN GLOBALS WITH "+ currentFw.getClass().getName());
    }

    /**
     * Both ids are passed through U.long32 before comparing. If no packet matches, an empty
     * FF_FwPacket is selected, yet the method still returns true whenever the shared list has any
     * packets; it returns false only when the list is empty.
     */
    public boolean setSlfSelectedPacket(long id) {
        for (FF_FwPacket packet : S.globals().slfPacketList) {
            long packAttribNo;
            packAttribNo = U.long32(packet.getId());
            if (packAttribNo == U.long32(id)) {
                slfSelectedPacket = packet;
                return true;
            }
        }

        slfSelectedPacket = new FF_FwPacket();
        if (S.globals().slfPacketList.size() > 0) {
            return true;
        }

        return false;
    }

    /**
     * Looks in each packet's slfFwBLE, then its slfFwSystemLoader, then its fwList. The first item
     * whose path name matches decides the result; false when no item matches.
     */
    public boolean isSlfPacketItemOlder(String fileName, int maj, int min, int config) {
        for (FF_FwPacket packet : S.globals().slfPacketList) {
            if (packet.slfFwBLE.pathName.equals(fileName)) {
                return packet.slfFwBLE.isThisOlder(maj, min, config);
            } else if (packet.slfFwSystemLoader.pathName.equals(fileName)) {
                return packet.slfFwSystemLoader.isThisOlder(maj, min, config);
            } else {
                for (FF_FwItem item : packet.fwList) {
                    if (item.pathName.equals(fileName))
                        return item.isThisOlder(maj, min, config);

                }
            }
        }

        return false;
    }

    // this method replaces the item with the same path name in the SlfPacketList with the item passed here.
    public boolean replaceSlfItem(FF_FwItem bleItem, String text) {
        for (FF_FwPacket packet : S.globals().slfPacketList) {
            if (packet.fwBLE != null && packet.fwBLE.pathName.equals(bleItem.pathName)) {
                packet.setUpdateText(text);
                packet.fwBLE = bleItem;
                return true;
            } else if (packet.fwSystemLoader!= null && packet.fwSystemLoader.pathName.equals(bleItem.pathName)) {
                packet.setUpdateText(text);
                packet.fwSystemLoader = bleItem;
                return true;
            } else {
                for (Iterator<FF_FwItem> iterator = packet.fwList.iterator(); iterator.hasNext();) {
                    FF_FwItem item = iterator.next();
                    if (item.pathName.equals(bleItem.pathName)) {
                        packet.setUpdateText(text);
                        // delete this item from the list and add the bleItem.
                        iterator.remove();
                        packet.fwList.add(bleItem);
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * With an 8-character prefix, values of 8 characters or fewer become just "Freefly-". A value
     * without the prefix keeps only what follows index 9, so "MyNetwork1" becomes "Freefly-1". A
     * prefixed value longer than 32 characters is cut to 32.
     */
    public String generateSSIDValid(String value) {
        if (value.length() <= SSID_PREFIX.length())
            return SSID_PREFIX;
        else if (!value.startsWith(SSID_PREFIX))
            return SSID_PREFIX + value.substring(SSID_PREFIX.length() + 1);
        else if (value.length() > 32)
            return value.substring(0, 32);
        else
            return value;
    }

    /**
     * Fixed four-byte command with no payload.
     */
    public byte[] generateSSIDResetPacket() {
        return new byte[]{'L', 'K', '0', '3'};
    }

    /**
     * Returns an empty array unless the SSID is 8 to 32 characters and the password is either
     * empty or 8 to 63 characters. Otherwise the layout is "LK02", password length, SSID length,
     * password bytes, SSID bytes, so SSID "Freefly-A" with password "secret12" gives 4+1+1+8+9 =
     * 23 bytes.
     */
    public byte[] generateSSIDPacket(String ssid, String pswd) {
        if (ssid.length() > 32)
            return new byte[0];
        else if (ssid.length() < 8)
            return new byte[0];
        else if ((pswd.length() > 63) || (pswd.length() < 8 && pswd.length() != 0))
            return new byte[0];

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            output.write(new byte[]{'L', 'K', '0', '2'});
            output.write((byte) pswd.length());
            output.write((byte) ssid.length());
            output.write(pswd.getBytes("UTF-8"));
            output.write(ssid.getBytes("UTF-8"));
        } catch (IOException e) {
        } // purely for memory buffers

        return output.toByteArray();
    }

    /**
     * Uses the firmware-supplied order when one was set, otherwise sorts the category names
     * alphabetically.
     */
    public String[] getParameterCategoryNames() {
        String[] names = parameterSetOrder;
        if (names == null) {
            names = parameterSets.keySet().toArray(new String[0]);
            Arrays.sort(names);
        }

        return names;
    }

    /**
     * Returns null for an unknown category.
     */
    public String[] getParameterNames(String category) {
        String[] parameters = parameterSets.get(category);
        return parameters;
    }

    /**
     * Returns null for a missing name after logging it, so callers must handle null.
     */
    public ParameterStructure getParameter(String name) {
        ParameterStructure value = parameterArray.get(name);
        if (value == null) Dbg.log("WARNING - ATTEMPT TO ACCESS MISSING PARAM [" + name + "]");
        return value;
    }

    /**
     * Returns a one-element array holding an empty string while logged off. The names are sorted
     * once, then each attribute gets its own full pass, so entries come out grouped by attribute
     * in the order calibration/hardware, board revision, serial/hardware, license.
     */
    public String[] getLicenseInformation() {
        if (!isLoggedOn())
            return new String[]{""};

        ArrayList<String> paramsOrdered = new ArrayList<String>();

        String[] params = parameterArray.keySet().toArray(new String[0]);
        Arrays.sort(params);
        for (String param : params) {
            getParameter(param).getLicenseValue(paramsOrdered, ATTRIB_CAL_AND_HARDWARE);
        }
        for (String param : params) {
            getParameter(param).getLicenseValue(paramsOrdered, ATTRIB_BOARD_REV);
        }
        for (String param : params) {
            getParameter(param).getLicenseValue(paramsOrdered, ATTRIB_PUCK_SN_HW);
        }
        for (String param : params) {
            getParameter(param).getLicenseValue(paramsOrdered, ATTRIB_LICENSE);
        }

        return paramsOrdered.toArray(new String[0]);
    }

    public String getVersionsDescription(String appVersion) {
        return S.getString(R.string.ab_version_text) + appVersion + "    " + S.getString(R.string.ab_version_fw_text) + getFwVersionDescription();
    }


    /**
     * Major, minor and patch revision, each rounded to a whole number, so 2, 5, 13 prints
     * "2.5.13". Empty while logged off.
     */
    public String getFwVersionDescription() {
        if (!S.globals().isLoggedOn()) return "";
        double majorVer = getParameter("Software Rev Major").getValue();
        double minorVer = getParameter("Software Rev Minor").getValue();
        // The third number comes from the "Config Page" parameter.
        double patchVer = getParameter("Config Page").getValue();
        return String.format(Locale.US, "%.0f.%1.0f.%1.0f", majorVer, minorVer, patchVer);
    }


    /**
     * Compares major, then minor, then config page as a three-level version. With the device at
     * 2.5.13, an offer of 2.6.0 returns true and 2.5.13 returns false. Always false while logged
     * off.
     */
    public boolean isFwUpdateAvailable(int maj, int min, int config) {
        if (!S.globals().isLoggedOn()) return false;  // couldn't be older, we're not logged on!!!

        ParameterStructure majP = S.globals().getParameter("Software Rev Major");
        ParameterStructure minP = S.globals().getParameter("Software Rev Minor");
        ParameterStructure configP = S.globals().getParameter("Config Page");
        if (maj > majP.getValue())
            return true;
        else if (maj == majP.getValue() && min > minP.getValue())
            return true;
        else if (maj == majP.getValue() && min == minP.getValue() && config > configP.getValue())
            return true;

        return false;
    }

    /**
     * Null while busy or past the end; a negative position is not checked, and ArrayList.get
     * throws for it.
     */
    public IndicatorStructure getStatusIndicator(int position) {
        if (logonState == LOG_STATE_BUSY)
            return null;
        else if (position >= indicatorArray.size())
            return null;
        else
            return indicatorArray.get(position);
    }

    /**
     * First indicator whose title matches exactly, or null.
     */
    public IndicatorStructure getStatusIndicator(String name) {
        for (IndicatorStructure item : indicatorArray) {
            if (item.getTitle().equals(name))
                return item;
        }
        return null;
    }

    public ProgressBarStructure getProgressBar(int position) {
        if (logonState == LOG_STATE_BUSY)
            return null;
        else if (position >= progressBarArray.size())
            return null;
        else
            return progressBarArray.get(position);
    }


    public ProgressBarStructure getProgressBar(String name) {
        for (ProgressBarStructure item : progressBarArray) {
            if (item.getTitle().equals(name))
                return item;
        }
        return null;
    }

    /**
     * The int is boxed to an Integer key; null when no menu entry has that key.
     */
    public String getMenuName(int position) {
        return menuArray.get(position);
    }

    public String getTitle() {
        return aboutTitle.trim();
    }

    public String getVariant() {
        return variantName.trim();
    }

    public MachineFailStructure getMachineFail() {
        return machineFail;
    }

    public MachineFailStructure getExStatus() {
        return exStatus;
    }

    public MetricsHashMap getMetricsHMap() {

        return metrics;
    }

    public boolean isLoggedOn() {
        return (logonState == LOGGED_ON);
    }

    /**
     * The License Type values compared here and in isAlta6 and isAlta8snowbird (3, 1, 2) match
     * Firmware.LIC_A4, LIC_A6 and LIC_A8.
     */
    public boolean isAlta4() {
        double licenseTyp = S.comms().getSafeParameterVal("License Type");
        double altaFour = 3.;
        if (altaFour == licenseTyp)
            return true;

        return false;
    }

    public boolean isAlta6() {
        double licenseTyp = S.comms().getSafeParameterVal("License Type");
        double altaSix = 1.;
        if (altaSix == licenseTyp)
            return true;

        return false;
    }

    public boolean isAlta8snowbird() {
        double licenseTyp = S.comms().getSafeParameterVal("License Type");
        double snow = 2.;
        if (snow == licenseTyp)
            return true;

        return false;
    }

    /**
     * Only acts when the menu has that entry, for example "Gimbal Settings" becomes the anchor
     * "gimbal_settings" in file "system". The help revision is left as it was.
     */
    public void setInfoContext(int value) {
        if (menuArray.containsKey(value)) {
            infoContextFile = "system";
            infoContextAnchor = menuArray.get(value).replaceAll(" ", "_").toLowerCase(Locale.US);
        }
    }

    public void setInfoContext(String context, String anchor) {
        infoContextFile = context.replaceAll(" ", "_").toLowerCase(Locale.US);
        infoContextAnchor = anchor.replaceAll(" ", "_").toLowerCase(Locale.US);
    }

    /**
     * Any pair whose formatted text contains "5_" selects "5_7": (5, 7) gives "5_7" and so does
     * (15, 2), while (4, 2) gives "nosupport".
     */
    public void setInfoContextRev(int data5, int data3) {
        String temp = String.format(Locale.US, "%d_%d", data5, data3);
        infoContextRev = temp.contains("5_") ? "5_7" : "nosupport";
    }


    /**
     * Checked in order: an unsupported revision always gets the single nosupport page; file and
     * revision give a file page with the anchor, e.g. "info/5_7/system.html#gimbal_settings";
     * revision alone gives that revision's index; otherwise the top index. The anchor is used only
     * in the file-page case.
     */
    public String getInfoContextPath() {
        String anchor = infoContextAnchor != null ? "#" + infoContextAnchor : "";
        Dbg.log("Anchor=" + infoContextAnchor + " context=" + infoContextFile + " rev=" + infoContextRev);
        if (infoContextRev != null && infoContextRev.equals("nosupport")) {
            return "info/nosupport.html";
        } else if (infoContextFile != null && infoContextRev != null) {
            return "info/" + infoContextRev + "/" + infoContextFile + ".html" + anchor;
        } else if (infoContextRev != null) {
            return "info/" + infoContextRev + "/index.html";
        }
        return "info/index.html";
    }


    /**
     * Returns a warning only when "Motion Booting" is already 1 on the device and the new value is
     * also 1; every other case returns an empty string.
     */
    public String findWarning(String paramId, double newVal) {

        if (paramId.equals("Motion Booting")) {
            if (S.comms().getSafeParameterVal("Motion Booting") == 1.) {
                if (newVal == 1.)
                    return "WARNING: When motion booting is on, either the HUD on the FPV or the chart should be used to confirm that the synapse is safe for flight";
            }
        }
        return "";
    }



}
