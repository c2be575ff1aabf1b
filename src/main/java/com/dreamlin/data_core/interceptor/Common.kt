/*
 * An OkHttp interceptor that copies the shared headers map onto each request it passes on; init
 * fills three entries, and because the map is public and mutable, entries added later also go out.
 */
package com.dreamlin.data_core.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** The headers that every request carries; [init] names the product, app and channel. */
object Common : Interceptor {
    @JvmStatic
    val headers: MutableMap<String, String?> = LinkedHashMap()

    @JvmStatic
    fun init(product: String, appId: String, channel: String) {
        headers["product"] = product
        headers["appId"] = appId
        headers["channel"] = channel
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // Empty keys and null values are skipped, and header() replaces any header of the same
        // name already on the request.
        for ((key, value) in headers) if (key.isNotEmpty() && value != null) request.header(key, value)
        return chain.proceed(request.build())
    }
}
