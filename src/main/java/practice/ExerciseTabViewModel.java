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
        // Reuses the current list instance when one exists. Clearing it first means repeated calls
        // never duplicate the two tabs.
        List<TabBean> list = this.listData.getValue();
        if (list == null){
            list = new ArrayList<>();
        }
        list.clear();

        list.add(new TabBean("发起的对练", "0"));
        list.add(new TabBean("收到的对练", "1"));
        listData.postValue(list);
    }
}
