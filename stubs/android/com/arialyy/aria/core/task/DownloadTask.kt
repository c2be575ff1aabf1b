/*
 * Downloads each file from its first byte in a single HTTP request, overwriting anything already
 * at the path, whereas Aria can resume an interrupted download from the point where it stopped.
 */
package com.arialyy.aria.core.task

import android.os.Handler
import android.os.Looper
import com.arialyy.aria.core.AriaManager
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Stand-in for Aria's download task: fetches [key] (its URL) over HTTP with OkHttp into [filePath] and reports
 * start, progress ([percent]), completion or failure to the registered listener proxies on the main thread.
 */
class DownloadTask internal constructor(val key: String, val filePath: String) {
    @Volatile
    var percent = 0
        private set

    @Volatile
    var isComplete = false
        private set

    internal fun run() {
        dispatch { it.onTaskStart(this) }
        try {
            client.newCall(Request.Builder().url(key).build()).execute().use { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) throw IOException(response.toString())
                val total = body.contentLength()
                File(filePath).parentFile?.mkdirs()
                FileOutputStream(filePath).use { out ->
                    val input = body.byteStream()
                    val buffer = ByteArray(8192)
                    var done = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        done += n
                        val now = if (total > 0) (done * 100 / total).toInt() else percent
                        if (now != percent) {
                            percent = now
                            dispatch { it.onTaskRunning(this) }
                        }
                    }
                }
            }
            percent = 100
            isComplete = true
            dispatch { it.onTaskComplete(this) }
        } catch (e: IOException) {
            dispatch { it.onTaskFail(this, e) }
        }
    }

    private fun dispatch(event: (com.arialyy.aria.core.scheduler.AptNormalTaskListener<DownloadTask>) -> Unit) {
        main.post { AriaManager.listeners.forEach { event(it.second) } }
    }

    private companion object {
        val client = OkHttpClient()
        val main = Handler(Looper.getMainLooper())
    }
}
