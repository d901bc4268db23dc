package com.brarevio.ydl.network;

import com.brarevio.lotteryman.page.main.bean.HomeDigitModuleBean;
import com.pririrex.daren.page.home.data.DalroLioSchemeBean;
import com.pririrex.daren.page.home.data.ExpertDigitRankSchemeBean;
import com.pririrex.daren.page.home.data.HomeChildSchemeBean;
import com.pririrex.daren.page.home.data.HomeDigitChildHotSchemeBean;
import com.pririrex.daren.page.home.data.HomeDigitChildSchemeBean;
import com.pririrex.daren.page.home.data.HomeDigitComboAllBean;
import com.pririrex.daren.page.home.data.HomeDigitLastIssueResultBean;
import com.pririrex.daren.page.home.data.HomeDigitPageData;
import com.pririrex.daren.page.home.data.HomeDigitTodayRecommendBean;
import com.pririrex.daren.page.home.data.HomeExpertsBean;
import com.pririrex.daren.page.home.data.HomeImagesBean;
import com.pririrex.daren.page.home.data.HomeMatchsBean;
import com.pririrex.daren.page.home.data.HomePageData;
import com.pririrex.ydl.entities.BasePageResponse;
import com.pririrex.ydl.entities.BaseResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The content of the home, expert and draw pages: ad images, experts and their ranks, schemes,
 * scheme packages, the home page's matches and draw results. Reached through {@code ApiManager}
 * (getService, getHomeApiService, getHomeApi, getBannerService, getExpertApi).
 * <p>
 * Every answer is the envelope {@code {code, data, errors}} with code 0 on success. The list
 * queries take a map of filters: page, pageSize, type (1 scheme, 4 scheme package),
 * businessCategory (1 sport, 2 digit), rankType, matchId, leagueId, gameCategories and gameNames.
 */
public interface HomeApiService {

    /** The sport home page: the ad images of {@code position}. */
    @GET("api/v4/home/sport")
    Observable<BaseResponse<HomePageData>> getHomeSportPageData(@Query("page") int page, @Query("pageSize") int pageSize,
            @Query("displayPosition") int displayPosition, @Query("returnMode") int returnMode, @Query("position") String position);

    /** The experts of one sport ({@code gameType}) on the sport home page. */
    @GET("api/v4/home/sport/experts")
    Observable<BaseResponse<HomeExpertsBean>> getHomeSportPageExpertData(@Query("businessCategory") int businessCategory,
            @Query("gameType") int gameType, @Query("page") int page, @Query("pageSize") int pageSize);

    /** The coming matches of one sport on the sport home page. */
    @GET("api/v4/home/sport/matches")
    Observable<BaseResponse<HomeMatchsBean>> getHomeSportPageMatchData(@Query("gameType") int gameType,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /** Sport schemes; an empty page comes as {@code "data":[]}. */
    @POST("api/v4/schemes/sport")
    Observable<BaseResponse<BasePageResponse<HomeChildSchemeBean>>> getHomeSportPageSchemeData(@Body Map<String, Object> params);

    /** The digit home page: the ad images of {@code position}. */
    @GET("api/v4/home/digit")
    Observable<BaseResponse<HomeDigitPageData>> getHomeDigitPageData(@Query("page") int page, @Query("pageSize") int pageSize,
            @Query("displayPosition") int displayPosition, @Query("returnMode") int returnMode, @Query("position") String position);

    /** Digit schemes, newest first or by rankType (8: of the experts the user follows). */
    @POST("api/v4/schemes/digit")
    Observable<BaseResponse<BasePageResponse<HomeDigitChildHotSchemeBean>>> getHomeDigitPageSchemeData(@Body Map<String, Object> params);

    /** Digit schemes, most read first. */
    @POST("api/v4/schemes/digit/hot")
    Observable<BaseResponse<BasePageResponse<HomeDigitChildHotSchemeBean>>> getHomeDigitPageHotSchemeData(@Body Map<String, Object> params);

    /** Digit scheme packages, one page of them; the caller reads the data in its own shape. */
    @POST("api/v4/schemes/digit/packages")
    Observable<BaseResponse<Object>> getHomeDigitPurchaseData(@Body Map<String, Object> params);

    /** The first digit scheme packages, as today's recommendation. */
    @POST("api/v4/schemes/digit/packages/today")
    Observable<BaseResponse<List<HomeDigitTodayRecommendBean>>> getHomeDigitTodayRecommendData(@Body Map<String, Object> params);

    /** The first digit scheme packages and their count. */
    @POST("api/v4/schemes/digit/packages/combo")
    Observable<BaseResponse<HomeDigitComboAllBean>> getHomeDigitComboData(@Body Map<String, Object> params);

    /** Hot digit schemes of the expert pages. */
    @POST("api/v4/schemes/digit/hot")
    Observable<BaseResponse<BasePageResponse<HomeDigitChildSchemeBean>>> getExpertDigitPageSchemeData(@Body Map<String, Object> params);

    /** The latest draw of a digit lottery ({@code gameEn}, e.g. fc_ssq) with the day's luck hint. */
    @GET("api/v4/draws/latest")
    Observable<BaseResponse<HomeDigitLastIssueResultBean>> getHomeDigitLastIssueResult(@Query("gameEn") String gameEn, @Query("count") int count);

    /** A sport rank list ({@code rankType}: 1 streak, 2 hit rate, 3 and 4 pool wins, 7 best streak) over {@code days}. */
    @GET("api/v4/rank/sport")
    Observable<BaseResponse<DalroLioSchemeBean>> getSportPageDalroLioData(@Query("gameType") int gameType,
            @Query("days") int days, @Query("rankType") int rankType);

    /** A digit rank list ({@code rankType}: -1 hot, 0 bonus). */
    @GET("api/v4/rank/digit")
    Observable<BaseResponse<ExpertDigitRankSchemeBean>> getDigitPageDalroLioData(@Query("gameType") int gameType, @Query("rankType") int rankType);

    /** The ad images of one position (e.g. 数字彩走势图-聚合页). */
    @GET("api/v4/banners")
    Observable<BaseResponse<List<HomeImagesBean>>> getSportPageBannerData(@Query("position") String position);

    /** The modules of the digit home page. */
    @GET("api/v4/home/digit/modules")
    Observable<BaseResponse<List<HomeDigitModuleBean>>> getHomeDigitModuleList();
}
