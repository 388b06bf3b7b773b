/*
 * Ties one ad load to its caller's listener and container. start posts a timeout scheduler on the
 * main looper and returns a forwarder, and the ad source reports to that forwarder rather than to
 * the caller's listener. The two public flags record what has already been delivered, so the first
 * result or the timeout wins and later ones are dropped, as AdSessionTest checks. The tracker and
 * bridge are optional hooks that end tracking and free the ad source.
 */
package ad.callback;

import android.app.Activity;
import android.view.View;

import ad.util.MainThreadPoster;

/**
 * 一次广告加载: 结果只回调一次, 超时默认5s
 */
public final class AdSession {

    /**
     * 加载追踪, 成功时结束
     */
    public interface LoadTracker {
        void finish();
    }

    /**
     * 广告源桥接, 有结果、加载失败或超时时释放
     */
    public interface Bridge {
        void release();
    }

    public final AdListener listener;
    public final View adContainer;
    public final LoadTracker loadTracker;
    public final Bridge bridge;
    public final AdTimeoutHandler timeoutHandler = new AdTimeoutHandler(this);
    /** 加载失败已回调 */
    public boolean errorReported;
    /** 加载成功、成功或超时已回调其一 */
    public boolean resultDelivered;

    /**
     * loadTracker and bridge may be null when the caller has none.
     */
    public AdSession(AdListener listener, View adContainer, LoadTracker loadTracker, Bridge bridge) {
        this.listener = listener;
        this.adContainer = adContainer;
        this.loadTracker = loadTracker;
        this.bridge = bridge;
    }

    /**
     * Posts the timeout scheduler on the main looper and returns the forwarder the ad source
     * reports to.
     */
    public AdListener start(Activity activity) {
        // The scheduler is posted rather than run inline, so even on the main thread the timeout
        // only starts counting when the looper next runs.
        MainThreadPoster.getInstance().post(new AdTimeoutScheduler(this, activity));
        return new AdListenerForwarder(this);
    }
}
