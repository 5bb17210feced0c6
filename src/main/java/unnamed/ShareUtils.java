package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares the app through the system share sheet.
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    public static void share(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
        activity.startActivity(Intent.createChooser(send, null));
    }
}
