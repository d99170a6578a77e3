package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that Android 5.0 and 5.1 can inflate from an appcompat context: there the WebView gets
 * a context with a fresh configuration, as those versions' WebView fails to find its resources
 * otherwise.
 */
public class LollipopCompatWebView extends WebView {

    public LollipopCompatWebView(Context context) {
        super(compatContext(context));
    }

    public LollipopCompatWebView(Context context, AttributeSet attrs) {
        super(compatContext(context), attrs);
    }

    public LollipopCompatWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(compatContext(context), attrs, defStyleAttr);
    }

    private static Context compatContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
