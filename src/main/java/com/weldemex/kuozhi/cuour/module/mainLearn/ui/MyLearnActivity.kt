/*
 * Shows a toolbar screen titled with R.string.my_learn, whose content is a single
 * MyLearnLiveFragment placed in fl_container.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.weldemex.kuozhi.R
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.MyLearnLiveFragment
import base.BasePresenter2

/**
 * 我的学课
 */
@Route(path = "/weldemex/learn/mylearn")
class MyLearnActivity : BaseToolbarActivity<BasePresenter2>() {

    override fun getLayoutId() = R.layout.activity_my_learn

    override fun initView() {
        updateTitle(getString(R.string.my_learn))
    }

    override fun initData() {
        supportFragmentManager.beginTransaction().apply {
            // replace, not add, drops whatever fragment fl_container already holds, so a repeated
            // initData call still leaves only one live-course fragment there.
            replace(R.id.fl_container, MyLearnLiveFragment.newInstance())
        }.commit()
    }

}
