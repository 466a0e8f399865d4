/*
 * Binds one team member row: it loads the avatar through GlideUtils with a default avatar
 * drawable, shows the nickname and check-in count, then switches on the member's is_record status
 * to show either a today's check-in label or an action button. The action button and the cancel
 * icon are registered as child click targets, so taps reach whichever item-child click listener
 * the owning screen sets on the adapter. BaseQuickAdapter reuses view holders, so each bind must
 * reset every view it changes. The row at adapter position 1 also gets a different record-number
 * color and a hidden divider.
 */
package com.weldemex.kuozhi.cuour.module.homewordteam.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homewordteam.bean.TeamPageBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 成员列表
 */
public class AdapterMyTeam extends BaseQuickAdapter<TeamPageBean.ListBean, BaseViewHolder> {

    /**
     * The layout id and the starting member list go straight to BaseQuickAdapter, and the
     * annotation allows a null list.
     */
    public AdapterMyTeam(int layoutResId, @Nullable List<TeamPageBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TeamPageBean.ListBean item) {
        RoundedImageView userIcon = helper.getView(R.id.iv_user_img);
        ImageView cancel = helper.getView(R.id.iv_cancel);
        View view = helper.getView(R.id.view);
        TextView username = helper.getView(R.id.tv_my_name);
        TextView recordNumber = helper.getView(R.id.tv_my_record_number);
        TextView todayRecord = helper.getView(R.id.tv_today_record);
        TextView urgeLearn = helper.getView(R.id.tv_urge_learn);

        GlideUtils.loadUrl(mContext, R.drawable.icon_mine_def_avatar, item.getSmallAvatar(), userIcon);
        username.setText(item.getNickname());
        // record_num is an int, so it is turned into text with String.valueOf, because an int
        // passed straight to setText would be read as a string resource id.
        recordNumber.setText(String.valueOf(item.getRecord_num()));
        // Cancel is hidden first because only status 5 shows it, and a reused holder may still
        // have it visible from an earlier bind.
        cancel.setVisibility(View.GONE);

        // Statuses 0 and 1 show the check-in label and hide the button, and 2 to 6 do the reverse.
        // Any other value changes neither view, so both keep whatever visibility the reused holder
        // already had.
        switch (item.getIs_record()) {
            case 0://今日未打卡
                urgeLearn.setVisibility(View.GONE);
                todayRecord.setVisibility(View.VISIBLE);
                todayRecord.setText("今日未打卡");
                todayRecord.setTextColor(mContext.getResources().getColor(R.color.color_D6D6D6));
                break;
            case 1: //今日已打卡
                urgeLearn.setVisibility(View.GONE);
                todayRecord.setVisibility(View.VISIBLE);
                todayRecord.setText("今日已打卡");
                todayRecord.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));
                break;
            case 2: //可以督促学习
                urgeLearn.setVisibility(View.VISIBLE);
                todayRecord.setVisibility(View.GONE);
                urgeLearn.setText("督促学习");
                urgeLearn.setBackgroundResource(R.mipmap.bg_urge_learn);
                urgeLearn.setTextColor(mContext.getResources().getColor(R.color.color_FDD34B));
                break;
            case 3: //已督促
                urgeLearn.setVisibility(View.VISIBLE);
                todayRecord.setVisibility(View.GONE);
                urgeLearn.setText("已督促");
                urgeLearn.setBackgroundResource(R.mipmap.bg_urge_learn_uncheck);
                urgeLearn.setTextColor(mContext.getResources().getColor(R.color.color_DEDEDE));
                break;
            case 4: //申请换队友
                urgeLearn.setVisibility(View.VISIBLE);
                todayRecord.setVisibility(View.GONE);
                urgeLearn.setText("申请换队友");
                urgeLearn.setBackgroundResource(R.mipmap.bg_urge_learn);
                urgeLearn.setTextColor(mContext.getResources().getColor(R.color.color_FDD34B));
                break;
            case 5: //匹配
                cancel.setVisibility(View.VISIBLE);
                urgeLearn.setVisibility(View.VISIBLE);
                todayRecord.setVisibility(View.GONE);
                urgeLearn.setText("匹配中......");
                // Resource 0 removes the background, so the matching state shows as plain text
                // only.
                urgeLearn.setBackgroundResource(0);
                urgeLearn.setTextColor(mContext.getResources().getColor(R.color.color_FDD34B));
                break;
            // This looks the same as case 4.
            case 6: //申请换队友
                urgeLearn.setVisibility(View.VISIBLE);
                todayRecord.setVisibility(View.GONE);
                urgeLearn.setText("申请换队友");
                urgeLearn.setBackgroundResource(R.mipmap.bg_urge_learn);
                urgeLearn.setTextColor(mContext.getResources().getColor(R.color.color_FDD34B));
                break;
            default:
                break;
        }

        // Both targets are registered on every bind, and the click handler tells them apart by
        // view id.
        helper.addOnClickListener(R.id.tv_urge_learn).addOnClickListener(R.id.iv_cancel);

        Log.i("AAAAAAAA", "" + helper.getAdapterPosition());
        // Only adapter position 1 takes this branch. At positions 0 and 2 and up, the divider is
        // shown and the count uses color_0DD280. Both branches set both properties, so a reused
        // row never keeps the other styling.
        if (helper.getAdapterPosition() == 1) {
            view.setVisibility(View.GONE);
            recordNumber.setTextColor(mContext.getResources().getColor(R.color.color_FDD34B));
        } else {
            view.setVisibility(View.VISIBLE);
            recordNumber.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));
        }
    }
}
