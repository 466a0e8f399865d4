/*
 * Shows a centered loading indicator with an animated drawable and optional text, tied to an
 * owning Activity when one is given. Construction loads the layout and starts the image through
 * Glide; dismiss closes the window only while the owner passes its check, and showAutoHide closes
 * it by itself after two seconds.
 */
package com.ralronex.wujiaxinli.commonlib.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil;

import java.util.Timer;
import java.util.TimerTask;

public class LoadingDialog extends Dialog {

    private TextView loading_txt;
    private ImageView iv_load_progress;

    private WebpDrawableTransformation mWebpDrawableTransformation;
    private CenterInside mTransformation;

    private boolean mIsLoaded;

    /**
     * 传入Activity时会被设为OwnerActivity
     */
    public static LoadingDialog create(final Context context) {
        return new LoadingDialog(context, R.style.LoadDialogTheme);
    }

    /**
     * An Activity context becomes the owner that dismiss checks later; any other context leaves
     * the owner null, and then dismiss only needs the dialog to be showing.
     */
    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }

        init();
    }

    /**
     * 初始化界面控件
     */
    private void init() {
        setContentView(R.layout.dialog_loading_layout);
        initView();
    }

    private void initView() {
        loading_txt = findViewById(R.id.loading_txt);
        iv_load_progress = findViewById(R.id.iv_load_progress);

        // The back key closes the dialog, but touches outside it do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        if (!mIsLoaded) {
            Glide.with(iv_load_progress.getContext()).load(R.drawable.ic_refresh_loading).into(iv_load_progress);
            mIsLoaded = true;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // With CENTER gravity, y is an offset from the middle, so -100 raises the dialog by 100
        // pixels.
        wlp.y = -100;
        window.setAttributes(wlp);
    }

    @Override
    public void dismiss() {

        if ((getOwnerActivity() == null && isShowing()) || (isShowing() && ActivityUtil.validActivity(getOwnerActivity()))) {
            super.dismiss();
        }
    }

    public void setTextVisible(int visible) {
        loading_txt.setVisibility(visible);
    }

    public void setMessage(String str) {
        loading_txt.setText(str);
    }

    public void showAutoHide(String str) {
        loading_txt.setText(str);
        show();
        // A one-shot Timer runs dismiss on its own background thread after 2000 ms, then cancels
        // itself so its thread ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                dismiss();
            }
        }, 2000);

    }
}
