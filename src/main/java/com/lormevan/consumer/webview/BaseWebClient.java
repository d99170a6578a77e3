/*
 * Routes links opened in a WebView and toggles a progress view around page loads. A URL that is
 * not http or https opens in an installed app through ACTION_VIEW when one resolves; otherwise the
 * WebView is left to handle it. An http or https URL goes to DeepLinkHelper first, unless deep
 * links were marked handled at construction, and otherwise loads in the same WebView. Once a deep
 * link is taken, isRedirected makes every later link be consumed without loading until
 * setRedirected(false) clears it.
 */
package com.lormevan.consumer.webview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

import unnamed.DeepLinkHelper;

public class BaseWebClient extends WebViewClient {
    protected final Activity mActivity;
    protected final View progressBar;
    private boolean isRedirected = false;
    private boolean isDeepLinkHandled = false;
    private String mBookingSource;

    public BaseWebClient(Activity activity, View progressBar, boolean isDlHandled) {
        this.mActivity = activity;
        this.progressBar = progressBar;
        this.isDeepLinkHandled = isDlHandled;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // While redirected, the method falls through to return true, so the link is consumed and
        // nothing loads.
        if(!isRedirected){
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                PackageManager manager = mActivity.getPackageManager();
                List<ResolveInfo> infos = manager.queryIntentActivities(intent, 0);
                // An empty result means no installed app can open this scheme.
                if (infos.size() > 0) {
                    mActivity.startActivity(intent);
                } else {
                    // Returning false lets the WebView try the URL itself.
                    return false;
                }
            } else {
                Uri uri = Uri.parse(url);

                // A true isDeepLinkHandled skips the lookup entirely; a successful lookup leaves
                // this page and blocks later links.
                if (!isDeepLinkHandled && DeepLinkHelper.handleDeepLink(mActivity,uri)) {
                    isRedirected = true;
                } else {
                    view.loadUrl(url);
                }
            }
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // The progress view is not touched once the activity is finishing.
        if (!mActivity.isFinishing()) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!mActivity.isFinishing()) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void setRedirected(boolean redirected) {
        isRedirected = redirected;
    }

    public boolean isRedirected() {
        return isRedirected;
    }

    public void setBookingSource(String bookingSource) {
        this.mBookingSource = bookingSource;
    }
}
