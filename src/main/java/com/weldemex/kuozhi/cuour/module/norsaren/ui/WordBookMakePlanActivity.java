/*
 * Builds a screen where the user sets how many words of a word book to learn per day, and the
 * screen works out how many days the book takes and the finish date; the user can also pick a
 * finish date and get a daily count back. initData reads the book details from the launching
 * intent, fills the header, and sets up a number picker for words per day and a date picker. The
 * two pickers' listeners steer each other and write the shared fields wordsNum and completeDays.
 * The next button sends those values with the book id through the presenter, asking for
 * confirmation first when an existing plan gets a new daily count. showGuide then steps through
 * three guide images, the first changed by a timer and the rest by taps, and marks the guide as
 * shown in preferences.
 */
package com.weldemex.kuozhi.cuour.module.norsaren.ui;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.picker.NumberPicker;
import app.picker.OptionPicker;
import app.AppConfig;
import app.util.GlideUtils;
import app.util.PrefsManager;
import app.util.ToastUtils;

import event.EventMessage;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.common.dialog.UpdatePlanDateDialog;
import com.weldemex.kuozhi.cuour.view.picker.picker.DatePicker;
import com.weldemex.kuozhi.cuour.view.picker.utils.DateUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import norsaren.presenter.ReviewPresenter;

import org.greenrobot.eventbus.EventBus;

import contract.WordBookPlanPresenter;
import contract.WordBookPlanView;

import tracking.ClickTrackAspect;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Class: 单词本制定计划页面
 */
@Route(path = "/weldemex/word/make/plan")
public class WordBookMakePlanActivity extends BaseToolbarActivity<WordBookPlanPresenter> implements View.OnClickListener, WordBookPlanView {
    public LinearLayout linearLayout,wheelLayout;
    public TextView studyNumberText,nextOperationText,totalNumberText;
    public ImageView bookImage,firstImage,secondImage,thirdImage;
    public TextView bookNameText,learnNumberText,dayNumberText;
    public DatePicker wheelPicker;
    public String icon;
    public ProgressBar progressBar;
    public String bookName,rate;
    /**
     * wordsNum and completeDays hold the plan being edited and are what onClick submits;
     * everyDayNum, surplusDay, learnNum, rate and bookNum come from the intent and describe the
     * current plan, and mode 1 means an existing plan is being modified.
     */
    public int wordsNum,completeDays,bookId,everyDayNum,surplusDay,learnNum,bookNum,mode;
    public CountDownTimer countDownTimer;

    /**
     * The returned presenter is what onClick calls to submit the plan and fetch review data.
     */
    @Override
    public WordBookPlanPresenter createPresenter() {
        return new ReviewPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_word_book_make_plan;
    }

    /**
     * Reads the views found in initView, so initView must already have run, or these fields are
     * still null.
     */
    @Override
    public void initData() {
        bookNum = getIntent().getIntExtra("bookNum", 0);
        bookId = getIntent().getIntExtra("bookId", 0);
        bookName = getIntent().getStringExtra("bookName");
        icon = getIntent().getStringExtra("icon");
        everyDayNum = getIntent().getIntExtra("every_day_num", 0);
        surplusDay = getIntent().getIntExtra("surplus_day", 0);
        learnNum = getIntent().getIntExtra("learn_num", 0);
        rate = getIntent().getStringExtra("rate");
        mode = getIntent().getIntExtra("select", 0);

        // Any mode other than 1, including the default 0 when the extra is missing, is treated as
        // making a new plan.
        if (mode == 1) {
            updateTitle("修改计划");
        }else {
            updateTitle("制定计划");
        }


        GlideUtils.loadUrl(context, R.mipmap.bg_basics_word, icon, bookImage);
        bookNameText.setText(bookName);
        dayNumberText.setText("每日" + everyDayNum + "词 " + "剩余" + surplusDay + "天");
        learnNumberText.setText("已学" + "/" + learnNum + "词");
        totalNumberText.setText(bookNum+"/词");

        // rate is parsed as a whole number: a value of zero or less leaves the bar where it was, a
        // missing rate sets it to 0, and text that is not an integer makes Integer.valueOf throw.
        if (rate!=null){
            Integer integer = Integer.valueOf(rate);
            if (integer>0){
                progressBar.setProgress(integer);
            }
        }else {
            progressBar.setProgress(0);
        }

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the 1 to 12 month the date picker and
        // the date strings use.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        if (year == 0) year = 2021;
        if (month == 0) month = 1;
        if (day == 0) day = 1;

        NumberPicker picker = new NumberPicker(this);
        picker.setWidth(50);
        picker.setVisible(true);
        picker.setOffset(5);
        picker.setDividerVisible(false);
        // Offers 5 to 200 words in steps of 5 and starts at 30, which is also the value read back
        // as wordsNum at the end of this method.
        picker.addRange(5, 200, 5);
        picker.selectNumber(30);
        picker.setLabel("词");

        picker.setListener(new OptionPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, Object item) {
                Number value = (Number) item;
                updateWordsPlan(index, value);
            }

            public void updateWordsPlan(int index, Number value) {
                // Days to finish are bookNum divided by the daily count, rounded half up to a
                // whole number; for example, 1000 words at 30 a day is 33.33, so 33 days.
                BigDecimal divide = new BigDecimal(bookNum).divide(new BigDecimal(value.intValue()), 0,  RoundingMode.HALF_UP);

                studyNumberText.setText(divide.intValue() + "/天");
                completeDays = divide.intValue();
                wordsNum = value.intValue();

                // 按完成天数推算结束日期
                String date = formatDateOffset(divide.intValue(),true);
                String[] split = date.split("-");

                if (split.length>2){
                    wheelPicker.setSelectedDate(Integer.valueOf(split[0]),Integer.valueOf(split[1]),Integer.valueOf(split[2]));
                }

                // Both checks only show a toast; the chosen values are still kept in wordsNum and
                // completeDays.
                if (value.intValue() > 50) {
                    ToastUtils.showLongToast(context,"您每天的学习单词量过大，建议您减小每日背词量");
                }

                if (divide.intValue() > 365) {
                    ToastUtils.showLongToast(context,"您的学习周期过长，建议您增大每日背词量");
                }


                Log.i("AAAAAAA",divide.intValue()+"---"+date);
                Log.i("AAAAAAA",split[0]+"---"+split[1]+"------"+split[2]);

            }
        });
        wheelLayout.addView(picker.getRootView());

        wheelPicker = new DatePicker(this, 0);
        wheelPicker.setOffset(4);
        wheelPicker.setVisible(true);
        wheelPicker.setDividerVisible(false);
        // Today's date is copied into final locals so the listener below can compare picked dates
        // against it.
        int finalYear = year;
        int finalMonth = month;
        int finalDay = day;
        wheelPicker.setDateChangeListener(new DatePicker.DateChangeListener() {
            @Override
            public void onYearSelected(int index, String item) {
                int i = Integer.valueOf(item);

                // A year before the current one is not accepted; the picker is moved back to
                // today.
                if (i<finalYear){
                    wheelPicker.setSelectedDate(finalYear,finalMonth,finalDay);
                }

                Log.i("AAAAAAA", "index= " + index + "== year = " + item);
            }

            @Override
            public void onMonthSelected(int index, String month) {

                String selectedYear = wheelPicker.getSelectedYear();

                Integer y = Integer.valueOf(selectedYear);
                Integer m = Integer.valueOf(month);

                // A month before the current month in the current year sends the picker back to
                // the first of the current month.
                if (y<=finalYear&&m<finalMonth){
                    int day = 1;
                    wheelPicker.setSelectedDate(finalYear, finalMonth, day );
                    Log.i("AAAAAAA", "index= " + index + "== month = " + month);

                }else {
                    // The day is reset to 1 whenever the month changes, or to today in the current
                    // month. The days-between count below starts from that day.
                    int startDay = (y == finalYear && m == finalMonth) ? finalDay : 1;
                    wheelPicker.setSelectedDate(y,m,startDay);
                    int dateNumber;
                    String day = wheelPicker.getSelectedDay();
                    String selectedDate = selectedYear+"-"+month+"-"+day;
                    String todayDate = finalYear+"-"+finalMonth+"-"+finalDay;
                    Log.i("AAAAAAA","str = "+selectedDate +"=str1="+todayDate);
                    // Works out the number of days between the chosen date and today; a result of
                    // 0 leaves the pickers and fields unchanged.
                    dateNumber = DateUtils.daysBetween(selectedDate,todayDate);
                    if (dateNumber == 0) return;

                    // The daily count is bookNum over the day count, rounded half up, and below it
                    // is raised to the next multiple of 5 to match the picker's steps.
                    BigDecimal divide = new BigDecimal(bookNum).divide(new BigDecimal(dateNumber), 0,  RoundingMode.HALF_UP);

                    studyNumberText.setText(dateNumber + "/天");
                    completeDays = dateNumber;
                    // For example, 1000 words over 30 days gives 33; 33 % 5 is 3 and 33 / 5 is 6,
                    // so dailyCount is (6 + 1) * 5 = 35.
                    int remainder = divide.intValue() % 5;
                    double math = Math.ceil(divide.intValue());
                    int quotient = divide.intValue() / 5;
                    int dailyCount;
                    if (remainder > 0) {
                        dailyCount = (quotient + 1) * 5;
                    } else {
                        dailyCount = quotient * 5;
                    }

                    // A quotient above 10 means a count of 55 or more, and the picker is capped at
                    // 50 instead; a count from 51 to 54 still rounds up to 55.
                    if (quotient > 10) {

                        picker.selectNumber(50);
                    } else {
                        picker.selectNumber(dailyCount);
                    }

                    Log.i("AAAAAAA", "dateNumber = " + dateNumber + "=divide = " + divide+"=i="+remainder+"=="+math+"=i2="+quotient+"=i3="+dailyCount);

                }

            }

            @Override
            public void onDaySelected(int index, String day) {
                String selectedYear = wheelPicker.getSelectedYear();
                String selectedMonth = wheelPicker.getSelectedMonth();

                Integer y = Integer.valueOf(selectedYear);
                Integer m = Integer.valueOf(selectedMonth);
                Integer d = Integer.valueOf(day);

                // The check needs the year, month and day to all be no later than today's and the
                // day to be earlier, and then it puts the picker back on today.
                if (y<=finalYear&&m<=finalMonth&& d<finalDay){

                    wheelPicker.setSelectedDate(finalYear,finalMonth,finalDay);

                }else {
                    int dateNumber;
                    String selectedDate = selectedYear+"-"+selectedMonth+"-"+day;
                    String todayDate = finalYear+"-"+finalMonth+"-"+finalDay;
                    Log.i("AAAAAAA","str = "+selectedDate +"=str1="+todayDate);
                    // From here the steps match the month listener: the day count gives a daily
                    // count rounded up to a multiple of 5, and it is capped at 50 once the
                    // quotient passes 10.
                    dateNumber = DateUtils.daysBetween(selectedDate,todayDate);
                    if (dateNumber == 0) return;

                    BigDecimal divide = new BigDecimal(bookNum).divide(new BigDecimal(dateNumber), 0,  RoundingMode.HALF_UP);

                    studyNumberText.setText(dateNumber + "/天");
                    completeDays = dateNumber;
                    int remainder = divide.intValue() % 5;
                    double math = Math.ceil(divide.intValue());
                    int quotient = divide.intValue() / 5;
                    int dailyCount;
                    if (remainder > 0) {
                        dailyCount = (quotient + 1) * 5;
                    } else {
                        dailyCount = quotient * 5;
                    }

                    if (quotient > 10) {
                        picker.selectNumber(50);
                    } else {
                        picker.selectNumber(dailyCount);
                    }

                    Log.i("AAAAAAA", "dateNumber = " + dateNumber + "=divide = " + divide+"=i="+remainder+"=="+math+"=i2="+quotient+"=i3="+dailyCount);

                }


                Log.i("AAAAAAA", "index= " + index + "== month = " + day);


            }
        });
        linearLayout.addView(wheelPicker.getRootView());

        // Starts the date picker on today, which is then the reference for the earliest allowed
        // date.
        wheelPicker.setSelectedDate(year, month, day);

        wordsNum = picker.getSelectedItem().intValue();

        // Works out the starting day count from the picker's first value, so completeDays is set
        // before the user touches either picker.
        BigDecimal divide = new BigDecimal(bookNum).divide(new BigDecimal(wordsNum), 0,  RoundingMode.HALF_UP);
        completeDays = divide.intValue();
        studyNumberText.setText(divide.intValue() + "/天");

        // Runs for two seconds; on finish the first guide image gives way to the second. The timer
        // is only started from showGuide.
        countDownTimer = new CountDownTimer(2000L, 1000L) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                firstImage.setVisibility(View.GONE);
                secondImage.setVisibility(View.VISIBLE);
                if (countDownTimer != null) countDownTimer.cancel();
            }
        };

    }

    /**
     * Finds the views used by initData and every later method, and sends clicks from the next
     * button and the three guide images to onClick.
     */
    @Override
    public void initView() {
        updateTitle("制定计划");
        linearLayout = findViewById(R.id.linear_layout);
        wheelLayout = findViewById(R.id.ll_wheelView);
        studyNumberText = findViewById(R.id.tv_study_number);
        nextOperationText = findViewById(R.id.tv_next_operation);
        totalNumberText = findViewById(R.id.tv_total_number);
        bookImage = findViewById(R.id.iv_book_img);
        bookNameText = findViewById(R.id.tv_book_name);
        learnNumberText = findViewById(R.id.tv_learn_number);
        dayNumberText = findViewById(R.id.tv_day_number);
        progressBar = findViewById(R.id.progress_bar);
        firstImage = findViewById(R.id.iv_0);
        secondImage = findViewById(R.id.iv_1);
        thirdImage = findViewById(R.id.iv_2);
        nextOperationText.setOnClickListener(this);
        firstImage.setOnClickListener(this);
        secondImage.setOnClickListener(this);
        thirdImage.setOnClickListener(this);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each click is tracked on entry and again just before return, whichever branch runs.
        ClickTrackAspect.trackClick(v);
        if (v.getId() == R.id.tv_next_operation) {
            //当前数量与最后一次选择的不一样且是修改计划模式下
            if (wordsNum != everyDayNum) {
                if (mode == 1){
                    UpdatePlanDateDialog updatePlanDateDialog = new UpdatePlanDateDialog();
                    updatePlanDateDialog.setListener(new UpdatePlanDateDialog.ConfirmListener() {
                        @Override
                        public void onClick() {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("words_book_id", String.valueOf(bookId));
                            map.put("words_num", String.valueOf(wordsNum));
                            map.put("complete_days", String.valueOf(completeDays));
                            map.put("type", "1");
                            // Submits first and only then asks for the review data by book_id, and
                            // closes the dialog once both calls are made.
                            presenter.submitReviewData(map);

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("book_id", String.valueOf(bookId));
                            presenter.fetchReviewData(map1);

                            updatePlanDateDialog.dismiss();

                        }
                    });

                    updatePlanDateDialog.showFragment(getSupportFragmentManager());

                }else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("words_book_id", String.valueOf(bookId));
                    map.put("words_num", String.valueOf(wordsNum));
                    map.put("complete_days", String.valueOf(completeDays));
                    map.put("type", "1");
                    presenter.submitReviewData(map);

                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("book_id", String.valueOf(bookId));
                    presenter.fetchReviewData(map1);
                }
            }else {
                //制定计划
                HashMap<String, String> map = new HashMap<>();
                map.put("words_book_id", String.valueOf(bookId));
                map.put("words_num", String.valueOf(wordsNum));
                map.put("complete_days", String.valueOf(completeDays));
                map.put("type", "1");
                presenter.submitReviewData(map);

                HashMap<String, String> map1 = new HashMap<>();
                map1.put("book_id", String.valueOf(bookId));
                presenter.fetchReviewData(map1);
            }

        } else if (v.getId() == R.id.iv_1) {
            secondImage.setVisibility(View.GONE);
            thirdImage.setVisibility(View.VISIBLE);

        } else if (v.getId() == R.id.iv_2) {
            firstImage.setVisibility(View.GONE);
            secondImage.setVisibility(View.GONE);
            thirdImage.setVisibility(View.GONE);
            // Stores the flag that showGuide checks, so the guide is skipped on later visits and
            // the screen closes at once.
            PrefsManager.getInstance(activity).getPrefs(PrefsManager.configPrefsName).putBoolean(AppConfig.wordBookShow,true);
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showEmpty() {

    }

    /**
     * When the guide flag is not set, shows the first guide image and starts the timer that swaps
     * in the second; when it is set, hides all three and closes the screen. Event 65 is posted in
     * both cases.
     */
    @Override
    public void showGuide() {

        if (!PrefsManager.getInstance(activity).getPrefs(PrefsManager.configPrefsName).getBoolean(AppConfig.wordBookShow,false)){
            firstImage.setVisibility(View.VISIBLE);
            countDownTimer.start();
        }else {
            firstImage.setVisibility(View.GONE);
            secondImage.setVisibility(View.GONE);
            thirdImage.setVisibility(View.GONE);
            finish();
        }

        EventBus.getDefault().post(new EventMessage<>(65));

    }

    /**
     * Returns today's date moved by a number of whole days, formatted with the device's default
     * time zone; the planned days and today's date go through here to pick the finish date.
     */
    public static String formatDateOffset(int days,boolean future) {
        String formattedDate = null;
        long millis = new Date().getTime();
        // The offset in milliseconds is days times 86,400,000. For example, 33 days is
        // 2,851,200,000 ms. future chooses a later date (true) or an earlier one (false).
        long newMillis = future ? (millis + (days * 86400 * 1000L)) : (millis - (days * 86400 * 1000L));
        Date newDate = new Date(newMillis);
        // The pattern pads month and day to two digits, which the picker listener splits on the
        // dashes.
        formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(newDate);
        return formattedDate;
    }

}
