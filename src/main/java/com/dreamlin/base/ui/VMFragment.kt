package com.dreamlin.base.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dreamlin.base.vm.BaseViewModel

/** A [BaseFragment] with a view model, whose failures it reports ([BaseViewModel.errorLive]). */
abstract class VMFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseFragment<B>() {

    lateinit var viewModel: VM
        private set

    abstract fun getViewModelClass(): Class<VM>

    /** 0: the fragment's own store; 2: the host activity's store, shared with it and its other fragments. */
    open fun createViewModel(vmStoreType: Int): VM =
        if (vmStoreType == 2) ViewModelProvider(requireActivity())[getViewModelClass()]
        else ViewModelProvider(this)[getViewModelClass()]

    /** Whether the layout binds the view model's values (it then gets [bindViewModel]). */
    open fun hasDataBinding(): Boolean = true

    open fun bindViewModel() {}

    open fun initObservers() {
        viewModel.errorLive.observe(viewLifecycleOwner) { (activity as? NoBindActivity)?.showFailure(it) }
    }

    override fun onBindingCreated() {
        viewModel = createViewModel(0)
        if (hasDataBinding()) bindViewModel()
        initObservers()
    }
}
