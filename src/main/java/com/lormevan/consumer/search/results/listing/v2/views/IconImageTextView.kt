/*
 * A compound row that shows either a font icon or a drawable image, a text label, an optional
 * trailing URL icon and, for hotel tags, a remotely loaded image badge. The init block centres the
 * children vertically, reads the icon color, size and id from XML attributes, and applies
 * margin_dp_4 padding on all sides. The bind methods take an IconLabelModel, show or hide the
 * whole row, and choose between the icon and the image. The setIcon*TextView helpers build that
 * model from raw text. bindHotelTag also styles the background sheet, the border and the shadow,
 * and then starts the badge load.
 */
package com.lormevan.consumer.search.results.listing.v2.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.OyoIcon
import com.lormevan.consumer.search_v2.network.model.HotelTag
import com.lormevan.consumer.ui.view.OyoLinearLayout
import com.lormevan.consumer.ui.view.OyoTextView
import com.lormevan.consumer.ui.view.SimpleIconView

import unnamed.BackgroundFactory
import androidx.databinding.DataBindingUtil
import unnamed.CommonUtils
import unnamed.IconLabelModel
import unnamed.IconResolver
import unnamed.ImageIconTextViewBinding
import unnamed.ImageLoader
import unnamed.ResourceUtils
import unnamed.SpanUtils
import unnamed.StringUtils
import unnamed.TextStyleUtils
import unnamed.ValueUtils
import unnamed.ViewHelper

class IconImageTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : OyoLinearLayout(context, attrs, defStyle) {


    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this view.
     * The properties below read from this binding, and the init block uses them, so the
     * declaration order has to stay as it is.
     */
    val binding: ImageIconTextViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.image_icon_text_view, this, true)
    val iconView: SimpleIconView = binding.iconView
    val imageView: AppCompatImageView = binding.imageView
    val textView: OyoTextView = binding.run { textView }

    init {
        gravity = Gravity.CENTER_VERTICAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        applyStyleAttributes(context, attrs, defStyle)
        TextStyleUtils.applyDefaultStyle(textView)
        val padding = ResourceUtils.getDimension(R.dimen.margin_dp_4).toInt()
        setPadding(padding, padding, padding, padding)
    }

    /**
     * A null or empty id changes nothing. A real id shows the font icon, hides the image and
     * resets the icon size to 14 dp, which overrides any earlier setIconSize call.
     */
    private fun setIcon(iconId: String?) {
        if (StringUtils.isEmpty(iconId)) {
            return
        }
        iconView.visibility = View.VISIBLE
        imageView.visibility = View.GONE
        iconView.setIcon(iconId)
        setIconSize(CommonUtils.dpToPx(14f))
    }

    private fun setIconColor(colorState: ColorStateList?) {
        iconView.setIconColor(colorState)
    }

    /**
     * Views built in code have no attrs, so nothing is read for them. A missing icon_size arrives
     * as -1 and is passed on unchanged. The icon id is applied last, so whenever one is set, its
     * fixed 14 dp size replaces the size given in XML.
     */
    private fun applyStyleAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(
            attrs, com.lormevan.app.theming.R.styleable.OyoTextView, defStyle, 0
        )

        try {
            setIconColor(typedArray.getColorStateList(com.lormevan.app.theming.R.styleable.OyoTextView_icon_color))
            setIconSize(
                typedArray.getDimension(
                    com.lormevan.app.theming.R.styleable.OyoTextView_icon_size, -1f
                )
            )
            setIcon(typedArray.getString(com.lormevan.app.theming.R.styleable.OyoTextView_icon))
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            typedArray.recycle()
        }
    }

    fun resetBadgeViews() {
        ViewHelper.setVisible(binding.iconView, false)
        ViewHelper.setVisible(binding.imageView, false)
        ViewHelper.setVisible(binding.textView, false)
    }

    /**
     * A null icon or an iconId of 0 hides both the icon and the image. When isIcon is false,
     * iconId is used as a drawable resource. Otherwise it is a string resource, and its value
     * becomes the font icon id.
     */
    fun bindOyoIcon(icon: OyoIcon?) {
        icon?.run {
            if (iconId == 0) {
                iconView.visibility = View.GONE
                imageView.visibility = View.GONE
                return
            }
            if (!isIcon) {
                iconView.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(this.iconId)
            } else {
                setIcon(ResourceUtils.getString(iconId))
            }
        } ?: run {
            iconView.visibility = View.GONE
            imageView.visibility = View.GONE
        }
    }

    /**
     * Works like bindModel but fixes the text at 14 sp. bindOyoIcon runs before setIcon(iconCode),
     * so a non-empty iconCode wins and leaves the font icon visible.
     */
    fun bindUrgencyModel(model: IconLabelModel?) {
        model?.run {
            visibility = View.VISIBLE
            bindOyoIcon(oyoIcon)
            setIcon(iconCode)
            setTextSize(14f)
            textView.text = label
        } ?: run {
            visibility = View.GONE
        }
    }

    /**
     * A null model hides the whole row. Any non-null model makes the row visible, even one with a
     * null label.
     */
    fun bindModel(model: IconLabelModel?) {
        model?.run {
            visibility = View.VISIBLE
            bindOyoIcon(oyoIcon)
            setIcon(iconCode)
            textView.text = label
        } ?: run {
            visibility = View.GONE
        }
    }

    /**
     * boldStart and boldEnd index into label. In this class, setIconBoldTextView checks them with
     * isValidRange before calling.
     */
    fun bindBoldModel(model: IconLabelModel?, boldStart: Int, boldEnd: Int) {
        model?.run {
            visibility = View.VISIBLE
            bindOyoIcon(oyoIcon)
            setIcon(iconCode)
            val boldText =
                SpanUtils.applySpan(label, boldStart, boldEnd, StyleSpan(Typeface.BOLD))
            textView.text = boldText
        } ?: run {
            visibility = View.GONE
        }
    }

    /**
     * The text size is 12 sp for a tag and 13 sp otherwise, unless forcedSizeSpSize is given. The
     * requested icon size is twice that number in dp, so 13 sp asks for a 26 dp icon. Non-tag
     * items get elevation 4 and a shadow offset of 2. Tags get 0 for both.
     */
    fun bindHotelTag(tag: HotelTag?, forcedSizeSpSize: Float? = null) {
        // Sheet padding is only applied when a border color is given
        val padding = if (tag?.borderColor.isNullOrEmpty()) 0 else 15
        val defSizeSp = if (tag?.isTag == true) 12f else 13f
        val elevation = if (tag?.isTag == true) {
            0f
        } else {
            4f
        }
        val sizeSp = forcedSizeSpSize ?: defSizeSp
        setTextSize(sizeSp)
        setIconSize(CommonUtils.dpToPx(sizeSp * 2f))
        // Each color falls back to the default passed to parseColor: black for the text, and white
        // for the background, the badge and the border.
        setTextColor(CommonUtils.parseColor(tag?.textColor, Color.BLACK))
        val model = IconLabelModel(tag?.label, IconResolver.getIcon(ValueUtils.orZero(tag?.badgeIcon)))
        bindModel(model)
        setHasSheet(true, CommonUtils.parseColor(tag?.bgColor, Color.WHITE), padding)
        setSheetRadius(ResourceUtils.getDimension(R.dimen.corner_radius))
        setIconColor(CommonUtils.parseColor(tag?.badgeColor, Color.WHITE))
        setBorderColor(CommonUtils.parseColor(tag?.borderColor, Color.WHITE))
        setElevation(elevation)
        // shadowHelper may return null, and in that case no shadow settings are applied.
        val decoration = viewDecoration.shadowHelper()
        decoration?.apply {
            setShadowRadius(elevation)
            setShadowOffset(0f, elevation / 2)
            setShadowColor(
                ColorStateList.valueOf(ResourceUtils.getColor(R.color.black_with_opacity_6))
            )
        }
        // This runs last because a successfully loaded badge hides the icon and text configured
        // above.
        setUpImageBadge(tag)
    }

    /**
     * Without a URL the badge is hidden at once. With a URL the load runs asynchronously. A
     * drawable with a positive intrinsic height hides the icon, image and text, removes this row's
     * padding and shows the badge. A zero-height result or a failed load hides only the badge and
     * keeps the icon and text. Both callbacks return false, so Glide still delivers the result to
     * its target.
     */
    private fun setUpImageBadge(tag: HotelTag?) {
        val url = tag?.imageUrl
        if (url != null) {
            ImageLoader.with(context)
                .load(url)
                .listener(object : RequestListener<BitmapDrawable> {
                    override fun onResourceReady(
                        resource: BitmapDrawable?, model: Any?, target: Target<BitmapDrawable>?,
                        dataSource: DataSource?, isFirstResource: Boolean
                    ): Boolean {
                        // A loaded image badge replaces the icon and text
                        if (ValueUtils.orZero(resource?.intrinsicHeight) > 0) {
                            resetBadgeViews()
                            setPadding(0, 0, 0, 0)
                            ViewHelper.setVisible(binding.imageBadge, true)
                            binding.imageBadge.setImage(resource)
                        } else {
                            ViewHelper.setVisible(binding.imageBadge, false)
                        }
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<BitmapDrawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        ViewHelper.setVisible(binding.imageBadge, false)
                        return false
                    }
                })
                .cornerRadius(CommonUtils.dpToPx(2f))
                .start()
        } else {
            ViewHelper.setVisible(binding.imageBadge, false)
        }
    }

    fun setData(data: IconLabelModel?) {
        bindModel(data)
    }

    fun setWidgetConfig(data: IconLabelModel?) = bindModel(data)

    /**
     * This method only ever sets bold. Passing false leaves an earlier bold typeface in place.
     */
    fun setTextBold(bold: Boolean) {
        if (bold) textView.setTypeface(null, Typeface.BOLD)
    }

    fun setTextSize(sp: Float) {
        textView.textSize = sp
    }

    fun setTextSize(unit: Int, size: Float) {
        textView.setTextSize(unit, size)
    }

    fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }

    fun setColor(color: Int) {
        setIconColor(color)
        setTextColor(color)
    }

    /**
     * The width and height are written into imageView's own LayoutParams object, and that same
     * object is then given to imageBadge, so both views hold one params instance.
     */
    fun setImageParams(
        width: Int,
        height: Int
    ) {
        val layoutParams = binding.imageView.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        binding.imageBadge.layoutParams = layoutParams
    }

    fun setIconSize(iconSizePx: Float) {
        iconView.setIconSize(iconSizePx)
    }

    fun setIconSize(iconSizePx: Int) {
        setIconSize(iconSizePx.toFloat())
    }

    /**
     * A null text does nothing. When both bold bounds are present and each lies within
     * 0..text.length, the label is bolded between them and the icon argument is not used.
     * Otherwise the call falls back to setIconTextView with icon 0, which means no icon.
     */
    fun setIconBoldTextView(
        text: String?,
        @DrawableRes icon: Int,
        urlIcon: String? = null,
        urlIconColor: String? = null,
        boldStart: Int?,
        boldEnd: Int?
    ) {
        text?.let {
            if (boldStart != null && boldEnd != null && isValidRange(it, boldStart, boldEnd)) {
                val model = IconLabelModel(it, null)
                bindBoldModel(model, boldStart, boldEnd)
                // urlIconColor tints the label text as well as the URL icon, and both default to
                // black.
                setTextColor(CommonUtils.parseColor(urlIconColor, ResourceUtils.getColor(R.color.black)))
                urlIcon?.let {
                    setUrlIconView(urlIcon, urlIconColor)
                } ?: run {
                    ViewHelper.setVisible(binding.urlIconView, false)
                }
            } else {
                setIconTextView(
                    text,
                    0,
                    urlIcon,
                    urlIconColor
                )
            }
        }
    }

    /**
     * An icon value of 0 or less means no icon. A null text leaves the view unchanged, including
     * its visibility.
     */
    fun setIconTextView(
        text: String?,
        @DrawableRes icon: Int,
        urlIcon: String? = null,
        urlIconColor: String? = null
    ) {
        text?.let {
            val model = IconLabelModel(it, if (icon > 0) IconResolver.getIcon(icon) else null)
            bindModel(model)
            setTextColor(CommonUtils.parseColor(urlIconColor, ResourceUtils.getColor(R.color.black)))

            urlIcon?.let {
                setUrlIconView(urlIcon, urlIconColor)
            } ?: run {
                ViewHelper.setVisible(binding.urlIconView, false)
            }
        }
    }

    /**
     * Follows the same steps as setIconTextView but binds through bindUrgencyModel, so the text
     * ends up at 14 sp.
     */
    fun setIconTextViewUrgency(
        text: String?,
        @DrawableRes icon: Int,
        urlIcon: String? = null,
        urlIconColor: String? = null
    ) {
        text?.let {
            val model = IconLabelModel(it, if (icon > 0) IconResolver.getIcon(icon) else null)
            bindUrgencyModel(model)
            setTextColor(CommonUtils.parseColor(urlIconColor, ResourceUtils.getColor(R.color.black)))

            urlIcon?.let {
                setUrlIconView(urlIcon, urlIconColor)
            } ?: run {
                ViewHelper.setVisible(binding.urlIconView, false)
            }
        }
    }

    /**
     * Unlike the four-argument View.setPadding, this overload pads only the icon and the text, and
     * only horizontally; the row's own padding is left alone.
     */
    fun setPadding(padding: Int) {
        binding.iconView.setPadding(padding, 0, padding, 0)
        binding.textView.setPadding(padding, 0, padding, 0)
    }

    fun setUrlIconView(url: String?, color: String?) {
        url?.let {
            val binding = binding.urlIconView
            ViewHelper.setVisible(binding, true)
            binding.setIcon(it)
            binding.setColor(CommonUtils.parseColor(color, ResourceUtils.getColor(R.color.black)))
        } ?: run {
            ViewHelper.setVisible(binding.urlIconView, false)
        }
    }

    /**
     * The cast requires urlIconView's parent to be a LinearLayoutCompat; with any other parent it
     * throws ClassCastException.
     */
    fun setUrlIconStartMargin(margin: Int) {
        (binding.urlIconView.layoutParams as LinearLayoutCompat.LayoutParams)
            .marginStart = margin
    }

    /**
     * Tints whichever of the two is visible. A visible image gets the drawable that
     * BackgroundFactory.tintDrawable returns. Otherwise the font icon's color is set, even when
     * the font icon is hidden.
     */
    fun setIconColor(@ColorInt color: Int) {
        if (imageView.visibility == View.VISIBLE) {
            val drawable = BackgroundFactory.tintDrawable(imageView.drawable, color)
            imageView.setImageDrawable(drawable)
        } else {
            iconView.setIconColor(color)
        }
    }

    /**
     * Each bound is checked against 0..length on its own. For example, with "Hotel" (length 5),
     * start 0 and end 5 pass, but end 6 fails.
     */
    private fun isValidRange(text: String, start: Int, end: Int): Boolean {
        return start >= 0 && start <= text.length && end >= 0 && end <= text.length
    }

}
