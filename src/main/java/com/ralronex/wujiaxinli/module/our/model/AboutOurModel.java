/*
 * Wraps three server calls (app version, feedback types, feedback submission) and returns each as
 * an Observable; none is subscribed here, so the caller picks the threads and subscribes.
 */
package com.ralronex.wujiaxinli.module.our.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import http.ServiceFactory;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;
import com.ralronex.wujiaxinli.module.our.bean.AppVersionResponse;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackRequestBean;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackTypeResponse;

import io.reactivex.Observable;

import java.util.List;

public class AboutOurModel implements IModel {

    private RetrofitApi api;

    /**
     * Returns the cached api once set; until then, it asks ServiceFactory to create one.
     */
    private RetrofitApi ApiInstance() {
        if (api != null) {
            return api;
        }
        return ServiceFactory.getInstance().createAlternateService(RetrofitApi.class);
    }

    public Observable<BaseEntity<AppVersionResponse>> queryAppVersion(String appType) {
        // Storing the result means the service is created only on the first call of any of the
        // three methods.
        api = ApiInstance();
        return api.queryAppVersion(appType);
    }

    public Observable<BaseEntity<List<FeedbackTypeResponse>>> queryAppFeedbackType() {
        api = ApiInstance();
        return api.queryAppFeedbackType();
    }

    public Observable<BaseEntity> feedbackQuestion(String userId, FeedbackRequestBean requestBean) {
        api = ApiInstance();
        return api.feedbackQuestion(userId, requestBean);
    }


}
