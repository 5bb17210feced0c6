/*
 * Opens MainActivity from the app-wide context and passes the tab names as extras. The
 * one-argument form sends a null sub-tab.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.quavafen.template.module.main.MainActivity;

/**
 * Brings the main screen to the front (closing the screens above it) on the named tab, and on the
 * named sub-tab of that tab when one is given. A name no tab has leaves the tab as it was.
 */
public final class MainTabSwitcher {
    public static void switchTab(String tab) {
        switchTab(tab, null);
    }

    public static void switchTab(String tab, String subTab) {
        Context context = AppRuntime.getInstance().getContext();
        // NEW_TASK is required because the context may be the application rather than an activity.
        // CLEAR_TOP together with SINGLE_TOP reuses a running MainActivity, which then receives
        // the extras through onNewIntent instead of being recreated.
        context.startActivity(new Intent(context, MainActivity.class)
                .putExtra(MainActivity.EXTRA_TAB, tab)
                .putExtra(MainActivity.EXTRA_SUB_TAB, subTab)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
