/*
 * Shows a paged list of public live courses with pull-to-refresh, load-more, reservation and a
 * share flow. The page field is shared state: refresh and retry set it to 1, load-more increases
 * it, and requestCourseList sends its current value. onCourseListLoaded replaces the list when
 * page is 1 and appends otherwise. A tap on a living or replay item opens the lesson player; on
 * other items the status view sends a reservation, and a success posts the item's id with code 22,
 * which onReceiveMessage uses to flag that course as reserved. hideLoading counts the "course_dtl"
 * and "applet_code" completions and opens the share dialog when the count reaches 2.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import contract.LiveCourseListView;
import app.nps.LoadingDialog;
import event.EventMessage;
import presenter.LiveCourseListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.session.UserSession;
import app.util2.ShareHelper;
import tracking.ClickTrackAspect;
import app.umeng.UmengTokenHolder;
import app.AppConfig;
import app.util.PrefsManager;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.ShareDialog;
import com.weldemex.commonlib.view.dialog.VideoLoadingDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.adapter.LiveCourseListRecyAdapter;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.PublicCourseLessonItemBean;
import com.weldemex.kuozhi.cuour.util.biz.PublicCourseLessonLauncher;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 公开课列表
 */
@Route(path = "/weldemex/live_course_list")
public class HomeLiveCourseListActivity extends BaseToolbarActivity<LiveCourseListPresenter> implements LiveCourseListView {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public LiveCourseListRecyAdapter adapter;
    public EmptyLayout emptyLayout;

    /**
     * Handed to the adapter by setNewData; on page 1 this field is replaced by the response's own
     * list, so later pages are appended to that list.
     */
    public ArrayList<LiveCourseBean> courses = new ArrayList<>();
    /**
     * One-based, and sent as pageIndex.
     */
    public int page = 1;
    /**
     * Page size sent with every list request.
     */
    public int pageSize = 10;

    @Override
    public LiveCourseListPresenter createPresenter() {
        return new LiveCourseListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_refresh;
    }

    @Override
    public void initView() {
        updateTitle(getResources().getString(com.weldemex.kuozhi.R.string.home_live_course));
        getAdvisoryView().setVisibility(View.VISIBLE);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);

        loadingDialog = LoadingDialog.create(activity);
        // shareListener is a field initializer, so it is already set when initView runs.
        shareDialog = new ShareDialog(activity).setListener(shareListener);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no data; onCourseListLoaded fills it through setNewData.
        adapter = new LiveCourseListRecyAdapter(R.layout.item_home_public_course1, null);
        recyclerView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshTarget) {
                // The page number goes up before the request so that requestCourseList sends it;
                // for example, after page 1 it sends pageIndex 2.
                page++;
                loadPageFor(HomeLiveCourseListActivity.this);
            }

            @Override
            public void onRefresh(RefreshLayout refreshTarget) {
                // Going back to page 1 makes onCourseListLoaded replace the list instead of
                // appending to it.
                page = 1;
                loadPageFor(HomeLiveCourseListActivity.this);
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                // Shows the loading state while the list is fetched again from page 1.
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                page = 1;
                loadPageFor(HomeLiveCourseListActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LiveCourseBean liveCourseBean = (LiveCourseBean) adapter.getItem(position);

                // For living or replay items, the player opens whichever child view was tapped.
                // The video loading dialog shown first is closed when an event with code 99
                // arrives.
                if ("living".equals(liveCourseBean.getLiveStatus()) ||
                        "replay".equals(liveCourseBean.getLiveStatus())) {
                    if (videoLoadingDialog == null)
                        videoLoadingDialog = new VideoLoadingDialog();
                    videoLoadingDialog.showFragment(getSupportFragmentManager());

                    // The group id is fixed at "1", and the course and lesson ids are passed as
                    // strings.
                    new PublicCourseLessonLauncher.Builder()
                            .setContext(HomeLiveCourseListActivity.this)
                            .setGroupId("1")
                            .setCourseId(String.valueOf(liveCourseBean.getCourseId()))
                            .setLessonId(String.valueOf(liveCourseBean.getId()))
                            .build()
                            .loadPublicLesson();
                } else {
                    // For items that are neither living nor replaying, only the status view does
                    // anything; a tap on the row root has no effect.
                    if (view.getId() == R.id.rl_livecourse_item) {

                    } else if (view.getId() == R.id.tv_liveCourse_status) {
                        // An item already reserved only shows a toast, and no request is sent.
                        if (liveCourseBean.isReserve()) { // 已预约
                            ToastUtils.showLongToast(context, getString(com.weldemex.kuozhi.R.string.already_reserve));
                        } else { // 未预约
                            // The position and the item are stored; onReserveSuccess posts the
                            // stored item's id.
                            selectedIndex = position;
                            reservingCourse = liveCourseBean;
                            reserveCourseFor(HomeLiveCourseListActivity.this, liveCourseBean);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        requestCourseList();
    }

    /**
     * These static helpers let the anonymous listeners call the activity passed in as the
     * argument.
     */
    public static void loadPageFor(HomeLiveCourseListActivity activity) {
        activity.requestCourseList();
    }


    public static void reserveCourseFor(HomeLiveCourseListActivity activity, LiveCourseBean bean) {
        activity.reserveLive(bean);
    }

    /**
     * 获取公开课列表
     */
    private void requestCourseList() {
        Map<String, Object> params = new HashMap<>();
        // The category comes from the sortId config preference, or an empty string when it is not
        // set.
        params.put("categoryId", PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).getString(AppConfig.sortId, ""));
        params.put("type", "mobile");
        params.put("pageIndex", page);
        params.put("pageSize", pageSize);
        params.put("liveSource", "hudongOpenCourse");
        // The first page sends 0 and every later page sends 1; for example, page 3 sends
        // isOnlyReplay 1.
        params.put("isOnlyReplay", page == 1 ? 0 : 1);
        params.put("userKey", UmengTokenHolder.getUmengToken());

        presenter.requestLiveCourseList(params);
    }

    @Override
    public void onCourseListLoaded(BaseEntity<LiveCourseBean> entity) {
        // Missing or empty data ends load-more with the no-more-data flag; otherwise load-more
        // just finishes.
        if (entity.getData() == null || entity.getData().getOpenCourses().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }

        // On page 1 the list is cleared first, so null data leaves it empty and the empty state is
        // shown below.
        if (page == 1) {
            courses.clear();
            if (entity.getData() != null) courses = entity.getData().getOpenCourses();
        } else if (entity.getData() != null) {
            courses.addAll(entity.getData().getOpenCourses());
        }
        adapter.setNewData(courses);

        // The empty state depends on the whole accumulated list, not on the page just received.
        if (courses.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        } else {
            emptyLayout.hide();
        }
    }

    @Override
    public void onLoadFail() {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public void onReserveSuccess(BaseEntity<LiveCourseBean> entity) {
        ToastUtils.showLongToast(context, getString(com.weldemex.kuozhi.R.string.reserve_success));
        // The id is read from the item stored when the reservation was requested.
        EventBus.getDefault().post(new EventMessage<>(Integer.valueOf(reservingCourse.getId()), 22));
    }

    @Override
    public void onReserveFail() {
        ToastUtils.showLongToast(context, getString(com.weldemex.kuozhi.R.string.reserve_fail));
    }

    public final void reserveLive(LiveCourseBean courseBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("platform", "mobile");
        // The course item id is sent as a string, with the same target type and platform as the
        // detail screen uses.
        params.put("targetId", "" + courseBean.getId());
        params.put("targetType", "liveOpenClass");
        params.put("userKey", UmengTokenHolder.getUmengToken());

        presenter.reserveLiveCourse(params);
    }

    public int selectedIndex; // 选中条目索引
    /**
     * Replaced on every new reservation tap, so a success reads the item tapped last.
     */
    private LiveCourseBean reservingCourse;

    @Override
    public void onReceiveMessage(EventMessage eventMessage) {
        super.onReceiveMessage(eventMessage);

        // Code 22 carries the id as an Integer, since both activities post Integer.valueOf. The
        // first course with that id is flagged, then the whole adapter is refreshed.
        if (eventMessage.getCode() == 22) {
            // 修改预约状态为 已预约
            for (int i = 0; i < courses.size(); i++) {
                if (courses.get(i).getId() == (int) eventMessage.getData()) {
                    courses.get(i).setReserve(true);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        } else if (eventMessage.getCode() == 99) {
            if (videoLoadingDialog != null && videoLoadingDialog.isVisible()) {
                videoLoadingDialog.dismissAllowingStateLoss();
            }
        }
    }

    //----------------- 分享 or 小程序提醒 ----------------

    public LoadingDialog loadingDialog;
    public ShareDialog shareDialog;
    /**
     * Read by showShareDialog and by the share listener for the title, pictures, live status and
     * ids.
     */
    public PublicCourseLessonItemBean lessonItem;
    public String shareUrl;
    public String categoryCode;
    public String shareTitle;
    public VideoLoadingDialog videoLoadingDialog;

    @Override
    public void hideLoading(String message) {
        super.hideLoading(message);

        // The message tags which request finished; any other tag, such as the list request's, ends
        // the pull-to-refresh animation.
        switch (message) {
            case "course_dtl":
                // Both tags add to the same counter, so the dialog opens on whichever arrives
                // second; for example, course_dtl gives 1 and then applet_code gives 2, which
                // shows the dialog.
                finishedRequests++;
                if (finishedRequests == 2) {
                    loadingDialog.dismiss();
                    showShareDialog();
                }
                break;
            case "applet_code":
                finishedRequests++;
                if (finishedRequests == 2) {
                    loadingDialog.dismiss();
                    showShareDialog();
                }
                break;
            case "live_url":
                loadingDialog.dismiss();
                break;
            default:
                refreshLayout.finishRefresh();
                break;
        }
    }

    @Override
    public void showLoading(String message) {
        super.showLoading(message);

        // Only "live_url" shows the loading dialog here; hideLoading dismisses it for that tag.
        if ("live_url".equals(message)) {
            loadingDialog.show();
        }
    }

    public final void showShareDialog() {
        UserSession session = UserSession.instance;
        String avatar = session.getCurrentUser().getSmallAvatar();
        String nickname = session.getCurrentUser().getNickname();
        // A null or empty nickname is replaced by the app name.
        if (TextUtils.isEmpty(nickname)) {
            nickname = getResources().getString(com.ralronex.baselib.R.string.app_name);
        }
        // Share type 2 is passed along with the shareUrl, categoryCode and shareTitle fields and
        // the lesson title.
        shareDialog.setShareType(2)
                .setShareData(avatar, shareUrl,
                        categoryCode, nickname,
                        lessonItem.getDataX().getTitle(),
                        this.shareTitle);
        shareDialog.show();
    }

    // ---------------------- 分享回调 ------------------

    public int finishedRequests;
    /**
     * Callbacks from the share dialog; both read activity state, such as lessonItem and the
     * dialog, when they run.
     */
    public ShareDialog.ShareListener shareListener = new ShareDialog.ShareListener() {

        @Override
        public void onWeixinMiniShare() {
            shareDialog.dismiss();

            UserSession session = UserSession.instance;
            String nickname = session.getCurrentUser().getNickname();

            if (TextUtils.isEmpty(nickname)) {
                nickname = getResources().getString(com.ralronex.baselib.R.string.app_name);
            }

            // The middle-size picture is used as the mini program thumbnail.
            String imageUrl = lessonItem.getDataX().getMiddlePicture();

            // The live status picks the page path: living or replay opens the play page, anything
            // else opens the appointment page. The %s slots get the ids, so courseId 12 and
            // lessonId 34 give "courseId=12&lessonId=34&categoryId=…".
            if ("living".equals(lessonItem.getDataX().getLiveStatus()) || "replay".equals(lessonItem.getDataX().getLiveStatus())) {
                // 直播中 / 回放
                ShareHelper.shareMiniProgramFromUrl(activity, imageUrl,
                        String.format(getString(com.weldemex.kuozhi.R.string.livecourse_share_wxmini), nickname),
                        getString(com.ralronex.baselib.R.string.app_name),
                        String.format("pages/detail/play?courseId=%s&lessonId=%s&categoryId=%s&scene=1001",
                                lessonItem.getDataX().getCourseId(),
                                lessonItem.getDataX().getId(),
                                PrefsManager.getInstance(activity).getPrefs(PrefsManager.configPrefsName).getString(AppConfig.sortId, "")));
            } else {
                // 未开播
                ShareHelper.shareMiniProgramFromUrl(activity, imageUrl,
                        String.format(getString(com.weldemex.kuozhi.R.string.livecourse_share_wxmini), nickname),
                        getString(com.ralronex.baselib.R.string.app_name),
                        String.format("pages/detail/appointment?courseId=%s&lessonId=%s&categoryId=%s&scene=1001",
                                lessonItem.getDataX().getCourseId(),
                                lessonItem.getDataX().getId(),
                                PrefsManager.getInstance(activity).getPrefs(PrefsManager.configPrefsName).getString(AppConfig.sortId, "")));
            }
        }

        @Override
        public void onBitmapCreated(Bitmap theBitmap) {
            // A null bitmap only shows a toast and leaves the dialog open; otherwise the dialog
            // closes and the image is shared to WEIXIN_CIRCLE.
            if (theBitmap == null) {
                ToastUtils.showLongToast(context, getString(com.weldemex.kuozhi.R.string.picture_generation));
            } else {
                shareDialog.dismiss();
                ShareHelper.shareImage(activity, theBitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        }
    };
}
