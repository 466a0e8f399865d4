/*
 * Asks ApiClient for the primary service and returns its course category tree request; the class
 * keeps no state of its own.
 */
package sortmodel;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.sort.bean.MainSortBean;

import app.api.ApiService2;
import app.network.ApiClient;
import io.reactivex.Observable;

/**
 * The course category tree, from the primary API service.
 */
public class SortRepository {

    /**
     * Nothing is cached here; the subscriber gets the BaseEntity that wraps the MainSortBean.
     */
    public Observable<BaseEntity<MainSortBean>> getSortList() {
        return ApiClient.createInstance().createPrimaryService(ApiService2.class).getCourseCategoryTree();
    }
}
