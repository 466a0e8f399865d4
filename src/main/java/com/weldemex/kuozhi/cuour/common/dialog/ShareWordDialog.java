/*
 * A bottom sheet for sharing a word-of-the-day card. Each time it starts, it shows a loading view
 * and renders a WordDayShareCard from the bean passed to setShareBean. When the card reports its
 * captured bitmap, the loading view is swapped for the image and the bitmap is stored. The share
 * and download buttons hand that stored bitmap to a ShareListener, which does the actual sharing
 * or saving, while cancel only dismisses. setShareBean and setListener must be called before the
 * dialog is shown, because onStart and onClick read those fields directly.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.AppConfig;
import app.quaterex.WordDayShareCard;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.WordDayShareBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import tracking.ClickTrackAspect;

public class ShareWordDialog extends BaseDialogFragment implements View.OnClickListener {

    private ShareListener listener;

    private ImageView shareImage, cancelButton, weixinButton, weixinCircleButton, qqButton, downloadButton;

    private LinearLayout loadingView;

    private WordDayShareBean shareBean;

    /**
     * Holds the last captured card image. It is null until the first onCaptured callback, so a
     * share tap before capture finishes passes null to the listener.
     */
    private Bitmap bitmap;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_word_share_view;
    }

    @Override
    public void initView(View view) {
        loadingView = view.findViewById(R.id.ll_loading);
        shareImage = view.findViewById(R.id.iv_share);
        cancelButton = view.findViewById(R.id.tv_cancel);
        weixinButton = view.findViewById(R.id.iv_wei_xin);
        weixinCircleButton = view.findViewById(R.id.iv_wei_xin_circle);
        qqButton = view.findViewById(R.id.iv_qq);
        downloadButton = view.findViewById(R.id.iv_download);

        // When QQ sharing is off, both the QQ icon and its label are hidden, so the option
        // disappears from the row entirely.
        if (!AppConfig.isQqShareEnabled()) {
            view.findViewById(R.id.tv_qq).setVisibility(View.GONE);
            qqButton.setVisibility(View.GONE);
        }

        cancelButton.setOnClickListener(this);
        weixinButton.setOnClickListener(this);
        weixinCircleButton.setOnClickListener(this);
        qqButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
    }

    // Renders the share card and swaps the loading view for the captured image
    public final void loadShareBitmap() {
        // The cast requires the dialog's context to be an Activity; any other context type throws
        // ClassCastException here.
        WordDayShareCard shareCard = new WordDayShareCard((Activity) getContext());
        shareCard.setCaptureListener(new WordDayShareCard.CaptureListener() {
            @Override
            public void onCaptured(Bitmap bitmap) {
                shareImage.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);

                // The outer field is named explicitly because the callback parameter shadows it.
                ShareWordDialog.this.bitmap = bitmap;
                shareImage.setImageBitmap(bitmap);
            }
        });
        // The capture listener is registered before binding, so it is already in place whenever
        // the capture result arrives.
        shareCard.bindShare(shareBean);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        // One handler serves all five buttons and dispatches on view id; the share buttons do not
        // dismiss, leaving that to the listener.
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.iv_wei_xin) {
            listener.onWeixinClick(bitmap);
        } else if (v.getId() == R.id.iv_wei_xin_circle) {
            listener.onWeixinCircleClick(bitmap);
        } else if (v.getId() == R.id.iv_qq) {
            listener.onQqClick(bitmap);
        } else if (v.getId() == R.id.iv_download) {
            listener.onDownloadClick(bitmap);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT);
        // The window is pinned to the bottom of the screen, and these attributes replace the width
        // set just above with MATCH_PARENT.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);

        // Every start resets to the loading state and renders the card again, so a fresh bitmap
        // replaces the old one. INVISIBLE rather than GONE keeps the image's space in the layout.
        shareImage.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        loadShareBitmap();
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public ShareWordDialog setListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void setShareBean(WordDayShareBean mBean) {
        shareBean = mBean;
    }

    public interface ShareListener {
        void onQqClick(Bitmap bitmap);

        void onDownloadClick(Bitmap bitmap);

        void onWeixinClick(Bitmap bitmap);

        void onWeixinCircleClick(Bitmap bitmap);
    }
}
