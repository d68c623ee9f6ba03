/*
 * Builds a single developer settings page of robot tuning controls in eight groups of slider rows
 * and button rows. Most entries pass only a title and no separate key, unlike the title-plus-key
 * form used by the trim screen. The first group lists the same rows in the same order as
 * SettingsActivityTuning, so editing one list leaves the other unchanged. Here the screen title is
 * set before the page is built.
 */
package com.dalvebex.usw_movi_camera.settings;

public class SettingsActivityDeveloper extends SharedSettingsActivity {

    @Override
    protected void loadSettingsData() {
        setCustomTitle("Developer Settings");

        {final Page page = new Page(pages, null, 0);

            {Group group = new Group(page, "Tuning Main");
                new EntrySlider(group, "Autotune Percentage", true);
                // EntryAutoTune is the only row on this page given a key of its own, Autotune
                // Start, separate from its title.
                new EntryAutoTune(group, "Autotune", "Autotune Start");
                new EntrySlider(group, "Pan Stiffness", true);
                new EntrySlider(group, "Roll Stiffness", true);
                new EntrySlider(group, "Tilt Stiffness", true);
                new EntrySlider(group, "Output Pan Filter", true);
                new EntrySlider(group, "Output Roll Filter", true);
                new EntrySlider(group, "Output Tilt Filter", true);}

            {Group group = new Group(page, "Tuning Advanced");
                // The advanced group repeats the per-axis pattern for hold strength, then adds
                // single rows for jolt rejection, limits and filters.
                new EntrySlider(group, "Pan Hold Strength",true);
                new EntrySlider(group, "Roll Hold Strength",true);
                new EntrySlider(group, "Tilt Hold Strength",true);
                new EntrySlider(group, "Tilt Stiffness",true);
                new EntrySlider(group, "Jolt Rejection",true);
                new EntrySlider(group, "Max Roll Angle",true);
                new EntrySlider(group, "Max Control Rate",true);
                new EntrySlider(group, "Gyro Filter",true);
                new EntrySlider(group, "Output Filter",true);}

            {Group group = new Group(page, "Majestic");
                // Majestic rows run per axis in pan, roll, tilt order, each with smoothing, window
                // and span; roll mode is a slider here while tilt mode is a button row.
                new EntrySlider(group, "Pan Smoothing", true);
                new EntrySlider(group, "Pan Window", true);
                new EntrySlider(group, "Pan Majestic Span", true);

                new EntrySlider(group, "Roll Smoothing", true);
                new EntrySlider(group, "Roll Window", true);
                new EntrySlider(group, "Roll Majestic Span", true);
                new EntrySlider(group, "Roll Mode", true);

                new EntrySlider(group, "Tilt Smoothing", true);
                new EntrySlider(group, "Tilt Window", true);
                new EntrySlider(group, "Tilt Majestic Span", true);
                new EntryButtons(group, "Tilt Mode", true);}

            {Group group = new Group(page, "Majestic");
                // This second group titled Majestic holds the remote rate scale and the per-axis
                // joystick smoothing, window and expo rows.
                new EntryButtons(group, "Tilt Mode", true);
                new EntrySlider(group, "Remote Rate Scale", true);
                new EntrySlider(group, "Pan Joystick Smoothing", true);
                new EntrySlider(group, "Pan Joystick Window", true);
                new EntrySlider(group, "Pan Joystick Expo", true);
                new EntrySlider(group, "Tilt Joystick Smoothing", true);
                new EntrySlider(group, "Tilt Joystick Window", true);
                new EntrySlider(group, "Tilt Joystick Expo", true);}

            {Group group = new Group(page, "More");
                // Trims and tilt angle limits are sliders; the feature and logging rows after them
                // are button rows.
                new EntrySlider(group, "Pan Trim", true);
                new EntrySlider(group, "Roll Trim", true);
                new EntrySlider(group, "Min Tilt Angle",true);
                new EntrySlider(group, "Max Tilt Angle", true);
                new EntryButtons(group, "Heading Assist", true);
                new EntryButtons(group, "Motion Booting", true);
                new EntryButtons(group, "Setdown Sleep", true);
                new EntryButtons(group, "Logging Rate", true);
                new EntryButtons(group, "Data Logging", true);
                new EntryButtons(group, "Shaky-cam Pan", true);
                new EntryButtons(group, "Shaky-cam Tilt", true);}

            {Group group = new Group(page, "Hyperlapse");
                // Three hyperlapse speed rows, ordered low, medium, high.
                new EntrySlider(group, "Hyperlapse Low Speed", true);
                new EntrySlider(group, "Hyperlapse Med Speed", true);
                new EntrySlider(group, "Hyperlapse High Speed", true);}

            {Group group = new Group(page, "Motion Control Dev Settings");
                new EntryButtons(group, "Pan Curve Fit", true);
                new EntryButtons(group, "Tilt Curve Fit", true);
                new EntryButtons(group, "Bezier Type", true);}

            {Group group = new Group(page, "Dance");
                // The dance group pairs one enable button row with an interval slider and a range
                // slider for each of pan, tilt and roll.
                new EntryButtons(group, "Dance Party Enable", true);
                new EntrySlider(group, "Dance Party Interval Pan", true);
                new EntrySlider(group, "Dance Party Interval Tilt", true);
                new EntrySlider(group, "Dance Party Interval Roll", true);
                new EntrySlider(group, "Dance Party Range Pan", true);
                new EntrySlider(group, "Dance Party Range Tilt", true);
                new EntrySlider(group, "Dance Party Range Roll", true);}

        }}
}
