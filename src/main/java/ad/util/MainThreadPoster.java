/*
 * Lazily created, process-wide wrapper over one Handler on the main looper, through which ad
 * callbacks and timeouts are posted, delayed and cancelled. getAppId supplies the app id that the
 * per-app ad settings are keyed by.
 */
package ad.util;

import android.os.Handler;
import android.os.Looper;

import ad.AdConfig;

/**
 * 主线程任务投递, 广告回调与超时都经由这里
 */
public final class MainThreadPoster {

    private static MainThreadPoster instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadPoster() {
    }

    /**
     * Synchronized so that two threads racing on first use still end up sharing one Handler.
     */
    public static synchronized MainThreadPoster getInstance() {
        if (instance == null) {
            instance = new MainThreadPoster();
        }
        return instance;
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    /**
     * Removes the task if it is still waiting; does nothing once it has run.
     */
    public void cancel(Runnable task) {
        handler.removeCallbacks(task);
    }

    public String getAppId() {
        return AdConfig.toponAppId;
    }
}
