/*
 * Password sign-in screen. It collects a phone number and a password, and it enables the sign-in
 * button only while both fields reach minimum lengths. A click passes through several gates in
 * order: a rapid-tap guard, a phone-format check, and the host LoginActivity's agreement check.
 * Only then does it hand a parameter map to SignInPresenter. The presenter answers through the
 * LoginView callbacks, which forward success or failure to the host activity tagged "psw" and show
 * or dismiss the loading dialog. Views are looked up in initView, and both initListener and
 * onClick dereference them.
 */
package com.ralronex.wujiaxinli.module.login.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.ESClearEditText;
import com.ralronex.wujiaxinli.module.login.LoginActivity;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import app.nps.LoadingDialog;
import loginpresenter.SignInPresenter;
import app.login2.LoginView;
import tracking.ClickTrackAspect;
import app.util5.KeyboardUtils2;
import app.util5.RapidCallGuard;
import app.util5.RegexUtils;
import app.util.ToastUtils;

public class SignInByPwdFragment extends BaseToolbarFragment<SignInPresenter> implements View.OnClickListener, LoginView {
    public ESClearEditText mobileEdit;
    public ESClearEditText pwdEdit;
    public CheckBox pwdSwitch;
    public Button signInButton;
    public TextView forgetPwdView;

    /**
     * Both text watchers check this as an extra condition for enabling sign-in. This class only
     * reads it, so here the length checks alone decide.
     */
    public boolean pwdVisible = true;
    /**
     * Created in initView, and showLoading/hideLoading call it without a null check, so those
     * callbacks rely on initView having run.
     */
    public LoadingDialog loadingDialog;

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qb_fragment_signin_by_pwd, container, false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mobileEdit = view.findViewById(R.id.et_mobile);
        pwdEdit = view.findViewById(R.id.et_pwd);
        pwdSwitch = view.findViewById(R.id.cb_pwd_switch);
        signInButton = view.findViewById(R.id.btn_signin);
        forgetPwdView = view.findViewById(R.id.tv_forget_pwd);
        loadingDialog = LoadingDialog.create(mContext);
        // Opens the soft keyboard on the phone field as soon as the screen is built.
        KeyboardUtils2.showKeyboard(activity, mobileEdit);
        signInButton.setOnClickListener(this);
        forgetPwdView.setOnClickListener(this);
        // Must come after the findViewById calls above, because it attaches listeners to
        // pwdSwitch, pwdEdit and mobileEdit.
        initListener();
    }

    @Override
    public SignInPresenter createPresenter() {
        return new SignInPresenter(this);
    }

    private void initListener() {
        // Checked shows the password as plain text, and unchecked masks it. Swapping the
        // transformation method can move the caret, so both branches put the selection back at the
        // end of the text.
        pwdSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ClickTrackAspect.trackCheckedChanged(buttonView, isChecked);
            if (isChecked) {
                pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                pwdEdit.postInvalidate();
                Editable text = pwdEdit.getText();
                if (text != null) {
                    Selection.setSelection(text, text.length());
                }
            } else {
                pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                pwdEdit.postInvalidate();
                pwdEdit.setSelection(pwdEdit.getText().length());
            }
            // Each path through this handler is bracketed by the click-aspect call at the start
            // and this auto-track call at the end.
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        mobileEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field uses 14sp regular text, and any content switches it to 16sp bold.
                // For example, typing the first digit enlarges the text, and deleting the last
                // character shrinks it again.
                if (s.length() == 0) {
                    mobileEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    mobileEdit.setTypeface(Typeface.DEFAULT);
                } else {
                    mobileEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    mobileEdit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The enable rule needs a phone of at least 11 characters and a password of at
                // least 6 characters, plus pwdVisible. The password watcher applies the same rule,
                // so editing either field re-evaluates it. For example, "13800000000" with "abc12"
                // stays disabled, and a sixth password character enables the button.
                if (getMobileText().length() >= 11) {
                    if (getPwdText().length() >= 6 && pwdVisible) {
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
                if (s.length() == 0) {
                    pwdEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    pwdEdit.setTypeface(Typeface.DEFAULT);
                } else {
                    pwdEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    pwdEdit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The show/hide toggle appears only once the password has at least one character.
                if (getPwdText().length() > 0) {
                    pwdSwitch.setVisibility(View.VISIBLE);
                } else {
                    pwdSwitch.setVisibility(View.GONE);
                }
                // Same enable rule as the phone watcher, checked from the password side.
                if (getPwdText().length() >= 6) {
                    if (getMobileText().length() >= 11 && pwdVisible) {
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


    /**
     * Returns the raw text without trimming, so spaces count toward the 11 and 6 character
     * thresholds.
     */
    private String getMobileText() {
        return mobileEdit.getText().toString();
    }

    public final String getPwdText() {
        return pwdEdit.getText().toString();
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Every exit from this method calls trackViewOnClick once, including the early returns,
        // which pairs it with this entry call.
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.btn_signin) {
            // A tap arriving too soon after the previous one, as judged by the shared guard, is
            // dropped before any validation or keyboard change.
            if (RapidCallGuard.getInstance().isRapidCall()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (getActivity() != null){
                KeyboardUtils2.hideKeyboard(getActivity());
            }
            // The length threshold only enables the button. The real phone-format check happens
            // here, and a failure shows a toast and stops.
            if (!RegexUtils.isValidPhone(mobileEdit.getText().toString())) {
                ToastUtils.showShortToast(activity, getResources().getString(R.string.mobile_format_error));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Assumes the host is a LoginActivity. If the agreement is unchecked, the activity
            // shakes it and a toast is shown, and no request is sent.
            if (!((LoginActivity) getActivity()).isAgreementChecked()){
                ((LoginActivity)getActivity()).shakeAgreement();
                ToastUtils.showShortToast(activity,"请阅读同意用户协议");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            submitLogin();

        } else if (id == R.id.tv_forget_pwd) {
            // Opens the password recovery screen by route path.
            ARouter.getInstance().build("/weldemex/recover_pwd").navigation(mContext);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void submitLogin() {

        // The presenter receives loginType "1", the phone, and the password as typed under the key
        // "info".
        Map<String, String> params = new HashMap<>();
        params.put("loginType", "1");
        params.put("phone", getMobileText());

        params.put("info", getPwdText());
        mPresenter.login(params);
    }

    @Override
    public void showLoginResult(BaseEntity<UserBean> baseEntity) {
        ((LoginActivity) getActivity()).onLoginSuccess(baseEntity.getData(), "psw");
    }

    @Override
    public void showError(String error) {
        ((LoginActivity) getActivity()).onLoginFailed("psw", error);
        ToastUtils.showShortToast(mContext, error);
    }

    /**
     * The loading dialog is shown when a load starts and dismissed when it ends.
     */
    @Override
    public void hideLoading(String message) {
        super.hideLoading(message);
        loadingDialog.dismiss();
    }

    @Override
    public void showLoading(String message) {
        super.showLoading(message);
        loadingDialog.show();
    }

}
