/*
 * Checks when the hot-start splash finishes its host activity, advancing the main looper's clock
 * by hand. host() saves a config with the given splash ad setting and timeout and loads it into
 * the global instance. Only then does it host the fragment, so the fragment starts with that
 * config.
 */
package com.lanrivio.nytz.launch

import android.os.Looper
import com.lanrivio.nytz.TestSupport
import com.lanrivio.nytz.business.splash.HotSplashFragment
import com.lanrivio.nytz.entity.AndroidAdConf
import com.lanrivio.nytz.entity.CommonConfig
import com.lanrivio.nytz.global.GlobalInstance
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The hot-start splash, hosted as the base library hosts a screen, with a stored config. */
@RunWith(RobolectricTestRunner::class)
class HotSplashTest {
    @Before
    fun setUp() = TestSupport.freshApp()

    private fun host(splashAd: Int?, timeout: Long?) = run {
        CommonConfig(splashAdTimeOut = timeout, androidAdConf = AndroidAdConf(splash = splashAd)).save()
        // Loading after the save gives the global instance the new values before the fragment
        // reads them.
        GlobalInstance.loadConfig()
        TestSupport.host(HotSplashFragment::class.java)
    }

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun withNoSplashAdItLeavesWhenTheStoredTimeoutRunsOut() {
        val activity = host(null, 1000)
        // With a 1000 ms timeout, the splash is still shown at 900 ms. Another 200 ms makes 1100
        // ms, past the timeout, and the activity finishes.
        idleFor(900)
        assertTrue(activity.currentFragment is HotSplashFragment)
        assertFalse(activity.isFinishing)
        idleFor(200)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSplashAdWithNoFillLeavesAtOnce() {
        val activity = host(1006433, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backWhileShownLeavesItShown() {
        val activity = host(null, 1000)
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.currentFragment is HotSplashFragment)
        assertFalse(activity.isFinishing)
    }
}
