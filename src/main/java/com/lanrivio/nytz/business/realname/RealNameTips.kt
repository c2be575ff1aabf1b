/*
 * Shows an online-time tip built either from a given message or from the elapsed online seconds.
 * The same step decides whether confirming exits the whole app or only closes the tip. initViews
 * sets tipState to 1 when a custom message is given or an hour has been reached, and onClick reads
 * that flag. Back always exits the app. The online time is written to and read back from the
 * instance-state bundle, while the timer flag lives in the companion object.
 */
package com.lanrivio.nytz.business.realname

import android.app.ActivityManager
import android.os.Bundle
import android.os.Process
import android.view.View
import com.dreamlin.base.ui.BaseFragment
import com.lanrivio.nytz.R
import com.lanrivio.nytz.application.App
import com.lanrivio.nytz.databinding.RealNameTipsBinding
import decoder.StringDecoder

class RealNameTips @JvmOverloads constructor(
    private var onlineTime: Long = 0,
    private var tips: String = ""
) :
    BaseFragment<RealNameTipsBinding>() {

    companion object Companion {

        private val onlineTimeKey = StringDecoder.decode("", "")
        private var timerEnabled = false

        fun isTimerEnabled(): Boolean {
            return timerEnabled
        }
    }

    override fun getLayoutId() = R.layout.real_name_tips

    /**
     * 1 means confirm exits the app; 0 means confirm only pops this fragment.
     */
    private var tipState: Int = 0

    override fun initViews() {
        binding.btConfirm.setOnClickListener(this)
        if (tips.isNotEmpty()) {
            binding.tvTips.text = tips
            tipState = 1
            return
        }
        val isTourist = App.isTourist()
        // Tourists and a disabled timer get no computed text, and tipState stays 0, so confirm
        // only pops.
        if (isTourist || !timerEnabled) return
        val seconds = onlineTime
        val hour = 3600L
        val minute = 60L
        // The thresholds are in seconds. 3600 or more gives the final tip and sets tipState to 1.
        // Under 2700 formats the time in hours, so 1800 gives 0.5.
        if (seconds >= hour) {
            binding.tvTips.text = StringDecoder.decode("", "")
            tipState = 1
        } else if (seconds < 2700) {
            binding.tvTips.text = String.format(StringDecoder.decode("", ""), onlineTime / 3600f)
        } else if (seconds >= 2700) {
            // Gives the minutes left until one hour. For example, 3000 seconds leaves 600 seconds,
            // which is 10 minutes.
            val remainingTime = hour - Math.min(seconds, hour)
            val minutes = remainingTime / minute
            binding.tvTips.text = String.format(StringDecoder.decode("", "") + minutes + StringDecoder.decode("", ""), onlineTime / 3600f)
        }

    }

    override fun onBackPressed(): Boolean {
        exitApp()
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved because a recreated fragment is built with the default arguments, which would
        // reset onlineTime to 0.
        outState.putLong(onlineTimeKey, onlineTime)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            onlineTime = savedInstanceState.getLong(onlineTimeKey,0)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.bt_confirm) {
            if (tipState == 1) {
                exitApp()
            } else {
                popBack()
            }
        }
    }

    /**
     * Finishes and removes every task of this app, asks the system to kill its background
     * processes, and then kills the current process. Nothing happens if the fragment has no
     * context.
     */
    private fun exitApp() {
        context?.let {
            val activityManager = it.getSystemService(ActivityManager::class.java)
            val appTaskList = activityManager.appTasks
            for (appTask in appTaskList) {
                appTask.finishAndRemoveTask()
            }
            activityManager.killBackgroundProcesses(it.packageName)
            Process.killProcess(Process.myPid())
        }
    }
}
