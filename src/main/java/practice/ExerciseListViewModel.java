/*
 * Runs two network calls for a practice-record screen and publishes their outcomes through
 * NoStickyLiveData fields. submit sends content through PracticeRecordRepo.closeOrder and reports
 * the result on loading, while loadRecords fetches practice records into records. Both subscribe
 * on the IO scheduler, hand the Disposable to addDisposable from BaseListViewModel, and observe on
 * the Android main thread, where the response or error message is shown as a toast.
 */
package practice;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.myexercise.bean.PracticeRecordParseBean;
import com.ralronex.wujiaxinli.module.torvatra.bean.TorvaTraBean;

import app.AppConfig;
import app.base.BaseListViewModel;
import io.reactivex.disposables.Disposable;
import app.exercise.PracticeRecordRepo;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import app.http.ApiException;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import subscriber2.CommonSubscriber;
import app.util.ToastUtils;

public class ExerciseListViewModel extends BaseListViewModel<TorvaTraBean> {

    //region 数据区

    public NoStickyLiveData<PracticeRecordParseBean> records = new NoStickyLiveData<>();
    /**
     * The anonymous subscribers call this static accessor with ExerciseListViewModel.this to reach
     * the enclosing view model's field.
     */
    public static NoStickyLiveData<PracticeRecordParseBean> getRecordsState(ExerciseListViewModel viewModel){
        return viewModel.records;
    }

    /**
     * Here loading carries the outcome of submit, not an in-progress flag: it becomes false on
     * failure and true on success, and nothing sets it when the request starts.
     */
    public NoStickyLiveData<Boolean> loading = new NoStickyLiveData<>();
    public static NoStickyLiveData<Boolean> getLoadingState(ExerciseListViewModel viewModel){
        return viewModel.loading;
    }

    //endregion


    public void submit(String content) {
        // Each call builds its own repository, so every submit is an independent request.
        PracticeRecordRepo practiceRecordRepo = new PracticeRecordRepo();
        practiceRecordRepo.closeOrder(content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription is handed to addDisposable as soon as it starts, before
                        // any result arrives.
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                    @Override
                    public void onFailure(ApiException error) {
                        getLoadingState(ExerciseListViewModel.this).postValue(false);
                        ToastUtils.showShortToast(AppConfig.getContext(), error.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<Object> successData) {
                        // A true value signals that closeOrder succeeded, and the toast shows the
                        // response's own message.
                        getLoadingState(ExerciseListViewModel.this).postValue(true);
                        ToastUtils.showShortToast(AppConfig.getContext(), successData.getMsg());
                    }
                });
    }

    public void loadRecords(){
        // Unlike submit, this posts nothing to loading, and a failure leaves records untouched.
        new PracticeRecordRepo().getPracticeRecords()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<PracticeRecordParseBean>>() {
                    @Override
                    public void onFailure(ApiException error) {
                        // count comes from BaseListViewModel, and it is set with setValue
                        // directly, which relies on observeOn having moved this callback to the
                        // main thread.
                        count.setValue(1);
                        ToastUtils.showShortToast(AppConfig.getContext(), error.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<PracticeRecordParseBean> successData) {
                        // Only the payload from getData reaches observers; the response envelope
                        // and its message are dropped on success.
                        getRecordsState(ExerciseListViewModel.this).postValue(successData.getData());
                    }
                });
    }

    //region gs area

    public NoStickyLiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Returns the same instance as the static getRecordsState.
     */
    public NoStickyLiveData<PracticeRecordParseBean> getRecords() {
        return records;
    }

    //endregion
}
