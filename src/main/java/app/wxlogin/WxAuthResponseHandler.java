/*
 * WeChat SDK event handler for the entry activity. For an auth response it logs whether a code was
 * returned and starts a background WxBindRequest with that code. Every response, of any type,
 * finishes the activity.
 */
package app.wxlogin;

import android.util.Log;

import com.aries.gdyx.mz.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WxAuthResponseHandler implements IWXAPIEventHandler {

    public final WXEntryActivity activity;

    public WxAuthResponseHandler(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            // The code itself is masked, so the log shows only "null" or "***".
            Log.d("ZJSDK", "code: " + (resp.code == null ? "null" : "***"));

            // A new thread is used because WxBindRequest blocks on the network call.
            new Thread(new WxBindRequest(this, resp.code)).start();
        }

        // The activity finishes whether or not the response was an auth response.
        activity.finish();
    }
}
