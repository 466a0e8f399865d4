/*
 * Fixed two-tab switcher for the coupon screen, built from an inflated layout with two titles and
 * two indicator views. A click on either title records the index, restyles both tabs through
 * setPositionChecked and then notifies the registered listener; setDataAndNotify only fills in the
 * title text.
 */
package com.ralronex.wujiaxinli.commonlib.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mycoupon.bean.CouponTabBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

import java.util.List;

/**
 * 优惠卷选择页面自用指示器
 */
public class CouponTabLayout extends ConstraintLayout implements View.OnClickListener {

    public final String TAG = CouponTabLayout.class.getSimpleName();
    public TextView tabTitle0;
    public TextView tabTitle1;
    public View indicator0;
    public View indicator1;
    /**
     * Only onClick writes this; it is 0 until the first click.
     */
    public int selectedIndex;
    public OnTabSelectedListener tabSelectedListener;

    /**
     * Each constructor calls initView itself, so every way of creating the view gets the child
     * views and click handlers.
     */
    public CouponTabLayout(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CouponTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CouponTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Attaching to this with true makes the titles and indicators children of this layout, so
        // the lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_coupon_tab_layout, this, true);
        tabTitle0 = findViewById(R.id.tv_title0);
        tabTitle1 = findViewById(R.id.tv_title1);
        indicator0 = findViewById(R.id.v_indicator_0);
        indicator1 = findViewById(R.id.v_indicator_1);

        tabTitle0.setOnClickListener(this);
        tabTitle1.setOnClickListener(this);
    }

    public OnTabSelectedListener getmTabSelectedListener() {
        return tabSelectedListener;
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        int id = view.getId();
       // A view with neither id leaves selectedIndex as it was.
       if (id == R.id.tv_title0) {
            selectedIndex = 0;
        } else if (id == R.id.tv_title1) {
            selectedIndex = 1;
        }
        // Restyles before notifying, so the listener runs with the tabs already switched.
        setPositionChecked(selectedIndex);
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(selectedIndex);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setDataAndNotify(List<CouponTabBean> couponTabBeans) {
        // Fewer than two beans, or null, is logged and ignored, leaving the old titles; entries
        // after the second are not used.
        if (couponTabBeans == null || couponTabBeans.size() < 2) {
            Log.e(TAG, "data is not right");
            return;
        }
        tabTitle0.setText(couponTabBeans.get(0).getName());
        tabTitle1.setText(couponTabBeans.get(1).getName());
    }

    //切换定位位置改变状态
    public void setPositionChecked(int position) {
        // Does not update selectedIndex or call the listener. Index 0 or 1 makes that tab 16sp
        // bold dark text with its indicator shown and the other 12sp regular grey; any other value
        // styles both as unselected.
        tabTitle0.setTextColor(getContext().getColor(position == 0 ? R.color.color_323C32 : R.color.color_898D89));
        tabTitle1.setTextColor(getContext().getColor(1 == position ? R.color.color_323C32 : R.color.color_898D89));
        tabTitle0.setTypeface(Typeface.defaultFromStyle(position == 0 ? Typeface.BOLD : Typeface.NORMAL));
        tabTitle1.setTypeface(Typeface.defaultFromStyle(1 == position ? Typeface.BOLD : Typeface.NORMAL));
        tabTitle0.setTextSize(position == 0 ? 16 : 12);
        tabTitle1.setTextSize(1 == position ? 16 : 12);
        indicator0.setVisibility(position == 0 ? VISIBLE : INVISIBLE);
        indicator1.setVisibility(1 == position ? VISIBLE : INVISIBLE);
    }

    public void setmTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int selectedIndex);
    }

}
