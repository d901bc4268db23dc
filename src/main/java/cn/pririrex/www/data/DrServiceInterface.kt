/*
 * Declares the recharge, guessing-activity, 四元好礼 gift, new-user registration popup, phone binding
 * and password endpoints as a Retrofit interface. Retrofit generates the implementation. Each
 * method only returns an unstarted Call, so no request is sent until the caller executes or
 * enqueues it. Every reply is parsed as a BaseDataModel wrapping that endpoint's model. Bodies are
 * either a raw Gson JsonObject or a model that the client's converter serializes.
 */
package cn.pririrex.www.data

import com.brarevio.lottery.model.AppGuessActivityVoteModel
import com.brarevio.lottery.model.AppGuessedExpandActivityModel
import com.brarevio.lottery.model.AppGuessedSucceedActivityModel
import com.brarevio.lottery.model.AppRegistrationActivityModel
import com.brarevio.lottery.model.BaseDataModel
import com.brarevio.lottery.model.GuessedExpandResponeModel
import com.brarevio.lottery.model.HasRechargeModel
import com.brarevio.lottery.model.NYuanGiftActivityCanBuyReceiveModel
import com.brarevio.lottery.model.RechargeIdRespModel
import com.google.gson.JsonObject

import java.util.Objects

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DrServiceInterface {
    /**
     * Takes no arguments, so the request carries only what the shared Retrofit client adds.
     */
    @GET(value = "api/RechargeByOuter.action")
    fun getRechargeId(): Call<BaseDataModel<RechargeIdRespModel?>?>?

    //竞猜活动
    @POST("api/v2/VoteForward.action")
    fun getGuessActivityData(@Body body: JsonObject?): Call<BaseDataModel<AppGuessActivityVoteModel?>?>?

    //竞猜活动
    @POST("api/v2/VoteForward.action")
    fun getGuessSucceedActivityData(@Body body: JsonObject?): Call<BaseDataModel<AppGuessedSucceedActivityModel?>?>?

    //竞猜活动
    @POST("api/v2/VoteGift.action")
    fun getGuessedExpandData(@Body body: GuessedExpandResponeModel?): Call<BaseDataModel<AppGuessedExpandActivityModel?>?>?

    //用户是否充值过
    @GET("api/v2/HasRecharge.action")
    fun getHasRecharge(): Call<BaseDataModel<HasRechargeModel?>?>?

    //四元好礼-获取可购列表
    @GET("api/v2/SportLotteryNYuanGiftActivityCanBuy.action")
    fun getNYuanGiftActivityCanBuyInfo(): Call<BaseDataModel<NYuanGiftActivityCanBuyReceiveModel?>?>?

    //四元好礼-获取可领列表
    @GET("api/v2/SportLotteryNYuanGiftActivityCanReceive.action")
    fun getNYuanGiftActivityCanReceiveInfo(): Call<BaseDataModel<NYuanGiftActivityCanBuyReceiveModel?>?>?

    //APP新用户注册弹窗
    @GET("api/v2/FirstDownloadActivityCanReceive.action")
    fun getFirstDownloadActivityCanReceive(): Call<BaseDataModel<AppRegistrationActivityModel?>?>?

    //APP新用户注册弹窗-获取包内信息
    @POST("api/v2/FirstDownloadActivityPackageInfo.action")
    fun getFirstDownloadActivityPackageInfo(): Call<BaseDataModel<AppRegistrationActivityModel?>?>?

    //APP新用户注册弹窗-点击领取
    @POST("api/v2/FirstDownloadActivityReceive.action")
    fun getFirstDownloadActivityReceive(@Query("ClientTy") clientTy: String?, @Query("ClientId") clientId: String?): Call<BaseDataModel<AppRegistrationActivityModel?>?>?

    @POST("/api/BindPhone.action")
    fun bindPhone(@Body body: JsonObject?): Call<BaseDataModel<Objects?>?>?

    //修改密码
    @POST("api/modifypassword.action")
    fun modifyPwd(@Body body: JsonObject?): Call<BaseDataModel<Objects?>?>?
}
