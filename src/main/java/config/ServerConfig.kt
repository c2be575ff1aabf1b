package config

import com.lanrivio.nytz.R
import com.lanrivio.nytz.application.App

/**
 * Where the app's server is: the system property [PROPERTY] when it is set (tests and the start command point
 * it at the stand-in server), else the string resource server_url.
 */
class ServerConfig {
    companion object {
        const val PROPERTY = "nytz.server.url"

        @JvmStatic
        fun getBaseUrl(): String =
            (System.getProperty(PROPERTY) ?: App.context.getString(R.string.server_url)).let { if (it.endsWith("/")) it else "$it/" }
    }
}
