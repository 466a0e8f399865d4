/*
 * Lets the stored user set a new password with an SMS code sent to their mobile number. Tapping
 * the send-code view opens a captcha dialog, and its result feeds requestSmsCode, which passes a
 * request map to SignInByCodePresenter. The presenter answers through the LoginCodeView callbacks.
 * On success, showCodeSmsResult closes the captcha and starts a 60-second countdown that keeps the
 * send view disabled. onUpdate validates the new password and code, then submits them through
 * UserApi on an IO thread and handles the outcome on the main thread.
 */
package com.ralronex.wujiaxinli.module.account;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.common.verification.VerificationCodeDialog;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.ESClearEditText;
import com.ralronex.wujiaxinli.module.login.bean.CodeSmsBean;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.login2.LoginCodeView;

import presenter.SignInByCodePresenter;

import crypto.AesUtils;

import app.http.ApiException;

import app.util.ToastUtils;
import app.util5.UserPrefs;

import app.user.UserApi;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import subscriber2.CommonSubscriber;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import tracking.ClickTrackAspect;

@Route(path = "/wujia/mine/accountPwd")
public class UpdatePwdActivity extends BaseToolbarActivity<SignInByCodePresenter> implements LoginCodeView {

    /**
     * Loaded in initData. While it is null, requestSmsCode returns without sending anything.
     */
    public UserBean user;
    public TextView mobileTv;
    public TextView sendCodeTv;
    public CountDownTimer countDownTimer;//倒计时
    public ESClearEditText passwordEdit;
    public ESClearEditText codeEdit;
    /**
     * Replaced on every tap of the send-code view, so only the latest dialog is dismissed when a
     * code is sent.
     */
    public VerificationCodeDialog captchaDialog;

    @Override
    public SignInByCodePresenter createPresenter() {
        return new SignInByCodePresenter(this);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showCodeSmsResult(BaseEntity<CodeSmsBean> resp) {
        // captchaDialog is only assigned after showCaptchaDialog has run.
        if (captchaDialog!=null){
            captchaDialog.dismissAllowingStateLoss();
        }

        // Requires initData to have created the timer. It re-enables the send view only in
        // onFinish.
        countDownTimer.start();
        ToastUtils.showShortToast(mContext, getResources().getString(R.string.send_code_success));
    }

    @Override
    public void showCodeError(String msg) {
        ToastUtils.showShortToast(mContext, msg);
    }

    @Override
    public void showLoginResult(BaseEntity<UserBean> resp) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void initData() {
        // 初始化倒计时数据
        {
            // The timer runs for 60000 ms and ticks every 1000 ms. Integer division floors the
            // remaining time, so 45300 ms is shown as 45 in the again_get_code format.
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    sendCodeTv.setText(String.format(getResources().getString(R.string.again_get_code), millisUntilFinished / 1000));
                    // Disabled on each tick so a second code cannot be requested until onFinish
                    // re-enables it.
                    sendCodeTv.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    sendCodeTv.setText(getResources().getString(R.string.get_code));
                    sendCodeTv.setEnabled(true);
                }
            };
        }
        // mobileTv is used below, so initView must have bound the views before this runs.
        UserBean user = UserPrefs.loadUser(this);
        this.user = user;

        if (this.user != null) {
            mobileTv.setText(user.getMobile());
        }
    }

    @Override
    public void initView() {
        setToolbarTitle("修改密码");
        mobileTv = findViewById(R.id.tv_mobile);
        sendCodeTv = findViewById(R.id.tv_send_code);
        passwordEdit = findViewById(R.id.confirmEditText);
        codeEdit = findViewById(R.id.codeEditText);

        // The view is forwarded so that showCaptchaDialog can record click tracking against it.
        sendCodeTv.setOnClickListener(view -> showCaptchaDialog(view));
    }

    @SensorsDataInstrumented
    public final void showCaptchaDialog(View  view) {
        ClickTrackAspect.trackClick(view);
        // The captcha callback's id and data are passed unchanged into the SMS request.
        captchaDialog = VerificationCodeDialog.showVerification(getSupportFragmentManager(), (captchaId, captchaData) -> {
            requestSmsCode(captchaId, captchaData);
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 获取验证码
     *
     * @param captchaId
     * @param captchaData
     */
    public final void requestSmsCode(String captchaId, String captchaData) {
        if (user == null) {
            return;
        }
        // This plain mobile is the fallback. It is replaced only if decryption succeeds, and any
        // exception is printed and ignored.
        String phone = user.getMobile();

        try {
            byte[] bytes = AesUtils.decrypt(user.getMobileAes(), "AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8));
            // new String without a charset decodes with the platform default charset.
            phone = new String(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> map = new HashMap<>();
        map.put("captchaId", captchaId);
        map.put("captchaData", captchaData);
        map.put("codeType", "4");
        map.put("phone", phone);
        // The presenter reports back through showCodeSmsResult on success or showCodeError with a
        // message.
        mPresenter.getSmsCode(map);
    }

    @Override
    public void onNavigationClick() {
        finishActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling stops pending ticks, so onTick and onFinish no longer touch sendCodeTv after
        // destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void onUpdate(View v) {

        String newPassword = passwordEdit.getText().toString();
        String code = codeEdit.getText().toString();


        // Length is checked first. For example, "12345" is rejected with a toast and no request is
        // made, and the code check runs only for passwords of six or more characters.
        if (newPassword.length()<6){
            ToastUtils.showShortToast(mContext,"密码不能小于6位");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortToast(mContext,"请输入验证码");
            return;
        }

        // subscribeOn moves the request to an IO thread, and observeOn delivers the result on the
        // main thread, where the toasts and finish must run.
        new UserApi()
                .editProfile("3", newPassword, code)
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
                    public void onFailure(ApiException e) {
                        // On failure the server's error message is shown and the screen stays open
                        // for another attempt.
                        ToastUtils.showShortToast(mContext,e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity user) {
                        ToastUtils.showShortToast(mContext,"修改成功");
                        // The activity closes only after a successful update.
                        finish();
                    }
                });
    }
}
