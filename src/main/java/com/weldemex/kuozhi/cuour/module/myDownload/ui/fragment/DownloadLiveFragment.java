/*
 * Shows the locally stored live-class replay downloads read from Realm, lets the user pause,
 * resume, play, remove or batch-delete them, and keeps each row's status and percent in step with
 * download callbacks. initView opens Realm and builds the list and the delete dialog, and
 * afterViewCreated then creates the handler, loads rows and registers the download listener.
 * Callbacks are posted through the handler to applyDownloadUpdate, which edits the matching row of
 * downloadList, the list the adapter renders. Edit mode, select-all, delete and reload are driven
 * by EventMessage codes that reach this fragment only while it is visible. onDestroyView undoes
 * the setup in reverse order.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.DensityUtil;
import app.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.util.NotificationUtil;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.myDownload.adapter.DownloadLiveAdapter;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.GenseeVodDownloadBean;
import com.weldemex.kuozhi.cuour.module.myDownload.ui.DownloadManageActivity;
import com.weldemex.kuozhi.cuour.util.biz.LiveTaskLauncher;
import com.gensee.download.VodDownLoadStatus;
import com.gensee.download.VodDownLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.player.DownloadManager2;
import app.player.LiveRoomLauncher;

import app.nps.LoadingDialog;

import app.config.RealmManager;

import app.login.ClickThrottle;

import app.download2.VodDownloadManager;

import app.classdetail.presenter.ClassDetailPresenter;

import app.homeclass.view.ClassInfoView;

import app.session.UserSession;

import tracking.ClickTrackAspect;

import event.EventMessage;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import model.BjyLiveConfig;
import model.BjyPlatform;
import model.BjyUserInfo;

public class DownloadLiveFragment extends BaseToolbarFragment<ClassDetailPresenter> implements View.OnClickListener, ClassInfoView {

    /**
     * Opened in initView and closed in onDestroyView. It is used only for reading rows and for
     * deleting them in deleteVods; edits to rows in downloadList are never written back through
     * it.
     */
    public Realm realm;
    /**
     * The row most recently tapped in any child view. showClassInfo and showError read it later to
     * pick the classroom to open.
     */
    public GenseeVodDownloadBean currentBean;

    public SwipeMenuRecyclerView recyclerView;
    public DownloadLiveAdapter downloadAdapter;
    /**
     * The same list object is handed to the adapter, so every add, remove or field change here
     * needs an adapter notify to show on screen.
     */
    public ArrayList<GenseeVodDownloadBean> downloadList = new ArrayList<>();

    public LoadingDialog progressDialog;
    public SureTitleDialog confirmDialog;
    public RelativeLayout statusLayout;

    public EmptyLayout emptyLayout;

    public TextView statusText;
    public Handler handler;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_download, container, false);
    }

    @Override
    public ClassDetailPresenter createPresenter() {
        return new ClassDetailPresenter(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        realm = Realm.getInstance(RealmManager.getInstance().getRealmConfiguration());
        recyclerView = view.findViewById(R.id.swipe_listview);
        emptyLayout = view.findViewById(R.id.empty_layout);
        statusLayout = view.findViewById(R.id.rl_status);
        statusText = view.findViewById(R.id.tv_bottom_status);
        progressDialog = LoadingDialog.create(activity);

        statusText.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        // Progress updates fire change notifications very often, so a zero change duration makes
        // rows redraw without a cross-fade on each tick.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        downloadAdapter = new DownloadLiveAdapter(R.layout.item_download_live, downloadList);
        recyclerView.setAdapter(downloadAdapter);

        // Built once and reused for every batch delete. Confirming deletes every row selected at
        // that moment, and cancelling only closes the dialog.
        confirmDialog = new SureTitleDialog()
                .setTitleText(getString(R.string.confirm_remove))
                .setContent(getString(R.string.confirm_romove_selection))
                .setButtonTexts(getString(R.string.confirm), getString(R.string.cancel))
                .setListener(new SureTitleDialog.ButtonListener() {
                    @Override
                    public void onSure(SureTitleDialog dialog, View v) {
                        dialog.dismissFragment(getChildFragmentManager());
                        progressDialog.show();
                        deleteVods(collectSelectedVodIds());
                    }

                    @Override
                    public void onCancel(SureTitleDialog dialog, View v) {
                        dialog.dismissFragment(getChildFragmentManager());
                    }
                });
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        // The handler must exist before the listener is registered, because every callback goes
        // through notifyProgressChanged, which posts to it.
        initHandler();
        loadDownloads();
        VodDownloadManager.getInstance().setUiListener(downloadListener);
        downloadAdapter.setOnItemChildClickListener(itemChildClickListener);
    }

    @Override
    public void onDestroyView() {
        // The order matters: unregistering first stops new posts, clearing the handler drops
        // updates already queued so applyDownloadUpdate cannot run after teardown, and Realm is
        // closed last.
        VodDownloadManager.getInstance().setUiListener(null);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroyView();
    }

    @SuppressLint("HandlerLeak")
    private void initHandler() {
        // No messages are handled here. The handler only runs posted runnables on the looper of
        // the thread that called afterViewCreated.
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
            }
        };
    }


    /**
     * Clears and notifies before reading, then loads every stored row. copyFromRealm yields
     * unmanaged copies, so later setSelect and setStatus calls need no transaction and do not
     * change the database. An empty result shows the empty state and hides the bottom bar.
     */
    private void loadDownloads() {
        downloadList.clear();
        downloadAdapter.notifyDataSetChanged();
        RealmResults<GenseeVodDownloadBean> realmSource = realm.where(GenseeVodDownloadBean.class).findAll();
        downloadList.addAll(realm.copyFromRealm(realmSource));
        if (downloadList.size() > 0) {
            emptyLayout.hide();
            statusLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            statusLayout.setVisibility(View.GONE);
        }
        refreshBottomStatus();
    }

    /**
     * Maps each download event to a status and percent. onDLPosition passes a null status so only
     * the percent changes, and onDLFinish sets 100 and the file path. The error reason is dropped
     * and record info is ignored.
     */
    public VodDownLoader.OnDownloadListener downloadListener = new VodDownLoader.OnDownloadListener() {

        @Override
        public void onDLFinish(String key, String localPath) {
            notifyProgressChanged(key, VodDownLoadStatus.FINISH, 100, localPath);
        }

        @Override
        public void onDLStop(String key) {
            notifyStatusChanged(key, VodDownLoadStatus.STOP);
        }

        @Override
        public void onDLStart(String key) {
            notifyStatusChanged(key, VodDownLoadStatus.START);
        }

        @Override
        public void onDLPrepare(String key) {
            notifyStatusChanged(key, VodDownLoadStatus.WAIT);
        }

        @Override
        public void onDLError(String key, int reason) {
            notifyStatusChanged(key, VodDownLoadStatus.FAILED);
        }

        @Override
        public void onDLPosition(String key, int pos) {
            notifyProgressChanged(key, null, pos, null);
        }

        @Override
        public void onRecordInfo(String key, long startTime, long endTime, long startPos) {

        }
    };

    /**
     * A process of -1 means no percent change, which applyDownloadUpdate checks before calling
     * setPercent.
     */
    public final void notifyStatusChanged(String key, VodDownLoadStatus status) {
        notifyProgressChanged(key, status, -1, null);
    }

    // 下载回调交给主线程处理
    public final void notifyProgressChanged(String key, VodDownLoadStatus status, int process, String path) {
        // Arguments are captured in the lambda, and the row lookup happens inside the posted
        // runnable, so downloadList is read and changed only on the handler's thread.
        handler.post(() -> applyDownloadUpdate(key, status, process, path));
    }

    /**
     * 创建侧滑菜单
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // 设置右侧菜单
            swipeRightMenu.addMenuItem(new SwipeMenuItem(context)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(DensityUtil.dp2px(context, 80.0F))
                    .setText("移除")
                    .setTextColor(getResources().getColor(R.color.es_font_white))
                    .setBackgroundColorResource(R.color.red));
        }
    };

    public SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
            // The menu closes before the delete. deleteVods then leaves select mode, which clears
            // every selection flag, not just this row's.
            menuBridge.closeMenu();
            ArrayList<String> vodIds = new ArrayList<>();
            vodIds.add(downloadList.get(position).getVodId());
            deleteVods(vodIds);
        }
    };

    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Assigned before the view id is checked, so any child tap changes the row that the
            // classroom callbacks navigate to.
            currentBean = downloadList.get(position);
            if (view.getId() == R.id.ll_classroom) {
                // The result arrives asynchronously in showClassInfo or showError, and both can
                // open the classroom detail screen.
                presenter.loadClassDetail(currentBean.getClassroomId());
            } else if (view.getId() == R.id.item_child) {
                if (currentBean.isSelect()) {
                    currentBean.setSelect(false);
                } else {
                    currentBean.setSelect(true);
                }
                // The count is recomputed over the whole list and sent to the host activity before
                // the tapped row is redrawn.
                updateSelectedCount();
                downloadAdapter.refreshNotifyItemChanged(position);
            } else if (view.getId() == R.id.vod_click_holder) {
                // Taps that the throttle rejects are dropped without any state change.
                if (!ClickThrottle.getInstance().passesThrottle()) {
                    return;
                }
                // Status codes are compared against FINISH: codes above it are treated as
                // startable, codes below it as active downloads, and an equal code as a finished
                // download that can be played.
                if (currentBean.getStatus() > VodDownLoadStatus.FINISH.getStatus()) {
                    //开始下载
                    currentBean.setStatus(VodDownLoadStatus.WAIT.getStatus());
                    VodDownloadManager.getInstance().downloadVod(currentBean.getVodId());
                    DownloadManager2.getInstance().startDownload(currentBean.getVodId());
                    downloadAdapter.notifyItemChanged(position);
                } else if (currentBean.getStatus() < VodDownLoadStatus.FINISH.getStatus()) {
                    //如果当前下载中，暂停
                    currentBean.setStatus(VodDownLoadStatus.STOP.getStatus());
                    VodDownloadManager.getInstance().stopVod(currentBean.getVodId());
                    DownloadManager2.getInstance().pauseDownload(currentBean.getVodId());
                    downloadAdapter.notifyItemChanged(position);
                    // Pausing one item also cancels notification 3, the same call made after
                    // pause-all and after multi-row deletes.
                    NotificationUtil.cancelNotification(3);
                } else {
                    // 如果当前可以观看, 跳转至播放器观看
                    String videoType = currentBean.getVideoType();
                    // A non-null type other than "zhanshi" opens the BJY playback room. The vod id
                    // is parsed as a long, so a non-numeric id throws NumberFormatException. Any
                    // other case opens the local player on the stored file path.
                    if (videoType != null && !"zhanshi".equals(videoType)) {
                        BjyLiveConfig bjyLiveConfig = new BjyLiveConfig(currentBean.getCourseId(), currentBean.getClassroomId(),
                                currentBean.getLessonId(), currentBean.getLessonName(), -1, -1L, -1L, 0, null, false,
                                "video".equalsIgnoreCase(currentBean.getVideoTypeExt()));
                        String userName = UserSession.instance.getCurrentUser().getNickname();
                        String avatar = UserSession.instance.getCurrentUser().getSmallAvatar();
                        BjyUserInfo audience = new BjyUserInfo(BjyPlatform.BJY, Long.parseLong(currentBean.getVodId()), "token", currentBean.getUserNumber(), userName, avatar, 0, currentBean.getBjyGroupId(), 0L);
                        LiveRoomLauncher.enterPlayback(getContext(), audience, bjyLiveConfig);
                    } else {
                        String lessonType = "video";
                        // Example: a video type ext of "VIDEO" keeps "video" because the match
                        // ignores case, while null or any other value gives "replay".
                        if (!"video".equalsIgnoreCase(currentBean.getVideoTypeExt())) {
                            lessonType = "replay";
                        }
                        LiveTaskLauncher.newBuilder()
                                .setContext(activity)
                                .setCourseAndLesson(currentBean.getCourseId(), currentBean.getLessonId())//设置直播启动参数
                                .setTitle(currentBean.getLessonName())
                                .build()
                                .openLivePlayer(currentBean.getLocalPath(), currentBean.getVodId(), String.valueOf(currentBean.getClassroomId()), lessonType);
                    }
                }
            }
        }

    };

    /**
     * Reports the count and whether every row is selected. With 3 rows and 3 selected it sends (3,
     * true), and with 2 selected it sends (2, false). An empty list gives (0, true). The cast
     * requires the host to be a DownloadManageActivity.
     */
    private void updateSelectedCount() {
        int selectNum = 0;
        for (int i = 0; i < downloadList.size(); i++) {
            if (downloadList.get(i).isSelect()) {
                selectNum++;
            }
        }
        ((DownloadManageActivity) activity).updateDeleteState(selectNum, selectNum >= downloadList.size());
    }

    /**
     * 刷新底部状态
     */
    private void refreshBottomStatus() {
        // Redraws the whole list, then counts rows whose status is below FINISH. Example: statuses
        // WAIT, FINISH and STOP give one active row, so the label becomes pause-all. onClick
        // pauses only when this label equals the text of R.string.all_pause_download, and resumes
        // otherwise.
        downloadAdapter.notifyDataSetChanged();
        int downloading = 0;
        for (GenseeVodDownloadBean bean : downloadList) {
            if (bean.getStatus() < VodDownLoadStatus.FINISH.getStatus()) {
                downloading++;
            }
        }
        if (downloading > 0) {
            statusText.setText("全部暂停下载");
        } else {
            statusText.setText("全部恢复下载");
        }
    }

    /**
     * 暂停/全开操作
     */
    private void toggleAllDownloads(boolean isResume) {
        // Only local statuses and the individual VOD calls are filtered by the FINISH comparison.
        // The pauseAll and startAll calls sit inside the loops, so they run once per row, and not
        // at all when the list is empty.
        if (!isResume) {
            // 暂停
            for (GenseeVodDownloadBean bean : downloadList) {
                if (bean.getStatus() < VodDownLoadStatus.FINISH.getStatus()) {
                    //暂停下载任务
                    VodDownloadManager.getInstance().stopVod(bean.getVodId());
                    bean.setStatus(VodDownLoadStatus.STOP.getStatus());
                }
                DownloadManager2.getInstance().pauseAll();
            }
        } else {
            // 全开
            for (GenseeVodDownloadBean bean : downloadList) {
                if (bean.getStatus() > VodDownLoadStatus.FINISH.getStatus()) {
                    //开始下载任务
                    VodDownloadManager.getInstance().downloadVod(bean.getVodId());
                    bean.setStatus(VodDownLoadStatus.WAIT.getStatus());
                }
                DownloadManager2.getInstance().startAll();
            }
        }
    }

    /**
     * Sets the flag on every row, redraws them, then reports the new count to the activity.
     */
    private void selectAll(boolean isSelect) {
        for (GenseeVodDownloadBean bean : downloadList) {
            bean.setSelect(isSelect);
        }
        downloadAdapter.notifyDataSetChanged();
        updateSelectedCount();
    }

    @Override
    public void showClassInfo(BaseEntity<ClassInfoBean> entity) {
        ClassInfoBean infoBean = entity.getData();
        // An effective-day value of "0" or below shows the expired toast and does not navigate. An
        // empty value skips the check, and a non-numeric one makes Integer.valueOf throw.
        // Navigation also needs a classroom id above 0.
        if (!TextUtils.isEmpty(infoBean.getEffectiveDay()) && Integer.valueOf(infoBean.getEffectiveDay()) <= 0) {
            ToastUtils.showLongToast(activity, "班级已过期");
        } else {
            if (currentBean != null && currentBean.getClassroomId() > 0) {
                ARouter.getInstance().build("/weldemex/classroom/detail/new").withInt("id", currentBean.getClassroomId())
                        .navigation(activity);
            }
        }
    }

    @Override
    public void showError(String errstring) {
        // A failed detail request still opens the classroom screen, under the same classroom id
        // check as the success path.
        if (currentBean != null && currentBean.getClassroomId() > 0) {
            ARouter.getInstance().build("/weldemex/classroom/detail/new").withInt("id", currentBean.getClassroomId())
                    .navigation(activity);
        }
    }

    /**
     * Does nothing when the list is empty. Leaving edit mode clears every selection flag without
     * its own notify call, and deleteVods notifies the adapter right after calling this.
     */
    public void setSelectMode(boolean canEdit) {
        if (downloadList.size() == 0) {
            return;
        }
        if (canEdit) {
            statusLayout.setVisibility(View.GONE);
            downloadAdapter.setEditMode(true);
            recyclerView.smoothCloseMenu();
        } else {
            statusLayout.setVisibility(View.VISIBLE);
            downloadAdapter.setEditMode(false);
            recyclerView.smoothCloseMenu();
            for (GenseeVodDownloadBean bean : downloadList) {
                bean.setSelect(false);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        if (view.getId() == R.id.tv_bottom_status) {
            // The decision comes from the current label, which refreshBottomStatus keeps in step
            // with whether any row is active.
            if (getResources().getString(R.string.all_pause_download).equals(statusText.getText().toString())) {
                //暂停全部下载中的任务
                toggleAllDownloads(false);
                NotificationUtil.cancelNotification(3);
            } else {
                //恢复全部未完成的任务
                toggleAllDownloads(true);
            }
            // The toggle has already changed row statuses locally, so this recount flips the label
            // and redraws before any callback arrives.
            refreshBottomStatus();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onReceiveMessage(EventMessage eventMessage) {
        super.onReceiveMessage(eventMessage);
        // Only the visible fragment reacts. Codes 38 and 39 carry a Boolean payload that is cast
        // directly, 40 asks to delete the selection, and 401 reloads from Realm.
        if (getUserVisibleHint()) {
            switch (eventMessage.getCode()) {
                case 38:
                    boolean isEditMode = (boolean) eventMessage.getData();
                    setSelectMode(isEditMode);
                    break;
                case 39:
                    boolean isSelect = (boolean) eventMessage.getData();
                    selectAll(isSelect);
                    break;
                case 40:
                    // 点击删除按钮
                    if (collectSelectedVodIds().size() == 0) {
                        ToastUtils.showLongToast(activity, "请先选择");
                        return;
                    }
                    confirmDialog.showFragment(getChildFragmentManager());
                    break;
                case 401: //刷新数据
                    loadDownloads();
                    break;
            }
        }
    }


    //删除
    public final void deleteVods(final ArrayList<String> vodIds) {
        // For each id, the stored row is deleted in its own transaction and both managers stop and
        // delete the download. The matching unmanaged copy is then collected so downloadList can
        // shrink in one step after the loop.
        progressDialog.show();
        ArrayList<GenseeVodDownloadBean> deleteList = new ArrayList<>();
        for (String vodId : vodIds) {
            // This lookup returns the managed row from Realm, not the copy held in downloadList,
            // so the row can be deleted from the database.
            final GenseeVodDownloadBean bean = realm.where(GenseeVodDownloadBean.class).equalTo("vodId", vodId).findFirst();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    bean.deleteFromRealm();
                }
            });
            VodDownloadManager.getInstance().stopVod(vodId);
            VodDownloadManager.getInstance().deleteVod(vodId);
            DownloadManager2.getInstance().deleteDownload(vodId);
            for (GenseeVodDownloadBean downloadBean : downloadList) {
                if (vodId.equals(downloadBean.getVodId())) {
                    deleteList.add(downloadBean);
                    break;
                }
            }
        }
        // Select mode is cleared before the list shrinks, because setSelectMode returns early for
        // an empty list. The activity is also told to leave edit mode.
        setSelectMode(false);
        // The collected beans are the list's own objects, so removeAll drops exactly the rows
        // whose ids were passed in.
        downloadList.removeAll(deleteList);
        downloadAdapter.notifyDataSetChanged();
        ((DownloadManageActivity) activity).setEditMode(false);
        // Only the empty case is handled here. When rows remain, the bottom bar keeps the
        // visibility set by setSelectMode(false).
        if (downloadList.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            statusLayout.setVisibility(View.GONE);
        }
        // Notification 3 is cancelled only when more than one id was deleted, so a single swipe
        // removal leaves it in place.
        if (vodIds.size() > 1) {
            NotificationUtil.cancelNotification(3);
        }
        progressDialog.dismiss();
    }


    /**
     * Returns the vod ids of selected rows in list order, typed as a raw ArrayList of Strings.
     * Both the delete dialog and the code 40 check rely on it.
     */
    public final ArrayList collectSelectedVodIds() {
        ArrayList<String> vodIds = new ArrayList<>();
        for (GenseeVodDownloadBean bean : downloadList) {
            if (bean.isSelect()) {
                vodIds.add(bean.getVodId());
            }
        }
        return vodIds;
    }

    /**
     * Linear search by vod id, and only the first match is updated. Each field changes only when
     * given: a null status, a process of -1 or an empty path is skipped. Example:
     * onDLPosition("42", 57) only sets percent 57 on the row with id "42". An unknown key changes
     * nothing and triggers no redraw.
     */
    public final void applyDownloadUpdate(String key, VodDownLoadStatus dlStatus, int process, String path) {
        for (int i = 0; i < downloadList.size(); i++) {
            GenseeVodDownloadBean bean = downloadList.get(i);
            if (bean.getVodId().equals(key)) {
                if (dlStatus != null) {
                    bean.setStatus(dlStatus.getStatus());
                }
                if (process != -1) {
                    bean.setPercent(process);
                }
                if (!TextUtils.isEmpty(path)) {
                    bean.setLocalPath(path);
                }
                refreshBottomStatus();
                break;
            }
        }
    }

}
