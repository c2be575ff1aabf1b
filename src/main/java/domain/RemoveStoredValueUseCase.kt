package domain

import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.data_core.usecase.UseCase

/** Removes what the store keeps under a key (a logged-out user's record). */
class RemoveStoredValueUseCase : UseCase<Unit, String>() {
    override suspend fun run(params: String) = CoreMMKV.mmkv.removeValueForKey(params)
}
