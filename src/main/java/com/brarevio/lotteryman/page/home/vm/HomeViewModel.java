/*
 * Fetches home-screen data through the home API service and publishes every outcome to public
 * LiveData fields for observers. The aggregated load zips three requests into one HomePageData.
 * The expert and match loaders each update their own field. The two scheme loaders send the same
 * query map and differ only in the field that receives the result. Failures are never thrown to
 * callers; each callback posts a BaseResponse success or error, using postValue so callbacks may
 * run on any thread.
 */
package com.brarevio.lotteryman.page.home.vm;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.daren.base.viewmodel.BaseViewModel;
import com.pririrex.daren.page.home.data.HomeChildSchemeBean;
import com.pririrex.daren.page.home.data.HomeExpertsBean;
import com.pririrex.daren.page.home.data.HomeMatchsBean;
import com.pririrex.daren.page.home.data.HomePageData;
import com.pririrex.daren.page.main.ParamType;
import com.pririrex.ydl.entities.BasePageResponse;
import com.pririrex.ydl.entities.BaseResponse;
import com.brarevio.ydl.network.HomeApiService;

import api.ApiManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HomeViewModel extends BaseViewModel {

    /**
     * Receives the merged home page from getHomePageData, with experts and matches already
     * attached on success.
     */
    public final MutableLiveData<BaseResponse<HomePageData>> homePageDataLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<HomeExpertsBean>> expertDataLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<HomeMatchsBean>> matchDataLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<BasePageResponse<HomeChildSchemeBean>>> schemeDataLiveData = new MutableLiveData<>();
    /**
     * Filled by getHomePageFollowSchemeData with the same scheme request and fallback rules as
     * schemeDataLiveData.
     */
    public final MutableLiveData<BaseResponse<BasePageResponse<HomeChildSchemeBean>>> focusDataCountLiveData = new MutableLiveData<>();


    public void getHomePageData(int page, int gameType, int bCategory, int rankType) {
        // 首页聚合数据：首页、专家、比赛三路请求合并
        HomeApiService service = ApiManager.getInstance().getHomeApiService();
        // Only this request can fail the whole load, because it is the one source without an error
        // fallback.
        Observable<BaseResponse<HomePageData>> homePageResponseObservable = service.getHomeSportPageData(page,
                gameType, bCategory, rankType, "竞技彩广告位-首页");

        //专家数据特殊处理，无专家不影响页面数据
        Observable<BaseResponse<HomeExpertsBean>> homeExpertResponseObservable = service.getHomeSportPageExpertData(page, gameType, 1, bCategory).onErrorReturnItem(BaseResponse.success(new HomeExpertsBean(new ArrayList<>())));

        //比赛数据特殊处理，排除竞彩冠军，无比赛不影响页面数据
        Observable<BaseResponse<HomeMatchsBean>> homeMatchResponseObservable;
        // For a game type that ParamType classes as a winner lottery, no match request is sent.
        // The match slot is an empty list emitted at once, so the zip still gets its third item.
        if (ParamType.isWinnerLottery(ParamType.findGameType(String.valueOf(gameType)))) {
            homeMatchResponseObservable = Observable.just(BaseResponse.success(new HomeMatchsBean(new ArrayList<>())));
        } else {
            homeMatchResponseObservable = service.getHomeSportPageMatchData(gameType, 1, rankType).onErrorReturnItem(BaseResponse.success(new HomeMatchsBean(new ArrayList<>())));
        }
        // zip emits once all three sources have emitted. Experts and matches are copied onto the
        // page data only when the page response succeeded and has data. Otherwise the page
        // response passes through unchanged, so its error code and messages reach the callback.
        Observable<BaseResponse<HomePageData>> mergeObservable = Observable.zip(homePageResponseObservable, homeExpertResponseObservable, homeMatchResponseObservable, (pageData, experts, matches) -> {
            if (pageData.isSuccess()) {
                if (pageData.getData() != null) {
                    HomePageData data = pageData.getData();
                    data.setHomeExperts(experts.getData());
                    data.setHomeMatchs(matches.getData());
                }
            }
            return pageData;
        });
        // A page response that is not successful is reposted as an error tagged with its errors
        // and code. A thrown error, such as a failed page request, is reposted with only its
        // message.
        execute(mergeObservable, it -> {
            if (it.isSuccess()) {
                homePageDataLiveData.postValue(BaseResponse.success(it.getData()));
            } else {
                homePageDataLiveData.postValue(BaseResponse.error("获取首页", it.getErrors(), it.getCode()));
            }
        }, throwable -> {
            homePageDataLiveData.postValue(BaseResponse.error(throwable.getMessage()));
        });

    }



    public void getHomePageExpertData(int gameType) {
        // The first home top tab's type goes in the first argument slot, with gameType, 1 and 6
        // after it. This argument order differs from the expert call in getHomePageData.
        execute(ApiManager.getInstance().getHomeApiService().getHomeSportPageExpertData(ParamType.getHomeTopTabArrays()[0].getType(), gameType, 1, 6), it -> {
            if (it.isSuccess()) {
                expertDataLiveData.postValue(BaseResponse.success(it.getData()));
            } else {
                expertDataLiveData.postValue(BaseResponse.error("获取专家", it.getErrors(), it.getCode()));
            }
        }, throwable -> {
            expertDataLiveData.postValue(BaseResponse.error(throwable.getMessage()));
        });
    }

    public void getHomePageMatchData(int gameType) {
        // Unlike the aggregated load, this call has no winner-lottery check and no empty-list
        // fallback, so a failed request posts an error.
        execute(ApiManager.getInstance().getHomeApiService().getHomeSportPageMatchData(gameType, 1, 2), it -> {
            if (it.isSuccess()) {
                matchDataLiveData.postValue(BaseResponse.success(it.getData()));
            } else {
                matchDataLiveData.postValue(BaseResponse.error("获取比赛", it.getErrors(), it.getCode()));
            }
        }, throwable -> {
            matchDataLiveData.postValue(BaseResponse.error(throwable.getMessage()));
        });
    }

    public void getHomePageSchemeData(int page, int businessCategory, int gameType, int sortType, String[] betOptionTypeName) {
        // Page size is fixed at 50, and matchId and leagueId are sent as 0. The businessCategory
        // argument is sent under key type, and gameType under key businessCategory.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 50);
        map.put("type", businessCategory);
        map.put("businessCategory", gameType);
        map.put("rankType", sortType);
        map.put("matchId", 0);
        map.put("leagueId", 0);
        map.put("gameCategories", betOptionTypeName);
        Observable<BaseResponse<BasePageResponse<HomeChildSchemeBean>>> observable = ApiManager.getInstance().getHomeApiService().getHomeSportPageSchemeData(map);
        executeHomeScheme(observable, it -> {
            // Code 0 with non-null data counts as success. Any other code, or null data, posts a
            // success holding a fixed empty page built from constants rather than an error.
            if (it.getCode() == 0 && it.getData() != null) {
                schemeDataLiveData.postValue(BaseResponse.success(it.getData()));
            } else {
                schemeDataLiveData.postValue(BaseResponse.success(new BasePageResponse<>(1,10,2 * 10,2,new ArrayList<HomeChildSchemeBean>())));
            }
        }, throwable -> {
            // A throwable whose message equals this exact text is treated as an empty result, the
            // same as a non-zero code. This is a Gson parse failure where data arrived as an array
            // instead of an object. Any other message is posted as an error.
            if ("java.lang.IllegalStateException: Expected BEGIN_OBJECT but was BEGIN_ARRAY at line 1 column 19 path $.data".equals(throwable.getMessage())) {
                schemeDataLiveData.postValue(BaseResponse.success(new BasePageResponse<>(1,10,2 * 10,2,new ArrayList<HomeChildSchemeBean>())));
            } else {
                schemeDataLiveData.postValue(BaseResponse.error(throwable.getMessage()));
            }
        });
    }

    /**
     * 首页获取跟随数据
     */
    public void getHomePageFollowSchemeData(int page, int businessCategory, int gameType, int sortType, String[] betOptionTypeName) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 50);
        map.put("type", businessCategory);
        map.put("businessCategory", gameType);
        map.put("rankType", sortType);
        map.put("matchId", 0);
        map.put("leagueId", 0);
        map.put("gameCategories", betOptionTypeName);
        Observable<BaseResponse<BasePageResponse<HomeChildSchemeBean>>> observable = ApiManager.getInstance().getHomeApiService().getHomeSportPageSchemeData(map);
        // The success test, fallback empty page and special parse-error match are the same as in
        // getHomePageSchemeData; only the target field differs.
        executeHomeScheme(observable, it -> {
            if (it.getCode() == 0 && it.getData() != null) {
                focusDataCountLiveData.postValue(BaseResponse.success(it.getData()));
            } else {
                focusDataCountLiveData.postValue(BaseResponse.success(new BasePageResponse<>(1,10,2 * 10,2,new ArrayList<HomeChildSchemeBean>())));
            }
        }, throwable -> {
            if ("java.lang.IllegalStateException: Expected BEGIN_OBJECT but was BEGIN_ARRAY at line 1 column 19 path $.data".equals(throwable.getMessage())) {
                focusDataCountLiveData.postValue(BaseResponse.success(new BasePageResponse<>(1,10,2 * 10,2,new ArrayList<HomeChildSchemeBean>())));
            } else {
                focusDataCountLiveData.postValue(BaseResponse.error(throwable.getMessage()));
            }
        });
    }


}
