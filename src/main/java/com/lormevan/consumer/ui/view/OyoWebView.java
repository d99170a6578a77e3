/*
 * Web view that keeps a map of extra HTTP headers, filled by addHeader, and adds it to URL loads.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

/**
 * Webview wrapper that allows us to set custom headers
 */
public class OyoWebView extends LollipopCompatWebView {

    public final Map<String, String> headers = new HashMap<>();

    public OyoWebView(Context context) {
        super(context);
    }

    public OyoWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public OyoWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Stored headers are put into the caller's own map, which changes that map and overrides equal
     * keys, e.g. caller {A=1} plus stored {A=2, B=3} loads with {A=2, B=3}. A null map is replaced
     * by the stored one.
     */
    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (null == additionalHttpHeaders) {
            additionalHttpHeaders = headers;
        } else if (headers.size() > 0) {
            additionalHttpHeaders.putAll(headers);
        }
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void loadUrl(String url) {
        // With no stored headers, it uses the plain load instead of sending an empty map.
        if (headers.size() > 0) {
            super.loadUrl(url, headers);
        } else {
            super.loadUrl(url);
        }
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }
}
