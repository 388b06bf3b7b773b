/*
 * Debug switch that starts from the build's DEBUG flag and can be changed at runtime; Logger
 * checks it.
 */
package core;

import app.config.AppBuildConfig;

public final class DebugConfig {
    public static boolean enabled = AppBuildConfig.DEBUG;
}
