/*
 * Holds the state of an offline-hours settings screen: it loads the saved setting from the server,
 * builds the choice lists for the start/end time pickers and the weekday picker, and submits
 * changes. loadOfflineSetting stores the server's schedule string in taskSchedule, and
 * loadRepeatTimeItems reads that field when it runs. The load must therefore finish first, or
 * every weekday is marked as selected. startTime, endTime and taskSchedule are filled by the
 * screen through setters and read together by updateTaskStatus when it sends the form. Results go
 * out through no-sticky LiveData fields, and the time lists go through the inherited listData.
 */
package app.chat;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.listener.bean.OfflineSettingBean;
import com.ralronex.wujiaxinli.module.listener.bean.RepeatTimeItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.AppConfig;
import app.http.ApiException;
import app.repository2.ServiceRepository;
import app.util5.FormatUtils;
import app.util.ToastUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;
import app.base.BaseListViewModel;

/**
 * The type argument lets the inherited listData carry the pair of time-slot lists that
 * loadTimeSlots posts.
 */
public class OfflineSettingViewModel extends BaseListViewModel<List<String>> {

    /**
     * Weekday choices with their selection flags, posted by loadRepeatTimeItems, or null if
     * building them raised an error.
     */
    public NoStickyLiveData<List<RepeatTimeItem>> repeatTimeItems = new NoStickyLiveData<>();

    public NoStickyLiveData<BaseEntity<OfflineSettingBean>> offlineSetting = new NoStickyLiveData<>();
    /**
     * A single entity reused for every load. Both success and failure overwrite its fields and
     * repost the same instance, so an observer that kept an earlier value sees it change.
     */
    public BaseEntity<OfflineSettingBean> offlineSettingBase = new BaseEntity();

    /**
     * Posted by updateTaskStatus: true when the server accepts the form, false after the error
     * toast.
     */
    public NoStickyLiveData<Boolean> updateResult = new NoStickyLiveData<>();
    public NoStickyLiveData<Boolean> submitResult = new NoStickyLiveData<>();

    /**
     * Comma-separated weekday ids, where "0" is Sunday and "1" to "6" are Monday to Saturday (see
     * loadRepeatTimeItems). It is filled from the server load and sent unchanged by
     * updateTaskStatus.
     */
    public String taskSchedule;

    /**
     * Sent as-is by updateTaskStatus, so they stay null unless the setters have been called.
     */
    public String startTime;
    public String endTime;

    public void setTaskSchedule(String taskSchedule) {
        this.taskSchedule = taskSchedule;
    }

    public BaseEntity<OfflineSettingBean> getOfflineSettingBase() {
        return offlineSettingBase;
    }

    @SuppressLint("CheckResult")
    public void loadOfflineSetting(String channelId) {
        // The request runs on the io scheduler, and both callbacks run on the main thread before
        // they post to offlineSetting.
        new ServiceRepository().getOfflineSetting(channelId)
                .subscribeOn(Schedulers.io())//订阅
                .doOnSubscribe(disposable -> { })
                .observeOn(AndroidSchedulers.mainThread())//事件消费的Scheduler
                .doOnTerminate(() -> { })
                .subscribe(new CommonSubscriber<BaseEntity<OfflineSettingBean>>() {
                    @Override
                    public void onFailure(ApiException apiException) {
                        // On failure the data is cleared and the error message is stored, so
                        // observers tell the outcomes apart by the success flag rather than by a
                        // missing value.
                        offlineSettingBase.setSuccess(false);
                        offlineSettingBase.setData(null);
                        offlineSettingBase.setMessage(apiException.getErrorMessage());
                        offlineSetting.postValue(offlineSettingBase);
                    }

                    @Override
                    public void onSuccess(BaseEntity<OfflineSettingBean> baseEntity) {
                        // The success flag is set even when the response or its data is null. In
                        // that case the earlier data and any earlier failure message stay in the
                        // entity and are posted again.
                        offlineSettingBase.setSuccess(true);
                        if (baseEntity != null && baseEntity.getData() != null) {
                            // A task status of "-1" or an empty status replaces the returned
                            // schedule with all seven days, "0,1,2,3,4,5,6". Every weekday then
                            // starts out selected.
                            if ("-1".equalsIgnoreCase(baseEntity.getData().getTaskStatus()) ||
                                    TextUtils.isEmpty(baseEntity.getData().getTaskStatus())) {
                                baseEntity.getData().setTaskSchedule("0,1,2,3,4,5,6");
                            }

                            if (baseEntity.getData() != null) {
                                // Kept so that loadRepeatTimeItems can mark days later. For
                                // example, "1,3,5" marks Monday, Wednesday and Friday.
                                setTaskSchedule(baseEntity.getData().getTaskSchedule());
                            }
                            offlineSettingBase.setData(baseEntity.getData());
                        }
                        offlineSetting.postValue(offlineSettingBase);
                    }
                });
    }

    public NoStickyLiveData<Boolean> getUpdateResult() {
        return updateResult;
    }

    public NoStickyLiveData<Boolean> getSubmitResult() {
        return submitResult;
    }

    public String getTaskSchedule() {
        return taskSchedule;
    }

    @SuppressLint("CheckResult")
    public void loadTimeSlots() {
        // The lists are built on the io scheduler and delivered on the main thread. Index 0 holds
        // the start-time list and index 1 holds the end-time list.
        Observable.create(new ObservableOnSubscribe<List<List<String>>>() {
            @Override
            public void subscribe(ObservableEmitter<List<List<String>>> e) throws Exception {
                // 从0点开始每间隔15分钟一个时间点，一共96个；开始时间与结束时间各一份
                List<List<String>> options = new ArrayList<>();
                List<String> timeSlots = new ArrayList<>();
                // Minutes come from j*15, so they are 0, 15, 30 and 45. For example, i=9, j=2
                // passes "9" and "30" through padTwoDigits and joins them with a colon.
                for (int i = 0; i < 24; i++) {
                    for (int j = 0; j < 4; j++) {
                        timeSlots.add(FormatUtils.padTwoDigits("" + (i)) + ":" + FormatUtils.padTwoDigits(String.valueOf(j * 15)));
                    }
                }
                options.add(timeSlots);
                // A separate copy, so a change to one picker's list does not alter the other.
                List<String> endSlots = new ArrayList<>(timeSlots);
                options.add(endSlots);
                e.onNext(options);
            }
        })
                .subscribeOn(Schedulers.io())//订阅
                .observeOn(AndroidSchedulers.mainThread())//事件消费的Scheduler
                .subscribe(new Observer<List<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<List<String>> lists) {
                        listData.postValue(lists);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error posts null, so observers of listData must handle a null list.
                        listData.postValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loadRepeatTimeItems() {
        Observable.create(new ObservableOnSubscribe<List<RepeatTimeItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<RepeatTimeItem>> e) throws Exception {
                List<RepeatTimeItem> items = new ArrayList<>();
                // The ids follow the weekday numbering used in taskSchedule. Sunday is listed last
                // for display but carries id "0".
                items.add(new RepeatTimeItem("周一", "1"));
                items.add(new RepeatTimeItem("周二", "2"));
                items.add(new RepeatTimeItem("周三", "3"));
                items.add(new RepeatTimeItem("周四", "4"));
                items.add(new RepeatTimeItem("周五", "5"));
                items.add(new RepeatTimeItem("周六", "6"));
                items.add(new RepeatTimeItem("周日", "0"));
                /**
                 *  taskSchedule不为空 并且不等于-1 选择周几的时候 对比数据 否则默认都选择
                 */
                if (!TextUtils.isEmpty(getTaskSchedule()) && !"-1".equalsIgnoreCase(getTaskSchedule())) {
                    // The split does no trimming, so a value such as "1, 3" yields " 3", which
                    // matches no id. With "1,3,5", Monday, Wednesday and Friday get true and the
                    // other four get false.
                    List<String> select = Arrays.asList(getTaskSchedule().split(","));
                    for (RepeatTimeItem item : items) {
                        if (select.contains(item.getTaskScheduleId()))
                            item.setSelect(true);
                        else
                            item.setSelect(false);
                    }
                } else {
                    // This branch covers a null, empty or "-1" schedule.
                    for (RepeatTimeItem item : items) {
                        item.setSelect(true);
                    }
                }
                e.onNext(items);
            }
        })
                .subscribeOn(Schedulers.io())//订阅
                .observeOn(AndroidSchedulers.mainThread())//事件消费的Scheduler
                .subscribe(new Observer<List<RepeatTimeItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<RepeatTimeItem> repeatTimeItems) {
                        OfflineSettingViewModel.this.repeatTimeItems.postValue(repeatTimeItems);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On error observers get null instead of a list.
                        OfflineSettingViewModel.this.repeatTimeItems.postValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public NoStickyLiveData<BaseEntity<OfflineSettingBean>> getOfflineSettingLiveData() {
        return offlineSetting;
    }

    /**
     * Builds the form from the given status plus the three stored fields, with no checks, so unset
     * fields go out as null values.
     */
    public void updateTaskStatus(int taskStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskStatus", taskStatus);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("taskSchedule", taskSchedule);

        new ServiceRepository().submitForm(map)
                .subscribeOn(Schedulers.io())//订阅
                .doOnSubscribe(disposable -> { })
                .observeOn(AndroidSchedulers.mainThread())//事件消费的Scheduler
                .doOnTerminate(() -> { })
                .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                    @Override
                    public void onFailure(ApiException apiException) {
                        // The server's error text is shown before false is posted, so the screen
                        // only needs to react to the boolean.
                        ToastUtils.showShortToast(AppConfig.getContext(), apiException.getErrorMessage());
                        OfflineSettingViewModel.this.updateResult.postValue(false);
                    }

                    @Override
                    public void onSuccess(BaseEntity<Object> baseEntity) {
                        OfflineSettingViewModel.this.updateResult.postValue(true);
                    }
                });
    }

    /**
     * Only stores the value. Nothing reaches the server until updateTaskStatus runs.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
