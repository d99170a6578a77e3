/*
 * Runs a payment flow in a portrait-only activity whose layout holds a JuspayBrowserFragment.
 * onCreate styles the action bar from static settings on JuspaySafeBrowser and registers the
 * activity as the fragment's webview callback. When the fragment reports its WebView ready, the
 * activity installs a JuspayWebViewClient, notifies any global BrowserCallback and starts the
 * payment with the launching intent's extras plus an activityBasedIntegration flag. The back key
 * and the Up button both go to the fragment's static instance when one exists.
 */
package in.juspay.godel;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.lormevan.consumer.R;

import in.juspay.godel.browser.JuspayWebViewClient;
import in.juspay.godel.ui.JuspayBrowserFragment;
import in.juspay.godel.util.JuspayLogger;
import in.juspay.juspaysafe.BrowserCallback;
import in.juspay.juspaysafe.JuspaySafeBrowser;

public class PaymentActivity extends AppCompatActivity implements JuspayBrowserFragment.JuspayWebviewCallback {

    private static final String TAG = PaymentActivity.class.getName();
    private JuspayBrowserFragment browserFragment;
    
    @Override
    public void onBackPressed() {
        // Back is handled through the fragment's static instance, not the field; the default
        // finish only happens when no instance exists.
        if (JuspayBrowserFragment.getInstance() != null) {
            JuspayBrowserFragment.getInstance().juspayBackPressedHandler(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.juspay_activity_payment);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Without the Up arrow, the display options are replaced outright so that only the
            // home icon and the title show.
            if (JuspaySafeBrowser.displayHomeAsUpEnabled) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            } else {
                actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE);
            }
            // A background image takes precedence over a colour; if neither is set, the theme's
            // bar stays as it is.
            if (JuspaySafeBrowser.backgroundImage != null) {
                actionBar.setBackgroundDrawable(JuspaySafeBrowser.backgroundImage);
            } else if (JuspaySafeBrowser.backgroundColor != null){
                actionBar.setBackgroundDrawable(JuspaySafeBrowser.backgroundColor);
            }
            if (JuspaySafeBrowser.icon != null){
                actionBar.setIcon(JuspaySafeBrowser.icon);
            }
        } else {
            JuspayLogger.log(TAG, "Action Bar Not found in the Application");
        }
        // The cast assumes the layout declares this fragment id with this type. Registering the
        // callback is what later leads to webviewReady.
        browserFragment = (JuspayBrowserFragment) getSupportFragmentManager().findFragmentById(R.id.juspay_browser_fragment_activity);
        browserFragment.setupJuspayWebviewCallbackInterface(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the menu shows no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow goes through onBackPressed so that it follows the same fragment-first
            // path as the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The fragment reference is dropped only when the activity is really finishing, not on a
        // temporary pause.
        if (isFinishing()){
            browserFragment = null;
        }
    }

    @Override
    public void webviewReady() {
        WebView webViewClient = browserFragment.getWebView();
        webViewClient.setWebViewClient(new JuspayWebViewClient(browserFragment.getWebView(), browserFragment));
        BrowserCallback _callBack = JuspaySafeBrowser.callBack;
        if (_callBack != null) {
            _callBack.onWebViewReady(webViewClient);
        }
        Bundle extras = getIntent().getExtras();
        // A launch without extras still gets a bundle, so the flag below can be added.
        if(extras == null) {
            extras = new Bundle();
        }
        extras.putBoolean("activityBasedIntegration", true);
        browserFragment.startPaymentWithArguments(extras);

        String logString = "[";
        for(String key: extras.keySet()) {
            logString += "{" + key + " : " + extras.get(key) + "},\n";
        }
        // The substring trims the trailing ",\n". The bundle always holds at least the flag, so it
        // is never empty here. For example, "[{a : 1},\n" becomes "[{a : 1}" and then "[{a : 1}]".
        logString = logString.substring(0, logString.length() - 2);
        logString = logString + "]";
        {
            JuspayLogger.log(TAG, "webviewReady() called - " + logString);
        }
    }

    /**
     * Finishes the activity, which in turn makes onPause clear the fragment reference.
     */
    public void close() {
        finish();
    }
}
