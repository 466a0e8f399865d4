/*
 * Publishes a fixed list of eight playback speeds from 0.5x to 2.5x, each pairing a float rate
 * with its label, through the inherited listData; no request is made.
 */
package app.meditation2;

import com.ralronex.wujiaxinli.module.meditation.bean.SpeedBean;

import java.util.ArrayList;

import app.base.BaseListViewModel;

public class SpeedViewModel extends BaseListViewModel<SpeedBean> {
    public void loadSpeeds() {
        ArrayList<SpeedBean> speedBeans = new ArrayList<>();
        speedBeans.add(new SpeedBean(0.5f, "0.5x"));
        speedBeans.add(new SpeedBean(0.75f, "0.75x"));
        speedBeans.add(new SpeedBean(1f, "1.0x"));
        speedBeans.add(new SpeedBean(1.25f, "1.25x"));
        speedBeans.add(new SpeedBean(1.5f, "1.5x"));
        speedBeans.add(new SpeedBean(1.75f, "1.75x"));
        speedBeans.add(new SpeedBean(2f, "2.0x"));
        speedBeans.add(new SpeedBean(2.5f, "2.5x"));
        // postValue allows this to be called off the main thread.
        listData.postValue(speedBeans);
    }
}
