/*
 * Shows a live classroom's lessons grouped by turn, with a tab strip of turns above an expandable
 * lesson list whose open group is limited to one. afterViewCreated reads the arguments and calls
 * loadTurnLessons, which asks the presenter for the live list; the presenter answers through
 * showLessons, which builds the turn tabs on the first non-empty reply and refills the adapter on
 * each reply. Taps on a lesson row lead to homework, courseware (loadLessonFile, then
 * showLessonFile, loadLessonMap and showLessonMap), an introduction page, or playback. Event-bus
 * messages reload the list, reload class detail for the MBA pre-study button, or toggle the
 * insurance tips.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.classroom.presenter.LiveClassPresenter;
import app.endpoint.ApiUrls;
import app.homework.launch.HomeworkLauncher;
import app.session.UserSession;
import app.util.DateUtils2;
import app.util.DensityUtil;
import app.util.FileRouter;
import app.util.ToastUtils;

import tracking.ClickTrackAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.IntroductionDialog;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.commonlib.view.dialog.VideoLoadingDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.common.dialog.ClassroomLiveListVideoDialog;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.zxing.bean.QRCodeVideoUrlBean;
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher;
import com.weldemex.kuozhi.cuour.view.magicindicator.CommonNavigatorNew;
import com.google.gson.internal.LinkedTreeMap;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import event.EventMessage;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import adapter.LessonTaskAdapter;

import contract.ClassroomDetailView;

/**
 * 功能描述：直播课轮次 单课列表
 */
public class ClassroomDetailLiveRoundsFragment extends BaseToolbarFragment<LiveClassPresenter> implements View.OnClickListener, ClassroomDetailView {


    public MagicIndicator magicIndicator;
    public EmptyLayout emptyLayout;
    public ExpandableListView expandableListView;
    public LinearLayout historyLayout;
    public TextView courseNameView;
    public TextView moreView;
    public ImageView bulbView;
    public TextView tipsView;
    public ImageView closeView;
    public LinearLayout insuranceLayout;
    public ImageView mbaPreView;
    /**
     * Replaced by the turns of the first reply that has any, and read by the tab adapter for its
     * count, titles and ids.
     */
    public ArrayList<ClassroomLessonBean.TurnDataBean> turnDataList = new ArrayList<>();
    public LessonTaskAdapter taskAdapter;
    /**
     * Holds the id of the turn marked selected when the tabs were built. A tap on the tab with
     * this same id asks for turn "0" instead of the turn's own id.
     */
    public String selectedTurnId = "";
    public int classroomId;
    public String classTitle;
    public String classCover;
    public VideoLoadingDialog loadingDialog;
    public ArrayList<ClassroomLessonBean> lessonList = new ArrayList<>();
    public String showRenbaoTips;
    public HashMap<String, String> messageParams = new HashMap<>();
    public String readInsuranceProtocol;
    /**
     * Created on first use and then reused, so each later lesson introduction goes through the
     * same dialog with a new URL.
     */
    public IntroductionDialog introductionDialog;
    /**
     * Set on every lesson row tap before any request starts. showLessonFile and showQrVideo read
     * it later, so their replies refer to the last lesson tapped.
     */
    public ClassroomLessonBean currentLesson;

    /**
     * -1 means no group is forced open, and showLessons then opens lessons by their selected flag.
     * Any other value is opened once and then reset to -1.
     */
    public int pendingExpandGroup = -1;
    public boolean turnsReady = false;
    /**
     * Once a tab has been tapped, the selection loop in setupTurnNavigator no longer moves the
     * indicator to the server's selected turn.
     */
    public boolean turnClickedByUser = false;
    /**
     * Makes sure the tab strip is built only once, from the first reply that has turns. Later
     * replies leave the tabs and turnDataList as they are.
     */
    public boolean turnsLoaded = false;
    /**
     * Stays null until a tab is tapped. After that it holds the turn id last requested by a tap,
     * which message type 45 requests again.
     */
    public String pendingTurnId;
    public String allowShowReport;
    public String mbaPrestudyStatus;
    public String stage;
    public String mathUserDoPaperStatus;
    public String enUserDoPaperStatus;

    /**
     * Builds the turn tabs. No pager drives this indicator, so selection is set by hand with
     * onPageSelected and onPageScrolled at offset 0, both in the tap handler and in the loop after
     * setNavigator.
     */
    private void setupTurnNavigator() {
        CommonNavigatorNew commonNavigator = new CommonNavigatorNew(activity);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return turnDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(DensityUtil.dp2px(activity, 10.0F));
                indicator.setMode(2);
                indicator.setLineWidth(DensityUtil.dp2px(context, 30.0F));
                indicator.setColors(getContext().getColor(R.color.color_0DD280));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                View contentView = LayoutInflater.from(context).inflate(R.layout.adapter_live_rounds,null);
                TextView titleText = contentView.findViewById(R.id.tv_rounds);
                TextView timeText = contentView.findViewById(R.id.tv_time);
                titleText.setText(turnDataList.get(position).getName());
                // Both turn times go through Long.valueOf and are then formatted as a single
                // bracketed date range below the turn name.
                timeText.setText(DateUtils2.formatDateRangeParen(Long.valueOf(turnDataList.get(position).getBeginTime()), Long.valueOf(turnDataList.get(position).getEndTime())));
                titleView.setContentView(contentView);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(14);
                        // A deselected tab goes back to the 14/11 sizes, grey text and a normal
                        // typeface. onSelected below uses 16/13, green and bold, so the active
                        // turn stands out.
                        titleText.setTextColor(ClassroomDetailLiveRoundsFragment.this.context.getResources().getColor(R.color.color_898D89));
                        titleText.setTypeface(Typeface.DEFAULT);
                        timeText.setTextSize(11);
                        timeText.setTextColor(ClassroomDetailLiveRoundsFragment.this.context.getResources().getColor(R.color.color_898D89));
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextSize(16);
                        titleText.setTextColor(ClassroomDetailLiveRoundsFragment.this.context.getResources().getColor(R.color.color_0DD280));
                        titleText.setTypeface(Typeface.DEFAULT_BOLD);
                        timeText.setTextSize(13);
                        timeText.setTextColor(ClassroomDetailLiveRoundsFragment.this.context.getResources().getColor(R.color.color_0DD280));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });

                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ClickTrackAspect.trackClick(v);
                        // Marks the selection as the user's before moving the indicator. A rebuild
                        // of the navigator then keeps the tapped tab and does not jump back to the
                        // server's selected turn.
                        turnClickedByUser = true;
                        magicIndicator.onPageSelected(position);
                        magicIndicator.onPageScrolled(position, 0, 0);

                        // Tapping the turn whose id equals selectedTurnId asks for turn "0"; any
                        // other tab asks for its own id. For example, with selectedTurnId "12",
                        // tapping "12" requests "0" and tapping "15" requests "15". In both cases
                        // pendingTurnId is set to the id that was sent.
                        if (turnDataList.size() > 0){

                            if (selectedTurnId.equals(turnDataList.get(position).getId())) {
                                loadTurnLessons("0");
                                pendingTurnId = "0";
                            } else {
                                loadTurnLessons(turnDataList.get(position).getId());
                                pendingTurnId = turnDataList.get(position).getId();
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Moves the indicator to each turn flagged selected. If several are flagged, the last one
        // stays highlighted and its id ends up in selectedTurnId.
        for (int i = 0; i < turnDataList.size(); i++) {
            if (!turnClickedByUser && turnDataList.get(i).isSelected()) {
                selectedTurnId = turnDataList.get(i).getId();
                magicIndicator.onPageSelected(i);
                magicIndicator.onPageScrolled(i, 0, 0);
            }
        }
    }

    /**
     * Sets the MBA pre-study button from the status and the stage. The status and stage are used
     * in string switches, so they must not be null, since switching on a null String throws
     * NullPointerException. Values not listed leave the button as it was.
     */
    private void updateMbaPreButton() {
        switch (mbaPrestudyStatus) {
            // With "option" the button is always shown. Stage "test" shows the start image only
            // when both the math and English paper statuses are "none", and the continue image
            // otherwise. "plan" shows the evaluation image and "ability" shows the continue image.
            case "option":
                mbaPreView.setVisibility(View.VISIBLE);
                switch (stage) {
                    case "test":
                        if ("none".equals(mathUserDoPaperStatus) && "none".equals(enUserDoPaperStatus)) {
                            mbaPreView.setImageResource(R.mipmap.btn_start_mba_pre);
                        } else {
                            mbaPreView.setImageResource(R.mipmap.btn_continue_mba_pre);
                        }
                        break;
                    case "plan":
                        mbaPreView.setImageResource(R.mipmap.btn_evaluation_mba_pre);
                        break;
                    case "ability":
                        mbaPreView.setImageResource(R.mipmap.btn_continue_mba_pre);
                        break;
                    default:
                        break;
                }
                break;
            case "none":
                mbaPreView.setVisibility(View.GONE);
                break;
            // With "force" the button is shown only at stage "plan", with the evaluation image. It
            // is hidden at "test" and "ability", and left untouched for any other stage.
            case "force":
                switch (stage) {
                    case "test":
                        mbaPreView.setVisibility(View.GONE);
                        break;
                    case "plan":
                        mbaPreView.setVisibility(View.VISIBLE);
                        mbaPreView.setImageResource(R.mipmap.btn_evaluation_mba_pre);
                        break;
                    case "ability":
                        mbaPreView.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public LiveClassPresenter createPresenter() {
        return new LiveClassPresenter(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_classroom_detail_live_rounds, container,false);
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        // getArguments() must be non-null here. These values are only the starting state:
        // showClassDetail can later replace the MBA fields.
        classroomId = getArguments().getInt("classroomId");
        classTitle = getArguments().getString("classTitle");
        classCover = getArguments().getString("classCover");
        showRenbaoTips = getArguments().getString("isShowRenbaoTips");
        allowShowReport = getArguments().getString("allowShowReport");
        mbaPrestudyStatus = getArguments().getString("mbaPrestudyStatus");
        stage = getArguments().getString("stage");
        mathUserDoPaperStatus = getArguments().getString("mathUserDoPaperStatus");
        enUserDoPaperStatus = getArguments().getString("enUserDoPaperStatus");

        // The first request uses turn id "0", the same id sent for message type 42 and for a tap
        // on the already selected turn. The button is updated from the arguments right away,
        // without waiting for the reply.
        loadTurnLessons("0");
        updateMbaPreButton();
    }

    @Override
    public void showClassDetail(BaseEntity<ClassInfoBean> baseEntity) {
        ClassInfoBean detailBean = baseEntity.getData();
        // The MBA fields and the button change only when the reply holds pre-study data. Otherwise
        // the values from the arguments or an earlier reply stay.
        if (detailBean != null && detailBean.getMbaPreStudy() != null){
            allowShowReport = detailBean.getMbaPreStudy().getAllowShowReport();
            mbaPrestudyStatus = detailBean.getMbaPreStudy().getMbaPrestudyStatus();
            mathUserDoPaperStatus = detailBean.getMbaPreStudy().getMathUserDoPaperStatus();
            enUserDoPaperStatus = detailBean.getMbaPreStudy().getEnUserDoPaperStatus();
            stage = detailBean.getMbaPreStudy().getStage();
            updateMbaPreButton();
        }
    }

    @Override
    public void showClassDetailError(String hintResult) {

    }

    @Override
    public void showLessonError(String aWarning) {
        if (!TextUtils.isEmpty(aWarning))
            ToastUtils.showLongToast(activity, aWarning);
    }

    @Override
    public void showQrError(String aInfo) {
    }

    @Override
    public void showLessonFileError(String aError) {
        if (!TextUtils.isEmpty(aError))
            ToastUtils.showLongToast(activity, aError);
    }

    /**
     * Answers loadLessonFile, which is only called from a courseware tap after currentLesson is
     * set. Two or more files open the file list for that lesson, one file is opened through
     * loadLessonMap, and none shows a toast.
     */
    @Override
    public void showLessonFile(LessonFileBean bean) {
        if (bean.getData() != null && bean.getData().size() > 1) {
            ARouter.getInstance().build("/weldemex/lesson/filelist")
                    .withInt("id", currentLesson.getId())
                    .withString("title", currentLesson.getTitle())
                    .navigation(activity);
        } else {
            if (bean.getData() != null && bean.getData().size() > 0) {
                LessonFileBean dataBean = bean.getData().get(0);
                // A null first entry ends the method without any message.
                if (dataBean == null) {
                    return;
                }
                //普通的单个课件
                presenter.loadLessonMap(dataBean.getCourseId(), dataBean.getId(), dataBean.getTitle());
            } else {
                ToastUtils.showLongToast(activity, "课件为空");
            }
        }
    }

    @Override
    public void showLessonMap(LinkedTreeMap map, String cover) {
        // The keys are checked in order: previewUrl, then resource, then error. So a map with both
        // previewUrl and resource is opened as a file. A resource value that is not an ArrayList
        // is ignored, and so is an error map without a message.
        if (map != null) {
            if (map.get("previewUrl") != null) {
                //加载文件
                FileRouter.openFile(context, map, cover);
            } else if (map.get("resource") != null) {
                if (map.get("resource") instanceof ArrayList) {
                    ArrayList imgList = (ArrayList) map.get("resource");
                    ARouter.getInstance().build("/weldemex/course/lesson_ppt").withString
                            ("title", cover).withStringArrayList("list", imgList).navigation(context);
                }
            } else if (map.get("error") != null) {
                LinkedTreeMap mapPanlish = (LinkedTreeMap) map.get("error");
                if (mapPanlish.get("message") != null) {
                    ToastUtils.showLongToast(activity, mapPanlish.get("message").toString());
                }
            }
        }
    }

    @Override
    public void showEmpty() {
        // Runs when the presenter finds no data at all; it leaves this screen for the my-learn
        // page.
        ARouter.getInstance().build("/weldemex/learn/mylearn").navigation(activity);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The tip dialog has no cancel button, and both of its callbacks only dismiss it.
        // dismissAllowingStateLoss lets it close even after the host state has been saved.
        view.findViewById(R.id.study_duration_tips).setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            SureTitleDialog dialog = new SureTitleDialog();
            dialog.setTitleText("提示")
                    .setContent("观看回放的时长数据T+1天显示（当天显示前一天的数据）")
                    .hideCancelButton()
                    .setListener(new SureTitleDialog.ButtonListener() {
                        @Override
                        public void onSure(SureTitleDialog dialog, View view) {
                            dialog.dismissAllowingStateLoss();
                        }

                        @Override
                        public void onCancel(SureTitleDialog dialog, View view) {
                            dialog.dismissAllowingStateLoss();
                        }
                    })
                    .setSureText("知道了");

            dialog.showFragment(getChildFragmentManager());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        magicIndicator = (MagicIndicator) view.findViewById(R.id.magic_indicator);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.empty_layout);
        expandableListView = (ExpandableListView) view.findViewById(R.id.expand_live);
        historyLayout = (LinearLayout) view.findViewById(R.id.ll_history);
        courseNameView = (TextView) view.findViewById(R.id.tv_course_name);
        moreView = (TextView) view.findViewById(R.id.tv_more);
        bulbView = (ImageView) view.findViewById(R.id.iv_bulb);
        tipsView = (TextView) view.findViewById(R.id.tv_tips);
        closeView = (ImageView) view.findViewById(R.id.iv_close);
        insuranceLayout = (LinearLayout) view.findViewById(R.id.ll_insurance);
        mbaPreView = view.findViewById(R.id.bg_mba_pre);

        closeView.setOnClickListener(this);
        courseNameView.setOnClickListener(this);
        moreView.setOnClickListener(this);
        mbaPreView.setOnClickListener(this);

        // Passing null removes the default group arrow.
        expandableListView.setGroupIndicator(null);

        // The adapter starts with the empty lessonList. showLessons later swaps in each reply's
        // tasks through setData.
        taskAdapter = new LessonTaskAdapter(context, lessonList);
        expandableListView.setAdapter(taskAdapter);

        // Closing every other group on each expand means at most one lesson group is open at a
        // time.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                int groupCount = taskAdapter.getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    if (groupPosition != i) {
                        expandableListView.collapseGroup(i);
                    }
                }
            }
        });

        taskAdapter.setOnLessonClickListener(new LessonTaskAdapter.OnLessonClickListener() {
            @Override
            public void onLessonClick(View taskView, ClassroomLessonBean lesson) {
                // The three branches below this (courseware, QR video and the playback dialog)
                // read currentLesson later, so it is set before the row type is dispatched.
                currentLesson = lesson;
                int viewId = taskView.getId();
                if (viewId == R.id.tv_homework) {
                    HomeworkLauncher.createBuilder()
                            .setContext(context)
                            .setMode(HomeworkLauncher.questionType)
                            .setLessonId(lesson.getId())
                            .build()
                            .start();
                } else if (viewId == R.id.tv_courseware) {
                    /**
                     * 课件
                     */
                    presenter.loadLessonFile(lesson.getId());
                } else if (viewId == R.id.tv_introduction) {
                    /**
                     * 简介
                     */
                    if (lesson.getSummary_type() == 1) {
                        // replace turns the path template into the lesson's own path; for lesson
                        // 305 it becomes "/lesson/305/synopsis?platform=mobile". Summary type 1
                        // opens it as a full web page, and any other type opens it in the reused
                        // introduction dialog.
                        ARouter.getInstance().build("/weldemex/webview").withString("title", "思维导图")
                                .withString("url", ApiUrls.mainUrl() + "/lesson/id/synopsis?platform=mobile".replace("id", String.valueOf(lesson.getId()))).navigation(activity);
                    } else {
                        if (introductionDialog == null) {
                            introductionDialog = new IntroductionDialog();
                        }
                        introductionDialog.setTouchOutsideCancelable(false);
                        introductionDialog.setUrl(ApiUrls.mainUrl() + "/lesson/id/synopsis?platform=mobile".replace("id", String.valueOf(lesson.getId())));
                        introductionDialog.showFragment(getFragmentManager());
                    }

                } else if (viewId == R.id.tv_study_type || viewId == R.id.ll_bg) {
                    // A lesson with a collection first gets a two-choice dialog. The first choice
                    // opens the normal playback, and the second asks for the collection's video by
                    // mediaId. A lesson without a collection starts playback at once.
                    if (currentLesson.getHaveCollection() == 1) {
                        ClassroomLiveListVideoDialog dialog = new ClassroomLiveListVideoDialog();
                        dialog.setListener(new ClassroomLiveListVideoDialog.VideoListListener() {
                            @Override
                            public void onImage1Click() {
                                if (loadingDialog == null) {
                                    loadingDialog = new VideoLoadingDialog();
                                }
                                // The loading dialog is shared with the last-watched entry. It
                                // stays open until message type 99 closes it.
                                loadingDialog.showFragment(getFragmentManager());
                                LessonItemLauncher.newBuilder()
                                        .setContext(activity)
                                        .setClassroomId(String.valueOf(classroomId))
                                        .setLessonId(currentLesson.getId())
                                        .setIsPublicCourse("2")
                                        .setCover(classCover)
                                        .setRoomAndName(true, classroomId, classTitle)
                                        .build()
                                        .reload();
                            }

                            @Override
                            public void onImage2Click() {
                                HashMap<String, String> liveId = new HashMap<>();
                                liveId.put("mediaId", currentLesson.getCollection().getMediaId());
                                presenter.loadQrCodeVideo(liveId);
                                dialog.dismiss();
                            }
                        });
                        dialog.showFragment(getFragmentManager());
                    } else {
                        if (loadingDialog == null) {
                            loadingDialog = new VideoLoadingDialog();
                        }
                        loadingDialog.showFragment(getFragmentManager());
                        LessonItemLauncher.newBuilder()
                                .setContext(activity)
                                .setClassroomId(String.valueOf(classroomId))
                                .setLessonId(currentLesson.getId())
                                .setIsPublicCourse("2")
                                .setCover(classCover)
                                .setRoomAndName(true, classroomId, classTitle)
                                .build()
                                .reload();
                    }
                }
            }
        });
    }

    @Override
    public void showLessonMapError(String aNotice) {
    }

    @Override
    public void showLessons(BaseEntity<ClassroomLessonBean> baseEntity) {
        // The list counts as empty unless the data, its first item and that item's tasks are all
        // non-empty; only then is the empty layout hidden. Only the first item is used.
        if (baseEntity.getData() != null && baseEntity.getData().getItems().size() > 0 && baseEntity.getData().getItems().get(0).getTasks().size() > 0) {
            emptyLayout.hide();
            if (baseEntity.getData().getItems().get(0).getTurns() != null && baseEntity.getData().getItems().get(0).getTurns().size() > 0) {
                if (!turnsLoaded) {
                    turnDataList = baseEntity.getData().getItems().get(0).getTurns();
                    setupTurnNavigator();
                    turnsLoaded = true;
                }
            }
            lessonList = baseEntity.getData().getItems().get(0).getTasks();
            taskAdapter.setData(lessonList);

            // With no pending group, each selected lesson is expanded in turn. The expand listener
            // collapses the others, so only the last selected lesson stays open.
            if (pendingExpandGroup == -1) {
                int groupCount = taskAdapter.getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    if (lessonList.get(i).isSelected()) {
                        expandableListView.expandGroup(i);
                    }
                }
            } else {
                expandableListView.expandGroup(pendingExpandGroup);
                pendingExpandGroup = -1;
            }

            // The last-watched bar appears only when both the title and the id are non-empty. The
            // id string is parsed to an Integer and stored as the tag, and a tap on tv_course_name
            // reads it back as the lesson to launch.
            if (!TextUtils.isEmpty(baseEntity.getData().getItems().get(0).getLastLesson().getTitle())
                    && !TextUtils.isEmpty(baseEntity.getData().getItems().get(0).getLastLesson().getId())) {
                historyLayout.setVisibility(View.VISIBLE);
                courseNameView.setText(baseEntity.getData().getItems().get(0).getLastLesson().getTitle());
                courseNameView.setTag(Integer.valueOf(baseEntity.getData().getItems().get(0).getLastLesson().getId()));
            } else {
                historyLayout.setVisibility(View.GONE);
            }
        } else {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        /**
         * 底部关闭
         */
        if (id == R.id.iv_close) {
            bulbView.setVisibility(View.GONE);
            tipsView.setVisibility(View.GONE);
            closeView.setVisibility(View.GONE);
            insuranceLayout.setVisibility(View.GONE);
        } else if (id == R.id.tv_course_name) {
            /**
             * 上次看到
             */
            if (loadingDialog == null) {
                loadingDialog = new VideoLoadingDialog();
            }
            loadingDialog.showFragment(getFragmentManager());
            LessonItemLauncher.newBuilder()
                    .setContext(activity)
                    .setClassroomId(String.valueOf(classroomId))
                    .setLessonId((Integer) courseNameView.getTag())
                    .setIsPublicCourse("2")
                    .setCover(classCover)
                    .setRoomAndName(true, classroomId, classTitle)
                    .build()
                    .reload();
        } else if (id == R.id.tv_more) {
            ARouter.getInstance().build("/weldemex/learn/learnhistory")
                    .withInt("page", 0)
                    .navigation(activity);
        } else if (id == R.id.bg_mba_pre) {
            // A report flag of "1" always opens the plan page. Otherwise the page depends on the
            // stage: "test" and "ability" get their own pages, "plan" gets the plan page, and any
            // other stage gets an empty string, which format leaves empty.
            String web;
            if ("1".equals(allowShowReport)) {
                web = "getPlan.html?classroomId=%s&token=%s";
            } else {
                switch (stage) {
                    case "test":
                        web = "goschoolTest.html?classroomId=%s&token=%s";
                        break;
                    case "ability":
                        web = "abilityRead.html?classroomId=%s&token=%s";
                        break;
                    case "plan":
                        web = "getPlan.html?classroomId=%s&token=%s";
                        break;
                    default:
                        web = "";
                        break;
                }
            }

            String token = UserSession.instance.getToken();
            // The classroom id and the session token fill the two %s slots. For example, stage
            // "test", classroom 88 and token "abc" give
            // "goschoolTest.html?classroomId=88&token=abc", which lessonUrl then turns into the
            // full address.
            String url = String.format(web, classroomId, token);
            ARouter.getInstance().build("/weldemex/webview/mba_study")
                    .withString("url", ApiUrls.lessonUrl(url))
                    .withInt("classRoomId", classroomId)
                    .navigation();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // Type 42 is checked on its own, before the switch, and always reloads turn "0", whatever
        // the switch does.
        if (message.getType() == 42) {
            loadTurnLessons("0");
        }
        switch (message.getType()) {
            case 45:
                // Type 45 does nothing until a tab has been tapped, because pendingTurnId starts
                // as null.
                if (null != pendingTurnId)
                    loadTurnLessons(pendingTurnId);
                break;
            case 74:
                // Reloads class detail. The reply comes back through showClassDetail, which
                // updates the MBA button.
                presenter.loadClassDetail(classroomId);
                break;
            case 99:   // 关闭 获取直播地址 的加载弹窗
                if (loadingDialog != null && loadingDialog.isVisible()) {
                    loadingDialog.dismissAllowingStateLoss();
                }
                // falls through to refresh the insurance tips
            case 44:
                // Message data that is null keeps the previous tip flags. Otherwise both flags are
                // read from the map, and a missing key sets its flag to null.
                messageParams = (HashMap<String, String>) message.getData();
                if (messageParams != null) {
                    showRenbaoTips = messageParams.get("isShowRenbaoTips");
                    readInsuranceProtocol = messageParams.get("isReadInsuranceProtocol");
                }

                // A protocol flag of "1" always shows the tips. Otherwise a Renbao flag of "0"
                // hides them, and anything else, null included, shows them. So flags "0"/"0" hide
                // the tips, while "1"/"0" show them.
                if ("1".equals(readInsuranceProtocol)) {
                    tipsView.setVisibility(View.VISIBLE);
                    bulbView.setVisibility(View.VISIBLE);
                    closeView.setVisibility(View.VISIBLE);
                    insuranceLayout.setVisibility(View.VISIBLE);
                } else if ("0".equals(showRenbaoTips)) {
                    tipsView.setVisibility(View.GONE);
                    bulbView.setVisibility(View.GONE);
                    closeView.setVisibility(View.GONE);
                    insuranceLayout.setVisibility(View.GONE);
                } else {
                    tipsView.setVisibility(View.VISIBLE);
                    bulbView.setVisibility(View.VISIBLE);
                    closeView.setVisibility(View.VISIBLE);
                    insuranceLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showQrVideo(QRCodeVideoUrlBean baseEntity) {
        // Answers the QR video request made from the collection dialog. It navigates only when a
        // video URI is present, and takes the media, collection and lesson ids from currentLesson.
        if (baseEntity != null && baseEntity.getData() != null && !TextUtils.isEmpty(baseEntity.getData().getVideoUri())) {
            ARouter.getInstance().build("/weldemex/classroom/essenceVideo")
                    .withString("video_url", baseEntity.getData().getVideoUri())
                    .withString("video_id", currentLesson.getCollection().getMediaId())
                    .withString("collection_id", currentLesson.getCollection().getId())
                    .withString("lesson_id", currentLesson.getId() + "")
                    .withInt("classroomId", classroomId)
                    .navigation();
        }
    }

    /**
     * Every list reload goes through this method: the first load, tab taps and messages 42 and 45.
     * Each call asks for the live list of this classroom with the given turn id, and the reply
     * arrives in showLessons.
     */
    public final void loadTurnLessons(String turnId) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "live");
        map.put("isRequreTurn", "1");
        map.put("turnId", turnId);
        presenter.loadLiveList(classroomId, map);
    }
}
