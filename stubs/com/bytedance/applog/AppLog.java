/*
 * Both flags are only stored here; the real SDK acts on them.
 */
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AppLog analytics SDK: init keeps its settings and logs them (tag "AppLog");
 * nothing is sent.
 */
public final class AppLog {
    public static boolean enableLog;
    public static boolean encryptAndCompress;
    public static InitConfig config;

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        Log.i("AppLog", "init appId=" + initConfig.appId + " channel=" + initConfig.channel + " appName=" + initConfig.appName);
    }
}
