package com.brarevio.lottery.uitl;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Splits a Retrofit answer into the two hooks the screens override: {@link #responseSuccessful}
 * for a 2xx answer and {@link #responseFail} for any other outcome. A call that gets no answer at
 * all (no connection, timeout) also ends in {@link #responseFail}, with a 599 response that
 * carries the error text, so screens that wait for the call (progress views, the start screen)
 * always move on.
 */
public abstract class MyRetrofitCallback<T> implements Callback<T> {
    private static final String TAG = "MyRetrofitCallback";

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            responseSuccessful(response);
        } else {
            responseFail(response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.e(TAG, "onFailure " + call.request().url(), t);
        okhttp3.Response raw = new okhttp3.Response.Builder()
                .request(call.request())
                .protocol(Protocol.HTTP_1_1)
                .code(599)
                .message(String.valueOf(t))
                .build();
        responseFail(Response.<T>error(ResponseBody.create(String.valueOf(t), MediaType.get("text/plain")), raw));
    }

    protected void responseSuccessful(Response<T> response) {
    }

    protected void responseFail(Response<T> response) {
    }
}
