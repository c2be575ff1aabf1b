/*
 * Asks the user to confirm logging out. Confirming makes the host NoBindActivity navigate to a
 * LoginFragment with one boolean argument set to true, resets the AppLog user unique ID, and pops
 * this fragment. Cancel and back only pop it. All three buttons reach onClick through the base
 * fragment's listener.
 */
package com.lanrivio.nytz.business.profile

import android.os.Bundle
import android.view.View
import com.bytedance.applog.AppLog
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.base.ui.NoBindActivity
import com.lanrivio.nytz.R
import com.lanrivio.nytz.business.splash.LoginFragment
import com.lanrivio.nytz.databinding.PopupLogoutBinding
import decoder.StringDecoder

class PopupLogout : BaseFragment<PopupLogoutBinding>() {
    override fun initViews() {
        binding.titleBar.tvTitle.text =
            getString(R.string.profile_logout)
        binding.btnConfirm.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.titleBar.ivBack.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.popup_logout
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btn_confirm -> {
                (activity as NoBindActivity?)?.navigateFragment(LoginFragment::class.java.name, {
                    LoginFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean(StringDecoder.decode("", ""), true)
                        }
                    }
                })
                // The AppLog user ID is reset as part of logout, after navigation is requested and
                // before this fragment is popped.
                AppLog.setUserUniqueID(null)
                popBack()
            }

            R.id.btn_cancel,
            R.id.iv_back
            -> {
                popBack()
            }
        }
    }
}
