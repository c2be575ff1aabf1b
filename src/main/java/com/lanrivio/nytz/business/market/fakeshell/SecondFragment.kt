/*
 * Shows four badge images, each picked from its own shuffled list from ContentSource, and swaps
 * pairs of cards with fade animations. onCreateView sets the binding, and onViewCreated then fills
 * it: it loads each picked image with Glide, makes each badge open MarketImageActivity with that
 * image's URL, and makes each icon fade one card out and then fade its partner card in. fadeOut
 * and fadeIn change alpha over 500 ms and set visibility, so a faded card stays hidden.
 * onCreateView must run before onViewCreated reads the binding.
 */
package com.lanrivio.nytz.business.market.fakeshell

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.lanrivio.nytz.R
import com.lanrivio.nytz.databinding.FragmentSecondBinding

import decoder.StringDecoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import content.ContentSource

class SecondFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSecondBinding

    // Always null; never assigned
    val emptyContext: Void? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentSecondBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.labelText.text = StringDecoder.decode("", "")

        // 加载 badge 图片
        val itemList1 = ContentSource.firstBadgeItems().shuffled()
        // Each list is shuffled again every time the view is created, so the badge taken from
        // index 1 can change each time; every list needs at least two items, or index 1 throws
        // IndexOutOfBoundsException.
        val itemList2 = ContentSource.secondBadgeItems().shuffled()
        val itemList3 = ContentSource.thirdBadgeItems().shuffled()
        val itemList4 = ContentSource.fourthBadgeItems().shuffled()
        // The placeholder drawable shows in the badge view until the image at the chosen URL has
        // loaded.
        Glide.with(requireContext())
            .load(itemList1[1].imageUrl())
            .placeholder(R.drawable.placeholder)
            .into(binding.ivBadge1)
        Glide.with(requireContext())
            .load(itemList2[1].imageUrl())
            .placeholder(R.drawable.placeholder)
            .into(binding.ivBadge2)
        Glide.with(requireContext())
            .load(itemList3[1].imageUrl())
            .placeholder(R.drawable.placeholder)
            .into(binding.ivBadge3)
        Glide.with(requireContext())
            .load(itemList4[1].imageUrl())
            .placeholder(R.drawable.placeholder)
            .into(binding.ivBadge4)

        // The lambda captures itemList1, so the activity gets the same URL that ivBadge1 shows,
        // not a new random pick.
        binding.ivBadge1.setOnClickListener { _ ->
            val intent = Intent(activity, MarketImageActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), itemList1[1].imageUrl())
            intent.putExtra(StringDecoder.decode("", ""), itemList1[1].imageUrl())
            startActivity(intent)
        }

        binding.ivBadge2.setOnClickListener { _ ->
            val intent = Intent(activity, MarketImageActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), itemList2[1].imageUrl())
            intent.putExtra(StringDecoder.decode("", ""), itemList2[1].imageUrl())
            startActivity(intent)
        }

        binding.ivBadge3.setOnClickListener { _ ->
            val intent = Intent(activity, MarketImageActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), itemList3[1].imageUrl())
            intent.putExtra(StringDecoder.decode("", ""), itemList3[1].imageUrl())
            startActivity(intent)
        }

        binding.ivBadge4.setOnClickListener { _ ->
            val intent = Intent(activity, MarketImageActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), itemList4[1].imageUrl())
            intent.putExtra(StringDecoder.decode("", ""), itemList4[1].imageUrl())
            startActivity(intent)
        }

        // Icon 1 hides cardView1 and reveals cardView5; icons 2 to 4 pair cards 2 to 4 with cards
        // 6 to 8 in the same way.
        binding.ivIcon1.setOnClickListener { _ ->
            fadeOut(binding.cardView1)
            // Runs on Main because fadeIn changes views. The 100 ms delay lets the fade-in start
            // while the 500 ms fade-out is still running, so the two cards crossfade for about 400
            // ms.
            CoroutineScope(Dispatchers.Main).launch {
                // 使用 kotlin 协程 delay(毫秒) 延迟后再淡入
                delay(100)
                fadeIn(binding.cardView5)
            }
        }

        binding.ivIcon2.setOnClickListener { _ ->
            fadeOut(binding.cardView2)
            CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                fadeIn(binding.cardView6)
            }
        }

        binding.ivIcon3.setOnClickListener { _ ->
            fadeOut(binding.cardView3)
            CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                fadeIn(binding.cardView7)
            }
        }

        binding.ivIcon4.setOnClickListener { _ ->
            fadeOut(binding.cardView4)
            CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                fadeIn(binding.cardView8)
            }
        }
    }

    /**
     * Leaves the view INVISIBLE rather than GONE, so it keeps its place in the layout and nearby
     * views do not move.
     */
    @SuppressLint("Recycle")
    fun fadeOut(view: View) {
        val animator = ValueAnimator.ofFloat(1f, 0f) // 从完全不透明到完全透明
        animator.duration = 500
        animator.addUpdateListener { animation: ValueAnimator ->
            val alpha = animation.animatedValue as Float
            view.alpha = alpha
            // With a 1f to 0f range, the value is exactly 0f only on the last frame, so the view
            // is hidden only after the fade has finished.
            if (alpha == 0f) {
                view.visibility = View.INVISIBLE
            }
        }
        animator.start()
    }

    fun fadeIn(view: View) {
        // Set to VISIBLE before animating so the rising alpha is drawn; a card hidden by fadeOut
        // still has alpha 0 here, so it does not flash at full opacity.
        view.visibility = View.VISIBLE
        val animator = ValueAnimator.ofFloat(0f, 1f) // 从完全透明到完全不透明
        animator.duration = 500
        animator.addUpdateListener { animation: ValueAnimator ->
            view.alpha = animation.animatedValue as Float
        }
        animator.start()
    }

}
