package app.model;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckUserBean;
import com.weldemex.kuozhi.cuour.module.main.bean.AppUpdateInfoBean;

import app.api.ApiService2;
import app.network.ApiClient;
import io.reactivex.Observable;

/**
 * The signed-in user's state and the client version, from the primary API service.
 */
public class CheckUserApi {

    public ApiService2 service() {
        return ApiClient.createInstance().createPrimaryService(ApiService2.class);
    }

    public Observable<BaseEntity<CheckUserBean>> checkUser() {
        return service().getCurrentUserInfo();
    }

    /** The latest client version for this channel (the app type's code). */
    public Observable<AppUpdateInfoBean> getAppUpdateInfo(int channelId) {
        return service().getClientVersion(channelId);
    }
}
