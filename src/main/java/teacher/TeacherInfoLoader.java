/*
 * Wraps the teacher search-by-behavior request and reuses one service instance once it has been
 * created.
 */
package teacher;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

import java.util.List;
import java.util.Map;

import app.remote2.ApiService2;

import io.reactivex.Observable;

import http.ServiceFactory;

public class TeacherInfoLoader {

    public ApiService2 api;

    /**
     * Returns the stored service if there is one; otherwise it creates a new one without storing
     * it, and loadTeacherInfo does the storing.
     */
    public final ApiService2 getApi() {
        if(this.api != null) {
            return this.api;
        }
        return ServiceFactory.getInstance().create(ApiService2.class);
    }

    public Observable<BaseEntity<List<TeacherInfoBean>>> loadTeacherInfo(Map<String, Object> params) {
        // Storing the instance here means later loads skip ServiceFactory.
        this.api = this.getApi();
        return this.api.searchTeacherByBehavior(params);
    }
}
