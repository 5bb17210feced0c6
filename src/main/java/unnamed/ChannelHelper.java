/*
 * Reads the build's distribution channel from the application's manifest meta-data and never
 * returns null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The distribution channel the app was packed for: the manifest's application meta-data
 * {@link #META_KEY}, or "" when the package names none.
 */
public final class ChannelHelper {
    public static final String META_KEY = "CHANNEL";

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none. getString also gives null when the
            // key is absent or holds a non-string value, such as a number the manifest stored as
            // an integer.
            String channel = info.metaData == null ? null : info.metaData.getString(META_KEY);
            return channel == null ? "" : channel;
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to find the app's own package is treated the same as having no channel.
            return "";
        }
    }
}
