/*
 * Forwards each Aria download callback to the OverlayUpdate handler for the same event. Aria
 * passes the registered fragment through setListener, which must run before any callback because
 * obj is lateinit and fails if read unset.
 */
package com.lanrivio.nytz.business.update

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `OverlayUpdate$$DownloadListenerProxy`: AptNormalTaskListener<DownloadTask>() {
    private lateinit var obj: OverlayUpdate
    override fun setListener(listener: Any){
        obj = listener as OverlayUpdate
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
