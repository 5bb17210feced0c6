package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value store, kept in MMKV (which replaces SharedPreferences). A key holds one value:
 * reading it as another type than it was written gives the default.
 */
public final class SpUtils {

    private static MMKV kv() {
        return MMKV.defaultMMKV();
    }

    /** The string stored under the key, or null. */
    public static String read(String key) {
        return kv().decodeString(key, null);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return kv().decodeBool(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        kv().encode(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return kv().decodeInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        kv().encode(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return kv().decodeString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        kv().encode(key, value);
    }
}
