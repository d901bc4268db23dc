package com.brarevio.lotteryman;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 旧版页面模板：onCreate 里依次调用 AppInit、ViewInit、ViewListen、DataInit，onDestroy 里调用 Destroy。
 * <p>
 * It also holds what those screens share: the context, one request parameter map that each
 * request clears and refills, a Gson, and the loading dialog being shown.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;

    /** 请求参数 */
    protected HashMap<String, String> param = new HashMap<>();

    protected Gson gson = new Gson();

    /** 加载中对话框，显示时不为 null */
    protected Dialog pgView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        AppInit();
        ViewInit();
        ViewListen();
        DataInit();
    }

    protected void AppInit() {
    }

    protected void ViewInit() {
    }

    protected void ViewListen() {
    }

    protected void DataInit() {
    }

    protected void Destroy() {
    }

    protected Activity getActivity() {
        return this;
    }

    /**
     * {@link AsyncTaskUtils#doAsync}: {@code earliest} now, {@code callable} in the background,
     * {@code callback} back on the main thread.
     */
    protected <T> void doAsync(CallEarliest<T> earliest, Callable<T> callable, Callback<T> callback) {
        AsyncTaskUtils.doAsync(earliest, callable, callback);
    }

    @Override
    protected void onDestroy() {
        Destroy();
        super.onDestroy();
    }
}
