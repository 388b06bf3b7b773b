/*
 * Fires when the load takes too long: hides the ad container, releases the bridge, then reports
 * code "2001" through onAdSuccess unless a result was already delivered.
 */
package ad.callback;

import android.view.View;

import ad.common.ErrorCode;

/**
 * 广告超时回调, 默认5s
 */
public final class AdTimeoutHandler implements Runnable {

    public final AdSession ad;

    public AdTimeoutHandler(AdSession ad) {
        this.ad = ad;
    }

    @Override
    public final void run() {
        if (ad.adContainer != null) { ad.adContainer.setVisibility(View.GONE); }
        if (ad.bridge != null) { ad.bridge.release(); }
        // Shares resultDelivered with NotifyAdSuccess and NotifyAdLoaded, so a timeout after a
        // real result calls nothing.
        if (!ad.resultDelivered) {
            ad.resultDelivered = true;
            if (ad.listener != null) { ad.listener.onAdSuccess(ErrorCode.create("2001", "", "")); }
        }
    }
}
