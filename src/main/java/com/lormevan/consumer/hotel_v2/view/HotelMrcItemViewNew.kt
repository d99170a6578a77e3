/*
 * Renders one room category card (an MrcItem) inside a ConstraintLayout, using either a shortened
 * or a full data-binding layout chosen when the view is built. setData stores the item, and
 * bindMrcItem works out the sold-out state and colors, then fills a binder and hands the layout's
 * views to bindRowData. bindRowData fills the image, title, subtitle, price, select button,
 * amenities, rate plan rows and tax text. The fields mrcItem, soldOut, primaryTextColor,
 * shortenLayout and eventListener are shared by every bind helper, so bindMrcItem must set them
 * before bindRowData runs. Taps are turned into MrcEventListener calls carrying the category id
 * and a request body taken from the matching CTA, and the binding must be inflated by the
 * secondary constructor before setData.
 */
package com.lormevan.consumer.hotel_v2.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.HotelMrcViewNewData
import com.lormevan.consumer.api.model.TaxInfo
import com.lormevan.consumer.databinding.ItemHotelMrcRatePlanBinding
import com.lormevan.consumer.databinding.ItemHotelMrcRatePlanViewShortenBinding
import com.lormevan.consumer.hotel_v2.model.HotelAmenityTag
import com.lormevan.consumer.hotel_v2.model.IconSubtitleItem
import com.lormevan.consumer.hotel_v2.model.ImageItem
import com.lormevan.consumer.hotel_v2.model.MrcItem
import com.lormevan.consumer.hotel_v2.model.MrcPlanItem
import com.lormevan.consumer.hotel_v2.model.RequestUrlBody
import com.lormevan.consumer.hotel_v2.model.bindingmodels.HotelMrcBundleItemBinderNew
import com.lormevan.consumer.hotel_v2.model.bindingmodels.HotelMrcItemBinder
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.CTARequest
import com.lormevan.consumer.ui.view.OyoLinearLayout
import com.lormevan.consumer.ui.view.OyoTextView
import com.lormevan.consumer.ui.view.SimpleIconView
import com.lormevan.consumer.ui.view.UrlImageView
import unnamed.BackgroundFactory
import androidx.databinding.DataBindingUtil
import unnamed.CommonUtils
import unnamed.IconResolver
import unnamed.ImageLoader
import unnamed.ItemHotelMrcPlanBinding
import unnamed.ItemHotelMrcSubtitleBinding
import unnamed.MrcEventListener
import unnamed.ResourceUtils
import unnamed.StringUtils
import unnamed.ValueUtils
import unnamed.ViewUtils

/**
 * The primary constructor only resolves theme colors and leaves binding null; only the secondary
 * constructor inflates a layout.
 */
class HotelMrcItemViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds an ItemHotelMrcRatePlanViewShortenBinding when shortenLayout is true and an
     * ItemHotelMrcRatePlanBinding otherwise; every cast in this class relies on that pairing.
     */
    private var binding: ViewDataBinding? = null

    private var mrcItem: MrcItem? = null
    private var soldOut: Boolean = false
    private var eventListener: MrcEventListener? = null
    /**
     * A value of 1 makes the card 0.865 of the screen width, and any other value gives 0.82 (see
     * bindRowData).
     */
    private var layoutType: Int = 1

    constructor(
        eventListener: MrcEventListener?,
        shortenLayout: Boolean,
        layoutType: Int,
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : this(context, attrs, defStyleAttr) {
        // These assignments run after the property initializers and the init block, so they are
        // not overwritten, and they must come before inflateBinding because it reads
        // shortenLayout.
        this.shortenLayout = shortenLayout
        this.layoutType = layoutType
        this.eventListener = eventListener
        inflateBinding()
    }

    private var primaryTextColor: Int = 0
    private var secondaryTextColor: Int = 0
    private var shortenLayout: Boolean = false

    /**
     * Runs inside the primary constructor, so both colors are resolved before the secondary
     * constructor body or any bind call.
     */
    init {
        primaryTextColor = ResourceUtils.getThemeColor(
            com.lormevan.app.theming.R.attr.primary_text_color,
            context.theme,
        )
        // secondaryTextColor is only used for the subtitle in the shortened layout and is not
        // refreshed on rebind, unlike primaryTextColor.
        secondaryTextColor = ResourceUtils.getThemeColor(
            com.lormevan.app.theming.R.attr.secondary_text_color,
            context.theme,
        )
    }

    /**
     * Inflates one subtitle row attached to container and colors the text in two spans. With
     * subtitle "Free breakfast" (14 chars) and CTA title "Know more", the text becomes "Free
     * breakfast Know more": span 0..14 gets textColor and span 14..24, covering the space and the
     * title, gets the CTA's titleColor. position is passed through to onSubtitleCtaClick; callers
     * pass the plan's bundleId.
     */
    private fun bindSubtitle(
        iconSubtitle: IconSubtitleItem,
        container: OyoLinearLayout,
        position: Int,
    ) {
        val binding: ItemHotelMrcSubtitleBinding =
            ItemHotelMrcSubtitleBinding.inflate(
                LayoutInflater.from(context), container, true,
            )
        val text = StringBuilder(iconSubtitle.subtitle ?: "")
        // SpannableString copies the text when it is created, so it is rebuilt after the CTA title
        // is appended.
        var content = SpannableString(text)
        if (iconSubtitle.ctaAction != null) {
            text.append(" ")
            text.append(iconSubtitle.ctaAction.title)
            content = SpannableString(text)
            // Set color of CTA title.
            var color = CommonUtils.parseColor(iconSubtitle.ctaAction.titleColor)
            // When sold out, primaryTextColor already holds the muted secondary theme color set in
            // bindMrcItem.
            if (soldOut) {
                color = primaryTextColor
            }
            val colorSpan = ForegroundColorSpan(color)
            content.setSpan(
                colorSpan,
                iconSubtitle.subtitle?.length ?: 0,
                text.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            )
            // Only rows with a CTA get a click listener, and soldOut is checked at click time
            // rather than at bind time.
            binding.subtitleText.setOnClickListener(View.OnClickListener {
                if (soldOut) {
                    return@OnClickListener
                }
                eventListener?.onSubtitleCtaClick(
                    iconSubtitle.ctaAction,
                    ValueUtils.orZero(mrcItem?.categoryId),
                    position,
                )
            })
        }
        // A null subtitle makes this span 0..0, so only the CTA part is colored.
        var color = CommonUtils.parseColor(iconSubtitle.textColor)
        if (soldOut) {
            color = primaryTextColor
        }
        val textColorSpan = ForegroundColorSpan(color)
        content.setSpan(
            textColorSpan,
            0,
            iconSubtitle.subtitle?.length ?: 0,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE,
        )
        binding.subtitleText.text = content
        // The icon is set only when iconCode is present, and it follows the subtitle text color,
        // or the muted color when sold out.
        iconSubtitle.iconCode?.toInt()?.let {
            binding.subtitleIcon.setIcon(IconResolver.resolve(it))
            if (soldOut) {
                binding.subtitleIcon.setIconColor(primaryTextColor)
            } else {
                binding.subtitleIcon.setIconColor(
                    CommonUtils.parseColor(iconSubtitle.textColor),
                )
            }
        }
    }

    private fun bindMoreImages(
        images: List<ImageItem>?,
        moreIcon: SimpleIconView,
        hotelImage: UrlImageView,
    ) {
        // Hidden first so a reused view with one image or none does not keep the indicator; a null
        // list counts as size 0.
        moreIcon.visibility = GONE
        if (ValueUtils.orZero(images?.size) > 1) {
            moreIcon.visibility = VISIBLE
            hotelImage.setOnClickListener(View.OnClickListener {
                openImageCta()
            })
        }
    }

    /**
     * Rebinds the whole card for item; a null item only stores null and leaves the views
     * unchanged.
     */
    private fun bindMrcItem(item: MrcItem?) {
        invalidate()
        requestLayout()
        mrcItem = item
        item?.let {
            // Reset on every bind so a view reused after a sold-out item gets the normal color
            // back before the sold-out check below.
            primaryTextColor =
                ResourceUtils.getThemeColor(
                    com.lormevan.app.theming.R.attr.primary_text_color,
                    context.theme,
                )
            soldOut = ValueUtils.isTrue(it.isSoldOut)
            if (soldOut) {
                primaryTextColor =
                    ResourceUtils.getThemeColor(
                        com.lormevan.app.theming.R.attr.secondary_text_color,
                        context.theme,
                    )
            }
            // Uses the first image URL, or an empty string when the list is null or empty.
            val img: String =
                it.images?.let { images -> images.getOrNull(0) }?.imageUrl ?: ""
            val name: String = it.name ?: ""
            val categoryId: Int = ValueUtils.orZero(it.categoryId)
            val oneLiner: String = it.oneLiner ?: ""
            val slasherPrice: String = it.slasherPrice ?: ""
            // formatPrice falls back to the stored mrcItem, which is why mrcItem is assigned above
            // before this line.
            val price: String = formatPrice(it.isTaxExclusiveEnabled, it.taxInfo)
            val selected: Boolean = ValueUtils.isTrue(it.isSelected)
            val maxAllowedOccupancy: String = it.maxAllowedOccupancy.toString()
            val size: String = it.size ?: ""
            val discountPercentage: String = it.discountPercentage ?: ""
            val binder = HotelMrcItemBinder(
                name, img, categoryId,
                oneLiner, slasherPrice, price,
                selected, maxAllowedOccupancy, size,
                discountPercentage,
            )
            // Both branches build the same data object; only the binding type differs, and only
            // the shortened layout supplies hotelImageGradient (the full one passes null).
            if (shortenLayout) {
                var binding: ItemHotelMrcRatePlanViewShortenBinding =
                    this.binding as ItemHotelMrcRatePlanViewShortenBinding
                binding.binder = binder
                bindRowData(
                    HotelMrcViewNewData(
                        img,
                        binding.cardDetail,
                        binding.tvSoldOutTag,
                        binding.hotelImage,
                        binding.tvTitle,
                        binding.tvSubTitle,
                        binding.layPrice,
                        binding.mrcSelectLay,
                        binding.taxTitle,
                        it,
                        binding.hotelImgMoreIv,
                        binding.tvMrcSelect,
                        binding.layRatePlan,
                        binding.tvAvailPrice,
                        binding.tvActualPrice,
                        binding.tvDiscount,
                        binding.hotelImageGradient,
                    ),
                )
            } else {
                val binding = this.binding as ItemHotelMrcRatePlanBinding
                binding.binder = binder
                bindRowData(
                    HotelMrcViewNewData(
                        img,
                        binding.cardDetail,
                        binding.tvSoldOutTag,
                        binding.hotelImage,
                        binding.tvTitle,
                        binding.tvSubTitle,
                        binding.layPrice,
                        binding.mrcSelectLay,
                        binding.taxTitle,
                        it,
                        binding.hotelImgMoreIv,
                        binding.tvMrcSelect,
                        binding.layRatePlan,
                        binding.tvAvailPrice,
                        binding.tvActualPrice,
                        binding.tvDiscount,
                        null,
                    ),
                )
            }
        }
    }

    /**
     * Returns the tax-exclusive price only when the flag is true and finalPriceWithoutTax is above
     * 0. For example, 1234.5 is formatted with currencySymbol by StringUtils.formatCurrency, while
     * 0 or null falls back to the item's payableAmount. Either path yields an empty string instead
     * of null.
     */
    private fun formatPrice(isTaxExclusiveEnabled: Boolean?, taxInfo: TaxInfo?): String {
        if (ValueUtils.isTrue(isTaxExclusiveEnabled) && taxInfo != null &&
            taxInfo.finalPriceWithoutTax != null &&
            taxInfo.finalPriceWithoutTax.toDouble() > 0
        ) {
            return StringUtils.formatCurrency(
                taxInfo.currencySymbol,
                taxInfo.finalPriceWithoutTax.toFloat(),
            ) ?: ""
        }
        return mrcItem?.payableAmount ?: ""
    }

    /**
     * Public entry point, and it can be called again to rebind a reused view.
     */
    fun setData(mrcItemData: MrcItem) {
        mrcItem = mrcItemData
        bindMrcItem(mrcItem)
    }

    fun setMrcEventListener(eventListener: MrcEventListener) {
        this.eventListener = eventListener
    }

    /**
     * attachToParent is true, so the inflated layout becomes this view's child. The wrap-content
     * params are set on this view itself, for whatever parent it is later added to.
     */
    private fun inflateBinding() {
        binding = if (shortenLayout) {
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_hotel_mrc_rate_plan_view_shorten,
                this, true,
            )
        } else {
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_hotel_mrc_rate_plan_view,
                this, true,
            )
        }
        layoutParams = MarginLayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        )
    }

    private fun bindRowData(it: HotelMrcViewNewData) {
        mrcItem?.let { mrcItem ->
            if (layoutType == 1) {
                // For example, on a 1080 px wide screen layoutType 1 gives 934 px (1080 × 0.865 =
                // 934.2) and any other type gives 885 px (885.6 truncated).
                it.cardDetail.layoutParams.width =
                    (CommonUtils.screenWidth(context) * 0.865).toInt()
            } else {
                it.cardDetail.layoutParams.width =
                    (CommonUtils.screenWidth(context) * 0.82).toInt()
            }
            it.tvSoldOutTag.visibility = if (soldOut) VISIBLE else GONE

            // Posted so it runs after layout, when hotelImage has a measured width and height for
            // override and for the aspect ratio below.
            it.hotelImage.post(Runnable {
                ImageLoader.with(context).load(
                    UrlImageView.getSizedUrl(it.img, "small"),
                )
                    .into(it.hotelImage)
                    .centerCrop(true)
                    .placeholder(R.drawable.ic_background_home)
                    .override(it.hotelImage.width, it.hotelImage.height)
                    .dontAnimate(true)
                    .start()

                // Cleared first so a view reused after a sold-out item does not keep the sold-out
                // filter.
                it.hotelImage.clearColorFilter()
                if (soldOut) {
                    BackgroundFactory.applySoldOutFilter(it.hotelImage)
                } else if (shortenLayout) {
                    // Draws black fading to transparent from top-right to bottom-left, only for
                    // the shortened layout when not sold out.
                    val gradient = BackgroundFactory.getGradientDrawable(
                        intArrayOf(
                            ResourceUtils.getColorFromContext(context, R.color.black),
                            ResourceUtils.getColorFromContext(context, R.color.transparent),
                            ResourceUtils.getColorFromContext(context, R.color.transparent),
                            ResourceUtils.getColorFromContext(context, R.color.transparent),
                        ),
                        GradientDrawable.Orientation.TR_BL,
                        16,
                    )
                    it.hotelImageGradient?.let { view ->
                        CommonUtils.setBackground(view, gradient)
                    }
                }
                if (!shortenLayout) {
                    // In the full layout the image height is width / 1.5; for example, a width of
                    // 900 px gives 600 px, a 3:2 ratio. This replaces the params with plain
                    // ViewGroup.LayoutParams.
                    it.hotelImage.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, (
                                it.hotelImage.width / 1.5
                                ).toInt(),
                    )
                } else {
                    it.hotelImage.adjustViewBounds = true
                }
            })

            it.tvTitle.text = this.mrcItem?.name

            // Starts from size, or a single space when size is null. With size "200 sq ft" and
            // maxGuest "2 guests" the result is "200 sq ft  ·  2 guests ".
            val subtitleText = StringBuilder(this.mrcItem?.size ?: " ")
            if (!TextUtils.isEmpty(this.mrcItem?.maxGuest)) {
                subtitleText.append(" ")
                subtitleText.append(" · ")
                subtitleText.append(this.mrcItem?.maxGuest)
                subtitleText.append(" ")
            }
            it.tvSubTitle.text = subtitleText
            bindMoreImages(mrcItem.images, it.hotelImgMoreIv, it.hotelImage)

            // If there are no rate plans, show the price layout and the select button view.
            val ratePlanList = mrcItem.ratePlanList
            val noRatePlans = ratePlanList.isNullOrEmpty()
            ViewUtils.setVisible(it.layPrice, noRatePlans)
            // Without rate plans, the price layout is hidden when discountPercentage,
            // payableAmount and slasherPrice are all non-empty, and shown otherwise.
            if (noRatePlans) {
                if (StringUtils.isNotEmpty(mrcItem.discountPercentage) &&
                    StringUtils.isNotEmpty(mrcItem.payableAmount) &&
                    StringUtils.isNotEmpty(mrcItem.slasherPrice)
                ) {
                    ViewUtils.setVisible(it.layPrice, false)
                } else {
                    ViewUtils.setVisible(it.layPrice, true)
                }
            }
            // Rate plan rows carry their own selection control, so the card-level select button is
            // shown only when there are none.
            ViewUtils.setVisible(it.mrcSelectLay, noRatePlans)
            // Colors depend on soldOut and primaryTextColor, both set in bindMrcItem before this
            // call.
            applyTextColors(
                it.tvTitle, it.tvSubTitle, it.tvAvailPrice,
                it.tvActualPrice, it.tvDiscount,
            )
            if (noRatePlans) {
                bindSelectState(
                    ValueUtils.isTrue(mrcItem.isSelected),
                    ValueUtils.isTrue(mrcItem.isSoldOut),
                    mrcItem.soldOutText ?: "",
                    it.mrcSelectLay,
                    it.tvMrcSelect,
                )
            }
            bindAmenities(
                mrcItem.amenityList,
                ValueUtils.isTrue(mrcItem.isSoldOut),
            )
            // Rate plans are read from the data object's item and copied with toList; a null list
            // yields an empty one, which hides the rate plan layout.
            bindRatePlans(
                (it.mrcItemData?.ratePlanList ?: emptyList()).toList(),
                it.layRatePlan,
            )
            // The tax line is shown only when taxInfo exists, and its color falls back to asphalt
            // when taxInfo.color is missing or unparseable by parseColorOrDefault.
            mrcItem.taxInfo?.let { taxInfo ->
                it.taxTitle.visibility = VISIBLE
                it.taxTitle.text = taxInfo.taxText
                it.taxTitle.setTextColor(
                    CommonUtils.parseColorOrDefault(
                        taxInfo.color,
                        ResourceUtils.getColor(R.color.asphalt),
                    ),
                )
            } ?: run {
                it.taxTitle.visibility = GONE
            }
        }
    }

    /**
     * When ValueUtils.nonEmptyOrNull returns the list, the amenity view gets the category id, the
     * list, the "amenity" CTA and the listener. Otherwise the view is made INVISIBLE, so its space
     * stays reserved. isSoldOut is not read here.
     */
    private fun bindAmenities(
        list: List<HotelAmenityTag?>?,
        isSoldOut: Boolean,
    ) {
        if (ValueUtils.nonEmptyOrNull(list) != null) {
            if (shortenLayout) {
                val binding =
                    (binding as ItemHotelMrcRatePlanViewShortenBinding).amenityView
                binding.visibility = VISIBLE
                binding.setData(
                    mrcItem?.categoryId, list,
                    findCta("amenity"), eventListener,
                )
            } else {
                val binding =
                    (binding as ItemHotelMrcRatePlanBinding).amenityView
                binding.visibility = VISIBLE
                binding.setData(
                    mrcItem?.categoryId, list,
                    findCta("amenity"), eventListener,
                )
            }
        } else {
            if (shortenLayout) {
                (binding as ItemHotelMrcRatePlanViewShortenBinding).amenityView.visibility =
                    INVISIBLE
            } else {
                (binding as ItemHotelMrcRatePlanBinding).amenityView.visibility =
                    INVISIBLE
            }
        }
    }

    /**
     * Inflates one rate plan row attached to layout, fills its binder, colors the tag, prices and
     * discount for sold-out or normal state, sets the selection icon and click handling, then adds
     * the plan's subtitles.
     */
    private fun addRatePlanView(
        item: MrcPlanItem,
        layout: OyoLinearLayout,
    ) {
        val itemBinding = ItemHotelMrcPlanBinding.inflate(
            LayoutInflater.from(context),
            layout,
            true,
        )
        val name = item.name ?: ""
        val slasherPrice = item.slasherPrice ?: ""
        val price = item.price ?: ""
        val config = item.config ?: ""
        val discountPercentage = item.discountPercentage ?: ""
        val binder = HotelMrcBundleItemBinderNew(
            name, item.bundleId, slasherPrice,
            price, item.isSelected == true, config, discountPercentage,
        )
        itemBinding.binder = binder
        itemBinding.tvBundleName.setTextColor(primaryTextColor)
        // A tag is shown only when tagData exists. Sold-out rows use the muted text color on the
        // circularCta_bg_normal background; other rows use the tag's colors with emerald
        // fallbacks.
        item.tagData?.let {
            itemBinding.tvTag.apply {
                visibility = VISIBLE
                if (soldOut) {
                    setTextColor(primaryTextColor)
                    setSheetColor(
                        ResourceUtils.getThemeColor(
                            com.lormevan.app.theming.R.attr.circularCta_bg_normal,
                            context.theme,
                        ),
                    )
                } else {
                    setTextColor(
                        CommonUtils.parseColorOrDefault(
                            it.textColor,
                            ResourceUtils.getColor(R.color.emerald_minus_1),
                        ),
                    )
                    setSheetColor(
                        CommonUtils.parseColorOrDefault(
                            it.bgColor,
                            ResourceUtils.getColor(R.color.emerald_plus_3),
                        ),
                    )
                }
                // The label is set after the colors whichever branch ran.
                text = it.label
            }
        } ?: run {
            itemBinding.tvTag.visibility = GONE
        }
        itemBinding.tvSlasherPrice.setTextColor(primaryTextColor)
        itemBinding.tvPrice.setTextColor(primaryTextColor)
        if (soldOut) {
            itemBinding.tvDiscount.setTextColor(primaryTextColor)
        } else {
            itemBinding.tvDiscount.setTextColor(
                ResourceUtils.getThemeColor(
                    com.lormevan.app.theming.R.attr.reward_price_color,
                    context.theme,
                ),
            )
        }
        // Three states: sold out shows no icon and stays unselected; a selected plan shows
        // ic_mrc_selected; any other plan shows ic_unselected.
        if (soldOut) {
            itemBinding.mrcSelectLay.isSelected = false
            itemBinding.imgSelected.setImageDrawable(null)
        } else if (item.isSelected == true) {
            itemBinding.mrcSelectLay.isSelected = true
            itemBinding.imgSelected.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.drawable.ic_mrc_selected,
                ),
            )
        } else {
            itemBinding.mrcSelectLay.isSelected = false
            itemBinding.imgSelected.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.drawable.ic_unselected,
                ),
            )
        }

        // v.isSelected is the state set above, so tapping an already selected or sold-out row does
        // nothing, and any other row calls selectPlan with its bundleId.
        itemBinding.mrcSelectLay.setOnClickListener(OnClickListener { v ->
            if (!v.isSelected && !soldOut) {
                selectPlan(item.bundleId, item.selectCta)
            }
        })
        // Runs last because bindPlanSubtitles reads tvTag's visibility, which is decided above.
        bindPlanSubtitles(itemBinding, item, item.bundleId)
    }

    /**
     * Hides the description list when there are no subtitles. Otherwise it clears and refills the
     * list, with an 8dp top margin when the tag is visible and 6dp when it is not.
     */
    private fun bindPlanSubtitles(
        itemBinding: ItemHotelMrcPlanBinding,
        item: MrcPlanItem,
        bundleId: Int,
    ) {
        if (item.subtitleList == null || item.subtitleList.isEmpty()) {
            itemBinding.descriptionList.visibility = GONE
            return
        }
        itemBinding.descriptionList.removeAllViews()
        itemBinding.descriptionList.visibility = VISIBLE
        val params = itemBinding.descriptionList.layoutParams as MarginLayoutParams
        if (ViewUtils.isVisible(itemBinding.tvTag)) {
            params.topMargin = ResourceUtils.getDimensionPixelSize(R.dimen.margin_dp_8)
        } else {
            params.topMargin = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_6dp)
        }
        itemBinding.descriptionList.layoutParams = params
        for (iconSubtitle in item.subtitleList) {
            bindSubtitle(iconSubtitle, itemBinding.descriptionList, bundleId)
        }
    }

    /**
     * Returns the first CTA of the current item whose category matches exactly, or null when there
     * is no item, no CTA list or no match. Categories asked for here are "amenity", "image" and
     * "CATEGORY_UPDATE".
     */
    private fun findCta(category: String): CTA? {
        return mrcItem?.ctas?.find {
            TextUtils.equals(it.category, category)
        }
    }

    /**
     * The listener is notified only when the "image" CTA has ctaData with an actionUrl; the
     * category id falls back to 0.
     */
    private fun openImageCta() {
        findCta("image")?.let { imageCta ->
            imageCta.ctaData?.let {
                it.actionUrl?.let { deeplink ->
                    eventListener?.onImageClick(ValueUtils.orZero(mrcItem?.categoryId), deeplink)
                }
            }
        }
    }

    /**
     * Old rows are removed before re-adding so rebinding does not duplicate plans; an empty list
     * hides the container instead.
     */
    private fun bindRatePlans(list: List<MrcPlanItem>, layout: OyoLinearLayout) {
        if (list.isEmpty()) {
            layout.visibility = GONE
        } else {
            layout.visibility = VISIBLE
            layout.removeAllViews()
            list.forEach { item ->
                addRatePlanView(item, layout)
            }
        }
    }

    /**
     * A sold-out item disables the button, shows errorText with no drawable and returns early.
     * Otherwise the button is enabled and shows either the selected state or a clickable "select"
     * state.
     */
    private fun bindSelectState(
        isSelected: Boolean,
        isSoldOut: Boolean,
        errorText: String,
        layout: OyoLinearLayout,
        view: OyoTextView,
    ) {
        if (isSoldOut) {
            layout.isEnabled = false
            view.isEnabled = false
            view.text = errorText
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            return
        }
        view.isSelected = isSelected
        view.isEnabled = true
        layout.isSelected = isSelected
        layout.isEnabled = true
        // A selected button needs no listener and shows the check icon. An unselected one sends a
        // category update request when tapped.
        if (layout.isSelected) {
            layout.setOnClickListener(null)
            layout.visibility = VISIBLE
            view.text = ResourceUtils.getString(R.string.selected)
            view.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ResourceUtils.getDrawable(R.drawable.ic_check_16),
                null,
            )
        } else {
            layout.setOnClickListener(OnClickListener {
                requestCategoryUpdate()
            })
            layout.visibility = VISIBLE
            view.text = ResourceUtils.getString(R.string.select)
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * Nothing happens when the item has no "CATEGORY_UPDATE" CTA.
     */
    private fun requestCategoryUpdate() {
        findCta("CATEGORY_UPDATE")?.let { sendCategoryRequest(it) }
    }

    /**
     * Builds the body from the CTA request's url (empty when null) and body; without a request, no
     * event is sent.
     */
    private fun sendCategoryRequest(cta: CTA) {
        val request: CTARequest? = cta.ctaData?.request
        if (request != null) {
            val body = RequestUrlBody(request.url ?: "", request.body?.body)
            eventListener?.onCategoryUpdate(ValueUtils.orZero(mrcItem!!.categoryId), body)
        }
    }

    /**
     * Applies primaryTextColor, which is the muted color when sold out, to the amenity icons,
     * title and prices. The subtitle uses secondaryTextColor in the shortened layout. The discount
     * uses reward_price_color unless the item is sold out.
     */
    private fun applyTextColors(
        title: OyoTextView,
        subTitle: OyoTextView,
        availPrice: OyoTextView,
        actualPrice: OyoTextView,
        discount: OyoTextView,
    ) {
        if (shortenLayout) {
            (binding as ItemHotelMrcRatePlanViewShortenBinding).amenityView
                .setIconColor(primaryTextColor)
        } else {
            (binding as ItemHotelMrcRatePlanBinding).amenityView
                .setIconColor(primaryTextColor)
        }
        title.setTextColor(primaryTextColor)
        if (shortenLayout) {
            subTitle.setTextColor(secondaryTextColor)
        } else {
            subTitle.setTextColor(primaryTextColor)
        }
        availPrice.setTextColor(primaryTextColor)
        actualPrice.setTextColor(primaryTextColor)
        if (soldOut) {
            discount.setTextColor(primaryTextColor)
        } else {
            discount.setTextColor(
                ResourceUtils.getThemeColor(
                    com.lormevan.app.theming.R.attr.reward_price_color,
                    context.theme,
                ),
            )
        }
    }

    /**
     * Same request building as sendCategoryRequest, but also passes planId, the row's bundleId;
     * nothing is sent when the CTA, its data or its request is missing.
     */
    private fun selectPlan(planId: Int, cta: CTA?) {
        cta?.ctaData?.let {
            it.request?.let { request ->
                val body = RequestUrlBody(request.url ?: "", request.body?.body)
                eventListener?.onRatePlanSelect(ValueUtils.orZero(mrcItem?.categoryId), planId, body)
            }
        }
    }
}
