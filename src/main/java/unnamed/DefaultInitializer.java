/*
 * Start-up for processes other than the main one. Its onCreate has an empty body, so running it
 * changes nothing beyond holding the application.
 */
package unnamed;

import android.app.Application;

/**
 * Any other process of the app: it runs no screens, so no library needs setting up there
 * (its WebView data folder is set apart before this runs).
 */
public class DefaultInitializer extends AppInitializer {
    public DefaultInitializer(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
    }
}
