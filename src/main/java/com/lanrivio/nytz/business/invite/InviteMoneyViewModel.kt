/*
 * Backs an invite screen with observable state: three use cases are built lazily over Retrofit
 * services, and each load method runs one of them in viewModelScope. Failures are handed to
 * onError. Successful results are copied into private MutableLiveData fields, which the screen
 * sees through read-only LiveData views. Before any load, the fields hold values taken from
 * GlobalInstance or string resources formatted with 0. The three load methods write separate
 * fields, so they can be called in any order.
 */
package com.lanrivio.nytz.business.invite

import network.ServiceLocator
import inviteapi.FriendsUseCase
import inviteapi.InviteDataUseCase
import shareapi.ShareUrlUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dreamlin.base.vm.BaseViewModel
import com.lanrivio.nytz.R
import com.lanrivio.nytz.entity.InviteDataModel
import com.lanrivio.nytz.global.GlobalInstance
import decoder.StringDecoder
import java.math.RoundingMode
import java.text.DecimalFormat

class InviteMoneyViewModel : BaseViewModel() {
    /**
     * Created only on first access, which happens in loadInviteData; the other two use cases are
     * likewise created on first use by their own load method.
     */
    val inviteDataUseCase: InviteDataUseCase by lazy {
        InviteDataUseCase(ServiceLocator.RetrofitProvider.createService())
    }

    val shareUrlUseCase: ShareUrlUseCase by lazy {
        ShareUrlUseCase(ServiceLocator.RetrofitProvider.createService())
    }

    val friendsUseCase: FriendsUseCase by lazy {
        FriendsUseCase(ServiceLocator.RetrofitProvider.createService())
    }

    /**
     * Formats income and limit amounts; HALF_DOWN rounds an exact tie toward zero instead of up.
     */
    val moneyFormat = DecimalFormat(StringDecoder.decode("", ""))
        .apply {
            roundingMode = RoundingMode.HALF_DOWN
        }

    /**
     * Holds the whole model from the latest successful loadInviteData call.
     */
    private val inviteData = MutableLiveData<InviteDataModel>()
    val inviteDataLive: LiveData<InviteDataModel> = inviteData

    // 邀请码
    private val inviteCode = MutableLiveData<String>().apply { value = StringDecoder.decode("", "")+GlobalInstance.token }
    val inviteCodeLive: LiveData<String> = inviteCode

    /**
     * Stays null when there is no current user; the same applies to the photo URL below.
     */
    private val userNickName = MutableLiveData<String>().apply { value = GlobalInstance.currentUser?.nickName }
    val userNickNameLive: LiveData<String> = userNickName

    private val validPrenticeDesc = MutableLiveData<String>()
    val validPrenticeDescLive: LiveData<String> = validPrenticeDesc

    private val userPhotoUrl = MutableLiveData<String>().apply { value = GlobalInstance.currentUser?.photoUrl }
    val userPhotoUrlLive: LiveData<String> = userPhotoUrl

    // 邀請好友头像
    private val friend0Avatar = MutableLiveData<String>()
    val friend0AvatarLive: LiveData<String> = friend0Avatar
    private val friend1Avatar = MutableLiveData<String>()
    val friend1AvatarLive: LiveData<String> = friend1Avatar
    private val friend2Avatar = MutableLiveData<String>()
    val friend2AvatarLive: LiveData<String> = friend2Avatar

    // 邀請好友昵稱
    private val friend0Name = MutableLiveData<String>()
    private val friend1Name = MutableLiveData<String>()

    // 分享链接
    private val shareUrl = MutableLiveData<String>()
    val shareUrlLive: LiveData<String> = shareUrl

    // 邀请好友数
    private val friendCountText = MutableLiveData<String>().apply { value = StringDecoder.decode("", "") }
    val friendCountTextLive: LiveData<String> = friendCountText

    // 邀请好友数
    private val friendCountLabel = MutableLiveData<String>().apply { value = StringDecoder.decode("", "") }
    val friendCountLabelLive: LiveData<String> = friendCountLabel
    // 累计收益
    private val incomeText = MutableLiveData<String>().apply { value = StringDecoder.decode("", "") }

    // 活跃条件
    private val conditionOneText = MutableLiveData<String>().apply { value = getString(R.string.validConditionDesc1, 0) }
    val conditionOneTextLive: LiveData<String> = conditionOneText
    private val firstLimitText = MutableLiveData<String>().apply { value = StringDecoder.decode("", "") }
    private val secondLimitText = MutableLiveData<String>().apply { value = StringDecoder.decode("", "") }

    // 活跃条件
    private val conditionTwoText = MutableLiveData<String>().apply { value = getString(R.string.validConditionDesc2, 0) }
    val conditionTwoTextLive: LiveData<String> = conditionTwoText

    /**
     * Requests the friend list with three fixed parameters and fills up to three avatar slots,
     * plus names for the first two, from the front of the returned list.
     */
    fun loadFriends() {
        friendsUseCase(hashMapOf(StringDecoder.decode("",
            ""
        ) to 1,
            StringDecoder.decode("",
                "") to 3,
            StringDecoder.decode("",
                "") to 2
        ), viewModelScope) {
            // A failure goes to onError; a successful but null model changes nothing.
            it.fold(::onError) {model ->
                model?.also {
                    val data = it.friendList
                    // A null or empty list leaves every friend field as it was. With two friends,
                    // only slots 0 and 1 are set and slot 2 keeps its earlier value.
                    if (data?.isNotEmpty() == true) {
                        if (data.size > 0) {
                            friend0Avatar.value = data[0].prenticeImg
                            friend0Name.value = data[0].prenticeName
                        }
                        if (data.size > 1) {
                            friend1Avatar.value = data[1].prenticeImg
                            friend1Name.value = data[1].prenticeName
                        }
                        if (data.size > 2) {
                            friend2Avatar.value = data[2].prenticeImg
                        }
                    }
                }

            }
        }
    }

    /**
     * Publishes the share link only when both the response and its url are non-null; otherwise the
     * previous link stays.
     */
    fun loadShareUrl() {
        shareUrlUseCase(Unit, viewModelScope) { data ->
            data.fold(::onError) { value ->
                value?.also { v ->
                    v.url?.also {
                        shareUrl.value = it
                    }
                }
            }
        }
    }

    fun loadInviteData() {
        inviteDataUseCase.invoke(Unit, viewModelScope) { data ->
            data.fold(::onError) { value ->
                value?.also { v ->
                    inviteData.value = v
                    // Each success overwrites all of these fields, while the limit texts also
                    // depend on newCoopConf.
                    validPrenticeDesc.value = v.validPrenticeDesc
                    friendCountText.value = StringDecoder.decode("", "")+v.friendCount+""
                    friendCountLabel.value = StringDecoder.decode("", "")+v.friendCount+""
                    // The income is passed straight to the formatter, so the pattern alone sets
                    // its precision.
                    incomeText.value = moneyFormat.format(v.income)
                    // The same validCondition value fills both condition resources, replacing the
                    // 0 used at construction.
                    conditionOneText.value = getString(R.string.validConditionDesc1, v.validCondition)
                    conditionTwoText.value = getString(R.string.validConditionDesc2, v.validCondition)
                    // When newCoopConf is null, both limit texts keep their current values.
                    v.newCoopConf?.also {
                        // Limits are divided by 10000 as floats before formatting, so a firstLimit
                        // of 25000 becomes 2.5 before the format is applied.
                        firstLimitText.value = StringDecoder.decode("", "")+moneyFormat.format(it.firstLimit.let { it / 10000f })+""
                        secondLimitText.value = StringDecoder.decode("", "")+moneyFormat.format(it.secondLimit.let { it / 10000f })+""
                    }

                }
            }
        }
    }
}
