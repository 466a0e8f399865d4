/*
 * Shows a full-screen share sheet for a web page. newInstance stores the title, description, link
 * and thumbnail URL in the fragment arguments, and onDialogReady reads them back and starts
 * downloading the thumbnail. The share buttons call shareTo with 0 or 1, which hands the fields
 * and any downloaded bitmap to WxShareHelper.shareWebpage. Clicks that reach the root view dismiss
 * the sheet, and clicks on the sheet body are absorbed.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ToastUtils;
import app.util5.WxShareHelper;

import com.bumptech.glide.Glide;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.bumptech.glide.request.target.SimpleTarget;

import tracking.ClickTrackAspect;

public class WXShareDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * newInstance and onDialogReady must use the same keys, or a value written into the Bundle
     * reads back as null.
     */
    public static String titleKey = "title";
    public static String descriptionKey = "description";
    public static String linkUrlKey = "link_url";
    public static String thumbUrlKey = "thumb_url";
    public String title;
    public String description;
    public String linkUrl;
    public String thumbUrl;

    /**
     * Set only when the Glide load in onDialogReady completes. Until then, or when thumbUrl is
     * empty, it stays null and shareTo passes null.
     */
    public Bitmap thumbBitmap;

    public View wechatLayout, momentLayout, imgLayout, closeView;

    /**
     * The values go into arguments rather than fields so they survive the fragment being
     * recreated; the fields are filled later in onDialogReady.
     */
    public static WXShareDialog newInstance(String title, String description, String linkUrl, String thumb) {
        WXShareDialog dialog = new WXShareDialog();
        Bundle bundle = new Bundle();
        bundle.putString(titleKey, title);
        bundle.putString(descriptionKey, description);
        bundle.putString(linkUrlKey, linkUrl);
        bundle.putString(thumbUrlKey, thumb);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getGravity() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_teacher_share;
    }

    @Override
    public void onDialogReady() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString(titleKey);
            description = bundle.getString(descriptionKey);
            linkUrl = bundle.getString(linkUrlKey);
            thumbUrl = bundle.getString(thumbUrlKey);
            if (!TextUtils.isEmpty(thumbUrl)) {
                // The bitmap is requested at 200 by 200 pixels and arrives asynchronously, so a
                // share tapped before it lands goes out with a null thumbnail.
                Glide.with(getContext()).asBitmap().load(thumbUrl).override(200, 200).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        thumbBitmap = bitmap;
                    }
                });
            }
        }
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View view) {
        // Only clicks that no clickable child consumes reach this listener, so they dismiss the
        // dialog.
        view.setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Giving share_bottom its own listener consumes taps on empty parts of the sheet, so they
        // never reach the dismissing root listener.
        view.findViewById(R.id.share_bottom).setOnClickListener(this);
        closeView = view.findViewById(R.id.closeImg);
        wechatLayout = view.findViewById(R.id.ll_wechat);
        momentLayout = view.findViewById(R.id.ll_wechat_moment);
        imgLayout = view.findViewById(R.id.ll_img);
        wechatLayout.setOnClickListener(this);
        momentLayout.setOnClickListener(this);
        imgLayout.setOnClickListener(this);
        closeView.setOnClickListener(this);

        Animation fadeIn = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        fadeIn.setDuration(100);
        view.findViewById(R.id.share_bottom).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
    }

    @Override
    public boolean isNavBarHidden() {
        return true;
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
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        // ll_wechat sends flag 0 and ll_wechat_moment sends flag 1; after either, the dialog is
        // dismissed below.
        if (id == R.id.ll_wechat) {
            shareTo(0);
        } else if (id == R.id.ll_wechat_moment) {
            shareTo(1);
        } else if (id == R.id.share_bottom) {
            // Returns before the common dismiss so the sheet stays open, and repeats the tracking
            // call that the early return skips.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        } else if (id == R.id.closeImg) {
            // Notifies the base class's listener, if one is set, before the shared dismiss.
            if (confirmListener != null) {
                confirmListener.cancel();
            }
        }
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void shareTo(int flag) {
        // Without a title nothing is shared and a toast is shown, but the dialog still closes
        // because onClick dismisses after shareTo returns.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShortToast(getContext(), "获取分享信息失败");
            return;
        }
        // The fallback link is written back into linkUrl, so any later share from this dialog
        // reuses it.
        if (TextUtils.isEmpty(linkUrl)) {
            linkUrl = "https://app.example/";
        }

        WxShareHelper.shareWebpage(getContext(), title, description, linkUrl, thumbBitmap, flag);
    }
}
