/*
 * Holds the version-check result in versionLiveData, and a VersionCheckService that is built from
 * a Retrofit-created service on first access.
 */
package com.lanrivio.nytz.business.update

import androidx.lifecycle.MutableLiveData
import com.dreamlin.base.vm.BaseViewModel
import com.lanrivio.nytz.entity.VersionCheckEntity
import api.VersionCheckService
import network.ServiceLocator

/**
 * app version update
 */
class VersionCheckViewModel : BaseViewModel() {
    val versionLiveData = MutableLiveData<VersionCheckEntity>()

    val versionCheckService: VersionCheckService by lazy {
        VersionCheckService(ServiceLocator.RetrofitProvider.createService())
    }
}
