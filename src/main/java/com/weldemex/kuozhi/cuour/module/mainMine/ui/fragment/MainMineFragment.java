/*
 * Shows the mine tab's header and rows and routes each tap to a screen by router path. initView
 * binds the avatar and name views, hooks the header and six rows to the one onClick handler and
 * fills the header. showUser reads the login state from UserSession each time it runs. It runs
 * again when the fragment comes back from hidden and on bus codes 20, 21 and 37. onClick resolves
 * a path from the view id and the login state, then navigates from the host activity.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;

import app.session.UserSession;
import app.util.GlideUtils;
import event.EventMessage;
import tracking.ClickTrackAspect;

/**
 * The education module's mine tab (written from MainActivity's use and the mine screens' routes):
 * a header with the avatar and nickname that opens the profile, and one row for each mine
 * screen. Signed out, the header and every row but the settings ask for sign-in first.
 */
public class MainMineFragment extends BaseToolbarFragment<Object> implements View.OnClickListener {

    public ImageView avatarView;
    public TextView nameView;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_mine1, container, false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        avatarView = view.findViewById(R.id.iv_mine_avatar);
        nameView = view.findViewById(R.id.tv_mine_name);
        // The header and all six rows share this listener, and onClick tells them apart only by
        // view id. An id added here needs its own branch there too; otherwise it falls into the
        // final else and opens realname authentication.
        int[] rows = {R.id.ll_mine_header, R.id.tv_mine_order, R.id.tv_mine_coupon, R.id.tv_mine_receipt,
                R.id.tv_mine_express, R.id.tv_mine_realname, R.id.tv_mine_set};
        for (int id : rows) {
            view.findViewById(id).setOnClickListener(this);
        }
        showUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The fragment keeps its views while hidden, so the header is read again when it comes
        // back into view.
        if (!hidden) {
            showUser();
        }
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        // 20 signed in, 21 signed out, 37 avatar or nickname changed
        int code = message.getCode();
        if (code == 20 || code == 21 || code == 37) {
            showUser();
        }
    }

    public void showUser() {
        // A bus message can arrive before initView has bound the views, and this return keeps
        // showUser off null views.
        if (nameView == null) {
            return;
        }
        // The current user is read only while signed in. Signed out, or signed in with no current
        // user, both show the sign-in prompt and the default avatar.
        UserBean user = UserSession.INSTANCE.isLoggedIn() ? UserSession.INSTANCE.getCurrentUser() : null;
        if (user == null) {
            nameView.setText(R.string.mine_click_signin_edumine);
            avatarView.setImageResource(R.drawable.icon_mine_def_avatar);
        } else {
            nameView.setText(user.getNickname());
            GlideUtils.loadUrl(context, R.drawable.icon_mine_def_avatar, user.getSmallAvatar(), avatarView);
        }
    }

    @Override
    public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        int id = view.getId();
        String path;
        // Settings is checked before the login test, so it opens even when signed out. Every other
        // tap while signed out goes to sign-in instead of its own screen.
        if (id == R.id.tv_mine_set) {
            path = "/weldemex/mine_set";
        } else if (!UserSession.INSTANCE.isLoggedIn()) {
            path = "/weldemex/signin";
        } else if (id == R.id.ll_mine_header) {
            path = "/weldemex/mine_info";
        } else if (id == R.id.tv_mine_order) {
            path = "/weldemex/mine/myorder";
        } else if (id == R.id.tv_mine_coupon) {
            path = "/weldemex/mine/mycoupon";
        } else if (id == R.id.tv_mine_receipt) {
            path = "/weldemex/mine/myreceipt";
        } else if (id == R.id.tv_mine_express) {
            path = "/weldemex/mine/myexpress";
        } else {
            path = "/weldemex/realname_authentication";
        }
        ARouter.getInstance().build(path).navigation(activity);
    }
}
