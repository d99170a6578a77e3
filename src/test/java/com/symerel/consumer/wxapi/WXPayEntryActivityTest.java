/*
 * Checks under Robolectric that WXPayEntryActivity.onResp posts a WxResultEvent on AppEventBus and
 * then finishes.
 */
package com.symerel.consumer.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lormevan.consumer.cn.model.WeiXin;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppEventBus;
import unnamed.WxResultEvent;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /** A WeChat payment result is posted as a type-3 WeiXin with WeChat's code, then the screen closes. */
    @Test
    public void payResultIsPostedAndScreenCloses() {
        List<WeiXin> results = new ArrayList<>();
        // Subscribing before the activity exists catches the post made inside onResp. The handle
        // lets the finally block remove the listener from the shared bus even when an assertion
        // fails.
        Object subscription = AppEventBus.INSTANCE.subscribe(WxResultEvent.class, e -> results.add(e.getResponse()));
        try {
            WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
            PayResp resp = new PayResp();
            // A distinctive code (-2) shows that the value reaches the posted WeiXin unchanged.
            resp.errCode = -2;
            activity.onResp(resp);

            assertEquals(1, results.size());
            assertEquals(Integer.valueOf(3), results.get(0).getType());
            assertEquals(Integer.valueOf(-2), results.get(0).getErrCode());
            assertTrue(activity.isFinishing());
        } finally {
            AppEventBus.INSTANCE.unsubscribe(subscription);
        }
    }
}
