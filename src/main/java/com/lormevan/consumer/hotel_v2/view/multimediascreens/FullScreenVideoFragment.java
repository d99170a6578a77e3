/*
 * Plays one video full screen from a URL, thumbnail URL and start offset passed in the fragment
 * arguments, with overlay controls for close, play/pause, mute and scrubbing. The player helper is
 * created lazily on the first getPlayer call, prepared in onViewCreated, paused in onPause,
 * resumed in onResume only when the user left it playing, and released in onDestroyView. The
 * helper reports buffering and progress back through the MediaStateHolder callbacks, which drive
 * the loader, the thumbnail and the time bar. One delayed task fades the controls after three
 * seconds; each interaction reposts it, and scrubbing holds it off through the shared seeking
 * flag.
 */
package com.lormevan.consumer.hotel_v2.view.multimediascreens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.TimeBar;
import com.lormevan.consumer.R;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.BackgroundTasks;
import androidx.databinding.DataBindingUtil;
import unnamed.ColorUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentFullScreenVideoBinding;
import unnamed.GlideRequests;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.VideoPlaybackHelper;

public final class FullScreenVideoFragment extends BaseFragment
        implements VideoPlaybackHelper.MediaStateHolder, View.OnClickListener, TimeBar.OnScrubListener {
    /**
     * Companion-style holder for the factory; callers use Companion.newInstance to build the
     * fragment with its argument bundle.
     */
    public static final FullScreenVideoFragment.FullScreenVideoFactory Companion = new FullScreenVideoFragment.FullScreenVideoFactory(null);
    public static final int $stable = 8;
    public FragmentFullScreenVideoBinding binding;
    public String mediaUrl;
    public String thumbnailUrl;
    /**
     * Start offset handed to the player in onViewCreated; it stays 0 when the fragment has no
     * arguments.
     */
    public Long seekPosition = Long.valueOf(0L);
    /**
     * The user's play/pause choice, true by default; onResume restarts playback only while it is
     * true.
     */
    public boolean isPlaying = true;
    public boolean isSoundOn = true;
    public boolean controlsVisible = true;
    /**
     * True from scrub start until scrub stop; while it is set, the hide task leaves the controls
     * on screen.
     */
    public boolean seeking;
    public final Lazy playerLazy;
    public final Runnable hideControlsTask;

    public FullScreenVideoFragment() {
        // The lambda reads activity when the player is first requested, not when the fragment is
        // constructed.
        this.playerLazy = LazyKt.lazy(() -> new VideoPlaybackHelper(activity));
        // Fades the controls out unless the user is currently scrubbing.
        this.hideControlsTask = () -> {
            // The task runs up to three seconds after it is posted, so it checks
            // isActivityDetached before touching the binding.
            if (!isActivityDetached() && !seeking) {
                controlsVisible = false;
                animateControls(false);
            }
        };
    }

    @Override
    public String getScreenName() {
        return "Hotel Single Media Screen";
    }

    @Override
    public boolean shouldSendScreenView() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.mediaUrl = arguments.getString("media_url");
            this.thumbnailUrl = arguments.getString("thumbnail_url");
            this.seekPosition = Long.valueOf(arguments.getLong("video_seek_to", 0L));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_full_screen_video, container, false);
        this.binding = (FragmentFullScreenVideoBinding) inflated;
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // getPlayer creates the helper if it was never requested, so this call always has an
        // instance to release.
        this.getPlayer().release();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses without touching isPlaying, so onResume can restore whatever the user last chose.
        this.getPlayer().pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.isPlaying) {
            this.getPlayer().play();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FrameLayout container = (FrameLayout) this.findView(R.id.content_multimedia_item);
        VideoPlaybackHelper playerHelper = this.getPlayer();
        // Initialises the helper, prepares it into the content container with this fragment as the
        // callback target, then applies the stored start offset and a volume of 100 to match the
        // unmuted isSoundOn default.
        playerHelper.initPlayer(0, true);
        playerHelper.prepare(this.mediaUrl, container, this);
        playerHelper.setStartPosition(this.seekPosition);
        playerHelper.setVolume(100);
        FragmentFullScreenVideoBinding binding = this.binding;

        binding.timeBar.setEnabled(true);
        // The time bar uses a fixed scale of 100; updateProgress writes positions on that scale,
        // and scrub positions go to seekTo unchanged.
        binding.timeBar.setDuration(100L);
        binding.timeBar.addListener(this);
        binding.closeButton.setOnClickListener(this);
        binding.playPauseButton.setOnClickListener(this);
        binding.muteButton.setOnClickListener(this);
        binding.playerOverlay.setOnClickListener(this);
        // 0 is View.VISIBLE: the thumbnail covers the player until the first playback state
        // callback hides it.
        binding.imageMultimediaItem.setVisibility(0);

        UrlImageView thumbnailView = this.binding.imageMultimediaItem;
        this.loadThumbnail(thumbnailView, this.thumbnailUrl);
        // Starts the first three-second countdown, so the controls shown at launch fade without
        // any tap.
        this.scheduleControlsHide();
    }

    @Override
    public void onScrubStart(TimeBar timeBar, long position) {
        this.seeking = true;
    }

    @Override
    public void onScrubMove(TimeBar timeBar, long position) {
        this.seeking = true;
    }

    @Override
    public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        // Unless the scrub was cancelled, the seek happens before seeking is cleared. The hide
        // timer then restarts, so the controls stay visible for three seconds after the scrub ends.
        if (!canceled) {
            this.getPlayer().seekTo(position);
        }
        this.seeking = false;
        this.scheduleControlsHide();
    }

    @Override
    public void onPositionChanged(long position) {
    }

    @Override
    public void onPlaybackStateChanged(boolean isBuffering) {
        if (isBuffering) {
            this.showLoading();
        } else {
            this.hideLoading();
        }

        // 8 is View.GONE; the thumbnail is hidden on the first state change, whether buffering or
        // not, and nothing shows it again.
        this.binding.imageMultimediaItem.setVisibility(8);
    }

    @Override
    public void onVideoCompleted() {
    }

    public final void showLoading() {
        FragmentFullScreenVideoBinding binding = this.binding;
        binding.loadingView.startLoader();
        binding.loadingView.setVisibility(0);
    }

    public final void hideLoading() {
        FragmentFullScreenVideoBinding binding = this.binding;
        binding.loadingView.stopLoader();
        binding.loadingView.setVisibility(8);
    }

    @Override
    public void updateProgress(int currentPosition, int bufferedPosition) {
        FragmentFullScreenVideoBinding binding = this.binding;
        binding.timeBar.setBufferedPosition(bufferedPosition);
        binding.timeBar.setPosition(currentPosition);
    }

    @Override
    public void onClick(View view) {
        Integer clickedId;
        // A null view leaves clickedId null, so no branch below matches and the click is ignored.
        if (view != null) {
            clickedId = view.getId();
        } else {
            clickedId = null;
        }

        FragmentFullScreenVideoBinding binding = this.binding;

        int targetId = binding.closeButton.getId();
        if (clickedId != null && clickedId == targetId) {
            // Close finishes the whole host activity, not only this fragment.
            this.activity.finish();
        } else {
            targetId = binding.playPauseButton.getId();
            if (clickedId != null && clickedId == targetId) {
                // The flag flips first, so the icon shows the action now available (pause while
                // playing, play while paused); the hide timer restarts so the controls stay up
                // after the tap.
                this.isPlaying = !this.isPlaying;
                this.scheduleControlsHide();
                if (isPlaying) {
                    binding.playPauseButton.setImageDrawable(ColorUtils.getDrawable(this.activity, R.drawable.ic_pause));
                    this.getPlayer().play();
                } else {
                    binding.playPauseButton.setImageDrawable(ColorUtils.getDrawable(this.activity, R.drawable.ic_play));
                    this.getPlayer().pause();
                }
            } else {
                targetId = binding.muteButton.getId();
                if (clickedId != null && clickedId == targetId) {
                    // Mute switches the volume between 100 and 0 and swaps the icon to match the
                    // new state.
                    this.isSoundOn = !this.isSoundOn;
                    this.scheduleControlsHide();
                    if (isSoundOn) {
                        binding.muteButton.setImageDrawable(ColorUtils.getDrawable(this.activity, R.drawable.ic_unmute));
                        this.getPlayer().setVolume(100);
                    } else {
                        binding.muteButton.setImageDrawable(ColorUtils.getDrawable(this.activity, R.drawable.ic_mute));
                        this.getPlayer().setVolume(0);
                    }
                } else {
                    targetId = binding.playerOverlay.getId();
                    if (clickedId != null && clickedId == targetId) {
                        // Overlay taps toggle the controls and schedule a fade only when showing
                        // them; the hide task also clears controlsVisible, so the next tap after
                        // an automatic fade shows them again.
                        this.controlsVisible = !this.controlsVisible;
                        if (controlsVisible) {
                            this.animateControls(true);
                            this.scheduleControlsHide();
                        } else {
                            this.animateControls(false);
                        }
                    }
                }
            }
        }
    }

    public final VideoPlaybackHelper getPlayer() {
        // The first call builds the helper with the fragment's activity; later calls return that
        // same instance.
        return (VideoPlaybackHelper) this.playerLazy.getValue();
    }

    public final void scheduleControlsHide() {
        // Removing any pending post before reposting restarts the 3000 ms countdown on each call
        // instead of queuing several hides.
        BackgroundTasks.getInstance().removeCallbacks(this.hideControlsTask);
        BackgroundTasks.getInstance().postDelayed(this.hideControlsTask, 3000L);
    }

    public final void loadThumbnail(UrlImageView imageView, String thumbnailUrl) {
        // Requests the "large" resized variant of the thumbnail URL, showing the hotel placeholder
        // until it loads.
        GlideRequests.with(this.activity).url(UrlImageView.getResizedUrl(thumbnailUrl, "large")).placeholder(R.drawable.img_hotel_placeholder).into(imageView).start();
    }

    public final void animateControls(boolean shouldShow) {
        FragmentFullScreenVideoBinding binding = this.binding;

        // Only alpha changes, over 250 ms; the views keep their visibility, so faded buttons stay
        // in the layout.
        binding.playPauseButton.animate().alpha(shouldShow ? 1.0F : 0.0F).setDuration(250L);
        binding.closeButton.animate().alpha(shouldShow ? 1.0F : 0.0F).setDuration(250L);
        binding.controlsContainer.animate().alpha(shouldShow ? 1.0F : 0.0F).setDuration(250L);
    }

    public static final class FullScreenVideoFactory {
        public FullScreenVideoFactory() {
        }

        public final FullScreenVideoFragment newInstance(String mediaUrl, String thumbnailUrl, Long seekTo) {
            FullScreenVideoFragment fragment = new FullScreenVideoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("media_url", mediaUrl);
            bundle.putString("thumbnail_url", thumbnailUrl);
            // A null seekTo is stored as 0, so onCreate always finds a number under this key.
            bundle.putLong("video_seek_to", seekTo != null ? seekTo.longValue() : 0L);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * The Companion field is built through this overload, which delegates to the no-argument
         * constructor.
         */
        public FullScreenVideoFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
