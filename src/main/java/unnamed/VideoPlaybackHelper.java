package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * Plays one video URL in a container with ExoPlayer, and reports buffering, size, position,
 * progress (in percent of the duration) and completion to its MediaStateHolder.
 */
public class VideoPlaybackHelper {

    /** Hears what the playing video does; each listener takes the calls it needs. */
    public interface MediaStateHolder {
        default void onPositionChanged(long position) { }

        default void onPlaybackStateChanged(boolean isBuffering) { }

        default void onVideoCompleted() { }

        default void updateProgress(int currentPosition, int bufferedPosition) { }

        default void onBufferingChanged(boolean isBuffering) { }

        default void onVideoSizeChanged(int width, int height) { }

        default void onVideoEnded() { }

        default void onProgress(long positionMs) { }
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExoPlayer player;
    private MediaStateHolder holder;
    private int repeatMode = Player.REPEAT_MODE_OFF;
    private boolean playWhenReady = true;
    private float volume = 1f;
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player == null || holder == null) return;
            long duration = player.getDuration();
            if (duration > 0) {
                holder.updateProgress((int) (player.getCurrentPosition() * 100 / duration),
                        (int) (player.getBufferedPosition() * 100 / duration));
            }
            holder.onPositionChanged(player.getCurrentPosition());
            holder.onProgress(player.getCurrentPosition());
            handler.postDelayed(this, 500L);
        }
    };

    public VideoPlaybackHelper(Context context) {
        this.context = context;
    }

    /** Builds the player: repeatMode as Player's REPEAT_MODE_*, playWhenReady to start once ready. */
    public void initPlayer(int repeatMode, boolean playWhenReady) {
        configure(repeatMode, playWhenReady);
        player = new ExoPlayer.Builder(context).build();
        player.setRepeatMode(repeatMode);
        player.setPlayWhenReady(playWhenReady);
        player.setVolume(volume);
    }

    /** The options the next player starts with (and the current one takes). */
    public void configure(int repeatMode, boolean playWhenReady) {
        this.repeatMode = repeatMode;
        this.playWhenReady = playWhenReady;
        if (player != null) {
            player.setRepeatMode(repeatMode);
            player.setPlayWhenReady(playWhenReady);
        }
    }

    public void prepare(String url, ViewGroup container, MediaStateHolder holder) {
        this.holder = holder;
        if (player == null || url == null) return;
        StyledPlayerView view = new StyledPlayerView(context);
        view.setUseController(false);
        view.setPlayer(player);
        container.removeAllViews();
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                holder.onPlaybackStateChanged(state == Player.STATE_BUFFERING);
                holder.onBufferingChanged(state == Player.STATE_BUFFERING);
                if (state == Player.STATE_ENDED) {
                    holder.onVideoCompleted();
                    holder.onVideoEnded();
                }
            }

            @Override
            public void onVideoSizeChanged(VideoSize size) {
                holder.onVideoSizeChanged(size.width, size.height);
            }
        });
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        handler.post(progressTask);
    }

    /** Replaces what plays with url, shown in container; a null or empty url plays nothing. */
    public void load(String url, ViewGroup container, MediaStateHolder holder) {
        release();
        if (url == null || url.isEmpty()) return;
        initPlayer(repeatMode, playWhenReady);
        prepare(url, container, holder);
    }

    public void setStartPosition(Long positionMs) {
        if (player != null && positionMs != null && positionMs > 0) player.seekTo(positionMs);
    }

    /** 0 mutes, 100 is full volume. */
    public void setVolume(int volume) {
        setVolume(volume / 100f);
    }

    /** 0 mutes, 1 is full volume. */
    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null) player.setVolume(volume);
    }

    /** A stream volume: 0 mutes the video, any other plays it at the stream's volume. */
    public void setAudioVolume(int volume) {
        setVolume(volume > 0 ? 1f : 0f);
    }

    /** Seeks to a point given in percent of the duration, as the time bar reports it. */
    public void seekTo(long percent) {
        if (player != null && player.getDuration() > 0) player.seekTo(player.getDuration() * percent / 100);
    }

    public void play() {
        if (player != null) player.play();
    }

    public void resume() {
        play();
    }

    public void pause() {
        if (player != null) player.pause();
    }

    public void release() {
        handler.removeCallbacks(progressTask);
        if (player != null) player.release();
        player = null;
    }

    /** Ends playback and frees the player; a later load starts a new one. */
    public void stop() {
        release();
    }
}
