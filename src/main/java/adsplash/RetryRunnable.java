package adsplash;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;

/** Shows the retry dialog when the splash needs internet and the network is still missing. */
public class RetryRunnable implements Runnable {
    private final ADS_SplashActivity splash;
    private final Dialog dialog;

    public RetryRunnable(Activity activity, TextView retryButton, ADS_SplashActivity splash, Dialog dialog) {
        this.splash = splash;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (!splash.isNetworkAvailable() && splash.needInternet) {
            dialog.show();
        }
    }
}
