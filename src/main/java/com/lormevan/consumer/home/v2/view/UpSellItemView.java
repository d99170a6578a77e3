/*
 * Shows one upsell card with a banner image, a title, a description and an optional action button,
 * all filled in by bind from an UpSellItem. bind sets the two texts directly, then setupActionView
 * and setupImageView decide what is visible and wire the click handlers. Each handler reports this
 * card's itemIndex and a URL to the ActionListener. The index and the listener are read when a
 * click happens, so both must be set before the user can tap the card.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.UpSellItem;
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel;
import com.lormevan.consumer.home.v2.model.configs.ImageClickToActionModel;
import com.lormevan.consumer.ui.view.CardView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.CollectionUtils;
import unnamed.ImageRequest;
import unnamed.StringUtils;

public class UpSellItemView extends CardView {

    public UrlImageView bannerImage;
    public OyoTextView titleText;
    public OyoTextView descriptionText;
    public OyoTextView actionButton;
    public Group actionGroup;
    public ActionListener actionListener;

    /**
     * Position of this card in its list. The click lambdas call getItemIndex() when they run, not
     * when they are created, so a card rebound at a new position reports the new index without
     * rewiring.
     */
    public int itemIndex;

    public UpSellItemView(Context context) {
        this(context, null);
    }

    public UpSellItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpSellItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true makes the layout's views children of this card, which
        // the findViewById lookups below depend on.
        LayoutInflater.from(context).inflate(R.layout.view_upsell_widget_item, this, true);
        setCardElevation(CollectionUtils.dpToPx(0f));
        setRadius(CollectionUtils.dpToPx(4f));

        bannerImage = findViewById(R.id.uwiv_iv_banner);
        titleText = findViewById(R.id.uwiv_tv_title);
        descriptionText = findViewById(R.id.uwiv_tv_description);
        actionButton = findViewById(R.id.uwiv_btn_action);
        actionGroup = findViewById(R.id.uwiv_group_action);
    }

    private void setupActionView(ClickToActionModel action) {
        // The action needs a non-null model with both a non-empty title and a non-empty URL. For
        // example, a title with an empty URL hides the whole action group.
        boolean hasAction = action != null
                && !StringUtils.isNullOrEmpty(action.getTitle())
                && !StringUtils.isNullOrEmpty(action.getActionUrl());
        if (hasAction) {
            actionButton.setText(action.getTitle());
            actionGroup.setVisibility(View.VISIBLE);
            actionButton.setOnClickListener(view -> actionListener.onActionClick(getItemIndex(),
                    action.getActionUrl()));
        } else {
            actionGroup.setVisibility(View.GONE);
        }
    }

    private void setupImageView(@Nullable ImageClickToActionModel imageModel) {
        // imageUrl falls back to null when the model is missing or its URL is empty, so the check
        // below takes the clearing branch.
        String imageUrl = imageModel != null && !StringUtils.isNullOrEmpty(imageModel.getImageUrl())
                ? imageModel.getImageUrl()
                : null;
        if (!StringUtils.isNullOrEmpty(imageUrl)) {
            ImageRequest request = ImageRequest.create(getContext());
            request.setUrl(imageUrl);
            request.setCornerRadius(CollectionUtils.dpToPx(4f));
            request.setPlaceholder(R.drawable.ic_background_home);
            request.setCenterCrop(true);
            request.into(bannerImage);
            request.start();
        } else {
            // Clearing the drawable stops a reused card from showing the previous item's banner.
            bannerImage.setImageDrawable(null);
        }

        // The banner's click URL is checked separately from its image URL, so an image can show
        // without being clickable, and a click can work with no image.
        String bannerUrl = imageModel != null ? imageModel.getActionUrl() : null;
        if (!StringUtils.isNullOrEmpty(bannerUrl)) {
            bannerImage.setOnClickListener(view -> actionListener.onBannerClick(getItemIndex(), bannerUrl));
        } else {
            // Removing the listener keeps a reused card from firing the previous item's banner
            // URL.
            bannerImage.setOnClickListener(null);
        }
    }

    /**
     * The item must be non-null. Its title and description are set as given, with no empty check.
     */
    public void bind(UpSellItem item) {
        titleText.setText(item.getTitle());
        descriptionText.setText(item.getDescription());

        setupActionView(item.getCta());
        setupImageView(item.getImageData());
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * In both callbacks, offset is the card's itemIndex.
     */
    public interface ActionListener {
        void onActionClick(int offset, String actionUrl);

        void onBannerClick(int offset, String actionUrl);
    }
}
