/*
 * Binds hot online course entries into list rows: title, buyer count, price, up to two service
 * tags and a divider that is hidden under the final row.
 */
package com.weldemex.kuozhi.cuour.module.mainHome.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;

import java.util.List;

public class HomeHotClassRecyAdapter extends BaseQuickAdapter<ClassInfoBean, BaseViewHolder> {
    /**
     * 主页-热门网课适配器
     */

    public HomeHotClassRecyAdapter(int layoutResId, @Nullable List<ClassInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ClassInfoBean item) {
        helper.setText(R.id.tv_hotClass_name, item.getTitle());
        helper.setText(R.id.tv_hotClass_num, String.format(mContext.getResources().getString(R.string.buy_people_num), item.getStudentNum()));
        // When price2 is present its amount wins over the plain price; otherwise the plain price
        // is shown, each converted with String.valueOf.
        if(item.getPrice2()==null){
            helper.setText(R.id.tv_hotClass_price, String.valueOf(item.getPrice()));
        }else {
            helper.setText(R.id.tv_hotClass_price, String.valueOf(item.getPrice2().getAmount()));
        }

        // At most two service tags are shown. One tag shows only tv_type1, and two or more show
        // the first two. With exactly one tag, tv_type2 is hidden, so a recycled row does not
        // show an old second tag.
        if (item.getServiceList() != null && item.getServiceList().size() == 1) {
            helper.setVisible(R.id.tv_type1, true);
            helper.setGone(R.id.tv_type2, false);
            helper.setText(R.id.tv_type1, item.getServiceList().get(0));
        } else if (item.getServiceList() != null && item.getServiceList().size() >= 2) {
            helper.setVisible(R.id.tv_type1, true);
            helper.setVisible(R.id.tv_type2, true);
            helper.setText(R.id.tv_type1, item.getServiceList().get(0));
            helper.setText(R.id.tv_type2, item.getServiceList().get(1));
        }
        // Runs after the branches above and covers the null or empty list, hiding both tag views.
        if (item.getServiceList() == null || item.getServiceList().size() == 0) {
            helper.setGone(R.id.tv_type1, false);
            helper.setGone(R.id.tv_type2, false);
        }
        // The null check lets layouts without a bottom_line view use this adapter.
        View view = helper.getView(R.id.bottom_line);
        if (view != null) {
            // Comparing with getItemCount() - 1 makes the last position's divider INVISIBLE, which
            // keeps its space, while every other row shows it again after recycling.
            if (helper.getAbsoluteAdapterPosition() >= getItemCount() - 1) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
