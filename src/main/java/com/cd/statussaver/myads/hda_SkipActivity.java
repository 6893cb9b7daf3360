/*
 * Shows one Skip button that opens the tap-to-start screen and finishes this one, so the main
 * screen is two taps away.
 */
package com.cd.statussaver.myads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fifthbestdownloadtablefork.videodownload.R;

/** StartMode DoubleStart: a Skip button that opens the tap-to-start screen. */
public class hda_SkipActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        findViewById(R.id.skip).setOnClickListener(view -> {
            startActivity(new Intent(this, hda_TapToStartActivity.class));
            // Finishing takes this screen off the back stack.
            finish();
        });
    }
}
