package usecase

import com.dreamlin.data_core.usecase.UseCase
import com.lanrivio.nytz.entity.Resp
import com.lanrivio.nytz.entity.ShowRealName
import com.lanrivio.nytz.entity.WithdrawData
import com.lanrivio.nytz.entity.WithdrawRecord
import network.AppApi
import okhttp3.RequestBody

/** Whether the login page shows its real-name tip, for the device and channel in [Map]. */
class RealNameStatusService(private val api: AppApi) : UseCase<ShowRealName, Map<String, String?>>() {
    override suspend fun run(params: Map<String, String?>) = api.realNameStatus(params.filterKeys { it.isNotEmpty() })
}

/** Sends the user's real name and id number. */
class RealNameUseCase(private val api: AppApi) : UseCase<Resp, RequestBody>() {
    override suspend fun run(params: RequestBody) = api.commitRealName(params)
}

/** Deletes the session's account. */
class DeleteAccountService(private val api: AppApi) : UseCase<Resp, Unit>() {
    override suspend fun run(params: Unit) = api.deleteAccount()
}

/** The user's balance and withdraw products. */
class BalanceService(private val api: AppApi) : UseCase<WithdrawData, Unit>() {
    override suspend fun run(params: Unit) = api.withdrawData()
}

/** Withdraws the product of the given id; the answer is the page of the user's withdrawals, the new one first. */
class WithdrawService(private val api: AppApi) : UseCase<List<WithdrawRecord>, Int>() {
    override suspend fun run(params: Int) = api.withdraw(params)
}

/** The user's withdrawals. */
class RecordsService(private val api: AppApi) : UseCase<List<WithdrawRecord>, Unit>() {
    override suspend fun run(params: Unit) = api.withdrawRecords()
}
