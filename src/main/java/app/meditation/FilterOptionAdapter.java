package app.meditation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.meditation.CourseListFragment;
import com.ralronex.wujiaxinli.module.meditation.MeditationListFragment;
import com.ralronex.wujiaxinli.module.meditation.TeacherListFragment;
import com.ralronex.wujiaxinli.module.meditation.bean.FilterCondition;

import java.util.List;

/**
 * The pages of the index: one list per first-level tag, of the index's type (0 meditations, 1
 * listeners, 2 courses), each asking for its tag's id.
 */
public class FilterOptionAdapter extends BaseFragmentStateAdapter<FilterCondition.ChoiceOpt> {

    public int filterType;

    public FilterOptionAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setOptions(List<FilterCondition.ChoiceOpt> options, boolean notify) {
        setData(options, notify);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        int tagId = mDataList.get(position).getId();
        switch (filterType) {
            case 1:
                return TeacherListFragment.newInstance(tagId, position);
            case 2:
                return CourseListFragment.newInstance(tagId);
            default:
                return MeditationListFragment.newInstance(tagId);
        }
    }
}
