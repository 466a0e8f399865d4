/*
 * Builds the tab list for the collection screen from the user type stored in UserPrefs and hands
 * it to mDataList. Type 0 gets one tab with colType "1", and type 1 gets two tabs, "1" and "2".
 * Any other type gets an empty list.
 */
package com.ralronex.wujiaxinli.module.mycollection.vm;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import app.AppConfig;
import app.util5.UserPrefs;
import com.ralronex.wujiaxinli.module.mycollection.bean.CollectionTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏中心 tab的viewmodel
 * 根据用户身份，展示对应的不同tab数据（倾听师 督导师&倾听师）
 */
public class MyCollectionViewModel extends BaseViewModel<CollectionTabBean> {

    public void getCollectionTabList() {
        //当前用户类型
        int type = UserPrefs.getUserInt(AppConfig.getContext(), UserPrefs.userTypeKey);
        // Builds a fresh list, so a list observers already hold is never changed in place.
        List<CollectionTabBean> liveDataList = new ArrayList<>();

        switch (type) {
            case 0:
                liveDataList.add(new CollectionTabBean(AppConfig.getContext().getString(R.string.listener), "1"));
                break;
            case 1:
                liveDataList.add(new CollectionTabBean(AppConfig.getContext().getString(R.string.listener), "1"));
                liveDataList.add(new CollectionTabBean(AppConfig.getContext().getString(R.string.supervisor), "2"));
                break;
            default:
                break;
        }
        // Posted rather than set, so this can run off the main thread; an unknown type still posts
        // its empty list.
        mDataList.postValue(liveDataList);
    }

}
