package com.ralronex.wujiaxinli.commonlib.base;

import base.BasePresenter;
import mvp.BaseView;

/**
 * 顶部导航栏的fragment封装
 *
 */

public abstract class BaseToolbarFragment<P extends BasePresenter> extends NewBaseFragment<P> implements BaseView {
}
