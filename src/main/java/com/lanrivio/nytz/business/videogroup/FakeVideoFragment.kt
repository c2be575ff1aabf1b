/*
 * Plays the current video from VideoRepository and shows how many seconds are left, revealing the
 * close button when that countdown ends. Tapping the video starts a separate 5 s countdown that
 * drains the progress bar, then opens FakeInstallFragment and pops this fragment. The fragment
 * holds two timers: installTimer in the fragment and countdown in the player listener.
 * onDestroyView cancels both. The player resumes in onResume and stops in onStop only while it is
 * playing.
 */
package com.lanrivio.nytz.business.videogroup

import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.common.AlienScreeUtils
import com.lanrivio.nytz.R
import com.lanrivio.nytz.business.market.IjkVideoPlayer
import com.lanrivio.nytz.databinding.FragmentFakeVideoBinding
import com.lanrivio.nytz.entity.GameVoice
import decoder.StringDecoder
import analytics.AnalyticsTracker
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import videopath.VideoPathResolver
import repository.VideoRepository
import tv.danmaku.ijk.media.player.IMediaPlayer
import logging.AppLogger
import java.util.concurrent.TimeUnit

class FakeVideoFragment : BaseFragment<FragmentFakeVideoBinding>() {

    /**
     * Created lazily. Its first use is in initViews, which sends it GameVoice(false) each time the
     * view is built.
     */
    val callback: NativeCallCocosBridge.CallbackFunction by lazy {
        NativeCallCocosBridge.CallbackFunction(StringDecoder.decode("", ""))
    }

    /** The 5 s countdown that a tap on the video starts; one at a time, cancelled with the view. */
    private var installTimer: CountDownTimer? = null
    /**
     * Kept so that onDestroyView can reach the listener's countdown timer and cancel it.
     */
    private var playerListener: VideoPlayerListener? = null

    companion object {
        init {
            // Runs once, when the class is first loaded, and its result is thrown away.
            StringDecoder.decode("", "")
        }
    }

    override fun initViews() {
        AnalyticsTracker.track(StringDecoder.decode("", ""))
        callback.callback(GameVoice(false))
        // Moves the top bar below the status bar by setting its top margin to the status bar
        // height. Nothing happens when there is no activity.
        activity?.let { act ->
            (binding.topBar.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topMargin = AlienScreeUtils.getStatusBarHeight(act)
            }.also {
                binding.topBar.layoutParams = it
            }
        }
        binding.actionText.text = StringDecoder.decode("", "")
        binding.progressBar.setOnClickListener(this)
        binding.videoPlayer.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        // The listener is stored while it is being attached, so its timer can still be reached
        // after the view is torn down.
        binding.videoPlayer.setListener(VideoPlayerListener(binding).also { playerListener = it })
        // With no current video, no path is set, but onVideoReady is still called.
        VideoRepository.currentVideo()?.let { v ->
            val path = VideoPathResolver.resolve(v)
            AppLogger.log(StringDecoder.decode("", "") + path)
            binding.videoPlayer.setVideoPath(path)
        }
        onVideoReady()
    }

    fun onVideoReady() {}

    private class VideoPlayerListener(private val binding: FragmentFakeVideoBinding) :
        IjkVideoPlayer.Listener() {
        var countdown: CountDownTimer? = null

        override fun onError(player: IMediaPlayer?, what: Int, extra: Int): Boolean {
            return super.onError(player, what, extra)
        }

        override fun onPrepared(player: IMediaPlayer?) {
            super.onPrepared(player)
            player?.let {
                // Looping is turned off so the video plays once and the countdown matches one
                // play-through. For example, a duration of 15000 ms gives ticks reading 15, 14 and
                // so on, one per second.
                it.isLooping = false
                it.start()
                val duration = it.duration
                countdown = SecondsCountdownTimer(binding, duration).start()
            }
        }

        override fun onSeekComplete(player: IMediaPlayer?) {
            super.onSeekComplete(player)
        }

        private class SecondsCountdownTimer(
            private val binding: FragmentFakeVideoBinding,
            millis: Long
        ) :
            CountDownTimer(millis, 1000) {
            override fun onFinish() {
                binding.closeButton.visibility = View.VISIBLE
                binding.countdownText.visibility = View.INVISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                // toSeconds truncates, so 14600 ms left shows as 14.
                binding.countdownText.text =
                    StringDecoder.decode("", "") +
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) +
                        StringDecoder.decode("", "")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fake_video
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view.id) {
            R.id.progress_bar, R.id.close_button -> {
                popBack()
            }

            R.id.video_player -> {
                // installTimer is never reset to null, so only the first tap on the video starts
                // the countdown for this view.
                if (installTimer != null) return
                // Lasts 5000 ms with 500 ms ticks. Progress is set to the milliseconds left, so
                // the bar empties as time passes. For example, at 3500 ms left the bar is 70%
                // full. onFinish then fills the bar to 5000.
                val timer = object : CountDownTimer(5000, 500) {
                    override fun onFinish() {
                        binding.progressBar.max = 5000
                        binding.progressBar.progress = 5000
                        // Starts the install screen first, then removes this fragment from the
                        // back stack.
                        this@FakeVideoFragment.startFragment(
                            FakeInstallFragment::class.java.name,
                            { FakeInstallFragment() }
                        )
                        this@FakeVideoFragment.popBack()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        binding.progressBar.max = 5000
                        binding.progressBar.progress = millisUntilFinished.toInt()
                    }
                }
                installTimer = timer.start()
                binding.actionText.text = StringDecoder.decode("", "")
                // Tapping the progress bar normally pops the fragment. Turning its clicks off
                // stops the countdown from being cut short.
                binding.progressBar.isClickable = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    override fun onStop() {
        if (binding.videoPlayer.isPlaying) {
            binding.videoPlayer.stop()
        }
        super.onStop()
    }

    override fun onDestroyView() {
        // Cancelling both timers stops onTick and onFinish from touching the binding after the
        // view is gone.
        installTimer?.cancel()
        playerListener?.countdown?.cancel()
        super.onDestroyView()
    }

}
