/*
 * Filter sheet for the home teacher list: a horizontal strip of first-level tabs above four choice
 * headers (sort, price, gender, and the second-level tags of the current tab) and one shared
 * option list. The constructor wires the views. bindData fills the tabs and header labels from
 * HomeTeacherTags, and a simulated click on the first header loads its options. Tapping a header
 * swaps the option list and highlights that header. Tapping a tab or an option dismisses the
 * dialog and reports a tab index to the OnFilterSelectListener.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.adapter.SpeakTabAdapterV3;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeTeacherTags;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import androidx.core.content.ContextCompat;
import tracking.ClickTrackAspect;
import app.nav.search.SearchRouter;

import java.util.List;

public class HomeDataFilterDialog extends Dialog implements View.OnClickListener {

    public RecyclerView rvTab;
    public TextView tvChoice1;
    public TextView tvChoice2;
    public TextView tvChoice3;
    public TextView tvChoice4;
    public SpeakTabAdapterV3 tabAdapter;
    /**
     * One adapter serves all four headers; onChoiceTabClick replaces its data with the list for
     * whichever header was tapped.
     */
    public final OptionAdapter optionAdapter;
    public HomeTeacherTags teacherTags;
    public OnFilterSelectListener listener;
    /**
     * Index into teacherTags' first-level tags of the tab shown as selected; bindData takes
     * twoTagList from the tab at this index.
     */
    public int selectedIndex;
    /**
     * Second-level tags of the selected tab; it stays null when selectedIndex matches no tab, and
     * then the fourth header is hidden.
     */
    public List<HomeTeacherTags.ChoiceOpt> twoTagList;

    public HomeDataFilterDialog(Context context, HomeTeacherTags teacherTags, int selectedIndex) {
        super(context, R.style.PopDialogTheme3);
        this.teacherTags = teacherTags;
        this.selectedIndex = selectedIndex;
        setContentView(R.layout.layout_home_data_filter);
        initWindow();
        findViewById(R.id.searchContainer).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        rvTab = findViewById(R.id.rv_tab);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabAdapter = new SpeakTabAdapterV3(null);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> onTabItemClick(adapter, view, position));
        rvTab.setLayoutManager(layoutManager1);
        rvTab.setAdapter(tabAdapter);

        // Initialize choice tabs
        tvChoice1 = findViewById(R.id.tv_choice_1);
        tvChoice2 = findViewById(R.id.tv_choice_2);
        tvChoice3 = findViewById(R.id.tv_choice_3);
        tvChoice4 = findViewById(R.id.tv_choice_4);

        tvChoice1.setOnClickListener(this);
        tvChoice2.setOnClickListener(this);
        tvChoice3.setOnClickListener(this);
        tvChoice4.setOnClickListener(this);

        RecyclerView optionRv = findViewById(R.id.optionRv);
        optionAdapter = new OptionAdapter(null);
        optionRv.setAdapter(optionAdapter);
        // The lambda captures the constructor's selectedIndex parameter, so choosing an option
        // always reports the tab index the dialog was opened with, never the option's position.
        optionAdapter.setOnItemClickListener((adapter, view, position) -> onOptionItemClick(selectedIndex, adapter, view, position));
        // bindData needs both adapters and the four headers assigned above.
        bindData();
        // Goes through onClick, so the sort header is highlighted and its options are listed when
        // the dialog opens; the click tracking calls run as well.
        tvChoice1.performClick();
    }

    /**
     * Header label: the name of the first option whose isSelect is 1, else the first option's
     * name, else an empty string for a null or empty list. Example: options A(0), B(1), C(1) give
     * B; A(0), B(0) give A.
     */
    public final String findSelectedTagName(List<HomeTeacherTags.ChoiceOpt> choices) {
        String defaultName = "";
        if (choices != null && choices.size() > 0) {
            defaultName = choices.get(0).getTagName();
            for (HomeTeacherTags.ChoiceOpt choice : choices) {
                if (choice.getIsSelect() == 1) {
                    defaultName = choice.getTagName();
                    break;
                }
            }
        }

        return defaultName;
    }


    /**
     * getOneTagList must not be null, since its size is read directly. With tabs T0..T3 and
     * selectedIndex 2, the strip shows the four tab names and twoTagList comes from T2.
     */
    public void bindData() {
        List<HomeTeacherTags.ChoiceOpt> oneTagList = teacherTags.getOneTagList();
        String[] titles = new String[oneTagList.size()];
        for (int i = 0; i < oneTagList.size(); i++) {
            titles[i] = oneTagList.get(i).getTagName();
            if (selectedIndex == i) {
                twoTagList = oneTagList.get(i).getTwoTagList();
            }
        }
        tabAdapter.setTabTitles(titles);

        rvTab.smoothScrollToPosition(selectedIndex);
        tabAdapter.setSelectedPosition(selectedIndex);

        tvChoice1.setText(findSelectedTagName(teacherTags.getSortChoice()));
        tvChoice2.setText(findSelectedTagName(teacherTags.getPriceChoice()));
        tvChoice3.setText(findSelectedTagName(teacherTags.getGenderChoice()));
        // A tab without second-level tags has no fourth filter, so its header is removed from the
        // layout rather than left blank.
        if (twoTagList != null && !twoTagList.isEmpty()) {
            tvChoice4.setText(findSelectedTagName(twoTagList));
        } else {
            tvChoice4.setVisibility(View.GONE);
        }

    }

    public final void onTabItemClick(BaseQuickAdapter adapter, View view, int position) {
        dismiss();
        if (listener != null) {
            listener.onSelected(position);
        }
    }

    /**
     * Makes the tapped option the only one with isSelect 1 in the adapter's current list, so
     * findSelectedTagName on that list returns it next time; then it closes and reports index, not
     * position.
     */
    public final void onOptionItemClick(int index, BaseQuickAdapter adapter, View view, int position) {
        List<HomeTeacherTags.ChoiceOpt> data = optionAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(i).setIsSelect(1);
            } else {
                data.get(i).setIsSelect(0);
            }
        }
        dismiss();
        if (listener != null) {
            listener.onSelected(index);
        }
    }

    /**
     * Runs when the decor view's first child is tapped, dismissing between the two tracking calls.
     */
    @SensorsDataInstrumented
    public final void onDecorChildClick(View view) {
        ClickTrackAspect.trackClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sets a white status bar with dark icons (LIGHT_STATUS_BAR) and turns window animations off
     * by passing 0.
     */
    public final void initWindow() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        window.setWindowAnimations(0);

        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //点击外部消失
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // Taps on views with their own click listeners are handled by those views; other taps that
        // reach this child close the dialog.
        if (decorView instanceof ViewGroup) {
            ((ViewGroup) decorView).getChildAt(0).setOnClickListener(v -> onDecorChildClick(v));
        }
    }

    /**
     * v is a view id, not a view. The fourth header lists twoTagList.
     */
    public final void onChoiceTabClick(int v) {
        updateChoiceStyles(v);
        if (v == R.id.tv_choice_1) {
            optionAdapter.setNewData(teacherTags.getSortChoice());
        } else if (v == R.id.tv_choice_2) {
            optionAdapter.setNewData(teacherTags.getPriceChoice());
        } else if (v == R.id.tv_choice_3) {
            optionAdapter.setNewData(teacherTags.getGenderChoice());
        } else if (v == R.id.tv_choice_4) {
            optionAdapter.setNewData(twoTagList);
        }
    }

    /**
     * Resets all four headers to gray with a down arrow, then turns the one matching v green with
     * an up arrow; an id matching none leaves all of them gray.
     */
    public final void updateChoiceStyles(int v) {
        final Drawable arrowDown = ContextCompat.getDrawable(getContext(), R.mipmap.ic_teacher_condition_arrow_down);
        // setCompoundDrawables uses the drawable's own bounds, so they must be set here or the
        // arrow is not drawn.
        arrowDown.setBounds(0, 0, arrowDown.getMinimumWidth(), arrowDown.getMinimumHeight());

        final Drawable arrowUp = ContextCompat.getDrawable(getContext(), R.mipmap.ic_teacher_condition_arrow_up_green);
        arrowUp.setBounds(0, 0, arrowUp.getMinimumWidth(), arrowUp.getMinimumHeight());


        final int gray = getContext().getColor(R.color.color_696969);
        final int green = getContext().getColor(R.color.color_0fc1a7);

        tvChoice1.setTextColor(gray);
        tvChoice1.setCompoundDrawables(null, null, arrowDown, null);

        tvChoice2.setTextColor(gray);
        tvChoice2.setCompoundDrawables(null, null, arrowDown, null);

        tvChoice3.setTextColor(gray);
        tvChoice3.setCompoundDrawables(null, null, arrowDown, null);

        tvChoice4.setTextColor(gray);
        tvChoice4.setCompoundDrawables(null, null, arrowDown, null);

        if (v == R.id.tv_choice_1) {
            tvChoice1.setTextColor(green);
            tvChoice1.setCompoundDrawables(null, null, arrowUp, null);
        } else if (v == R.id.tv_choice_2) {
            tvChoice2.setTextColor(green);
            tvChoice2.setCompoundDrawables(null, null, arrowUp, null);
        } else if (v == R.id.tv_choice_3) {
            tvChoice3.setTextColor(green);
            tvChoice3.setCompoundDrawables(null, null, arrowUp, null);
        } else if (v == R.id.tv_choice_4) {
            tvChoice4.setTextColor(green);
            tvChoice4.setCompoundDrawables(null, null, arrowUp, null);
        }
    }


    /**
     * Dispatches by view id: cancel closes, the search bar closes and opens search, and the
     * headers switch the option list. The tracking calls wrap every branch.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.searchContainer) {
            dismiss();
            SearchRouter.open(getContext());
        } else if (id == R.id.tv_choice_1 || id == R.id.tv_choice_2 || id == R.id.tv_choice_3 || id == R.id.tv_choice_4) {
            onChoiceTabClick(id);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Both branches of convert set color and visibility, so a recycled row never keeps the
     * previous option's selected look.
     */
    public class OptionAdapter extends BaseQuickAdapter<HomeTeacherTags.ChoiceOpt, BaseViewHolder> {

        public OptionAdapter(@Nullable List<HomeTeacherTags.ChoiceOpt> data) {
            super(R.layout.item_home_tag_option, data);
        }

        @Override
        public void convert(BaseViewHolder helper, HomeTeacherTags.ChoiceOpt item) {
            ImageView ivImg = helper.getView(R.id.iv_img);
            TextView tvTitle = helper.getView(R.id.tv_title);
            tvTitle.setText(item.getTagName());
            if (item.getIsSelect() == 1) {
                tvTitle.setTextColor(tvTitle.getContext().getColor(R.color.color_0fc1a7));
                ivImg.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setTextColor(tvTitle.getContext().getColor(R.color.color_323C32));
                ivImg.setVisibility(View.GONE);
            }
        }
    }

    public void setOnFilterSelectListener(OnFilterSelectListener listener) {
        this.listener = listener;
    }

    /**
     * onSelected receives a first-level tab index from both the tab strip and the option list.
     */
    public interface OnFilterSelectListener {

        /**
         * 选择触发
         */
        void onSelected(int selected);

    }
}
