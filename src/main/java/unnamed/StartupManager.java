package unnamed;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Start-up event dispatcher. The application triggers events from attachBaseContext, before
 * {@link #init} runs in onCreate; those wait and are dispatched, in order, once it has run.
 * No start-up task is registered in this app, so dispatching an event logs it in debug mode.
 */
public final class StartupManager {
    private static final String TAG = "StartupManager";
    public static final StartupManager instance = new StartupManager();

    private final List<Object[]> waiting = new ArrayList<>();
    private Application application;
    private boolean debug;

    public static void init(Application application, boolean debug) {
        synchronized (instance) {
            instance.application = application;
            instance.debug = debug;
            for (Object[] event : instance.waiting) {
                instance.dispatch((String) event[0], event[1]);
            }
            instance.waiting.clear();
        }
    }

    public synchronized void trigger(String event, Object data) {
        if (application == null) {
            waiting.add(new Object[]{event, data});
        } else {
            dispatch(event, data);
        }
    }

    private void dispatch(String event, Object data) {
        if (debug) {
            Log.d(TAG, "start-up event '" + event + "': " + data);
        }
    }
}
