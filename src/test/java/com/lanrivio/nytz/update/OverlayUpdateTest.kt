/*
 * Shows the update overlay and its forced variant on a launched NoBindActivity and drives their
 * buttons against the test server's files route. A download click disables the button until the
 * file is fully written to the activity's files folder and an install intent has started, and then
 * enables it again. A file the server does not have gives one toast and leaves no file. Closing
 * the normal overlay removes it, while the forced overlay's title ends the process.
 */
package com.lanrivio.nytz.update

import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.dreamlin.base.ui.NoBindActivity
import com.lanrivio.nytz.TestSupport
import com.lanrivio.nytz.business.update.OverlayUpdate
import com.lanrivio.nytz.business.update.OverlayUpdateMust
import com.lanrivio.nytz.entity.VersionCheckEntity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The update overlays: download with Aria's listener proxies, install, and a failed download. */
@RunWith(RobolectricTestRunner::class)
class OverlayUpdateTest {
    private lateinit var activity: NoBindActivity

    @Before
    fun setUp() {
        TestSupport.freshApp()
        // FileProvider keeps the roots of the first test's files folder (each test has its own) in a static cache
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // the next test's fresh app destroys it, and with it the screens' download listeners (Aria keeps them)
        activity = TestSupport.launch(NoBindActivity::class.java).get()
    }

    /**
     * Builds a URL under the server's files route; the file name decides whether the server has
     * the file.
     */
    private fun url(file: String) = TestSupport.server.url() + "files/" + file

    private fun show(screen: Fragment) {
        // The screen instance itself is handed to navigateFragment, so the test holds the very
        // fragment it shows.
        activity.navigateFragment("update", { screen })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks [download]; the file arrives in the files folder and its installer is started. */
    private fun assertDownloadsAndInstalls(download: View, progress: ProgressBar) {
        download.performClick()
        // The button is disabled as soon as the click starts the download.
        assertFalse(download.isEnabled)
        var install: Intent? = null
        // Polls until the activity has started another activity and keeps that intent; by then the
        // progress bar must be at 100.
        TestSupport.waitUntil { shadowOf(activity).nextStartedActivity?.also { install = it } != null }
        assertEquals(100, progress.progress)
        val file = File(activity.filesDir, "app-1.2.0.apk")
        // Fetches the same file again so its bytes can be compared with what the screen wrote.
        val served = OkHttpClient().newCall(Request.Builder().url(url("app-1.2.0.apk")).build()).execute().body()!!.bytes()
        assertArrayEquals(served, file.readBytes())
        // The install intent views the APK with the package-archive MIME type, and its data URI
        // ends in the file name.
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("app-1.2.0.apk", install!!.data!!.lastPathSegment)
        // The button is enabled again once the installer has started.
        assertTrue(download.isEnabled)
    }

    @Test
    fun downloadReachesHundredAndStartsTheInstaller() {
        // The entity's third argument is the download URL.
        val screen = OverlayUpdate(VersionCheckEntity("1.2.0", "news", url("app-1.2.0.apk")))
        show(screen)
        assertDownloadsAndInstalls(screen.binding.iconImage, screen.binding.progressBar)
    }

    @Test
    fun missingFileToastsAndEnablesTheButtonAgain() {
        // The server has no app-0.0.0.apk, so the download fails: one toast, the button enabled
        // again and no file left behind.
        val screen = OverlayUpdate(VersionCheckEntity("1.2.0", "news", url("app-0.0.0.apk")))
        show(screen)
        screen.binding.iconImage.performClick()
        assertFalse(screen.binding.iconImage.isEnabled)
        TestSupport.waitUntil { ShadowToast.shownToastCount() == 1 }
        assertTrue(screen.binding.iconImage.isEnabled)
        assertFalse(File(activity.filesDir, "app-0.0.0.apk").exists())
    }

    @Test
    fun forcedUpdateDownloadsThroughItsOwnProxy() {
        val screen = OverlayUpdateMust(VersionCheckEntity("1.2.0", "news", url("app-1.2.0.apk")))
        show(screen)
        // On the forced overlay the download control is closeIcon.
        assertDownloadsAndInstalls(screen.binding.closeIcon, screen.binding.progressBar)
    }

    @Test
    fun closeLeavesAndTheForcedOnesTitleEndsTheApp() {
        val screen = OverlayUpdate(VersionCheckEntity("1.2.0", "news", url("app-1.2.0.apk")))
        show(screen)
        // On the normal overlay backgroundImage acts as close.
        screen.binding.backgroundImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isAdded)
        val forced = OverlayUpdateMust(VersionCheckEntity("1.2.0", "news", url("app-1.2.0.apk")))
        show(forced)
        forced.binding.titleText.performClick()
        // The kill is checked straight after the click, without idling.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}
