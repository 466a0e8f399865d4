/*
 * Backs the course detail screen with four server calls through CourseModel: a paged comment list,
 * the course info, a comment like and publishing a comment. Every call subscribes on the io
 * scheduler, hands its Disposable to the inherited addDisposable, and handles results on the main
 * thread. The comment list feeds the inherited paging fields mPageNum, mDataList and mPageStatues.
 * The other three calls each fill one reused BaseEntity field, post it on a LiveData, and show a
 * toast with the error message on failure. courseId must be set before getCommentList or
 * publishCourseComment runs, since both read it.
 */
package com.ralronex.wujiaxinli.module.meditation.vm;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import com.ralronex.wujiaxinli.commonlib.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.RalroNexApplication;
import com.ralronex.wujiaxinli.module.mainhome.bean.ChapterListBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.bean.CommentBean;
import com.ralronex.wujiaxinli.module.meditation.bean.CommentListResultBean;
import com.ralronex.wujiaxinli.module.meditation.model.CourseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MeditationCourseDetailViewModel extends BaseViewModel<CommentBean> {

    /**
     * Receives approveDataResultBean after each like request, so observers get the same object
     * each time, changed in place.
     */
    public NoStickyLiveData<BaseEntity> approveDataResultLiveData = new NoStickyLiveData<>();
    public NoStickyLiveData<BaseEntity> commentPublishDataResultLiveData = new NoStickyLiveData<>();
    /**
     * Read by getCommentList and publishCourseComment; getCourseInfo takes its id as a parameter
     * instead and never reads this field.
     */
    public String courseId;
    /**
     * Reused for every getCourseInfo call and posted on the inherited dataResultLiveData rather
     * than on a LiveData of its own.
     */
    protected BaseEntity<CourseBean> courseDataResultBean = new BaseEntity<>();

    protected BaseEntity<Object> approveDataResultBean = new BaseEntity<>();
    protected BaseEntity<Object> commentPublishDataResultBean = new BaseEntity<>();

    public Boolean isAutoStart = true;

    /**
     * Requests the page at the inherited mPageNum with mPageSize. mPageNum moves forward only
     * after a successful response that reports more pages, so repeated calls walk through the
     * pages, and after a failure the next call requests the same page again.
     */
    public void getCommentList() {
        CourseModel courseModel = new CourseModel();
        courseModel.getCourseCommentList(courseId,
                mPageNum, mPageSize)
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
                        // 无论成功失败，都执行的动作
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<CommentListResultBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<CommentListResultBean> commentListResultBeanBaseEntity) {
                        // Example: with mPageNum 1 and getPages() 3, isHasMoreData becomes true
                        // and mPageNum moves to 2. With mPageNum 3 the flag becomes false and the
                        // page stays at 3, so a further call asks for page 3 again.
                        final CommentListResultBean dataResultBean = commentListResultBeanBaseEntity.getData();

                        // 存在数据
                        if (dataResultBean != null) {

                            // 判断是否有更多数据，并请求更多数据
                            isHasMoreData = mPageNum < dataResultBean.getPages();

                            // 存在数据
                            if (dataResultBean.getRecords() != null && dataResultBean.getRecords().size() > 0) {
                                // 结束第一页加载动画
                                if (1 == mPageNum) {
                                    // Page status is set only for the first page; later pages
                                    // change only mDataList and leave the status as it was.
                                    mPageStatues.setValue(4);
                                }
                                mDataList.setValue(commentListResultBeanBaseEntity.getData().getRecords());
                            } else {
                                // 数据为空
                                if (1 == mPageNum) {
                                    mPageStatues.setValue(3);
                                }
                                // A null list, not an empty one, signals that this response held
                                // no records.
                                mDataList.setValue(null);
                            }
                            if (isHasMoreData) {
                                // 还有更多数据时页码自增
                                mPageNum += 1;
                            }
                        } else {         // 不存在数据，需要提示无数据
                            // 数据为空
                            if (1 == mPageNum) {
                                mPageStatues.setValue(3);
                            }
                            // A response without a data object is handled like an empty page, but
                            // isHasMoreData and mPageNum keep their old values.
                            mDataList.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // 刷新错误
                        mPageStatues.setValue(1);
                        // Only the status 1 and a toast are set here; mDataList is not updated, so
                        // any list already shown stays as it is.
                        ToastUtil.shortToast(RalroNexApplication.getBaseApp(), e.getDisplayMessage());
                    }
                });
    }

    /**
     * The isPause flag is copied onto the returned CourseBean, so observers of dataResultLiveData
     * get it together with the course.
     */
    public void getCourseInfo(String courseId, boolean isPause) {
        CourseModel commonModel = new CourseModel();
        commonModel.getCourseInfo(courseId)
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
                        // 无论成功失败，都执行的动作
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<CourseBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<CourseBean> baseEntity) {
                        // Unlike the failure path, success does not clear the message or the
                        // earlier data. When the response data is null, the posted bean keeps
                        // whatever data and message a previous call left in it.
                        courseDataResultBean.setSuccess(true);
                        // 存在数据
                        if (baseEntity.getData() != null) {
                            baseEntity.getData().setPause(isPause);
                            // For courseStructure 1, each chapter is wrapped in its own new
                            // ChapterListBean holding a one-element list, and the wrappers are
                            // stored with setOneChapterList. For example, chapters [A, B] become
                            // [{[A]}, {[B]}]. For other structures only the original chapter list
                            // is kept.
                            if (1 == baseEntity.getData().getCourseStructure()) {
                                List<ChapterListBean> chapterListBean = baseEntity.getData().getChapterList();
                                if (chapterListBean != null) {
                                    List<ChapterListBean> firstLevelListBean = new ArrayList<>();
                                    for (int i = 0; i < chapterListBean.size(); i++) {
                                        ChapterListBean t = new ChapterListBean();
                                        List<ChapterListBean> secListBean = new ArrayList<>();
                                        secListBean.add(chapterListBean.get(i));
                                        t.setChapterList(secListBean);
                                        firstLevelListBean.add(t);
                                    }
                                    // This is left unset when getChapterList() returns null.
                                    baseEntity.getData().setOneChapterList(firstLevelListBean);
                                }
                            }
                            courseDataResultBean.setData(baseEntity.getData());
                        }
                        // The bean is posted on every success, including when no data arrived.
                        dataResultLiveData.postValue(courseDataResultBean);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        courseDataResultBean.setSuccess(false);
                        courseDataResultBean.setData(null);
                        courseDataResultBean.setMessage(e.getDisplayMessage());
                        dataResultLiveData.postValue(courseDataResultBean);
                        // 刷新错误
                        ToastUtil.shortToast(RalroNexApplication.getBaseApp(), e.getDisplayMessage());
                    }
                });
    }

    /** 点赞
     * @param commentId   评论id
     * @param approveType 点赞状态
     */
    public void editUserPraise(int commentId, int approveType) {
        // approveType is sent to the server as given, and this method does no range check on it.
        // On success the flag is set, and the data is set only when it is non-null. On failure the
        // data is cleared and the message is set before posting.
        CourseModel commonModel = new CourseModel();
        commonModel.editUserPraise(commentId, approveType)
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
                        // 无论成功失败，都执行的动作
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                    @Override
                    public void onSuccess(BaseEntity<Object> baseEntity) {
                        approveDataResultBean.setSuccess(true);
                        // 存在数据
                        if (baseEntity.getData() != null) {
                            approveDataResultBean.setData(baseEntity.getData());
                        }
                        approveDataResultLiveData.postValue(approveDataResultBean);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        approveDataResultBean.setSuccess(false);
                        approveDataResultBean.setData(null);
                        approveDataResultBean.setMessage(e.getDisplayMessage());
                        approveDataResultLiveData.postValue(approveDataResultBean);

                        // 点赞失败
                        ToastUtil.shortToast(RalroNexApplication.getBaseApp(), e.getDisplayMessage());
                    }
                });
    }

    /**
     * 评论
     *
     * @param commentContent 评论内容
     */
    public void publishCourseComment(String commentContent) {
        // Sends commentContent for the current courseId without checking it for null or empty
        // text. This method does not call getCommentList afterwards; it only posts the publish
        // result.
        CourseModel commonModel = new CourseModel();
        commonModel.publishCourseComment(courseId, commentContent)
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
                        // 无论成功失败，都执行的动作
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                    @Override
                    public void onSuccess(BaseEntity<Object> baseEntity) {
                        // As with the like result, a success with null data keeps any data stored
                        // by an earlier publish.
                        commentPublishDataResultBean.setSuccess(true);
                        // 存在数据
                        if (baseEntity.getData() != null) {
                            commentPublishDataResultBean.setData(baseEntity.getData());
                        }
                        commentPublishDataResultLiveData.postValue(commentPublishDataResultBean);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        commentPublishDataResultBean.setSuccess(false);
                        commentPublishDataResultBean.setData(null);
                        commentPublishDataResultBean.setMessage(e.getDisplayMessage());
                        commentPublishDataResultLiveData.postValue(commentPublishDataResultBean);
                        // 评论失败
                        ToastUtil.shortToast(RalroNexApplication.getBaseApp(), e.getDisplayMessage());
                    }
                });
    }
}
