package inviteapi

import com.dreamlin.data_core.usecase.UseCase
import com.lanrivio.nytz.entity.FriendsModel
import com.lanrivio.nytz.entity.InviteDataModel
import network.AppApi

/** The user's invite figures. */
class InviteDataUseCase(private val api: AppApi) : UseCase<InviteDataModel, Unit>() {
    override suspend fun run(params: Unit) = api.inviteData()
}

/** A page of the user's friends; the map holds the page, its size and the friends' status. */
class FriendsUseCase(private val api: AppApi) : UseCase<FriendsModel, Map<String, Int>>() {
    override suspend fun run(params: Map<String, Int>) = api.friends(params.filterKeys { it.isNotEmpty() })
}
