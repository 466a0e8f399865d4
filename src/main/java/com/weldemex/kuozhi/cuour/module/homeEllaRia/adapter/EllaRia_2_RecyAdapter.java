/*
 * Two-level list adapter. GROUP rows show only a name. CHILD rows show a name, a completion
 * percentage, an action label chosen from resultStatus, and a "last done" marker.
 * BaseMultiItemQuickAdapter picks each row's layout from the bean's itemType, using the two
 * mappings registered in the constructor.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaListBean;

import java.util.List;

public class EllaRia_2_RecyAdapter extends BaseMultiItemQuickAdapter<EllaRiaListBean, BaseViewHolder> {
    public EllaRia_2_RecyAdapter(List<EllaRiaListBean> data) {
        super(data);
        // Every item's getItemType must return GROUP or CHILD, because only those two types have a
        // layout registered.
        addItemType(EllaRiaListBean.GROUP, R.layout.item_ellaria_list_group_2);
        addItemType(EllaRiaListBean.CHILD, R.layout.item_ellaria_list_child_2);
    }

    @Override
    public void convert(BaseViewHolder holder, EllaRiaListBean item) {
        switch (holder.getItemViewType()) {
            case EllaRiaListBean.GROUP:
                holder.setText(R.id.tv_title, item.getName());
                break;
            case EllaRiaListBean.CHILD:
                // Only CHILD rows register item_child for child clicks; group rows are not
                // clickable through it.
                holder.addOnClickListener(R.id.item_child);
                holder.setText(R.id.tv_title, item.getName());
                TextView tv_last_do = holder.getView(R.id.tv_last_do);
                TextView tv_percent = (TextView) holder.getView(R.id.tv_percent);
                TextView tv_status = (TextView) holder.getView(R.id.tv_status);
                // "none" shows the start label and 0%. "finished" shows the report label. Any
                // other value, null included, shows the continue label. The constant is on the
                // left of equals, so a null status does not throw.
                if ("none".equals(item.getResultStatus())) {
                    //还没做过
                    tv_last_do.setVisibility(View.GONE);
                    tv_status.setText(mContext.getResources().getString(R.string.start_exam));
                    tv_percent.setText("0%");
                } else if ("finished".equals(item.getResultStatus())) {
                    //已完成
                    tv_percent.setText((int) (item.getFinishPercent() * 100) + "%");
                    tv_status.setText(mContext.getResources().getString(R.string.view_report));
                } else {
                    tv_percent.setText((int) (item.getFinishPercent() * 100) + "%");
                    tv_status.setText(mContext.getResources().getString(R.string.continue_exam));
                }
                // This check runs after the status branches, so lastest == 1 shows the marker even
                // after the "none" branch hid it.
                if (item.getLastest() == 1) {
                    tv_last_do.setVisibility(View.VISIBLE);
                } else {
                    tv_last_do.setVisibility(View.GONE);
                }
                break;
            // Any other view type leaves the holder unbound.
            default:
                break;
        }
    }
}
