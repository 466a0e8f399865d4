package com.ralronex.wujiaxinli.commonlib.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A colour-blending tab title that starts at the given text size (sp).
 */
public class ColorTransitionPagerTitleViewV2 extends ColorTransitionPagerTitleView {

    public ColorTransitionPagerTitleViewV2(Context context, int textSizeSp) {
        super(context);
        setTextSize(textSizeSp);
    }
}
