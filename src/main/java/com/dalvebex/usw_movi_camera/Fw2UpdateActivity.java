/*
 * Progress screen for a running firmware update. sharedUiTimer polls the selected packet: while
 * unfinished it shows the step texts and a progress bar from the global progress values. Once the
 * update finishes it opens Fw3CompleteActivity and closes itself. Back is refused with a toast
 * until then.
 */
package com.dalvebex.usw_movi_camera;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.renrilin.connect.S;

public class Fw2UpdateActivity extends SharedActivity
    {

        @Override
        protected void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_fw_update);
        }

        @Override
        public void onBackPressed()
        {
            // Back is refused while the update runs, so the user cannot leave this screen
            // mid-update.
            if ( S.globals().slfSelectedPacket.isUpdateFinished() == true )
            {
                super.onBackPressed();
            }
            else
            {
                Toast.makeText(this,"Please wait for process to complete.",Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void sharedUiTimer()
        {
            if ( S.isFinished() ) return;

            if ( S.globals().slfSelectedPacket.isUpdateFinished() == true )
            {
                Intent intent = new Intent(this, Fw3CompleteActivity.class);
                startActivity(intent);
                finish();
            }
            else
            {
                setSafeText( R.id.fwu_text1, S.globals().slfSelectedPacket.getSelectedText() );
                setSafeText( R.id.fwu_text2, S.globals().slfSelectedPacket.getTotalStepsText()+" - "+S.globals().slfSelectedPacket.getCurrentStepText() );
                ProgressBar progressBar = (ProgressBar)findViewById(R.id.fwu_progressBar1);
                // findViewById returns null when the layout has no such view, so the bar is
                // updated only if present.
                if ( progressBar != null ) {
                    progressBar.setMax(S.globals().slfProgressMax);
                    progressBar.setProgress(S.globals().slfProgress);
                }
            }
        }
    }
