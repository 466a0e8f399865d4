/*
 * Fetches the message tab's pop-ups. Each call builds the ApiService2 service from the shared
 * factory and returns the request's Observable as is, leaving threads and subscription to the
 * caller.
 */
package popup;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean;

import java.util.List;

import app.remote2.ApiService2;
import http.ServiceFactory;
import io.reactivex.Observable;

/**
 * The server's pop-ups for the message tab.
 */
public class PopupApi {
    public Observable<BaseEntity<List<PopInfoBean>>> fetchPopInfo() {
        return ServiceFactory.getInstance().create(ApiService2.class).getMessagePopup();
    }
}
