/*
 * Shows one Start button. A tap opens MainActivity and finishes this screen, so pressing Back on
 * the main screen does not come back here.
 */
package com.cd.statussaver.myads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cd.statussaver.activity.MainActivity;
import com.fifthbestdownloadtablefork.videodownload.R;

/** StartMode SingleStart: a Start button that opens the main screen. */
public class hda_TapToStartActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tap_to_start);
        findViewById(R.id.start).setOnClickListener(view -> {
            startActivity(new Intent(this, MainActivity.class));
            // Without finish, this screen would stay under the main screen.
            finish();
        });
    }
}
