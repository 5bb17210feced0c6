/*
 * A Runnable that writes one info line to the log under its tag each time it runs.
 */
package unnamed;

import android.util.Log;

/**
 * The job the application repeats every interval: each run is logged.
 */
public class IntervalCallback implements Runnable {
    static final String TAG = "IntervalCallback";

    @Override
    public void run() {
        Log.i(TAG, "interval task ran");
    }
}
