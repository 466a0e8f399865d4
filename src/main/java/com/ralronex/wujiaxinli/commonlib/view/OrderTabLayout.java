/*
 * Shows up to three order tabs, each a title with an indicator under it, and tracks which one is
 * checked. setDataList maps each bean's tag type 1, 2 or 3 to tab 0, 1 or 2, shows those tabs and
 * their spacers, and checks the tab of the first bean; a null or empty list hides all three. Title
 * taps and setPositionCheckedOuter both end in setPositionChecked, which restyles all three titles
 * and updates the indicators of visible tabs. checkedPosition is shared by these paths and by
 * setTabVisibility, which reads it to decide whether a shown indicator appears.
 */
package com.ralronex.wujiaxinli.commonlib.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.PricePageBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import tracking.ClickTrackAspect;

public class OrderTabLayout extends ConstraintLayout implements View.OnClickListener {
    public interface OnTabSelectedListener {
    }
    /**
     * Tab index 0 to 2 of the checked tab; it is 0 until something checks a tab.
     */
    public int    checkedPosition;
    public ConstraintLayout container;
    public TextView      tabTitle0;
    public TextView      tabTitle1;
    public TextView      tabTitle2;
    public View          indicator0;
    public View          indicator1;
    public View          indicator2;
    public View          spacer1;
    public View          spacer2;
    /**
     * Beans from the last setDataList call; setPositionCheckedOuter indexes into this list, so an
     * outer index is a bean position here, not a tab index.
     */
    public List<PricePageBean>    dataList;

    public OnTabSelectedListener getmTabSelectedListener() {
        return null;
    }

    public void setmTabSelectedListener(OnTabSelectedListener mTabSelectedListener) {
    }

    public OrderTabLayout(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public OrderTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_order_tab_layout, this, true);
        container = (ConstraintLayout) findViewById(R.id.cl_container);
        tabTitle0 = (TextView) findViewById(R.id.tv_title0);
        tabTitle1 = (TextView) findViewById(R.id.tv_title1);
        tabTitle2 = (TextView) findViewById(R.id.tv_title2);
        spacer1 = findViewById(R.id.sp_1);
        spacer2 = findViewById(R.id.sp_2);
        indicator0 = findViewById(R.id.v_indicator_0);
        indicator1 = findViewById(R.id.v_indicator_1);
        indicator2 = findViewById(R.id.v_indicator_2);
        tabTitle0.setOnClickListener(this);
        tabTitle1.setOnClickListener(this);
        tabTitle2.setOnClickListener(this);
    }

    /**
     * Restyles all three tabs for the given index: the checked title gets the dark colour, bold
     * and 17sp, the others grey, normal and 13sp. Any index outside 0 to 2 leaves every tab
     * unchecked.
     */
    private void setPositionChecked(int position) {
        checkedPosition = position;
        tabTitle0.setTextColor(getContext().getColor(position == 0 ? R.color.color_323C32 : R.color.color_898D89));
        tabTitle1.setTextColor(getContext().getColor(1 == position ? R.color.color_323C32 : R.color.color_898D89));
        tabTitle2.setTextColor(getContext().getColor(2 == position ? R.color.color_323C32 : R.color.color_898D89));
        tabTitle0.setTypeface(Typeface.defaultFromStyle(position == 0 ? Typeface.BOLD : Typeface.NORMAL));
        tabTitle1.setTypeface(Typeface.defaultFromStyle(1 == position ? Typeface.BOLD : Typeface.NORMAL));
        tabTitle2.setTypeface(Typeface.defaultFromStyle(2 == position ? Typeface.BOLD : Typeface.NORMAL));
        tabTitle0.setTextSize(position == 0 ? 17f : 13f);
        tabTitle1.setTextSize(1 == position ? 17f : 13f);
        tabTitle2.setTextSize(2 == position ? 17f : 13f);
        // Indicators of hidden titles are left alone, so a GONE tab keeps its indicator GONE
        // instead of getting an empty INVISIBLE slot.
        if (tabTitle0.getVisibility() == View.VISIBLE) {
            indicator0.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        }
        if (tabTitle1.getVisibility() == View.VISIBLE) {
            indicator1.setVisibility(1 == position ? View.VISIBLE : View.INVISIBLE);
        }
        if (tabTitle2.getVisibility() == View.VISIBLE) {
            indicator2.setVisibility(2 == position ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Title and indicator share the same visibility, except that a shown tab's indicator stays
     * invisible unless it is the checked tab. Indexes other than 0 to 2 are ignored.
     */
    public void setTabVisibility(int tabIndex, int visibility) {
        switch (tabIndex) {
            case 0:
                tabTitle0.setVisibility(visibility);
                // E.g. showing tab 0 while tab 1 is checked gives a VISIBLE title and an INVISIBLE
                // indicator that still takes its space; GONE and INVISIBLE pass through unchanged.
                indicator0.setVisibility(visibility == View.VISIBLE && checkedPosition != 0 ? View.INVISIBLE : visibility);
                break;
            case 1:
                tabTitle1.setVisibility(visibility);
                indicator1.setVisibility(visibility == View.VISIBLE && checkedPosition != 1 ? View.INVISIBLE : visibility);
                break;
            case 2:
                tabTitle2.setVisibility(visibility);
                indicator2.setVisibility(visibility == View.VISIBLE && checkedPosition != 2 ? View.INVISIBLE : visibility);
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Click tracking brackets the handling: one call before the selection changes and one
        // after.
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.tv_title0) {
            checkedPosition = 0;
        } else if (id == R.id.tv_title1) {
            checkedPosition = 1;
        } else if (id == R.id.tv_title2) {
            checkedPosition = 2;
        }
        // An id other than the three titles leaves checkedPosition as it was, and the tabs are
        // still restyled for that position.
        setPositionChecked(checkedPosition);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setDataList(List<PricePageBean> list) {
        this.dataList = list;
        // This branch only ever shows tabs, so tabs shown by an earlier non-empty list stay
        // visible; tag types other than 1 to 3 are skipped.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); ++i) {
                PricePageBean bean = list.get(i);
                // Tag type n maps to tab n-1, and only the bean at index 0 decides the checked
                // tab; e.g. tags [2, 1] show tabs 1 and 0 and check tab 1.
                switch (bean.getTagType()) {
                case 1:
                    setTabVisibility(0, View.VISIBLE);
                    if (i == 0) {
                        setPositionChecked(0);
                    }
                    // Spacers are shown together with tabs 0 and 1, and case 3 reads them to tell
                    // whether an earlier tab is shown.
                    spacer1.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    setTabVisibility(1, View.VISIBLE);
                    if (i == 0) {
                        setPositionChecked(1);
                    }
                    spacer2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    setTabVisibility(2, View.VISIBLE);
                    if (i == 0) {
                        setPositionChecked(2);
                    }
                    // The check sees only beans handled earlier in this loop plus tabs shown by
                    // previous calls; e.g. tags [3, 1] anchor tabTitle2 to the parent before tab 0
                    // appears.
                    if (spacer1.getVisibility() != View.VISIBLE && spacer2.getVisibility() != View.VISIBLE) {
                        //前面的tab都不可见时，tabTitle2的start约束到父布局
                        ConstraintSet constraintSet = new ConstraintSet();
                        // clone copies the container's current constraints, so applyTo changes
                        // only tabTitle2's start anchor and keeps everything else.
                        constraintSet.clone(container);
                        constraintSet.connect(tabTitle2.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID,
                                        ConstraintSet.START);
                        constraintSet.applyTo(container);
                    }
                    break;
                }
            }
        } else {
            // Hides every title and, through setTabVisibility, every indicator; the spacers keep
            // their current visibility.
            setTabVisibility(0, View.GONE);
            setTabVisibility(1, View.GONE);
            setTabVisibility(2, View.GONE);
        }
    }

    /**
     * Checks the tab for the tag type of the bean at this list position; e.g. with tags [3, 1],
     * index 1 checks tab 0. It does nothing before setDataList, an index past the end throws
     * IndexOutOfBoundsException, and other tag types leave the selection as it is.
     */
    public void setPositionCheckedOuter(int index) {
        if (dataList != null) {
            PricePageBean pricePageBean = dataList.get(index);
            switch (pricePageBean.getTagType()) {
            case 1:
                setPositionChecked(0);
                break;
            case 2:
                setPositionChecked(1);
                break;
            case 3:
                setPositionChecked(2);
                break;
            }
        }
    }
}
