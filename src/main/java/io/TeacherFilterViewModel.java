/*
 * Loads the home data that carries the teacher filter tags, keeps those tags, and reads the
 * selected option ids back out of them for building teacher list queries. requestHomeInfo replaces
 * the shared tags and updates the single homeInfoV3 entity, which it posts to homeInfo whether the
 * request succeeds or fails. The choice-id getters read whatever tags the last successful request
 * with data stored; before that they read an empty HomeTeacherTags. requestTeacherList instead
 * returns a new LiveData for each call. Both requests run on the io scheduler, deliver on the main
 * thread, and register their subscriptions through addDisposable.
 */
package io;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.mainhome.bean.CommonInfo;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBeanV2;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBeanV3;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeTeacherPageInfo;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeTeacherTags;
import com.ralronex.wujiaxinli.module.meditation.bean.TeacherListResultBean;

import java.util.List;

import app.AppConfig;
import app.http.ApiException;
import app.util5.PrefKeys;
import app.util5.SearchHistoryPrefs;
import course.CourseApi;
import app.router.MainTabHelper;
import app.popup.PopupApi;
import io.reactivex.disposables.Disposable;
import subscriber2.CommonSubscriber;
import app.base.BaseListViewModel;

public class TeacherFilterViewModel extends BaseListViewModel {
    public BaseEntity<HomeInfoBeanV2> homeInfoV2 = new BaseEntity<>();
    /**
     * One shared entity that every requestHomeInfo answer changes and reposts, so observers of
     * homeInfo always receive this same object.
     */
    public BaseEntity<HomeInfoBeanV3> homeInfoV3 = new BaseEntity<>();
    public BaseEntity<HomeTeacherPageInfo> teacherPageInfo = new BaseEntity<>();
    /**
     * Replaced through setTags after each successful home request that has data, so the choice
     * getters change after that response arrives.
     */
    public HomeTeacherTags tags = new HomeTeacherTags();
    /** Each answer of requestHomeInfo, success or failure. */
    public NoStickyLiveData<BaseEntity<HomeInfoBeanV3>> homeInfo = new NoStickyLiveData<>();

    /**
     * Used as the doOnSubscribe consumer, which is why it declares Exception; it hands the
     * subscription to the base class's addDisposable.
     */
    public final void addHomeDisposable(Disposable disposable) throws Exception {
        addDisposable(disposable);
    }

    public final void addTeacherDisposable(Disposable disposable) throws Exception {
        addDisposable(disposable);
    }

    // Id of the selected option, 0 if none is selected, -1 if there are no options
    public final int findSelectedId(List<HomeTeacherTags.ChoiceOpt> choices) {
        // A null list gives -1, but an empty list falls through to 0, so only null counts as
        // having no options.
        if (choices==null) {
            return -1;
        }
        // The first selected option wins: for ids 3, 7 and 9 with isSelect 0, 1 and 1, the result
        // is 7.
        for (HomeTeacherTags.ChoiceOpt choice: choices) {
            if (choice.getIsSelect()==1) {
                return choice.getId();
            }
        }
        return 0;
    }

    public int getGenderChoiceId() {
        return findSelectedId(tags.getGenderChoice());
    }

    public int getPriceChoiceId() {
        return findSelectedId(tags.getPriceChoice());
    }

    public int getSortChoiceId() {
        return findSelectedId(tags.getSortChoice());
    }

    public int getSubTagId(int index) {
        List<HomeTeacherTags.ChoiceOpt> tagList = tags.getOneTagList();
        // An out-of-range index gives -1, the same value as a top-level tag whose sub-list is
        // null; with two top-level tags, index 2 gives -1.
        if (index>=0 && index<tagList.size()) {
            HomeTeacherTags.ChoiceOpt tag = tagList.get(index);
            List<HomeTeacherTags.ChoiceOpt> subTags = tag.getTwoTagList();
            return findSelectedId(subTags);
        }
        return -1;
    }
    public HomeTeacherTags getTags() {
        return tags;
    }

    public void requestHomeInfo() {
        SearchHistoryPrefs commInfoStorage = SearchHistoryPrefs.getInstance(AppConfig.getContext())
                .useFile(SearchHistoryPrefs.configFileName);
        // The stored subject id defaults to 0 when the key is absent and is sent as a decimal
        // string.
        int subjectIdBefore = commInfoStorage.getInt(PrefKeys.subjectChooseIdKey, 0);
        CommonSubscriber<BaseEntity<HomeInfoBeanV3>> subscriber = new CommonSubscriber<BaseEntity<HomeInfoBeanV3>>() {
            @Override
            public void onFailure(ApiException ex) {
                // A failure clears the shared entity's data, so a later getData() on homeInfoV3
                // returns null until the next success.
                homeInfoV3.setSuccess(false);
                homeInfoV3.setData(null);
                homeInfoV3.setMessage(ex.getErrorMessage());
                homeInfo.postValue(homeInfoV3);
            }

            @Override
            public void onSuccess(BaseEntity<HomeInfoBeanV3> result) {
                homeInfoV3.setSuccess(true);
                // A successful answer with null data sets success but keeps the previous
                // response's data and tags.
                if (result != null && result.getData() != null) {

                    HomeTeacherTags bottomTags = result.getData().getBottomTeacherTags();
                    // Missing bottom tags become an empty HomeTeacherTags, so this path never
                    // stores a null tag object.
                    setTags(TeacherFilterViewModel.this, bottomTags != null ? bottomTags : new HomeTeacherTags());

                    homeInfoV3.setData(result.getData());
                }
                // Reads from the shared entity rather than the result, so after an answer with no
                // data it uses the earlier response's common info.
                CommonInfo commonInfo = homeInfoV3.getData() != null ? homeInfoV3.getData().getCommonInfo() : null;
                if (commonInfo != null) {
                    MainTabHelper.setQuestionnaireId(commonInfo.getBehaviorQuestionId());
                }

                homeInfo.postValue(homeInfoV3);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        };

        // The subscription is registered before the request runs, and the subscriber's callbacks
        // run on the main thread.
        new PopupApi().getHomeInfo("" +subjectIdBefore,
                        1, "1", "1")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(this::addHomeDisposable)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(TeacherFilterViewModel::onHomeRequestFinished)
                .subscribe(subscriber);
    }
    public static void setTags(TeacherFilterViewModel teacherFilterModel, HomeTeacherTags homeTags) {
        teacherFilterModel.tags = homeTags;
    }
    /**
     * Empty hook that doOnTerminate runs after either success or error.
     */
    public static void onHomeRequestFinished() throws Exception {
    }
    /**
     * Each call builds its own LiveData, so callers must observe the returned object; pageNum is
     * passed as a string.
     */
    public NoStickyLiveData<BaseEntity<TeacherListResultBean>> requestTeacherList(String courtId, int pageNum, int onePageCount, int sex, int priceId, int sortId, List<Integer> tagList) {
        NoStickyLiveData<BaseEntity<TeacherListResultBean>> result = new NoStickyLiveData<>();
        new CourseApi().getTeacherList(courtId,  1,
                "" + pageNum,  sex,
                priceId,
                sortId,
                onePageCount, 20, tagList)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(this::addTeacherDisposable)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(TeacherFilterViewModel::onTeacherListFinished)
                .subscribe(new CommonSubscriber<BaseEntity<TeacherListResultBean>>() {

                    @Override
                    public void onSuccess(BaseEntity<TeacherListResultBean> entity) {
                        entity.setSuccess(true);
                        // An empty response becomes an entity whose page count is zero,
                        // so observers never get null data on success.
                        if (entity.getData() == null) {
                            // An empty result with 0 pages; for example, a response with null data
                            // reaches observers as success with pages 0.
                            TeacherListResultBean emptyResult = new TeacherListResultBean();
                            emptyResult.setPages(0);
                            entity.setData(emptyResult);
                        }
                        result.postValue(entity);
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                        // Failure gets a fresh raw entity with null data, and its message comes
                        // from getMessage, not getErrorMessage as in the home request.
                        BaseEntity sr = new BaseEntity();
                        sr.setSuccess(false);
                        sr.setMessage(ex.getMessage());
                        result.postValue(sr);
                    }

                });
        // Returned before the request finishes; the value arrives later through postValue.
        return result;
    }
    /**
     * Empty hook that doOnTerminate runs when a teacher list request ends.
     */
    public static void onTeacherListFinished() throws Exception {
    }
}
