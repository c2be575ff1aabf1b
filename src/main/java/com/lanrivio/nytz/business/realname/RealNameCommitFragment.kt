/*
 * Collects a real name and an ID number, checks them, and posts them as a JSON body through
 * RealNameUseCase. On view setup, two word lists are loaded from assets on the IO dispatcher. The
 * idInput watcher then uses containsBlockedWord to clear that field when it matches. Tapping
 * titleText disables it and runs the validation and Guard.check, then sends the request. Success
 * waits two seconds, reports 0 to the callback and pops back. A reply whose success isn't true
 * starts a ResendCountdown on the same button.
 */
package com.lanrivio.nytz.business.realname

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dreamlin.base.call.DCall
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.extension.showToast
import com.dreamlin.utils.Toast
import com.lanrivio.nytz.R
import com.lanrivio.nytz.databinding.RealNameVerifiedBinding
import com.lanrivio.nytz.global.GlobalInstance
import decoder.StringDecoder
import guard.Guard
import analytics.AnalyticsTracker
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import usecase.RealNameUseCase
import config.ConfigStore
import network.ServiceLocator
import validation.IdValidator
import kotlin.jvm.JvmOverloads

class RealNameCommitFragment @JvmOverloads constructor(private val callback: DCall<Int>? = null) :
    VMFragment<RealNameVerifiedBinding, RealNameViewModel>() {
    /**
     * Holds at most one live countdown, so two timers never write the same view.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Orders words by ascending length, so "ab" sorts before "abc". sortedWith is stable, so equal
     * lengths keep their file order.
     */
    private class LengthComparator : Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            return o1.length.compareTo(o2.length)
        }
    }

    override fun getLayoutId() = R.layout.real_name_verified

    /**
     * Stays null until loading finishes, and becomes null again after onDestroyView. While it is
     * null, containsBlockedWord reports no match, so edits are not filtered.
     */
    private var blockedWords: List<String>? = null
    /**
     * Holds one entry per line, with "\r" stripped so both line-ending styles give the same
     * entries.
     */
    private var blockedPhrases: List<String>? = null

    override fun initViews() {
        // Load the word lists from assets off the main thread
        context?.let { ctx ->
            this.lifecycleScope.launch(Dispatchers.IO) {
                // blockedWords is assigned only after both assets are read, so an IOException from
                // either one leaves it null and the filter off.
                try {
                    val t = System.currentTimeMillis()
                    val wordStream = ctx.assets.open(StringDecoder.decode("", ""))
                    val wordBytes = wordStream.readBytes()
                    wordStream.close()
                    val phraseStream = ctx.assets.open(StringDecoder.decode("", ""))
                    blockedPhrases = phraseStream.readBytes().decodeToString().replace("\r", "").split("\n")
                    phraseStream.close()
                    val wordsStr = wordBytes.decodeToString()
                    // split keeps empty entries, so "a,,b" gives "a", "", "b". containsBlockedWord
                    // skips the empty ones.
                    blockedWords = wordsStr.split(',').sortedWith(LengthComparator())
                    println(StringDecoder.decode("", "") + (System.currentTimeMillis() - t))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        binding.titleText.setOnClickListener(this)
        binding.idInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Clearing the field calls this watcher again with empty text, and the isNotEmpty
            // check stops that from looping.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty() && containsBlockedWord(s)) {
                    Toast.show(StringDecoder.decode("", ""))
                    binding.idInput.setText("")
                }
            }
        })
    }

    private fun startCountdown(view: TextView) {
        // The old timer is cancelled before it is replaced, so its pending ticks cannot overwrite
        // the new countdown.
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = ResendCountdown(view)
        countDownTimer?.start()
    }

    override fun getViewModelClass(): Class<RealNameViewModel> = RealNameViewModel::class.java

    /**
     * Built on first access, which is the first submit that reaches the request.
     */
    private val useCase: RealNameUseCase by lazy { RealNameUseCase(ServiceLocator.RetrofitProvider.createService()) }

    override fun initData() {

    }

    override fun onBackPressed(): Boolean {
        // Swaps in RealNameMinorTips and returns true.
        this.replaceFragment(
            RealNameMinorTips::class.java.name,
            {
                RealNameMinorTips()
            }
        )
        return true
    }

    override fun onDestroyView() {
        blockedWords = null
        super.onDestroyView()
    }

    override fun onViewClick(v: View) {
        if (v.id == R.id.titleText) {
            // Both values are trimmed, so input made only of whitespace counts as empty.
            val realName = binding.idInput.text.trim().toString()
            val idNumber = binding.nameInput.text.trim().toString()
            if (realName.isEmpty()) {
                Toast.show(StringDecoder.decode("", ""))
            } else {
                if (!IdValidator.isValid(idNumber)) {

                    Toast.show(StringDecoder.decode("", ""))
                } else {
                    // Disabled before the request to block double submits. It is re-enabled by the
                    // failure branch or by ResendCountdown.onFinish.
                    binding.titleText.isClickable = false
                    (requireActivity() as? NoBindActivity)?.let { activity ->
                        if (Guard.check(idNumber, activity)) {
                            // This return leaves onViewClick entirely, and the request is not
                            // sent.
                            return
                        }
                        val paramsMap = HashMap<String, Any?>()
                        paramsMap[StringDecoder.decode("", "")] = realName
                        paramsMap[StringDecoder.decode("", "")] = idNumber
                        paramsMap[StringDecoder.decode("", "")] = GlobalInstance.token
                        paramsMap[StringDecoder.decode("", "")] = ConfigStore.deviceId
                        val body = RequestBody.create(
                            MediaType.parse(StringDecoder.decode("", "")),
                            GsonHelper.toJson(paramsMap)
                        )
                        // fold runs the first lambda on failure and the second on a response; both
                        // hand back their value unchanged.
                        useCase.invoke(body, lifecycleScope) { response ->
                            response.fold({
                                viewModel.onError(it)
                                binding.titleText.isClickable = true
                                it
                            }, {
                                it.message?.let { msg -> showToast(msg) }
                                AnalyticsTracker.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                                (this@RealNameCommitFragment.activity as? NoBindActivity)?.let { activity ->
                                    if (Guard.check(idNumber, activity)) {
                                        // This return only ends the success lambda, so neither the
                                        // callback nor the countdown runs.
                                        return@fold
                                    }
                                    if (it.success == true) {
                                        lifecycleScope.launch {
                                            // lifecycleScope cancels this coroutine if the
                                            // fragment's lifecycle is destroyed during the delay,
                                            // and then neither callback nor popBack runs.
                                            delay(2000)
                                            callback?.back(0)
                                            this@RealNameCommitFragment.popBack()
                                        }
                                    } else {
                                        // titleText stays unclickable until the 20-second
                                        // countdown finishes.
                                        startCountdown(binding.titleText)
                                    }
                                }
                                it
                            })
                        }
                    }
                }

            }
        }
    }

    /**
     * Does a linear substring scan, shortest word first. With the list ["ab","abc"], the text
     * "xabcx" returns true at "ab".
     */
    fun containsBlockedWord(text: CharSequence): Boolean {
        val words = blockedWords ?: return false
        for (word in words) {
            if (word != "" &&  text.contains(word)) {
                return true
            }
        }
        return false
    }

}
