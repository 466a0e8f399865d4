/*
 * Builds one order-list fragment per date tab and hands it the OrderPassInfo at that position in
 * the base class's mDataList. The pager's page count and page order follow that list.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.brilalor.OrderListFragment;
import com.ralronex.wujiaxinli.module.brilalor.bean.OrderPassInfo;

/** One board order list per date tab. */
public class OrderPagerAdapter extends BaseFragmentStateAdapter<OrderPassInfo> {

    public OrderPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return OrderListFragment.newInstance(mDataList.get(position));
    }
}
