package com.example.yihe.zhuanzhuandashi.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter base that BaseActivity creates through createPresenter and ends in onDestroy: it keeps
 * the screen's Rx subscriptions so they stop with the screen.
 */
public class BasePresent {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void addSubscription(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void unSubscribe() {
        compositeDisposable.clear();
    }
}
