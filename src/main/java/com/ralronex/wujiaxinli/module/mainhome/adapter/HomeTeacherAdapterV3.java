/*
 * Binds one teacher card per TeacherInfoBean in a list built on BaseQuickAdapter, which inflates
 * item_home_teacher_list_v3 and calls convert for each row it shows. convert fills in the prices,
 * the avatar, the help count and recommend rate, the name with sex and address, a status label and
 * icon, up to three field tags, and the signature text. The public hideFirstOrderPrice flag is
 * read on every bind, so a change to it affects only rows bound afterwards.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import android.graphics.Paint;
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

public class HomeTeacherAdapterV3 extends BaseQuickAdapter<TeacherInfoBean, BaseViewHolder> {


    public HomeTeacherAdapterV3(@Nullable List<TeacherInfoBean> data) {
        super(R.layout.item_home_teacher_list_v3, data);
    }

    /**
     * When true, convert hides both the first-order price and the first-order tag, whatever the
     * bean's first-order value is.
     */
    public boolean hideFirstOrderPrice = false;
    @Override
    public void convert(BaseViewHolder holder, TeacherInfoBean model) {
        holder.getView(R.id.view);
        TextView tvHelpNumber = (TextView) holder.getView(R.id.tv_help_number);
        TextView tvSpeakImmediately = (TextView) holder.getView(R.id.tv_speak_immediately);
        TextView tvRecommendRate = (TextView) holder.getView(R.id.tv_recommend_rate);
        TextView tvTeacherName = (TextView) holder.getView(R.id.tv_teacher_name);
        TextView tvSexAddress = (TextView) holder.getView(R.id.tv_sex_address);
        ImageView ivTeacherImage = (ImageView) holder.getView(R.id.iv_teacher_image);
        TextView tvOldPrice = (TextView) holder.getView(R.id.tv_old_price);
        ImageView iv1 = (ImageView) holder.getView(R.id.iv_start1);
        ImageView iv2 = (ImageView) holder.getView(R.id.iv_start2);
        ImageView iv3 = (ImageView) holder.getView(R.id.iv_start3);
        TextView tvType1 = (TextView) holder.getView(R.id.tv_type1);
        TextView tvType2 = (TextView) holder.getView(R.id.tv_type2);
        TextView tvType3 = (TextView) holder.getView(R.id.tv_type3);
        if (getData().size() < 1) {
            return;
        }

        holder.setText(R.id.tv_fir_order_price, "￥" + model.getShowPrice())
                .setText(R.id.tv_old_price, "￥" + model.getOldPrice());
        // Rows are recycled, so the strike-through bit is ORed into the existing paint flags;
        // setting it again on a reused view leaves the flags unchanged.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The price description and the struck-out old price show only when the two price strings
        // differ, ignoring case. For show price "99" and old price "99" both are hidden; for "69"
        // and "99" both show.
        holder.setVisible(R.id.tv_fir_order_price_desc, !model.getShowPrice().equalsIgnoreCase(model.getOldPrice()))
                .setVisible(R.id.tv_old_price, !model.getShowPrice().equalsIgnoreCase(model.getOldPrice()));

        if (hideFirstOrderPrice) {
            holder.setVisible(R.id.tv_fir_order_price, false);
            holder.setVisible(R.id.stv_fir_order_tag,false);
        } else {
            // A firstOrder of 0 shows the price and hides the tag, 1 shows the tag and hides the
            // price, and any other value hides both.
            holder.setVisible(R.id.tv_fir_order_price, model.getFirstOrder() == 0);
            holder.setVisible(R.id.stv_fir_order_tag, 1 == model.getFirstOrder());
        }

        ImageLoader.loadCroppedImage(mContext, R.drawable.img_banner_default_bg, model.getUserIcon(), ivTeacherImage);
        tvHelpNumber.setText(model.getServiceCount() + "");
        tvRecommendRate.setText(model.getServiceEvaluate() + "%");
        tvTeacherName.setText(model.getUserNickname());
        // Sex 0 prefixes the address with 男; every other value prefixes it with 女.
        if (model.getUserSex() == 0) {
            tvSexAddress.setText("男 " + model.getUserAddress());
        } else {
            tvSexAddress.setText("女 " + model.getUserAddress());
        }
        int orderStatus = model.getTeacherStatus();

        int userType = model.getUserType();

        // Teacher status 0 picks an available label (可督导 when userType is 2, else 可倾诉) with a red
        // background and the online icon. Status 1 picks 服务中 in blue with the in-service icon, and
        // any other value falls to 休息中 in gray with the offline icon.
        if (orderStatus == 0) {
            if (2 == userType) {
                tvSpeakImmediately.setText("可督导");
            } else {
                tvSpeakImmediately.setText("可倾诉");
            }
            tvSpeakImmediately.setBackground(mContext.getDrawable(R.drawable.shape_retangle_solid_red_r14));

            holder.setImageResource(R.id.iv_teacher_status, R.drawable.iv_teacher_status_online);

        } else if (orderStatus == 1) {
            tvSpeakImmediately.setText("服务中");
            tvSpeakImmediately.setBackground(mContext.getDrawable(R.drawable.shape_retangle_solid_blue_r14));

            holder.setImageResource(R.id.iv_teacher_status, R.drawable.iv_teacher_status_in_service);

        } else {

            tvSpeakImmediately.setText("休息中");
            tvSpeakImmediately.setBackground(mContext.getDrawable(R.drawable.shape_retangle_solid_gray_r14));

            holder.setImageResource(R.id.iv_teacher_status, R.drawable.iv_teacher_status_offline);


        }

        // All three tags are reset first because a recycled row may still show tags from an
        // earlier teacher. List sizes 1 to 3 then reveal that many tags in order; sizes 0 or above
        // 3 leave all three hidden.
        tvType1.setVisibility(View.INVISIBLE);
        tvType2.setVisibility(View.INVISIBLE);
        tvType3.setVisibility(View.INVISIBLE);
        if (model.getTeacherFiled().size() == 1) {
            tvType1.setVisibility(View.VISIBLE);

            tvType1.setText(model.getTeacherFiled().get(0));

        } else if (model.getTeacherFiled().size() == 2) {

            tvType1.setVisibility(View.VISIBLE);
            tvType2.setVisibility(View.VISIBLE);
            tvType1.setText(model.getTeacherFiled().get(0));
            tvType2.setText(model.getTeacherFiled().get(1));

        } else if (model.getTeacherFiled().size() == 3) {
            tvType1.setVisibility(View.VISIBLE);
            tvType2.setVisibility(View.VISIBLE);
            tvType3.setVisibility(View.VISIBLE);
            tvType1.setText(model.getTeacherFiled().get(0));
            tvType2.setText(model.getTeacherFiled().get(1));
            tvType3.setText(model.getTeacherFiled().get(2));

        }

        String sign = model.getUserAutograph();

        holder.setText(R.id.tv_user_sign,sign);
    }


}
