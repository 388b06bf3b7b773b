/*
 * Reads the screen width from NativeAdManager.adController's activity, then calls
 * AdController.refreshBanner with this task's own owner. The width is used only in a local log
 * string.
 */
package ad.reward;

import ad.ScreenUtils;
import fun.zhengjing.sdk.NativeAdManager;

public class ScreenWidthTask implements Runnable {
    public final AdController owner;

    public ScreenWidthTask(AdController controller) {
        this.owner = controller;
    }

    @Override
    public void run() {
        int screenWidth = (int) ScreenUtils.getScreenWidth(NativeAdManager.adController.getActivity());
        AdController.refreshBanner(owner);
        String logInfo = "屏幕宽度: " + screenWidth;
    }
}
