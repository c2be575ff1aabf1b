package scheduler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs a block on [scope] after a delay; the block is dropped with the scope (a screen that is gone). */
object DelayedTaskRunner {
    @JvmStatic
    fun runDelayed(scope: CoroutineScope, delayMs: Long, block: () -> Unit): Job =
        scope.launch {
            delay(delayMs)
            block()
        }
}
