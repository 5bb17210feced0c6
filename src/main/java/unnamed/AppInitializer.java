/*
 * Base for per-process start-up. A subclass receives the Application in its constructor and does
 * its library set-up when onCreate is called on it.
 */
package unnamed;

import android.app.Application;

/**
 * Start-up for one process of the app: what the libraries need there, run from the application's
 * onCreate. {@link MainProcessInitializer} for the main process, {@link DefaultInitializer} for others.
 */
public abstract class AppInitializer {
    protected final Application application;

    protected AppInitializer(Application application) {
        this.application = application;
    }

    public abstract void onCreate();
}
