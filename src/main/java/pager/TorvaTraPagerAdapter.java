/*
 * Creates one TorvaTraListFragment per TabBean, and each fragment gets only the bean's colType,
 * not the whole bean; setTabs passes the list and the notify flag to setData.
 */
package pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.torvatra.TorvaTraListFragment;
import com.ralronex.wujiaxinli.module.torvatra.bean.TabBean;

import java.util.List;

/** One test-record list per tab; the tab's colType is the record type the list asks for. */
public class TorvaTraPagerAdapter extends BaseFragmentStateAdapter<TabBean> {

    public TorvaTraPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // mDataList is read at this position, so setTabs must already have supplied a list that
        // long.
        return TorvaTraListFragment.newInstance(mDataList.get(position).getColType());
    }

    public void setTabs(List<TabBean> tabs, boolean notify) {
        setData(tabs, notify);
    }
}
