/*
 * Bottom sheet offering take photo, pick from gallery and cancel, each forwarded to a
 * PicSelectedListener. The getters ask for a full-width, bottom-aligned sheet that an outside
 * touch dismisses, with the back key disabled and the navigation bar hidden, and the base class
 * applies them. initView wires the three entries to onClick and starts a slide-in-from-bottom
 * animation on the container. Clicks only call back, and only when setListener has supplied a
 * listener.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import tracking.ClickTrackAspect;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BottomPicSelectedDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Null until setListener is called; while it is null, clicks are ignored apart from tracking.
     */
    public PicSelectedListener listener;

    public static BottomPicSelectedDialog newInstance() {
        BottomPicSelectedDialog fragment = new BottomPicSelectedDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bottom_pic_selected;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public float getWidthRatio() {
        return 1f;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public boolean isNavBarHidden() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View rootView) {
        rootView.findViewById(R.id.tv_take_photo).setOnClickListener(this);
        rootView.findViewById(R.id.tv_get_from_gallery).setOnClickListener(this);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);

        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom);
        rootView.findViewById(R.id.cl_container).startAnimation(loadAnimation);
    }

    @Override
    public void onDialogReady() {
        getArguments();
    }

    public void setListener(PicSelectedListener listener) {
        this.listener = listener;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        // An id other than the three entries falls through to the second tracking call only.
        if (id == R.id.tv_take_photo) {
            if (listener != null) {
                listener.onTakePhotoClick();
            }
        } else if (id == R.id.tv_get_from_gallery) {
            if (listener != null) {
                listener.onGalleryClick();
            }
        } else if (id == R.id.tv_cancel) {
            if (listener != null) {
                listener.onCancel();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * onCancel comes only from the cancel entry; an outside touch does not call it from this
     * class.
     */
    public interface PicSelectedListener {
        void onGalleryClick();

        void onTakePhotoClick();

        void onCancel();
    }
}
