package com.lanrivio.nytz.business.market

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import tv.danmaku.ijk.media.player.AndroidMediaPlayer
import tv.danmaku.ijk.media.player.IMediaPlayer
import java.io.IOException

/**
 * The app's video view over ijkplayer's [IMediaPlayer]: plays the video of a path on a surface of its own and
 * tells its [Listener] when the video is prepared, fails or has sought. [stop] ends and releases the player,
 * [resume] opens the video again after a stop.
 */
class IjkVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SurfaceHolder.Callback {

    /** The player's callbacks: by default a prepared video waits and an error is taken as handled. */
    open class Listener : IMediaPlayer.OnPreparedListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnSeekCompleteListener {
        override fun onPrepared(player: IMediaPlayer?) {}

        override fun onError(player: IMediaPlayer?, what: Int, extra: Int): Boolean = true

        override fun onSeekComplete(player: IMediaPlayer?) {}
    }

    private var listener: Listener? = null
    private var uri: Uri? = null
    private var player: IMediaPlayer? = null
    private var surface: SurfaceHolder? = null

    val isPlaying: Boolean get() = player?.isPlaying == true

    init {
        addView(SurfaceView(context).also { it.holder.addCallback(this) }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setVideoPath(path: String) {
        uri = Uri.parse(path)
        open()
    }

    fun resume() {
        if (player == null && uri != null) open()
    }

    fun stop() {
        player?.run {
            if (isPlaying) stop()
            release()
        }
        player = null
    }

    /** A player left on a screen that is gone is released with it. */
    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    private fun open() {
        stop()
        val uri = uri ?: return
        val player = AndroidMediaPlayer()
        this.player = player
        player.setOnPreparedListener { listener?.onPrepared(it) }
        player.setOnErrorListener { p, what, extra -> listener?.onError(p, what, extra) ?: false }
        player.setOnSeekCompleteListener { listener?.onSeekComplete(it) }
        surface?.let { player.setDisplay(it) }
        try {
            player.setDataSource(context, uri)
            player.prepareAsync()
        } catch (e: IOException) {
            listener?.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surface = holder
        player?.setDisplay(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surface = null
        player?.setDisplay(null)
    }
}
