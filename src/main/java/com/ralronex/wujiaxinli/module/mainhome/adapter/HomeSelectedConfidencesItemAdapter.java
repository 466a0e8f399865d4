/*
 * Binds TeacherInfoBean items to the item_home_selected_confidences layout. The card background
 * cycles through three drawables by position, and each card shows the avatar, nickname, signature,
 * shown price, a discount tag and the help count.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

import java.util.List;

import app.util5.ImageLoader;

public class HomeSelectedConfidencesItemAdapter extends BaseQuickAdapter<TeacherInfoBean, BaseViewHolder> {
    public HomeSelectedConfidencesItemAdapter(@Nullable List<TeacherInfoBean> data) {
        super(R.layout.item_home_selected_confidences, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TeacherInfoBean item) {
        // 设置背景
        int drawableLid = R.drawable.img_item_bg_pink;
        int position = helper.getAdapterPosition() ;
        // The remainder picks the background in a repeating cycle: position 4 gives 1 and position
        // 5 gives 2. The default case shares case 0, so an adapter position of -1, whose remainder
        // is -1 in Java, also gets the first drawable.
        switch(position % 3) {
            default:
            case 0:
                drawableLid = R.drawable.img_item_bg_pink;
                break;
            case 1:
                drawableLid = R.drawable.img_item_bg_blue;
                break;
            case 2:
                drawableLid = R.drawable.img_item_bg_green;
                break;
        }

        helper.setBackgroundRes(R.id.itemRoot, drawableLid);

        // 设置内容
        ImageView avatar = helper.getView(R.id.iv_user_img);
        ImageLoader.loadCircleImageNoCache(mContext, R.mipmap.test_recommend_list, item.getUserIcon(), avatar);
        helper.setText(R.id.tv_user_name, item.getUserNickname());
        helper.setText(R.id.tv_desc, item.getUserAutograph());
        helper.setText(R.id.tv_price, "￥" + item.getShowPrice());
        // The discount tag is visible whenever the shown price differs from the old price,
        // ignoring letter case. Because equalsIgnoreCase is called on getShowPrice(), that value
        // must not be null.
        helper.setVisible(R.id.stv_discount, !item.getShowPrice().equalsIgnoreCase(item.getOldPrice()));
        // For example, a service count of 12 shows as 帮助12人.
        helper.setText(R.id.tv_help_desc, "帮助" + item.getServiceCount() + "人");
    }
}
