/*
 * Builds the profile page: it shows a user id, a random formatted score in textView1 and entry
 * rows that open agreement, privacy, feedback and about screens, copy text or show a toast. With
 * no logged-in id, a random seven-digit id is made once and kept in MMKV, so later visits show the
 * same id. The confirm row runs a chain: the dialog's confirm button opens a loading dialog, and
 * 1.5 seconds later hideLoading closes it and replaces the score text. The binding is set in
 * onCreateView and must exist before onViewCreated or the delayed callback use it.
 */
package com.lanrivio.nytz.business.market.fakeshell

import dialog.DialogHelper

import com.dreamlin.utils.Toast

import agreement.AgreementLinks
import config.ServerConfig

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dreamlin.data_core.share.CoreMMKV
import com.lanrivio.nytz.application.App
import com.lanrivio.nytz.databinding.FragmentThirdBinding
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog

import decoder.StringDecoder

import clipboard.ClipboardHelper

import kotlin.random.Random

/**
 * 我的页面 Fragment
 * 提供用户协议、隐私政策、意见反馈、关于我们等功能入口
 */
class ThirdFragment : Fragment() {

    // 视图绑定
    lateinit var binding: FragmentThirdBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentThirdBinding.inflate(layoutInflater, container, false); return binding.root
    }

    @SuppressLint("", "UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 判断用户是否登录，没登录，使用已保存的 id 或生成一个 id
        if (App.getUserId() == "") {
            // A new id is made when the stored value matches the decoded comparison string or is
            // absent. For a null stored value, the equals extension returns true only if the other
            // string is null too, so the second test covers that case.
            if (CoreMMKV.mmkv.decodeString(StringDecoder.decode("", ""))
                    .equals("", false) || CoreMMKV.mmkv.decodeString(
                    StringDecoder.decode("",
                        "")
                ) == null
            ) {
                // The upper bound is exclusive, so ids run from 1000000 to 9999999 and always have
                // seven digits.
                val randomUserId = Random.nextInt(1000000, 10000000)
                binding.textView2.text = StringDecoder.decode("", "") + randomUserId

                // The id is stored as a string under the same decoded key, so the else branch
                // reads it back on the next visit.
                CoreMMKV.mmkv.encode(StringDecoder.decode("", ""), randomUserId.toString())
            } else {
                val savedUserId = CoreMMKV.mmkv.decodeString(StringDecoder.decode(
                    "",
                    ""
                ))
                binding.textView2.text = StringDecoder.decode("", "") + savedUserId
            }
        } else {
            // A logged-in user's id takes priority over any stored id, and the stored id is left
            // as it is.
            binding.textView2.text = StringDecoder.decode("", "") + App.getUserId()
        }

        binding.textView3.text = StringDecoder.decode("", "")

        binding.layoutItem7.setOnClickListener { onShareClick(it) }

        binding.layoutItem2.setOnClickListener { openUserAgreement(it) }

        binding.layoutItem5.setOnClickListener { openPrivacyPolicy(it) }

        binding.layoutItem3.setOnClickListener { onCopyClick(it) }

        binding.layoutItem6.setOnClickListener { openFeedback(it) }

        binding.layoutItem1.setOnClickListener { openAboutUs(it) }
        // The value lies in [1.0, 5.0) and is formatted with a decoded pattern. It is not stored,
        // so it changes each time the view is created.
        binding.textView1.text =
            StringDecoder.decode("", "").format(Random.nextDouble(1.0, 5.0)) + ""

        binding.layoutItem4.setOnClickListener { showConfirmDialog(it) }
    }

    private fun onCopyClick(it: View) {
        // Copies whatever App.getCopyText() returns at tap time, so a change there shows up with
        // no fragment change.
        ClipboardHelper.copy(App.getCopyText())
        Toast.show(StringDecoder.decode("",
            ""))
    }

    private fun onShareClick(it: View) {
        // Sharing only shows a toast and starts no share intent.
        Toast.show(StringDecoder.decode("", ""))
    }

    private fun openUserAgreement(it: View) {
        val intent = Intent(activity, MineAgreementActivity::class.java).apply {
            putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            putExtra(StringDecoder.decode("", ""), AgreementLinks.userAgreementUrl())
        }
        startActivity(intent)
    }

    private fun openPrivacyPolicy(it: View) {
        val intent = Intent(activity, MineAgreementActivity::class.java).apply {
            putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            // The privacy link joins the server base URL and a decoded path, then passes it
            // through AgreementLinks.buildUrl, whereas the user agreement uses a ready-made URL.
            val policyLink = ServerConfig.getBaseUrl() + StringDecoder.decode("", "")
            putExtra(StringDecoder.decode("", ""), AgreementLinks.buildUrl(policyLink))
        }
        startActivity(intent)
    }

    private fun openFeedback(it: View) {
        val intent = Intent(activity, SuggestActivity::class.java).apply {
            putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
        startActivity(intent)
    }

    private fun openAboutUs(it: View) {
        val intent = Intent(activity, AboutUsActivity::class.java).apply {
            putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            // The about screen gets the same user agreement URL as openUserAgreement.
            putExtra(StringDecoder.decode("", ""), AgreementLinks.userAgreementUrl())
        }
        startActivity(intent)
    }

    /**
     * 显示确认对话框
     */
    private fun showConfirmDialog(it: View) {
        DialogHelper.getInstance().showDialog(
            context, StringDecoder.decode(
                "",
                ""
            ), StringDecoder.decode("", ""),
            { dialog, which ->
                dialog.dismiss()

                // Only the confirm button leads to the loading dialog. The other button only
                // dismisses.
                showLoadingDialog()
            }, StringDecoder.decode("", ""), { dialog, which ->

                dialog.dismiss()
            }
        )
    }

    /**
     * 显示加载对话框，1.5 秒后关闭
     */
    @SuppressLint("")
    private fun showLoadingDialog() {
        // If the fragment has no context, the dialog is null and the calls below do nothing, but
        // the delayed callback is still posted.
        val miniLoadingDialog = context?.let { MiniLoadingDialog(it) }
        miniLoadingDialog?.updateMessage(StringDecoder.decode("", ""))
        miniLoadingDialog?.show()

        // The callback runs on the main thread after 1500 ms and is never cancelled.
        Handler(Looper.getMainLooper()).postDelayed(
            { hideLoading(miniLoadingDialog) },
            1500
        )
    }

    /**
     * 隐藏加载对话框
     *
     * @param dialog 对话框实例
     */
    private fun hideLoading(dialog: MiniLoadingDialog?) {
        // If the dialog was already dismissed or is null, nothing happens, and textView1 keeps its
        // random score.
        dialog?.takeIf { it.isShowing }?.run {
            dismiss()
            // Recycle runs after dismiss and only on a dialog that was showing, so it happens at
            // most once for each dialog.
            recycle()
            binding.textView1.text = StringDecoder.decode("", "")
        }
    }
}
