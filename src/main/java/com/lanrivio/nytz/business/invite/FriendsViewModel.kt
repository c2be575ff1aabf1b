/*
 * Loads friend pages through FriendsUseCase and exposes the list, its size and an all-loaded flag
 * as LiveData. page holds the next page to request: reload sets it to 1, and each successful
 * response with a non-null list moves it up by one. Once a page comes back shorter than requested,
 * loadMore stops fetching and reports an error.
 */
package com.lanrivio.nytz.business.invite

import com.lanrivio.nytz.R
import inviteapi.FriendsUseCase
import network.ServiceLocator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dreamlin.base.vm.BaseViewModel
import com.dreamlin.data_core.exceptions.ClientException
import com.lanrivio.nytz.entity.FirstFriend
import decoder.StringDecoder

class FriendsViewModel : BaseViewModel() {
    private val allLoaded = MutableLiveData<Boolean>().apply { value = false }
    val allLoadedData: LiveData<Boolean> = allLoaded

    private val friendListLive = MutableLiveData<List<FirstFriend>>()
    val friendListData: LiveData<List<FirstFriend>> = friendListLive

    private var page = 1

    private val friendCount = MutableLiveData<Int>()
    val friendCountData: LiveData<Int> = friendCount

    private val useCase: FriendsUseCase by lazy { FriendsUseCase(ServiceLocator.RetrofitProvider.createService()) }

    /**
     * The three values go into a map under keys from StringDecoder; failures go to onError, and a
     * null friendList changes nothing.
     */
    fun fetchFriends(page: Int = this.page, size: Int = 10, verifyStatus: Int = 2) {
        useCase.invoke(hashMapOf<String, Int>().also {
            it[StringDecoder.decode("", "")] = page
            it[StringDecoder.decode("", "")] = size
            it[StringDecoder.decode("", "")] = verifyStatus
        }, viewModelScope) {
            it.fold( ::onError  ) { friendModel ->
                    friendModel.friendList?.also {
                        friendListLive.value = it
                        friendCount.value = it.size
                        // A short page means there is nothing more to load
                        allLoaded.value = it.size < size

                        this.page++
                    }

                    friendModel
            }
        }
    }

    fun loadMore() {
        // A flag that was never set (null) falls through to reload.
        when (allLoadedData.value) {
            false -> { fetchFriends(page) }

            true -> { onError(ClientException(4244, getString(R.string.no_more_data))) }

            else ->  reload()
        }
    }

    fun reload() {
        page = 1

        fetchFriends()
    }
}
