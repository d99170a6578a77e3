// Stand-in for the payment browser SDK's browser fragment (a payment gateway service): it holds a
// plain WebView and opens no connection to any gateway.
package in.juspay.godel.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public class JuspayBrowserFragment extends Fragment {

    public interface JuspayWebviewCallback {
        void webviewReady();
    }

    private static JuspayBrowserFragment instance;
    private WebView webView;
    private JuspayWebviewCallback callback;

    public static JuspayBrowserFragment getInstance() {
        return instance;
    }

    /** The real SDK warms up its gateway connection here; the stand-in has none. */
    public static void openJuspayConnection(Context context) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        instance = this;
        webView = new WebView(inflater.getContext());
        return webView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (callback != null) {
            callback.webviewReady();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    public void setupJuspayWebviewCallbackInterface(JuspayWebviewCallback callback) {
        this.callback = callback;
        // Inflated from a layout, the view already exists when the host sets the callback.
        if (callback != null && webView != null) {
            callback.webviewReady();
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /** Loads the url given in the arguments, if any. */
    public void startPaymentWithArguments(Bundle arguments) {
        String url = arguments.getString("url");
        if (url != null && webView != null) {
            webView.loadUrl(url);
        }
    }

    public void juspayBackPressedHandler(boolean fromActivity) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
