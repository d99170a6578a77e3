// Stand-in for the Truecaller SDK's client (an outside sign-in service that is not rebuilt). No
// Truecaller app answers here, so no result is ever consumed and no profile is delivered.
package com.truecaller.android.sdk;

import android.content.Context;
import android.content.Intent;

import unnamed.TrueCallback;

public class TrueClient {
    private final Context context;
    private final TrueCallback callback;

    public TrueClient(Context context, TrueCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
