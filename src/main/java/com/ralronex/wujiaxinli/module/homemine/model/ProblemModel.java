/*
 * Creates Retrofit requests for the common-problems list and for changing the teacher status,
 * returning unsubscribed Observables for the caller to schedule. Like the message model, it keeps
 * the first service it creates in api and reuses it for later calls on the same instance.
 */
package com.ralronex.wujiaxinli.module.homemine.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import http.ServiceFactory;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;
import com.ralronex.wujiaxinli.module.homemine.bean.CommonProblemsResponse;

import io.reactivex.Observable;

import java.util.List;

public class ProblemModel implements IModel {
    private RetrofitApi api;

    private RetrofitApi ApiInstance() {
        if (api != null) {
            return api;
        }
        return ServiceFactory.getInstance().create(RetrofitApi.class);
    }

    public Observable<BaseEntity<List<CommonProblemsResponse>>> queryProblemInfo() {
        api = ApiInstance();
        return api.queryProblemInfo();
    }
    public Observable<BaseEntity> editTeacherStatus(String status){
        api = ApiInstance();
        return api.editTeacherStatus(status);
    }

}
