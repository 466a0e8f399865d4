/*
 * Supplies tab titles over TabBean items, each title being the bean's name. setTabList replaces
 * the list without redrawing, so a notify on the adapter must follow.
 */
package pager;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import com.ralronex.wujiaxinli.module.torvatra.bean.TabBean;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.List;

/** The tabs of "my tests". */
public class TorvaTraNavigatorAdapter extends TabNavigatorAdapter<TabBean> {

    public TorvaTraNavigatorAdapter(Context context, MagicIndicator indicator, ViewPager2 viewPager) {
        super(context, indicator, viewPager);
    }

    @Override
    public String getTabName(TabBean tab) {
        return tab.getName();
    }

    public void setTabList(List<TabBean> list) {
        replaceTabs(list);
    }
}
