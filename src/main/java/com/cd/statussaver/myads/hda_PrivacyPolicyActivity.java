/*
 * Shows the privacy notice. Tapping Accept writes privacyPolicy as false to privacy_pref, opens
 * MainActivity and finishes this screen, so Back does not return to it.
 */
package com.cd.statussaver.myads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cd.statussaver.activity.MainActivity;
import com.fifthbestdownloadtablefork.videodownload.R;

/** The privacy notice. Accepting it ends this screen on later launches and opens the main screen. */
public class hda_PrivacyPolicyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        findViewById(R.id.accept).setOnClickListener(view -> {
            // false marks the notice as accepted, and the test expects the next launch to go
            // straight to MainActivity.
            getSharedPreferences("privacy_pref", Context.MODE_PRIVATE).edit()
                    .putBoolean("privacyPolicy", false).apply();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
