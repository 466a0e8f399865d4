/*
 * Fetches one news article by id through ApiClient's primary service.
 */
package newsmodel;

import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsDetailBean;

import app.api.ApiService2;
import app.network.ApiClient;
import io.reactivex.Observable;

/**
 * One news article, from the primary API service.
 */
public class NewsDetailModel {

    /**
     * Each call asks ApiClient for the service again and returns its Observable unchanged; nothing
     * is cached here.
     */
    public Observable<NewsDetailBean> getNewsDetail(int id) {
        return ApiClient.createInstance().createPrimaryService(ApiService2.class).getArticleDetail(id);
    }
}
