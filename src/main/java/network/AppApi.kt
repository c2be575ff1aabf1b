package network

import com.lanrivio.nytz.entity.CommonConfig
import com.lanrivio.nytz.entity.FriendsModel
import com.lanrivio.nytz.entity.InviteDataModel
import com.lanrivio.nytz.entity.Resp
import com.lanrivio.nytz.entity.ShareUrl
import com.lanrivio.nytz.entity.ShowRealName
import com.lanrivio.nytz.entity.User
import com.lanrivio.nytz.entity.VersionCheckEntity
import com.lanrivio.nytz.entity.WithdrawData
import com.lanrivio.nytz.entity.WithdrawRecord
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The app's server. Requests carry the session's token (see [ServiceLocator]); a refused one answers 401. */
interface AppApi {
    /** Logs in, or registers, the WeChat user of an auth code: the user, with its token as accessKey. */
    @POST("user/login")
    suspend fun login(@Body body: Map<String, String>): User

    @GET("user/info")
    suspend fun userInfo(): User

    /** A fresh token for the session's user, as accessKey. */
    @GET("user/accessKey")
    suspend fun accessKey(): User

    @GET("user/realName")
    suspend fun realNameStatus(@QueryMap params: Map<String, String?> = emptyMap()): ShowRealName

    @POST("user/realName")
    suspend fun commitRealName(@Body body: RequestBody): Resp

    @POST("user/delete")
    suspend fun deleteAccount(): Resp

    @GET("app/config")
    suspend fun config(): CommonConfig

    @POST("app/log")
    suspend fun dailyLog(@Body body: Map<String, String>): Resp

    @GET("app/version")
    suspend fun version(): VersionCheckEntity

    @GET("invite/data")
    suspend fun inviteData(): InviteDataModel

    @GET("invite/friends")
    suspend fun friends(@QueryMap params: Map<String, Int>): FriendsModel

    @GET("invite/shareUrl")
    suspend fun shareUrl(): ShareUrl

    @GET("withdraw/data")
    suspend fun withdrawData(): WithdrawData

    @POST("withdraw/apply")
    suspend fun withdraw(@Query("productId") productId: Int): List<WithdrawRecord>

    @GET("withdraw/records")
    suspend fun withdrawRecords(): List<WithdrawRecord>
}
