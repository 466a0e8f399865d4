/*
 * Requests membership info, paged membership records and member level through ApiService2, reusing
 * one service per VipApi after the first call.
 */
package vip;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.vip.bean.MemberLevelParseBean;
import com.ralronex.wujiaxinli.module.vip.bean.VipRecordListResponse;
import com.ralronex.wujiaxinli.module.vip.bean.VipResultBean;

import java.util.HashMap;
import java.util.Map;

import http.ServiceFactory;
import app.remote2.ApiService2;
import io.reactivex.Observable;

public class VipApi {
    public ApiService2 api;

    /**
     * Returns the stored service or a new one from ServiceFactory; callers store it in api.
     */
    public final ApiService2 getApi() {

        return api != null ? api : ServiceFactory.getInstance().create(ApiService2.class);
    }
    public Observable<BaseEntity<VipResultBean>> getVipInfo() {
        api = getApi();
        return api.getMemberInfo();
    }

    public Observable<BaseEntity<VipRecordListResponse>> getVipRecords(int page, int pageSize) {
        api = getApi();
        // Page numbers are sent as strings, so page 1 with pageSize 20 gives page=1 and
        // pageSize=20.
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pageSize", pageSize + "");
        return api.getMemberRecord(map);
    }

    public Observable<BaseEntity<MemberLevelParseBean>> getMemberLevel() {
        api = getApi();
        return api.getUserGradeInfo();
    }
}
