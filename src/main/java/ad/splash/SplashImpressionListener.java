/*
 * Receives splash ad impression, skip, click and dismiss actions.
 */
package ad.splash;

/**
 * 用于监听所以开屏广告动作
 */

public interface SplashImpressionListener {

    void onImpression();

    void onSkip();

    void onClick();

    void onDismiss();
}
