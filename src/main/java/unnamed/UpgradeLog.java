package unnamed;

import android.util.Log;

/**
 * Log of the upgrade flow.
 */
public final class UpgradeLog {
    private static final String TAG = "Upgrade";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
