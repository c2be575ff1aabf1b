/*
 * Provides a hidden settings screen with two switches and four text blocks. Each switch starts
 * from its DebugSettings value. When toggled, it updates both the live flag (the App switch or
 * DebugFlags.debugEnabled) and the DebugSettings value that seeds the switch next time. The text
 * blocks show the app switch state and device id, a note, the token and authorization values, and
 * device details. A long press on any block copies its text to the clipboard and shows a toast.
 */
package com.lanrivio.nytz.business.profile

import android.widget.CompoundButton
import clicks.LongClick
import clipboard.ClipboardHelper
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo
import com.dreamlin.utils.Toast
import com.lanrivio.nytz.R
import com.lanrivio.nytz.application.App
import com.lanrivio.nytz.databinding.FragmentAggBinding
import com.lanrivio.nytz.global.GlobalInstance
import debug.DebugSettings
import decoder.StringDecoder
import flags.DebugFlags

class EasterAggFragment : BaseFragment<FragmentAggBinding>() {
    companion object {
        /**
         * Sets the running app switch, then records the same value, so the live state and the
         * value read back in initViews agree.
         */
        private fun onAppSwitchChanged(button: CompoundButton, isChecked: Boolean) {
            App.setAppSwitch(isChecked)
            DebugSettings.setAppSwitchOn(isChecked)
        }

        /**
         * Updates the in-memory debug flag and the stored setting together.
         */
        private fun onDebugSwitchChanged(button: CompoundButton, isChecked: Boolean) {
            DebugFlags.debugEnabled = isChecked
            DebugSettings.setDebugOn(isChecked)
        }
    }

    override fun initViews() {
        // The checked state is set before the listener is attached, so restoring the stored value
        // does not call onAppSwitchChanged.
        binding.switchApp.isChecked = DebugSettings.isAppSwitchOn()
        binding.switchApp.setOnCheckedChangeListener { button, isChecked ->
            onAppSwitchChanged(button, isChecked)
        }
        binding.switchDebug.isChecked = DebugSettings.isDebugOn()
        binding.switchDebug.setOnCheckedChangeListener { button, isChecked ->
            onDebugSwitchChanged(button, isChecked)
        }

        // The request header value is the fallback when nothing is stored
        val headerValue = Common.headers[StringDecoder.decode("", "")]
        // If the header entry is missing, an empty string becomes the default instead.
        val mfKey = CoreMMKV.mmkv.decodeString(StringDecoder.decode("", ""), headerValue?.toString() ?: "")

        // Reads App.isAppSwitch() once at view setup. This text is not refreshed when the switch
        // is later toggled.
        binding.tvAppInfo.text = StringDecoder.decode("", "") + App.isAppSwitch() +
                StringDecoder.decode("", "") + DeviceInfo.getEncryptDeviceId()

        binding.tvNote.text = StringDecoder.decode("", "")

        // Shows the token, the authorization and the login-incomplete state from GlobalInstance as
        // they are when the view is built.
        binding.tvToken.text = StringDecoder.decode("", "") + GlobalInstance.token +
                StringDecoder.decode("", "") + GlobalInstance.authorization +
                StringDecoder.decode("", "") + GlobalInstance.isLoginIncomplete()

        // The stored or fallback mfKey from above ends the device line.
        binding.tvDevice.text = StringDecoder.decode("", "") + DeviceInfo.getManufacturer() +
                StringDecoder.decode("", "") + DeviceInfo.getModel() +
                StringDecoder.decode("", "") + mfKey

        // with(LongClick) brings setOnLongClick into scope. Each handler copies its own view's
        // full text, read when the press happens.
        with(LongClick) {
            binding.tvAppInfo.setOnLongClick(listener = {
                ClipboardHelper.copy(binding.tvAppInfo.text.toString())
                Toast.show(StringDecoder.decode("", ""))
            })
            binding.tvNote.setOnLongClick(listener = {
                ClipboardHelper.copy(binding.tvNote.text.toString())
                Toast.show(StringDecoder.decode("", ""))
            })
            binding.tvToken.setOnLongClick(listener = {
                ClipboardHelper.copy(binding.tvToken.text.toString())
                Toast.show(StringDecoder.decode("", ""))
            })
            binding.tvDevice.setOnLongClick(listener = {
                ClipboardHelper.copy(binding.tvDevice.text.toString())
                Toast.show(StringDecoder.decode("", ""))
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_agg
    }
}
