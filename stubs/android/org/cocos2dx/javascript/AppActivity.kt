package org.cocos2dx.javascript

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import org.cocos2dx.javascript.bridge.EventHandler

/**
 * Stand-in for the Cocos engine's game activity, which this build doesn't have: a plain screen that shows it
 * was started and what the app has sent the game so far.
 */
class AppActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = (listOf("game started") + EventHandler.received.map { "${it.first}: ${it.second}" }).joinToString("\n")
        })
    }
}
