/*
 * Binds each SubjectBean to an item_skilled_filed row. The tag name goes into desTv, and desTv is
 * selected only when getIsSelect returns exactly 1, so 0 or any other value leaves it unselected.
 */
package com.ralronex.wujiaxinli.module.dialog.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;

import java.util.List;

public class SkilledFiledAdapterV2 extends BaseQuickAdapter<SubjectBean, BaseViewHolder> {
    public SkilledFiledAdapterV2(@Nullable List<SubjectBean> data) {
        super(R.layout.item_skilled_filed, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SubjectBean item) {
        TextView tv = helper.getView(R.id.desTv);
        tv.setText(item.getTagName());
        tv.setSelected(1 == item.getIsSelect());
    }
}
