package startup

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.dreamlin.data_core.share.CoreMMKV
import com.lanrivio.nytz.business.splash.SplashActivity
import com.lanrivio.nytz.global.GlobalInstance
import decoder.StringDecoder

/** The user's consent to the privacy agreement, kept in the store. */
object PrivacyAgreement {
    private const val KEY = "privacy_agreement_accepted"

    @JvmStatic
    fun hasAgreed() = CoreMMKV.mmkv.decodeBool(KEY, false)

    @JvmStatic
    fun accept() {
        CoreMMKV.mmkv.encode(KEY, true)
    }
}

/** The app's content start-up, run once the user has agreed: the session's token, then the content's own start. */
object ContentRepository {
    @Volatile
    private var ready = false
    private val readyListeners = mutableListOf<() -> Unit>()

    fun isReady() = ready

    /** Runs [listener] once the content has started (at once when it has). */
    fun whenReady(listener: () -> Unit) {
        if (ready) listener() else readyListeners += listener
    }

    /** Puts the stored session's authorization into [GlobalInstance] when it has none, then runs [block]. */
    fun fetchToken(context: Context, block: () -> Unit) {
        if (GlobalInstance.token.isEmpty()) GlobalInstance.authorization = CoreMMKV.mmkv.decodeString(StringDecoder.decode("", ""), "")
        block()
    }

    /** Starts the content on [owner]'s main thread, then runs [block]; the content is then ready. */
    fun runInit(context: Context, owner: LifecycleOwner, block: () -> Unit) {
        owner.lifecycleScope.launch {
            ready = true
            block()
            readyListeners.toList().also { readyListeners.clear() }.forEach { it() }
        }
    }
}

/** What the app starts with the process: the online-report timer, once the content is ready. */
object StartupTask {
    @JvmStatic
    fun start() = ContentRepository.whenReady { SplashActivity.startRefreshTimer() }
}
