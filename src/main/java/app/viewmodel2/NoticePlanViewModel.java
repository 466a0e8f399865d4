/*
 * Talks to CircleApi for the reminder plan screen: loadPlans publishes the channel list on a
 * long-lived LiveData, while toggleNotice and saveNoticeTime each return a new LiveData for their
 * single answer. All three run on the IO scheduler, deliver on the main thread and register their
 * subscription in one CompositeDisposable that onCleared clears.
 */
package app.viewmodel2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.weldemex.commonlib.base.bean.BaseEntity;

import java.util.List;

import api.CircleApi;
import api.CommentItem;
import api.ListPage;
import api.NoticeChannelStatus;
import app.http.ApiException;
import app.network.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * The study reminder plan: the reminder channels (app push, SMS, phone call) and whether each is
 * on, switching one, and the daily reminder time of a class turn. A switch or a time change
 * answers with null when the server took it, else with the server's message; a failed load of the
 * channels reaches saveResultLiveData.
 */
public class NoticePlanViewModel extends ViewModel {

    private final MutableLiveData<List<NoticeChannelStatus>> plans = new MutableLiveData<>();
    /**
     * Receives only failures of loadPlans; the switch and time calls report through their own
     * returned LiveData instead.
     */
    private final MutableLiveData<ApiException> saveResult = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private CircleApi service;

    private CircleApi getService() {
        if (service == null) {
            service = ApiClient.createInstance().createPrimaryService(CircleApi.class);
        }
        return service;
    }

    /**
     * Exposed read-only so that only this view model sets the channel list.
     */
    public LiveData<List<NoticeChannelStatus>> plansLiveData() {
        return plans;
    }

    public LiveData<ApiException> saveResultLiveData() {
        return saveResult;
    }

    /**
     * Pending calls are dropped before the base class's clean-up runs.
     */
    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }

    /**
     * Each call fetches the whole list again and replaces the previous value; if calls overlap,
     * the reply that arrives last wins.
     */
    public void loadPlans() {
        getService().getUserNoticeType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(new CommonSubscriber<BaseEntity<List<NoticeChannelStatus>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<NoticeChannelStatus>> entity) {
                        plans.setValue(entity.getData());
                    }

                    @Override
                    public void onFail(ApiException e) {
                        saveResult.setValue(e);
                    }
                });
    }

    /** Turns a channel on (1) or off (0). */
    public LiveData<String> toggleNotice(int noticeTypeId, int status) {
        // A new LiveData per call, so one toggle's answer can't be mistaken for another's; callers
        // must observe the returned object, as plans is not refreshed by a successful switch.
        MutableLiveData<String> result = new MutableLiveData<>();
        getService().changeNoticeType(noticeTypeId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(new CommonSubscriber<BaseEntity<List<NoticeChannelStatus>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<NoticeChannelStatus>> entity) {
                        // null means the server accepted it; the channel list in the reply is not
                        // used.
                        result.setValue(null);
                    }

                    @Override
                    public void onFail(ApiException e) {
                        // On failure the caller gets the exception's message text.
                        result.setValue(e.getMessage());
                    }
                });
        return result;
    }

    /** Sets the daily reminder time ("HH:mm:ss") of a class turn. */
    public LiveData<String> saveNoticeTime(String noticeTime, int classId, int turnId) {
        MutableLiveData<String> result = new MutableLiveData<>();
        // As in toggleNotice, the reply's body is ignored and only success or the failure message
        // reaches the returned LiveData.
        getService().saveOrUpdateTime(noticeTime, classId, turnId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(new CommonSubscriber<BaseEntity<ListPage<CommentItem>>>() {
                    @Override
                    public void onSuccess(BaseEntity<ListPage<CommentItem>> entity) {
                        result.setValue(null);
                    }

                    @Override
                    public void onFail(ApiException e) {
                        result.setValue(e.getMessage());
                    }
                });
        return result;
    }
}
