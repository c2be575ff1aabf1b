package com.lanrivio.nytz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import org.robolectric.RuntimeEnvironment
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.common.ClickUtils
import com.lanrivio.nytz.global.GlobalInstance
import com.lanrivio.nytz.stub.StubServer
import config.ServerConfig
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer

/** The screen of class [F] that this host shows, found by its tag (its class name), or null. */
inline fun <reified F : Fragment> NoBindActivity.screen(): F? =
    supportFragmentManager.findFragmentByTag(F::class.java.name) as F?

/** What the tests share: the stand-in server, hosting a screen, waiting for the app's requests. */
object TestSupport {
    val server: StubServer by lazy {
        StubServer().also { System.setProperty(ServerConfig.PROPERTY, it.start(0)) }
    }

    /**
     * A fresh app for each test: the server forgets everything, and [GlobalInstance] starts for this test's
     * application. Robolectric doesn't start the manifest's providers as the system does, so this starts the
     * start-up provider that moves the process lifecycle to CREATED; the process lifecycle outlives one test, so
     * GlobalInstance is registered again to get its ON_CREATE once per test.
     */
    fun freshApp() {
        // the last test's screens go first: their requests' answers would otherwise reach this test's app
        open.forEach { runCatching { it.pause().stop().destroy() } }
        open.clear()
        // the fast-click guard remembers the last tap of an earlier test, whose clock started where this one's does
        ClickUtils::class.java.getDeclaredField("last").apply { isAccessible = true }.setLong(null, 0L)
        server.reset()
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.removeObserver(GlobalInstance)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lanrivio.nytz.androidx-startup")
        // Robolectric's media player knows no media unless told: the splash's music then can't be made
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        lifecycle.addObserver(GlobalInstance)
    }

    private val open = mutableListOf<ActivityController<*>>()

    /** Starts [activity] (with [intent]); the next [freshApp] destroys it. */
    fun <A : Activity> launch(activity: Class<A>, intent: Intent? = null): ActivityController<A> =
        Robolectric.buildActivity(activity, intent).setup().also { open += it }

    /** Hosts [fragment] as the base library does: in its own NoBindActivity, given its class and arguments. */
    fun host(fragment: Class<out Fragment>, args: Bundle? = null): NoBindActivity =
        launch(NoBindActivity::class.java, NoBindActivity.intentFor(RuntimeEnvironment.getApplication(), fragment, args)).get()

    /** Runs the main looper (and lets the app's requests come back) until [condition] holds. */
    fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
            Thread.sleep(10)
        }
    }

    /** The texts of the visible TextViews under [root]. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
