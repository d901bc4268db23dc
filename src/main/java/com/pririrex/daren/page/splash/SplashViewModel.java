/*
 * Requests version-update info from the app service and gives each caller its own LiveData for the
 * result. The LiveData receives the response data as success, the server's errors on an
 * unsuccessful response, or the throwable's message on failure.
 */
package com.pririrex.daren.page.splash;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.daren.base.viewmodel.BaseViewModel;
import com.pririrex.daren.page.splash.bean.VersionUpdateData;
import com.pririrex.ydl.entities.BaseResponse;

import api.ApiManager;

public class SplashViewModel extends BaseViewModel {
    public MutableLiveData<BaseResponse<VersionUpdateData>> getVersionUpdate() {
        // A new LiveData is created per call, so callers must observe the returned instance;
        // repeated calls share no state and no loading value is ever posted.
        MutableLiveData<BaseResponse<VersionUpdateData>> liveData = new MutableLiveData<>();
        execute(ApiManager.getInstance().getAppService().getVersionUpdate("HDDR"),
                (BaseResponse<VersionUpdateData> responseModelResponse) -> {
                    if (responseModelResponse.isSuccess()) {
                        liveData.postValue(BaseResponse.success(responseModelResponse.getData()));
                    } else {
                        // Unlike the other view models, this error carries only the server's
                        // errors, with no fixed message and no code.
                        liveData.postValue(BaseResponse.error(responseModelResponse.getErrors()));
                    }
                }, (Throwable throwable) -> {
                    liveData.postValue(BaseResponse.error(throwable.getMessage()));
                });
        return liveData;
    }
}
