/*
 * Click handler for a skip control that closes the given splash activity through its closeSplash
 * method.
 */
package ad.reward;

import android.view.View;

import fun.zhengjing.sdk.ad.impl.CSJSplashActivity;

public class SkipClickListener implements View.OnClickListener {
    public final CSJSplashActivity splashActivity;

    public SkipClickListener(CSJSplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onClick(View view) {
        splashActivity.closeSplash();
    }
}
