/*
 * Builds the request for one page of the user's collected teachers and passes it to an ApiService2
 * client. The client is created on first use and reused for the life of this model instance. The
 * collection type, page and page size all travel as strings in one map.
 */
package com.ralronex.wujiaxinli.module.mycollection.model;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import http.ServiceFactory;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mycollection.bean.CollectionListResultBean;

import app.remote2.ApiService2;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**01、负责从服务器端获取对应的数据，比如网络请求、本地数据库请求等等。
 * 02、负责封装非UI相关的业务处理，比如：对数据的组装，冗余数据的过滤等等。
 * 注意：不能包含任何安卓相关的代码，保证绝对意义上的纯粹，不允许嵌入安卓相关的上下文！
 */
public class MyCollectionModel implements IModel {

    private ApiService2 api;

    /**
     * Lazy getter: the first call asks ServiceFactory for the client and caches it in api, and
     * later calls return that same object.
     */
    private ApiService2 ApiInstance() {
        if (api != null) {
            return api;
        }
        api = ServiceFactory.getInstance().create(ApiService2.class);
        return api;
    }

    /**
     * 获取收藏列表
     * colType listener supervisor; the teachers' typed list (an untyped one leaves its records as maps)
     */
    public Observable<BaseEntity<CollectionListResultBean<TeacherInfoBean>>> getUserCollection(String colType, int page, int pageSize) {
        // Every value goes in as a string, e.g. page 2 and pageSize 10 become "2" and "10";
        // colType is passed exactly as given.
        Map<String, String> params = new HashMap<>();
        params.put("colType",colType);
        params.put("page",page + "");
        params.put("pageSize",pageSize + "");
        return ApiInstance().getUserCollectionTeachers(params);
    }
}
