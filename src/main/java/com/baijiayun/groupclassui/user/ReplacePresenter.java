/*
 * Keeps a user list and mic list UI up to date by subscribing to live-room streams and calling the
 * listener when something changes. subscribe() wires every stream on the main thread, then asks
 * for more users and records the current active-user count. The handlers share two counters,
 * lastOnlineUserCount and lastActiveUserCount, so that the listener is called only when a count
 * moves the way each handler cares about. The handlers also share iMediaControlModel, the last
 * media-control model addressed to the current user, which the attach events and the isSelf*
 * queries read. destroy() disposes all subscriptions.
 */
package com.baijiayun.groupclassui.user;

import android.text.TextUtils;

import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.groupclassui.base.BaseGroupPresenter;
import com.baijiayun.groupclassui.dialog.FullAndReplaceListener;
import com.baijiayun.groupclassui.global.EventCode;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;

import java.util.Iterator;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

public class ReplacePresenter implements BaseGroupPresenter {
    /**
     * 跟用户操作相关的监听
     */
    private IUserInteractionListener     listener;
    private IRouter                      router;
    CompositeDisposable                     disposables;
    /**
     * Starts at -1, so the first online list never triggers a notification. For example, a first
     * list of 0 users is neither less than nor equal to -1.
     */
    private int                          lastOnlineUserCount = -1;//上次收到的在线用户数（不含老师）
    private int                          lastActiveUserCount = 0;
    private IMediaControlModel iMediaControlModel;


    /**
     * The listener must be a FullAndReplaceListener, or the cast throws ClassCastException during
     * construction.
     */
    public ReplacePresenter(IUserInteractionListener listener, IRouter router) {
        this.listener = (FullAndReplaceListener) listener;
        this.router = router;
    }

    @Override
    public void subscribe() {//添加各种观察者
        // A new container is made on each call, so destroy() only disposes the subscriptions from
        // the latest subscribe().
        disposables = new CompositeDisposable();

//        当有users进入或退出房间时
        disposables.add(router.getLiveRoom().getOnlineUserVM().getObservableOfOnlineUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iUserModels -> {
                    IUserModel remove = null;
                    for (IUserModel iUserModel : iUserModels) {

                        if (iUserModel.getType() == LPConstants.LPUserType.Teacher) {//判断老师是否也在列表中，如果在，就去掉
                            remove = iUserModel;
                            break;
                        }
                    }
                    // The teacher is removed before the count is taken, so the counter covers
                    // students and other roles only.
                    iUserModels.remove(remove);//已去掉老师对象，或者remove为null

                    if (listener != null) {
                        // The listener is notified when the list shrinks or keeps its size, but
                        // not when it grows. For example, 5 to 4 or 5 to 5 notifies, while 5 to 6
                        // only stores 6.
                        if (lastOnlineUserCount > iUserModels.size()) {
                            listener.notifyActiveUserDataChange();
                        } else if (lastOnlineUserCount == iUserModels.size()) {
                            listener.notifyActiveUserDataChange();
                        }
                    }

                    // This runs even when the listener is null, so the next comparison is always
                    // against the latest size.
                    lastOnlineUserCount = iUserModels.size();
                }));

//        当有学生开始连麦时
        disposables.add(router.getLiveRoom().getOnlineUserVM().getPublishSubjectOfActiveUserAdd()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userModel -> {
                    if (listener != null && userModel.getUser().getType() != LPConstants.LPUserType.Teacher) {
                        int count = router.getLiveRoom().getOnlineUserVM().getActiveUserList().size();
                        // The counter is updated only when a notification fires. If the list has
                        // not grown past the stored count, the stored value stays as it is.
                        if (lastActiveUserCount < count) {
                            listener.notifyActiveUserDataChange();

                            lastActiveUserCount = count;
                        }
                    }
                }));

//        当有学生不再连麦时
        disposables.add(router.getLiveRoom().getOnlineUserVM().getPublishSubjectOfActiveUserRemove()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userModel -> {
                    if (listener != null && userModel.getUser().getType() != LPConstants.LPUserType.Teacher) {
                        int count = router.getLiveRoom().getOnlineUserVM().getActiveUserList().size();
                        // This mirrors the add handler and notifies only when the list is smaller
                        // than the stored count.
                        if (lastActiveUserCount > count) {
                            listener.notifyActiveUserDataChange();

                            lastActiveUserCount = count;
                        }
                    }
                }));

//        连麦请求
        disposables.add(router.getLiveRoom().getSpeakQueueVM().getObservableOfSpeakResponse()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseJsonModel -> {
                    // After a refused request, the user list is reloaded.
                    if (!responseJsonModel.isApplyAgreed()) {
                        router.getLiveRoom().getOnlineUserVM().loadMoreUser();
                    }
                }));
//        有用户发布媒体时
        disposables.add(router.getLiveRoom().getSpeakQueueVM().getObservableOfMediaPublish()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userModel -> {
                    // Unlike the add and remove handlers, this handler stores the new count
                    // whether or not it notified. So a later add or remove event is compared
                    // against this value.
                    int count = router.getLiveRoom().getOnlineUserVM().getActiveUserList().size();
                    if (lastActiveUserCount < count) {
                        listener.notifyActiveUserDataChange();
                    }
                    lastActiveUserCount = count;

                    if (userModel.getUser().getType() != LPConstants.LPUserType.Teacher) {
                        listener.notifyUserDataChange();
                    }
                }));

//        记录当前用户的媒体控制状态
        disposables.add(router.getLiveRoom().getSpeakQueueVM().getObservableOfMediaControl()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userModel -> {
                    // Only control models for the current user are kept, which is why the later
                    // checks compare the same user ID again.
                    if (userModel.getUser().getUserId().equals(router.getLiveRoom().getCurrentUser().getUserId())){
                        iMediaControlModel=userModel;
                    }
                }));

        disposables.add(router.getPublishSubjectByKey(EventCode.AttachVideo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Attach events cause a refresh only after at least one media-control model
                    // for the current user has arrived.
                    if (iMediaControlModel!=null&&iMediaControlModel.getUser().getUserId().equals(router.getLiveRoom().getCurrentUser().getUserId())){
                        if (listener != null) {
                            listener.notifyUserDataChange();
                        }
                    }
                }));

        disposables.add(router.getPublishSubjectByKey(EventCode.AttachAudio)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (iMediaControlModel!=null&&iMediaControlModel.getUser().getUserId().equals(router.getLiveRoom().getCurrentUser().getUserId())){
                        if (listener != null) {
                            listener.notifyUserDataChange();
                        }
                    }
                }));

        // This runs after every subscription is in place, so user-list results caused by this load
        // reach the online-user handler. It also seeds the active count that the add, remove and
        // publish handlers compare against.
        router.getLiveRoom().getOnlineUserVM().loadMoreUser();
        lastActiveUserCount = router.getLiveRoom().getOnlineUserVM().getActiveUserList().size();
    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void destroy() {
        RxUtils.dispose(disposables);
    }

    public String getAssistantCustomLabelText(){
        // TextUtils.isEmpty also treats null as empty, so a missing custom label falls back to the
        // default text.
        return TextUtils.isEmpty(router.getLiveRoom().getCustomizeAssistantLabel()) ? "助教" : router.getLiveRoom().getCustomizeAssistantLabel();
    }

    public IRouter getRouter() {
        return router;
    }

    public boolean isSelfAudioOn(){
        // This is true if the local recorder has audio attached, or if the last control model for
        // this user says audio is on.
        return router.getLiveRoom().getRecorder().isAudioAttached() || (iMediaControlModel!=null&&iMediaControlModel.getUser().getUserId().equals(router.getLiveRoom().getCurrentUser().getUserId())&&iMediaControlModel.isAudioOn());
    }

    public boolean isSelfVideoOn(){
        return router.getLiveRoom().getRecorder().isVideoAttached() || (iMediaControlModel!=null&&iMediaControlModel.getUser().getUserId().equals(router.getLiveRoom().getCurrentUser().getUserId())&&iMediaControlModel.isVideoOn());
    }

    @Override
    public void setRouter(IRouter router) {
        // The handlers read this field each time they run, so they use the new router's live room.
        // The streams they are subscribed to stay the ones from the earlier router.
        this.router = router;
    }

}
