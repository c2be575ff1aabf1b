/*
 * Simulates an app install screen. Tapping install hides the back and cancel buttons and runs a
 * progress view; after a delay it swaps in a result image, status text and the install and open
 * buttons. Tapping open erases all stored MMKV data and the bridge cache, launches SplashActivity
 * and pops this fragment after a delay. Back and cancel only pop.
 */
package com.lanrivio.nytz.business.videogroup

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.data_core.share.CoreMMKV
import com.lanrivio.nytz.R
import com.lanrivio.nytz.business.splash.SplashActivity
import com.lanrivio.nytz.databinding.FragmentFakeInstallBinding
import decoder.StringDecoder
import org.cocos2dx.javascript.bridge.EventHandler
import scheduler.DelayedTaskRunner

class FakeInstallFragment : BaseFragment<FragmentFakeInstallBinding>() {
    override fun initViews() {
        // The fragment is the shared listener for all four buttons, so every tap goes through
        // onViewClick.
        binding.backButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
        binding.installButton.setOnClickListener(this)
        binding.openButton.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fake_install
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view.id) {
            R.id.back_button, R.id.cancel_button -> {
                popBack()
            }

            R.id.install_button -> {
                binding.backButton.visibility = View.INVISIBLE
                binding.cancelButton.visibility = View.INVISIBLE
                binding.statusText.visibility = View.VISIBLE
                binding.statusText.text = StringDecoder.decode("", "")
                // This block is posted with a 2000 ms delay, but the two lines after it run at
                // once, so the progress view appears first and is hidden when the block fires.
                DelayedTaskRunner.runDelayed(lifecycleScope, 2000L) {
                    binding.progressView.visibility = View.INVISIBLE
                    binding.resultImage.setImageResource(R.mipmap.icon)
                    binding.resultImage.visibility = View.VISIBLE
                    binding.statusText.text = StringDecoder.decode("", "")
                    binding.installButton.visibility = View.VISIBLE
                    binding.openButton.visibility = View.VISIBLE
                    // The progress value is set back to 0 after the view has been hidden.
                    binding.progressView.progress = 0f
                }
                binding.progressView.visibility = View.VISIBLE
                binding.progressView.start()
            }

            R.id.open_button -> {
                // Erases every key in the shared MMKV store before the splash screen starts, so it
                // starts from empty stored state.
                CoreMMKV.mmkv.clearAll()
                EventHandler.clearCache(false)
                startActivity(Intent(context, SplashActivity::class.java))
                // Popping is put off by 2000 ms, so this fragment stays on the back stack while
                // SplashActivity launches.
                DelayedTaskRunner.runDelayed(lifecycleScope, 2000L) {
                    popBack()
                }
            }
        }
    }
}
