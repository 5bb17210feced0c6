package unnamed;

import com.blankj.utilcode.util.ThreadUtils;

/** Runs a task on the main thread (at once when already there). */
public final class UiThread {

    public static void post(Runnable task) {
        ThreadUtils.runOnUiThread(task);
    }
}
