/*
 * Timer job that logs the running thread's id, then executes the queue held by the scheduler from
 * TaskManager's holder.
 */
package com.lanrivio.nytz.business.splash

import task.TaskManager

import decoder.StringDecoder

import java.util.TimerTask

import logging.AppLogger

class RefreshTimerTask : TimerTask() {
    override fun run() {
        AppLogger.log(StringDecoder.decode("", "") + Thread.currentThread().id)
        TaskManager.Holder.getScheduler().getQueue()
            .execute()
    }
}
