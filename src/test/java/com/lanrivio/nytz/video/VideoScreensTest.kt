/*
 * Tests the reward-video screen and the install screen it leads to. In setUp, a ShadowMediaPlayer
 * is told that the repository's current video lasts 3000 ms. Time moves by idling the main looper
 * for whole seconds, which drives the end of the video, the delayed install screen and the delayed
 * finish. The video tests check playback, the close button at the end, lifecycle stop and resume,
 * and taps that open an install screen after 5 s. The install tests check the 2 s wait for the
 * open button and that open clears the store, starts the splash activity and leaves.
 */
package com.lanrivio.nytz.video

import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.lanrivio.nytz.TestSupport
import com.lanrivio.nytz.screen
import com.lanrivio.nytz.business.splash.SplashActivity
import com.lanrivio.nytz.business.videogroup.FakeInstallFragment
import com.lanrivio.nytz.business.videogroup.FakeVideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import repository.VideoRepository
import videopath.VideoPathResolver
import java.time.Duration

/** The reward-video screen and the install screen it opens. */
@RunWith(RobolectricTestRunner::class)
class VideoScreensTest {

    @Before
    fun setUp() {
        TestSupport.freshApp()
        // the host can't decode video: the player is told the length of the repository's video (and of no other)
        val path = VideoPathResolver.resolve(VideoRepository.currentVideo()!!)
        // MediaInfo(3000, 0) sets a 3000 ms duration and a 0 ms preparation delay for that data
        // source.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(path)),
            ShadowMediaPlayer.MediaInfo(3000, 0)
        )
    }

    /**
     * Moves the main looper's clock on by whole seconds and runs every post that falls due;
     * advance(0) runs only what is due now.
     */
    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun videoScreenPlaysTheRepositorysVideoAndShowsCloseAtTheEnd() {
        val video = TestSupport.host(FakeVideoFragment::class.java).screen<FakeVideoFragment>()!!
        // advance(0) lets the player start.
        advance(0)
        assertTrue(video.binding.videoPlayer.isPlaying)
        // Close stays invisible while the video plays and shows once the 3 s video ends.
        assertEquals(View.INVISIBLE, video.binding.closeButton.visibility)
        advance(3)
        assertEquals(View.VISIBLE, video.binding.closeButton.visibility)
    }

    @Test
    fun closeLeavesTheVideoScreen() {
        val host = TestSupport.host(FakeVideoFragment::class.java)
        host.screen<FakeVideoFragment>()!!.binding.closeButton.performClick()
        // Close finishes the host.
        advance(0)
        assertTrue(host.isFinishing)
    }

    @Test
    fun tapsOnTheVideoOpenOneInstallScreenAfter5sWhoseBackClosesTheHost() {
        val host = TestSupport.host(FakeVideoFragment::class.java)
        // Two taps still give only one install screen, which the count below checks.
        repeat(2) { host.screen<FakeVideoFragment>()!!.binding.videoPlayer.performClick() }
        // At 4 s nothing has opened; the fifth second opens the install screen.
        advance(4)
        assertNull(host.screen<FakeInstallFragment>())
        advance(1)
        assertEquals(1, host.supportFragmentManager.fragments.count { it is FakeInstallFragment })
        val install = host.screen<FakeInstallFragment>()!!
        // The video screen is removed when the install screen opens.
        assertNull(host.screen<FakeVideoFragment>())
        // the video screen is gone: leaving the install screen leaves no blank host behind
        assertFalse(host.isFinishing)
        install.binding.backButton.performClick()
        advance(0)
        // Back on the install screen finishes the host.
        assertTrue(host.isFinishing)
    }

    @Test
    fun stopStopsThePlayerAndResumePlaysTheVideoAgain() {
        // Launching through a controller, with the intent that names FakeVideoFragment, lets the
        // test move the activity through its lifecycle.
        val controller = TestSupport.launch(
            NoBindActivity::class.java,
            NoBindActivity.intentFor(RuntimeEnvironment.getApplication(), FakeVideoFragment::class.java)
        )
        val player = controller.get().screen<FakeVideoFragment>()!!.binding.videoPlayer
        advance(0)
        // Pausing and then stopping the activity stops the player.
        controller.pause().stop()
        assertFalse(player.isPlaying)
        // Restarting and resuming plays the video again once the looper runs.
        controller.restart().resume()
        advance(0)
        assertTrue(player.isPlaying)
    }

    @Test
    fun installShowsTheOpenButtonAfter2s() {
        val install = TestSupport.host(FakeInstallFragment::class.java).screen<FakeInstallFragment>()!!
        // uptimeMillis is the clock the paused looper advances, so the wait after the click can be
        // measured.
        val clicked = SystemClock.uptimeMillis()
        install.binding.installButton.performClick()
        assertEquals(View.VISIBLE, install.binding.statusText.visibility)
        // the ring's animation may run the clock on: the button shows no earlier than 2 s after the click
        repeat(30) { if (install.binding.openButton.visibility != View.VISIBLE) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // Thirty steps of 100 ms give up to 3 s, more than the 2 s the button waits.
        assertEquals(View.VISIBLE, install.binding.openButton.visibility)
        assertTrue(SystemClock.uptimeMillis() - clicked >= 2000)
        // The result image shows along with the open button.
        assertEquals(View.VISIBLE, install.binding.resultImage.visibility)
    }

    @Test
    fun openEmptiesTheStoreStartsTheSplashAndLeaves() {
        // A value stored before opening lets the test see that the open button empties the store.
        CoreMMKV.mmkv.encode("kept", "value")
        val host = TestSupport.host(FakeInstallFragment::class.java)
        host.screen<FakeInstallFragment>()!!.binding.openButton.performClick()
        assertNull(CoreMMKV.mmkv.decodeString("kept"))
        // The splash activity starts at once, but the host finishes only after 2 s more.
        assertEquals(SplashActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        advance(2)
        assertTrue(host.isFinishing)
    }
}
