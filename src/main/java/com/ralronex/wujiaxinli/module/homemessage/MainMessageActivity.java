/*
 * Shows MainMessageFragment full screen: initView builds the fragment with a canBack flag and puts
 * it into the layout's rootView, while initImmersionBar styles the system bars.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;

@Route(path = "/wujia/message/mainmessage")
public class MainMessageActivity extends BaseToolbarActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_message;
    }

    @Override
    public void initView() {
        Bundle bundle = new Bundle();
        // Set before the fragment is attached, so it can read the flag from its arguments.
        bundle.putBoolean("canBack", true);
        Fragment fragment = MainMessageFragment.newInstance();
        fragment.setArguments(bundle);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace rather than add, so any fragment already in rootView is removed first.
        transaction.replace(R.id.rootView, fragment);
        transaction.commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initImmersionBar() {
        // Gives the status bar dark icons and the navigation bar a white colour.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }
}
