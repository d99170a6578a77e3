/*
 * Builds a vertical amenity block by inflating a fixed layout into this LinearLayout and filling
 * its amenity container with at most five icon-and-title rows, optionally followed by one tappable
 * link text. setData stores the listener, position and CTA, then rebuilds the container from
 * scratch. setIconColor only affects rows bound after it is called, so it must come before setData
 * to colour them. A tap on the link goes to the stored listener's onLinkClick, together with the
 * stored position and the resolved context.
 */
package com.lormevan.consumer.hotel_v2.view.custom

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.flexbox.FlexboxLayout
import com.lormevan.app.theming.R
import com.lormevan.consumer.hotel_v2.model.HotelAmenityTag
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.ui.view.OyoTextView
import com.lormevan.consumer.ui.view.SimpleIconView
import unnamed.AppConfig
import androidx.databinding.DataBindingUtil
import unnamed.HotelAmenityItemBinding
import unnamed.HotelMrcCallback
import unnamed.HotelMrcVerticalItemAmenityLayBinding
import unnamed.IconLibrary
import unnamed.ResourceUtils
import unnamed.ViewHelper
import unnamed.dpToPx
import unnamed.orZero

class HotelMrcItemAmenityView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    private var actionListener: HotelMrcCallback? = null
    private var position: Int = 0

    private var iconColor : Int? = null

    private var binding: HotelMrcVerticalItemAmenityLayBinding

    private var cta: CTA? = null
    private var amenityTags : List<HotelAmenityTag>? = null
    /**
     * Read once, when the view is constructed. The red link styling is used only if dark mode was
     * off at that time.
     */
    private var showRedText: Boolean = !AppConfig.getInstance().isDarkModeEnabled

    init {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // attachToParent is true, so the inflated layout becomes a child of this view and no
        // addView is needed.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), com.lormevan.consumer.R.layout.hotel_mrc_vertical_item_amenity_lay, this, true)
    }

    /**
     * Does nothing when no listener has been set. The position passed on is whatever the last
     * setData stored, or 0 if it was given null.
     */
    private fun handleLinkClick(hotelMrcItemAmenityView2: HotelMrcItemAmenityView2, url: String, anyTextView: OyoTextView, view: View) {
        // Non-activity wrappers are unwrapped to their base context
        hotelMrcItemAmenityView2.actionListener?.onLinkClick(hotelMrcItemAmenityView2.position, url, if (anyTextView.context !is Activity && anyTextView.context is ContextWrapper) (anyTextView.context as ContextWrapper).baseContext else anyTextView.context)
    }

    /**
     * The link is added after the amenity rows, so it is always the last child of the container.
     * It uses Flexbox layout params rather than LinearLayout ones.
     */
    private fun addCtaView(title: String?, url: String) {
        val amenityContainer = binding.amenityContainer

        val textView: OyoTextView = OyoTextView(context)
        textView.setStyleAppearance(R.style.Text_HighlightDescSmallNormal)
        // The red colour is set after the style is applied, so it is the final text colour.
        if(showRedText) {
            ViewHelper.applyStyle(textView)
            textView.setTextColor(ResourceUtils.getColor(com.lormevan.consumer.R.color.text_red))
        }

        textView.text = title

        val layoutParams = FlexboxLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        textView.gravity = Gravity.START

        // A 4dp top margin separates the link from the amenity row above it.
        layoutParams.setMargins(0, dpToPx(4f), 0,0)

        textView.layoutParams = layoutParams
        textView.setOnClickListener{ view ->  handleLinkClick(this, url, textView, view)  }
        amenityContainer.addView(textView)
    }

    /**
     * Rows keep the layout's default colours unless setIconColor was called earlier. The title
     * view may be null, in which case only the icon is bound.
     */
    private fun bindAmenity(icon: SimpleIconView, title: OyoTextView?, amenity: HotelAmenityTag) {
        iconColor?.let {
            icon.setIconColor(it)
            title?.setTextColor(it)
        }
        icon.icon = IconLibrary.createIcon(amenity.iconCode)
        title?.text = amenity.title
    }

    private fun bindAmenities(tags: List<HotelAmenityTag>?) {
        // Clearing the container first stops repeated setData calls from stacking duplicate rows.
        binding.amenityContainer.removeAllViews()
        // When the tags are null or empty, the container stays empty and no CTA link is added
        // either.
        if (tags.isNullOrEmpty().not()) {
            // For example, 8 tags give rows for indices 0 to 4, and 3 tags give 3 rows.
            val amenitiesSize = if (tags!!.size > 5) {
                5
            } else {
                tags.size
            }
            for ( i in 0 until amenitiesSize) {
                // The local binding shadows the field, which is why the container is reached
                // through this.binding. Each row is attached directly to the container.
                val binding = HotelAmenityItemBinding.inflate(LayoutInflater.from(context), this.binding.amenityContainer, true)
                bindAmenity(binding.ivAmenity, binding.tvAmenity, tags[i])
            }
            // The link is only added when cta, its ctaData and its actionUrl are all non-null. The
            // title itself may still be null.
            cta?.let { ctaNonNull ->
                ctaNonNull.ctaData?.let { ctaDataNonNull ->
                    ctaDataNonNull.actionUrl?.let { actionUrlNonNull ->
                        addCtaView(ctaNonNull.title, actionUrlNonNull)
                    }
                }
            }

        }
    }

    fun setData(pos: Int?, tags: List<HotelAmenityTag>?, cta: CTA?, listener: HotelMrcCallback?) {
        this.actionListener = listener
        this.position = pos.orZero()
        this.cta = cta
        this.amenityTags = tags

        bindAmenities(tags)
    }

    /**
     * Not applied to rows that are already bound. It takes effect on the next setData.
     */
    fun setIconColor(color: Int) {
        iconColor = color
    }
}
