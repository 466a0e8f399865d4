/*
 * Shows a month calendar with the days that have live lessons marked, plus the live lessons for
 * the selected day, and routes taps on a lesson's child views to the matching screen. initView
 * reads the intent extras and finds the views. initData then sets up the list, jumps the calendar
 * to the starting day and requests both that day's lessons and that month's marked days. Selecting
 * a day or changing the month repeats the matching request. A child tap stores the lesson and the
 * tapped view in selected and v and asks for the class info; showClassInfo later uses both to
 * decide where to go.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calendar.CalendarDate;
import event.EventMessage;
import app.homework.launch.HomeworkLauncher;
import app.presenter.MainLearnPresenter2;
import tracking.ClickTrackAspect;
import app.util.DateUtils2;
import app.util.DensityUtil;
import app.util.ToastUtils;
import app.view.LiveListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.AgreementDialog;
import com.weldemex.commonlib.view.dialog.VideoLoadingDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.LiveRecyAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LiveBean;
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher;
import com.weldemex.kuozhi.cuour.view.calendar.CalendarLayout;
import com.weldemex.kuozhi.cuour.view.calendar.CalendarView;
import com.google.gson.internal.LinkedTreeMap;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/weldemex/learn/timetable")
public class LiveTimetableActivity extends BaseToolbarActivity<MainLearnPresenter2> implements View.OnClickListener,
        LiveListView, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {

    /**
     * Marked days, keyed by each date's string form. Entries are added for each loaded month and
     * never removed, so months already visited keep their marks.
     */
    public Map<String, CalendarDate> dateSchemes = new HashMap<>();

    public TextView monthText;
    public ImageView leftArrow;
    public ImageView rightArrow;

    public TextView dayText;

    public CalendarView calendarView;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public CalendarLayout calendarLayout;

    public LiveRecyAdapter adapter;

    /**
     * selected and v hold the last child tap. showClassInfo and showLessonFile read them, so a
     * child click must happen before those answers arrive.
     */
    public LiveBean selected;
    public View v;

    public boolean expandCalendar = true;
    /**
     * Start day in milliseconds from the "selected_day" extra; 0 means today.
     */
    public long selectDay = 0;

    /**
     * Passed to the adapter and added to every request as the "source" parameter; defaults to 1.
     */
    public int source = 1;
    /**
     * Created on first need and then reused; it is dismissed when event code 99 arrives.
     */
    public VideoLoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_timetable;
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1, DensityUtil.dp2px(context, 12), getResources().getColor(R.color.white)));
        // The adapter starts with no data; rows arrive in showLive.
        adapter = new LiveRecyAdapter(R.layout.item_live, null, source);

        recyclerView.setAdapter(adapter);
        // Child clicks only record which lesson and view were tapped; navigation waits for the
        // class info answer in showClassInfo.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            selected = (LiveBean) adapter1.getItem(position);
            v = view;
            presenter.loadClassInfo(selected.getClassroomId());
        });

        Calendar c = Calendar.getInstance();

        if (selectDay > 0) {
            c.setTimeInMillis(selectDay);
        }

        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so a start day in January gives 0 and month becomes 1.
        // That one-based month is what the calendar view, the header and the request take.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);

        calendarView.scrollToCalendar(year, month, day, false, false);


        monthText.setText(year + "年" + month + "月");
        dayText.setText(DateUtils2.formatDate(c.getTime(), "yyyy-MM-dd"));

        // Requests send seconds, so the milliseconds are divided by 1000. When no start day was
        // given, the timestamp keeps the current time of day.
        requestLivesByTimestamp(c.getTimeInMillis() / 1000);
        requestMonthLives(year, month);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        expandCalendar = intent.getBooleanExtra("expand_calendar", true);
        selectDay = intent.getLongExtra("selected_day", 0);
        source = intent.getIntExtra("source", 1);

        updateTitle(getString(R.string.live_timetable));
        monthText = findViewById(R.id.tv_select_mon);
        leftArrow = findViewById(R.id.iv_left);
        rightArrow = findViewById(R.id.iv_right);
        dayText = findViewById(R.id.tv_select_day);
        calendarLayout = findViewById(R.id.calendarLayout);
        calendarView = findViewById(R.id.calendar_view);
        recyclerView = findViewById(R.id.recycler_view);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyLayout.hide();

        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);

        if (expandCalendar) {
            calendarLayout.expand();
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        if (view.getId() == R.id.iv_left) {
            calendarView.scrollToPre(true);
        } else if (view.getId() == R.id.iv_right) {
            calendarView.scrollToNext(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // Code 99 closes the video loading dialog. dismissAllowingStateLoss avoids an exception if
        // the activity state has already been saved.
        if (message.getCode() == 99) {
            if (loadingDialog != null && loadingDialog.isVisible()) {
                loadingDialog.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onCalendarSelect(CalendarDate calendar, boolean isClick) {
        // The label and the request both use the selected date, converted from milliseconds to
        // seconds.
        dayText.setText(DateUtils2.formatSecondsWithPattern(calendar.getTimeInMillis() / 1000, "yyyy-MM-dd"));
        requestLivesByTimestamp(calendar.getTimeInMillis() / 1000);
    }

    @Override
    public void onCalendarOutOfRange(CalendarDate calendar) {

    }

    @Override
    public void onMonthChange(int year1, int month) {
        monthText.setText(year1 + "年" + month + "月");
        requestMonthLives(year1, month);
    }

    /**
     * Asks for the days of the given one-based month that have lessons; the answer comes back in
     * showLiveList.
     */
    public final void requestMonthLives(int year, int month) {
        Map<String, String> params = new HashMap<>();
        params.put("year", year + "");
        params.put("month", month + "");
        params.put("source", String.valueOf(source));
        presenter.loadCalendar(params);
    }

    /**
     * stamp is in seconds; the matching lessons arrive in showLive or showLiveError.
     */
    public final void requestLivesByTimestamp(long stamp) {
        Map<String, String> params = new HashMap<>();
        params.put("timestamp", stamp + "");
        params.put("source", String.valueOf(source));
        presenter.loadLive(params);
    }

    @Override
    public void showLiveError(String message) {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public void showLive(BaseEntity<LiveBean> response) {
        // The adapter gets the task list even when it is empty, so the previous day's rows are
        // cleared before the empty state appears.
        adapter.setNewData(response.getData().getTasks());
        if (response.getData().getTasks().size() > 0) {
            emptyLayout.hide();
        } else {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        }
    }

    @Override
    public void showLiveList(BaseEntity<LiveBean> response) {
        ArrayList<String> stamps = response.getData().getDates();
        for (int i = 0; i < stamps.size(); i++) {
            String longTime = stamps.get(i);
            // Each entry is a seconds timestamp held as text. It is formatted to yyyy-MM-dd and
            // split into three numbers, so a month part such as 03 becomes 3 through
            // Integer.valueOf. A non-numeric entry throws NumberFormatException.
            String formatTime = DateUtils2.formatSecondsWithPattern(Long.parseLong(longTime), "yyyy-MM-dd");
            String[] dateParts = formatTime.split("-");
            // Two equal CalendarDate objects are built: one only to produce the key, the other
            // stored as the value.
            dateSchemes.put(createDateScheme(Integer.valueOf(dateParts[0]), Integer.valueOf(dateParts[1]), Integer.valueOf(dateParts[2])).toString(),
                    createDateScheme(Integer.valueOf(dateParts[0]), Integer.valueOf(dateParts[1]), Integer.valueOf(dateParts[2])));
        }

        // The view is cleared and refilled with the whole accumulated map, not only the month just
        // loaded.
        calendarView.clearSchemeDate();
        calendarView.setSchemeDate(dateSchemes);
    }

    @Override
    public void showClassInfo(BaseEntity<ClassInfoBean> response) {
        // Hides whatever the empty layout shows, including the loading state set by showLoading.
        emptyLayout.hide();
        // A null response, as passed by showMessage, skips the expiry and agreement checks and
        // goes straight to routing the tap.
        if (response != null && response.getData() != null) {
            ClassInfoBean bean = response.getData();
            // An effectiveDay of 0 or less stops here with a toast. An empty value skips this
            // check, and a non-numeric one throws.
            if (!TextUtils.isEmpty(bean.getEffectiveDay()) && Integer.valueOf(bean.getEffectiveDay()) <= 0) {
                ToastUtils.showLongToast(activity, "班级已过期");
                return;
            }
            // When showAgreement returns true the tap goes no further; otherwise it is routed
            // below.
            boolean isPassed = AgreementDialog.showAgreement(getSupportFragmentManager(), bean.getId(),
                    bean.getIsReadClassroomProtocol(), bean.getIsReadInsuranceProtocol());
            if (isPassed) {
                return;
            }
        }

        // Routes by the id of the child view stored in v by the last child click.
        int viewId = v.getId();
        if (viewId == R.id.ll_class_name) {
            ARouter.getInstance().build("/weldemex/classroom/detail/new")
                    .withInt("id", selected.getClassroomId()).navigation(activity);
        } else if (viewId == R.id.tv_open_1) {
            // Loads the lesson's files. The answer arrives in showLessonFile, which picks the list
            // screen, a single file's detail or a toast.
            presenter.loadLessonFile(selected.getId());
        } else if (viewId == R.id.tv_open_2) {
            TextView tv = (TextView) v;
            // The button's current text picks the action. The document label opens the file list.
            // Any other text launches question-mode homework for the lesson, and only the replay
            // label shows the loading dialog first.
            if (tv.getText().toString().equals(getResources().getString(R.string.show_document))) {
                ARouter.getInstance().build("/weldemex/lesson/filelist").withInt("id", selected.getId()).withString("title", selected.getTitle()).navigation(activity);
            } else {
                if (tv.getText().toString().equals("观看回放")) {
                    if (loadingDialog == null) {
                        loadingDialog = new VideoLoadingDialog();
                    }
                    loadingDialog.showFragment(getSupportFragmentManager());
                }
                HomeworkLauncher.createBuilder().setContext(context).setMode(HomeworkLauncher.questionType).setLessonId(selected.getId()).build().start();
            }
        } else if (viewId == R.id.tv_open) {
            // The dialog is shown before the lesson launcher starts and is closed by event code
            // 99.
            if (loadingDialog == null) {
                loadingDialog = new VideoLoadingDialog();
            }
            loadingDialog.showFragment(getSupportFragmentManager());
            openClassroomLive(selected);
        }

    }

    public final void openClassroomLive(LiveBean bean) {
        // Opens the lesson through LessonItemLauncher, using the classroom id as text, the lesson
        // id, the cover picture and the room id and title from the given lesson.
        LessonItemLauncher.newBuilder().setContext(activity)
                .setIsPublicCourse("2")
                .setClassroomId(String.valueOf(bean.getClassroomId()))
                .setLessonId(bean.getId())
                .setCover(bean.getClassroomPicture())
                .setRoomAndName(true, bean.getClassroomId(), bean.getClassroomTitle())
                .build()
                .reload();
    }

    @Override
    public void showMessage(String message) {
        // Every message reaching here re-runs showClassInfo with null, so the stored tap is still
        // routed without the expiry and agreement checks.
        showClassInfo(null);
    }

    @Override
    public void showLoading(String tag) {
        super.showLoading(tag);
        // Every tag shows the loading state in the empty layout.
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
    }

    @Override
    public void showFileError(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showLongToast(activity, message);
        }
    }

    @Override
    public void showDetailError(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showLongToast(activity, message);
        }
    }

    @Override
    public void showLessonFile(LessonFileBean bean) {
        // More than one file opens the file list screen, a single file loads its detail directly,
        // and none shows a toast. A null list also shows the toast.
        if (bean.getData() != null && bean.getData().size() > 1) {
            ARouter.getInstance().build("/weldemex/lesson/filelist").withInt("id", selected.getId()).withString("title", selected.getTitle()).navigation(activity);
        } else if (bean.getData() != null && bean.getData().size() > 0) {
            LessonFileBean model = bean.getData().get(0);
            if (model == null) return;
            presenter.loadDetail(model.getCourseId(), model.getId(), model.getTitle());
        } else {
            ToastUtils.showLongToast(activity, "课件为空");
        }
    }

    @Override
    public void showDetailMap(LinkedTreeMap object, String title) {
        if (object == null) return;
        // Keys are checked in a fixed order: a preview URL wins over a resource list, which wins
        // over an error. The URL is passed as text to the web-view file route.
        if (object.get("previewUrl") != null) {
            String url = object.get("previewUrl").toString();
            ARouter.getInstance().build("/weldemex/webview/file").withString("title", title).withString("url", url).navigation(context);
        } else if (object.get("resource") != null) {
            // Only an ArrayList value, as Gson produces for a JSON array, is opened on the
            // lesson_ppt route; anything else is ignored.
            if (object.get("resource") instanceof ArrayList) {
                ArrayList<String> resources = (ArrayList<String>) object.get("resource");
                ARouter.getInstance().build("/weldemex/course/lesson_ppt")
                        .withString("title", title)
                        .withStringArrayList("list", resources).navigation(context);
            }
        } else if (object.get("error") != null) {
            LinkedTreeMap linkTreeMap = (LinkedTreeMap) object.get("error");
            if (linkTreeMap.get("message") != null) {
                ToastUtils.showLongToast(activity, linkTreeMap.get("message").toString());
            }
        }
    }

    /**
     * Only year, month and day are set. Month is one-based here, as in the date strings it is
     * parsed from.
     */
    private CalendarDate createDateScheme(int year, int month, int day) {
        CalendarDate dateScheme = new CalendarDate();
        dateScheme.setYear(year);
        dateScheme.setMonth(month);
        dateScheme.setDay(day);
        return dateScheme;
    }

    @Override
    public MainLearnPresenter2 createPresenter() {
        return new MainLearnPresenter2(this);
    }


}
