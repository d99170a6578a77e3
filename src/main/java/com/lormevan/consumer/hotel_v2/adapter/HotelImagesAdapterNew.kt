/*
 * Shows a list of hotel stories in a RecyclerView, using a video row for media typed "video" and
 * an image row for every other or missing type. setStories replaces the backing list and redraws
 * all rows, and onBindViewHolder passes each story to VideoViewHolder.bindMedia or
 * HotelImageItem.setImageData. It reports every bind through the optional listener. Both row kinds
 * load pictures through Glide, and the shared imageListener records each success or failure in one
 * ImageLoadTracker. The mute flag lives in the adapter, so all video rows read and flip the same
 * value and send playback events to the same listener.
 */
package com.lormevan.consumer.hotel_v2.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lormevan.consumer.R
import com.lormevan.consumer.hotel_v2.model.HotelMediaModel
import com.lormevan.consumer.hotel_v2.model.hotelmedia.HotelStoryVm
import com.lormevan.consumer.hotel_v2.view.HotelDetailsActivity
import com.lormevan.consumer.ui.view.OyoProgressBar
import com.lormevan.consumer.ui.view.UrlImageView
import unnamed.ColorUtils
import unnamed.CommonUtils
import unnamed.GlideRequests
import unnamed.ImageLoadTracker
import unnamed.VideoPlaybackHelper
import unnamed.ZoomAnimatable

class HotelImagesAdapterNew(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Screen width divided by 1.3 and truncated, so a 1080 px wide screen gives 830. Lazy means it
     * is measured once, on first use.
     */
    private val thumbnailHeight by lazy { (CommonUtils.getScreenWidth(context) / 1.3).toInt() }
    /**
     * Only setStories changes this list, and every position lookup in binding and typing reads it.
     */
    private val stories = mutableListOf<HotelStoryVm>()
    var listener: MediaPlaybackListener? = null
    /**
     * Shared by all video rows. It starts false, so new rows show the mute icon.
     */
    private var isMuted = false
    private val imageLoader = ImageLoadTracker()

    /**
     * Both callbacks return false, so Glide still puts the drawable or placeholder into the target
     * itself. This listener only records the outcome.
     */
    private val imageListener = object : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            onGlideResult("success", model)
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            onGlideResult("fail", model)
            return false
        }

    }

    /**
     * Calls the tracker in a fixed order: start, add, finish. With a null model, add is skipped
     * but start and finish still run with the result label.
     */
    private fun onGlideResult(result: String, model: Any?) {
        imageLoader.start(result)
        if (model != null) {
            imageLoader.add(model)
        }
        imageLoader.finish()
    }

    /**
     * Copies the items, so later edits to the caller's list do not reach the rows. No diff is
     * computed, so every visible row is rebound.
     */
    fun setStories(mediaList: List<HotelStoryVm>) {
        stories.clear()
        stories.addAll(mediaList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every row, image or video, gets the full screen width and thumbnailHeight, so all rows
        // are the same size.
        val width = CommonUtils.getScreenWidth(parent.context)
        val height = thumbnailHeight
        val params = ViewGroup.LayoutParams(width, height)
        if (viewType == 2) {
            return VideoViewHolder(
                inflater.inflate(R.layout.item_hotel_video_widget, parent, false).apply {
                    layoutParams = params
                })
        }
        inflater.inflate(R.layout.item_hotel_image_widget, parent, false).apply {
            layoutParams = params
        }
        // The image row is a HotelImageItem that inflates its own layout, so onBindViewHolder can
        // cast itemView back to that type.
        return ImageViewHolder(HotelImageItem(params, context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val story = stories[position]
        // itemViewType is the value that onCreateViewHolder received, so each cast matches the
        // holder built for that type.
        if (holder.itemViewType == 2) {
            (holder as VideoViewHolder).bindMedia(story.media)
        } else {
            // A 360 image shows its thumbnailUrl and other images show url. Null media gives a
            // null url and is360 false.
            val is360 = story.media?.mediaType == "image-360"

            val imageUrl = if (is360) {
                story.media?.thumbnailUrl
            } else {
                story.media?.url
            }

            (holder.itemView as HotelImageItem).setImageData(
                position, imageUrl, is360, story.media,
                story.duration
            )
        }
        // Fires after every bind, for image and video rows alike.
        listener?.onItemBound()
    }

    override fun getItemCount() = stories.size

    // 2 for video items, 1 for everything else
    override fun getItemViewType(position: Int): Int {
        // Null media or an unknown type falls through to the image row, type 1.
        val type = stories[position].media?.mediaType
        return when (type) {
            "image" -> 1
            "video" -> 2
            else -> 1
        }
    }

    class ImageViewHolder(item: HotelImageItem) : RecyclerView.ViewHolder(item)

    /**
     * Declared inner so it can use the adapter's loadImageFor and the shared imageListener.
     */
    inner class HotelImageItem(params: ViewGroup.LayoutParams, context: Context,
                               attrs: AttributeSet? = null, style: Int = 0) :
        ConstraintLayout(context, attrs, style) , ZoomAnimatable {

        /**
         * Reset to null on each bind and never assigned in this class, so startZoomAnimation does
         * nothing unless a caller sets it.
         */
        var zoomAnimation: ObjectAnimator? = null
        /**
         * Stays -1 until the first setImageData call.
         */
        var position = -1
        var urlImageView: UrlImageView
        var imageView360Tag: UrlImageView

        init  {
            LayoutInflater.from(context).inflate(R.layout.item_hotel_image_widget, this, true)
            urlImageView = findViewById(R.id.item_hotel_image)
            imageView360Tag = findViewById(R.id.item_hotel_image_360)
            layoutParams = params
        }

        fun setImageData(position: Int,
                         imgMedia: String?,
                         is360: Boolean,
                         hotelMediaModel: HotelMediaModel?,
                         duration: Int) {
            zoomAnimation = null
            // Keeps the media model on the view, so code holding only the view can read it.
            tag = hotelMediaModel
            this.position = position
            imageView360Tag.visibility = if (is360) View.VISIBLE else View.GONE
            // The listener removes itself on detach, or in a posted callback after its first
            // attach.
            urlImageView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    val item = this@HotelImageItem
                    val attachListener: View.OnAttachStateChangeListener = this
                    // A zero delay still defers the work to a later pass of the main loop, after
                    // the view is in the window. The postponed enter transition is resumed only
                    // when the context is a HotelDetailsActivity.
                    item.urlImageView.postDelayed({
                        (context as? HotelDetailsActivity)?.startPostponedEnterTransition()
                        v.removeOnAttachStateChangeListener(attachListener)
                    }, 0)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                }
            })
            // Only the row at position 0 asks for the small thumbnail before the large image.
            loadImageFor(imgMedia, urlImageView, position == 0)
        }

        override fun startZoomAnimation() {
            zoomAnimation?.let { it.start() }
        }

    }

    /**
     * Builds one request: an optional small thumbnail, then the large image with the shared
     * listener and placeholder. Because skipMemoryCache is set, each bind loads the image again
     * instead of reading memory.
     */
    private fun loadImageFor(url: String?, view: UrlImageView, load: Boolean) {
        val request = GlideRequests.with(view.context)
        if (load) {
            request.thumbnail(UrlImageView.d(url, "small"))
        }

        request.load(UrlImageView.d(url, "large"))
            .listener(imageListener)
            .placeholder(R.drawable.img_hotel_placeholder)
            .skipMemoryCache(true)
            .into(view)
            .submit()
    }

    inner class VideoViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView), VideoPlaybackHelper.MediaStateHolder, View.OnClickListener {
        private val thumbnail: UrlImageView = itemView.findViewById(R.id.item_hotel_video_thumbnail)
        val videoContainer: FrameLayout = itemView.findViewById(R.id.item_hotel_video_container)
        private val progressBar: OyoProgressBar = itemView.findViewById(R.id.item_hotel_video_progress)
        private val muteButton: ImageView = itemView.findViewById(R.id.image_mute_unmute)

        init {
            setMuteButtonMargins()
            muteButton.setOnClickListener(this)
            muteButton.visibility = View.VISIBLE
            // The icon follows the adapter's current isMuted, so a newly created row matches the
            // shared state.
            muteButton.setImageDrawable(ColorUtils.getDrawable(context, if (isMuted) R.drawable.ic_unmute_new else R.drawable.ic_mute_new))
        }

        private fun setMuteButtonMargins() {
            val params = muteButton.layoutParams as ViewGroup.MarginLayoutParams
            // Sets an 8 dp left margin and a 44 dp bottom margin, converted to pixels; top and
            // right are zero.
            params.setMargins(CommonUtils.dpToPx(8f), 0, 0, CommonUtils.dpToPx(44f))
            muteButton.layoutParams = params
        }

        fun bindMedia(media: HotelMediaModel?) {
            // The tag is set even when media is null, which clears the model left by a recycled
            // row.
            itemView.tag = media
            if (media != null) {
                when {
                    // When there is a thumbnailUrl, it goes through loadImageFor without a small
                    // thumbnail and is tracked by imageListener. Otherwise the media url is loaded
                    // small, with a 3000 ms timeout and no listener. Null media leaves the
                    // thumbnail untouched.
                    !media.thumbnailUrl.isNullOrEmpty() -> loadImageFor(
                        UrlImageView.d(
                            media.thumbnailUrl,
                            "large"
                        ), thumbnail, false
                    )

                    else -> GlideRequests.with(thumbnail.context)
                        .load(UrlImageView.d(media.url, "small"))
                        .placeholder(R.drawable.img_hotel_placeholder)
                        .into(thumbnail)
                        .timeout(3000)
                        .submit()
                }
            }
        }

        override fun onBufferUpdate(bufferPosition: Int, totalDuration: Int) {
            // The container is hidden only at exactly 100; 99 keeps it visible. The same value
            // goes to the listener as a percentage.
            videoContainer.visibility = if (bufferPosition == 100) View.INVISIBLE else View.VISIBLE
            listener?.onBufferProgress(bufferPosition)
        }

        override fun onPlaybackEnded() {
        }

        override fun onPositionChanged(position: Long) {
            listener?.onPositionUpdate(position)
        }

        override fun onLoadingChanged(isLoading: Boolean) {
            // The progress bar is shown only while loading.
            progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        override fun onClick(v: View?) {
            if (v == muteButton) {
                // The shared flag is toggled first. The listener then gets its inverse: if isMuted
                // was false, a click sets it true, shows the unmute icon and calls
                // onMuteChanged(false).
                isMuted = !isMuted
                muteButton.setImageDrawable(ColorUtils.getDrawable(context,  if (isMuted) R.drawable.ic_unmute_new else R.drawable.ic_mute_new))
                listener?.onMuteChanged(!isMuted)
            }
        }
    }
    /**
     * Receives mute changes, playback position, buffer percentage, and a signal after every row
     * bind.
     */
    interface MediaPlaybackListener {
        fun onMuteChanged(playAudio: Boolean)
        fun onPositionUpdate(position: Long)
        fun onBufferProgress(percentage: Int)
        fun onItemBound()
    }
}
