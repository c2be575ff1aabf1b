package com.dreamlin.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A screen of the base library: inflates its data-binding layout, dispatches clicks to [onViewClick] and is
 * shown, stacked and removed by its host [NoBindActivity].
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment(), View.OnClickListener {

    /** The binding of the fragment's latest view: it stays after the view is gone, for late callbacks. */
    private var _binding: B? = null

    val binding: B
        get() = _binding ?: throw IllegalStateException("binding read before the view is made")

    abstract fun getLayoutId(): Int

    /** An activity-level fragment covers the whole window of its host (its own layer above the others). */
    open fun isActivityLevel(): Boolean = false

    /** A full-screen fragment hides the status bar while it is shown. */
    open fun isFullScreen(): Boolean = false

    /** Whether the host's toolbar stays visible above this fragment. */
    open fun isToolbarEnabled(): Boolean = true

    /** Back pressed while this fragment is on top: true when the fragment handled it. */
    open fun onBackPressed(): Boolean = false

    val isBackHandled: Boolean get() = onBackPressed()

    open fun initViews() {}

    open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // a fragment's root swallows touches so that the screens below it get none
        binding.root.isClickable = true
        if (isActivityLevel()) binding.root.elevation = 100f
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFullScreen()) activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        (activity as? NoBindActivity)?.setToolbarVisible(isToolbarEnabled())
        onBindingCreated()
        initViews()
        initData()
    }

    /** Hook for subclasses that bind more before the views are set up. */
    internal open fun onBindingCreated() {}

    override fun onDestroyView() {
        if (isFullScreen()) activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        onViewClick(v)
    }

    open fun onViewClick(v: View) {}

    /** Opens a fragment above this one in the same activity. */
    fun startFragment(
        tag: String,
        provider: () -> Fragment,
        args: Bundle? = null,
        addToBackStack: Boolean = true
    ) {
        (activity as? NoBindActivity)?.navigateFragment(tag, provider, args, addToBackStack)
    }

    /** Opens a fragment in place of this one. */
    fun replaceFragment(tag: String, provider: () -> Fragment) {
        val host = activity as? NoBindActivity ?: return
        host.navigateFragment(tag, provider)
        popBack()
    }

    /** Opens a fragment in a new activity of its own. */
    fun pushWithNewActivity(tag: String, provider: () -> Fragment) {
        val fragment = provider()
        startActivity(NoBindActivity.intentFor(requireContext(), fragment.javaClass, fragment.arguments))
    }

    /** Removes this fragment; the host activity finishes when nothing is left in it. */
    fun popBack() {
        val host = activity ?: return
        host.window.decorView.post {
            if (!isAdded) return@post
            val fm = parentFragmentManager
            // the host finishes when this is its last screen; a screen that this one opened on its way out stays:
            // only the top entry pops, else this one is removed
            fm.executePendingTransactions()
            val inStack = tag != null && fm.backStackEntryCount > 0 && fm.getBackStackEntryAt(fm.backStackEntryCount - 1).name == tag
            when {
                host is NoBindActivity && host.isLastFragment(this) -> host.finish()
                inStack -> fm.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                else -> fm.beginTransaction().remove(this).commitAllowingStateLoss()
            }
        }
    }
}
