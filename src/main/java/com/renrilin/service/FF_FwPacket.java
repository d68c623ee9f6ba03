/*
 * Holds the firmware images for one device family, keyed by fwSystemID, and tracks the UI progress
 * of flashing them. The full constructor adds each packet to the global slfPacketList.
 * prepFirmware copies either the update items or the revert list into the slf* working fields. The
 * step count and progress text are then derived from those fields. startUpdate sets the global
 * slfOperation, and isUpdateFinished polls it until it returns to idle, while protected setters
 * move the UI step, text and graphic that the UI reads through stepHasChanged and the getters.
 */
package com.renrilin.service;

import com.renrilin.connect.Dbg;
import com.renrilin.connect.S;

import java.util.ArrayList;
import java.util.Locale;

/** Firmware Update Packet
*   Contains the following:
*       1 - fwSystemLoader:         FF_FwItem
*       1 - fwBLE:                  FF_FwItem
*       1 - fwSystemFlashLoader:    FF_FwItem
*       List of items:              FF_FwItem[]
*/
public class FF_FwPacket {

    /**
     * Picture shown for the current step, chosen by setUiGraphic: a family default from
     * fwSystemID, refined to a component when the item's path matches; NONE when the ID matches no
     * family.
     */
    public enum GRAPHIC {
        NONE,
        MIMIC,
        MOVI,
        MOVI_GCU,
        MOVI_TSU,
        MOVI_ESC,
        FROMO
    }

    /**
     * PENDING is the ID given by the no-argument constructor; the others are matched in
     * setUiGraphic after both sides pass through U.long32.
     */
    public static final long SYSTEM_LOADER_ID_PENDING    = 0;
    public static final long SYSTEM_LOADER_ID_MOVI_XL    = 1857381745L;
    public static final long SYSTEM_LOADER_ID_MOVI       = 2069206912L;
    public static final long SYSTEM_LOADER_ID_FROMO      = 1790273121L;
    public static final long SYSTEM_LOADER_ID_CARBON     = 1209738521L;
    public static final long SYSTEM_LOADER_ID_MIMIC      = -333875355L;
    public static boolean FAKE_FW = false;
    public static boolean FAKE_XL = false;

    // *****************************************************
    // movi FW file naming

    public static final String PATH_MIMIC_GCU = "/freefly/movi_pro/loader/mimic_fw.bin";
    public static final String PATH_MIMIC_LOADER = "/freefly/movi_pro/mimic/firmware.bin";

    /**
     * setUiGraphic switches on these exact strings against item.pathName, so editing a path also
     * changes which graphic that item gets.
     */
    public static final String PATH_MOVI_GCU = "/freefly/movi_pro/loader/gcu_fw.bin";
    public static final String PATH_MOVI_TSU = "/freefly/movi_pro/loader/tsu_fw.bin";
    public static final String PATH_MOVI_ESC = "/freefly/movi_pro/loader/esc_fw.bin";
    public static final String PATH_BTLE_FW = "/freefly/movi_pro/loader/ble_fw.bin";
    public static final String PATH_BTLE_SB = "/freefly/movi_pro/loader/ble_sb.bin";
    public static final String PATH_MOVI_LOADER = "/freefly/movi_pro/gcu/firmware.bin";

    public static final String PATH_MOVI_XL_GCU = "/freefly/movi_xl/loader/gcu_fw.bin";
    public static final String PATH_MOVI_XL_TSU = "/freefly/movi_xl/loader/tsu_fw.bin";
    public static final String PATH_MOVI_XL_ESC = "/freefly/movi_xl/loader/esc_fw.bin";
    public static final String PATH_BTLE_FW_XL = "/freefly/movi_xl/loader/ble_fw.bin";
    public static final String PATH_BTLE_SB_XL = "/freefly/movi_xl/loader/ble_sb.bin";
    public static final String PATH_MOVI_XL_LOADER = "/freefly/movi_xl/gcu/firmware.bin";


    public static final String PATH_FROMO_GCU = "/freefly/movi/loader/gcu_fw.bin";
    public static final String PATH_FROMO_TSU = "/freefly/movi/loader/tsu_fw.bin";
    public static final String PATH_FROMO_ESC = "/freefly/movi/loader/esc_fw.bin";
    public static final String PATH_FROMO_BTLE_FW = "/freefly/movi/loader/ble_fw.bin";
    public static final String PATH_FROMO_BTLE_SB = "/freefly/movi/loader/ble_sb.bin";
    public static final String PATH_FROMO_LOADER = "/freefly/movi/loader/system.bin";

    public static final String PATH_CARBON_GCU = "/freefly/movi_carbon/loader/gcu_fw.bin";
    public static final String PATH_CARBON_TSU_INNER = "/freefly/movi_carbon/loader/inner_tsu_fw.bin";
    public static final String PATH_CARBON_TSU_OUTER = "/freefly/movi_carbon/loader/outer_tsu_fw.bin";
    public static final String PATH_CARBON_ESC = "/freefly/movi_carbon/loader/esc_fw.bin";
    public static final String PATH_CARBON_BTLE_FW = "/freefly/movi_carbon/loader/ble_fw.bin";
    public static final String PATH_CARBON_BTLE_SB = "/freefly/movi_carbon/loader/ble_sb.bin";
    public static final String PATH_CARBON_LOADER = "/freefly/movi_carbon/gcu/firmware.bin";



    public static final String PATH_FROMO_BOOT = "/freefly/movi/loader/boot.bin";
    /**
     * Used as the key passed to S.persist().getString in isBlocked.
     */
    public static final String BLOCK_LIST = "";  //Blocked partitions for update. Applies also to reverts.

    public final long fwSystemID;
    /**
     * When true, getStepCount counts every fwList item as a step, not only those that need
     * updating.
     */
    public boolean v4Compatibility = false;
    /**
     * The loader, BLE and fwList items make up the forward update; fwRevertList is used instead
     * when prepFirmware is called with revert set.
     */
    public FF_FwItem fwSystemLoader;
    public FF_FwItem fwBLE;
    public FF_FwItem fwSystemFlashLoader;
    public ArrayList<FF_FwItem> fwList = new ArrayList<>();
    public ArrayList<FF_FwItem> fwRevertList = new ArrayList<>();

    /**
     * Working set filled by prepFirmware; in revert mode the loader and BLE fields stay null and
     * only the revert items are copied.
     */
    protected FF_FwItem slfFwSystemLoader;
    protected FF_FwItem slfFwSystemFlashLoader;
    protected FF_FwItem slfFwBLE;
    protected ArrayList<FF_FwItem> slfFwList = new ArrayList<>();

    /**
     * updateText can be replaced through setUpdateText, while revertText is fixed at construction.
     */
    private String updateText;
    private final String revertText;
    private boolean revert = false;

    /**
     * UI progress state, written only by the protected setUi* methods; uiUpdate stays set until
     * stepHasChanged reads it.
     */
    private int uiStep;
    private String uiStepText = "";
    private GRAPHIC uiGraphic = GRAPHIC.NONE;
    private boolean uiUpdate;

    /**
     * Unlike the full constructor, this one does not add the packet to S.globals().slfPacketList.
     */
    public FF_FwPacket(){
        fwSystemID = SYSTEM_LOADER_ID_PENDING;
        updateText = "";
        revertText = "";
    }

    public FF_FwPacket(long fwSystemID, String updateText, String revertText) {
        this.fwSystemID = fwSystemID;
        this.updateText = updateText;
        this.revertText = revertText;
        // Each construction appends, so building the same packet twice puts two entries in the
        // global list.
        S.globals().slfPacketList.add(this);
    }

    /**
     * Must run before getStepCount in update mode, because that path reads slfFwBLE; it clears the
     * old working set first so switching modes leaves no stale items.
     */
    public void prepFirmware(boolean revert) {
        this.revert = revert;
        slfFwList.clear();
        slfFwSystemLoader = null;
        slfFwSystemFlashLoader = null;
        slfFwBLE = null;

        if (revert) {
            slfFwList.addAll(fwRevertList);
        } else {
            slfFwSystemLoader = fwSystemLoader;
            slfFwSystemFlashLoader = fwSystemFlashLoader;
            slfFwBLE = fwBLE;
            slfFwList.addAll(fwList);
        }
    }

    /** helper to determine if any of the list items are actually older than what is installed */
    public boolean isThisOlder() {
        // Checks only fwList, not the loader, BLE or revert items; returns on the first older
        // item, and an empty list gives false.
        for (FF_FwItem item : fwList) {
            if (item.isThisOlder())
                return true;
        }
        return false;
    }

    /** helper to determine if any of the list items need updating */
    public boolean needsUpdating() {
        for (FF_FwItem item : fwList) {
            if (item.needsUpdating())
                return true;
        }
        return false;
    }

    /**
     * @return if the version numbers are all the same as they currently are
     */
    public boolean matchesExisting() {
        // An empty fwList gives true, since no item can fail the check.
        for (FF_FwItem item : fwList) {
            if (!item.matchesExisting())
                return false;
        }
        return true;
    }

    /** begin the firmware update */
    public void startUpdate() {
        // When logged on, the normal flash operation is chosen; otherwise the bootstrap variant is
        // chosen.
        if (S.globals().isLoggedOn()) {
            S.globals().slfOperation = Globals.SLF_FLASH_V2;
        }
        else {
            S.globals().slfOperation = Globals.SLF_FLASH_BOOTSTRAP_V2;
        }
    }

    /** determine if Globals().slfOperation has changed to zero */
    public boolean isUpdateFinished() {
        return S.globals().slfOperation == Globals.SLF_IDLE;
    }

    /** this can be used to make the UI update one time when the text changes.
     *  And it can reduce unneeded UI invalidations by only invalidating when the flag is true */
    public boolean stepHasChanged() {
        // Read-and-clear: a second call returns false until a setUi* method sets the flag again.
        boolean result = uiUpdate;
        uiUpdate = false;
        return result;
    }

    /** return the total number of steps necessary to perform the firmware update.
     * including any BLE updates */
    public int getStepCount() {
        // Update example: BLE present and 2 of 3 items needing update gives 2 + 1 + 2 = 5, or 6
        // with v4Compatibility. In revert mode the count is 2 plus the revert list size.
        int size;
        if (revert) {
            size = 2 + fwRevertList.size();
        } else {
            size = 2;
            if (slfFwBLE != null)
                size++;
            for (FF_FwItem item :  fwList) {
                if(item.needsUpdating() || v4Compatibility)
                    size++;
            }
        }
        // Also runs on every getTotalStepsText call, so it logs once per progress refresh.
        Dbg.log("getStepCount = " + size);
        return size;
    }

    /** returns true if this packet is in the stored block list (not allowed to display) */
    public boolean isBlocked() {
        // Checks whether the selected text occurs as a substring of the stored string, so a text
        // contained inside any listed entry counts as blocked. A null stored value means not
        // blocked.
        String block_list = S.persist().getString(BLOCK_LIST);
        if (block_list != null) {
            String blockID = revert ? revertText : updateText;
            return block_list.contains(blockID);
        }
        return false;
    }

    public GRAPHIC getCurrentGraphic() {
        return uiGraphic;
    }

    public String getSelectedText() {
        return (revert) ? getRevertText() : getUpdateText();
    }

    public String getSelectedButtonText() {
        return (revert) ? "REVERT" : "UPDATE";
    }

    public String getUpdateText() {
        // Returns the stored text when an item needs updating or all versions match, including an
        // empty fwList. Otherwise, for example when one item is older and none need updating, it
        // returns the "newer" message.
        if (needsUpdating() || matchesExisting())
            return updateText;
        else
            return (isThisOlder()) ? "Firmware on the device is newer." : "Installed FW not recognized";
    }

    public String getUpdateTextRaw() {
        return updateText;
    }

    public String getRevertText() {
        return revertText;
    }

    public long getId() {
        return fwSystemID;
    }

    public int getCurrentStep() {
        return uiStep;
    }

    public String getCurrentStepText() {
        return uiStepText;
    }

    public String getTotalStepsText() {

        // With step 2 of 5 this yields "Total Progress 2 of 5"; Locale.US keeps the digits ASCII.
        return String.format(Locale.US, UI_PROGRESS, getCurrentStep(), getStepCount());

    }

    /**
     * True only while the text is still the one set by setUiValidating; the next step setter
     * overwrites it.
     */
    public boolean isValidating() {return uiStepText.equals(UI_VALIDATE);}


    public void setUpdateText(String newText) {
        updateText = newText;
    }

    // ***********************************************************************************
    // UI Status Strings

    protected void setUiStepAbsolute(String step, int  howMany) {
        // Passing null resets the graphic to the family default; the step number is set directly
        // rather than incremented.
        setUiGraphic(null);
        uiStep = howMany;
        uiStepText = step;
        uiUpdate = true;
    }

    /**
     * The step is incremented even for a null item, which blanks the text. For uiText "GCU" in
     * update mode the text becomes "Updating GCU …".
     */
    protected void setUiStepIncrement(FF_FwItem item) {
        setUiGraphic(item);
        uiStep++;
        if(item == null) {
            uiStepText = "";
        } else {
            if (revert) {
                uiStepText = String.format(Locale.US, UI_REVERT, item.uiText);
            } else {
                uiStepText = String.format(Locale.US, UI_UPDATE, item.uiText);
            }
        }
        uiUpdate = true;
    }

    /**
     * Leaves the step number and graphic unchanged; only the text and the refresh flag move.
     */
    protected void setUiValidating() {
        uiUpdate = true;
        uiStepText = UI_VALIDATE;
    }


    /**
     * First picks the family default, then, when an item is given, overrides it if the item's path
     * names a GCU, TSU or ESC image; other paths keep the default.
     */
    private void setUiGraphic(FF_FwItem item) {

        // set a default, based on system loader type
        if (U.long32(fwSystemID) == U.long32(FF_FwPacket.SYSTEM_LOADER_ID_MIMIC)) {
            uiGraphic = GRAPHIC.MIMIC;
        } else if (  (U.long32(fwSystemID) == U.long32(FF_FwPacket.SYSTEM_LOADER_ID_MOVI))
                  || (U.long32(fwSystemID) == U.long32(FF_FwPacket.SYSTEM_LOADER_ID_MOVI_XL))
                  || (U.long32(fwSystemID) == U.long32(FF_FwPacket.SYSTEM_LOADER_ID_CARBON))) {
            uiGraphic = GRAPHIC.MOVI;
        } else if ((U.long32(fwSystemID) == U.long32(FF_FwPacket.SYSTEM_LOADER_ID_FROMO))
                || (U.long32(fwSystemID) == U.long32(FF_FwPacket.SYSTEM_LOADER_ID_FROMO))) {
            // All fromo
            uiGraphic = GRAPHIC.FROMO;
        } else {
            uiGraphic = GRAPHIC.NONE;
        }


        // then update for the current item, if available
        if (item == null) {
            return;
        }

        // Switching on a null String throws NullPointerException, so every item passed here needs
        // a non-null pathName.
        switch(item.pathName) {
            case PATH_MOVI_GCU:
            case PATH_MOVI_XL_GCU:
            case PATH_CARBON_GCU:
                uiGraphic = GRAPHIC.MOVI_GCU;
                break;

            case PATH_MOVI_TSU:
            case PATH_MOVI_XL_TSU:
            case PATH_CARBON_TSU_OUTER:
            case PATH_CARBON_TSU_INNER:

                uiGraphic = GRAPHIC.MOVI_TSU;
                break;

            case PATH_MOVI_ESC:
            case PATH_MOVI_XL_ESC:
            case PATH_CARBON_ESC:
                uiGraphic = GRAPHIC.MOVI_ESC;
                break;
        };
    }





    protected static final String UI_SYS_LOADER = "Updating System Loader\u2026";
    protected static final String UI_WAIT_REBOOT = "Waiting for reboot\u2026";
    protected static final String UI_VALIDATE = "Validating\u2026";
    protected static final String UI_UPDATE = "Updating %s \u2026";
    protected static final String UI_PROGRESS = "Total Progress %d of %d";
    protected static final String UI_REVERT = "Reverting %s \u2026";
}
