/*
 * Posted by hideBanner: hides the banner view and empties its container, so a later
 * ShowBannerRunnable has to re-add it.
 */
package ad.reward;

import android.view.View;

public class HideBannerRunnable implements Runnable{
    public final AdController controller;

    public HideBannerRunnable(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.bannerView.setVisibility(View.INVISIBLE);
        controller.bannerContainer.removeAllViews();
    }
}
