package com.lormevan.consumer.social_login.views;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import unnamed.AppUtils;

/**
 * The button of one outside-account login option, drawn from a CTA: its title, text colour and
 * sheet colour.
 */
public class OAuthButton2 extends OyoButtonView {

    public OAuthButton2(Context context) {
        super(context);
    }

    public OAuthButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(CTA data) {
        if (data == null) return;
        setText(data.getTitle());
        if (data.getTitleColor() != null) setTextColor(AppUtils.parseColor(data.getTitleColor(), getCurrentTextColor()));
        if (data.getBgColor() != null) setSheetColor(AppUtils.parseColor(data.getBgColor(), 0));
    }
}
