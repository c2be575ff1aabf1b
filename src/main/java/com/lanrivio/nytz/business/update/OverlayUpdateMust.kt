/*
 * A mandatory-update screen that shows the new version's description and offers only two actions:
 * the close icon downloads the update and installs it, while the icon or title exits the whole
 * app. The download goes through Aria. The fragment registers itself in initViews and unregisters
 * in onDestroyView, and Aria calls the annotated handlers between those two points. Each handler
 * ignores tasks whose key differs from the entity's downloadUrl, then updates the progress bar and
 * close icon on the main thread. The isDownloading flag is set when the task starts and cleared on
 * fail, cancel or complete, and it blocks a second download while one is running.
 */
package com.lanrivio.nytz.business.update

import android.app.ActivityManager
import android.os.Process
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.utils.ThreadUtils
import com.dreamlin.utils.Toast
import com.tencent.bugly.crashreport.CrashReport
import com.lanrivio.nytz.R
import com.lanrivio.nytz.databinding.UpgradeMustBinding
import com.lanrivio.nytz.entity.VersionCheckEntity
import decoder.StringDecoder
import analytics.AnalyticsTracker
import installer.ApkInstaller
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OverlayUpdateMust @JvmOverloads constructor(private val versionEntity: VersionCheckEntity? = null) :
    BaseFragment<UpgradeMustBinding>() {

    /**
     * True from task start until fail, cancel or complete; while true, a close-icon tap returns
     * before any new task is created.
     */
    private var isDownloading = false

    override fun getLayoutId(): Int {
        return R.layout.upgrade_must
    }

    override fun isToolbarEnabled(): Boolean {
        return false
    }

    override fun initViews() {
        AnalyticsTracker.track(StringDecoder.decode("", ""))
        // Lets Aria deliver task events to the annotated methods below; undone in onDestroyView.
        Aria.download(this).register()
        with(binding) {
            iconImage.setOnClickListener(this@OverlayUpdateMust)
            titleText.setOnClickListener(this@OverlayUpdateMust)
            closeIcon.setOnClickListener(this@OverlayUpdateMust)
            versionEntity?.desc?.let {
                messageText.text = it
            }
        }
    }

    @Download.onTaskStart
    fun handleTaskStart(task: DownloadTask) {
        // The task key is the download URL, so only the task created in onViewClick passes; with a
        // null entity every event is ignored.
        if (versionEntity?.downloadUrl != task.key) {
            return
        }
        // View changes are posted to the main thread through the fragment's lifecycleScope.
        lifecycleScope.launch(Dispatchers.Main) {
            isDownloading = true
            binding.progressBar.max = 100
            binding.progressBar.progress = 0
            binding.progressBar.visibility = View.VISIBLE
            binding.closeIcon.setImageResource(R.drawable.icon_discard_disabled_32)
        }
    }

    @Download.onTaskRunning
    fun handleTaskRunning(task: DownloadTask) {
        if (versionEntity?.downloadUrl != task.key) {
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            binding.progressBar.max = 100
            // The bar's max is 100, so a task.percent of 37 fills 37 of 100.
            binding.progressBar.progress = task.percent
        }
    }

    @Download.onTaskFail
    fun handleTaskFail(task: DownloadTask, e: Exception?) {
        if (versionEntity?.downloadUrl != task.key) {
            return
        }
        // A null exception skips the crash report, but the UI is still reset.
        if (e != null) CrashReport.postCatchedException(e, ThreadUtils.mainThread)
        isDownloading = false
        lifecycleScope.launch(Dispatchers.Main) {
            binding.closeIcon.isEnabled = true
            binding.closeIcon.setImageResource(R.drawable.icon_discard_normal_32)
            Toast.show(StringDecoder.decode("", ""))
        }
    }

    @Download.onTaskCancel
    fun handleTaskCancel(task: DownloadTask) {
        if (versionEntity?.downloadUrl != task.key) {
            return
        }
        isDownloading = false
        lifecycleScope.launch(Dispatchers.Main) {
            binding.closeIcon.isEnabled = true
            binding.closeIcon.setImageResource(R.drawable.icon_discard_normal_32)
            Toast.show(StringDecoder.decode("", ""))
        }
    }

    @Download.onTaskComplete
    fun handleTaskComplete(task: DownloadTask) {
        if (versionEntity?.downloadUrl != task.key) {
            return
        }
        // Installing needs the activity, so a detached fragment skips the whole completion step.
        if (isDetached) {
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            binding.closeIcon.isEnabled = true
            binding.closeIcon.setImageResource(R.drawable.icon_discard_normal_32)
            isDownloading = false
            if (task.isComplete) {
                binding.progressBar.progress = 100
                // Checked again because the fragment may have been removed before the coroutine
                // ran.
                if (isAdded && !isDetached) {
                    ApkInstaller.install(task.filePath, requireActivity())
                }
            }
        }
    }

    override fun onDestroyView() {
        Aria.download(this).unRegister()
        super.onDestroyView()
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.icon_image, R.id.title_text -> {
                exitApp()
            }
            R.id.close_icon -> {
                // Disabled at once so repeated taps do nothing; the fail, cancel and complete
                // handlers re-enable it.
                binding.closeIcon.isEnabled = false
                if (isDownloading) {
                    return
                }
                versionEntity?.downloadUrl?.let { downloadUrl ->
                    val fileName = android.net.Uri.parse(downloadUrl).lastPathSegment
                    val file = File(requireActivity().filesDir, fileName)
                    // An earlier task for the same URL is deleted first so create() starts a fresh
                    // download.
                    if (Aria.download(this).taskExists(downloadUrl)) {
                        Aria.get(requireActivity()).delRecord(1, file.absolutePath, true)
                    }
                    Aria.download(this).load(downloadUrl).setFilePath(file.absolutePath)
                        .ignoreCheckPermissions().ignoreFilePathOccupy().create()
                }
            }
        }
    }

    /**
     * App tasks are finished and removed first, then background processes are killed, and the
     * app's own process is killed last because that call ends this code.
     */
    fun exitApp() {
        val activityManager = requireActivity().getSystemService(ActivityManager::class.java)
        for (task in activityManager.appTasks) {
            task.finishAndRemoveTask()
        }
        activityManager.killBackgroundProcesses(requireActivity().packageName)
        Process.killProcess(Process.myPid())
    }
}
