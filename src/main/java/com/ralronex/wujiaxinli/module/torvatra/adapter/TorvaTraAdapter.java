/*
 * Binds each TorvaTraBean to a row of item_my_metal_and_course. Each row gets a title, an order
 * number shown only when present, an optional VIP tag and price, a creation time, a rounded image
 * and an action button. The button label comes from the bean's unlock and completion flags. Clicks
 * on it are registered as child clicks on the adapter. The image view is resized to a 75dp square
 * once per view, and a tag keeps it from being resized on later binds.
 */
package com.ralronex.wujiaxinli.module.torvatra.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.torvatra.bean.TorvaTraBean;

import java.util.List;

import app.util.DensityUtil;
import app.util5.FormatUtils;
import app.util5.ImageLoader;

public class TorvaTraAdapter extends BaseQuickAdapter<TorvaTraBean, BaseViewHolder> {
    /**
     * The list is passed to the base adapter as given and may be null.
     */
    public TorvaTraAdapter(@Nullable List<TorvaTraBean> data) {
        super(R.layout.item_my_metal_and_course, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final TorvaTraBean torvaTraBean) {
        Context context = helper.itemView.getContext();
        ImageView ivImg = helper.getView(R.id.iv_img);
        helper.setText(R.id.tv_title, torvaTraBean.getTitle());
        // TextUtils.isEmpty is true for both null and "", so either one hides the order row.
        // Because rows are recycled, each branch sets visibility explicitly.
        if (TextUtils.isEmpty(torvaTraBean.getOrderSn())) {
            helper.getView(R.id.tv_order_num).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_order_num).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_num, "订单编号：" + torvaTraBean.getOrderSn());
        }
        // The validity date row is hidden on every bind.
        helper.getView(R.id.tv_validity_date).setVisibility(View.GONE);
        helper.setVisible(R.id.iv_vip_tag, torvaTraBean.isVipGoods());
        helper.setVisible(R.id.tv_price, torvaTraBean.isShowPrice());
        // The price text is set even when the price view is hidden. FormatUtils formats the string
        // price to two decimals.
        helper.setText(R.id.tv_price, FormatUtils.formatTwoDecimals(torvaTraBean.getGoodsPrice()));
        helper.setText(R.id.tv_date, torvaTraBean.getCreatTime());
        // Uses the course placeholder drawable and a corner radius of 4dp converted to pixels.
        ImageLoader.loadRoundedImage(
                context, R.drawable.img_course_default,
                torvaTraBean.getImageList(), ivImg,
                DensityUtil.dpToPx(mContext, 4.0F));
        // deblockStatus 1 takes precedence: "查看报告" (view report). Otherwise completeStatus 1 gives
        // "去支付" (go pay), and any other value gives "去测试" (go test). For example, deblock 0 with
        // complete 1 gives "去支付".
        if (torvaTraBean.getDeblockStatus() == 1) {
            helper.setText(R.id.tv_action_btn, "查看报告");
        } else {
            if (torvaTraBean.getCompleteStatus() == 1) {
                helper.setText(R.id.tv_action_btn, "去支付");
            } else {
                helper.setText(R.id.tv_action_btn, "去测试");
            }
        }
        // Clicks on the action button reach the adapter's child-click listener, not the row's item
        // click.
        helper.addOnClickListener(R.id.tv_action_btn);
        // the tag marks an image view whose size was already adjusted
        if (ivImg.getTag() == null) {
            ViewGroup.LayoutParams layoutParams = ivImg.getLayoutParams();
            // Sets width and height to the same 75dp pixel value.
            layoutParams.width = layoutParams.height = DensityUtil.dpToPx(mContext, 75.0F);
            ivImg.setLayoutParams(layoutParams);
            ivImg.setTag("tagReset");
        }
    }
}
