/*
 * Collects a satisfaction rating for one order, sends it to the server, then replaces the form
 * with a follow-up panel. initData reads the order id from the launching intent, resets the
 * disposable container and loads the comment tags. A successful load fills the teacher header and
 * stores the tags in commentTag. Tapping one of the three satisfaction views records level "0",
 * "1" or "2", loads that level's tags into ReasonTagAdapter and reveals the reason and submit
 * section. Submitting packs the chosen tag ids, the two radio answers and the trimmed text into
 * one request; on success the returned result id feeds the follow-up buttons, which route onward
 * and send analytics events.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.nps.LoadingDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.baselib.widget.MaxHeightNestedScrollView;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.view.flow.FlowLayout;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagAdapter2;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagFlowLayout;
import com.ralronex.wujiaxinli.module.order.bean.OrderCommentTag;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.http.ApiException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.util.DensityUtil;
import app.util5.ImageLoader;
import app.util5.LifecycleUtils;
import app.util.ToastUtils;
import app.util5.UserPrefs;

import subscriber2.CommonSubscriber;

import order.OrderRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import analytics.sensors.AnalyticsTracker;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import tracking.ClickTrackAspect;

@Route(path = "/wujia/listener/evaluate")
public class EvaluateActivity extends BaseToolbarActivity implements View.OnClickListener {

    public TextView buyPackageView;
    public TextView orderAgainView, changeListenerView;

    //加载超过一定时间时显示加载框
    public LoadingDialog loadingDialog;
    /**
     * Posted with a one-second delay by showLoadingDelayed, so the dialog only appears when a load
     * takes longer than that. The liveness check stops it from showing on an activity that has
     * finished in the meantime.
     */
    public Runnable showLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            if (LifecycleUtils.isActivityAlive(EvaluateActivity.this) && loadingDialog != null) {
                loadingDialog.show();
            }
        }
    };

    /**
     * The callback is posted on the toolbar view, and hideLoading removes it from that same view,
     * so both must keep using getToolbar().
     */
    private void showLoadingDelayed() {
        getToolbar().postDelayed(showLoadingRunnable, 1000);
    }

    @Override
    public void hideLoading() {
        // Removing the pending runnable first means a request that ends within one second never
        // shows the dialog at all. The dismiss call covers the case where the dialog already
        // appeared.
        getToolbar().removeCallbacks(showLoadingRunnable);
        if (LifecycleUtils.isActivityAlive(EvaluateActivity.this) && loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public OrderRepository orderService;
    public CompositeDisposable compositeDisposable;
    public ImageView teacherAvatar;
    public TextView teacherNameView;
    public TextView teacherSignView;

    public View dividerView;
    public View submitContainer;
    public View bottomBar;

    public View headerView;
    public View scrollView;
    public View evaluateResultView;

    public TextView sendContentView;
    public TextView countText;
    public EditText contentEdit;

    public TextView noSatisfiedView;
    public TextView satisfiedView;
    public TextView verySatisfiedView;

    public RadioButton investigate2Radio;
    public RadioButton investigate1Radio;

    public View reasonDescView;
    public TagFlowLayout reasonTagsLayout;
    public ReasonTagAdapter reasonAdapter;

    /**
     * Null until the tag request succeeds. The satisfaction click handlers ignore taps while it is
     * null, so no rating can be chosen before the tags arrive.
     */
    public OrderCommentTag commentTag;
    /**
     * Data from the successful submit response; the three follow-up buttons pass it as the "id"
     * extra.
     */
    public String resultId;
    public int orderId;

    //选择的满意度：0=不满意，1=一般，2=满意
    public String satisfactionLevel;
    public TextView descText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_talk_evaluate;
    }


    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String orderIdStr = intent.getStringExtra("orderId");
            // If the "orderId" string extra is missing or not a decimal integer, parseInt throws
            // and the screen closes with a toast. For example, "123" gives 123, while "abc" or
            // null finishes the activity. When the intent itself is null, orderId keeps its
            // previous value, which is 0 on first launch.
            try {
                orderId = Integer.parseInt(orderIdStr);
            } catch (Exception e) {
                ToastUtils.showShortToast(mContext, "无效的订单id");
                finish();
                return;
            }
        }

        // When onNewIntent calls initData again, this cancels requests made for the earlier
        // intent. A fresh container is then required because a disposed CompositeDisposable
        // immediately disposes anything added to it later.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
        orderService = new OrderRepository();
        loadCommentTags();
    }

    /**
     * The request runs on the io scheduler and delivers results on the main thread. Its
     * subscription is added to compositeDisposable so onDestroy can cancel it. doOnTerminate hides
     * the loading dialog after success or failure. A failure closes the screen, because without
     * commentTag no rating tap is accepted.
     */
    public final void loadCommentTags() {
        showLoadingDelayed();
        orderService.getCommentTags(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::bindTagsDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::hideLoadingDialog)
                .subscribe(new CommonSubscriber<BaseEntity<OrderCommentTag>>() {
                    @Override
                    public void onFailure(ApiException exception) {
                        ToastUtils.showShortToast(mContext, exception.getErrorMessage());
                        finish();
                    }

                    @Override
                    public void onSuccess(BaseEntity<OrderCommentTag> entity) {
                        bindTeacherInfo(entity.getData());
                    }
                });
    }

    /**
     * Used as a method reference for doOnSubscribe. It adds the submit subscription to the shared
     * container so onDestroy or a new intent can cancel it.
     */
    public final void bindSubmitDisposable(Disposable id) throws Exception {
        compositeDisposable.add(id);
    }

    /**
     * Same role as bindSubmitDisposable, but for the tag request.
     */
    public final void bindTagsDisposable(Disposable id) throws Exception {
        compositeDisposable.add(id);
    }

    /**
     * A null payload is replaced with a new OrderCommentTag, so commentTag is never null
     * afterwards and rating taps are enabled. The header views are filled only when teacher info
     * is present.
     */
    public final void bindTeacherInfo(OrderCommentTag orderCommentTag) {
        if (orderCommentTag == null) {
            orderCommentTag = new OrderCommentTag();
        }
        this.commentTag = orderCommentTag;
        final OrderCommentTag.TeacherInfo teacherInfo = commentTag.getTeacherInfo();
        if (teacherInfo != null) {
            teacherSignView.setText(teacherInfo.getUserAutograph());
            teacherNameView.setText(teacherInfo.getNickName());
            ImageLoader.loadCircleImage(this, R.mipmap.test_recommend_list, teacherInfo.getUserIcon(), teacherAvatar);
        }
    }

    /**
     * Wrapper whose signature matches an RxJava Action, so it can be passed to doOnTerminate as a
     * method reference.
     */
    public final void hideLoadingDialog() throws Exception {
        hideLoading();
    }

    private void submitEvaluation() {
        // Without a chosen level, the user only sees a toast and nothing is sent.
        if (satisfactionLevel == null) {
            ToastUtils.showShortToast(mContext, "请选择满意度");
            return;
        }

        //倾听调查：
        int listenerCarefullyType;
        int listenerUnderstandType;

        // Each survey answer is sent as 1 when its "yes" radio is checked and as 2 otherwise,
        // including when neither radio is checked.
        if (investigate1Radio.isChecked()) {
            listenerCarefullyType = 1;
        } else {
            listenerCarefullyType = 2;
        }

        if (investigate2Radio.isChecked()) {
            listenerUnderstandType = 1;
        } else {
            listenerUnderstandType = 2;
        }

        // Builds a pipe-delimited id list with a leading and a trailing pipe, taking the part
        // before ':' of each "id:name" entry. For example, selections "3:a" and "7:b" give
        // "|3|7|", in HashSet iteration order. No selection gives an empty string.
        final StringBuilder tagIdsBuilder = new StringBuilder();
        final HashSet<String> selectedTags = reasonAdapter.getSelectedTags();
        final boolean hasTags = !selectedTags.isEmpty();
        if (hasTags) {
            tagIdsBuilder.append("|");
        }

        for (String selectedTag : selectedTags) {
            tagIdsBuilder.append(selectedTag.split(":")[0]).append("|");
        }
        final String tagIds = tagIdsBuilder.toString();
        // The text is trimmed before sending, and empty content is allowed.
        final String content = contentEdit.getText().toString().trim();
        final int userId = UserPrefs.getUserInt(this, UserPrefs.userIdKey);

        // The subscription is tracked for cancellation in onDestroy. The empty doOnTerminate means
        // no loading dialog is tied to this request.
        orderService.createOrderComment(userId, orderId, satisfactionLevel, content, tagIds,
                listenerCarefullyType, listenerUnderstandType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::bindSubmitDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity<String>>() {
                    @Override
                    public void onFailure(ApiException exception) {
                        ToastUtils.showShortToast(mContext, exception.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<String> entity) {
                        ToastUtils.showShortToast(mContext, "提交成功");
                        // Posts event code 10026 to EventBus subscribers before switching to the
                        // result panel.
                        EventBus.getDefault().post(new EventMessage<>(10026));
                        resultId = entity.getData();
                        // satisfactionLevel can only be "0", "1" or "2" here, because only the
                        // click handlers assign it and the null check above has passed, so
                        // parseInt succeeds.
                        showResultView(Integer.parseInt(satisfactionLevel));
                        trackAssessmentSubmit();
                    }
                });
    }

    @Override
    public void initView() {
        loadingDialog = LoadingDialog.create(this);

        getToolbar().setBackgroundColor(getColor(R.color.color_F45B63));
        getTitleView().setTextColor(getColor(R.color.white));
        getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        getBackView().setImageResource(R.mipmap.icon_back);
        getTitleView().setText(getString(R.string.title_submit_evaluate));

        teacherAvatar = findViewById(R.id.iv_teacher_avatar);
        teacherNameView = findViewById(R.id.tv_teacher_name);
        teacherSignView = findViewById(R.id.tv_teacher_sign);
        dividerView = findViewById(R.id.sp_divider_ext);
        submitContainer = findViewById(R.id.submit_evaluate_container);
        bottomBar = findViewById(R.id.cl_bottom);

        headerView = findViewById(R.id.fl_header);
        scrollView = findViewById(R.id.nsv);
        evaluateResultView = findViewById(R.id.cl_evaluate_result);

        descText = findViewById(R.id.tv_desc);
        orderAgainView = findViewById(R.id.tv_order_again);
        buyPackageView = findViewById(R.id.tv_buy_package);
        changeListenerView = findViewById(R.id.tv_change_listener);

        orderAgainView.setOnClickListener(this);
        buyPackageView.setOnClickListener(this);
        changeListenerView.setOnClickListener(this);

        findViewById(R.id.iv_close1).setOnClickListener(this);

        countText = findViewById(R.id.countTv);
        sendContentView = findViewById(R.id.tv_send_content);
        contentEdit = findViewById(R.id.edit_content);

        noSatisfiedView = findViewById(R.id.iv_no_satisfied);
        satisfiedView = findViewById(R.id.iv_satisfied);
        verySatisfiedView = findViewById(R.id.iv_very_satisfied);
        noSatisfiedView.setOnClickListener(this);
        satisfiedView.setOnClickListener(this);
        verySatisfiedView.setOnClickListener(this);
        sendContentView.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);

        reasonDescView = findViewById(R.id.reason_desc);
        reasonTagsLayout = findViewById(R.id.reason_tags);
        // The adapter starts with no data. Tags appear only after a satisfaction level is tapped.
        reasonAdapter = new ReasonTagAdapter(null);
        reasonTagsLayout.setAdapter(reasonAdapter);

        investigate2Radio = findViewById(R.id.investigate2RadioYes);
        investigate1Radio = findViewById(R.id.investigate1RadioYes);

        // Caps the scroll area at the screen height minus 230 dp. For example, a 2340 px screen at
        // density 3 gives 2340 - 690 = 1650 px.
        final MaxHeightNestedScrollView scrollView = findViewById(R.id.nsv);
        final int screenHeight = DensityUtil.getScreenHeight(this);
        final int realHeight = screenHeight - DensityUtil.dp2px(this, 230);
        scrollView.setMaxHeight(realHeight);

        // Stops the enclosing scroll container from taking over drag gestures that start inside
        // the text box.
        contentEdit.setOnTouchListener(EvaluateActivity::disallowParentIntercept);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 500. For example, 12 typed characters show
                // "12/500".
                countText.setText(editable.toString().length() + "/500");
            }
        });
    }

    /**
     * 输入框滑动时禁止父布局拦截触摸事件，抬起或取消时恢复
     */
    public static boolean disallowParentIntercept(View view, MotionEvent event) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // ACTION_MASK strips the pointer index bits, so pointer-specific variants of up and cancel
        // compare correctly. Returning false leaves the EditText's own touch handling in place.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(EvaluateActivity.this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.black_50)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public boolean isCustomToolbar() {
        return true;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Dispatches on view id. The satisfaction branches return early while commentTag is null;
        // every other path falls through to the tracking call at the end.
        ClickTrackAspect.trackClick(v);
        final int i = v.getId();
        if (i == R.id.iv_close1) {
            finish();
            //售后评价弹窗点击埋点
            trackAfterAssessmentClick("close");
        } else if (i == R.id.iv_close) {
            finish();
        } else if (i == R.id.tv_send_content) {
            submitEvaluation();
        } else if (i == R.id.iv_no_satisfied) {
            // Rating taps are ignored until the tag request has set commentTag. The auto-track
            // call is made here because the early return skips the common one at the end.
            if (commentTag == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Selecting a level clears the other two highlights, so exactly one face is selected.
            // Loading new adapter data also clears tags chosen under the previous level.
            satisfactionLevel = "0";
            noSatisfiedView.setSelected(true);
            satisfiedView.setSelected(false);
            verySatisfiedView.setSelected(false);
            //加载对应的评价标签
            reasonAdapter.setSatisfactionTags(commentTag.getNoSatisfaction());
            showReasonSection();
        } else if (i == R.id.iv_satisfied) {
            if (commentTag == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            satisfactionLevel = "1";
            noSatisfiedView.setSelected(false);
            satisfiedView.setSelected(true);
            verySatisfiedView.setSelected(false);
            reasonAdapter.setSatisfactionTags(commentTag.getGeneral());
            showReasonSection();
        } else if (i == R.id.iv_very_satisfied) {
            if (commentTag == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            satisfactionLevel = "2";
            noSatisfiedView.setSelected(false);
            satisfiedView.setSelected(false);
            verySatisfiedView.setSelected(true);
            reasonAdapter.setSatisfactionTags(commentTag.getSatisfaction());
            showReasonSection();
        } else if (i == R.id.tv_order_again) {
            finish();
            // Finishes this screen and opens the order submit route with resultId. The package
            // button below does the same but adds choice_type 2.
            ARouter.getInstance().build("/wujia/ordersubmit")
                    .withString("id", resultId)
                    .withBoolean("is_new_chat_page", true)
                    .navigation(mContext);
            trackAfterAssessmentClick("再来一单");
        } else if (i == R.id.tv_buy_package) {
            finish();
            ARouter.getInstance().build("/wujia/ordersubmit")
                    .withString("id", resultId)
                    .withBoolean("is_new_chat_page", true)
                    .withInt("choice_type", 2)
                    .navigation(mContext);
            trackAfterAssessmentClick("购套餐享优惠");
        } else if (i == R.id.tv_change_listener) {
            // Unlike the two order buttons, this one leaves the evaluation screen open.
            ARouter.getInstance().build("/wujia/mine/recommendlistener")
                    .withString("id", resultId)
                    .withInt("type", 0)
                    .navigation(mContext);
            trackAfterAssessmentClick("换个倾听师");
        }
        // Reached by every path except the early returns above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 售后评价弹窗点击埋点
     */
    public final void trackAfterAssessmentClick(String desc) {
        Pair<String, Object> nameValue = new Pair<>("s_btn_content", desc);
        AnalyticsTracker.trackWithPairs("psy_service_after_assessment_click", nameValue);
    }

    public final void trackAssessmentSubmit() {
        // Any value other than "0" or "1" is reported as "satisfied".
        String nameValue;
        if ("0".equals(satisfactionLevel)) {
            nameValue = "unsatisfied";
        } else if ("1".equals(satisfactionLevel)) {
            nameValue = "average";
        } else {
            nameValue = "satisfied";
        }
        Pair<String, Object> nameValuePair = new Pair<>("s_service_assessment_level", nameValue);
        AnalyticsTracker.trackWithPairs("psy_service_assessment_submit", nameValuePair);
    }

    public final void showResultView(int satisfactionLevel) {
        // Hides the form, header and scroll area and shows the result panel. Levels 0 and 1 reveal
        // the change-listener button; any other value reveals the two order buttons.
        submitContainer.setVisibility(View.GONE);
        evaluateResultView.setVisibility(View.VISIBLE);

        headerView.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);

        //0，和1都走第一种情况，2走第二种
        if (satisfactionLevel == 0 || 1 == satisfactionLevel) {
            //不满意和一般
            descText.setText("感谢您提出的宝贵意见，倾听师会及时改进");
            changeListenerView.setVisibility(View.VISIBLE);
        } else {
            descText.setText("感谢您的认可，您的满意是倾听师最大的鼓励");
            buyPackageView.setVisibility(View.VISIBLE);
            orderAgainView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent must come first, because initData reads getIntent() to reload tags for the new
        // order id on this same instance.
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any outstanding tag or submit request, so no callback reaches views after the
        // activity is destroyed.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * 显示原因等评价选项
     */
    public final void showReasonSection() {
        dividerView.setVisibility(View.GONE);
        submitContainer.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.VISIBLE);
    }

    /**
     * Items are "id:name" strings. Chosen items are kept in selectedTags, which submitEvaluation
     * reads to build the tag id list.
     */
    public class ReasonTagAdapter extends TagAdapter2<String> {
        public HashSet<String> selectedTags = new HashSet<>();

        public ReasonTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public void onSelected(int position, View view) {
            // Marks the view as selected for styling and records the item string. Because it is a
            // HashSet, equal strings count once.
            super.onSelected(position, view);
            view.setSelected(true);
            String tag = getItem(position);
            selectedTags.add(tag);
        }

        @Override
        public void setData(List<String> mDataList) {
            // Clearing after super.setData drops selections made under the previous level's tags,
            // so changing the rating never submits stale ids.
            super.setData(mDataList);
            selectedTags.clear();
        }

        @Override
        public void unSelected(int position, View view) {
            super.unSelected(position, view);
            view.setSelected(false);
            String tag = getItem(position);
            selectedTags.remove(tag);
        }

        public HashSet<String> getSelectedTags() {
            return selectedTags;
        }

        @Override
        public View getView(FlowLayout parent, int position, String tag) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.evaluate_reason_item_tag, null);
            final TextView tagView = view.findViewById(R.id.tv_tag);
            // Shows the segment between the first and second ':'. For example, "3:Calm" displays
            // "Calm".
            final String[] split = tag.split(":");
            tagView.setText(split[1]);
            return view;
        }

        /**
         * A null list hides the reason heading and empties the tag list. A non-null list, even an
         * empty one, shows the heading. Each tag becomes "id:name", so id 3 named "Calm" gives
         * "3:Calm".
         */
        public void setSatisfactionTags(List<OrderCommentTag.SatisfactionTag> satisfactionTags) {
            final ArrayList<String> tagList = new ArrayList<>();
            reasonDescView.setVisibility(View.GONE);
            if (satisfactionTags != null) {
                reasonDescView.setVisibility(View.VISIBLE);
                for (OrderCommentTag.SatisfactionTag satisfactionTag : satisfactionTags) {
                    tagList.add(satisfactionTag.getId() + ":" + satisfactionTag.getTagName());
                }
            }
            setData(tagList);
        }
    }
}
