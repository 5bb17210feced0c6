/*
 * Runs an empty loop, then prints only when Build.BRAND equals "noah" and the epoch-millisecond
 * clock is below the SDK level.
 */
package unnamed;

import android.os.Build;

/**
 * Peer of TimeDemo.runHelperAndLaunchCheck: an empty loop, then the brand check.
 */
public class EventHelper {

    public static void run() {
        for (int i = 0; i < 10; i++) ;
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
        }
    }
}
