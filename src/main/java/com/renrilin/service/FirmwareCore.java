/*
 * Supplies the parameter definitions that are common to every firmware, plus app-side local
 * settings that exist only on the app. Locals come from two sources. addLocal stores them in
 * static maps shared by all instances, while loadLocals copies those maps into a Globals instance
 * and then adds a variant-specific set chosen by a device id. Each local's default value is
 * written to persistent storage as a formatted string under the structure's default key. Locals
 * added through addLocal after a given loadLocals call do not reach that Globals until loadLocals
 * runs again.
 */
package com.renrilin.service;

import com.renrilin.connect.S;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Firmware base with common parameters and app-side local settings.
 */
public class FirmwareCore implements Globals.Firmware {

    /**
     * Static, so the map is shared by every FirmwareCore instance and every Globals it loads.
     * LinkedHashMap keeps the first insertion order, so loadLocals copies locals in the order
     * addLocal first registered them.
     */
    private static final LinkedHashMap<String, ParameterStructure> localParameters = new LinkedHashMap<>();
    /**
     * Holds the choice labels only for the locals given a non-null list, under the same key as
     * their entry in localParameters.
     */
    private static final LinkedHashMap<String, String[]> localChoices = new LinkedHashMap<>();

    /**
     * Builds a type-3 local structure with defaultValue as its first argument, min/max as bounds
     * and zeros in the positions remote parameters use. It then persists the formatted default and
     * registers the structure in the static maps. Calling it again with an existing key replaces
     * the stored value, while LinkedHashMap keeps the key's original position.
     */
    public static void addLocal(double defaultValue, String key, float scale,
                                String formatSpecifier, String units, float min, float max, String[] choices) {
        ParameterStructure local = new ParameterStructure(
                (float) defaultValue, 0, 0, 0, 0,
                false, scale, formatSpecifier, units,
                3, 0,
                min, max, ""
        );
        local.key = key;

        // Formats the double default with the structure's fs field. For example, "%1.0f" turns 30
        // into "30". A specifier that does not accept a double, such as "%d", makes String.format
        // throw IllegalFormatConversionException before anything is registered.
        S.persist().setString(
                String.format(local.fs, defaultValue), local.localDefaultKey()
        );

        // Populate local lists.
        localParameters.put(key, local);
        // A null list leaves no choice entry. An earlier choice list under the same key stays in
        // place.
        if(choices != null) {
            localChoices.put(key, choices);
        }
    }

    /**
     * Populate parameter array and chart sets.
     *
     * @param g global state instance
     */
    @Override
    public void populateChartsetsAndParameters(Globals g) {
        // Written before the parameters, like the per-firmware population.
        g.fwAddress = "0x0c00";

        // Parameters.
        g.parameterArray.put("Serial Number", new ParameterStructure(0, 121, 28, 1, 4, false, 1, "%1.0f", "", 0));
        // The identity block of group 121/28 chains with no gaps: 1 + 4 = 5, 5 + 2 = 7, 7 + 2 = 9,
        // 9 + 2 = 11, then 11 and 12 have width 1 and 13 starts the next entry. The width-2
        // entries are the only ones with true in the sixth argument.
        g.parameterArray.put("Comms Rev", new ParameterStructure(0, 121, 28, 5, 2, true, 1, "%1.0f", "", 0));
        g.parameterArray.put("Hardware Type", new ParameterStructure(0, 121, 28, 7, 2, true, 1, "%1.0f", "", 0));
        g.parameterArray.put("Calibration Year", new ParameterStructure(0, 121, 28, 9, 2, true, 1, "%1.0f", "", 0));
        g.parameterArray.put("Calibration Month", new ParameterStructure(0, 121, 28, 11, 1, false, 1, "%1.0f", "", 0));
        g.parameterArray.put("Calibration Day", new ParameterStructure(0, 121, 28, 12, 1, false, 1, "%1.0f", "", 0));
        // Is the only entry with width 12 and a seventh argument of -1. It ends at 13 + 12 = 25,
        // and the three width-1 entries at 25, 26 and 27 end the block at 28, the group's third
        // argument.
        g.parameterArray.put("MAC", new ParameterStructure(0, 121, 28, 13, 12, false, -1, "%1.0f", "", 0));
        g.parameterArray.put("Software Rev Major", new ParameterStructure(0, 121, 28, 25, 1, false, 1, "%1.0f", "", 0));
        g.parameterArray.put("Software Rev Minor", new ParameterStructure(0, 121, 28, 26, 1, false, 1, "%1.0f", "", 0));
        g.parameterArray.put("Config Page", new ParameterStructure(0, 121, 28, 27, 1, false, 1, "%1.0f", "", 0));
    }

    /**
     * Populate local lists.
     *
     * @param id    device variant
     * @param simId variant override, used instead of id when non-zero
     */
    protected void loadLocals(Globals g, int id, int simId) {
        // Add local raw lists to globals.
        for (Map.Entry<String, String[]> entry : localChoices.entrySet()) {
            // Choices are copied before parameters. Both loops put into g, so a key already
            // present in g takes the static value.
            g.parameterChoice.put(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, ParameterStructure> entry : localParameters.entrySet()) {
            g.parameterArray.put(entry.getKey(), entry.getValue());
        }

        // Fall back to id when no simId is given.
        if(simId == 0) {
            // For example, id 5 with simId 0 selects case 5 below, while id 5 with simId 2 selects
            // case 2.
            simId = id;
        }

        // Runs after the static copy, so a switch entry with the same key as an addLocal entry is
        // the later put into g. Ids other than 2 and 5 to 8 add nothing here.
        switch(simId) {
            case 2:
                // Both entries use min and max 0 and take their labels from AllUpWeightCalc lists
                // instead of inline arrays.
                parameterArrayPutLocal(g, 0, "Temperature AUW", 0, "%1.0f", "", 3, 0, 0);
                g.parameterChoice.put("Temperature AUW", AllUpWeightCalc.TEMP_LIST);

                parameterArrayPutLocal(g, 0, "Pressure Alt", 0, "%1.0f", "mb", 3, 0, 0);
                g.parameterChoice.put("Pressure Alt", AllUpWeightCalc.PA_LIST);
                break;
            case 5:
            case 6:
                // For every choice list in cases 5 and 6, the labels after the leading empty
                // string number max - min + 1. Here 0 to 3 gives the four labels OFF, LOW, MED and
                // HIGH.
                parameterArrayPutLocal(g, 0, "Camera Setting Torch", 0, "%1.0f", "", 3, 0, 3);
                g.parameterChoice.put("Camera Setting Torch", new String[]{"", "OFF", "LOW", "MED", "HIGH"});

                parameterArrayPutLocal(g, 0, "Bezier Type", 0, "%1.0f", "", 3, 0, 2);
                g.parameterChoice.put("Bezier Type", new String[]{"", "InOut", "In", "Out"});
                parameterArrayPutLocal(g, 30, "Bezier Smoothing", 0, "%1.0f", "", 3, 1, 100);

                parameterArrayPutLocal(g, 0, "Camera Preferred Resolution", 0, "%1.0f", "", 3, 0, 1);
                g.parameterChoice.put("Camera Preferred Resolution", new String[]{"", "1080p", "4K"});
                // Default -1 equals min -1, and range -1 to 2 gives the four labels Unknown, 720p,
                // 1080p and 4K.
                parameterArrayPutLocal(g, -1, "Camera Current Resolution", 0, "%1.0f", "", 3, -1, 2);
                g.parameterChoice.put("Camera Current Resolution", new String[]{"", "Unknown", "720p", "1080p", "4K"});

                parameterArrayPutLocal(g, 0, "Camera Position", 0, "%1.0f", "", 3, 0, 1);
                g.parameterChoice.put("Camera Position", new String[]{"", "BACK", "FRONT"});

                parameterArrayPutLocal(g, 0, "Camera Base Frame Rate", 0, "%1.0f", "", 3, 0, 1);
                g.parameterChoice.put("Camera Base Frame Rate", new String[]{"", "24", "30"});
                parameterArrayPutLocal(g, 0, "Camera Frame Rate", 0, "%1.0f", "", 3, 0, 3);
                g.parameterChoice.put("Camera Frame Rate", new String[]{"", "24", "60", "120", "240"});

                parameterArrayPutLocal(g, 0, "Majestic Trigger Function", 0, "%1.0f", "", 3, 0, 2);
                g.parameterChoice.put("Majestic Trigger Function", new String[]{"", "ROLL", "FREEZE", "RESPONSE"});

                parameterArrayPutLocal(g, 1, "Hyperlapse Low Speed", 0, "%1.0f", "", 3, 1, 20);
                parameterArrayPutLocal(g, 2, "Hyperlapse Med Speed", 0, "%1.0f", "", 3, 1, 20);
                parameterArrayPutLocal(g, 5, "Hyperlapse High Speed", 0, "%1.0f", "", 3, 1, 20);

                parameterArrayPutLocal(g, 0, "Tuning Preset", 0, "%1.0f", "", 3, 0, 2);
                g.parameterChoice.put("Tuning Preset", new String[]{"", "LOW", "REGULAR", "PLUS"});

                parameterArrayPutLocal(g, 0, "AB End Behavior", 0, "%1.0f", "", 3, 0, 1);
                g.parameterChoice.put("AB End Behavior", new String[]{"", "Hold B Point", "Return"});

                parameterArrayPutLocal(g, 0, "Pan Window Previous", 0, "%1.0f", "", 3, 0, 90);

                parameterArrayPutLocal(g, 0, "Orbit Direction", 0, "%1.0f", "", 3, 0, 1);
                parameterArrayPutLocal(g, 15, "Orbit Speed", 0, "%1.0f", "", 3, 1, 100);
                parameterArrayPutLocal(g, 0, "Roll Direction", 0, "%1.0f", "", 3, 0, 2);
                parameterArrayPutLocal(g, 15, "Roll Speed", 0, "%1.0f", "", 3, 1, 100);

                parameterArrayPutLocal(g, 1, "App Sleep Enable", 0, "%1.0f", "", 3, 0, 1);
                g.parameterChoice.put("App Sleep Enable", new String[]{"", "Disabled", "Enabled"});

                // Clip length settings.
                parameterArrayPutLocal(g, 5, "Clip Length", 0, "%1.0f", "", 3, 1, 120);
                // Is the only local in this block given scale 1 instead of 0.
                parameterArrayPutLocal(g, 15, "Target Clip Length", 1, "%1.0f", "", 3, 1, 120);

                parameterArrayPutLocal(g, 10, "Timelapse Compression", 0, "%1.0f", "", 3, 1, 100);
                // Range 0 to 100000 with default 150.
                parameterArrayPutLocal(g, 150, "Timelapse Motion Control Duration", 0, "%1.0f", "", 3,
                        0, 100000);

                parameterArrayPutLocal(g, 0, "Motion Control Mode", 0, "%1.0f", "", 3, 0, 4);
                g.parameterChoice.put("Motion Control Mode", new String[]{"", "A-B", "Left", "Right", "Up", "Down"});
                parameterArrayPutLocal(g, 0, "Motion Control App Action", 0, "%1.0f", "", 3, 0, 3);
                g.parameterChoice.put("Motion Control App Action",
                        new String[]{"", "None", "Reset", "Preview", "Repeat"});

                parameterArrayPutLocal(g, 0, "Toolbar During Record", 0, "%1.0f", "", 3, 0, 1);
                g.parameterChoice.put("Toolbar During Record", new String[]{"", "Visible", "Hidden"});

                parameterArrayPutLocal(g, 0, "Camera Recording State Changed", 0, "%1.0f", "", 3, 0, 1);
                parameterArrayPutLocal(g, 0, "Camera Mode Changed", 0, "%1.0f", "", 3, 0, 1);

                parameterArrayPutLocal(g, 0, "Preferred iOS Stabilization", 0, "%1.0f", "", 3, 0, 3);
                g.parameterChoice.put("Preferred iOS Stabilization", new String[]{"", "Auto", "Off", "Standard", "Cinematic"});

                parameterArrayPutLocal(g, 0, "Dance Party Enable", 0, "%1.0f", "", 3, 0, 1);
                g.parameterChoice.put("Dance Party Enable", new String[]{"", "Disabled", "Enabled"});
                parameterArrayPutLocal(g, 16, "Dance Party Interval Pan", 0, "%1.0f", "", 3, 1, 100);
                parameterArrayPutLocal(g, 2, "Dance Party Interval Tilt", 0, "%1.0f", "", 3, 1, 100);
                parameterArrayPutLocal(g, 2, "Dance Party Interval Roll", 0, "%1.0f", "", 3, 1, 100);
                parameterArrayPutLocal(g, 20, "Dance Party Range Pan", 0, "%1.0f", "", 3, 0, 100);
                parameterArrayPutLocal(g, 30, "Dance Party Range Tilt", 0, "%1.0f", "", 3, 0, 100);
                parameterArrayPutLocal(g, 0, "Dance Party Range Roll", 0, "%1.0f", "", 3, 0, 100);

                parameterArrayPutLocal(g, 0, "ARKit Smoothing", 0, "%1.0f", "", 3, 0, 3);

                parameterArrayPutLocal(g, 0, "Cinema Mode", 0, "%1.0f", "", 3, 0, 1);
                g.parameterChoice.put("Cinema Mode", new String[]{"", "Ninja", "Basic"});

            // no break
            case 7:
            // Cases 5 and 6 have no break and fall through to here, so those ids get this entry as
            // well. Ids 7 and 8 get only this entry.
            case 8:
                // min and max are both 0, yet five labels follow the empty string, so the
                // label-count rule of cases 5 and 6 does not hold here.
                parameterArrayPutLocal(g, 0, "Custom Target Clip FPS", 0, "%1.0f", "", 3, 0, 0);
                g.parameterChoice.put("Custom Target Clip FPS", new String[]{"", "24", "30", "48", "50", "60"});
                break;
        }
    }

    /**
     * Like addLocal, but the structure goes only into the given g and not into the static maps, so
     * it must be re-run for each Globals. Every call in loadLocals passes 3 as type.
     */
    private void parameterArrayPutLocal(Globals g, double defaultValue,
                                        String key, float scale, String formatSpecifier, String units,
                                        Integer type, float min, float max) {
        // The first argument is 0 whatever defaultValue is, whereas addLocal passes the default
        // here. This method keeps the default only in the persisted string.
        ParameterStructure local = new ParameterStructure(
                0, 0, 0, 0, 0,
                false, scale, formatSpecifier, units,
                type, 0,
                min, max, ""
        );
        local.key = key;

        S.persist().setString(
                String.format(local.fs, defaultValue), local.localDefaultKey()
        );
        // A map put, so it replaces any entry g already held under this key, including one copied
        // from the static locals.
        g.parameterArray.put(key, local);
    }
}
