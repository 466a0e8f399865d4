/*
 * Drives phone-and-code sign-in: text watchers enable the send-code view and sign-in button based
 * on field lengths. Tapping send-code checks the phone format and opens a verification dialog
 * whose callback asks the presenter for an SMS code; a successful reply starts a 60-second
 * countdown that blocks resending. Tapping sign-in runs several guards before sending phone and
 * code to the presenter, whose callbacks toast or forward results to the hosting LoginActivity.
 * The agreedToTerms flag, set by event 10001, is read by the mobile watcher and the click path.
 */
package com.ralronex.wujiaxinli.module.login.ui;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralronex.common.verification.VerificationCodeDialog;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.ESClearEditText;
import com.ralronex.wujiaxinli.module.login.LoginActivity;
import com.ralronex.wujiaxinli.module.login.bean.CodeSmsBean;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import app.login2.LoginCodeView;

import app.nps.LoadingDialog;

import event.EventMessage;

import presenter.SignInByCodePresenter;

import tracking.ClickTrackAspect;

import app.util5.KeyboardUtils2;
import app.util5.RapidCallGuard;
import app.util5.RegexUtils;
import app.util.ToastUtils;

/**
 * Assumes it is hosted by LoginActivity: several callbacks cast getActivity() to it and would
 * throw ClassCastException under another host.
 */
public class SignInByCodeFragment extends BaseToolbarFragment<SignInByCodePresenter> implements View.OnClickListener, LoginCodeView {

    public ESClearEditText mobileEdit;
    public ESClearEditText codeEdit;
    public TextView sendCodeView;
    public Button signInButton;
    public LoadingDialog loadingDialog;

    /**
     * Set on each send-code tap and kept so the success callback can dismiss the dialog; null
     * until the first tap.
     */
    public VerificationCodeDialog verificationDialog;

    public String pendingCode = "";
    /**
     * Starts true and changes only through onReceiveMessage; read by the mobile watcher's button
     * logic and by the sign-in click guard.
     */
    public boolean agreedToTerms = true;

    // 倒计时
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        // Shows whole seconds left using integer division, so 42700 ms remaining displays as 42.
        @SuppressLint("DefaultLocale")
        @Override
        public void onTick(long millisUntilFinished) {
            // 每一秒会调用该方法
            sendCodeView.setText(String.format(getResources().getString(R.string.again_get_code), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Resets to the plain get_code text, which the mobile watcher compares against to
            // decide whether resending is allowed again.
            sendCodeView.setText(getResources().getString(R.string.get_code));
            // Re-enables only when the field still has at least 11 characters; otherwise the
            // mobile watcher enables it once the length reaches 11.
            if (readMobileText().length() >= 11) sendCodeView.setEnabled(true);
        }
    };

    private void initListener() {
        mobileEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty field uses 14sp regular text and any content 16sp bold; the code
                // field's watcher applies the same rule.
                if (s.length() == 0){
                    mobileEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f);
                    mobileEdit.setTypeface(Typeface.DEFAULT);
                }else {
                    mobileEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f);
                    mobileEdit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only length is checked here, 11 or more characters including any spaces; the
                // format check with RegexUtils runs on click.
                if (readMobileText().length() >= 11) {
                    // Comparing the label to get_code keeps the send view disabled while the
                    // countdown label is showing, so typing cannot re-enable it mid-countdown.
                    if (sendCodeView.getText().toString().equals(getResources().getString(R.string.get_code)))
                        sendCodeView.setEnabled(true);
                    if (readCodeText().length() > 0 && isAgreedToTerms(SignInByCodeFragment.this))
                        signInButton.setEnabled(true);
                    else
                        signInButton.setEnabled(false);
                } else {
                    sendCodeView.setEnabled(false);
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

                if (s.length() == 0){
                    codeEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f);
                    codeEdit.setTypeface(Typeface.DEFAULT);
                }else {
                    codeEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f);
                    codeEdit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the mobile watcher, this does not read agreedToTerms; onClick still
                // rejects sign-in when that flag is false.
                if (readCodeText().length() > 0 && readMobileText().length() >= 11) {
                    signInButton.setEnabled(true);
                } else {
                    signInButton.setEnabled(false);
                }
            }
        });
    }

    /**
     * Called only from the verification dialog's callback; codeType is fixed at "1", and the phone
     * is read from the field when the callback fires, not when the dialog opened.
     */
    private void sendSmsCode(String captchaId, String captchaData) {
        Map<String, String> map = new HashMap<>();
        map.put("captchaId", captchaId);
        map.put("captchaData", captchaData);
        map.put("codeType", "1");
        map.put("phone", readMobileText());
        mPresenter.getSmsCode(map);
    }

    @Override
    public void hideLoading(String action) {
        super.hideLoading(action);
        // Only the signin action owns the loading dialog; other action strings still reach the
        // base class but leave the dialog alone.
        if ("signin".equals(action)) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public SignInByCodePresenter createPresenter() {
        return new SignInByCodePresenter(this);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qb_fragment_signin_by_code, container, false);
    }

    @Override
    public void showCodeSmsResult(BaseEntity<CodeSmsBean> data) {
        if (verificationDialog != null) {
            verificationDialog.dismissAllowingStateLoss();
        }
        // Disabling before start prevents another send during the 60 seconds; onFinish and the
        // mobile watcher are the only places that re-enable it.
        sendCodeView.setEnabled(false);
        countDownTimer.start();
        ToastUtils.showShortToast(this.activity, getResources().getString(R.string.send_code_success));

    }

    @Override
    public void showCodeError(String error) {
        ToastUtils.showShortToast(this.activity, error);
    }

    /**
     * Unlike showCodeError, which only toasts, this also reports the failure to LoginActivity
     * tagged "code".
     */
    @Override
    public void  showError( String error) {
        ((LoginActivity) getActivity()).onLoginFailed("code", error);
        ToastUtils.showShortToast(this.mContext, error);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        this.mobileEdit = view.findViewById(R.id.et_mobile);
        this.codeEdit = view.findViewById(R.id.et_code);
        this.sendCodeView =  view.findViewById(R.id.tv_send_code);
        this.signInButton = view.findViewById(R.id.btn_signin);
        this.loadingDialog = LoadingDialog.create(this.mContext);
        this.sendCodeView.setOnClickListener(this);
        this.signInButton.setOnClickListener(this);
        // Runs after the views are assigned because the watchers dereference mobileEdit, codeEdit,
        // sendCodeView and signInButton.
        initListener();
    }

    public final void signInByCode() {
        Map<String, String> map = new HashMap<>();
        // loginType "2" with the code under the info key; values are sent as read, without
        // trimming.
        map.put("loginType", "2");
        map.put("phone", readMobileText());
        map.put("info", readCodeText());
        mPresenter.signIn(map);
    }

    public static boolean isAgreedToTerms(SignInByCodeFragment fragment) {
        return fragment.agreedToTerms;
    }

    public final String readMobileText() {
        return mobileEdit.getText().toString();
    }

    public final String readCodeText() {
        return codeEdit.getText().toString();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each exit path below, including the early returns, calls trackViewOnClick exactly once
        // after this.
        ClickTrackAspect.trackClick(v);
        int id = v.getId();

        if (id == R.id.tv_send_code) {
            if (!RegexUtils.isValidPhone(readMobileText())) {
                ToastUtils.showShortToast(this.activity, getResources().getString(R.string.mobile_format_error));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The callback runs later with the captcha result, and nothing is sent until then;
            // each tap replaces the stored dialog reference.
            verificationDialog = VerificationCodeDialog.showVerification(getChildFragmentManager(), (captchaId, captchaData) -> {
                sendSmsCode(captchaId, captchaData);
            });
        } else if (id == R.id.btn_signin) {
            if (RapidCallGuard.getInstance().isRapidCall()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (getActivity() != null) {
                KeyboardUtils2.hideSoftInput(getActivity());
            }
            // Order matters: the local agreedToTerms flag is checked before the phone format, then
            // the activity's own agreement check, so only the first failing check's toast is
            // shown.
            if (!agreedToTerms) {
                ToastUtils.showShortToast(this.activity, "请先勾选同意「用户服务协议」");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!RegexUtils.isValidPhone(readMobileText())) {
                ToastUtils.showShortToast(this.activity, getResources().getString(R.string.mobile_format_error));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if(!((LoginActivity) getActivity()).isAgreementChecked()){
                ((LoginActivity) getActivity()).shakeAgreement();
                ToastUtils.showShortToast(this.activity, "请阅读同意用户协议");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            signInByCode();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showLoginResult(BaseEntity<UserBean> data) {
        // Stops the countdown so it no longer updates the send view once login succeeds, then
        // hands the user data to LoginActivity tagged "code".
        countDownTimer.cancel();
        ((LoginActivity) getActivity()).onLoginSuccess(data.getData(), "code");
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops ticks from writing to views that no longer exist after the view is
        // torn down.
        countDownTimer.cancel();
    }
    @Override
    public void showLoading(String action) {
        super.showLoading(action);
        if ("signin".equals(action)) {
            loadingDialog.show();
        }
    }
    @Override
    public void onReceiveMessage(EventMessage event) {
        super.onReceiveMessage(event);
        // Event code 10001 carries a Boolean that replaces agreedToTerms; other codes go only to
        // the base class.
        if (event.getCode() == 10001) {
            this.agreedToTerms = (Boolean) event.getData();
        }
    }
}
