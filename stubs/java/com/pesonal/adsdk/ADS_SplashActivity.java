/*
 * Stand-in for the ad SDK's splash base class. No ad network exists here: it keeps the state the
 * app's splash reads and writes, checks the network for real and loads no ad.
 */
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import adsplash.AdCallback;

public class ADS_SplashActivity extends Activity {
    /** True until the stored "need_internet" says otherwise. */
    public boolean needInternet = true;
    public boolean isConnected = true;
    public Handler handler;
    public Runnable retryRunnable;
    /** Points at this machine through the system property config.url. */
    public String configUrl = System.getProperty("config.url", "http://127.0.0.1:8080/v1/get_app.php");

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Logs the request; with no ad network nothing is loaded and the config flow navigates. */
    public void loadAppOpenAd(Context context, AdCallback callback) {
        Log.i("ADS_SplashActivity", "app-open ad requested, none loaded");
    }
}
