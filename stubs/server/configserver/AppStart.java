/*
 * Stand-in for the Android host's part in starting the app, under Robolectric: with the config
 * server stand-in up, it launches the manifest's launcher activity, lets the config request
 * complete, and prints what the server received and where the app went. It is the start, not a
 * test: run it with -Dtest=AppStart.
 */
package configserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.TextView;

import com.fifthbestdownloadtablefork.videodownload.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /** Launches the manifest's launcher activity, as Android's launcher does. */
    public static Activity launch() throws ClassNotFoundException {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app);
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo;
        intent.setClassName(app, info.name);
        return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** Runs the main looper until the activity routes on or a dialog shows, for 10 s at most. */
    public static void await(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200 && !activity.isFinishing() && shownDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The dialog on screen, or null. */
    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void start() throws Exception {
        try (ConfigServer server = new ConfigServer()) {
            Activity splash = launch();
            await(splash);
            System.out.println("config server received: " + server.received);
            Intent next = shadowOf(splash).getNextStartedActivity();
            Dialog dialog = shownDialog();
            if (next != null) {
                System.out.println("opened: " + next.getComponent().getClassName());
            } else if (dialog != null) {
                TextView title = dialog.findViewById(R.id.txt_title);
                System.out.println("shows: " + (title != null ? title.getText() : "the retry dialog"));
            } else {
                System.out.println("still on the splash");
            }
        }
    }
}
