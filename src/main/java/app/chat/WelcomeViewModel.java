/*
 * Loads the teacher's welcome settings into welcomeData and saves the normal welcome text,
 * reporting each save through saveResult. getNormalWelcomeText reads the last loaded value
 * synchronously. It returns "" until loadWelcome has delivered data, and again after a failed or
 * empty load, because both of those set welcomeData to null.
 */
package app.chat;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.listener.bean.WelcomeResponseBean;

import app.AppConfig;
import app.http.ApiException;
import app.repository2.ServiceRepository;
import app.util.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;
import app.base.BaseListViewModel;

public class WelcomeViewModel extends BaseListViewModel<WelcomeResponseBean> {

    /**
     * Posted by saveNormalWelcome: true on success, false after the error toast.
     */
    public NoStickyLiveData<Boolean> saveResult = new NoStickyLiveData<>();

    /**
     * Holds the last loaded settings, or null after a failed load or a response without data.
     */
    public NoStickyLiveData<WelcomeResponseBean> welcomeData = new NoStickyLiveData<>();

    public void loadWelcome() {
        new ServiceRepository().getWelcomeMessage()
                .subscribeOn(Schedulers.io())//订阅
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())//事件消费的Scheduler
                .doOnTerminate(() -> { })
                .subscribe(new CommonSubscriber<BaseEntity<WelcomeResponseBean>>() {
                    @Override
                    public void onFailure(ApiException apiException) {
                        // Cleared before the toast, so the screen does not keep showing settings
                        // from an earlier load.
                        welcomeData.setValue(null);
                        ToastUtils.showShortToast(AppConfig.getContext(), apiException.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<WelcomeResponseBean> baseEntity) {
                        // Data and null are both set synchronously on the main thread, so the
                        // latest completed load decides the value.
                        if (baseEntity.getData() != null)
                            welcomeData.setValue(baseEntity.getData());
                        else
                            welcomeData.setValue(null);
                    }
                });
    }

    /**
     * Returns "" while welcomeData holds no value. Otherwise it returns the loaded bean's
     * getNomalWelcome result.
     */
    public String getNormalWelcomeText() {
        String result = "";
        if (welcomeData.getValue() != null)
            result = welcomeData.getValue().getNomalWelcome();
        return result;
    }

    public NoStickyLiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    public NoStickyLiveData<WelcomeResponseBean> getWelcomeData() {
        return welcomeData;
    }

    public void saveNormalWelcome(String text) {
        // Sends the text to the saveTeacherWelcome endpoint. On success, the server's message is shown as
        // the toast.
        new ServiceRepository().saveTeacherWelcome(text)
                .subscribeOn(Schedulers.io())//订阅
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())//事件消费的Scheduler
                .doOnTerminate(() -> { })
                .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                    @Override
                    public void onFailure(ApiException apiException) {
                        ToastUtils.showShortToast(AppConfig.getContext(), apiException.getErrorMessage());
                        // postValue hands the value over to the main thread asynchronously, even
                        // though this callback already runs there.
                        saveResult.postValue(false);
                    }

                    @Override
                    public void onSuccess(BaseEntity<Object> data) {
                        ToastUtils.showShortToast(AppConfig.getContext(), data.getMsg());
                        saveResult.postValue(true);
                    }
                });
    }

}
