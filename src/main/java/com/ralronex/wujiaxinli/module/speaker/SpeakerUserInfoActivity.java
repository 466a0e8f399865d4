/*
 * Shows the user's avatar, nickname and WeChat binding, and handles the actions behind them.
 * initData loads the avatar from the cached user and fetches the binding state. The wxBound flag
 * decides whether tapping the WeChat row starts a WeChat login-and-bind or asks for confirmation
 * to unbind. Every request shows the shared loading dialog on start and dismisses it when the
 * request terminates, and adds its Disposable to a shared CompositeDisposable that onDestroy
 * clears. The nickname row opens the nickname screen by route, and onResume reloads the nickname
 * text each time this screen comes back.
 */
package com.ralronex.wujiaxinli.module.speaker;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog2;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Map;

import app.user.UserApi;
import app.AppConfig;
import app.nps.LoadingDialog;
import app.http.ApiException;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;
import app.util5.DisplayUtils2;
import app.util5.ImageLoader;
import app.util.ToastUtils;
import app.util5.UserPrefs;
import app.util5.WeChatLoginHelper;

@Route(path = "/wujia/speaker/userinfo")
public class SpeakerUserInfoActivity extends BaseToolbarActivity implements View.OnClickListener {
    public View statusBarView;
    public View nicknameItem, bindWxItem;
    public TextView nicknameText, bindWxStatusText;
    public ImageView avatarView;

    public CompositeDisposable disposables;
    public LoadingDialog loadingDialog;
    /**
     * True only when the server reports a non-empty WeChat nickname or a bind just succeeded;
     * reset to false by a successful unbind.
     */
    public boolean wxBound = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_speaker_user_info;
    }

    /**
     * Uses avatarView and loadingDialog, which are assigned in initView, so this must run after
     * initView or both are null.
     */
    @Override
    public void initData() {
        UserBean userBean = UserPrefs.loadUser(this);
        ImageLoader.loadCircleImage(this, R.mipmap.test_recommend_list, userBean.getUserIcon(), avatarView);

        loadingDialog.show();
        UserApi userApi = new UserApi();
        CommonSubscriber<BaseEntity<Map<String, String>>> subscription = new CommonSubscriber<BaseEntity<Map<String, String>>>() {

            @Override
            public void onFailure(ApiException e) {
                ToastUtils.showShortToast(SpeakerUserInfoActivity.this.context, e.getErrorMessage());
            }

            @Override
            public void onSuccess(BaseEntity<Map<String, String>> response) {
                Map<String, String> data = response.getData();
                String nickname = data.get("nickname");
                // An empty or missing "nickname" in the response means not bound. For example,
                // {"nickname": ""} sets wxBound false and shows the not-bound text.
                SpeakerUserInfoActivity.this.wxBound = !TextUtils.isEmpty(nickname);
                if (wxBound) {
                    bindWxStatusText.setText(nickname);
                } else {
                    bindWxStatusText.setText(R.string.bind_wx_not_binded);
                }
            }
        };
        // doOnTerminate dismisses the loading dialog on both success and error, so the dialog
        // shown above closes whichever way the request ends.
        userApi.fetchWeChatBindInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(this::trackUserInfoDisposable)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(this::dismissUserInfoLoading)
                .subscribe(subscription);
    }

    private void trackUserInfoDisposable(Disposable d) throws Exception {
        disposables.add(d);
    }

    private void dismissUserInfoLoading() throws Exception {
        loadingDialog.dismiss();
    }

    /**
     * Creates the disposable container and loading dialog that initData and every request later
     * use. The "data" extra defaults to true, so a caller that passes nothing still gets the
     * WeChat row.
     */
    @Override
    public void initView() {
        // 获取传递过来的参数，判断是否显示绑定微信
        boolean showBindWx = getIntent().getBooleanExtra("data", true);

        disposables = new CompositeDisposable();
        loadingDialog = LoadingDialog.create(this);
        setToolbarTitle("个人信息");
        statusBarView = findViewById(R.id.view_status_bar);
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.height = DisplayUtils2.StatusBarUtils.getStatusBarHeight(this);
        statusBarView.setBackgroundColor(getColor(R.color.transparent));
        avatarView = findViewById(R.id.speaker_avatar);
        nicknameItem = findViewById(R.id.speaker_nickname_item);
        nicknameText = findViewById(R.id.speaker_nickname);
        nicknameItem.setOnClickListener(this);
        bindWxItem = findViewById(R.id.speaker_bind_wx_item);
        bindWxStatusText = findViewById(R.id.speaker_bind_wx_status);
        bindWxItem.setOnClickListener(this);
        // GONE rather than INVISIBLE, so a hidden WeChat row also takes no layout space.
        bindWxItem.setVisibility(showBindWx ? View.VISIBLE : View.GONE);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.onViewClick(v);
        if (v.equals(nicknameItem)) {
            ARouter.getInstance()
                    .build("/wujia/speaker/modify/nickname")
                    .navigation(this);
        } else if (v.equals(bindWxItem)) {
            // A bound account asks for confirmation before unbinding; an unbound one goes straight
            // to WeChat login, whose result is then bound.
            if (wxBound) {
                showUnbindDialog();
            } else {
                startWxLogin();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The callback is set on the shared helper instance before startLogin, so the result of this
     * login reaches this activity's bindWechat.
     */
    public final void startWxLogin() {
        WeChatLoginHelper.getInstance().setCallback(new WeChatLoginHelper.LoginCallback() {
            @Override
            public void onSuccess(int type, String token) {
                // The token string is parsed as JSON for the WeChat user fields; a missing key
                // yields null, which is passed through to the bind request unchanged.
                JSONObject jsonObject = JSON.parseObject(token);
                String openId = jsonObject.getString("openid");
                String unionId = jsonObject.getString("unionid");
                String nickname = jsonObject.getString("nickname");
                String avatar = jsonObject.getString("headimgurl");
                bindWechat(openId, unionId, nickname, avatar);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showShortToast(AppConfig.getContext(), msg);
            }
        });
        WeChatLoginHelper.getInstance().startLogin(this);
    }

    /**
     * Sends the WeChat identity to the server while the loading dialog is shown; the screen state
     * changes only in onSuccess.
     */
    public final void bindWechat(String openId, String unionId, String nickname, String headImg) {
        loadingDialog.show();
        UserApi userApi = new UserApi();
        CommonSubscriber<BaseEntity> subscription = new CommonSubscriber<BaseEntity>() {

            @Override
            public void onFailure(ApiException e) {
                ToastUtils.showShortToast(SpeakerUserInfoActivity.this.context, e.getErrorMessage());
            }

            @Override
            public void onSuccess(BaseEntity response) {
                // The status text shows the nickname given to this method, with no fetch of
                // binding info again.
                wxBound = true;
                bindWxStatusText.setText(nickname);
                ToastUtils.showShortToast(AppConfig.getContext(), getString(R.string.bind_wx_success));
            }
        };
        userApi.bindWeChat(openId, unionId, nickname, headImg)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(this::trackBindDisposable)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(this::dismissBindLoading)
                .subscribe(subscription);
    }

    public final void trackBindDisposable(Disposable d) throws Exception {
        disposables.add(d);
    }

    public final void dismissBindLoading() throws Exception {
        loadingDialog.dismiss();
    }

    /**
     * The negative button has a null listener, so cancelling only closes the dialog; only the
     * positive button leads to unbindWechat.
     */
    public final void showUnbindDialog() {
        new CommonDialog2.Builder(this)
                .setTitleRes(R.string.dialog_unbind_wx_title)
                .setMessageRes(R.string.dialog_unbind_wx_message)
                .setNegativeButtonRes(R.string.cancel, null)
                .setPositiveButtonRes(R.string.dialog_unbind_wx_positive_btn, (dialog, which) -> onUnbindDialogClick(dialog, which))
                .show();
    }

    @SensorsDataInstrumented
    public final void onUnbindDialogClick(DialogInterface dialog, int which) {
        ClickTrackAspect.onDialogClick(dialog, which);
        unbindWechat();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    /**
     * Mirrors bindWechat: on success the flag is cleared and the status text reset, so the next
     * tap on the row starts a login again.
     */
    public final void unbindWechat() {
        loadingDialog.show();
        UserApi userApi = new UserApi();
        CommonSubscriber<BaseEntity> subscription = new CommonSubscriber<BaseEntity>() {

            @Override
            public void onFailure(ApiException e) {
                ToastUtils.showShortToast(SpeakerUserInfoActivity.this.context, e.getErrorMessage());
            }

            @Override
            public void onSuccess(BaseEntity response) {
                wxBound = false;
                bindWxStatusText.setText(R.string.bind_wx_not_binded);
                ToastUtils.showShortToast(AppConfig.getContext(), getString(R.string.unbind_wx_success));
            }
        };
        userApi.unbindWeChat()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(this::trackUnbindDisposable)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(this::dismissUnbindLoading)
                .subscribe(subscription);
    }

    public final void trackUnbindDisposable(Disposable d) throws Exception {
        disposables.add(d);
    }

    public final void dismissUnbindLoading() throws Exception {
        loadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending fetch, bind and unbind requests so their callbacks never touch views
        // after destruction.
        if (disposables != null) disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        String userNickname = UserPrefs.getUserString(this, UserPrefs.nicknameKey);
        nicknameText.setText(userNickname);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .init();
    }
}
