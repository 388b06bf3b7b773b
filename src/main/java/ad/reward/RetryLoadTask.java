/*
 * Runnable that reloads a reward video through the listener's AdController after a failed load.
 */
package ad.reward;

public class RetryLoadTask implements Runnable {

    public final RewardVideoListener owner;

    public RetryLoadTask(RewardVideoListener rewardVideoListener) {
        this.owner = rewardVideoListener;
    }

    @Override
    public void run() {
        owner.host.loadRewardVideo();
    }
}
