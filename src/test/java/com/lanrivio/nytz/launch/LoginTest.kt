/*
 * Checks LoginFragment hosted alone in a NoBindActivity: the agreement box and its dialog, the
 * path with no WeChat app, and WeChat's auth replies. setUp registers with WeChat, hosts the
 * fragment with a callback that records its result, and idles. reply() sends an auth reply to
 * WXEntryActivity, so the reply takes the app's own path to the fragment and the stub server. The
 * callback's value is how a test sees the outcome: 0 after a login and 1 after exit.
 */
package com.lanrivio.nytz.launch

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.lanrivio.nytz.TestSupport
import com.lanrivio.nytz.business.splash.LoginFragment
import com.lanrivio.nytz.global.GlobalInstance
import com.lanrivio.nytz.wxapi.WXEntryActivity
import com.lanrivio.nytz.wxapi.WXPlatform
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import decoder.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The WeChat login screen, hosted alone with a callback; WeChat's replies reach it through WXEntryActivity. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var activity: NoBindActivity
    private lateinit var login: LoginFragment
    /**
     * Null until the fragment calls back. JUnit makes a new test instance for each test, so no
     * earlier value carries over.
     */
    private var result: Int? = null

    @Before
    fun setUp() {
        TestSupport.freshApp()
        WXPlatform.regToWx(RuntimeEnvironment.getApplication())
        activity = TestSupport.launch(NoBindActivity::class.java).get()
        login = LoginFragment { result = it }
        // The test builds the fragment itself, so it keeps the instance and the callback it passes
        // in.
        activity.navigateFragment(LoginFragment::class.java.name, { login })
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(view: View) = view.performClick().also { idle() }

    /** Plays WeChat's part: its reply, as WeChat's app sends it to the entry activity. */
    private fun reply(errCode: Int, code: String? = null) {
        val resp = SendAuth.Resp().apply {
            this.errCode = errCode
            this.code = code
            // Each response carries WXPlatform's current auth state.
            state = WXPlatform.authState
        }
        val content = "weixin://sendresp"
        // toBundle writes the response into the extras. The command type marks the intent as a
        // send-auth reply for the entry activity to pass on.
        val intent = Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java)
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", 1)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 1, "com.tencent.mm"))
            .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH)
        TestSupport.launch(WXEntryActivity::class.java, intent)
    }

    @Test
    fun loginWithTheBoxUncheckedShowsTheDialogAndSendsNoLogin() {
        click(login.binding.btnLogin)
        assertTrue(login.binding.agreementDialog.isShown)
        assertFalse(login.binding.loading.progress.isShown)
        assertNull(GlobalInstance.currentUser)
        // The stub server has no users, which shows that no login request reached it.
        assertFalse(TestSupport.server.users().iterator().hasNext())
    }

    @Test
    fun loginWithoutWeChatInstalledToastsAndHidesTheLoading() {
        login.binding.cbAgreement.isChecked = true
        click(login.binding.btnLogin)
        // The Robolectric host has no WeChat app, so the click shows one toast and the callback is
        // never called.
        assertEquals(1, ShadowToast.shownToastCount())
        assertFalse(login.binding.loading.progress.isShown)
        assertNull(result)
    }

    @Test
    fun theDialogsCloseHidesIt() {
        click(login.binding.btnLogin)
        click(login.binding.btnDialogClose)
        assertFalse(login.binding.agreementDialog.isShown)
    }

    @Test
    fun theDialogsLoginChecksTheBoxAndHidesIt() {
        click(login.binding.btnLogin)
        click(login.binding.btnDialogLogin)
        assertTrue(login.binding.cbAgreement.isChecked)
        assertFalse(login.binding.agreementDialog.isShown)
    }

    @Test
    fun aWeChatReplyLogsTheUserInAndTheScreenClosesWith0() {
        reply(BaseResp.ErrCode.ERR_OK, "alice")
        // The login runs asynchronously after the entry activity, and the wait ends when the
        // fragment calls back.
        TestSupport.waitUntil { result != null }
        val user = TestSupport.server.users().single()
        assertEquals(user.token, GlobalInstance.token)
        // The stored value is the token with the "Bearer " prefix.
        assertEquals("Bearer ${user.token}", CoreMMKV.mmkv.decodeString(StringDecoder.decode("", "")))
        assertEquals(user.wxCode, GlobalInstance.currentUser?.wxCode)
        assertEquals(0, result)
        // The fragment is removed after the callback, so the looper is idled before isAdded is
        // read.
        idle()
        assertFalse(login.isAdded)
    }

    @Test
    fun aCancelledReplyToastsAndTheScreenStays() {
        // A cancelled reply has no code. It shows a toast and leaves the screen, the user and the
        // result unchanged.
        reply(BaseResp.ErrCode.ERR_USER_CANCEL)
        idle()
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(login.isAdded)
        assertNull(GlobalInstance.currentUser)
        assertNull(result)
    }

    @Test
    fun exitGivesTheCallback1() {
        click(login.binding.btnExit)
        assertEquals(1, result)
    }
}
