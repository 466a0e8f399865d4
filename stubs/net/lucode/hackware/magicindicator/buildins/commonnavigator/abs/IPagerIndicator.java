/* Stand-in for the tab indicator library's indicator contract (MagicIndicator, not served). */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where each title stands, after the titles are laid out. */
    void onPositionDataProvide(List<PositionData> dataList);
}
