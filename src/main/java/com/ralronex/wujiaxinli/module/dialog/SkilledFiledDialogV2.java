/*
 * Shows a bottom-sheet dialog for choosing tags on two levels: a horizontal list of first-level
 * subjects, and a three-column grid holding the second-level tags of every selected subject. The
 * constructor first recomputes each subject's flag from its children on the caller's list, then
 * works on a copy, so taps never reach the caller's objects. onCreate inflates the layout, wires
 * the window and both lists, and fills them. Every tap flips a flag on the copy and rebuilds both
 * lists through updateAdapters, and confirming hands the whole copy to the callback.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tracking.ClickTrackAspect;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.dialog.adapter.SkilledFiledAdapterV2;
import com.ralronex.wujiaxinli.module.dialog.adapter.SkilledFiledFirstLevelAdapterV2;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils;

public class SkilledFiledDialogV2 extends Dialog implements View.OnClickListener {
    public Context context;
    public RecyclerView recyclerView;
    public RecyclerView firstLevelRecyclerView;
    /**
     * Working copy of the subject tree; both adapters show objects from this list, so their clicks
     * edit it directly.
     */
    public List<SubjectBean> subjects = new ArrayList<SubjectBean>();
    /**
     * Holds the caller's list until confirm, when it is replaced by the working copy.
     */
    public List<SubjectBean> selectedSubjects = new ArrayList<SubjectBean>();
    /**
     * Used as a cap: a new first-level pick is allowed only while fewer than 2 are selected, so at
     * most 2 can be selected. With 2 already selected, 2 < 2 is false and a toast appears instead.
     */
    public int minFirstLevelCount = 2;
    /**
     * Cap for second-level tags: at most 4 can be selected, counted over the grid's current items.
     */
    public int minSecondLevelCount = 4;
    public SkilledFiledAdapterV2 secondLevelAdapter;
    public SkilledFiledFirstLevelAdapterV2 firstLevelAdapter;
    public List<Integer> selectedIds = new ArrayList<>();
    public SelectionCallback callback;

    public SkilledFiledDialogV2(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Builds the dialog with CommonDialogStyle and shows it at once; selectedSubjects must not be
     * null, since the constructor iterates over it.
     */
    public static void show3(Context context, List<SubjectBean> selectedSubjects, SelectionCallback callback) {
        SkilledFiledDialogV2 dialog = new SkilledFiledDialogV2(context, selectedSubjects,
                R.style.CommonDialogStyle, callback);
        dialog.show();
    }

    public SkilledFiledDialogV2(Context context, List<SubjectBean> selectedSubjects, int themeResId, SelectionCallback callback) {
        super(context, themeResId);
        this.context = context;
        // Parent flags are fixed on the caller's list before copying, so the copy starts with
        // consistent flags; this step does change the caller's objects.
        updateParentSelection(selectedSubjects);
        this.selectedSubjects = selectedSubjects;
        subjects.clear();
        this.subjects = copySubjects(selectedSubjects);
        this.callback = callback;
    }

    /**
     * Copies each subject and its second-level tags, taking name, id and flag at both levels, so
     * later taps do not reach the input objects. A subject with a null or empty tag list gets no
     * list set on its copy. A null input throws NullPointerException.
     */
    public final List<SubjectBean> copySubjects(List<SubjectBean> selectedSubjects) {
        List<SubjectBean> result = new ArrayList<>();
        for (SubjectBean subject : selectedSubjects) {
            SubjectBean copy = new SubjectBean();
            copy.setTagName(subject.getTagName());
            copy.setId(subject.getId());
            copy.setIsSelect(subject.getIsSelect());
            if (subject.getTwoTagList() != null && subject.getTwoTagList().size() > 0) {
                List<SubjectBean> twoTagList = new ArrayList<>();
                for (SubjectBean twoTag : subject.getTwoTagList()) {
                    SubjectBean twoTagCopy = new SubjectBean();
                    twoTagCopy.setTagName(twoTag.getTagName());
                    twoTagCopy.setId(twoTag.getId());
                    twoTagCopy.setIsSelect(twoTag.getIsSelect());
                    twoTagList.add(twoTagCopy);
                }
                copy.setTwoTagList(twoTagList);
            }
            result.add(copy);
        }
        return result;
    }

    /**
     * Sets a subject's flag to 1 when any child flag is 1, and to 0 otherwise, including for
     * subjects without children. For example, child flags 0, 1, 0 give a count of 1 and a flag of
     * 1.
     */
    public final void updateParentSelection(List<SubjectBean> subjects) {
        for (SubjectBean subject : subjects) {
            List<SubjectBean> twoTagList = subject.getTwoTagList();
            int selectedCount = 0;
            if (twoTagList != null && twoTagList.size() > 0) {
                for (SubjectBean twoTag : twoTagList) {
                    if (1 == twoTag.getIsSelect()) {
                        selectedCount++;
                    }
                }
            }
            int isSelect = selectedCount > 0 ? 1 : 0;
            subject.setIsSelect(isSelect);
        }
    }

    public final void setupFirstLevelList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        firstLevelRecyclerView.setLayoutManager(linearLayoutManager);
        firstLevelAdapter = new SkilledFiledFirstLevelAdapterV2(new ArrayList<>());
        firstLevelRecyclerView.setAdapter(firstLevelAdapter);
        firstLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes subjects directly, which holds because this adapter is only
                // ever given that same list.
                SubjectBean subject = subjects.get(position);
                if (1 == subject.getIsSelect()) {
                    // Deselecting a subject also clears all of its tags, so no hidden tag stays
                    // marked as selected.
                    subject.setIsSelect(0);
                    if (subject.getTwoTagList() != null) {
                        for (SubjectBean twoTag : subject.getTwoTagList()) {
                            twoTag.setIsSelect(0);
                        }
                    }
                } else {
                    if (canSelectMoreFirst()) {
                        subject.setIsSelect(1);
                        if (subject.getTwoTagList() != null) {
                            for (SubjectBean twoTag : subject.getTwoTagList()) {
                                // A newly selected subject starts with none of its tags chosen.
                                twoTag.setIsSelect(0);
                            }
                        }
                    } else {
                        ToastUtils.showShortToast(getContext(), "不能选择更多一级标签了！");
                    }
                }
                firstLevelAdapter.setNewData(subjects);
                updateAdapters();
            }
        });
    }

    public final void setupSecondLevelList() {
        secondLevelAdapter = new SkilledFiledAdapterV2(new ArrayList<>());
        // Three-column grid; it starts empty and gets its items from updateAdapters.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(secondLevelAdapter);
        secondLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The grid items are the same objects as the tags inside subjects, so this flag
                // change lands in the working copy.
                SubjectBean subject = secondLevelAdapter.getItem(position);
                if (1 == subject.getIsSelect()) {
                    subject.setIsSelect(0);
                } else {
                    if (canSelectMoreSecond()) {
                        subject.setIsSelect(1);
                    } else {
                        ToastUtils.showShortToast(getContext(), "不能选择更多二级标签了！");
                    }
                }
                updateAdapters();
            }
        });
    }

    public final boolean canSelectMoreFirst() {
        int selectedCount = 0;
        for (SubjectBean subject : firstLevelAdapter.getData()) {
            if (1 == subject.getIsSelect()) {
                selectedCount++;
            }
        }
        return selectedCount < minFirstLevelCount;
    }

    /**
     * Counts only the tags shown in the grid, which are those under selected subjects.
     */
    public final boolean canSelectMoreSecond() {
        int selectedCount = 0;
        for (SubjectBean subject : secondLevelAdapter.getData()) {
            if (1 == subject.getIsSelect()) {
                selectedCount++;
            }
        }
        return selectedCount < minSecondLevelCount;
    }

    public final int countSelectedSecond() {
        int selectedCount = 0;
        for (SubjectBean subject : secondLevelAdapter.getData()) {
            if (1 == subject.getIsSelect()) {
                selectedCount++;
            }
        }
        return selectedCount;
    }

    public final void updateAdapters() {
        if (subjects != null && subjects.size() > 0) {
            // The grid list is rebuilt from scratch in subject order by joining the tags of each
            // selected subject; when subjects is empty, neither adapter is touched.
            List<SubjectBean> allTwoTagList = new ArrayList<>();
            for (SubjectBean subject : subjects) {
                if (1 == subject.getIsSelect() && subject.getTwoTagList() != null && subject.getTwoTagList().size() > 0) {
                    allTwoTagList.addAll(subject.getTwoTagList());
                }
            }
            firstLevelAdapter.setNewData(subjects);
            secondLevelAdapter.setNewData(allTwoTagList);
        }
    }

    public final void setupWindow() {
        // Runs after the setCanceledOnTouchOutside(false) call in onCreate, so outside touches do
        // end up closing the dialog.
        setCanceledOnTouchOutside(true); // Set as true
        Window window = getWindow();
        window.setWindowAnimations(com.wheelpicker.R.style.BottomSheetAnim);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.dimAmount = 0.5f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(wl);
        // Full width and content height, anchored to the bottom over a background dimmed at half
        // strength.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // These lookups need the content view, which onCreate sets before calling this method.
        recyclerView = findViewById(R.id.skilledFiledRcView);
        firstLevelRecyclerView = findViewById(R.id.rv_first_level);
        findViewById(R.id.okBtn).setOnClickListener(this);
        findViewById(R.id.cancelBtn).setOnClickListener(this);
        setupFirstLevelList();
        setupSecondLevelList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.popup_skilled_filedv2);
        setupWindow();
        // Must follow setupWindow, because updateAdapters uses the adapters created there.
        updateAdapters();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.cancelBtn) {
                if (callback != null) {
                    callback.onCancel();
                }
                dismiss();
        } else if (id == R.id.okBtn) {
                // With a callback present, confirming needs at least one selected tag in the grid.
                // The click is tracked before the early return, so it is still counted once.
                // Without a callback, the dialog just closes.
                if (callback != null && countSelectedSecond() <= 0) {
                    ToastUtils.showShortToast(getContext(), "请至少选择一个标签！");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (callback != null) {
                    // The callback receives the full working copy, including unselected items with
                    // flag 0, rather than a filtered list.
                    this.selectedSubjects = subjects;
                    callback.onConfirm(this.selectedSubjects);
                }
                dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface SelectionCallback {
        void onConfirm(List<SubjectBean> selectedSubjects);
        void onCancel();
    }
}
