package ad.reward;

public class RefreshAdTask implements Runnable {
    public final CsjRewardListener owner;

    public RefreshAdTask(CsjRewardListener controller) {
        this.owner = controller;
    }

    @Override
    public void run() {
        // Requests a new reward video through the listener's host controller.
        owner.host.loadRewardVideo();
    }
}
