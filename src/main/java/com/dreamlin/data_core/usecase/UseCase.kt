package com.dreamlin.data_core.usecase

import com.dreamlin.data_core.exceptions.ClientException
import com.dreamlin.data_core.exceptions.NetworkException
import com.dreamlin.data_core.exceptions.ServerException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/** A failure ([Left]) or a result ([Right]). */
sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()
    data class Right<out R>(val value: R) : Either<Nothing, R>()

    fun <T> fold(fnL: (L) -> T, fnR: (R) -> T): T = when (this) {
        is Left -> fnL(value)
        is Right -> fnR(value)
    }
}

/**
 * One request of the app: [run] works off the main thread, the result comes back on the main thread as an
 * [Either] whose failure is a [ClientException] (4xx), [ServerException] (5xx) or [NetworkException].
 */
abstract class UseCase<Type, in Params> {

    abstract suspend fun run(params: Params): Type

    operator fun invoke(
        params: Params,
        scope: CoroutineScope = MainScope(),
        onResult: (Either<Exception, Type>) -> Unit = {}
    ) {
        scope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                try {
                    Either.Right(run(params))
                } catch (e: Exception) {
                    Either.Left(failure(e))
                }
            }
            onResult(result)
        }
    }

    private fun failure(e: Exception): Exception = when (e) {
        is HttpException -> {
            val message = e.response()?.errorBody()?.string()?.takeIf { it.isNotBlank() } ?: e.message()
            if (e.code() >= 500) ServerException(e.code(), message) else ClientException(e.code(), message)
        }
        is IOException -> NetworkException(e.message, e)
        else -> e
    }
}
