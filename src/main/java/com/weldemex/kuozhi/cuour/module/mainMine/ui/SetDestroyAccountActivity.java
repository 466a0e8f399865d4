/*
 * Shows the account deletion notice for the signed-in user, with the mobile partly masked and a
 * support number read from preferences. Confirm dials that number only after the acknowledgement
 * view has been toggled into its selected state; otherwise it shows a toast.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.AppConfig;
import app.util.PrefsManager;
import app.util.ToastUtils;

import app.session.UserSession;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

@Route(path = "/weldemex/mine_set/destroyaccount")
public class SetDestroyAccountActivity extends BaseToolbarActivity {

    public View confirmButton;
    public View iknowView;

    @Override
    public void initView() {
        // Support number stored in the config preferences, falling back to AppConfig.supportPhone
        // when none is stored; the same value is shown on screen and later dialled.
        String phoneNumber = PrefsManager.getInstance(activity)
                .getPrefs(PrefsManager.configNewPrefsName)
                .getString(AppConfig.feedbackPhoneNumber, AppConfig.supportPhone);
        updateTitle(getResources().getString(R.string.destroy_account));

        TextView destroyDescTextView = findViewById(R.id.destroy_account_desc);
        // The description string takes three arguments: the masked mobile, then the company name
        // twice.
        destroyDescTextView.setText(getString(R.string.destroy_account_desc,
                getMaskedMobile(),
                getString(com.ralronex.baselib.R.string.app_company),
                getString(com.ralronex.baselib.R.string.app_company)));

        TextView companyTextView = findViewById(R.id.tv_app_company);
        // A hyphen is added after every occurrence of 010, e.g. 01012345678 becomes 010-12345678;
        // only the displayed text changes, and the dialled number keeps its stored form.
        companyTextView.setText(getString(R.string.destroy_account_company, phoneNumber.replace("010", "010-")));
        iknowView = findViewById(R.id.destroy_account_iknow);
        iknowView.setOnClickListener(view -> onIknowClick(view));

        confirmButton = findViewById(R.id.destroy_account_confirm);
        confirmButton.setOnClickListener(view -> onConfirmClick(phoneNumber, view));
    }

    @Override
    public void initData() {

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user.
     */
    public void dialPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_destroy_account;
    }

    /**
     * Keeps indices 0 to 2 and everything from index 7 on, and replaces indices 3 to 6 with
     * asterisks, e.g. 12345678901 becomes 123****8901. An empty or null mobile gives an empty
     * string, and a number shorter than 4 characters comes back unchanged.
     */
    public final String getMaskedMobile() {
        String pureMobile = UserSession.INSTANCE.getCurrentUser().getPureMobile();
        if (TextUtils.isEmpty(pureMobile)) {
            return "";
        }
        // Hide the 4th to 7th digits of the mobile number
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < pureMobile.length(); i++) {
            if (i < 3 || i > 6) {
                sb.append(pureMobile.charAt(i));
            } else {
                sb.append("*");
            }
        }
        return sb.toString();
    }

    @SensorsDataInstrumented
    public final void onConfirmClick(String phoneNumber, View v) {
        ClickTrackAspect.beforeClick(v);
        // The selected state of iknowView acts as the consent checkbox, and onIknowClick flips it.
        if (!iknowView.isSelected()) {
            ToastUtils.showLongToast(this, "请勾选我已清楚账号注销含义");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        dialPhone(phoneNumber);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onIknowClick(View v) {
        ClickTrackAspect.beforeClick(v);
        iknowView.setSelected(!iknowView.isSelected());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
