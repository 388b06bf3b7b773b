/*
 * Posted by showBannerNoDelay; empties the container before re-adding the banner view, so the view
 * is never added twice, then makes it visible.
 */
package ad.reward;

import android.view.View;

public class ShowBannerRunnable implements Runnable{
    public final AdController controller;

    public ShowBannerRunnable(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.bannerContainer.removeAllViews();
        controller.bannerContainer.addView(controller.bannerView);
        controller.bannerView.setVisibility(View.VISIBLE);
    }
}
