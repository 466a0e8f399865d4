/*
 * Lists the user's essays inside a ViewPager. initView creates the pager adapter over the
 * fragments list, adds one MyContentArticleFragment and attaches the adapter, so the pager holds a
 * single page. No data is loaded here.
 */
package com.ralronex.wujiaxinli.module.mycontent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.mycontent.ui.MyContentArticleFragment;

import java.util.ArrayList;

import app.adapter.FragmentListPagerAdapter;

@PageNeedLogin
@Route(path = "/wujia/mine/mycontent")
public class MyEssayListActivity extends BaseToolbarActivity {

    public ViewPager viewPager;
    public FragmentListPagerAdapter pagerAdapter;
    /**
     * The pager adapter is built on this same list, so fragments added to it become its pages.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_content;
    }

    @Override
    public void initView() {
        setToolbarTitle("我的文章");
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        // The fragment is added before setAdapter is called, so the pager already has its one page
        // when it first binds.
        MyContentArticleFragment fragment = new MyContentArticleFragment();
        fragments.add(fragment);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initImmersionBar() {
        // Uses the base class's default status bar style instead of building its own.
        setDefaultStatusBar();
    }

    @Override
    public void initData() {

    }
}
