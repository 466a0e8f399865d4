package practice;

import com.ralronex.wujiaxinli.module.myexercise.bean.TabBean;

import java.util.ArrayList;
import java.util.List;

import app.AppConfig;
import app.base.BaseListViewModel;
import app.util5.UserPrefs;

public class ExerciseTabViewModel extends BaseListViewModel<TabBean> {

    public void loadTabs(){
        UserPrefs.getUserInt(AppConfig.getContext(), UserPrefs.userTypeKey);
        // Builds a fresh list, so repeated calls never duplicate the two tabs or change a list
        // observers hold.
        List<TabBean> list = new ArrayList<>();

        list.add(new TabBean("发起的对练", "0"));
        list.add(new TabBean("收到的对练", "1"));
        listData.postValue(list);
    }
}
