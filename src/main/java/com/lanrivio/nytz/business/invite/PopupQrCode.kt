/*
 * Shows a popup with a QR code for a string passed in the arguments. initViews reads the string,
 * has QrCodeHelper write a QR image file 98dp square, decodes that file to a bitmap and shows it.
 * The string is saved to instance state. The close and action buttons both pop back.
 */
package com.lanrivio.nytz.business.invite

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.extension.view.dp2px
import com.lanrivio.nytz.R
import com.lanrivio.nytz.databinding.PopupQrcodeBinding
import share.QrCodeHelper
import decoder.StringDecoder

class PopupQrCode : BaseFragment<PopupQrcodeBinding>() {

    companion object {
        @JvmField
        val ARG_QR_PATH = StringDecoder.decode("", "")
    }

    private var qrPath: String? = null

    override fun getLayoutId() = R.layout.popup_qrcode

    override fun initViews() {
        binding.apply {
            header.tvTitle.text = getString(R.string.qr_code_title)
            header.ivClose.setOnClickListener(this@PopupQrCode)
            btnAction.setOnClickListener(this@PopupQrCode)
        }

        // Without this argument qrPath stays null and the image view keeps its layout content.
        qrPath = arguments?.getString(ARG_QR_PATH)
        qrPath?.let {
            // dp2px scales by screen density; at density 3.0 this gives 294 px, used for both
            // width and height.
            val qrPxWidth = 98.dp2px().toInt()
            // createQrCodeFile returns a file path. decodeFile returns null if that file can't be
            // decoded, and setImageBitmap(null) leaves the view empty.
            val qrCodeBitmap = BitmapFactory.decodeFile(
                QrCodeHelper.createQrCodeFile(
                    it,
                    qrPxWidth,
                    qrPxWidth
                )
            )
            binding.ivQrCode.setImageBitmap(qrCodeBitmap)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARG_QR_PATH, qrPath)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.apply {
            qrPath = getString(ARG_QR_PATH)
        }
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.btn_action, R.id.iv_close -> popBack()
        }
    }

}
