package com.ralronex.wujiaxinli.commonlib.base;

import base.BasePresenter;
import mvp.BaseView;

/**
 * 顶部导航栏的fragment封装
 *
 */

public abstract class BaseToolbarFragment<P extends BasePresenter> extends NewBaseFragment<P> implements BaseView {

    protected final String TAG = getClass().getSimpleName();

    /** Shows the page's loading indicator for VISIBLE, hides it otherwise. */
    public void setLoadingVisibility(int visibility) {
        if (visibility == android.view.View.VISIBLE) {
            showLoading(TAG);
        } else {
            hideLoading();
        }
    }
}
