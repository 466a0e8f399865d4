/*
 * Supplies the CircleApi used for the evaluate-list request. `getService` returns the cached
 * service or builds one from ApiClient's primary service, and `fetchDetail` stores it in `service`
 * before returning the request Observable.
 */
package detail;

import com.weldemex.commonlib.base.bean.BaseEntity;

import io.reactivex.Observable;

import api.CircleApi;
import api.HomeData;

import app.network.ApiClient;

/**
 * 详情的数据仓库
 * 是ViewModel和具体数据源的中间人
 */
public class DetailRepository {

  public CircleApi service;

  public final CircleApi getService() {
    if (service != null) {
      return service;
    }
    return ApiClient.createInstance().createPrimaryService(CircleApi.class);
  }

  public Observable<BaseEntity<HomeData>> fetchDetail() {
    service = getService();
    return service.getEvaluateLists();
  }
}
