package com.dalvebex.usw_movi_camera;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrilin.connect.S;

import java.util.ArrayList;

/**
 * Activity which controls the onboarding flow and swaps its content fragments.
 * @see android.app.Fragment
 * @see SharedActivity
 */
public class OnboardingActivity extends SharedActivity {

    /**
     * Static so the static nested fragments can scale pixel sizes. It is set in onCreate before
     * any page is shown; at density 2.0, 20*dp gives 40 px.
     */
    private static float dp;
    /**
     * Position in list of the page shown. setTabFragment keeps it within 0..list.size()-1.
     */
    private int selected = 0;
    /**
     * Compared with selected to pick the slide direction of the next transition.
     */
    private int prevSelected = 0;
    /**
     * Filled once in onCreate. List order is page order, and each entry's "index" argument equals
     * its position.
     */
    private final ArrayList<FragmentData> list = new ArrayList<>();

    /**
     * Sets the application activity to show the onboarding UI / flow.
     * @param savedInstanceState Bundle which contains content of a previous instance's state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dp = getResources().getDisplayMetrics().density;

        FontsOverride.setDefaultFont(getApplication(), "MONOSPACE", "DINPro-Regular.otf");

        // The layout must be set before setTabFragment, which looks up the buttons, title views
        // and fragment holder.
        setContentView(R.layout.activity_onboarding);

        // The first and last entries are not ninja pages, and the skip loop in setTabFragment
        // relies on that to stay inside the list.
        addData(new ObWelcomeFragment(),  null,                  false, "Welcome to Movi,\nYour Cinema Robot.",                                                                                                              R.drawable.onboarding_welcome,     0);
        addData(new ObNinjaFragment(),    "CHOOSE A SHOOTING MODE", false, null,                                                                                                                                                0,                                 0);
        addData(new ObDualViewFragment(), "BALANCE",               false, "While Movi is powered down or asleep, slide your phone left or right until your phone stays level on its own.",                                     R.drawable.onboarding_balance,     0);
        addData(new ObDualViewFragment(), "POWER ON ",             false, "Tap the power button once to turn your Movi on.",                                                                                                  R.drawable.onboarding_power,       0);
        addData(new ObDualViewFragment(), "SLEEP",                 false, "Movi automatically goes to sleep when Pan arm is locked. \n\nIf Pan arm is not locked, press power button once to sleep or wake. \n\nBlue breathing LED means Movi is asleep.",     R.drawable.onboarding_sleep,      0);
        addData(new ObConnectFragment(),  "PAIRING",               false, null,                                                                                                                                                0,                                 0);
        addData(new ObDualViewFragment(), "RECORD",                false, "Start and Stop record with the Top Trigger.",                                                                                                    R.drawable.onboarding_record,      0);
        addData(new ObDualViewFragment(), "MAJESTIC",              false, "Majestic Mode turns your movements into smooth cinematic moves. It can respond fast or slow. \n\n\n\n THIS IS MOVI'S DEFAULT SETTING.",                              R.drawable.onboarding_majestic,    R.drawable.onboarding_icon_majestic);
        // Pages flagged true (ECHO through SMARTPOD) are shown only while ninja mode is on.
        addData(new ObDualViewFragment(), "ECHO",                  true,  "Echo Mode allows precision programmed moves. Set A and B with the bottom trigger and then set duration of the move on the Echo Menu.",            R.drawable.onboarding_echo,        R.drawable.onboarding_icon_echo);
        addData(new ObDualViewFragment(), "TIMELAPSE",             true,  "Slow down time while panning, tilting, and rolling. Just set your A and B points like before, and set Time Compression to achieve your shot.",        R.drawable.onboarding_timelapse,   R.drawable.onboarding_icon_timelapse);
        addData(new ObDualViewFragment(), "MOVILAPSE",             true,  "Compress time and motion to create a stunning Movilapse. By slowing Movi\u2019s response while moving through space, you can create a new way to show your world.", R.drawable.onboarding_movilapse,   R.drawable.onboarding_icon_movilapse);
        addData(new ObDualViewFragment(), "BARREL ROLL",           true,  "Barrel Roll enables Movi to do precise roll moves in either direction.",                                                                             R.drawable.onboarding_barrel_roll, R.drawable.onboarding_icon_barrelroll);
        addData(new ObDualViewFragment(), "ORBIT",                 true,  "Find your target, determine your direction, set your speed, and go! Orbit Mode lets you increase or decrease speed on the pan axis.",               R.drawable.onboarding_orbit,       R.drawable.onboarding_icon_orbit);
        addData(new ObDualViewFragment(), "SMARTPOD",              true,  "Think of it as the easiest tripod you\u2019ve ever used. Set Movi anywhere, position the camera at any angle, and Movi stays put.",                         R.drawable.onboarding_smartpod,     R.drawable.onboarding_icon_smartpod);
        addData(new ObDialogFragment(),               null,              false, null,                                                                                                                                                0,                                 0);

        // An offset of 0 shows page 0 without moving. This works because page 0 is not a ninja
        // page.
        setTabFragment(0);

        S.connectionTypeClear();      // Reset preference for connection type
        // PermissionsActivity opens onboarding only when this value is 1, so after writing 0 it
        // goes to the camera next time.
        S.comms().changeValueAbsolute(0.0, "show_onboarding");
    }

    /**
     * Disable system back button on onboarding activity, treat as though user pressed exit button in UI.
     */
    @Override public void onBackPressed() { onClickExit(null); }

    /**
     * Sets fragment to the previous item in list.
     * @param view View which was clicked
     */
    public void onClickPrevious(View view) { setTabFragment(-1); }

    /**
     * Sets fragment to the next item in list.
     * @param view View which was clicked
     */
    public void onClickNext(View view) { setTabFragment(1); }

    /**
     * Exits the current activity.
     * @param view View which was clicked
     */
    public void onClickExit(View view) { finish(); }

    /**
     * Update the data that is being displayed by the onboarding flow UI.
     * @param offset Movement from current fragment selection
     */
    private void setTabFragment(int offset) {

        int finalItem = list.size()-1;

        // Clamp to the list bounds; for example, Previous on page 0 gives -1, which is reset to 0.
        selected += offset; if (selected < 0) { selected = 0; } if (selected > finalItem) { selected = finalItem; }

        // Skip ninja-only pages when ninja mode is off
        if (!isNinjaMode()) {
            // Keeps stepping in the direction of offset. It ends inside the list because both end
            // entries are non-ninja, and it needs a nonzero offset whenever it lands on a ninja
            // page.
            while (list.get(selected).isNinja) {
                selected += offset;
            }
        }

        FragmentData fragmentData = list.get(selected);

        // Update the previous/next buttons
        findViewById(R.id.ob_previous).animate().alpha(selected == 0 ? 0 : 1).setDuration(500);
        // Next fades out and stops taking clicks on the last page. Previous only fades, since the
        // clamp keeps a tap on page 0 there.
        findViewById(R.id.ob_next)    .animate().alpha(selected == finalItem ? 0 : 1).setDuration(500);
        findViewById(R.id.ob_next)    .setClickable(selected != finalItem);

        // Change the title text.
        final TextView title = (TextView) findViewById(R.id.ob_title_text);
        // A null title fades the text out, and setText(null) leaves it empty.
        title.animate().alpha(fragmentData.title == null ? 0 : 1).setDuration(500);
        title.setText(fragmentData.title);

        // Change the title image.
        final ImageView image = (ImageView) findViewById(R.id.ob_icon);
        // A resource of 0 means no title image. The view is hidden rather than cleared.
        if (fragmentData.titleImage != 0) { image.setImageResource(fragmentData.titleImage); }
        image.setVisibility(fragmentData.titleImage == 0 ? View.GONE : View.VISIBLE);

        // Change the content view fragment.
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Equal indexes count as forward, so the first call uses the slide-left animations.
        if (prevSelected <= selected)
            fragmentTransaction.setCustomAnimations(R.animator.slide_left_out, R.animator.slide_left_in);
        else
            fragmentTransaction.setCustomAnimations(R.animator.slide_right_out, R.animator.slide_right_in);
        // Each entry keeps one fragment instance that is reused on every visit, so the arguments
        // set in addData stay with it.
        fragmentTransaction.replace(R.id.shared_fragHolder, fragmentData.fragment);
        fragmentTransaction.commit();

        // Update the previous selected fragment
        prevSelected = selected;
    }

    /**
     * Add a fragment to a list of fragments which will be handled by OnboardingActivity.
     * @param fragment Fragment to display
     */
    private void addData(Fragment fragment, String title, boolean isNinja, String text, int image, int titleImage) {
        // Title, ninja flag and title image stay with the activity; only text, image and index go
        // to the fragment.
        FragmentData data = new FragmentData(fragment, title, isNinja, text, image, titleImage);

        Bundle bundle = new Bundle();
        bundle.putString("text", data.text);
        bundle.putInt("image", data.image);
        // Read before the add, so it equals this entry's position in list.
        bundle.putInt("index", list.size());

        // Arguments are set while the list is built, before the fragment is ever attached by a
        // transaction.
        data.fragment.setArguments(bundle);

        list.add(data);
    }

    /**
     * Get the current state of ninja mode.
     */
    private static boolean isNinjaMode() { return S.comms().getSafeParameterVal("Cinema Mode") == 0; }

    /**
     * Change the state of ninja mode.
     * @param state Indicated whether to activate ninja mode.
     */
    private static void setNinjaMode(boolean state) { S.comms().changeValueAbsolute(state ? 0.0 : 1.0, "Cinema Mode"); }

    /**
     * Called at the preset time-interval while SharedActivity is active.
     */
    @Override
    public void sharedUiTimer() {
        // Only the pairing page receives timer ticks; the other pages have no periodic work.
        FragmentData data = list.get(selected);
        if (data != null && data.fragment instanceof ObConnectFragment) {
            ((ObConnectFragment) data.fragment).sharedUiTimer();
        }
    }

    /**
     * Static fragment which is solely a container.
     * @see Fragment
     */
    public static class ObEmptyFragment extends Fragment {
        @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_ob_empty, container, false);
        }
    }

    /**
     * Static fragment which shows the onboarding dialog layout.
     * @see Fragment
     */
    public static class ObDialogFragment extends Fragment {
        @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_ob_dialog, container, false);
        }
    }

    /**
     * Onboarding flow screen where user determines whether to set Movi into ninja mode or not.
     * @see Fragment
     */
    public static class ObNinjaFragment extends Fragment {

        View view;

        @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            view = inflater.inflate(R.layout.fragment_ob_ninja, container, false);

            // Each choice writes the parameter and then redraws both checks from it, so the marks
            // show the stored value rather than the tap.
            view.findViewById(R.id.ob_basic_selection).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    setNinjaMode(false);
                    setCheckButtonColors();
                }
            });

            view.findViewById(R.id.ob_ninja_selection) .setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    setNinjaMode(true);
                    setCheckButtonColors();
                }
            });

            // Marks the current mode when the view is inflated, before any tap.
            setCheckButtonColors();

            return view;
        }

        /**
         * Sets check buttons for this view.
         */
        private void setCheckButtonColors() {
            // Ninja mode is stored inverted: a "Cinema Mode" value of 0 means ninja on, so
            // setNinjaMode(true) writes 0.0. A filter color of 0 is fully transparent and leaves
            // the check image as drawn.
            int selectedColor = view.getContext().getResources().getColor(R.color.corporate_red);
            ((ImageView) view.findViewById(R.id.ob_basic_check)).setColorFilter(isNinjaMode() ? 0 : selectedColor);
            ((ImageView) view.findViewById(R.id.ob_ninja_check)).setColorFilter(isNinjaMode() ? selectedColor : 0);
        }
    }

    /**
     * Onboarding flow welcome screen.
     * @see ObDualViewFragment
     * @see Fragment
     */
    public static class ObWelcomeFragment extends ObDualViewFragment {
        @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View view = super.onCreateView(inflater, container, savedInstanceState);

            TextView text = (TextView) view.findViewById(R.id.ob_dual_view_text);
            // Overrides the shared dual-view text style for the welcome page only.
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            text.setGravity(Gravity.CENTER);
            // Padding is in pixels derived from dp; at density 3.0 this is 60 px right and 210 px
            // bottom.
            text.setPadding(0, 0, (int) (20*dp), (int) (70*dp));

            return view;
        }
    }

    /**
     * Fragment which shows the text and image passed in its arguments.
     */
    public static class ObDualViewFragment extends Fragment {
        @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Reads the arguments set in addData. Text may be null, and an image of 0 leaves the
            // ImageView as laid out.
            String text = getArguments().getString("text");
            int image = getArguments().getInt("image");
            View view = inflater.inflate(R.layout.fragment_ob_dual_view, container, false);
            ((TextView) view.findViewById(R.id.ob_dual_view_text)).setText(text);
            ImageView imageView = (ImageView) view.findViewById(R.id.ob_dual_view_image);
            if (image != 0) { imageView.setImageResource(image); }
            return view;
        }
    }

    /**
     * Simple data object to associate various pieces of data related to a fragment. Used in setTabFragment().
     * @see FragmentData#FragmentData(Fragment, String, boolean, String, int, int)
     */
    private class FragmentData {
        final Fragment fragment;
        final int titleImage;
        final String title;
        final boolean isNinja;
        final String text;
        final int image;

        FragmentData(Fragment fragment, String title, boolean isNinja, String text, int image, int titleImage) {
            this.fragment = fragment;
            this.titleImage = titleImage;
            this.title = title;
            this.isNinja = isNinja;
            this.text = text;
            this.image = image;
        }
    }
}
