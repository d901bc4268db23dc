/*
 * Loads the data behind the digit-lottery home screen and hands each result to observers through
 * its own LiveData. Each loader builds its request, either as direct arguments or as a map of
 * page, pageSize, type, businessCategory and game filters. It passes the service call to the
 * inherited execute and, in both callbacks, posts a BaseResponse: success with the payload, an
 * error with a title plus the server's errors and code, or an error with the throwable's message.
 * selectedGameEnLiveData holds the chosen game and starts at the first entry of
 * ParamType.getHomeDigitArrays(). followTabLiveData is written by both
 * getHomeDigitPageFollowSchemeData and checkFollowData, so its observers see whichever of the two
 * responses is posted last.
 */
package com.pririrex.daren.page.home.vm;

import androidx.lifecycle.MutableLiveData;

import com.brarevio.lottery.uitl.StrUtil;

import com.google.gson.Gson;
import com.pririrex.daren.base.viewmodel.BaseViewModel;
import com.pririrex.daren.page.home.data.HomeDigitChildHotSchemeBean;
import com.pririrex.daren.page.home.data.HomeDigitComboAllBean;
import com.pririrex.daren.page.home.data.HomeDigitLastIssueResultBean;
import com.pririrex.daren.page.home.data.HomeDigitPageData;
import com.pririrex.daren.page.home.data.HomeDigitPurchaseBean;
import com.pririrex.daren.page.home.data.HomeDigitTodayRecommendBean;
import com.pririrex.daren.page.main.ParamType;
import com.pririrex.ydl.entities.BasePageResponse;
import com.pririrex.ydl.entities.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiManager;

public class HomeDigitViewModel extends BaseViewModel {

    /**
     * Results are posted with postValue from the callbacks, so observers receive them on the main
     * thread; if two posts land before that thread runs, only the later value is delivered.
     */
    public final MutableLiveData<BaseResponse<HomeDigitPageData>> homePageDataLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<BasePageResponse<HomeDigitChildHotSchemeBean>>> schemeDataLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<BasePageResponse<HomeDigitChildHotSchemeBean>>> hotSchemeDataLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<HomeDigitPurchaseBean>> purchaseDataLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<List<HomeDigitTodayRecommendBean>>> todayRecommendDataLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<HomeDigitComboAllBean>> comboDataLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<BasePageResponse<HomeDigitChildHotSchemeBean>>> followTabLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<HomeDigitLastIssueResultBean>> lastIssueResultLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> selectedGameEnLiveData = new MutableLiveData<>();

    /**
     * setValue runs synchronously here, so a game is selected before any observer attaches;
     * indexing [0] needs getHomeDigitArrays() to return at least one entry, or construction
     * throws.
     */
    public HomeDigitViewModel() {
        super();
        // 初始化一次
        selectedGameEnLiveData.setValue(ParamType.getHomeDigitArrays()[0].getParamEn());
    }

    /**
     * Sets only on change, so observers are not notified again for the same game; equals is called
     * on the argument, so a null selectedGameEn throws NullPointerException. It uses setValue, so
     * it must be called on the main thread.
     */
    public void updateSelectedGameEn(String selectedGameEn) {
        if (!selectedGameEn.equals(selectedGameEnLiveData.getValue())) {
            selectedGameEnLiveData.setValue(selectedGameEn);
        }
    }

    /**
     * Only the paging comes from the caller; the other arguments are fixed at 1, 1 and an ad-slot
     * label string.
     */
    public void getHomeDigitPageData(int page, int pageSize) {
        execute(ApiManager.getInstance().getService().getHomeDigitPageData(page, pageSize, 1, 1, "数字彩广告位-首页"), response -> {
            if (response.isSuccess()) {
                homePageDataLiveData.postValue(BaseResponse.success(response.getData()));
            } else {
                homePageDataLiveData.postValue(BaseResponse.error("获取首页", response.getErrors(), response.getCode()));
            }
        }, throwable -> {
            homePageDataLiveData.postValue(BaseResponse.error(throwable.getMessage()));
        });
    }

    /**
     * pageSize is fixed at 50 whatever the caller asks. rankType is sent only when it differs from
     * -1, so passing -1 leaves the key out of the request entirely, while matchId and leagueId are
     * sent as 0.
     */
    public void getHomeDigitPageSchemeData(int page, int type, int businessCategory, int rankType, String[] gameCategories, String[] gameNames) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", 50);
        param.put("type", type);
        param.put("businessCategory", businessCategory);
        if (rankType != -1) {
            param.put("rankType", rankType);
        }
        param.put("matchId", 0);
        param.put("leagueId", 0);
        param.put("gameCategories", gameCategories);
        param.put("gameNames", gameNames);

        execute(ApiManager.getInstance().getService().getHomeDigitPageSchemeData(param), response -> {
            if (response.isSuccess()) {
                schemeDataLiveData.postValue(BaseResponse.success(response.getData()));
            } else {
                schemeDataLiveData.postValue(BaseResponse.error("获取方案列表", response.getErrors(), response.getCode()));
            }
        }, throwable -> {
            schemeDataLiveData.postValue(BaseResponse.error(throwable.getMessage()));
        });
    }

    /**
     * Builds a map holding only page, pageSize 50, type, businessCategory and the two game
     * filters, and calls the hot-scheme endpoint; results go to hotSchemeDataLiveData.
     */
    public void getHomeDigitPageHotSchemeData(int page, int type, int businessCategory, int rankType, String[] gameCategories, String[] gameNames) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", 50);
        param.put("type", type);
        param.put("businessCategory", businessCategory);
        param.put("gameCategories", gameCategories);
        param.put("gameNames", gameNames);

        execute(ApiManager.getInstance().getService().getHomeDigitPageHotSchemeData(param), response -> {
            if (response.isSuccess()) {
                hotSchemeDataLiveData.postValue(BaseResponse.success(response.getData()));
            } else {
                hotSchemeDataLiveData.postValue(BaseResponse.error("获取热门方案列表", response.getErrors(), response.getCode()));
            }
        }, throwable -> {
            hotSchemeDataLiveData.postValue(BaseResponse.error(throwable.getMessage()));
        });
    }

    /**
     * Unlike getHomeDigitPageSchemeData, rankType is put into the map even when it is -1, and the
     * response goes to followTabLiveData rather than schemeDataLiveData, although both call the
     * same getHomeDigitPageSchemeData endpoint.
     */
    public void getHomeDigitPageFollowSchemeData(int page, int type, int businessCategory, int rankType, String[] gameCategories, String[] gameNames) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", 50);
        param.put("type", type);
        param.put("businessCategory", businessCategory);
        param.put("rankType", rankType);
        param.put("matchId", 0);
        param.put("leagueId", 0);
        param.put("gameCategories", gameCategories);
        param.put("gameNames", gameNames);

        execute(ApiManager.getInstance().getService().getHomeDigitPageSchemeData(param), response -> {
            if (response.isSuccess()) {
                followTabLiveData.postValue(BaseResponse.success(response.getData()));
            } else {
                followTabLiveData.postValue(BaseResponse.error("获取关注方案列表", response.getErrors(), response.getCode()));
            }
        }, throwable -> {
            followTabLiveData.postValue(BaseResponse.error(throwable.getMessage()));
        });
    }

    /**
     * type and businessCategory are fixed to the PARAM_RECOMMEND_PACKAGE and PARAM_NUMBER_LOTTERY
     * values, so callers choose only the page and the game filters.
     */
    public void getHomeDigitPurchaseData(int page, String[] gameCategories, String[] gameNames) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", 50);
        param.put("type", ParamType.PARAM_RECOMMEND_PACKAGE.getType());
        param.put("businessCategory", ParamType.PARAM_NUMBER_LOTTERY.getType());
        param.put("gameCategories", gameCategories);
        param.put("gameNames", gameNames);

        execute(ApiManager.getInstance().getService().getHomeDigitPurchaseData(param), response -> {
            if (response.isSuccess()) {
                // Round-trips the payload through Gson, writing it to JSON and reading it back as
                // HomeDigitPurchaseBean, which converts whatever type the service declares for
                // data into this bean; a new Gson instance is built for each step.
                String purchase = new Gson().toJson(response.getData());
                if (StrUtil.isNotEmpty(purchase)) {
                    HomeDigitPurchaseBean purchaseObj = new Gson().fromJson(purchase, HomeDigitPurchaseBean.class);
                    purchaseDataLiveData.postValue(BaseResponse.success(purchaseObj));
                } else {
                    // When StrUtil finds the JSON text empty, observers still get a success,
                    // carrying a bean built from two nulls instead of an error.
                    purchaseDataLiveData.postValue(BaseResponse.success(new HomeDigitPurchaseBean(null, null)));
                }
            } else {
                purchaseDataLiveData.postValue(BaseResponse.error("获取【包周包月】产品列表", response.getErrors(), response.getCode()));
            }
        }, throwable -> {
            purchaseDataLiveData.postValue(BaseResponse.error(throwable.getMessage()));
        });
    }

    /**
     * Requests page 1 with 10 items, using the same fixed type and businessCategory as the
     * purchase and combo loaders.
     */
    public void getHomeDigitTodayRecommendData(String[] gameCategories, String[] gameNames) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", 1);
        param.put("pageSize", 10);
        param.put("type", ParamType.PARAM_RECOMMEND_PACKAGE.getType());
        param.put("businessCategory", ParamType.PARAM_NUMBER_LOTTERY.getType());
        param.put("gameCategories", gameCategories);
        param.put("gameNames", gameNames);

        execute(ApiManager.getInstance().getService().getHomeDigitTodayRecommendData(param), response -> {
            if (response.isSuccess()) {
                todayRecommendDataLiveData.postValue(BaseResponse.success(response.getData()));
            } else {
                todayRecommendDataLiveData.postValue(BaseResponse.error("获取今日推荐数据", response.getErrors(), response.getCode()));
            }
        }, throwable -> {
            todayRecommendDataLiveData.postValue(BaseResponse.error(throwable.getMessage()));
        });
    }

    /**
     * Requests page 1 with 4 items; only the page size, endpoint and target LiveData differ from
     * getHomeDigitTodayRecommendData.
     */
    public void getHomeDigitComboData(String[] gameCategories, String[] gameNames) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", 1);
        param.put("pageSize", 4);
        param.put("type", ParamType.PARAM_RECOMMEND_PACKAGE.getType());
        param.put("businessCategory", ParamType.PARAM_NUMBER_LOTTERY.getType());
        param.put("gameCategories", gameCategories);
        param.put("gameNames", gameNames);

        execute(ApiManager.getInstance().getService().getHomeDigitComboData(param), response -> {
            if (response.isSuccess()) {
                comboDataLiveData.postValue(BaseResponse.success(response.getData()));
            } else {
                comboDataLiveData.postValue(BaseResponse.error("获取包周包月数据", response.getErrors(), response.getCode()));
            }
        }, throwable -> {
            comboDataLiveData.postValue(BaseResponse.error(throwable.getMessage()));
        });
    }

    /**
     * The second service argument is fixed at 1, and the result goes to lastIssueResultLiveData.
     */
    public void getHomeDigitLastIssueResult(String gameEn) {
        execute(ApiManager.getInstance().getService().getHomeDigitLastIssueResult(gameEn, 1), response -> {
            if (response.isSuccess()) {
                lastIssueResultLiveData.postValue(BaseResponse.success(response.getData()));
            } else {
                lastIssueResultLiveData.postValue(BaseResponse.error("获取上期开奖数据", response.getErrors(), response.getCode()));
            }
        }, throwable -> {
            lastIssueResultLiveData.postValue(BaseResponse.error(throwable.getMessage()));
        });

    }

    /**
     * 检查关注tab的全局数据是否存在
     *
     * @param gameEn 彩种
     */
    public void checkFollowData(String gameEn) {
        // The category is the part of gameEn before the first underscore: for a value such as x_y
        // the filters become {x} and {x_y}. A gameEn without an underscore makes indexOf return
        // -1, so substring throws StringIndexOutOfBoundsException before any request is sent.
        String gameCategories = gameEn.substring(0, gameEn.indexOf("_"));
        String[] param1 = {gameCategories};
        String[] param2 = {gameEn};
        // 查询关注
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("page", 1);
        requestParams.put("pageSize", 50);
        // Uses PARAM_RECOMMEND, PARAM_NUMBER_LOTTERY and the PARAM_FOCUS_EXPERT rank with page 1,
        // pageSize 50 and zero match and league ids. This is the same map
        // getHomeDigitPageFollowSchemeData builds for those values and this single game.
        requestParams.put("type", ParamType.PARAM_RECOMMEND.getType());
        requestParams.put("businessCategory", ParamType.PARAM_NUMBER_LOTTERY.getType());
        requestParams.put("rankType", ParamType.PARAM_FOCUS_EXPERT.getType());
        requestParams.put("matchId", 0);
        requestParams.put("leagueId", 0);
        requestParams.put("gameCategories", param1);
        requestParams.put("gameNames", param2);

        execute(ApiManager.getInstance().getService().getHomeDigitPageSchemeData(requestParams), response -> {
            if (response.isSuccess()) {
                followTabLiveData.postValue(BaseResponse.success(response.getData()));
            } else {
                // This error is built without a title, unlike the failed-response errors of the
                // other loaders.
                followTabLiveData.postValue(BaseResponse.error(response.getErrors(), response.getCode()));
            }
        }, throwable -> {
            followTabLiveData.postValue(BaseResponse.error(throwable.getMessage()));
        });
    }
}
