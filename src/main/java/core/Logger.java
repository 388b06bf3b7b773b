/*
 * Debug logging under one fixed tag. It stays silent unless DebugConfig.enabled is true at the
 * moment log is called.
 */
package core;

import android.util.Log;

public final class Logger {
    private static final String TAG = "ZJSDK";

    /**
     * Logs only when DebugConfig.enabled.
     */
    public static void log(String message) {
        if (DebugConfig.enabled) {
            Log.d(TAG, message);
        }
    }
}
