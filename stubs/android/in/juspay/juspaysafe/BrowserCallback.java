// Stand-in for the payment browser SDK's callback type (a payment gateway service).
package in.juspay.juspaysafe;

import android.webkit.WebView;

import org.json.JSONObject;

public interface BrowserCallback {

    void endUrlReached(String url);

    void endUrlReached(JSONObject data);

    void ontransactionAborted();

    void ontransactionAborted(JSONObject data);

    default void onWebViewReady(WebView webView) {
    }
}
