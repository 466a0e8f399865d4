package newsmodel;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsBean;

import java.util.Map;

import app.api.ApiService2;
import app.network.ApiClient;
import io.reactivex.Observable;

/**
 * A page of news articles, from the primary API service; the map holds the query parameters
 * (categoryId, pageIndex, pageSize).
 */
public class NewsListModel {

    @SuppressWarnings("unchecked")
    public Observable<BaseEntity<NewsBean>> getNewsList(Map map) {
        return ApiClient.createInstance().createPrimaryService(ApiService2.class).getArticles((Map<String, String>) map);
    }
}
