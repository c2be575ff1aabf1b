package com.dreamlin.data_core.helper

import com.google.gson.Gson
import com.google.gson.JsonParseException

/** JSON to and from the data classes. */
object GsonHelper {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    /** The entity that [json] holds, or null when it holds none. */
    @JvmStatic
    fun <T> toEntity(json: String?, tClass: Class<T>): T? =
        try {
            if (json.isNullOrBlank()) null else gson.fromJson(json, tClass)
        } catch (e: JsonParseException) {
            null
        }
}
