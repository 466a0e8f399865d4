/*
 * Lets the user write a free-text message for one order and submit it to the server. initData
 * reads the integer "orderId" extra and, for user type 2, changes the input hint. initView sets up
 * a 200-character counter and the confirm button. submitLeaveMessage posts event 20, rejects empty
 * text, then submits the trimmed content with the stored user id. On success it posts the content
 * with event code 10074 and closes the screen.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderCommentRequestBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.http.ApiException;

import order.OrderRepository;

import io.reactivex.disposables.Disposable;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import subscriber2.CommonSubscriber;

import tracking.ClickTrackAspect;

import app.util.ToastUtils;
import app.util5.UserPrefs;

@Route(path = "/wujia/mine/listener/leavemessage")
public class LeaveMessageActivity extends BaseToolbarActivity implements View.OnClickListener {

    public EditText contentEdit;
    public TextView countText;
    public int orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_leave_message;
    }


    @Override
    public void initData() {
        // The order id arrives as an int extra. contentEdit must already be assigned by initView
        // when this runs, because the hint is set on it.
        orderId = getIntent().getExtras().getInt("orderId");
        UserBean loginResultBean = UserPrefs.loadUser(this);
        if (loginResultBean.getUserType() == 2) {
            contentEdit.setHint("请输入您对倾听师的话吧!");
        }
    }

    @Override
    public void initView() {
        setToolbarTitle("留言");
        countText = findViewById(R.id.countTv);
        findViewById(R.id.toolbar_layout).setBackgroundColor(getResources().getColor(R.color.status_bar_gray));
        findViewById(R.id.confirmTv).setOnClickListener(this);
        contentEdit = findViewById(R.id.contentEditText);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200. For example, "Hi" shows "2/200".
                countText.setText(s.toString().length() + "/200");
            }
        });
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        // The confirm button is the only view handled; any other click only reaches the tracking
        // call.
        if (v.getId() == R.id.confirmTv) {
            submitLeaveMessage();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void submitLeaveMessage() {
        // Event 20 is posted on every confirm tap, before the empty check, so it goes out even
        // when nothing is submitted.
        EventBus.getDefault().post(new EventMessage<>(20));
        String content = contentEdit.getText().toString().trim();
        // A zero-length trimmed text, which includes whitespace-only input, shows a toast and
        // sends nothing.
        if (content.length() == 0) {
            ToastUtils.showShortToast(mContext, "请输入留言内容");
            return;
        }

        UserBean loginResultBean = UserPrefs.loadUser(mContext);
        OrderCommentRequestBean orderCommentRequestBean = new OrderCommentRequestBean();
        // The request body carries the order id and the text; the user id is passed separately as
        // a decimal string.
        orderCommentRequestBean.setId(orderId);
        orderCommentRequestBean.setCommentContent(content);

        // The request runs on the io scheduler and callbacks arrive on the main thread. The
        // subscribe and terminate hooks are empty, so no loading state is shown.
        new OrderRepository()
                .submitOrderComment(String.valueOf(loginResultBean.getUserId()), orderCommentRequestBean)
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
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onFailure(ApiException exception) {
                        ToastUtils.showShortToast(mContext, exception.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        ToastUtils.showShortToast(mContext, "提交成功");
                        // The submitted text is posted together with code 10074 before the screen
                        // closes.
                        EventMessage eventMessage = new EventMessage<>(content, 10074);
                        EventBus.getDefault().post(eventMessage);
                        finish();
                    }
                });
    }

    @Override
    public void initImmersionBar() {
        setDefaultStatusBar();
    }
}
