/*
 * Decides from two status strings whether the user must accept a classroom's agreements, then
 * either shows a modal dialog or routes straight to the agreement screen. showAgreement keeps at
 * most one dialog in the static instance field and dismisses any earlier one first; onDestroy and
 * a successful submit clear that field. The dialog shows one link for each status that is not "0",
 * enables the submit text only while the checkbox is ticked, and on submit either posts the
 * acceptance to the server or routes to the agreement screen. A back key released while the dialog
 * is open finishes the host activity.
 */
package com.weldemex.commonlib.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.R;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import api.IApiService;
import app.endpoint.ApiUrls;
import app.network.ApiClient;
import app.session.UserSession;
import app.http.ApiException;
import subscriber.CommonSubscriber;
import tracking.ClickTrackAspect;

/*课程协议*/
public class AgreementDialog extends BaseDialogFragment {
    /**
     * Receives the key codes that DialogKeyListener forwards; showAgreement sets one that finishes
     * the activity on back.
     */
    public AgreementDialog.ActionListener listener;
    public TextView contentText;
    public CheckBox agreeCheckBox;
    public TextView agreeText;
    public TextView classroomAgreementText;
    public TextView insuranceAgreementText;
    /**
     * Session token, added as a query parameter to both agreement page URLs.
     */
    public String token;
    /**
     * The dialog most recently shown by showAgreement, or null once it has been dismissed or
     * destroyed.
     */
    public static AgreementDialog instance;
    /**
     * Status strings: "0" hides the matching link and steers submit. They default to empty so the
     * equals calls never see null.
     */
    public String protocol = "";
    public String insuranceProtocol = "";
    /**
     * Kept as a string because it is spliced into URLs and route extras.
     */
    public String classroomId;

    /**
     * Returns false only when both statuses are "0" and nothing is shown; every other pair returns
     * true. For example, protocol null with insurance "3" becomes "0"/"3" and routes without a
     * dialog, while "1"/"0" shows the dialog.
     */
    public static boolean showAgreement(FragmentManager fragmentManager, int classroomId, String protocol, String insurance) {
        // A null status counts as "0", meaning there is nothing to accept.
        if (protocol == null) {
            protocol = "0";
        }

        if (insurance == null) {
            insurance = "0";
        }

        if (protocol.equals("0") && insurance.equals("0")) {
            return false;
        } else if (protocol.equals("0") && insurance.equals("3")) {
            // Only the insurance agreement needs action, so the agreement screen opens directly
            // with setProtocol "0".
            ARouter.getInstance()
                    .build("/weldemex/classroom/agreement")
                    .withString("isReadInsuranceProtocol", insurance)
                    .withString("setProtocol", "0")
                    .withString("classroomId", String.valueOf(classroomId))
                    .withString("setInsurance", insurance)
                    .navigation();
            return true;
        }
        // Dismisses any earlier dialog before the new one is created, so only one is ever tracked.
        if (AgreementDialog.instance != null) {
            AgreementDialog.instance.dismiss();
            AgreementDialog.instance = null;
        }
        AgreementDialog agreementDialog = new AgreementDialog();
        agreementDialog.setClassroomId(classroomId + "");
        agreementDialog.setToken(UserSession.INSTANCE.getToken());
        // Neither a touch outside nor the base back handling closes this dialog; onStart also
        // swaps in DialogKeyListener.
        agreementDialog.setTouchOutsideCancelable(false);
        agreementDialog.setBackCancelable(false);
        agreementDialog.setProtocol(protocol);
        agreementDialog.setInsuranceProtocol(insurance);
        agreementDialog.setListener(action -> {
            switch (action) {
                // Back finishes the host activity, so leaving the agreement unanswered also leaves
                // the screen.
                case KeyEvent.KEYCODE_BACK:
                    Activity mActivity = agreementDialog.getActivity();
                    if (null != mActivity) {
                        mActivity.finish();
                    }
                    break;
            }
        });
        agreementDialog.showFragment(fragmentManager);
        // Stored after showFragment so that later calls and submitAgreement can find it.
        AgreementDialog.instance = agreementDialog;
        return true;
    }

    /**
     * Lets callers close the tracked dialog from outside; does nothing when none is tracked.
     */
    public static void dismissCurrent() {
        if (AgreementDialog.instance != null) {
            AgreementDialog.instance.dismiss();
            AgreementDialog.instance = null;
        }
    }

    private void submit() {
        // When only the course agreement is pending, for example "1"/"0", it is accepted through
        // the API. Any other pair, such as "1"/"3", goes to the agreement screen, with setProtocol
        // "1" only when protocol is exactly "1".
        if (protocol.equals("1") && insuranceProtocol.equals("0")) {
            HashMap<String, String> params = new HashMap<>();
            params.put("setProtocol", "1");
            submitAgreement(classroomId, params);
        } else {
            ARouter.getInstance()
                    .build("/weldemex/classroom/agreement")
                    .withString("isReadInsuranceProtocol", insuranceProtocol)
                    .withString("setProtocol", protocol.equals("1") ? "1" : "0")
                    .withString("classroomId", classroomId)
                    .withString("setInsurance", insuranceProtocol)
                    .navigation();
        }
    }

    public void submitAgreement(String id, HashMap<String, String> params) {
        // Runs the request on the IO scheduler and delivers the result on the main thread, so
        // onSuccess can dismiss the dialog.
        IApiService iApiService = ApiClient.createInstance().createPrimaryService(IApiService.class);
        iApiService.setAgreement(id, params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<JsonObject>() {

                    @Override
                    public void onFail(ApiException e) {

                    }

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        // Acts on the tracked instance, which need not be this object, and clears
                        // it so dismissCurrent and showAgreement find no dialog.
                        if (AgreementDialog.getInstance() != null) {
                            AgreementDialog.getInstance().dismiss();
                            AgreementDialog.setInstance(null);
                        }
                    }
                });
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ktc_dialog_agreement;
    }

    @Override
    public void updateViews() {
        super.updateViews();
        // Runs after initView in the base lifecycle, so the link views are already bound.
        if (protocol.equals("0")) {
            classroomAgreementText.setVisibility(View.GONE);
        } else {
            classroomAgreementText.setVisibility(View.VISIBLE);
        }

        if (insuranceProtocol.equals("0")) {
            insuranceAgreementText.setVisibility(View.GONE);
        } else {
            insuranceAgreementText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        this.agreeCheckBox = view.findViewById(R.id.cb_class_agreement);
        this.agreeText = view.findViewById(R.id.tv_agree);
        this.classroomAgreementText = view.findViewById(R.id.tv_classroom_agreement);
        this.insuranceAgreementText = view.findViewById(R.id.tv_insurance_agreement);
        this.contentText = view.findViewById(R.id.tv_content);
        SpannableString spannableString = new SpannableString("亲爱的用户，很高兴您购买我们的课程，在学习之前请您务必认真阅读并充分理解以下合同条款：");
        contentText.setText(spannableString);

        classroomAgreementText.setOnClickListener((View v) -> {
            ClickTrackAspect.trackViewClick(v);
            // The URL is built with a literal "/classroom/id/" segment that is then replaced by
            // the real id; with id "42" it becomes mainUrl +
            // "/classroom/42/agreement?platform=mobile&token=" + token.
            String url = new StringBuffer()
                    .append(ApiUrls.mainUrl())
                    .append("/classroom/id/agreement?platform=mobile&token=")
                    .append(this.token)
                    .toString().replace("/classroom/id/", "/classroom/" + this.classroomId + "/");
            ARouter.getInstance()
                    .build("/weldemex/webview")
                    .withString("url", url)
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        insuranceAgreementText.setOnClickListener((View v) -> openInsuranceAgreement(v));

        agreeCheckBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> onAgreeCheckedChanged(buttonView, isChecked));

        agreeText.setOnClickListener((View v) -> onSubmitClick(v));
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is 80% of the display width, so 1080 px gives 864 px; the height wraps the
        // content.
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
        // This replaces the base CancelKeyListener that super.onStart installs. Each key-up event is
        // passed to the listener, and returning false leaves the event unconsumed.
        getDialog().setOnKeyListener(new DialogKeyListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only if this is still the tracked dialog, so destroying a replaced older dialog
        // does not drop the newer one.
        if (AgreementDialog.instance == this) {
            AgreementDialog.instance = null;
        }
    }

    public static AgreementDialog getInstance() {
        return instance;
    }

    /**
     * Used by submitAgreement to clear the tracked dialog after a successful request.
     */
    public static void setInstance(AgreementDialog instance) {
        AgreementDialog.instance = instance;
    }

    @SensorsDataInstrumented
    private void openInsuranceAgreement(View v) {
        ClickTrackAspect.trackViewClick(v);
        // Uses the same id substitution as the course agreement link, on the insurance agreement
        // path.
        String url = new StringBuffer()
                .append(ApiUrls.mainUrl())
                .append("/classroom/id/insurance/agreement?platform=mobile&token=")
                .append(this.token)
                .toString().replace("/classroom/id/", "/classroom/" + this.classroomId + "/");
        ARouter.getInstance()
                .build("/weldemex/webview")
                .withString("url", url)
                .navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        // submit runs only from this handler, on the agree text that onAgreeCheckedChanged
        // enables.
        submit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /* 将按键码转交给 listener */
    public class DialogKeyListener implements DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
            // This fires for both key down and key up, so only key up reaches onAction.
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                listener.onAction(i);
            }
            return false;
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @SensorsDataInstrumented
    public final void onAgreeCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ClickTrackAspect.trackCheckedChanged(buttonView, isChecked);
        // The submit text is enabled exactly while the checkbox is checked.
        agreeText.setEnabled(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    /**
     * Callback for key codes released while the dialog is open.
     */
    public interface ActionListener {
        void onAction(int action);
    }

    public void setClassroomId(String classroomId) {
        this.classroomId = classroomId;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setInsuranceProtocol(String insuranceProtocol) {
        this.insuranceProtocol = insuranceProtocol;
    }
}
