/*
 * A fragment whose whole view is a WebView created in onCreateView; loadUrl loads a page into it
 * and ignores the extras.
 */
package com.lormevan.consumer.home.v2.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/** The home's web page tab, which loads the pages that links send to it. */
public class MWebFragment extends Fragment {
    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        return webView;
    }

    @Override
    public void onDestroyView() {
        // destroy frees the WebView's resources, and nulling the field makes later loadUrl calls
        // no-ops until a new view is created.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    public void loadUrl(String url, Bundle extras) {
        if (webView != null) webView.loadUrl(url);
    }
}
