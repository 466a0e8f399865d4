/*
 * Supplies one fragment per collection tab from the inherited dataList. It picks a course list or
 * a teacher list by comparing the tab's colType string, and passes that same string to whichever
 * fragment it creates.
 */
package app.mycollection.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralronex.wujiaxinli.module.mycollection.CollectionCourseListFragment;
import com.ralronex.wujiaxinli.module.mycollection.CollectionTeacherListFragment;
import com.ralronex.wujiaxinli.module.mycollection.bean.CollectionTabBean;

import adapter.BaseFragmentPagerAdapter;

public class CollectionPagerAdapter extends BaseFragmentPagerAdapter<CollectionTabBean> {

    public CollectionPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment getItemFragment(int position) {
        // The string comparison is lexicographic: colType "3", "4" or "30" goes to the course
        // list, while "1", "2" or "10" goes to the teacher list.
        if ("3".compareTo(dataList.get(position).getColType()) <= 0) {
            return CollectionCourseListFragment.newInstance(dataList.get(position).getColType());
        } else {
            return CollectionTeacherListFragment.newInstance(dataList.get(position).getColType());
        }
    }



}
