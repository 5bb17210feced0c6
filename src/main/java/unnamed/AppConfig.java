/*
 * Compile-time constants for the application id and build type, with debugging switched off.
 */
package unnamed;

/**
 * 自定义构建配置信息
 */
public final class AppConfig {
    public static final String APPLICATION_ID = "com.tools.base";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
