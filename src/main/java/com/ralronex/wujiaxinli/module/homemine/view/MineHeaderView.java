/*
 * Renders the top header of a profile page from a UserBean and handles its clicks. bindUser
 * switches between a logged-out look, where the whole header is clickable, and a logged-in look
 * with avatar, nickname, ID line, an optional profile entry and an optional badge beside the name.
 * Clicks on the root, avatar and profile entry all go to onClick, which filters rapid taps,
 * missing login and a missing user before choosing a destination. setUserNameOnclick only stores a
 * listener, and the next bindUser call with a non-null user attaches it to the name.
 */
package com.ralronex.wujiaxinli.module.homemine.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.gallery.GalleryActivity;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.login.LoginManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import androidx.appcompat.content.res.AppCompatResources;
import tracking.ClickTrackAspect;
import app.util5.AppRouter;
import app.util5.ImageLoader;
import app.util5.RapidCallGuard;
import app.util5.UserPrefs;

public class MineHeaderView extends ConstraintLayout implements View.OnClickListener {

    public ImageView userImage;
    public TextView userName;
    public View profileView;
    public TextView userIdText;
    public View welcomeView;

    /**
     * Attached to the name only inside bindUser's non-null branch, so setting it after binding has
     * no effect until bindUser runs again.
     */
    @Nullable
    public View.OnClickListener userNameClickListener;

    /**
     * Last value passed to bindUser; onClick reads it for the user type, icon and ID and returns
     * early when it is null.
     */
    public UserBean user;

    public MineHeaderView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MineHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MineHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from every constructor. The avatar and profile entry are wired to onClick once here,
     * while the root and the name get their listeners in bindUser because those depend on the
     * bound user.
     */
    public void initView() {
        inflate(getContext(), R.layout.view_main_mine_header, this);
        userImage = findViewById(R.id.mine_header_user_image);
        userName = findViewById(R.id.mine_header_user_name);
        profileView = findViewById(R.id.mine_header_user_profile);
        userIdText = findViewById(R.id.mine_header_user_id);
        welcomeView = findViewById(R.id.mine_welcome);
        userImage.setOnClickListener(this);
        profileView.setOnClickListener(this);
    }

    public void bindUser(UserBean user) {
        this.user = user;
        if (user == null) {
            // A tap anywhere on the header reaches onClick, which starts login when UserPrefs
            // reports no login and otherwise stops at the null-user check.
            setOnClickListener(this);
            userImage.setImageResource(R.mipmap.test_recommend_list);
            userName.setText("登录/注册");
            // Clears any badge a previously bound user left on the name.
            userName.setCompoundDrawables(null, null, null, null);
            welcomeView.setVisibility(VISIBLE);
            profileView.setVisibility(GONE);
            userIdText.setVisibility(GONE);
            userName.setOnClickListener(this);
        } else {
            // Removes the root listener so only the avatar, profile entry and name react to taps
            // while a user is bound.
            setOnClickListener(null);
            ImageLoader.loadCircleImage(getContext(), R.mipmap.test_recommend_list, user.getUserIcon(), userImage);
            userName.setText(user.getUserNickname());
            welcomeView.setVisibility(GONE);
            // User type 0 hides the profile entry, and onClick uses the same type 0 check to
            // decide where an avatar tap goes.
            boolean userProfileInvisible = user.getUserType() == 0;
            profileView.setVisibility(userProfileInvisible ? GONE : VISIBLE);
            userIdText.setVisibility(VISIBLE);
            userIdText.setText("ID:" + user.getUserId());

            //根据会员状态显示不同的vip标识
            if (user.getMemberOverdueStatus() == 1 && user.getMemberLever() == 1) {
                Drawable vipDrawable = AppCompatResources.getDrawable(getContext(), R.mipmap.icon_mine_user_vip_tag);
                vipDrawable.setBounds(0, 0, vipDrawable.getIntrinsicWidth(), vipDrawable.getIntrinsicHeight());
                userName.setCompoundDrawables(null, null, vipDrawable, null);
            } else {
                userName.setCompoundDrawables(null, null, null, null);
            }

            // The stored listener may be null, which also removes a name listener set in the
            // logged-out branch.
            userName.setOnClickListener(userNameClickListener);
        }
    }

    /**
     * The click tracker runs first and trackViewOnClick runs on every exit. The checks run in
     * order: rapid tap, then login state, then bound user, and only after all three does
     * navigation happen.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.onViewClicked(v);
        if (RapidCallGuard.getInstance().isRapidCall()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (!UserPrefs.isLoggedIn()) {
            LoginManager.getInstance().login("my_info", null, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (user == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int id = v.getId();
        // With type 0 the avatar opens the router path. Any other type shows the user's icon in
        // GalleryActivity starting at index 0.
        if (id == R.id.mine_header_user_image) {
            if (user.getUserType() == 0) {
                ARouter.getInstance().build("/wujia/speaker/userinfo")
                        .navigation(getContext());
            } else {
                GalleryActivity.launchSingle(getContext(), user.getUserIcon(), 0);
            }
        } else if (id == R.id.mine_header_user_profile) {
            // The profile entry is visible only for non-zero user types. The numeric ID is turned
            // into a string by concatenation, so ID 42 is passed as "42".
            AppRouter.openTeacherDetailById(getContext(), user.getUserId() + "");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only stores the listener. The name picks it up on the next bindUser call with a non-null
     * user.
     */
    public void setUserNameOnclick(@Nullable View.OnClickListener userNameClickListener) {
        this.userNameClickListener = userNameClickListener;
    }
}
