package com.arialyy.aria.core.scheduler

/**
 * Stand-in for Aria's listener base of the generated proxies: [setListener] binds the proxy to its screen; the
 * events a proxy doesn't override are ignored.
 */
abstract class AptNormalTaskListener<TASK> {
    abstract fun setListener(listener: Any)

    open fun onTaskStart(task: TASK) {}

    open fun onTaskRunning(task: TASK) {}

    open fun onTaskCancel(task: TASK) {}

    open fun onTaskFail(task: TASK, e: Exception?) {}

    open fun onTaskComplete(task: TASK) {}
}
