package com.lormevan.consumer.auth.views;

import android.content.Context;

import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.social_login.views.OAuthButton2;

/** The sign-in button of a chat app option; a tap hands the option to its listener. */
public class ChatAppLoginButton2 extends OAuthButton2 {

    public interface OnChatAppOptionClickListener {
        void onChatAppOptionClicked(String link);
    }

    private String link;

    public ChatAppLoginButton2(Context context) {
        super(context);
    }

    @Override
    public void setData(CTA data) {
        super.setData(data);
        link = data != null ? data.getIcLink() : null;
    }

    public void setOnChatAppOptionClickListener(OnChatAppOptionClickListener listener) {
        setOnClickListener(v -> listener.onChatAppOptionClicked(link));
    }
}
