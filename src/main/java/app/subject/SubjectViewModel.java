/*
 * Loads the subject list for a lesson and decides which subject is selected. A logged-out user
 * gets the id stored in preferences, with -1 when none is stored. A logged-in user gets the
 * subject the server flags with userSelect 1. The list goes to the inherited resultData and the
 * chosen id to selectedIdLiveData. saveSelectedSubject stores a choice locally, and submitSubject
 * sends it to the server only when a login token exists.
 */
package app.subject;

import android.content.Context;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;

import java.util.List;

import app.base.BaseListViewModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import app.AppConfig;
import app.http.ApiException;
import app.util5.PrefKeys;
import app.util5.SearchHistoryPrefs;
import app.util5.UserPrefs;

import subscriber2.CommonSubscriber;

import app.popup.PopupApi;

public class SubjectViewModel extends BaseListViewModel<SubjectBean> {

    // 科目Id 变化通知
    public NoStickyLiveData<Integer> selectedIdLiveData = new NoStickyLiveData<>();
    /**
     * Reused entity that every loadSubjects call mutates and posts.
     */
    public BaseEntity<List<SubjectBean>> subjectsResult = new BaseEntity<>();
    // 科目列表结果通知
    public NoStickyLiveData<BaseEntity<List<SubjectBean>>> resultLiveData = new NoStickyLiveData<>();

    public void loadSubjects(String lesson) {

        // 当前科目Id
        final boolean isLogin = UserPrefs.hasLoginToken(AppConfig.getContext());
        // The login state and the stored id are read when the request starts, not when it returns.
        int id = SearchHistoryPrefs.getInstance(AppConfig.getContext()).useFile(SearchHistoryPrefs.configFileName)
                .getInt(PrefKeys.subjectChooseIdKey, -1);
        final int subjectChooseId = id;
        CommonSubscriber<BaseEntity<List<SubjectBean>>> observer = new CommonSubscriber<BaseEntity<List<SubjectBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onSuccess(BaseEntity<List<SubjectBean>> data) {
                subjectsResult.setSuccess(true);

                // Stays -1 when the payload is null, or when a logged-in user has no flagged
                // subject.
                int selectedId = -1;
                if(data != null && data.getData() != null) {
                    if (!isLogin) {
                        selectedId = subjectChooseId;
                    } else {
                        // The loop does not stop early, so if several subjects are flagged the
                        // last one wins.
                        for (SubjectBean subject : data.getData()) {
                            if (1 == subject.getUserSelect()) {
                                selectedId = subject.getId();
                            }
                        }
                    }

                    subjectsResult.setData(data.getData());
                }
                resultData.postValue(subjectsResult);
                // The selected id is posted even when the payload is null, but never on failure.
                selectedIdLiveData.postValue(selectedId);
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure only resultData is posted; selectedIdLiveData keeps its last value.
                subjectsResult.setSuccess(false);
                subjectsResult.setData(null);
                subjectsResult.setMessage(e.getErrorMessage());
                resultData.postValue(subjectsResult);
            }
        };
        new PopupApi().getSubjects(lesson)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        addDisposable(d);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(observer);
    }

    /**
     * Observers are notified before the id is written, and the write is skipped if the preference
     * store is null.
     */
    public void saveSelectedSubject(Context context, int subjectId) {
        SearchHistoryPrefs prefs = SearchHistoryPrefs.getInstance(context).useFile(SearchHistoryPrefs.configFileName);
        selectedIdLiveData.postValue(subjectId);

        if (prefs != null) {
            prefs.putInt3(PrefKeys.subjectChooseIdKey, subjectId);
        }
    }

    public void submitSubject(String id) {
        // "-1" is the unselected default, so there is nothing to submit.
        if("-1".equalsIgnoreCase(id)) {
            return;
        }
        // Logged-out users are skipped, and the server's answer, success or failure, is ignored.
        if(UserPrefs.hasLoginToken(AppConfig.getContext())) {
            new PopupApi().submitSubject(id)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .doOnSubscribe(disposable -> acceptDisposable(disposable))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> onTerminate())
                    .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                        @Override
                        public void onSuccess(BaseEntity<Object> t) {

                        }

                        @Override
                        public void onFailure(ApiException e) {

                        }
                    });
        }
    }

    /**
     * No-op used as submitSubject's doOnSubscribe, so that subscription is not passed to
     * addDisposable.
     */
    public static void acceptDisposable(Disposable disposable) throws Exception {
    }

    /**
     * No-op used as submitSubject's doOnTerminate hook; it is declared to throw Exception to fit
     * Action.
     */
    public static void onTerminate() throws Exception {
    }

}
