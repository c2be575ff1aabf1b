/*
 * Shows an upgrade dialog for a VersionCheckEntity, downloads the package with Aria into the app's
 * private files directory, and hands the finished file to the installer. initViews registers the
 * fragment with Aria and fills in the version and description. A click on the icon starts the
 * download. Aria callbacks arrive through the listener proxy; each handler ignores tasks whose key
 * differs from the entity's download URL, then updates the progress bar and icon on the main
 * thread. The downloading flag, shared between the click handler and the callbacks, stops a second
 * start.
 */
package com.lanrivio.nytz.business.update

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.utils.ThreadUtils
import com.dreamlin.utils.Toast
import com.tencent.bugly.crashreport.CrashReport
import com.lanrivio.nytz.R
import com.lanrivio.nytz.databinding.UpgradeBinding
import com.lanrivio.nytz.entity.VersionCheckEntity
import decoder.StringDecoder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 使用app内好用的ovelay层进行更新
 */
class OverlayUpdate @JvmOverloads constructor(private val entity: VersionCheckEntity? = null) :
    BaseFragment<UpgradeBinding>() {

    /**
     * Set only when a task starts, cleared on cancel, fail or complete, and checked before
     * starting a download.
     */
    private var downloading = false
    override fun getLayoutId() = R.layout.upgrade
    override fun isFullScreen() = false
    override fun initViews() {
        // Registration must happen before any download so that Aria callbacks reach the handlers
        // below; onDestroyView undoes it.
        Aria.download(this).register()
        binding.apply {
            analytics.AnalyticsTracker.track(StringDecoder.decode("", ""))
            // Both views send their clicks to this fragment's onViewClick.
            this.backgroundImage.setOnClickListener(this@OverlayUpdate)
            this.iconImage.setOnClickListener(this@OverlayUpdate)
            entity?.let {
                it.version?.let { version ->
                    this.messageText.text = "$version"
                }
            }
            entity?.let {
                it.desc?.let { desc ->
                    this.titleText.text = desc
                }
            }
        }
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        //点击的Id
        when (v.id) {
            R.id.backgroundImage -> {
                //点击手动关闭弹窗
                popBack()
            }
            R.id.iconImage -> {
                //自定义更新弹窗
                binding.apply {
                    //正在下载中不能点它……
                    this.iconImage.isEnabled = false
                    // The icon stays disabled here because the running task's callbacks will
                    // re-enable it.
                    if (downloading) {
                        return
                    }
                    entity?.downloadUrl?.let { url ->
                        //获取downloadUrl
                        val name = android.net.Uri.parse(url).lastPathSegment
                        //获取私有目录路径
                        val file = File(requireActivity().filesDir, name)
                        // A task already known for this URL has its record deleted before a new
                        // task is created for the same path.
                        if (Aria.download(this@OverlayUpdate)
                                .taskExists(url)
                        ) {
                            Aria.get(requireActivity())
                                .delRecord(1, file.absolutePath, true)
                        }
                        //去使用Aria下载
                        Aria.download(this@OverlayUpdate)
                            .load(url) //读取下载地址
                            .setFilePath(file.absolutePath) //设置文件保存的完整路径
                            .ignoreCheckPermissions()
                            .ignoreFilePathOccupy()
                            .create()   //创建并启动下载
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * max is fixed at 100, so the task's percent maps directly onto the bar.
     */
    fun handleTaskRunning(task: DownloadTask) {
        if (entity?.downloadUrl != task.key) {
            return
        }
        // Callbacks may arrive off the main thread, so view changes are posted to the main
        // dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.apply {
                this.progressBar.max = 100
                this.progressBar.progress = task.percent
            }
        }
    }

    fun handleTaskStart(task: DownloadTask) {
        if (entity?.downloadUrl != task.key) {
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            downloading = true
            binding.apply {
                this.progressBar.max = 100
                this.progressBar.progress = 0
                this.progressBar.visibility = View.VISIBLE
                // While running, the icon shows the cancel image but remains disabled.
                this.iconImage.setImageResource(R.mipmap.upgrade_cancel)
            }
        }
    }

    fun handleTaskCancel(task: DownloadTask) {
        if (entity?.downloadUrl != task.key) return
        // Clearing the flag and re-enabling the icon lets the user start again.
        downloading = false
        lifecycleScope.launch(Dispatchers.Main) {
            binding.apply {
                this.iconImage.isEnabled = true
                this.iconImage.setImageResource(R.mipmap.upgrade_picture)
            }
            Toast.show(StringDecoder.decode("", ""))
        }
    }

    fun handleTaskComplete(task: DownloadTask) {
        if (entity?.downloadUrl != task.key) {
            return
        }
        // A detached fragment has no views to update, so nothing is done.
        if (isDetached) {
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            binding.apply {
                this.iconImage.isEnabled = true
                this.iconImage.setImageResource(R.mipmap.upgrade_picture)
                downloading = false
                // Only a task that reports completion has its progress forced to 100 and is
                // installed.
                if (task.isComplete) {
                    this.progressBar.progress = 100
                    //开启安装
                    if (isAdded && !isDetached) {
                        installer.ApkInstaller.install(task.filePath, requireActivity())
                    }
                }
            }
        }
    }

    fun handleTaskFail(task: DownloadTask, e: Exception?) {
        if (entity?.downloadUrl != task.key) {
            return
        }
        e?.let {
            // A present exception is sent to Bugly as a caught exception; the UI is reset either
            // way.
            CrashReport.postCatchedException(it, ThreadUtils.mainThread)
        }
        downloading = false
        lifecycleScope.launch(Dispatchers.Main) {
            binding.apply {
                this.iconImage.isEnabled = true
                this.iconImage.setImageResource(R.mipmap.upgrade_picture)
            }
            Toast.show(StringDecoder.decode("", ""))
        }
    }

    override fun onDestroyView() {
        // Unregistering before super stops callbacks from touching the binding of a destroyed
        // view.
        Aria.download(this).unRegister()
        super.onDestroyView()
    }

}
