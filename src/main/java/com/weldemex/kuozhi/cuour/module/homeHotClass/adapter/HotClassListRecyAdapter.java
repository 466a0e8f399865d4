/*
 * Binds each course in the hot-class list to a row: its title, the number of buyers formatted into
 * a string resource, its price, and up to two service tags.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;

import java.util.List;

/**
 * @类注释 热门精品课列表适配器
 */
public class HotClassListRecyAdapter extends BaseQuickAdapter<ClassInfoBean, BaseViewHolder> {

    public HotClassListRecyAdapter(int layoutResId, @Nullable List<ClassInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ClassInfoBean item) {
        helper.setText(R.id.tv_hotClass_name, item.getTitle());
        helper.setText(R.id.tv_hotClass_num, String.format(mContext.getResources().getString(R.string.buy_people_num), item.getStudentNum()));
        // price2's amount is shown when present; otherwise the plain price is shown.
        if (item.getPrice2() == null) {
            helper.setText(R.id.tv_hotClass_price, String.valueOf(item.getPrice()));
        } else {
            helper.setText(R.id.tv_hotClass_price, String.valueOf(item.getPrice2().getAmount()));
        }
        // One service shows only the first tag. Two or more show the first two, and any further
        // entries are not shown.
        if (item.getServiceList() != null && item.getServiceList().size() == 1) {
            helper.setVisible(R.id.tv_type1, true);
            helper.setVisible(R.id.tv_type2, false);
            helper.setText(R.id.tv_type1, item.getServiceList().get(0));
        } else if (item.getServiceList() != null && item.getServiceList().size() >= 2) {
            helper.setVisible(R.id.tv_type1, true);
            helper.setVisible(R.id.tv_type2, true);
            helper.setText(R.id.tv_type1, item.getServiceList().get(0));
            helper.setText(R.id.tv_type2, item.getServiceList().get(1));
        }

        // A null or empty list hides both tags. Recycled rows are reused, so each case sets both
        // tags and nothing stale shows from an earlier item.
        if (item.getServiceList() == null || item.getServiceList().size() == 0) {
            helper.setVisible(R.id.tv_type1, false);
            helper.setVisible(R.id.tv_type2, false);
        }
    }
}
