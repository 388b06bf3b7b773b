/*
 * Posted by pauseBanner; does the same removal as HideBannerRunnable, but the controller keeps
 * bannerRequested so resumeBanner can show the banner again.
 */
package ad.reward;

import android.view.View;

public class PauseBannerRunnable implements Runnable {
    public final AdController controller;

    public PauseBannerRunnable(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.bannerView.setVisibility(View.INVISIBLE);
        controller.bannerContainer.removeAllViews();
    }
}
