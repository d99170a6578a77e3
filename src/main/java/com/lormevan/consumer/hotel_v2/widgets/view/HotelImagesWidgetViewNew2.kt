/*
 * Shows a hotel's photos and videos as a horizontally snapping carousel with a position counter
 * and a row of tag tabs, and autoplays muted video stories. Configs arrive through bindConfig,
 * which compares them with the last applied one and maps them into story lists off the main
 * thread, then swaps those lists into the adapter and tabs on it. The scroll listener, the snap
 * callback and the host activity's lifecycle events all drive one shared VideoPlaybackHelper. The
 * flags configLoaded and videoStarted let attach and resume events restart playback only after a
 * config has been applied. Clicks on items and tags open the configured deeplink CTA and are
 * reported to the widget plugin.
 */
package com.lormevan.consumer.hotel_v2.widgets.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.hotel_v2.adapter.HotelImagesAdapterNew
import com.lormevan.consumer.hotel_v2.model.HotelImagesConfig
import com.lormevan.consumer.hotel_v2.model.HotelMediaModel
import com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.hotelmedia.HotelStoryVm
import com.lormevan.consumer.hotel_v2.view.custom.HotelImagesStoryLayoutNew2
import com.lormevan.consumer.utils.GravitySnapHelper
import unnamed.BackgroundTasks
import unnamed.CommonUtils
import unnamed.ConfigurableView
import unnamed.HotelImagesWidgetBinding
import unnamed.HotelImagesWidgetPlugin
import unnamed.HotelStoryDataMapper
import unnamed.ItemClickListener
import unnamed.MediaNavigator
import unnamed.PageCounterFormatter
import unnamed.StringUtils
import unnamed.UriUtils
import unnamed.VideoPlaybackHelper
import unnamed.VideoStateListener
import unnamed.VideoStoryLayout
import unnamed.ViewUtils

/**
 * The context must be a BaseActivity, because init and the navigator both cast it to register for
 * lifecycle events and to navigate.
 */
class HotelImagesWidgetViewNew2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    ConfigurableView<HotelImagesConfig>,
    VideoStateListener,
    HotelImagesAdapterNew.MediaPlaybackListener,
    GravitySnapHelper.SnapListener {

    /**
     * Inflated and attached to this view on first access, which happens in initViews through
     * updateRootLayoutParams.
     */
    private val binding by lazy {
        HotelImagesWidgetBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * The carousel height follows the screen width, for example 1080 px / 1.3 = 830.77, truncated
     * to 830 px.
     */
    private val containerHeight = (CommonUtils.getScreenWidth(context) / 1.3).toInt()
    private lateinit var storyAdapter: HotelImagesAdapterNew
    private val navigator by lazy { MediaNavigator(context as BaseActivity) }
    /**
     * Stories shown in the carousel, with tabStories feeding the tag row; both are replaced only
     * on the main thread in bindConfig's onPostExecute.
     */
    private val stories: MutableList<HotelStoryVm> = ArrayList()
    private val tabStories: MutableList<HotelStoryVm> = ArrayList()
    private var currentIndex: Int = 0
    private val videoPlaybackHelper: VideoPlaybackHelper by lazy {
        VideoPlaybackHelper(context)
    }
    private val dataMapper = HotelStoryDataMapper()
    private val counterFormatter = PageCounterFormatter().build()
    private var configLoaded = false
    private var videoStarted = false
    private var isScrolling: Boolean = false
    private var currentConfig: HotelImagesConfig? = null
    private var currentTabs: MutableList<HotelMediaTagModel>? = null
    private var currentCta: CTA? = null
    private var widgetPlugin: HotelImagesWidgetPlugin? = null
    private var hasNewConfig: Boolean = false
    /**
     * Count shown after the slash in the counter; when it is null, indicatorText fills it with the
     * number of stories.
     */
    private var totalImageCount: Int? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The first visible item decides playback, while the last visible item drives the
            // counter text.
            val firstVisiblePos =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val visibleItemPos =
                (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // A video story at the first visible position is started, while any other valid
            // position pauses the helper; NO_POSITION, seen while the list is empty, changes
            // nothing.
            if (CommonUtils.isValidIndex(stories, firstVisiblePos) &&
                stories[firstVisiblePos].storyType == "video"
            ) {
                playVideoAt(recyclerView, firstVisiblePos)
            } else if (firstVisiblePos != RecyclerView.NO_POSITION) {
                videoPlaybackHelper.pause()
            }
            if (visibleItemPos != RecyclerView.NO_POSITION) {
                binding.indicator.text = indicatorText(visibleItemPos)
            }
            if (currentIndex != firstVisiblePos && !isScrolling) {
            }
        }
    }

    init {
        visibility = View.VISIBLE
        // initViews must run before the observer is added, because lifecycle callbacks use the
        // adapter and the player it sets up.
        initViews()
        (context as BaseActivity).lifecycle.addObserver(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reattaching restarts video only if a config is loaded and playback was stopped earlier.
        resumeIfVisible()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Watch, buffer, seek and error stats are reported before the player is released, since
        // they are read from the helper.
        widgetPlugin?.trackPlaybackEnd(
            videoPlaybackHelper.totalWatchTime,
            videoPlaybackHelper.bufferTime,
            videoPlaybackHelper.seekCount,
            videoPlaybackHelper.errorCount
        )
        pausePlayback()
        videoPlaybackHelper.release()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pausePlayback()
        videoPlaybackHelper.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        pausePlayback()
        videoPlaybackHelper.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // A paused-then-resumed activity restarts playback only while this widget is visible.
        if (ViewUtils.isVisible(this)) {
            resumeIfVisible()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        updateRootLayoutParams()
        with(binding) {
            tabs.setStoryClickListener(object : HotelImagesStoryLayoutNew2.StoryClickListener {
                override fun onStoryClick(
                    deeplink: String?, position: Int?, imageUrl: String?
                ) {
                    openCtaDeeplink(
                        deeplink, imageUrl, "tag click", position ?: -1
                    )
                }

            })
            val linearLayoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            rvHotelimageswidgetList.layoutManager = linearLayoutManager
            // Items snap to the start edge, and this view gets onSnap for each snapped position.
            val snapHelper = GravitySnapHelper(Gravity.START, true, this@HotelImagesWidgetViewNew2)
            snapHelper.maxFlingSizeFraction = 1F
            snapHelper.setSnapDuration(50F)
            snapHelper.attachToRecyclerView(rvHotelimageswidgetList)

            videoPlaybackHelper.setPlayerMode(2, false)
            // Playback starts muted, and onMuteChanged switches between volume 0 and 100.
            videoPlaybackHelper.setVolume(0)
            storyAdapter = HotelImagesAdapterNew(context)
            storyAdapter.setMediaListener(this@HotelImagesWidgetViewNew2)
            rvHotelimageswidgetList.adapter = storyAdapter

            rvHotelimageswidgetList.setOnTouchListener(object : ItemClickListener(context) {
                override fun onItemClick(itemView: View, position: Int) {
                    // Items are matched by the HotelMediaModel set as their tag, and taps on items
                    // without one are ignored.
                    val storyImage = (itemView.tag) as? HotelMediaModel ?: return
                    // Video and 360 images open the media viewer through trackAndOpenCta, plain
                    // images open the CTA deeplink tagged "image click", and other types open it
                    // with no tap label.
                    when (storyImage.mediaType) {
                        "video", "image-360" -> {
                            trackAndOpenCta(
                                storyImage.mediaType,
                                storyImage.url,
                                storyImage.thumbnailUrl,
                                position
                            )
                        }
                        "image" -> {
                            openCtaDeeplink(
                                null, storyImage.url,
                                "image click", position
                            )
                        }
                        else -> {
                            openCtaDeeplink(
                                null, storyImage.url,
                                null, position
                            )
                        }
                    }
                }
            })

            rvHotelimageswidgetList.addOnScrollListener(scrollListener)
        }
    }

    private fun updateRootLayoutParams() {
        binding.root.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, containerHeight
        )
    }

    override fun bindConfig(config: HotelImagesConfig) {
        // A config without data is ignored and leaves the current stories and playback untouched.
        if (config.data == null) {
            return
        }
        hasNewConfig = false
        widgetPlugin = (config.widgetPlugin as? HotelImagesWidgetPlugin)
        // The plugin is told the index held before this config is applied, which is not always
        // zero.
        widgetPlugin?.onIndexChanged(currentIndex)
        configLoaded = false

        var flag = true
        // Working copies are taken on the main thread, so the background mapping never touches the
        // lists the adapter is showing.
        val newStories: MutableList<HotelStoryVm> = ArrayList(stories)
        val newTabStories: MutableList<HotelStoryVm> = ArrayList(tabStories)
        // The config diff and story mapping run off the main thread, the view update on it
        BackgroundTasks.getInstance().newTask().doInBackground {
            with(config) {
                // An unchanged config skips mapping, and onPostExecute then only resumes playback
                // where the current story is not finished.
                flag = isConfigChanged(id, data?.tabs, data?.cta)
                if (!flag) {
                    return@doInBackground
                }
                currentConfig = config
                dataMapper.fill(config.data, newStories, newTabStories)
                currentTabs = config.data?.tabs
                currentCta = config.data?.cta
            }
        }.onPostExecute {
            with(binding) {
                if (flag) {
                    // A new config resets the index and counter to the first story, and the scroll
                    // to position 0 is posted so it runs after the adapter update is laid out.
                    currentIndex = 0
                    stories.clear()
                    stories.addAll(newStories)
                    tabStories.clear()
                    tabStories.addAll(newTabStories)
                    storyAdapter.setStories(stories)
                    tabs.setTags(
                        tabStories, config.data?.maxTabsSupported?.toInt() ?: 1
                    )
                    totalImageCount = config.data?.totalImages
                    indicator.text = indicatorText(0)
                    rvHotelimageswidgetList.post { rvHotelimageswidgetList.scrollToPosition(0) }
                    // Posted so the first story's view holder exists before playVideoAt looks it
                    // up; without it the lookup returns null and nothing plays.
                    binding.tabs.post {
                        if (stories.firstOrNull()?.storyType == "video") {
                            playVideoAt(rvHotelimageswidgetList, 0)
                        }
                    }
                } else if (!isCurrentStoryFinished()) {
                    resumePlayback()
                }
                // Set in both branches, so resumeIfVisible can restart playback after any
                // completed bind.
                configLoaded = true
                videoStarted = true
            }
        }.execute()
    }

    override fun bind(config: HotelImagesConfig?, payload: Any?) {
        config?.let { bindConfig(it) }
    }

    override fun reset() {
    }

    override fun onVideoStateChanged(state: Int) {
        if (!CommonUtils.isValidIndex(stories, currentIndex)) {
            return
        }
        val story = stories[currentIndex]
        // Only a video story reported in state 100 clears the started flag.
        if (story?.storyType == "video" && state == 100) {
            pausePlayback()
        }
    }

    override fun onSnap(position: Int) {
        with(binding) {
            // Out-of-range positions and single-item lists are ignored, so a lone item is never
            // replayed by snapping.
            if (position < 0 || position >= storyAdapter.getItemCount() ||
                (storyAdapter.getItemCount() == 1)
            ) {
                return@with
            }
            // Posted so the snapped item's view is laid out before findViewByPosition looks for
            // it.
            rvHotelimageswidgetList.post {
                val layoutManager = rvHotelimageswidgetList.layoutManager as? LinearLayoutManager
                layoutManager?.let {
                    val view = it.findViewByPosition(position)
                    if (view is VideoStoryLayout) {
                        view.playIfVisible()
                    }
                }
            }
        }
    }

    override fun onMuteChanged(muted: Boolean) {
        videoPlaybackHelper.setVolume(if (muted) 0 else 100)
    }

    override fun onPlaybackPosition(progress: Long) {
        widgetPlugin?.trackProgress(progress)
    }

    private fun playVideoAt(recyclerView: RecyclerView, position: Int) {
        if (!CommonUtils.isValidIndex(stories, position)) {
            return
        }
        val video = stories[position].media
        // Playback needs the bound VideoViewHolder, so a position that is off screen or holds a
        // non-video item plays nothing.
        val holder =
            recyclerView.findViewHolderForAdapterPosition(position) as? HotelImagesAdapterNew.VideoViewHolder
        holder?.let {
            videoPlaybackHelper.play(video?.url, holder.playerView, holder)
        }
    }

    private fun pausePlayback() {
        // A finished current story keeps videoStarted as it is; otherwise clearing it lets
        // resumeIfVisible restart playback later.
        if (isCurrentStoryFinished()) {
            return
        }
        videoStarted = false
    }

    private fun resumePlayback() {
        if (CommonUtils.isValidIndex(stories, currentIndex) &&
            stories[currentIndex].storyType == "video"
        ) {
            videoPlaybackHelper.resume()
        }
    }

    private fun indicatorText(currentPosition: Int): CharSequence {
        // The fallback count is cached on first use, and bindConfig overwrites it each time a
        // config changes.
        if (totalImageCount == null) {
            totalImageCount = stories.size
        }
        // The zero-based position is shown one-based, for example position 2 of 12 images gives
        // "3" and "12" joined around "/".
        return StringUtils.appendStringWithSeparator(
            counterFormatter, "/", (currentPosition + 1).toString(),
            totalImageCount.toString()
        )
    }

    private fun trackAndOpenCta(
        mediaType: String?, imageUrl: String?, thumbnailUrl: String?, position: Int
    ) {
        val ctaUrl = currentCta?.ctaData?.actionUrl
        // Runs only for a CTA of type "deeplink" with a non-empty action URL, and the click is
        // tracked before the path is checked.
        if ("deeplink" == currentCta?.type && ctaUrl.isNullOrEmpty().not()) {
            widgetPlugin?.trackClick(null, imageUrl, position.toString())
            // The index into the full image story is read from path segment 1 of the CTA URL, and
            // navigation is skipped when that segment is missing or empty.
            val segment = UriUtils.getPathSegment(Uri.parse(ctaUrl), 1)
            if (StringUtils.isNullOrEmpty(segment)) {
                return
            }
            navigator.navigateToMedia(
                storyType = mediaType,
                path = imageUrl,
                thumbnail = thumbnailUrl,
                videoDuration = null,
                playbackCompletePercent = 0,
                videoPlaybackPosition = videoPlaybackHelper.currentPosition,
                positionAtAllImageStory = segment!!.toInt()
            )
        }
    }

    private fun openCtaDeeplink(
        storyImage: String?, deeplink: String?, tappedOn: String?, position: Int
    ) {
        val ctaUrl = currentCta?.ctaData?.actionUrl
        // Same guard as trackAndOpenCta: with no deeplink CTA a tap does nothing and is not
        // tracked.
        if ("deeplink" == currentCta?.type && ctaUrl.isNullOrEmpty().not()) {
            widgetPlugin?.trackClick(storyImage, deeplink, position.toString())
            navigator.navigateToDeeplink(
                ctaUrl!!,
                storyImage,
                deeplink,
                tappedOn,
                storyImage = null,
                isCarouselView = true
            )
        }
    }

    private fun isConfigChanged(
        id: Int, tabs: MutableList<HotelMediaTagModel>?, cta: CTA?
    ): Boolean {
        // While either story list is empty any config counts as changed; otherwise it changes when
        // no config is stored, the id differs, or the tabs or CTA are not equal.
        return if (!CommonUtils.isEmpty(tabStories) && !CommonUtils.isEmpty(stories)) {
            !(currentConfig != null && currentConfig?.id == id) ||
                CommonUtils.isEqual(tabs, currentTabs).not() ||
                CommonUtils.isEqual(cta, currentCta).not()
        } else {
            true
        }
    }

    private fun isCurrentStoryFinished(): Boolean {
        // Finished means the index is out of range, or it is the last story and that story is
        // completed, for example index 4 of 5 stories with isStoryCompleted true.
        return !CommonUtils.isValidIndex(
            stories, currentIndex
        ) || (currentIndex == (stories.size - 1) && stories[currentIndex].isStoryCompleted)
    }

    private fun resumeIfVisible() {
        // All three checks are needed: no config means nothing to play, a started video must not
        // restart, and a finished last story stays stopped.
        if (configLoaded && !videoStarted && !isCurrentStoryFinished()) {
            resumePlayback()
            videoStarted = true
        }
    }

}
