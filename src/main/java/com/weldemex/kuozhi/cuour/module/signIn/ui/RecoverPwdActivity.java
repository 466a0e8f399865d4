/*
 * Runs the reset-password screen: the user enters a mobile number, passes a captcha dialog to
 * request an SMS code, then submits the code and a new password. Text watchers on the three inputs
 * enable the send and submit buttons by field length, while onClick repeats the phone check and
 * requires an SMS token. The presenter performs both requests and calls back onSendCodeSuccess,
 * which stores the token and starts a 60 second countdown, or onResetPwdSuccess, which closes the
 * screen. The token field is the shared state linking the two steps, so a reset can only follow a
 * successful code request.
 */
package com.weldemex.kuozhi.cuour.module.signIn.ui;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.contract.RecoverPwdView;
import app.crypto.Xxtea;
import app.endpoint.ApiUrls;
import app.login.ClickThrottle;
import app.nps.LoadingDialog;
import app.presenter.RecoverPwdPresenter;
import app.util5.KeyboardUtils2;
import app.util5.RegexUtils;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;
import com.ralronex.common.verification.VerificationCodeDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered with ARouter under this path so other screens can open it by path instead of by
 * class.
 */
@Route(path = "/weldemex/recover_pwd")
public class RecoverPwdActivity extends BaseToolbarActivity<RecoverPwdPresenter> implements RecoverPwdView, View.OnClickListener {

    public EditText mobileEdit;
    public EditText codeEdit;
    public EditText pwdEdit;
    public Button sendCodeButton;
    public Button signInButton;
    public CheckBox pwdSwitch;
    /**
     * Starts empty, which makes onClick refuse a reset; onSendCodeSuccess replaces it with the
     * token the server returned, and resetPassword sends it back.
     */
    public String smsToken = "";
    public LoadingDialog loadingDialog;
    /**
     * Kept so onSendCodeSuccess can dismiss the captcha dialog once the code has gone out; null
     * until the first valid send-code click.
     */
    public VerificationCodeDialog verificationCodeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recover_pwd;
    }

    @Override
    public void initView() {
        updateTitle(getResources().getString(R.string.recover_pwd));

        mobileEdit = findViewById(R.id.et_mobile);
        codeEdit = findViewById(R.id.et_code);
        pwdEdit = findViewById(R.id.et_pwd);
        sendCodeButton = findViewById(R.id.btn_send_code);
        pwdSwitch = findViewById(R.id.cb_pwd_switch);
        signInButton = findViewById(R.id.btn_signin);
        loadingDialog = LoadingDialog.create(context);
        // Opens the keyboard on the mobile field, the first input the flow needs.
        KeyboardUtils2.showSoftInput(context, mobileEdit);
        // Listeners are attached only after all views are found, since each watcher reads several
        // of them.
        initListener();
    }

    @Override
    public void initData() {

    }

    @Override
    public RecoverPwdPresenter createPresenter() {
        return new RecoverPwdPresenter(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Every exit path of this method calls trackViewOnClick exactly once, including each early
        // return, so each click is reported one time.
        ClickTrackAspect.trackClick(view);
        if (view.getId() == R.id.btn_send_code) {
            // The send button is enabled at 11 characters, but only RegexUtils decides whether the
            // number is valid before the captcha opens.
            if (!RegexUtils.isValidPhone(readMobile())) {
                ToastUtils.showLongToast(context, getResources().getString(R.string.mobile_format_error));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // No request is sent here; the callback passes the captcha id and data to sendSmsCode,
            // which asks the presenter for the code.
            verificationCodeDialog = VerificationCodeDialog.showVerification(getSupportFragmentManager(), (captchaId, captchaData) -> {
                sendSmsCode(captchaId, captchaData);
            });
        } else if (view.getId() == R.id.btn_signin) {

            // Taps that ClickThrottle rejects end here without sending another request.
            if (!ClickThrottle.getInstance().passesThrottle()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            if (!RegexUtils.isValidPhone(readMobile())) {
                ToastUtils.showLongToast(context, getResources().getString(R.string.mobile_format_error));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Blocks a reset until an SMS code request has succeeded and stored its token.
            if (TextUtils.isEmpty(smsToken)) {
                ToastUtils.showLongToast(context, getResources().getString(R.string.code_error));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            resetPassword();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The mobile number goes both as a separate argument and inside the map with the captcha id
     * and data.
     */
    private void sendSmsCode(String captchaId, String captchaData) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", readMobile());
        map.put("captchaId", captchaId);
        map.put("captchaData", captchaData);

        presenter.requestSmsCode(readMobile(), map);

    }

    /**
     * Builds the reset request from the stored SMS token, the typed code and the encrypted new
     * password, and hands it to the presenter with the mobile number; the outcome arrives in
     * onResetPwdSuccess or onResetPwdFailed.
     */
    public final void resetPassword() {
        Map<String, String> map = new HashMap<>();
        map.put("smsToken", smsToken);
        map.put("smsCode", readCode());
        // The password is sent encrypted, keyed with the value from ApiUrls.
        map.put("encrypt_password", Xxtea.encryptToHex(readPassword(), ApiUrls.mainHost()));
        presenter.resetPassword(readMobile(), map);
    }

    /**
     * Counts 60 seconds in one-second steps; onTick shows whole seconds left by integer division,
     * so 42500 ms displays as 42.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            sendCodeButton.setText(String.format(getResources().getString(R.string.again_get_code), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            sendCodeButton.setText(getResources().getString(R.string.get_code));
            // Re-enables sending only if the mobile field still holds at least 11 characters,
            // matching the rule in the mobile watcher.
            if (readMobile().length() >= 11) {
                sendCodeButton.setEnabled(true);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its ticks stop updating the button after the screen is
        // destroyed.
        countDownTimer.cancel();
    }

    private void initListener() {
        sendCodeButton.setOnClickListener(this);
        signInButton.setOnClickListener(this);
        pwdSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ClickTrackAspect.trackCheckedChanged(buttonView, isChecked);
                if (isChecked) {
                    // Checked shows the password as plain text; unchecked masks it again.
                    pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwdEdit.postInvalidate();
                    Editable spanText = pwdEdit.getText();
                    if (spanText != null) {
                        // Moves the cursor to the end after the display mode changes so typing
                        // continues after the last character.
                        Selection.setSelection(spanText, spanText.length());
                    }

                } else {
                    pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwdEdit.postInvalidate();
                    pwdEdit.setSelection(pwdEdit.getText().length());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        mobileEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The submit button needs all three rules at once: mobile at least 11 characters,
                // code not empty, password at least 6; this watcher and the two below each recheck
                // all three, so editing any field updates the button.
                if (mobileEdit.getText().toString().length() >= 11) {
                    sendCodeButton.setEnabled(true);
                    if (codeEdit.getText().toString().length() > 0 && pwdEdit.getText().toString().length() >= 6) {
                        signInButton.setEnabled(true);
                    } else {
                        signInButton.setEnabled(false);
                    }
                } else {
                    // A short mobile number disables both buttons regardless of the other fields.
                    sendCodeButton.setEnabled(false);
                    signInButton.setEnabled(false);
                }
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
                if (codeEdit.getText().toString().length() > 0) {
                    if (mobileEdit.getText().toString().length() >= 11 && pwdEdit.getText().toString().length() >= 6) {
                        signInButton.setEnabled(true);
                    } else {
                        signInButton.setEnabled(false);
                    }
                } else {
                    signInButton.setEnabled(false);
                }


            }

        });

        pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The show-password toggle is visible only while the password field holds text.
                if (readPassword().length() > 0) {
                    pwdSwitch.setVisibility(View.VISIBLE);
                } else {
                    pwdSwitch.setVisibility(View.GONE);
                }

                int pwdLength = pwdEdit.getText().toString().length();
                if (pwdLength >= 6) {
                    if (mobileEdit.getText().toString().length() >= 11 && codeEdit.getText().toString().length() > 0) {
                        signInButton.setEnabled(true);
                    } else {
                        signInButton.setEnabled(false);
                    }
                } else {
                    signInButton.setEnabled(false);
                }


            }
        });
    }

    private String readCode() {
        return codeEdit.getText().toString();
    }

    private String readMobile() {
        return mobileEdit.getText().toString();
    }

    private String readPassword() {
        return pwdEdit.getText().toString();
    }

    @Override
    public void hideLoading(String requestUrl) {
        super.hideLoading(requestUrl);
        // Only the "check" request uses this screen's loading dialog.
        if ("check".equals(requestUrl)) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading(String requestUrl) {
        super.showLoading(requestUrl);
        if ("check".equals(requestUrl)) {
            loadingDialog.show();
        }
    }

    @Override
    public void onResetPwdFailed(String requestUrl) {
        // Shows the string the presenter passes as requestUrl directly as the toast text.
        ToastUtils.showLongToast(context, requestUrl);
    }

    @Override
    public void onSendCodeFailed(String requestUrl) {
        ToastUtils.showLongToast(context, requestUrl);
    }

    @Override
    public void onSendCodeSuccess(BaseEntity<CodeSmsBean> data) {
        if (verificationCodeDialog != null) {
            verificationCodeDialog.dismissAllowingStateLoss();
        }

        // Sending stays disabled while the countdown runs; onFinish is what can enable it again.
        sendCodeButton.setEnabled(false);
        countDownTimer.start();
        ToastUtils.showLongToast(context, getResources().getString(R.string.send_code_success));
        // Stores the token that resetPassword must send back, unlocking the submit path in
        // onClick.
        smsToken = data.getData().getSmsToken();

    }

    @Override
    public void onResetPwdSuccess(BaseEntity<UserBean> data) {
        ToastUtils.showLongToast(context, getResources().getString(R.string.update_pwd_success));
        // Stops the countdown before finishing so it does not tick against a closing screen.
        countDownTimer.cancel();
        finish();
    }
}
