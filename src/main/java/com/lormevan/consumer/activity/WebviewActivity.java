/*
 * Loads a web page in a WebView, taking the URL from a push notification payload or from a "url"
 * extra. It closes when there is no URL or when DeepLinkHelper handles the link natively.
 * Navigation goes through BaseWebClient, downloads go to any app that can view them, and back
 * steps through page history first. Pages call openHotel through the JavaScript bridge to open the
 * hotel screen. The client's redirected flag allows one such jump until the activity resumes
 * again.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Notification;
import com.lormevan.consumer.webview.BaseWebClient;

import unnamed.DeepLinkHelper;
import unnamed.NotificationHelper;

public class WebviewActivity extends BaseActivity {

    private WebView webView;
    /**
     * Shared by the JavaScript bridge and onResume, which set and clear its redirected flag.
     */
    private BaseWebClient webClient;
    @Override
    protected String getScreenName() {
        return "Web View";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        final ProgressBar progress = (ProgressBar) findViewById(R.id.progress_bar);
        progress.setVisibility(View.VISIBLE);

        // When true, the link was already handled as a deep link, so the page loads without trying
        // DeepLinkHelper again; the flag is also passed to the client.
        boolean deepLinkHandled = getIntent().getBooleanExtra("deep_link_handled",false);

        webView = (WebView) findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        /*Exposes openHotel to the page as "Android"*/
        webView.addJavascriptInterface(new WebviewJsBridge(), "Android");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Keeps scripts in file: pages from reading other files or origins; these setters
            // exist only from API 16.
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setAllowFileAccessFromFileURLs(false);
        }

        settings.setDomStorageEnabled(true);

        webClient = new BaseWebClient(this, progress, deepLinkHandled);
        webView.setWebViewClient(webClient);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Pages are always fetched from the network instead of the WebView cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webClient.setBookingSource(getIntent().getStringExtra("booking_source"));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Blocks http resources inside https pages; this setting exists only from API 21.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        String url;
        if (NotificationHelper.isPushIntent(getIntent())) {
            Notification notification = getIntent().getParcelableExtra(Notification.TAG);
            // A push intent without a Notification yields a null URL, which finishes the activity
            // below.
            url = (notification != null) ? notification.webUrl : null;
        } else {
            url = getIntent().getStringExtra("url");
        }
        if (TextUtils.isEmpty(url)) {
            finish();
        } else {
            Uri uri = Uri.parse(url);
            // The deep link is tried first unless it was already handled; if DeepLinkHelper takes
            // the URI, the activity finishes without loading anything.
            if (deepLinkHandled || !DeepLinkHelper.handleDeepLink(context, uri)) {
                try {
                    if (TextUtils.isEmpty(uri.getQueryParameter("utm_source"))) {
                        uri = uri.buildUpon().appendQueryParameter("utm_source", "android_app").build();
                        url = uri.toString();
                    }
                } catch (Exception ignored) {
                }
                webView.loadUrl(url);
            }else{
                finish();
            }
        }
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progressInt) {

                progress.setProgress(progressInt);

                // The bar is hidden once progress passes 80 rather than at 100.
                if (progressInt > 80) {
                    progress.setVisibility(View.GONE);
                }
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                // The download starts only if some activity can view the URL; otherwise it is
                // silently ignored.
                if(getPackageManager().queryIntentActivities(i,0).size()>0)
                    startActivity(i);
            }
        });
    }


    public class WebviewJsBridge {
        @JavascriptInterface
        public void openHotel(int hotelId){
            // The check and set on the client flag stop repeated page calls from opening several
            // hotel screens before the activity resumes.
            if(!webClient.isRedirected()) {
                webClient.setRedirected(true);
                Intent intent = new Intent(WebviewActivity.this, HotelPageActivity.class);
                intent.putExtra("hotel_id", hotelId);
                intent.setClass(context, HotelPageActivity.class);
                intent.putExtra("screen_name", getScreenName());
                intent.putExtra("search_impression", "Web Page");
                startActivity(intent);
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean backEvent = false;
        // Back moves through the WebView history while there is any, and only then falls through
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            backEvent = true;
        } else {
            backEvent = super.onKeyDown(keyCode, event);
        }
        return backEvent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag when the user returns, for example from the hotel screen, lets the
        // next openHotel call go through.
        webClient.setRedirected(false);
    }

}
