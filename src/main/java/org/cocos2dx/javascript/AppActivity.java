/*
 * Cocos2d-x host activity that wires up the ad layer. onCreate publishes itself and its context in
 * static fields, creates the one AdController, and runs its setup in the order initSdk,
 * attachActivity, initAds. onResume asks the controller to resume ads.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import ad.reward.AdController;

import fun.zhengjing.sdk.NativeAdManager;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 游戏主页面: starts the ad SDK and the ads on top of the game's view.
 */
public class AppActivity extends Cocos2dxActivity {

    public static AppActivity that;

    /** 玩家登录凭证, set by the game's script */
    public static String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        that = this;
        NativeAdManager.appContext = getApplicationContext();
        NativeAdManager.currentActivity = this;
        AdController adController = new AdController();
        NativeAdManager.adController = adController;
        // The statics are set before setup because ad code, such as the native layout task, reads
        // NativeAdManager.currentActivity.
        adController.initSdk(getApplication());
        adController.attachActivity(this);
        adController.initAds(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        NativeAdManager.adController.resumeAds();
    }
}
