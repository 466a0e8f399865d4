/*
 * Creates one recommendation list page per tag option held by the base adapter, passing the
 * option's id as a string teacher type together with the page position.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.ralronex.wujiaxinli.module.mainhome.bean.HomeTeacherTags;
import com.ralronex.wujiaxinli.module.mainhome.ui.RecommendListFragmentV3;

import java.util.List;

import app.base.BaseListPagerAdapter;

public class RecommendPagerAdapter extends BaseListPagerAdapter<HomeTeacherTags.ChoiceOpt> {
    public RecommendPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        String teacherType = "0";
       List<HomeTeacherTags.ChoiceOpt> choiceOptList = getmDataList();
        // Positions past the list end fall back to type "0" instead of throwing, e.g. position 3
        // with three options.
        if (position < choiceOptList.size()) {
            teacherType = "" + choiceOptList.get(position).getId();
        }
        return RecommendListFragmentV3.newInstance(teacherType, position);

    }


}
