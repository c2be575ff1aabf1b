/*
 * Describes a task record built on BaseBean, whose extra string may hold JSON from which
 * parseExtra derives target and count.
 */
package com.lanrivio.nytz.entity

import com.dreamlin.data_core.model.BaseBean
import decoder.StringDecoder
import org.json.JSONException
import org.json.JSONObject

data class Task(
    var desc: String? = "",
    var extra: String? = "",
    var rewardMax: Int = 0,
    var rewardMin: Int = 0,
    var state: Int = 0,
    var taskId: Int = 0,
    var taskTimes: Int? = 0,
    var title: String? = "",
    var type: String = "",
    var target:Int=0,
    var count:Int=0
) : BaseBean() {
    // Fills target and count from the JSON held in extra
    fun parseExtra(){
        // A null extra leaves target and count unchanged.
        extra?.let {
            try {
                val json = JSONObject(it)
                // optInt returns 0 when the key is absent, so valid JSON lacking a key resets that
                // field to 0.
                target = json.optInt(StringDecoder.decode("", ""))
                count = json.optInt(StringDecoder.decode("", ""))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
