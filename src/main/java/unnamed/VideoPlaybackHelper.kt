package unnamed

import android.content.Context
import android.view.ViewGroup
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.video.VideoSize

/** Plays one video into a container with ExoPlayer and tells a MediaStateHolder how it goes. */
class VideoPlaybackHelper(private val context: Context) {

    interface MediaStateHolder {
        fun onBufferingChanged(isBuffering: Boolean)
        fun onVideoSizeChanged(width: Int, height: Int)
        fun onVideoEnded()
        fun onProgress(positionMs: Long)
    }

    private var player: ExoPlayer? = null
    private var repeatMode = Player.REPEAT_MODE_OFF
    private var playWhenReady = true
    private var volume = 1f

    /** repeatMode as Player's REPEAT_MODE_* (1 loops one video); playWhenReady starts at once. */
    fun configure(repeatMode: Int, playWhenReady: Boolean) {
        this.repeatMode = repeatMode
        this.playWhenReady = playWhenReady
        player?.repeatMode = repeatMode
    }

    fun setVolume(volume: Float) {
        this.volume = volume
        player?.volume = volume
    }

    /** A stream volume: 0 mutes the video, any other plays it at the stream's volume. */
    fun setAudioVolume(volume: Int) = setVolume(if (volume > 0) 1f else 0f)

    /** Replaces what plays with url, shown in container; a null or empty url plays nothing. */
    fun load(url: String?, container: ViewGroup, holder: MediaStateHolder) {
        stop()
        if (url.isNullOrEmpty()) return
        val exo = ExoPlayer.Builder(context).build()
        exo.repeatMode = repeatMode
        exo.volume = volume
        exo.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                holder.onBufferingChanged(state == Player.STATE_BUFFERING)
                if (state == Player.STATE_ENDED) holder.onVideoEnded()
            }

            override fun onVideoSizeChanged(size: VideoSize) = holder.onVideoSizeChanged(size.width, size.height)

            override fun onPositionDiscontinuity(old: Player.PositionInfo, new: Player.PositionInfo, reason: Int) =
                holder.onProgress(new.positionMs)
        })
        container.removeAllViews()
        container.addView(StyledPlayerView(context).apply {
            useController = false
            player = exo
        }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        exo.setMediaItem(MediaItem.fromUri(url))
        exo.playWhenReady = playWhenReady
        exo.prepare()
        player = exo
    }

    fun pause() {
        player?.pause()
    }

    fun resume() {
        player?.play()
    }

    /** Ends playback and frees the player; a later load starts a new one. */
    fun stop() {
        player?.release()
        player = null
    }
}
