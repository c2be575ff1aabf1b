package com.dreamlin.base.vm

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dreamlin.base.ui.BaseApplication

/** A view model whose failed loads are posted to [errorLive] for its screen to show. */
open class BaseViewModel : ViewModel() {

    private val error = MutableLiveData<Exception>()
    val errorLive: LiveData<Exception> = error

    fun onError(e: Exception) {
        error.postValue(e)
    }

    fun getString(@StringRes id: Int, vararg args: Any?): String = BaseApplication.context.getString(id, *args)
}
