/*
 * Posts a self-repeating Runnable to a Handler on the main looper. Each run calls the callback and
 * then schedules itself again, so the interval counts from the end of one run.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Repeats a job on the main thread: every intervalMillis, the first run at once when runNow is set,
 * otherwise after one interval.
 */
public final class IntervalScheduler {
    public static void start(Context context, IntervalCallback callback, boolean runNow, long intervalMillis) {
        Handler handler = new Handler(context.getMainLooper());
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                callback.run();
                // The repost comes after the callback, so a callback that throws ends the
                // repetition.
                handler.postDelayed(this, intervalMillis);
            }
        };
        if (runNow) {
            handler.post(tick);
        } else {
            handler.postDelayed(tick, intervalMillis);
        }
    }
}
