/*
 * Renders one home-widget item that shows an image, GIF, Lottie animation or video, chosen by the
 * model's media type string. bindModel passes the model and its content size to updateView.
 * updateView resizes the view, tears down any earlier video helper, switches visibility through
 * updateMediaVisibility and starts the matching loader, then binds the badge, titles, link button
 * and click handling. The video flag set during that pass gates the pause, resume, stop and mute
 * methods, which act on the helper stored by the last video bind.
 */
package com.lormevan.consumer.home.v3.view

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.request.RequestListener
import com.lormevan.consumer.R
import com.lormevan.consumer.home.v2.model.configs.ImageClickToActionModel
import com.lormevan.consumer.home.v2.model.configs.TextProperties
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.AnimationComposition
import androidx.databinding.DataBindingUtil
import unnamed.CommonUtils
import unnamed.ConfigurableView
import unnamed.DeepLinkUtils
import unnamed.ImageRequestBuilder
import unnamed.MultimediaBadge
import unnamed.ResourceUtils
import unnamed.SharedElementPair
import unnamed.StringUtils
import unnamed.TextUtil
import unnamed.ValueUtils
import unnamed.VideoPlaybackHelper
import unnamed.ItemImageWidgetV2Binding
import unnamed.WidgetItemClickListener

class HeterogeneousMultimediaItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OyoConstraintLayout(context, attrs, defStyleAttr), ConfigurableView<ImageClickToActionModel> {

    /**
     * Inflated and attached to this view at construction; every child view is reached through it.
     */
    val binding: ItemImageWidgetV2Binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_item_image_widget_v2, this,
            true
        ) as ItemImageWidgetV2Binding

    var widgetItemClickListener: WidgetItemClickListener? = null
    /**
     * Bound to the main looper so the delayed mute-icon hide runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Read by the item click listener at click time, so it reflects the most recent bind.
     */
    private var actionUrl: String? = null
    private var showReferralSheet = false
    /**
     * Set only by updateMediaVisibility, and true only for "video"; the video control methods do
     * nothing while it is false.
     */
    var video = false
    /**
     * Replaced on every updateView and assigned only in the video branch, so it stays null for
     * other media types.
     */
    private var videoPlaybackHelper: VideoPlaybackHelper? = null
    /**
     * Read when updateView builds the image request, so it must be set before binding to take
     * effect.
     */
    var imageRequestListener: RequestListener<*>? = null

    private fun onVideoMuteClick(view: View) {
        toggleMute()
    }

    private fun onLinkButtonClick(model: ImageClickToActionModel, view: View) {
        // Passes an empty string when the model has no link URL.
        widgetItemClickListener?.onLinkClick(model.position, model.linkButtonActionUrl ?: "")
    }

    private fun hideMuteButton(view: ImageView) {
        // Only the fade is animated; visibility becomes GONE at once and alpha is left at 0, which
        // is why toggleMute animates alpha back to 1.
        view.animate().alpha(0f)
        view.visibility = View.GONE
    }

    private fun onLottieFailure(view: LottieAnimationView, e: Throwable) {
        view.visibility = View.GONE
    }

    private fun onLottieComposition(view: LottieAnimationView, composition: AnimationComposition?) {
        // A null composition is handled like a load failure, and the view is hidden.
        if (composition != null) {
            view.y()
            view.repeatCount = LottieDrawable.INFINITE
        } else {
            view.visibility = View.GONE
        }
    }

    fun loadMedia(mediaType: String?, imageRequest: ImageRequestBuilder) {
        // Visibility is switched before loading so the target image view is visible for both image
        // and gif.
        updateMediaVisibility(mediaType)
        if (mediaType == "gif") {
            imageRequest.asGif().load()
        } else {
            imageRequest.load()
        }
    }

    fun updateMediaVisibility(mediaType: String?) {
        // "image" or "gif" shows mediaImage, "lottie" shows lottieView and "video" shows
        // videoContainer; any other value, including null, hides all three. Example: "gif" leaves
        // only mediaImage visible and sets video to false.
        video = mediaType == "video"
        binding.mediaImage.visibility = if (mediaType == "image" || mediaType == "gif") {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.lottieView.visibility = if (mediaType == "lottie") {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.videoContainer.visibility = if (mediaType == "video") {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun pauseVideoIfPlaying() {
        if (video) {
            // Pauses only when the helper reports that it is playing.
            if (ValueUtils.isTrue(videoPlaybackHelper?.isPlaying())) {
                videoPlaybackHelper?.pause()
            }
        }
    }

    fun playVideo(
        videoUrl: String?,
        videoContainer: FrameLayout,
        videoPlaybackHelper: VideoPlaybackHelper,
        mediaVolume: Float
    ) {
        // The volume is applied before playback is started; updateView passes the model's value or
        // 0.5.
        videoPlaybackHelper.setVolume(mediaVolume)
        videoPlaybackHelper.play()
        videoPlaybackHelper.prepare(videoUrl, videoContainer, object : VideoPlaybackHelper.MediaStateHolder {
            override fun onSizeChanged(width: Int, height: Int) {
            }

            override fun onCompleted() {
            }

            override fun onStateChanged(state: Boolean) {
            }

            override fun onProgress(position: Long) {

            }
        })
    }

    fun stopVideo() {
        if (video) {
            // Does nothing on non-video items.
            videoPlaybackHelper?.stop()
        }
    }

    fun resumeVideo() {
        if (video) {
            if (!ValueUtils.asBoolean(videoPlaybackHelper?.isPlaying())) {
                videoPlaybackHelper?.play()
            }
        }
    }

    fun toggleMute() {
        videoPlaybackHelper?.let { videoPlaybackHelper ->
            if (video) {
                // Clears any pending hide, so repeated taps restart the two-second window instead
                // of hiding the icon early.
                handler.removeCallbacksAndMessages(null)
                val muteIconView = binding.muteUnMute
                muteIconView.animate().alpha(1f)
                muteIconView.visibility = View.VISIBLE
                // Audio on switches to state 0 and shows the mute icon; otherwise it switches to
                // state 1 and shows the unmute icon, so the icon matches the new state.
                if (videoPlaybackHelper.isAudioOn()) {
                    videoPlaybackHelper.setAudioState(0)
                    muteIconView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_mute_new))
                } else {
                    videoPlaybackHelper.setAudioState(1)
                    muteIconView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_unmute_new))
                }
                // The icon is shown only briefly after each toggle
                handler.postDelayed({ hideMuteButton(muteIconView) }, 2000L)
            }
        }
    }

    fun bindTextView(view: OyoTextView, title: String?, titleTextProperties: TextProperties?, width: Int) {
        // An empty title hides the view and leaves its layout params untouched.
        if (!TextUtil.isEmpty(title)) {
            view.visibility = View.VISIBLE
            // The percentage of the item width the text may span. When it is missing or zero, 70
            // is used, and maxLines and the text color are left as they were.
            val tvWidth: Int = if (ValueUtils.orZero(titleTextProperties?.textViewPercent) != 0) {
                view.maxLines = ValueUtils.orZero(titleTextProperties?.maxLines)
                if (!TextUtil.isEmpty(titleTextProperties?.textColor)) {
                    view.setTextColor(CommonUtils.parseColor(titleTextProperties?.textColor))
                }
                ValueUtils.orZero(titleTextProperties?.textViewPercent)
            } else {
                70
            }
            val layoutParams: ConstraintLayout.LayoutParams =
                (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    t = R.id.media_container
                    v = R.id.media_container
                    leftMargin = CommonUtils.dpToPx(16f)
                    // Reserves the remaining share of the width on the right. Example: width 1000
                    // and tvWidth 70 give 1000 * (1 - 0.7) = 300 px; dividing by 100.0 keeps 70
                    // from truncating to 0.
                    rightMargin = (width * (1 - (tvWidth / 100.0))).toInt()
                }
            view.layoutParams = layoutParams
            view.text = title
        } else {
            view.visibility = View.GONE
        }
    }

    fun updateView(data: ImageClickToActionModel, width: Int, height: Int) {
        // Gives the item a fixed size taken from the model.
        layoutParams = RecyclerView.LayoutParams(width, height)
        // Stops and drops the previous helper so a reused view does not keep playing an earlier
        // item's video.
        videoPlaybackHelper?.stop()
        videoPlaybackHelper = null
        binding.badgeView.setContent {
            MultimediaBadge(data.badgeData)
        }
        val mediaType = data.mediaType
        val mediaUrl = data.mediaUrl
        // Built for every type, but only the gif and image branches load it.
        val imageRequest: ImageRequestBuilder = ImageRequestBuilder.with(context).into(binding.mediaImage).radius(CommonUtils.dpToPx(data.cornerRadius)).listener(imageRequestListener).placeholder(R.drawable.generic_place_holder)
            .url(mediaUrl)
        when (mediaType) {
            "video" -> {
                updateMediaVisibility(mediaType)
                val playbackHelper = VideoPlaybackHelper(context)
                // The loop flag comes from the model's video properties.
                playbackHelper.setPlaybackOptions(0, ValueUtils.isTrue(data.videoProperties?.autoPlayLoop))
                playVideo(mediaUrl, binding.videoContainer, playbackHelper, ValueUtils.orDefault(data.videoProperties?.volume, 0.5f))
                // Stored only after playVideo so the stop, pause, resume and mute methods act on
                // this helper.
                videoPlaybackHelper = playbackHelper
                // Taps on the video container toggle mute.
                binding.videoContainer.setOnClickListener { view -> onVideoMuteClick(view) }
            }
            "lottie" -> {
                updateMediaVisibility(mediaType)
                binding.lottieView.let { view ->
                    view.setAnimationFromUrl(mediaUrl)
                    view.setFailureListener { e -> onLottieFailure(view, e) }
                    view.j { lottieComposition ->
                        onLottieComposition(view, lottieComposition)
                    }
                }
            }
            "gif" -> {
                loadMedia(mediaType, imageRequest)
            }
            else -> { // IMAGE & default
                // Unknown or null types are rendered as images, so updateMediaVisibility receives
                // "image" and shows mediaImage.
                loadMedia("image", imageRequest)
            }
        }

        // The model's elevation is in dp and is converted to pixels.
        elevation = CommonUtils.dpToPx(data.mediaElevation).toFloat()

        actionUrl = data.actionUrl
        showReferralSheet = ValueUtils.isTrue(data.showReferralSheet)

        binding.itemContainer.setOnClickListener { view ->
            if (actionUrl != null && DeepLinkUtils.isTransitionUrl(Uri.parse(actionUrl))) {
                binding.mediaImage.transitionName = view.context.getString(R.string.deal_tranistion)
                val transitionPair = SharedElementPair.create(binding.mediaImage, view.context.getString(R.string.deal_tranistion))
                widgetItemClickListener?.onItemClick(data, transitionPair)
                return@setOnClickListener
            }

            widgetItemClickListener?.onItemClick(data)
        }

        // Both text views size their right margin against the full item width.
        bindTextView(binding.title, data.title, data.titleProperties, width)
        bindTextView(binding.subTitle, data.subTitle, data.subTitleProperties, width)

        if (!StringUtils.isBlank(data.linkButtonText)) {
            binding.linkButton.let { view ->
                view.visibility = VISIBLE
                // These properties are optional. Without them, maxLines and the text color keep
                // whatever values the view already had.
                data.linkButtonTextProperties?.let { linkButtonTextProperties ->
                    view.maxLines = linkButtonTextProperties.maxLines
                    if (!TextUtil.isEmpty(linkButtonTextProperties.textColor)) {
                        view.setTextColor(CommonUtils.parseColor(linkButtonTextProperties.textColor))
                    }
                }
                view.text = data.linkButtonText
                view.setOnClickListener { view1 -> onLinkButtonClick(data, view1) }
            }
        } else {
            binding.linkButton.visibility = GONE
        }

        // Assigned on every bind, even when null.
        binding.secondaryTitle.text = data.secondaryTitle
        binding.secondarySubTitle.text = data.secondarySubTitle
    }

    override fun bind(model: ImageClickToActionModel?, modelData: Any?) {
        // modelData is ignored; only the model is bound.
        bindModel(model)
    }

    override fun bindModel(model: ImageClickToActionModel?) {
        // A null model leaves the view as it was.
        model?.let { iClickModel ->
            updateView(iClickModel, iClickModel.getContentWidth(), iClickModel.getContentHeight())
        }
    }
}
