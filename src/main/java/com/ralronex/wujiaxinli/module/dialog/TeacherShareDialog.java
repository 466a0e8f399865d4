/*
 * Presents a full-screen share sheet for a teacher and sends either a web link or a screenshot of
 * a profile card to a WeChat chat or Moments. newInstance packs a DialogData under "data" and the
 * TeacherInfoBean under "data_ext". onDialogReady reads both, then bindData fills the card, starts
 * loading the share icon and draws a QR code. shareType holds the mode: it starts as
 * "type_normal", where both share buttons send a link through shareToPlatform. showImageMode
 * switches it to "type_img", where both buttons capture cardView and share the image instead.
 * Tapping outside the bottom panel dismisses the dialog.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import model.DialogData;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import app.util.ToastUtils;
import app.util5.ScreenshotUtils;
import app.util5.LifecycleUtils;
import app.util5.WxShareHelper;
import app.util.DensityUtil;
import app.util5.ImageLoader;
import app.util5.QrCodeUtils;
import tracking.ClickTrackAspect;

public class TeacherShareDialog extends BaseDialogFragment implements View.OnClickListener {

    public TeacherInfoBean teacherInfo;

    public View closeView;
    public ImageView avatarView;
    public ImageView qrCodeView;
    public TextView nameView;
    public TextView signatureView;
    public TextView serviceTimeView;
    public TextView serviceCountView;
    public TextView evaluateView;
    public View wechatView;
    public View momentView;
    public View imageLayoutView;
    public CardView cardView;

    public DialogData shareData;
    /**
     * Only "type_img" and "type_normal" lead to a share. Within this class only showImageMode
     * changes the value, so once image mode is on it stays on for this instance.
     */
    public String shareType = "type_normal";
    /**
     * Filled by the screenshot callback and handed to WxShareHelper along with the cached file
     * path.
     */
    public Bitmap capturedBitmap;
    public String imagePath;
    /**
     * Holds the share icon that the Glide request in bindData decodes, requested at 200 by 200
     * pixels.
     */
    public Bitmap shareIconBitmap;

    public static TeacherShareDialog newInstance(DialogData data, TeacherInfoBean teacher) {
        TeacherShareDialog dialog = new TeacherShareDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putSerializable("data_ext", teacher);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public int getGravity() {
        return Gravity.NO_GRAVITY;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_teacher_share;
    }

    @Override
    public int getBackgroundColor() {
        return android.R.color.transparent;
    }

    @Override
    public float getWidthRatio() {
        return 1.0f;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initView(View root) {
        // A tap anywhere on the full-screen root dismisses the dialog. share_bottom gets a click
        // listener so the panel consumes its own taps; without it they would fall through to this
        // handler. onClick has no branch for that id.
        root.setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        root.findViewById(R.id.share_bottom).setOnClickListener(this);
        closeView = root.findViewById(R.id.closeImg);
        avatarView = root.findViewById(R.id.iv_user_img);
        qrCodeView = root.findViewById(R.id.iv_qr_code);
        nameView = root.findViewById(R.id.tv_user_name);
        serviceTimeView = root.findViewById(R.id.tv_server_time);
        serviceCountView = root.findViewById(R.id.tv_server_people);
        evaluateView = root.findViewById(R.id.tv_server_percentage);
        signatureView = root.findViewById(R.id.tv_user_sign);
        wechatView = root.findViewById(R.id.ll_wechat);
        momentView = root.findViewById(R.id.ll_wechat_moment);
        imageLayoutView = root.findViewById(R.id.ll_img);
        cardView = root.findViewById(R.id.cdv);

        wechatView.setOnClickListener(this);
        momentView.setOnClickListener(this);
        imageLayoutView.setOnClickListener(this);
        closeView.setOnClickListener(this);

        Animation fadeIn = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        fadeIn.setDuration(100);//动画时间
        // Slides the bottom panel in as soon as the views are bound.
        Animation scaleDownAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom);
        root.findViewById(R.id.share_bottom).startAnimation(scaleDownAnim);
    }

    @Override
    public void onDialogReady() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            shareData = (DialogData) bundle.getSerializable("data");
            teacherInfo = (TeacherInfoBean) bundle.getSerializable("data_ext");
        }
        // bindData needs the views from initView and the teacherInfo just read here. It does
        // nothing when the bean is missing.
        bindData();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        int viewId = view.getId();
        if (viewId == R.id.ll_wechat) {
            shareWechat();
            // Both share buttons dismiss right after starting the share, in either mode. The image
            // button leaves the dialog open so the card can be shown.
            dismissAllowingStateLoss();
        } else if (viewId == R.id.ll_wechat_moment) {
            shareWechatMoment();
            dismissAllowingStateLoss();
        } else if (viewId == R.id.ll_img) {
            showImageMode();
        } else if (viewId == R.id.closeImg) {
            if (confirmListener != null) {
                // Only the close icon notifies confirmListener. Outside taps and the share buttons
                // dismiss without calling it.
                confirmListener.cancel();
            }
            dismissAllowingStateLoss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void shareWechat() {
        // With no teacher, nothing is shared in either mode.
        if (teacherInfo == null) {
            return;
        }
        switch (shareType) {
            case "type_img":
                // The path returned by saveViewToCache is shared as a one-element list, together
                // with capturedBitmap, which onCaptured sets. The path passed to onSaved is
                // ignored.
                imagePath = ScreenshotUtils.saveViewToCache(cardView, new ScreenshotUtils.ScreenshotCallback() {
                    @Override
                    public void onCaptured(Bitmap bitmap) {
                        capturedBitmap = bitmap;
                    }

                    @Override
                    public void onSaved(String filePath) {
                    }
                });
                List<String> imageList = new ArrayList<>();
                imageList.add(imagePath);
                WxShareHelper.shareImagesToSession(getContext(), imageList, capturedBitmap);
                break;
            case "type_normal":
                // The icon that bindData loads asynchronously may not be there (none set, or not
                // loaded yet); WxShareHelper then uses the app icon as the link thumbnail.
                shareToPlatform(getContext(), teacherInfo, shareIconBitmap,
                        0);
                break;
            default:
                break;
        }
    }

    public final void shareWechatMoment() {
        switch (shareType) {
            case "type_img":
                imagePath = ScreenshotUtils.saveViewToCache(cardView, new ScreenshotUtils.ScreenshotCallback() {
                    @Override
                    public void onCaptured(Bitmap bitmap) {
                        capturedBitmap = bitmap;
                    }

                    @Override
                    public void onSaved(String filePath) {
                    }
                });
                WxShareHelper.shareImageToTimeline(getContext(), imagePath, capturedBitmap);
                break;
            case "type_normal":
                // Same link share as the chat button, but with scene 1 instead of 0. Unlike
                // shareWechat there is no teacher check here, so in link mode a missing teacher
                // reaches the toast in shareToPlatform.
                shareToPlatform(getContext(), teacherInfo, shareIconBitmap,
                        1);
                break;
            default:
                break;
        }
    }

    public final void bindData() {
        if (teacherInfo != null) {
            ImageLoader.loadCircleImage(getContext(), R.drawable.shape_solid_red_radius38,
                    teacherInfo.getUserIcon(), avatarView);
            if (!TextUtils.isEmpty(teacherInfo.getShareIcon())) {
                Glide.with(getContext())
                        .asBitmap()
                        .load(teacherInfo.getShareIcon())
                        .override(200, 200)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                shareIconBitmap = resource;
                            }
                        });
            }
            nameView.setText(teacherInfo.getUserNickname());
            serviceTimeView.setText(String.valueOf(teacherInfo.getServiceTime()));
            serviceCountView.setText(String.valueOf(teacherInfo.getServiceCount()));
            evaluateView.setText(String.valueOf(teacherInfo.getServiceEvaluate()));
            signatureView.setText(teacherInfo.getUserAutograph());
            // The QR code is drawn only while the context is alive. It encodes the teacher's share
            // URL, or the same fallback address that shareToPlatform uses when that URL is empty,
            // at 62dp square converted to pixels.
            if (LifecycleUtils.isContextAlive(getContext())) {
                qrCodeView.setImageBitmap(QrCodeUtils.createQrCode(TextUtils.isEmpty(teacherInfo.getShareUrl()) ? "https://share.example/" : teacherInfo.getShareUrl(),
                        DensityUtil.dpToPx(getContext(), 62f), DensityUtil.dpToPx(getContext(), 62f)));
            }
        }
    }

    public final void shareToPlatform(Context context, TeacherInfoBean data, Bitmap iconBitmap, int wxScene) {
        if (data == null) {
            ToastUtils.showShortToast(context, "获取分享信息失败");
            return;
        }
        // Each text falls back to a profile field when its share-specific value is empty: the
        // title to the nickname, the description to the signature, and the URL to the fixed
        // fallback address.
        WxShareHelper.shareWebpage(context,
                TextUtils.isEmpty(data.getShareTitle()) ? data.getUserNickname() : data.getShareTitle(),
                TextUtils.isEmpty(data.getShareContent()) ? data.getUserAutograph() : data.getShareContent(),
                TextUtils.isEmpty(data.getShareUrl()) ? "https://share.example/" : data.getShareUrl(),
                iconBitmap,
                wxScene);
    }

    public final void showImageMode() {
        // Changing the mode here is what sends both share buttons to screenshot sharing. The image
        // button then hides itself and the card slides in, so this runs at most once per showing.
        shareType = "type_img";
        imageLayoutView.setVisibility(View.GONE);
        cardView.setVisibility(View.VISIBLE);
        cardView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
    }

}
