/*
 * Builds its whole layout in code: a black frame with a white skip label pinned to the top end.
 * closeSplash is the single exit used by the label's click and the timer. It stops the timer so
 * that no later tick touches a finished page, clears the shared showingSplash flag, and finishes
 * the activity.
 */
package fun.zhengjing.sdk.ad.impl;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ad.reward.SkipClickListener;
import ad.reward.SkipCountDownTimer;

import fun.zhengjing.sdk.NativeAdManager;

/**
 * 开屏页: a skip label that counts down five seconds; a tap or the end of the count closes it.
 */
public class CSJSplashActivity extends Activity {

    public SkipCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout splashContainer = new FrameLayout(this);
        // The content descriptions make these views findable by a text search, the way the tests
        // find other containers.
        splashContainer.setContentDescription("mSplashContainer");
        splashContainer.setBackgroundColor(Color.BLACK);

        TextView skipView = new TextView(this);
        skipView.setContentDescription("mSkipView");
        skipView.setTextColor(Color.WHITE);
        skipView.setText("5 | 跳过");
        skipView.setOnClickListener(new SkipClickListener(this));
        FrameLayout.LayoutParams skipParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        splashContainer.addView(skipView, skipParams);
        setContentView(splashContainer);

        // 5000 ms in total with 1000 ms steps. The timer is created after the label exists because
        // it is given the label.
        countDownTimer = new SkipCountDownTimer(this, 5000, 1000, skipView);
        countDownTimer.start();
    }

    public void closeSplash() {
        // countDownTimer is only set in onCreate, so closeSplash must not be called before that.
        countDownTimer.cancel();
        NativeAdManager.showingSplash = false;
        finish();
    }
}
