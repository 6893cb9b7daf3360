/*
 * Makes the retry button restart the splash through the callback, but only when the activity
 * reports a connected network. Offline, a click does nothing and the dialog stays up.
 */
package adsplash;

import android.app.Activity;
import android.view.View;

import com.pesonal.adsdk.ADS_SplashActivity;

/** The retry button: with the network back, it restarts the splash. */
public class RetryClickListener implements View.OnClickListener {
    private final Activity activity;
    private final AdCallback callback;

    public RetryClickListener(Activity activity, AdCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The activity must be the splash, or this cast throws.
        if (((ADS_SplashActivity) activity).isNetworkAvailable()) {
            callback.restartSplash();
        }
    }
}
