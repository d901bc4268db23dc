package com.brarevio.ydl.network;

import com.brarevio.lotteryman.page.award.bean.AwardAllBean;
import com.brarevio.lotteryman.page.home.data.HomeUserActivityPopupBean;
import com.pririrex.daren.page.home.data.OnlineMsgData;
import com.pririrex.daren.page.home.data.OnlineMsgItemsBean;
import com.pririrex.daren.page.home.data.RechargeCouponData;
import com.pririrex.daren.page.home.data.UploadPicBean;
import com.pririrex.daren.page.main.bean.PayInfoBean;
import com.pririrex.daren.page.main.bean.UserInfoBean;
import com.pririrex.daren.page.main.bean.UserModuleInfoBean;
import com.pririrex.daren.page.main.bean.UserWalletInfoBean;
import com.pririrex.daren.page.splash.bean.VersionUpdateData;
import com.pririrex.ydl.entities.BaseResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The signed-in user's account (profile, wallet, pay orders, coupons, follows, activity popups,
 * customer-service chat), the latest draws and the app's version. Reached through
 * {@code ApiManager} (getApiService, getUserApi, getPayService, getActivityApi, getAppService).
 * <p>
 * Answers come in the envelope {@code {code, data, errors}}; calls that need the user answer code
 * 401 without the access token. A chat call answers code -2 when its {@code errors} is meant for the
 * user.
 */
public interface ApiService {

    @GET("api/v4/user/info")
    Observable<BaseResponse<UserInfoBean>> getUserInfo();

    @GET("api/v4/user/wallet")
    Observable<BaseResponse<UserWalletInfoBean>> getUserWalletInfo();

    /** Which entries of the "mine" page are shown. */
    @GET("api/v4/user/modules")
    Observable<BaseResponse<List<UserModuleInfoBean>>> getUserModuleInfo();

    /** Creates a recharge order: money, platform, vipcPayChannel, vipcPayChannelId... */
    @POST("api/v4/pay/orders")
    Observable<BaseResponse<PayInfoBean>> createPayInfo(@Body Map<String, Object> params);

    /** Whether WeChat Pay is offered for the recharge in {@code params} (money). */
    @POST("api/v4/pay/wx-enabled")
    Observable<BaseResponse<Boolean>> getIsShowWx(@Body Map<String, Double> params);

    /** The user's coupons usable on a recharge of topUpMoney (page, pageSize, discountType, category). */
    @POST("api/v4/user/coupons")
    Observable<BaseResponse<List<RechargeCouponData>>> getRechargeCouponData(@Body Map<String, Object> params);

    /** Follows an expert (userFavoriteType 0) or a match (1 football, 2 basketball): targetId, userFavoriteType. */
    @POST("api/v4/user/favorites")
    Observable<BaseResponse<Object>> addFavorite(@Body Map<String, Object> params);

    /** Ends a follow: targetId, userFavoriteType. */
    @POST("api/v4/user/favorites/cancel")
    Observable<BaseResponse<Object>> cancelFavorite(@Body Map<String, Object> params);

    /** The activity popups of one kind ({@code platform} 0 full screen, 1 float) for a user id (0 signed out). */
    @GET("api/v4/activity/popups")
    Observable<BaseResponse<List<HomeUserActivityPopupBean>>> getUserActivityPopupList(@Query("platform") int platform,
            @Query("position") int position);

    /** The latest draw of every lottery. */
    @GET("api/v4/draws")
    Observable<BaseResponse<AwardAllBean>> getAwardInfo();

    /** The latest version of the app {@code appCode}. */
    @GET("api/v4/app/version")
    Observable<BaseResponse<VersionUpdateData>> getVersionUpdate(@Query("appCode") String appCode);

    /** A page of the chat, newest first. */
    @GET("api/v4/chat/messages")
    Observable<BaseResponse<List<OnlineMsgItemsBean>>> getOnlineMsgList(@Query("page") int page);

    /** A page of the chat history with the count of all messages. */
    @GET("api/v4/chat/history")
    Observable<BaseResponse<OnlineMsgData>> getOnlineMsgHistory(@Query("page") int page);

    /** Sends a message: contentType (0 text, 1 picture URL) and content. */
    @POST("api/v4/chat/messages")
    Observable<BaseResponse<Object>> sendOnlineMsg(@Body Map<String, Object> params);

    /** Uploads a chat picture (part "file"). */
    @Multipart
    @POST("api/v4/chat/pictures")
    Observable<BaseResponse<UploadPicBean>> uploadPic(@Part MultipartBody.Part file);
}
