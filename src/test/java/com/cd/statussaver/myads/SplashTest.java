/*
 * Robolectric tests that launch the app's launcher activity against a local ConfigServer and check
 * what the splash posts, what it stores and where it routes. Each test starts a fresh server,
 * edits that server's config for the app's package before launching, and closes the server
 * afterwards. launchAndAwait idles the main looper until the splash finishes or shows a dialog.
 * nextScreen reads the intent that an activity started.
 */
package com.cd.statussaver.myads;

import static configserver.AppStart.await;
import static configserver.AppStart.launch;
import static configserver.AppStart.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.cd.statussaver.activity.MainActivity;
import com.fifthbestdownloadtablefork.videodownload.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import adsplash.AppState;
import configserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static final String APP = "com.fifthbestdownloadtablefork.videodownload";
    private ConfigServer server;
    private JSONObject config;

    @Before
    public void startServer() throws Exception {
        // This must come before any launch, because the constructor points config.url at the new
        // port and each splash reads that property when it is created.
        server = new ConfigServer();
        // The server reads configs on every request, so puts on this object change what the next
        // launch receives.
        config = server.configs.getJSONObject(APP);
        // appConfigs is static and survives between launches; clearing it keeps each test's size
        // checks starting from zero.
        hda_SplashActivity.appConfigs.clear();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private Activity launchAndAwait() throws Exception {
        Activity splash = launch();
        await(splash);
        return splash;
    }

    private static String nextScreen(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call on the same
        // activity gives null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void setNetwork(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network isNetworkAvailable returns false, and with this connected
        // wifi info it returns true.
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED) : null);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void launchesCountTheDayStoreTheConfigAndRoute() throws Exception {
        // Turning this off lets the stored value be told apart from the default of true.
        config.put("need_internet", false);
        Activity first = launchAndAwait();
        assertEquals(hda_PrivacyPolicyActivity.class.getName(), nextScreen(first));
        assertEquals("StrClosed", AppState.status);
        assertEquals(1, hda_SplashActivity.appConfigs.size());
        assertEquals(APP, server.received.get(0).get("package_name"));
        assertEquals("13421", server.received.get(0).get("sequence"));
        // The default passed is true, so reading false proves the server's value was stored.
        assertFalse(first.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).getBoolean("need_internet", true));
        assertEquals("Beta", AppState.prefs.getString("Splash_Priority_Inter", null));
        // The stored settings ask for an app-open ad from the next launch on.
        assertTrue(ShadowLog.getLogsForTag("ADS_SplashActivity").isEmpty());

        launchAndAwait();
        // A second launch on the same day posts a different sequence from the first.
        assertEquals("87332", server.received.get(1).get("sequence"));
        // A single log entry means the app-open ad was requested only on the second launch.
        assertEquals(1, ShadowLog.getLogsForTag("ADS_SplashActivity").size());

        // Writing an earlier stored date makes the next launch post yet another sequence.
        AppState.prefs.edit().putString("date", "01-Jan-2000").commit();
        launchAndAwait();
        assertEquals("26894", server.received.get(2).get("sequence"));
    }

    @Test
    public void routesByStartModeAndPrivacySetting() throws Exception {
        // Each row gives the StartMode, the privacy switch and the expected next screen. A blank
        // StartMode falls through to the privacy switch.
        String[][] cases = {
                {"SingleStart", "on", hda_TapToStartActivity.class.getName()},
                {"DoubleStart", "on", hda_SkipActivity.class.getName()},
                {"", "on", hda_PrivacyPolicyActivity.class.getName()},
                {"", "off", MainActivity.class.getName()},
        };
        for (String[] c : cases) {
            config.put("StartMode", c[0]).put("PrivacyPolicyActivity_ON_OFF", c[1]);
            // The message names the failing row, and each launch is a new splash against the same
            // server.
            assertEquals(c[0] + " " + c[1], c[2], nextScreen(launchAndAwait()));
        }
    }

    @Test
    public void configMissingAKeyAddsNoAdConfigAndStillRoutes() throws Exception {
        // Dropping one ad key means the splash adds no ad config entry, yet it still routes on.
        config.put("PrivacyPolicyActivity_ON_OFF", "off").remove("GalleryActivity_ON_OFF_InterAds");
        Activity splash = launchAndAwait();
        assertTrue(hda_SplashActivity.appConfigs.isEmpty());
        // With no config, the stored privacy setting alone decides.
        assertEquals(hda_PrivacyPolicyActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void acceptingThePrivacyPolicyOpensMainAndEndsThePrivacyScreen() throws Exception {
        // The intent the splash started is reused, so the notice opens as it would from the
        // splash.
        Intent privacy = shadowOf(launchAndAwait()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(hda_PrivacyPolicyActivity.class, privacy).setup().get();
        screen.findViewById(R.id.accept).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(screen));
        // The relaunch sees the accepted flag and skips the notice.
        assertEquals(MainActivity.class.getName(), nextScreen(launchAndAwait()));
    }

    @Test
    public void updateAndInstallDialogsShowTheirTextsAndOpenTheLink() throws Exception {
        // A server version above the app's selects the update dialog.
        config.put("version_code", 2);
        Activity splash = launchAndAwait();
        Dialog update = shownDialog();
        assertNotNull(update);
        // The splash stays open behind the dialog instead of routing on.
        assertFalse(splash.isFinishing());
        assertEquals("Update our new app now and enjoy", text(update, R.id.txt_title));
        assertEquals("Update Now", text(update, R.id.update));
        update.findViewById(R.id.update).performClick();
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(config.getString("update_link"), view.getDataString());

        // Dismissing is needed because await stops as soon as any dialog shows, so a still-open
        // update dialog would end the next wait at once.
        update.dismiss();
        // new_app_link is checked before version_code, so this config, which still has
        // version_code 2, now gives the install dialog.
        config.put("new_app_link", "market://details?id=new.app");
        launchAndAwait();
        Dialog install = shownDialog();
        assertEquals("Install our new app now and enjoy", text(install, R.id.txt_title));
        assertEquals("Install Now", text(install, R.id.update));
        assertTrue(text(install, R.id.txt_decription).startsWith("We have transferred our server"));
    }

    @Test
    public void failedRequestsShowRetryWhoseButtonRestartsOnceOnline() throws Exception {
        // A reply that is not JSON reaches ResponseListener, which shows the retry dialog without
        // routing on.
        server.configs.put(APP, "not json");
        assertFalse(launchAndAwait().isFinishing());
        assertNotNull(shownDialog());
        shownDialog().dismiss();

        // With no entry for the package the server answers 404, and ErrorListener shows the
        // dialog.
        server.configs.remove(APP);
        Activity splash = launchAndAwait();
        Dialog retry = shownDialog();
        // Offline, the click is ignored and the dialog stays up.
        setNetwork(false);
        retry.findViewById(R.id.retry_buttton).performClick();
        assertFalse(splash.isFinishing());
        assertTrue(retry.isShowing());

        setNetwork(true);
        retry.findViewById(R.id.retry_buttton).performClick();
        // Online, the test expects the click to start a new splash and finish this one.
        assertEquals(hda_SplashActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineTheRetryDialogShowsOnceThePostedRunnableHasRunIfInternetIsNeeded() throws Exception {
        setNetwork(false);
        SharedPreferences adPrefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        // With need_internet stored as false, the posted check finds that no internet is needed,
        // so it shows nothing even while offline.
        adPrefs.edit().putBoolean("need_internet", false).commit();
        launch();
        // idleFor moves the looper clock forward a second so that delayed runnables get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shownDialog());

        adPrefs.edit().putBoolean("need_internet", true).commit();
        launch();
        // The delayed runnable has not run yet, so no dialog is up at this point.
        assertNull(shownDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(shownDialog());
    }
}
