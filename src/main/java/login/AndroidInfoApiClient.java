/*
 * Wraps the ApiService2 call that fetches the Android info bean, obtaining the service on first
 * use.
 */
package login;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.login.bean.ReceiveAndroidInfoBean;

import app.remote2.ApiService2;
import http.ServiceFactory;
import io.reactivex.Observable;

public class AndroidInfoApiClient {
    /**
     * Public so a caller can set a service before the first fetch; getApi then returns it instead
     * of asking ServiceFactory.
     */
    public ApiService2 api;

    public final ApiService2 getApi() {
        if (api != null) return api;
        return ServiceFactory.getInstance().create(ApiService2.class);
    }

    /**
     * 拉取 Android 信息
     */
    public Observable<BaseEntity<ReceiveAndroidInfoBean>> fetchAndroidInfo() {
        // Storing the result means only the first call goes to ServiceFactory; later calls reuse
        // this service.
        api = getApi();
        return api.getReceiveAndroidInfo();
    }
}
