/*
 * Reads the ad settings for the current app id and schedules the session's timeoutHandler after
 * the configured delay. It must run before the load's result arrives, since that result cancels
 * the same handler.
 */
package ad.callback;

import android.app.Activity;

import ad.settings.AdSettings;
import ad.settings.AdSettingsManager;
import ad.util.MainThreadPoster;

/**
 * 广告超时Scheduler
 */
public final class AdTimeoutScheduler implements Runnable {

    public final Activity activity;
    public final AdSession ad;

    public AdTimeoutScheduler(AdSession ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 广告超时配置
        AdSettings config = AdSettingsManager.getInstance(activity).getSettings(MainThreadPoster.getInstance().getAppId());
        // A configured timeout of 0 falls back to 5000 ms; for example a setting of 3000 fires
        // after 3000 ms.
        MainThreadPoster.getInstance().postDelayed(ad.timeoutHandler, config.getTimeout() == 0 ? 5_000L : config.getTimeout());
    }
}
