/*
 * Shows a popup describing a step reward. It reads a StepReward, a step number and a progress
 * value from the arguments. When a reward is present, it fills in the reward title, two range
 * lines built from firstLimit and secondLimit, and a progress line. The three values are written
 * to instance state, and either button closes the popup.
 */
package com.lanrivio.nytz.business.invite

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.utils.SpanUtils
import com.lanrivio.nytz.R
import com.lanrivio.nytz.databinding.PopupStepBinding
import com.lanrivio.nytz.entity.StepReward
import decoder.StringDecoder
import utils.StringUtils

class PopupStep : BaseFragment<PopupStepBinding>() {

    companion object {
        @JvmField
        val ARG_REWARD = StringDecoder.decode("", "")
        @JvmField
        val ARG_STEP = StringDecoder.decode("", "")
        @JvmField
        val ARG_PROGRESS = StringDecoder.decode("", "")
    }

    private var reward: StepReward? = null
    /**
     * Defaults to 0 when absent, as does progress.
     */
    private var step: Int = 0
    private var progress: Int = 0

    override fun getLayoutId() = R.layout.popup_step

    override fun initViews() {
        binding.apply {
            header.ivHeader.apply {
                layoutParams.height = resources.getDimension(R.dimen.popup_step_header_height).toInt()
                requestLayout()
            }

            header.tvTitle.text = getString(R.string.step_title)

            header.ivClose.setOnClickListener(this@PopupStep)
            btnAction.setOnClickListener(this@PopupStep)
        }

        reward = arguments?.getParcelable(ARG_REWARD)
        // The result is 0 both when there are no arguments and when the key is missing.
        step = arguments?.getInt(ARG_STEP, 0) ?: 0
        progress = arguments?.getInt(ARG_PROGRESS, 0) ?: 0
        // Without a reward only the header is set up; tvReward, the range lines and tvProgress
        // keep their layout text.
        reward?.let {
            val textColor = Color.RED
            binding.tvReward.text = getString(R.string.popup_step_reward, step)

            // Only the first range line ends with the step_coin image, aligned to the text
            // baseline.
            SpanUtils.with(binding.tvFirstRange)
                .append(StringDecoder.decode("", ""))
                .append(StringUtils.formatAmount(it.firstLimit))
                .setFontSize(18, true)
                .setForegroundColor(textColor)
                .append(StringDecoder.decode("", ""))
                .setFontSize(16, true)
                .setForegroundColor(textColor)
                .appendImage(R.mipmap.step_coin, SpanUtils.ALIGN_BASELINE)
                .create()

            SpanUtils.with(binding.tvSecondRange)
                .append(StringDecoder.decode("", ""))
                .append(StringUtils.formatAmount(it.secondLimit))
                .setFontSize(18, true)
                .setForegroundColor(textColor)
                .append(StringDecoder.decode("", ""))
                .setFontSize(16, true)
                .setForegroundColor(textColor)
                .create()

            // Progress text is written only when firstRange has at least two entries.
            if (it.firstRange.size >= 2) {
                binding.tvProgress.text = getString(
                    R.string.popup_step_progress,
                    String.format(
                        StringDecoder.decode("", ""),
                        progress.toFloat() / 10000
                    )
                )
            }

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null reward is stored as null.
        outState.putParcelable(ARG_REWARD, reward)
        outState.putInt(ARG_STEP, step)
        outState.putInt(ARG_PROGRESS, progress)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.apply {
            reward = getParcelable(ARG_REWARD)
            // getInt returns 0 for a missing key.
            step = getInt(ARG_STEP)
            progress = getInt(ARG_PROGRESS)
        }
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.btn_action, R.id.iv_close -> popBack()
        }
    }

}
