/*
 * Drawer footer that shows the app version name and opens a configured URL when tapped.
 * setNavigator and bindConfig supply the navigator and actionUrl that onClick uses, so both should
 * be called before the user can tap.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerListItemConfig;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.CommonUtils;
import unnamed.Navigator;
import unnamed.ResourceUtils;
import unnamed.ViewHelper;

public class NavigationDrawerFooterView extends ConstraintLayout implements View.OnClickListener {

    public OyoTextView versionText;

    public Navigator navigator;

    public String actionUrl;

    public NavigationDrawerFooterView(final Context context) {
        this(context, null);
    }


    public NavigationDrawerFooterView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationDrawerFooterView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(final Context context) {

        LayoutInflater.from(context).inflate(R.layout.navbar_footer_view, this, true);

        // Spans the parent's full width and wraps its content height.
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));


        versionText = findViewById(R.id.tv_nfv_text);
        versionText.setTypeface(ViewHelper.defaultTypeface, ViewHelper.defaultTextStyle);
        // Shows the version name inside the localized app_version string.
        versionText.setText(ResourceUtils.getLocalizedString(context,R.string.app_version, CommonUtils.getAppVersionName()));

        // The whole footer is the click target, not just the text.
        setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Passes the URL from the last bindConfig call to the navigator.
        navigator.openUrl(actionUrl);
    }

    public void setNavigator (Navigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Only the action URL is taken from the config.
     */
    public void bindConfig(NavigationDrawerListItemConfig itemConfig) {
        this.actionUrl = itemConfig.getActionUrl();
    }
}
