/*
 * Callback contract for one ad request: load result, load and display failures, general errors and
 * a deprecated countdown tick, received by the app's ad caller.
 */
package ad.callback;

import ad.common.AdError;
import ad.common.AdEvent;

/**
 * 广告回调
 */
public interface AdListener {

    /**
     * Final result of the request; the timeout path also reports through this method, with code
     * "2001".
     */
    void onAdSuccess(AdError result);

    /**
     * 广告展示失败
     */
    void onAdDisplayError(AdEvent event);

    /**
     * 广告加载失败
     */
    void onAdLoadFailed(AdEvent event);

    /**
     * 广告加载成功
     */
    void onAdLoaded();

    /**
     * 广告错误
     */
    void onAdError(AdEvent event);

    /**
     * 广告倒计时
     */
    @Deprecated
    void onAdTick(long tick);
}
