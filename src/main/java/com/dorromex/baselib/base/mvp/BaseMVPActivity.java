package com.dorromex.baselib.base.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorromex.baselib.base.BaseActivity;

import app.base.mvp.BasePresenter;

/**
 * A BaseActivity with a presenter: created by createPresenter() in onCreate with this activity
 * attached as its view (under the names presenter and mPresenter), and detached in onDestroy.
 */
public abstract class BaseMVPActivity<P extends BasePresenter> extends BaseActivity {
    protected P presenter;
    protected P mPresenter;

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        // Both names always refer to the same presenter, so subclasses may use either field.
        mPresenter = presenter;
        // createPresenter may return null. In that case nothing is attached here and nothing is
        // detached in onDestroy.
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
