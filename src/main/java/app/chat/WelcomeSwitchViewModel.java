/*
 * Saves the auto-reply welcome switch and reports the outcome through a LiveData created for each
 * call, after showing a toast.
 */
package app.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.listener.bean.WelcomeResponseBean;

import app.AppConfig;
import app.http.ApiException;
import app.repository2.ServiceRepository;
import app.util.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;
import app.base.BaseListViewModel;

public class WelcomeSwitchViewModel extends BaseListViewModel<WelcomeResponseBean> {

    /**
     * Passes both arguments unchanged to updateStatus. The returned LiveData gets exactly one
     * value on the main thread: false after the error toast, or true after the success toast.
     */
    public LiveData<Boolean> saveWelcomeSetting(int isAutoReply, String noAutoReply) {
        // A plain MutableLiveData keeps its last value, so an observer attached after the response
        // still receives it.
        MutableLiveData<Boolean> saveResult = new MutableLiveData<>();
        new ServiceRepository().updateStatus(isAutoReply, noAutoReply)
                .subscribeOn(Schedulers.io())//订阅
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())//事件消费的Scheduler
                .doOnTerminate(() -> { })
                .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                    @Override
                    public void onFailure(ApiException apiException) {
                        ToastUtils.showShortToast(AppConfig.getContext(), apiException.getErrorMessage());
                        saveResult.setValue(false);
                    }

                    @Override
                    public void onSuccess(BaseEntity<Object> baseEntity) {
                        ToastUtils.showShortToast(AppConfig.getContext(), "保存成功");
                        saveResult.setValue(true);
                    }
                });
        return saveResult;
    }
}
