package adsplash;

import org.json.JSONObject;

/** What the config flow asks of the splash. */
public interface AdCallback {
    void showUpdateDialog(String update_link);

    void restartSplash();

    void showInstallDialog(String update_link);

    void parseConfig(JSONObject response);

    void onSuccess();
}
