/*
 * Runnable that reloads a reward video through the listener's AdController after playback has
 * failed.
 */
package ad.reward;

public class RetryPlayTask implements Runnable {

    public final RewardVideoListener owner;

    public RetryPlayTask(RewardVideoListener rewardVideoListener) {
        this.owner = rewardVideoListener;
    }

    @Override
    public void run() {
        //重新加载广告
        owner.host.loadRewardVideo();
    }
}
