/*
 * A hotel card strip that shows either a captain row or a plain one-liner row, chosen on each
 * bind. The captain row wins when captains are enabled in config and the hotel has any; it shows
 * the first captain's photo, name and the hotel's first one-liner, or the captain's commitment if
 * there is no one-liner. Without a captain, the one-liner row shows only when a one-liner exists.
 * Tapping the captain photo notifies the bound callback.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.OyoCaptain;

import java.util.List;

import unnamed.ListLoadCallback;
import unnamed.AppConfig;
import unnamed.AppUtils;

public class HotelOneLinerLayout extends FrameLayout implements View.OnClickListener {

    private ListLoadCallback clickListener;
    private UrlImageView captainImage;
    /**
     * True when the hotel's first one-liner is non-empty, whichever row ends up showing it.
     */
    private boolean oneLinerShown;

    public HotelOneLinerLayout(Context context) {
        super(context);
        initView();
    }

    public HotelOneLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HotelOneLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public HotelOneLinerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.one_liner_layout, this, true);
    }

    public void bind(Hotel hotel, ListLoadCallback clickListener) {
        // State is reset at the start of bind so a reused view does not keep the last hotel's
        // captain image.
        oneLinerShown = false;
        captainImage = null;
        this.clickListener = clickListener;
        OyoLinearLayout oneLinerContainer = (OyoLinearLayout) findViewById(R.id.one_liner_container);
        OyoLinearLayout captains_container = (OyoLinearLayout) findViewById(R.id.one_liner_container_captain);
        // Only the first captain is used, and only when the config switch and Hotel.hasCaptains
        // both allow it.
        OyoCaptain captain = AppConfig.getInstance().isCaptainEnabled() && Hotel.hasCaptains(hotel) ?
                hotel.captainsInfo.captains.get(0) : null;
        List<String> oneLiners = hotel.getOneLiners();
        // A null or empty list gives no one-liner, which leaves both oneLinerShown false and the
        // plain row hidden.
        String oneLiner = AppUtils.isCollectionEmpty(oneLiners) ? null : oneLiners.get(0);
        oneLinerShown = !TextUtils.isEmpty(oneLiner);
        if (captain != null) {
            captains_container.setVisibility(VISIBLE);
            oneLinerContainer.setVisibility(GONE);
            captainImage = (UrlImageView) captains_container.findViewById(R.id.captain_image);
            captainImage.loadWithDefaultCallback(captain.thumbnailUrl);
            captainImage.setOnClickListener(this);
            OyoTextView captains_says = (OyoTextView) captains_container.findViewById(R.id.tv_captain_says);
            TextView one_liner_text = (TextView) captains_container.findViewById(R.id.one_liner_text_captain);
            captains_says.setText(getResources().getString(R.string.captain_says, captain.name));
            // Falls back to the captain's commitment only when there is no one-liner.
            one_liner_text.setText(!oneLinerShown ? captain.commitment : oneLiner);
        } else {
            captains_container.setVisibility(GONE);
            TextView oneLinerText = (TextView) oneLinerContainer.findViewById(R.id.one_liner_text);
            if (oneLinerShown) {
                oneLinerContainer.setVisibility(VISIBLE);
                oneLinerText.setText(oneLiner);
            } else {
                oneLinerContainer.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The only id handled is the captain image, which calls the bound callback's hideProgress
        // if one was given.
        switch (v.getId()) {
            case R.id.captain_image:
                if (clickListener != null) {
                    clickListener.hideProgress();
                }
                break;
        }
    }

    /**
     * Has no effect unless the last bind showed a captain, because captainImage is null otherwise.
     */
    public void setCaptainImageAlpha(int alpha) {
        if (captainImage != null) {
            captainImage.setAlpha(alpha);
        }
    }

    public boolean isOneLinerShown() {
        return oneLinerShown;
    }
}
