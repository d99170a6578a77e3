// Stand-in for the payment browser SDK's web view client (a payment gateway service): a plain
// WebViewClient that keeps the page in the browser fragment's web view.
package in.dortarix.godel.browser;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import in.dortarix.godel.ui.DortarixBrowserFragment;

public class DortarixWebViewClient extends WebViewClient {

    public DortarixWebViewClient(WebView webView, DortarixBrowserFragment fragment) {
    }
}
