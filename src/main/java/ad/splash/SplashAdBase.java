/*
 * Base for splash ad adapters: stores the container view and the impression listener set by the
 * caller.
 */
package ad.splash;

import android.view.ViewGroup;

import ad.common.BaseAdAdapter;

public abstract class SplashAdBase extends BaseAdAdapter {

    public SplashImpressionListener impressionListener;
    public ViewGroup adContainer;

    /**
     * Returns false unconditionally, whatever container or listener is set.
     */
    @Override
    public final boolean isAdReady() {
        return false;
    }

    public final void initAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    public final void initSplashImpressionListener(SplashImpressionListener splashImpressionListener) {
        this.impressionListener = splashImpressionListener;
    }

    /**
     * Clearing the listener leaves the container in place.
     */
    public final void cleanImpressionListener() {
        this.impressionListener = null;
    }
}
