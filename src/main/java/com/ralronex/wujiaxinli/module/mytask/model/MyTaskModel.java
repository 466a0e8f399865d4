/*
 * Fetches a teacher's task list as an RxJava Observable, through a Retrofit service that is built
 * lazily on first use and then cached in api.
 */
package com.ralronex.wujiaxinli.module.mytask.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import http.ServiceFactory;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;
import com.ralronex.wujiaxinli.module.mytask.bean.TaskResponse;

import io.reactivex.Observable;

public class MyTaskModel implements IModel {

    private RetrofitApi api;

    private RetrofitApi ApiInstance() {
        // The service is built through ServiceFactory's alternate service on the first call, then
        // reused.
        return api != null ? api : (api = ServiceFactory.getInstance().createAlternateService(RetrofitApi.class));
    }

    public Observable<BaseEntity<TaskResponse>> queryTeacherTask(String userId) {
        return (api = ApiInstance()).queryTeacherTask(userId);
    }
}
