/*
 * Robolectric test of the WeChat login return path. The WeChat SDK's own sender builds the answer
 * intent, which must resolve to WXEntryActivity in the manifest. That activity finishes at once,
 * the login code is bound at the GameServer together with the stored token, and the server's
 * answer reaches the page as a NativeWxLoginCallback script. setUp starts the server, points
 * AdConfig.serverUrl at it and launches AppActivity before the answer is sent.
 */
package app.wxlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import ad.AdConfig;

import com.aries.gdyx.mz.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import gameserver.GameServer;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WxLoginTest {
    private final GameServer server = new GameServer();

    @Before
    public void setUp() throws Exception {
        AdConfig.serverUrl = server.start();
        // The apostrophe checks both that the raw token is sent to the server and that it is
        // escaped in the page script.
        AppActivity.token = "tok'1";
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void authAnswerIsBoundAndReachesThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // WeChat's part: the SDK's own message sender builds the answer intent with its checksum.
        SendAuth.Resp resp = new SendAuth.Resp();
        // The slash in the code reappears, escaped, in the openid of the answer.
        resp.code = "c/1";
        MMessageActV2.Args args = new MMessageActV2.Args();
        // WeChat answers <the app's package>.wxapi.WXEntryActivity.
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // The token key marks the bundle as a message. send returns true once the intent has been
        // started.
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        assertTrue(MMessageActV2.send(app, args));
        Intent answer = shadowOf(app).getNextStartedActivity();
        // Resolving through the package manager checks that the manifest registers the activity
        // under the class name WeChat targets.
        assertEquals(WXEntryActivity.class.getName(), app.getPackageManager().resolveActivity(answer, 0).activityInfo.name);

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        // The entry activity finishes itself right after handling the answer intent.
        assertTrue(entry.isFinishing());

        String script = null;
        // Polls up to 50 times, 100 ms apart, idling the main looper each time, and keeps the last
        // matching script line.
        for (int i = 0; i < 50 && script == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJS")) {
                if (item.msg.contains("NativeWxLoginCallback")) {
                    script = item.msg;
                }
            }
        }
        // The server records each bind request. The first must carry the unchanged code and token.
        assertEquals("c/1", server.binds.get(0).get("code"));
        assertEquals("tok'1", server.binds.get(0).get("token"));
        // The answer's "\/" and "'" are escaped for the single-quoted JS string.
        assertTrue(script, script.contains("window['NativeWxLoginCallback']('{\"code\":0,\"data\":{\"openid\":\"openid_c\\\\/1\",\"token\":\"tok\\'1\"}}');"));
    }
}
