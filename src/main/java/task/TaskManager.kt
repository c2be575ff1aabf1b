package task

import com.dreamlin.device.DeviceInfo
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import network.ServiceLocator

/** The app's background work: the refresh timer runs the scheduler's queue once a minute. */
object TaskManager {
    object Holder {
        private val scheduler = Scheduler()

        @JvmStatic
        fun getScheduler() = scheduler
    }

    class Scheduler {
        private val queue = TaskQueue()

        fun getQueue() = queue
    }

    /** The queue's work: it reports to the server that the app is online (on the calling thread). */
    class TaskQueue {
        fun execute() {
            try {
                runBlocking { ServiceLocator.RetrofitProvider.createService().dailyLog(mapOf("event" to "online", "device" to DeviceInfo.deviceCode())) }
            } catch (e: Exception) {
                AppLogger.log("online report failed: $e")
            }
        }
    }
}
