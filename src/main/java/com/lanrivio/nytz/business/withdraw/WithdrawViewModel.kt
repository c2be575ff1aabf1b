/*
 * Loads the withdrawal balance and withdrawal records and submits withdrawals, publishing results
 * through LiveData. Each call runs a lazily created service on viewModelScope with a callback
 * whose result is folded: failures go to onError, and successes update private MutableLiveData
 * exposed as read-only LiveData. A successful withdrawal replaces the record list and count, then
 * requests a fresh balance.
 */
package com.lanrivio.nytz.business.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dreamlin.base.vm.BaseViewModel
import com.lanrivio.nytz.entity.WithdrawData
import com.lanrivio.nytz.entity.WithdrawRecord
import decoder.StringDecoder
import logging.AppLogger
import usecase.BalanceService
import usecase.WithdrawService
import usecase.RecordsService
import network.ServiceLocator
import java.math.RoundingMode
import java.text.DecimalFormat

class WithdrawViewModel : BaseViewModel() {
    /**
     * HALF_DOWN rounds a value lying exactly halfway between two displayable values toward zero.
     */
    val amountFormat = DecimalFormat(StringDecoder.decode("", "")).apply { roundingMode = RoundingMode.HALF_DOWN }
    private val balanceText = MutableLiveData<String>().apply { value = StringDecoder.decode("", "") }

    private val withdrawData = MutableLiveData<WithdrawData>()
    val withdrawDataLive: LiveData<WithdrawData> = withdrawData
    private val records = MutableLiveData<List<WithdrawRecord>>()
    val recordsLive: LiveData<List<WithdrawRecord>> = records
    private val recordCount = MutableLiveData<Int>()
    val recordCountLive: LiveData<Int> = recordCount

    /**
     * Built on first use and shared by all three services below.
     */
    private val withdrawApi by lazy { ServiceLocator.RetrofitProvider.createService() }
    private val balanceService by lazy { BalanceService(withdrawApi) }
    private val withdrawService by lazy { WithdrawService(withdrawApi) }
    private val recordsService by lazy { RecordsService(withdrawApi) }

    fun loadRecords() {
        recordsService(Unit, viewModelScope) {
            it.fold(::onError) {
                records.value = it
                // Kept in step with the list, so an empty list publishes 0.
                recordCount.value = it.size
                it
            }
        }
    }

    fun withdraw(productId: Int) {
        AppLogger.log(StringDecoder.decode("", ""))
        withdrawService(productId, viewModelScope) {
            it.fold(::onError) {
                records.value = it
                recordCount.value = it.size
                // refresh the balance after a successful request
                loadWithdrawData()
                // The reload's own callback writes balanceText again when it returns an amount.
                balanceText.value = StringDecoder.decode("", "")
            }
        }
    }

    fun loadWithdrawData() {
        balanceService(Unit, viewModelScope) {
            it.fold(::onError) {
                withdrawData.value = it
                // A null amount leaves balanceText unchanged; an amount of 25000 becomes 2.5
                // before amountFormat formats it.
                it.amount?.also { amount->
                    // the raw amount is scaled down by 10,000 for display
                    balanceText.value = (amount.toInt().run { this / 10_000.0f }).run { amountFormat.format(this) }
                }
                it
            }
        }
    }
}
