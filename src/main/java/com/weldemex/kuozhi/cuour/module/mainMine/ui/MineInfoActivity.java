/*
 * Profile screen that shows the cached user's avatar and nickname and lets the user change the
 * avatar through a cropping picker or open the nickname editor. A chosen image is decoded,
 * re-encoded as JPEG and passed to ContentRiskChecker as Base64; only a passing result hands the
 * raw bytes to ProfilePresenter for upload, and a rejection shows a notice bar at the bottom.
 * After a successful upload, onAvatarUpdated updates the session and posts event 37, which
 * onReceiveMessage handles by redrawing the avatar and nickname; event 371 shows the notice for a
 * rejected nickname.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.GlideUtils;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.commonlib.business.shumei.bean.ShuMeiResponseBean;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralronex.common.mediaselector.PictureSelectorActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.nps.LoadingDialog;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;

import app.PickMediaUtil;

import presenter.ProfilePresenter;

import contract.MineInfoView;

import risk.ContentRiskChecker;

import app.session.UserSession;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import tracking.ClickTrackAspect;

@Route(path = "/weldemex/mine_info")
public class MineInfoActivity extends BaseToolbarActivity<ProfilePresenter> implements View.OnClickListener, MineInfoView {

    /**
     * newsLayout is the bottom notice bar, used for both the rejected-avatar and the
     * rejected-nickname message; its close icon only hides it.
     */
    public LinearLayout avatarLayout, nicknameLayout,
    //底部屏蔽用户头像显示
    newsLayout;

    public RoundedImageView avatarView;
    public TextView nicknameView,
    //底部屏蔽显示过滤屏蔽信息
   newsTextView;

    public ImageView backButton8,
    //底部屏蔽关闭按钮
   newsIcon;

    /**
     * Created in initView; showLoading and hideLoading call it directly, so neither may run before
     * initView.
     */
    public LoadingDialog loadingDialog;


    @Override
    public ProfilePresenter createPresenter() {
        return new ProfilePresenter(this);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showLongToast(context, msg);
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
    public int getLayoutId() {
        return R.layout.kt_activity_user_info;
    }

    @Override
    public void initData() {


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        avatarLayout = findViewById(R.id.ll_avatar);
        nicknameLayout = findViewById(R.id.ll_nickname);
        avatarView = findViewById(R.id.iv_avatar);
        nicknameView = findViewById(R.id.tv_nickname);
        loadingDialog = LoadingDialog.create(activity);
        backButton8 = findViewById(R.id.toolbar_back);

        newsLayout = findViewById(R.id.rl_news);
        newsTextView = findViewById(R.id.tv_title_news);
        newsIcon = findViewById(R.id.iv_news_icon);

        avatarLayout.setOnClickListener(this);
        nicknameLayout.setOnClickListener(this);
        backButton8.setOnClickListener(this);
        //底部屏蔽关闭图标
        newsIcon.setOnClickListener(this);
        // The initial avatar and nickname come from the cached session user, with the default
        // avatar drawable as placeholder; this assumes a current user exists.
        GlideUtils.loadUrl(context, R.drawable.icon_mine_def_avatar, UserSession.INSTANCE.getCurrentUser().getSmallAvatar(), avatarView);
        nicknameView.setText(UserSession.INSTANCE.getCurrentUser().getNickname());
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        int i = view.getId();
        if (i == R.id.toolbar_back) {
            finish();
        } else if (i == R.id.ll_avatar) {
              pickAvatar();
        } else if (i == R.id.ll_nickname) {
            //修改昵称页面
            ARouter.getInstance().build("/weldemex/mine_info/revise_nickname").navigation();
        }else if (i== R.id.iv_news_icon){
            //底部显示隐藏
            newsLayout.setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void pickAvatar() {
        // The picker crops to 300 by 300; only the first returned file is uploaded, and a null or
        // empty result does nothing.
        PictureSelectorActivity.Launcher.startWithCrop(this, 300 , 300, files -> {
            try {
                if (files != null && files.length > 0) {
                    uploadAvatar(files[0]);
                }
            } catch (FileNotFoundException e) {
                hideLoading("");
                ToastUtils.showLongToast(context, "头像修改失败");
                e.printStackTrace();
            }

            return null;
        });
    }

    public final void uploadAvatar(Uri uri) throws FileNotFoundException {
        showLoading("");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Resolves the Uri to a file and decodes it; if the file does not decode to an image, the
        // result is null and the upload stops after closing the loading dialog.
        Bitmap bitmap = BitmapFactory.decodeFile(PickMediaUtil.Companion.getFileFromUri(this, uri).getAbsolutePath());
        if (bitmap == null) {
            hideLoading("");
            return;
        }
        // The same byte array is risk-checked and then uploaded, so what passes the check is
        // exactly what is sent.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        String base64 = Base64.encodeToString(bytes, Base64.DEFAULT);

        ContentRiskChecker checker = ContentRiskChecker.getInstance();
        checker.setImageData(base64);
        checker.check(new ContentRiskChecker.RiskCheckCallback() {
                    @Override
                    public void onResult(ShuMeiResponseBean resp) {
                        // Only code 1100 goes on to the risk level; any other code shows the
                        // failure toast.
                        if (resp.getCode().equals(1100)) {
                            // Only the level PASS uploads; any other level keeps the old avatar
                            // and shows the notice. Example: code 1100 with a level other than
                            // PASS shows the bar and closes the loading dialog.
                            if (resp.getRiskLevel().equals("PASS")){
                                presenter.uploadAvatar(UserSession.INSTANCE.getToken(), bytes);
                                newsLayout.setVisibility(View.GONE);
                                // Returning here leaves the loading dialog open while the
                                // presenter uploads; the other branches fall through to
                                // hideLoading.
                                return;
                            }else {
                                newsLayout.setVisibility(View.VISIBLE);
                                newsTextView.setText("您新设置的图像不合符规定，已保持原状");
                            }
                        } else {
                            ToastUtils.showLongToast(context, "头像修改失败");
                        }
                        hideLoading("");
                    }

                    @Override
                    public void onError() {
                        hideLoading("");
                        ToastUtils.showLongToast(context, "头像修改失败");
                    }
                });
    }

    /**
     * 处理头像更新与昵称屏蔽事件
     */
    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // onAvatarUpdated posts type 37, so this screen refreshes from the session after its own
        // upload as well as after any other sender posts 37.
        switch (message.getType()) {
            case 37:
                GlideUtils.loadUrl(context, R.drawable.icon_mine_def_avatar, UserSession.INSTANCE.getCurrentUser().getSmallAvatar(), avatarView);
                nicknameView.setText(UserSession.INSTANCE.getCurrentUser().getNickname());
                break;
            case 371:
                //昵称屏蔽
                newsLayout.setVisibility(View.VISIBLE);
                newsTextView.setText("您新设置的昵称不合符规定，已保持原状");
        }
    }


    @Override
    public void onAvatarUpdated(BaseEntity<UserBean> resp) {
        // Shows the new avatar from the response at once, then writes it into the cached user so
        // screens that read UserSession see it; the session is left untouched when no user is
        // cached.
        ToastUtils.showLongToast(context, getString(R.string.update_success));
        GlideUtils.loadUrl(context, R.drawable.icon_mine_def_avatar, resp.getData().getSmallAvatar(), avatarView);
        UserBean userBean = UserSession.INSTANCE.getCurrentUser();
        if (userBean != null) {
            userBean.setSmallAvatar(resp.getData().getSmallAvatar());
            UserSession.INSTANCE.updateUser(userBean);
        }
        // Broadcasts type 37 so that listeners, including this activity's onReceiveMessage, reload
        // the avatar and nickname from the updated session.
        EventBus.getDefault().post(new EventMessage<>(37));

    }
}
