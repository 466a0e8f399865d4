/*
 * Wraps the home-screen endpoints of RetrofitApi as RxJava Observables, using a service built
 * through ApiUtil's createNoToken. Each public method fetches the service through ApiInstance and
 * stores it back into api, so the first call builds it and later calls reuse it. The methods only
 * return Observables and leave subscribing and threading to the caller.
 */
package com.ralronex.wujiaxinli.module.mainhome.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.network.ApiUtil;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBeanV2;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopSaveResultBean;

import io.reactivex.Observable;

import java.util.List;

public class MainHomeModel implements IModel {
    private RetrofitApi api;

    /**
     * Returns the cached service when set; otherwise it builds a new one but does not store it,
     * relying on the caller's assignment to api.
     */
    private RetrofitApi ApiInstance() {
        if (api != null) {
            return api;
        }
        return ApiUtil.getInstance().createNoToken(RetrofitApi.class);
    }

    /**
     * Backed by the getHomeInfoV2 endpoint even though the result type is HomeInfoBean.
     */
    public Observable<BaseEntity<HomeInfoBean>> getHomeInfo() {
        return (api = ApiInstance()).getHomeInfoV2();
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
    public Observable<BaseEntity<HomeInfoBeanV2>> getNewHomeInfoV2(String oneTagId) {
        return (api = ApiInstance()).getNewHomeInfoV2(oneTagId);
    }
}
