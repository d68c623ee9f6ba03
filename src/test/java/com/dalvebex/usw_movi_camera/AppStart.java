/*
 * Drives a full first launch under Robolectric. The launcher intent's activity is built first, and
 * each activity it starts is then resolved from the next started intent and built by launch. The
 * test itself moves the earlier activity through pause, stop, restart and destroy around each new
 * one. After each step, show prints the screen's visible texts and writes a PNG, so a run leaves
 * one image per screen under target/screens.
 */
package com.dalvebex.usw_movi_camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: Android's part done by the host, then the launcher activity and the activities it starts.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Rule
    public final Host host = new Host();

    @Test
    public void run() throws Exception {
        // Called before the first activity is built, so the gimbal state is already set when the
        // launcher screen starts.
        host.gimbal.comeInRange(-60);
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        ActivityController<Activity> permissions = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        show("permissions", permissions.get());

        // First run: the permission gate opens onboarding and stays underneath it.
        Intent started = shadowOf(permissions.get()).getNextStartedActivity();
        // The current activity pauses before the new one is created and stops only after the new
        // one is resumed.
        permissions.pause();
        ActivityController<Activity> onboarding = launch(started);
        permissions.stop();
        OnboardingActivity pages = (OnboardingActivity) onboarding.get();
        // The page counter only names the screenshots. The loop ends once the next button is no
        // longer clickable.
        for (int page = 0; pages.findViewById(R.id.ob_next).isClickable(); page++) {
            if (pages.findViewById(R.id.movi_view) != null) {
                LinearLayout list = pages.findViewById(R.id.movi_view);
                // The movi list fills in later, so the screenshot waits until it has at least one
                // child.
                Host.waitFor(() -> list.getChildCount() > 0);
            }
            show("onboarding-" + page, pages);
            pages.findViewById(R.id.ob_next).performClick();
            // Advancing the main looper clock by one second runs the delayed work of the page
            // change before the next check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        show("onboarding-last", pages);

        // Exit returns to the permission gate, whose resume opens the camera screen.
        ArrayList<View> done = new ArrayList<>();
        // Collects every view whose text contains "Done". get(0) below throws if there is none.
        pages.getWindow().getDecorView().findViewsWithText(done, "Done", View.FIND_VIEWS_WITH_TEXT);
        done.get(0).performClick();
        onboarding.pause();
        // The gate comes back to the front before onboarding stops and is destroyed, as Android
        // orders a back step.
        permissions.restart().resume();
        onboarding.stop().destroy();
        started = shadowOf(permissions.get()).getNextStartedActivity();
        permissions.pause();
        ActivityController<Activity> camera = launch(started);
        // Printed, not asserted, so the run shows whether the gate finished itself after starting
        // the camera screen.
        System.out.println("permissions finishing: " + permissions.get().isFinishing());
        permissions.stop().destroy();
        show("camera", camera.get());
    }

    /** Builds the started activity from its intent, as Android resolves it, and brings it to the front. */
    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> launch(Intent intent) throws ClassNotFoundException {
        // resolveActivity returns null when no activity matches the intent, which makes this line
        // throw.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        System.out.println("start " + intent + " -> " + name);
        // setup() runs the whole path from create to resume and makes the window visible. idle()
        // then drains tasks already posted to the main looper.
        ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) Class.forName(name), intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Prints the screen's visible texts and draws it into target/screens/NAME.png. */
    private static void show(String name, Activity activity) throws Exception {
        View screen = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(screen, texts);
        System.out.println(name + " (" + activity.getClass().getSimpleName() + "): " + texts);
        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out. NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or fully transparent view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines are flattened so each screen prints on one line.
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
