// Stand-in for the Truecaller SDK's sign-in button (an outside sign-in service that is not
// rebuilt). The Truecaller app is never present here, so the button reports itself unusable and
// the sign-up screen hides it.
package com.truecaller.android.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class TrueButton extends Button {
    private TrueClient trueClient;

    public TrueButton(Context context) {
        super(context);
    }

    public TrueButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isUsable() {
        return false;
    }

    public void setTrueClient(TrueClient trueClient) {
        this.trueClient = trueClient;
    }

    /** Starts the Truecaller sign-in; never reached here, as the button is never usable. */
    public void onClick(android.view.View view) {
    }
}
