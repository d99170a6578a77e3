// Stand-in for the Facebook SDK's ShareDialog (share SDK, plain stand-in): there is no Facebook app on
// this machine to share through, so no content type can be shown and show() shares nothing.
package com.facebook.share.widget;

import android.app.Activity;

public class ShareDialog {

    public ShareDialog(Activity activity) {
    }

    public static boolean canShow(Class<?> contentType) {
        return false;
    }

    public void show(Object content) {
    }
}
