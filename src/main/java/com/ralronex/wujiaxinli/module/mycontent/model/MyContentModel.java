/*
 * Thin wrapper over the RetrofitApi client for a user's essays: listing them, fetching one by id,
 * and submitting a new one. Each method passes the user id and a request bean straight to the
 * matching client call and returns that Observable unchanged. Subscribing, threading and error
 * handling are therefore left to the caller. The client comes from createAlternateService rather
 * than create, and is cached after the first call.
 */
package com.ralronex.wujiaxinli.module.mycontent.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import http.ServiceFactory;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;
import com.ralronex.wujiaxinli.module.mycontent.bean.ArticleListResponse;
import com.ralronex.wujiaxinli.module.mycontent.bean.EssayDetailRequestBean;
import com.ralronex.wujiaxinli.module.mycontent.bean.EssayDetailResponse;
import com.ralronex.wujiaxinli.module.mycontent.bean.EssayListRequestBean;
import com.ralronex.wujiaxinli.module.mycontent.bean.WriteEssayRequestBean;

import io.reactivex.Observable;

/**01、负责从服务器端获取对应的数据，比如网络请求、本地数据库请求等等。
 * 02、负责封装非UI相关的业务处理，比如：对数据的组装，冗余数据的过滤等等。
 * 注意：不能包含任何安卓相关的代码，保证绝对意义上的纯粹，不允许嵌入安卓相关的上下文！
 */
public class MyContentModel implements IModel {

    private RetrofitApi api;

    /**
     * Created on first use, then the same instance serves every later call on this model.
     */
    private RetrofitApi ApiInstance() {
        if (api != null) {
            return api;
        }
        api = ServiceFactory.getInstance().createAlternateService(RetrofitApi.class);
        return api;
    }

    /**
     * 我的文章列表
     */
    public Observable<BaseEntity<ArticleListResponse>> queryEssayList(String userId, EssayListRequestBean updateProfileRequestBean) {
        return ApiInstance().queryEssayList(userId, updateProfileRequestBean);
    }

    /**
     * 根据文章id 查询文章详细
     */
    public Observable<BaseEntity<EssayDetailResponse>> queryEssayDetail(String userId, EssayDetailRequestBean detailRequestBean) {
        return ApiInstance().queryEssayDetail(userId, detailRequestBean);
    }

    /**
     * 写文章
     */
    public Observable<BaseEntity> writeEssay(String userId, WriteEssayRequestBean detailRequestBean) {
        return ApiInstance().writeEssay(userId, detailRequestBean);
    }
}
