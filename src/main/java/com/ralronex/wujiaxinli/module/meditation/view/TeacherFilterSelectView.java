/*
 * Provides a filter bar of up to four tabs (sort, price, gender and a second-level tag) and a
 * drop-down panel that lists one tab's options at a time over a full-height mask. bindCondition
 * fills each tab from a FilterCondition, seeds selectedOptions with the initially selected entries
 * and wires the click handlers. Tapping a tab calls showOptions. Tapping an option marks it
 * selected in its option list, updates selectedOptions, notifies the OnConditionChangedListener,
 * updates the tab text and closes the panel. selectedOptions is a single mutable instance; it is
 * updated in place and handed to the listener and to getSelectedOptions callers.
 */
package com.ralronex.wujiaxinli.module.meditation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralronex.baselib.widget.roundview.RoundConstraintLayout;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.meditation.bean.FilterCondition;
import com.ralronex.wujiaxinli.module.meditation.bean.FilterSelectedOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import tracking.ClickTrackAspect;
import app.util.DensityUtil;

public class TeacherFilterSelectView extends FrameLayout {

    /**
     * Mutated in place on each selection, so callers holding this reference see later changes.
     */
    public FilterSelectedOptions selectedOptions = new FilterSelectedOptions();

    public View maskView;
    public RoundConstraintLayout contentLayout;
    public TextView tvChoice1, tvChoice2, tvChoice3, tvChoice4;

    public LinearLayoutCompat itemListLayout;

    public interface OnConditionChangedListener {
        void onConditionChanged(FilterSelectedOptions options);
    }

    public OnConditionChangedListener conditionListener;

    public TeacherFilterSelectView(@NonNull Context context) {
        super(context);
        initView();
    }

    public TeacherFilterSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TeacherFilterSelectView(@NonNull Context context,
                      @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        inflate(this.getContext(), R.layout.layout_teacher_filter_select_view, this);
        maskView = findViewById(R.id.choice_background);

        // Sizes the mask to the display height in pixels so that it can cover the screen content
        // while the panel is open.
        ViewGroup.LayoutParams params = maskView.getLayoutParams();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int heightPixels = dm.heightPixels;
        params.height = heightPixels;
        maskView.setLayoutParams(params);
        contentLayout = findViewById(R.id.choice_content);
        tvChoice1 = findViewById(R.id.tv_choice_1);
        tvChoice2 = findViewById(R.id.tv_choice_2);
        tvChoice3 = findViewById(R.id.tv_choice_3);
        tvChoice4 = findViewById(R.id.tv_choice_4);
        itemListLayout = findViewById(R.id.choice_item_list);
    }

    public FilterSelectedOptions getSelectedOptions() {
        return selectedOptions;
    }

    /**
     * Undoes what showOptions changes, so the bar looks as it did after bindCondition.
     */
    public void hidePanel() {
        itemListLayout.setVisibility(View.GONE);
        contentLayout.getDelegate().setBackgroundColor(Color.TRANSPARENT);
        maskView.setVisibility(View.GONE);
        resetArrowDrawables();
    }

    /**
     * Opens the panel for one tab. The other tabs are reset first so that only this tab is
     * highlighted with an up arrow, and the option rows are rebuilt each time.
     */
    public final void showOptions(TextView tv, final List<FilterCondition.ChoiceOpt> options,
                             final OnChoiceOptSelectedListener listener) {
        maskView.setVisibility(View.VISIBLE);
        contentLayout.getDelegate().setBackgroundColor(Color.WHITE);
        resetArrowDrawables();
        tv.setTextColor(getContext().getColor(R.color.color_F45B63));
        Drawable drawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(),
                R.mipmap.ic_teacher_condition_arrow_up);
        drawableEnd.setBounds(0, 0, drawableEnd.getMinimumWidth(), drawableEnd.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawableEnd, null);
        // Clearing first keeps rows from an earlier opening, possibly of another tab, from piling
        // up.
        itemListLayout.removeAllViews();
        itemListLayout.setVisibility(View.VISIBLE);
        int padding = DensityUtil.dp2px(getContext(), 8f);
        for (FilterCondition.ChoiceOpt opt : options) {
            TextView optTv = new TextView(getContext());
            optTv.setTextSize(12f);
            optTv.setText(opt.getTagName());
            optTv.setPadding(0, padding, 0, padding);

            // The current choice is found by comparing the tab's text with each tag name, so two
            // options with the same name would both get the check mark.
            if (TextUtils.equals(tv.getText().toString(), opt.getTagName())) {
                optTv.setTextColor(getContext().getColor(R.color.color_F45B63));
                optTv.setCompoundDrawablePadding(padding / 2);
                Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), R.mipmap.ic_choice_option_selected);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                optTv.setCompoundDrawables(drawable, null, null, null);
            } else {
                optTv.setTextColor(getContext().getColor(R.color.color_323C32));
            }

            // Each label is wrapped in a full-width row, and the listener sits on that row, so the
            // whole width is a tap target rather than only the text.
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(lp);

            LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layout.addView(optTv, tvLp);

            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemListLayout.addView(layout, ll);

            layout.setOnClickListener(v -> {
                ClickTrackAspect.trackClick(v);
                if (listener != null) {
                    listener.onChoiceOptSelected(opt);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public final void resetArrowDrawables() {
        Drawable drawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(),
                R.mipmap.ic_teacher_condition_arrow_down);
        drawableEnd.setBounds(0, 0, drawableEnd.getMinimumWidth(), drawableEnd.getMinimumHeight());
        int normalTextColor = getContext().getColor(R.color.color_696969);
        tvChoice1.setTextColor(normalTextColor);
        tvChoice1.setCompoundDrawables(null, null, drawableEnd, null);
        tvChoice2.setTextColor(normalTextColor);
        tvChoice2.setCompoundDrawables(null, null, drawableEnd, null);
        tvChoice3.setTextColor(normalTextColor);
        tvChoice3.setCompoundDrawables(null, null, drawableEnd, null);
        tvChoice4.setTextColor(normalTextColor);
        tvChoice4.setCompoundDrawables(null, null, drawableEnd, null);
    }

    /**
     * Fills one tab from its options and returns the id of the first option with isSelect 1, or 0
     * if there is none. The tab text defaults to the first option's name. For example, [A id 3
     * isSelect 0, B id 5 isSelect 1] returns 5 and shows B, while a list with no selection returns
     * 0 yet shows A. Null or empty options hide the tab and return 0.
     */
    public final int setupChoiceRow(TextView tv, final List<FilterCondition.ChoiceOpt> options,
                                final OnChoiceOptSelectedListener listener) {
        if (options == null || options.isEmpty()) {
            tv.setVisibility(View.GONE);
            return 0;
        }
        tv.setVisibility(View.VISIBLE);
        int selectId = 0;
        String tagName = options.get(0).getTagName();
        for (FilterCondition.ChoiceOpt opt : options) {
            if (opt.getIsSelect() == 1) {
                selectId = opt.getId();
                tagName = opt.getTagName();
                break;
            }
        }
        tv.setText(tagName);
        // The lambdas capture the options list, so the isSelect flags written here stay in the
        // condition's lists and decide the pre-selection if the same condition is bound again.
        tv.setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            showOptions(tv, options, opt -> {
                // Only one option per row keeps isSelect 1, because all options are cleared before
                // the chosen one is set.
                for (FilterCondition.ChoiceOpt choiceOpt : options) {
                    choiceOpt.setIsSelect(0);
                }
                opt.setIsSelect(1);
                // The caller's listener runs before the tab text is updated and the panel is
                // closed.
                if (listener != null) {
                    listener.onChoiceOptSelected(opt);
                }
                tv.setText(opt.getTagName());
                hidePanel();
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return selectId;
    }

    public void setOnConditionChangedListener(OnConditionChangedListener listener) {
        this.conditionListener = listener;
    }

    /**
     * A null condition leaves the view untouched. tabIndex picks the entry of getOneTagList whose
     * second-level tags fill the fourth tab, so it must be a valid index into that list.
     */
    public void bindCondition(FilterCondition condition, int tabIndex) {
        if (condition == null) return;

        int sortId = setupChoiceRow(tvChoice1, condition.getSortChoice(), opt -> {
            selectedOptions.setSortType(opt.getId(), opt.getTagName());
            if (conditionListener != null) conditionListener.onConditionChanged(selectedOptions);
        });

        int priceId = setupChoiceRow(tvChoice2, condition.getPriceChoice(), opt -> {
            selectedOptions.setPriceType(opt.getId(), opt.getTagName());
            if (conditionListener != null) conditionListener.onConditionChanged(selectedOptions);
        });

        int genderId = setupChoiceRow(tvChoice3, condition.getGenderChoice(), opt -> {
            selectedOptions.setGender(opt.getId(), opt.getTagName());
            if (conditionListener != null) conditionListener.onConditionChanged(selectedOptions);
        });

        // Seeds selectedOptions from the ids that setupChoiceRow returned and the tab texts it
        // just set; a hidden tab keeps whatever text it already had.
        selectedOptions.setSortType(sortId, tvChoice1.getText().toString());
        selectedOptions.setPriceType(priceId, tvChoice2.getText().toString());
        selectedOptions.setGender(genderId, tvChoice3.getText().toString());

        List<FilterCondition.ChoiceOpt> tagList = condition.getOneTagList().get(tabIndex).getTwoTagList();
        if (tagList != null && !tagList.isEmpty()) {
            int twoTagId = setupChoiceRow(tvChoice4, tagList, opt -> {
                selectedOptions.setTwoTag(opt.getId(), opt.getTagName());
                if (conditionListener != null) conditionListener.onConditionChanged(selectedOptions);
            });
            // When tag list is empty the twoTag in selectedOptions is cleared to 0.
            selectedOptions.setTwoTag(twoTagId, tvChoice4.getText().toString());
            tvChoice4.setVisibility(VISIBLE);
        } else {
            selectedOptions.setTwoTag(0, "");
            tvChoice4.setVisibility(GONE);
        }

        // Clicks that reach this FrameLayout itself, rather than a tab or an option row, close the
        // panel.
        setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            hidePanel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Puts all four tabs in the normal colour with a down arrow, because setupChoiceRow sets
        // only their text and visibility.
        resetArrowDrawables();
    }

    /**
     * Receives the tapped option. It serves both the row handlers in showOptions and the per-field
     * handlers passed to setupChoiceRow.
     */
    public interface OnChoiceOptSelectedListener {
        void onChoiceOptSelected(FilterCondition.ChoiceOpt opt);
    }

}
