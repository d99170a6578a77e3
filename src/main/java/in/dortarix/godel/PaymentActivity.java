package in.dortarix.godel;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.lormevan.consumer.R;

import in.dortarix.godel.browser.DortarixWebViewClient;
import in.dortarix.godel.ui.DortarixBrowserFragment;
import in.dortarix.godel.util.DortarixLogger;
import in.dortarix.juspaysafe.BrowserCallback;
import in.dortarix.juspaysafe.DortarixSafeBrowser;

public class PaymentActivity extends AppCompatActivity implements DortarixBrowserFragment.DortarixWebviewCallback {

    private static final String TAG = PaymentActivity.class.getName();
    private DortarixBrowserFragment browserFragment;
    
    @Override
    public void onBackPressed() {
        // While a browser fragment instance exists, back presses go to its handler instead of
        // closing the activity.
        if (DortarixBrowserFragment.getInstance() != null) {
            DortarixBrowserFragment.getInstance().dortarixBackPressedHandler(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.dortarix_activity_payment);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (DortarixSafeBrowser.displayHomeAsUpEnabled) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            } else {
                actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE);
            }
            // A background image takes precedence; the colour is used only when no image is set.
            if (DortarixSafeBrowser.backgroundImage != null) {
                actionBar.setBackgroundDrawable(DortarixSafeBrowser.backgroundImage);
            } else if (DortarixSafeBrowser.backgroundColor != null){
                actionBar.setBackgroundDrawable(DortarixSafeBrowser.backgroundColor);
            }
            if (DortarixSafeBrowser.icon != null){
                actionBar.setIcon(DortarixSafeBrowser.icon);
            }
        } else {
            DortarixLogger.log(TAG, "Action Bar Not found in the Application");
        }
        // The fragment comes from the inflated layout, so this lookup must follow setContentView.
        browserFragment = (DortarixBrowserFragment) getSupportFragmentManager().findFragmentById(R.id.dortarix_browser_fragment_activity);
        browserFragment.setupDortarixWebviewCallbackInterface(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up button is handled exactly like a back press.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()){
            browserFragment = null;
        }
    }

    @Override
    public void webviewReady() {
        WebView webViewClient = browserFragment.getWebView();
        // The client is attached before the callback runs, so the callback receives a web view
        // that already has it.
        webViewClient.setWebViewClient(new DortarixWebViewClient(browserFragment.getWebView(), browserFragment));
        BrowserCallback _callBack = DortarixSafeBrowser.callBack;
        if (_callBack != null) {
            _callBack.onWebViewReady(webViewClient);
        }
        Bundle extras = getIntent().getExtras();
        if(extras == null) {
            extras = new Bundle();
        }
        // The flag is added even when the intent had no extras, so the bundle logged below is
        // never empty.
        extras.putBoolean("activityBasedIntegration", true);
        browserFragment.startPaymentWithArguments(extras);

        String logString = "[";
        for(String key: extras.keySet()) {
            logString += "{" + key + " : " + extras.get(key) + "},\n";
        }
        // Drops the trailing ",\n" of the last entry. This relies on the bundle holding at least
        // one key; with only "[" the end index would be negative and substring would throw.
        logString = logString.substring(0, logString.length() - 2);
        logString = logString + "]";
        {
            DortarixLogger.log(TAG, "webviewReady() called - " + logString);
        }
    }

    public void close() {
        finishActivity(1);
    }
}
