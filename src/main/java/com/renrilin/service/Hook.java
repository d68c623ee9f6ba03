/*
 * Static helpers that change what the UI shows for a parameter depending on other device
 * parameters read through S.comms().getSafeParameterVal. checkParamOverride gives an infinity sign
 * when an override flag is set, and the overrideSelections helpers replace a parameter's choice
 * list.
 */
package com.renrilin.service;

import com.renrilin.connect.S;

public class Hook {
    byte[] message;

    /**
     * Returns null when no override applies, so callers keep the normal value.
     */
    public static String checkParamOverride(String inSet) {
        if (inSet.equals("Range")) {
            if (S.comms().getSafeParameterVal("Override Range") == 1)
                return "\u221E";
        } else if (inSet.equals("Ceiling")) {
            if (S.comms().getSafeParameterVal("Override Ceiling") == 1)
                return "\u221E";
        }
        return null;
    }

    public static void overrideSelections(ParameterStructure parameter) {
        if(parameter == null)
            return;

        // Quick filter: all target keys end in "e", so other keys skip the string comparisons.
        if(!parameter.key.endsWith("e"))
            return;

        if(parameter.key.equals("Tilt Mode")) {
            // Index 0 of each replacement list is an empty string.
            if (S.comms().getSafeParameterVal("360 Roll") == 0.)
                parameter.selectionOptions = new String[]{"", "LOCK", "MAJESTIC"};
            else
                parameter.selectionOptions = new String[]{"", "SNAP", "FREE"};

        } else if(parameter.key.equals("Roll Mode")) {
            if (S.comms().getSafeParameterVal("360 Roll") == 0.)
                parameter.selectionOptions = new String[]{"", "LEVEL", "MAJESTIC"};
            else
                parameter.selectionOptions = new String[]{"", "SNAP", "FREE"};
        }
    }

    public static void overrideSelectionsCurve(ParameterStructure p) {
        if(p == null) return;

        if(!p.key.endsWith("e"))
            return;

        if(p.key.equals("Tilt Curve") || p.key.equals("Pan Curve")) {
            p.selectionOptions = new String[] {"", "Linear", "Cubic"};
        }
    }
}
