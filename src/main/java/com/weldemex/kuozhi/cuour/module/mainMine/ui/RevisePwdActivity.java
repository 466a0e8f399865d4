/*
 * Lets the signed-in user reset their password with an SMS code. The mobile field is filled from
 * the current session and locked, and the send button opens a captcha dialog whose result goes
 * through sendCaptcha to the presenter. A successful send stores an SMS token and starts a 60
 * second resend countdown. Text watchers on the code and both password fields enable confirm only
 * when every field is long enough. Confirm checks the phone format, that a token exists and that
 * both passwords match, then submitReset sends the token, the code and the encrypted new password.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ActivityHelper;
import app.util5.RegexUtils;
import app.util.ToastUtils;

import app.endpoint.ApiUrls;

import app.crypto.Xxtea;

import app.nps.LoadingDialog;

import app.session.UserSession;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;
import com.ralronex.common.verification.VerificationCodeDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import presenter.AccountVerifyPresenter;

import contract.RevisePwdView;

import tracking.ClickTrackAspect;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered with the router under the shown path; it is the view for AccountVerifyPresenter and
 * the one click handler for send code, confirm and back.
 */
@Route(path = "/weldemex/mine_set/revise_pwd")
public class RevisePwdActivity extends BaseToolbarActivity<AccountVerifyPresenter> implements RevisePwdView,
        View.OnClickListener {
    public EditText mobileEdit;
    public EditText codeEdit;
    public EditText newPwdEdit;
    public EditText confirmPwdEdit;
    public TextView sendCodeView;
    public CheckBox newPwdCheck;
    public CheckBox confirmPwdCheck;
    public TextView confirmButton;
    public ImageView backButton9;
    public LoadingDialog loadingDialog;
    /**
     * Kept so that onSendCodeSuccess can close the captcha dialog once the SMS has been sent; it
     * stays null until the send button first passes its checks.
     */
    public VerificationCodeDialog verificationDialog;
    /**
     * Resend countdown of 60000 ms that ticks every 1000 ms; onSendCodeSuccess starts it, and
     * onResetSuccess and onDestroy cancel it.
     */
    public CountDownTimer codeTimer = new CountDownTimer(
            60000L,
            1000L
    ) {
        @Override
        public void onFinish() {
            // When the countdown ends the label goes back to its idle text, but the button is
            // enabled again only if the mobile field holds at least 11 characters.
            sendCodeView.setText(getResources().getString(R.string.get_code));
            if (getMobile().length() >= 11) {
                sendCodeView.setEnabled(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division cuts the remaining time down to whole seconds, e.g. 45500 ms left
            // shows 45 in the formatted label.
            sendCodeView.setText(String.format(getResources().getString(
                    R.string.again_get_code), millisUntilFinished / 1000L));
        }
    };
    /**
     * Token from the last successful SMS send; it is empty until then, and the confirm click
     * refuses to submit while it is empty.
     */
    public String smsToken = "";

    /**
     * Called with the captcha dialog's result; the mobile goes to the presenter both inside the
     * parameter map and as a separate argument.
     */
    private void sendCaptcha(String captchaId, String captchaData) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", getMobile());
        params.put("captchaId", captchaId);
        params.put("captchaData", captchaData);
        presenter.sendSmsCode(getMobile(), params);
    }

    @Override
    public void onSendCodeSuccess(BaseEntity<CodeSmsBean> result) {
        if (verificationDialog != null) {
            verificationDialog.dismissAllowingStateLoss();
        }
        // Blocks resending for the countdown period; onFinish is what enables the button again.
        sendCodeView.setEnabled(false);
        codeTimer.start();
        ToastUtils.showLongToast(context, getResources().getString(R.string.send_code_success));
        // Replaces any earlier token, so the token that submitReset sends always comes from the
        // most recent send.
        smsToken = result.getData().getSmsToken();
    }

    @Override
    public void onResetSuccess(BaseEntity<UserBean> response) {
        ToastUtils.showLongToast(context, getResources().getString(R.string.update_pwd_success));
        codeTimer.cancel();
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void showError(String message) {
        ToastUtils.showLongToast(context, message);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showLongToast(context, message);
    }

    /**
     * The base class handles the failure first, then the loading dialog is closed.
     */
    @Override
    public void onRequestFailed(String errorMessage) {
        super.onRequestFailed(errorMessage);
        loadingDialog.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_reset_pwd;
    }

    @Override
    public void initView() {
        loadingDialog = LoadingDialog.create(context);
        mobileEdit = findViewById(R.id.et_mobile);
        codeEdit = findViewById(R.id.et_code);
        newPwdEdit = findViewById(R.id.et_new_pwd);
        confirmPwdEdit = findViewById(R.id.et_confirm_pwd);
        sendCodeView = findViewById(R.id.tv_send_code);
        newPwdCheck = findViewById(R.id.cb_new_pwd);
        confirmPwdCheck = findViewById(R.id.cb_confirm_pwd);
        confirmButton = findViewById(R.id.btn_confirm);
        backButton9 = findViewById(R.id.toolbar_back);

        sendCodeView.setOnClickListener(this);

        confirmButton.setOnClickListener(this);
        backButton9.setOnClickListener(this);

        // The mobile always comes from the signed-in user and can't be edited, which is why this
        // field gets no text watcher.
        mobileEdit.setText(UserSession.INSTANCE.getCurrentUser().getPureMobile());
        mobileEdit.setEnabled(false);
        sendCodeView.setEnabled(true);

        initListener();
    }

    @Override
    public AccountVerifyPresenter createPresenter() {
        return new AccountVerifyPresenter(this);
    }

    private void initListener() {
        // Each checkbox switches its password field between plain and masked text, and the cursor
        // is moved to the end after the switch so typing carries on after the last character.
        newPwdCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The tracking hooks wrap the handler body: beforeCheckedChanged runs first and
                // trackViewOnClick runs last.
                ClickTrackAspect.beforeCheckedChanged(buttonView, isChecked);
                if (isChecked) {
                    newPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    newPwdEdit.postInvalidate();
                    Editable text = newPwdEdit.getText();
                    if (text != null) {
                        Selection.setSelection(text, text.length());
                    }
                } else {
                    newPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    newPwdEdit.postInvalidate();
                    newPwdEdit.setSelection(newPwdEdit.getText().length());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        // Same show and hide behaviour as above, applied to the confirm password field.
        confirmPwdCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ClickTrackAspect.beforeCheckedChanged(buttonView, isChecked);
                if (isChecked) {
                    confirmPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    confirmPwdEdit.postInvalidate();
                    Editable text = confirmPwdEdit.getText();
                    if (text != null) {
                        Selection.setSelection(text, text.length());
                    }
                } else {
                    confirmPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    confirmPwdEdit.postInvalidate();
                    confirmPwdEdit.setSelection(confirmPwdEdit.getText().length());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Confirm is enabled only when the code is not empty, the mobile has at least 11
                // characters and both passwords have at least 6. The three watchers test the same
                // condition in a different order, so editing any of these fields recomputes it;
                // e.g. code 1234 with passwords of 6 and 5 characters leaves the button disabled.
                if (getCode().length() > 0) {
                    if (getMobile().length() >= 11 && getNewPwd().length() >= 6 && getConfirmPwd().length() >= 6) {
                        confirmButton.setEnabled(true);
                    } else {
                        confirmButton.setEnabled(false);
                    }
                } else {
                    confirmButton.setEnabled(false);
                }
            }
        });

        newPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (getNewPwd().length() >= 6 && getConfirmPwd().length() >= 6) {
                    if (getMobile().length() >= 11 && getCode().length() > 0) {
                        confirmButton.setEnabled(true);
                    } else {
                        confirmButton.setEnabled(false);
                    }
                } else {
                    confirmButton.setEnabled(false);
                }

                // Each eye toggle is shown only while its own field has text; both are updated
                // here so they stay in step whichever password field changed.
                if (getNewPwd().length() > 0) {
                    newPwdCheck.setVisibility(View.VISIBLE);
                } else {
                    newPwdCheck.setVisibility(View.GONE);
                }

                if (getConfirmPwd().length() > 0) {
                    confirmPwdCheck.setVisibility(View.VISIBLE);
                } else {
                    confirmPwdCheck.setVisibility(View.GONE);
                }
            }
        });

        confirmPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (getNewPwd().length() >= 6 && getConfirmPwd().length() >= 6) {
                    if (getMobile().length() >= 11 && getCode().length() > 0) {
                        confirmButton.setEnabled(true);
                    } else {
                        confirmButton.setEnabled(false);
                    }
                } else {
                    confirmButton.setEnabled(false);
                }

                if (getNewPwd().length() > 0) {
                    newPwdCheck.setVisibility(View.VISIBLE);
                } else {
                    newPwdCheck.setVisibility(View.GONE);
                }

                if (getConfirmPwd().length() > 0) {
                    confirmPwdCheck.setVisibility(View.VISIBLE);
                } else {
                    confirmPwdCheck.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.beforeClick(v);
        // For send code, the phone must pass RegexUtils.isValidPhone and equal the session's
        // mobile before the captcha dialog opens. Each early return records the click itself,
        // because it skips the tracking call at the end.
        if (v.getId() == R.id.tv_send_code) {
            if (!RegexUtils.isValidPhone(getMobile())) {
                ToastUtils.showLongToast(context, getResources().getString(R.string.mobile_format_error));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (!getMobile().equals(UserSession.INSTANCE.getCurrentUser().getPureMobile())) {
                ToastUtils.showLongToast(context, "手机号不存在");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The captcha result is passed to sendCaptcha, which asks the presenter to send the
            // SMS.
            verificationDialog = VerificationCodeDialog.showVerification(getSupportFragmentManager(), (captchaId, captchaData) -> {
                sendCaptcha(captchaId, captchaData);
            });
        } else if (v.getId() == R.id.btn_confirm) {
            // For confirm, the checks run in this order: phone format, then an SMS token, then
            // equal passwords. The length rules are already enforced through the button's enabled
            // state.
            if (!RegexUtils.isValidPhone(getMobile())) {
                ToastUtils.showLongToast(context, getResources().getString(R.string.mobile_format_error));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (TextUtils.isEmpty(smsToken)) {
                ToastUtils.showLongToast(context, getResources().getString(R.string.code_error));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Only the new password is submitted; the confirm field is used just for this equality
            // check.
            if (!getNewPwd().equals(getConfirmPwd())) {
                ToastUtils.showLongToast(activity, getString(R.string.confirm_pwd_and_revise_pwd_different));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            submitReset();
        } else if (v.getId() == R.id.toolbar_back) {
            // Back removes this activity from ActivityHelper before finishing it.
            ActivityHelper.remove(activity);
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds the reset body from the SMS token, the typed code and the new password. The password
     * is passed through Xxtea.encryptToHex together with ApiUrls.mainHost(), and the presenter
     * sends the body along with the mobile.
     */
    public final void submitReset() {
        Map<String, Object> body = new HashMap<>();
        body.put("smsToken", smsToken);
        body.put("smsCode", getCode());
        body.put("encrypt_password", Xxtea.encryptToHex(getNewPwd(), ApiUrls.mainHost()));
        presenter.resetPassword(getMobile(), body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that its callbacks can't update the views of a destroyed
        // activity.
        codeTimer.cancel();
    }

    /**
     * These getters read the field's current text on every call; nothing is cached.
     */
    private String getCode() {
        return codeEdit.getText().toString();
    }

    public final String getNewPwd() {
        return newPwdEdit.getText().toString();
    }

    public final String getConfirmPwd() {
        return confirmPwdEdit.getText().toString();
    }

    private String getMobile() {
        return mobileEdit.getText().toString();
    }
}
