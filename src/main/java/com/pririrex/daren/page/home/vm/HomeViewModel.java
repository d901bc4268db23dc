/*
 * Loads the sports home screen, posting the home page, experts, matches and two scheme lists as
 * BaseResponse values, each to its own LiveData. The first three loaders go through the inherited
 * execute and branch on isSuccess. The two scheme loaders go through executeHomeScheme instead and
 * treat only code 0 with non-null data as a result. They turn a non-zero code, missing data or one
 * exact parse-failure message into a successful empty page, so only other thrown failures reach
 * observers as errors.
 */
package com.pririrex.daren.page.home.vm;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.daren.base.viewmodel.BaseViewModel;
import com.pririrex.daren.page.home.data.HomeChildSchemeBean;
import com.pririrex.daren.page.home.data.HomeExpertsBean;
import com.pririrex.daren.page.home.data.HomeMatchsBean;
import com.pririrex.daren.page.home.data.HomePageData;
import com.pririrex.daren.page.main.ParamType;
import com.pririrex.ydl.entities.BasePageResponse;
import com.pririrex.ydl.entities.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import api.ApiManager;

public class HomeViewModel extends BaseViewModel {
    
    public final MutableLiveData<BaseResponse<HomePageData>> homePageDataLiveData = new MutableLiveData<>();

    public final MutableLiveData<BaseResponse<HomeExpertsBean>> expertDataLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<HomeMatchsBean>> matchDataLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<BasePageResponse<HomeChildSchemeBean>>> schemeDataLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<BasePageResponse<HomeChildSchemeBean>>> focusDataCountLiveData = new MutableLiveData<>();

    /**
     * The caller's displayPosition and returnMode are passed through unchanged, and a fixed
     * ad-slot label string is the last argument.
     */
    public void getHomePageData(int page, int pageSize, int displayPosition, int returnMode) {
        execute(ApiManager.getInstance().getService().getHomeSportPageData(page, pageSize, displayPosition, returnMode, "竞技彩广告位-首页"), response -> {
            if (response.isSuccess()) {
                homePageDataLiveData.postValue(BaseResponse.success(response.getData()));
            } else {
                homePageDataLiveData.postValue(BaseResponse.error("获取首页", response.getErrors(), response.getCode()));
            }
        }, throwable -> {
            homePageDataLiveData.postValue(BaseResponse.error(throwable.getMessage()));
        });
    }

    public void getHomePageExpertData(int page) {
        // The first argument is the type of the first entry of ParamType.getHomeTopTabArrays(), so
        // that array must not be empty; the last two arguments are fixed at 1 and 6.
        execute(ApiManager.getInstance().getService().getHomeSportPageExpertData(ParamType.getHomeTopTabArrays()[0].getType(),page, 1, 6), response -> {
            if (response.isSuccess()) {
                expertDataLiveData.postValue(BaseResponse.success(response.getData()));
            } else {
                expertDataLiveData.postValue(BaseResponse.error("获取专家", response.getErrors(), response.getCode()));
            }
        }, throwable -> {
            expertDataLiveData.postValue(BaseResponse.error(throwable.getMessage()));
        });
    }

    public void getHomePageMatchData(int page) {
        // Only the page varies; the other two arguments are fixed at 1 and 2.
        execute(ApiManager.getInstance().getService().getHomeSportPageMatchData(page, 1, 2), response -> {
            if (response.isSuccess()) {
                matchDataLiveData.postValue(BaseResponse.success(response.getData()));
            } else {
                matchDataLiveData.postValue(BaseResponse.error("获取比赛", response.getErrors(), response.getCode()));
            }
        }, throwable -> {
            matchDataLiveData.postValue(BaseResponse.error(throwable.getMessage()));
        });
    }

    /**
     * rankType is sent even when it is -1, together with pageSize 50 and zero matchId and
     * leagueId; unlike the digit loaders, this map has no gameNames key.
     */
    public void getHomePageSchemeData(int page, int type, int businessCategory, int rankType, String[] gameCategories) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", 50);
        param.put("type", type);
        param.put("businessCategory", businessCategory);
        param.put("rankType", rankType);
        param.put("matchId", 0);
        param.put("leagueId", 0);
        param.put("gameCategories", gameCategories);

        executeHomeScheme(ApiManager.getInstance().getService().getHomeSportPageSchemeData(param), response -> {
            // Success is judged here by code 0 and non-null data rather than by isSuccess.
            // Anything else still posts success, with a BasePageResponse holding an empty list, so
            // the list shows as empty instead of failing.
            if (response.getCode() == 0 && response.getData() != null) {
                schemeDataLiveData.postValue(BaseResponse.success(response.getData()));
            } else {
                // 不处理异常
                schemeDataLiveData.postValue(BaseResponse.success(new BasePageResponse<>(1, 10, 20, 2, new ArrayList<>())));
            }
        }, throwable -> {
            // Compares the throwable's whole message text, which names a Gson
            // IllegalStateException for a data field that held an array where an object was
            // expected. Only that exact text becomes an empty successful page; any other message,
            // even one differing only in column or path, is posted as an error.
            if ("java.lang.IllegalStateException: Expected BEGIN_OBJECT but was BEGIN_ARRAY at line 1 column 19 path $.data".equals(throwable.getMessage())) {
                schemeDataLiveData.postValue(BaseResponse.success(new BasePageResponse<>(1, 10, 20, 2, new ArrayList<>())));

            } else {
                schemeDataLiveData.postValue(BaseResponse.error(throwable.getMessage()));
            }
        });
    }


    /**
     * Builds the same request as getHomePageSchemeData and handles it the same way, but posts to
     * focusDataCountLiveData, so the two lists can load side by side without overwriting each
     * other.
     */
    public void getHomePageFollowSchemeData(int page, int type, int businessCategory, int rankType, String[] gameCategories) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", 50);
        param.put("type", type);
        param.put("businessCategory", businessCategory);
        param.put("rankType", rankType);
        param.put("matchId", 0);
        param.put("leagueId", 0);
        param.put("gameCategories", gameCategories);

        executeHomeScheme(ApiManager.getInstance().getService().getHomeSportPageSchemeData(param), response -> {

            if (response.getCode() == 0 && response.getData() != null) {
                focusDataCountLiveData.postValue(BaseResponse.success(response.getData()));
            } else {
                // 不处理异常
                focusDataCountLiveData.postValue(BaseResponse.success(new BasePageResponse<>(1, 10, 20, 2, new ArrayList<>())));
            }
        }, throwable -> {
            if ("java.lang.IllegalStateException: Expected BEGIN_OBJECT but was BEGIN_ARRAY at line 1 column 19 path $.data".equals(throwable.getMessage())) {
                focusDataCountLiveData.postValue(BaseResponse.success(new BasePageResponse<>(1, 10, 20, 2, new ArrayList<>())));

            } else {
                focusDataCountLiveData.postValue(BaseResponse.error(throwable.getMessage()));
            }
        });
    }
}
