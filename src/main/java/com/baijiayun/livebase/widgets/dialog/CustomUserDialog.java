/*
 * Shows a fixed-size, centered dialog card whose logo, title, body and two button labels come from
 * a CustomUserModel passed in the fragment arguments. onViewCreated binds the layout, styles both
 * buttons, copies any non-empty model fields over the layout defaults, and wires each button to an
 * optional listener set through the two setters. onStart gives the window a rounded background,
 * and setWindowParams sizes and dims it. The binding is only valid between onViewCreated and
 * onDestroyView.
 */
package com.baijiayun.livebase.widgets.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import tracking.ClickTrackAspect;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.bumptech.glide.Glide;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.base.BaseDialogFragment;
import com.baijiayun.livebase.databinding.DialogCustomUserBinding;
import com.baijiayun.livebase.models.CustomUserModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.Objects;

public class CustomUserDialog extends BaseDialogFragment {
    /**
     * Set only when the argument is a CustomUserModel; otherwise it stays null and the layout's
     * own texts and image are shown.
     */
    protected CustomUserModel customUserModel;
    /**
     * Either listener may stay null, in which case a click only runs the tracking calls.
     */
    private View.OnClickListener onNegativeClickListener;
    private View.OnClickListener onPositiveClickListener;
    /**
     * Cleared in onDestroyView so the fragment does not keep the old view tree after its view is
     * gone.
     */
    protected DialogCustomUserBinding binding;

    /**
     * This class never dismisses itself, so what a button click does is left to the listeners set
     * by the host.
     */
    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_custom_user;
    }

    /**
     * Nothing to do here, because all setup needs the inflated view and runs in onViewCreated.
     */
    @Override
    public void init(@Nullable Bundle saveInstanceState, @Nullable Bundle arguments) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The background is rebuilt each time the fragment starts. requireNonNull fails at once
        // with a NullPointerException if the drawable resource cannot be loaded.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new DrawableBuilder()
                .baseDrawable(Objects.requireNonNull(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bjy_base_bg_custom_dialog, null)))
                .cornerRadius(UtilsKt.getDp(4))
                .build());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideTitleBar();
        binding = DialogCustomUserBinding.bind(view);
        // Button shapes are built in code: the negative button gets an outlined frame and the
        // positive one a filled block, both with 4dp corners.
        binding.navigateTv.setBackground(new DrawableBuilder()
                .cornerRadius(UtilsKt.getDp(4))
                .strokeWidth(UtilsKt.getDp(1))
                .strokeColor(0xffdcdee2)
                .build());
        binding.positiveTv.setBackground(new DrawableBuilder()
                .cornerRadius(UtilsKt.getDp(4))
                .solidColor(0xff1e5eff)
                .build());

        if (getArguments() != null) {
            // The model is read under the key CustomUserDialog.class.getSimpleName(), so callers
            // must put it under that same key. A missing key or a value of another type leaves
            // every view at its layout default.
            Serializable serializable = getArguments().getSerializable(CustomUserDialog.class.getSimpleName());
            if (serializable instanceof CustomUserModel) {
                customUserModel = (CustomUserModel) serializable;

                // A local resource wins over a URL. With logoResId 0, a URL starting with https is
                // loaded with Glide, since the "http" prefix also matches it. Any other URL leaves
                // the layout's image in place.
                if (customUserModel.logoResId != 0) {
                    binding.logoIv.setImageResource(customUserModel.logoResId);
                } else if (!TextUtils.isEmpty(customUserModel.logoUrl) && customUserModel.logoUrl.startsWith("http")) {
                    Glide.with(view.getContext()).load(customUserModel.logoUrl).into(binding.logoIv);
                }

                // Null or empty texts are skipped rather than set, so the layout's default strings
                // stay.
                if (!TextUtils.isEmpty(customUserModel.title)) {
                    binding.titleTv.setText(customUserModel.title);
                }

                if (!TextUtils.isEmpty(customUserModel.content)) {
                    binding.contentTv.setText(customUserModel.content);
                }

                if (!TextUtils.isEmpty(customUserModel.positiveText)) {
                    binding.positiveTv.setText(customUserModel.positiveText);
                }

                if (!TextUtils.isEmpty(customUserModel.navigateText)) {
                    binding.navigateTv.setText(customUserModel.navigateText);
                }
            }
        }

        // The listener field is read at click time, so a listener set after the view exists still
        // takes effect.
        binding.positiveTv.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackOnClick(v);
                if (onPositiveClickListener != null) {
                    onPositiveClickListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.navigateTv.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackOnClick(v);
                if (onNegativeClickListener != null) {
                    onNegativeClickListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnNegativeClickListener(View.OnClickListener listener) {
        this.onNegativeClickListener = listener;
    }

    public void setOnPositiveClickListener(View.OnClickListener listener) {
        this.onPositiveClickListener = listener;
    }
    /**
     * Dims what is behind to half, fixes the width at 320dp converted to pixels, lets the height
     * follow the content, and centers the window.
     */
    @Override
    public void setWindowParams(WindowManager.LayoutParams lp) {
        lp.dimAmount = 0.5f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.width = UtilsKt.getDp(320);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
    }
}
