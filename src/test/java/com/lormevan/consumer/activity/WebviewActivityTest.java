/*
 * Checks the in-app browser two ways. The FAQ helper, with the base URL set to a local debug host,
 * starts a WebviewActivity that stays open and loads the server's faq path with a utm_source
 * query. A WebviewActivity given an app link in its url extra starts the cash detail screen with
 * open_faqs set, then finishes itself.
 */
package com.lormevan.consumer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.oyocash.view.OyoCashDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiUrls;
import unnamed.AppPreferences;
import unnamed.BookingUtils;

/** The in-app browser opening the server's help page. */
@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {
    @Test
    public void faqOpensTheServersHelpPage() {
        // Only the URL the WebView was told to load is compared, so no server needs to answer on
        // this port.
        AppPreferences.setDebugBaseApiUrl("127.0.0.1:9/");
        // The base is refreshed after the preference is set, so the FAQ URL built next uses it.
        ApiUrls.updateBaseUrl();
        // A plain Activity hosts the call, so the intent it starts can be read from its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BookingUtils.openFaq(host);
        Intent faq = shadowOf(host).getNextStartedActivity();
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, faq).setup().get();
        assertFalse(web.isFinishing());
        WebView view = web.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1:9/v2/faq?utm_source=android_app", shadowOf(view).getLastLoadedUrl());
    }

    /** An app link opens its screen instead of the page: the cash link, with its questions. */
    @Test
    public void cashLinkOpensTheCashScreen() {
        // The intent has no component and is built from this extra alone.
        Intent link = new Intent().putExtra("url", "https://www.example.com/oyoRupee/faq");
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, link).setup().get();
        Intent cash = shadowOf(web).getNextStartedActivity();
        assertEquals(OyoCashDetailActivity.class.getName(), cash.getComponent().getClassName());
        assertTrue(cash.getBooleanExtra("open_faqs", false));
        assertTrue(web.isFinishing());
    }
}
