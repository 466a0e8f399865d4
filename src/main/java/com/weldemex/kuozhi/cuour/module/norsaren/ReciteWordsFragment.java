/*
 * Drives the word-recitation home screen: it asks the presenter for the index data when the view
 * is created, when the fragment resumes or is shown again while visible, on pull-to-refresh and on
 * event code 65, then renders the reply in onReciteWordsIndex. That render picks a day-plan card
 * for book type 1 or a chapter card with a tab strip for other types, and stores wordIndex, doType
 * and currentChapter. The click handler later reads those fields to build learning-page URLs
 * opened through ARouter. Other presenter callbacks open team pages, show the share dialog or
 * toggle the course button, and the share listener sends the generated picture to social targets
 * or the gallery. On Fridays a one-time prompt can send the user to the system notification
 * settings.
 */
package com.weldemex.kuozhi.cuour.module.norsaren;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;

import app.endpoint.ApiUrls;
import app.session.UserSession;
import app.AppConfig;
import app.util.PrefsManager;
import app.util.ToastUtils;
import app.log2.Logger;
import app.util2.ShareHelper;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.ESNoHScrollView;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.common.dialog.AddWordDialog;
import com.weldemex.kuozhi.cuour.common.dialog.ShareWordDialog;
import com.weldemex.kuozhi.cuour.common.dialog.WordHomeDoubtDialog;
import com.weldemex.kuozhi.cuour.common.dialog.WordHomeNoticeDialog;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.IsShowBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.ReciteWordsIndexBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.TeamCurrentStatusBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.WordDayShareBean;
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher;
import com.weldemex.kuozhi.cuour.view.magicindicator.CommonNavigatorNew;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.bean.SHARE_MEDIA;

import event.EventMessage;

import norsaren.presenter.WordHomePresenter;
import norsaren.view.WordHomeView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import tracking.ClickTrackAspect;

/**
 * Implements WordHomeView, so the presenter built in createPresenter delivers its replies to the
 * on... callbacks below, and every clickable view bound in initView is routed to the single
 * onClick of this class.
 */
public class ReciteWordsFragment extends BaseToolbarFragment<WordHomePresenter> implements View.OnClickListener, WordHomeView {

    public ImageView norsaRenIcon;
    public SmartRefreshLayout refreshLayout;
    public ESNoHScrollView scrollView;
    public ProgressBar progressBar;
    public TextView checkoutWordBook;
    public ImageView checkoutWordBookIcon;
    public TextView workBook;
    public TextView wordReport;
    public View learnView;
    /**
     * Latest index data from the server; null until the first reply arrives. Click handlers test
     * it and show "请稍等..." instead of acting while it is null.
     */
    public ReciteWordsIndexBean wordIndex;
    public TextView userWordLevel;
    public TextView userLevelText;
    public TextView userLevelExplain;
    public TextView examTime;
    public TextView examTimeText;
    public TextView dayPlanStatusText;
    public TextView startStudy;
    public TextView masterWord;
    public TextView strangeWord;
    public TextView planLearnWord;
    public TextView planReloadWord;
    public TextView wordLearnedNumber;
    public TextView wordTotal;
    public TextView needReloadLearn;
    public TextView needNewLearn;
    public TextView chapterLearnedNum;
    public TextView chapterTotalNum;
    public TextView chapterText;
    public ImageView wordPlanShare;
    public ImageView dayPlanDoubt;
    public ConstraintLayout dayPlanView;
    public ConstraintLayout chapterView;
    public MagicIndicator magicIndicator;
    public ImageView wordBookEndIcon;
    public TextView wordBookEnd;
    public TextView wordPlanText;
    public TextView chapterStart;
    public TextView planLearnWordText;
    public TextView planReloadWordText;
    public View linearLayout;
    public TextView goCourse;
    /**
     * Reply of the last fetchIsShow call; onClick for the course button reads its lesson id.
     */
    public IsShowBean isShowInfo;
    //每日计划
    public String doType = "1";
    public String defaultDoType = "0";
    /**
     * Recomputed on each "开始背词" click from the day-plan status and sent as the additional query
     * value (1 or 0).
     */
    public boolean additional = false;

    /**
     * One map reused across share requests; each call to shareDayPlan overwrites its book_id
     * entry.
     */
    public HashMap<String, String> bookParams = new HashMap<>();
    /**
     * Read live by the tab adapter and by each tab click, so replacing it changes what those
     * callbacks see; it is only replaced when a non-empty chapter list arrives.
     */
    public List<ReciteWordsIndexBean.ChapterListBean> chapterList;
    /**
     * Chapter shown on the chapter card and used by the chapter start button; reset to null on
     * each chapter-type render before a new one is chosen.
     */
    public ReciteWordsIndexBean.ChapterListBean currentChapter;
    /**
     * Created once in initView with shareListener, then reused for every share reply.
     */
    public ShareWordDialog shareDialog;
    /**
     * Created on the first "加量学习" click and reused afterwards; its listener is set again on every
     * click.
     */
    public AddWordDialog addWordDialog;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recite_words, container, false);
    }

    @Override
    public WordHomePresenter createPresenter() {
        return new WordHomePresenter(this);
    }

    @Override
    public void onIsShow(BaseEntity<IsShowBean> isShowBean) {
        if (isShowBean != null && isShowBean.getData() != null) {
            isShowInfo = isShowBean.getData();
            if (isShowInfo.getLesson_id() > 0) {
                goCourse.setVisibility(View.VISIBLE);
            } else {
                goCourse.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void openWordLearning() {
        if (wordIndex != null && wordIndex.getBooks() != null) {
            int part = Integer.valueOf(1);
            String url = String.format("wordLearning.html?words_book_id=%s&do_type=%s&token=%s&additional=%s", wordIndex.getBooks().getId(), doType,
                    UserSession.instance.getToken(), part);
            ARouter.getInstance().build("/weldemex/webview/word").withInt("type", 1).withString("url", ApiUrls.wordH5Url(url)).navigation(activity);
        } else {
            ToastUtils.showLongToast(context, "请稍等...");
        }
    }

    @Override
    public void onSubmitEmpty() {
    }

    @Override
    public void afterViewCreated() {
        refreshData();
        boolean isShow = PrefsManager.getInstance(context).getPrefs(PrefsManager.configNewPrefsName).getBoolean(AppConfig.wordBookFridayShow, false);
        if (isFriday() && !isShow) {
            if (!isNotificationEnabled(context)) {
                PrefsManager.getInstance(context).getPrefs(PrefsManager.configNewPrefsName).putBoolean(AppConfig.wordBookFridayShow, true);
                WordHomeNoticeDialog dialog = new WordHomeNoticeDialog();
                // Confirming closes the dialog and then opens the system notification page for
                // this app.
                dialog.setListener(new WordHomeNoticeDialog.NoticeConfirmListener() {
                    @Override
                    public void onClick() {
                        dialog.dismiss();
                        openNotificationSettings();
                    }
                });
                dialog.showFragment(getFragmentManager());
            }
        }
    }

    public final boolean isFriday() {
        // DAY_OF_WEEK counts Sunday as 1, so 6 is Calendar.FRIDAY. On any other day this check
        // also clears the shown flag, which lets the notice appear again the next Friday.
        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        if (week == 6) {
            return true;
        } else {
            PrefsManager.getInstance(context).getPrefs(PrefsManager.configNewPrefsName).putBoolean(AppConfig.wordBookFridayShow, false);
            return false;
        }
    }

    public final boolean isNotificationEnabled(Context context) {
        // Any exception while querying is logged and treated as disabled, which means
        // afterViewCreated may still show the notice.
        boolean notificationEnabled;
        try {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            notificationEnabled = manager.areNotificationsEnabled();
        } catch (Exception e) {
            Logger.logError("ReciteWordsFragment", "显示通知消息失败", e);
            notificationEnabled = false;
        }
        return notificationEnabled;
    }

    @Override
    public void onWordDayShare(BaseEntity<WordDayShareBean> wordDayShareBeanBaseEntity) {
        if (wordDayShareBeanBaseEntity != null && wordDayShareBeanBaseEntity.getData() != null) {
            WordDayShareBean shareData = wordDayShareBeanBaseEntity.getData();
            shareDialog.setShareBean(shareData);
            shareDialog.showFragment(getFragmentManager());
        }
    }

    @Override
    public void onReciteWordsIndex(BaseEntity<ReciteWordsIndexBean> receiveWordIndexBeanBaseEntity) {
        if (receiveWordIndexBeanBaseEntity == null) {
            return;
        }
        if (receiveWordIndexBeanBaseEntity.getData() == null) {
            return;
        }
        wordIndex = receiveWordIndexBeanBaseEntity.getData();
        userWordLevel.setText("L" + wordIndex.getLevel().getLevel());
        userLevelText.setText(wordIndex.getLevel().getName());
        userLevelExplain.setText(wordIndex.getLevel().getDescription());
        // An exam time of 0 hides both exam views; any other value, for example 30, is shown as
        // "30/".
        if (wordIndex.getExam_time() == 0) {
            examTime.setVisibility(View.GONE);
            examTimeText.setVisibility(View.GONE);
        } else {
            examTime.setVisibility(View.VISIBLE);
            examTimeText.setVisibility(View.VISIBLE);
            examTime.setText(wordIndex.getExam_time() + "/");
        }
        if (wordIndex.getBooks() != null) {
            checkoutWordBook.setText(wordIndex.getBooks().getName());
            // Type 1 books use the day-plan card; every other type uses the chapter card with
            // tabs.
            if (1 == wordIndex.getBooks().getType()) {
                dayPlanView.setVisibility(View.VISIBLE);
                chapterView.setVisibility(View.GONE);
                if (wordIndex.getDay_plan() != null) {
                    // Puts every day-plan widget back to a common baseline before the status
                    // switch, so a layout hidden by an earlier status 5 render does not carry
                    // over. An unknown status keeps this baseline and the previous texts.
                    dayPlanStatusText.setVisibility(View.GONE);
                    wordPlanShare.setVisibility(View.GONE);
                    wordBookEndIcon.setVisibility(View.GONE);
                    wordBookEnd.setVisibility(View.GONE);
                    wordPlanText.setVisibility(View.VISIBLE);
                    dayPlanDoubt.setVisibility(View.VISIBLE);
                    planLearnWord.setVisibility(View.VISIBLE);
                    planLearnWordText.setVisibility(View.VISIBLE);
                    needNewLearn.setVisibility(View.VISIBLE);
                    planReloadWord.setVisibility(View.VISIBLE);
                    planReloadWordText.setVisibility(View.VISIBLE);
                    needReloadLearn.setVisibility(View.VISIBLE);
                    // Status 1 and 4 show counts still to learn; 2 and 3 show mastered and strange
                    // counts and turn the button into "加量学习"; 5 hides the plan and turns the
                    // button into "单词本". onClick dispatches on these button texts, so the strings
                    // here and there must match.
                    switch (wordIndex.getDay_plan().getStatus()) {
                        case 1:
                            dayPlanStatusText.setVisibility(View.GONE);
                            wordPlanShare.setVisibility(View.GONE);
                            startStudy.setText("开始背词");
                            needNewLearn.setText("需新学");
                            needReloadLearn.setText("需温习");
                            planLearnWord.setText(String.valueOf(wordIndex.getDay_plan().getNew_learn_num()));
                            planReloadWord.setText(String.valueOf(wordIndex.getDay_plan().getReview_learn_num()));
                            // Fuzzy "1" wins and opens the vague page; otherwise zero new words
                            // means a review-only session. For example fuzzy "0", new 0 and review
                            // 12 give doType "2".
                            if ("1".equals(wordIndex.getDay_plan().getFuzzy())) {
                                doType = "3";
                            } else {
                                if (wordIndex.getDay_plan().getNew_learn_num() == 0) {
                                    doType = "2";
                                } else {
                                    doType = "1";
                                }
                            }
                            break;
                        // Statuses 2 and 3 render the same way and leave doType untouched, because
                        // their button leads to the add-words dialog rather than a learning page.
                        case 2:
                            dayPlanStatusText.setVisibility(View.VISIBLE);
                            wordPlanShare.setVisibility(View.VISIBLE);
                            startStudy.setText("加量学习");
                            needNewLearn.setText("已掌握");
                            needReloadLearn.setText("生词");
                            planLearnWord.setText(String.valueOf(wordIndex.getDay_plan().getAlready_learn_num()));
                            planReloadWord.setText(String.valueOf(wordIndex.getDay_plan().getStrange_num()));
                            break;
                        case 3:
                            dayPlanStatusText.setVisibility(View.VISIBLE);
                            wordPlanShare.setVisibility(View.VISIBLE);
                            startStudy.setText("加量学习");
                            needNewLearn.setText("已掌握");
                            needReloadLearn.setText("生词");
                            planLearnWord.setText(String.valueOf(wordIndex.getDay_plan().getAlready_learn_num()));
                            planReloadWord.setText(String.valueOf(wordIndex.getDay_plan().getStrange_num()));
                            break;
                        case 4:
                            // Same labels and doType rule as status 1 but with the status text and
                            // share icon visible; a click on "开始背词" in this status sends
                            // additional=1.
                            startStudy.setText("开始背词");
                            needNewLearn.setText("需新学");
                            needReloadLearn.setText("需温习");
                            planLearnWord.setText(String.valueOf(wordIndex.getDay_plan().getNew_learn_num()));
                            planReloadWord.setText(String.valueOf(wordIndex.getDay_plan().getReview_learn_num()));
                            if ("1".equals(wordIndex.getDay_plan().getFuzzy())) {
                                doType = "3";
                            } else {
                                if (wordIndex.getDay_plan().getNew_learn_num() == 0) {
                                    doType = "2";
                                } else {
                                    doType = "1";
                                }
                            }
                            dayPlanStatusText.setVisibility(View.VISIBLE);
                            wordPlanShare.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            // Book finished: only the end icon and text stay, and the button
                            // switches to the word-book list.
                            wordBookEndIcon.setVisibility(View.VISIBLE);
                            wordBookEnd.setVisibility(View.VISIBLE);
                            dayPlanStatusText.setVisibility(View.GONE);
                            wordPlanText.setVisibility(View.GONE);
                            wordPlanShare.setVisibility(View.GONE);
                            planLearnWord.setVisibility(View.GONE);
                            planLearnWordText.setVisibility(View.GONE);
                            dayPlanDoubt.setVisibility(View.GONE);
                            needNewLearn.setVisibility(View.GONE);
                            planReloadWord.setVisibility(View.GONE);
                            planReloadWordText.setVisibility(View.GONE);
                            needReloadLearn.setVisibility(View.GONE);
                            startStudy.setText("单词本");
                            break;
                    }
                }
            } else {
                // Chapter books hide the day plan; with an empty or null chapter list the chapter
                // card keeps whatever it showed before.
                dayPlanView.setVisibility(View.GONE);
                chapterView.setVisibility(View.VISIBLE);
                // An empty or null chapter list leaves the chapter card unchanged and clears
                // currentChapter.
                currentChapter = null;
                if (wordIndex.getChapter_list() != null && wordIndex.getChapter_list().size() > 0) {
                    chapterList = wordIndex.getChapter_list();
                    // Builds the tab strip before the selection loop below so the title views
                    // exist when a tab is selected.
                    initMagicIndicator();
                    // Selects the chapter marked as learning. If several are marked, the last one
                    // wins. currentChapter is cleared before this loop, so with no marked
                    // chapter it falls back to index 0.
                    for (int i = 0; i < chapterList.size(); i++) {
                        ReciteWordsIndexBean.ChapterListBean chapterItem = chapterList.get(i);
                        if (chapterItem.getIs_learning() == 1) {
                            // The indicator gets only a navigator in this class, so selection is
                            // driven by hand; a scroll offset of 0 places it exactly on tab i.
                            magicIndicator.onPageSelected(i);
                            magicIndicator.onPageScrolled(i, 0, 0);
                            currentChapter = chapterItem;
                        }
                    }
                    if (currentChapter == null) {
                        currentChapter = chapterList.get(0);
                    }
                    chapterLearnedNum.setText(String.valueOf(currentChapter.getLearned_num()));
                    chapterTotalNum.setText("/" + currentChapter.getChapter_words_num() + "词");
                    // A chapter with every word learned, for example 40 of 40, gets "单词本", which
                    // sends the chapter button to the word-book list instead of a learning page.
                    if (currentChapter.getLearned_num() == currentChapter.getChapter_words_num()) {
                        chapterStart.setText("单词本");
                    } else {
                        chapterStart.setText("开始背词");
                    }
                    chapterText.setText(currentChapter.getName());
                    HashMap<String, Integer> params = new HashMap<>();
                    // Asks whether a course exists for this chapter whatever the lesson id;
                    // onIsShow then shows or hides the course button. A tab click instead hides
                    // the button at once for a non-positive id.
                    params.put("lesson_id", currentChapter.getLesson_id());
                    presenter.fetchIsShow(params);
                }
            }
            // A book with no name counts as no book chosen. This runs after the type branch and
            // overrides it: the day-plan card, the "选词书" label and the overlay that routes to book
            // selection are shown.
            if (wordIndex.getBooks().getName() == null) {
                dayPlanView.setVisibility(View.VISIBLE);
                chapterView.setVisibility(View.GONE);
                checkoutWordBook.setText("选词书");
                linearLayout.setVisibility(View.VISIBLE);
                dayPlanStatusText.setVisibility(View.GONE);
                wordPlanShare.setVisibility(View.GONE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            // With no book at all only the overlay and the two plan counts are reset; other
            // widgets keep their earlier values.
            linearLayout.setVisibility(View.VISIBLE);
            planLearnWord.setText("0");
            planReloadWord.setText("0");
        }
        // Overall word statistics; when absent, every counter and the progress bar are reset to
        // zero.
        if (wordIndex.getUserwords_num() != null) {
            wordLearnedNumber.setText(String.valueOf(wordIndex.getUserwords_num().getLearn_num()));
            wordTotal.setText(wordIndex.getUserwords_num().getBook_num() + "/词");
            masterWord.setText(String.valueOf(wordIndex.getUserwords_num().getMastered_num()));
            strangeWord.setText(String.valueOf(wordIndex.getUserwords_num().getStrange_num()));
            int userLearn = wordIndex.getUserwords_num().getLearn_num();
            int userbooks = wordIndex.getUserwords_num().getBook_num();
            // Either count at 0 sets progress to 0; the book_num check also keeps the BigDecimal
            // division below from dividing by zero, which would throw ArithmeticException.
            if (userLearn == 0 || userbooks == 0) {
                progressBar.setProgress(0);
            } else {
                // Ratio rounded half up to 2 decimals, then scaled to a percentage. 30 of 120
                // gives 0.25 and progress 25; 199 of 200 gives 0.995, rounded to 1.00 and progress
                // 100; 1 of 201 gives 0.00 and progress 0.
                BigDecimal progressRate = (new BigDecimal(wordIndex.getUserwords_num().getLearn_num())).divide((new BigDecimal(wordIndex.getUserwords_num().getBook_num())), 2, RoundingMode.HALF_UP);
                // A ratio above 1, for example 130 learned of 120 giving 1.08, skips the update
                // and leaves the bar at its previous value.
                if (progressRate.floatValue() >= 0 && progressRate.floatValue() <= 1) {
                    int rate = (int) (progressRate.floatValue() * 100);
                    progressBar.setProgress(rate);
                }
            }
        } else {
            wordTotal.setText("0/词");
            wordLearnedNumber.setText("0");
            masterWord.setText("0");
            strangeWord.setText("0");
            progressBar.setProgress(0);
        }
    }

    private void initMagicIndicator() {
        // Builds a new navigator on each call; its adapter reads the chapterList field when asked,
        // so the count and titles follow the list that is current at that time.
        CommonNavigatorNew commonNavigator = new CommonNavigatorNew(activity);
        // Skim-over mode is set on the navigator before its adapter is attached.
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return chapterList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each tab is a custom layout with a title and a point image; style changes are
                // applied only through the selection callbacks below.
                View customLayout = LayoutInflater.from(context).inflate(R.layout.magic_indicator_adapter_chapter_word, null);
                TextView titleText = (TextView) customLayout.findViewById(R.id.tv_name);
                titleText.setText(chapterList.get(index).getPart());
                ImageView pointView = (ImageView) customLayout.findViewById(R.id.iv_chapter_point);
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextSize(20);
                        titleText.setTextColor(ReciteWordsFragment.this.context.getResources().getColor(R.color.color_323C32));
                        titleText.setTypeface(Typeface.DEFAULT_BOLD);
                        pointView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(15);
                        titleText.setTextColor(ReciteWordsFragment.this.context.getResources().getColor(R.color.color_AAADAA));
                        titleText.setTypeface(Typeface.DEFAULT);
                        pointView.setVisibility(View.GONE);
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // Tracking runs first, and the SensorsData call closes the method,
                        // matching the main onClick.
                        ClickTrackAspect.trackViewClick(view);
                        // Repeats the chapter render of onReciteWordsIndex for the tapped tab, so
                        // changes to the chapter card usually need to be made in both places.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                        //点击切换章节
                        currentChapter = chapterList.get(index);
                        //显示当前 已学单词
                        chapterLearnedNum.setText(String.valueOf(currentChapter.getLearned_num()));
                        chapterTotalNum.setText("/" + currentChapter.getChapter_words_num() + "词");
                        //显示当前章节名
                        chapterText.setText(currentChapter.getName());
                        if (currentChapter.getLearned_num() == currentChapter.getChapter_words_num()) {
                            chapterStart.setText("单词本");
                        } else {
                            chapterStart.setText("开始背词");
                        }
                        // Only a positive lesson id asks the server about a course; otherwise the
                        // course button is hidden at once without a request.
                        if (currentChapter.getLesson_id() > 0) {

                            HashMap<String, Integer> params = new HashMap<>();
                            params.put("lesson_id", currentChapter.getLesson_id());
                            presenter.fetchIsShow(params);
                        } else {
                            goCourse.setVisibility(View.GONE);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ImmersionBar.setTitleBar(this, view.findViewById(R.id.tool_bar));
        norsaRenIcon = view.findViewById(R.id.iv_home_word);
        refreshLayout = view.findViewById(R.id.smart_layout);
        scrollView = view.findViewById(R.id.scroll_view);
        progressBar = view.findViewById(R.id.progress_bar);
        checkoutWordBook = view.findViewById(R.id.tv_checkout_word_book);
        checkoutWordBookIcon = view.findViewById(R.id.iv_checkout_word_book);
        workBook = view.findViewById(R.id.tv_work_book);
        wordReport = view.findViewById(R.id.tv_word_report);
        learnView = view.findViewById(R.id.view_learn);
        userWordLevel = view.findViewById(R.id.tv_user_word_level);
        userLevelText = view.findViewById(R.id.tv_user_level_text);
        userLevelExplain = view.findViewById(R.id.tv_user_level_explain);
        examTime = view.findViewById(R.id.tv_time_exam);
        examTimeText = view.findViewById(R.id.tv_time_exam_text);
        dayPlanStatusText = view.findViewById(R.id.tv_day_plan_status_text);
        startStudy = view.findViewById(R.id.tv_start_study);
        masterWord = view.findViewById(R.id.tv_master_word);
        strangeWord = view.findViewById(R.id.tv_strange_word);
        planLearnWord = view.findViewById(R.id.tv_plan_learn_word);
        planReloadWord = view.findViewById(R.id.tv_plan_reload_word);
        wordLearnedNumber = view.findViewById(R.id.tv_word_learned_number);
        wordTotal = view.findViewById(R.id.tv_word_total);
        needReloadLearn = view.findViewById(R.id.tv_need_reload_learn);
        needNewLearn = view.findViewById(R.id.tv_need_new_learn);
        chapterLearnedNum = view.findViewById(R.id.tv_chapter_learned_num);
        goCourse = view.findViewById(R.id.tv_go_course);
        chapterTotalNum = view.findViewById(R.id.tv_chapter_total_num);
        chapterText = view.findViewById(R.id.tv_chapter_text);
        wordPlanShare = view.findViewById(R.id.iv_word_plan_share);
        dayPlanDoubt = view.findViewById(R.id.iv_day_plan_doubt);
        dayPlanView = view.findViewById(R.id.ll_day_plan_view);
        chapterView = view.findViewById(R.id.ll_chapter_view);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        wordBookEndIcon = view.findViewById(R.id.iv_word_book_end);
        wordBookEnd = view.findViewById(R.id.tv_word_book_end);
        wordPlanText = view.findViewById(R.id.tv_word_plan_text);
        chapterStart = view.findViewById(R.id.tv_chapter_start);
        planLearnWordText = view.findViewById(R.id.tv_plan_learn_word_text);
        planReloadWordText = view.findViewById(R.id.tv_plan_reload_word_text);
        linearLayout = view.findViewById(R.id.ll_linear);
        // Pull-to-refresh is on and load-more is off, since the screen is one index reply and not
        // a paged list.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        norsaRenIcon.setOnClickListener(this);
        checkoutWordBook.setOnClickListener(this);
        checkoutWordBookIcon.setOnClickListener(this);
        workBook.setOnClickListener(this);
        startStudy.setOnClickListener(this);
        learnView.setOnClickListener(this);
        wordPlanShare.setOnClickListener(this);
        dayPlanDoubt.setOnClickListener(this);
        wordReport.setOnClickListener(this);
        chapterStart.setOnClickListener(this);
        linearLayout.setOnClickListener(this);
        goCourse.setOnClickListener(this);
        // shareListener is a field initializer, so it is already assigned when this runs after
        // construction.
        shareDialog = new ShareWordDialog().setListener(shareListener);
        initListener();
    }

    private void initListener() {
        // The refresh spinner is finished right after the request is sent, without waiting for the
        // reply, which still arrives later in onReciteWordsIndex.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
                ReciteWordsFragment.this.refreshLayout.finishRefresh();
            }
        });
    }

    public final void openNotificationSettings() {
        // Opens the system notification page for this app. On API 26 and above the package is
        // passed as EXTRA_APP_PACKAGE; below it, the same action is sent with app_package and
        // app_uid extras instead.
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 这种方案适用于 API 26, 即8.0（含8.0）以上可以用
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        }
        // NEW_TASK is set so the settings screen runs in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshData();
        }
    }

    @Override
    public void onTeamCurrentStatus(BaseEntity<TeamCurrentStatusBean> bean) {
        if (bean == null) {
            return;
        }
        if (bean.getData() == null) {
            return;
        }

        TeamCurrentStatusBean teamCurrentStatusBean = bean.getData();

        switch (teamCurrentStatusBean.getStatus()) {
            case 2:
            case 3: {
                ARouter.getInstance().build("/weldemex/home/word/join/team")
                        .withInt("status", teamCurrentStatusBean.getStatus())
                        .withInt("operate_user_id", teamCurrentStatusBean.getOperate_user_id())
                        .withInt("is_read", teamCurrentStatusBean.getIs_read())
                        .navigation(activity);
                break;
            }
            case 1:
            case 4:
            case 5: {
                ARouter.getInstance().build("/weldemex/home/word/organize/team")
                        .withInt("status", teamCurrentStatusBean.getStatus())
                        .withInt("operate_user_id", teamCurrentStatusBean.getOperate_user_id())
                        .withInt("is_read", teamCurrentStatusBean.getIs_read())
                        .navigation(activity);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        if (message.getCode() == 65) {
            refreshData();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickTrackAspect.trackViewClick(view);
        int viewId = view.getId();
        if (viewId == R.id.iv_home_word) {
            // Posts code 63 on the default EventBus; this fragment's own onReceiveMessage reacts
            // only to code 65.
            EventBus.getDefault().post(new EventMessage<>(63));
        } else if (viewId == R.id.tv_word_report) {//背词报告
            if (UserSession.instance.isLoggedIn()) {
                if (wordIndex != null  && wordIndex.getBooks() != null) {
                    // The chapter_id query value is 0 for type 1 books and 1 for every other type,
                    // not the id of a chapter.
                    int chapter_id = 0;
                    if (1 == wordIndex.getBooks().getType()) {
                        chapter_id = Integer.valueOf(0);
                    } else {
                        chapter_id = Integer.valueOf(1);
                    }

                    String url = String.format("dateReport.html?words_book_id=%s&chapter_id=%s&token=%s",
                            wordIndex.getBooks().getId(), chapter_id, UserSession.instance.getToken());
                    ARouter.getInstance().build("/weldemex/webview/word").withString("url", ApiUrls.wordH5Url(url)).navigation(activity);
                } else {
                    ToastUtils.showLongToast(context, "请稍等...");
                }
            } else {
                // Logged-out users are sent to sign-in instead of the report.
                ARouter.getInstance().build("/weldemex/signin").navigation(activity);
            }
        } else if (viewId == R.id.tv_checkout_word_book || viewId == R.id.iv_checkout_word_book) {
            ARouter.getInstance().build("/weldemex/home/selection/word").navigation(activity);
        } else if (viewId == R.id.tv_work_book) {
            if (wordIndex != null && wordIndex.getBooks() != null) {
                ARouter.getInstance().build("/weldemex/home/word/book/list").withString("book_id", String.valueOf(wordIndex.getBooks().getId())).withString("type", String.valueOf(wordIndex.getBooks().getType())).navigation(activity);
            } else {
                ToastUtils.showLongToast(context, "请稍等");
            }
        } else if (viewId == R.id.view_learn) {
            // Only starts the request; navigation happens when onTeamCurrentStatus receives the
            // reply.
            presenter.fetchTeamStatus();
        } else if (viewId == R.id.iv_day_plan_doubt) {
            //每日计划提示
            WordHomeDoubtDialog dialog = new WordHomeDoubtDialog();
            dialog.showFragment(getFragmentManager());
        } else if (viewId == R.id.iv_word_plan_share) {
            //每日计划分享
            shareDayPlan();
        } else if (viewId == R.id.tv_start_study) {
            // The button text set in onReciteWordsIndex decides the action here, so these literals
            // must stay equal to the ones written there.
            if ("加量学习".equals(startStudy.getText().toString())) {//加量学习
                // 弹出输入背词量弹窗
                if (addWordDialog == null) {
                    addWordDialog = new AddWordDialog();
                }
                addWordDialog.setListener(new AddWordDialog.WordListener() {
                    @Override
                    public void onKeyCode(int index) {

                    }

                    @Override
                    public void onClick(int index) {
                        HashMap<String, String> param = new HashMap<>();
                        param.put("words_book_id", String.valueOf(wordIndex.getBooks().getId()));
                        param.put("words_num", String.valueOf(index));
                        param.put("complete_days", "0");
                        param.put("type", "2");
                        presenter.submitWordData(param);
                        addWordDialog.dismiss();
                    }
                });
                // Back and outside touches cannot close the dialog, so it ends only through its
                // own buttons.
                addWordDialog.setBackCancelable(false);
                addWordDialog.setTouchOutsideCancelable(false);
                addWordDialog.showFragment(getFragmentManager());
            } else if ("开始背词".equals(startStudy.getText().toString())) {
                if (UserSession.instance.isLoggedIn()) {//开始背词************************************************
                    if (wordIndex != null && wordIndex.getBooks() != null) {
                        // A response with no plan object counts as no extra learning. A day-plan
                        // book can still show "开始背词" if an earlier render set it.
                        switch (wordIndex.getDay_plan() == null ? 0 : wordIndex.getDay_plan().getStatus()) {//是否超额学习
                            case 2:
                            case 3:
                            case 4:
                                additional = true;
                                break;
                            default:
                                additional = false;
                        }


                        // Worked case: status 4 with 5 new words sets doType "1" and additional
                        // true, so wordLearning opens with additional=1 as web view type 1.
                        switch (doType) {//学习过程类型
                            case "1":
                                String url;
                                if (additional) {
                                    int additionalFlag = Integer.valueOf(1);
                                    url = String.format("wordLearning.html?words_book_id=%s&do_type=%s&token=%s&additional=%s", wordIndex.getBooks().getId(), doType,
                                            UserSession.instance.getToken(), additionalFlag);

                                } else {
                                    int additionalFlag = Integer.valueOf(0);
                                    url = String.format("wordLearning.html?words_book_id=%s&do_type=%s&token=%s&additional=%s", wordIndex.getBooks().getId(), doType,
                                            UserSession.instance.getToken(), additionalFlag);

                                }

                                ARouter.getInstance().build("/weldemex/webview/word").withInt("type", 1).withString("url", ApiUrls.wordH5Url(url)).navigation(activity);
                                break;
                            case "2":
                                if (additional) {
                                    int additionalFlag = Integer.valueOf(1);
                                    url = String.format("otherLearning.html?words_book_id=%s&do_type=%s&token=%s&additional=%s", wordIndex.getBooks().getId(), doType,
                                            UserSession.instance.getToken(), additionalFlag);

                                } else {
                                    int additionalFlag = Integer.valueOf(0);
                                    url = String.format("otherLearning.html?words_book_id=%s&do_type=%s&token=%s&additional=%s", wordIndex.getBooks().getId(), doType,
                                            UserSession.instance.getToken(), additionalFlag);

                                }
                                ARouter.getInstance().build("/weldemex/webview/word").withInt("type", 2).withString("url", ApiUrls.wordH5Url(url)).navigation(activity);
                                break;
                            case "3":
                                // The vague page always gets do_type 1 and no additional value,
                                // whatever doType and the day-plan status are.
                                int partType = Integer.valueOf(1);
                                url = String.format("vagueLearning.html?words_book_id=%s&do_type=%s&token=%s", wordIndex.getBooks().getId(), partType,
                                        UserSession.instance.getToken());

                                ARouter.getInstance().build("/weldemex/webview/word").withInt("type", 3).withString("url", ApiUrls.wordH5Url(url)).navigation(activity);
                                break;
                            default:
                                break;
                        }
                    } else {
                        ToastUtils.showLongToast(context, "请稍等...");
                    }

                } else {
                    ARouter.getInstance().build("/weldemex/signin").navigation(activity);
                }
            } else if ("单词本".equals(startStudy.getText().toString())) {
                if (wordIndex != null && wordIndex.getBooks() != null) {
                    ARouter.getInstance().build("/weldemex/home/word/book/list").withString("book_id", String.valueOf(wordIndex.getBooks().getId())).withString("type", String.valueOf(wordIndex.getBooks().getType())).navigation(activity);
                } else {
                    ToastUtils.showLongToast(context, "请稍等");
                }
            }
        } else if (viewId == R.id.tv_chapter_start) {
            // Login is checked before the label here, so even the word-book action requires
            // sign-in, unlike the "单词本" path of the day-plan button.
            if (UserSession.instance.isLoggedIn()) {
                if ("单词本".equals(chapterStart.getText().toString())) {
                    if (wordIndex != null && wordIndex.getBooks() != null) {
                        ARouter.getInstance().build("/weldemex/home/word/book/list").withString("book_id", String.valueOf(wordIndex.getBooks().getId())).withString("type", String.valueOf(wordIndex.getBooks().getType())).navigation(activity);
                    } else {
                        ToastUtils.showLongToast(context, "请稍等...");
                    }
                } else {//开始背词***********************************************
                    // currentChapter is only set when the chapter list was non-empty; without it
                    // the user is asked to wait.
                    if (wordIndex != null && wordIndex.getChapter_list() != null && currentChapter != null) {
                        // Statistics are requested for the chosen chapter and the chapter page is
                        // opened right away, without waiting for that reply; the page is opened
                        // with do_type 4.
                        String chapterId = String.valueOf(currentChapter.getId());
                        HashMap<String, String> map = new HashMap<>();
                        map.put("book_id", String.valueOf(wordIndex.getBooks().getId()));
                        map.put("chapter_id", chapterId);
                        presenter.fetchWordStatistics(map);
                        String url = String.format("chapterLearning.html?words_book_id=%s&chapter_id=%s&do_type=%s&token=%s", wordIndex.getBooks().getId(), chapterId, 4,
                                UserSession.instance.getToken());
                        ARouter.getInstance().build("/weldemex/webview/word").withInt("type", 1).withString("url", ApiUrls.wordH5Url(url)).navigation(activity);

                    } else {
                        ToastUtils.showLongToast(context, "请稍等...");
                    }
                }
            } else {
                ARouter.getInstance().build("/weldemex/signin").navigation(activity);
            }
        } else if (viewId == R.id.ll_linear) {
            // Without index data the click does nothing; the tracking call is made here because
            // this branch returns before the shared one at the end.
            if (wordIndex == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // No book or no book name sends the user to book selection; otherwise the overlay is
            // just hidden.
            if (wordIndex.getBooks() == null || wordIndex.getBooks().getName() == null) {
                ARouter.getInstance().build("/weldemex/home/selection/word").navigation(activity);
            } else {
                linearLayout.setVisibility(View.GONE);
            }

        } else if (viewId == R.id.tv_go_course) { //课程精讲


            // Uses the lesson id from the last onIsShow reply and opens it as a non-public course;
            // nothing happens before any such reply has arrived.
            if (isShowInfo != null) {
                LessonItemLauncher.newBuilder().setContext(activity).setIsPublicCourse("0").setLessonId(isShowInfo.getLesson_id()).build().reload();
            }

        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void refreshData() {
        // Only starts the request; the screen is updated later in onReciteWordsIndex.
        presenter.fetchReciteWordsIndex();
    }

    public final void shareDayPlan() {
        // Without a loaded book the user only gets a wait toast; otherwise the reply arrives in
        // onWordDayShare, which shows the dialog.
        if (wordIndex == null || wordIndex.getBooks() == null) {
            ToastUtils.showLongToast(context, "请稍等...");
            return;
        }
        bookParams.put("book_id", String.valueOf(wordIndex.getBooks().getId()));
        presenter.fetchWordDayShare(bookParams);
    }

    /**
     * Each target first checks the generated picture; a null bitmap shows the picture_generation
     * message. The WeChat handler closes the dialog before that check, the other handlers only
     * after it, so on a null bitmap they leave the dialog open.
     */
    public ShareWordDialog.ShareListener shareListener = new ShareWordDialog.ShareListener() {
        @Override
        public void onWeixinClick(Bitmap bitmap) {
            shareDialog.dismiss();
            if (bitmap == null) {
                ToastUtils.showLongToast(context, getResources().getString(R.string.picture_generation));
                return;
            }
            // Shares the picture to WeChat friends through ShareHelper; the circle and QQ handlers
            // below use the same helper with their own targets.
            ShareHelper.shareImage(activity, bitmap, SHARE_MEDIA.WEIXIN);
        }

        @Override
        public void onWeixinCircleClick(Bitmap bitmap) {
            if (bitmap == null) {
                ToastUtils.showLongToast(context, getResources().getString(R.string.picture_generation));
                return;
            }
            shareDialog.dismiss();
            ShareHelper.shareImage(activity, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
        }

        @Override
        public void onQqClick(Bitmap bitmap) {
            if (bitmap == null) {
                ToastUtils.showLongToast(context, getResources().getString(R.string.picture_generation));
                return;
            }
            shareDialog.dismiss();
            ShareHelper.shareImage(activity, bitmap, SHARE_MEDIA.QQ);
        }

        @Override
        public void onDownloadClick(Bitmap bitmap) {
            if (bitmap == null) {
                ToastUtils.showLongToast(context, getResources().getString(R.string.picture_generation));
                return;
            }
            shareDialog.dismiss();
            // Saves to the gallery through the legacy MediaStore call with fixed title and
            // description. The success toast is shown only when the call returns a result.
            String savedImage = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, "title", "description");
            if (savedImage == null) {
                ToastUtils.showLongToast(context, "下载失败");
                return;
            }
            ToastUtils.showLongToast(context, "下载成功");
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Hidden fragments skip the reload here; they load again when onHiddenChanged reports them
        // shown.
        if (isHidden()) {
        } else {
            refreshData();
        }
    }
}
