/*
 * Fills the header of a home-page deal item: description with in-app links, a terms link, a coupon
 * code, title and subtitle, the deal image, and an optional two-way couple-status selector. bind
 * fills all of these from a HomePageItem and stores the ActionListener. The selector appears only
 * when relationship mode is on, the item is a couple deal, and both a married and an
 * in-relationship action exist. Choosing a side, including the default married choice made inside
 * bind, goes through setSelectedAction. That method restyles both sides, shows the action's
 * description, records the type on the item and passes a combined tag filter to the listener.
 * onClick routes all taps: selector buttons and icons, coupon copy, the terms page and the back
 * icon.
 */
package com.lormevan.consumer.ui.custom;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.WebviewActivity;
import com.lormevan.consumer.api.model.DealAction;
import com.lormevan.consumer.api.model.HomePageItem;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.AppUtils;
import unnamed.DrawableFactory;
import unnamed.ImageLoader;
import unnamed.LinkClickMovementMethod;
import unnamed.RelationshipModeUtils;
import unnamed.ResourceUtils;

public class HomePageItemHeader extends FrameLayout implements View.OnClickListener {

    private ViewGroup dealLayout;
    private OyoTextView descriptionView;
    private OyoTextView couponCodeView;
    private ViewGroup couponCodeLayout;
    private UrlImageView dealImage;
    private OyoTextView searchTextView;
    private OyoTextView subtitleView;
    private ActionListener listener;
    private HomePageItem item;
    private OyoTextView tncView;
    private SimpleIconView navigationIcon;
    private SimpleIconView couponIcon;
    private OyoTextView infoTextView;
    private OyoTextView marriedButton;
    private OyoTextView relationshipButton;
    private ViewGroup marriedContainer;
    private ViewGroup relationshipContainer;

    private DealAction relationshipAction;
    private DealAction marriedAction;
    private ViewGroup coupleTagSelector;
    private ImageView marriedIcon;
    private ImageView relationshipIcon;

    public HomePageItemHeader(Context context) {
        super(context);
        init();
    }

    public HomePageItemHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomePageItemHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HomePageItemHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.home_page_item_header, this, true);
        dealImage = (UrlImageView) findViewById(R.id.toolbar_deal_image);
        dealLayout = (ViewGroup) findViewById(R.id.toolbar_deal_layout);
        tncView = (OyoTextView) findViewById(R.id.view_tnc);
        descriptionView = (OyoTextView) findViewById(R.id.toolbar_deal_description);
        couponCodeView = (OyoTextView) findViewById(R.id.toolbar_coupon_code_view);
        couponCodeLayout = (ViewGroup) findViewById(R.id.toolbar_coupon_code_layout);
        searchTextView = (OyoTextView) findViewById(R.id.tv_search_text);
        subtitleView = (OyoTextView) findViewById(R.id.toolbar_deal_subtitle);
        navigationIcon = (SimpleIconView) findViewById(R.id.toolbar_navigation_icon);
        couponIcon = (SimpleIconView) findViewById(R.id.icon_coupon);
        infoTextView = (OyoTextView) findViewById(R.id.deal_info);

        coupleTagSelector = (ViewGroup) findViewById(R.id.couple_tag_selector);
        marriedButton = (OyoTextView) coupleTagSelector.findViewById(R.id.btn_married);
        relationshipButton = (OyoTextView) coupleTagSelector.findViewById(R.id.btn_rel);
        marriedContainer = (ViewGroup) findViewById(R.id.married_container);
        relationshipContainer = (ViewGroup) findViewById(R.id.rel_container);
        marriedIcon = (ImageView) findViewById(R.id.icon_married);
        relationshipIcon = (ImageView) findViewById(R.id.icon_rel);

        // The button and icon on each side map to the same case in onClick, so tapping either
        // selects the same action.
        relationshipButton.setOnClickListener(this);
        marriedButton.setOnClickListener(this);
        coupleTagSelector.findViewById(R.id.icon_married).setOnClickListener(this);
        coupleTagSelector.findViewById(R.id.icon_rel).setOnClickListener(this);
        marriedIcon.setImageDrawable(DrawableFactory.createSelectorDrawable(getContext(),
                R.drawable.ic_married, 0, 255));
        relationshipIcon.setImageDrawable(DrawableFactory.createSelectorDrawable(getContext(),
                R.drawable.ic_rel, 0, 255));
    }

    public void bind(HomePageItem item, ActionListener listener) {
        // The listener is replaced on every call, but rebinding null or the same item instance
        // stops here and leaves the views unchanged. So swapping listeners on an unchanged item
        // triggers no selection callback.
        this.listener = listener;
        if (item == null || item == this.item) return;
        this.item = item;
        descriptionView.setText(item.description);
        // Link taps in the description start WebviewActivity with the tapped URL under the "url"
        // extra.
        descriptionView.setMovementMethod(new LinkClickMovementMethod() {
            @Override
            public void onLinkClicked(String url) {
                Intent i = new Intent(getContext(), WebviewActivity.class);
                i.putExtra("url", url);
                getContext().startActivity(i);
            }
        });

        // The terms view listens for clicks only when a URL exists; onClick checks again before
        // opening it.
        if (item.isTncUrlEmpty()) {
            tncView.setVisibility(GONE);
        } else {
            tncView.setVisibility(VISIBLE);
            tncView.setOnClickListener(this);
        }
        if (couponCodeLayout != null) {
            // The coupon block shows only with a non-empty metaData.couponCode. The coupon icon
            // then gets a yellow rounded background built with a 2dp padding value.
            if (item.metaData != null && !TextUtils.isEmpty(item.metaData.couponCode)) {
                couponCodeView.setText(item.metaData.couponCode);
                couponCodeLayout.setVisibility(VISIBLE);
                int padding = AppUtils.dpToPx(2.0F);
                AppUtils.setBackgroundCompat(couponIcon, DrawableFactory.createRoundedDrawable(
                        ResourceUtils.getColor(getContext(), R.color.yellow), 0, 0, padding, 0, 0, padding));
            } else {
                couponCodeLayout.setVisibility(GONE);
            }
        }
        searchTextView.setText(item.getTitle());
        subtitleView.setText(item.getSubTitle());

        // With a cached thumbnail, the loader gets the full image URL, the thumbnail URL and the
        // thumbnail's width and height, over image_place_holder. Without one, the deal image loads
        // the full URL over deal_placeholder.
        if (item.cachedThumbImage != null) {
            ImageLoader.loadImageWithOptions(
                    getContext(), dealImage, this.item.imageUrl, item.cachedThumbImage.thumbUrl,
                    null, ResourceUtils.getDrawable(getContext(), R.drawable.image_place_holder), false,
                    -1, true, item.cachedThumbImage.width, item.cachedThumbImage.height);
        } else {
            dealImage.loadDrawable(getContext(),
                    ResourceUtils.getDrawable(getContext(), R.drawable.deal_placeholder), this.item.imageUrl);
        }

        boolean actionsAdded = false;
        // Both actions are cleared first so a previous item's choices never carry into this bind.
        marriedAction = null;
        relationshipAction = null;
        if (RelationshipModeUtils.isEnabled() && item.isCoupleDeal()) {
            if (item.metaData != null &&
                    !AppUtils.isCollectionEmpty(item.metaData.actions)) {
                // Null entries are skipped and types are compared ignoring case. If a type
                // repeats, the later entry replaces the earlier one and its button text.
                for (DealAction action : item.metaData.actions) {
                    if (action == null) continue;
                    if ("married".equalsIgnoreCase(action.type)) {
                        marriedAction = action;
                        marriedButton.setText(marriedAction.text);
                    } else if ("in_relationship".equalsIgnoreCase(action.type)) {
                        relationshipAction = action;
                        relationshipButton.setText(action.text);
                    }
                }
            }
            // The selector needs both sides; with only one found it stays hidden. Married is
            // preselected, which already calls the listener during bind.
            if (marriedAction != null && relationshipAction != null) {
                actionsAdded = true;
                coupleTagSelector.setVisibility(VISIBLE);
                setSelectedAction(marriedAction);
            }
        }

        // Without the selector the info text is cleared so an earlier action's description does
        // not linger.
        if (!actionsAdded) {
            coupleTagSelector.setVisibility(GONE);
            setInfoText(null);
        }
        couponCodeLayout.setOnClickListener(this);

        navigationIcon.setOnClickListener(this);
    }

    private void setInfoText(String info) {
        infoTextView.setText(info);
    }

    /**
     * Which side lights up is decided by reference identity with marriedAction. That exact object
     * activates the married button and icon and gives the button 1dp elevation; any other non-null
     * action activates the relationship side instead. Null is ignored, so a tap on a side whose
     * action was not found does nothing.
     */
    public void setSelectedAction(DealAction action) {
        if (action != null) {
            boolean isMarried =
                    marriedAction == action;
            marriedButton.setActivated(isMarried);
            marriedIcon.setActivated(isMarried);
            AppUtils.setElevation(marriedButton, isMarried ? AppUtils.dpToPx(1.0F) : 0);
            relationshipButton.setActivated(!isMarried);
            relationshipIcon.setActivated(!isMarried);
            AppUtils.setElevation(relationshipButton, !isMarried ? AppUtils.dpToPx(1.0F) : 0);
            setInfoText(action.description);
            notifyActionSelected(action);
        }
    }

    /**
     * Appends the action's tag to the item's tags with a comma: tags "a,b" and tag "c" give
     * "a,b,c", while missing or empty tags give just "c". The chosen type is stored on
     * item.selectedAction only when a listener exists.
     */
    private void notifyActionSelected(DealAction action) {
        if (listener != null) {
            String tagString = item.metaData == null ? null : item.metaData.tags;
            tagString = TextUtils.isEmpty(tagString) ? action.tag :
                    (tagString + "," + action.tag);
            item.selectedAction = action.type;
            listener.onActionSelected(tagString, action);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_married:
        case R.id.icon_married: setSelectedAction(marriedAction); break;

        case R.id.btn_rel:
        case R.id.icon_rel: setSelectedAction(relationshipAction); break;

        case R.id.toolbar_coupon_code_layout:
            // Copies the coupon code to the clipboard and confirms with a toast.
            AppUtils.copyToClipboard(getContext(), item.metaData.couponCode);
            AppUtils.showToastResource(R.string.coupon_code_copied);
            break;

        case R.id.view_tnc:
            if (item == null || item.isTncUrlEmpty()) {
                break;
            }

            Intent i = new Intent(getContext(), WebviewActivity.class);
            i.putExtra("url", item.metaData.tncUrl);
            getContext().startActivity(i);
            break;
        case R.id.toolbar_navigation_icon: {
            // Back navigation happens only when the view's context is an Activity; otherwise the
            // tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
            break;
        }
        }
    }


    /**
     * Gets the combined tag filter and the selected action each time a couple-status side is
     * chosen, including the default choice made in bind.
     */
    public interface ActionListener {

        void onActionSelected(String pageTagFilter, DealAction action);
    }
}
