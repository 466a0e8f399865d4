/*
 * Forwards refund, feedback, version and teacher recommendation requests to ApiService2 and
 * returns each Observable unsubscribed, so the caller chooses the schedulers and owns the
 * subscription.
 */
package settings;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.our.bean.AppVersionResponse;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackRequestBean;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackTypeResponse;
import com.ralronex.wujiaxinli.module.our.bean.RefundCauseGroup;

import java.util.List;

import io.reactivex.Observable;

import app.remote2.ApiService2;

import http.ServiceFactory;

public class SettingsRepository {
    public final ApiService2 getApi() {
        // This repository creates its service with createAlternateService rather than
        // createService; once stored in api, that instance serves every later call.
        return api != null ? api : ServiceFactory.getInstance().createAlternateService(ApiService2.class);
    }

    public ApiService2 api;

    public Observable<BaseEntity> requestRefund(int orderType, String orderId, String causeName) {
        return (api = getApi()).beginOrderRefund(orderType, orderId, causeName);
    }

    /**
     * applyType is passed separately from the request body bean.
     */
    public Observable<BaseEntity> submitFeedback(String applyType, FeedbackRequestBean request) {
        return (api = getApi()).feedbackQuestion(applyType, request);
    }
    //申请退款原因
    public Observable<BaseEntity<List<RefundCauseGroup>>> loadRefundCauses(int type) {
        return (api = getApi()).getNewRefundReasons(type);
    }

    //反馈类型
    public Observable<BaseEntity<List<FeedbackTypeResponse>>> loadFeedbackTypes() {
        return (api = getApi()).getAppFeedbackTypes();
    }

    public Observable<BaseEntity<AppVersionResponse>> loadAppVersion(String type) {
        return (api = getApi()).getAppVersion(type);
    }

    /**
     * currentPage, tag and loadNum are passed to recommendUserTeacher in that order, with no
     * checks here.
     */
    public Observable<BaseEntity<List<TeacherInfoBean>>> loadTeachers(int currentPage, String tag, int loadNum) {
        return (api = getApi()).recommendUserTeacher(currentPage, tag, loadNum);
    }
}
