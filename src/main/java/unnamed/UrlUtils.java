package unnamed;

import android.text.TextUtils;

/**
 * Tidies a URL before a web page opens it.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /** The URL without surrounding blanks, or null when there is none. */
    public static String formatUrl(String url) {
        if (url == null || TextUtils.isEmpty(url.trim())) {
            return null;
        }
        return url.trim();
    }
}
