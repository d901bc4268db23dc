package cn.pririrex.www.data

import com.brarevio.lottery.model.BaseDataModel
import com.brarevio.lottery.model.ExpertModels
import com.brarevio.lottery.model.GameMatchModel
import com.brarevio.lottery.model.NewsModel
import com.brarevio.lottery.model.recommend.IndexByNumberModel
import com.brarevio.lottery.model.recommend.IndexBySprotteryModel
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for the older home pages and post lists, reached through
 * [NetworkService.getNetworkServiceInterface]. Paths resolve under the server root.
 */
interface NetworkServiceInterface {
    //竞技彩首页（gameCode 如 Sporttrey320、ZuCai14；issue 为空时取当前期）
    @GET("api/v2/GetIndexBySprottery.action")
    fun getIndexBySprottery(
        @Query("gameCode") gameCode: String?,
        @Query("issue") issue: String?
    ): Call<BaseDataModel<IndexBySprotteryModel>>

    //数字彩首页
    @GET("api/v2/GetIndexByNumber.action")
    fun getIndexByNumber(@Query("gameCode") gameCode: String?): Call<BaseDataModel<IndexByNumberModel>>

    //更多推荐（第 pn 页）
    @GET("api/v2/GetMorePost.action")
    fun getMorePostModels(
        @Query("gameCode") gameCode: String?,
        @Query("pn") pn: String?
    ): Observable<BaseDataModel<NewsModel>>

    //达人列表的推荐（第 pn 页）
    @GET("api/v2/GetSpeciallist.action")
    fun getSpeciallistModels(
        @Query("gameCode") gameCode: String?,
        @Query("pn") pn: String?
    ): Observable<BaseDataModel<NewsModel>>

    //比赛列表（gameCode 为 focus 时是关注的比赛）
    @GET("api/v2/GetGameList.action")
    fun getGameList(@Query("gameCode") gameCode: String?): Call<BaseDataModel<List<GameMatchModel>>>

    //我的关注：关注的专家的推荐（第 pn 页）
    @GET("api/v2/GetExpertModels.action")
    fun getExpertModels(@Query("pn") pn: String?): Observable<BaseDataModel<ExpertModels>>
}
