package cn.pririrex.www.data

import com.brarevio.lottery.model.BaseDataModel
import com.brarevio.lottery.model.ConfigModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for the app-wide settings, reached through
 * [NetworkService.getDomainServiceInterface]. Paths resolve under the server root.
 */
interface DomainServiceInterface {
    //客户端显示开关（数字彩、快乐8、胜负彩）
    @GET("api/v2/GetConfig.action")
    fun getConfig(
        @Query("tid") channelId: String?,
        @Query("ty") ty: String?,
        @Query("version") version: String?
    ): Call<BaseDataModel<ConfigModel>>
}
