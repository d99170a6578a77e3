package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Plays one video URL in a container with the platform player, and reports buffering, progress
 * (in percent of the duration) and completion to its MediaStateHolder.
 */
public class VideoPlaybackHelper {

    /** Hears what the playing video does. */
    public interface MediaStateHolder {
        void onPositionChanged(long position);

        void onPlaybackStateChanged(boolean isBuffering);

        void onVideoCompleted();

        void updateProgress(int currentPosition, int bufferedPosition);
    }

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExoPlayer player;
    private MediaStateHolder holder;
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
            handler.postDelayed(this, 500L);
        }
    };

    public VideoPlaybackHelper(Activity activity) {
        this.activity = activity;
    }

    /** Builds the player: repeatMode as Player's REPEAT_MODE_*, playWhenReady to start once ready. */
    public void initPlayer(int repeatMode, boolean playWhenReady) {
        player = new ExoPlayer.Builder(activity).build();
        player.setRepeatMode(repeatMode);
        player.setPlayWhenReady(playWhenReady);
    }

    public void prepare(String url, FrameLayout container, MediaStateHolder holder) {
        this.holder = holder;
        if (player == null || url == null) return;
        StyledPlayerView view = new StyledPlayerView(activity);
        view.setUseController(false);
        view.setPlayer(player);
        container.removeAllViews();
        container.addView(view);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                holder.onPlaybackStateChanged(state == Player.STATE_BUFFERING);
                if (state == Player.STATE_ENDED) holder.onVideoCompleted();
            }
        });
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        handler.post(progressTask);
    }

    public void setStartPosition(Long positionMs) {
        if (player != null && positionMs != null && positionMs > 0) player.seekTo(positionMs);
    }

    /** 0 mutes, 100 is full volume. */
    public void setVolume(int volume) {
        if (player != null) player.setVolume(volume / 100f);
    }

    /** Seeks to a point given in percent of the duration, as the time bar reports it. */
    public void seekTo(long percent) {
        if (player != null && player.getDuration() > 0) player.seekTo(player.getDuration() * percent / 100);
    }

    public void play() {
        if (player != null) player.play();
    }

    public void pause() {
        if (player != null) player.pause();
    }

    public void release() {
        handler.removeCallbacks(progressTask);
        if (player != null) player.release();
        player = null;
    }
}
