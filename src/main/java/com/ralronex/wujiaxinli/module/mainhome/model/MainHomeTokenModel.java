/*
 * Exposes the pop-up, tag and home-data endpoints of RetrofitApi, plus userEditTag and
 * getNeedFixInfo, through a service built with ApiUtil's create instead of the createNoToken
 * builder that MainHomeModel uses. As there, each method routes through ApiInstance and writes the
 * result back into api, so the service is created on the first call and shared by all later ones.
 */
package com.ralronex.wujiaxinli.module.mainhome.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.network.ApiUtil;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBeanV2;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopSaveResultBean;

import io.reactivex.Observable;

import java.util.List;

public class MainHomeTokenModel implements IModel {
    private RetrofitApi api;

    /**
     * Does not store the new instance itself; the assignment in each calling method does.
     */
    private RetrofitApi ApiInstance() {
        if (api != null) {
            return api;
        }
        return ApiUtil.getInstance().create(RetrofitApi.class);
    }


    public Observable<BaseEntity<PopInfoBean>> getShowInfo(){
        return (api = ApiInstance()).getShowInfo();
    }
    public Observable<BaseEntity<PopSaveResultBean>> saveOpenShowInfo(String showType,String showId){
        return (api = ApiInstance()).saveOpenShowInfo(showType, showId);
    }
    public Observable<BaseEntity<List<SubjectBean>>> getShowTag(String showType){
        return (api = ApiInstance()).getShowTag(showType);
    }

    /**
     * The response body is typed as Object, so callers get no parsed payload shape.
     */
    public Observable<BaseEntity<Object>> userEditTag(String tagOne) {
        return (api = ApiInstance()).userEditTag(tagOne);
    }
    public Observable<BaseEntity<HomeInfoBeanV2>> getNewHomeInfoV2(String oneTagId) {
        return (api = ApiInstance()).getNewHomeInfoV2(oneTagId);
    }
    public Observable<BaseEntity<Object>> getNeedFixInfo() {
        return (api = ApiInstance()).getNeedFixInfo();
    }
}
