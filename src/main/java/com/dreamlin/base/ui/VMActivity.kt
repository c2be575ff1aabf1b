package com.dreamlin.base.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dreamlin.base.vm.BaseViewModel

/** An activity with a data-binding layout and a view model, whose failures it reports. */
abstract class VMActivity<B : ViewDataBinding, VM : BaseViewModel> : NoBindActivity() {

    lateinit var binding: B
        private set

    lateinit var viewModel: VM
        private set

    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<VM>

    abstract fun initData()

    /** Runs once the binding and the view model are made, before [initData]. */
    open fun onInit() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        viewModel.errorLive.observe(this) { showFailure(it) }
        onInit()
        initData()
    }
}
