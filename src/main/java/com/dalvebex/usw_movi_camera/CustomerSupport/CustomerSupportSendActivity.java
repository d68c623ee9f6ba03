/*
 * Shows a support form and sends it through the system share chooser as an email. onClickStart
 * builds an ACTION_SEND intent whose body comes from composeEmail. That text joins the form
 * fields, the report from CustomerSupportData.format and the configuration text left in the global
 * buffer. radio_clicked recolors the two type buttons whenever the selection changes and once on
 * resume.
 */
package com.dalvebex.usw_movi_camera.CustomerSupport;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.R;

import java.text.DateFormat;
import java.util.Date;

public class CustomerSupportSendActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_support_send);
    }

    public void onClickStart(View view)
    {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra( Intent.EXTRA_EMAIL, new String[] {"support@company.example"});
        emailIntent.putExtra( Intent.EXTRA_SUBJECT, "Support Request/Feedback from " + ((TextView) findViewById(R.id.css_name)).getText());
        emailIntent.putExtra( Intent.EXTRA_TEXT, composeEmail() );

        // This second setType replaces text/plain, so the chooser offers apps that handle
        // message/rfc822.
        emailIntent.setType("message/rfc822");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send email using..."));
            // The screen closes only after the chooser starts; if no app can handle the intent, it
            // stays open with a toast.
            finish();
        }
        catch(ActivityNotFoundException e) {
            Toast.makeText(CustomerSupportSendActivity.this, "Failed to send Email.", Toast.LENGTH_SHORT).show();
        }
    }

    public void onClickExit(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view argument is unused, so passing null just applies the colors for the current
        // selection.
        radio_clicked(null);
    }

    public void radio_clicked(View v) {
        int colorCorp = ContextCompat.getColor(this, R.color.corporate_red);
        int colorDark = ContextCompat.getColor(this, R.color.text_dark);
        RadioButton button_general = (RadioButton) findViewById(R.id.css_radio_general);
        RadioButton button_bug = (RadioButton) findViewById(R.id.css_radio_bug);
        button_general.setTextColor(button_general.isChecked() ? colorCorp : colorDark);
        button_general.setButtonTintList(ColorStateList.valueOf( (button_general.isChecked() ? colorCorp : colorDark) ));
        // Both buttons are keyed on the general button's checked state, so the bug button always
        // gets the opposite colors.
        button_bug.setTextColor(button_general.isChecked() ? colorDark : colorCorp);
        button_bug.setButtonTintList(ColorStateList.valueOf( (button_general.isChecked() ? colorDark : colorCorp) ));

    }

    private String composeEmail()
    {
        final StringBuilder out = new StringBuilder();
        out.append("\n\nIssue Description: \n").append(((TextView) findViewById(R.id.css_message)).getText());
        out.append("\n\nContact Information: \n     - Name: ").append(((TextView) findViewById(R.id.css_name)).getText());
        out.append("\n     - Email: ").append(((TextView) findViewById(R.id.css_email)).getText());
        // The type is read from the general button alone; anything else is reported as BUG.
        out.append("\n     - Submission Type: ").append(((RadioButton) findViewById(R.id.css_radio_general)).isChecked() ? "GENERAL" : "BUG");

        out.append("\n\n----------");
        // Short date and medium time in the default locale.
        out.append("\n\nMessage generated from Android App: ").append(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(new Date()));
        out.append("\nSystem: Movi (950-00077)");

        out.append("\n\n----------").append(CustomerSupportData.format(this));

        // This is the buffer filled by the config screen; if it is still null, StringBuilder
        // appends the text null.
        out.append("\n\n---------- CONFIG\n").append(S.globals().slfFileBuffer);

        return out.toString();
    }
}
