package login;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.login.bean.ReceiveAndroidInfoBean;

import app.remote2.ApiService2;
import os.q_2;
import http.ServiceFactory;

/**
 * The service is built on the first fetch and reused after that through the api field.
 */
public class AndroidInfoApiClient {
    public ApiService2 api;

    public final ApiService2 getApi() {
        if (api != null) return api;
        return ServiceFactory.getInstance().create(ApiService2.class);
    }

    /**
     * 拉取 Android 信息
     */
    public q_2<BaseEntity<ReceiveAndroidInfoBean>> fetchAndroidInfo() {
        api = getApi();
        return api.getReceiveAndroidInfo();
    }
}
