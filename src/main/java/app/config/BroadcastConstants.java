/*
 * Holds broadcast constants derived from the build config.
 */
package app.config;

/**
 * 应用通用广播常量
 */
public final class BroadcastConstants {

    /**
     * 广播权限
     */
    public static final class BroadcastPermission {
        /**
         * For example "com.example.game" gives "com.example.game.permission.KW_SDK_BROADCAST".
         */
        public static final String BROADCAST_PERMISSION = AppBuildConfig.PACKAGE_NAME + ".permission.KW_SDK_BROADCAST";
    }
}
