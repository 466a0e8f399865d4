package app.remote;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;

import java.util.Map;

import app.api.ApiService2;
import app.network.ApiClient;

import os.q_2;

public class ClassListApi {

    public ApiService2 service;

    /**
     * Same lazy reuse as the detail API, but built from the default client rather than the primary
     * one.
     */
    public final ApiService2 getService() {
        if (service != null) {
            return service;
        }
        return ApiClient.getInstance().createDefaultService(ApiService2.class);
    }

    public q_2<BaseEntity<ClassInfoBean>> loadClassList(Map options) {
        // Caches the service so later list calls skip creating it again.
        service = getService();
        return service.getClassrooms(options);
    }
}
