/*
 * Creates one MeditationOuterFragment per page and passes it the page position and an index type.
 */
package com.ralronex.wujiaxinli.module.meditation.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;
import com.ralronex.wujiaxinli.module.meditation.MeditationOuterFragment;

public class MeditationOutViewpagerAdapter extends BaseFragmentStateAdapter<SubjectBean> {

    public MeditationOutViewpagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public MeditationOutViewpagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public MeditationOutViewpagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // The index type always comes from the first SubjectBean, not the one at position, so all
        // pages share it. mDataList must hold at least one item when a page is created; otherwise
        // get(0) throws IndexOutOfBoundsException.
        return MeditationOuterFragment.newInstance(position, mDataList.get(0).getIndexType());
    }
}
