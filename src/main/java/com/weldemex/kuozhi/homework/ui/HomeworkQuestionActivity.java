/*
 * Runs one homework session on a paged screen of questions, where status 0 loads a homework to
 * answer and status 1 loads a finished result to review. Loads go through the presenter and come
 * back through the HomeworkView callbacks, which pass the homework to bindHomework to fill the
 * pager and the answers list that runs parallel to questions. Event bus messages 33, 34 and 35
 * record answers, step to the next page and jump to a page. Both submit and save send form keys
 * built by fillAnswerParams. The isExiting flag tells onSubmitSuccess whether to just close or to
 * open the result.
 */
package com.weldemex.kuozhi.homework.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.homework.launch.HomeworkLauncher;
import app.nps.LoadingDialog;
import app.login.ClickThrottle;
import app.util.ToastUtils;

import presenter.HomeworkPresenter;

import event.EventMessage;

import com.weldemex.commonlib.base.NewBaseActivity;
import com.weldemex.commonlib.view.ESExamViewPager;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.SureNoTitleDialog;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.homework.R;
import com.weldemex.kuozhi.homework.bean.HomeworkAnswerBean;
import com.weldemex.kuozhi.homework.bean.HomeworkBean;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionBean;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionTypeBean;
import com.weldemex.kuozhi.homework.ui.fragment.HomeworkCardFragment;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import adapter.QuestionPagerAdapter;

import contract.HomeworkView;

/**
 * Gets load and submit results back from HomeworkPresenter through the HomeworkView callbacks, and
 * handles clicks on the back, card and finish views.
 */
public class HomeworkQuestionActivity extends NewBaseActivity<HomeworkPresenter> implements HomeworkView, View.OnClickListener {
  public LoadingDialog loadingDialog;
  public LinearLayout finishLayout, cardLayout;
  public ESExamViewPager questionPager;
  public QuestionPagerAdapter questionAdapter;
  /**
   * Set from onPageSelected each time the pager settles on a page.
   */
  public int currentIndex;
  /**
   * bindHomework fills this, and onAnswerChanged, checkAndSubmit and fillAnswerParams read it by
   * question index.
   */
  public ArrayList<HomeworkAnswerBean> answers = new ArrayList<>();
  public HomeworkBean homework;
  public ArrayList<HomeworkQuestionBean> questions = new ArrayList<>();
  public SureTitleDialog unfinishedDialog;
  public SureNoTitleDialog confirmDialog;
  /**
   * status 0 means answering and 1 means reviewing a result. In review the finish view is hidden
   * and the card opens without a submit option.
   */
  public int homeworkType, mediaId, resultId, status, lessonId, taskId, homeworkResultId;
  public boolean isNewHomework;
  public ImageView backView;
  public TextView titleView;
  public EmptyLayout emptyLayout;
  /**
   * saveHomework sets this to true and submitHomework sets it to false, so onSubmitSuccess can
   * tell a save-and-leave from a real submit.
   */
  public boolean isExiting = false;

  @Override
  public int getLayoutId() {
    return R.layout.activity_homework_question;
  }

  @Override
  public void initView() {
    // The type defaults to questionType here, while onNewIntent defaults it to newHomeworkType.
    homeworkType = getIntent().getIntExtra("type", HomeworkLauncher.questionType);
    lessonId = getIntent().getIntExtra("lessonId", 0);
    taskId = getIntent().getIntExtra("taskId", 0);
    mediaId = getIntent().getIntExtra("mediaId", 0);
    resultId = getIntent().getIntExtra("resultId", 0);
    status = getIntent().getIntExtra("status", 0);
    homeworkResultId = getIntent().getIntExtra("homeworkResultId", 0);
    isNewHomework = getIntent().getBooleanExtra("homeworkNew", false);
    backView = findViewById(R.id.back);
    titleView = findViewById(R.id.title);
    questionPager = findViewById(R.id.question_pager);
    cardLayout = findViewById(R.id.ll_card);
    finishLayout = findViewById(R.id.ll_finish);
    emptyLayout = findViewById(R.id.empty_layout);
    emptyLayout.hide();
    backView.setOnClickListener(this);
    cardLayout.setOnClickListener(this);
    finishLayout.setOnClickListener(this);
    loadingDialog = LoadingDialog.create(activity);
    // In this dialog onSure only closes it so the user keeps answering, and the onCancel path is
    // the one that submits.
    unfinishedDialog = new SureTitleDialog().setTitleText("提交试卷")
        .setContent("你当前还有题目未做完，确定交卷").setButtonTexts("坚持考完", "交卷")
        .setListener(new SureTitleDialog.ButtonListener() {
          @Override
          public void onSure(SureTitleDialog dialog, View view) {
            dialog.dismissFragment(getSupportFragmentManager());
          }

          @Override
          public void onCancel(SureTitleDialog dialog, View view) {
            dialog.dismissFragment(getSupportFragmentManager());
            submitHomework();
          }
        });
    // Here onSure submits and onCancel returns to the questions.
    confirmDialog = new SureNoTitleDialog().setMessage(
        "确认交卷").setButtonTexts("确认交卷", "检查一下")
        .setListener(new SureNoTitleDialog.ButtonListener() {
          @Override
          public void onSure(SureNoTitleDialog dialog, View view) {
            dialog.dismissFragment(getSupportFragmentManager());
            submitHomework();
          }

          @Override
          public void onCancel(SureNoTitleDialog dialog, View view) {
            dialog.dismissFragment(getSupportFragmentManager());
          }
        });
    // A result being reviewed cannot be submitted again, so the finish view is removed.
    if (status == 1) {
      finishLayout.setVisibility(View.GONE);
    }
    initListener();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    // Only type and status are read again, and status defaults to 1, so a reused instance reloads
    // as a result view. The ids from the first intent are kept.
    homeworkType = getIntent().getIntExtra("type", HomeworkLauncher.newHomeworkType);
    status = getIntent().getIntExtra("status", 1);
    loadResultDetail();
  }

  @Override
  public void onSubmitFailed(String message) {
    ToastUtils.showLongToast(activity, "提交失败");
  }

  @Override
  public void showLoading(String message) {
    super.showLoading(message);
    loadingDialog.show();
  }

  @Override
  public void hideLoading(String message) {
    super.hideLoading(message);
    loadingDialog.dismiss();
  }

  @Override
  public void initData() {
    // Any status other than 0 or 1 sends no request.
    loadingDialog.show();
    if (status == 0) {
      loadHomeworkByMedia();
    } else if (status == 1) {
      loadResultDetail();
    }
  }

  private void submitHomework() {
    // Clearing the flag makes onSubmitSuccess go on to the result screen instead of just closing.
    isExiting = false;
    ArrayMap<String, String> params = new ArrayMap<>();
    fillAnswerParams(params);
    Map<String, String> optionalParams = new HashMap<>();
    optionalParams.put("beginTm", homework.getServerTm());
    // The question type sends beginTm, homeworkResultId and taskId (only when non-zero). Other
    // types send only mediaId and the answer keys.
    if (homeworkType == HomeworkLauncher.questionType) {
      optionalParams.put("homeworkResultId", String.valueOf(homeworkResultId));
      if (taskId != 0) {
        optionalParams.put("taskId", taskId + "");
      }
      presenter.submitQuestionHomework(mediaId, params, optionalParams);
    } else {
      presenter.submitHomework(mediaId, params);
    }
  }

  private void loadResultDetail() {
    // The question type looks the result up by resultId and other types by mediaId.
    if (homeworkType == HomeworkLauncher.questionType) {
      presenter.loadQuestionHomeworkResult(resultId);
    } else {
      presenter.loadHomeworkResult(mediaId);
    }
  }

  private void loadHomeworkByMedia() {
    if (homeworkType == HomeworkLauncher.questionType) {
      presenter.loadQuestionHomework(mediaId);
    } else {
      presenter.loadHomework(mediaId);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The hardware back key goes through onBackPressed so the save-on-back logic runs.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      onBackPressed();
      return false;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Once a question homework is loaded and the screen is not showing a result, Back saves instead
   * of leaving. The screen then closes from onSubmitSuccess after the save succeeds. Other types
   * have no save, so Back leaves them.
   */
  @Override
  public void onBackPressed() {
    if (homework != null && status != 1 && homeworkType == HomeworkLauncher.questionType) {
      saveHomework();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.back) {
      onBackPressed();
    } else if (v.getId() == R.id.ll_card) {
      // Card and finish clicks do nothing until a homework with questions has been bound.
      if (questions.size() == 0) {
        return;
      }
      if (status == 1) {
        showHomeworkCard(false);
      } else {
        showHomeworkCard(true);
      }
    } else if (v.getId() == R.id.ll_finish) {
      if (questions.size() == 0) {
        return;
      }
      checkAndSubmit();
    }
  }

  private void showHomeworkCard(boolean showSubmit) {
    HomeworkCardFragment cardFragment = new HomeworkCardFragment();
    Bundle bundle = new Bundle();
    // The card fragment gets only this flag, which controls whether it shows a submit action.
    bundle.putBoolean("isShowSubmit", showSubmit);
    cardFragment.setArguments(bundle);
    cardFragment.show(getSupportFragmentManager(), "dialog");
  }

  private void initListener() {
    questionPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      // This is false only while a drag has not yet led to settling. A swipe on the last page that
      // cannot move goes DRAGGING then IDLE with this false, which shows the last-question toast.
      // A swipe that lands on the last page passes through SETTLING and shows no toast.
      boolean settling;

      @Override
      public void onPageScrollStateChanged(int state) {
        switch (state) {
          case ViewPager.SCROLL_STATE_DRAGGING:
            settling = false;
            break;
          case ViewPager.SCROLL_STATE_SETTLING:
            settling = true;
            break;
          case ViewPager.SCROLL_STATE_IDLE:
            if (questionPager.getCurrentItem() == questionAdapter.getCount() - 1 && !settling) {
              ToastUtils.showLongToast(context, "已经是最后一题");
            }
            // Reset to true at idle so a later idle that no drag started, such as one from
            // setCurrentItem, shows no toast.
            settling = true;
            break;
          default:
            break;
        }
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        currentIndex = position;
      }
    });
  }

  /**
   * Saves progress with status "doing" rather than submitting. The request is sent only for the
   * question homework type, the only type Back saves.
   */
  public final void saveHomework() {
    // Makes onSubmitSuccess only close the screen after the save succeeds.
    isExiting = true;
    ArrayMap<String, String> params = new ArrayMap<>();
    fillAnswerParams(params);
    Map<String, String> optionalParams = new HashMap<>();
    // homework is non-null here because onBackPressed calls this only after a homework was bound.
    optionalParams.put("beginTm", homework.getServerTm());
    if (isNewHomework) {
      optionalParams.put("status", "doing");
    } else {
      optionalParams.put("status", "doing");
      optionalParams.put("homeworkResultId", String.valueOf(homeworkResultId));
    }
    if (taskId != 0) {
      optionalParams.put("taskId", taskId + "");
    }
    if (homeworkType == HomeworkLauncher.questionType) {
      presenter.submitQuestionHomework(mediaId, params, optionalParams);
    }
  }

  @Override
  public void onReceiveMessage(EventMessage message) {
    super.onReceiveMessage(message);
    // Message 33 carries a Bundle with keys index, data and QuestionType. Message 34 has no
    // payload and message 35 carries an int page index.
    switch (message.getType()) {
      // answer of a question changed
      case 33:
        Bundle bundle1 = (Bundle) message.getData();
        onAnswerChanged(bundle1.getInt("index", 0), bundle1.getStringArrayList("data"), (HomeworkQuestionTypeBean) bundle1.getSerializable("QuestionType"));
        break;
      // turn to the next question
      case 34:
        // On the last page the toast is shown and the event is left to other subscribers.
        if (questionPager.getCurrentItem() == questions.size() - 1) {
          ToastUtils.showLongToast(this, "已经是最后一题");
          return;
        } else {
          if (questionPager.getCurrentItem() < questions.size() - 1) {
            questionPager.setCurrentItem(questionPager.getCurrentItem() + 1);
            // After advancing, delivery of this event stops so subscribers later in the chain do
            // not also handle the same step.
            EventBus.getDefault().cancelEventDelivery(message);
          }
        }
        break;
      // jump to the question at the given index
      case 35:
        int index = (int) message.getData();
        // Indexes outside the question range are ignored. With 5 questions, 5 and -1 are both
        // dropped.
        if (index < 0 || index > questions.size() - 1) {
          return;
        }
        questionPager.setCurrentItem(index, true);
        break;
    }
  }

  /**
   * After a single choice or true/false answer, or such a sub-question inside a material question,
   * the pager moves on 500 ms later. The click throttle keeps quick repeated taps from advancing more
   * than once.
   */
  public final void onAnswerChanged(int position, ArrayList<String> answer, HomeworkQuestionTypeBean typeBean) {
    if (answers == null) {
      return;
    }
    // position must be a valid index into answers, or get throws.
    HomeworkAnswerBean answerBean = answers.get(position);
    answerBean.data = answer;
    // An empty list counts as unanswered, the same as null.
    answerBean.isAnswer = answer != null && !answer.isEmpty();
    if (typeBean == HomeworkQuestionTypeBean.single_choice || typeBean == HomeworkQuestionTypeBean.determine) {
      if (ClickThrottle.getInstance().passesThrottle()) {
        questionPager.postDelayed(new Runnable() {
          @Override
          public void run() {
            // This goes back through onReceiveMessage as message 34, which moves the pager one
            // page forward.
            EventBus.getDefault().post(new EventMessage<>(34));
          }
        }, 500);
      }
    } else if (typeBean == HomeworkQuestionTypeBean.material &&
        (questions.get(position).getItems().get(0).getType() == HomeworkQuestionTypeBean.single_choice
            || questions.get(position).getItems().get(0).getType() == HomeworkQuestionTypeBean.determine) && ClickThrottle.getInstance().passesThrottle()) {
      questionPager.postDelayed(new Runnable() {
        @Override
        public void run() {
          EventBus.getDefault().post(new EventMessage<>(34));
        }
      }, 500);
    }
  }

  public void checkAndSubmit() {
    loadingDialog.show();
    // The first unanswered question stops the check and opens the unfinished dialog. If every
    // question is answered, the confirm dialog opens.
    for (int i = 0; i < questions.size(); i++) {
      boolean isAnswer = answers.get(i).isAnswer;
      if (!isAnswer) {
        loadingDialog.dismiss();
        unfinishedDialog.showFragment(getSupportFragmentManager());
        return;
      }
    }
    if (loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
    confirmDialog.showFragment(getSupportFragmentManager());
  }

  private void scheduleSelectQuestion(final int index) {
    // The handler is created on the calling thread's looper. The message 35 is posted about 300 ms
    // later, and onReceiveMessage turns it into a page jump.
    new Handler().postAtTime(new Runnable() {
      @Override
      public void run() {
        EventBus.getDefault().post(new EventMessage<>(index, 35));
      }
    }, SystemClock.uptimeMillis() + 300);
  }

  @Override
  public void initImmersionBar() {
    super.initImmersionBar();
    ImmersionBar.with(activity).keyboardEnable(true).init();
  }


  @Override
  public HomeworkPresenter createPresenter() {
    return new HomeworkPresenter(this);
  }

  /**
   * A non-zero taskId changes how essay answers are encoded and adds taskId to the submit and save
   * parameters.
   */
  public boolean hasTask() {
    return taskId != 0;
  }

  public final ArrayList<String> buildAnswerList(HomeworkQuestionBean question) {
    HomeworkQuestionBean answerTarget = question;
    // A material question takes its answer from its first sub-item.
    if (answerTarget.getType() == HomeworkQuestionTypeBean.material) {
      answerTarget = answerTarget.getItems().get(0);
    }

    ArrayList<String> answer = answerTarget.getAnswer();
    if (!hasTask()) {
      return answer;
    }

    // With a task, a non-empty first essay entry is parsed as JSON. If it has images or text, it
    // is removed and a wrapper is added at the end of the list. For example, {"text":"abc"}
    // becomes {"answer":{"text":"abc"},"answerImgDomain":...}.
    if (answerTarget.getType() == HomeworkQuestionTypeBean.essay && !answer.isEmpty()) {
      String item = answer.get(0);
      if (!TextUtils.isEmpty(item)) {
        JSONObject essayAnswer = new JSONObject();
        try {
          JSONObject content = new JSONObject(item);
          boolean hasImage = content.has("images");
          boolean hasText = content.has("text");
          if (hasImage || hasText) {
            essayAnswer.putOpt("answer", content);
            essayAnswer.putOpt("answerImgDomain", answerTarget.getAnswerImgDomain());
            answer.remove(0);
            answer.add(essayAnswer.toString());
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    return answer;
  }

  /**
   * Adds one answer entry for each non-null question, marked answered when it already has content.
   * Answers from an earlier load are cleared first.
   */
  public final void bindHomework(HomeworkBean homeworkBean) {
    answers.clear();
    // The items are replaced with getRealItems before questions is read, so the pager and answers
    // use that list.
    homeworkBean.setItems(homeworkBean.getRealItems());
    homework = homeworkBean;
    questions = homework.getItems();
    titleView.setText("课后作业");
    for (HomeworkQuestionBean question : questions) {
      if (question == null) {
        continue;
      }
      ArrayList<String> answer = buildAnswerList(question);
      // A question that already has answer content is marked answered, so checkAndSubmit and
      // fillAnswerParams treat it like one answered on this screen.
      if (answer.size() > 0) {
        HomeworkAnswerBean bean = new HomeworkAnswerBean();
        bean.isAnswer = true;
        bean.data = answer;
        answers.add(bean);
      } else {
        HomeworkAnswerBean answerBean = new HomeworkAnswerBean();
        answers.add(answerBean);
      }
    }
    questionAdapter = new QuestionPagerAdapter(activity, questions);
    questionPager.setAdapter(questionAdapter);
    // The value is one-based. For example, 3 opens page index 2, while 0 leaves the pager on the
    // first page.
    if (homeworkBean.getFirstEmptyAnswered() > 0) {
      questionPager.setCurrentItem(homeworkBean.getFirstEmptyAnswered() - 1, true);
    }
    // In review mode a questionIndex extra jumps to that page after a delay. A value of 0 is
    // skipped because the pager already starts on page 0.
    if (status == 1 && getIntent().getIntExtra("questionIndex", 0) != 0) {
      scheduleSelectQuestion(getIntent().getIntExtra("questionIndex", 0));
    }
  }

  @Override
  public void onHomeworkLoaded(HomeworkBean homeworkBean) {
    // A null homework or an id of 0 shows the error state instead of binding.
    if (homeworkBean != null && homeworkBean.getId() != 0) {
      bindHomework(homeworkBean);
    } else {
      emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }
  }

  @Override
  public void onQuestionsLoadFailed(String message) {
    ToastUtils.showLongToast(activity, "获取试题失败");
    emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
  }

  @Override
  public void onResultLoadFailed(String message) {
    ToastUtils.showLongToast(activity, "获取试题失败");
    emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
  }

  @Override
  public void onHomeworkResultLoaded(HomeworkBean homeworkBean) {
    if (homeworkBean != null && homeworkBean.getId() != 0) {
      bindHomework(homeworkBean);
    } else {
      emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }
  }

  @Override
  public void onSubmitSuccess(JsonObject object) {
    // A submit or save counts as successful only when the response has an id member. Message 47 is
    // posted first, before either close path.
    if (object != null && object.get("id") != null) {
      EventBus.getDefault().post(new EventMessage<>(47));
      if (isExiting) {
        finish();
        return;
      }
      // The question type opens the report screen with the returned id as resultId. Other types
      // reopen this activity with status 1 to show their result.
      if (homeworkType == HomeworkLauncher.questionType) {
        finish();
        Intent intent = new Intent(context, HomeworkReportActivity.class);
        intent.putExtra("type", homeworkType);
        intent.putExtra("lessonId", lessonId);
        intent.putExtra("taskId", taskId);
        intent.putExtra("resultId", object.get("id").getAsInt());
        startActivity(intent);
      } else {
        finish();
        Intent intent = new Intent(activity, HomeworkQuestionActivity.class);
        intent.putExtra("type", homeworkType);
        intent.putExtra("mediaId", mediaId);
        intent.putExtra("lessonId", lessonId);
        intent.putExtra("taskId", taskId);
        intent.putExtra("status", 1);
        startActivity(intent);
      }
    } else {
      ToastUtils.showLongToast(activity, "提交失败");
    }
  }

  public void fillAnswerParams(Map<String, String> params) {
    // Each answered question adds keys of the form data[questionId][j], and unanswered ones add
    // nothing. For example, question 12 answered ["A","C"] gives data[12][0]=A and data[12][1]=C.
    for (int i = 0; i < questions.size(); i++) {
      HomeworkAnswerBean answer = answers.get(i);
      if (answer.data == null || answer.data.isEmpty()) {
        continue;
      }
      if (answer.data.size() == 0) {
        params.put(String.format("data[%d][%d]", questions.get(i).getId(), 0), "");
      } else {
        for (int j = 0; j < answer.data.size(); j++) {
          // A material question is keyed by its first sub-item's id, matching how buildAnswerList
          // reads its answer.
          if (questions.get(i).getType() == HomeworkQuestionTypeBean.material) {
            params.put(String.format("data[%d][%d]", questions.get(i).getItems().get(0).getId(), j), answer.data.get(j).toString());
          } else {
            params.put(String.format("data[%d][%d]", questions.get(i).getId(), j), answer.data.get(j).toString());
          }
        }
      }
    }

  }
}
