package adapter;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import com.ralronex.wujiaxinli.module.brilalor.bean.OrderPassInfo;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.List;

import pager.TabNavigatorAdapter;

/** The date tabs over the board's order list. */
public class OrderNavigatorAdapter extends TabNavigatorAdapter<OrderPassInfo> {

    public OrderNavigatorAdapter(Context context, MagicIndicator indicator, ViewPager2 viewPager) {
        super(context, indicator, viewPager);
    }

    @Override
    public String getTabName(OrderPassInfo tab) {
        return tab.getTitle();
    }

    public void setData(List<OrderPassInfo> list) {
        replaceTabs(list);
    }

    /** Builds the titles again from the tabs set last. */
    public void refresh() {
        notifyDataSetChanged();
    }
}
