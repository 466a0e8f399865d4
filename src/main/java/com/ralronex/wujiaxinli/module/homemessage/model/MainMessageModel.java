/*
 * Builds the Retrofit requests for the message screens and returns them as unsubscribed
 * Observables, so callers choose the threads and subscribe. Each call stores the service in api,
 * so later calls on the same model reuse it. Both presenters create a new model per request,
 * though.
 */
package com.ralronex.wujiaxinli.module.homemessage.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import http.ServiceFactory;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageListResponse;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainMessageModel implements IModel {

    private RetrofitApi api;

    /**
     * Returns the stored service if there is one, otherwise a fresh one from ServiceFactory. It
     * does not store the result itself, so each caller assigns it to api.
     */
    private RetrofitApi ApiInstance() {
        if (api != null) {
            return api;
        }
        return ServiceFactory.getInstance().create(RetrofitApi.class);
    }

    public Observable<BaseEntity<List<MessageTypeResponse>>> getMessageTypeList() {
        Map<String, String> params = new HashMap<>();
        api = ApiInstance();
        return api.getMessageTypeList(params);
    }

    public Observable<BaseEntity<MessageListResponse>> getMessageInfoList(String messageCategory, String page, String
            pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("messageCategory", messageCategory);
        params.put("page", page);
        params.put("pageSize", pageSize);
        api = ApiInstance();
        return api.getMessageInfoList(params);
    }
}
