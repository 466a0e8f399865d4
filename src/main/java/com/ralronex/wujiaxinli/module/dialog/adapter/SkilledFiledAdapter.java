/*
 * Binds each SkilledFieldResponse to a row by putting its title in desTv and mirroring its checked
 * flag as the view's selected state.
 */
package com.ralronex.wujiaxinli.module.dialog.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.archives.bean.SkilledFieldResponse;

public class SkilledFiledAdapter extends BaseQuickAdapter<SkilledFieldResponse, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, SkilledFieldResponse item) {
        TextView tv = helper.getView(R.id.desTv);
        tv.setText(item.getTitle());
        tv.setSelected(item.isChecked());
    }

    /**
     * Passes 0 as the layout id and gives no initial data.
     */
    protected SkilledFiledAdapter() {
        super(0);
    }
}
