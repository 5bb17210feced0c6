/*
 * Returns one shared DialogConfig, created when the class loads, so every call gets the same
 * object.
 */
package unnamed;

/**
 * The upgrade dialog configurations.
 */
public final class DialogConfigs {
    private static final DialogConfig DEFAULT = new DialogConfig();

    public static DialogConfig getDefault() {
        return DEFAULT;
    }
}
