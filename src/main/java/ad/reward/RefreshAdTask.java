/*
 * When run, makes the listener's host controller call loadRewardVideo.
 */
package ad.reward;

public class RefreshAdTask implements Runnable {
    public final CsjRewardListener owner;

    public RefreshAdTask(CsjRewardListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        owner.host.loadRewardVideo();
    }
}
