/*
 * LOADING, SUCCESS or ERROR: the request state that screens switch on.
 */
package com.pririrex.ydl.entities;

/**
 * 界面上一次请求的状态：加载中、成功、失败。
 */
public enum BaseResponseStatus {
    LOADING,
    SUCCESS,
    ERROR
}
