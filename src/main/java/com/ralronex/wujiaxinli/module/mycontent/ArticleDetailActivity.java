/*
 * Shows one essay and either displays its finished text or lets the user write it. initData reads
 * the essay id, title and status from the intent and queries the essay detail for the stored user.
 * bindContent then picks a view: a read-only scrolling text when content exists, otherwise an
 * editor filled from the static drafts map. Every edit updates the counter and saves the text into
 * drafts under the essay id. Because the map is static, an unsent draft stays for as long as the
 * process lives. Tapping confirm runs submitEssay, which needs essayDetail from the earlier query.
 */
package com.ralronex.wujiaxinli.module.mycontent;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mycontent.bean.EssayDetailRequestBean;
import com.ralronex.wujiaxinli.module.mycontent.bean.EssayDetailResponse;
import com.ralronex.wujiaxinli.module.mycontent.bean.WriteEssayRequestBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import com.ralronex.wujiaxinli.module.mycontent.model.MyContentModel;
import app.http.ApiException;
import app.util.ToastUtils;
import app.util5.UserPrefs;
import event.EventMessage;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;

@Route(path = "/wujia/mine/articledetail")
public class ArticleDetailActivity extends BaseToolbarActivity implements View.OnClickListener {

    // Unsubmitted essay text, keyed by essay id
    public static final HashMap<String, String> drafts = new HashMap<>();

    public LinearLayout editLayout;
    public TextView contentView;

    public String essayId;
    public String essayTitle;
    public int finishStatus;

    public TextView countView;
    public EditText contentInput;
    public TextView titleView;
    /**
     * Filled by the detail query in initData. submitEssay reads the content id from it.
     */
    public EssayDetailResponse essayDetail;

    @Override
    public void initView() {
        // ADJUST_PAN shifts the window when the keyboard opens, so the focused editor stays
        // visible without the layout being resized.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setToolbarTitle( "文章详情");
        countView = (TextView) findViewById(R.id.countTv);
        titleView = (TextView) findViewById(R.id.titleTv);
        editLayout = (LinearLayout) findViewById(R.id.editLyt);
        contentView = (TextView) findViewById(R.id.contentTv);
        View toolbarLayoutView = findViewById(R.id.toolbar_layout);
        toolbarLayoutView.setBackgroundColor(getResources().getColor(R.color.status_bar_gray));
        findViewById(R.id.confirmTv).setOnClickListener(this);
        contentInput = findViewById(R.id.contentEditText);
        // The watcher is registered here, before initData runs. The setText in bindContent
        // therefore also fires it.
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, 512 typed characters show as "512/2000".
                countView.setText(s.toString().length() + "/2000");
                // Every change overwrites the stored draft, including the same text written back
                // when bindContent restores it.
                drafts.put(essayId, s.toString());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void initData() {
        essayId = getIntent().getStringExtra("essayId");
        essayTitle = getIntent().getStringExtra("essayTitle");
        // finishStatus falls back to 0 when the extra is absent.
        finishStatus = getIntent().getIntExtra("finishStatus", 0);
        titleView.setText(essayTitle);
        UserBean userBean = UserPrefs.loadUser(context);
        EssayDetailRequestBean bean = new EssayDetailRequestBean();
        bean.setEssayId(essayId);
        // The query runs on the io scheduler and delivers its results on the main thread, so the
        // callbacks below can touch views.
        new MyContentModel()
                .queryEssayDetail(userBean.getUserId() + "", bean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable1 -> {
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity<EssayDetailResponse>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        // On failure only a toast is shown, and both the editor and the content
                        // view keep their layout state.
                        ToastUtils.showShortToast(context, e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<EssayDetailResponse> response) {
                        // The response is kept before binding so that a later submit can use its
                        // content id.
                        essayDetail = response.getData();
                        bindContent(response.getData());
                    }
                });
    }

    public final void bindContent(EssayDetailResponse data) {
        // Only a null content counts as unwritten and opens the editor. An empty string takes the
        // read-only branch.
        if (data.getEssayContent() == null) {
            editLayout.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
            // Restores text typed in an earlier visit to this essay. The watcher then refreshes
            // the counter for it.
            if (drafts.containsKey(essayId)) {
                contentInput.setText(drafts.get(essayId));
            }
        } else {
            editLayout.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(data.getEssayContent());
            // The movement method lets the TextView scroll its own long content.
            contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.status_bar_gray)
                .navigationBarColor(R.color.white)
                .addTag("default")
                .init();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both tracking calls wrap the handling, so every click is reported whether or not its id
        // matches.
        ClickTrackAspect.onViewClick(v);
        if (v.getId() == R.id.confirmTv) {
            submitEssay();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void submitEssay() {
        String content = contentInput.getText().toString();
        // length() counts UTF-16 chars. For example, 499 is rejected with a toast and nothing is
        // sent, while 500 passes.
        if (content.length() < 500) {
            ToastUtils.showShortToast(context, "文章内容长度不能小于500");
            return;
        }
        UserBean userBean = UserPrefs.loadUser(context);
        WriteEssayRequestBean bean = new WriteEssayRequestBean();
        // The essay id travels as a string extra but is sent as an int. A non-numeric id makes
        // parseInt throw NumberFormatException.
        bean.setEssayId(Integer.parseInt(essayId));
        bean.setEssayContent(content);
        // Reuses the content id from the loaded detail, which links this write to that essay
        // record.
        bean.setEssayContentId(essayDetail.getEssayContentId());
        new MyContentModel()
                .writeEssay(userBean.getUserId() + "", bean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable1 -> {
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(context, e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                        ToastUtils.showShortToast(context, "提交成功");
                        // Event 10027 goes to the default EventBus so that subscribers elsewhere
                        // can react to the submission.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage<>(10027));
                        // The draft is dropped only here, so a failed submit keeps the typed text
                        // for another try.
                        drafts.remove(essayId);
                        finish();
                    }
                });
    }
}
