/*
 * Supplies one CollectionTeacherListFragment per collection tab for a ViewPager2, using the tab
 * list held by the base adapter.
 */
package com.ralronex.wujiaxinli.module.mycollection.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.mycollection.CollectionTeacherListFragment;
import com.ralronex.wujiaxinli.module.mycollection.bean.CollectionTabBean;

public class CollectionViewPagerAdapter extends BaseFragmentStateAdapter<CollectionTabBean> {

    /**
     * Both constructors only forward to the base adapter, hosting pages either in an activity or
     * in a given manager and lifecycle.
     */
    public CollectionViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public CollectionViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // Each page's fragment is built from its tab's colType alone; position must be within
        // mDataList.
        return CollectionTeacherListFragment.newInstance(mDataList.get(position).getColType());
    }

}
