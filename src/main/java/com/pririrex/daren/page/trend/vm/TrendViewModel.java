/*
 * Supplies the trend page's banner list to bannerLiveData, from either the network or cached JSON.
 * AdCacheManager decides which source is used. A network success is serialized and saved back
 * through AdCacheManager, and using the cached copy is reported with markCacheUsed. Neither path
 * posts a loading state.
 */
package com.pririrex.daren.page.trend.vm;

import androidx.lifecycle.MutableLiveData;

import util.AdCacheManager;

import com.google.gson.Gson;
import com.pririrex.daren.base.viewmodel.BaseViewModel;
import com.pririrex.daren.page.home.data.HomeImagesBean;
import com.pririrex.ydl.entities.BaseResponse;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import api.ApiManager;

public class TrendViewModel extends BaseViewModel {
    public final MutableLiveData<BaseResponse<List<HomeImagesBean>>> bannerLiveData = new MutableLiveData<>();

    public void getBannerData() {
        // The network is hit only when the cache manager reports this key needs refresh; otherwise
        // the cached JSON is used and no request is made.
        if (AdCacheManager.getInstance().needRefresh(AdCacheManager.KEY_TREND_BANNER)) {
            execute(ApiManager.getInstance().getBannerService().getSportPageBannerData("数字彩走势图-聚合页"),
                    (BaseResponse<List<HomeImagesBean>> response) -> {
                        // The success flag is always recorded, but JSON is stored only on success;
                        // a failed response saves null instead of data.
                        AdCacheManager.getInstance().saveResult(AdCacheManager.KEY_TREND_BANNER, response.isSuccess(), response.isSuccess() ? new Gson().toJson(response.getData()) : null);
                        if (response.isSuccess()) {
                            bannerLiveData.postValue(BaseResponse.success(response.getData()));
                        } else {
                            bannerLiveData.postValue(BaseResponse.error("获取走势图", response.getErrors(), response.getCode()));
                        }
                    }, (Throwable throwable) -> {
                        bannerLiveData.postValue(BaseResponse.error(throwable.getMessage()));
                    });
        } else {
            // The anonymous TypeToken subclass keeps the generic List<HomeImagesBean> type, which
            // Gson needs because erasure hides the element type at runtime.
            Type type = new TypeToken<List<HomeImagesBean>>() {
            }.getType();
            // The JSON is read from the static TREND_BANNER_CACHE field rather than through the
            // instance that decided freshness.
            List<HomeImagesBean> cacheBeans = new Gson().fromJson(AdCacheManager.TREND_BANNER_CACHE, type);
            bannerLiveData.postValue(BaseResponse.success(cacheBeans));
            // Marking the cache as used happens after posting, so the manager learns of each
            // cached serve.
            AdCacheManager.getInstance().markCacheUsed(AdCacheManager.KEY_TREND_BANNER);
        }
    }
}
