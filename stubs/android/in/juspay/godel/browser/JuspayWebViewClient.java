// Stand-in for the payment browser SDK's web view client (a payment gateway service): a plain
// WebViewClient that keeps the page in the browser fragment's web view.
package in.juspay.godel.browser;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import in.juspay.godel.ui.JuspayBrowserFragment;

public class JuspayWebViewClient extends WebViewClient {

    public JuspayWebViewClient(WebView webView, JuspayBrowserFragment fragment) {
    }
}
