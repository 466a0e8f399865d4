/*
 * Shows the signed-in user's progress on two goals, published essays and completed listening
 * tasks, each as a title, an "n/total" text and a progress bar. initData loads the stored user,
 * requests that user's task data from TaskRepository on the io scheduler, and handles the reply on
 * the main thread. The reply either shows a toast or fills both groups of views. Those view fields
 * are written only by the success callback, so initView must bind them before a response arrives.
 * The two action links either open the content route or show the invite share dialog.
 */
package com.ralronex.wujiaxinli.module.mytask;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.dialog.InviteShareDialogFragment;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.mytask.bean.TaskResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import module.task.repo.TaskRepository;
import app.http.ApiException;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;
import app.util.ToastUtils;
import app.util5.UserPrefs;

@PageNeedLogin
@Route(path = "/wujia/mine/mytask")
public class MyTaskActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Views for the task group, bound in initView from the ids that end in 3.
     */
    public TextView taskTitle;
    public TextView taskProgressText;
    public ProgressBar taskProgressBar;


    /**
     * Views for the essay group, bound from the ids that end in 1.
     */
    public TextView essayTitle;
    public TextView essayProgressText;
    public ProgressBar essayProgressBar;


    /**
     * Reads the user from preferences and turns the id into a string by concatenating it with an
     * empty string. It then subscribes, which starts the request.
     */
    @Override
    public void initData() {
        UserBean userBean = UserPrefs.loadUser(mContext);
        Observable mObservable = new TaskRepository()
                .fetchTask(userBean.getUserId() + "")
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
                });
        // A failure only shows the error message as a short toast and leaves the views as they
        // were.
        final Observer observer = new CommonSubscriber<BaseEntity<TaskResponse>>() {
            @Override
            public void onFailure(ApiException e) {

                ToastUtils.showShortToast(mContext, e.getErrorMessage());
            }

            @Override
            public void onSuccess(BaseEntity<TaskResponse> entity) {

                // The essay and task values fill their groups the same way; for example, an essay
                // num of 2 and a total of 5 give "发布2篇文章", "2/5", and a bar with max 5 and
                // progress 2.
                essayTitle.setText("发布" + entity.getData().getEssay().getNum() + "篇文章");
                taskTitle.setText("完成" + entity.getData().getTask().getNum() + "次倾听");
                essayProgressText.setText(entity.getData().getEssay().getNum() + "/" + entity.getData().getEssay().getTotal());
                taskProgressText.setText(entity.getData().getTask().getNum() + "/" + entity.getData().getTask().getTotal());
                // Each bar's max is set before its progress, because ProgressBar clamps progress
                // to the current max and a larger value would otherwise be cut off.
                essayProgressBar.setMax(entity.getData().getEssay().getTotal());
                essayProgressBar.setProgress(entity.getData().getEssay().getNum());
                taskProgressBar.setMax(entity.getData().getTask().getTotal());
                taskProgressBar.setProgress(entity.getData().getTask().getNum());



            }
        };


        mObservable.subscribe(observer);
    }

    /**
     * Binds the view fields the success callback needs and sends clicks on both action links to
     * this activity's onClick.
     */
    @Override
    public void initView() {
        setToolbarTitle("我的任务");

        essayTitle = findViewById(R.id.tv_title1);
        essayProgressText = findViewById(R.id.tv_progress1);
        essayProgressBar = findViewById(R.id.progress_bar1);
        findViewById(R.id.goEssayTv).setOnClickListener(this);

        taskTitle = findViewById(R.id.tv_title3);
        taskProgressText = findViewById(R.id.tv_progress3);
        taskProgressBar = findViewById(R.id.progress_bar3);
        findViewById(R.id.goTaskProcessTv).setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_task;
    }

    /**
     * The toolbar's navigation button closes this screen.
     */
    @Override
    public void onNavigationClick() {
        finishActivity();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        if (v.getId() == R.id.goEssayTv) {
            ARouter.getInstance().build("/wujia/mine/mycontent").navigation(mContext);
        } else if (v.getId() == R.id.goTaskProcessTv) {
            // Shows a new dialog instance, with the dialog class's simple name as its fragment
            // tag.
            InviteShareDialogFragment inviteShareDialogFragment = InviteShareDialogFragment.newInstance();
            inviteShareDialogFragment.show(getSupportFragmentManager(), InviteShareDialogFragment.class.getSimpleName());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
