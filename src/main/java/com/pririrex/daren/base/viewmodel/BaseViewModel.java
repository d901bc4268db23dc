/*
 * Base ViewModel that subscribes to RxJava Observables on the io scheduler and delivers results on
 * the Android main thread. Results pass through ResponseHandler before reaching the caller's
 * consumers. Every subscription goes into one CompositeDisposable that is disposed in onCleared,
 * so callbacks stop once the ViewModel is cleared.
 */
package com.pririrex.daren.base.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import response.ResponseHandler;

/**
 * ViewModel 基类
 */
public abstract class BaseViewModel  extends ViewModel {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * ResponseHandler runs before the caller's consumer on both the success and error paths.
     */
    protected<T> void execute(Observable<T> salMainBanner, Consumer<T> success, Consumer<Throwable> onError){
        Disposable disposable = salMainBanner
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(salMainBannerModel -> {
                    ResponseHandler.onSuccess(salMainBannerModel);
                    success.accept(salMainBannerModel);
                }, throwable -> {
                    ResponseHandler.onError(throwable);
                    onError.accept(throwable);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Same as execute, except that errors skip ResponseHandler.onError and go only to the caller's
     * onError.
     */
    protected<T> void executeHomeScheme(Observable<T> salMainBanner, Consumer<T> success, Consumer<Throwable> onError){
        Disposable disposable = salMainBanner
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(salMainBannerModel -> {
                        ResponseHandler.onSuccess(salMainBannerModel);
                        success.accept(salMainBannerModel);
                    }, throwable -> {
                        onError.accept(throwable);
                    });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // This uses dispose rather than clear, so any subscription added after this point is
        // disposed as soon as it is added.
        compositeDisposable.dispose();
    }

    ;
}
