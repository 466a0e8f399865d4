/*
 * Shows a serving or resting toggle for the bound user and lets the user change it. bindUser
 * decides whether the view is visible, derives the serving flag and updates the image, the label
 * and a busy dialog. Tapping the image opens MineChangeStatuesDialog, and its two buttons send
 * status 0 or 1 through updateServeStatus. On success the result is written back to the user and
 * bindUser runs again, so the screen follows what the server accepted. bindUser must run before
 * any tap, because the dialogs are shown through the activity it stores.
 */
package com.ralronex.wujiaxinli.module.homemine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import com.ralronex.baselib.widget.CheckedImageView;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.dialog.BusyDialog;
import com.ralronex.wujiaxinli.module.dialog.MineChangeStatuesDialog;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.schedulers.Schedulers;
import app.http.ApiException;
import listener.CheckStatesChangeListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.problem.ProblemRepository;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;
import app.util5.DialogFactory;
import app.util.ToastUtils;

public class MineUserStatusView extends LinearLayoutCompat {
    /**
     * Used as the fragment tag for the status dialog.
     */
    public static String TAG = MineUserStatusView.class.getSimpleName();

    /**
     * Stored by bindUser. Its fragment manager shows both the status dialog and the follow-up
     * notice dialog.
     */
    public FragmentActivity activity;
    public TextView statusText;
    public CheckedImageView statusImage;

    /**
     * True when the bound user's serve status is 1. It picks the dialog's initial argument and
     * decides whether the interceptor is consulted.
     */
    public boolean serving;
    public UserBean user;
    /**
     * Optional. It is consulted only when not serving, and a true result from interceptCheck stops
     * the dialog from opening.
     */
    public CheckStatesChangeListener checkStatesChangeListener;

    public MineUserStatusView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MineUserStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MineUserStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Only the status image is clickable. The label just mirrors the state.
     */
    public void initView() {
        inflate(getContext(), R.layout.view_main_mine_user_status, this);
        statusImage = findViewById(R.id.user_status_civ);
        statusText = findViewById(R.id.user_status_tv);

        statusImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                showChangeDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void showChangeDialog() {
        // Trace of the condition. With no listener the dialog opens. While serving it opens
        // without asking the listener. While resting it opens only if interceptCheck returns
        // false, so only the move into serving can be blocked.
        if (checkStatesChangeListener == null || serving || !checkStatesChangeListener.interceptCheck()) {
            // The dialog gets 1 when currently serving and 0 otherwise.
            MineChangeStatuesDialog mineChangeStatuesDialog = MineChangeStatuesDialog.newInstance(serving ? 1 : 0);
            mineChangeStatuesDialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
                @Override
                public void cancel() {
                    // The buttons map to fixed values, cancel to 0 and confirm to 1, whatever the
                    // current state.
                    updateServeStatus(0);
                    mineChangeStatuesDialog.dismissAllowingStateLoss();
                }

                @Override
                public void confirm() {
                    updateServeStatus(1);
                    mineChangeStatuesDialog.dismissAllowingStateLoss();
                    // The notice dialog appears only after confirm and only while the view is
                    // attached. Both of its buttons just dismiss it.
                    if (isAttachedToWindow()) {
                        BaseDialogFragment permissionDialog = DialogFactory.createPermissionDialog("listener_online_notice_dialog", getContext());
                        permissionDialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
                            @Override
                            public void cancel() {
                                permissionDialog.dismissAllowingStateLoss();
                            }

                            @Override
                            public void confirm() {
                                permissionDialog.dismissAllowingStateLoss();
                            }
                        });
                        permissionDialog.show(activity.getSupportFragmentManager(), "listenerOnlineNoticeDialog");
                    }
                }
            });
            mineChangeStatuesDialog.show(activity.getSupportFragmentManager(), TAG);
        }
    }

    /**
     * Sends the status as a string, for example "1". The request is subscribed on the io scheduler
     * and its results are delivered on the main thread, so the callbacks can touch views. A new
     * ProblemRepository is created for each call.
     */
    public void updateServeStatus(int status) {
        ProblemRepository problemRepository = new ProblemRepository();
        problemRepository.editTeacherStatus(String.valueOf(status))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // Results that arrive after the view is detached are ignored. Otherwise
                        // the status is stored and bindUser is rerun, which refreshes the label,
                        // the image and the busy dialog.
                        if (isAttachedToWindow()) {
                            user.setUserServeStatus(status);
                            bindUser(user, activity);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if (isAttachedToWindow()) {
                            // On failure the local user is left as it was, so the view keeps
                            // showing the previous status, and the server's error text is shown in
                            // a toast.
                            ToastUtils.showShortToast(getContext(), e.getErrorMessage());
                        }
                    }
                });
    }

    public void bindUser(UserBean user, FragmentActivity activity) {
        this.activity = activity;
        this.user = user;
        // Trace of the visibility rule. A null user is hidden, type 0 is hidden, and type 1 with
        // auditPass 0 is hidden. Type 1 with any other auditPass is shown, and so is every other
        // type.
        boolean visible = user != null
                && (user.getUserType() != 0
                && (user.getUserType() != 1 || user.getAuditPass() != 0));
        // INVISIBLE keeps the view's layout space, unlike GONE.
        setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (visible) {
            // Any current busy dialog is dismissed on every visible rebind. It is shown again only
            // when the user is resting and the view is attached, so switching to serving removes
            // it.
            BusyDialog.dismissCurrent();
            serving = user.getUserServeStatus() == 1;
            // The image's checked state is the inverse of serving, while the label's selected
            // state equals serving.
            statusImage.setCheckedState(!serving);
            statusText.setSelected(serving);
            statusText.setText(serving ? getContext().getString(R.string.order_taking) : getContext().getString(R.string.resting));
            if (isAttachedToWindow() && !serving) {
                BusyDialog.showFor(getContext(), this.activity);
            }
        }
    }

    public CheckStatesChangeListener getmCheckStatesChangeListener() {
        return checkStatesChangeListener;
    }

    /**
     * Can be set at any time, because showChangeDialog reads it on each tap.
     */
    public void setmCheckStatesChangeListener(CheckStatesChangeListener checkStatesChangeListener) {
        this.checkStatesChangeListener = checkStatesChangeListener;
    }
}
