/*
 * Shows one room-category card built from an MrcItem: setData stores the item, bindMrcItem fills
 * the data-bound layout, and the listener then gets onMrcItemBound with the category id.
 * bindMrcItem hands parts of the card to bindSelectionState, bindAmenities, bindTaxInfo and
 * bindRatePlans, each of which writes into the binding inflated in the constructor. Taps on the
 * select box, the hotel image or the more-images view go through onClick to a lookup of a CTA by
 * category string on the stored item. The listener then receives the category id (0 when missing)
 * and, for requests, a RequestUrlBody built from the CTA. The mrcItem and occupancyVisible fields
 * are the shared state, and occupancyVisible is read only while binding, so set it before setData.
 */
package com.lormevan.consumer.hotel_v2.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.lormevan.app.theming.R;
import com.lormevan.consumer.api.model.TaxInfo;
import com.lormevan.consumer.hotel_v2.model.HotelAmenityTag;
import com.lormevan.consumer.hotel_v2.model.IconSubtitleItem;
import com.lormevan.consumer.hotel_v2.model.ImageItem;
import com.lormevan.consumer.hotel_v2.model.MrcItem;
import com.lormevan.consumer.hotel_v2.model.MrcPlanItem;
import com.lormevan.consumer.hotel_v2.model.RequestUrlBody;
import com.lormevan.consumer.hotel_v2.model.bindingmodels.HotelMrcBundleItemBinder;
import com.lormevan.consumer.hotel_v2.model.bindingmodels.HotelMrcItemBinder;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.hotel_v2.model.common.CTARequestBody;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.List;

import unnamed.BackgroundFactory;
import androidx.databinding.DataBindingUtil;
import unnamed.CommonUtils;
import unnamed.HotelMrcItemListener;
import unnamed.HotelMrcVerticalItemViewBinding;
import unnamed.IconData;
import unnamed.IconResolver;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import kotlin.collections.CollectionsKt;
import unnamed.HotelMrcBundleItemViewBinding;
import unnamed.MrcSubtitleItemBinding;
import unnamed.RatingBarUtils;
import unnamed.ResourceUtils;
import unnamed.StringSearch;
import unnamed.StringUtils;
import unnamed.ValueUtils;
import unnamed.ViewHelper;

public final class HotelMrcItemView2 extends ConstraintLayout implements View.OnClickListener {
    /**
     * May be null; every callback below checks it before use, so a card without a listener still
     * renders but its taps do nothing.
     */
    public final HotelMrcItemListener listener;
    /**
     * Inflated once in the constructor and attached to this view; every bind method writes into
     * it.
     */
    public HotelMrcVerticalItemViewBinding binding;
    /**
     * Kept so that rate-plan rows and subtitle rows can be inflated on each rebind without
     * creating a new inflater.
     */
    public final LayoutInflater inflater;
    /**
     * Null until setData; helpers that read it fall back to a category id of 0, a null CTA or an
     * empty string.
     */
    public MrcItem mrcItem;
    /**
     * Read only inside bindMrcItem, so changing it has no visible effect until the next bind.
     */
    public boolean occupancyVisible;

    public HotelMrcItemView2(HotelMrcItemListener listener, Context context, AttributeSet attrs) {
        this(listener, context, attrs, 0);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout; the card fills the parent's width and wraps its content height.
     */
    public HotelMrcItemView2(HotelMrcItemListener listener, Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        ViewGroup.MarginLayoutParams marginLayoutParams =
                new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        setLayoutParams(marginLayoutParams);
        binding = (HotelMrcVerticalItemViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                com.lormevan.consumer.R.layout.hotel_mrc_vertical_item_view, this, true);
        ViewHelper.applyPriceStyle(binding.priceText);
        ViewHelper.applyPriceStyle(binding.slasherPriceText);
        final View mrcSelectLay = binding.mrcSelect.mrcSelectLay;
        // Only the top and bottom padding of the select box are set, to 8dp each; the left and
        // right padding from the layout are kept.
        mrcSelectLay.setPadding(mrcSelectLay.getPaddingLeft(), CommonUtils.dpToPx(8f),
                mrcSelectLay.getPaddingRight(), CommonUtils.dpToPx(8f));
    }

    /**
     * Returns the first CTA whose category equals the given string exactly, or null when there is
     * no item, the item has no CTA list, or nothing matches. Each call scans the list again.
     */
    public final CTA getCtaByCategory(String category) {
        List<CTA> ctas = mrcItem != null ? mrcItem.getCtas() : null;
        if (ctas != null) {
            return ctas.stream()
                    .filter(it -> TextUtils.equals(it.getCategory(), category))
                    .findFirst()
                    .orElse(null);
        }
        return null;
    }

    /**
     * The amenity view is updated only when ValueUtils.nonEmptyOrNull gives a non-null list. Its
     * icons use the secondary text colour for sold-out rooms and the primary colour otherwise. The
     * original amenityList, not the filtered value, is the one passed to setData.
     */
    public final void bindAmenities(List<HotelAmenityTag> amenityList, boolean isSoldOut) {
        List<HotelAmenityTag> amenities = ValueUtils.nonEmptyOrNull(amenityList);
        if (amenities != null) {
            binding.amenityView.setVisibility(View.VISIBLE);
            if(isSoldOut) {
                binding.amenityView.setIconColor(ResourceUtils.getAttrColor(R.attr.secondary_text_color, getContext().getTheme()));
            } else {
                binding.amenityView.setIconColor(ResourceUtils.getAttrColor(R.attr.primary_text_color, getContext().getTheme()));
            }
            binding.amenityView.setVisibility(View.VISIBLE);
            binding.amenityView.setData(mrcItem != null ? mrcItem.getCategoryId() : null, amenityList, getCtaByCategory("amenity"), listener);
        }
        if (amenities == null) {
            // INVISIBLE rather than GONE, so the amenity row keeps its space and the card's height
            // does not change.
            binding.amenityView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Does something only if an "image" CTA exists, has CTA data with a non-null action URL, and a
     * listener is set; the category id defaults to 0.
     */
    public final void onImageCtaClick() {
        if (getCtaByCategory("image") != null) {
            CTA imageCta = getCtaByCategory("image");
            if (imageCta != null) {
                CTAData ctaData = imageCta.getCtaData();
                if (ctaData != null) {
                    String imageCtaAction = ctaData.getActionUrl();
                    if (imageCtaAction != null && listener != null) {
                        listener.onImagesClicked(ValueUtils.orZero(mrcItem != null ?
                                mrcItem.getCategoryId() : null), imageCtaAction);
                    }
                }
            }
        }
    }

    /**
     * Sends a request only when the item has a "CATEGORY_UPDATE" CTA; with no such CTA, a tap on
     * the select box does nothing.
     */
    public final void onCategoryUpdateClick() {
        if (getCtaByCategory("CATEGORY_UPDATE") != null) {
            sendCategoryUpdate(getCtaByCategory("CATEGORY_UPDATE"));
        }
    }

    /**
     * Expects a non-null CTA, which onCategoryUpdateClick guarantees. A missing URL becomes "" and
     * a missing body becomes null. The listener is skipped while the item is sold out, so a
     * sold-out card sends no update.
     */
    public final void sendCategoryUpdate(CTA cta) {
        CTAData ctaData = cta.getCtaData();
        if (ctaData != null) {
            CTARequest request = ctaData.getRequest();
            if (request != null) {
                String url = request.getUrl();
                CTARequestBody requestBody = request.getBody();
                RequestUrlBody requestUrlBody = new RequestUrlBody(url != null ? url : "",
                        requestBody != null ? requestBody.getBody() : null);
                if (!ValueUtils.isTrue(mrcItem != null ? mrcItem.isSoldOut() : null) && listener != null) {
                    listener.onCategoryUpdate(ValueUtils.orZero(mrcItem != null ?
                            mrcItem.getCategoryId() : null), requestUrlBody);
                }
            }
        }
    }

    /**
     * Builds the same RequestUrlBody as sendCategoryUpdate but adds the plan's bundleId and has no
     * sold-out check. A null CTA, CTA data or request makes it return without a callback.
     */
    public final void sendRatePlanSelect(int bundleId, CTA cta) {
        if (cta != null) {
            CTAData ctaData = cta.getCtaData();
            if (ctaData != null) {
                CTARequest request = ctaData.getRequest();
                if (request != null) {
                    String url = request.getUrl();
                    CTARequestBody requestBody = request.getBody();
                    RequestUrlBody requestUrlBody = new RequestUrlBody(url != null ? url : "",
                            requestBody != null ? requestBody.getBody() : null);
                    if (listener != null) {
                        listener.onRatePlanSelected(ValueUtils.orZero(mrcItem != null ?
                                mrcItem.getCategoryId() : null), bundleId, requestUrlBody);
                    }
                }
            }
        }
    }

    /**
     * Needs a non-null list; bindMrcItem passes a list with the nulls filtered out. An empty list
     * hides the container. Otherwise all old rows are removed and one row per plan is inflated, so
     * repeated binds do not pile up rows.
     */
    public final void bindRatePlans(List<MrcPlanItem> ratePlanList) {
        if (ratePlanList.isEmpty()) {
            binding.ratePlanContainer.setVisibility(View.GONE);
        } else {
            binding.ratePlanContainer.setVisibility(View.VISIBLE);
            binding.ratePlanContainer.removeAllViews();
            for (MrcPlanItem plan : ratePlanList) {
                HotelMrcBundleItemViewBinding bundleBinding = HotelMrcBundleItemViewBinding.inflate(inflater, binding.ratePlanContainer, true);
                // Null name, slasher price, price and config become empty strings so the row's
                // binding never receives null text.
                HotelMrcBundleItemBinder bundleItemBinder = new HotelMrcBundleItemBinder(
                        plan.getName() != null ? plan.getName() : "",
                        plan.getBundleId(),
                        plan.getSlasherPrice() != null ? plan.getSlasherPrice() : "",
                        plan.getPrice() != null ? plan.getPrice() : "",
                        ValueUtils.isTrue(plan.isSelected()),
                        plan.getConfig() != null ? plan.getConfig() : "");
                bundleBinding.setBundleItem(bundleItemBinder);
                ViewHelper.applyPriceStyle(bundleBinding.priceText);
                ViewHelper.applyPriceStyle(bundleBinding.slasherPriceText);
                bindSubtitles(bundleBinding, plan);
                // A plan whose select CTA has the category "CATEGORY_UPDATE" is drawn as a
                // checkbox row with a grey stroke. Any other plan, including one with no select
                // CTA, gets a select-CTA row with a transparent stroke that shows the CTA's title
                // and subtitle.
                if (plan.getSelectCta() != null &&
                        Intrinsics.areEqual(plan.getSelectCta().getCategory(), "CATEGORY_UPDATE")) {
                    applyPlanLayout(bundleBinding, false);
                    bundleBinding.bundleLay.setStrokeColor(ResourceUtils.getContextColor(getContext(), com.lormevan.consumer.R.color.grey_background_color));
                    if (ValueUtils.isTrue(plan.isSelected())) {
                        // The checked state is set before the listener is attached below, so
                        // pre-checking a selected plan does not send a rate-plan request.
                        bundleBinding.planCheckbox.setChecked(true);
                        bundleBinding.planCheckbox.updateCheckedState(true);
                    }
                    bundleBinding.planCheckbox.setOnCheckedChangeListener((button, selected) -> {
                        // Only checking a box sends a request; unchecking it triggers nothing.
                        if (selected) {
                            sendRatePlanSelect(plan.getBundleId(), plan.getSelectCta());
                        }
                    });
                } else {
                    applyPlanLayout(bundleBinding, true);
                    bundleBinding.bundleLay.setStrokeColor(ResourceUtils.getContextColor(getContext(), com.lormevan.consumer.R.color.transparent));
                    bundleBinding.selectTitleText.setText(plan.getSelectCta() != null ? plan.getSelectCta().getTitle() : null);
                    bundleBinding.selectSubtitleText.setText(plan.getSelectCta() != null ? plan.getSelectCta().getSubtitle() : null);
                }
            }
        }
    }

    /**
     * The box has three states. Sold out shows the sold-out text on a grey fill and hides the tick
     * icon. Selected shows a tick and removes the click listener, so tapping again does nothing.
     * Unselected makes this view the click listener, which onClick routes to
     * onCategoryUpdateClick.
     */
    public final void bindSelectionState(boolean isSelected, boolean isSoldOut, String soldOutText) {
        final int strokeWidth = CommonUtils.dpToPx(4f);
        // The sold-out branch does not touch the text's selected flag or the click listener, so
        // both keep whatever an earlier bind set.
        if (isSoldOut) {
            binding.mrcSelect.selectedIcon.setVisibility(View.GONE);
            binding.mrcSelect.selectText.setText(soldOutText);
            binding.mrcSelect.selectText.setTextColor(ResourceUtils.getColor(com.lormevan.consumer.R.color.grey_calender_text));
            Drawable rectFbg = BackgroundFactory.createRoundedRect(ResourceUtils.getColor(com.lormevan.consumer.R.color.clr_dadada),
                    0, ResourceUtils.getColor(com.lormevan.consumer.R.color.action_button_grey_border),
                    strokeWidth, strokeWidth, strokeWidth, strokeWidth);
            binding.mrcSelect.mrcSelectLay.setBackground(rectFbg);
        } else {
            binding.mrcSelect.selectText.setSelected(isSelected);
            if (isSelected) {
                binding.mrcSelect.mrcSelectLay.setOnClickListener(null);
                binding.mrcSelect.selectedIcon.setVisibility(View.VISIBLE);
                binding.mrcSelect.selectText.setText(ResourceUtils.getString(com.lormevan.consumer.R.string.selected));
                binding.mrcSelect.selectText.setTextColor(ResourceUtils.getColor(com.lormevan.consumer.R.color.gray_opacity_70));
                Drawable rectFbg = BackgroundFactory.createRoundedRect(Color.TRANSPARENT,
                        2, ResourceUtils.getColor(com.lormevan.consumer.R.color.action_button_grey_border),
                        strokeWidth, strokeWidth, strokeWidth, strokeWidth);
                binding.mrcSelect.mrcSelectLay.setBackground(rectFbg);
            } else {
                binding.mrcSelect.mrcSelectLay.setOnClickListener(this);
                binding.mrcSelect.selectedIcon.setVisibility(View.GONE);
                binding.mrcSelect.selectText.setText(ResourceUtils.getString(com.lormevan.consumer.R.string.select));
                binding.mrcSelect.selectText.setTextColor(ResourceUtils.getColor(com.lormevan.consumer.R.color.black_with_opacity_54));
                Drawable rectFbg = BackgroundFactory.createRoundedRect(Color.TRANSPARENT,
                        2, ResourceUtils.getColor(com.lormevan.consumer.R.color.action_button_grey_border),
                        strokeWidth, strokeWidth, strokeWidth, strokeWidth);
                binding.mrcSelect.mrcSelectLay.setBackground(rectFbg);
            }
        }
    }

    /**
     * The tax line is shown only when tax-exclusive pricing is on and taxInfo is present. A
     * positive total tax is formatted into the "taxes with amount" string; a null or zero total
     * shows the inclusive-of-taxes text instead.
     */
    public final void bindTaxInfo(Boolean taxExclusiveState, TaxInfo taxInfo) {
        if (ValueUtils.isTrue(taxExclusiveState) && taxInfo != null) {
            binding.taxText.setVisibility(VISIBLE);
            if (taxInfo.getTotalTax() != null && taxInfo.getTotalTax() > 0d) {
                String cleanPrice = StringUtils.formatPrice(taxInfo.getCurrencySymbol(), taxInfo.getTotalTax());
                binding.taxText.setText(ResourceUtils.getFormattedString(getContext(), com.lormevan.consumer.R.string.taxes_with_amount, cleanPrice));
            } else {
                binding.taxText.setText(ResourceUtils.getString(com.lormevan.consumer.R.string.inclusive_of_taxes));
            }
            // A positive price without tax replaces the price text; this is the same value
            // getPriceText gives the binder in that case.
            if (taxInfo.getFinalPriceWithoutTax() != null && taxInfo.getFinalPriceWithoutTax() > 0d) {
                String cleanPrice = StringUtils.formatPrice(taxInfo.getCurrencySymbol(), taxInfo.getFinalPriceWithoutTax());
                binding.priceText.setText(cleanPrice);
            }
        } else {
            binding.taxText.setVisibility(GONE);
        }
    }

    /**
     * The binding parameter here is the plan row's binding, which hides the view's own field of
     * the same name. The container is cleared before the empty check, so hiding it also drops rows
     * left from a previous bind.
     */
    public final void bindSubtitles(HotelMrcBundleItemViewBinding binding, MrcPlanItem hotelMrcPlanItem) {
        binding.subtitleContainer.removeAllViews();
        if (hotelMrcPlanItem.getSubtitleList() == null || hotelMrcPlanItem.getSubtitleList().isEmpty()) {
            binding.subtitleContainer.setVisibility(View.GONE);
            return;
        }
        binding.subtitleContainer.setVisibility(View.VISIBLE);
        for (IconSubtitleItem subtitle : hotelMrcPlanItem.getSubtitleList()) {
            MrcSubtitleItemBinding amenitiesBinding =
                    MrcSubtitleItemBinding.inflate(inflater, binding.subtitleContainer, true);
            amenitiesBinding.subtitleText.setText(subtitle.getSubtitle());
            // A subtitle with no icon code keeps whatever icon the inflated row already has.
            if (subtitle.getIconCode() != null) {
                amenitiesBinding.subtitleIcon.setIcon(IconResolver.fromCode(subtitle.getIconCode()));
            }
        }
    }

    /**
     * param: showSelect will show CTA and Hide checkbox.
     */
    public final void applyPlanLayout(HotelMrcBundleItemViewBinding binding, boolean showSelect) {
        // The CTA area and the checkbox are shown as opposites. The ConstraintSet copies
        // bundleLay's current constraints and then either pins the bottom of planInfoLay to the
        // bottom of the CTA area or removes that bottom constraint. applyTo writes the change back
        // into the same row.
        RatingBarUtils.setVisible(binding.selectCtaLay, showSelect);
        RatingBarUtils.setVisible(binding.planCheckbox, !showSelect);
        final OyoConstraintLayout layoutBundle = binding.bundleLay;
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layoutBundle);
        if (showSelect) {
            constraintSet.connect(binding.planInfoLay.getId(), ConstraintSet.BOTTOM,
                    binding.selectCtaLay.getId(), ConstraintSet.BOTTOM);
        } else {
            constraintSet.clear(binding.planInfoLay.getId(),
                    ConstraintSet.BOTTOM);
        }
        constraintSet.applyTo(layoutBundle);
    }

    /**
     * Works even when mrcItem is null: the item-specific block is skipped, and the steps after it
     * hide the capacity badge, the image controls, the price block and the rate plans.
     */
    public final void bindMrcItem() {
        if (mrcItem != null) {
            String imageUrl = "";
            List<ImageItem> images = mrcItem.getImages();
            // Only the first image is used; a missing list, an empty list or a null URL all give
            // an empty URL.
            ImageItem image = images != null ? CollectionsKt.getOrNull(images, 0) : null;
            if(image != null ) {
                imageUrl = image.getImageUrl();
            }
            if(imageUrl == null) {
                imageUrl = "";
            }
            final String hotel_imageart_life = imageUrl;
            HotelMrcItemBinder mrcItemBinder = new HotelMrcItemBinder(
                    mrcItem.getName() != null ? mrcItem.getName() : "",
                    hotel_imageart_life,
                    ValueUtils.orZero(mrcItem.getCategoryId()),
                    mrcItem.getOneLiner() != null ? mrcItem.getOneLiner() : "",
                    mrcItem.getSlasherPrice() != null ? mrcItem.getSlasherPrice() : "",
                    getPriceText(mrcItem.isTaxExclusiveEnabled(), mrcItem.getTaxInfo()),
                    ValueUtils.isTrue(mrcItem.isSelected()),
                    String.valueOf(mrcItem.getMaxAllowedOccupancy()),
                    mrcItem.getSize() != null ? mrcItem.getSize() : "",
                    mrcItem.getDiscountPercentage() != null ? mrcItem.getDiscountPercentage() : "");
            binding.setMrcItem(mrcItemBinder);
            List<MrcPlanItem> ratePlanList = mrcItem.getRatePlanList();
            // The select button is only shown when there are no rate plans.
            boolean selectLayVisible =
                    ValueUtils.isNullOrTrue(ratePlanList != null ? ratePlanList.isEmpty() : null);
            // Selection state is bound only when the select box is visible, so with rate plans
            // present the box's old state is left as it was.
            RatingBarUtils.setVisible(binding.mrcSelect.getRoot(), selectLayVisible);
            if (selectLayVisible) {
                bindSelectionState(ValueUtils.isTrue(mrcItem.isSelected()),
                        ValueUtils.isTrue(mrcItem.isSoldOut()),
                        mrcItem.getSoldOutText() != null ? mrcItem.getSoldOutText() : "");
            }

            // The small resized version of the first image URL is loaded into the hotel image,
            // with a placeholder drawable and animation on.
            ImageLoader.with(getContext())
                    .load(UrlImageView.getResizedUrl(hotel_imageart_life, "small"))
                    .into(binding.hotelImage)
                    .placeholder(com.lormevan.consumer.R.drawable.ic_background_home)
                    .useAnimation(true)
                    .start();

            bindAmenities(mrcItem.getAmenityList(), ValueUtils.isTrue(mrcItem.isSoldOut()));
            // Runs after setMrcItem, so its price and tax text replace the text written through
            // the binder.
            bindTaxInfo(mrcItem.isTaxExclusiveEnabled(), mrcItem.getTaxInfo());
        }

        Integer maxOccupancy = mrcItem != null ? mrcItem.getMaxAllowedOccupancy() : null;
        // The capacity badge is shown whenever an occupancy value exists, even if it has no icon
        // code; a null code is passed through to the icon factory.
        if (maxOccupancy != null) {
            int radius = CommonUtils.dpToPx(4f);
            binding.capacityLay.setVisibility(View.VISIBLE);
            binding.capacityIcon.setIcon(IconData.Factory.fromIconCode(IconData.factory, mrcItem != null ?
                    mrcItem.getMaxCapacityIconCode() : null, null, 2, null));
            Drawable rectFbg = BackgroundFactory.createRoundedRect(Color.TRANSPARENT,
                    2, ResourceUtils.getColor(com.lormevan.consumer.R.color.action_button_grey_border),
                    radius, radius, radius, radius);
            binding.capacityLay.setBackground(rectFbg);
        } else {
            binding.capacityLay.setVisibility(View.GONE);
        }

        binding.occupancyView.setVisibility(occupancyVisible ? VISIBLE : GONE);
        // The image controls are turned on only for more than one image: a single image gives no
        // more-images view and no click on the hotel image. Both views route taps to
        // onImageCtaClick.
        if (mrcItem != null && mrcItem.getImages() != null &&
                ValueUtils.orZero(mrcItem.getImages().size()) > 1) {
            binding.moreImagesView.setVisibility(VISIBLE);
            binding.moreImagesView.setOnClickListener(this);
            binding.hotelImage.setOnClickListener(this);
        } else {
            binding.moreImagesView.setVisibility(GONE);
            binding.moreImagesView.setOnClickListener(null);
            binding.hotelImage.setOnClickListener(null);
        }
        String payableAmount = mrcItem != null ? mrcItem.getPayableAmount() : null;
        // A null or blank payable amount hides the price block and sets the select box's left
        // margin to 0; otherwise the block is shown and the margin becomes 8dp. The margins change
        // only when the params are ConstraintLayout params, and requestLayout below makes them
        // take effect.
        boolean priceBlockGone = payableAmount == null || StringUtils.isBlank(payableAmount);
        if (priceBlockGone) {
            RatingBarUtils.setVisible(binding.priceBlock, false);
            ViewGroup.LayoutParams layoutParams = binding.mrcSelect.getRoot().getLayoutParams();
            ViewGroup.MarginLayoutParams paras = layoutParams instanceof ConstraintLayout.LayoutParams ?
                    (ConstraintLayout.LayoutParams) layoutParams : null;
            if (paras != null) {
                paras.setMargins(0, paras.topMargin, paras.rightMargin, paras.bottomMargin);
            }
        } else {
            RatingBarUtils.setVisible(binding.priceBlock, true);
            ViewGroup.LayoutParams layoutParams = binding.mrcSelect.getRoot().getLayoutParams();
            ViewGroup.MarginLayoutParams paras = layoutParams instanceof ConstraintLayout.LayoutParams ?
                    (ConstraintLayout.LayoutParams) layoutParams : null;
            if (paras != null) {
                paras.setMargins(CommonUtils.dpToPx(8f), paras.topMargin,
                        paras.rightMargin, paras.bottomMargin);
            }
        }
        binding.mrcSelect.getRoot().requestLayout();
        List<MrcPlanItem> ratePlans = mrcItem != null ? mrcItem.getRatePlanList() : null;
        // A null plan list becomes an empty list and null entries are dropped, so bindRatePlans
        // never sees null, and no plans hides the container.
        List<MrcPlanItem> mrcPlanList = CollectionsKt.filterNotNull(ratePlans != null ?
                ratePlans : Collections.<MrcPlanItem>emptyList());
        bindRatePlans(mrcPlanList);
    }

    /**
     * Compares view ids: the select box goes to onCategoryUpdateClick, and the hotel image or
     * more-images view goes to onImageCtaClick. A null view or any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        final Integer view2Id = view != null ? view.getId() : null;
        if (view2Id != null &&
                (view2Id == binding.mrcSelect.mrcSelectLay.getId())) {
            onCategoryUpdateClick();
        } else if (view2Id != null &&
                (view2Id == binding.moreImagesView.getId() || view2Id == binding.hotelImage.getId())) {
            onImageCtaClick();
        }
    }

    /**
     * Binds first and then notifies the listener with the category id, or 0 when it is missing.
     * The notification reads mrcItemData directly, so passing null fails whenever a listener is
     * set.
     */
    public final void setData(MrcItem mrcItemData) {
        this.mrcItem = mrcItemData;
        bindMrcItem();
        if (listener != null) {
            listener.onMrcItemBound(ValueUtils.orZero(mrcItemData.getCategoryId()));
        }
    }

    /**
     * Only stores the flag and does not rebind; call it before setData, or call setData again, for
     * the occupancy view to change.
     */
    public final void setOccupancyVisible(boolean occupancyVisible) {
        this.occupancyVisible = occupancyVisible;
    }


    /**
     * Tax-exclusive pricing with a positive price without tax gives the formatted price. Otherwise
     * it gives the item's payable amount, and a null result becomes "". For example, tax-exclusive
     * on with a price without tax of 0.0 falls back to the payable amount.
     */
    public final String getPriceText(Boolean isTaxExclusiveOn, TaxInfo taxInfo) {
        String priceText = "";
        if(ValueUtils.isTrue(isTaxExclusiveOn) && taxInfo != null && taxInfo.getFinalPriceWithoutTax() != null &&
                 taxInfo.getFinalPriceWithoutTax() > 0d) {
            priceText = StringUtils.formatPrice(taxInfo.getCurrencySymbol(), taxInfo.getFinalPriceWithoutTax());
        } else {
            priceText = mrcItem != null ? mrcItem.getPayableAmount() : "";
        }
        if(priceText == null) priceText = "";
        return priceText;
    }


}
