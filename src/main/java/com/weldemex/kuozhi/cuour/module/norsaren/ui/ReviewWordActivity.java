/*
 * Shows a month calendar where only days listed by the server as having review records can be
 * picked, then opens a web review page for the picked date range. initData reads the book id and
 * word type from the intent, then asks the server for the current month's review days and for the
 * allowed calendar range. Each later month change asks for that month's days again. Server days
 * become green scheme markers in schemeMap and are also kept as raw strings in selectedDates,
 * which onCalendarIntercept reads to block every other day. onCalendarRangeSelect fills startDate
 * and endDate, which the start button puts into the web page URL. A two-step hint overlay stays on
 * screen until a preference flag is stored.
 */
package com.weldemex.kuozhi.cuour.module.norsaren.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.AppConfig;
import app.util.PrefsManager;
import app.api.ApiService2;
import app.endpoint.ApiUrls;
import app.network.ApiClient;
import app.session.UserSession;

import subscriber.CommonSubscriber;
import tracking.ClickTrackAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.ReviewWordDate;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.ReviewWordDayDate;
import com.weldemex.kuozhi.cuour.view.calendar.CalendarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import calendar.CalendarDate;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.http.ApiException;

/**
 * 复习单词
 */

@Route(path = "/weldemex/home/word/reviewword")
public class ReviewWordActivity extends BaseToolbarActivity implements
        CalendarView.OnCalendarRangeSelectListener, CalendarView.OnCalendarInterceptListener, CalendarView.OnMonthChangeListener, View.OnClickListener {
    public CalendarView calendarView;//日历控件
    public ImageView refreshButton;//刷新
    public ImageView monthRightButton, monthLeftButton;//月份切换按钮
    public TextView timeText;//年月
    public TextView leftDateText;//左边日期显示
    public TextView rightDateText;//右边日期显示
    public TextView startReviewButton;//开始复习
    /**
     * onCalendarIntercept reads only this list, so after another month's response arrives, days of
     * earlier months are intercepted even though their markers remain.
     */
    public List<String> selectedDates = new ArrayList<>();//有复习记录的日期
    /**
     * Keyed by each date's toString(), so a day reported twice, or reloaded when the user returns
     * to a month, keeps a single entry.
     */
    public Map<String, CalendarDate> schemeMap = new HashMap<>();//日期-样式 存储

    /**
     * Both use the form year-month-day without zero padding, so a pick of month 5, day 7 gives a
     * string ending in "-5-7".
     */
    public String startDate, endDate;//开始日期,结束日期
    /**
     * Sent as word_type in both requests and in the review URL; the value "1" also chooses the
     * new-word titles below.
     */
    public String wordType;//（1生词，其他为已掌握词）
    public String bookId;

    public ImageView firstHintImage, secondHintImage;//新手引导图片

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_word;
    }

    @Override
    public void initData() {
        //获取选中状态的日期，时间区间 分月获取
        if (calendarView.getCurMonth() < 10) {
            timeText.setText(calendarView.getCurYear() + " " + 0 + calendarView.getCurMonth());
        } else {
            timeText.setText(calendarView.getCurYear() + " " + calendarView.getCurMonth());
        }
        // Both extras must be read before the two requests below, because each request sends them
        // as parameters.
        bookId = getIntent().getStringExtra("book_id");
        wordType = getIntent().getStringExtra("word_type");

        // The first month load runs after bookId and wordType are read from the intent above.
        loadReviewDates(String.valueOf(calendarView.getCurYear()), String.valueOf(calendarView.getCurMonth()));

        //设置时间选择器的上，下限（复习图谱区间）
        loadDateRange();

        // The same word-type choice sets both the toolbar title and the start button label.
        if ("1".equals(wordType)) {
            updateTitle("复习生词");
            startReviewButton.setText("复习生词");
        } else {
            updateTitle("复习已掌握词");
            startReviewButton.setText("复习已掌握词");
        }

        // The flag defaults to false, so the first hint image is shown until the flag has been
        // stored as true.
        boolean reviewWordShow = PrefsManager.getInstance(activity).getPrefs(PrefsManager.configNewPrefsName).getBoolean(AppConfig.reviewWordShow, false);
        if (!reviewWordShow) {
            firstHintImage.setVisibility(View.VISIBLE);
        } else {
            firstHintImage.setVisibility(View.GONE);
        }
    }

    //获取有复习日期的月份的数据
    public final void loadReviewDates(String year, String month) {
        HashMap<String, String> params = new HashMap<>();
        params.put("book_id", bookId);
        params.put("word_type", wordType);
        // The month is not zero-padded, so March is sent as year + "-3".
        params.put("month", year + "-" + month);
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // onSuccess may touch the calendar view directly.
        ApiClient.createInstance().createTertiaryService(ApiService2.class).getDayPlanMonthDays(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<ReviewWordDayDate>>() {
                    @Override
                    public void onSuccess(BaseEntity<ReviewWordDayDate> response) {
                        // A null response or null data leaves both the list and the markers as
                        // they were. onFail does nothing, so a failed month simply shows no
                        // markers.
                        if (response != null && response.getData() != null) {
                            // The server list always replaces selectedDates, while schemeMap only
                            // ever grows, so markers from every month loaded so far stay on
                            // the calendar.
                            selectedDates = response.getData().getList();
                            if (selectedDates.size() != 0) {
                                for (int i = 0; i < selectedDates.size(); i++) {
                                    // Entries that do not split into exactly three parts are
                                    // skipped. Each part is parsed as an integer, so "05" becomes
                                    // 5 and leading zeros are lost in the marker.
                                    String[] date = selectedDates.get(i).split("-");
                                    if (date.length == 3) {
                                        CalendarDate calendarSchemeDate = buildSchemeDate(Integer.valueOf(date[0]), Integer.valueOf(date[1]), Integer.valueOf(date[2]));
                                        schemeMap.put(calendarSchemeDate.toString(), calendarSchemeDate);
                                    }
                                }
                                // The whole accumulated map is passed each time, not just the new
                                // month.
                                calendarView.setSchemeDate(schemeMap);
                            }
                        }
                    }

                    @Override
                    public void onFail(ApiException error) {

                    }
                });
    }

    //复习图谱日期区间
    public final void loadDateRange() {
        // No month is sent; the response covers the whole range of review dates for this book and
        // word type.
        HashMap<String, String> params = new HashMap<>();
        params.put("book_id", bookId);
        params.put("word_type", wordType);
        ApiClient.createInstance().createTertiaryService(ApiService2.class).getDayPlanReviewDates(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<ReviewWordDate>>() {

                    @Override
                    public void onFail(ApiException error) {
                        // On failure the calendar falls back to a wide fixed range so that
                        // navigation still works.
                        calendarView.setRange(2000, 1, 1, 2050, 12, 31);
                    }

                    @Override
                    public void onSuccess(BaseEntity<ReviewWordDate> baseEntity) {
                        ReviewWordDate reviewWordDate = baseEntity.getData();
                        String start = reviewWordDate.getStart();
                        String end = reviewWordDate.getEnd();
                        // The dot is escaped because split takes a regex, and a bare "." would
                        // match every character. Each value is expected to be year.month.
                        String[] star = start.split("\\.");
                        String[] ends = end.split("\\.");
                        // The range runs from day 1 of the start month to day 31 of the end month.
                        // For example, months 3 and 6 of one year give the 1st of month 3 through
                        // day 31 of month 6. If either value lacks exactly two parts, the range is
                        // left unchanged.
                        if (star.length == 2 && ends.length == 2) {
                            calendarView.setRange(Integer.valueOf(star[0]), Integer.valueOf(star[1]), 1,
                                    Integer.valueOf(ends[0]), Integer.valueOf(ends[1]), 31);
                        }
                    }
                });
    }

    /**
     * Every marker gets the same green color and "---" text, so reviewed days all look alike.
     */
    public final CalendarDate buildSchemeDate(int year, int month, int day) {
        CalendarDate calendarSchemeDate = new CalendarDate();
        calendarSchemeDate.setYear(year);
        calendarSchemeDate.setMonth(month);
        calendarSchemeDate.setDay(day);
        calendarSchemeDate.setSchemeColor(getResources().getColor(R.color.color_0DD280));
        calendarSchemeDate.setScheme("---");
        return calendarSchemeDate;
    }

    @Override
    public void initView() {
        updateTitle("复习生词");

        // initData reads calendarView, timeText and the hint images, so all of these must be bound
        // here before it runs.
        calendarView = (CalendarView) findViewById(R.id.calendar_view);
        refreshButton = (ImageView) findViewById(R.id.iv_word_book_refresh);
        monthRightButton = (ImageView) findViewById(R.id.iv_month_right);
        monthLeftButton = (ImageView) findViewById(R.id.iv_month_left);
        timeText = (TextView) findViewById(R.id.tv_time_text);
        leftDateText = findViewById(R.id.tv_left_date);
        rightDateText = findViewById(R.id.tv_right_date);
        startReviewButton = (TextView) findViewById(R.id.tv_start_review);
        firstHintImage = (ImageView) findViewById(R.id.iv_0);
        secondHintImage = (ImageView) findViewById(R.id.iv_1);

        refreshButton.setOnClickListener(this);
        monthRightButton.setOnClickListener(this);
        monthLeftButton.setOnClickListener(this);
        startReviewButton.setOnClickListener(this);
        firstHintImage.setOnClickListener(this);
        secondHintImage.setOnClickListener(this);

        calendarView.setOnCalendarRangeSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarInterceptListener(this);

        // Posting to the view queue delays the scroll until after the calendar has been laid out.
        calendarView.post(new Runnable() {
            @Override
            public void run() {
                calendarView.scrollToCurrent();
            }
        });
    }

    /**
     * Returning true blocks the day from selection. Only days whose year and month match a server
     * entry, and whose day part matches, stay selectable.
     */
    @Override
    public boolean onCalendarIntercept(CalendarDate calendar) {
        ArrayList<String> arrayList = new ArrayList<>();
        int day = calendar.getDay();
        if (selectedDates.size() > 0) {//非空判断
            for (int i = 0; i < selectedDates.size(); i++) {
                String selectDate = selectedDates.get(i);
                Log.i("RRRRRRRR", "onCalendarIntercept = " + selectDate);
                String[] date = selectDate.split("-");
                if (date.length == 3 && Integer.parseInt(date[0]) == calendar.getYear()
                        && Integer.parseInt(date[1]) == calendar.getMonth()) {//格式判断
                    // Only days in the same year and month as the checked day are kept.
                    arrayList.add(date[2]);
                }
            }

            // The day is zero-padded before the comparison. Day 7 becomes "07" and day 12 stays
            // "12", so the server's day part must be two digits to match; an entry "7" would not
            // match day 7.
            if (arrayList.contains((day < 10) ? "0" + day : "" + day)) {
                //不拦截,有复习日期的天数范围

                return false;
            } else {
                //拦截,没有复习日期的天数范围
                return true;
            }
        } else {
            // Before any month has loaded, or when the server reports no days, every day is
            // blocked.
            return true;
        }
    }

    /**
     * This and the two callbacks below only log.
     */
    @Override
    public void onCalendarOutOfRange(CalendarDate calendar) {
        //超出范围越界回调
        Log.i("CCCCCCCC", "超出范围越界" + calendar.getDay());
    }

    @Override
    public void onDateInterceptClick(CalendarDate calendar, boolean isClick) {
        //点击拦截的日期回调
        Log.i("CCCCCCCC", "点击拦截的日期回调" + calendar.getYear() + calendar.getMonth() + calendar.getDay());
    }

    @Override
    public void onSelectOutOfRange(CalendarDate calendar, boolean isOutOfRange) {
        //选择范围超出范围回调
        Log.i("CCCCCCCC", "选择范围超出范围" + calendar.getDay());
    }

    /**
     * Fires after the visible month changes, including changes started by the arrow buttons
     * through scrollToPre and scrollToNext.
     */
    @Override
    public void onMonthChange(int year, int month) {
        Log.i("AAAAAAA", "月份切换事件1" +
                "year= " + year + "== month = " + month
                + "        mCalendarView.getMaxRangeCalendar().getMonth() = " + calendarView.getMaxRangeCalendar().getMonth()
                + "        mCalendarView.getMaxRangeCalendar().getMonth = " + calendarView.getMaxRangeCalendar().getDay());
        //月份切换事件
        if (year == 0 || month == 0) {
            return;
        }
        if (month < 10) {
            timeText.setText(year + " " + 0 + month);
        } else {
            timeText.setText(year + " " + month);
        }

        // The limits come from setRange in loadDateRange, or from its fallback range when that
        // request fails.
        CalendarDate mCalendar = calendarView.getMinRangeCalendar();//最小月份
        CalendarDate maxCalendar = calendarView.getMaxRangeCalendar();//最大月份

        mCalendar.getYear();
        int mCalendarMonth = mCalendar.getMonth();
        maxCalendar.getYear();
        int maxCalendarMonth = maxCalendar.getMonth();
        // Both year and month are compared, so the arrows grey out only at the range limits.
        if (year == mCalendar.getYear() && month == mCalendarMonth) {
            //最小月份 上一个月变灰
            monthLeftButton.setImageResource(R.mipmap.icon_month_left);
        } else {
            monthLeftButton.setImageResource(R.mipmap.icon_month_left_select);
        }
        if (year == maxCalendar.getYear() && month == maxCalendarMonth) {
            //最大月份 下一个月变灰
            monthRightButton.setImageResource(R.mipmap.icon_month_right);
        } else {
            monthRightButton.setImageResource(R.mipmap.icon_month_right_select);
        }

        // Loading the new month replaces selectedDates, so only this month's days become
        // selectable.
        loadReviewDates(String.valueOf(year), String.valueOf(month));
    }

    /**
     * The flag is false for the first tap of a range and true for the second tap. The first tap
     * resets both labels and startDate; the second tap moves only the right label.
     */
    @Override
    public void onCalendarRangeSelect(CalendarDate calendar, boolean isOutOfMinRange) {
        //日期区间选中事件,确定开始日期,结束日期 startDate,endDate  直接点击选中一个日期的时候,开始日期,结束日期为相同值
        boolean end = isOutOfMinRange;
        Log.i("AAAAAA", "isEnd = " + end);
        if (!end) {
            leftDateText.setText(calendar.getMonth() + "/" + calendar.getDay());
            rightDateText.setText(calendar.getMonth() + "/" + calendar.getDay());
            startReviewButton.setEnabled(true);
            startDate = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
        } else {
            rightDateText.setText(calendar.getMonth() + "/" + calendar.getDay());
            startReviewButton.setEnabled(true);
        }
        //两种情况的日期是一致的
        endDate = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();

        // Only the labels, the button and the calendar selection are reset here; startDate and
        // endDate keep their earlier values.
        if (id == R.id.iv_word_book_refresh) {
            //刷新
            leftDateText.setText("--");
            rightDateText.setText("--");
            startReviewButton.setEnabled(false);
            calendarView.clearSelectRange();

        } else if (id == R.id.iv_month_left) {
            //上一月
            calendarView.scrollToPre(true);

        } else if (id == R.id.iv_month_right) {
            //下一月
            calendarView.scrollToNext(true);

        } else if (id == R.id.tv_start_review) {
            //开始复习,跳转h5页面
            if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // chapter_id is fixed at 0 and do_type at 3. The user's session token is placed in the
            // query string along with the book, word type and both dates.
            String host = String.format("reiviewLearning.html?words_book_id=%s&chapter_id=%s&word_type=%s&do_type=%s&start_time=%s&end_time=%s&token=%s",
                    bookId, 0, wordType, 3, startDate, endDate, UserSession.INSTANCE.getToken());
            // The page is closed right after navigation, so going back from the web page skips
            // this calendar.
            ARouter.getInstance().build("/weldemex/webview/word").withString("url", ApiUrls.wordH5Url(host)).navigation(activity);
            finish();

        } else if (id == R.id.iv_0) {
            firstHintImage.setVisibility(View.GONE);
            secondHintImage.setVisibility(View.VISIBLE);

        } else if (id == R.id.iv_1) {
            // Storing the flag makes initData hide the first hint image on every later visit.
            PrefsManager.getInstance(activity).getPrefs(PrefsManager.configNewPrefsName).putBoolean(AppConfig.reviewWordShow, true);
            secondHintImage.setVisibility(View.GONE);

        }
        // Every branch except the early return reaches this tracking call.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
