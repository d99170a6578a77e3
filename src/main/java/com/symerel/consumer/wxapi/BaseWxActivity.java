/*
 * Receives WeChat SDK callbacks: onCreate hands the launching intent to the lazily created API
 * handle, which calls onReq or onResp on this activity. onResp turns payment and authorization
 * responses into a WeiXin value posted on AppEventBus, then finishes the activity.
 */
package com.symerel.consumer.wxapi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lormevan.consumer.cn.model.WeiXin;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AppEventBus;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.WxConfig;
import unnamed.WxResultEvent;

public class BaseWxActivity extends AppCompatActivity implements IWXAPIEventHandler {

  /**
   * Built on the first getWxApi call, with this activity passed to the factory as the Context.
   */
  public final Lazy wxApi;

  public BaseWxActivity() {
    // Creates the WeChat API handle lazily on first access.
    final class WxApiProvider extends Lambda<IWXAPI> implements Function0<IWXAPI> {
      public WxApiProvider() {
        super(0);
      }

      @Override
      public final IWXAPI invoke() {
        return WXAPIFactory.createWXAPI(BaseWxActivity.this, WxConfig.INSTANCE.getAppId());
      }
    }
    wxApi = LazyKt.lazy(new WxApiProvider());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    getWxApi().handleIntent(getIntent(), this);
  }

  /**
   * Incoming requests are ignored.
   */
  @Override
  public void onReq(BaseReq req) {
  }

  @Override
  public void onResp(BaseResp resp) {
    if (resp != null) {
      // Type 5 is a payment result, type 1 an authorization result.
      if (resp.getType() == 5) {
        // The first WeiXin value tells the two results apart: 3 marks a payment result, which
        // carries an empty string, and 1 an authorization result, which carries the returned code.
        WeiXin xin = new WeiXin(Integer.valueOf(3), Integer.valueOf(resp.errCode), "");
        AppEventBus.INSTANCE.post(new WxResultEvent(xin));
      } else if (resp.getType() == 1) {
        // The cast relies on type 1 responses being SendAuth.Resp instances.
        SendAuth.Resp authResp = (SendAuth.Resp) resp;
        WeiXin xin = new WeiXin(Integer.valueOf(1), Integer.valueOf(authResp.errCode), authResp.code);
        AppEventBus.INSTANCE.post(new WxResultEvent(xin));
      }
    }
    // Runs for every response, including null and unrecognized types, so the activity closes after
    // any callback.
    finish();
  }

  public final IWXAPI getWxApi() {
    return (IWXAPI) wxApi.getValue();
  }
}
