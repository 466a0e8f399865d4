/*
 * Builds the form map for an edit-user-info request and returns the API's Observable, creating the
 * Retrofit service on first use and caching it in the api field.
 */
package com.ralronex.wujiaxinli.module.account.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.network.ApiUtil;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class AccountModel implements IModel {

    private RetrofitApi api;

    /**
     * Returns the cached service if set; otherwise builds a new one, which updateUserInfo then
     * stores through its assignment.
     */
    private RetrofitApi ApiInstance() {
        if (null != api) {
            return api;
        }
        return ApiUtil.getInstance().create(RetrofitApi.class);
    }

    public Observable<BaseEntity> updateUserInfo(String editType, String info, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("editType",editType);
        params.put("info",info);
        params.put("code",code);

        return (api = ApiInstance()).editUserInfo(params);
    }
}
