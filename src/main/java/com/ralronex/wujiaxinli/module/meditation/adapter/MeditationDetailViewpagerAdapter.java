/*
 * Supplies the pages of a meditation detail screen to a ViewPager2 by position: the introduction,
 * the chapter list and the comments. Each page comes from its fragment's newInstance factory.
 */
package com.ralronex.wujiaxinli.module.meditation.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.meditation.tab.MeditationChapterListFragment;
import com.ralronex.wujiaxinli.module.meditation.tab.MeditationCommentFragment;
import com.ralronex.wujiaxinli.module.meditation.tab.MeditationIntroduceFragment;

public class MeditationDetailViewpagerAdapter extends BaseFragmentStateAdapter<Object> {

    public MeditationDetailViewpagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public MeditationDetailViewpagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public MeditationDetailViewpagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // Position 0 gives the introduction and 1 the chapter list built with argument 0. Position
        // 2 gives the comment list with both flags false. Any other position falls through to
        // null.
        switch (position) {
            case 0://简介
                return MeditationIntroduceFragment.newInstance();
            case 1://章节
                return MeditationChapterListFragment.newInstance(0);
            case 2://评论
                return MeditationCommentFragment.newInstance(false, false);
        }
        return null;
    }
}
