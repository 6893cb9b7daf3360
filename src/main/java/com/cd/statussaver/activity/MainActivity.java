package com.cd.statussaver.activity;

import android.app.Activity;

/** The app's main screen; its content belongs to the rest of the app. */
public class MainActivity extends Activity {
}
