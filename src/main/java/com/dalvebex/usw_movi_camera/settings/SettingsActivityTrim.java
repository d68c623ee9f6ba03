/*
 * Builds a one-page screen with two roll trim sliders, for landscape and for portrait, each shown
 * under a label that differs from the key it passes.
 */
package com.dalvebex.usw_movi_camera.settings;

public class SettingsActivityTrim extends SharedSettingsActivity {

    @Override
    protected void loadSettingsData() {

        {final Page page = new Page(pages, null, 0);

            {   Group group = new Group(page, null);
                new EntrySlider(group, "Roll Trim: Landscape", "Roll Trim", true);
                new EntrySlider(group, "Roll Trim: Portrait", "Roll Trim Portrait", true);}
        }

        setCustomTitle("Roll Trim");
    }
}
