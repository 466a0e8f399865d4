/*
 * Verifies that the signed-in user still controls their stored mobile number before letting them
 * change it. The number field is filled from the session and locked. The send button opens a
 * captcha dialog, and its answer is posted with the number to request an SMS code. A successful
 * send starts a 60-second cooldown and keeps the returned SMS token. Confirm posts the number, the
 * code and that token for checking, and a successful check routes to the update-phone screen,
 * while the token and the countdown timer carry state from the send step to the confirm step.
 */
package com.weldemex.kuozhi.cuour.module.editphone;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.util5.RegexUtils;
import app.util.ToastUtils;

import app.session.UserSession;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.dialog.SuperNoTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckPhoneBean;
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;
import com.ralronex.common.verification.VerificationCodeDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.EventMessage;

import phoneview.CheckPhoneView;

import phone.presenter.BindPhonePresenter;

import tracking.ClickTrackAspect;

import java.util.HashMap;

@Route(path = "/weldemex/mine_set/check_phone")
public class CheckPhoneActivity extends BaseToolbarActivity<BindPhonePresenter> implements View.OnClickListener, CheckPhoneView {

    public EditText mobileEdit;
    public EditText codeEdit;
    public TextView sendCodeView;
    public TextView confirmButton;
    public TextView phoneTipsView;

    /**
     * Empty until an SMS send succeeds with a non-null response; verifyCode posts whatever this
     * holds, so confirming before any successful send posts an empty token.
     */
    public String smsToken = "";

    /**
     * Kept so onSendCodeSuccess can close the captcha dialog once the SMS request succeeds; null
     * until the first send click opens one.
     */
    public VerificationCodeDialog codeDialog;

    /**
     * Created on the first tips click and reused afterwards, with its text, flags and listener set
     * again on every click.
     */
    public SuperNoTitleDialog tipsDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_phone;
    }

    @Override
    public void initView() {
        updateTitle("安全验证");
        mobileEdit = findViewById(R.id.et_mobile);
        codeEdit = findViewById(R.id.et_code);
        sendCodeView = findViewById(R.id.tv_send_code);
        confirmButton = findViewById(R.id.btn_confirm);
        phoneTipsView = findViewById(R.id.tv_phone_tips);
        sendCodeView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        phoneTipsView.setOnClickListener(this);

        // The number comes from the session and the field is locked, so the match check in onClick
        // compares against the same value the field was filled with.
        mobileEdit.setText(UserSession.INSTANCE.getCurrentUser().getPureMobile());
        mobileEdit.setEnabled(false);
        // Send starts enabled because the locked number cannot be edited into a shorter or invalid
        // state.
        sendCodeView.setEnabled(true);
        bindCodeWatcher();
    }

    private String readCode() {
        return codeEdit.getText().toString();
    }

    private String readMobile() {
        return mobileEdit.getText().toString();
    }

    @Override
    public void initData() {
    }
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.tv_send_code) {
            // The format is checked first, then the text must equal the session number exactly; a
            // mismatch stops before any captcha is shown.
            if (RegexUtils.isValidPhone(readMobile())) {
                //判断手机号是否存在
                if (!readMobile().equals(UserSession.INSTANCE.getCurrentUser().getPureMobile())) {
                    ToastUtils.showLongToast(context, "手机号不存在");
                    // Tracking is recorded here because this early return skips the call at the
                    // end of the method.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The captcha answer drives the SMS request; the returned dialog is stored so it
                // can be dismissed after a successful send.
                codeDialog = VerificationCodeDialog.showVerification(getSupportFragmentManager(), (captchaId, captchaData) -> {
                    sendCodeWithCaptcha(captchaId, captchaData);
                });

            } else {
                ToastUtils.showLongToast(context, getResources().getString(R.string.mobile_format_error));
            }
        } else if (id == R.id.btn_confirm) {
            // verifyCode ignores the click without feedback when the number or the code is empty.
            verifyCode();
        } else if (id == R.id.tv_phone_tips) {
            if (tipsDialog == null) {
                tipsDialog = new SuperNoTitleDialog();
            }
            tipsDialog.setMessage("请联系班主任修改手机号！");
            tipsDialog.setConfirmText("知道了");
            tipsDialog.setBackCancelable(false);
            tipsDialog.setTouchOutsideCancelable(false);
            tipsDialog.setListener(new SuperNoTitleDialog.ClickListener() {

                @Override
                public void onClick(SuperNoTitleDialog dialog, View view) {
                    tipsDialog.dismiss();
                }
            });
            tipsDialog.showFragment(getSupportFragmentManager());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sixty-second cooldown ticking once a second; onTick shows whole seconds left by integer
     * division, so 59400 ms remaining displays as 59.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(final long millisUntilFinished) {
            sendCodeView.setText(String.format(getResources().getString(R.string.again_get_code), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            sendCodeView.setText(getResources().getString(R.string.get_code));
            // Send is re-enabled only for a number of at least 11 characters, which here is
            // decided by the locked session number.
            if (readMobile().length() >= 11) {
                sendCodeView.setEnabled(true);
            }
        }
    };

    @Override
    public BindPhonePresenter createPresenter() {
        return new BindPhonePresenter(this);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showLongToast(activity, msg);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showLongToast(context, msg);
    }

    @Override
    public void onSendCodeSuccess(BaseEntity<CodeSmsBean> bean) {
        // Guarded because the field is null until a captcha dialog has been shown.
        if (codeDialog != null) {
            codeDialog.dismissAllowingStateLoss();
        }
        // Send is locked and the countdown started before the response body is read, so even a
        // null response triggers the cooldown.
        sendCodeView.setEnabled(false);
        countDownTimer.start();
        ToastUtils.showLongToast(context, getResources().getString(R.string.send_code_success));
        // A null response keeps the previous token, which is what verifyCode will then post.
        if (bean == null) return;
        smsToken = bean.getData().getSmsToken();
    }

    @Override
    public void onCheckPhoneSuccess(CheckPhoneBean bean) {
        // This activity is not finished here; the only finish call in it is in onReceiveMessage.
        ARouter.getInstance().build("/weldemex/mine_set/update_phone")
                .navigation(activity);
    }

    /**
     * 带图形验证码的发送短信
     */
    public final void sendCodeWithCaptcha(String captchaId, String captchaData) {
        // Posts the number together with the captcha id and answer; the type key is always sent
        // with the fixed value mobile_login.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "mobile_login");
        params.put("mobile", readMobile());
        params.put("captchaId", captchaId);
        params.put("captchaData", captchaData);
        presenter.sendSmsCode(params);
    }

    public final void verifyCode() {
        // Returns silently when either field is empty; the code watcher also keeps confirm
        // disabled below two characters.
        if (TextUtils.isEmpty(mobileEdit.getText().toString()) || TextUtils.isEmpty(codeEdit.getText().toString())) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobileEdit.getText().toString());
        params.put("sms_code", codeEdit.getText().toString());
        // The token saved by onSendCodeSuccess links this check to the SMS that was sent, and is
        // empty if no send succeeded.
        params.put("sms_token", smsToken);
        presenter.checkPhone(params);
    }

    public final void bindCodeWatcher() {
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Confirm needs at least two code characters: "1" keeps it disabled and "12"
                // enables it; only the code length matters because the number is locked.
                if (readCode().length() > 1) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating the views of a destroyed activity.
        countDownTimer.cancel();
    }

    @Override
    public void onReceiveMessage(EventMessage eventMessage) {
        super.onReceiveMessage(eventMessage);
        // Event code 20 closes this screen; other codes are left to the base class call above.
        if (eventMessage.getCode() == 20) {
            finish();
        }
    }
}
