/*
 * Holds, as one constant, the version code the app module is built with.
 */
package unnamed;

/**
 * The app module's build configuration: the version the manifest gives (android:versionCode).
 */
public final class AppBuildConfig {
    public static final int VERSION_CODE = 1;
}
