/*
 * Shows a classroom's live lessons as a list and launches playback, courseware, homework, synopsis
 * and MBA pre-study pages from it. Requests go out through LiveClassPresenter, and its results
 * come back through the ClassroomDetailView callbacks (showLessons, showLessonFile, showLessonMap,
 * showQrVideo, showClassDetail), which update the views or navigate. Click handlers record the
 * tapped lesson in selectedLesson before starting a request, because the later callbacks read that
 * field to build their navigation. Event-bus messages and onResume trigger list reloads, toggle
 * the tips banner and dismiss the shared loading dialog.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tracking.ClickTrackAspect;

import app.util.FileRouter;
import app.util.ToastUtils;

import app.classroom.presenter.LiveClassPresenter;

import app.homework.launch.HomeworkLauncher;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.IntroductionDialog;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.commonlib.view.dialog.VideoLoadingDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.common.dialog.ClassroomLiveListVideoDialog;
import com.weldemex.kuozhi.cuour.module.classroom.adapter.ClassroomLessonLiveAdapter;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.zxing.bean.QRCodeVideoUrlBean;
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher;
import com.google.gson.internal.LinkedTreeMap;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.endpoint.ApiUrls;

import app.session.UserSession;

import event.EventMessage;

import contract.ClassroomDetailView;

public class ClassroomDetailLiveFragment extends BaseToolbarFragment<LiveClassPresenter>
        implements View.OnClickListener, ClassroomDetailView {

    private RecyclerView liveList;
    /**
     * Backing list for liveAdapter and the source the click handlers index into; showLessons swaps
     * in a new list, so positions always refer to the latest data.
     */
    private ArrayList<ClassroomLessonBean> tasks = new ArrayList<>();
    private EmptyLayout emptyLayout;
    private ClassroomLessonLiveAdapter liveAdapter;
    /**
     * Set on every item or child click; showLessonFile and showQrVideo read it later, so it must
     * still name the lesson whose request produced the callback.
     */
    private ClassroomLessonBean selectedLesson;
    private int classroomId;
    private String classTitle;
    private String classCover;
    /**
     * Created lazily on first use and reused; event code 99 dismisses it once the launched page
     * reports back.
     */
    private VideoLoadingDialog loadingDialog;
    private IntroductionDialog introductionDialog;
    private LinearLayout historyLayout;
    private TextView courseNameText;
    private TextView moreText;
    private ImageView bulbImage;
    private TextView tipsText;
    private ImageView closeImage;
    /**
     * Replaced wholesale by the map carried in event 44.
     */
    private HashMap<String, String> params = new HashMap<>();
    private String renbaoTips;
    private String readInsuranceProtocol;
    /**
     * Becomes true only after a non-empty lesson list arrives; onResume uses it to decide whether
     * to reload.
     */
    private boolean dataLoaded = false;
    private boolean refreshPending = false;
    private ImageView mbaPreImage;
    private String allowShowReport;
    private String stage;
    private String mathDoPaperStatus;
    private String enDoPaperStatus;
    private String mbaPrestudyStatus;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_classroom_detail_live, container, false);
    }

    /**
     * Fragment arguments must be present. mbaPrestudyStatus and stage must also be non-null here,
     * because updateMbaPreButton switches on them and a switch on a null String throws
     * NullPointerException.
     */
    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        classroomId = getArguments().getInt("classroomId");
        classTitle = getArguments().getString("classTitle");
        classCover = getArguments().getString("classCover");
        renbaoTips = getArguments().getString("isShowRenbaoTips");
        allowShowReport = getArguments().getString("allowShowReport");
        mbaPrestudyStatus = getArguments().getString("mbaPrestudyStatus");
        stage = getArguments().getString("stage");
        mathDoPaperStatus = getArguments().getString("mathUserDoPaperStatus");
        enDoPaperStatus = getArguments().getString("enUserDoPaperStatus");
        loadLiveLessons();
        updateMbaPreButton();
    }

    @Override
    public void showClassDetail(BaseEntity<ClassInfoBean> data) {
        ClassInfoBean entity = data.getData();
        if (entity != null && entity.getMbaPreStudy() != null) {
            allowShowReport = entity.getMbaPreStudy().getAllowShowReport();
            mbaPrestudyStatus = entity.getMbaPreStudy().getMbaPrestudyStatus();
            mathDoPaperStatus = entity.getMbaPreStudy().getMathUserDoPaperStatus();
            enDoPaperStatus = entity.getMbaPreStudy().getEnUserDoPaperStatus();
            stage = entity.getMbaPreStudy().getStage();
            updateMbaPreButton();
        }
    }

    @Override
    public void showClassDetailError(String data) {
    }

    @Override
    public void showLessonError(String message) {
        if (!TextUtils.isEmpty(message))
            ToastUtils.showLongToast(activity, message);
    }

    /**
     * Shows a fixed playback-error toast and ignores the server message.
     */
    @Override
    public void showQrError(String message) {
        ToastUtils.showLongToast(context, "播放错误");
    }

    @Override
    public void showLessonFileError(String message) {
        if (!TextUtils.isEmpty(message))
            ToastUtils.showLongToast(activity, message);
    }

    @Override
    public void showLessonFile(LessonFileBean data) {
        if (data.getData() != null && data.getData().size() > 1) {
            ARouter.getInstance().build("/weldemex/lesson/filelist")
                   .withInt("id", selectedLesson.getId())
                   .withString("title", selectedLesson.getTitle())
                   .navigation(activity);
        } else if (data.getData() != null && data.getData().size() > 0) {
            // Only the first entry is used in the single-file branch, so a null entry just stops
            // here.
            LessonFileBean file = data.getData().get(0);
            if (file == null) {
                return;
            }
            presenter.loadLessonMap(file.getCourseId(), file.getId(), file.getTitle());
        } else {
            ToastUtils.showLongToast(activity, "课件为空");
        }
    }

    @Override
    public void showLessonMap(LinkedTreeMap previewMap, String title) {
        if (previewMap != null) {
            if (previewMap.get("previewUrl") != null) {
                FileRouter.openFile(context, previewMap, title);
            } else if (previewMap.get("resource") != null) {
                if (previewMap.get("resource") instanceof ArrayList) {
                    ArrayList list = (ArrayList) previewMap.get("resource");
                    ARouter.getInstance().build("/weldemex/course/lesson_ppt")
                            .withString("title", title)
                            .withStringArrayList("list", list)
                            .navigation(context);
                }
            } else if (previewMap.get("error") != null) {
                // The error value is assumed to be a nested map; a different type would fail this
                // cast.
                LinkedTreeMap map = (LinkedTreeMap) previewMap.get("error");
                if (map.get("message") != null)
                    ToastUtils.showLongToast(activity, map.get("message").toString());
            }
        }
    }

    @Override
    public void showEmpty() {
        ARouter.getInstance().build("/weldemex/learn/mylearn").navigation(activity);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Both dialog buttons only dismiss it; the cancel button is hidden anyway.
        view.findViewById(R.id.study_duration_tips).setOnClickListener(v -> {
            ClickTrackAspect.onViewClick(v);
            SureTitleDialog sureTitleDialog = new SureTitleDialog();
            sureTitleDialog.setTitleText("提示")
                           .setContent("观看回放的时长数据T+1天显示（当天显示前一天的数据）")
                           .hideCancelButton()
                           .setListener(new SureTitleDialog.ButtonListener() {
                               @Override
                               public void onSure(SureTitleDialog dialog, View v) {
                                   dialog.dismissAllowingStateLoss();
                               }

                               @Override
                               public void onCancel(SureTitleDialog dialog, View v) {
                                   dialog.dismissAllowingStateLoss();
                               }
                           })
                           .setSureText("知道了");
            sureTitleDialog.showFragment(getChildFragmentManager());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        liveList = (RecyclerView) view.findViewById(R.id.recycler_live);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.empty_layout);
        historyLayout = (LinearLayout) view.findViewById(R.id.ll_history);
        courseNameText = (TextView) view.findViewById(R.id.tv_course_name);
        moreText = (TextView) view.findViewById(R.id.tv_more);
        bulbImage = (ImageView) view.findViewById(R.id.iv_bulb);
        tipsText = (TextView) view.findViewById(R.id.tv_tips);
        closeImage = (ImageView) view.findViewById(R.id.iv_close);
        mbaPreImage = (ImageView) view.findViewById(R.id.bg_mba_pre);
        // The fragment itself handles these four views in onClick, dispatching on view id.
        closeImage.setOnClickListener(this);
        moreText.setOnClickListener(this);
        courseNameText.setOnClickListener(this);
        mbaPreImage.setOnClickListener(this);
        liveList.setLayoutManager(new LinearLayoutManager(context));

        // The adapter starts with the current (usually empty) tasks list; showLessons later
        // replaces its data.
        liveAdapter = new ClassroomLessonLiveAdapter(tasks);
        liveList.setAdapter(liveAdapter);
        liveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Stored before branching so that a QR-video request started from the chooser can
                // find this lesson again in showQrVideo.
                selectedLesson = tasks.get(position);
                final ClassroomLessonBean lesson = tasks.get(position);
                // Lessons with a collection get a chooser: the first option plays the lesson, and
                // the second requests the collection video by media id, with the result arriving
                // in showQrVideo.
                if (lesson.getHaveCollection() == 1) {
                    ClassroomLiveListVideoDialog dialog = new ClassroomLiveListVideoDialog();
                    dialog.setListener(new ClassroomLiveListVideoDialog.VideoListListener() {
                        @Override
                        public void onImage1Click() {
                            if (loadingDialog == null) {
                                loadingDialog = new VideoLoadingDialog();
                            }
                            // The loading dialog is shown before the lesson page launches and
                            // stays up until event 99 dismisses it.
                            loadingDialog.showFragment(getFragmentManager());
                            openLessonPage(lesson);
                            dialog.dismiss();
                        }

                        @Override
                        public void onImage2Click() {
                            // A local map, separate from the params field.
                            HashMap<String, String> params = new HashMap<>();
                            params.put("mediaId", lesson.getCollection().getMediaId());
                            presenter.loadQrCodeVideo(params);
                            dialog.dismiss();
                        }
                    });
                    dialog.showFragment(getFragmentManager());
                } else {
                    if (loadingDialog == null) {
                        loadingDialog = new VideoLoadingDialog();
                    }
                    loadingDialog.showFragment(getFragmentManager());
                    openLessonPage(lesson);
                }
            }
        });
        liveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectedLesson = tasks.get(position);
                // Guards against a null entry at this position before any branch dereferences it.
                if (selectedLesson == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_courseware:
                        presenter.loadLessonFile(selectedLesson.getId());
                        break;
                    case R.id.tv_homework:
                        HomeworkLauncher.createBuilder()
                                        .setContext(context)
                                        .setMode(HomeworkLauncher.questionType)
                                        .setLessonId(selectedLesson.getId())
                                        .build().start();
                        break;
                    case R.id.tv_introduction:
                        // When summary_type is 1, the synopsis opens in a web view; otherwise it
                        // loads in a reusable IntroductionDialog. Both build the same URL.
                        if (selectedLesson.getSummary_type() == 1) {
                            ARouter.getInstance().build("/weldemex/webview")
                                    .withString("title", "思维导图")
                                    .withString("url",
                                            ApiUrls.mainUrl() + "/lesson/id/synopsis?platform=mobile".replace("id", String.valueOf(selectedLesson.getId())))
                                    .navigation(activity);
                        } else {
                            if (introductionDialog == null) {
                                introductionDialog = new IntroductionDialog();
                            }
                            // The dialog can only be closed from inside, not by touching outside
                            // it.
                            introductionDialog.setTouchOutsideCancelable(false);
                            introductionDialog.setUrl(ApiUrls.mainUrl() + "/lesson/id/synopsis?platform=mobile".replace("id", String.valueOf(selectedLesson.getId())));
                            introductionDialog.showFragment(getFragmentManager());
                        }
                        break;
                }
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                // Tapping the empty or error view switches it to the loading state and refetches
                // the list.
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                loadLiveLessons();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void showLessonMapError(String data) {
    }

    @Override
    public void showLessons(BaseEntity<ClassroomLessonBean> data) {
        if (data.getData() != null && data.getData().getItems().size() > 0
                && data.getData().getItems().get(0).getTasks().size() > 0) {
            dataLoaded = true;
            // The field is reassigned rather than filled in place, and the click listeners read
            // this field, so they see the new list.
            tasks = data.getData().getItems().get(0).getTasks();
            liveAdapter.setNewData(tasks);
            liveAdapter.setTotalCount(tasks.size());
            emptyLayout.hide();
            // History is shown only when the last lesson has both a title and an id.
            if (!TextUtils.isEmpty(data.getData().getItems().get(0).getLastLesson().getTitle()) && !TextUtils.isEmpty(data.getData().getItems().get(0).getLastLesson().getId())) {
                historyLayout.setVisibility(View.VISIBLE);
                courseNameText.setText(data.getData().getItems().get(0).getLastLesson().getTitle());
                // The id arrives as a String and is stored as an Integer tag for the course-name
                // click. A non-numeric id would throw NumberFormatException here.
                courseNameText.setTag(Integer.valueOf(data.getData().getItems().get(0).getLastLesson().getId()));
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
        ClickTrackAspect.onViewClick(v);
        switch (v.getId()) {
            case R.id.iv_close:
                // Closing hides the whole tips banner until event 44 shows it again.
                bulbImage.setVisibility(View.GONE);
                tipsText.setVisibility(View.GONE);
                closeImage.setVisibility(View.GONE);
                break;
            // Reached only while the history row is visible, so the Integer tag set in showLessons
            // is present.
            case R.id.tv_course_name:
                if (loadingDialog == null) {
                    loadingDialog = new VideoLoadingDialog();
                }
                loadingDialog.showFragment(getFragmentManager());
                LessonItemLauncher.newBuilder()
                                  .setContext(activity)
                                  .setClassroomId(String.valueOf(classroomId))
                                  .setLessonId((Integer) courseNameText.getTag())
                                  .setIsPublicCourse("2")
                                  .setCover(classCover)
                                  .setRoomAndName(true, classroomId, classTitle)
                                  .build()
                                  .reload();
                break;
            case R.id.tv_more:
                ARouter.getInstance().build("/weldemex/learn/learnhistory").withInt("page", 0).navigation(activity);
                break;
            case R.id.bg_mba_pre:
                // Web page choice: allowShowReport "1" always opens the plan page. Otherwise stage
                // decides, and stage must be non-null there. An unknown stage leaves the path
                // empty, so an empty page path is passed to lessonUrl.
                String mbaPagePath = "";
                if ("1".equals(allowShowReport)) {
                    mbaPagePath = "getPlan.html?classroomId=%s&token=%s";
                } else {
                    switch (stage) {
                        case "ability":
                            mbaPagePath = "abilityRead.html?classroomId=%s&token=%s";
                            break;
                        case "test":
                            mbaPagePath = "goschoolTest.html?classroomId=%s&token=%s";
                            break;
                        case "plan":
                            mbaPagePath = "getPlan.html?classroomId=%s&token=%s";
                            break;
                        default:
                            break;
                    }
                }
                // Fills the two %s slots in order; classroomId 12 gives
                // "getPlan.html?classroomId=12&token=" followed by the session token.
                String path = String.format(mbaPagePath, classroomId, UserSession.Companion.getToken());
                ARouter.getInstance().build("/weldemex/webview/mba_study")
                        .withString("url", ApiUrls.lessonUrl(path))
                        .withInt("classRoomId", classroomId)
                        .navigation();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // Codes 42 and 45 both reload the live list; the check above the switch and the case below
        // behave the same.
        if (message.getCode() == 42) {
            loadLiveLessons();
        }
        switch (message.getCode()) {
            case 45:
                loadLiveLessons();
                break;
            case 44:
                // If the message carries no map, the previously stored tip flags stay and decide
                // the visibility below.
                params = (HashMap<String, String>) message.getData();
                if (params != null) {
                    renbaoTips = params.get("isShowRenbaoTips");
                    readInsuranceProtocol = params.get("isReadInsuranceProtocol");
                }
                // readInsuranceProtocol "1" always shows the banner. Otherwise renbaoTips "0"
                // hides it, and any other value, including null, shows it.
                if ("1".equals(readInsuranceProtocol)) {
                    tipsText.setVisibility(View.VISIBLE);
                    bulbImage.setVisibility(View.VISIBLE);
                    closeImage.setVisibility(View.VISIBLE);
                } else {
                    if ("0".equals(renbaoTips)) {
                        tipsText.setVisibility(View.GONE);
                        bulbImage.setVisibility(View.GONE);
                        closeImage.setVisibility(View.GONE);
                    } else {
                        tipsText.setVisibility(View.VISIBLE);
                        bulbImage.setVisibility(View.VISIBLE);
                        closeImage.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 99:
                // Dismisses with state loss allowed, so this also works after the activity has
                // saved its state.
                if (loadingDialog != null && loadingDialog.isVisible()) {
                    loadingDialog.dismissAllowingStateLoss();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips reloading until one non-empty list has loaded; after that, each resume refetches
        // the list.
        if (dataLoaded) {
            loadLiveLessons();
        }

    }

    @Override
    public void showQrVideo(QRCodeVideoUrlBean bean) {
        if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getVideoUri())) {
            ARouter.getInstance().build("/weldemex/classroom/essenceVideo")
                   .withString("video_url", bean.getData().getVideoUri())
                   .withString("video_id", selectedLesson.getCollection().getMediaId())
                   .withString("collection_id", selectedLesson.getCollection().getId())
                   .withString("lesson_id", "" + selectedLesson.getId())
                   .withInt("classroomId", classroomId)
                   .navigation();
        }
    }

    @Override
    public LiveClassPresenter createPresenter() {
        return new LiveClassPresenter(this);
    }

    /**
     * Every list load asks the presenter for this classroom's lessons filtered by type "live"; the
     * answer arrives in showLessons.
     */
    private void loadLiveLessons() {
        Map<String, String> typeParams = new HashMap<String, String>();
        typeParams.put("type", "live");
        presenter.loadLiveList(classroomId, typeParams);
    }

    /**
     * Uses the same launcher setup as the history-row click, except the lesson id comes from the
     * given lesson and not from the view tag.
     */
    private void openLessonPage(ClassroomLessonBean lesson) {
        LessonItemLauncher.newBuilder()
                          .setContext(activity)
                          .setClassroomId(String.valueOf(classroomId))
                          .setLessonId(lesson.getId())
                          .setIsPublicCourse("2")
                          .setCover(classCover)
                          .setRoomAndName(true, classroomId, classTitle)
                          .build()
                          .reload();
    }

    /**
     * Drives the pre-study button from status and stage. "none" hides it. "option" shows it and
     * picks the image by stage; an unknown stage keeps the old image. "force" shows the evaluation
     * image only in "plan" and hides it in "test" or "ability". An unknown status or force stage
     * leaves the button as it was.
     */
    private void updateMbaPreButton() {
        switch (mbaPrestudyStatus) {
            case "none":
                mbaPreImage.setVisibility(View.GONE);
                break;
            case "option":
                mbaPreImage.setVisibility(View.VISIBLE);
                switch (stage) {
                    case "plan":
                        mbaPreImage.setImageResource(R.mipmap.btn_evaluation_mba_pre);
                        break;
                    case "test":
                        // In the test stage, the start image appears only when neither paper has
                        // been started (both statuses are "none"); any progress shows the continue
                        // image.
                        if ("none".equals(mathDoPaperStatus) && "none".equals(enDoPaperStatus)) {
                            mbaPreImage.setImageResource(R.mipmap.btn_start_mba_pre);
                        } else {
                            mbaPreImage.setImageResource(R.mipmap.btn_continue_mba_pre);
                        }
                        break;
                    case "ability":
                        mbaPreImage.setImageResource(R.mipmap.btn_continue_mba_pre);
                        break;
                }
                break;
            case "force":
                switch (stage) {
                    case "test":
                    case "ability":
                        mbaPreImage.setVisibility(View.GONE);
                        break;
                    case "plan":
                        mbaPreImage.setVisibility(View.VISIBLE);
                        mbaPreImage.setImageResource(R.mipmap.btn_evaluation_mba_pre);
                        break;
                }
                break;
        }
    }
}
