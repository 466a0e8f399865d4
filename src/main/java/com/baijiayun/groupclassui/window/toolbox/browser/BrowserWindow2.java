/*
 * Browser window that, while a web page is shared, embeds the screen-share video of the user whose
 * number matches the page info id. At construction it subscribes to media-publish events merged
 * with the extra streams of active users, filters them against the current page info, and on the
 * main thread passes each survivor to handleExtStream. That method adds or removes a
 * VideoContainerWindow in rlContentContainer and keeps isMediaPublish in step. closeWebPage only
 * detaches the video, while onDestroy destroys it and disposes the subscription.
 */
package com.baijiayun.groupclassui.window.toolbox.browser;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.global.RouterListener;
import com.baijiayun.groupclassui.window.video.VideoContainerWindow;
import com.baijiayun.groupclassui.window.video.VideoWindow;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.liveuibase.toolbox.browser.BrowserWindow;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class BrowserWindow2 extends BrowserWindow{

    private boolean isMediaPublish = false;
    private VideoContainerWindow videoWindowWrapper;


    public BrowserWindow2(Context context) {
        super(context);
        // Uses routerListener from the superclass, so it must already be set when super(context)
        // returns.
        subscribe();
    }

    private void handleExtStream(IMediaModel iMediaModel) {
        Context context = this.context;
        // Events are ignored unless the context implements RouterListener and gives a router.
        IRouter router = context instanceof RouterListener ? ((RouterListener) context).getRouter() : null;
        if (router == null) {
            return;
        }
        // A video is embedded only when the stream has video on and the web page is marked open.
        if (iMediaModel.isVideoOn() && router.getLiveRoom().getToolBoxVM().getWebPageInfo() != null && router.getLiveRoom().getToolBoxVM().getWebPageInfo().isOpenStatus()) {
            router.getSubjectByKey(EventKey.CloseDuplicateStream).onNext(iMediaModel.getMediaId());//防止出现双流的情况，默认关闭远端视频流

            isMediaPublish = true;
            VideoWindow videoWindow = VideoWindow.newInstance(this.context, router);
            videoWindow.setAspectRatio(LPConstants.LPAspectRatio.Fit);
            videoWindow.setBottomVisibility(View.GONE);
            // Any previous wrapper is removed and destroyed before a new one is created and added.
            if (videoWindowWrapper != null) {
                rlContentContainer.removeView(videoWindowWrapper.getView());
                videoWindowWrapper.onDestroy();
            }
            videoWindowWrapper = new VideoContainerWindow(this.context, videoWindow, false);
            videoWindowWrapper.initMediaModel(iMediaModel);
            // Pushes the model's current video state into the new window after the wrapper is
            // initialised with it.
            videoWindowWrapper.getVideoWindow().changeVideoState(iMediaModel);
            rlContentContainer.addView(videoWindowWrapper.getView());
        } else {
            // Video off or page not open: the existing wrapper is updated with the new state, then
            // detached but kept for reuse or later destruction.
            isMediaPublish = false;
            if (videoWindowWrapper == null) {
                return;
            }
            if (videoWindowWrapper.getVideoWindow() != null) {
                videoWindowWrapper.getVideoWindow().changeVideoState(iMediaModel);
            }
            rlContentContainer.removeView(videoWindowWrapper.getView());
        }
    }

    private Disposable disposableOfMediaPublish;

    private void subscribe() {
        // Flattens each active-user list into the extra streams of users that have any, so already
        // active screen shares are seen as well as new publishes.
        Observable<IMediaModel> observableOfActiveUsers = routerListener.getLiveRoom()
                .getSpeakQueueVM()
                .getObservableOfActiveUsers()
                .flatMap(Observable::fromIterable)
                .filter(iMediaModel -> iMediaModel.getExtraStreams() != null)
                .flatMap(iMediaModel -> Observable.fromIterable(iMediaModel.getExtraStreams()));

        // Events pass only when page info exists and the stream owner's number equals its id. When
        // the page is open, isScreenShare must also be set and the type be MainScreenShare. When
        // it is closed, only the type is checked, so handleExtStream then takes its removal
        // branch.
        disposableOfMediaPublish = routerListener.getLiveRoom().getSpeakQueueVM().getObservableOfMediaPublish()
                .mergeWith(observableOfActiveUsers)
                .filter(iMediaModel -> routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo() != null)
                .filter(iMediaModel -> TextUtils.equals(iMediaModel.getUser().getNumber(), routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo().id))
                .filter(iMediaModel -> routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo().isOpenStatus() ? routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo().isScreenShare && iMediaModel.getMediaSourceType() == LPConstants.MediaSourceType.MainScreenShare : iMediaModel.getMediaSourceType() == LPConstants.MediaSourceType.MainScreenShare)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iMediaModel -> {
                    handleExtStream(iMediaModel);
                });
    }

    @Override
    public void closeWebPage() {
        super.closeWebPage();
        // Resets the flag so isMediaPublish reports no embedded video once the page is closed.
        isMediaPublish = false;
        // The video is removed from the layout but not destroyed here; that happens in
        // onDestroy or when a new wrapper replaces it.
        if (videoWindowWrapper != null) {
            rlContentContainer.removeView(videoWindowWrapper.getView());
        }
    }


    public boolean isMediaPublish() {
        return isMediaPublish;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoWindowWrapper != null) {
            videoWindowWrapper.onDestroy();
        }
        // Disposed last, after the wrapper is destroyed, ending stream events for this window.
        RxUtils.dispose(disposableOfMediaPublish);
    }
}
