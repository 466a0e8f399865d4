/*
 * Feeds the learning circle's screens from CircleApi: each public method builds one server call
 * and hands it to request, which runs it on an IO thread, brings the reply to the main thread and
 * routes it to a Result. Lists, single posts and errors land in the public LiveData fields, while
 * each deletion hands back a fresh LiveData of its own. Every subscription is kept in one
 * CompositeDisposable so that onCleared can stop calls still in flight.
 */
package app.viewmodel2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.weldemex.commonlib.base.bean.BaseEntity;

import api.CircleApi;
import api.CircleItem;
import api.CommentItem;
import api.ListPage;
import app.http.ApiException;
import app.network.ApiClient;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * The learning circle's data: the post feed (all, a class's, or the user's own), one post, its
 * comments, the user's own comments, and the likes and deletions. Pages are asked for by cursor
 * (the id a page starts after); a request without a cursor marks its page as the first.
 */
public class HomeViewModel extends ViewModel {

    /**
     * Asked of the server as the page size of every feed and comment request.
     */
    public static final int PAGE_SIZE = 10;

    public final MutableLiveData<ListPage<CircleItem>> circleList = new MutableLiveData<>();
    /**
     * Each data stream has its own error stream; a failure leaves the matching data value as it
     * was.
     */
    public final MutableLiveData<ApiException> circleListError = new MutableLiveData<>();
    public final MutableLiveData<CircleItem> circleItem = new MutableLiveData<>();
    public final MutableLiveData<ApiException> circleItemError = new MutableLiveData<>();
    public final MutableLiveData<ListPage<CommentItem>> commentList = new MutableLiveData<>();
    public final MutableLiveData<ApiException> commentListError = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();
    private CircleApi service;

    /**
     * The service is built on the first call and reused for the rest of this view model's life.
     */
    private CircleApi getService() {
        if (service == null) {
            service = ApiClient.createInstance().createPrimaryService(CircleApi.class);
        }
        return service;
    }

    public LiveData<ListPage<CommentItem>> getCommentList() {
        return commentList;
    }

    public LiveData<ApiException> getCommentListError() {
        return commentListError;
    }

    /** Loads a page of the feed: a class's posts (classId 0 for all) or, with onlyMine 1, the user's. */
    public void submitCircleEdit(int classId, String lastId, int onlyMine) {
        request(getService().getCircleList(classId, lastId, PAGE_SIZE, onlyMine), new Result<ListPage<CircleItem>>() {
            @Override
            public void onSuccess(ListPage<CircleItem> page) {
                // A null or empty cursor marks the page as the first; a cursor such as "57" (the
                // id the page starts after) marks a later page.
                page.setFirstPage(lastId == null || lastId.isEmpty());
                circleList.setValue(page);
            }

            @Override
            public void onFail(ApiException e) {
                circleListError.setValue(e);
            }
        });
    }

    /** Loads one post. */
    public void loadCircleItem(int circleId) {
        request(getService().getCircleInfo(circleId), new Result<CircleItem>() {
            @Override
            public void onSuccess(CircleItem item) {
                circleItem.setValue(item);
            }

            @Override
            public void onFail(ApiException e) {
                circleItemError.setValue(e);
            }
        });
    }

    /** Loads a page of a post's comments. */
    public void loadComments(int circleId, String lastId) {
        request(getService().getCircleCommentList(circleId, lastId, PAGE_SIZE), commentPage(lastId));
    }

    /** Loads a page of the user's own comments. */
    public void searchComments(String lastId) {
        request(getService().getMineCircleCommentList(lastId, PAGE_SIZE), commentPage(lastId));
    }

    /** Deletes a post; the returned data is set once the server has deleted it. */
    public LiveData<Object> fetchCircleStatus(int circleId) {
        MutableLiveData<Object> done = new MutableLiveData<>();
        request(getService().deleteCircle(circleId), new Result<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The observer receives the id that was deleted, not the server's reply.
                done.setValue(circleId);
            }

            @Override
            public void onFail(ApiException e) {
                // A failed delete is reported on both the feed's and the post's error streams, so
                // it reaches whichever of the two screens is observing.
                circleListError.setValue(e);
                circleItemError.setValue(e);
            }
        });
        return done;
    }

    /** Deletes a comment; the returned data is set once the server has deleted it. */
    public LiveData<Object> fetchGroupStatus(int commentId) {
        MutableLiveData<Object> done = new MutableLiveData<>();
        request(getService().deleteCircleComment(commentId), new Result<Object>() {
            @Override
            public void onSuccess(Object data) {
                done.setValue(commentId);
            }

            @Override
            public void onFail(ApiException e) {
                commentListError.setValue(e);
            }
        });
        return done;
    }

    /** Likes (status 1) or unlikes (0) a post. */
    public void updateMessageState(int circleId, int status) {
        // Nothing is published on success, so the caller keeps its own like state; a failure goes
        // to both the feed's and the post's error streams.
        request(getService().setCirclePraise(circleId, status), new Result<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFail(ApiException e) {
                circleListError.setValue(e);
                circleItemError.setValue(e);
            }
        });
    }

    /**
     * Shared by loadComments and searchComments, so a post's comments and the user's own comments
     * arrive on the same commentList and commentListError streams, with the first page decided by
     * the cursor as in submitCircleEdit.
     */
    private Result<ListPage<CommentItem>> commentPage(String lastId) {
        return new Result<ListPage<CommentItem>>() {
            @Override
            public void onSuccess(ListPage<CommentItem> page) {
                page.setFirstPage(lastId == null || lastId.isEmpty());
                commentList.setValue(page);
            }

            @Override
            public void onFail(ApiException e) {
                commentListError.setValue(e);
            }
        };
    }

    private interface Result<T> {
        void onSuccess(T data);

        void onFail(ApiException e);
    }

    private <T> void request(Observable<BaseEntity<T>> call, Result<T> result) {
        // Work runs on the IO scheduler and results are observed on the main thread, which
        // setValue on the LiveData fields requires.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeping each subscription lets onCleared cut off replies that would
                        // otherwise arrive after the screen is gone.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(BaseEntity<T> entity) {
                        // Only the entity's data reaches the Result; the wrapper is dropped here.
                        result.onSuccess(entity.getData());
                    }

                    @Override
                    public void onFail(ApiException e) {
                        result.onFail(e);
                    }
                });
    }

    @Override
    protected void onCleared() {
        // clear disposes the held calls but leaves the container usable, unlike dispose.
        disposables.clear();
    }
}
