/*
 * Forwards each of Aria's five download callbacks to the matching handler of the OverlayUpdateMust
 * object given to setListener.
 */
package com.lanrivio.nytz.business.update

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

/** Hands Aria's download events to [OverlayUpdateMust]'s `@Download` handlers, as Aria's annotation processor would. */
class `OverlayUpdateMust$$DownloadListenerProxy`: AptNormalTaskListener<DownloadTask>() {
    /**
     * Set only by setListener; a task callback that comes before it reaches an uninitialized
     * lateinit and throws.
     */
    private lateinit var obj: OverlayUpdateMust
    override fun setListener(listener: Any){
        // A listener of any other type makes this cast throw ClassCastException.
        obj = listener as OverlayUpdateMust
    }
    
    override fun onTaskStart(task: DownloadTask){
        obj.handleTaskStart(task)
    }
    
    override fun onTaskCancel(task: DownloadTask){
        obj.handleTaskCancel(task)
    }
    
    override fun onTaskFail(task: DownloadTask, e: Exception?){
        obj.handleTaskFail(task, e)
    }
    
    override fun onTaskComplete(task: DownloadTask){
        obj.handleTaskComplete(task)
    }
    
    override fun onTaskRunning(task: DownloadTask){
        obj.handleTaskRunning(task)
    }
}
