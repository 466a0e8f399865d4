/*
 * Builds one list page per SubjectBean in mDataList and picks the fragment kind from mIndexType:
 * meditation lists or teacher lists. Every page shares that one type, so it is set through
 * setmIndexType before the pager asks for pages.
 */
package com.ralronex.wujiaxinli.module.meditation.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;
import com.ralronex.wujiaxinli.module.meditation.MeditationListFragment;
import com.ralronex.wujiaxinli.module.meditation.TeacherListFragment;

public class MeditationInnerViewpagerAdapter extends BaseFragmentStateAdapter<SubjectBean> {

    /**
     * Read only inside createFragment, so a change affects pages created afterwards and not those
     * already built.
     */
    private int mIndexType;

    public MeditationInnerViewpagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public MeditationInnerViewpagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public MeditationInnerViewpagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // A type of 0 gives MeditationListFragment and 1 gives TeacherListFragment; any other
        // value also falls back to MeditationListFragment. Each page's subject is the mDataList
        // entry at the same position.
        switch (mIndexType) {
            case 0:
                return MeditationListFragment.newInstance(mDataList.get(position));
            case 1:
                return TeacherListFragment.newInstance(mDataList.get(position));
        }
        return MeditationListFragment.newInstance(mDataList.get(position));
    }

    public int getmIndexType() {
        return mIndexType;
    }

    public void setmIndexType(int mIndexType) {
        this.mIndexType = mIndexType;
    }
}
