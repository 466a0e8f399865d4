/*
 * Builds the "mine" tab of the home screen. initView binds the views and click handlers, then
 * fills them at once from the stored user bean; every onResume and some message events refresh
 * them from the server. The account type (0, 1 or 2) decides which coupon text, order rows,
 * service rows and serve-status toggle are shown. The userBean field is shared by the fetch
 * callbacks, the status change flow and the click handlers. Inviting friends first asks for
 * storage permissions through an activity-result launcher, and in debuggable builds repeated taps
 * on the user name reveal a developer row that is saved in a config preference.
 */
package com.ralronex.wujiaxinli.module.homemine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.BuildConfig;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.MemoryDataCache;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.constant.PermissionDefinitions;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import com.ralronex.wujiaxinli.commonlib.route.RouteSearchInterface;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil;
import com.ralronex.wujiaxinli.commonlib.utils.AppUserInfoUtil;
import com.ralronex.wujiaxinli.commonlib.utils.ClickUtils;
import com.ralronex.wujiaxinli.commonlib.utils.CommonDialogUtils;
import com.ralronex.wujiaxinli.commonlib.utils.CommonUtil;
import com.ralronex.wujiaxinli.commonlib.utils.Const;
import app.util.PrefsManager;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.RalroNexApplication;
import com.ralronex.wujiaxinli.module.dialog.BusyDialog;
import com.ralronex.wujiaxinli.module.dialog.InviteShareDialogFragment;
import com.ralronex.wujiaxinli.module.dialog.MineChangeStatuesDialog;
import com.ralronex.wujiaxinli.module.gallery.GalleryActivity;
import com.ralronex.wujiaxinli.module.homemine.model.ProblemModel;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mytask.bean.TaskResponse;
import com.ralronex.wujiaxinli.module.mytask.model.MyTaskModel;
import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.TUICallingImpl;
import com.tencent.liteav.trtccalling.bean.MessageEvent;

import ezy.assist.compat.SettingsCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 首页-我的
 */
public class MainMineFragment extends BaseToolbarFragment implements View.OnClickListener , EasyPermissions.PermissionCallbacks{


    /**
     * Red dot on the permission row; updateView shows it until MemoryDataCache.isPermissionOpen is
     * set by opening that row.
     */
    private View stv_dot;
    private TextView userNameTv;
    private ImageView userImage;
    /**
     * Last known user: filled from storage in initView, replaced by each successful queryUserInfo,
     * and edited in place by editTeacherStatus; the avatar and apply-row clicks read it.
     */
    private UserBean userBean;

    /**
     * Its selected state mirrors serve status 1, and switchStatus reads it to pick the dialog mode
     * and the value to send.
     */
    private TextView userStatus;
    private TextView userIdTv;
    private TextView experienceTv;
    private View experienceLine;
    private View experienceView;
    /**
     * Config preferences, loaded lazily by initConfigSp; null until initData or a developer-mode
     * tap runs it.
     */
    private PrefsManager mSpUtils;
    private LinearLayout layout_setting_number;
    private LinearLayout layout_question;
    private View layout_dev;
    private TextView tv_user_profile, tv_user_id_top;//编辑个人资料
    private ImageView iv_user_image;//头像
    private LinearLayout layout_content, layout_task, layout_achievements, layout_invitation, layout_collection, layout_permission;
    private View view_layout_collection_bottom_line, userProfileLineView, myContentLyt, consultingServiceLine, consultingServiceLyt;
    private LinearLayout supervisionServerLyt;
    private View supervisionLine,appleyListenreFyt;
    private LinearLayout listenerOrderLyt;
    private  View listenerOrderLine;
    private LinearLayout supervisionOrderLyt;
    private   View supervisionOrderLine;
    private LinearLayout confideOrderLyt;
    private  View confideOrderLine;

    private BaseDialogFragment mRequestStoragePop;//分享邀请，请求存储权限弹框

    /**
     * One instance kept for reuse, shown by the permission callback when a storage permission is
     * granted; restored from the child fragment manager after recreation.
     */
    private InviteShareDialogFragment mInviteShareDialogFragment;

    /**
     * Registered in initView; onClick registers it again if it is still null before launching.
     */
    private ActivityResultLauncher<String[]> mStoragePermissionResultLauncher;

    @Override
    public void onResume() {
        super.onResume();
        queryUserInfo();
        queryTaskInfo();
    }

    /**
     * Plain factory with no arguments; all state comes from storage and server calls.
     */
    public static MainMineFragment getInstance() {
        return new MainMineFragment();
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle mSavedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_mine, container, false);
    }

    @Override
    protected void initView(View mHomeBaseView) {
        // The views are looked up once here, and every later method assumes these fields are
        // non-null.
        super.initView(mHomeBaseView);

        experienceLine = mHomeBaseView.findViewById(R.id.experienceLine);
        experienceView = mHomeBaseView.findViewById(R.id.icon_experience);
        experienceTv = mHomeBaseView.findViewById(R.id.tv_experience_text);
        layout_setting_number = mHomeBaseView.findViewById(R.id.layout_setting_number);
        layout_question = mHomeBaseView.findViewById(R.id.layout_question);

        view_layout_collection_bottom_line = mHomeBaseView.findViewById(R.id.view_layout_collection_bottom_line);
        tv_user_profile = mHomeBaseView.findViewById(R.id.tv_user_profile);
        userProfileLineView = mHomeBaseView.findViewById(R.id.view1);
        layout_content = mHomeBaseView.findViewById(R.id.layout_content);
        layout_task = mHomeBaseView.findViewById(R.id.layout_task);
        layout_achievements = mHomeBaseView.findViewById(R.id.layout_achievements);
        layout_invitation = mHomeBaseView.findViewById(R.id.layout_invitation);
        tv_user_id_top = mHomeBaseView.findViewById(R.id.tv_user_id_top);
        layout_collection = mHomeBaseView.findViewById(R.id.layout_collection);
        layout_permission = mHomeBaseView.findViewById(R.id.layout_permission);
        stv_dot = mHomeBaseView.findViewById(R.id.stv_dot);

        layout_setting_number.setOnClickListener(this);
        layout_question.setOnClickListener(this);
        tv_user_profile.setOnClickListener(this);
        layout_content.setOnClickListener(this);
        layout_task.setOnClickListener(this);
        layout_invitation.setOnClickListener(this);
        layout_collection.setOnClickListener(this);
        layout_permission.setOnClickListener(this);

        userNameTv = mHomeBaseView.findViewById(R.id.tv_user_name);
        userNameTv.setOnClickListener(this);

        userIdTv = mHomeBaseView.findViewById(R.id.tv_user_id);

        userImage = mHomeBaseView.findViewById(R.id.iv_user_image);
        userImage.setOnClickListener(this);

        userStatus = mHomeBaseView.findViewById(R.id.tv_user_status);
        userStatus.setOnClickListener(this);

        // The developer row is looked up through the base class's findViewById, not the inflated
        // view; updateDevView and onUserNameClick set its visibility later.
        findViewById(R.id.layout_dev).setOnClickListener(this);

        layout_dev = findViewById(R.id.layout_dev);
        myContentLyt = mHomeBaseView.findViewById(R.id.myContentLyt);

        consultingServiceLyt = mHomeBaseView.findViewById(R.id.consultingServiceLyt);
        consultingServiceLine = mHomeBaseView.findViewById(R.id.consultingServiceLine);
        supervisionServerLyt = mHomeBaseView.findViewById(R.id.supervisionServerLyt);
        supervisionLine = mHomeBaseView.findViewById(R.id.supervisionServerLine);
        appleyListenreFyt = mHomeBaseView.findViewById(R.id.appleyListenreFyt);
        listenerOrderLyt = mHomeBaseView.findViewById(R.id.listenerOrderLyt);
        listenerOrderLine = mHomeBaseView.findViewById(R.id.listenerOrderLine);
        supervisionOrderLyt = mHomeBaseView.findViewById(R.id.supervisionOrderLyt);
        supervisionOrderLine = mHomeBaseView.findViewById(R.id.supervisionOrderLine);
        confideOrderLyt = mHomeBaseView.findViewById(R.id.confideOrderLyt);
        confideOrderLine = mHomeBaseView.findViewById(R.id.confideOrderLine);


        //申请辅导员
        appleyListenreFyt.setOnClickListener(this);
        //我的倾诉
        confideOrderLyt.setOnClickListener(this);
        //听众订单
        listenerOrderLyt.setOnClickListener(this);
        //督导订单
        supervisionOrderLyt.setOnClickListener(this);
        //咨询服务
        consultingServiceLyt.setOnClickListener(this);
        //督导服务
        supervisionServerLyt.setOnClickListener(this);

        // After recreation the child fragment manager may still hold these dialogs, so they are
        // found by the same tags used when showing them; a tag that differs from the show call
        // would give a second copy on screen.
        if (mSavedInstanceState != null) {
            mRequestStoragePop = (BaseDialogFragment) getChildFragmentManager().findFragmentByTag(TAG + "request_storage_pop_invited");
            mInviteShareDialogFragment = (InviteShareDialogFragment) getChildFragmentManager().findFragmentByTag(InviteShareDialogFragment.class.getSimpleName());
        }

        if (mRequestStoragePop == null) {
            mRequestStoragePop = CommonDialogUtils.getCommonDialogWithType("request_storage_pop_invited", mContext);
        }

        if (mInviteShareDialogFragment == null) {
            mInviteShareDialogFragment = InviteShareDialogFragment.getInstance();
        }

        // Set on every initView, so a restored dialog also gets callbacks bound to this fragment;
        // confirm sends the user to the app's system settings page to grant storage there.
        mRequestStoragePop.setOnCancelAndConfirmListener(new BaseDialogFragment.ICancelAndConfirmListener() {
            @Override
            public void cancel() {
                mRequestStoragePop.dismissAllowingStateLoss();
            }

            @Override
            public void confirm() {
                mRequestStoragePop.dismissAllowingStateLoss();
                if (mContext != null) {
                    SettingsCompat.openApplicationSetting(mContext);
                }
            }
        });

        // Must run during view setup, while the fragment can still register for activity results.
        initPermissionResultListener();

        // Shows cached data before the network refresh in onResume arrives.
        updateUserInfoFromCache();
    }

    private void initPermissionResultListener() {
        // The result maps each requested permission to whether it was granted. containsValue(true)
        // means at least one was granted, so read granted with write denied still opens the share
        // dialog; an empty map, as when the request is cancelled, shows the settings prompt
        // instead.
        mStoragePermissionResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                if (result.containsValue(true)) {
                    if (getChildFragmentManager() != null && mInviteShareDialogFragment != null) {
                        mInviteShareDialogFragment.show(getChildFragmentManager(), InviteShareDialogFragment.class.getSimpleName());
                    }
                } else {
                    if (getChildFragmentManager() != null && mRequestStoragePop != null) {
                        mRequestStoragePop.show(getChildFragmentManager(), TAG + "request_storage_pop_invited");
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The preferences must load first, because updateDevView leaves the row untouched while
        // mSpUtils is null.
        initConfigSp();
        updateDevView();
    }

    private void updateDevView() {
        // Only debuggable builds read the saved developer flag; in other builds the row keeps its
        // visibility from the layout.
        if (CommonUtil.isApkDebugable(getContext())){
            if (mSpUtils != null) {
                layout_dev.setVisibility(mSpUtils.getBoolean(Const.SP_IS_DEV_MODE, false) ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void updateUserInfoFromCache(){
        // Without a stored token nothing is read or drawn, so a logged-out user sees the layout
        // defaults.
        if (TextUtils.isEmpty(AppUserInfoUtil.getUserInfo(mContext,AppUserInfoUtil.USER_TOKEN))){
            return;
        }
        UserBean bean = AppUserInfoUtil.getUserBean(getContext());
        userBean =bean;
        updateView(bean);
    }

    /**
     * 获取进度
     */
    private void queryTaskInfo() {

        // Task progress is fetched only for a logged-in user whose stored type is 1; every other
        // case returns before any request is made.
        if (TextUtils.isEmpty(AppUserInfoUtil.getUserInfo(mContext,AppUserInfoUtil.USER_TOKEN))){
            return;
        }

        UserBean loginBean = AppUserInfoUtil.getUserBean(mContext);
        if (loginBean == null){
            Log.e(TAG,"userBean is null ");
            return;
        }
        int identity = loginBean.getUserType();

        if (identity != 1){
            return;
        }

        // The request runs on the io scheduler and the callbacks run on the main thread, so the
        // views can be touched in onSuccess; the doOnSubscribe and doOnTerminate hooks do nothing.
        new MyTaskModel().queryTeacherTask(String.valueOf(loginBean.getUserId())).subscribeOn(Schedulers.io())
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
                }).subscribe(new CommonSubscriber<BaseEntity<TaskResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            // The achievements row becomes clickable and opaque only when both the essay and the
            // task counts reach their totals. For example, essay 3/3 with task 2/5 removes the
            // click listener and sets alpha to 0.5.
            @Override
            public void onSuccess(BaseEntity<TaskResponse> response) {
                //未完成 半透明且不可点击
                //完成 可点击
                if (response.getData().getEssay().getNum() >= response.getData().getEssay().getTotal() &&
                        response.getData().getTask().getNum() >= response.getData().getTask().getTotal()) {
                    layout_achievements.setOnClickListener(MainMineFragment.this);
                    layout_achievements.setAlpha(1.0f);
                } else {
                    layout_achievements.setOnClickListener(null);
                    layout_achievements.setAlpha(0.5f);
                }
            }

            // On failure only a toast is shown, and the achievements row keeps whatever state it
            // had.
            @Override
            public void onFailure(ApiException e) {
                ToastUtil.shortToast(mContext, e.getDisplayMessage());
            }
        });
    }
    /**
     * 获取用户详情信息
     */
    private void queryUserInfo() {
        // Same guards as queryTaskInfo, but this runs for every user type.
        if (TextUtils.isEmpty(AppUserInfoUtil.getUserInfo(mContext,AppUserInfoUtil.USER_TOKEN))){
            return;
        }

        UserBean loginBean = AppUserInfoUtil.getUserBean(mContext);
        if (loginBean == null){
            Log.e(TAG,"userBean is null ");
            return;
        }

        new ListenerIntroductionDetailModel().queryUserInfo(String.valueOf(loginBean.getUserId())).subscribeOn(Schedulers.io())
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
                }).subscribe(new CommonSubscriber<BaseEntity<UserBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onSuccess(BaseEntity<UserBean> response) {
                // The response replaces userBean even when its data is null; in that case the
                // method returns, and later avatar and apply-row taps do nothing until a fetch
                // succeeds.
                userBean = response.getData();
                if (userBean == null) {
                    return;
                }

                // Pushes the fresh nickname and avatar to the calling component so that call
                // screens use the current profile; both callbacks ignore the result.
                TUICallingImpl.sharedInstance(RalroNexApplication.getBaseApp())
                        .setUserNickname(userBean.getUserNickname(), new TUICalling.TUICallingCallback() {
                            @Override
                            public void onCallback(int code, String msg) {
                            }
                        });

                TUICallingImpl.sharedInstance(RalroNexApplication.getBaseApp())
                        .setUserAvatar(userBean.getUserIcon(), new TUICalling.TUICallingCallback() {
                            @Override
                            public void onCallback(int code, String msg) {
                            }
                        });

                if (userBean != null) {
                    // Stores the value that the apply row later opens as a web page URL, so it
                    // stays available to other code reading that attribute.
                    AppUserInfoUtil.saveUserInfoAttributeStr(RalroNexApplication.getBaseApp(),AppUserInfoUtil.APPLE_ICON,userBean.getAppleIcon());
                }

                // The state updates above still happen when the fragment has lost its context;
                // only the view update is skipped.
                if (!ActivityUtil.validContext(getContext())) {
                    return;
                }

                updateView(response.getData());
            }

            @Override
            public void onFailure(ApiException e) {
                ToastUtil.shortToast(mContext, e.getDisplayMessage());
            }
        });
    }

    private void switchStatus() {

        // The dialog gets mode 1 when the toggle shows status 1 (taking orders), otherwise 0.
        MineChangeStatuesDialog mineChangeStatuesDialog = MineChangeStatuesDialog.getInstance(userStatus.isSelected() ? 1 : 0);
        // Cancel sends 0 only if the current state is 1, and confirm sends 1 only if it is 0, so
        // choosing the state already in force just closes the dialog without a request.
        mineChangeStatuesDialog.setOnCancelAndConfirmListener(new BaseDialogFragment.ICancelAndConfirmListener() {
            @Override
            public void cancel() {
                if (userStatus.isSelected()) {
                    editTeacherStatus(0);
                }
                mineChangeStatuesDialog.dismissAllowingStateLoss();
            }

            @Override
            public void confirm() {

                if (!userStatus.isSelected()) {
                    editTeacherStatus(1);
                }
                mineChangeStatuesDialog.dismissAllowingStateLoss();
            }
        });
        // Shown on the activity's fragment manager rather than the child one, under this
        // fragment's TAG.
        mineChangeStatuesDialog.show(getActivity().getSupportFragmentManager(), TAG);
    }

    /**
     * 修改辅导员状态
     */
    private void editTeacherStatus(int status) {
        // The status goes to the server as a string ("0" or "1" from switchStatus); the toggle
        // changes only after the server accepts it.
        new ProblemModel().editTeacherStatus(String.valueOf(status)).subscribeOn(Schedulers.io())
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
                }).subscribe(new CommonSubscriber<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity response) {
                // The cached bean is updated before the context check, so it matches the server
                // even when the view can no longer be refreshed.
                userBean.setUserServeStatus(status);
                if (!ActivityUtil.validContext(getContext())) {
                    return;
                }
                updateStatus(status);
            }

            @Override
            public void onFailure(ApiException e) {
                ToastUtil.shortToast(mContext, e.getDisplayMessage());
            }
        });
    }

    private void updateStatus(int status) {
        // Any busy dialog is dismissed first, so repeated calls never stack more than one. Only
        // status 1 counts as taking orders, and any other value shows the resting text. For
        // example, status 0 clears the selection and shows the busy dialog again while this tab is
        // visible.
        BusyDialog.dismissDialog();
        userStatus.setSelected(status == 1);
        if (status == 1) {
            userStatus.setText(getString(R.string.order_taking));
        } else {
            userStatus.setText(getString(R.string.resting));
            if (!isHidden()) {
                BusyDialog.showDialog(getContext(), mActivity);
            }
        }
    }

    private void updateView(UserBean bean) {
        if (ActivityUtil.validActivity(getActivity())) {
            // The permission dot is refreshed even for logged-out users, before the token check.
            stv_dot.setVisibility(MemoryDataCache.isPermissionOpen ? View.GONE : View.VISIBLE);
        }

        // Without a token only the dot is updated and the user fields keep their previous values.
        if (TextUtils.isEmpty(AppUserInfoUtil.getUserInfo(mContext,AppUserInfoUtil.USER_TOKEN))){
            return;
        }
        //1 听众 2 督导
        int type = bean.getUserType();
        userNameTv.setText(bean.getUserNickname());
        userIdTv.setText("ID:" + bean.getUserId());
        ShowImageUtils.showRoundImageView(mContext, R.mipmap.test_recommend_list, bean.getUserIcon(), userImage);
        // Type 0 shows a single coupon count and hides the profile link, the status toggle, the
        // content, service and order rows, and the top ID label. The branches set only some views,
        // so a view hidden by one branch stays hidden unless another branch sets it again; for
        // example, no branch shows myContentLyt again.
        if (type == 0) {
            experienceTv.setText("倾诉券 " + bean.getCouponNum());
            tv_user_profile.setVisibility(View.GONE);
            userProfileLineView.setVisibility(View.GONE);
            userStatus.setVisibility(View.INVISIBLE);

            //内容管理
            myContentLyt.setVisibility(View.GONE);
            consultingServiceLyt.setVisibility(View.GONE);
            consultingServiceLine.setVisibility(View.GONE);
            supervisionServerLyt.setVisibility(View.GONE);
            supervisionLine.setVisibility(View.GONE);

            listenerOrderLyt.setVisibility(View.GONE);
            listenerOrderLine.setVisibility(View.GONE);
            supervisionOrderLyt.setVisibility(View.GONE);
            supervisionOrderLine.setVisibility(View.GONE);
            tv_user_id_top.setVisibility(View.GONE);
            layout_collection.setVisibility(View.VISIBLE);
            view_layout_collection_bottom_line.setVisibility(View.VISIBLE);


        } else if (type == 1) {
            // Type 1 moves the ID into the top label, hides the lower ID line and shows both
            // coupon counts, for example "督导券2 / 倾诉券5".
            updateStatus(bean.getUserServeStatus());
            tv_user_id_top.setVisibility(View.VISIBLE);
            userIdTv.setVisibility(View.GONE);
            experienceLine.setVisibility(View.GONE);
            tv_user_id_top.setText("（ ID:" + bean.getUserId() + " ）");
            experienceTv.setText("督导券" + bean.getSupervisionCoupon() +
                    " / 倾诉券" + bean.getConfideCoupon());

            //申请辅导员
            appleyListenreFyt.setVisibility(View.GONE);
            supervisionOrderLyt.setVisibility(View.GONE);
            supervisionOrderLine.setVisibility(View.GONE);
            confideOrderLyt.setVisibility(View.VISIBLE);
            confideOrderLine.setVisibility(View.VISIBLE);
            layout_collection.setVisibility(View.VISIBLE);
            view_layout_collection_bottom_line.setVisibility(View.VISIBLE);

        } else if (type == 2) {
            // Type 2 hides the whole coupon area, most service and order rows, and the collection
            // row; the status toggle is still drawn through updateStatus.
            updateStatus(bean.getUserServeStatus());
            experienceTv.setVisibility(View.GONE);
            experienceView.setVisibility(View.GONE);
            experienceLine.setVisibility(View.GONE);

            //内容管理
            myContentLyt.setVisibility(View.GONE);
            appleyListenreFyt.setVisibility(View.GONE);
            consultingServiceLyt.setVisibility(View.GONE);
            consultingServiceLine.setVisibility(View.GONE);
            supervisionServerLyt.setVisibility(View.GONE);
            supervisionLine.setVisibility(View.GONE);

            listenerOrderLyt.setVisibility(View.GONE);
            listenerOrderLine.setVisibility(View.GONE);
            confideOrderLyt.setVisibility(View.GONE);
            confideOrderLine.setVisibility(View.GONE);
            tv_user_id_top.setVisibility(View.GONE);
            layout_collection.setVisibility(View.GONE);
            view_layout_collection_bottom_line.setVisibility(View.GONE);

        }
    }

    @Override
    public void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        // Event types 20 and 25 trigger the same refresh as onResume; all other events are handled
        // only by the base class.
        if (event.getType() == 20 || event.getType() == 25) {
            queryUserInfo();
            queryTaskInfo();
        }
    }

    @Override
    public void onClick(View v) {

        // Each tappable view is routed by its id; ids without a case do nothing.
        switch (v.getId()) {
            case R.id.tv_user_status://修改状态
                switchStatus();
                break;
            case R.id.tv_user_profile://编辑个人资料
                //个人主页
                UserBean profileBean = AppUserInfoUtil.getUserBean(mContext);
                if (profileBean == null) {
                    break;
                }
                String teacherId = profileBean.getUserId()+"";

                // Opens the detail page in mode "2" for the current user's id.
                ARouter.getInstance()
                        .build("/wujia/listener/detail")
                        .withString("type","2")
                        .withString("teacherId", teacherId)
                        .navigation(mContext);

                break;
            case R.id.iv_user_image://头像
                //放大头像
                if (userBean != null) {
                    GalleryActivity.openGalleryActivity(getContext(), userBean.getUserIcon(), 0);
                }
                break;
            case R.id.layout_content://我的内容
                ARouter.getInstance().build("/wujia/mine/mycontent").navigation(mContext);
                break;
            case R.id.layout_task://任务中心
                ARouter.getInstance().build("/wujia/mine/mytask").navigation(mContext);
                break;
            case R.id.layout_achievements://我的成就
                ARouter.getInstance().build("/wujia/mine/myachievements").navigation(mContext);
                break;
            case R.id.layout_invitation://邀请好友
                // Registers the launcher again if view setup has not done so, so that launch below
                // is never called on null.
                if (mStoragePermissionResultLauncher == null) {
                    initPermissionResultListener();
                }
                // The outcome is handled by the callback set up in initPermissionResultListener.
                mStoragePermissionResultLauncher.launch(PermissionDefinitions.READ_WRITE_STORAGE_ARRAY);
                break;
            case R.id.layout_collection://我的收藏
                ARouter.getInstance().build("/wujia/mine/mycollection").navigation(mContext);
                break;
            case R.id.layout_setting_number://设置
                ARouter.getInstance().build("/wujia/mycontent/setting").navigation(mContext);
                break;
            case R.id.layout_question://常见问题
                ARouter.getInstance().build("/wujia/mine/commonproblems").navigation(mContext);
                break;
            case R.id.tv_user_name://用户名
                onUserNameClick();
                break;
            case R.id.layout_dev://DEV
                ARouter.getInstance().build("/ralronex/wujia/main/mine/dev").navigation(mActivity);
                break;
            case R.id.layout_permission://权限
                // Opens a web page in the app's web view with its title bar shown; debug builds
                // use the test host.
                ARouter.getInstance().build("/weldemex/jswebview").withString("url","https://"+(BuildConfig.DEBUG?"test-":"")+"psy-h5.service.example/psy-lead/index.html").withBoolean("show_title",true).navigation(getContext());

                // If the activity is no longer valid the dot and the flag are left unchanged;
                // otherwise the flag is set for the whole process so later updateView calls keep
                // the dot hidden.
                if (!ActivityUtil.validActivity(getActivity())) {
                    return;
                }
                stv_dot.setVisibility(View.GONE);
                MemoryDataCache.isPermissionOpen = true;
                break;
            case R.id.consultingServiceLyt:
                ARouter.getInstance().build("/wujia/mine/listener/consultorder").navigation(mContext);
                break;
            case R.id.supervisionServerLyt:
                RouteSearchInterface.startSearchSupervisor(mActivity);
                break;
            case R.id.listenerOrderLyt:
                ARouter.getInstance().build("/wujia/mine/listener/listenorder").navigation(mContext);
                break;
            case R.id.supervisionOrderLyt:
                ARouter.getInstance().build("/wujia/mine/supervision/order").navigation(mContext);
                break;

            case R.id.confideOrderLyt:
                ARouter.getInstance().build("/wujia/mine/confide/order").navigation(mContext);
                break;

            case  R.id.appleyListenreFyt:

                // Opens as a web page the URL held in the bean's apple-icon field, titled with the
                // app name; nothing happens before the user has been loaded.
                if (userBean == null) {
                    break;
                }
                ARouter.getInstance().build("/weldemex/webview")
                        .withString("url", userBean.getAppleIcon())
                        .withString("title", getString(R.string.app_name)).navigation(mActivity);

                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // Forwards the result to EasyPermissions so that onPermissionsGranted or
        // onPermissionsDenied is called for requests made through that library.
        EasyPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }

    /**
     * 用户名部分点击处理;正式版login/编译状态下点击无效
     */
    private void onUserNameClick() {
        // Non-debuggable builds ignore taps on the name.
        if (!CommonUtil.isApkDebugable(getContext())){
            return;
        }

        //连续点击达到要求次数后打开开发者模式
        if (ClickUtils.isFitRequireClickTimes()) {
            // The row appears at once, and the saved flag lets updateDevView show it again on
            // later launches; if the preferences cannot be loaded the flag is not saved and a
            // toast is shown.
            layout_dev.setVisibility(View.VISIBLE);
            initConfigSp();
            if (mSpUtils != null) {
                //设置sp内对应key值对应开发者模式布尔值true
                mSpUtils.putBoolean(Const.SP_IS_DEV_MODE, true);
            }else {
                ToastUtil.shortToast(getContext(), "获取配置sp为空");
            }
        }
    }


    /**
     * 获取配置sp文件
     */
    private void initConfigSp() {
        // Loads the preferences only once; both initData and the developer tap path call this
        // before touching mSpUtils.
        if (mSpUtils == null) {
            mSpUtils = PrefsManager.getInstance(mContext).getPrefs(PrefsManager.configPrefsName);
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initImmersionBar() {
        // Resets any bar settings left by other screens, hides the status bar and turns off
        // navigation bar handling.
        ImmersionBar.with(mActivity)
                .reset()
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .navigationBarEnable(false)
                .navigationBarColor(R.color.zxing_transparent)
                .init();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only request code 1 opens the share dialog; it creates a new instance each time and
        // shows it on the activity's fragment manager.
        if (1 == requestCode) {
            InviteShareDialogFragment inviteShareDialogFragment = InviteShareDialogFragment.getInstance();
            inviteShareDialogFragment.show(getActivity().getSupportFragmentManager(),InviteShareDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Checks the two storage permissions. The app settings page opens only if at least one of
        // them is permanently denied; otherwise a denial does nothing here.
        String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"};
        //用户勾选了不再询问权限，直接打开应用详情
        if (EasyPermissions.somePermissionPermanentlyDenied(this,Arrays.asList(permissions))){
            SettingsCompat.openApplicationSetting(getContext());
        }
    }
}
