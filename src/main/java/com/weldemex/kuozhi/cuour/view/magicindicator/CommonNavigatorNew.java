package com.weldemex.kuozhi.cuour.view.magicindicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * The navigator of the chapter tabs (word tab, live rounds): MagicIndicator's CommonNavigator,
 * which the screens set up with skim-over and their own title views.
 */
public class CommonNavigatorNew extends CommonNavigator {

    public CommonNavigatorNew(Context context) {
        super(context);
    }
}
