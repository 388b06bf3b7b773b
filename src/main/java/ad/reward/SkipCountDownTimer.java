/*
 * Updates a splash screen's skip label with the whole seconds left on each tick, and closes the
 * splash when time runs out. Example: 4600 ms left shows 4, since the division truncates.
 */
package ad.reward;

import android.os.CountDownTimer;
import android.widget.TextView;

import fun.zhengjing.sdk.ad.impl.CSJSplashActivity;

public class SkipCountDownTimer extends CountDownTimer {
    public final CSJSplashActivity splashActivity;
    public final TextView skipText;

    public SkipCountDownTimer(CSJSplashActivity splashActivity, long millisInFuture, long countDownInterval, TextView skipText) {
        super(millisInFuture, countDownInterval);
        this.splashActivity = splashActivity;
        this.skipText = skipText;
    }

    @Override
    public void onFinish() {
        splashActivity.closeSplash();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        skipText.setText((millisUntilFinished / 1000) + " | 跳过");
    }
}
