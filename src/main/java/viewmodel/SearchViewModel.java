/*
 * Keeps the search screen's tab list and last result in LiveData. The constructor posts the tabs
 * once; setPairExercise sets both flags and posts them again, so the tabs follow the mode. search
 * sends the keyword with a 1 or 0 pair flag and posts a result on success and on failure alike,
 * using an empty SearchResultBean when there is no data, so it never posts null. Each search
 * subscription is added to disposables, which onCleared disposes.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.mainhome.bean.SearchResultBean;
import com.ralronex.wujiaxinli.module.search.bean.SearchTabBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.AppConfig;
import app.http.ApiException;
import app.remote2.ApiService2;
import app.util.ToastUtils;
import http.ServiceFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;

/**
 * The search screen's shared state: its result tabs and the last result, which every tab's list
 * reads its own part of. In a pair exercise only listeners are searched, and their first-order
 * offer is not shown.
 */
public class SearchViewModel extends ViewModel {
    public MutableLiveData<List<SearchTabBean>> tabs = new MutableLiveData<>();
    public MutableLiveData<SearchResultBean> searchResult = new MutableLiveData<>();
    public boolean pairExercise;
    public boolean hideFirstOrder;
    public CompositeDisposable disposables = new CompositeDisposable();

    public SearchViewModel() {
        // postTabs is final, so calling it here cannot reach a subclass override.
        postTabs();
    }

    public void setPairExercise(boolean pairExercise) {
        this.pairExercise = pairExercise;
        // After this call hideFirstOrder equals pairExercise.
        this.hideFirstOrder = pairExercise;
        postTabs();
    }

    /** Teachers, tests, courses and formal courses, or only teachers in a pair exercise. */
    public final void postTabs() {
        List<SearchTabBean> list = new ArrayList<>();
        // The listener tab always comes first with id 0, and its third argument is the pair flag.
        list.add(new SearchTabBean(0, "倾听师", pairExercise));
        // Outside a pair exercise three tabs with ids 1 to 3 follow, four in all; in a pair
        // exercise the list holds only one.
        if (!pairExercise) {
            list.add(new SearchTabBean(1, "测评", false));
            list.add(new SearchTabBean(2, "冥想", false));
            list.add(new SearchTabBean(3, "课程", false));
        }
        // setValue is LiveData's main-thread setter, so the constructor, postTabs and
        // setPairExercise must run on the main thread.
        tabs.setValue(list);
    }

    public void search(String keyword, boolean isPairExercise) {
        Map<String, String> params = new HashMap<>();
        params.put("info", keyword);
        // The mode comes from the argument, not the pairExercise field, so the two can differ.
        params.put("pairExercise", isPairExercise ? "1" : "0");
        ServiceFactory.getInstance().create(ApiService2.class)
                .getHomeSearchInfo(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposables::add)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<SearchResultBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<SearchResultBean> entity) {
                        // A reply without data still yields an empty SearchResultBean, so every
                        // tab reading its part gets a non-null result.
                        searchResult.setValue(entity.getData() != null ? entity.getData() : new SearchResultBean());
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                        // After the toast an empty result is posted as well, replacing the last
                        // result the tabs were reading.
                        searchResult.setValue(new SearchResultBean());
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes any search still in flight; a disposed CompositeDisposable also disposes
        // whatever is added to it afterwards.
        disposables.dispose();
    }
}
