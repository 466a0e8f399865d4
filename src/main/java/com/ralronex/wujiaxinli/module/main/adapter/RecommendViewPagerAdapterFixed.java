/*
 * Pager adapter for recommendation columns, typed on HomeInfoBean.ColumnListBean through its base
 * adapter. Each page is a RecommendListFragment that receives only its page position, not the
 * column bean at that position.
 */
package com.ralronex.wujiaxinli.module.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.ui.RecommendListFragment;

public class RecommendViewPagerAdapterFixed extends BaseFragmentStateAdapter<HomeInfoBean.ColumnListBean> {

    public RecommendViewPagerAdapterFixed(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Lets the adapter be hosted by a given fragment manager and lifecycle instead of an activity,
     * for example a parent fragment's child manager.
     */
    public RecommendViewPagerAdapterFixed(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment( int position) {
        return RecommendListFragment.newInstance(position);
    }
}
