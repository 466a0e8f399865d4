/*
 * Opens the homework question or report screen for one lesson, chosen by a server lookup. A
 * Builder collects the context, lesson id and mode, and build creates the launcher and its loading
 * dialog. start shows the dialog, then runs loadResult or loadQuestions. Each load fetches on the
 * io scheduler, handles the reply on the Android main thread, dismisses the dialog and launches an
 * activity whose extras carry the lesson id, media id, type and status.
 */
package app.homework.launch;

import android.content.Context;
import android.content.Intent;

import app.network.ApiClient;
import app.nps.LoadingDialog;
import app.util.ToastUtils;

import com.weldemex.kuozhi.homework.bean.HomeWorkResultBean;
import com.weldemex.kuozhi.homework.bean.HomeworkBean;
import com.weldemex.kuozhi.homework.ui.HomeworkQuestionActivity;
import com.weldemex.kuozhi.homework.ui.HomeworkReportActivity;

import subscriber.CommonSubscriber;

import app.http.ApiException;

import homeworkapi.HomeworkApi;

public class HomeworkLauncher {

  /**
   * Static and mutable, so a change here reaches every launcher and every static start call; only
   * loadQuestions sends it as the type extra.
   */
  public static int newHomeworkType = 1;
  /**
   * questionType is not assigned in this class, so it holds the int default 0; start compares mode
   * against it, and the other launches send it as the type extra.
   */
  public static int questionType;
  public Context context;
  public int lessonId;
  public int mode;
  public LoadingDialog progressDialog;

  /**
   * The builder's context is used to create the dialog, so it has to be set before build.
   */
  public HomeworkLauncher(Builder builder) {
    this.context = Builder.getContext(builder);
    this.lessonId = Builder.getLessonId(builder);
    this.mode = Builder.getMode(builder);
    this.progressDialog = LoadingDialog.create(context);
  }

  public static Builder createBuilder() {
    return new Builder();
  }

  /**
   * Always sends status 0 and homeworkNew false; taskId, mediaId and homeworkResultId pass
   * straight through as extras.
   */
  public static void startQuestionActivity(Context context, int lessonId, int taskId,
                                           int mediaId, int homeworkResultId) {
    Intent intent = new Intent(context, HomeworkQuestionActivity.class);
    intent.putExtra("lessonId", lessonId);
    intent.putExtra("taskId", taskId);
    intent.putExtra("mediaId", mediaId);
    intent.putExtra("type", questionType);
    intent.putExtra("status", 0);
    intent.putExtra("homeworkNew", false);
    intent.putExtra("homeworkResultId", homeworkResultId);
    context.startActivity(intent);
  }

  public static void startReportActivity(Context context, int lessonId, int taskId, int resultId) {
    Intent intent = new Intent(context, HomeworkReportActivity.class);
    intent.putExtra("lessonId", lessonId);
    intent.putExtra("taskId", taskId);
    intent.putExtra("resultId", resultId);
    intent.putExtra("type", questionType);
    context.startActivity(intent);
  }

  /**
   * Runs when mode differs from questionType. doOnTerminate dismisses the dialog on both success
   * and error. On success the homework id becomes mediaId and newHomeworkType the type, with no
   * homeworkNew extra.
   */
  public final void loadQuestions() {
    ApiClient.createInstance().withSkipJsonHeaders().createPrimaryService(HomeworkApi.class)
            .getExerciseByLesson(lessonId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnTerminate(new io.reactivex.functions.Action() {
              @Override
              public void run() throws Exception {
                progressDialog.dismiss();
              }
            }).subscribe(new CommonSubscriber<HomeworkBean>() {
      @Override
      public void onFail(ApiException e) {

        ToastUtils.showLongToast(context, "获取试题失败");
      }

      @Override
      public void onSuccess(HomeworkBean homeworkBean) {
        Intent intent = new Intent(context, HomeworkQuestionActivity.class);
        intent.putExtra("lessonId", lessonId);
        intent.putExtra("mediaId", homeworkBean.getId());
        intent.putExtra("type", newHomeworkType);
        intent.putExtra("status", 0);
        context.startActivity(intent);
      }
    });
  }

  /**
   * Called only from loadResult's failure branch; it differs from loadQuestions in the endpoint,
   * the type extra and homeworkNew being true.
   */
  public final void loadNewHomework() {
    ApiClient.createInstance().withSkipJsonHeaders().createPrimaryService(HomeworkApi.class)
            .getHomeworkByLesson(lessonId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnTerminate(new io.reactivex.functions.Action() {
              @Override
              public void run() throws Exception {
                progressDialog.dismiss();
              }
            }).subscribe(new CommonSubscriber<HomeworkBean>() {
      @Override
      public void onFail(ApiException e) {

        ToastUtils.showLongToast(context, "获取试题失败");
      }

      @Override
      public void onSuccess(HomeworkBean homeworkBean) {
        Intent intent = new Intent(context, HomeworkQuestionActivity.class);
        intent.putExtra("lessonId", lessonId);
        intent.putExtra("mediaId", homeworkBean.getId());
        intent.putExtra("type", questionType);
        intent.putExtra("status", 0);
        intent.putExtra("homeworkNew", true);
        context.startActivity(intent);
      }
    });
  }

  /**
   * This chain has no doOnTerminate because one failure path hands the still-showing dialog on, so
   * each other branch dismisses it itself.
   */
  public final void loadResult() {
    ApiClient.createInstance().withSkipJsonHeaders().createPrimaryService(HomeworkApi.class)
            .getHomeworkResultsByLesson(lessonId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new CommonSubscriber<HomeWorkResultBean>() {
              @Override
              public void onFail(ApiException e) {
                // A code of "0" means there is no result yet, so the launcher falls through to a
                // new homework, and loadNewHomework's terminate step dismisses the dialog. For any
                // other code the dialog is dismissed and a failure message is shown.
                if ("0".equals(e.getCode())) {
                  loadNewHomework();
                } else {
                  progressDialog.dismiss();
                  ToastUtils.showLongToast(context, "获取试题失败");
                }
              }

              @Override
              public void onSuccess(HomeWorkResultBean homeWorkResultBean) {
                // userId 0 or status "doing" reopens the questions, and anything else shows the
                // report for the result's id. homeworkResultId comes from the first item: an empty
                // items gives 0. taskId is always 0.
                if (homeWorkResultBean.userId == 0 || "doing".equals(homeWorkResultBean.status)) {
                  progressDialog.dismiss();

                  startQuestionActivity(context, lessonId, 0,
                          homeWorkResultBean.homeworkId,
                          homeWorkResultBean
                                  .items
                                  .isEmpty() ? 0
                                  : homeWorkResultBean
                                  .items
                                  .get(0).homeworkResultId);
                } else {
                  progressDialog.dismiss();
                  startReportActivity(context, lessonId, 0, homeWorkResultBean.id);
                }
              }
            });
  }

  /**
   * With the builder's default mode 0 equal to questionType 0, start takes the loadResult path.
   */
  public void start() {
    progressDialog.show();
    if (mode == questionType) {
      loadResult();
    } else {
      loadQuestions();
    }
  }

  /**
   * Fields stay null or 0 until a setter runs; each setter returns the builder so calls chain
   * before build.
   */
  public static class Builder {
    public Context context;
    public int lessonId;
    public int mode;

    /**
     * The launcher's constructor reads the builder through these static getters.
     */
    public static Context getContext(HomeworkLauncher.Builder builder) {
      return builder.context;
    }

    public static int getLessonId(HomeworkLauncher.Builder builder) {
      return builder.lessonId;
    }

    public static int getMode(Builder builder) {
      return builder.mode;
    }

    public HomeworkLauncher build() {
      return new HomeworkLauncher(this);
    }

    public Builder setContext(Context context) {
      this.context = context;
      return this;
    }

    public Builder setLessonId(int lessonId) {
      this.lessonId = lessonId;
      return this;
    }

    public Builder setMode(int mode) {
      this.mode = mode;
      return this;
    }
  }

}
