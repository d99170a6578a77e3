package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.view.View;

import com.lormevan.consumer.social_login.views.OAuthButton2;

/** The app's own Truecaller sign-in button, shown in place of the SDK's. */
public class OyoTrueButton2 extends OAuthButton2 {

    public interface OnTrueClickListener {
        void onTrueClick(View view);
    }

    public OyoTrueButton2(Context context) {
        super(context);
    }

    public void setOnTrueClickListener(OnTrueClickListener listener) {
        setOnClickListener(listener::onTrueClick);
    }
}
