/*
 * Two-button confirm dialog built from a DialogData passed in the arguments under "data". initView
 * binds the buttons, title, content, icon and three spacer views, and cancel and confirm taps go
 * to the inherited confirmListener. onDialogReady fills the texts, applies the data's
 * outside-touch flag to the dialog and sets the bottom spacer to 30 dp. It then reshapes the
 * spacing and the icon according to the data's dialog type. Types not listed in the switch keep
 * the layout's arrangement apart from those shared steps.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import model.DialogData;

import tracking.ClickTrackAspect;

import app.util.DensityUtil;

public class ConfirmDialog extends BaseDialogFragment {
    public DialogData data;

    public static ConfirmDialog newInstance(DialogData data) {
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        dialog.setArguments(args);
        return dialog;
    }

    public View bottomDivider;
    public TextView sureView;
    public TextView cancelView;
    public TextView titleView;
    public TextView contentView;
    public ImageView iconView;
    public View titleBottomDivider;
    public View titleDivider;

    @Override
    public int getGravity() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_confirm;
    }

    @Override
    public void onDialogReady() {
        super.onDialogReady();
        Bundle arguments = getArguments();
        if (arguments != null) {
            data = (DialogData) arguments.getSerializable("data");
        }
        if (null != data) {
            if (!TextUtils.isEmpty(data.getTitle())) {
                titleView.setText(data.getTitle());
            }
            // The confirm and cancel labels are replaced only when non-empty; otherwise the
            // layout's defaults stay.
            if (!TextUtils.isEmpty(data.getConfirmText())) {
                sureView.setText(data.getConfirmText());
            }
            if (!TextUtils.isEmpty(data.getCancelText())) {
                cancelView.setText(data.getCancelText());
            }
            // Set directly on the dialog from the data on every call, alongside the fixed false
            // that isCanceledOnTouchOutside returns.
            getDialog().setCanceledOnTouchOutside(data.isCanceledOnTouchOutside());


            // Default bottom spacing for every type; the two order cases below overwrite it.
            ViewGroup.LayoutParams layoutParams = bottomDivider.getLayoutParams();
            //设置Divider的高度
            layoutParams.height = DensityUtil.dp2px(getContext(), 30);
            bottomDivider.setLayoutParams(layoutParams);

            // The type must be non-null here, since a switch on a null String throws
            // NullPointerException.
            switch (data.getDialogType()) {
                // Both order types center the title and content, pad the title 28 dp from the top
                // and the content 30 dp at the bottom, and show the content text even if it is
                // empty.
                case "close_order_dialog":
                case "order_page_back_dialog":
                    titleView.setPadding(0, DensityUtil.dp2px(getContext(), 28), 0, 0);
                    titleView.setGravity(Gravity.CENTER_HORIZONTAL);
                    contentView.setGravity(Gravity.CENTER_HORIZONTAL);
                    contentView.setPadding(0, 0, 0, DensityUtil.dp2px(getContext(), 30));
                    contentView.setVisibility(View.VISIBLE);
                    contentView.setText(data.getContent());
                    // layoutParams is the same object the bottom spacer already holds, so this
                    // replaces the 30 dp set above with 20 dp before the params are applied again.
                    bottomDivider.getLayoutParams().height = DensityUtil.dp2px(getContext(), 20);
                    bottomDivider.setLayoutParams(layoutParams);
                    break;

                // Pads the title 16 dp on each side, sets the spacers above and below the title to
                // 36 and 40 dp, and hides the icon.
                case "set_service_price":
                    int padding = DensityUtil.dp2px(getContext(), 16);
                    titleView.setPadding(padding, 0, padding, 0);
                    titleView.setGravity(Gravity.CENTER_HORIZONTAL);
                    ViewGroup.LayoutParams LayoutParams = titleDivider.getLayoutParams();
                    LayoutParams.height = DensityUtil.dp2px(getContext(), 36);
                    titleDivider.setLayoutParams(LayoutParams);

                    ViewGroup.LayoutParams bottomDividerParams = titleBottomDivider.getLayoutParams();
                    bottomDividerParams.height = DensityUtil.dp2px(getContext(), 40);
                    titleBottomDivider.setLayoutParams(bottomDividerParams);

                    iconView.setVisibility(View.GONE);
                    break;

                // Shows the icon and makes room for it with a 97.5 dp spacer above the title and a
                // 29.5 dp spacer below it.
                case "pay_failure":
                    ViewGroup.LayoutParams icLayoutParams = titleDivider.getLayoutParams();
                    icLayoutParams.height = DensityUtil.dp2px(getContext(), 97.5f);
                    titleDivider.setLayoutParams(icLayoutParams);

                    ViewGroup.LayoutParams icTitleBottomDividerParams = titleBottomDivider.getLayoutParams();
                    icTitleBottomDividerParams.height = DensityUtil.dp2px(getContext(), 29.5f);
                    titleBottomDivider.setLayoutParams(icTitleBottomDividerParams);

                    iconView.setVisibility(View.VISIBLE);
                    break;

                // 支付完成后样式修改
                case "pay_complete":
                    // Same spacer heights as set_service_price, 36 and 40 dp around the title with
                    // the icon hidden, but without the title padding and centering.
                    ViewGroup.LayoutParams icParams = titleDivider.getLayoutParams();
                    icParams.height = DensityUtil.dp2px(getContext(), 36);
                    titleDivider.setLayoutParams(icParams);

                    ViewGroup.LayoutParams LayoutParams1 = titleBottomDivider.getLayoutParams();
                    LayoutParams1.height = DensityUtil.dp2px(getContext(), 40);
                    titleBottomDivider.setLayoutParams(LayoutParams1);

                    iconView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean isBackKeyEnabled() {
        return true;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        sureView = rootView.findViewById(R.id.tv_sure);
        iconView = rootView.findViewById(R.id.iv_title);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        titleView = rootView.findViewById(R.id.tv_title);
        contentView = rootView.findViewById(R.id.tv_content);
        titleDivider = rootView.findViewById(R.id.sp_title_divider);
        titleBottomDivider = rootView.findViewById(R.id.sp_title_bottom_divider);
        bottomDivider = rootView.findViewById(R.id.sp_bottom_divider);

        // The buttons only report to confirmListener; neither dismisses the dialog itself here.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                if (confirmListener != null) {
                    confirmListener.cancel();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                if (confirmListener != null) {
                    confirmListener.confirm();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public float getWidthRatio() {
        return 0.72f;
    }

}
