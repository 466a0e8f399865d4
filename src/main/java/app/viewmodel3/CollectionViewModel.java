/*
 * Loads paged collections of teachers, courses and TorvaTraBean records for a keyword, each
 * through a new CollectionRepository call run on the io scheduler with results handled on the main
 * thread. The three loads share the base class's page, pageSize, hasMore and pageState, so a
 * successful page with more remaining advances the same counter for all of them; nothing here
 * resets page. Teachers are delivered through listData, while courses and TorvaTraBean records go
 * to a new NoStickyLiveData returned by each call. Every subscription is handed to addDisposable
 * as it starts.
 */
package app.viewmodel3;

import androidx.annotation.NonNull;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mycollection.bean.CollectionListResultBean;
import com.ralronex.wujiaxinli.module.torvatra.bean.TorvaTraBean;

import java.util.List;

import app.base.BaseListViewModel;

import io.reactivex.disposables.Disposable;

import subscriber2.CommonSubscriber;

import app.util.ToastUtils;

import app.AppConfig;

import collection.CollectionRepository;

import app.http.ApiException;

public class CollectionViewModel extends BaseListViewModel<TeacherInfoBean> {

    /**
     * Search filter read at call time by all three loads and passed to the repository as it is.
     */
    public String keyword;

    public void loadTeachers() {
        CollectionRepository repo = new CollectionRepository();
        // Each call builds a new repository and subscription, so two calls made before the first
        // finishes both request the same page.
        repo.loadTeacherCollections(keyword, page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(this::showTeacherLoading)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(CollectionViewModel::hideTeacherLoading)
                .subscribe(new CommonSubscriber<BaseEntity<CollectionListResultBean<TeacherInfoBean>>>() {

                    @Override
                    public void onSuccess(BaseEntity<CollectionListResultBean<TeacherInfoBean>> entity) {
                        CollectionListResultBean<TeacherInfoBean> data = entity.getData();
                        if (data != null) {
                            // hasMore compares the page just loaded with the total before page
                            // advances: page 2 of 3 gives true and page becomes 3, then page 3 of
                            // 3 gives false and page stays 3.
                            CollectionViewModel.this.hasMore = CollectionViewModel.this.page < data.getPages();
                            if (data.getRecords() != null && data.getRecords().size() > 0) {
                                // pageState is set only for the first page, 4 when records exist,
                                // so later pages do not change it.
                                if (1 == CollectionViewModel.this.page) {
                                    CollectionViewModel.this.pageState.setValue(4);
                                }
                                CollectionViewModel.this.listData.setValue(entity.getData().getRecords());
                            } else {
                                if (1 == CollectionViewModel.this.page) {
                                    CollectionViewModel.this.pageState.setValue(3);
                                }
                                // An empty page sets null rather than an empty list, so observers
                                // must handle null.
                                CollectionViewModel.this.listData.setValue(null);
                            }

                            if (CollectionViewModel.this.hasMore) {
                                CollectionViewModel.this.page++;
                            }
                        } else {
                            // A response without a data body counts as an empty page and leaves
                            // page and hasMore as they were.
                            if (1 == CollectionViewModel.this.page) {
                                CollectionViewModel.this.pageState.setValue(3);
                            }
                            CollectionViewModel.this.listData.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Failure sets pageState 1 on any page and leaves page unchanged, so the
                        // next call asks for the same page again.
                        CollectionViewModel.this.pageState.setValue(1);
                        // The error text comes from the ApiException and is shown through the
                        // application context.
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                    }
                });
    }

    /**
     * Target of doOnSubscribe; stores the Disposable through addDisposable.
     */
    public final void showTeacherLoading(@NonNull Disposable disposable) throws Exception {
        addDisposable(disposable);
    }

    /**
     * Empty hook referenced by doOnTerminate.
     */
    public static void hideTeacherLoading() throws Exception {
    }

    /**
     * Same paging rules as loadTeachers, but the result goes to a NoStickyLiveData created per
     * call and returned at once, so the caller must observe that returned object; listData is
     * never touched.
     */
    public NoStickyLiveData<List<CourseBean>> loadCourses() {
        NoStickyLiveData<List<CourseBean>> ret = new NoStickyLiveData<>();

        CollectionRepository repo = new CollectionRepository();
        repo.loadCourseCollections(keyword, page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(this::showCourseLoading)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(CollectionViewModel::hideCourseLoading)
                .subscribe(new CommonSubscriber<BaseEntity<CollectionListResultBean<CourseBean>>>() {

                    @Override
                    public void onSuccess(BaseEntity<CollectionListResultBean<CourseBean>> entity) {
                        CollectionListResultBean<CourseBean> data = entity.getData();
                        if (data != null) {
                            // Shares page with the other loads, so moving from teachers to courses
                            // without resetting page continues from the teachers' page number.
                            CollectionViewModel.this.hasMore = CollectionViewModel.this.page < data.getPages();
                            if (data.getRecords() != null && data.getRecords().size() > 0) {
                                if (1 == CollectionViewModel.this.page) {
                                    CollectionViewModel.this.pageState.setValue(4);
                                }
                                ret.setValue(entity.getData().getRecords());
                            } else {
                                if (1 == CollectionViewModel.this.page) {
                                    CollectionViewModel.this.pageState.setValue(3);
                                }
                                // Null marks an empty page here too.
                                ret.setValue(null);
                            }

                            if (CollectionViewModel.this.hasMore) {
                                CollectionViewModel.this.page++;
                            }
                        } else {
                            if (1 == CollectionViewModel.this.page) {
                                CollectionViewModel.this.pageState.setValue(3);
                            }
                            ret.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        CollectionViewModel.this.pageState.setValue(1);
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                    }
                });
        // Returned before the request finishes; setValue runs later on the main thread, as
        // LiveData requires.
        return ret;
    }

    /**
     * Registers the course request's Disposable as it subscribes.
     */
    public final void showCourseLoading(@NonNull Disposable disposable) throws Exception {
        addDisposable(disposable);
    }

    public static void hideCourseLoading() throws Exception {
    }

    /**
     * Mirrors loadCourses for TorvaTraBean records, returning a new NoStickyLiveData per call.
     */
    public NoStickyLiveData<List<TorvaTraBean>> loadMetals() {
        NoStickyLiveData<List<TorvaTraBean>> ret = new NoStickyLiveData<>();

        CollectionRepository repo = new CollectionRepository();
        repo.loadMetalCollections(keyword, page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(this::showMetalLoading)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(CollectionViewModel::hideMetalLoading)
                .subscribe(new CommonSubscriber<BaseEntity<CollectionListResultBean<TorvaTraBean>>>() {

                    @Override
                    public void onSuccess(BaseEntity<CollectionListResultBean<TorvaTraBean>> entity) {
                        CollectionListResultBean<TorvaTraBean> data = entity.getData();
                        if (data != null) {
                            // Page 1 of 1 gives hasMore false, so page stays 1 and a further call
                            // reloads the first page.
                            CollectionViewModel.this.hasMore = CollectionViewModel.this.page < data.getPages();
                            if (data.getRecords() != null && data.getRecords().size() > 0) {
                                if (1 == CollectionViewModel.this.page) {
                                    CollectionViewModel.this.pageState.setValue(4);
                                }
                                ret.setValue(entity.getData().getRecords());
                            } else {
                                if (1 == CollectionViewModel.this.page) {
                                    CollectionViewModel.this.pageState.setValue(3);
                                }
                                ret.setValue(null);
                            }

                            if (CollectionViewModel.this.hasMore) {
                                CollectionViewModel.this.page++;
                            }
                        } else {
                            // A missing data body on the first page sets pageState 3, the same as
                            // an empty list.
                            if (1 == CollectionViewModel.this.page) {
                                CollectionViewModel.this.pageState.setValue(3);
                            }
                            ret.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Failure sets pageState 1 without giving ret a value, so its observers
                        // get nothing for this call.
                        CollectionViewModel.this.pageState.setValue(1);
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                    }
                });
        return ret;
    }

    /**
     * Stores the request's Disposable through addDisposable at subscription time.
     */
    public final void showMetalLoading(@NonNull Disposable disposable) throws Exception {
        addDisposable(disposable);
    }

    /**
     * Empty hook run by doOnTerminate.
     */
    public static void hideMetalLoading() throws Exception {
    }
}
