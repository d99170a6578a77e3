package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Asks the WeChat app for an authorization; its answer comes back through the WeChat entry activity. */
public class WeChatLoginAssistant {
    public static final String TAG = "WeChatLogin";

    private final Context context;

    public WeChatLoginAssistant(Context context) {
        this.context = context;
    }

    public void login() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = TAG;
        WXAPIFactory.createWXAPI(context, WxConfig.INSTANCE.getAppId()).sendReq(req);
    }
}
