/*
 * Shows one chat picture, whose URL comes from the "url" argument set by newInstance, in a dimmed
 * full-width dialog. init picks Glide's GIF or plain loading path from the URL suffix, hides the
 * loading label when the image arrives and shows a failure text otherwise. A tap on the image or
 * the backdrop dismisses; a long press turns the shown drawable into a SaveInfo through
 * buildSaveInfo and hands it to the PictureSaveListener set by setListener.
 */
package com.weldemex.live.chat.preview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.transition.Transition;
import com.weldemex.live.R;
import com.weldemex.live.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.ByteArrayOutputStream;

import mvp.BaseView;

import com.bumptech.glide.request.target.SimpleTarget;

import picture.PictureSaveListener;
import picture.SaveInfo;

import tracking.ClickTrackAspect;

public class ChatPictureViewFragment extends BaseDialogFragment implements BaseView {
    public ImageView imageView;
    /**
     * Cleared in onDestroy; onPictureLongClick calls it directly once a SaveInfo qualifies.
     */
    public PictureSaveListener listener;
    public String image;
    public TextView loadingLabel;

    public static ChatPictureViewFragment newInstance(String imageUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("url", imageUrl);
        ChatPictureViewFragment fragment = new ChatPictureViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bjy_dialog_big_picture;
    }

    @Override
    public void init(Bundle savedInstanceState, Bundle argument) {
        image = argument.getString("url");
        imageView = rootView.findViewById(R.id.lp_dialog_big_picture_img);
        loadingLabel = rootView.findViewById(R.id.lp_dialog_big_picture_loading_label);
        // endsWith is case-sensitive and checks the whole string, so "a.GIF" or "a.gif?x=1" take
        // the plain branch.
        if (image.endsWith(".gif")) {
            Glide.with(this)
                    .asGif()
                    .load(image)
                    .into(new SimpleTarget<GifDrawable>() {
                        @Override
                        public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                            loadingLabel.setVisibility(View.GONE);
                            imageView.setImageDrawable(resource);
                            // -1 is Glide's loop-forever value; start is called because this
                            // custom target only sets the drawable and does not begin the
                            // animation itself.
                            resource.setLoopCount(-1);
                            resource.start();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // getString throws IllegalStateException when the fragment is no
                            // longer attached, so a failure arriving after dismissal is checked
                            // against getActivity and any remaining throw is swallowed, leaving
                            // the label as it was.
                            try {
                                if (getActivity() != null) {
                                    loadingLabel.setText(getString(R.string.live_image_loading_fail));
                                }
                            } catch (IllegalStateException e) {
                            }
                        }
                    });
        } else {
            Glide.with(this)
                    .load(image)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            loadingLabel.setVisibility(View.GONE);
                            imageView.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            try {
                                if (getActivity() != null) {
                                    loadingLabel.setText(getString(R.string.live_image_loading_fail));
                                }
                            } catch (IllegalStateException e) {
                            }
                        }
                    });
        }


        imageView.setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // onPictureLongClick returns true in every case, so releasing after a long press does not
        // also fire the dismissing click.
        imageView.setOnLongClickListener(v -> onPictureLongClick(v));
        // Taps on the backdrop around the picture dismiss as well.
        rootView.setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener so the destroyed dialog no longer holds it.
        listener = null;
    }

    @Override
    public void setWindowParams(WindowManager.LayoutParams params) {
        // Full width, backdrop dimmed to 0.85 and the enlarge animation style applied to the
        // window.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.85f;
        params.windowAnimations = R.style.BJYViewBigPicAnim;
    }

    /**
     * Returns null when nothing has loaded yet. A bitmap-backed drawable is re-encoded as PNG
     * bytes, where quality 100 has no effect since PNG is lossless, and marked as data; any other
     * drawable, such as the GifDrawable from the GIF branch, is passed on as the original URL with
     * the URL flag set.
     */
    public final SaveInfo buildSaveInfo() {
        if (imageView.getDrawable() == null) {
            return null;
        }
        if (imageView.getDrawable() instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            return new SaveInfo(false, baos.toByteArray());
        } else {
            return new SaveInfo(true, image);
        }
    }

    public final boolean onPictureLongClick(View view) {
        SaveInfo saveInfo = buildSaveInfo();
        if (saveInfo == null) {
            return true;
        }
        // Forwards when the info is a URL or carries non-null bytes; otherwise the long press is
        // consumed without action.
        if (saveInfo.isUrl() || (!saveInfo.isUrl() && saveInfo.getData() != null)) {
            listener.onSavePicture(saveInfo);
        }
        return true;
    }

    public void setListener(PictureSaveListener listener) {
        super.bindPresenter(listener);
        this.listener = listener;
    }
}
