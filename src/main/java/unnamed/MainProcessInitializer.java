/*
 * Main-process start-up. Its single step hands the application to utilcode through Utils.init
 * whenever onCreate is called.
 */
package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The main process, where the screens run: utilcode gets the application (it tracks the activities
 * for ActivityUtils and shows ToastUtils' toasts).
 */
public class MainProcessInitializer extends AppInitializer {
    public MainProcessInitializer(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        Utils.init(application);
    }
}
