/*
 * Lazily builds one shared Retrofit AppApi on the first createService call. Its OkHttp client
 * connects within 10 s, reads within 20 s, runs Common, then the authorization interceptor. The
 * base URL is read from ServerConfig only once, so later changes to it do not reach the service.
 */
package network

import com.dreamlin.data_core.interceptor.Common
import com.lanrivio.nytz.global.GlobalInstance
import config.ServerConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** Gives the app's [AppApi], made once, on the server that [ServerConfig] names. */
object ServiceLocator {
    object RetrofitProvider {
        private val service: AppApi by lazy {
            val client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(Common)
                .addInterceptor { chain ->
                    val authorization = GlobalInstance.authorization
                    // GlobalInstance.authorization is read on every request, so a login after the
                    // service is built still applies; a null or empty value sends the request
                    // unchanged.
                    chain.proceed(
                        if (authorization.isNullOrEmpty()) chain.request()
                        else chain.request().newBuilder().header("Authorization", authorization).build()
                    )
                }
                .build()
            Retrofit.Builder()
                .baseUrl(ServerConfig.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AppApi::class.java)
        }

        @JvmStatic
        fun createService(): AppApi = service
    }
}
