// Stand-in for the reward video SDK's listener.
package adsdk.reward;

import adsdk.core.AdError;
import adsdk.core.AdEvent;

public interface RewardVideoAdListener {
    void onLoaded();

    void onLoadFailed(AdError error);

    void onPlayStart(AdEvent event);

    void onReward(AdEvent event);

    void onPlayEnd(AdEvent event);

    void onClosed(AdEvent event);

    void onClicked(AdEvent event);

    void onPlayFailed(AdError error, AdEvent event);
}
