// Stand-in for Android Browser Helper's TwaLauncher (com.google.androidbrowserhelper, not served):
// opens the page as a Custom Tab through androidx.browser, as the launcher does when no browser
// can host a Trusted Web Activity.
package com.google.androidbrowserhelper.trusted;

import android.content.Context;
import android.content.Intent;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

public class TwaLauncher {

    private final Context context;

    public TwaLauncher(Context context) {
        this.context = context;
    }

    public void launch(TrustedWebActivityIntentBuilder builder, CustomTabsCallback callback, Object splashScreenStrategy,
            Runnable completionCallback) {
        CustomTabsIntent intent = builder.buildCustomTabsIntent();
        if (!(context instanceof android.app.Activity)) {
            intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.launchUrl(context, builder.getUri());
        if (completionCallback != null) {
            completionCallback.run();
        }
    }
}
