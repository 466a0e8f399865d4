/*
 * Handles mobile-plus-password sign-in in a fragment, with a shortcut through a social platform's
 * sign-in. initView binds the views and installs the listeners. The two text watchers and the
 * agreement events enable the sign-in button only while the mobile text has at least 11 characters
 * and the password at least 6. A button click must pass throttle, agreement and phone-format
 * checks; then submitPasswordLogin builds a sorted, signed parameter map and hands it to the
 * presenter, which reports back through onLoginSuccess or showError4. onLoginSuccess syncs the
 * token, stores the user, posts an event and closes the host activity.
 */
package com.weldemex.kuozhi.cuour.module.signIn.ui.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.util5.RegexUtils;
import app.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.commonlib.view.ESClearEditText;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.signin.contract.SignInPresenter;
import app.signin.view.LoginView;

import app.nps.LoadingDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import app.umeng.UmengTokenHolder;

import app.endpoint.ApiUrls;

import app.crypto.Xxtea;
import app.common.HashUtils;
import app.login.ClickThrottle;
import app.session.UserSession;
import app.proxy.UserSyncManager;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import app.signin.presenter.SignInPresenterImpl;

public class SignInByPwdFragment extends BaseToolbarFragment<SignInPresenter> implements View.OnClickListener, LoginView {

    public ESClearEditText mobileInput;
    public ESClearEditText passwordInput;
    public CheckBox passwordToggle;
    public Button signInButton;
    public TextView forgetPwdText;
    public LoadingDialog loadingDialog;
    /**
     * Set only by type-10001 events in onReceiveMessage, and false until one arrives, so sign-in
     * clicks are refused with a toast until then.
     */
    public boolean agreementChecked = false;
    public ImageView wechatIcon;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_signin_by_pwd, container, false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mobileInput = view.findViewById(R.id.et_mobile);
        passwordInput = view.findViewById(R.id.et_pwd);
        passwordToggle = view.findViewById(R.id.cb_pwd_switch); //点击可见或者不可见明文密码
        signInButton = view.findViewById(R.id.btn_signin); //登录按钮
        forgetPwdText = view.findViewById(R.id.tv_forget_pwd); //忘记密码文字
        // The dialog is created here with the host activity, so showLoading and hideLoading rely
        // on initView having already run.
        loadingDialog = LoadingDialog.create(activity);
        wechatIcon =view.findViewById(R.id.iv_wechat);

        signInButton.setOnClickListener(this);
        forgetPwdText.setOnClickListener(this);
        wechatIcon.setOnClickListener(this);
        // Listeners are attached after every view is found because the watchers read both inputs
        // and change the button.
        initListener();
    }

    @Override
    public SignInPresenter createPresenter() {
        return new SignInPresenterImpl(this);
    }

    private void initListener() {
        // Checked shows the password as plain text and unchecked masks it; either way the cursor
        // is put back at the end so further typing appends.
        passwordToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ClickTrackAspect.trackCheckedChanged(buttonView, isChecked);
            if (isChecked) {
                passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordInput.postInvalidate();
                Editable thisText = passwordInput.getText();
                if (thisText != null) {
                    Selection.setSelection(thisText, thisText.length());
                }
            } else {
                passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passwordInput.postInvalidate();
                passwordInput.setSelection(passwordInput.getText().length());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        mobileInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input uses the smaller plain style at 14sp, and any text switches to 16sp
                // bold; e.g. typing the first digit turns it bold, and deleting the last digit
                // reverts it.
                if (s.length() == 0) {
                    mobileInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    mobileInput.setTypeface(Typeface.DEFAULT);
                } else {
                    mobileInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    mobileInput.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both inputs are read fresh rather than from s, so this applies the same rule as
                // the password watcher; e.g. an 11-digit mobile with a 5-character password keeps
                // the button disabled until a sixth character is typed.
                if (getMobileText().length() >= 11) {
                    if (getPasswordText().length() >= 6) {
                        signInButton.setEnabled(true);
                    } else {
                        signInButton.setEnabled(false);
                    }
                } else {
                    signInButton.setEnabled(false);
                }
            }
        });

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    passwordInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    passwordInput.setTypeface(Typeface.DEFAULT);
                } else {
                    passwordInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    passwordInput.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The visibility toggle is shown only while there is password text to reveal.
                if (getPasswordText().length() > 0) {
                    passwordToggle.setVisibility(View.VISIBLE);
                } else {
                    passwordToggle.setVisibility(View.GONE);
                }


                if (getPasswordText().length() >= 6) {
                    if (getMobileText().length() >= 11) {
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

    @Override
    public void showLoading(String msg) {
        super.showLoading(msg);
        loadingDialog.show();
    }

    @Override
    public void hideLoading(String msg) {
        super.hideLoading(msg);
        loadingDialog.dismiss();
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        if (v.getId() == R.id.btn_signin) {
            // 收起键盘
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden before the throttle and agreement checks, so even a refused
            // click closes it.
            imm.hideSoftInputFromWindow(mobileInput.getWindowToken(), 0);
            // Each early return still calls trackViewOnClick, like the call at the end of the
            // method, so every click path is reported once.
            if (!ClickThrottle.getInstance().passesThrottle()){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!agreementChecked){
                ToastUtils.showLongToast(context,"请先勾选同意「用户服务协议」");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Length only gates the button; the phone format itself is checked here, and a failure
            // shows the format-error string instead of submitting.
            if (RegexUtils.isValidPhone(mobileInput.getText().toString())) {
                submitPasswordLogin();
            }else {
                ToastUtils.showLongToast(context,getResources().getString(R.string.mobile_format_error));
            }
        } else if (v.getId() == R.id.tv_forget_pwd){
            ARouter.getInstance().build("/weldemex/recover_pwd").navigation(activity);
        }else if(v.getId() == R.id.iv_wechat){
            loginWithWechat();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        if (message.getType() == 10001){
            // The payload is cast straight to boolean, so a type-10001 message must carry a
            // non-null Boolean. The button is then recomputed with the watchers' length rule, so
            // agreement alone never enables it.
            agreementChecked = (boolean) message.getData();
            if (getPasswordText().length() >= 6 && getMobileText().length() >= 11) {
                signInButton.setEnabled(true);
            } else {
                signInButton.setEnabled(false);
            }
        }
    }
    /**
     * 提交密码登录
     */
    private void submitPasswordLogin() {
        // params and map are passed separately to presenter.login, and only map is signed.
        Map params = new HashMap<String, String>();
        params.put("type", "passwordtwo");
        params.put("userKey", UmengTokenHolder.getUmengToken());

        // A TreeMap keeps keys sorted, which generateSign relies on for a reproducible signature:
        // values are joined in the order deviceFactory, encrypt_password, mobile, timestamp.
        TreeMap<String, String> map = new TreeMap();
        map.put("mobile", getMobileText());
        // The password joined with the mobile is passed to Xxtea.encryptToHex with
        // ApiUrls.mainHost() as the second argument; the raw password itself is not put in the
        // map.
        map.put("encrypt_password", Xxtea.encryptToHex(getPasswordText() + getMobileText(), ApiUrls.mainHost()));
        map.put("deviceFactory", android.os.Build.MODEL);
        // Whole seconds as a decimal string, with integer division dropping the remainder; e.g.
        // 5123 ms becomes "5".
        map.put("timestamp", System.currentTimeMillis() / 1000 + "");
        // The sign is computed before "sign" is inserted, so it covers only the four fields above.
        String sign = generateSign(map);
        map.put("sign", sign);
        presenter.login(params, map);
    }


    @Override
    public void onLoginSuccess(BaseEntity<UserBean> t) {
        // The toast, saving the user, posting event type 20 and finishing all happen inside the
        // sync callback, so the activity stays open until syncUserToken calls back.
        UserSyncManager.INSTANCE.syncUserToken(t.getData().getId(), t.getData().getToken(), (success, token) -> {
            ToastUtils.showLongToast(context, getString(R.string.signin_success));
            UserSession.INSTANCE.saveUser(t.getData());
            EventBus.getDefault().post(new EventMessage<>(20));
            activity.finish();
            return null;
        });
    }

    @Override
    public void showError4(String message) {
        // Presenter errors are shown to the user only as a long toast; the inputs and button state
        // stay as they were.
        ToastUtils.showLongToast(context, message);
    }

    /**
     * Appends "&" and each value in key order after the fixed prefix, leaving the keys out, then
     * hashes the UTF-8 bytes with HashUtils.digestHex. For sorted values A, B, C, D the hashed
     * text is prefix&A&B&C&D, so reordering or adding a field changes the sign.
     */
    private String generateSign(TreeMap<String, String> requestParams) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("<SIGN_SECRET>");
        for (Map.Entry<String, String> entry : requestParams.entrySet()) {
            stringBuffer.append("&");
            stringBuffer.append(entry.getValue());
        }
        return HashUtils.digestHex(stringBuffer.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }


    /**
     * Returns the raw text without trimming, so spaces count toward the 11-character rule.
     */
    private String getMobileText() {
        return mobileInput.getText().toString();
    }


    private String getPasswordText() {
        return passwordInput.getText().toString();
    }



    private void loginWithWechat() {
        // Requests user info from SHARE_MEDIA.WEIXIN. Each outcome only shows a toast, and on
        // success the host activity is finished without calling the presenter or saving a user.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Toast.makeText(context, "成功了", Toast.LENGTH_LONG).show();
                // 只记录字段名，不记录授权令牌等内容
                Log.i("AAAAAA",String.valueOf(data.keySet()));
                getActivity().finish();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Toast.makeText(context, "失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Toast.makeText(context, "取消", Toast.LENGTH_LONG).show();
            }
        });
    }
}
