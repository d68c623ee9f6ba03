package com.dalvebex.usw_movi_camera;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/**
 * Base of the screens that update through a periodic timer: while resumed it calls sharedTimer()
 * and then sharedUiTimer() every sTimerDelay ms, both on the UI thread.
 */
public abstract class SharedActivity extends Activity {

    /**
     * Tick period in ms. Read again at each tick, so a subclass may set it in onCreate.
     */
    protected int sTimerDelay = 250;

    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            sharedTimer();
            sharedUiTimer();
            timerHandler.postDelayed(this, sTimerDelay);
        }
    };

    /**
     * The first tick comes one period after resuming, so a subclass's onResume finishes before it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        timerHandler.postDelayed(timerRunnable, sTimerDelay);
    }

    @Override
    protected void onPause() {
        super.onPause();
        timerHandler.removeCallbacks(timerRunnable);
    }

    /**
     * Moves state forward on each tick, before sharedUiTimer.
     */
    protected void sharedTimer() {
    }

    /**
     * Updates the screen on each tick.
     */
    protected abstract void sharedUiTimer();

    protected void setSafeText(int id, String text) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    protected void setSafeAlpha(int id, float alpha) {
        View view = findViewById(id);
        if (view != null) {
            view.setAlpha(alpha);
        }
    }

    protected void setSafeEnabled(int id, boolean enabled) {
        View view = findViewById(id);
        if (view != null) {
            view.setEnabled(enabled);
        }
    }
}
