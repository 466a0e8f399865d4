/*
 * Supplies a MagicIndicator navigator with one title per element of tabs, taking each title's text
 * from the subclass's getTabName. Titles are ColorTransitionPagerTitleViews that move between a
 * grey normal colour and a dark selected colour, and a tap sets the ViewPager2 to that title's
 * index. The indicator is a 16dp by 3dp rounded line in the theme green. getCount reads tabs
 * directly, so subclasses must fill it through replaceTabs before the navigator builds its titles.
 */
package pager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab titles of a "mine" list screen (name of each tab) over its ViewPager2: the selected title
 * bold and dark with a short green line under it; a tap turns the pager to that tab.
 */
public abstract class TabNavigatorAdapter<T> extends CommonNavigatorAdapter {

    public final Context context;
    public final MagicIndicator indicator;
    public final ViewPager2 viewPager;
    /**
     * Final and shared with subclasses: replaceTabs refills this same list rather than swapping it
     * for a new one.
     */
    public final List<T> tabs = new ArrayList<>();

    public TabNavigatorAdapter(Context context, MagicIndicator indicator, ViewPager2 viewPager) {
        this.context = context;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    public abstract String getTabName(T tab);

    /**
     * A null list leaves zero tabs; nothing here redraws, so a notify must follow for the titles
     * to change.
     */
    public void replaceTabs(List<T> list) {
        tabs.clear();
        if (list != null) {
            tabs.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // The overrides add weight to the colour change: the title is bold while selected and
        // normal otherwise.
        ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context) {
            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                super.onDeselected(index, totalCount);
                setTypeface(Typeface.DEFAULT);
            }
        };
        title.setNormalColor(Color.parseColor("#898D89"));
        title.setSelectedColor(Color.parseColor("#1A2B3E"));
        title.setTextSize(15);
        // index must be below tabs.size(), or get throws.
        title.setText(getTabName(tabs.get(index)));
        title.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return title;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator line = new LinePagerIndicator(context);
        // MODE_EXACTLY keeps the line at the set width instead of the title's width.
        line.setMode(LinePagerIndicator.MODE_EXACTLY);
        line.setLineWidth(UIUtil.dip2px(context, 16));
        line.setLineHeight(UIUtil.dip2px(context, 3));
        line.setRoundRadius(UIUtil.dip2px(context, 1.5));
        line.setColors(context.getColor(com.ralronex.baselib.R.color.theme_green));
        return line;
    }
}
