/*
 * Hosts the home page: initView puts a new MainHomeFragment, created with false, into
 * main_home_fragment_container, and the router reaches this activity through /weldemex/main/home.
 */
package com.weldemex.kuozhi.cuour.module.mainHome;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.mainHome.ui.MainHomeFragment;

@Route(path = "/weldemex/main/home")
public class MainHomeActivity extends BaseToolbarActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_main_home;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        MainHomeFragment mainHomeFragment = MainHomeFragment.newInstance(false);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.main_home_fragment_container, mainHomeFragment);
        // Permits committing even after state is saved, where a plain commit would throw
        // IllegalStateException.
        transaction.commitAllowingStateLoss();
    }

}
