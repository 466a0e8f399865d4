/*
 * A paged question browser that shows either the user's wrong-answer list or their favorites,
 * depending on the "isMyError" intent extra. initView binds the toolbar, the pager and the bottom
 * buttons, and initData requests the first page. onQuestionsLoaded fills the shared questions
 * list, and the pager's page listener keeps currentIndex on the visible question. Button clicks
 * turn the current question's ids into presenter calls. The view callbacks then update the
 * favorite icon, show a toast, or remove the page after a 300 ms delay and post event type 36.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.ui;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.AppConfig;
import app.util.PrefsManager;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.ESExamViewPager;
import com.weldemex.commonlib.view.ESIconText;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaMyQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.fragment.EllaRiaMyErrorCardFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import adapter.EllaRiaQuestionPagerAdapter;
import app.ellaria.EllaRiaMyQuestionPresenter;
import app.nps.LoadingDialog;
import org.greenrobot.eventbus.EventBus;
import ellaria.view.EllaRiaMyQuestionView;
import event.EventMessage;
import tracking.ClickTrackAspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/weldemex/free_topic/my_question/detail")
public class EllaRiaMyQuestionDtlActivity extends BaseToolbarActivity<EllaRiaMyQuestionPresenter> implements View.OnClickListener,
        EllaRiaMyQuestionView {
    public ImageView backView;
    public TextView titleView7;
    public ESIconText errorSubmitView;
    public ESExamViewPager questionPager;
    public EllaRiaQuestionPagerAdapter pagerAdapter;
    public LoadingDialog loadingDialog;
    public EmptyLayout emptyLayout;
    /**
     * Chooses which presenter load is used, whether the remove button is shown, and whether
     * updateFavoriteIcon changes the icon at all.
     */
    public boolean isMyError;
    public ImageView collectIcon;
    public LinearLayout collectLayout;
    public LinearLayout cardLayout;
    public LinearLayout removeLayout;

    /**
     * Index into questions of the page being shown. onPageSelected and removeQuestion set it, and
     * every button action reads it.
     */
    public int currentIndex;
    /**
     * Stored by loadQuestions and read later in onQuestionsLoaded, so it must be set before the
     * response arrives.
     */
    public boolean isRefresh;
    public int offset;
    /**
     * True between showLoading("list") and hideLoading("list"). While it is true, the remove and
     * favorite clicks in favorites mode are ignored.
     */
    public boolean isFavoriteListing = false;

    /**
     * After a refresh this holds one entry per total record. Entries not yet loaded are empty
     * beans whose id is 0, and the rest of the class uses id 0 to mean "placeholder".
     */
    public ArrayList<EllaRiaQuestionBean> questions = new ArrayList<>();


    /**
     * Removing the only question closes the activity instead of leaving an empty pager. Removing
     * the last of several steps currentIndex back, for example from 4 to 3 when five remain. Any
     * other removal keeps the index, which then points at the question that shifted into that
     * slot.
     */
    private void removeQuestion(int position) {
        if (questions.size() == 1) {
            finish();
        } else {
            if (position == questions.size() - 1) {
                questions.remove(position);
                pagerAdapter.removePage(position);
                currentIndex = position - 1;
            } else {
                questions.remove(position);
                pagerAdapter.removePage(position);
            }
            updateFavoriteIcon(questions.get(currentIndex));
        }
    }

    /**
     * Opens the answer card as a dialog fragment. Its choice comes back through onReceiveMessage
     * as event type 35.
     */
    private void showErrorCardDialog() {
        EllaRiaMyErrorCardFragment card = new EllaRiaMyErrorCardFragment();
        card.show(getSupportFragmentManager(), "dialog");
    }


    private void initListener() {
        questionPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // The value is inverted from what the name suggests: it is false while a finger drags
            // and becomes true once the pager settles or goes idle.
            public boolean isDragged;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeping currentIndex in sync here makes the remove, favorite and report buttons
                // act on the visible question.
                currentIndex = position;
                EllaRiaQuestionBean bean = questions.get(currentIndex);
                updateFavoriteIcon(bean);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        // Came to rest on the last page without a drag settling there: tell the user
                        if (questionPager.getCurrentItem() == pagerAdapter.getCount() - 1 && !isDragged) {
                            ToastUtils.showLongToast(context, getResources().getString(R.string.already_last_question));
                        }
                        // Setting it back to true means a later idle state reached without a new
                        // drag does not repeat the toast.
                        isDragged = true;
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        // A drag that ends in IDLE with no SETTLING step, such as pushing past the
                        // last page, leaves this false, so the toast is shown.
                        isDragged = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        isDragged = true;
                        break;
                }
            }
        });
    }


    /**
     * Shows the loading dialog before the request; hideLoading dismisses it for every action.
     */
    public final void deleteError() {
        loadingDialog.show();
        ArrayList<Integer> reList = new ArrayList<>();
        // Material-type questions keep their ids on the sub-question, so the id comes from
        // getSub(). The presenter receives a one-element array.
        if (questions.get(currentIndex).getType() == EllaRiaQuestionTypeBean.material) {
            reList.add(questions.get(currentIndex).getSub().getIncorrectId());
        } else {
            reList.add(questions.get(currentIndex).getIncorrectId());
        }
        presenter.batchDelete(reList.toArray(new Integer[reList.size()]));
    }

    @Override
    public void onFavoriteUnset(BaseEntity<LinkedHashMap> entity) {
        ToastUtils.showLongToast(context, getResources().getString(R.string.favorites_already_remove));
        questions.get(currentIndex).setIsFavorite("false");
        collectIcon.setSelected(false);

    }

    /**
     * Shows the loading dialog, then sends the current question's favor id to the presenter's
     * batchCollect. For a material question the sub-question's id is used.
     */
    public final void addFavorite() {
        loadingDialog.show();
        ArrayList<Integer> reList = new ArrayList<>();
        if (questions.get(currentIndex).getType() == EllaRiaQuestionTypeBean.material) {
            reList.add(questions.get(currentIndex).getSub().getFavorId());
        } else {
            reList.add(questions.get(currentIndex).getFavorId());
        }
        presenter.batchCollect(reList.toArray(new Integer[reList.size()]));
    }

    /**
     * Unlike the other actions, this does not show the loading dialog itself. It passes the
     * question id and exam id to presenter.loadStatus, taking them from the sub-question and its
     * exam when the question is material type.
     */
    public final void cancelFavorite() {
        int questionId, examId;
        if (questions.get(currentIndex).getType() == EllaRiaQuestionTypeBean.material) {
            //小题id
            questionId = questions.get(currentIndex).getSub().getId();
            examId = questions.get(currentIndex).getSub().getExam().getId();
        } else {
            //题干id
            questionId = questions.get(currentIndex).getId();
            examId = questions.get(currentIndex).getExam().getId();
        }

        presenter.loadStatus(questionId, examId);
    }

    @Override
    public void hideLoading(String action) {
        // The "list" action clears the guard flag, and the dialog is dismissed whatever the action
        // name is.
        super.hideLoading(action);
        switch (action) {
            case "list":
                isFavoriteListing = false;
                break;

        }
        loadingDialog.dismiss();
    }

    @Override
    public void showLoading(String action) {
        super.showLoading(action);
        switch (action) {
            case "list":
                isFavoriteListing = true;
                break;
        }
    }

    /**
     * The category id is read from preferences, defaulting to an empty string. Offset and page
     * size are sent as strings, so initData's call sends offset "0" and pageSize "15".
     */
    public void loadQuestions(final int start, int limit, boolean isRefresh) {
        EllaRiaMyQuestionDtlActivity.this.isRefresh = isRefresh;
        offset = start;
        Map<String, String> params = new HashMap<>();
        params.put("categoryId", PrefsManager.getInstance(activity).getPrefs(PrefsManager.configPrefsName).getString(AppConfig.sortId, ""));
        params.put("offset", "" + offset);
        params.put("pageSize", "" + limit);
        if (isMyError) {
            presenter.loadMyQuestions(params, offset);
        } else {
            presenter.loadMyAnswers(params, offset);
        }
    }


    /**
     * Builds an examId parameter map and asks the presenter for question details, taking the ids
     * from the sub-question when the question is material type.
     */
    public final void collectQuestion() {
        int questionId, examId;
        if (questions.get(currentIndex).getType() == EllaRiaQuestionTypeBean.material) {
            questionId = questions.get(currentIndex).getSub().getId();
            examId = questions.get(currentIndex).getSub().getExam().getId();
        } else {
            questionId = questions.get(currentIndex).getId();
            examId = questions.get(currentIndex).getExam().getId();
        }
        Map<String, String> param = new HashMap<>();
        param.put("examId", "" + examId);
        presenter.loadQuestionDetail(questionId, param);
    }

    @Override
    public void onQuestionsLoaded(BaseEntity<EllaRiaMyQuestionBean> baseEntity, int start) {
        // Null data and an empty question list both show the empty state and leave questions
        // untouched.
        if (baseEntity.getData() != null && baseEntity.getData().getQuestions().size() > 0) {
            bindQuestions(baseEntity.getData(), start, isRefresh);
            // The icon is refreshed after binding because currentIndex may already point at a
            // filled page.
            updateFavoriteIcon(questions.get(currentIndex));
        } else {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        }
    }

    public final void bindQuestions(EllaRiaMyQuestionBean questionsWrap, int start, boolean isRefresh) {

        // The list is not cleared first, so a refresh expects questions to be empty. For example,
        // with 40 total records and a page of 15 at start 0, 40 placeholders are added and indices
        // 0 to 14 are then replaced.
        if (isRefresh) {
            // One placeholder per record, then the loaded page is put in at its offset
            for (int i = 0; i < questionsWrap.getTotalRecordCount(); i++) {
                EllaRiaQuestionBean question = new EllaRiaQuestionBean();
                questions.add(question);
            }
            for (int i = start; i < questionsWrap.getQuestions().size() + start; i++) {
                questions.set(i, questionsWrap.getQuestions().get(i - start));
            }
            pagerAdapter = new EllaRiaQuestionPagerAdapter(activity, questions);
            questionPager.setAdapter(pagerAdapter);
            // populatePages receives the whole list, including placeholders, so the pager already
            // has one page per record before the later pages are loaded.
            pagerAdapter.populatePages(questions);
            // A "position" extra above 0 opens the pager on that question. At 0 or when the extra
            // is missing, the pager stays on the first page.
            if (getIntent().getIntExtra("position", 0) > 0) {
                questionPager.setCurrentItem(getIntent().getIntExtra("position", 0), true);
            }
        } else {
            // Only placeholder pages (id 0) get the loaded question and a rebuilt view
            for (int i = start; i < questionsWrap.getQuestions().size() + start; i++) {
                // Pages already holding a real question (non-zero id) are skipped, so a repeated
                // response for the same range does not rebuild them.
                if (questions.get(i).getId() == 0) {
                    questions.set(i, questionsWrap.getQuestions().get(i - start));
                    ScrollView pageView = (ScrollView) pagerAdapter.getPageViews().get(i);
                    pageView.removeAllViews();
                    pageView.setVerticalScrollBarEnabled(false);
                    // Question numbers shown on a page are 1-based (i + 1), out of
                    // questions.size() in total.
                    pageView.addView(pagerAdapter.createQuestionView(questions.get(i), i + 1, questions.size()));
                    pagerAdapter.getPageViews().get(i).setTag(-1);
                    // The adapter is notified once for each replaced page, inside the loop.
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Returns the live list itself, so changes made by a caller show up in this activity.
     */
    public ArrayList<EllaRiaQuestionBean> getQuestionList() {
        return questions;
    }

    @Override
    public EllaRiaMyQuestionPresenter createPresenter() {
        return new EllaRiaMyQuestionPresenter(this);
    }

    @Override
    public void onFavoriteAdded(BaseEntity<LinkedHashMap> entity) {
        ToastUtils.showLongToast(context, getResources().getString(R.string.favorites_success));
        // Stores the string "true", the form updateFavoriteIcon checks for.
        questions.get(currentIndex).setIsFavorite(true + "");
        collectIcon.setSelected(true);
    }


    public final void updateFavoriteIcon(EllaRiaQuestionBean question) {
        // In favorites mode the icon keeps its initial selected state. A placeholder (id 0) also
        // leaves the icon unchanged, so it shows the last real question's state until the page
        // loads.
        if (isMyError && question.getId() != 0) {
            if ("true".equals(question.getIsFavorite())) {
                collectIcon.setSelected(true);
            } else {
                collectIcon.setSelected(false);
            }
        }
    }

    @Override
    public void onRemoveSuccess(BaseEntity<LinkedHashMap> entity) {
        Handler handler = new Handler();
        // currentIndex is captured now, so a page change during the 300 ms delay does not change
        // which question is removed.
        final int removedIndex = currentIndex;
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLongToast(activity, getResources().getString(R.string.remove_success));
                        // Message type 36: the question at this index was removed
                        EventBus.getDefault().post(new EventMessage<Integer>(removedIndex, 36));
                        // Event 36 is posted before the removal, so listeners receive the index as
                        // it was before the list shifted.
                        removeQuestion(removedIndex);

                        loadingDialog.dismiss();
                    }
                }, 300);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ellaria_myquestion_dtl;
    }

    @Override
    public void initData() {
        // A refresh load of 15 questions from offset 0 builds the full placeholder list that later
        // pages fill in.
        loadQuestions(0, 15, true);
    }

    @Override
    public void initView() {
        // If the extra is missing, the activity opens in wrong-answer mode.
        isMyError = getIntent().getBooleanExtra("isMyError", true);
        backView = (ImageView) findViewById(R.id.back);
        titleView7 = (TextView) findViewById(R.id.title);
        errorSubmitView = (ESIconText) findViewById(R.id.error_submit);
        questionPager = (ESExamViewPager) findViewById(R.id.question_pager);
        collectIcon = findViewById(R.id.iv_collect);
        collectLayout = findViewById(R.id.ll_collect);
        cardLayout = findViewById(R.id.ll_card);
        removeLayout = findViewById(R.id.ll_remove);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        emptyLayout.hide();
        loadingDialog = LoadingDialog.create(activity);
        // This dialog stays up until the first load's hideLoading dismisses it.
        loadingDialog.show();
        if (isMyError) {
            titleView7.setText(getResources().getString(R.string.my_error_detail));
            removeLayout.setVisibility(View.VISIBLE);
        } else {
            titleView7.setText(getResources().getString(R.string.my_collection_detail));
            removeLayout.setVisibility(View.GONE);
            // In favorites mode the icon starts selected, and updateFavoriteIcon never changes it
            // in this mode.
            collectIcon.setSelected(true);
        }
        backView.setOnClickListener(this);
        errorSubmitView.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        cardLayout.setOnClickListener(this);
        removeLayout.setOnClickListener(this);
        initListener();
    }

    @Override
    public void onNetworkError() {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public void onFavoriteRemoveDone(BaseEntity<LinkedHashMap> entity) {
        Handler handler = new Handler();
        final int removedIndex = currentIndex;
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLongToast(context, getResources().getString(R.string.favorites_already_remove));

                        EventBus.getDefault().post(new EventMessage<Integer>(removedIndex, 36));
                        removeQuestion(removedIndex);
                        loadingDialog.dismiss();
                    }
                }, 300);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Every early return below calls trackViewOnClick before returning, so each click path
        // reports the click exactly once.
        ClickTrackAspect.trackClick(view);


        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.error_submit) {
            if (questions.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // A material question is blocked when its sub-question is deleted, and any question is
            // blocked when it is deleted itself. Either case shows the same toast.
            if (questions.get(currentIndex).getType() == EllaRiaQuestionTypeBean.material && questions.get(currentIndex).getSub().isDeleted()) {
                ToastUtils.showLongToast(context, getResources().getString(R.string.question_isdelete));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (questions.get(currentIndex).isDeleted()) {
                ToastUtils.showLongToast(context, getResources().getString(R.string.question_isdelete));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // For a material question the id, exam id and title come from the sub-question, while
            // the type always comes from the outer question.
            ARouter.getInstance().build("/weldemex/free_topic/error_submit")
                    .withInt("index", currentIndex)
                    .withInt("id", (questions.get(currentIndex).getType() == EllaRiaQuestionTypeBean.material ? questions.get(currentIndex).getSub() : questions.get(currentIndex)).getId())
                    .withInt("examId", (questions.get(currentIndex).getType() == EllaRiaQuestionTypeBean.material ? questions.get(currentIndex).getSub() : questions.get(currentIndex)).getExam().getId())
                    .withString("title", (questions.get(currentIndex).getType() == EllaRiaQuestionTypeBean.material ? questions.get(currentIndex).getSub() : questions.get(currentIndex)).getStem())
                    .withSerializable("type", questions.get(currentIndex).getType())
                    .navigation(activity);
        } else if (view.getId() == R.id.ll_collect) {

            if (questions.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (isMyError) {
                // In wrong-answer mode the icon's selected state decides the action: selected
                // cancels through cancelFavorite, and unselected collects after the deleted
                // checks.
                if (collectIcon.isSelected()) {
                    cancelFavorite();
                } else {
                    if (questions.get(currentIndex).getType() == EllaRiaQuestionTypeBean.material && questions.get(currentIndex).getSub().isDeleted()) {
                        ToastUtils.showLongToast(context, getResources().getString(R.string.question_isdelete));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (questions.get(currentIndex).isDeleted()) {
                        ToastUtils.showLongToast(context, getResources().getString(R.string.question_isdelete));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    collectQuestion();
                }
            } else {
                // Favorites-mode clicks are dropped while a list load is in progress.
                if (isFavoriteListing) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                addFavorite();
            }

        } else if (view.getId() == R.id.ll_card) {
            if (questions.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            showErrorCardDialog();
        } else if (view.getId() == R.id.ll_remove) {
            if (questions.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Removal waits for any running list load, and deleteError itself shows the loading
            // dialog until the response.
            if (isFavoriteListing) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            deleteError();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(activity)
                .keyboardEnable(true)
                .init();
    }


    @Override
    public void onReceiveMessage(EventMessage eventMessage) {
        super.onReceiveMessage(eventMessage);
        // Message type 35: jump to the question picked on the answer card
        if (eventMessage.getType() == 35) {
            int position = ((int) eventMessage.getData());
            // Positions outside 0 to size - 1 are ignored. For example, with 10 questions a
            // position of 10 is dropped.
            if (position >= 0 && position <= questions.size() - 1) questionPager.setCurrentItem(position, true);
        }
    }


}
