// Stand-in for the app's analytics service: records each event to the log.
package unnamed;

import android.util.Log;

import java.util.Arrays;

public final class EventTracker {
    private static final String TAG = "EventTracker";

    public static void track(String event, String... properties) {
        Log.i(TAG, event + " " + Arrays.toString(properties));
    }
}
