/*
 * Builds a tutorial screen on the shared settings framework: loadSettingsData creates one page per
 * topic, each with a single group whose rows show up to two video cards. Each card's ButtonData
 * supplies a thumbnail, title and duration, and opens its link through an ACTION_VIEW intent when
 * tapped. A tap also stores a per-title flag in the persistence store, and getView dims thumbnails
 * whose flag is set. onResume refreshes the settings so the dimming can reflect taps made before
 * leaving the screen.
 */
package com.dalvebex.usw_movi_camera.settings;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrilin.connect.Persistence;
import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.R;

public class SettingsActivityTutorials extends SharedSettingsActivity {

    /**
     * Each row is built by passing its parent group to the constructor, so the returned objects
     * are not kept. Rows are filled two tutorials at a time.
     */
    @Override
    protected void loadSettingsData() {

        Page getStarted = new Page(pages, "GET STARTED", R.drawable.settings_star);
        Group getStartedGroup = new Group(getStarted, null);
        new EntryTutorialButtons(getStartedGroup,
            new ButtonData("balance", "How to insert the phone, how to balance", "00:42", R.mipmap.balance_thumb, null, "https://youtu.be/Mot3S7lT_Q4"),
            new ButtonData("power", "How to turn Movi On / Off / Sleep", "00:41", R.mipmap.power_thumb, null, "https://youtu.be/TcnAvn5ev8M"));
        new EntryTutorialButtons(getStartedGroup,
            new ButtonData("hold", "How to hold", "00:41", R.mipmap.hold_thumb, null, "https://youtu.be/c71x2a5Yd4k"),
            new ButtonData("chooseMode", "How to choose basic vs ninja", "00:50", R.mipmap.choose_mode_thumb, null, "https://youtu.be/KY8XCqtFuZI"));
        // A null second slot gives an odd tutorial count its own row, and getView hides the empty
        // right card.
        new EntryTutorialButtons(getStartedGroup,
            new ButtonData("portrait", "How to shoot in portrait mode", "00:25", R.mipmap.portrait_thumb, null, "https://youtu.be/ucJgEm6O_iI"),
            null);

        Page majestic = new Page(pages,"MAJESTIC",R.drawable.settings_majestic);
        Group majesticGroup = new Group(majestic,null);
        new EntryTutorialButtons(majesticGroup,
            new ButtonData("majesticLocks", "Tilt lock & Roll lock", "00:51", R.mipmap.majestic_locks_thumb, null, "https://youtu.be/XeE2GsaYwCo"),
            new ButtonData("majesticWindow", "Window", "00:54", R.mipmap.majestic_window_thumb, null, "https://youtu.be/IpEhf6CBVJA"));

        Page echo = new Page(pages, "ECHO", R.drawable.settings_ab_echo);
        Group echoGroup = new Group(echo, null);
        new EntryTutorialButtons(echoGroup,
            new ButtonData("echoStationary", "Stationary A-B", "00:52", R.mipmap.stationary_echo_thumb, null, "https://youtu.be/M9Ao833f8ws"),
            new ButtonData("echoPresets", "Presets A-B", "00:52", R.mipmap.echo_presets_thumb, null, "https://youtu.be/hWqrkcy7Yro"));

        Page movilapse = new Page(pages,"MOVILAPSE",R.drawable.settings_movilapse);
        Group movilapseGroup = new Group(movilapse,null);
        new EntryTutorialButtons(movilapseGroup,
            new ButtonData("movilapseSimple", "Simple follow Movilapse", "01:09", R.mipmap.simple_movilapse_thumb, null, "https://youtu.be/9T0gKQiXnrc"),
            null);

        Page timelapse = new Page(pages, "TIMELAPSE", R.drawable.settings_timelapse);
        Group timelapseGroup = new Group(timelapse, null);
        new EntryTutorialButtons(timelapseGroup,
            new ButtonData("timelapse", "Timelapse Method", "01:10", R.mipmap.timelapse_thumb, null, "https://youtu.be/NvC235mOCCA"),
            null);

        Page orbit = new Page(pages, "ORBIT", R.drawable.settings_orbit);
        Group orbitGroup = new Group(orbit, null);
        new EntryTutorialButtons(orbitGroup,
            new ButtonData("orbit", "Orbit Method", "00:53", R.mipmap.orbit_thumb, null, "https://youtu.be/1VWRYgeI9wc"),
            null);

        Page barrelRoll = new Page(pages, "BARREL ROLL", R.drawable.settings_rollie);
        Group barrelRollGroup = new Group(barrelRoll, null);
        new EntryTutorialButtons(barrelRollGroup,
            new ButtonData("barrelRoll", "Barrel Roll Method", "01:02", R.mipmap.barrel_roll_thumb, null, "https://youtu.be/AlMVieqQy30"),
            null);
        Page shotOnMovi = new Page(pages, "SHOT ON MOVI", R.drawable.settings_globe);
        Group shotOnMoviGroup = new Group(shotOnMovi, null);
        new EntryTutorialButtons(shotOnMoviGroup,
            new ButtonData("vortex", "Alex Doe - Vortex", "01:37", R.mipmap.vortex_thumb, null, "https://vimeo.com/245597164"),
            new ButtonData("family", "Jordan Roe - Family", "03:07", R.mipmap.family_thumb, null, "https://youtu.be/yIr-fbEQh5s"));
    }

    /**
     * Runs the inherited refresh every time the activity comes back to the foreground, for example
     * after a tapped card has opened a video elsewhere.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshSettings();
    }

    /**
     * Holds one tutorial's display data and its watched flag. The flag is keyed by a tag derived
     * from the title, not by the slug.
     */
    protected class ButtonData {
        ButtonData(String slug_, String title_, String duration_, int thumbnail_, String tags_, String link_) {
            slug = slug_;
            title = title_;
            duration = duration_;
            thumbnail = thumbnail_;
            tags = tags_;
            link = link_;
            // Every character outside A-Z, a-z and 0-9 is removed. For example, "Tilt lock & Roll
            // lock" becomes "TiltlockRolllock". Two titles that differ only in punctuation or
            // spacing would therefore share one watched flag.
            tag = title.replaceAll("[^A-Za-z0-9]", "");
        }
        /**
         * Marks the tutorial as watched by storing the tag as its own value under the key tag.
         */
        public void setClicked() {Persistence P = S.persist(); P.setString(tag,tag); }
        /**
         * This is true only when the stored value equals the tag, which matches what setClicked
         * writes.
         */
        public boolean hasBeenClicked() { return tag.equals(S.persist().getString(tag)); }
        String slug;
        String title;
        String duration;
        int thumbnail;
        String tags;
        String link;
        String tag;
    }

    /**
     * Renders a row of two cards, left from data1 and right from data2. Either slot may be null.
     */
    protected class EntryTutorialButtons extends Entry {

        ButtonData data1;
        ButtonData data2;

        EntryTutorialButtons(Group parent, ButtonData data1_, ButtonData data2_) {

            super(parent, "", null, null, false);
            data1 = data1_;
            data2 = data2_;
        }

        /**
         * When first is true, a fresh row is inflated and its cards and listeners are wired.
         * Otherwise the passed view is reused as is and only the alpha step below runs. Either way
         * the same view is returned.
         */
        @Override
        protected View getView(int index, View inflated, ViewGroup parent, boolean first)
        {
            if(first)
            {
                inflated = SettingsActivityTutorials.this.inflate(R.layout.settings_entry_tutorial_row, parent);
                CardView card1 = (CardView)(inflated.findViewById(R.id.settings_entry_tutorial_card1));
                CardView card2 = (CardView)(inflated.findViewById(R.id.settings_entry_tutorial_card2));
                ImageView thumbnail1 = (ImageView)(inflated.findViewById(R.id.settings_entry_tutorial_image1));
                ImageView thumbnail2 = (ImageView)(inflated.findViewById(R.id.settings_entry_tutorial_image2));
                // The typeface is loaded from assets again on every first-time inflation and
                // applied to both titles.
                Typeface fnt = Typeface.createFromAsset(getResources().getAssets(), "DINPro-Bold.otf");
                TextView title1 = (TextView) (inflated.findViewById(R.id.settings_entry_tutorial_title1));
                TextView title2 = (TextView) (inflated.findViewById(R.id.settings_entry_tutorial_title2));
                title1.setTypeface(fnt);
                title2.setTypeface(fnt);
                TextView time1 = (TextView) (inflated.findViewById(R.id.settings_entry_tutorial_time1));
                TextView time2 = (TextView) (inflated.findViewById(R.id.settings_entry_tutorial_time2));

                // The left card gets content and a listener only when data1 is present. No
                // visibility change is made in that branch.
                if (data1 != null) {
                    thumbnail1.setImageResource(data1.thumbnail);
                    title1.setText(data1.title);
                    time1.setText(data1.duration);
                    card1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The watched flag is written before startActivity. If no app can
                            // handle the link and startActivity throws, the tutorial is still
                            // marked.
                            data1.setClicked();
                            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(data1.link)));
                        }
                    });
                }
                if(data2 != null) {
                    thumbnail2.setImageResource(data2.thumbnail);
                    title2.setText(data2.title);
                    time2.setText(data2.duration);
                    card2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            data2.setClicked();
                            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(data2.link)));
                        }
                    });
                } else {
                    // INVISIBLE rather than GONE keeps the empty card's space, so a lone left card
                    // keeps the same width as in full rows.
                    card2.setVisibility(View.INVISIBLE);
                }
            }
            // Dim thumbnails of tutorials that have already been watched
            ImageView thumbnail1 = (ImageView)(inflated.findViewById(R.id.settings_entry_tutorial_image1));
            // This runs on every call, not just at first inflation, so a reused row picks up taps
            // recorded since it was built. Watched tutorials get an alpha of 0.4 and unwatched
            // ones full opacity.
            if(thumbnail1 != null && data1 != null) {
                thumbnail1.setAlpha(data1.hasBeenClicked() ? 0.4f : 1.0f);
            }
            ImageView thumbnail2 = (ImageView)(inflated.findViewById(R.id.settings_entry_tutorial_image2));
            if(thumbnail2 != null && data2 != null) {
                thumbnail2.setAlpha(data2.hasBeenClicked() ? 0.4f : 1.0f);
            }
            return inflated;
        }
    }
}
