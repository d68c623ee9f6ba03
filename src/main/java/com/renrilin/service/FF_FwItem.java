/*
 * Describes one flash image with the version it carries and the device parameter name under which
 * that version is reported. The version is compared against the parameters named paramName + "
 * major", " minor" and " patch". The comparison runs major first, then minor, then patch. The
 * shorter constructor sets revertFw with version 0.0.0. A buffer that is empty or whose length is
 * not a multiple of 4 is dropped to null.
 */
package com.renrilin.service;

import com.renrilin.connect.Dbg;
import com.renrilin.connect.S;

public class FF_FwItem {

    public FF_FwItem(String pPathName, String pParamName, int major, int minor, int patch, byte[] pBuffer, String pUiText) {
        pathName = pPathName;
        paramName = pParamName;
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        flashBuffer = pBuffer;
        uiText = pUiText;

        // Example: 10 bytes are rejected and 12 are kept; a null buffer stays null.
        if(pBuffer != null && (pBuffer.length == 0 || pBuffer.length % 4 != 0))
        {
            flashBuffer = null;
        }
    }

    public FF_FwItem(String pPathName, String pParamName, byte[] pBuffer, String pUiText) {
        this(pPathName, pParamName, 0,0,0, pBuffer, pUiText);
        revertFw = true;
    }

    protected boolean revertFw = false;

    final String pathName, paramName, uiText;
    final int major, minor, patch;
    byte[] flashBuffer;

    static final String MAJOR = " major";
    static final String MINOR = " minor";
    static final String PATCH = " patch";

    /**
     * Returns false when any version parameter is missing, which is logged, or has not completed a
     * round trip. Otherwise it compares that version with this item's.
     */
    public boolean needsUpdating()
    {
        ParameterStructure _majorParamStruct = S.globals().getParameter(paramName + MAJOR);
        ParameterStructure _minorParamStruct = S.globals().getParameter(paramName + MINOR);
        ParameterStructure _patchParamStruct = S.globals().getParameter(paramName + PATCH);

        if(_majorParamStruct == null || _minorParamStruct == null || _patchParamStruct == null)
        {
            Dbg.log("Missing version param! [" + paramName + MAJOR + "], [" + paramName + MINOR + "] or [" + paramName + PATCH + "]");
            return false;
        }
        else if(!_majorParamStruct.roundTrip || !_minorParamStruct.roundTrip || !_patchParamStruct.roundTrip)
        {
            return false;
        }

        return needsUpdating(_majorParamStruct.getValue(),
                _minorParamStruct.getValue(),
                _patchParamStruct.getValue());
    }

    /**
     * Example: item 2.1.0 against device 2.0.5 has equal majors and 1 > 0, so it returns true.
     * Equal versions return false.
     */
    public boolean needsUpdating(double pMajor, double pMinor, double pPatch)
    {
        int _major = (int) pMajor;
        int _minor = (int) pMinor;
        int _patch = (int) pPatch;

        if (major > _major) {
            return true;
        }
        else if (major == _major && minor > _minor) {
            return true;
        }
        else if (major == _major && minor == _minor && patch > _patch) {
            return true;
        }
        else
            return false;
    }

    public boolean matchesExisting()
    {
        int _major = (int) S.comms().getSafeParameterVal(paramName + MAJOR);
        int _minor = (int) S.comms().getSafeParameterVal(paramName + MINOR);
        int _patch = (int) S.comms().getSafeParameterVal(paramName + PATCH);

        // Requires all three parts to be equal; the doubles are truncated to int first.
        if(_major == major && _minor == minor && _patch == patch)
                return true;
            else
                return false;
    }

    public boolean isThisOlder() {
        int _major = (int) S.comms().getSafeParameterVal(paramName + MAJOR);
        int _minor = (int) S.comms().getSafeParameterVal(paramName + MINOR);
        int _patch = (int) S.comms().getSafeParameterVal(paramName + PATCH);

        return isThisOlder(_major, _minor, _patch);
    }

    /**
     * True when the given version is newer than this item's. Example: device 3.0.0 against item
     * 2.9.9 returns true. Equal versions return false.
     */
    public boolean isThisOlder(int pMajor, int pMinor, int pPatch)
    {
        if(pMajor > major) {
            return true;
        }
        else if(pMajor == major && pMinor > minor) {
            return true;
        }
        else if(pMajor == major && pMinor == minor && pPatch > patch) {
            return true;
        }
        else
            return false;
    }
}
