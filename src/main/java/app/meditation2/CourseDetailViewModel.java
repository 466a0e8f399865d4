/*
 * Loads one course's detail and its paged comments, and runs the user's actions on that course:
 * posting a comment, marking it empowered after an order, toggling collection and praising a
 * comment. Each request runs on the io scheduler, registers its Disposable with the inherited
 * addDisposable, and delivers results on the main thread. courseDetail is a single reused entity
 * that detail loads and empowerment updates mutate and post to resultData. courseIdText is filled
 * by the first successful detail load and is the id that loadComments and updateNote send. Because
 * of that, a detail load must succeed (or courseIdText be set) before either of those is called.
 */
package app.meditation2;

import android.text.TextUtils;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.bean.CommentBean;
import com.ralronex.wujiaxinli.module.meditation.bean.CommentListResultBean;

import app.base.BaseListViewModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import event.EventMessage;

import app.AppConfig;
import app.http.ApiException;
import app.util.ToastUtils;
import app.util5.UserPrefs;

import subscriber2.CommonSubscriber;

import app.repository2.ServiceRepository;
import course.CourseApi;

public class CourseDetailViewModel extends BaseListViewModel<CommentBean> {
    public BaseEntity<CourseBean> courseDetail = new BaseEntity<>();
    public Boolean firstLoad = true;
    public String lastCursor = null;
    public int commentPage = -1;
    public String courseId;

    /**
     * Result of the last applyCourseState call; loadCourseDetail sets it before it publishes the
     * course.
     */
    public boolean empowered;

    // 用户操作返回
    public NoStickyLiveData<BaseEntity> actionResult = new NoStickyLiveData<BaseEntity>();

    /**
     * Receives the new collected state after collectCourse succeeds.
     */
    public NoStickyLiveData<Boolean> collectStatus = new NoStickyLiveData<>();

    /**
     * Reused entity for updateNote outcomes, posted through actionResult.
     */
    public BaseEntity<Object> operationResult = new BaseEntity<>();
    /**
     * Course id sent with comment requests; filled only when it is empty, so it keeps the first
     * loaded course's id.
     */
    public String courseIdText;

    public int commentPageSize = -1;

    /**
     * The isPause flag is copied onto the returned course, and empowered is computed before the
     * course is stored and posted.
     */
    public void loadCourseDetail(String courseId, boolean isPause) {
        new CourseApi().getCourseDetail(courseId)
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
                .subscribe(new CommonSubscriber<BaseEntity<CourseBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<CourseBean> t) {
                        courseDetail.setSuccess(true);

                        // If the payload is null, the entity is still marked successful and keeps
                        // whatever data an earlier load left in it.
                        if(t.getData() != null) {
                            if (TextUtils.isEmpty(courseIdText)) {
                                // Concatenating with the empty string turns the id into text,
                                // whatever type getId returns.
                                courseIdText = "" + t.getData().getId();
                            }
                            t.getData().setPause(isPause);
                            // Runs after setPause and before setData, so observers of resultData
                            // see empowered already matching this course.
                            applyCourseState(t.getData());
                            courseDetail.setData(t.getData());

                        }
                        resultData.postValue(courseDetail);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        courseDetail.setSuccess(false);
                        // Data is cleared on failure, so observers must not expect the previously
                        // loaded course to remain.
                        courseDetail.setData(null);
                        courseDetail.setMessage(e.getErrorMessage());

                        resultData.postValue(courseDetail);
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                    }
                });
    }

    public static void onTerminate() throws Exception {
    }

    /**
     * Pages through comments using the inherited page, pageSize and hasMore. loadStatus gets 4
     * when the first page has records, 3 when the first page is empty or missing, and 1 on any
     * failure. Later pages only deliver listData.
     */
    public void loadComments() {
        CommonSubscriber<BaseEntity<CommentListResultBean>> observer = new CommonSubscriber<BaseEntity<CommentListResultBean>>() {
            @Override
            public void onSuccess(BaseEntity<CommentListResultBean> data) {
                CommentListResultBean resultBean = data.getData();

                if (resultBean != null) {
                    // hasMore is false once the loaded page reaches the total; for example, page 3
                    // with 3 pages, or page 1 with 0 pages, ends loading.
                    hasMore = (page < resultBean.getPages());
                    if(resultBean.getRecords() != null && resultBean.getRecords().size() > 0) {
                        // Only the first page sets loadStatus; for later pages an empty result
                        // just delivers null.
                        if(1 == page){
                            loadStatus.setValue(4);
                        }
                        listData.setValue(data.getData().getRecords());
                    } else {
                        if(1 == page){
                            loadStatus.setValue(3);
                        }
                        listData.setValue(null);
                    }

                    // page advances only while more remain. For example, page 2 of 3 moves to 3,
                    // but at page 3 of 3 page stays 3, so another call re-requests that same page.
                    if(hasMore) {
                        page++;
                    }
                } else {
                    if(1 == page){
                        loadStatus.setValue(3);
                    }
                    listData.setValue(null);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // page is not advanced on failure, so calling again retries the same page.
                loadStatus.setValue(1);
                ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
            }
        };

        // Uses courseIdText rather than a parameter, so it depends on a prior detail load.
        new CourseApi().getCourseComments(courseIdText, page, pageSize)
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
     * Posts note as a comment on courseIdText and reports the outcome through operationResult and
     * actionResult; failures also show a toast.
     */
    public void updateNote(String note) {
        CommonSubscriber<BaseEntity<Object>> observer = new CommonSubscriber<BaseEntity<Object>>() {
            @Override
            public void onSuccess(BaseEntity<Object> data) {
                operationResult.setSuccess(true);

                // A null payload leaves the data from an earlier call in the reused entity while
                // success is set to true.
                if(data.getData() != null) {
                    operationResult.setData(data.getData());
                }
                actionResult.postValue(operationResult);
            }

            @Override
            public void onFailure(ApiException e) {
                operationResult.setSuccess(false);
                operationResult.setData(null);
                operationResult.setMessage(e.getErrorMessage());
                actionResult.postValue(operationResult);
                ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
            }
        };
        new CourseApi().postComment(courseIdText, note)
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
     * The response body is not read. On success, the cached course gets empowerStatus 1 and is
     * posted again; nothing is posted if no course has been loaded. The empowered field is not
     * recomputed here.
     */
    public void markEmpowered(String courseId, String orderId) {
        new CourseApi().getCourseDetailByCode(courseId, orderId)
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
                .subscribe(new CommonSubscriber<BaseEntity<CourseBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<CourseBean> t) {
                        if(courseDetail != null && courseDetail.getData() != null) {
                            courseDetail.getData().setEmpowerStatus(1);
                            resultData.postValue(courseDetail);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                    }
                });
    }

    /**
     * Once the first two tests fail, every remaining branch yields the same result, so empowered
     * is true exactly when empowerStatus is 0. It is false for a valid member on a member-free or
     * member-exclusive course, for an already empowered course, and for a zero price. For example,
     * price 9.9, empowerStatus 0 and no member flags give true; price 0 gives false.
     */
    public final void applyCourseState(CourseBean course) {
        final boolean isLogin = UserPrefs.isMemberValid();
        if ((1 == course.getMemberFree() || 1 == course.getMemberExclusive())&& isLogin) {
            empowered = false;
        } else if (1 == course.getEmpowerStatus() || 0.0 == Double.valueOf(course.getCoursePrice())) { //已经授权过或者是免费课
            empowered = false;
        } else if (1 == course.getIspay()) { //需要支付
            empowered = 0 == course.getEmpowerStatus();
        } else {
            if ((1 == course.getMemberFree() || 1 == course.getMemberExclusive())&& isLogin) { // 会员免费或者会员专属
                empowered = 0 == course.getEmpowerStatus();
            } else {
                empowered = 0 == course.getEmpowerStatus();
            }
        }
    }

    /**
     * Reflects the last applyCourseState call only; markEmpowered does not change it.
     */
    public boolean isEmpowered() {
        return empowered;
    }

    // 收藏/不收藏
    public void collectCourse(int kind, String collect, int contentId) {
        // kind and contentId become text by concatenation; collect equal to "1" is treated as
        // collected and any other value as not collected.
        new ServiceRepository().updateCollection(kind + "", collect, contentId + "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(() -> onTerminate())
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity t) {
                        boolean isCollect = "1".equals(collect);
                        // The cached course is updated only when the last detail load succeeded,
                        // but collectStatus is posted in either case.
                        if(courseDetail.isSuccess()) {
                            CourseBean data = courseDetail.getData();
                            if(data != null) {
                                data.setCollect(isCollect);
                            }
                        }
                        collectStatus.postValue(isCollect);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                    }

                });
    }

    //评论点赞/取消点赞
    public void praiseComment(int contentId, int status, int praiseCount) {
        // On success, builds a CommentBean holding only the id, status and the caller-supplied
        // praiseCount, and posts it on the default EventBus as an EventMessage of type 10117. The
        // server's response body is not read.
        CommonSubscriber<BaseEntity<Object>> observer = new CommonSubscriber<BaseEntity<Object>>() {
            @Override
            public void onSuccess(BaseEntity<Object> data) {
                CommentBean praiseComment = new CommentBean();
                praiseComment.setId(contentId);
                praiseComment.setPraiseStatus(status);
                praiseComment.setPraiseCount(praiseCount);
                EventBus.getDefault().post(new EventMessage<>(praiseComment, 10117));
            }

            @Override
            public void onFailure(ApiException e) {
                ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
            }
        };
        new CourseApi().praiseComment(contentId, status)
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
     * Exposes the inherited addDisposable so that other code can register a subscription for
     * disposal with this view model.
     */
    public final void trackDisposable(Disposable disposable) throws Exception {
        addDisposable(disposable);
    }
}
