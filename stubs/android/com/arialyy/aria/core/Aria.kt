package com.arialyy.aria.core

import android.content.Context
import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * Stand-in for the Aria download library (its entry, manager, receiver and HTTP target), called members only.
 * A screen registers with [download]; Aria finds its listener proxy by the name `<screen class>$$DownloadListenerProxy`
 * and hands it the events of every task. Tasks download for real over HTTP on a background thread; their records
 * live in memory.
 */
object Aria {
    /** The stand-in keeps nothing on disk, so there is nothing to set up for [context]. */
    @JvmStatic
    fun init(context: Context): AriaManager = AriaManager

    @JvmStatic
    fun download(obj: Any) = DownloadReceiver(obj)

    @JvmStatic
    fun get(context: Context): AriaManager = AriaManager
}

/** The tasks (by URL) and the registered listener proxies (with the screen each one serves). */
object AriaManager {
    internal val records = ConcurrentHashMap<String, DownloadTask>()
    internal val listeners = CopyOnWriteArrayList<Pair<Any, AptNormalTaskListener<DownloadTask>>>()

    /** Forgets the task saved at [key] (a file path); [removeFile] deletes the file too. [type] 1 is a download. */
    fun delRecord(type: Int, key: String, removeFile: Boolean) {
        records.values.removeAll { it.filePath == key }
        if (removeFile) File(key).delete()
    }
}

/** Downloads on behalf of [obj], the screen that receives their events. */
class DownloadReceiver internal constructor(private val obj: Any) {
    fun register() {
        @Suppress("UNCHECKED_CAST")
        val proxy = Class.forName(obj.javaClass.name + "$\$DownloadListenerProxy").getDeclaredConstructor()
            .newInstance() as AptNormalTaskListener<DownloadTask>
        proxy.setListener(obj)
        AriaManager.listeners += obj to proxy
    }

    fun unRegister() {
        AriaManager.listeners.removeAll { it.first === obj }
    }

    fun taskExists(url: String) = AriaManager.records.containsKey(url)

    fun load(url: String) = HttpBuilderTarget(url)
}

/** A download of [url] being set up; [create] starts it. */
class HttpBuilderTarget internal constructor(private val url: String) {
    private var filePath = ""

    fun setFilePath(path: String) = apply { filePath = path }

    /** Nothing to ask: the app's files folder needs no permission. */
    fun ignoreCheckPermissions() = this

    /** A file already at the path is overwritten. */
    fun ignoreFilePathOccupy() = this

    /** Starts the download; answers the task's id. */
    fun create(): Long {
        val task = DownloadTask(url, filePath)
        AriaManager.records[url] = task
        executor.execute(task::run)
        return AriaManager.records.size.toLong()
    }

    private companion object {
        val executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
    }
}
