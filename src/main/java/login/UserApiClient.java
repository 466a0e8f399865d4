/*
 * Fetches the user through ApiService2's login-by-Ali-token call, getting the service lazily on
 * first use.
 */
package login;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;

import java.util.Map;

import app.remote2.ApiService2;
import http.ServiceFactory;
import io.reactivex.Observable;

public class UserApiClient {
    public ApiService2 api;

    public final ApiService2 getApi() {
        if (api != null) return api;
        return ServiceFactory.getInstance().create(ApiService2.class);
    }

    /**
     * 拉取用户
     */
    public Observable<BaseEntity<UserBean>> fetchUser(Map params) {
        // The first call stores the service, so later fetches skip ServiceFactory; the params map
        // goes through unchanged.
        api = getApi();
        return api.loginByAliToken(params);
    }
}
