/*
 * Shared base for wheel pickers: it keeps the activity, the screen size read once at construction
 * and a set of style fields that createWheelView copies onto each new WheelView. Subclasses build
 * their layout in createRootView, which getRootView calls once and caches. Setters only change
 * fields, so they affect a wheel only when called before getRootView builds it.
 */
package app.picker;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.view.picker.WheelView;

import app.util.DensityUtil;
import util.ScreenUtils;

public abstract class BasePicker {
    public Activity activity;
    public int screenWidth;
    public int screenHeight;

    //picker attrs
    public float lineSpacing = 2f;
    public int textPadding = -1;
    public int textSize = 16;
    public Typeface typeface = Typeface.DEFAULT;
    public int normalTextColor = 0xFFBBBBBB;
    public int focusTextColor = 0xFF0288CE;
    public int dividerColor = 0xFF0288CE;
    public int offset = 3;

    public WheelView.DividerConfig dividerConfig;
    public boolean visible = true;
    public boolean useWeight = true;
    public boolean textSizeAutoFit = true;

    public View rootView;

    /**
     * Screen size is read once here and is not refreshed later.
     */
    public BasePicker(Activity activity) {
        this.activity = activity;
        this.dividerConfig = new WheelView.DividerConfig();
        DisplayMetrics dm = ScreenUtils.getDisplayMetrics(activity);
        this.screenWidth = dm.widthPixels;
        this.screenHeight = dm.heightPixels;
    }

    public TextView createLabel() {
        TextView tv = new TextView(activity);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Labels use a fixed color resource and 12sp text, independent of the picker's color
        // fields.
        tv.setTextColor(activity.getResources().getColor(R.color.color_898D89));
        tv.setTextSize(12);
        return tv;
    }

    public WheelView createWheelView() {
        WheelView picker = new WheelView(activity);
        picker.setLineSpaceMultiplier(lineSpacing);
        picker.setTextPadding(textPadding);
        // Text size, both text colors and the divider setting are fixed here; textSize,
        // normalTextColor, focusTextColor and dividerConfig are not read by this method.
        picker.setTextSize(21f);
        picker.setTypeface(typeface);
        picker.setTypefaceFocus(Typeface.DEFAULT_BOLD);
        picker.setTextColors(activity.getResources().getColor(R.color.color_EBEBEB),activity.getResources().getColor(R.color.color_323C32));
        picker.setDividerConfig(null);
        picker.setOffset(offset);
        picker.setCycleDisable(true);
        picker.setUseWeight(useWeight);
        picker.setTextSizeAutoFit(textSizeAutoFit);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 50dp width is a starting value; OptionPicker replaces these params after adding the
        // wheel to its row.
        params.width = DensityUtil.dpToPx(activity,50);
        picker.setLayoutParams(params);
        return picker;
    }

    @NonNull
    public abstract View createRootView();

    public View getRootView() {
        // createRootView runs only while rootView is null, so repeated calls return the same view.
        if (rootView == null) {
            rootView = createRootView();
        }
        return rootView;
    }
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
    public void setDividerVisible(boolean visible) {
        // Recreates the config if the public field was set to null.
        if (dividerConfig == null) {
            dividerConfig = new WheelView.DividerConfig();
        }
        dividerConfig.setVisible(visible);
    }
    public void setOffset(@IntRange int offset) {
        this.offset = offset;
    }

    /**
     * 设置每一项的文字间距
     */
    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
    }

    /**
     * 设置是否按照比例分割空间
     */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

}
