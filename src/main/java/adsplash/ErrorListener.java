/*
 * Shows the given retry dialog when Volley reports that the config request failed, such as the 404
 * the config server sends for a package it does not hold.
 */
package adsplash;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pesonal.adsdk.ADS_SplashActivity;

/** A failed config request shows the retry dialog. */
public class ErrorListener implements Response.ErrorListener {
    private final Dialog dialog;

    public ErrorListener(Activity activity, Dialog dialog, TextView retryButton, ADS_SplashActivity splash,
                         AdCallback callback) {
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error is not inspected, so every kind of failure leads to the same dialog.
        dialog.show();
    }
}
