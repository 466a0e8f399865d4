/*
 * Provides the fixed playback speed choices: eight values from 0.5x to 2.5x in ascending order,
 * each paired with its display label.
 */
package com.ralronex.wujiaxinli.module.meditation.vm;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.module.meditation.bean.SpeedBean;

import java.util.ArrayList;

public class SpeedAdjustViewModel extends BaseViewModel<SpeedBean> {

    public void getDataList() {
        ArrayList<SpeedBean> arrList = new ArrayList<>();
        arrList.add(new SpeedBean(0.5f, "0.5x"));
        arrList.add(new SpeedBean(0.75f, "0.75x"));
        arrList.add(new SpeedBean(1.0f, "1.0x"));
        arrList.add(new SpeedBean(1.25f, "1.25x"));
        arrList.add(new SpeedBean(1.5f, "1.5x"));
        arrList.add(new SpeedBean(1.75f, "1.75x"));
        arrList.add(new SpeedBean(2.0f, "2.0x"));
        arrList.add(new SpeedBean(2.5f, "2.5x"));
        // No network call is made; the list is posted straight to the inherited mDataList.
        mDataList.postValue(arrList);
    }
}
