/*
 * Builds chat-record requests. Both methods put the IM user, message type and content into a
 * string map and return the RetrofitApi Observable without subscribing to it. getChatRecordInfo
 * fetches record info and saveChatInfo saves a message. The API proxy is cached in the same lazy
 * way as in the detail model.
 */
package com.ralronex.wujiaxinli.module.listener.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import http.ServiceFactory;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;
import com.ralronex.wujiaxinli.module.listener.bean.ChatRecordInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MessageModel implements IModel {

    /**
     * This field is set on the first request by getChatRecordInfo or saveChatInfo and reused after
     * that.
     */
    private RetrofitApi api;

    public MessageModel(){
    }

    private RetrofitApi ApiInstance() {
        if (api != null){
            return api;
        }
        return ServiceFactory.getInstance().create(RetrofitApi.class);
    }

    public Observable<BaseEntity<ChatRecordInfoBean>> getChatRecordInfo(String imUser , String type , String content){
        Map<String , String> params = new HashMap<>();
        params.put("imUser" , imUser);
        params.put("type" , type);
        params.put("content" , content);
        api = ApiInstance();
        return api.getChatRecordInfo(params);
    }

    public Observable<BaseEntity> saveChatInfo(String imUser , String type , String content){
        Map<String , String> params = new HashMap<>();
        params.put("imUser" , imUser);
        params.put("type" , type);
        params.put("content" , content);
        api = ApiInstance();
        return api.saveChatInfo(params);
    }
}
