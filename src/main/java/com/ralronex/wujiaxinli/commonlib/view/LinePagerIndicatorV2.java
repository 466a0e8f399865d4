package com.ralronex.wujiaxinli.commonlib.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The app's line under the selected tab.
 */
public class LinePagerIndicatorV2 extends LinePagerIndicator {

    public LinePagerIndicatorV2(Context context) {
        super(context);
    }
}
