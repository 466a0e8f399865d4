/*
 * Builds the tab list for the collections screen from the stored user type and posts it to the
 * list LiveData.
 */
package app.viewmodel3;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mycollection.bean.CollectionTabBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseListViewModel;

import app.util5.UserPrefs;

import app.AppConfig;

public class CollectionTabsViewModel extends BaseListViewModel<CollectionTabBean> {

    public void loadTabs() {
        int userType = UserPrefs.getUserInt(AppConfig.getContext(), UserPrefs.userTypeKey);
        // Builds a fresh list, so repeated calls never pile up tabs or change a list observers hold.
        List<CollectionTabBean> rets = new ArrayList<>();
        // User type 0 adds a listener tab, type 1 adds listener and supervisor tabs, and any other
        // type adds neither.
        switch (userType) {
            case 0:
                rets.add(new CollectionTabBean(AppConfig.getContext().getString(R.string.listener), "1"));
                break;
            case 1:
                rets.add(new CollectionTabBean(AppConfig.getContext().getString(R.string.listener), "1"));
                rets.add(new CollectionTabBean(AppConfig.getContext().getString(R.string.supervisor), "2"));
                break;
        }
        // The three fixed tabs always follow in this order, so type 1 yields ids 1, 2, 4, 3, 5.
        rets.add(new CollectionTabBean("测评", "4"));
        rets.add(new CollectionTabBean("课程", "3"));
        rets.add(new CollectionTabBean("冥想", "5"));
        // postValue may be called from any thread; observers receive the list on the main thread.
        listData.postValue(rets);
    }
}
