/*
 * Reads the config server's text reply as a JSON object. A body that does not parse shows the
 * retry dialog and stops. Otherwise it dismisses the dialog, stores settings in two preference
 * stores, and then takes one outcome in priority order: the install dialog, then the update
 * dialog, then parseConfig followed by onSuccess.
 */
package adsplash;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.android.volley.Response;
import com.pesonal.adsdk.ADS_SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

/** Applies the config the server sends, then asks for an install or update, or routes on. */
public class ResponseListener implements Response.Listener<String> {
    private final SharedPreferences.Editor editor;
    private final Dialog dialog;
    private final AdCallback callback;
    private final int versionCode;

    public ResponseListener(Activity activity, SharedPreferences.Editor editor, Dialog dialog, TextView retryButton,
                            ADS_SplashActivity splash, AdCallback callback, String appOpenId, int versionCode) {
        this.editor = editor;
        this.dialog = dialog;
        this.callback = callback;
        this.versionCode = versionCode;
    }

    @Override
    public void onResponse(String body) {
        JSONObject json;
        try {
            json = new JSONObject(body);
        } catch (JSONException e) {
            dialog.show();
            return;
        }
        dialog.dismiss();
        // need_internet defaults to true when the key is absent, so the splash keeps requiring a
        // network unless the server turns it off.
        editor.putBoolean("need_internet", json.optBoolean("need_internet", true)).apply();
        // optString gives an empty string for an absent key, so a missing setting overwrites the
        // stored value with an empty one instead of keeping it.
        AppState.prefs.edit()
                .putString("AppOpenID", json.optString("AppOpenID"))
                .putString("Splash_Priority_Inter", json.optString("Splash_Priority_Inter"))
                .putString("ApplicationLevel_Beta", json.optString("ApplicationLevel_Beta"))
                .putString("StartMode", json.optString("StartMode"))
                .apply();
        String newAppLink = json.optString("new_app_link");
        if (!newAppLink.isEmpty()) {
            callback.showInstallDialog(newAppLink);
        } else if (json.optInt("version_code") > versionCode) {
            callback.showUpdateDialog(json.optString("update_link"));
        } else {
            // parseConfig runs before onSuccess, so the callback has the config before it is told
            // the request succeeded.
            callback.parseConfig(json);
            callback.onSuccess();
        }
    }
}
