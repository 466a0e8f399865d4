/*
 * Shows the service summary for one order and, when no summary exists yet and the user type is not
 * 0, lets the user write and send one. initData reads orderId from the intent, fetches the summary
 * through OrderRepository on the io scheduler, and hands the result to bindUserView and
 * bindConclusionView on the main thread. bindConclusionView picks either a read-only mode, whose
 * bottom button closes the screen, or an edit mode, whose button runs submitConclusion. Load and
 * submit share one CompositeDisposable and the delayed loading dialog, and the views and dialog
 * that initView creates must exist before any response arrives.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.order.bean.OrderConclusion;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import analytics.sensors.AnalyticsTracker;
import app.nps.LoadingDialog;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import event.EventMessage;
import app.http.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import order.OrderRepository;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;
import app.util.DensityUtil;
import app.util5.ImageLoader;
import app.util5.LifecycleUtils;
import app.util.ToastUtils;

/**
 * Function: 订单总结
 */
@Route(path = "/wujia/mine/listener/conclusion")
public class ListenConclusionActivity extends BaseToolbarActivity implements View.OnClickListener {

    private TextView nicknameText;
    private ImageView avatarImage;
    private TextView caseSwitcher;
    private View caseContent;
    private TextView conclusionDesc;
    private View submitContainer;
    private TextView sendText;
    private EditText contentEdit;
    private TextView countText;

    private View caseContainer;

    /**
     * Starts at 0. Bundle.getInt also returns 0 when the key is absent, so such an intent matches
     * the initial value and initData returns without a request.
     */
    private int orderId;

    private OrderRepository orderService;
    private CompositeDisposable disposables;
    private TextWatcher textWatcher;
    private LoadingDialog loadingDialog;

    /**
     * showLoading posts this with a one-second delay and dismissLoading removes it, so the dialog
     * appears only for slow requests. onDestroy does not remove it, so the alive check covers a
     * post that fires after the activity has finished.
     */
    private Runnable showLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            if (LifecycleUtils.isActivityAlive(ListenConclusionActivity.this)
                    && loadingDialog != null) {
                loadingDialog.show();
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_listen_conclusion;
    }

    @Override
    public void initData() {
        // With no extras the stored orderId is reused. An id equal to the one already loaded skips
        // the reload, so onNewIntent for the same order does not refetch.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            int tempOrderId = bundle.getInt("orderId");
            if (tempOrderId == orderId) {
                return;
            }
            orderId = tempOrderId;
        }
        // A new holder is made on every real reload; the previous one is disposed first, so its
        // requests can no longer call back.
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
        orderService = new OrderRepository();

        showLoading();

        // Callbacks run on the main thread because of observeOn. doOnTerminate sits after
        // observeOn, so onLoadFinished also runs there, after success or error alike.
        orderService.getOrderConclusion(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> onLoadFinished())
                .subscribe(new CommonSubscriber<BaseEntity<OrderConclusion>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        // A failed load shows the server message and closes the screen, since
                        // there is nothing to show or edit.
                        ToastUtils.showShortToast(mContext,
                                e.getErrorMessage());
                        finish();
                    }

                    @Override
                    public void onSuccess(BaseEntity<OrderConclusion> t) {
                        OrderConclusion conclusion = t.getData();
                        // Null data leaves the views as inflated and the bottom button unwired,
                        // because only bindConclusionView sets its click listener.
                        if (conclusion == null) {
                            return;
                        }
                        bindUserView(conclusion.getUserNickname(), conclusion.getUserIcon());
                        bindConclusionView(conclusion);
                    }
                });
    }

    @Override
    public void addDisposable(Disposable d) {
        disposables.add(d);
    }

    @Override
    public void showLoading() {
        // For example, a reply after 400 ms removes the runnable before it fires, so no dialog
        // appears. A reply after 1500 ms shows the dialog at 1000 ms and dismisses it at 1500 ms.
        getToolbar().postDelayed(showLoadingRunnable, 1000);
    }

    private void onLoadFinished() {
        dismissLoading();
    }

    @Override
    public void dismissLoading() {
        // Removing the callback first stops a still-pending post from showing the dialog after the
        // request is over.
        getToolbar().removeCallbacks(showLoadingRunnable);
        if (LifecycleUtils.isActivityAlive(this)) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }


    @Override
    public void initView() {
        // Created before any request, so showLoadingRunnable always has a dialog to show.
        loadingDialog = LoadingDialog.create(this);

        getToolbar().setBackgroundColor(getColor(R.color.color_F45B63));
        getTitleView().setTextColor(getColor(R.color.white));
        getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        getBackView().setImageResource(R.mipmap.icon_back);
        getTitleView().setText(getString(R.string.title_listener_conclusion));

        nicknameText = (TextView) findViewById(R.id.confide_nickname);
        avatarImage = (ImageView) findViewById(R.id.confide_avatar);

        caseSwitcher = (TextView) findViewById(R.id.case_switcher);

        caseSwitcher.setOnClickListener(this);

        caseContent = findViewById(R.id.case_content);

        submitContainer = findViewById(R.id.submit_evaluate_container);
        sendText = (TextView) findViewById(R.id.tv_send_content);
        conclusionDesc = (TextView) findViewById(R.id.conclusion_desc);
        countText = (TextView) findViewById(R.id.countTv);
        contentEdit = (EditText) findViewById(R.id.edit_content);
        caseContainer = findViewById(R.id.case_container);

        textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the length in UTF-16 units against 1000; for example, 12 typed characters
                // give 12/1000.
                countText.setText(s.toString().length() + "/1000");
            }
        };
        contentEdit.addTextChangedListener(textWatcher);
        contentEdit.setOnTouchListener((v, event) -> {
            // 允许EditText内部滚动
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Each touch stops the parent from taking the gesture, so a long summary scrolls
            // inside the field. ACTION_MASK strips the pointer index, and on UP or CANCEL the
            // parent may intercept again.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            // Returning false leaves the touch to the EditText's own handling, so cursor placement
            // and focus still work.
            return false;
        });
    }

    private void bindUserView(String nick, String url) {
        nicknameText.setText(nick);
        ImageLoader.loadCircleImage(this, R.mipmap.test_recommend_list, url, avatarImage);
    }

    private void bindConclusionView(OrderConclusion conclusion) {
        int userType = conclusion.getUserType();
        // Any non-zero haveSummary counts as an existing summary. For example, haveSummary 0 with
        // userType 1 takes the edit branch, while haveSummary 0 with userType 0, or any
        // haveSummary of 1, takes the read-only branch.
        boolean hasSummary = conclusion.getHaveSummary() != 0;
        //已有小结 或 我是倾诉者，只是展示
        if (hasSummary || userType == 0) {
            contentEdit.setText(conclusion.getContent());
            // Without focus the field takes no input and raises no keyboard. Read-only mode uses
            // 8.5 dp of bottom padding, while the edit branch uses 28.5 dp and shows the counter.
            contentEdit.setFocusable(false);
            contentEdit.setPadding(contentEdit.getPaddingLeft(),
                    contentEdit.getPaddingTop(),
                    contentEdit.getPaddingRight(),
                    DensityUtil.dp2px(mContext, 8.5f));
            // A non-zero userType reaches this branch only with a saved summary, so it gets the
            // label for a summary already written; userType 0 gets the other label.
            if (userType != 0) {
                conclusionDesc.setText("你对倾诉者的服务小结");
            } else {
                conclusionDesc.setText("倾听师对你的服务小结");
            }
            sendText.setText("返回");
            // In read-only mode the bottom button only closes the screen.
            submitContainer.setOnClickListener(this :: onBackClick);
        } else {
            contentEdit.setFocusable(true);
            // Both calls are needed because setFocusable alone does not allow focus from a touch.
            contentEdit.setFocusableInTouchMode(true);

            contentEdit.setPadding(contentEdit.getPaddingLeft(),
                    contentEdit.getPaddingTop(),
                    contentEdit.getPaddingRight(),
            DensityUtil.dp2px(mContext, 28.5f));

            caseContainer.setVisibility(View.VISIBLE);

            countText.setVisibility(View.VISIBLE);

            conclusionDesc.setText("试着帮TA总结一下问题吧");
            sendText.setText("保存并发送给用户");
            // Only this branch wires submitConclusion, and it runs only after initData has created
            // orderService, so the submit path never finds it unset.
            submitContainer.setOnClickListener(this :: onSubmitClick);
            contentEdit.postDelayed(() -> {
                focusContentInput();
            }, 300);

        }
    }

    private void focusContentInput() {
        // showSoftInput needs the field focused first, hence requestFocus right before it.
        contentEdit.requestFocus();
        InputMethodManager manager = (InputMethodManager)getSystemService(
            Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(contentEdit, 0);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.case_switcher) {
            Drawable drawable;
            // Toggles the case panel and swaps the arrow icon to match the new state.
            if (caseContent.getVisibility() == View.VISIBLE) {
                caseContent.setVisibility(View.GONE);
                drawable = getDrawable(R.mipmap.ic_case_hide);
            } else {
                caseContent.setVisibility(View.VISIBLE);
                drawable = getDrawable(R.mipmap.ic_case_show);
            }
            // setCompoundDrawables draws nothing without bounds, so they are set from the
            // drawable's own minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            caseSwitcher.setCompoundDrawables(null, null, drawable, null);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @SensorsDataInstrumented
    private void onSubmitClick(View v) {
        ClickTrackAspect.trackClick(v);
        submitConclusion();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        ClickTrackAspect.trackClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void submitConclusion() {
        String content = contentEdit.getText().toString().trim();
        // Input is trimmed first, so whitespace alone, such as three spaces, becomes empty and
        // only shows a toast, with no request.
        if (content.length() == 0) {
            ToastUtils.showShortToast(mContext,
                    "请输总结内容");
            return;
        }
        showLoading();
        // orderId goes out as a string here, while the load call takes the int.
        orderService.saveOrderSummary(String.valueOf(orderId), content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addSubmitDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> onSubmitTerminate())
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onFailure(ApiException e) {
                        // On failure the screen stays open with the text kept, so the user can
                        // send again.
                        ToastUtils.showShortToast(mContext,
                                e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity t) {
                        // Posted to EventBus only after a successful save. The keyboard is hidden
                        // before finish so it does not stay open over the next screen.
                        EventBus.getDefault().post(new EventMessage<>(10097));
                        ToastUtils.showShortToast(mContext,
                                "提交成功");
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(contentEdit.getWindowToken(), 0);
                        trackSubmitClick();
                        finish();
                    }
                });
    }

    private void trackSubmitClick() {
        AnalyticsTracker.trackWithPairs("psy_service_details_submit");
    }

    private void addSubmitDisposable(Disposable d) {
        disposables.add(d);
    }

    private   void onSubmitTerminate() {
        dismissLoading();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent must come before initData, which reads getIntent(). A new orderId reloads
        // after the old requests are disposed, and the same id changes nothing.
        super.onNewIntent(intent);
        ARouter.getInstance().inject(this);
        setIntent(intent);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The watcher is detached and every pending request disposed, so no callback touches this
        // activity's views after destruction.
        if (contentEdit != null && textWatcher != null) {
            contentEdit.removeTextChangedListener(textWatcher);
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void initStatusBar() {
        // The status bar takes the toolbar's colour with light icons, and fitsSystemWindows keeps
        // content below it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.color_F45B63)
                .navigationBarColor(R.color.white).init();

    }
}
