/*
 * Shows the outcome of a firmware transfer and follows up on it. onResume reads the result
 * resource id from S.globals(), sets the two text lines and the button's alpha, and picks a
 * waiting state. sharedTimer then polls until the wait ends and moves the state to FINISH, RESTART
 * or RESTART_FAIL. sharedUiTimer applies that outcome to the screen and drops back to INACTIVE.
 * The two timer methods share only the state field and the deadline in timeoutTime.
 */
package com.dalvebex.usw_movi_camera;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.renrilin.connect.S;

public class Fw3CompleteActivity extends SharedActivity {


    /**
     * sharedTimer polls the WAIT_ states, sharedUiTimer consumes RESTART, RESTART_FAIL and FINISH
     * once each, and in INACTIVE neither timer does anything.
     */
    private enum STATE {
        INACTIVE,
        WAIT_RESTART,
        RESTART,
        RESTART_FAIL,
        WAIT_FINISH,
        FINISH
    }

    private STATE state = STATE.INACTIVE;
    private final static int TIMEOUT = 120000; // two min
    /**
     * Absolute deadline in wall-clock milliseconds, reset on every resume, so leaving the screen
     * and coming back restarts the two-minute wait.
     */
    private long timeoutTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_fw3_complete);

        Typeface myGreatTypeface = Typeface.createFromAsset(getAssets(), "DINPro-Medium.otf");
        TextView mTitle = (((TextView)findViewById(R.id.fwc_text1)));
        mTitle.setTypeface(myGreatTypeface);
        sTimerDelay = 1000;
    }



    @Override
    public void onResume() {
        super.onResume();

        timeoutTime = System.currentTimeMillis() + TIMEOUT;

        // A null result means no outcome was recorded; it is shown as an interrupted update with
        // no waiting state.
        if(S.globals().slfResultRID!=null){
            switch (S.globals().slfResultRID){
                case R.string.firmware_done_v2:{
                    setSafeText(R.id.fwc_text1, "FILES TRANSFERRED" );
                    setSafeText(R.id.fwc_text2, "Please wait for purple led FLASH to complete." );
                    // Hides the button while the device is still working; sharedUiTimer restores
                    // full alpha once the wait ends.
                    setSafeAlpha(R.id.fwc_button, 0f);
                    state = STATE.WAIT_FINISH;
                    break;
                }
                case R.string.firmware_error_v2_cache:{
                    setSafeText(R.id.fwc_text1, "CHECK SD CARD!" );
                    setSafeText(R.id.fwc_text2, "Hold power button to restart!" );
                    // This case leaves state as it was, so neither timer acts and the button keeps
                    // its alpha.
                    break;
                }
                case R.string.firmware_error_v2_ble:
                case R.string.firmware_error_v2_system_loader:{
                    setSafeText(R.id.fwc_text1, "WAIT!  YOU'RE NOT DONE YET!" );
                    setSafeText(R.id.fwc_text2, "A core update was required.  Please wait for next phase to begin." );
                    setSafeAlpha(R.id.fwc_button, 0f);
                    state = STATE.WAIT_RESTART;
                    break;
                }
                default:{
                    setSafeText(R.id.fwc_text1, "Let's Try Again, Movi is Ok!" );
                    // Any other result id is shown as its own string.
                    setSafeText(R.id.fwc_text2, S.getString( S.globals().slfResultRID) );
                    break;
                }
            }
        } else {
            setSafeText(R.id.fwc_text1, "UPDATE INTERRUPTED!" );
            setSafeText(R.id.fwc_text2, "The app needs to remain active while updating!  Hold power to reboot Movi and try again." );
        }
    }

    @Override
    public void sharedTimer() {
        switch(state){
            case WAIT_FINISH:
                // Ends the wait when the deadline passes or when the session is no longer logged
                // on; sharedUiTimer tells the two apart by checking isLoggedOn again.
                if( timeoutTime < System.currentTimeMillis() || S.globals().isLoggedOn() == false)
                    state = STATE.FINISH;
                break;
            case WAIT_RESTART:
                if(FirmwareManager.setDeviceAndCheckUpdate())
                    state = STATE.RESTART;
                // Checked after the update check, so if both hold on the same tick the timeout
                // wins and RESTART is overwritten with RESTART_FAIL.
                if( timeoutTime < System.currentTimeMillis())
                    state = STATE.RESTART_FAIL;

                break;
            default:
                break;

        }
    }

    @Override
    public void sharedUiTimer() {
        switch(state){
            case FINISH:{

                setSafeText(R.id.fwc_text1, "COMPLETE" );
                setSafeText(R.id.fwc_text2, "That's it! You're all set!" );
                // A lost login means the wait ended by disconnection rather than by a finished
                // flash, so the success line is replaced.
                if(  S.globals().isLoggedOn() == false)
                    setSafeText(R.id.fwc_text2, "Flash timed out.  Hold Movi power to reboot.");
                setSafeAlpha(R.id.fwc_button, 1.0f );
                state = STATE.INACTIVE;
                break;
            }

            case RESTART:{
                // Prepares and starts the next update phase before handing over to
                // Fw2UpdateActivity; state is reset first so a later UI tick cannot start it again
                // before finish takes effect.
                S.globals().slfSelectedPacket.prepFirmware(false);
                S.globals().slfSelectedPacket.startUpdate();
                state = STATE.INACTIVE;
                startActivity(new Intent( this,  Fw2UpdateActivity.class) );
                finish();
                break;
            }
            case RESTART_FAIL:{
                setSafeText(R.id.fwc_text2, "Flash timed out.  Hold Movi power to reboot, and try again.");
                setSafeAlpha(R.id.fwc_button, 1.0f );
                state = STATE.INACTIVE;
                break;


            }

            default:
                break;
        }
    }

    /**
     * Closes the screen; the button only becomes visible again once a wait has ended.
     */
    public void onClickDoIt(View view){
        finish();
    }

}
