/*
 * Handles a button click by starting an ACTION_VIEW intent for the link it was built with, so the
 * system picks an app that can open that URI.
 */
package adconfig;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** The update dialog's button: opens its link. */
public class UpdateClickListener implements View.OnClickListener {
    private final Activity activity;
    private final String link;

    public UpdateClickListener(Activity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        // The stored activity starts the intent; the clicked view is not used.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
