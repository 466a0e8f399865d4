package app.authentication;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;

import java.util.Map;

import app.api.ApiService2;
import app.network.ApiClient;
import io.reactivex.Observable;

/**
 * Sends the user's details of one kind (type, e.g. "nickname") with how the user is identified
 * (identifyType, identify); the server answers with the updated user.
 */
public class LoginApi {

    public Observable<BaseEntity<UserBean>> login(String type, Map<String, Object> params) {
        return ApiClient.createInstance().createPrimaryService(ApiService2.class).updateUserInfo(type, params);
    }
}
