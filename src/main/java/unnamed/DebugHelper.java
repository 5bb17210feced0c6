/*
 * Wraps AppConfig.DEBUG in a static method and returns that flag unchanged.
 */
package unnamed;

/**
 * Whether this is a debug build: the build configuration's DEBUG flag.
 */
public final class DebugHelper {
    public static boolean isDebug() {
        return AppConfig.DEBUG;
    }
}
