package viewmodel;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.vip.bean.VipResultBean;

import app.base.BaseListViewModel;
import app.http.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;
import vip.VipApi;

/**
 * The membership page's data (/usermember/getMemberInfo): the user's member state and the
 * membership goods. resultData gets each answer; a failed request comes as an unsuccessful entity
 * with the error's message.
 */
public class VipViewModel extends BaseListViewModel<Object> {

    public void requestData() {
        new VipApi().getVipInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<VipResultBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<VipResultBean> entity) {
                        resultData.setValue(entity);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        resultData.setValue(failed(e));
                    }
                });
    }

    static BaseEntity<Object> failed(ApiException e) {
        BaseEntity<Object> entity = new BaseEntity<>();
        entity.setSuccess(false);
        entity.setMessage(e.getErrorMessage());
        return entity;
    }
}
