/*
 * Fetches award info through the API service and publishes the outcome in awardLiveData as a
 * BaseResponse. An unsuccessful reply becomes an error carrying a fixed label, the server's error
 * text and its code. A thrown exception becomes an error carrying only the exception message.
 */
package com.brarevio.lotteryman.page.award.vm;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.daren.base.viewmodel.BaseViewModel;
import com.brarevio.lotteryman.page.award.bean.AwardAllBean;
import com.pririrex.ydl.entities.BaseResponse;

import api.ApiManager;

public class AwardViewModel extends BaseViewModel {
    public final MutableLiveData<BaseResponse<AwardAllBean>> awardLiveData = new MutableLiveData<>();

    public void getAwardData() {
        execute(ApiManager.getInstance().getApiService().getAwardInfo(),
                response -> {
                    if(response.isSuccess()) {
                        // postValue lets this callback run off the main thread; observers receive
                        // the value later on the main thread.
                        awardLiveData.postValue(BaseResponse.success((AwardAllBean) response.getData()));
                    }
                    else {
                        awardLiveData.postValue(BaseResponse.error("获取开奖信息", response.getErrors(), response.getCode()));
                    }
                },
                e -> awardLiveData.postValue(BaseResponse.error(e.getMessage())));
    }
}
