/*
 * Builds a three-level settings screen in which pages hold groups and groups hold entries, shown
 * in three ListViews: all pages, the groups of the selected page, and the entries of the selected
 * group. Subclasses fill the tree in loadSettingsData, and each Page, Group and Entry constructor
 * appends itself to its container, so creation order is display order. The fields selectedPage and
 * selectedGroup are shared by all three adapters and click listeners; a click changes them and
 * then calls refreshSettings, which redraws every list. Each Entry registers a local broadcast
 * receiver for "EventKey" intents, turns each intent into a QX.Event and redraws as needed, and
 * onDestroy unregisters all of these receivers.
 */
package com.dalvebex.usw_movi_camera.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renrilin.connect.QX;
import com.renrilin.connect.S;
import com.renrilin.service.ParameterStructure;
import com.dalvebex.usw_movi_camera.App;
import com.dalvebex.usw_movi_camera.ConnectActivity;
import com.dalvebex.usw_movi_camera.FontsOverride;
import com.dalvebex.usw_movi_camera.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Subclasses supply the content by overriding loadSettingsData; the default builds one example
 * page with a single segue to ConnectActivity.
 */
@SuppressLint("Registered")
public class SharedSettingsActivity extends Activity {

    /**
     * Letter spacing in ems, as TextView.setLetterSpacing expects: 30/1000 = 0.03 em. It is
     * package-private so other classes in this package can reuse it.
     */
    static final float LETTER_SPACING = 30f / 1000f;
    /**
     * 0.15 em, used only for the page titles in PageAdapter.
     */
    private static final float WIDE_LETTER_SPACING = 150f / 1000f;

    /**
     * Entries are matched against this list by their exact title string, including the long
     * description text. A match drops the entry from its group only while the "hide_features"
     * parameter reads 0.
     */
    private final static List<String> hideSettings = Arrays.asList(
            "Developer Settings",
            "Troubleshooting",
            "Diagnostics",
            "High Framerate Restriction",
            "(DEVELOPER OPTION) Allows user to remove restrictions on High FPS recording. High FPS recording may be unstable or " +
                    "non-functional on devices with this restriction enabled by default."
    );

    /**
     * Filled by the Page constructor. refreshSettings reads pages.get(0), so at least one page
     * with at least one group must exist before onCreate calls it.
     */
    protected final ArrayList<Page> pages = new ArrayList<>();
    /**
     * Protected so subclasses and entries can force the entry list to redraw.
     */
    protected final EntryAdapter entryAdapter = new EntryAdapter();
    private final PageAdapter pageAdapter = new PageAdapter();
    private final GroupAdapter groupAdapter = new GroupAdapter();
    /**
     * Indexes into pages, and selectedGroup indexes into that page's groups; neither is
     * bounds-checked before the adapters use them.
     */
    private int selectedPage = 0;
    private int selectedGroup = 0;
    /**
     * Gets one receiver from each Entry constructor, including entries hidden by hideSettings.
     */
    private final ArrayList<BroadcastReceiver> receivers = new ArrayList<>();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FontsOverride.setDefaultFont(getApplication(), "MONOSPACE", "DINPro-Medium.otf");

        setContentView(R.layout.activity_settings);
        // Must run before the adapters are attached, because every adapter's getCount indexes into
        // pages.
        loadSettingsData();

        // Layouts without a close button are allowed; the null check skips wiring it.
        if (findViewById(R.id.closeButton) != null) {
            findViewById(R.id.closeButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        final ListView pageList = findViewById(R.id.settings_page_list_view);
        pageList.setAdapter(pageAdapter);
        pageList.setOnItemClickListener(pageClickListener);
        pageList.setDividerHeight(0);

        final ListView groupList = findViewById(R.id.settings_group_list_view);
        groupList.setAdapter(groupAdapter);
        groupList.setOnItemClickListener(groupClickListener);
        groupList.setDividerHeight(0);

        final ListView entryList = findViewById(R.id.settings_entry_list_view);
        entryList.setAdapter(entryAdapter);
        entryList.setOnItemClickListener(entryClickListener);
        entryList.setDividerHeight(0);

        // First draw. It also calls requestValue for the keyed entries of page 0, group 0.
        refreshSettings();
    }


    @Override
    protected void onDestroy() {
        // Every receiver registered by an Entry is removed here; otherwise the broadcast manager
        // would keep referencing entries of a destroyed activity.
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        for (BroadcastReceiver receiver : receivers) {
            manager.unregisterReceiver(receiver);
        }
        // Cleared so a second pass cannot unregister the same receivers again.
        receivers.clear();
        super.onDestroy();
    }

    //Called by onCreate before adapters are setup
    protected void loadSettingsData() {
        // An example page for how to setup settings
        // Settings objects are created with a reference to it's container
        // Entry types are created like the Segue and have their behavior override below
        Page examplePage = new Page(pages, "EXAMPLE", R.drawable.settings_robot);
        // The constructors register each object with its parent, so the returned references are
        // not kept.
        Group exampleGroup = new Group(examplePage, "MAIN");
        new EntrySegue(exampleGroup, "Connect", new Intent(this, ConnectActivity.class));
    }

    //Redraw the currently selected page and group by forcing any values in this group to update, and
    // signaling the entryAdapter to redraw its custom-signaled entries
    protected void refreshSettings() {
        // Only the first page's title decides whether the page list is shown: a null title hides
        // the whole list. Likewise, the first group of the selected page decides for the group
        // list.
        String pageTitle = pages.get(0).title;
        findViewById(R.id.settings_page_list_view).setVisibility(pageTitle == null ? View.GONE : View.VISIBLE);
        String groupTitle = pages.get(selectedPage).groups.get(0).title;
        findViewById(R.id.settings_group_list_view).setVisibility(groupTitle == null ? View.GONE : View.VISIBLE);

        TextView settingsTitle = findViewById(R.id.settings_page_title);
        // A null page title leaves the previous title text in place.
        if (pages.get(selectedPage).title != null)
            settingsTitle.setText(pages.get(selectedPage).title);
        settingsTitle.setTypeface(App.lightTypeFace);
        settingsTitle.setLetterSpacing(LETTER_SPACING);

        // Values are requested only for the entries of the group on screen. Entries with a null
        // key, such as segues, are skipped.
        for (Entry entry : pages.get(selectedPage).groups.get(selectedGroup).entries) {
            if (entry.key != null)
                S.comms().requestValue(entry.key);
        }

        // All three adapters are notified so that the highlight of the selected page and group
        // moves along with the entry rows.
        pageAdapter.notifyDataSetChanged();
        groupAdapter.notifyDataSetChanged();
        entryAdapter.notifyDataSetChanged();
    }

    // Used in child settings to set custom fields
    protected void setCustomTitle(String title) {
        // Besides setting the title, this moves the close image to the right and vertically
        // centred. The margins are converted from dp to pixels; for example, a density of 2.0
        // gives a right margin of 16 px and a top margin of 4 px. The cast requires the close
        // image's parent to be a FrameLayout.
        TextView settingsTitle = findViewById(R.id.settings_page_title);
        settingsTitle.setAllCaps(true);
        settingsTitle.setText(title);
        ((FrameLayout.LayoutParams)this.findViewById(R.id.closeImage).getLayoutParams()).gravity = Gravity.END|Gravity.CENTER_VERTICAL;
        ((FrameLayout.LayoutParams)this.findViewById(R.id.closeImage).getLayoutParams()).bottomMargin = 0;
        ((FrameLayout.LayoutParams)this.findViewById(R.id.closeImage).getLayoutParams()).rightMargin =
                (int)(8 * this.getResources().getDisplayMetrics().density);
        ((FrameLayout.LayoutParams)this.findViewById(R.id.closeImage).getLayoutParams()).topMargin =
                (int)(2 * this.getResources().getDisplayMetrics().density);
    }

    /**
     * attachToRoot is false, so the parent's layout params apply but the view is not added; the
     * ListView adds the returned row itself.
     */
    protected View inflate(int layout, ViewGroup vg) {
        LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(layout, vg, false);
    }

    /**
     * Steps the parameter by sign only if the result stays strictly inside its range. With max 10,
     * a value of 9 and sign +1, 10 < 10 is false, so nothing is sent. A sign of 0 takes the else
     * branch. An unknown key does nothing.
     */
    private void constrainedChangeValue(int sign, String paramKey) {
        ParameterStructure parameter = S.globals().getParameter(paramKey);
        if(parameter == null)
            return;
        if(sign > 0) {
            if (parameter.getValue() + sign < parameter.maxVal()) {
                S.comms().changeValue(sign, paramKey);
            }
        }
        else {
            if (parameter.getValue() + sign > parameter.minVal()) {
                S.comms().changeValue(sign, paramKey);
            }
        }
    }

    /**
     * Its constructor adds the page to the list it is given; imageRID is unboxed by PageAdapter
     * into setImageResource.
     */
    protected class Page {
        final ArrayList<Group> groups = new ArrayList<>();
        final String title;
        final Integer imageRID;

        Page(ArrayList<Page> pages, String title, Integer imageRID) {
            this.title = title;
            this.imageRID = imageRID;
            pages.add(this);
        }
    }

    /**
     * Adds itself to page.groups in its constructor, so a group has to be created after its page.
     */
    protected class Group {
        final ArrayList<Entry> entries = new ArrayList<>();
        final String title;

        Group(Page page, String title) {
            this.title = title;
            page.groups.add(this);
        }
    }

    /**
     * data is shown as text by the default row, which casts it to String; segue subclasses store
     * an Intent in it instead.
     */
    protected class Entry {
        final String title;
        final String key;
        Object data;
        final boolean connectionAware;

        Entry(Group group, String title, String key, Object data, boolean connectionAware) {
            this.title = title;
            this.key = key;
            this.data = data;
            this.connectionAware = connectionAware;
            // An entry is left out of its group only when hide_features reads 0 and its title is
            // in hideSettings. For example, with hide_features 0, "Diagnostics" is not added, but
            // the code below still registers its receiver.
            if (!(S.comms().getSafeParameterVal("hide_features") == 0 && hideSettings.contains(title))) {
                group.entries.add(this);
            }
            // Each entry gets its own receiver on the "EventKey" action, so every broadcast
            // reaches every entry.
            QXR receiver = new QXR();
            receivers.add(receiver);
            LocalBroadcastManager.getInstance(SharedSettingsActivity.this).registerReceiver(receiver,
                    new IntentFilter("EventKey"));
        }

        /**
         * update true means the caller needs a newly inflated row. When it is false, convertView
         * is reused and must already be a row of this entry's layout.
         */
        protected View getView(int position, View convertView, ViewGroup parent, boolean update) {
            if (update) {
                convertView = inflate(R.layout.settings_entry_row, parent);
            }
            TextView entryText1 = convertView.findViewById(R.id.settings_entry_row_text1);
            entryText1.setText(title);
            entryText1.setLetterSpacing(LETTER_SPACING);

            TextView entryText2 = convertView.findViewById(R.id.settings_entry_row_text2);
            // A connection-aware entry shows "DISCONNECTED" instead of its data while isLoggedOn
            // is false.
            entryText2.setText(!connectionAware || S.globals().isLoggedOn() ? (String) data : "DISCONNECTED");
            entryText2.setLetterSpacing(LETTER_SPACING);
            entryText2.setTypeface(App.mediumTypeFace);
            return convertView;
        }

        protected void qxEvent(QX.Event event) {

            // On LOGGED_ON, keyed entries call requestValue again; entries without a key skip it.
            if(event.isType(QX.Event.Type.LOGGED_ON) & key != null)
                S.comms().requestValue(key);
            // Connection events redraw connection-aware rows so they switch between their data and
            // "DISCONNECTED".
            if(event.isConnectionEvent() && connectionAware)
                entryAdapter.notifyDataSetChanged();
            // Otherwise, only events that include this entry's key cause a redraw. The redraw
            // covers the whole entry list, not just this row.
            if(!event.isParameterIncluded(key))
                return;
            entryAdapter.notifyDataSetChanged();
        }

        protected void onClick(View view) {
        }

        /**
         * An inner class bound to its Entry, so each broadcast is handled by the entry that
         * registered it.
         */
        class QXR extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                Entry.this.qxEvent(new QX.Event(intent));
            }
        }
    }


    protected class EntrySlider extends Entry {
        /**
         * This constructor uses the title itself as the parameter key.
         */
        EntrySlider(Group group, String title, boolean connectionAware) {
            super(group, title, title, null, connectionAware);
        }

        EntrySlider(Group group, String title, String key, boolean connectionAware) {
            super(group, title, key, null, connectionAware);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected View getView(int position, View convertView, ViewGroup parent, boolean update) {
            // Listeners are attached only on a fresh inflate. A reused view has a matching id in
            // EntryAdapter, which means it belongs to this same entry, so the captured key still
            // matches.
            if (update) {
                convertView = inflate(R.layout.settings_entry_row_slider, parent);
            }
            TextView rowText = convertView.findViewById(R.id.settings_entry_row_slider_text);
            rowText.setLetterSpacing(LETTER_SPACING);

            TextView maxText = convertView.findViewById(R.id.settings_entry_row_slider_max_text);
            TextView minText = convertView.findViewById(R.id.settings_entry_row_slider_min_text);
            maxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            minText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            maxText.setTypeface(App.mediumTypeFace);
            minText.setTypeface(App.mediumTypeFace);

            SeekBar seekBar = convertView.findViewById(R.id.settings_entry_row_slider_seekbar);
            ImageButton rightInc = convertView.findViewById(R.id.settings_entry_row_slider_inc_click);
            ImageButton leftInc = convertView.findViewById(R.id.settings_entry_row_slider_dec_click);
            if (update) {
                rightInc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        constrainedChangeValue(1, key);
                    }
                });
                leftInc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        constrainedChangeValue(-1, key);
                    }
                });

                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {}

                    // A value is sent only when the finger lifts, not while dragging, because
                    // onProgressChanged is empty.
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        ParameterStructure parameter = S.globals().getParameter(key);
                        if (parameter == null) return;
                        // The 0..100 progress is passed to App.map together with the parameter's
                        // min and max, and the result is sent as an absolute value.
                        S.comms().changeValueAbsolute(App.map(seekBar.getProgress(), 0, 100, parameter.minVal(), parameter.maxVal()), key);
                    }
                });
            }

            // Text and progress are refreshed on every call, including reused views. With no
            // parameter, only the plain title is set and the min, max and seek bar keep their
            // earlier state.
            ParameterStructure parameter = S.globals().getParameter(key);
            if (parameter == null) {
                rowText.setText(title);
            } else {
                rowText.setText(String.format("%s(%s)", title, parameter.getFormattedValue()));
                // The labels truncate to int; for example, a max of 2.5 shows as "2".
                maxText.setText(""+(int)parameter.maxVal().doubleValue());
                minText.setText(""+(int)parameter.minVal().doubleValue());
                // setMax comes before setProgress so the progress is on the 0..100 scale.
                seekBar.setMax(100);
                seekBar.setProgress((int) App.map(parameter.getValue(),
                        parameter.minVal().doubleValue(),
                        parameter.maxVal().doubleValue(), 0, 100));
            }

            boolean enabled = !connectionAware || S.globals().isLoggedOn();
            // Rows that cannot be used are dimmed to 30% opacity. Only the seek bar's enabled
            // state follows the connection.
            convertView.setAlpha(enabled ? 1.0f : 0.3f);
            seekBar.setEnabled(enabled);

            return convertView;
        }
    }

    /**
     * Shows a parameter's selection options as up to six buttons; one constructor uses the title
     * as the key.
     */
    protected class EntryButtons extends Entry {
        /**
         * Holds the buttons of the row most recently inflated for this entry; the list index is
         * also the value each button sends.
         */
        ArrayList<Button> buttons = new ArrayList<>();

        EntryButtons(Group group, String title, String key, boolean connectionAware) {
            super(group, title, key, null, connectionAware);
        }

        EntryButtons(Group group, String title, boolean connectionAware) {
            super(group, title, title, null, connectionAware);
        }

        @Override
        protected View getView(int position, View convertView, ViewGroup parent, boolean update) {
            if (update) {
                convertView = inflate(R.layout.settings_entry_row_buttons, parent);
                TextView rowText = convertView.findViewById(R.id.settings_entry_row_buttons_text);
                rowText.setText(title);
                rowText.setLetterSpacing(LETTER_SPACING);

                // Cleared first so each addButton captures an index that counts from 0.
                buttons.clear();
                addButton(R.id.settings_entry_row_buttons_button1, convertView);
                addButton(R.id.settings_entry_row_buttons_button2, convertView);
                addButton(R.id.settings_entry_row_buttons_button3, convertView);
                addButton(R.id.settings_entry_row_buttons_button4, convertView);
                addButton(R.id.settings_entry_row_buttons_button5, convertView);
                addButton(R.id.settings_entry_row_buttons_button6, convertView);
            }
            ParameterStructure parameter = S.globals().getParameter(key);
            if (parameter != null) {
                // The options array may hold at most seven elements, since only six buttons exist.
                String[] options = parameter.getSelectionOptions();
                if (options != null) {
                    // the first option is skipped; button i shows option i + 1
                    for (int i = 0; i < options.length - 1; i++) {
                        // For example, with options {"X","A","B"}, buttons 0 and 1 show "A" and
                        // "B", and a value of 1 highlights "B" in corporate red. Buttons made
                        // visible stay visible until the row is inflated again.
                        buttons.get(i).setText(options[i + 1]);
                        buttons.get(i).setVisibility(View.VISIBLE);
                        int color = getResources().getColor(i == parameter.getValue() ? R.color.corporate_red : R.color.text_dark);
                        buttons.get(i).setBackgroundTintList(ColorStateList.valueOf(color));
                        buttons.get(i).setTextColor(color);
                    }
                }
            }
            // Dims the row to 30% opacity when it is connection-aware and not logged on; the
            // buttons are not disabled.
            boolean enabled = S.globals().isLoggedOn() || !connectionAware;
            convertView.setAlpha(enabled ? 1.0f : 0.3f);
            return convertView;
        }

        private void addButton(int id, View convertView) {
            Button button = convertView.findViewById(id);
            button.setTypeface(App.mediumTypeFace);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            button.setLetterSpacing(LETTER_SPACING);
            button.setAllCaps(true);
            buttons.add(button);
            button.setOnClickListener(new View.OnClickListener() {
                // A field initializer runs when the listener is created, which is after
                // buttons.add, so the first button captures 0 and the sixth captures 5.
                int index = buttons.size() - 1;
                @Override
                public void onClick(View v) {
                    S.comms().changeValueAbsolute(index, key);
                }
            });
            // Hidden until getView gives the button an option.
            button.setVisibility(View.GONE);
        }
    }

    /**
     * The same as EntrySegue, except that its row also shows the badge view.
     */
    protected class EntryUpdateSegue extends EntrySegue {
        EntryUpdateSegue(Group group, String title, Intent intent) {
            super(group, title, intent);
        }

        @Override
        protected View getView(int position, View convertView, ViewGroup parent, boolean update) {
            if (update) {
                convertView = inflate(R.layout.settings_entry_row_segue, parent);
                convertView.findViewById(R.id.badge).setVisibility(View.VISIBLE);
                TextView rowText = convertView.findViewById(R.id.settings_entry_row_segue_text);
                rowText.setLetterSpacing(LETTER_SPACING);
                rowText.setText(title);
            }
            return convertView;
        }

        @Override
        protected void onClick(View view) {
            SharedSettingsActivity.this.startActivity((Intent) data);
        }
    }

    protected class EntrySegue extends Entry {

        EntrySegue(Group group, String title, Intent intent) {
            // A null key skips value requests and LOGGED_ON handling, connectionAware is false,
            // and data carries the Intent that onClick starts.
            super(group, title, null, intent, false);
        }

        @Override
        protected View getView(int position, View convertView, ViewGroup parent, boolean update) {
            if (update) {
                convertView = inflate(R.layout.settings_entry_row_segue, parent);
                TextView rowText = convertView.findViewById(R.id.settings_entry_row_segue_text);
                rowText.setLetterSpacing(LETTER_SPACING);
                rowText.setText(title);
            }
            return convertView;
        }

        @Override
        protected void onClick(View view) {
            SharedSettingsActivity.this.startActivity((Intent) data);
        }
    }

    protected class EntryTopJustified extends Entry {

        /**
         * Takes any data and key, and shows them through the base row code.
         */
        EntryTopJustified(Group group, String title, String key, Object data, boolean connectionAware) {
            super(group, title, key, data, connectionAware);
        }

        @Override
        protected View getView(int position, View convertView, ViewGroup parent, boolean update) {
            // convertView is ignored, and a slim row is inflated on every call, then filled by the
            // base getView with update false so it is not replaced by the default row.
            return super.getView(position, inflate(R.layout.settings_entry_row_slim, parent), parent, false);
        }
    }

    public class EntryAutoTune extends Entry {
        EntryAutoTune(Group group, String title, String key) {
            // Always connection-aware, with empty data; the row text comes from the title and
            // tuning progress instead.
            super(group, title, key, "", true);
        }

        @Override
        protected View getView(int position, View convertView, ViewGroup parent, boolean update) {

            if (update) {
                // Buttons 1 to 5 are hidden, leaving button6 as the single start/cancel control.
                convertView = inflate(R.layout.settings_entry_row_buttons, parent);
                convertView.findViewById(R.id.settings_entry_row_buttons_button1).setVisibility(View.GONE);
                convertView.findViewById(R.id.settings_entry_row_buttons_button2).setVisibility(View.GONE);
                convertView.findViewById(R.id.settings_entry_row_buttons_button3).setVisibility(View.GONE);
                convertView.findViewById(R.id.settings_entry_row_buttons_button4).setVisibility(View.GONE);
                convertView.findViewById(R.id.settings_entry_row_buttons_button5).setVisibility(View.GONE);

            }

            final TextView rowText = convertView.findViewById(R.id.settings_entry_row_buttons_text);
            Button button = convertView.findViewById(R.id.settings_entry_row_buttons_button6);
            button.setTypeface(App.boldTypeFace);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            button.setLetterSpacing(LETTER_SPACING);
            button.setAllCaps(true);
            // A key value of exactly 1.0 is treated as tuning in progress, which switches the row
            // text to include "Autotune Progress" and the button to "Cancel".
            boolean tuning = S.comms().getSafeParameterVal(key) == 1.0;
            String tuningText = title + " (Progress " + S.comms().getSafeParameterFormattedVal("Autotune Progress") + ")";
            boolean enabled = !connectionAware || S.globals().isLoggedOn();
            rowText.setText(tuning ? tuningText : title);

            button.setText(tuning ? "Cancel" : "Start");
            // The listener is replaced on every draw and reads the value again at click time,
            // sending -1 while tuning and +1 otherwise.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean tuning = S.comms().getSafeParameterVal(key) == 1.0;
                    S.comms().changeValue(tuning ? -1 : 1, key);
                }
            });
            convertView.setAlpha(enabled ? 1.0f : 0.3f);
            button.setEnabled(enabled);
            return convertView;
        }

        @Override
        protected void qxEvent(QX.Event event) {
            // Replaces the base handler entirely: there is no LOGGED_ON request and no key check,
            // only a redraw when the event matches attribute 109.
            if (event.isAttribute(109)) {
                entryAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Lists every page; all item ids are 0, because rows are identified by position only.
     */
    protected class PageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object getItem(int position) {
            return pages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The selected page is drawn in corporate red and the others in the light text colour,
            // for both the icon and the title.
            int color = position != selectedPage ? getResources().getColor(R.color.text_light) : getResources().getColor(R.color.corporate_red);

            if (convertView == null)
                convertView = inflate(R.layout.settings_page_row, parent);

            ImageView icon = convertView.findViewById(R.id.settings_page_row_image);
            icon.setImageResource(pages.get(position).imageRID);
            icon.setColorFilter(color);
            // Replaces the filter set just above with one that uses SRC_IN mode, tinting the
            // icon's shape with the colour.
            icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);

            TextView pageText = convertView.findViewById(R.id.settings_page_row_text);
            pageText.setText(pages.get(position).title);
            pageText.setTextColor(color);
            View rowHighlight = convertView.findViewById(R.id.settings_page_row_highlight);
            rowHighlight.setAlpha(position != selectedPage ? 0.0f : 1.0f);
            // A page titled "APP" keeps its text INVISIBLE, so the row keeps its height but shows
            // only the icon.
            pageText.setVisibility(pages.get(position).title.equals("APP")?View.INVISIBLE:View.VISIBLE);

            pageText.setTypeface(App.mediumTypeFace);
            pageText.setLetterSpacing(WIDE_LETTER_SPACING);

            return convertView;
        }
    }

    protected class GroupAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Counts the groups of the selected page, so it must be notified whenever selectedPage
            // changes.
            return pages.get(selectedPage).groups.size();
        }

        @Override
        public Object getItem(int position) {
            return pages.get(selectedPage).groups.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String groupText = pages.get(selectedPage).groups.get(position).title;
            // The selected group gets red text on the darker settings background; the others get
            // the group text colour on the light background.
            int textColor = position != selectedGroup ? getResources().getColor(R.color.settings_group_text_color) : getResources().getColor(R.color.corporate_red);
            int backgroundColor = position != selectedGroup ? getResources().getColor(R.color.settingsBackgroundLight) : getResources().getColor(R.color.settingsBackground);

            if (convertView == null)
                convertView = inflate(R.layout.settings_group_row, parent);

            TextView gt = convertView.findViewById(R.id.settings_group_row_text);
            gt.setText(groupText);
            gt.setTextColor(textColor);
            gt.setTypeface(App.boldTypeFace);
            View rowHighlight = convertView.findViewById(R.id.settings_group_row_highlight);
            rowHighlight.setAlpha(position != selectedGroup ? 0.0f : 1.0f);

            convertView.setBackgroundColor(backgroundColor);
            return convertView;
        }
    }

    protected class EntryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Reads the selected group of the selected page, so both indexes must be valid
            // whenever the list draws.
            return pages.get(selectedPage).groups.get(selectedGroup).entries.size();
        }

        @Override
        public Object getItem(int position) {
            return pages.get(selectedPage).groups.get(selectedGroup).entries.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Entry entry = pages.get(selectedPage).groups.get(selectedGroup).entries.get(position);
            // unique per page/group/row so a recycled view from another row gets re-inflated
            final int id = selectedPage * 10000 + selectedGroup * 100 + position;
            // A recycled view from another row fails the id check, so the entry inflates its own
            // layout instead of filling a row of a different type.
            convertView = entry.getView(position, convertView, parent, (convertView == null || convertView.getId() != id));
            convertView.setId(id);
            return convertView;
        }
    }

    private final AdapterView.OnItemClickListener pageClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The group resets to 0 because the new page may have fewer groups than the old index.
            selectedPage = position;
            selectedGroup = 0;
            refreshSettings();
        }
    };

    /**
     * Does the same as a page-list click, for callers outside the list; the index is not checked
     * against pages.size().
     */
    public void setSelectedPageWithSideEffects(int selectedPage) {
        this.selectedPage = selectedPage;
        selectedGroup = 0;
        refreshSettings();
    }

    private final AdapterView.OnItemClickListener groupClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Only the group changes; the page stays as it was.
            selectedGroup = position;
            refreshSettings();
        }
    };

    private final AdapterView.OnItemClickListener entryClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Delegates to the entry; the base onClick does nothing, so only segue entries react.
            Entry entry = pages.get(selectedPage).groups.get(selectedGroup).entries.get(position);
            entry.onClick(view);
        }
    };
}
