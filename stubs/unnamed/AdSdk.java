// Stand-in for the ad SDK (not on a public registry): it keeps the parameters it is started with and
// shows no ad.
package unnamed;

import android.app.Application;

public final class AdSdk {
    private static AdSdkParams params;

    public static void init(Application app, AdSdkParams adParams) {
        params = adParams;
    }
}
