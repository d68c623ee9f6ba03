/*
 * Lists the files in the configuration directory as tappable rows and loads the tapped file into
 * the connection's transfer buffer. The sharedUiTimer hook drives a small state machine held in
 * the static state field. While there are no files, or a choice is shown, the hook rescans the
 * directory through findFiles, which adds one SelectionFragment per file. A tap in a fragment
 * reads that file, hands its text to the load thread and sets the state to TRANSFER. The hook then
 * waits for the operation flag and closes the screen.
 */
package com.dalvebex.usw_movi_camera.CustomerSupport;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrilin.connect.Persistence;
import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.R;
import com.dalvebex.usw_movi_camera.SharedActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 *
 *  Customer Support Mode
 *
 *  Lists the configuration files found in storage and transfers the selected one over the connection.
 *
 */
public class CustomerSupportConfigActivity extends SharedActivity
{
    /**
     * Static, so the activity and its static nested fragments share one value, and it outlives a
     * single activity instance; COMPLETE resets it to NO_FILES before finishing. This is the
     * nested enum, not the package-level STATE.
     */
    public static STATE state = STATE.NO_FILES;

    public enum STATE { NO_FILES, SELECT, TRANSFER,  COMPLETE }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_support_config);
    }

    // EXIT BUTTON
    public void onClickExit(View view) {
        finish();
    }

    @Override
    protected void sharedUiTimer() {

        ProgressBar mSpinner = findViewById(R.id.csa_spinner);
        if (mSpinner == null) { return; }

        TextView mTextNoFiles = findViewById(R.id.csa_nothing_found_text);
        if (mTextNoFiles == null) { return; }

        TableLayout mTableLayout = findViewById(R.id.csa_tableLayout);
        if (mTableLayout == null) { return; }

        switch (state)
        {
            case NO_FILES:
                mSpinner.setVisibility(View.GONE);
                mTextNoFiles.setVisibility(View.VISIBLE);
                mTableLayout.setVisibility(View.GONE);
                // The rescan repeats on every call in NO_FILES and SELECT, so newly added files
                // appear and titles get filled in once the fragment views exist.
                findFiles();
                break;

            case SELECT:
                mSpinner.setVisibility(View.GONE);
                mTextNoFiles.setVisibility(View.GONE);
                mTableLayout.setVisibility(View.VISIBLE);
                findFiles();
                break;

            case TRANSFER:
                mSpinner.setVisibility(View.VISIBLE);
                mTextNoFiles.setVisibility(View.GONE);
                mTableLayout.setVisibility(View.VISIBLE);
                // The state moves to COMPLETE only once the operation flag is non-zero; the next
                // call then shows the toast and closes.
                if (S.globals().slfOperation != 0) {
                    state = STATE.COMPLETE;
                }
                break;

            case COMPLETE:
                // The reset comes before finish so the next opening starts by scanning again
                // rather than closing at once.
                state = STATE.NO_FILES;
                Toast.makeText(CustomerSupportConfigActivity.this, "File transfer complete.", Toast.LENGTH_LONG).show();
                finish();
                break;
        }
    }

    // DETERMINE WHICH FILES ARE AVAILABLE
    private void findFiles()
    {
        File directory = new File(Persistence.PATH_CFG);
        File[] files = directory.listFiles();
        // listFiles returns null when the path is not a readable directory, giving NO_FILES; an
        // empty directory returns an empty array, which still gives SELECT with no rows.
        state = (files != null ? STATE.SELECT : STATE.NO_FILES);

        if(files != null) {
            for (final File f : files) {
                if (f != null) {
                    String name = f.getAbsolutePath();

                    // TRY FOR A FRAGMENT
                    SelectionFragment selector = (SelectionFragment) getFragmentManager().findFragmentByTag(name);
                    if (selector == null) {
                        selector = new SelectionFragment();
                        getFragmentManager().beginTransaction().add(R.id.csa_tableLayout, selector, name).commit();
                    }
                    // Before the fragment's view is inflated, this only stores the title; a later
                    // scan calls it again and sets the text.
                    selector.setTitle(f.getName());

                }
            }
        }
    }

    // CLASS - SELECTION FRAGMENT
    public static class SelectionFragment extends Fragment implements View.OnClickListener {
        String title = null;
        View v;
        @Nullable
        @Override
        public View onCreateView( LayoutInflater inflater, @Nullable  ViewGroup container, Bundle savedInstanceState)
        {
            v = inflater.inflate( R.layout.fragment_cs_list, container, false);

            v.setOnClickListener(this);
            return v;
        }

        // FILE TRANSFER OCCURS HERE
        @Override
        public void onClick(View view)
        {
            if (!S.globals().isLoggedOn()) {
                Toast.makeText(view.getContext(), "Not Connected", Toast.LENGTH_SHORT).show();
                return;
            }
            // The title holds only the file name, so the path is rebuilt by concatenating it onto
            // the configuration path.
            final File f = new File(Persistence.PATH_CFG + this.title);
            // A missing file reports length 0, and the FileInputStream constructor then throws,
            // which lands in the catch below.
            final byte[] data = new byte[(int) f.length()];
            try {

                InputStream inputStream = new FileInputStream(f);
                inputStream.read(data);
                inputStream.close();

                // The text, decoded with the platform default charset, goes into a global buffer;
                // the load thread sends it, and the send screen later appends it to the email.
                S.globals().slfFileBuffer = new String(data, Charset.defaultCharset());
                S.comms().startLoadThread();
            }
            catch(Exception e)
            {
                Toast.makeText(view.getContext(), "Transfer Failure", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
            state = STATE.TRANSFER;
        }

        public void setTitle(String t)
        {
            this.title = t;
            if (v == null) { return; }
            TextView fileNameText = (TextView) v.findViewById(R.id.device_name);
            fileNameText.setText(t);
        }
        public String getName() { return this.title; }
    }
}
