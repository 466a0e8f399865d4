/*
 * Wraps the RetrofitApi call that fetches the user's achievement data.
 */
package com.ralronex.wujiaxinli.module.myachievements.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import http.ServiceFactory;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;
import com.ralronex.wujiaxinli.module.myachievements.bean.AchivevementsResponse;

import io.reactivex.Observable;

public class MyAchievementsModel implements IModel {

    private RetrofitApi api;

    /**
     * Returns api when already set, otherwise creates one from ServiceFactory; it is kept only
     * because getUserGain assigns the result back to api, so later calls on the same model reuse
     * it.
     */
    private RetrofitApi ApiInstance() {
        if (api != null) return api;
        return ServiceFactory.getInstance().create(RetrofitApi.class);
    }

    public Observable<BaseEntity<AchivevementsResponse>> getUserGain() {
        return (api = ApiInstance()).getUserGain();
    }
}
