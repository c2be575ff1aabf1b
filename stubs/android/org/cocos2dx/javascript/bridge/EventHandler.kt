package org.cocos2dx.javascript.bridge

/** Stand-in for the game's event handler: keeps what the app sent the game, in order, until [clearCache]. */
object EventHandler {
    /** Callback name and JSON data of each message the game got. */
    val received: MutableList<Pair<String, String>> = mutableListOf()

    fun receive(name: String, json: String) {
        received += name to json
    }

    /** Drops the game's cached data (what it was sent); the engine's [restart] option has nothing to restart here. */
    @JvmStatic
    fun clearCache(restart: Boolean) {
        received.clear()
    }
}
