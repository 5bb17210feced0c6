/*
 * Keeps one process-wide holder for the app's context. attach stores the base context early, and
 * init later replaces it with the application itself. Until init runs, getContext returns the base
 * context and getApplication returns null.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Holds the app's context: attached in attachBaseContext, then the application in onCreate.
 */
public final class AppRuntime {
    private static final AppRuntime INSTANCE = new AppRuntime();
    private Context context;
    private Application application;

    public static AppRuntime getInstance() {
        return INSTANCE;
    }

    public void attach(Context base) {
        context = base;
    }

    public void init(Application app) {
        application = app;
        context = app;
    }

    public Context getContext() {
        return context;
    }

    public Application getApplication() {
        return application;
    }
}
