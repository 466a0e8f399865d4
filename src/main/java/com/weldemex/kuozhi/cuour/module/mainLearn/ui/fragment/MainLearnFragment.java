/*
 * Drives the learning tab, showing one of three areas: a logged-out prompt, a no-class screen, or
 * a pull-to-refresh area with today's live lessons and a two-page pager of the user's classes and
 * given courses. requestMyClass and requestLiveList start presenter loads whose results return
 * through showClassInfoList and showLive. updateLayout then picks the visible area from the login
 * state and classInfoEntity. Tapping a live row stores liveBean and clickedView and asks for class
 * details, and showClassInfo checks expiry and agreements before handleClassAction acts on the
 * tapped child view. Lesson files pass through showLessonFile and showDetailMap to a file list, a
 * file viewer or a slide screen.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.util.DateUtils2;
import app.util.DensityUtil;
import app.util.FileRouter;
import app.util.ToastUtils;

import app.view.LiveView;

import tracking.ClickTrackAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.ESAutoHeightViewPager;
import com.weldemex.commonlib.view.ESIconText;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.AgreementDialog;
import com.weldemex.commonlib.view.dialog.VideoLoadingDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.LiveRecyAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LiveBean;
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher;
import com.google.gson.internal.LinkedTreeMap;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.nps.LoadingDialog;

import decoration.DividerItemDecoration;

import app.SharedViewModel;

import app.presenter.MainLearnPresenter;

import app.homework.launch.HomeworkLauncher;

import app.common.WebViewLauncher;

import app.session.UserSession;

import app.wechat.WeChatManager;

import env.Environment2;

import env.AppEnvironment;

import event.EventMessage;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import model.BjyLiveConfig;

import app.adapter.CoursePagerAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainLearnFragment extends BaseToolbarFragment<MainLearnPresenter> implements View.OnClickListener, LiveView {

    public View caseLibraryView; // 案例库
    public LinearLayout noLoginLayout,todayLiveLayout; // 未登录&&直播列表
    public SmartRefreshLayout refreshLayout;
    public ScrollView noClassroomScroll; // 无班级
    public TextView signInText, advisoryText1, advisoryText2; // 去签到&&在线咨询
    public ESIconText timetableIcon, historyIcon, downloadIcon, serviceIcon; // 课程表&&历史记录&&我的下载&&客服
    public RecyclerView todayLiveRecycler; // 今日直播

    public EmptyLayout emptyLayout;
    public RadioGroup radioGroup;
    public RadioButton myClassRadio, myCourseRadio;
    public ESAutoHeightViewPager viewPager;

    /**
     * Filled in afterViewCreated, where pagerAdapter is also built. refreshChildFragments uses
     * pagerAdapter without a check, so it depends on afterViewCreated having run.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public CoursePagerAdapter pagerAdapter;
    public String[] titles;

    /**
     * Written together in the live item listener and read later in handleClassAction, after the
     * asynchronous class detail request has answered. A second tap before that answer overwrites
     * both fields.
     */
    public LiveBean liveBean;
    public LiveRecyAdapter liveAdapter;
    /**
     * Null until the first showClassInfoList. showToast, updateLayout and onHiddenChanged treat
     * null as "class data not loaded yet".
     */
    public BaseEntity<ClassInfoBean> classInfoEntity;

    public View clickedView;
    public LoadingDialog loadingDialog;

    /**
     * Created on the first tap of tv_open and reused afterwards. Event 99 closes it.
     */
    public VideoLoadingDialog videoLoadingDialog;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_learn, container, false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        ImmersionBar.setTitleBar(this, view.findViewById(R.id.top_bar));

        caseLibraryView = view.findViewById(R.id.caseLibraryIv);
        noLoginLayout = view.findViewById(R.id.ll_no_login);
        noClassroomScroll = view.findViewById(R.id.scroll_no_classroom);
        refreshLayout = view.findViewById(R.id.smart_layout);
        signInText = view.findViewById(R.id.tv_signin);
        todayLiveLayout = view.findViewById(R.id.ll_today_live);
        todayLiveRecycler = view.findViewById(R.id.rv_today_live);
        timetableIcon = view.findViewById(R.id.icon_timetable);
        historyIcon = view.findViewById(R.id.icon_history);
        downloadIcon = view.findViewById(R.id.icon_download);
        serviceIcon = view.findViewById(R.id.icon_service);

        emptyLayout = view.findViewById(R.id.empty_layout);
        advisoryText1 = view.findViewById(R.id.tv_advisory_1);
        advisoryText2 = view.findViewById(R.id.tv_advisory_2);
        radioGroup = view.findViewById(R.id.rg_list);
        myClassRadio = view.findViewById(R.id.rb_myclass);
        myCourseRadio = view.findViewById(R.id.rb_mycourse);
        viewPager = view.findViewById(R.id.vp_content);

        loadingDialog = LoadingDialog.create(activity);

        caseLibraryView.setOnClickListener(this);
        signInText.setOnClickListener(this);
        timetableIcon.setOnClickListener(this);
        historyIcon.setOnClickListener(this);
        downloadIcon.setOnClickListener(this);
        serviceIcon.setOnClickListener(this);
        advisoryText1.setOnClickListener(this);
        advisoryText2.setOnClickListener(this);

        // Pull-down refresh only. There is no load-more paging on this screen.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);

        todayLiveRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Leaves a 12 dp white gap between live rows.
        todayLiveRecycler.addItemDecoration(new DividerItemDecoration(context, 1,
                DensityUtil.dp2px(context, 12.0F), getResources().getColor(R.color.white)));
        // Starts with no data. showLive fills it when the live list has tasks.
        liveAdapter = new LiveRecyAdapter(R.layout.item_live, null);
        todayLiveRecycler.setAdapter(liveAdapter);

        // A logged-out user sees only the login prompt, and no request is sent. A logged-in user
        // starts the class load and the live list load right away.
        if(!UserSession.instance.isLoggedIn()) { // 未登录界面展示
            noLoginLayout.setVisibility(View.VISIBLE);
            noClassroomScroll.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            emptyLayout.hide();
        } else {
            requestMyClass();
            requestLiveList();
        }
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();

        // Titles, fragments and the indices given to setPageView and setPagerPosition must all
        // match: index 0 is the class page and index 1 is the given-course page. Each page
        // registers its view with viewPager at its own index.
        titles = new String[]{getString(R.string.my_class), getString(R.string.improved_myself)};
        LiveTimetableMyClassFragment myClassFragment = new LiveTimetableMyClassFragment();
        myClassFragment.setPageView(viewPager, 0);
        LiveTimetableMyCourseFragment myCourseFragment = new LiveTimetableMyCourseFragment();
        myCourseFragment.setPagerPosition(viewPager, 1);

        fragments.add(myClassFragment);
        fragments.add(myCourseFragment);

        pagerAdapter = new CoursePagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) { }

            @Override
            public void onPageSelected(int i) {
                // Passes the new index only to the pager's selectPage. Swiping does not change
                // which radio button is checked.
                viewPager.selectPage(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) { }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                ClickTrackAspect.trackCheckedChange(radioGroup,id);
                // Any checked id other than rb_myclass shows page 1. The bold typeface marks
                // whichever tab is selected.
                if(id == R.id.rb_myclass) {
                    viewPager.setCurrentItem(0);
                    myClassRadio.setTypeface(Typeface.DEFAULT_BOLD);
                    myCourseRadio.setTypeface(Typeface.DEFAULT);
                } else {
                    viewPager.setCurrentItem(1);
                    myClassRadio.setTypeface(Typeface.DEFAULT);
                    myCourseRadio.setTypeface(Typeface.DEFAULT_BOLD);
                }
                // 自动跟踪 CheckedChange 点击事件
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup,id);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator stops at once instead of waiting for the three reloads.
                // hideLoading("livelist") calls finishRefresh again when the live list request
                // ends.
                MainLearnFragment.this.refreshLayout.finishRefresh();
                requestLiveList(); // 刷新直播列表
                requestMyClass(); // 刷新我的班级
                refreshChildFragments(); // 刷新fragment
            }
        });

        liveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both fields are stored before the null check, so a null item also clears
                // liveBean. showClassInfo and showMessage continue into handleClassAction, which
                // reads these two fields and returns early when liveBean is null.
                liveBean = (LiveBean) adapter.getItem(position);
                clickedView = view;
                if (liveBean == null) return;
                presenter.loadClassDetail(liveBean.getClassroomId());
            }
        });

        // 收到直播配置后打开对应课程
        SharedViewModel.getInstance().liveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // The value is cast to BjyLiveConfig, and a null value is ignored. The lesson
                // opens with the same "2" public-course flag as launchLesson, but with no cover
                // image.
                BjyLiveConfig liveConfig = (BjyLiveConfig) value;
                if (liveConfig != null) {
                    LessonItemLauncher.newBuilder()
                            .setContext(activity)
                            .setClassroomId(String.valueOf(liveConfig.getClassroomId()))
                            .setIsPublicCourse("2")
                            .setLessonId(liveConfig.getLessonId())
                            .setRoomAndName(true, liveConfig.getClassroomId(), liveConfig.getTitle())
                            .build()
                            .reload();
                }
            }
        });
    }

    /***
     * 响应外部事件发出来的代码
     */
    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // Code 20 reloads the class info, the live list and both pages. Code 21 forces the
        // no-class layout. Code 32 starts an animated pull-to-refresh, and code 99 closes the
        // video loading dialog. Any other code only reaches the base class.
        switch (message.getCode()) {
            case 20:
                requestMyClass();
                requestLiveList();
                refreshChildFragments();
                break;

            case 21:
                updateLayout(false);
                break;

            case 32:
                // autoRefresh plays the refresh animation and fires the onRefresh listener set in
                // afterViewCreated, so it reloads the same data as a manual pull.
                refreshLayout.autoRefresh();
                break;

            case 99: // 关闭视频加载弹窗
                if(videoLoadingDialog != null && videoLoadingDialog.isVisible()) {
                    // Allowing state loss lets the dialog close even after the fragment's state
                    // has been saved. A dialog that was never created or is hidden is left alone.
                    videoLoadingDialog.dismissAllowingStateLoss();
                }
                break;
        }
    }

    /***
     * 刷新我的班级
     */
    public final void requestMyClass() {
        // Calls the presenter with no null check, so it must only run once createPresenter has
        // supplied one.
        presenter.loadMyClass();
    }

    /***
     * 请求直播列表
     */
    public final void requestLiveList() {
        Map<String, String> params = new HashMap();
        // The current time in whole seconds is sent as a decimal string in the timestamp
        // parameter.
        long seconds = DateUtils2.toSeconds(new Date()) ;
        params.put("timestamp", "" + seconds);
        presenter.loadLiveList(params);
    }

    /***
     * 刷新子Fragment
     */
    public final void refreshChildFragments() {
        // Every page that is not a LiveTimetableMyClassFragment is cast to
        // LiveTimetableMyCourseFragment. The pager may therefore hold only these two types, or a
        // ClassCastException follows.
        for(int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = pagerAdapter.getItem(i);
            if(fragment instanceof LiveTimetableMyClassFragment) {
                // 通知班级更新
                LiveTimetableMyClassFragment myClassFragment = (LiveTimetableMyClassFragment) fragment;
                myClassFragment.refresh();
            } else {
                // 通知赠送课程更新
                LiveTimetableMyCourseFragment myCourseFragment = (LiveTimetableMyCourseFragment) fragment;
                myCourseFragment.refreshCourses();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the tab is shown again, focus moves to the today-live block, which must first
        // be made focusable. Class info is requested only if none has arrived yet, while the live
        // list and both pages reload every time.
        if (!hidden) {
            todayLiveLayout.setFocusable(true);
            todayLiveLayout.setFocusableInTouchMode(true);
            todayLiveLayout.requestFocus();
            if(!UserSession.instance.isLoggedIn()) {
                emptyLayout.hide();
            } else {
                if(classInfoEntity == null) {
                    requestMyClass();
                }
                requestLiveList();
                refreshChildFragments();
            }
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        // Each branch maps one clicked id to a destination. Any other id is only passed to the
        // click trackers.
        if(view.getId() == R.id.tv_signin) { // 去签到
            ARouter.getInstance().build("/weldemex/signin").navigation(activity);
        }else if(view.getId() == R.id.icon_timetable) { // 课程表
            ARouter.getInstance().build("/weldemex/learn/timetable").navigation(activity);
        }else if(view.getId() == R.id.icon_history) { // 历史记录
            ARouter.getInstance().build("/weldemex/learn/learnhistory").navigation(activity);
        }else if(view.getId() == R.id.icon_download) { // 我的下载
            ARouter.getInstance().build("/weldemex/mine/mydownload").navigation(activity);
        }else if(view.getId() == R.id.icon_service) { // 客服
            WebViewLauncher.builder().setContext(context).withDefaults().openChat("YOUR_SERVICE_CHANNEL_ID");
        }else if(view.getId() == R.id.tv_advisory_1 || view.getId() == R.id.tv_advisory_2) { // 在线咨询
            WebViewLauncher.builder().setContext(context).withDefaults().openChat("YOUR_ADVISORY_CHANNEL_ID");
        }
        else if(view.getId() == R.id.caseLibraryIv) { // 案例库
            // The mini program launch receives whether the app runs in the ONLINE environment, and
            // the page path carries the session token as a query parameter.
            boolean isOnline = AppEnvironment.getEnvironment() == Environment2.ONLINE;
            String path = "pages/index/index?token=" + UserSession.instance.getToken();
            String appId = "YOUR_MINI_PROGRAM_ID";
            WeChatManager.getInstance().launchMiniProgram(this.requireContext(), appId, path,isOnline);
        }
        // 自动跟踪点击事件
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /***
     * 请求结束后按类型收起加载状态
     */
    @Override
    public void hideLoading(String type) {
        super.hideLoading(type);
        // The type strings come from the presenter. "myclass" hides the empty layout and
        // "livelist" ends the pull-to-refresh. Other types get only the base class behaviour.
        switch (type) {
            case "myclass":
                emptyLayout.hide();
                break;

            case "livelist":
                refreshLayout.finishRefresh();
                break;

            default:
                break;
        }
    }

    /***
     * 加载失败且没有班级数据时，显示班级列表布局
     */
    @Override
    public void showToast(String error) {
        // The message text is never displayed. If no class data has loaded, or the last load had
        // zero classrooms, the content layout is shown. When classrooms are already on screen,
        // nothing changes.
        if(classInfoEntity == null || classInfoEntity.getData().getClassrooms().size() <= 0) {
            updateLayout(true);
        }
    }

    /***
     * 更新页面布局
     */
    public final void updateLayout(boolean isShow) {
        // A logged-out state overrides isShow and also hides the case-library entry.
        if(!UserSession.instance.isLoggedIn()) { // 未登录状态
            noLoginLayout.setVisibility(View.VISIBLE);
            noClassroomScroll.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            caseLibraryView.setVisibility(View.GONE);
        } else {
            if(isShow) { // 有班级
                noLoginLayout.setVisibility(View.GONE);
                noClassroomScroll.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                // The given-course tab appears only when isGive equals 1. Otherwise only its radio
                // button is hidden, and the pager keeps page 1.
                if(classInfoEntity != null && classInfoEntity.getData().getIsGive() == 1) {
                    myCourseRadio.setVisibility(View.VISIBLE);
                } else {
                    myCourseRadio.setVisibility(View.GONE);
                }
            } else { // 没有班级
                noLoginLayout.setVisibility(View.GONE);
                noClassroomScroll.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }

            // Checked whatever isShow is: the case-library entry shows only when
            // getIsAnliLibrary() equals 1 and class data exists.
            if(classInfoEntity != null && classInfoEntity.getData().getIsAnliLibrary() == 1) {
                caseLibraryView.setVisibility(View.VISIBLE);
            } else {
                caseLibraryView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public MainLearnPresenter createPresenter() {
        return new MainLearnPresenter(this);
    }

    /***
     * 获取班级信息
     */
    @Override
    public void showClassInfoList(BaseEntity<ClassInfoBean> data) {
        this.classInfoEntity = data;
        // For example, 0 classrooms gives updateLayout(false), the no-class screen, and 3
        // classrooms give updateLayout(true), the content area.
        updateLayout(data.getData().getClassrooms().size() > 0);
    }

    @Override
    public void showClassInfo(BaseEntity<ClassInfoBean> data) {
        ClassInfoBean bean = data.getData();
        // A blank effectiveDay skips the check. A value of "0" or a negative number shows the
        // expired toast and stops before the agreement step.
        if(!TextUtils.isEmpty(bean.getEffectiveDay()) && Integer.valueOf(bean.getEffectiveDay()) <= 0) {
            ToastUtils.showLongToast(activity, "班级已过期");
            return;
        }

        // If showAgreement returns true, an agreement is pending and the flow stops here.
        // showMessage later calls handleClassAction directly.
        if(AgreementDialog.showAgreement(
                getChildFragmentManager(),
                bean.getId(),
                bean.getIsReadClassroomProtocol(),
                bean.getIsReadInsuranceProtocol())) {
            return;
        }

        handleClassAction();
    }

    public final void handleClassAction() {
        if (liveBean == null) return;
        // clickedView is set in the same listener as liveBean, so it is non-null whenever liveBean
        // is.
        int clickedId = clickedView.getId();
        if (clickedId == R.id.ll_class_name) {
            ARouter.getInstance().build("/weldemex/classroom/detail/new")
                    .withInt("id", liveBean.getClassroomId())
                    .navigation(activity);
        } else if (clickedId == R.id.tv_open_1) {
            presenter.loadLessonFile(liveBean.getId());
        } else if (clickedId == R.id.tv_open_2) {
            // This button has two roles, chosen by its current text. The show_document text loads
            // the lesson files, and any other text opens the homework questions for the lesson.
            TextView textView = (TextView) clickedView;
            String title = textView.getText().toString();
            if (title.equals(getResources().getString(R.string.show_document))) {
                presenter.loadLessonFile(liveBean.getId()); // 查看课程文档
            } else {
                HomeworkLauncher.createBuilder()
                        .setContext(context)
                        .setMode(HomeworkLauncher.questionType)
                        .setLessonId(liveBean.getId())
                        .build()
                        .start();
            }
        } else if (clickedId == R.id.tv_open) {
            if (videoLoadingDialog == null) {
                videoLoadingDialog = new VideoLoadingDialog();
            }
            // The loading dialog is shown before the lesson starts, and event 99 closes it.
            videoLoadingDialog.showFragment(getFragmentManager());
            launchLesson(liveBean);
        }
    }

    @Override
    public void showMessage(String message) {
        handleClassAction();
    }

    @Override
    public void showDetailError(String error) {
        if (!TextUtils.isEmpty(error)) ToastUtils.showLongToast(activity, error);
    }

    @Override
    public void showDetailMap(LinkedTreeMap data, String title) {
        // Keys are checked in order: previewUrl opens the file viewer, resource opens the slide
        // screen when it is an ArrayList, and otherwise error.message is shown. A non-list
        // resource, or a map with none of these keys, does nothing.
        if (data == null) return;
        if (data.get("previewUrl") != null) {
            FileRouter.openFile(context, data, title);
        } else if (data.get("resource") != null) {
            if (data.get("resource") instanceof ArrayList) {
                ArrayList resource = (ArrayList) data.get("resource");
                ARouter.getInstance().build("/weldemex/course/lesson_ppt")
                        .withString("title", title)
                        .withStringArrayList("list", resource)
                        .navigation(context);
            }
        } else if (data.get("error") != null) {
            LinkedTreeMap errorMap = (LinkedTreeMap) data.get("error");
            if (errorMap.get("message") != null) {
                ToastUtils.showLongToast(activity, errorMap.get("message").toString());
            }
        }
    }

    @Override
    public void showLessonFile(LessonFileBean data) {
        // More than one file opens the file list screen with the stored liveBean's id and title.
        // Exactly one file loads that file's detail. A null or empty list shows the
        // empty-courseware toast.
        if (data.getData() != null && data.getData().size() > 1) {
            ARouter.getInstance().build("/weldemex/lesson/filelist")
                    .withInt("id", liveBean.getId())
                    .withString("title", liveBean.getTitle())
                    .navigation(activity);
        } else if (data.getData() != null && data.getData().size() > 0) {
            LessonFileBean fileBean = data.getData().get(0);
            if (fileBean == null) return;
            presenter.loadLessonDetail(fileBean.getCourseId(),
                    fileBean.getId(),
                    fileBean.getTitle());
        } else {
            ToastUtils.showLongToast(activity, "课件为空");
        }
    }

    @Override
    public void showFileError(String error) {
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showLongToast(activity, error);
        }
    }

    /***
     * 直播列表
     */
    @Override
    public void showLive(BaseEntity<LiveBean> data) {
        // An empty task list hides the section, and the adapter keeps its old rows.
        if(data.getData().getTasks().size() > 0) {
            todayLiveLayout.setVisibility(View.VISIBLE);
            liveAdapter.setNewData(data.getData().getTasks());
        } else {
            todayLiveLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLiveError(String error) {
        // A failed load hides the whole today-live section without showing any message.
        todayLiveLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        // An empty result sends the user to the my-learning screen instead of leaving this tab
        // blank.
        ARouter.getInstance().build("/weldemex/learn/mylearn").navigation(activity);
    }

    /**
     * 打开直播课程
     */
    private void launchLesson(LiveBean bean) {
        // Used only by the tv_open branch. The lesson opens with public-course flag "2", the
        // classroom picture as cover, and the classroom title as room name.
        LessonItemLauncher.newBuilder()
                .setContext(activity)
                .setClassroomId(String.valueOf(bean.getClassroomId()))
                .setIsPublicCourse("2")
                .setLessonId(bean.getId())
                .setCover(bean.getClassroomPicture())
                .setRoomAndName(true, bean.getClassroomId(), bean.getClassroomTitle())
                .build()
                .reload();
    }
}
