/*
 * Loads ranking, banner and hot-scheme data for the expert ranking pages and publishes each result
 * through its own LiveData field, so screens observe the field instead of a return value. Every
 * loader passes a network call to the inherited execute together with a success handler and an
 * error handler. Both handlers always post a BaseResponse: success when the server reports
 * success, error with a tag, errors and code when it does not, and an error carrying the exception
 * message when the call itself fails. The banner loader may skip the network entirely and answer
 * from the ad cache.
 */
package com.brarevio.lotteryman.page.expert.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.daren.base.viewmodel.BaseViewModel;
import com.pririrex.daren.page.home.data.ExpertDigitRankBean;
import com.pririrex.daren.page.home.data.DalroLioBean;
import com.pririrex.daren.page.home.data.DalroLioFocusBean;
import com.pririrex.daren.page.home.data.HomeDigitChildSchemeBean;
import com.pririrex.daren.page.home.data.HomeImagesBean;
import com.pririrex.daren.page.main.ParamType;
import com.pririrex.ydl.entities.BasePageResponse;
import com.pririrex.ydl.entities.BaseResponse;
import com.google.gson.Gson;

import api.ApiManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.AdCacheManager;

import com.google.gson.reflect.TypeToken;

public class ExpertViewModel extends BaseViewModel {

    public final MutableLiveData<BaseResponse<List<HomeImagesBean>>> bannerLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<List<DalroLioBean>>> dalroLioLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<List<ExpertDigitRankBean>>> expertDigitRankLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<BasePageResponse<HomeDigitChildSchemeBean>>> schemeDataLiveData = new MutableLiveData<>();

    /**
     * Fetches one page of the ranking list, marks the entries the user already follows, then posts
     * either the whole list or, when onlyOnSale is true, only the entries that still have items on
     * sale.
     */
    public void getDalroLioData(int businessCategory, int rankType, int page, boolean onlyOnSale) {
        execute(ApiManager.getInstance().getHomeApi().getSportPageDalroLioData(businessCategory, rankType, page), s -> {
            if (s.isSuccess()) {

                //设置关注
                for (DalroLioBean dalroLioBean : s.getData().getRankList()) {
                    String userId = dalroLioBean.getUserId();

                    for (DalroLioFocusBean dalroLioFocusBean : s.getData().getStarList()) {
                        // An entry with an empty or null user id leaves the inner loop at once, so
                        // it is never matched and never marked.
                        if (TextUtils.isEmpty(userId)) {
                            break;
                        }
                        if (userId.equals(dalroLioFocusBean.getTargetId())) {
                            dalroLioBean.setFocus(true);
                        }
                    }

                }

                // The filter runs after the focus pass, so kept entries keep their flags. For
                // example, on-sale counts of 0, 3 and 1 leave the second and third entries. If
                // none are on sale, an empty list is still posted as a success.
                if (onlyOnSale) {
                    List<DalroLioBean> list = new ArrayList<>();
                    //只有在售
                    for (DalroLioBean bean : s.getData().getRankList()) {
                        if (bean.getRecommendQuantityOnSale() > 0) {
                            list.add(bean);
                        }
                    }
                    dalroLioLiveData.postValue(BaseResponse.success(list));
                } else {
                    dalroLioLiveData.postValue(BaseResponse.success(s.getData().getRankList()));
                }

            } else {
                dalroLioLiveData.postValue(BaseResponse.error("获取排行榜", s.getErrors(), s.getCode()));
            }
        }, e -> {
            dalroLioLiveData.postValue(BaseResponse.error(e.getMessage()));
        });
    }

    /**
     * Follows the same focus-matching steps as the ranking loader above, but for the digit
     * ranking, with an explicit page size and no on-sale filter.
     */
    public void getExpertDigitRankData(int page, int pageSize) {
        execute(ApiManager.getInstance().getHomeApi().getDigitPageDalroLioData(page, pageSize), s -> {
            if (s.isSuccess()) {

                //设置关注
                for (ExpertDigitRankBean dalroLioBean : s.getData().getRankList()) {
                    String userId = dalroLioBean.getUserId();

                    for (DalroLioFocusBean dalroLioFocusBean : s.getData().getStarList()) {
                        if (TextUtils.isEmpty(userId)) {
                            break;
                        }
                        if (userId.equals(dalroLioFocusBean.getTargetId())) {
                            dalroLioBean.setFocus(true);
                        }
                    }

                }
                expertDigitRankLiveData.postValue(BaseResponse.success(s.getData().getRankList()));

            } else {
                expertDigitRankLiveData.postValue(BaseResponse.error("获取排行榜", s.getErrors(), s.getCode()));
            }
        }, e -> {
            expertDigitRankLiveData.postValue(BaseResponse.error(e.getMessage()));
        });
    }

    /**
     * Picks the ad tag, the cache key and the cached JSON for either the sport or the digit
     * ranking page, then serves the banner from the network or from the cache.
     */
    public void getBannerData(ParamType paramType) {
        String tag;
        int key;
        String bannerKey;
        if (ParamType.isSport(paramType)) {
            tag = "竞技彩广告位-排行榜页";
            key = AdCacheManager.sportRankAdKey;
            bannerKey = AdCacheManager.sportRankAdJson;
        } else {
            tag = "数字彩广告位-排行榜页";
            key = AdCacheManager.digitRankAdKey;
            bannerKey = AdCacheManager.digitRankAdJson;
        }

        // needRefresh decides per key; only when it is true is the server asked.
        if (AdCacheManager
                .getInstance()
                .needRefresh(key)) {

            execute(ApiManager.getInstance().getHomeApi().getSportPageBannerData(tag), s -> {

                // The outcome is recorded before anything is posted, and a JSON copy of the data
                // is stored only on success, so a failed call leaves no banner JSON to reuse.
                AdCacheManager.getInstance()
                        .saveResult(key, s.isSuccess(), s.isSuccess() ? new Gson().toJson(s.getData()) : null);

                if (s.isSuccess()) {
                    bannerLiveData.postValue(BaseResponse.success(s.getData()));
                } else {
                    bannerLiveData.postValue(BaseResponse.error("获取广告位", s.getErrors(), s.getCode()));
                }
            }, e -> {
                bannerLiveData.postValue(BaseResponse.error(e.getMessage()));
            });
        } else {
            // Cache path: the stored JSON is parsed back into a banner list. The anonymous
            // TypeToken subclass keeps the generic element type that Gson needs.
            Gson gson = new Gson();
            // 获取缓存
            Type bannerType = new TypeToken<List<HomeImagesBean>>() {
            }.getType();
            List<HomeImagesBean> bannerData =
                    gson.fromJson(bannerKey, bannerType);
            bannerLiveData.postValue(BaseResponse.success(bannerData));

            // Called only after the cached list has been posted, so AdCacheManager knows this key
            // was served from cache.
            AdCacheManager
                    .getInstance()
                    .markCacheUsed(key);
        }

    }

    /**
     * 获取热门列表
     */
    public void getExpertDigitPageSchemeData(String movementId) {
        // movementId must contain an underscore. The game category is the text before the first
        // underscore, so "a_b" gives "a". Without an underscore, indexOf returns -1 and substring
        // throws.
        String[] gameCategories = {
                movementId.substring(0, movementId.indexOf("_"))
        };

        String[] gameNames = {
                movementId
        };

        Map<String, Object> params = new HashMap<>();

        // The request always asks for page 1 with 10 items, hot rank order and the number-lottery
        // category. Match and league are set to 0, and the game category and game name are sent as
        // one-element arrays.
        params.put("page", 1);
        params.put("pageSize", 10);
        params.put("type", ParamType.findGameType(ParamType.PARAM_RECOMMEND.getParamEn()).getType());
        params.put("businessCategory", ParamType.PARAM_NUMBER_LOTTERY.getType());
        params.put("rankType", ParamType.PARAM_HOT.getType());

        params.put("matchId", 0);
        params.put("leagueId", 0);

        params.put("gameCategories", gameCategories);
        params.put("gameNames", gameNames);

        execute(ApiManager.getInstance().getExpertApi().getExpertDigitPageSchemeData(params), s -> {
            if (s.isSuccess()) {
                schemeDataLiveData.postValue(BaseResponse.success(s.getData()));
            } else {
                schemeDataLiveData.postValue(BaseResponse.error("获取热门列表", s.getErrors(), s.getCode()));
            }
        }, e -> schemeDataLiveData.postValue(BaseResponse.error(e.getMessage())));
    }
}
