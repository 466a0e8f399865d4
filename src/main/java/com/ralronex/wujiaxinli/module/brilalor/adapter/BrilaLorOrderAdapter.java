/*
 * Binds each OrderInfoBean to an order row, with two flags for the whole adapter choosing the
 * labels. serveMode gives a grey rounded card with full date-time stamps; otherwise rows are plain
 * and show dates only. finishedMode picks between order-time and completion-time text in serve
 * mode, and in both modes it hides the expiry and remaining-time lines for finished orders.
 * BrilaLorActivity sets only finishedMode, so in that activity serveMode keeps its default of
 * false.
 */
package com.ralronex.wujiaxinli.module.brilalor.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.brilalor.bean.OrderInfoBean;

import java.util.List;

import app.util.DateUtils2;
import app.util5.FormatUtils;
import app.util5.ImageLoader;

public class BrilaLorOrderAdapter extends BaseQuickAdapter<OrderInfoBean, BaseViewHolder> {

    /**
     * BrilaLorActivity sets this from the selected tab just before setNewData, so the new rows
     * bind with the matching labels.
     */
    public boolean finishedMode;
    public boolean serveMode;

    public BrilaLorOrderAdapter(int layoutResId, @Nullable List<OrderInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderInfoBean item) {
        Context context = helper.itemView.getContext();

        helper.setText(R.id.tv_id, "ID:" + item.getClientId());
        // The unanswered marker shows only while answerStatus is 0; BrilaLorActivity sets it to 1
        // on click and rebinds the row, which hides the marker.
        helper.setVisible(R.id.unanswer_state, item.getAnswerStatus() == 0);
        if (serveMode) {
            helper.setBackgroundRes(R.id.cl_container, R.drawable.shape_rectangle_solid_f8f8f8_r10);
            if (finishedMode) {
                helper.setText(R.id.tv_last_login_time, "服务完成时间 " + DateUtils2.reformatDate(item.getServeEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss"));
                helper.setText(R.id.tv_buy_package_title, "服务有效期 " + DateUtils2.reformatDate(item.getOrderServeExpireTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss"));
                helper.setText(R.id.tv_left_time, "剩余" + FormatUtils.formatDurationChinese(item.getOrderServeRemainDuration()));
                // The expiry and remaining texts are still written but then hidden, so a finished
                // row shows only its completion time.
                helper.setVisible(R.id.tv_buy_package_title, false);
                helper.setVisible(R.id.tv_left_time, false);
                // 服务完成
            } else {
                helper.setText(R.id.tv_last_login_time, "下单时间 " + DateUtils2.reformatDate(item.getCreatedTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss"));
                helper.setText(R.id.tv_buy_package_title, "服务有效期 " + DateUtils2.reformatDate(item.getOrderServeExpireTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss"));
                helper.setText(R.id.tv_left_time, "剩余" + FormatUtils.formatDurationChinese(item.getOrderServeRemainDuration()));
                helper.setVisible(R.id.tv_buy_package_title, true);
                helper.setVisible(R.id.tv_left_time, true);
            }
        } else {
            // Outside serve mode the times keep only the date, so a yyyy-MM-dd HH:mm:ss stamp
            // becomes yyyy/MM/dd; the row background is not set on this path.
            helper.setText(R.id.tv_last_login_time, "最近一次登录时间 " + DateUtils2.reformatDate(item.getLatestLoginTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd"));
            helper.setText(R.id.tv_buy_package_title, "服务有效期 " + DateUtils2.reformatDate(item.getOrderServeExpireTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd"));
            helper.setText(R.id.tv_left_time, "剩余" + FormatUtils.formatDurationChinese(item.getOrderServeRemainDuration()));
            // Example: finishedMode true hides both the expiry and remaining lines and leaves the
            // last login time and status; false shows all three lines.
            helper.setVisible(R.id.tv_buy_package_title, !finishedMode);
            helper.setVisible(R.id.tv_left_time, !finishedMode);
        }

        helper.setText(R.id.tv_online_statues, item.getStatus());
        ImageLoader.loadCircleImageNoCache(context, R.mipmap.test_recommend_list, item.getUserIcon(), (ImageView) helper.getView(R.id.iv_img));
    }

    /**
     * Only stores the flag; rows already bound keep their look until they are rebound.
     */
    public void setServeMode(boolean serveMode) {
        this.serveMode = serveMode;
    }

    public void setFinishedMode(boolean finishedMode) {
        this.finishedMode = finishedMode;
    }
}
