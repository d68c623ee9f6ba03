package com.dalvebex.usw_movi_camera;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.renrilin.connect.QX;

/**
 * Base of the method fragments: inflates overrideLayoutID() and, while shown, hands the QX events
 * to receiveEventWhenVisible and refreshes when shown or logged on.
 */
public abstract class SharedFrag extends Fragment {

    private static final int[] TAB_BUTTON_IDS = {
            R.id.tabs_tab0_btn, R.id.tabs_tab1_btn, R.id.tabs_tab2_btn, R.id.tabs_tab3_btn,
            R.id.tabs_tab4_btn, R.id.tabs_tab5_btn, R.id.tabs_tab6_btn, R.id.tabs_tab7_btn
    };

    private BroadcastReceiver mQXR;

    /**
     * Registered with the local broadcast manager from onResume to onPause.
     */
    class QXR extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isAdded() && isVisible() && getUserVisibleHint()) {
                QX.Event event = new QX.Event(intent);
                if (event.isType(QX.Event.Type.LOGGED_ON)) {
                    refreshFragmentWhenVisible();
                }
                receiveEventWhenVisible(event);
            }
        }
    }

    public abstract int overrideLayoutID();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(overrideLayoutID(), container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mQXR == null) {
            mQXR = new QXR();
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mQXR, new IntentFilter(QX.E_KEY));
        }
        refreshFragmentWhenVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mQXR != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mQXR);
        }
        mQXR = null;
    }

    /**
     * Called each time the fragment is shown and on logon; subclasses request their values here.
     */
    public void refreshFragmentWhenVisible() {
    }

    /**
     * Called with each QX event while the fragment is shown.
     */
    public void receiveEventWhenVisible(QX.Event event) {
    }

    /**
     * Shows a large text in the middle of the screen that fades out by itself.
     */
    public static void bigToast(Context context, String text) {
        BigTextView bigTextView = new BigTextView(context, null);
        bigTextView.onFinishInflate();
        bigTextView.updateText(text);
        Toast toast = new Toast(context);
        toast.setView(bigTextView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void properToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets the listener on the method tab buttons found in the group.
     */
    public static void registerButtonListener(ViewGroup group, View.OnClickListener listener) {
        for (int id : TAB_BUTTON_IDS) {
            View button = group.findViewById(id);
            if (button != null) {
                button.setOnClickListener(listener);
            }
        }
    }
}
