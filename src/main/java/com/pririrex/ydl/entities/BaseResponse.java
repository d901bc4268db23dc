package com.pririrex.ydl.entities;

import android.util.Log;

/**
 * 接口返回的统一结构，同时也是界面观察的请求状态。
 * <p>
 * As the server envelope it is parsed by Gson from {@code {"code": 0, "data": ..., "errors": "..."}},
 * where code 0 means success and any other code carries the failure text in {@code errors}. The
 * view models then post copies made with {@link #success}, {@link #error} or {@link #loading} to
 * their LiveData, and the screens switch on {@link #getStatus()}.
 */
public class BaseResponse<T> {

    private static final String TAG = "BaseResponse";

    /** Code of the failures that come from the client itself (no answer, unreadable answer). */
    private static final int CODE_CLIENT_ERROR = -1;

    private int code;

    private T data;

    private String errors;

    /**
     * Set only on the copies the view models make; a parsed envelope has none and takes its
     * status from {@link #code}. Transient, so Gson neither reads nor writes it.
     */
    private transient BaseResponseStatus status;

    private BaseResponse(int code, T data, String errors, BaseResponseStatus status) {
        this.code = code;
        this.data = data;
        this.errors = errors;
        this.status = status;
    }

    public static <T> BaseResponse<T> success(T data) {
        return new BaseResponse<>(0, data, null, BaseResponseStatus.SUCCESS);
    }

    public static <T> BaseResponse<T> loading() {
        return new BaseResponse<>(0, null, null, BaseResponseStatus.LOADING);
    }

    /**
     * A failure without a server code, such as a network exception's message.
     */
    public static <T> BaseResponse<T> error(String errors) {
        return error(errors, CODE_CLIENT_ERROR);
    }

    public static <T> BaseResponse<T> error(String errors, int code) {
        return new BaseResponse<>(code, null, errors, BaseResponseStatus.ERROR);
    }

    /**
     * A failed request named by {@code label} (e.g. "获取首页"), logged with the server's code and
     * text; the text itself is kept unchanged for the screen.
     */
    public static <T> BaseResponse<T> error(String label, String errors, int code) {
        Log.w(TAG, label + "失败: code=" + code + ", errors=" + errors);
        return error(errors, code);
    }

    public BaseResponseStatus getStatus() {
        if (status != null) {
            return status;
        }
        return code == 0 ? BaseResponseStatus.SUCCESS : BaseResponseStatus.ERROR;
    }

    public boolean isSuccess() {
        return getStatus() == BaseResponseStatus.SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getErrors() {
        return errors;
    }
}
