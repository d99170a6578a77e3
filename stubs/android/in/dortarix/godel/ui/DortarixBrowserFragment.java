// Stand-in for the payment browser SDK's browser fragment (a payment gateway service): it holds a
// plain WebView and opens no connection to any gateway.
package in.dortarix.godel.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public class DortarixBrowserFragment extends Fragment {

    public interface DortarixWebviewCallback {
        void webviewReady();
    }

    private static DortarixBrowserFragment instance;
    private WebView webView;
    private DortarixWebviewCallback callback;

    public static DortarixBrowserFragment getInstance() {
        return instance;
    }

    /** The real SDK warms up its gateway connection here; the stand-in has none. */
    public static void openDortarixConnection(Context context) {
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

    public void setupDortarixWebviewCallbackInterface(DortarixWebviewCallback callback) {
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

    public void dortarixBackPressedHandler(boolean fromActivity) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
