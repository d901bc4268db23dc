package cn.pririrex.www.data

import com.brarevio.lottery.model.AdModel
import com.brarevio.lottery.model.BaseDataModel
import com.brarevio.lottery.model.ConfigModel
import com.brarevio.lottery.model.MovementsModel
import com.brarevio.lottery.model.recommend.Sprottery14GameModel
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

    //广告位（如"达人竞技彩头图"）的广告
    @GET("api/v2/GetActivesByPosition.action")
    fun getActivesByPosition2(
        @Query("position") position: String?,
        @Query("ty") ty: Int,
        @Query("tid") channelId: Int
    ): Call<BaseDataModel<List<AdModel>>>

    //胜负彩最新一期开奖详情
    @GET("api/v2/GetSprottery14GameDetail.action")
    fun getSprottery14GameDetail(): Call<BaseDataModel<Sprottery14GameModel>>

    //走势图列表
    @GET("api/v2/GetMovementsList.action")
    fun getMovementsList(
        @Query("position") position: String?,
        @Query("ty") ty: Int,
        @Query("tid") channelId: Int
    ): Call<BaseDataModel<List<MovementsModel>>>
}
