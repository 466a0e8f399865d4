/*
 * Lets the user move their account to a new mobile number in two server steps. Send checks the
 * number's format, shows a captcha dialog and requests an SMS code, after which a 60-second
 * cooldown runs and the SMS token is kept. Confirm first posts the number, the code and the SMS
 * token to checkRepeatPhone. onRepeatPhone then either asks whether to merge with the existing
 * account or goes straight to checkPhone with the returned repeat token. A successful update shows
 * a dialog that cannot be dismissed and that routes to sign-in and closes this screen.
 */
package com.weldemex.kuozhi.cuour.module.editphone.ui;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.util5.RegexUtils;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.commonlib.view.dialog.SuperNoTitleDialog;
import com.weldemex.commonlib.view.dialog.SureNoTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckPhoneBean;
import com.weldemex.kuozhi.cuour.module.editphone.bean.RepeatPhoneBean;
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;
import com.ralronex.common.verification.VerificationCodeDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.EventMessage;

import phoneview.UpdatePhoneView;

import phone.presenter.EditPhonePresenter;

import tracking.ClickTrackAspect;

import java.util.HashMap;

/**
 * 修改手机号
 */
@Route(path = "/weldemex/mine_set/update_phone")
public class UpdatePhoneNumberActivity extends BaseToolbarActivity<EditPhonePresenter> implements View.OnClickListener, UpdatePhoneView {

    public EditText mobileEdit;
    public EditText codeEdit;
    public TextView sendCodeView;
    public TextView confirmButton;
    /**
     * Stored so onSendCodeSuccess can close the captcha once the SMS request succeeds; null before
     * the first send click.
     */
    public VerificationCodeDialog codeDialog;


    /**
     * Set from a successful send response and posted by submitUpdate; stays empty if confirm is
     * pressed before any send succeeded.
     */
    public String smsToken = "";
    /**
     * Updated by onRepeatPhone when the response carries a token, but the submit calls pass the
     * token straight from the response rather than this field.
     */
    public String repeatToken = "";

    @Override
    public int getLayoutId() {
        return R.layout.kt_activity_update_phone_number;
    }

    @Override
    public void initView() {
        updateTitle("修改手机号");
        mobileEdit = findViewById(R.id.et_mobile);
        codeEdit = findViewById(R.id.et_code);
        sendCodeView = findViewById(R.id.tv_send_code);
        confirmButton = findViewById(R.id.btn_confirm);
        sendCodeView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        bindWatchers();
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

    @Override
    public void showMessage(String msg) {
        ToastUtils.showLongToast(activity, msg);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showLongToast(activity, msg);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.tv_send_code) {
            // Only the format is checked here, unlike the verification screen, because the new
            // number is typed freely.
            if (RegexUtils.isValidPhone(readMobile())) {
                // The captcha answer triggers the SMS request, and the dialog is kept so
                // onSendCodeSuccess can dismiss it.
                codeDialog = VerificationCodeDialog.showVerification(getSupportFragmentManager(), (captchaId, captchaData) -> {
                    sendCodeWithCaptcha(captchaId, captchaData);
                });

            } else {
                ToastUtils.showLongToast(context, getResources().getString(R.string.mobile_format_error));
            }
        } else if (id == R.id.btn_confirm) {
            // submitUpdate has no empty check of its own; it relies on the watchers enabling
            // confirm only for a number of at least 11 characters and a code of at least 2.
            submitUpdate();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * True from a successful send until the timer finishes; the mobile watcher reads it so editing
     * the number cannot re-enable send during the cooldown.
     */
    private boolean codeCoolingDown = false;

    /**
     * Sixty seconds with one-second ticks; integer division shows whole seconds, so 42700 ms left
     * displays as 42.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(final long millisUntilFinished) {
            sendCodeView.setText(String.format(getResources().getString(R.string.again_get_code), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // The flag is cleared before the length check so later edits of the number can enable
            // send again.
            codeCoolingDown = false;
            sendCodeView.setText(getResources().getString(R.string.get_code));
            // A 10-character number stays disabled here; the mobile watcher enables send once the
            // number reaches 11 characters.
            if (readMobile().length() >= 11) {
                sendCodeView.setEnabled(true);
            }
        }
    };

    @Override
    public EditPhonePresenter createPresenter() {
        return new EditPhonePresenter(this);
    }

    @Override
    public void onSendCodeSuccess(BaseEntity<CodeSmsBean> bean) {
        if (codeDialog != null) {
            codeDialog.dismissAllowingStateLoss();
        }
        // The send button stays disabled until the cooldown ends, even if the mobile text changes,
        // because the mobile watcher checks the cooldown flag.
        codeCoolingDown = true;
        sendCodeView.setEnabled(false);
        countDownTimer.start();
        ToastUtils.showLongToast(context, getResources().getString(R.string.send_code_success));
        // A null response still starts the cooldown above but leaves the previous SMS token in
        // place.
        if (bean == null) return;
        smsToken = bean.getData().getSmsToken();
    }

    /**
     * 带图形验证码的发送短信
     */
    private void sendCodeWithCaptcha(String captchaId, String captchaData) {
        // Same payload as the verification screen: the typed number plus the captcha id and
        // answer, with type fixed to mobile_login.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "mobile_login");
        params.put("mobile", readMobile());
        params.put("captchaId", captchaId);
        params.put("captchaData", captchaData);
        presenter.sendSmsCode(params);
    }


    public final void submitUpdate() {
        // First submit step: posts the SMS token, not the repeat token, and the repeat-check
        // result is handled in onRepeatPhone.
        final HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobileEdit.getText().toString());
        params.put("sms_code", codeEdit.getText().toString());
        params.put("sms_token", smsToken);
        presenter.checkRepeatPhone(params);
    }

    /**
     * Second submit step: the repeat token replaces the SMS token and the number and code are
     * posted again; empty fields end it silently.
     */
    public final void submitWithRepeatToken(String repeatToken) {
        if (TextUtils.isEmpty(mobileEdit.getText().toString()) || TextUtils.isEmpty(codeEdit.getText().toString())) {
            return;
        }
        final HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobileEdit.getText().toString());
        params.put("sms_code", codeEdit.getText().toString());
        // The value comes from the caller, so a null token from the response is put into the map
        // as it is.
        params.put("repeatToken", repeatToken);
        presenter.checkPhone(params);
    }

    private void bindWatchers() {
        mobileEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Send is enabled by length outside the cooldown; the format check happens on click.
                if (readMobile().length() >= 11 && !codeCoolingDown) {
                    sendCodeView.setEnabled(true);
                } else {
                    sendCodeView.setEnabled(false);
                }
                // Confirm is recomputed here too, so shortening the number below 11 characters
                // disables it even when the code is already filled.
                if (readMobile().length() >= 11 && readCode().length() > 1) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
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
            public void afterTextChanged(Editable editable) {
                // Mirrors the rule in the mobile watcher: with an 11-character number, code "5"
                // leaves confirm disabled and "56" enables it.
                if (readCode().length() > 1 && readMobile().length() >= 11) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onRepeatPhone(RepeatPhoneBean repeatPhone) {
        // A null result is ignored, leaving the user on this screen with no message.
        if (repeatPhone != null) {
            // The field keeps its earlier value when the response token is null.
            if (repeatPhone.getData().getRepeatToken() != null) {
                repeatToken = repeatPhone.getData().getRepeatToken();
            }
            // An existing account for the new number needs the user's explicit consent to merge;
            // otherwise the update goes ahead at once.
            if (repeatPhone.getData().isRepeat()) {
                final BaseDialogFragment mSureDialog = new SureNoTitleDialog().setMessage("新账号已存在，是否合并账号？").setButtonTexts("是", "否").setListener(new SureNoTitleDialog.ButtonListener() {
                    @Override
                    public void onSure(SureNoTitleDialog dialog, View v) {
                        submitWithRepeatToken(repeatPhone.getData().getRepeatToken());
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(SureNoTitleDialog dialog, View v) {
                        // Declining only closes the dialog, so the user can change the number and
                        // submit again.
                        dialog.dismiss();
                    }
                });
                // Back and outside touches are blocked so the dialog closes only through one of
                // its two buttons.
                mSureDialog.setBackCancelable(false);
                mSureDialog.setTouchOutsideCancelable(false);
                mSureDialog.showFragment(getSupportFragmentManager());
            } else {
                submitWithRepeatToken(repeatPhone.getData().getRepeatToken());
            }
        }
    }

    @Override
    public void onUpdateSuccess(CheckPhoneBean bean) {
        // Shown after the update succeeds; back and outside touches are blocked, so the only way
        // out is the button that opens sign-in.
        new SuperNoTitleDialog()
                .setMessage("修改成功，请重新去登录")
                .setConfirmText("好的，去登录")
                .setListener(new SuperNoTitleDialog.ClickListener() {
                    @Override
                    public void onClick(SuperNoTitleDialog dialog, View view) {
                        ARouter.getInstance().build("/weldemex/signin")
                                .navigation(activity);
                        // Finishing after routing removes this screen from the back stack, so back
                        // from sign-in does not return to it.
                        finish();
                        dialog.dismiss();
                    }
                }).setBackCancelable(false)
                .setTouchOutsideCancelable(false)
                .showFragment(getSupportFragmentManager());
    }

    @Override
    public void showErrorMessage(String s) {
        ToastUtils.showLongToast(activity, s);
    }

    @Override
    public void onReceiveMessage(EventMessage eventMessage) {
        super.onReceiveMessage(eventMessage);
        // Event code 20 closes this screen, the same handling as on the verification screen.
        if (eventMessage.getCode() == 20) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the base teardown so no later tick updates the views.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
