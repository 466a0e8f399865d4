/*
 * Lists complaint types as single-choice chips. A tap records that item as the selection, redraws
 * every row so only it looks selected, and reports its key to an optional listener. getSelectedKey
 * lets the owner read the choice and returns null until some chip has been tapped.
 */
package com.ralronex.wujiaxinli.module.our.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.our.bean.ComplainType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import tracking.ClickTrackAspect;

public class InformTypeAdapter extends BaseQuickAdapter<ComplainType, BaseViewHolder> {

    public ComplainType selectedType = null;
    public OnTypeSelectListener typeSelectListener;

    public InformTypeAdapter(@Nullable List<ComplainType> data) {
        super(R.layout.item_inform_type, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ComplainType item) {
        TextView itemTv = helper.getView(R.id.causeItem);
        itemTv.setText(item.getValue());
        itemTv.setOnClickListener(v -> onTypeClick(item, v));
        // Selection is compared by object identity. After the list is replaced with new objects,
        // no row looks selected even though selectedType still holds the old object.
        itemTv.setSelected(selectedType == item);
    }

    @SensorsDataInstrumented
    public final void onTypeClick(ComplainType type, View v) {
        ClickTrackAspect.onViewClick(v);
        // Tapping the current choice again keeps it selected, so a choice cannot be cleared here.
        selectedType = type;
        notifyDataSetChanged();
        if (typeSelectListener != null) typeSelectListener.onTypeSelected(selectedType.getKey());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public String getSelectedKey() {
        return selectedType == null ? null : selectedType.getKey();
    }

    public void setTypeSelectListener(OnTypeSelectListener typeSelectListener) {
        this.typeSelectListener = typeSelectListener;
    }

    public interface OnTypeSelectListener {
        void onTypeSelected(String key);
    }
}
