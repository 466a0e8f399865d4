/*
 * Fills a membership card from a UserBean: icon, name colour, a status line and the action button
 * text. bindVip first resets the icon and colours to their defaults. It then chooses one of three
 * looks, based only on member level and overdue status, with a null user treated as a non-member.
 */
package com.ralronex.wujiaxinli.module.homemine.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralronex.baselib.widget.ShapeTextView;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;

/**
 * 会员特权功能view
 */
public class MineVipFunctionView extends ConstraintLayout {
    public ImageView vipIcon;
    public TextView vipNameText;
    public ShapeTextView actionButton;
    public TextView vipStateText;

    public MineVipFunctionView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MineVipFunctionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MineVipFunctionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        inflate(getContext(), R.layout.view_main_mine_func_vip, this);
        vipIcon = findViewById(R.id.iv_vip_state);
        vipNameText = findViewById(R.id.tv_vip_name);
        vipStateText = findViewById(R.id.tv_vip_state);
        actionButton = findViewById(R.id.tv_vip_action);
    }

    /**
     * The reset at the top matters because only the expired branch changes the icon and colours.
     * Without it, a later bind of an active member would keep the expired look.
     */
    public void bindVip(UserBean user) {
        vipIcon.setImageResource(R.mipmap.icon_mine_vip_normal);
        vipNameText.setTextColor(getContext().getColor(R.color.color_fdcb89));
        vipStateText.setTextColor(getContext().getColor(R.color.color_fdcb89));
        // A null user gets the same button and status text as the non-member branch below.
        if (user == null) {
            actionButton.setText("开通会员");
            vipStateText.setText("您当前不是会员，开通立享免费专属特权");
            return;
        }

        int memberLevel = user.getMemberLever();
        int memberOverdueStatus = user.getMemberOverdueStatus();
        String memberValidity = user.getMemberValidity();
        // Trace of the cases. Level 1 with status 1 shows renew text and the validity. Level 1
        // with status 2 shows renew text with the alternate icon and colours. Any other pair, for
        // example level 1 with status 0 or level 0, shows the non-member text.
        if (memberLevel == 1 && memberOverdueStatus == 1) {
            //是会员，未过期
            actionButton.setText("续费会员");
            // A null or empty validity clears the line rather than showing the label prefix on its
            // own.
            if (TextUtils.isEmpty(memberValidity)) {
                vipStateText.setText(null);
            } else {
                vipStateText.setText("有效期：" + user.getMemberValidity());
            }
        } else if (memberLevel == 1 && memberOverdueStatus == 2) {
            //是会员，过期
            actionButton.setText("续费会员");
            vipIcon.setImageResource(R.mipmap.icon_mine_vip_reduce);
            vipNameText.setTextColor(getContext().getColor(R.color.color_CCCCCC));
            vipStateText.setTextColor(getContext().getColor(R.color.color_E4E4E4));
            vipStateText.setText("会员已到期，续费继续享受会员特权");
        } else {
            // Restates the non-member texts, so they replace the renew text left by an earlier
            // bind.
            actionButton.setText("开通会员");
            vipStateText.setText("您当前不是会员，开通立享免费专属特权");
        }
    }
}
