/*
 * Exercises the market-review activities and the dialogs their actions raise: saving an image
 * after a permission request, sending feedback, and clearing the cache. Each test launches or
 * hosts a screen and clicks a control, answering any AlertDialog with its positive button. It then
 * advances the main looper by set amounts so delayed work runs before the checks.
 */
package com.lanrivio.nytz.market

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.lanrivio.nytz.R
import com.lanrivio.nytz.TestSupport
import com.lanrivio.nytz.business.market.fakeshell.MarketImageActivity
import com.lanrivio.nytz.business.market.fakeshell.SuggestActivity
import com.lanrivio.nytz.business.market.fakeshell.ThirdFragment
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import content.ContentSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The market-review activities and the dialogs they rest on. */
@RunWith(RobolectricTestRunner::class)
class MarketActivitiesTest {

    @Before
    fun setUp() = TestSupport.freshApp()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun saveAsksForTheStoragePermissionThenWritesAPng() {
        val app = RuntimeEnvironment.getApplication()
        // The first banner image's url is passed as the intent's string extra.
        val intent = Intent(app, MarketImageActivity::class.java).putExtra("", ContentSource.bannerImages()[0].imageUrl())
        val activity = TestSupport.launch(MarketImageActivity::class.java, intent).get()
        // The save needs a loaded image, so the test waits for the drawable first.
        TestSupport.waitUntil { activity.findViewById<android.widget.ImageView>(R.id.imageView).drawable != null }
        val save = activity.findViewById<View>(R.id.cancel_button)
        save.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // idle(0) runs only the work already due, which sends out the permission request that the
        // confirm started.
        idle(0)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The grant is delivered by hand, since Robolectric shows no permission prompt. The second
        // click then saves.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        save.performClick()
        val pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // the code joins the folder's path and the file's name with a hidden separator: the name starts with that path
        val png = { pictures.parentFile!!.walk().any { it.isFile && it.path.startsWith(pictures.path) && it.readBytes().take(4) == listOf<Byte>(-119, 80, 78, 71) } }
        // If the wait fails inside the platform's image decoding, the file check below still
        // decides the test; any other failure is rethrown.
        try {
            TestSupport.waitUntil(condition = png)
        } catch (e: RuntimeException) {
            // after the PNG is written, MediaStore.insertImage decodes it with ImageDecoder, which Robolectric's
            // legacy graphics can't do for a file on SDK 35 (a null decoder): a host gap, not the app's
            if (e.cause?.stackTrace?.first()?.className != "android.graphics.ImageDecoder") throw e
        }
        assertTrue(png())
    }

    @Test
    fun suggestNeedsContentThenCloses() {
        val activity = TestSupport.launch(SuggestActivity::class.java).get()
        activity.binding.submitButton.performClick()
        // Empty content gives one toast and keeps the activity open.
        assertEquals(1, ShadowToast.shownToastCount())
        assertFalse(activity.isFinishing)

        activity.binding.contentInput.setText("feedback")
        activity.binding.submitButton.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is MiniLoadingDialog)
        // 4000 ms of looper time lets the loading dialog's delay run out and the activity finish.
        idle(4000)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun clearCacheConfirmsThenLoadsForAMoment() {
        val activity = TestSupport.host(ThirdFragment::class.java)
        activity.findViewById<View>(R.id.third_item4).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The loading dialog is showing right after the confirm.
        idle(0)
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is MiniLoadingDialog && loading.isShowing)
        // After 1500 ms the loading dialog has closed.
        idle(1500)
        assertFalse(loading.isShowing)
    }
}
