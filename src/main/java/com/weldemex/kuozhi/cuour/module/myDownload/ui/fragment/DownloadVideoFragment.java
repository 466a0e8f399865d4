/*
 * Lists the lessons downloaded for the current user, shows each one's download state, and lets the
 * user play, pause or resume, and remove them. reloadVideos copies every VideoDownloadBean row out
 * of Realm into videoList, loads the matching M3U8DbModel records into modelCache, and hands both
 * to DownloadVideoAdapter. There are two download paths. Lessons whose provider type passes
 * isAliUrl go through VideoDownloadManager and report back through progressListener. All others go
 * through M3U8DownService and report through a broadcast that statusListener handles. Bulk
 * selection and removal are driven by event messages from the host DownloadManageActivity. The
 * bottom bar's label is both set from the computed count of active downloads and read back by
 * onClick to choose between starting and pausing everything.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.ui.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.DensityUtil;
import app.AppConfig;
import app.util.PrefsManager;
import app.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.m3u8.M3U8DbModel;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.base.broadcast.DownloadStatusReceiver;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.myDownload.adapter.DownloadVideoAdapter;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.DownloadState;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.VideoDownloadBean;
import com.weldemex.kuozhi.cuour.module.myDownload.ui.DownloadManageActivity;
import com.weldemex.kuozhi.cuour.util.M3U8Util;
import com.weldemex.kuozhi.cuour.util.biz.LessonCacheHelper;
import com.weldemex.kuozhi.cuour.util.service.M3U8DownService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.download.VideoDownloadManager;

import app.nps.LoadingDialog;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import app.classdetail.presenter.ClassDetailPresenter;

import app.session.UserSession;

import app.config.RealmManager;

import app.homeclass.view.ClassInfoView;

import event.EventMessage;

import tracking.ClickTrackAspect;

/**
 * The presenter is asked for class details when a row's classroom area is tapped, and the answer
 * comes back through showClassInfo or showError, both of which navigate using currentVideo.
 */
public class DownloadVideoFragment extends BaseToolbarFragment<ClassDetailPresenter> implements View.OnClickListener, ClassInfoView {

    public SwipeMenuRecyclerView recyclerView;
    public DownloadVideoAdapter adapter;
    /**
     * Holds detached copies made by copyFromRealm, so setSelect, setState and setProgress change
     * memory only. The adapter holds this same list instance, so clear and addAll in reloadVideos
     * change what it displays.
     */
    public ArrayList<VideoDownloadBean> videoList = new ArrayList<>();
    public EmptyLayout emptyLayout;
    public LoadingDialog helper;

    public Realm realm;
    public RelativeLayout statusLayout;
    public TextView bottomStatusView;

    /**
     * Keyed by lessonId. reloadVideos replaces this object and passes the new one through
     * adapter.updateData, while the adapter is built with the initial empty instance.
     */
    public SparseArray<M3U8DbModel> modelCache = new SparseArray<>();

    public DownloadStatusReceiver receiver;
    /**
     * Set on every child click, before the view id is checked, and read later by the asynchronous
     * presenter callbacks.
     */
    public VideoDownloadBean currentVideo;
    public SureTitleDialog confirmDialog;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_download, container, false);
    }

    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The position indexes videoList directly, because the adapter was built on this list.
            final VideoDownloadBean bean = videoList.get(position);
            currentVideo = bean;
            if (view.getId() == R.id.ll_classroom) {
                presenter.loadClassDetail(bean.getClassroomId());
            } else if (view.getId() == R.id.item_child) {
                // Flips the row's selection, then updateSelectionState reports the new count to
                // the host activity before the row is redrawn.
                if (videoList.get(position).isSelect()) {
                    videoList.get(position).setSelect(false);
                } else {
                    videoList.get(position).setSelect(true);
                }
                updateSelectionState();
                DownloadVideoFragment.this.adapter.refreshNotifyItemChanged(position);
            } else if (view.getId() == R.id.tv_status) {
                TextView textView = (TextView) view;
                // The action depends on the button's current label. When it equals the start_play
                // string, the lesson opens in the video course detail route. Any other label is
                // treated as a download toggle.
                if (getResources().getString(R.string.start_play).equals(textView.getText().toString())) {
                    ARouter.getInstance().build("/weldemex/classroom/videoCourse/detail")
                            .withInt("courseId", bean.getCourseId())
                            .withInt("classroomId", bean.getClassroomId())
                            .withBoolean("loadChapter", false)
                            .withBoolean("showAiQuestion", false)
                            .withInt("lessonId", bean.getLessonId())
                            .navigation(context);
                } else {
                    // Ali-path lessons are paused when VideoDownloadManager reports them as
                    // downloading, and resumed with the bean otherwise.
                    if (VideoDownloadManager.isAliUrl(bean.getProviderType())) {
                        if (VideoDownloadManager.isDownloading(bean.getLessonId())) {
                            VideoDownloadManager.pauseDownload(bean.getLessonId());
                        } else {
                            VideoDownloadManager.resumeDownload(bean.getLessonId(), bean);
                        }
                    } else {
                        // When no service instance exists, starting the service with this lesson
                        // is the whole action, and the return skips the status check that needs an
                        // instance.
                        M3U8DownService service = M3U8DownService.getInstance();
                        if (service == null) {
                            M3U8DownService.startService(activity.getBaseContext(), bean.getLessonId(), bean.getCourseId(), bean.getLessonName(), 2);
                            return;
                        }

                        // A status of 0 leads to start(lessonId). Any other status pauses the
                        // service first and then calls startDownload for this lesson.
                        if (service.getLessonStatus(bean.getLessonId()) == 0) {
                            service.start(bean.getLessonId());
                        } else {
                            service.pause();
                            service.startDownload(bean.getLessonId(), bean.getCourseId(), bean.getLessonName());
                        }
                    }

                }
            }
        }
    };

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        // Must run after initView, which opens realm and builds the adapter that reloadVideos
        // uses.
        reloadVideos();
        adapter.setOnItemChildClickListener(itemChildClickListener);
    }

    @Override
    public void showClassInfo(BaseEntity<ClassInfoBean> classInfoBeanBaseEntity) {
        ClassInfoBean data = classInfoBeanBaseEntity.getData();
        // An expiry toast is shown instead of navigating only when effectiveDay is non-empty and
        // parses to zero or less. For example, "0" shows the toast and "30" opens the classroom
        // detail. An empty value skips the check and navigates.
        if (!TextUtils.isEmpty(data.getEffectiveDay()) && Integer.parseInt(data.getEffectiveDay()) <= 0) {
            ToastUtils.showLongToast(activity, "班级已过期");
        } else {
            if (currentVideo != null) {
                ARouter.getInstance().build("/weldemex/classroom/detail/new")
                        .withInt("id", currentVideo.getClassroomId())
                        .navigation(activity);
            }
        }

    }

    @Override
    public void showError(String message) {
        // On a presenter error the classroom detail still opens, without the expiry check that
        // showClassInfo applies.
        if (currentVideo != null) {
            ARouter.getInstance().build("/weldemex/classroom/detail/new")
                    .withInt("id", currentVideo.getClassroomId())
                    .navigation(activity);
        }
    }

    @Override
    public ClassDetailPresenter createPresenter() {
        return new ClassDetailPresenter(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Opened here and closed in onDestroy. reloadVideos queries it, so it has to exist before
        // afterViewCreated runs.
        realm = Realm.getInstance(RealmManager.getInstance().getRealmConfiguration());
        recyclerView = view.findViewById(R.id.swipe_listview);
        emptyLayout = view.findViewById(R.id.empty_layout);
        statusLayout = view.findViewById(R.id.rl_status);
        bottomStatusView = view.findViewById(R.id.tv_bottom_status);
        helper = LoadingDialog.create(activity);
        bottomStatusView.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        // A zero change duration lets the frequent notifyItemChanged calls from progress updates
        // redraw rows without the change animation.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
        // The adapter shares videoList and starts with the initial, empty modelCache.
        adapter = new DownloadVideoAdapter(R.layout.item_download_video, videoList, modelCache);
        recyclerView.setAdapter(adapter);

        // The dialog is built once and shown on event type 40. onSure reads the selection at the
        // moment it is tapped, not when the dialog opened.
        confirmDialog = new SureTitleDialog()
                .setTitleText(getString(R.string.confirm_remove))
                .setContent(getString(R.string.confirm_romove_selection))
                .setButtonTexts(getString(R.string.confirm), getString(R.string.cancel))
                .setListener(new SureTitleDialog.ButtonListener() {
                    @Override
                    public void onSure(SureTitleDialog dialog, View v) {
                        dialog.dismissFragment(getChildFragmentManager());
                        removeLessons(getSelectedLessonIds());
                    }

                    @Override
                    public void onCancel(SureTitleDialog dialog, View v) {
                        dialog.dismissFragment(getChildFragmentManager());
                    }
                });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        if (v.getId() == R.id.tv_bottom_status) {
            // The label set by updateBottomStatus decides the action: all_pause_download pauses
            // everything, and any other text starts everything.
            if (getResources().getString(R.string.all_pause_download).equals(bottomStatusView.getText().toString())) {
                toggleAllDownloads(false);
            } else {
                toggleAllDownloads(true);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the listener and receiver registered in onResume. The receiver stays registered
        // until here, and the null check in onResume keeps it from being registered twice.
        VideoDownloadManager.removeListener(progressListener);
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void onReceiveMessage(EventMessage v) {
        super.onReceiveMessage(v);
        // Events are ignored unless getUserVisibleHint is true. Types 38 and 39 must carry a
        // Boolean payload, because of the casts.
        if (getUserVisibleHint()) {
            switch (v.getType()) {
                case 38:
                    setSelectionMode((Boolean) v.getData());
                    break;
                case 39:
                    setAllSelected((Boolean) v.getData());
                    break;
                case 40:
                    ArrayList<Integer> ids = getSelectedLessonIds();
                    // With nothing selected, a toast is shown and the confirmation dialog is not
                    // opened.
                    if (ids.size() == 0) {
                        ToastUtils.showLongToast(activity, "请先选择");
                        return;
                    }
                    confirmDialog.showFragment(getChildFragmentManager());
                    break;
            }
        }
    }


    public DownloadStatusReceiver.OnStatusListener statusListener = new DownloadStatusReceiver.OnStatusListener() {
        @Override
        public void onStatus(Intent intent) {
            // A missing lesson_id extra falls back to 0.
            int lessonId = intent.getIntExtra("lesson_id", 0);
            M3U8DbModel model = M3U8Util.getModel(context, UserSession.instance.getUserId(), lessonId, 2);
            // A finished model triggers a full reload from Realm. Otherwise only this lesson's
            // cached model is replaced, with null if getModel returned null, and every row is
            // redrawn.
            if (model != null && model.finish == 1) {
                reloadVideos();
                adapter.notifyDataSetChanged();
            } else {
                modelCache.put(lessonId, model);
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is created only on the first resume. Later resumes skip creation and only
        // add the progress listener.
        if (receiver == null) {
            receiver = new DownloadStatusReceiver(statusListener);
            activity.registerReceiver(receiver, new IntentFilter("android.intent.action.DOWNLOAD_STATUS"));
        }
        VideoDownloadManager.addListener(progressListener);
    }

    public VideoDownloadManager.DownloadListener2 progressListener = new VideoDownloadManager.DownloadListener2() {
        @Override
        public void onStateChanged(int lessonId, DownloadState state) {
            // A linear search by lessonId updates the first matching row only. The bottom status
            // is recomputed afterwards because a state change can change the active count, while
            // onProgress leaves it alone.
            for (int i = 0; i < videoList.size(); i++) {
                VideoDownloadBean videoDownloadBean = videoList.get(i);
                if (videoDownloadBean.getLessonId() == lessonId) {
                    videoDownloadBean.setState(state.getCode());
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
            updateBottomStatus();
        }

        @Override
        public void onProgress(int lessonId, int progress) {
            for (int i = 0; i < videoList.size(); i++) {
                VideoDownloadBean videoDownloadBean = videoList.get(i);
                if (videoDownloadBean.getLessonId() == lessonId) {
                    videoDownloadBean.setProgress(progress);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    };


    /**
     * Keeps list order: lessons 5 and 9 give [5, 9]. An empty list gives an empty array, though
     * reloadVideos calls this only when the list is non-empty.
     */
    public final int[] toLessonIdArray(ArrayList<VideoDownloadBean> videoList) {
        int[] lessonIdArray = new int[videoList.size()];
        int i = 0;
        for (VideoDownloadBean model : videoList) {
            lessonIdArray[i] = model.getLessonId();
            i++;
        }

        return lessonIdArray;
    }

    public void reloadVideos() {
        // Clears and refills the same list instance the adapter holds, so the adapter sees the new
        // rows without being given a new list.
        videoList.clear();
        RealmResults<VideoDownloadBean> query = realm.where(VideoDownloadBean.class).findAll();
        videoList.addAll(realm.copyFromRealm(query));
        if (videoList.size() > 0) {
            int[] array = toLessonIdArray(videoList);
            modelCache = M3U8Util.getModels(context, array, UserSession.instance.getUserId(), 2);
            emptyLayout.hide();
            statusLayout.setVisibility(View.VISIBLE);
            updateBottomStatus();
            adapter.updateData(videoList, modelCache);
        } else {
            // In the empty case the empty state is shown and the status bar hidden. Here
            // modelCache is not refreshed, the bottom status is not recomputed and the adapter is
            // not notified, so callers such as removeLessons notify it themselves.
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            statusLayout.setVisibility(View.GONE);
            videoList.clear();
        }

    }

    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {

            // Every row gets a single red remove item on its right side, full height and 80dp
            // wide.
            SwipeMenuItem rightItem = new SwipeMenuItem(context)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(DensityUtil.dp2px(context, 80.0F))
                    .setText("移除")
                    .setTextColor(getResources().getColor(R.color.es_font_white))
                    .setBackgroundColorResource(R.color.red);
            swipeRightMenu.addMenuItem(rightItem);
        }
    };

    /**
     * RecyclerView Item侧滑按钮被点击：
     */
    public SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The swipe menu is closed before removal. The single lesson then goes through the
            // same removeLessons path as a bulk removal.
            menuBridge.closeMenu();
            ArrayList<Integer> ids = new ArrayList<>();
            ids.add(videoList.get(adapterPosition).getLessonId());
            removeLessons(ids);
        }
    };


    /**
     * Clears the cache for the given ids, reloads from Realm, redraws, and leaves selection mode,
     * then tells the host activity to leave edit mode. The cast requires the host to be a
     * DownloadManageActivity. If the reload empties the list, setSelectionMode returns at once and
     * the adapter's edit mode is left as it was.
     */
    private void removeLessons(ArrayList<Integer> ids) {
        new LessonCacheHelper(getContext()).clearLessonCache(ids);
        reloadVideos();
        adapter.notifyDataSetChanged();
        setSelectionMode(false);
        ((DownloadManageActivity)getActivity()).setEditMode(false);
    }


    /**
     * The ids come out in videoList order and include only rows marked selected.
     */
    private ArrayList<Integer> getSelectedLessonIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (VideoDownloadBean item : videoList) {
            if (item.isSelect()) {
                ids.add(item.getLessonId());
            }
        }
        return ids;
    }

    private void updateBottomStatus() {
        // The count starts from VideoDownloadManager.countDownloading for the Ali path. It then
        // adds each M3U8 lesson that has a cached, unfinished model and a service status of 0. For
        // example, one Ali download plus two unfinished M3U8 lessons, one of them at status 0,
        // gives 2, which selects the pause label.
        int downingCount = VideoDownloadManager.countDownloading();
        for (VideoDownloadBean item : videoList) {
            if (!VideoDownloadManager.isAliUrl(item.getProviderType())) {
                M3U8DbModel model = modelCache.get(item.getLessonId());
                if (model != null && model.finish != 1) {
                    M3U8DownService service = M3U8DownService.getInstance();
                    if (service != null && service.getLessonStatus(model.lessonId) == 0) {
                        downingCount++;
                    }
                }
            }

        }


        // The videoDownloadAll preference is stored together with the label: false with the start
        // label when nothing counts as active, true otherwise.
        if (downingCount == 0) {
            PrefsManager.getInstance(activity).getPrefs(PrefsManager.configPrefsName).putBoolean(AppConfig.videoDownloadAll, false);
            bottomStatusView.setText(getResources().getString(R.string.all_start_download));
        } else {
            PrefsManager.getInstance(activity).getPrefs(PrefsManager.configPrefsName).putBoolean(AppConfig.videoDownloadAll, true);
            bottomStatusView.setText(getResources().getString(R.string.all_pause_download));
        }
    }

    private void toggleAllDownloads(boolean isAllStart) {
        // This write is provisional, because updateBottomStatus at the end overwrites
        // videoDownloadAll from the recomputed count.
        PrefsManager.getInstance(activity).getPrefs(PrefsManager.configPrefsName).
                putBoolean(AppConfig.videoDownloadAll, isAllStart);
        M3U8DownService service = M3U8DownService.getInstance();
        if (isAllStart) {
            for (VideoDownloadBean item : videoList) {
                if (VideoDownloadManager.isAliUrl(item.getProviderType())) {
                    VideoDownloadManager.resumeDownload(item.getLessonId(), item);
                } else {
                    M3U8DbModel model = modelCache.get(item.getLessonId());
                    // While the service is not running, each M3U8 lesson is passed to
                    // startService and the loop goes on with the remaining lessons.
                    if (service == null) {
                        M3U8DownService.startService(activity.getBaseContext(), item.getLessonId(), item.getCourseId(), item.getLessonName(), 2);
                        continue;
                    }
                    // A lesson is skipped when it has no cached model, is finished, or already has
                    // status 0.
                    if (model != null && model.finish != 1 && service.getLessonStatus(item.getLessonId()) != 0) {
                        service.startDownload(item.getLessonId(), item.getCourseId(), item.getLessonName());
                    }
                }
            }
        } else {
            // Ali lessons are paused unconditionally. M3U8 lessons are touched only when the
            // service exists and the lesson is unfinished with status 0, in which case start is
            // called.
            for (VideoDownloadBean item : videoList) {
                if (VideoDownloadManager.isAliUrl(item.getProviderType())) {
                    VideoDownloadManager.pauseDownload(item.getLessonId());
                } else {
                    M3U8DbModel model = modelCache.get(item.getLessonId());
                    if (model != null && service != null && model.finish != 1 && service.getLessonStatus(item.getLessonId()) == 0) {
                        service.start(item.getLessonId());
                    }

                }
            }
        }
        updateBottomStatus();
    }


    private void setAllSelected(boolean encompass) {
        // Sets every row to the same value, redraws all rows, and then reports the count to the
        // host.
        for (VideoDownloadBean item : videoList) {
            item.setSelect(encompass);
        }
        adapter.notifyDataSetChanged();
        updateSelectionState();
    }

    public void setSelectionMode(boolean isCustomMode) {
        // An empty list makes this a no-op, so neither the status bar nor the adapter's edit mode
        // changes.
        if (videoList.size() == 0) {
            return;
        }
        if (isCustomMode) {
            statusLayout.setVisibility(View.GONE);
            adapter.setEditMode(true);
            recyclerView.smoothCloseMenu();
        } else {
            statusLayout.setVisibility(View.VISIBLE);
            adapter.setEditMode(false);
            recyclerView.smoothCloseMenu();
            for (VideoDownloadBean item : videoList) {
                item.setSelect(false);
            }
        }
    }


    /**
     * 设置当用户操作选项时候的按钮状态
     */
    private void updateSelectionState() {
        int selectSum = 0;
        boolean isSelectAll = false;
        for (int i = 0; i < videoList.size(); i++) {
            if (videoList.get(i).isSelect()) {
                selectSum++;
            }
        }
        // An empty list also counts as all selected, since 0 >= 0 holds. Three of three selected
        // gives true, and two of three gives false.
        if (selectSum >= videoList.size()) {
            isSelectAll = true;
        }
        ((DownloadManageActivity) activity).updateDeleteState(selectSum, isSelectAll);
    }
}
