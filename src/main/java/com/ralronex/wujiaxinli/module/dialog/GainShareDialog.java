/*
 * Shows a full-screen certificate card with the holder's name and certificate number, plus actions
 * to close it, save it as a picture, or share it to a WeChat chat or to Moments. showDialog builds
 * the dialog with its theme and the response, and onCreate sizes the window and calls initView,
 * which binds the text, wires the four buttons and starts the entrance animations. The save and
 * share actions capture the on-screen shareView, so they capture whatever the card shows at the
 * moment of the tap. The path and bitmap fields are shared between the capture callback and the
 * share call that follows.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralronex.wujiaxinli.R;
import app.util.ToastUtils;
import app.util5.ScreenshotUtils;
import app.util5.WxShareHelper;
import com.ralronex.wujiaxinli.module.myachievements.bean.AchivevementsResponse;

import java.util.ArrayList;
import java.util.List;

public class GainShareDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private Activity activity;
    private ImageView codeImg;
    /**
     * Supplies the displayed name and certificate number. Only the four-argument constructor sets
     * it, and initView reads it, so the dialog must be created through that constructor or through
     * showDialog.
     */
    private AchivevementsResponse achivevementsResponse;
    /**
     * Written by the capture callback on a share tap and read by the share call right after it;
     * each share tap can overwrite it.
     */
    private Bitmap mBitmap;
    /**
     * Holds the cache path returned by the most recent share capture.
     */
    private String mPath;

    public GainShareDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public GainShareDialog(@NonNull Context context, Activity activity, int themeResId, AchivevementsResponse achivevementsResponse) {
        super(context, themeResId);
        this.context = context;
        this.activity = activity;
        this.achivevementsResponse = achivevementsResponse;
    }

    /**
     * Uses the BusyDialogStyle theme and shows the dialog at once; the instance is not returned to
     * the caller.
     */
    public static void showDialog(Context context, Activity activity, AchivevementsResponse achivevementsResponse){
        GainShareDialog dialog = new GainShareDialog(context, activity,R.style.BusyDialogStyle, achivevementsResponse);
        dialog.show();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置不能通过点击外围消失
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_gain_share);
        Window dialogWindow = this.getWindow();
        // ColorDrawable(0) is fully transparent, so only the layout itself is drawn. MATCH_PARENT
        // on both axes makes the window cover the whole screen.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }

    private void initView(){
        codeImg = findViewById(R.id.codeImg);

        findViewById(R.id.closeImg).setOnClickListener(this);
        findViewById(R.id.saveImg).setOnClickListener(this);
        findViewById(R.id.wechatImg).setOnClickListener(this);
        findViewById(R.id.wechatMomentsImg).setOnClickListener(this);

        TextView nameTv = findViewById(R.id.nameTv);
        TextView idTv = findViewById(R.id.idTv);
        nameTv.setText(achivevementsResponse.getUserTruename());
        idTv.setText("证书编号：" + achivevementsResponse.getSn());

        // The card fades in over 500 ms while the bottom bar slides in from the bottom; both start
        // in onCreate, so they play once for each dialog instance.
        Animation fade_in = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        fade_in.setDuration(500);
        findViewById(R.id.shareView).startAnimation(fade_in);
        findViewById(R.id.share_bottom).startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.slide_in_from_bottom));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.closeImg) {
            GainShareDialog.this.dismiss();
        } else if (id == R.id.saveImg) {
            // Passes no callback, so no capture result is used here; the toast and dismiss run as
            // soon as the call returns.
            ScreenshotUtils.saveViewToPictures(findViewById(R.id.shareView), null);
            ToastUtils.showShortToast(getContext(), "保存成功");
            GainShareDialog.this.dismiss();
        } else if (id == R.id.wechatImg) {
            // mPath comes from the return value, but mBitmap is set only inside onCaptured; the
            // share call below uses both fields as they stand when saveViewToCache returns.
            mPath = ScreenshotUtils.saveViewToCache(findViewById(R.id.shareView), new ScreenshotUtils.ScreenshotCallback() {
                @Override
                public void onSaved(String path) {
                }

                @Override
                public void onCaptured(Bitmap bitmap) {
                    mBitmap = bitmap;
                }
            });
            // A chat share takes a list of paths, so the single cached image goes into a
            // one-element list; the Moments branch passes the path directly.
            List<String> pathList = new ArrayList<>();
            pathList.add(mPath);
            WxShareHelper.shareImagesToSession(getContext(), pathList, mBitmap);
        } else if (id == R.id.wechatMomentsImg) {
            mPath = ScreenshotUtils.saveViewToCache(findViewById(R.id.shareView), new ScreenshotUtils.ScreenshotCallback() {
                @Override
                public void onSaved(String path) {

                }

                @Override
                public void onCaptured(Bitmap bitmap) {
                    mBitmap = bitmap;
                }
            });
            WxShareHelper.shareImageToTimeline(getContext(), mPath, mBitmap);
        }
    }
}
