package org.cocos2dx.javascript.bridge

import com.google.gson.Gson

/** Stand-in for the Cocos engine's native-to-script bridge: hands what the app sends on to the game's [EventHandler]. */
object NativeCallCocosBridge {
    /** The script callback named [name]: [callback] sends it its data, as JSON. */
    class CallbackFunction(private val name: String) {
        fun callback(data: Any?) = EventHandler.receive(name, Gson().toJson(data))
    }
}
