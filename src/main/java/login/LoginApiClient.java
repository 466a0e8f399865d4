/*
 * Exposes two ApiService2 calls, sending an SMS code and logging in, both built from a
 * caller-supplied parameter map.
 */
package login;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.login.bean.CodeSmsBean;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;

import java.util.Map;

import app.remote2.ApiService2;
import http.ServiceFactory;
import io.reactivex.Observable;

public class LoginApiClient {
    public ApiService2 api;

    public final ApiService2 getApi() {
        // A service already in the field wins, so one set before the first call is used for every
        // request.
        if (api != null) return api;
        return ServiceFactory.getInstance().create(ApiService2.class);
    }

    /**
     * 拉取验证码
     */
    public Observable<BaseEntity<CodeSmsBean>> sendSmsCode(Map params) {
        // Assigning the field means ServiceFactory is asked only once; later calls to either
        // method reuse this service.
        api = getApi();
        return api.getSmsCode(params);
    }

    /**
     * 登录
     */
    public Observable<BaseEntity<UserBean>> login(Map params) {
        // The map is passed through unchanged, so the caller must supply every key the login
        // endpoint expects.
        api = getApi();
        return api.loginUser(params);
    }
}
