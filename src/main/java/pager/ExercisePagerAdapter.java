/*
 * Builds one MyExerciseListFragment per tab from the tab list that BaseFragmentStateAdapter holds
 * in mDataList, passing each tab's colType.
 */
package pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.myexercise.MyExerciseListFragment;
import com.ralronex.wujiaxinli.module.myexercise.bean.TabBean;

import java.util.List;

/** One practice list per tab; the tab's colType says which list ("0" sent, "1" received). */
public class ExercisePagerAdapter extends BaseFragmentStateAdapter<TabBean> {

    public ExercisePagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // position indexes mDataList directly, so it must be below the current tab count.
        return MyExerciseListFragment.newInstance(mDataList.get(position).getColType());
    }

    /**
     * Replaces the tab list through setData, passing notify on unchanged.
     */
    public void updateTabs(List<TabBean> tabs, boolean notify) {
        setData(tabs, notify);
    }
}
