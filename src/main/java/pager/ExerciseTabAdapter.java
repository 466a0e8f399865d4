/*
 * Supplies tab titles from TabBean items, each showing the bean's name; setTabs swaps the list and
 * refresh then makes the navigator redraw its titles.
 */
package pager;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import com.ralronex.wujiaxinli.module.myexercise.bean.TabBean;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.List;

/** The tabs of "my pair exercises" (sent / received). */
public class ExerciseTabAdapter extends TabNavigatorAdapter<TabBean> {

    public ExerciseTabAdapter(Context context, MagicIndicator indicator, ViewPager2 viewPager) {
        super(context, indicator, viewPager);
    }

    @Override
    public String getTabName(TabBean tab) {
        return tab.getName();
    }

    /**
     * Does not redraw by itself, so follow it with refresh.
     */
    public void setTabs(List<TabBean> list) {
        replaceTabs(list);
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
