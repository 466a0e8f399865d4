/*
 * Exposes the archive and profile network calls as RxJava Observables by handing each one to a
 * RetrofitApi service. Every public method gets the service through ApiInstance(), stores it in
 * the api field, and returns that service's matching call unchanged. The field is shared state:
 * the first call creates the service and later calls reuse it. No request is run here; a request
 * runs only when a caller subscribes.
 */
package com.ralronex.wujiaxinli.module.archives.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import http.ServiceFactory;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;
import com.ralronex.common.utils.oss.bean.OssData;
import com.ralronex.wujiaxinli.module.archives.bean.DictionaryInfoResponse;
import com.ralronex.wujiaxinli.module.archives.bean.SkilledFieldResponse;
import com.ralronex.wujiaxinli.module.archives.bean.UpdateProfileRequestBean;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArchivesModel implements IModel {

    private RetrofitApi api;

    /**
     * Returns the cached service when api is set, otherwise builds a new one from ServiceFactory;
     * it does not store the result itself, so the callers' `api = ApiInstance()` assignment is
     * what does the caching.
     */
    private RetrofitApi ApiInstance() {
        if (api != null) {
            return api;
        } else {
            return ServiceFactory.getInstance().create(RetrofitApi.class);
        }
    }

    //获取专业领域列表
    public Observable<BaseEntity<List<SkilledFieldResponse>>> getSkilledFieldList() {
        Map<String, Object> requestMap = new HashMap<>();
        // The assignment caches the service, so calls after this one, through any method, reuse
        // the same instance.
        return (api = ApiInstance()).getSkilledField();
    }

    /**
     * 更新用户档案
     *
     * @param requestBean 请求参数
     */
    public Observable<BaseEntity> updateProfile(String userIcon, UpdateProfileRequestBean requestBean) {
        return (api = ApiInstance()).updateProfile(userIcon, requestBean);
    }

    /**
     * 获取上传授权
     */
    public Observable<BaseEntity<OssData>> getOssAuthority(String userId) {
        return (api = ApiInstance()).getOssAuthority(userId);
    }

    /**
     * 获取字典信息
     */
    public Observable<BaseEntity<List<DictionaryInfoResponse>>> getDictionaryInfo() {
        // The argument is fixed, so every call asks for the same dictionary; callers cannot choose
        // another.
        return (api = ApiInstance()).getDictionaryInfo("1000");
    }
    public Observable<BaseEntity<List<SubjectBean>>> getCommonTags() {
        return (api = ApiInstance()).getCommonTags();
    }
    /**
     * Takes the same two arguments as updateProfile and passes them through unchanged, but to a
     * separate service call.
     */
    public Observable<BaseEntity> saveProfileV2(String userIcon, UpdateProfileRequestBean requestBean) {
        return (api = ApiInstance()).saveProfileV2(userIcon, requestBean);
    }
}
