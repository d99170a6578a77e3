/*
 * Shows a floating video card over the home screen that starts small in the bottom corner, can
 * grow to full screen, and offers mute, close, collapse and a call-to-action button that opens a
 * deeplink. newInstance puts the config into the arguments. onCreate builds the player, audio and
 * metrics helpers and registers a local broadcast receiver, and onCreateView reads the config and
 * loads the video silent. onViewCreated applies the collapsed layout and wires the clicks.
 * Expanding and collapsing replace the layout params on the same views rather than inflating new
 * ones. Mute toggles go through updateMuteState, which keeps player volume, mute icon and the
 * isMuted flag together.
 */
package com.lormevan.consumer.home.v2.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.moengage.core.internal.utils.CoreUtils
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.home.v2.model.configs.DrawableIconConfig
import com.lormevan.consumer.home.v2.model.configs.InAppPopupDialogConfig

import unnamed.AnalyticsTracker
import unnamed.CommonUtils
import unnamed.DeepLinkHelper
import unnamed.FragmentInAppPopupDialogBinding as InAppPopupDialogBinding
import unnamed.ResourceUtils
import unnamed.ValueUtils
import unnamed.VideoPlaybackHelper

class InAppPopupDialogFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(inAppPopupDialogConfig: InAppPopupDialogConfig): InAppPopupDialogFragment {
            return InAppPopupDialogFragment().apply {
                arguments = Bundle().apply {
                    // The "data" key must match the one onCreateView reads back with
                    // getParcelable, or config stays null and every config-driven branch takes its
                    // fallback.
                    putParcelable("data", inAppPopupDialogConfig)
                }
            }
        }
    }

    /**
     * Assigned in onCreate before the receiver is registered, so broadcasts handled later can
     * pause or resume it.
     */
    private lateinit var videoPlaybackHelper: VideoPlaybackHelper
    /**
     * Lazily inflated once and kept for the fragment's whole life, so the receiver and lifecycle
     * callbacks all touch the same views that onCreateView returns.
     */
    private val binding by lazy { InAppPopupDialogBinding.inflate(LayoutInflater.from(context)) }

    private var config: InAppPopupDialogConfig? = null
    /**
     * Starts as the config's CTA URL and can be replaced by a broadcast; when null, a CTA tap
     * closes the popup without navigating.
     */
    private var actionUrl: String? = null
    private lateinit var audioManager: AudioManager

    private val spacing8 = ResourceUtils.getDimension(R.dimen.dimen_8dp).toInt()
    private val spacing16 = ResourceUtils.getDimension(R.dimen.dimen_16dp).toInt()
    private val spacing32 = ResourceUtils.getDimension(R.dimen.dimen_32dp).toInt()
    private val spacing40 = ResourceUtils.getDimension(R.dimen.dimen_40dp).toInt()
    private val muteIconRes = R.drawable.ic_mute_unfilled
    private val unmuteIconRes = R.drawable.ic_unmute_unfilled

    /**
     * Guards onExpandClicked so taps on the video while already expanded do nothing.
     */
    private var isExpanded: Boolean = false
    /**
     * Starts true to match the zero volume set when the video is loaded; restoreAudioState reads
     * it on every onStart.
     */
    private var isMuted: Boolean = true

    /**
     * Filled from the activity's default display in onCreate; only widthPixels is used, to size
     * the collapsed card.
     */
    private lateinit var displayMetrics: DisplayMetrics
    private lateinit var logger: AnalyticsTracker

    private lateinit var broadcastManager: LocalBroadcastManager

    // Hides the popup while the navigation drawer is open and picks up deeplink updates
    private val actionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.action?.let { action ->
                when (action) {
                    "navigation_drawer_event" -> {
                        val isNavigationDrawerVisible =
                            intent.getBooleanExtra("is_navigation_drawer_visible", false)
                        // An open drawer hides the card and pauses the video so it doesn't play
                        // underneath.
                        if (isNavigationDrawerVisible) {
                            binding.popupCard.visibility = View.GONE
                            videoPlaybackHelper.pause()
                        } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            binding.popupCard.visibility = View.VISIBLE
                            videoPlaybackHelper.resume()
                        }
                    }

                    "in_app_popup_config_update_event" -> {
                        // A missing extra yields null here, which turns the next CTA tap into a
                        // plain close.
                        actionUrl = intent.getStringExtra("in_app_popup_action_url")
                    }
                }
            }
        }
    }

    /**
     * The receiver is registered here and removed in onDestroy, so it survives view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        videoPlaybackHelper = VideoPlaybackHelper(requireContext())
        audioManager = CoreUtils.getSystemService(requireContext(), Context.AUDIO_SERVICE) as AudioManager
        displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        logger = AnalyticsTracker()
        broadcastManager = LocalBroadcastManager.getInstance(requireContext())
        val filter = IntentFilter()
        filter.addAction("navigation_drawer_event")
        filter.addAction("in_app_popup_config_update_event")
        broadcastManager.registerReceiver(actionReceiver, filter)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        config = arguments?.getParcelable("data")
        // While buffering, the placeholder replaces the video; when buffering ends the swap back
        // waits 300 ms on the main thread.
        val videoStateListener = object : VideoPlaybackHelper.MediaStateHolder {
            override fun onBufferingChanged(isBuffering: Boolean) {
                if (isBuffering) {
                    binding.placeholder.visibility = View.VISIBLE
                    binding.videoContainer.visibility = View.GONE
                } else {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        binding.placeholder.visibility = View.GONE
                        binding.videoContainer.visibility = View.VISIBLE
                    }, 300)
                }
            }

            override fun onVideoSizeChanged(width: Int, height: Int) {}

            override fun onVideoEnded() {}

            override fun onProgress(positionMs: Long) {}
        }
        videoPlaybackHelper.apply {
            configure(1, true)
            // Begins silent; audio is raised only through updateMuteState once the user or config
            // allows it.
            setVolume(0f)
            load(config?.data?.videoUrl, binding.videoContainer, videoStateListener)
        }
        // Seeds the CTA target from the config; the receiver may overwrite it afterwards.
        actionUrl = config?.data?.redirectionCTA?.actionUrl
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyCollapsedLayout()

        // Without audio the mute button is hidden and the player volume forced to zero.
        if (ValueUtils.isTrue(config?.data?.isAudioAvailable)) {
            binding.unmuteBtn.visibility = View.VISIBLE
        } else {
            binding.unmuteBtn.visibility = View.GONE
            videoPlaybackHelper.setAudioVolume(0)
        }

        applyIconStyle(R.drawable.ic_close, binding.closeBtn, binding.iconCloseBtn)

        // Collapsed audio, if enabled, takes the current music stream volume and marks the state
        // unmuted; otherwise volume zero and the muted icon.
        if (config?.data?.collapsedAudioEnabled == true) {
            updateMuteState(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), unmuteIconRes, false)
        } else {
            updateMuteState(0, muteIconRes, true)
        }

        // Only the start drawable is set; its tint falls back to white when the config color can't
        // be parsed or is absent.
        binding.ctaButton.setDrawables(
            DrawableIconConfig(
                iconRes = config?.data?.redirectionCTA?.iconCode,
                iconColor = CommonUtils.parseColorOrDefault(config?.data?.redirectionCTA?.iconColor, Color.WHITE)
            ),
            null,
            null,
            null
        )

        with(binding) {
            videoContainer.setOnClickListener(::onExpandClicked)
            collapseBtn.setOnClickListener(::onCollapseClicked)
            closeBtn.setOnClickListener(::onCloseClicked)
            unmuteBtn.setOnClickListener(::onMuteClicked)
            ctaButton.setOnClickListener {
                logger.sendEvent(
                    "Home Page",
                    "Deeplink Opened",
                    config?.id.toString()
                )
                // Passing the current isMuted zeroes the volume while leaving the flag unchanged.
                updateMuteState(0, muteIconRes, isMuted)
                videoPlaybackHelper.stop()
                // The popup is removed before the deeplink is handled, using the actionUrl value
                // at tap time.
                removePopupFragment()
                actionUrl?.let {
                    val deeplinkUri = Uri.parse(it)
                    DeepLinkHelper.handleDeepLinkWithSource(context, deeplinkUri, config?.gaType)
                }
            }
        }
    }

    /**
     * Switches the collapse icon on, chooses audio from expandedAudioEnabled, which may differ
     * from the collapsed setting, then goes full screen and logs.
     */
    private fun onExpandClicked(view: View) {
        if (!isExpanded) {
            isExpanded = true
            applyIconStyle(R.drawable.ic_minimize_transparent, binding.collapseBtn, binding.iconCollapseBtn)
            if (config?.data?.expandedAudioEnabled == true) {
                updateMuteState(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), unmuteIconRes, false)
            } else {
                updateMuteState(0, muteIconRes, true)
            }
            applyExpandedLayout()
            logger.sendEvent(
                "Home Page",
                "Widget expanded",
                config?.id.toString()
            )
        }
    }

    /**
     * Audio is left as it was; applyCollapsedLayout already hides collapseBtn, and the next line
     * repeats that.
     */
    private fun onCollapseClicked(view: View) {
        logger.sendEvent("Home Page", "Widget collapsed", config?.id.toString())
        isExpanded = false
        applyCollapsedLayout()
        binding.collapseBtn.visibility = View.GONE
    }

    /**
     * Same teardown as the CTA tap but without navigation, and the event is logged after the
     * removal is committed.
     */
    private fun onCloseClicked(view: View) {
        updateMuteState(0, muteIconRes, isMuted)
        videoPlaybackHelper.stop()
        removePopupFragment()
        logger.sendEvent("Home Page", "Close Clicked", config?.id.toString())
    }

    /**
     * Unmuting reads the live music stream volume each time, so a system volume of 7 gives the
     * player 7; muting sends 0.
     */
    private fun onMuteClicked(view: View) {
        if (isMuted) {
            updateMuteState(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), unmuteIconRes, !isMuted)
            logger.sendEvent("Home Page", "Unmute Clicked", config?.id.toString())
        } else {
            updateMuteState(0, muteIconRes, !isMuted)
            logger.sendEvent("Home Page", "Mute Clicked", config?.id.toString())
        }
    }

    /**
     * Depends on the host having added this fragment with the tag "in_app_popup_fragment"; if no
     * fragment has that tag, nothing is removed and the card stays.
     */
    private fun removePopupFragment() {
        val fragment = fragmentManagerSafe.findFragmentByTag("in_app_popup_fragment")
        if (fragment != null) {
            fragmentManagerSafe
                .beginTransaction()
                .remove(fragment)
                .commit()
        }
    }

    /**
     * Arguments arrive as start, end, top, bottom but setMargins takes left, top, right, bottom,
     * hence the reordering; a null gravity uses the two-argument constructor, leaving gravity
     * unset.
     */
    private fun createFrameLayoutParams(
        width: Int, height: Int, gravity: Int?,
        marginStart: Int, marginEnd: Int, marginTop: Int, marginBottom: Int
    ): FrameLayout.LayoutParams {
        val frameLayoutParams = if (gravity == null) {
            FrameLayout.LayoutParams(width, height)
        } else {
            FrameLayout.LayoutParams(width, height, gravity)
        }

        frameLayoutParams.setMargins(marginStart, marginTop, marginEnd, marginBottom)
        return frameLayoutParams
    }

    /**
     * Same margin reordering as createFrameLayoutParams, for children of a LinearLayout that have
     * no gravity.
     */
    private fun createLinearLayoutParams(
        width: Int, height: Int,
        marginStart: Int, marginEnd: Int, marginTop: Int, marginBottom: Int
    ): LinearLayout.LayoutParams {
        val linearLayoutParams = LinearLayout.LayoutParams(width, height)
        linearLayoutParams.setMargins(marginStart, marginTop, marginEnd, marginBottom)
        return linearLayoutParams
    }

    /**
     * Every icon button shares the config's icon and background colors; SRC_IN keeps the
     * drawable's shape and replaces its color.
     */
    private fun applyIconStyle(iconRes: Int, bgView: CardView, iconView: ImageView) {
        val icon = ResourceUtils.getDrawable(iconRes)
        val iconColor = CommonUtils.parseColor(config?.data?.iconConfig?.iconColor)
        val bgColor = CommonUtils.parseColor(config?.data?.iconConfig?.bgColor)
        icon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
        iconView.setImageDrawable(icon)
        bgView.setCardBackgroundColor(bgColor)
    }

    /**
     * Reapplies the saved flag on start; the unmuted branch re-reads system volume, which may have
     * changed while the fragment was stopped.
     */
    private fun restoreAudioState() {
        if (isMuted) {
            updateMuteState(0, muteIconRes, isMuted)
        } else {
            updateMuteState(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), unmuteIconRes, isMuted)
        }
    }

    /**
     * The parameter shadows the field, so this.isMuted is needed to store it.
     */
    private fun updateMuteState(volume: Int, drawableRes: Int, isMuted: Boolean) {
        videoPlaybackHelper.setAudioVolume(volume)
        applyIconStyle(drawableRes, binding.unmuteBtn, binding.iconUnmuteBtn)
        this.isMuted = isMuted
    }

    /**
     * The status bar turns transparent, and the card fills its parent with square corners. The
     * close and mute buttons keep their current measured size but get a spacing40 top margin. The
     * CTA text switches to the subtitle.
     */
    private fun applyExpandedLayout() = with(binding) {
        (activity as BaseActivity).setStatusBarStyle(R.color.transparent, true, true)

        popupCard.layoutParams = createFrameLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
            null, 0, 0, 0, 0)
        popupCard.radius = ResourceUtils.getDimension(R.dimen.dimen_0dp)

        closeBtn.layoutParams = createFrameLayoutParams(closeBtn.width, closeBtn.height,
            null, spacing16, 0, spacing40, 0)
        unmuteBtn.layoutParams = createLinearLayoutParams(unmuteBtn.width, unmuteBtn.height,
            spacing8, spacing8, spacing40, spacing8)
        collapseBtn.visibility = View.VISIBLE
        collapseBtn.layoutParams = createLinearLayoutParams(spacing32, spacing32,
            spacing8, spacing16, spacing40, 0)
        ctaButton.layoutParams = createFrameLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM, CommonUtils.dpToPx(16f), spacing16, 0, spacing16)
        ctaButton.text = config?.data?.redirectionCTA?.subtitle
    }

    // Collapsed size is a fraction of the screen width, capped in dp
    private fun applyCollapsedLayout() {
        val width = (displayMetrics.widthPixels / ValueUtils.orDefault(config?.data?.screenDialogRatio?.toFloat(), 2.8f)).toInt()
        val cappedWidth = width.coerceAtMost(CommonUtils.dpToPx(128f))
        val height = (cappedWidth / ValueUtils.orDefault(config?.data?.aspectRatio?.toFloat(), 0.5f)).toInt()
        val cappedHeight = height.coerceAtMost(CommonUtils.dpToPx(256f))

        binding.apply {
            popupCard.layoutParams = createFrameLayoutParams(cappedWidth, cappedHeight,
                Gravity.BOTTOM, ResourceUtils.getDimension(R.dimen.dimen_10dp).toInt(), 0, 0, CommonUtils.dpToPx(50f))
            popupCard.radius = spacing16.toFloat()
            closeBtn.layoutParams = createFrameLayoutParams(spacing32, spacing32,
                null, spacing8, 0, spacing8, 0)

            unmuteBtn.layoutParams = createLinearLayoutParams(spacing32, spacing32,
                spacing8, spacing8, spacing8, spacing8)

            binding.collapseBtn.visibility = View.GONE

            binding.ctaButton.layoutParams = createFrameLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                spacing32, Gravity.BOTTOM, spacing8, spacing8, 0, spacing8)

            // The title is always reapplied over any expanded subtitle; text and background colors
            // change only when the config supplies them.
            config?.data?.redirectionCTA?.let {
                ctaButton.text = it.title
                it.titleColor?.let { color -> ctaButton.setTextColor(CommonUtils.parseColor(color)) }
                it.bgColor?.let { color -> ctaButton.setBtnBackground(CommonUtils.parseColor(color)) }
            }
        }
    }

    override fun shouldSendScreenView(): Boolean {
        return true
    }

    override fun getScreenName(): String {
        // The screen view is reported under this name because shouldSendScreenView returns true.
        return "In App PIP View"
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate; stopping here ends playback even if neither
        // close nor CTA was tapped.
        broadcastManager.unregisterReceiver(actionReceiver)
        videoPlaybackHelper.stop()
        super.onDestroy()
    }

    /**
     * Back always collapses, even when already collapsed. Whether the press counts as handled is
     * left to the base class.
     */
    override fun isBackPressHandled(): Boolean {
        isExpanded = false
        applyCollapsedLayout()
        return super.isBackPressHandled()
    }

    override fun onPause() {
        videoPlaybackHelper.pause()
        super.onPause()
    }

    override fun onResume() {
        // Always makes the card visible on resume, restoring it after the receiver hid it.
        binding.popupCard.visibility = View.VISIBLE
        videoPlaybackHelper.resume()
        super.onResume()
    }

    override fun onStart() {
        // Runs after onViewCreated on first start, so the config-chosen audio state is reapplied;
        // on later starts it restores the last user choice.
        restoreAudioState()
        super.onStart()
    }
}
