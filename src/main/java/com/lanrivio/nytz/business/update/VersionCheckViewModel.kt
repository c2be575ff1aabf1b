package com.lanrivio.nytz.business.update

import androidx.lifecycle.MutableLiveData
import com.dreamlin.base.vm.BaseViewModel
import com.lanrivio.nytz.entity.VersionCheckEntity
import api.ApiService
import network.ServiceLocator

/**
 * app version update
 */
class VersionCheckViewModel : BaseViewModel() {
    val versionLiveData = MutableLiveData<VersionCheckEntity>()

    val apiService: ApiService by lazy {
        ApiService(ServiceLocator.RetrofitProvider.createService())
    }
}
