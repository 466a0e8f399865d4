/*
 * Presents refund causes as expandable single-choice groups, with selectedId marking the open
 * group. Each bind first collapses the row, then expands only the open group. A group of type 1
 * opens into a free-text input, and any other group opens into a nested list of preset reasons
 * whose first entry is taken by default. Every change of group, reason or typed text is sent to an
 * optional listener as the group id plus the reason. getReasonText and getCheckedId give the owner
 * the final choice.
 */
package com.ralronex.wujiaxinli.module.our.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.our.bean.RefundCauseGroup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import tracking.ClickTrackAspect;
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher;

public class RefundCauseAdapter extends BaseQuickAdapter<RefundCauseGroup, BaseViewHolder> {

    /**
     * -1 means no group is chosen. Group ids are compared against this value, so a real group with
     * id -1 would look already chosen.
     */
    public int selectedId = -1;

    /**
     * The preset reason inside the open group. It is cleared on every group change and set again
     * by showReasons.
     */
    public String selectedReason = null;

    /**
     * The input of the open type-1 group, kept so its watcher can be detached and its text read;
     * null when no such group is open.
     */
    public CauseInputEditText otherCauseInput;

    public OnCauseSelectListener causeListener;

    public RefundCauseAdapter(@Nullable List<RefundCauseGroup> data) {
        super(R.layout.item_refund_cause, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RefundCauseGroup item) {
        TextView groupText = helper.getView(R.id.causeGroupText);
        groupText.setText(item.getName());

        RadioButton rb = helper.getView(R.id.causeGroupRadioButton);
        View bottomLine = helper.getView(R.id.bottomLine);
        RecyclerView reasonRv = helper.getView(R.id.subCauseRecyclerView);
        CauseInputEditText reasonEt = helper.getView(R.id.otherCauseInput);

        // Rows are recycled, so each bind collapses the row and drops any nested adapter before
        // expanding the selected one.
        resetGroupViews(rb,reasonRv,bottomLine,reasonEt);
        if (item.getId() == selectedId) {
            rb.setChecked(true);
            bottomLine.setVisibility(View.VISIBLE);
            if (item.getType() == 1) {
                reasonEt.setVisibility(View.VISIBLE);
                otherCauseInput = reasonEt;
                // Each bind sets a fresh watcher, replacing the previous one. It forwards every
                // edit as the reason, together with the open group id.
                otherCauseInput.setTextWatcher(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (causeListener != null) {
                            causeListener.onCauseSelected(selectedId, s.toString());
                        }
                    }
                });
            } else {
                reasonRv.setVisibility(View.VISIBLE);
                // This runs on every bind of the open group, so the listener hears the current
                // reason again each time the groups are redrawn.
                showReasons(reasonRv, item);
            }
        }

        groupText.setOnClickListener(v -> onGroupClick(item, v));
    }

    @SensorsDataInstrumented
    public final void onGroupClick(RefundCauseGroup item, View v) {
        ClickTrackAspect.onViewClick(v);
        if (item.getId() == selectedId) {
            //同一个再点取消选中
            selectedId = -1;
        } else {
            selectedId = item.getId();
        }
        // The old input loses its watcher first, so edits in a row that is now collapsed no longer
        // reach the listener.
        if (otherCauseInput != null) otherCauseInput.setTextWatcher(null);
        otherCauseInput = null;
        selectedReason = null;
        notifyDataSetChanged();
        // Sends a null reason right away. For a preset group, the rebind scheduled by
        // notifyDataSetChanged then calls showReasons, which sends the default reason.
        if (causeListener != null) causeListener.onCauseSelected(selectedId, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void resetGroupViews(RadioButton rb, RecyclerView reasonRv, View bottomLine, View reasonEt) {
        rb.setChecked(false);
        bottomLine.setVisibility(View.GONE);
        reasonRv.setVisibility(View.GONE);
        reasonRv.setAdapter(null);
        reasonEt.setVisibility(View.GONE);
    }

    public final void showReasons(RecyclerView reasonRv, RefundCauseGroup group) {
        // Picks the first reason only when none is set, so a reason tapped earlier survives a
        // rebind. With reasons ["A", "B"] and nothing chosen, selectedReason becomes "A". An empty
        // or null list leaves it null.
        if (selectedReason == null) {
            List<String> reasons = group.getReason();
            if (reasons != null && !reasons.isEmpty()) selectedReason = group.getReason().get(0);
        }
        reasonRv.setAdapter(new SubCauseAdapter(group.getReason()));
        if (causeListener != null) causeListener.onCauseSelected(selectedId, selectedReason);
    }

    /**
     * An inner, non-static class, so it reads and writes the outer selectedReason and
     * causeListener directly.
     */
    public class SubCauseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public SubCauseAdapter(@Nullable List<String> data) {
            super(R.layout.item_refund_sub_cause, data);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.subCauseTextView, item);
            // The chosen reason is drawn in theme_green and the others in color_2a4066.
            if (TextUtils.equals(item, selectedReason)) {
                helper.setTextColor(R.id.subCauseTextView, mContext.getColor(com.ralronex.baselib.R.color.theme_green));
            } else {
                helper.setTextColor(R.id.subCauseTextView, mContext.getColor(R.color.color_2a4066));
            }
            helper.setOnClickListener(R.id.subCauseTextView, v -> onReasonClick(item, v));
        }

        @SensorsDataInstrumented
        public final void onReasonClick(String item, View v) {
            ClickTrackAspect.onViewClick(v);
            if (!TextUtils.equals(item, selectedReason))
                selectedReason = item;
            // This redraws only the nested reason list, not the group rows.
            notifyDataSetChanged();
            if (causeListener != null)
                causeListener.onCauseSelected(selectedId, selectedReason);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public void setCauseListener(OnCauseSelectListener causeListener) {
        this.causeListener = causeListener;
    }

    public String getReasonText() {
        // A preset reason takes priority. Otherwise the visible input's text is returned: an open
        // type-1 group with "late" typed gives "late". With no group open, the result is an empty
        // string.
        if (!TextUtils.isEmpty(selectedReason)) return selectedReason;
        if (otherCauseInput != null && otherCauseInput.getVisibility() == View.VISIBLE)
            return otherCauseInput.getInputText();
        else return "";
    }

    public int getCheckedId() {
        return selectedId;
    }

    public interface OnCauseSelectListener {
        void onCauseSelected(int id, String reason);
    }
}
