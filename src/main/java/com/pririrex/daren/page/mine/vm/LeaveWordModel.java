package com.pririrex.daren.page.mine.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pririrex.daren.base.viewmodel.BaseViewModel;
import com.pririrex.daren.page.home.data.OnlineMsgData;
import com.pririrex.daren.page.home.data.OnlineMsgItemsBean;
import com.pririrex.daren.page.home.data.UploadPicBean;
import com.pririrex.ydl.entities.BaseResponse;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiManager;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 在线客服（留言）接口：最新消息、历史分页、发送文字或图片消息、上传图片。Pages come newest first.
 * A refused call keeps the server's code, so code -2 can show the server's errors.
 */
public class LeaveWordModel extends BaseViewModel {

    public final MutableLiveData<BaseResponse<List<OnlineMsgItemsBean>>> chartData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<Object>> sendMsgData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<OnlineMsgData>> historyChartData = new MutableLiveData<>();

    /**
     * The newest messages (page 1 on open and on each reload).
     */
    public void getNewChartList(int page) {
        chartData.postValue(BaseResponse.loading());
        execute(ApiManager.getInstance().getApiService().getOnlineMsgList(page), response -> {
            if (response.isSuccess()) {
                chartData.postValue(BaseResponse.success(response.getData()));
            } else {
                chartData.postValue(BaseResponse.error("获取消息", response.getErrors(), response.getCode()));
            }
        }, throwable -> chartData.postValue(BaseResponse.error(throwable.getMessage())));
    }

    /**
     * An older page of the chat, with the count of all messages.
     */
    public void getHistoryChartList(int page) {
        execute(ApiManager.getInstance().getApiService().getOnlineMsgHistory(page), response -> {
            if (response.isSuccess()) {
                historyChartData.postValue(BaseResponse.success(response.getData()));
            } else {
                historyChartData.postValue(BaseResponse.error("获取历史消息", response.getErrors(), response.getCode()));
            }
        }, throwable -> historyChartData.postValue(BaseResponse.error(throwable.getMessage())));
    }

    /**
     * @param contentType 0 text, 1 the URL of an uploaded picture
     */
    public void sendMsg(int contentType, String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("contentType", contentType);
        params.put("content", content);
        sendMsgData.postValue(BaseResponse.loading());
        // The answers come on the main thread and are set there, one by one: posted, two answers
        // close together would reach the screen as one, and a message would stay "sending".
        execute(ApiManager.getInstance().getApiService().sendOnlineMsg(params), response -> {
            if (response.isSuccess()) {
                sendMsgData.setValue(BaseResponse.success(response.getData()));
            } else {
                sendMsgData.setValue(BaseResponse.error("发送消息", response.getErrors(), response.getCode()));
            }
        }, throwable -> sendMsgData.setValue(BaseResponse.error(throwable.getMessage())));
    }

    /**
     * Uploads a picture; the answer (where it is served) comes on the returned data, one per upload.
     */
    public LiveData<BaseResponse<UploadPicBean>> sendPic(File file) {
        MutableLiveData<BaseResponse<UploadPicBean>> result = new MutableLiveData<>();
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        execute(ApiManager.getInstance().getApiService().uploadPic(part), response -> {
            if (response.isSuccess()) {
                result.postValue(BaseResponse.success(response.getData()));
            } else {
                result.postValue(BaseResponse.error("上传图片", response.getErrors(), response.getCode()));
            }
        }, throwable -> result.postValue(BaseResponse.error(throwable.getMessage())));
        return result;
    }
}
