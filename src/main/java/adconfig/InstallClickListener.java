package adconfig;

import android.app.Activity;

/** The install dialog's button: opens the new app's link, as the update button opens its own. */
public class InstallClickListener extends UpdateClickListener {
    public InstallClickListener(Activity activity, String link) {
        super(activity, link);
    }
}
