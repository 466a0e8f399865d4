/*
 * Wraps ApiService2 endpoints and returns each one's RxJava Observable of BaseEntity responses as
 * it is, with no subscription made here. Every fetch method first resolves the service through
 * getService and stores it in the public field, so the factory is asked only until a service has
 * been cached.
 */
package app.brilalor.data;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.brilalor.bean.BoardOrderResultBean;
import com.ralronex.wujiaxinli.module.brilalor.bean.BrowsingRecordResultBean;
import com.ralronex.wujiaxinli.module.brilalor.bean.BrilaLorResultBean;

import io.reactivex.Observable;

import http.ServiceFactory;

import app.remote2.ApiService2;

public class BrilaLorRepository {
    public ApiService2 service;

    /**
     * Returns the cached service when present; otherwise builds a fresh one from ServiceFactory
     * without storing it, so the fetch methods do the caching.
     */
    public final ApiService2 getService() {
        return service != null ? service : ServiceFactory.getInstance().create(ApiService2.class);
    }

    public Observable<BaseEntity<BrilaLorResultBean>> fetchBrilaLor() {
        // Storing the result here is what makes later calls skip ServiceFactory.
        service = getService();
        return service.getBrilaLor();
    }

    public Observable<BaseEntity<BrowsingRecordResultBean>> fetchBrowsingRecords(int page, int pageSize) {
        service = getService();
        return service.getBrowsingHistoryPage(page, pageSize);
    }

    public Observable<BaseEntity> fetchRecordsPage(int page) {
        // Delegates with a size of 0 for callers that give only a page.
        return fetchRecordsPageSized(page, 0);
    }

    public Observable<BaseEntity> fetchRecordsPageSized(int page, int size) {
        service = getService();
        // Forwards page and size unchanged to the finishAnswerTask endpoint.
        return service.finishAnswerTask(page, size);
    }

    public Observable<BaseEntity<BoardOrderResultBean>> fetchBoardOrder(int boardType, int followType, int pageSize,
                                                                 int pageIndex) {
        service = getService();
        return service.getBoardOrderPage(boardType, followType, pageSize, pageIndex);
    }

}
