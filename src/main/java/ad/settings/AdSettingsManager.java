/*
 * Reads per-app ad settings from a private SharedPreferences file. Each value sits under a key
 * made of a prefix and the app id, and an app with no stored value gets 0.
 */
package ad.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 广告配置, 按应用 id 存在 SharedPreferences 里
 */
public final class AdSettingsManager {

    public static final String PREFS_NAME = "ad_settings";
    /** 超时键前缀, 后接应用 id */
    public static final String KEY_TIMEOUT = "timeout_";

    private final SharedPreferences prefs;

    private AdSettingsManager(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A light view over the preferences, which the system already caches; settings are read
     * afresh on each call.
     */
    public static AdSettingsManager getInstance(Context context) {
        return new AdSettingsManager(context.getApplicationContext());
    }

    public AdSettings getSettings(String appId) {
        // A missing key gives 0, the documented unset value. For example, app id 42 is looked up
        // under the key timeout_42.
        return new AdSettings(prefs.getLong(KEY_TIMEOUT + appId, 0L));
    }
}
