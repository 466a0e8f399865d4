/*
 * Shows the question-bank home page for a classroom: totals, the right-answer rate, subject tabs,
 * and entries for practice, imitation and point courses, plus the error and favourite lists.
 * requestSubject asks the presenter for a classroom result for a subject id, and showClassResult
 * fills the page from the response. The subject tabs are built only from the first response that
 * has a user result, and choosing a tab reloads the page for that subject. Each entry routes by
 * course count: a toast when there are none, the subject chooser when there are several, or the
 * single course's list. EventBus messages 51, 42 and 43 reload the current subject; message 51
 * also arms a dialog shown when the total is under 300 and the timestamp rule in preferences
 * allows it.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.exampaper.presenter.ExamClassPresenter;
import app.nps.LoadingDialog;
import app.AppConfig;
import app.util.DensityUtil;
import app.util.PrefsManager;
import app.util.ToastUtils;
import app.util2.TimeUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.ExamDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamClassResultBean;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.EventMessage;
import cyvarel.ExamClassResultView;
import tracking.ClickTrackAspect;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 模考的题库主页碎片
 */

public class ExamHomeFragment extends BaseToolbarFragment<ExamClassPresenter> implements View.OnClickListener, ExamClassResultView {
    public LinearLayout pointLayout, myErrorLayout, myFavouriteLayout;
    public ImageView pointCloseButton;
    public View practiceEntry, imitateEntry, pointEntry;
    public TextView topicTotalText, rightPercentText;
    public EmptyLayout mEmptyLayout;
    /**
     * Starts as a new bean rather than null; each showClassResult call replaces it, possibly with
     * null.
     */
    public ExamClassResultBean result = new ExamClassResultBean();
    /**
     * Read from the arguments; it is sent with every load and passed to the error and favourite
     * lists.
     */
    public int classroomId;
    public TabLayout tabLayout;
    public ConstraintLayout tabContainer;
    /**
     * Set by message 51 and cleared when showClassResult next checks the ExamDialog, so each such
     * message leads to at most one check.
     */
    public boolean needRefreshData = false;
    public LoadingDialog loading;
    /**
     * Becomes true after the first response that has a user result, so the tabs are built only
     * once.
     */
    public boolean isFirstInitTabLayout=false;
    /**
     * Created lazily on the first dialog check and reused after that.
     */
    public ExamDialog fragment;
    /**
     * Subject of the last selected tab; while it is empty, reloads use "0".
     */
    public String subjectId;
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exam_home, container, false);
    }

    @Override
    public ExamClassPresenter createPresenter() {
        return new ExamClassPresenter(this);
    }


    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        pointCloseButton.setOnClickListener(this);
        practiceEntry.setOnClickListener(this);
        imitateEntry.setOnClickListener(this);
        pointEntry.setOnClickListener(this);
        myErrorLayout.setOnClickListener(this);
        myFavouriteLayout.setOnClickListener(this);
        // Initial load for subject "0", before any tab exists.
        requestSubject("0");
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Needs the arguments bundle to be present; a missing key gives 0.
        classroomId = getArguments().getInt("classroomId");
        mEmptyLayout = view.findViewById(R.id.empty_layout);
        pointLayout = view.findViewById(R.id.ll_point);
        pointCloseButton = view.findViewById(R.id.iv_point_close);
        topicTotalText = view.findViewById(R.id.tv_topic_total);
        rightPercentText = view.findViewById(R.id.tv_right_percent);
        practiceEntry = view.findViewById(R.id.view1);
        imitateEntry = view.findViewById(R.id.view2);
        pointEntry = view.findViewById(R.id.view3);
        myErrorLayout = view.findViewById(R.id.ll_my_error);
        myFavouriteLayout = view.findViewById(R.id.ll_my_favourite);
        tabLayout = view.findViewById(R.id.tab_layout);
        // requestSubject and hideLoading both use this dialog, so initView must run before the
        // first request.
        loading = LoadingDialog.create(getContext());
        tabContainer = view.findViewById(R.id.ll_tab_layout);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        if (v.getId() == R.id.iv_point_close) {
            pointLayout.setVisibility(View.GONE);
            // Closing the tip also stores false under AppConfig.tipExam, in the config
            // preferences.
            PrefsManager.getInstance(activity).getPrefs(PrefsManager.configPrefsName).putBoolean(AppConfig.tipExam,false);
        } else if (v.getId() == R.id.view1) {
            // Before a usable result arrives, this returns early, so it reports the click to
            // tracking itself because the call at the end is skipped.
            if (result == null || result.getPracticeCourse() == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The course count decides the route: none shows a toast, several open the subject
            // chooser with the whole result and type 1, and exactly one opens its list. An empty
            // id is sent as 0, and a non-numeric id throws NumberFormatException from
            // Integer.valueOf.
            if (result.getPracticeCourse().size() == 0) {
                ToastUtils.showLongToast(activity, "您的课程不包含题库，请联系班主任添加");
            } else if (result.getPracticeCourse().size() > 1) {
                ARouter.getInstance().build("/weldemex/exam/subject")
                        .withSerializable("subjectBean", result)
                        .withInt("type", 1)
                        .navigation(activity);
            } else {
                ARouter.getInstance().build("/weldemex/exam/list_1")
                        .withInt("id", !TextUtils.isEmpty(result.getPracticeCourse().get(0).getId()) ? Integer.valueOf(result.getPracticeCourse().get(0).getId()) : 0).withString("title", "章节练习")
                        .navigation(activity);
            }
        } else if (v.getId() == R.id.view2) {
            // Same rule as practice, using the imitate courses, type 2 and the list_2 route
            // without a title.
            if (result == null || result.getImitateCourse() == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (result.getImitateCourse().size() == 0) {
                ToastUtils.showLongToast(activity, "您的课程不包含题库，请联系班主任添加");
            } else if (result.getImitateCourse().size() > 1) {
                ARouter.getInstance().build("/weldemex/exam/subject")
                        .withSerializable("subjectBean", result)
                        .withInt("type", 2)
                        .navigation(activity);
            } else {
                ARouter.getInstance().build("/weldemex/exam/list_2")
                        .withInt("id", !TextUtils.isEmpty(result.getImitateCourse().get(0).getId()) ? Integer.valueOf(result.getImitateCourse().get(0).getId()) : 0)
                        .navigation(activity);
            }
        } else if (v.getId() == R.id.view3) {
            // Same rule using the point courses, type 3 and the list_1 route with its own title.
            if (result == null || result.getPointCourse() == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (result.getPointCourse().size() == 0) {
                ToastUtils.showLongToast(activity, "您的课程不包含题库，请联系班主任添加");
            } else if (result.getPointCourse().size() > 1) {
                ARouter.getInstance().build("/weldemex/exam/subject")
                        .withSerializable("subjectBean", result)
                        .withInt("type", 3)
                        .navigation(activity);
            } else {
                ARouter.getInstance().build("/weldemex/exam/list_1")
                        .withInt("id", !TextUtils.isEmpty(result.getPointCourse().get(0).getId()) ? Integer.valueOf(result.getPointCourse().get(0).getId()) : 0).withString("title", "考点练习")
                        .navigation(activity);
            }
        } else if (v.getId() == R.id.ll_my_error) {
            // Both personal lists share one route; isMyError is true for errors and false for
            // favourites.
            ARouter.getInstance().build("/weldemex/exam/my_question/list")
                    .withInt("id", classroomId)
                    .withBoolean("isMyError", true)
                    .navigation(activity);
        } else if (v.getId() == R.id.ll_my_favourite) {
            ARouter.getInstance().build("/weldemex/exam/my_question/list")
                    .withInt("id", classroomId)
                    .withBoolean("isMyError", false)
                    .navigation(activity);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showClassResult(ExamClassResultBean result) {
        // Dismisses the loading dialog directly and again through hideLoading, which also hides
        // the empty layout.
        loading.dismiss();
        hideLoading("");
        // Stored before the null check, so a null response also drops the previous result, and
        // later entry clicks then return early.
        this.result = result;
        if (result == null || result.getUserResult() == null) {
            return;
        }
        // Parsed once and used both for the 999+ cap and for the dialog threshold below.
        Integer totalCount = Integer.valueOf(result.getUserResult().getTotalCount());
        if (totalCount >= 999) {
            topicTotalText.setText("999+");
        } else {
            topicTotalText.setText(result.getUserResult().getTotalCount());
        }
        // The rate is read as a fraction and shown as a rounded percentage; 0.756 becomes 75.6 and
        // then 76.
        Float rightP = DensityUtil.parseFloat(result.getUserResult().getRightPercent());

        rightPercentText.setText(Math.round(rightP * 100) + "");
        // Tabs are built only once, because reloads started by selecting a tab would otherwise add
        // duplicate tabs. The flag is also set when the subject list is empty, so the tabs then
        // stay hidden on later loads.
        if (!isFirstInitTabLayout) {
            if (result.getSubjectList().size() > 0) {
                tabContainer.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.VISIBLE);
                initTabLayout();
            } else {
                tabContainer.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
            }
            isFirstInitTabLayout = true;
        }

        // Each entry is hidden when its course list is null or empty, and shown otherwise.
        if (this.result.getPracticeCourse() == null || this.result.getPracticeCourse().size() == 0) {
            practiceEntry.setVisibility(View.GONE);
        } else {
            practiceEntry.setVisibility(View.VISIBLE);
        }
        if (this.result.getImitateCourse() == null || this.result.getImitateCourse().size() == 0) {
            imitateEntry.setVisibility(View.GONE);
        } else {
            imitateEntry.setVisibility(View.VISIBLE);
        }
        if (this.result.getPointCourse() == null || this.result.getPointCourse().size() == 0) {
            pointEntry.setVisibility(View.GONE);
        } else {
            pointEntry.setVisibility(View.VISIBLE);
        }


        // The dialog is considered only when the total is under 300 and a message 51 has armed it.
        if (totalCount < 300) {
            if (!needRefreshData) {
                return;
            }

            needRefreshData = false;
            if (fragment == null) {
                fragment = new ExamDialog();
            }
            // The stored time uses the pattern yyyy-MM-dd HH:mm:ss and is empty when nothing has
            // been saved yet.
            String lastShownTime = PrefsManager.getInstance(activity).getPrefs(PrefsManager.configNewPrefsName).getString(AppConfig.examDialog,"");
            // On first use the dialog is shown and the current time is stored; lastShownTime then
            // holds that time, so the next check sees a fresh timestamp.
            if ("".equals(lastShownTime)){
                fragment.showFragment(getFragmentManager());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(System.currentTimeMillis());
                String currentTime = format.format(date);
                lastShownTime = currentTime;
                PrefsManager.getInstance(activity).getPrefs(PrefsManager.configNewPrefsName).putString(AppConfig.examDialog, currentTime);
            }
            // Whether to show the dialog again depends on TimeUtils.shouldShowAbsoluteDate for the
            // stored time; each time it is shown, the current time is saved.
            if (TimeUtils.shouldShowAbsoluteDate(lastShownTime)){
                fragment.showFragment(getFragmentManager());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(System.currentTimeMillis());
                String currentTime = format.format(date);
                PrefsManager.getInstance(activity).getPrefs(PrefsManager.configNewPrefsName).putString(AppConfig.examDialog, currentTime);
            }
        }
    }

    /**
     * Every load shows the loading dialog; showClassResult or hideLoading dismisses it.
     */
    public final void requestSubject(String subjectId) {
        loading.show();
        // The value "0" is used for the first load and whenever no tab has been chosen.
        HashMap<String, String> map = new HashMap<>();
        map.put("subjectId", subjectId);
        presenter.loadExamClassResult(classroomId, map);
    }

    private void initTabLayout() {
        if (result.getSubjectList().size() > 0) {
            final List<ExamClassResultBean.SubjectBean> subjects = result.getSubjectList();
            // One tab per subject, in list order, so a tab's position indexes subjects in the
            // listener.
            for (int i = 0; i < subjects.size(); i++) {
                tabLayout.addTab(tabLayout.newTab().setText(subjects.get(i).getSubjectName()));
            }
            // The listener is attached after the tabs are added, so adding them starts no reload.
            // Selecting a tab stores its subjectId so that later event reloads keep that subject.
            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                @SensorsDataInstrumented
                public void onTabSelected(TabLayout.Tab tab) {
                    if (subjects.size() > 0) {
                        subjectId = subjects.get(tab.getPosition()).getSubjectId();
                        requestSubject(subjects.get(tab.getPosition()).getSubjectId());
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    @Override
    public void hideLoading(String message) {
        super.hideLoading(message);
        loading.dismiss();
        // Hiding the empty layout here means every finished load clears any empty state.
        mEmptyLayout.hide();
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        switch (message.getType()) {
            case 51://刷新主页
                // Only message 51 arms the dialog check, before reloading the current subject.
                needRefreshData = true;
                if (!TextUtils.isEmpty(subjectId)) {
                    requestSubject(subjectId);
                }else {
                    requestSubject("0");
                }
                break;
            // Messages 42 and 43 reload the current subject, or "0", without arming the dialog
            // check.
            case 42:
            case 43:
                if (!TextUtils.isEmpty(subjectId)) {
                    requestSubject(subjectId);
                }else {
                    requestSubject("0");
                }
                break;
        }
    }
}
