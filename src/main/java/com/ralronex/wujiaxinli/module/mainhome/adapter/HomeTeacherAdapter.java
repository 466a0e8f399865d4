/*
 * Fills teacher rows from the item_home_teacher_list layout: avatar, help count, rating, name with
 * sex and address, status badge, up to three field tags, signature and a first-order price line.
 * buildPriceText turns the old and shown prices into one styled string for the price view. When
 * hideOrderInfo is set, the price line and first-order tag are hidden in every row; otherwise each
 * item's firstOrder value picks which one shows. The badge wording depends on each item's user
 * type.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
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

public class HomeTeacherAdapter extends BaseQuickAdapter<TeacherInfoBean, BaseViewHolder> {

    /**
     * Read on each bind; the setter does not redraw rows that are already bound.
     */
    public boolean hideOrderInfo;

    public HomeTeacherAdapter(@Nullable List<TeacherInfoBean> data) {
        super(R.layout.item_home_teacher_list, data);
    }

    /**
     * Builds the old price, struck through and in one color, followed by a space and then the
     * shown price, bold and in a second color. The old part is used only when the old price is
     * non-null and differs from the shown price. Otherwise a single space takes its place, so the
     * bold range starts at index 1.
     */
    private SpannableString buildPriceText(TeacherInfoBean item) {
        String beforeStr;
        boolean hasStrikethrough;
        if (null != item.getOldPrice() && !TextUtils.equals(item.getOldPrice(), item.getShowPrice())) {
            beforeStr = "￥" + item.getOldPrice();
            hasStrikethrough = true;
        } else {
            beforeStr = " ";
            hasStrikethrough = false;
        }
        String lastStr = "￥" + item.getShowPrice();
        SpannableString ss = new SpannableString(beforeStr + " " + lastStr);

        if (hasStrikethrough) {
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            ss.setSpan(strikethroughSpan, 0, beforeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置删除线
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#C1C2C6"));
            ss.setSpan(foregroundColorSpan, 0, beforeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置前景颜色
        }

        // Starts right after the old part, so it also covers the separating space. For example,
        // old 99 and shown 59 give "￥99 ￥59": characters 0 to 2 are struck through, and index 3 to
        // the end is bold.
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#F45B63"));
        ss.setSpan(foregroundColorSpan2, beforeStr.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        ss.setSpan(styleSpan, beforeStr.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @Override
    public void convert(BaseViewHolder helper, TeacherInfoBean item) {

        View view = helper.getView(R.id.view);
        TextView tv_help_number = (TextView) helper.getView(R.id.tv_help_number);
        TextView tv_speak_immediately = (TextView) helper.getView(R.id.tv_speak_immediately);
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

        // Guards the last-row check below, since with an empty list the compared index would be
        // -1.
        if (getData().size() < 1) { return; }

        //隐藏分割线
        if (helper.getAdapterPosition() == getData().size() - 1) {
            // Only the last row hides its divider; the VISIBLE branch restores it on recycled
            // holders.
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        // The price text is set even when hidden below, so a recycled row never keeps another
        // teacher's price.
        helper.setText(R.id.tv_fir_order_price, buildPriceText(item));// 首单价格
        if (hideOrderInfo) {// 隐藏首单信息
            helper.setVisible(R.id.tv_fir_order_price, false);
            helper.setVisible(R.id.stv_fir_order_tag, false);
        } else {
            // A firstOrder of 0 shows the price line and 1 shows the tag; any other value leaves
            // both hidden.
            helper.setVisible(R.id.tv_fir_order_price, item.getFirstOrder() == 0);// 是否显示首单
            helper.setVisible(R.id.stv_fir_order_tag, 1 == item.getFirstOrder());// 显示首单标签
        }

        // The avatar is loaded cropped, with the default banner background drawable passed to the
        // loader along with the icon.
        ImageLoader.loadCroppedImage(mContext, R.drawable.img_banner_default_bg, item.getUserIcon(), iv_teacher_image);

        tv_help_number.setText("" + item.getServiceCount());
        // Just the number and a percent sign, so an evaluation of 98 shows as 98%.
        tv_recommend_rate.setText(item.getServiceEvaluate() + "%");

        tv_teacher_name.setText(item.getUserNickname());
        // A sex value of 0 selects the 男 prefix; any other value selects 女.
        if (item.getUserSex() == 0) {
            tv_sex_address.setText("男 " + item.getUserAddress());
        } else {
            tv_sex_address.setText("女 " + item.getUserAddress());
        }

        //立即倾诉提示
        int status = item.getTeacherStatus();
        int type = item.getUserType();
        // Status 0 is the only available state. A user type of 2 switches the wording to 可督导, and
        // any other type keeps 可倾诉.
        if (status == 0) {//可倾诉
            if (2 == type) {
                tv_speak_immediately.setText("可督导");
            } else {
                tv_speak_immediately.setText("可倾诉");
            }

            tv_speak_immediately.setBackground(mContext.getDrawable(R.drawable.shape_retangle_solid_red_r14));
        } else if (status == 1) {//服务中
            tv_speak_immediately.setText("服务中");
            tv_speak_immediately.setBackground(mContext.getDrawable(R.drawable.shape_retangle_solid_blue_r14));
        } else {//休息中
            // Every status other than 0 or 1 falls into this branch.
            tv_speak_immediately.setText("休息中");
            tv_speak_immediately.setBackground(mContext.getDrawable(R.drawable.shape_retangle_solid_gray_r14));
        }

        // All three tags are reset to INVISIBLE, keeping their layout space, so a recycled row
        // shows none of its earlier tags.
        tv_type1.setVisibility(View.INVISIBLE);
        tv_type2.setVisibility(View.INVISIBLE);
        tv_type3.setVisibility(View.INVISIBLE);
        // Only list sizes 1 to 3 fill tags. Three fields fill all of them, while an empty list or
        // four or more fields leaves all three hidden.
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

        helper.setText(R.id.tv_user_sign, item.getUserAutograph());
    }

    /**
     * 设置是否隐藏首单 价格信息
     *
     * @param hideOrderInfo
     */
    public void setHideOrderInfo(boolean hideOrderInfo) {
        // Takes effect only when each row is next bound, because nothing is refreshed here.
        this.hideOrderInfo = hideOrderInfo;
    }
}
