package adsplash;

import android.content.SharedPreferences;

/** State shared by the splash and its config flow. */
public class AppState {
    /** "StrOpen" while the splash runs, "StrClosed" once it routes on. */
    public static String status;
    /** The app's own preferences, named after its package. */
    public static SharedPreferences prefs;
}
