/*
 * Presents a full-screen invitation poster that can be saved to the gallery or shared to a WeChat
 * chat or Moments. initView picks one of two poster layouts from stored user flags and animates it
 * in. onDialogReady reads optional QR content from the arguments and requests the user's profile.
 * The reply draws the QR code and, on the B2C poster, fills in the avatar, name, signature and
 * field tags.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.view.flow.FlowLayout;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagAdapter2;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagFlowLayout;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.http.ApiException;
import app.repository2.ServiceRepository;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import app.util5.ImageLoader;
import app.util5.LifecycleUtils;
import app.util5.QrCodeUtils;
import app.util5.ScreenshotUtils;
import app.util.ToastUtils;
import app.util5.UserPrefs;
import app.util5.WxShareHelper;

public class InviteShareDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public ImageView codeImgB2c;
    public ImageView codeImgC2c;
    public ImageView userImg;
    public TextView userNameView;
    public TextView userSignView;
    /**
     * Cache path and bitmap from the latest capture of shareView, handed on to WeChat.
     */
    public String sharePicPath;
    public View shareView;
    public Bitmap shareBitmap;
    public TagFlowLayout tagFlowLayout;
    /**
     * Optional argument map; only its qrCodeContent entry is read.
     */
    public HashMap<String, String> qrCodeData;
    public UserBean userBean;

    public static InviteShareDialogFragment newInstance() {
        return new InviteShareDialogFragment();
    }

    @Override
    public boolean isBackKeyEnabled() {
        // With back presses and outside taps both turned off, closeImg and saveImg are the
        // controls here that dismiss the dialog.
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return android.R.color.white;
    }

    @Override
    public float getWidthRatio() {
        return 1.0f;
    }

    @Override
    public int getGravity() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_share;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isNavBarHidden() {
        return true;
    }

    @Override
    public void onDialogReady() {
        if (getArguments() != null && getArguments().containsKey("data")) {
            // Read before the request starts, so onSuccess can prefer this QR content.
            qrCodeData = (HashMap) getArguments().getSerializable("data");
        }
        requestInviteInfo();
    }

    @Override
    public void initView(View view) {
        codeImgB2c = view.findViewById(R.id.codeImg_b2c);
        codeImgC2c = view.findViewById(R.id.codeImg_c2c);
        userImg = view.findViewById(R.id.iv_user_img);
        userNameView = view.findViewById(R.id.tv_user_name);
        userSignView = view.findViewById(R.id.tv_user_sign);
        View shareViewB2c = view.findViewById(R.id.shareView_b2c);
        View shareViewC2c = view.findViewById(R.id.shareView_c2c);
        int userType = UserPrefs.getUserInt(getContext(), UserPrefs.userTypeKey);
        int orderReceive = UserPrefs.getUserInt(getContext(), UserPrefs.orderReceiveKey);
        // The B2C poster is used only when both the stored userType and orderReceive are 1. The
        // server reply fills the QR view of whichever poster is chosen here.
        if (userType == 1 && orderReceive == 1) {
            shareViewB2c.setVisibility(View.VISIBLE);
            shareViewC2c.setVisibility(View.GONE);
            shareView = shareViewB2c;
        } else {
            shareViewB2c.setVisibility(View.GONE);
            shareViewC2c.setVisibility(View.VISIBLE);
            shareView = shareViewC2c;
        }
        tagFlowLayout = view.findViewById(R.id.view_flow_layout);

        view.findViewById(R.id.closeImg).setOnClickListener(this);
        view.findViewById(R.id.saveImg).setOnClickListener(this);
        view.findViewById(R.id.wechatImg).setOnClickListener(this);
        view.findViewById(R.id.wechatMomentsImg).setOnClickListener(this);

        // The chosen poster fades in over 500 ms while the bottom button bar slides up.
        Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        fadeInAnimation.setDuration(500);
        shareView.startAnimation(fadeInAnimation);

        View shareBottom = view.findViewById(R.id.share_bottom);
        Animation shareBottomLoadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom);
        shareBottom.startAnimation(shareBottomLoadAnimation);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.closeImg) {
            dismissAllowingStateLoss();
        } else if (id == R.id.saveImg) {
            // No callback is passed; the toast and dismiss run right after the call.
            ScreenshotUtils.saveViewToPictures(shareView, null);
            ToastUtils.showShortToast(getContext(), "保存成功");
            dismissAllowingStateLoss();
        } else if (id == R.id.wechatImg) {
            // Captures shareView into the cache. The returned path and whatever bitmap onCaptured
            // has stored in shareBitmap go to a WeChat chat, with the path wrapped in a one-item
            // list.
            sharePicPath = ScreenshotUtils.saveViewToCache(shareView, new ScreenshotUtils.ScreenshotCallback() {
                @Override
                public void onCaptured(Bitmap bitmap) {
                    shareBitmap = bitmap;
                }

                @Override
                public void onSaved(String filePath) {

                }
            });
            List<String> paths = new ArrayList<>();
            paths.add(sharePicPath);
            WxShareHelper.shareImagesToSession(getContext(), paths, shareBitmap);
        } else if (id == R.id.wechatMomentsImg) {
            // Same capture as above, but the single path goes to the Moments share.
            sharePicPath = ScreenshotUtils.saveViewToCache(shareView, new ScreenshotUtils.ScreenshotCallback() {
                @Override
                public void onCaptured(Bitmap bitmap) {
                    shareBitmap = bitmap;
                }

                @Override
                public void onSaved(String filePath) {

                }
            });
            WxShareHelper.shareImageToTimeline(getContext(), sharePicPath, shareBitmap);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Fetches the stored user's profile by id on the io scheduler and handles the reply on the
     * main thread.
     */
    private void requestInviteInfo() {
        ServiceRepository serviceRepository = new ServiceRepository();
        CommonSubscriber<BaseEntity<UserBean>> subscriber = new CommonSubscriber<BaseEntity<UserBean>>() {
            @Override
            public void onSuccess(BaseEntity<UserBean> response) {
                userBean = response.getData();
                // userBean is kept even when the screen has gone, but no view is touched once the
                // context is no longer alive.
                if (!LifecycleUtils.isContextAlive(getContext())) return;
                String qrCodeContent = null;
                if (qrCodeData != null && qrCodeData.containsKey("qrCodeContent")) {
                    qrCodeContent = qrCodeData.get("qrCodeContent");
                }
                // An argument qrCodeContent that is missing, null or empty falls back to the
                // profile's invite URL. For example, a map with no qrCodeContent key encodes
                // getInviteUrl().
                Bitmap bitmap = QrCodeUtils.createQrCode(TextUtils.isEmpty(qrCodeContent) ? response.getData().getInviteUrl() : qrCodeContent);
                // The id of shareView tells which poster initView chose; only the B2C poster
                // carries the profile fields.
                if (shareView.getId() == R.id.shareView_b2c) {
                    ImageLoader.loadCircleImage(getContext(), R.drawable.shape_solid_red_radius38, userBean.getUserIcon(), userImg);
                    userNameView.setText(userBean.getUserNickname() + "倾听师");
                    // An empty signature leaves the layout's own text in place.
                    if (!TextUtils.isEmpty(userBean.getUserAutograph())) {
                        userSignView.setText(userBean.getUserAutograph());
                    }
                    List<String> teacherFields = userBean.getTeacherFiled();
                    TagAdapter2<String> mRecoDetailMajorAdapter = new TagAdapter2<String>(userBean.getTeacherFiled()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_filed_share, null);
                            TextView textView = view.findViewById(R.id.tv_tag);
                            textView.setText(teacherFields.get(position));
                            // Empty field names keep their slot in the adapter, but their label is
                            // hidden.
                            if (TextUtils.isEmpty(s)) {
                                textView.setVisibility(View.GONE);
                            } else {
                                textView.setVisibility(View.VISIBLE);
                            }

                            return view;
                        }
                    };
                    tagFlowLayout.setAdapter(mRecoDetailMajorAdapter);
                    codeImgB2c.setImageBitmap(bitmap);
                } else {
                    codeImgC2c.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onFailure(ApiException exception) {
                // A failure only shows the server's message, and the poster stays without a QR
                // code.
                ToastUtils.showShortToast(getContext(), exception.getErrorMessage());
            }
        };

        // activity is a field of the base class. loadUser's result is dereferenced directly, so a
        // stored user is required.
        serviceRepository.getUserInfo(String.valueOf(UserPrefs.loadUser(activity).getUserId()))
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
                }).subscribe(subscriber);
    }
}
