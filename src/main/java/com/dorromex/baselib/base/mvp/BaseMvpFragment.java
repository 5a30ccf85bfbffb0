package com.dorromex.baselib.base.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorromex.baselib.base.BaseFragment;

import app.base.mvp.BasePresenter;

/**
 * A BaseFragment with a presenter: created by createPresenter() in onCreate with this fragment
 * attached as its view, and detached in onDestroy.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {
    protected P presenter;

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created in onCreate, which runs before onViewCreated, so the
        // BaseFragment view hooks can already use it.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached only in onDestroy, so it stays attached while the fragment's
        // view is destroyed and recreated on the back stack.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
