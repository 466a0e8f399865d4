/*
 * Requests one page of records through ApiService2. The service comes from ServiceFactory when the
 * api field is empty and is stored there after the first fetch.
 */
package app.torvatra;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.torvatra.bean.TorvaTraBean;
import com.ralronex.wujiaxinli.module.torvatra.bean.PageBean;

import java.util.HashMap;

import app.remote2.ApiService2;

import io.reactivex.Observable;

import http.ServiceFactory;

public
class TorvaTraRemote {


    public
    ApiService2 api;

    public final
    ApiService2 getApi() {
        // Until fetchPages has run, every call to getApi creates a new service, because getApi
        // itself never stores it.
        return api != null ? api : ServiceFactory.getInstance().create(ApiService2.class);
    }

    public Observable<BaseEntity<PageBean<TorvaTraBean>>> fetchPages(String type, int pageNum, int pageSize) {
        HashMap<String, String> map = new HashMap<>();
        // Numbers are sent as decimal strings, e.g. page 2 becomes "2".
        map.put("page", pageNum + "");
        map.put("type", type);
        map.put("pageSize", pageSize + "");
        return (api = getApi()).getEvaluateRecordPage(map);
    }
}
