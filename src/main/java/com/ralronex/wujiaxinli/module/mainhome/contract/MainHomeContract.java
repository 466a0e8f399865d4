/*
 * Groups the view and presenter interfaces for loading the home page info: the presenter's
 * getHomeInfoData starts the load, and the view receives the result, a load error or a network
 * error.
 */
package com.ralronex.wujiaxinli.module.mainhome.contract;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter;
import com.ralronex.wujiaxinli.commonlib.network.base.IView;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean;

public class MainHomeContract {

    public interface IHomeInfoView extends IView {
        void setHomeInfoData(BaseEntity<HomeInfoBean> entity);

        void setHomeInfoError();

        void onNetError();
    }

    public interface IHomeInfoPresenter extends IPresenter {
        void getHomeInfoData();
    }
}
