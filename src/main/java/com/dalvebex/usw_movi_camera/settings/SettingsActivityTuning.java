/*
 * Builds the Custom Tuning screen opened from the main settings: one untitled page with a single
 * group holding autotune percentage, the autotune start control, and stiffness and output-filter
 * sliders for each axis. It repeats the Tuning Main group of the developer screen entry for entry,
 * so a change made to one list is not reflected in the other.
 */
package com.dalvebex.usw_movi_camera.settings;

public class SettingsActivityTuning extends SharedSettingsActivity {

    @Override
    protected void loadSettingsData() {

        {final Page page = new Page(pages, null, 0);

            {   Group group = new Group(page, null);
                new EntrySlider(group, "Autotune Percentage", true);
                new EntryAutoTune(group, "Autotune", "Autotune Start");
                new EntrySlider(group, "Pan Stiffness", true);
                new EntrySlider(group, "Roll Stiffness", true);
                new EntrySlider(group, "Tilt Stiffness", true);
                new EntrySlider(group, "Output Pan Filter", true);
                new EntrySlider(group, "Output Roll Filter", true);
                new EntrySlider(group, "Output Tilt Filter", true);}
        }

        // Unlike the developer screen, this one sets its title after the page is built.
        setCustomTitle("tuning");
    }
}
