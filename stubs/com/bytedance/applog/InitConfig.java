/*
 * AppLog.init reads only appId, channel and appName; the rest is merely stored.
 */
package com.bytedance.applog;

/**
 * Stand-in for the AppLog analytics SDK's start settings: keeps what the app sets.
 */
public class InitConfig {
    public final String appId;
    public final String channel;
    public int uriConfig;
    public String appName;
    public boolean enablePlay;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setEnablePlay(boolean enablePlay) {
        this.enablePlay = enablePlay;
    }
}
