/*
 * Runs the launch screen: it keeps the screen on, shows the splash layout, fetches a remote JSON
 * config with a POST request, then forwards the user to the next screen. onCreate builds an
 * AdCallback whose methods parse the config into the static appConfigs list, show update or
 * install dialogs, restart the splash, or pick the next activity. Those methods are not called
 * here; the callback is handed to loadAppOpenAd, RetryClickListener, ResponseListener and
 * ErrorListener, which call it. State is shared through static fields: AppState.status and
 * AppState.prefs, the appConfigs list, and one Volley request queue per process whose dispatcher
 * threads every launch stops and restarts before queuing its own request. AppState.prefs is set
 * inside onCreate, before loadAppOpenAd runs and before the request is queued, so onSuccess can
 * read StartMode from it.
 */
package com.cd.statussaver.myads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.cd.statussaver.activity.MainActivity;
import com.fifthbestdownloadtablefork.videodownload.R;
import com.pesonal.adsdk.ADS_SplashActivity;

import adconfig.AdConfig;
import adconfig.InstallClickListener;
import adconfig.UpdateClickListener;
import adsplash.AdCallback;
import adsplash.AppState;
import adsplash.ConfigRequest;
import adsplash.Crypto;
import adsplash.ErrorListener;
import adsplash.ResponseListener;
import adsplash.RetryClickListener;
import adsplash.RetryRunnable;
import volley.OpenRequestQueue;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * needInternet, isConnected, handler, retryRunnable, configUrl, isNetworkAvailable and
 * loadAppOpenAd are not declared in this class, so they come from ADS_SplashActivity.
 */
public class hda_SplashActivity extends ADS_SplashActivity {
    /**
     * Static, so it outlives this activity. Each time parseConfig succeeds, including after
     * restartSplash, its config replaces the one held, so get(0) is the latest config parsed.
     */
    public static ArrayList<AdConfig> appConfigs = new ArrayList<>();
    /** One queue for the process, so each launch stops the dispatchers that the last one started. */
    private static OpenRequestQueue requestQueue;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while the splash waits for the network and the ad, which can
        // take several seconds.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // Marks the splash as in progress in shared static state. onSuccess sets it to "StrClosed"
        // before it leaves, so other code reading AppState.status can tell whether the splash is
        // still open.
        AppState.status = "StrOpen";
        // Stays 0 if the package lookup throws. Whatever value results is passed to
        // ResponseListener with the config request.
        int versionCode = 0;
        PackageManager manager = this.getPackageManager();

        try {
            PackageInfo packageInfo = manager.getPackageInfo(
                    this.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Each method here is a hook the listeners and the ad loader call back into. Because it is
        // an anonymous inner class, it holds this activity and can start activities and call
        // finish on it.
        @SuppressLint("SetTextI18n") AdCallback callback = new AdCallback() {
            @Override
            public void showUpdateDialog(String update_link) {
                final Dialog dialog = new Dialog(hda_SplashActivity.this);
                dialog.setCancelable(false);
                LayoutInflater inflate = getLayoutInflater();
                View dialogView = inflate.inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(dialogView);
                final TextView update = dialogView.findViewById(R.id.update);
                final TextView txt_title = dialogView.findViewById(R.id.txt_title);
                final TextView txt_decription = dialogView.findViewById(R.id.txt_decription);
                update.setText("Update Now");
                txt_title.setText("Update our new app now and enjoy");
                txt_decription.setText("");
                txt_decription.setVisibility(View.GONE);
                update.setOnClickListener(new UpdateClickListener(hda_SplashActivity.this, update_link));
                // create() builds the dialog window, so getWindow() below returns the window that
                // is actually shown.
                dialog.create();
                dialog.show();
                Window window = dialog.getWindow();
                // Width MATCH_PARENT makes the dialog span the screen width and height
                // WRAP_CONTENT fits the inflated layout. The transparent background removes the
                // default frame so the layout's own background is what appears.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            @Override
            public void restartSplash() {
                startActivity(new Intent(hda_SplashActivity.this, hda_SplashActivity.class));
                finish();
            }


            @SuppressLint("SetTextI18n")
            @Override
            public void showInstallDialog(String update_link) {
                final Dialog dialog = new Dialog(hda_SplashActivity.this);
                dialog.setCancelable(false);
                LayoutInflater inflate = getLayoutInflater();
                View dialogView = inflate.inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(dialogView);
                final TextView update = dialogView.findViewById(R.id.update);
                final TextView txt_title = dialogView.findViewById(R.id.txt_title);
                final TextView txt_decription = dialogView.findViewById(R.id.txt_decription);
                update.setText("Install Now");
                txt_title.setText("Install our new app now and enjoy");
                txt_decription.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
                update.setOnClickListener(new InstallClickListener(hda_SplashActivity.this, update_link));
                dialog.create();
                dialog.show();
                Window window = dialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            @Override
            public void parseConfig(JSONObject response) {
                try {
                    // These fifteen values are per-platform switches. They are read in the order
                    // that the assignments further down mirror.
                    String Instagram_Login_ON_OFF = response.getString("Instagram_Login_ON_OFF");
                    String Instagram_on_off = response.getString("Instagram_on_off");
                    String Facebook_on_off = response.getString("Facebook_on_off");
                    String TikTok_on_off = response.getString("TikTok_on_off");
                    String WA_and_WA_Business_on_off = response.getString("WA_and_WA_Business_on_off");
                    String Josh_on_off = response.getString("Josh_on_off");
                    String Chingari_on_off = response.getString("Chingari_on_off");
                    String Mitron_on_off = response.getString("Mitron_on_off");
                    String Likee_on_off = response.getString("Likee_on_off");
                    String Snack_Video_on_off = response.getString("Snack_Video_on_off");
                    String Share_Chat_on_off = response.getString("Share_Chat_on_off");
                    String Roposo_on_off = response.getString("Roposo_on_off");
                    String Twitter_on_off = response.getString("Twitter_on_off");
                    String MX_TakaTak_on_off = response.getString("MX_TakaTak_on_off");
                    String Moj_on_off = response.getString("Moj_on_off");

                    // Per-screen ad switches, grouped by screen, with inter, native and banner
                    // variants where a screen has them. Adding a key means adding a read here and
                    // a matching assignment below, or the value is never stored.
                    String PrivacyPolicyActivity_ON_OFF = response.getString("PrivacyPolicyActivity_ON_OFF");
                    String PrivacyPolicyActivity_ON_OFF_InterAds = response.getString("PrivacyPolicyActivity_ON_OFF_InterAds");
                    String SkipActivity_ON_OFF_InterAds = response.getString("SkipActivity_ON_OFF_InterAds");
                    String SkipActivity_ON_OFF_NativeAds = response.getString("SkipActivity_ON_OFF_NativeAds");
                    String TapToStartActivity_ON_OFF_InterAds = response.getString("TapToStartActivity_ON_OFF_InterAds");
                    String TapToStartActivity_ON_OFF_NativeAds = response.getString("TapToStartActivity_ON_OFF_NativeAds");
                    String TapToStartActivity_ON_OFF_BannerAds = response.getString("TapToStartActivity_ON_OFF_BannerAds");
                    String MainActivity_ON_OFF_InterAds = response.getString("MainActivity_ON_OFF_InterAds");
                    String MainActivity_ON_OFF_NativeAds1 = response.getString("MainActivity_ON_OFF_NativeAds1");
                    String MainActivity_ON_OFF_NativeAds2 = response.getString("MainActivity_ON_OFF_NativeAds2");
                    String MainActivity_ON_OFF_NativeAds3 = response.getString("MainActivity_ON_OFF_NativeAds3");
                    String MainActivity_ON_OFF_NativeAds4 = response.getString("MainActivity_ON_OFF_NativeAds4");
                    String MainActivity_ON_OFF_BannerAds = response.getString("MainActivity_ON_OFF_BannerAds");
                    String TikTokActivity_ON_OFF_InterAds = response.getString("TikTokActivity_ON_OFF_InterAds");
                    String TikTokActivity_ON_OFF_NativeAds1 = response.getString("TikTokActivity_ON_OFF_NativeAds1");
                    String TikTokActivity_ON_OFF_NativeAds2 = response.getString("TikTokActivity_ON_OFF_NativeAds2");
                    String TikTokActivity_ON_OFF_NativeAds3 = response.getString("TikTokActivity_ON_OFF_NativeAds3");
                    String TikTokActivity_ON_OFF_NativeAds4 = response.getString("TikTokActivity_ON_OFF_NativeAds4");
                    String TikTokActivity_ON_OFF_BannerAds = response.getString("TikTokActivity_ON_OFF_BannerAds");
                    String FacebookActivity_ON_OFF_InterAds = response.getString("FacebookActivity_ON_OFF_InterAds");
                    String FacebookActivity_ON_OFF_NativeAds1 = response.getString("FacebookActivity_ON_OFF_NativeAds1");
                    String FacebookActivity_ON_OFF_NativeAds2 = response.getString("FacebookActivity_ON_OFF_NativeAds2");
                    String FacebookActivity_ON_OFF_NativeAds3 = response.getString("FacebookActivity_ON_OFF_NativeAds3");
                    String FacebookActivity_ON_OFF_NativeAds4 = response.getString("FacebookActivity_ON_OFF_NativeAds4");
                    String FacebookActivity_ON_OFF_BannerAds = response.getString("FacebookActivity_ON_OFF_BannerAds");
                    String InstagramActivity_ON_OFF_InterAds = response.getString("InstagramActivity_ON_OFF_InterAds");
                    String InstagramActivity_ON_OFF_NativeAds1 = response.getString("InstagramActivity_ON_OFF_NativeAds1");
                    String InstagramActivity_ON_OFF_NativeAds2 = response.getString("InstagramActivity_ON_OFF_NativeAds2");
                    String InstagramActivity_ON_OFF_NativeAds3 = response.getString("InstagramActivity_ON_OFF_NativeAds3");
                    String InstagramActivity_ON_OFF_NativeAds4 = response.getString("InstagramActivity_ON_OFF_NativeAds4");
                    String InstagramActivity_ON_OFF_BannerAds = response.getString("InstagramActivity_ON_OFF_BannerAds");
                    String WhatsappActivity_ON_OFF_InterAds = response.getString("WhatsappActivity_ON_OFF_InterAds");
                    String WhatsappActivity_ON_OFF_BannerAds = response.getString("WhatsappActivity_ON_OFF_BannerAds");
                    String JoshActivity_ON_OFF_InterAds = response.getString("JoshActivity_ON_OFF_InterAds");
                    String JoshActivity_ON_OFF_NativeAds1 = response.getString("JoshActivity_ON_OFF_NativeAds1");
                    String JoshActivity_ON_OFF_NativeAds2 = response.getString("JoshActivity_ON_OFF_NativeAds2");
                    String JoshActivity_ON_OFF_NativeAds3 = response.getString("JoshActivity_ON_OFF_NativeAds3");
                    String JoshActivity_ON_OFF_NativeAds4 = response.getString("JoshActivity_ON_OFF_NativeAds4");
                    String JoshActivity_ON_OFF_BannerAds = response.getString("JoshActivity_ON_OFF_BannerAds");
                    String ChingariActivity_ON_OFF_InterAds = response.getString("ChingariActivity_ON_OFF_InterAds");
                    String ChingariActivity_ON_OFF_NativeAds1 = response.getString("ChingariActivity_ON_OFF_NativeAds1");
                    String ChingariActivity_ON_OFF_NativeAds2 = response.getString("ChingariActivity_ON_OFF_NativeAds2");
                    String ChingariActivity_ON_OFF_NativeAds3 = response.getString("ChingariActivity_ON_OFF_NativeAds3");
                    String ChingariActivity_ON_OFF_NativeAds4 = response.getString("ChingariActivity_ON_OFF_NativeAds4");
                    String ChingariActivity_ON_OFF_BannerAds = response.getString("ChingariActivity_ON_OFF_BannerAds");
                    String MitronActivity_ON_OFF_InterAds = response.getString("MitronActivity_ON_OFF_InterAds");
                    String MitronActivity_ON_OFF_NativeAds1 = response.getString("MitronActivity_ON_OFF_NativeAds1");
                    String MitronActivity_ON_OFF_NativeAds2 = response.getString("MitronActivity_ON_OFF_NativeAds2");
                    String MitronActivity_ON_OFF_NativeAds3 = response.getString("MitronActivity_ON_OFF_NativeAds3");
                    String MitronActivity_ON_OFF_NativeAds4 = response.getString("MitronActivity_ON_OFF_NativeAds4");
                    String MitronActivity_ON_OFF_BannerAds = response.getString("MitronActivity_ON_OFF_BannerAds");
                    String LikeeActivity_ON_OFF_InterAds = response.getString("LikeeActivity_ON_OFF_InterAds");
                    String LikeeActivity_ON_OFF_NativeAds1 = response.getString("LikeeActivity_ON_OFF_NativeAds1");
                    String LikeeActivity_ON_OFF_NativeAds2 = response.getString("LikeeActivity_ON_OFF_NativeAds2");
                    String LikeeActivity_ON_OFF_NativeAds3 = response.getString("LikeeActivity_ON_OFF_NativeAds3");
                    String LikeeActivity_ON_OFF_NativeAds4 = response.getString("LikeeActivity_ON_OFF_NativeAds4");
                    String LikeeActivity_ON_OFF_BannerAds = response.getString("LikeeActivity_ON_OFF_BannerAds");
                    String SnackVideoActivity_ON_OFF_InterAds = response.getString("SnackVideoActivity_ON_OFF_InterAds");
                    String SnackVideoActivity_ON_OFF_NativeAds1 = response.getString("SnackVideoActivity_ON_OFF_NativeAds1");
                    String SnackVideoActivity_ON_OFF_NativeAds2 = response.getString("SnackVideoActivity_ON_OFF_NativeAds2");
                    String SnackVideoActivity_ON_OFF_NativeAds3 = response.getString("SnackVideoActivity_ON_OFF_NativeAds3");
                    String SnackVideoActivity_ON_OFF_NativeAds4 = response.getString("SnackVideoActivity_ON_OFF_NativeAds4");
                    String SnackVideoActivity_ON_OFF_BannerAds = response.getString("SnackVideoActivity_ON_OFF_BannerAds");
                    String ShareChatActivity_ON_OFF_InterAds = response.getString("ShareChatActivity_ON_OFF_InterAds");
                    String ShareChatActivity_ON_OFF_NativeAds1 = response.getString("ShareChatActivity_ON_OFF_NativeAds1");
                    String ShareChatActivity_ON_OFF_NativeAds2 = response.getString("ShareChatActivity_ON_OFF_NativeAds2");
                    String ShareChatActivity_ON_OFF_NativeAds3 = response.getString("ShareChatActivity_ON_OFF_NativeAds3");
                    String ShareChatActivity_ON_OFF_NativeAds4 = response.getString("ShareChatActivity_ON_OFF_NativeAds4");
                    String ShareChatActivity_ON_OFF_BannerAds = response.getString("ShareChatActivity_ON_OFF_BannerAds");
                    String RoposoActivity_ON_OFF_InterAds = response.getString("RoposoActivity_ON_OFF_InterAds");
                    String RoposoActivity_ON_OFF_NativeAds1 = response.getString("RoposoActivity_ON_OFF_NativeAds1");
                    String RoposoActivity_ON_OFF_NativeAds2 = response.getString("RoposoActivity_ON_OFF_NativeAds2");
                    String RoposoActivity_ON_OFF_NativeAds3 = response.getString("RoposoActivity_ON_OFF_NativeAds3");
                    String RoposoActivity_ON_OFF_NativeAds4 = response.getString("RoposoActivity_ON_OFF_NativeAds4");
                    String RoposoActivity_ON_OFF_BannerAds = response.getString("RoposoActivity_ON_OFF_BannerAds");
                    String TwitterActivity_ON_OFF_InterAds = response.getString("TwitterActivity_ON_OFF_InterAds");
                    String TwitterActivity_ON_OFF_NativeAds1 = response.getString("TwitterActivity_ON_OFF_NativeAds1");
                    String TwitterActivity_ON_OFF_NativeAds2 = response.getString("TwitterActivity_ON_OFF_NativeAds2");
                    String TwitterActivity_ON_OFF_NativeAds3 = response.getString("TwitterActivity_ON_OFF_NativeAds3");
                    String TwitterActivity_ON_OFF_NativeAds4 = response.getString("TwitterActivity_ON_OFF_NativeAds4");
                    String TwitterActivity_ON_OFF_BannerAds = response.getString("TwitterActivity_ON_OFF_BannerAds");
                    String MXTakaTakActivity_ON_OFF_InterAds = response.getString("MXTakaTakActivity_ON_OFF_InterAds");
                    String MXTakaTakActivity_ON_OFF_NativeAds1 = response.getString("MXTakaTakActivity_ON_OFF_NativeAds1");
                    String MXTakaTakActivity_ON_OFF_NativeAds2 = response.getString("MXTakaTakActivity_ON_OFF_NativeAds2");
                    String MXTakaTakActivity_ON_OFF_NativeAds3 = response.getString("MXTakaTakActivity_ON_OFF_NativeAds3");
                    String MXTakaTakActivity_ON_OFF_NativeAds4 = response.getString("MXTakaTakActivity_ON_OFF_NativeAds4");
                    String MXTakaTakActivity_ON_OFF_BannerAds = response.getString("MXTakaTakActivity_ON_OFF_BannerAds");
                    String MojActivity_ON_OFF_InterAds = response.getString("MojActivity_ON_OFF_InterAds");
                    String MojActivity_ON_OFF_NativeAds1 = response.getString("MojActivity_ON_OFF_NativeAds1");
                    String MojActivity_ON_OFF_NativeAds2 = response.getString("MojActivity_ON_OFF_NativeAds2");
                    String MojActivity_ON_OFF_NativeAds3 = response.getString("MojActivity_ON_OFF_NativeAds3");
                    String MojActivity_ON_OFF_NativeAds4 = response.getString("MojActivity_ON_OFF_NativeAds4");
                    String MojActivity_ON_OFF_BannerAds = response.getString("MojActivity_ON_OFF_BannerAds");
                    String GalleryActivity_ON_OFF_InterAds = response.getString("GalleryActivity_ON_OFF_InterAds");
                    // A new AdConfig is filled on every parse rather than updating the old one, so
                    // a half-built object is never visible in appConfigs.
                    AdConfig adConfig = new AdConfig();
                    adConfig.instagramLoginOnOff = Instagram_Login_ON_OFF;
                    adConfig.instagramOnOff = Instagram_on_off;
                    adConfig.facebookOnOff = Facebook_on_off;
                    adConfig.tikTokOnOff = TikTok_on_off;
                    adConfig.waAndWaBusinessOnOff = WA_and_WA_Business_on_off;
                    adConfig.joshOnOff = Josh_on_off;
                    adConfig.chingariOnOff = Chingari_on_off;
                    adConfig.mitronOnOff = Mitron_on_off;
                    adConfig.likeeOnOff = Likee_on_off;
                    adConfig.snackVideoOnOff = Snack_Video_on_off;
                    adConfig.shareChatOnOff = Share_Chat_on_off;
                    adConfig.roposoOnOff = Roposo_on_off;
                    adConfig.twitterOnOff = Twitter_on_off;
                    adConfig.mxTakaTakOnOff = MX_TakaTak_on_off;
                    adConfig.mojOnOff = Moj_on_off;

                    adConfig.privacyPolicyActivityOnOff = PrivacyPolicyActivity_ON_OFF;
                    adConfig.privacyPolicyActivityOnOffInterAds = PrivacyPolicyActivity_ON_OFF_InterAds;
                    adConfig.skipActivityOnOffInterAds = SkipActivity_ON_OFF_InterAds;
                    adConfig.skipActivityOnOffNativeAds = SkipActivity_ON_OFF_NativeAds;
                    adConfig.tapToStartActivityOnOffInterAds = TapToStartActivity_ON_OFF_InterAds;
                    adConfig.tapToStartActivityOnOffNativeAds = TapToStartActivity_ON_OFF_NativeAds;
                    adConfig.tapToStartActivityOnOffBannerAds = TapToStartActivity_ON_OFF_BannerAds;
                    adConfig.mainActivityOnOffInterAds = MainActivity_ON_OFF_InterAds;
                    adConfig.mainActivityOnOffNativeAds1 = MainActivity_ON_OFF_NativeAds1;
                    adConfig.mainActivityOnOffNativeAds2 = MainActivity_ON_OFF_NativeAds2;
                    adConfig.mainActivityOnOffNativeAds3 = MainActivity_ON_OFF_NativeAds3;
                    adConfig.mainActivityOnOffNativeAds4 = MainActivity_ON_OFF_NativeAds4;
                    adConfig.mainActivityOnOffBannerAds = MainActivity_ON_OFF_BannerAds;
                    adConfig.tikTokActivityOnOffInterAds = TikTokActivity_ON_OFF_InterAds;
                    adConfig.tikTokActivityOnOffNativeAds1 = TikTokActivity_ON_OFF_NativeAds1;
                    adConfig.tikTokActivityOnOffNativeAds2 = TikTokActivity_ON_OFF_NativeAds2;
                    adConfig.tikTokActivityOnOffNativeAds3 = TikTokActivity_ON_OFF_NativeAds3;
                    adConfig.tikTokActivityOnOffNativeAds4 = TikTokActivity_ON_OFF_NativeAds4;
                    adConfig.tikTokActivityOnOffBannerAds = TikTokActivity_ON_OFF_BannerAds;
                    adConfig.facebookActivityOnOffInterAds = FacebookActivity_ON_OFF_InterAds;
                    adConfig.facebookActivityOnOffNativeAds1 = FacebookActivity_ON_OFF_NativeAds1;
                    adConfig.facebookActivityOnOffNativeAds2 = FacebookActivity_ON_OFF_NativeAds2;
                    adConfig.facebookActivityOnOffNativeAds3 = FacebookActivity_ON_OFF_NativeAds3;
                    adConfig.facebookActivityOnOffNativeAds4 = FacebookActivity_ON_OFF_NativeAds4;
                    adConfig.facebookActivityOnOffBannerAds = FacebookActivity_ON_OFF_BannerAds;
                    adConfig.instagramActivityOnOffInterAds = InstagramActivity_ON_OFF_InterAds;
                    adConfig.instagramActivityOnOffNativeAds1 = InstagramActivity_ON_OFF_NativeAds1;
                    adConfig.instagramActivityOnOffNativeAds2 = InstagramActivity_ON_OFF_NativeAds2;
                    adConfig.instagramActivityOnOffNativeAds3 = InstagramActivity_ON_OFF_NativeAds3;
                    adConfig.instagramActivityOnOffNativeAds4 = InstagramActivity_ON_OFF_NativeAds4;
                    adConfig.instagramActivityOnOffBannerAds = InstagramActivity_ON_OFF_BannerAds;
                    adConfig.whatsappActivityOnOffInterAds = WhatsappActivity_ON_OFF_InterAds;
                    adConfig.whatsappActivityOnOffBannerAds = WhatsappActivity_ON_OFF_BannerAds;
                    adConfig.joshActivityOnOffInterAds = JoshActivity_ON_OFF_InterAds;
                    adConfig.joshActivityOnOffNativeAds1 = JoshActivity_ON_OFF_NativeAds1;
                    adConfig.joshActivityOnOffNativeAds2 = JoshActivity_ON_OFF_NativeAds2;
                    adConfig.joshActivityOnOffNativeAds3 = JoshActivity_ON_OFF_NativeAds3;
                    adConfig.joshActivityOnOffNativeAds4 = JoshActivity_ON_OFF_NativeAds4;
                    adConfig.joshActivityOnOffBannerAds = JoshActivity_ON_OFF_BannerAds;
                    adConfig.chingariActivityOnOffInterAds = ChingariActivity_ON_OFF_InterAds;
                    adConfig.chingariActivityOnOffNativeAds1 = ChingariActivity_ON_OFF_NativeAds1;
                    adConfig.chingariActivityOnOffNativeAds2 = ChingariActivity_ON_OFF_NativeAds2;
                    adConfig.chingariActivityOnOffNativeAds3 = ChingariActivity_ON_OFF_NativeAds3;
                    adConfig.chingariActivityOnOffNativeAds4 = ChingariActivity_ON_OFF_NativeAds4;
                    adConfig.chingariActivityOnOffBannerAds = ChingariActivity_ON_OFF_BannerAds;
                    adConfig.mitronActivityOnOffInterAds = MitronActivity_ON_OFF_InterAds;
                    adConfig.mitronActivityOnOffNativeAds1 = MitronActivity_ON_OFF_NativeAds1;
                    adConfig.mitronActivityOnOffNativeAds2 = MitronActivity_ON_OFF_NativeAds2;
                    adConfig.mitronActivityOnOffNativeAds3 = MitronActivity_ON_OFF_NativeAds3;
                    adConfig.mitronActivityOnOffNativeAds4 = MitronActivity_ON_OFF_NativeAds4;
                    adConfig.mitronActivityOnOffBannerAds = MitronActivity_ON_OFF_BannerAds;
                    adConfig.likeeActivityOnOffInterAds = LikeeActivity_ON_OFF_InterAds;
                    adConfig.likeeActivityOnOffNativeAds1 = LikeeActivity_ON_OFF_NativeAds1;
                    adConfig.likeeActivityOnOffNativeAds2 = LikeeActivity_ON_OFF_NativeAds2;
                    adConfig.likeeActivityOnOffNativeAds3 = LikeeActivity_ON_OFF_NativeAds3;
                    adConfig.likeeActivityOnOffNativeAds4 = LikeeActivity_ON_OFF_NativeAds4;
                    adConfig.likeeActivityOnOffBannerAds = LikeeActivity_ON_OFF_BannerAds;
                    adConfig.snackVideoActivityOnOffInterAds = SnackVideoActivity_ON_OFF_InterAds;
                    adConfig.snackVideoActivityOnOffNativeAds1 = SnackVideoActivity_ON_OFF_NativeAds1;
                    adConfig.snackVideoActivityOnOffNativeAds2 = SnackVideoActivity_ON_OFF_NativeAds2;
                    adConfig.snackVideoActivityOnOffNativeAds3 = SnackVideoActivity_ON_OFF_NativeAds3;
                    adConfig.snackVideoActivityOnOffNativeAds4 = SnackVideoActivity_ON_OFF_NativeAds4;
                    adConfig.snackVideoActivityOnOffBannerAds = SnackVideoActivity_ON_OFF_BannerAds;
                    adConfig.shareChatActivityOnOffInterAds = ShareChatActivity_ON_OFF_InterAds;
                    adConfig.shareChatActivityOnOffNativeAds1 = ShareChatActivity_ON_OFF_NativeAds1;
                    adConfig.shareChatActivityOnOffNativeAds2 = ShareChatActivity_ON_OFF_NativeAds2;
                    adConfig.shareChatActivityOnOffNativeAds3 = ShareChatActivity_ON_OFF_NativeAds3;
                    adConfig.shareChatActivityOnOffNativeAds4 = ShareChatActivity_ON_OFF_NativeAds4;
                    adConfig.shareChatActivityOnOffBannerAds = ShareChatActivity_ON_OFF_BannerAds;
                    adConfig.roposoActivityOnOffInterAds = RoposoActivity_ON_OFF_InterAds;
                    adConfig.roposoActivityOnOffNativeAds1 = RoposoActivity_ON_OFF_NativeAds1;
                    adConfig.roposoActivityOnOffNativeAds2 = RoposoActivity_ON_OFF_NativeAds2;
                    adConfig.roposoActivityOnOffNativeAds3 = RoposoActivity_ON_OFF_NativeAds3;
                    adConfig.roposoActivityOnOffNativeAds4 = RoposoActivity_ON_OFF_NativeAds4;
                    adConfig.roposoActivityOnOffBannerAds = RoposoActivity_ON_OFF_BannerAds;
                    adConfig.twitterActivityOnOffInterAds = TwitterActivity_ON_OFF_InterAds;
                    adConfig.twitterActivityOnOffNativeAds1 = TwitterActivity_ON_OFF_NativeAds1;
                    adConfig.twitterActivityOnOffNativeAds2 = TwitterActivity_ON_OFF_NativeAds2;
                    adConfig.twitterActivityOnOffNativeAds3 = TwitterActivity_ON_OFF_NativeAds3;
                    adConfig.twitterActivityOnOffNativeAds4 = TwitterActivity_ON_OFF_NativeAds4;
                    adConfig.twitterActivityOnOffBannerAds = TwitterActivity_ON_OFF_BannerAds;
                    adConfig.mxTakaTakActivityOnOffInterAds = MXTakaTakActivity_ON_OFF_InterAds;
                    adConfig.mxTakaTakActivityOnOffNativeAds1 = MXTakaTakActivity_ON_OFF_NativeAds1;
                    adConfig.mxTakaTakActivityOnOffNativeAds2 = MXTakaTakActivity_ON_OFF_NativeAds2;
                    adConfig.mxTakaTakActivityOnOffNativeAds3 = MXTakaTakActivity_ON_OFF_NativeAds3;
                    adConfig.mxTakaTakActivityOnOffNativeAds4 = MXTakaTakActivity_ON_OFF_NativeAds4;
                    adConfig.mxTakaTakActivityOnOffBannerAds = MXTakaTakActivity_ON_OFF_BannerAds;
                    adConfig.mojActivityOnOffInterAds = MojActivity_ON_OFF_InterAds;
                    adConfig.mojActivityOnOffNativeAds1 = MojActivity_ON_OFF_NativeAds1;
                    adConfig.mojActivityOnOffNativeAds2 = MojActivity_ON_OFF_NativeAds2;
                    adConfig.mojActivityOnOffNativeAds3 = MojActivity_ON_OFF_NativeAds3;
                    adConfig.mojActivityOnOffNativeAds4 = MojActivity_ON_OFF_NativeAds4;
                    adConfig.mojActivityOnOffBannerAds = MojActivity_ON_OFF_BannerAds;
                    adConfig.galleryActivityOnOffInterAds = GalleryActivity_ON_OFF_InterAds;
                    // Clearing before adding keeps the list at one element, which is why get(0) is
                    // the only index other code needs.
                    appConfigs.clear();
                    appConfigs.add(adConfig);
                } catch (JSONException e) {
                    // The failure is only logged. The caller still goes on, and onSuccess handles
                    // the empty-list case by falling back to the privacy preference alone.
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess() {
                AppState.status = "StrClosed";
                // AppState.prefs is assigned later in onCreate than the callback is built. That is
                // still in time, because this method can only run after the request or the ad load
                // started below.
                if (AppState.prefs.getString("StartMode", "").equalsIgnoreCase("SingleStart")) {
                    startActivity(new Intent(hda_SplashActivity.this, hda_TapToStartActivity.class)
                            .putExtra("my_boolean_key", false));
                    finish();
                } else if (AppState.prefs.getString("StartMode", "").equalsIgnoreCase("DoubleStart")) {
                    startActivity(new Intent(hda_SplashActivity.this, hda_SkipActivity.class)
                            .putExtra("my_boolean_key", false));
                    finish();
                } else {
                    // Non-empty means at least one parseConfig succeeded in this process. Empty
                    // means no config is available, and the code then goes straight to the privacy
                    // check.
                    if (appConfigs != null && appConfigs.size() > 0) {
                        // Only a value equal to "on", ignoring case, turns the privacy screen on.
                        // For example "ON" sends the user through the check below, while "off" or
                        // any other text goes straight to MainActivity.
                        if (appConfigs.get(0).privacyPolicyActivityOnOff.equalsIgnoreCase("on")) {
                            SharedPreferences prefs = getSharedPreferences("privacy_pref", Context.MODE_PRIVATE);
                            // The default is true, so a fresh install with nothing stored under
                            // "privacyPolicy" sees the privacy screen. The main screen is reached
                            // directly only once something has stored false there.
                            if (prefs.getBoolean("privacyPolicy", true)) {
                                startActivity(new Intent(hda_SplashActivity.this, hda_PrivacyPolicyActivity.class)
                                        .putExtra("my_boolean_key", false));
                                finish();
                            } else {
                                startActivity(new Intent(hda_SplashActivity.this, MainActivity.class)
                                        .putExtra("my_boolean_key", false));
                                finish();
                            }

                        } else {
                            startActivity(new Intent(hda_SplashActivity.this, MainActivity.class)
                                    .putExtra("my_boolean_key", false));
                            finish();
                        }
                    } else {
                        // Same privacy check as above, applied without a config. An empty list
                        // behaves as if the privacy screen were switched on.
                        SharedPreferences prefs = getSharedPreferences("privacy_pref", Context.MODE_PRIVATE);
                        if (prefs.getBoolean("privacyPolicy", true)) {
                            startActivity(new Intent(hda_SplashActivity.this, hda_PrivacyPolicyActivity.class)
                                    .putExtra("my_boolean_key", false));
                            finish();
                        } else {
                            startActivity(new Intent(hda_SplashActivity.this, MainActivity.class)
                                    .putExtra("my_boolean_key", false));
                            finish();
                        }
                    }
                }
            }
        };

        // The retry dialog is built before the network check so that the same instance can be
        // given to RetryRunnable, the response listener and the error listener. The button found
        // here is what they update and what the click listener below is attached to.
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        LayoutInflater inflate = getLayoutInflater();
        View dialogView = inflate.inflate(R.layout.retry_layout, null);
        dialog.setContentView(dialogView);
        TextView retry_button = dialogView.findViewById(R.id.retry_buttton);

        // The editor opened on "ad_pref" is not used here; it is passed to ResponseListener, which
        // receives it with the request.
        SharedPreferences sharedPreferences = getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The stored "need_internet" flag overrides the inherited default. The inherited value is
        // used only when nothing is stored.
        needInternet = sharedPreferences.getBoolean("need_internet", needInternet);
        if (!isNetworkAvailable()) {
            // Without a connection the dialog is shown only when internet is required. Otherwise
            // startup goes on offline, and isConnected is left as it was.
            if (needInternet) {
                isConnected = false;
                dialog.show();
            }
        }
        // Assigns the shared preferences, named after the package, that onSuccess and the ad
        // checks below read. Until this line, AppState.prefs holds whatever an earlier launch left
        // there.
        AppState.prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        String AppOpenID = AppState.prefs.getString("AppOpenID", "");
        // The app-open ad is loaded only when an ad id is stored and the network is up, and either
        // "Splash_Priority_Inter" is "Beta" or "ApplicationLevel_Beta" is "on". Because of the
        // else-if, loadAppOpenAd runs at most once per launch even when both match.
        if (AppState.prefs.getString("Splash_Priority_Inter", "").equalsIgnoreCase("Beta")
                && !AppOpenID.isEmpty() && isNetworkAvailable()) {
            loadAppOpenAd(this, callback);
        } else if (AppState.prefs.getString("ApplicationLevel_Beta", "").equalsIgnoreCase("on")
                && !AppOpenID.isEmpty() && isNetworkAvailable()) {
            loadAppOpenAd(this, callback);
        }
        // The dialog is closed here. From now on, whether it shows depends on RetryRunnable and
        // the two listeners, which are all given this same instance.
        dialog.dismiss();
        handler = new Handler();
        retryRunnable = new RetryRunnable(this, retry_button, this, dialog);
        // The first retry check runs one second after onCreate, on the main thread's looper, since
        // the Handler is created on the UI thread.
        handler.postDelayed(retryRunnable, 1000);

        // A tap on retry goes to RetryClickListener with the same callback, so a retried load
        // reports back through the same parseConfig and onSuccess.
        retry_button.setOnClickListener(new RetryClickListener(this, callback));

        Calendar calendar = Calendar.getInstance();
        // The day is computed in the Asia/Calcutta time zone whatever the device's zone is, so the
        // day always changes at midnight in that zone.
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        // Locale.US keeps the month abbreviation in English. The stored string therefore still
        // compares equal if the user changes the device language during the day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        simpleDateFormat.setTimeZone(calendar.getTimeZone());
        String dateNow = simpleDateFormat.format(calendar.getTime());
        // Stored as the text "true" or "false", not as a boolean. It is read with default "true",
        // so a fresh install takes the first branch.
        String firsttime = AppState.prefs.getString("firsttime", "true");
        SharedPreferences.Editor dateEditor = AppState.prefs.edit();
        int sequence;
        // Picks one of three fixed values passed to ConfigRequest. One is for the first launch
        // ever, one for the first launch on a new day, and one for any later launch on the same
        // day. Each first-time write also stores today's date, so the next launch on the same day
        // gets the third value.
        if (firsttime.equals("true")) {
            dateEditor.putString("date", dateNow).apply();
            dateEditor.putString("firsttime", "false").apply();
            sequence = 13421;
        } else {
            // The check is plain string inequality, so any different stored day counts as new,
            // including an earlier one after the clock is moved back.
            if (!dateNow.equals(AppState.prefs.getString("date", ""))) {
                dateEditor.putString("date", dateNow).apply();
                sequence = 26894;
            } else {
                sequence = 87332;
            }
        }
        try {
            // The base address is held as an encrypted string and decrypted at runtime, and the
            // endpoint path is appended to it. If decryption throws, configUrl keeps its previous
            // value and the path is not appended.
            configUrl = Crypto.decrypt("0AA4207E5672932527AEFD659337F495072B6C552BC07FCC8880DE1280AC8132FB63B927EC0F263582568A3F33BCB55E");
            configUrl = configUrl + "v1/get_app.php";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The queue is created only on the first launch in the process. Later launches, including
        // restartSplash, reuse it along with its disk cache in the "volley" folder under the app's
        // cache directory.
        if (requestQueue == null) {
            BasicNetwork network = new BasicNetwork(new HurlStack());
            File cacheDir = new File(this.getCacheDir(), "volley");
            DiskBasedCache cache = new DiskBasedCache(cacheDir);
            requestQueue = new OpenRequestQueue(cache, network);
        }
        // Stop any running dispatchers, then start the cache and network dispatchers
        CacheDispatcher cacheDispatcher = requestQueue.mCacheDispatcher;
        // Null on the first launch, because this queue's dispatchers have never been started.
        if (cacheDispatcher != null) {
            cacheDispatcher.quit();
        }
        // Slots in mDispatchers are null until the loop below fills them. On a later launch each
        // slot holds the thread the previous launch started, and quit() stops it.
        for (NetworkDispatcher networkDispatcher : requestQueue.mDispatchers) {
            if (networkDispatcher != null) {
                networkDispatcher.quit();
            }
        }
        // The new dispatchers read from the same cache and network queues as the old ones. Any
        // request still waiting from an earlier launch is therefore picked up by these threads.
        cacheDispatcher = new CacheDispatcher(requestQueue.mCacheQueue, requestQueue.mNetworkQueue,
                requestQueue.getCache(), requestQueue.getResponseDelivery());
        requestQueue.mCacheDispatcher = cacheDispatcher;
        cacheDispatcher.start();
        // One new network dispatcher is created and started per slot, so the number of threads
        // stays the same as the array length.
        for (int i = 0; i < requestQueue.mDispatchers.length; i++) {
            final NetworkDispatcher networkDispatcher = new NetworkDispatcher(requestQueue.mNetworkQueue,
                    requestQueue.mNetwork, requestQueue.getCache(), requestQueue.getResponseDelivery());
            requestQueue.mDispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }
        // The response listener receives the ad_pref editor, the retry dialog and button, the
        // callback, the stored app-open id and the version code. The error listener receives only
        // the dialog, the button and the callback. Both report back to the user through those
        // objects.
        ConfigRequest stringRequest = new ConfigRequest(this, Request.Method.POST, configUrl, new ResponseListener(this, editor, dialog, retry_button, this, callback, AppOpenID, versionCode), new ErrorListener(this, dialog, retry_button, this, callback), this, sequence, "YOUR_APP_TAG");
        // Add the request to the queue without caching
        stringRequest.setShouldCache(false);
        // The dispatchers are already running and may pick the request up as soon as it is queued.
        // For that reason its queue, its entry in mCurrentRequests and its sequence number are all
        // set before either add below.
        stringRequest.setRequestQueue(requestQueue);
        // mCurrentRequests is also changed from dispatcher threads when a request finishes, so
        // every change is made while holding its lock.
        synchronized (requestQueue.mCurrentRequests) {
            requestQueue.mCurrentRequests.add(stringRequest);
        }
        // Each request takes the queue's next sequence number, so requests added later get larger
        // numbers.
        stringRequest.setSequence(requestQueue.getSequenceNumber());
        // The marker is only recorded in Volley's request event log. It does not change how the
        // request is processed.
        stringRequest.addMarker("add-to-queue");
        // setShouldCache(false) was called above, so this request always goes to the network queue
        // and the cache dispatcher never sees it. The else branch only applies if caching is
        // turned back on.
        if (!stringRequest.shouldCache()) {
            requestQueue.mNetworkQueue.add(stringRequest);
        } else {
            requestQueue.mCacheQueue.add(stringRequest);
        }
    }
}
