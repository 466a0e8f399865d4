/*
 * Binds one team member row per list item: BaseQuickAdapter calls convert for each visible row,
 * which loads the avatar through GlideUtils and fills the seven-day check-in text. It shows either
 * a fixed self label or the nickname, and enables the add-team view only for other members. The
 * add-team view is registered as a child click target on every bind, so taps reach the adapter's
 * item-child click listener.
 */
package com.weldemex.kuozhi.cuour.module.norsaren.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.TeamListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class OrganizeTeamAdapter extends BaseQuickAdapter<TeamListBean.ListBean, BaseViewHolder> {



    public OrganizeTeamAdapter(int layoutResId, @Nullable List<TeamListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TeamListBean.ListBean item) {

        RoundedImageView ivMyselfImg = helper.getView(R.id.iv_myself_img);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvOtherName = helper.getView(R.id.tv_other_name);
        TextView tvRecordProgress = helper.getView(R.id.tv_record_progress);
        TextView tvAddTeam = helper.getView(R.id.tv_add_team);
        GlideUtils.loadUrl(mContext, R.mipmap.bg_basics_word, item.getSmallAvatar(), ivMyselfImg);
        // Builds the label around the raw count; for example, a punchClockTotal of 5 gives
        // "近七天打卡5天".
        tvRecordProgress.setText("近七天打卡" + item.getPunchClockTotal()+"天");
        // Each branch sets both name views, because recycled rows would otherwise keep the
        // visibility left by an earlier item.
        if (item.isMySelf()){
            tvOtherName.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
            tvName.setText("我");
            tvAddTeam.setEnabled(false);
        }else {
            tvOtherName.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            tvOtherName.setText(item.getNickname());
            tvAddTeam.setEnabled(true);
        }
        helper.addOnClickListener(R.id.tv_add_team);
    }
}
