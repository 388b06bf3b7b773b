/*
 * Runnable that closes the controller's native ad. It changes the container view, so it has to run
 * on the main thread.
 */
package ad.reward;

public class CloseNativeAdTask implements Runnable {
    public final AdController owner;

    public CloseNativeAdTask(AdController controller) {
        this.owner = controller;
    }

    /**
     * Clears the shown flag and the container, then calls a() on the source if one was set.
     */
    @Override
    public void run() {
        owner.nativeAdShown = false;
        owner.nativeAdContainer.removeAllViews();
        if (owner.nativeAdSource != null) {
            owner.nativeAdSource.a();
        }
    }
}
