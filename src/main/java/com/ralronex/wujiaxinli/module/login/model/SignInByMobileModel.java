/*
 * Wraps the Retrofit API calls used during login: sending an SMS code, signing in, and fetching
 * call info for a teacher id. Each method returns the API's Observable unchanged, so threading,
 * subscription and error handling are all left to the caller, which here is a presenter.
 */
package com.ralronex.wujiaxinli.module.login.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.network.ApiUtil;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;
import com.ralronex.wujiaxinli.module.login.bean.CodeSmsBean;
import com.ralronex.wujiaxinli.module.login.bean.TeacherImInfoResponse;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 手机快捷登录
 */

public class SignInByMobileModel implements IModel {

    private RetrofitApi api;

    /**
     * Builds the no-token API on the first call and caches it in api, so later calls on the same
     * model instance reuse it.
     */
    private RetrofitApi ApiInstance() {
        return api != null ? api : (api = ApiUtil.getInstance().createNoToken(RetrofitApi.class));
    }

    //发送验证码
    public Observable<BaseEntity<CodeSmsBean>> sendCode(Map params) {
        return ApiInstance().sendCode(params);
    }

    //手机快捷登录
    public Observable<BaseEntity<UserBean>> signIn(Map queryparams) {
        return ApiInstance().signIn(queryparams);
    }

    public Observable<BaseEntity<TeacherImInfoResponse>> getCanCallInfo(String teacherId) {
        return ApiInstance().getCanCallInfo(teacherId);
    }
}
