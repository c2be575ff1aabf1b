/*
 * Screen for deleting the user's account. The close icon and uiTextView both return to the
 * previous screen. The logout button calls the delete-account service in lifecycleScope. On
 * success it logs the user out globally, shows a toast, and 1000 ms later ends every app task and
 * kills the process. On failure the exception goes to showError, where a 401 ClientException is
 * passed to the host activity's token-expired handling. The shared lastClickTime field links the
 * two double-tap listeners.
 */
package com.lanrivio.nytz.business.profile

import usecase.DeleteAccountService
import android.app.ActivityManager
import android.os.Process
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.exceptions.ClientException
import com.dreamlin.data_core.exceptions.NetworkException
import com.dreamlin.data_core.exceptions.ServerException
import com.dreamlin.data_core.views.OnDoubleClickListener
import com.dreamlin.extension.showToast
import com.dreamlin.utils.Toast
import com.lanrivio.nytz.R
import com.lanrivio.nytz.databinding.FragmentUnregisteredBinding
import com.lanrivio.nytz.global.GlobalInstance
import decoder.StringDecoder
import analytics.AnalyticsTracker
import scheduler.DelayedTaskRunner
import network.ServiceLocator

class UnregisteredFragment @JvmOverloads constructor(qqGroup: String? = null) : BaseFragment<FragmentUnregisteredBinding>() {

    /**
     * Built on first access, which is the first logout tap, using a Retrofit service from
     * ServiceLocator.
     */
    val deleteAccountService: DeleteAccountService by lazy { DeleteAccountService(ServiceLocator.RetrofitProvider.createService()) }
    /**
     * Time in ms of the last content-view double tap. While it is still 0, the elapsed time is far
     * above 3000, so a divider double tap alone opens nothing.
     */
    var lastClickTime: Long = 0

    override fun getLayoutId(): Int = R.layout.fragment_unregistered

    override fun initViews() = with(binding) {
        includePopModule.tvTitle.text = getString(R.string.unregistered)

        AnalyticsTracker.track(StringDecoder.decode("", ""))

        titleText.movementMethod = ScrollingMovementMethod.getInstance()
        // All three click targets use this fragment as their listener, so taps reach onViewClick.
        includePopModule.ivClose.setOnClickListener(this@UnregisteredFragment)
        uiTextView.setOnClickListener(this@UnregisteredFragment)
        root.findViewById<View>(R.id.bt_logout).setOnClickListener(this@UnregisteredFragment)
        setupDoubleClickListeners(contentView, dividerView)
    }

    // Double-tapping the content view and then the divider view within 3 seconds opens the easter egg screen.
    fun setupDoubleClickListeners(contentView: View, dividerView: View) {
        val clickListener = object : OnDoubleClickListener.DoubleClickCallback {
            override fun onDoubleClick() {
                lastClickTime = System.currentTimeMillis()
            }
        }

        contentView.setOnTouchListener(OnDoubleClickListener(clickListener))
        
        dividerView.setOnTouchListener(OnDoubleClickListener(object : OnDoubleClickListener.DoubleClickCallback {
            override fun onDoubleClick() {
                // Example: a content double tap at 10000 and a divider double tap at 12500 gives
                // 2500, which opens the screen. At 13000 the gap is 3000, which is not below 3000,
                // so nothing opens.
                if (System.currentTimeMillis() - lastClickTime < 3000) {
                    startFragment(EasterAggFragment::class.java.name, { EasterAggFragment() })
                }
            }
        }))
    }

    /**
     * All app tasks are finished and removed first, so no activity is restored, and only then is
     * the process killed.
     */
    private fun clearTasksAndKill() {
        val activityManager = context?.getSystemService(ActivityManager::class.java) as ActivityManager
        for (task in activityManager.appTasks) {
            task.finishAndRemoveTask()
        }
        activityManager.killBackgroundProcesses(context?.packageName)
        Process.killProcess(Process.myPid())
    }

    private fun showError(e: Exception) {
        when (e) {
            is NetworkException -> Toast.show(e.message)
            is ServerException -> Toast.show(e.message)
            is ClientException -> when (e.code) {
                // A 401 is treated as an expired token and handed to the activity instead of shown
                // as a toast.
                401 -> redirectOnTokenExpired()
                else -> Toast.show(e.message)
            }

            else -> Toast.show(StringDecoder.decode("", ""))
        }
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view.id) {
            R.id.uiTextView,
            R.id.iv_close -> {
                popBack()
            }

            R.id.bt_logout -> {
                // Called with Unit. The callback receives an Either whose failure side goes to
                // showError.
                deleteAccountService(Unit, lifecycleScope) { either ->
                    either.fold(::showError) {
                        GlobalInstance.logout()
                        showToast(StringDecoder.decode("", ""))
                        // The kill runs 1000 ms after logout and the toast, scheduled in
                        // lifecycleScope.
                        DelayedTaskRunner.runDelayed(lifecycleScope, 1000) {
                            clearTasksAndKill()
                        }
                        // Returns the success value unchanged as the fold result.
                        it
                    }
                }
            }
        }
    }

    private fun redirectOnTokenExpired() {
        (requireActivity() as? NoBindActivity)?.handleTokenExpired()
    }
}
