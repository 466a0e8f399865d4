/*
 * Pager adapter for teacher tag pages, typed on TeacherTagBean through its base adapter. Each page
 * is a RecommendListFragmentV2 that receives only its page position, not the tag bean at that
 * position.
 */
package com.ralronex.wujiaxinli.module.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherTagBean;
import com.ralronex.wujiaxinli.module.mainhome.ui.RecommendListFragmentV2;

public class RecommendViewPagerAdapterFixedV2 extends BaseFragmentStateAdapter<TeacherTagBean> {
    public RecommendViewPagerAdapterFixedV2(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Lets the adapter be hosted by a given fragment manager and lifecycle instead of an activity,
     * for example a parent fragment's child manager.
     */
    public RecommendViewPagerAdapterFixedV2(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        return RecommendListFragmentV2.newInstance(position);
    }
}
