package contract;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;

import app.http.ApiException;
import mvp.BaseView;

/** The classroom's detail (ClassInfoPresenter): loaded, or from the cache after a failure; else empty or failed. */
public interface ClassInfoView extends BaseView {
    void showClassInfo(BaseEntity<ClassInfoBean> entity);

    void showEmpty();

    void showFail(ApiException e);
}
