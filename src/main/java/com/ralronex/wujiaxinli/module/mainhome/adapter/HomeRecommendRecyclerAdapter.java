/*
 * Fills recommendation rows from the item_recommend_list layout with one TeacherInfoBean each:
 * avatar, help count, rating, name with sex and address, up to three field tags and a status
 * badge. The supervisor flag changes every row: it hides the rating and swaps the available badge
 * text to 可督导. Clicks on the badge and the avatar are registered as child clicks.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

import java.util.List;

import app.util5.ImageLoader;

public class HomeRecommendRecyclerAdapter extends BaseQuickAdapter<TeacherInfoBean, BaseViewHolder> {

    /**
     * Read on every convert call; the setter does not notify the adapter, so rows already bound
     * keep their old look until they are bound again.
     */
    public boolean supervisor;

    public HomeRecommendRecyclerAdapter(@Nullable List<TeacherInfoBean> data) {
        super(R.layout.item_recommend_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TeacherInfoBean item) {

        View view = helper.getView(R.id.view);
        TextView tv_teacher_status = (TextView) helper.getView(R.id.tv_teacher_status);
        TextView tv_help_number = (TextView) helper.getView(R.id.tv_help_number);
        TextView tv_recommend_rate = (TextView) helper.getView(R.id.tv_recommend_rate);
        TextView tv_teacher_name = (TextView) helper.getView(R.id.tv_teacher_name);
        TextView tv_sex_address = (TextView) helper.getView(R.id.tv_sex_address);
        ImageView iv_teacher_image = (ImageView) helper.getView(R.id.iv_teacher_image);
        ImageView iv_start1 = (ImageView) helper.getView(R.id.iv_start1);
        ImageView iv_start2 = (ImageView) helper.getView(R.id.iv_start2);
        ImageView iv_start3 = (ImageView) helper.getView(R.id.iv_start3);
        TextView tv_type1 = (TextView) helper.getView(R.id.tv_type1);
        TextView tv_type2 = (TextView) helper.getView(R.id.tv_type2);
        TextView tv_type3 = (TextView) helper.getView(R.id.tv_type3);

        // Guards the last-row check below, since with an empty list getData().size() - 1 would be
        // -1.
        if (getData().size() < 1) { return; }

        //隐藏分割线
        if (helper.getAdapterPosition() == getData().size() - 1) {
            // Only the last row hides its divider; with 5 items, position 4 gets GONE and
            // positions 0 to 3 VISIBLE. The else branch is needed because holders are recycled.
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        ImageLoader.loadCircleImageNoCache(mContext, R.mipmap.test_recommend_list, item.getUserIcon(), iv_teacher_image);

        tv_help_number.setText("" + item.getServiceCount());
        // For example, an evaluation of 98 shows as 好评率98%.
        tv_recommend_rate.setText("好评率" + item.getServiceEvaluate() + "%");
        tv_recommend_rate.setVisibility(supervisor ? View.GONE : View.VISIBLE);

        tv_teacher_name.setText(item.getUserNickname());
        // A sex value of 0 selects the 男 prefix; every other value selects 女.
        if (item.getUserSex() == 0) {
            tv_sex_address.setText("男 " + item.getUserAddress());
        } else {
            tv_sex_address.setText("女 " + item.getUserAddress());
        }

        // All three tags are reset to INVISIBLE first, which keeps their space in the layout,
        // because a recycled row may still show tags from an earlier teacher.
        tv_type1.setVisibility(View.INVISIBLE);
        tv_type2.setVisibility(View.INVISIBLE);
        tv_type3.setVisibility(View.INVISIBLE);
        // Only list sizes 1 to 3 fill tags. Two fields, for example, show tv_type1 and tv_type2,
        // while an empty list or more than three fields leaves all three hidden.
        if (item.getTeacherFiled().size() == 1) {
            tv_type1.setVisibility(View.VISIBLE);
            tv_type1.setText(item.getTeacherFiled().get(0));
        } else if (item.getTeacherFiled().size() == 2) {
            tv_type1.setVisibility(View.VISIBLE);
            tv_type2.setVisibility(View.VISIBLE);
            tv_type1.setText(item.getTeacherFiled().get(0));
            tv_type2.setText(item.getTeacherFiled().get(1));
        } else if (item.getTeacherFiled().size() == 3) {
            tv_type1.setVisibility(View.VISIBLE);
            tv_type2.setVisibility(View.VISIBLE);
            tv_type3.setVisibility(View.VISIBLE);
            tv_type1.setText(item.getTeacherFiled().get(0));
            tv_type2.setText(item.getTeacherFiled().get(1));
            tv_type3.setText(item.getTeacherFiled().get(2));
        }

        //可倾诉提示
        int teacherStatus = item.getTeacherStatus();
        // Status 0 is the only available state, and both texts share one background.
        if (teacherStatus == 0) {//可倾诉
            if (supervisor) {
                tv_teacher_status.setText("可督导");
            } else {
                tv_teacher_status.setText("可倾诉");
            }
            tv_teacher_status.setBackground(mContext.getDrawable(R.drawable.shape_solid_red_radius38));
        } else if (teacherStatus == 1) {//服务中
            tv_teacher_status.setText("服务中");
            tv_teacher_status.setBackground(mContext.getDrawable(R.drawable.shape_solid_blue_radius38));
        } else {//休息中
            // Every status other than 0 or 1 lands in this branch.
            tv_teacher_status.setText("休息中");
            tv_teacher_status.setBackground(mContext.getDrawable(R.drawable.shape_solid_grey_radius38));
        }

        // Registering these ids lets the adapter's child-click listener receive taps on the badge
        // and the avatar.
        helper.addOnClickListener(R.id.tv_teacher_status);
        helper.addOnClickListener(R.id.iv_teacher_image);

    }

    public void setSupervisor(boolean supervisor) {
        this.supervisor = supervisor;
    }
}
