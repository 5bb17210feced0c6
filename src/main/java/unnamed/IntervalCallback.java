package unnamed;

import android.util.Log;

/**
 * The job the application repeats every interval. The first commit doesn't say what it does; here
 * each run is logged.
 */
public class IntervalCallback implements Runnable {
    static final String TAG = "IntervalCallback";

    @Override
    public void run() {
        Log.i(TAG, "interval task ran");
    }
}
