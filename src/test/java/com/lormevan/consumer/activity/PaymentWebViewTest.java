/*
 * Builds each gateway page straight from its start intent and drives it without a network.
 * WebViewClient callbacks are called by hand, script bridge methods are invoked directly, and the
 * result code and result intent extras are read from the shadow activity. Pages built without
 * their required data are expected to finish at once with RESULT_CANCELED.
 */
package com.lormevan.consumer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.lormevan.consumer.R;

import in.juspay.godel.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The gateway pages: the stand-in gateways answer unpaid and send the payer to the fail URL, where
 * back cancels at once and hands the booking back to be polled; the card page refuses to open
 * without data; the Ola
 * page's script bridge reports a finished payment; the browser SDK's payment page closes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentWebViewTest {
    /**
     * Used both as the furl extra and as the URL fed to the page callbacks, so the page sees its
     * own fail URL being loaded.
     */
    static final String FAIL = "http://127.0.0.1:9/v2/gateway/failed/9001";

    @Test
    public void backOnTheCardPagesFailUrlCancelsAndThePageNeedsData() {
        Intent start = new Intent().putExtra("url_string", "http://127.0.0.1:9/v2/gateway/pay/9001")
                .putExtra("surl", "http://127.0.0.1:9/v2/gateway/complete/9001").putExtra("furl", FAIL)
                .putExtra("payment_gateway", "payu").putExtra("payment_method", "payu");
        // The copy adds gateway data while leaving start without it, for the no-data check.
        PayuWebviewActivity page = Robolectric.buildActivity(PayuWebviewActivity.class,
                new Intent(start).putExtra("payment_gateway_data", "{\"txn_id\":\"9001\"}")).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // Calls the client's start and finish callbacks as if the WebView had loaded the fail URL.
        shadowOf(web).getWebViewClient().onPageStarted(web, FAIL, null);
        shadowOf(web).getWebViewClient().onPageFinished(web, FAIL);
        page.onBackPressed();
        assertTrue(page.isFinishing());
        // Back on the fail URL ends with RESULT_OK plus a payment_cancelled flag and the gateway
        // name.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(shadowOf(page).getResultIntent().getBooleanExtra("payment_cancelled", false));
        assertEquals("payu", shadowOf(page).getResultIntent().getStringExtra("payment_gateway"));

        // Lacking payment_gateway_data, this page closes during setup.
        PayuWebviewActivity noData = Robolectric.buildActivity(PayuWebviewActivity.class, start).setup().get();
        assertTrue(noData.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noData).getResultCode());
    }

    @Test
    public void theOlaPageBridgeReportsTheFinishedPayment() {
        Intent start = new Intent().putExtra("url_string", "http://127.0.0.1:9/v2/gateway/pay/9001")
                .putExtra("bill", "{\"amount\":2000}").putExtra("phone", "9812345678")
                .putExtra("payment_gateway", "ola_money").putExtra("payment_method", "OM");
        OlaWebViewActivity page = Robolectric.buildActivity(OlaWebViewActivity.class, start).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // The phone extra is appended to the loaded URL as a query parameter.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("&phone=9812345678"));
        ((OlaWebViewActivity.PaymentBridge) shadowOf(web).getJavascriptInterface("AndroidOyo")).onPaymentDone("T1");
        // The bridge call above, made the way page script would make it on a finished payment, is
        // what finishes the page.
        assertTrue(page.isFinishing());
        // The result carries the payment_method taken from the start intent.
        assertEquals("OM", shadowOf(page).getResultIntent().getStringExtra("payment_method"));
    }

    @Test
    public void theOlaPageWithoutAPhoneClosesUnpaid() {
        OlaWebViewActivity page = Robolectric.buildActivity(OlaWebViewActivity.class, new Intent()
                .putExtra("url_string", "http://127.0.0.1:9/v2/gateway/pay/9001")
                .putExtra("bill", "{\"amount\":2000}")).setup().get();
        // Without a phone, the page closes during setup.
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
    }

    @Test
    public void theBrowserPaymentPageClosesItself() {
        PaymentActivity page = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        // close() on the SDK page finishes the activity.
        page.close();
        assertTrue(page.isFinishing());
    }
}
