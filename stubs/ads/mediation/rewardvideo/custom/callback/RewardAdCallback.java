// Stand-in for the mediation SDK's reward video show callback, which a network adapter holds in i.
package ads.mediation.rewardvideo.custom.callback;

public interface RewardAdCallback {
    void onAdClicked();

    void onAdClosed();

    void onReward();

    void onVideoStart();

    void onVideoEnd();

    void onVideoError(String code, String message);
}
