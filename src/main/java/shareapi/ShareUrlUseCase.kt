/*
 * Fetches the user's share link from AppApi through the UseCase base, taking no parameters.
 */
package shareapi

import com.dreamlin.data_core.usecase.UseCase
import com.lanrivio.nytz.entity.ShareUrl
import network.AppApi

/** The user's share link. */
class ShareUrlUseCase(private val api: AppApi) : UseCase<ShareUrl, Unit>() {
    override suspend fun run(params: Unit) = api.shareUrl()
}
