/*
 * Fetches a teacher package by id on the io scheduler and publishes the result on the main thread
 * through the inherited resultData, in the form of the reused packageInfo entity.
 */
package app.chat;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.order.bean.TeacherPackageParseBean;

import app.http.ApiException;
import order.OrderRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;
import app.base.BaseListViewModel;

public class TeacherPackageViewModel extends BaseListViewModel<Object> {

    /**
     * This entity is reused across calls. A failure or a success with null data clears the data.
     * Either way the entity is posted to resultData.
     */
    public BaseEntity<TeacherPackageParseBean> packageInfo = new BaseEntity<>();

    /**
     * Both outcomes post packageInfo. Success is flagged true even when the response has no data,
     * so observers must check both the flag and the data.
     */
    public void parsePackage(String packageId) {
        new OrderRepository().getTeacherPackage(packageId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())//事件消费的Scheduler
                .doOnTerminate(() -> { })
                .subscribe(new CommonSubscriber<BaseEntity<TeacherPackageParseBean>>() {
                    @Override
                    public void onFailure(ApiException apiException) {
                        packageInfo.setSuccess(false);
                        packageInfo.setData(null);
                        // Only the failure path writes the message. A later success keeps the old
                        // message while setting success to true.
                        packageInfo.setMessage(apiException.getErrorMessage());
                        resultData.postValue(packageInfo);
                    }

                    @Override
                    public void onSuccess(BaseEntity<TeacherPackageParseBean> baseEntity) {
                        packageInfo.setSuccess(true);
                        if (baseEntity != null && baseEntity.getData() != null) {
                            packageInfo.setData(baseEntity.getData());
                        } else {
                            packageInfo.setData(null);
                        }
                        resultData.postValue(packageInfo);
                    }
                });
    }
}
