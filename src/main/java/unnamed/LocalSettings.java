/*
 * Holds the parsed settings in one JSONObject, which init replaces as a whole and getString reads
 * by key under the class lock.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * The app's settings, seeded at start from the JSON text kept in storage. No text, or text that is
 * not a JSON object (another value kept under the same key), leaves them empty.
 */
public final class LocalSettings {
    private static JSONObject settings = new JSONObject();

    public static synchronized void init(String stored) {
        JSONObject parsed = null;
        try {
            parsed = JSON.parseObject(stored);
        } catch (RuntimeException e) {
            // not a JSON object: no settings
        }
        // A parse failure and a null result both leave an empty object, so getString never works
        // on null.
        settings = parsed != null ? parsed : new JSONObject();
    }

    public static synchronized String getString(String key, String defaultValue) {
        // A non-string value is returned as text, so 5 gives "5". Only a missing key or a JSON
        // null falls back to the default.
        String value = settings.getString(key);
        return value != null ? value : defaultValue;
    }
}
