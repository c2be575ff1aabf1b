/*
 * Builds one of three tab pages depending on the type in the TabData passed in the fragment
 * arguments: an image banner, four labelled cards that fold open and shut, or a font preview with
 * shuffled vertical text. onCreate must read the arguments before onCreateView inflates the
 * matching binding. onViewCreated then calls all three setup methods, and each one acts only when
 * the binding is of its own type. The cards share four expanded flags with their click handlers,
 * and each card's view tag holds its running fade animator.
 */
package com.lanrivio.nytz.business.market.fakeshell

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lanrivio.nytz.R
import com.lanrivio.nytz.databinding.FragmentForthSub1Binding
import com.lanrivio.nytz.databinding.FragmentForthSub2Binding
import com.lanrivio.nytz.databinding.FragmentForthSub3Binding
import decoder.StringDecoder
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import content.ContentSource

/**
 * A fragment whose page layout, and so its behaviour, is fixed by tabData.type at view creation;
 * build it through newInstance so the argument exists.
 */
class ForthSubFragment : Fragment() {

    private lateinit var tabData: TabData
    /**
     * Holds one of the three generated binding types; the setup methods test its runtime type and
     * downcast it.
     */
    private lateinit var binding: ViewBinding

    // card折叠状态
    private var firstCardExpanded = true
    private var secondCardExpanded = true
    private var thirdCardExpanded = true
    private var fourthCardExpanded = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the bundle lacks the entry. If arguments is null, tabData stays
            // uninitialized and onCreateView fails on first access.
            tabData = it.getParcelable(TAB_DATA_KEY)!!
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Type 1 picks the banner layout and 2 the cards; any other value, such as 0 or 7, falls
        // to the font layout.
        binding = when (tabData.type) {
            1 -> FragmentForthSub1Binding.inflate(inflater, container, false)
            2 -> FragmentForthSub2Binding.inflate(inflater, container, false)
            else -> FragmentForthSub3Binding.inflate(inflater, container, false)
        }
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the method matching the inflated binding does any work; the other two return at
        // once.
        setupBanner()
        bindLabels()
        setupSpinnerAndTypeface()
    }

    private fun setupBanner() {
        //        第一页
        if (binding is FragmentForthSub1Binding) {
            // The shuffled list is both handed to create and indexed in the click handler, so a
            // clicked position maps back to the same item.
            val data = ContentSource.bannerImages().shuffled()
            val fbinding = binding as FragmentForthSub1Binding
            fbinding.bannerViewPager.apply {
                setScrollDuration(700)
                setRevealWidth(
                    resources.getDimensionPixelOffset(R.dimen.card_corner_radius),
                    resources.getDimensionPixelOffset(R.dimen.card_corner_radius)
                )
                setPageStyle(4, 0.85f)
                setAdapter(BannerImageAdapter())
                setIndicatorStyle(4)
                // Opens MarketImageActivity with the clicked banner item's image URL as an extra.
                setOnPageClickListener { _, position ->
                    val intent = Intent(activity, MarketImageActivity::class.java)
                    intent.putExtra(StringDecoder.decode("", ""), data[position].imageUrl())
                    intent.putExtra(StringDecoder.decode("", ""), data[position].imageUrl())
                    startActivity(intent)
                }
                create(data)
            }
        }
    }

    //        第二页
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindLabels() {
        if (binding is FragmentForthSub2Binding) {
            val labelsText = ContentSource.labels()
            val fbinding = binding as FragmentForthSub2Binding
            // Assumes labels() returns at least four entries; a shorter list throws
            // IndexOutOfBoundsException here.
            fbinding.firstLabel.text = labelsText[0]
            fbinding.secondLabel.text = labelsText[1]
            fbinding.thirdLabel.text = labelsText[2]
            fbinding.fourthLabel.text = labelsText[3]
            bindCardToggles(fbinding)
        }
    }

    private fun bindCardToggles(fbinding: FragmentForthSub2Binding) {
        // Each arrow gets a reference to its own flag, so the four cards toggle independently.
        bindToggle(fbinding.firstArrow, fbinding.firstCard, this::firstCardExpanded)
        bindToggle(fbinding.secondArrow, fbinding.secondCard, this::secondCardExpanded)
        bindToggle(fbinding.thirdArrow, fbinding.thirdCard, this::thirdCardExpanded)
        bindToggle(fbinding.fourthArrow, fbinding.fourthCard, this::fourthCardExpanded)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindToggle(
        arrowView: ImageView,
        cardView: CardView,
        isExpandedProp: KMutableProperty0<Boolean>
    ) {
        // Flags start true, so the first click collapses a card and shows the right arrow; the
        // flag is flipped only after the animation starts.
        arrowView.setOnClickListener {
            if (isExpandedProp.get()) {
                collapseView(cardView)
                arrowView.setImageDrawable(requireContext().getDrawable(R.drawable.arrow_right_24))
            } else {
                expandView(cardView)
                arrowView.setImageDrawable(requireContext().getDrawable(R.drawable.arrow_down_24))
            }
            isExpandedProp.set(!isExpandedProp.get())
        }
    }

    // the card keeps its running animator in its tag: a new toggle cancels the last one's
    private fun expandView(view: View) {
        (view.tag as? ValueAnimator)?.cancel()
        // The view is made visible before the fade-in, and the fade always starts from alpha 0,
        // even when a collapse was cancelled partway.
        view.visibility = View.VISIBLE
        ValueAnimator.ofFloat(0f, 1f).apply {
            view.tag = this
            duration = 300
            addUpdateListener { animation ->
                updateAlpha(view, animation)
            }
            start()
        }
    }

    @SuppressLint("Recycle")
    private fun collapseView(view: View) {
        (view.tag as? ValueAnimator)?.cancel()
        // The view becomes GONE only when the animation reaches 0; if a new toggle cancels it
        // first, the view stays visible at a partial alpha.
        ValueAnimator.ofFloat(1f, 0f).apply {
            view.tag = this
            duration = 300
            addUpdateListener { animation ->
                updateFadeOut(view, animation)
            }
            start()
        }

    }

    //        第三页
    @SuppressLint("ResourceAsColor")
    private fun setupSpinnerAndTypeface() {
        if (binding is FragmentForthSub3Binding) {
            val fbinding = binding as FragmentForthSub3Binding
            val fontOptions = mutableListOf(
                SpinnerOption.SpinnerOptionValue(StringDecoder.decode("", "")),
                SpinnerOption.SpinnerOptionValue(StringDecoder.decode("", "")),
                SpinnerOption.SpinnerOptionValue(StringDecoder.decode("", "")),
                SpinnerOption.SpinnerOptionValue(StringDecoder.decode("", "")))

            fbinding.fontSpinner.setItems(fontOptions)
            // Index 1 is shown as selected, while the first load below uses the separately
            // initialized selectedAssetPath.
            fbinding.fontSpinner.setSelectedItem(fontOptions[1])
            var selectedAssetPath = StringDecoder.decode("", "")

            // Positions 0 to 3 map to the four options; any other position keeps the previous
            // path.
            fbinding.fontSpinner.setOnItemSelectedListener { _, position, _, _ ->
                selectedAssetPath = when (position) {
                    0 -> StringDecoder.decode("", "")
                    1 -> StringDecoder.decode("", "")
                    2 -> StringDecoder.decode("", "")
                    3 -> StringDecoder.decode("", "")
                    else -> selectedAssetPath
                }

//                立刻展示异步加载的字体，不用等点击随机按钮
                CoroutineScope(Dispatchers.Main).launch {
                    val typeface = runCatching { Typeface.createFromAsset(
                        requireContext().assets,
                        selectedAssetPath
                    ) }.getOrNull()
                    fbinding.titleText.typeface = typeface
                    fbinding.firstLineText.typeface = typeface
                    fbinding.secondLineText.typeface = typeface
                    fbinding.captionText.typeface = typeface
                }
            }

            // 应用默认选中的字体
            CoroutineScope(Dispatchers.Main).launch {
                val typeface = runCatching { Typeface.createFromAsset(
                    requireContext().assets,
                    selectedAssetPath
                ) }.getOrNull()
                fbinding.titleText.typeface = typeface
                fbinding.firstLineText.typeface = typeface
                fbinding.secondLineText.typeface = typeface
                fbinding.captionText.typeface = typeface
            }

            fbinding.shuffleButton.setOnClickListener {
                // take(1) followed by [0] throws if textEntries() is empty.
                val data = ContentSource.textEntries().shuffled().take(1)
                fbinding.firstLineText.text = toVerticalText(data[0].firstLine())
                fbinding.secondLineText.text = toVerticalText(data[0].secondLine())
                fbinding.captionText.text = data[0].caption()
            }
        }
    }

    private fun toVerticalText(text: String): String {
        // Puts one character on each line, so "abc" becomes "a\nb\nc", and an empty string stays
        // empty.
        return text.toCharArray().joinToString("\n")
    }

    companion object {
        @JvmField
        val TAB_DATA_KEY: String = StringDecoder.decode("", "")

        /**
         * Stores tabData under TAB_DATA_KEY in the arguments, which onCreate reads back.
         */
        fun newInstance(tabData: TabData): ForthSubFragment {
            val fragment = ForthSubFragment()
            val args = Bundle()
            args.putParcelable(TAB_DATA_KEY, tabData)
            fragment.arguments = args
            return fragment
        }

        private fun updateFadeOut(view: View, animation: ValueAnimator) {
            val progress = animation.animatedValue as Float
            view.alpha = progress
            // The animator ends exactly on its end value of 0f, so the view is hidden at the end
            // of a collapse that runs to completion.
            if (progress == 0f) {
                view.visibility = View.GONE
            }
        }

        private fun updateAlpha(view: View, animation: ValueAnimator) {
            view.alpha = animation.animatedValue as Float
        }
    }
}

/**
 * These give readable names to the generated view fields of the font layout; only this file uses
 * them.
 */
private val FragmentForthSub3Binding.fontSpinner get() = spinner
private val FragmentForthSub3Binding.shuffleButton get() = actionButton
private val FragmentForthSub3Binding.titleText get() = textView69
private val FragmentForthSub3Binding.firstLineText get() = textView70
private val FragmentForthSub3Binding.secondLineText get() = textView71
private val FragmentForthSub3Binding.captionText get() = textView72
