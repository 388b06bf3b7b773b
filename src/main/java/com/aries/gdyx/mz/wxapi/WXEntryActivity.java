/*
 * Activity that WeChat opens with its reply. onCreate builds an API object for the configured app
 * id and passes the launching intent to a response handler bound to this activity.
 */
package com.aries.gdyx.mz.wxapi;

import android.app.Activity;
import android.os.Bundle;

import ad.AdConfig;

import app.wxlogin.WxAuthResponseHandler;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调页: hands WeChat's answer to WxAuthResponseHandler, which finishes this page.
 */
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, AdConfig.wxAppId, false).handleIntent(getIntent(), new WxAuthResponseHandler(this));
    }
}
