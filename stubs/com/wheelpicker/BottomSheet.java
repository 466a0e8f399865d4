/*
 * Stand-in for the wheel picker library's bottom sheet (com.wheelpicker, not served): a dialog at
 * the bottom of the screen with a header row (cancel, title, confirm) over the picker view.
 * Cancel closes it; confirm runs the confirm listener and then closes it. A colour or size of 0
 * keeps the sheet's own (readable) default.
 */
package com.wheelpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomSheet extends Dialog {

    private final LinearLayout root;
    private final LinearLayout header;
    private final TextView cancelView;
    private final TextView titleView;
    private final TextView confirmView;
    private final FrameLayout content;
    private View.OnClickListener confirmListener;
    private int cornerRadius;
    private int headerColor = 0xfff5f5f5;

    public BottomSheet(Context context) {
        super(context);
        Context c = getContext();
        root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        header = new LinearLayout(c);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, c.getResources().getDisplayMetrics());
        cancelView = button(c, "取消", 0xff999999, pad);
        titleView = new TextView(c);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(0xff333333);
        confirmView = button(c, "确定", 0xff1a73e8, pad);
        header.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(confirmView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content = new FrameLayout(c);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        paintHeader();
        cancelView.setOnClickListener(v -> dismiss());
        confirmView.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
            dismiss();
        });
    }

    private static TextView button(Context c, String text, int color, int pad) {
        TextView view = new TextView(c);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomSheetAnim);
        }
    }

    private void paintHeader() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(headerColor);
        bg.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0});
        header.setBackground(bg);
    }

    /** The picker view shown under the header. */
    public void setContent(View view) {
        content.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setTitleText(String title) {
        titleView.setText(title == null ? "" : title);
    }

    public void setTitleColor(int color) {
        if (color != 0) titleView.setTextColor(color);
    }

    public void setTitleSize(int px) {
        if (px > 0) titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setHeaderColor(int color) {
        if (color != 0) {
            headerColor = color;
            paintHeader();
        }
    }

    public void setCornerRadius(int px) {
        cornerRadius = px;
        paintHeader();
    }

    public void setConfirmText(String text) {
        if (!TextUtils.isEmpty(text)) confirmView.setText(text);
    }

    public void setConfirmColor(int color) {
        if (color != 0) confirmView.setTextColor(color);
    }

    public void setCancelText(String text) {
        if (!TextUtils.isEmpty(text)) cancelView.setText(text);
    }

    public void setCancelColor(int color) {
        if (color != 0) cancelView.setTextColor(color);
    }

    public void setButtonHeight(int px) {
        if (px > 0) {
            cancelView.setHeight(px);
            confirmView.setHeight(px);
        }
    }

    /** Runs on confirm, before the sheet closes. */
    public void setOnConfirmClickListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }
}
