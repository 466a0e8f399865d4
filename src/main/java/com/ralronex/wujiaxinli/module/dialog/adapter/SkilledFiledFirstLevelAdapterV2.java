/*
 * Binds SubjectBean items to item_skilled_filed_first_level rows. It shows the tag name in desTv
 * and marks the view selected only when getIsSelect equals 1; any other value, 0 included, leaves
 * it unselected.
 */
package com.ralronex.wujiaxinli.module.dialog.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;

import java.util.List;

public class SkilledFiledFirstLevelAdapterV2 extends BaseQuickAdapter<SubjectBean, BaseViewHolder> {

    public SkilledFiledFirstLevelAdapterV2(@Nullable List<SubjectBean> data) {
        super(R.layout.item_skilled_filed_first_level, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SubjectBean item) {
        TextView tv = helper.getView(R.id.desTv);
        tv.setText(item.getTagName());
        tv.setSelected(item.getIsSelect() == 1);
    }
}
