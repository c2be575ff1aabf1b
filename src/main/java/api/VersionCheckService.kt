package api

import com.dreamlin.data_core.usecase.UseCase
import com.lanrivio.nytz.entity.VersionCheckEntity
import network.AppApi

/** The newest version of the app that the server offers. */
class VersionCheckService(private val api: AppApi) : UseCase<VersionCheckEntity, Unit>() {
    override suspend fun run(params: Unit) = api.version()
}
