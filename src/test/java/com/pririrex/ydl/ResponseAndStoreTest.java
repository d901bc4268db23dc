/*
 * Checks, without any server, three things: how a Gson-parsed BaseResponse reports success or
 * error from its code, how BaseViewModel's request runner hands both an answer and a thrown
 * failure to the screen, and how values put into MMUtils' stores are read back as login state
 * through IMainKt. Each test builds its own objects. The only state shared between tests is
 * RxJava's scheduler hook, which is reset after every test.
 */
package com.pririrex.ydl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pririrex.daren.base.viewmodel.BaseViewModel;
import com.pririrex.daren.page.main.IMainKt;
import com.pririrex.ydl.entities.BasePageResponse;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.BaseResponseStatus;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The server envelope as the view models read it, and the key-value stores behind the login
 * state.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseAndStoreTest {

    /** Exposes the base class's request runner, as the app's view models use it. */
    public static class TestViewModel extends BaseViewModel {
        <T> void run(Observable<T> request, List<Object> results) {
            // Both callbacks add to the same list, so a test can count what arrived without
            // knowing which callback delivered it.
            execute(request, results::add, results::add);
        }
    }

    /**
     * The anonymous TypeToken subclass keeps the nested generic type, so Gson builds the page's
     * items as Strings instead of untyped maps.
     */
    private static BaseResponse<BasePageResponse<String>> parse(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseResponse<BasePageResponse<String>>>() {
        }.getType());
    }

    @After
    public void resetRx() {
        // Undoes the io scheduler override set in the view-model test, so later tests get RxJava's
        // usual schedulers.
        RxJavaPlugins.reset();
    }

    @Test
    public void envelopeCodeDecidesSuccessOrError() {
        BaseResponse<BasePageResponse<String>> ok = parse(
                "{\"code\":0,\"data\":{\"page\":1,\"pageSize\":10,\"total\":2,\"totalPage\":1,\"items\":[\"a\",\"b\"]}}");
        // Code 0 is the success case; the code 1003 envelope below is the error one.
        assertTrue(ok.isSuccess());
        assertEquals(BaseResponseStatus.SUCCESS, ok.getStatus());
        assertEquals(1, ok.getData().getTotalPage());
        // The items list prints in java.util's own list format, so the two strings read "[a, b]".
        assertEquals("[a, b]", ok.getData().getItems().toString());

        BaseResponse<BasePageResponse<String>> failed = parse("{\"code\":1003,\"errors\":\"登录已过期\"}");
        assertFalse(failed.isSuccess());
        assertEquals(BaseResponseStatus.ERROR, failed.getStatus());

        // what a view model posts for the screen after a failed envelope or a thrown request
        BaseResponse<Object> shown = BaseResponse.error("获取首页", failed.getErrors(), failed.getCode());
        assertEquals(BaseResponseStatus.ERROR, shown.getStatus());
        assertEquals("登录已过期", shown.getErrors());
        // error(...) keeps the server's message and code as they came in the failed envelope.
        assertEquals(1003, shown.getCode());
        assertEquals(BaseResponseStatus.ERROR, BaseResponse.error("timeout").getStatus());
        assertEquals(BaseResponseStatus.LOADING, BaseResponse.loading().getStatus());
        // A loading response is not a success either.
        assertFalse(BaseResponse.loading().isSuccess());
    }

    @Test
    public void viewModelHandsAnswersAndFailuresToTheScreenOnTheMainThread() {
        // Trampoline runs the io work on the calling thread, so both requests have finished before
        // idle() delivers what the runner handed to the main looper.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        List<Object> results = new ArrayList<>();
        TestViewModel vm = new TestViewModel();
        // Code 5 is a failed envelope, yet it is an answer rather than a thrown error, and it must
        // reach the screen as the same object.
        BaseResponse<BasePageResponse<String>> answer = parse("{\"code\":5,\"errors\":\"x\"}");
        IOException failure = new IOException("no network");

        vm.run(Observable.just(answer), results);
        vm.run(Observable.error(failure), results);
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly two results, one for each request, with none dropped or repeated.
        assertEquals(2, results.size());
        assertTrue(results.contains(answer));
        assertTrue(results.contains(failure));
    }

    @Test
    public void storedTokenIsReadBackAsLoginState() {
        Context context = RuntimeEnvironment.getApplication();
        // The stores are read through MMUtils, so it gets the application before anything is read
        // or written.
        MMUtils.initialize(context);
        // Nothing stored yet: not logged in, and a key never written reads back as null.
        assertFalse(IMainKt.isLogined());
        assertNull(MMUtils.MM.getString(MMUtils.appUserInfo(), "user_id"));

        MMUtils.appUserInfo().put("USER_ACCESS_TOKEN", "token-1");
        MMUtils.appUserInfo().put("user_id", "42");
        MMUtils.appCommon().put("sp_close_time", 1234L);

        // Once the access token is stored, isLogined() turns true, and getUserId() returns the
        // user_id put into the same user store.
        assertTrue(IMainKt.isLogined());
        assertEquals("42", IMainKt.getUserId());
        // sp_close_time lives in the common store and keeps its long type through put and getLong.
        assertEquals(1234L, MMUtils.appCommon().getLong("sp_close_time"));
        assertEquals("token-1", MMUtils.appUserInfo().getString("USER_ACCESS_TOKEN"));
    }
}
