/*
 * Runnable that takes the next native ad from the controller's loader, attaches two listeners to
 * it and renders it into a fresh ATNativeAdView. It then places that view in the controller's
 * native container, with a size and position computed from the screen. It reads the screen from
 * NativeAdManager.currentActivity, so that field must be set first, and it must run on the main
 * thread because it adds views. It writes the controller's shown and loaded flags and the shared
 * static nativeAdView.
 */
package ad.reward;

import android.view.View;
import android.widget.RelativeLayout;

import com.anythink.nativead.api.ATNativeAdView;

import fun.zhengjing.sdk.NativeAdManager;

/**
 * Places a native ad view in the controller's container. widthRatio is a fraction of screen width.
 * heightRatio is the top offset as a fraction of screen height, or 1000 for bottom, or -1000 for
 * centred.
 */
public class NativeAdLayoutTask implements Runnable {
    public final AdController host;
    public final float widthRatio;
    public final float heightRatio;

    public NativeAdLayoutTask(AdController controller, float width, float height) {
        this.host = controller;
        this.widthRatio = width;
        this.heightRatio = height;
    }

    @Override
    public void run() {
        // The flag is set before any check, so the empty-loader branch below has to clear it
        // again.
        host.nativeAdShown = true;
        int screenWidth = NativeAdManager.currentActivity.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = NativeAdManager.currentActivity.getResources().getDisplayMetrics().heightPixels;
        int adWidth = (int) (screenWidth * widthRatio);
        // Fixed 1.52:1 aspect ratio. For example, a 1080 px screen at ratio 0.8 gives 864 x 568.
        int adHeight = (int) (adWidth / 1.52);
        e.b.f.b.p nativeAd = host.nativeAdLoader.a();
        if (nativeAd != null) {
            host.nativeAdSource = nativeAd;
            nativeAd.a(new NativeInteractionListener(this));
            nativeAd.a(new NativeViewRemover(this));
        } else {
            // The loader has no ad to hand out: nothing is shown, and the next call loads anew.
            host.nativeAdShown = host.nativeAdLoaded = false;
            return;
        }
        // The view is stored in a static, so it replaces the previous view reference at once. The
        // old view stays in the container until the removeAllViews below.
        AdController.nativeAdView = new ATNativeAdView(NativeAdManager.currentActivity);
        host.nativeAdRenderer = new NativeAdRenderer(NativeAdManager.currentActivity);
        // A render failure is only printed: the view is still made visible and added, and may be
        // empty.
        try {
            nativeAd.a(AdController.nativeAdView, host.nativeAdRenderer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdController.nativeAdView.setVisibility(View.VISIBLE);
        host.nativeAdSource.a(AdController.nativeAdView, host.nativeAdRenderer.getClickableViews(), null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(adWidth, adHeight);
        // The sentinels are compared exactly, so only the literal 1000 or -1000 picks bottom or
        // centre. Any other value is taken as a fraction of screen height.
        if (heightRatio == 1000.0f) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else if (heightRatio == -1000.0f) {
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            // Centres horizontally: ratio 0.8 on 1080 px gives a left margin of 108.
            float leftMargin = screenWidth * (1.0f - widthRatio) / 2.0f;
            // For example, a ratio of 0.25 on a 1920 px tall screen puts the top edge 480 px down.
            float topMargin = screenHeight * heightRatio;
            layoutParams.setMargins((int) leftMargin, (int) topMargin, 0, 0);
        }
        // Clearing the container first keeps only one ad view in it.
        host.nativeAdContainer.removeAllViews();
        host.nativeAdContainer.addView(AdController.nativeAdView, layoutParams);
    }
}
