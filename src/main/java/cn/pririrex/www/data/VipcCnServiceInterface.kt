package cn.pririrex.www.data

import com.brarevio.lottery.model.ResultMarketing
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service for the marketing (ad conversion) reports, reached through
 * [NetworkService.getVipcCnService].
 */
interface VipcCnServiceInterface {
    //上报推广转化（激活、注册...）
    @POST("api/v2/MarketingDataUpload.action")
    fun marketingDataUpload(@Body body: JsonObject?): Call<ResultMarketing>
}
