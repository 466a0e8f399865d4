/*
 * Shows a recommended teacher in a top-anchored dialog and reports which action the user picked.
 * newInstance stores the TeacherInfoBean in the arguments under "data". initView binds the click
 * targets and collects five tag views. onDialogReady, which relies on those views, reads the bean
 * back and fills the avatar, nickname and tags. Each of the two action buttons dismisses first and
 * then calls confirm or cancel on the inherited confirmListener, while the close icon only
 * dismisses.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtil;
import app.util5.ImageLoader;
import tracking.ClickTrackAspect;

public class TeacherRecommend2Dialog extends BaseDialogFragment implements View.OnClickListener {

    public TeacherInfoBean teacherInfo;
    public ImageView avatarView;
    public TextView nicknameView;
    public TextView introView;
    /**
     * Tag slots in layout order. onDialogReady fills them by index, so the order of the adds in
     * initView decides which field lands in which slot.
     */
    public ArrayList<TextView> tagViews = new ArrayList<>();

    public static TeacherRecommend2Dialog newInstance(TeacherInfoBean data) {
        TeacherRecommend2Dialog dialog = new TeacherRecommend2Dialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.TOP;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_teacher_recommend2;
    }

    @Override
    public float getWidthRatio() {
        return 0.9f;
    }

    @Override
    public int getYOffset() {
        // Moves the top-gravity dialog 59dp down, converted to pixels for the current screen
        // density.
        return DensityUtil.dpToPx(getContext(), 59f);
    }

    @Override
    public void initView(View root) {
        root.findViewById(R.id.dialog_rec2_confide).setOnClickListener(this);
        root.findViewById(R.id.dialog_rec2_privately).setOnClickListener(this);
        root.findViewById(R.id.iv_close).setOnClickListener(this);
        avatarView = root.findViewById(R.id.dialog_rec2_teacher_avatar);
        nicknameView = root.findViewById(R.id.dialog_rec2_teacher_nickname);
        introView = root.findViewById(R.id.dialog_rec2_teacher_intro);
        tagViews.add((TextView) root.findViewById(R.id.dialog_rec2_tag1));
        tagViews.add((TextView) root.findViewById(R.id.dialog_rec2_tag2));
        tagViews.add((TextView) root.findViewById(R.id.dialog_rec2_tag3));
        tagViews.add((TextView) root.findViewById(R.id.dialog_rec2_tag4));
        tagViews.add((TextView) root.findViewById(R.id.dialog_rec2_tag5));
    }

    @Override
    public void onDialogReady() {
        super.onDialogReady();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The bean travels through the fragment arguments, so it is still there when the
            // fragment is recreated. The key must match the one newInstance writes.
            teacherInfo = (TeacherInfoBean) bundle.getSerializable("data");
        }
        ImageLoader.loadImageWithPlaceholder(getContext(), R.mipmap.ic_create_a_default_avart, teacherInfo.getUserIcon(), avatarView);

        nicknameView.setText(teacherInfo.getUserNickname());
        List<String> teacherFiled = teacherInfo.getTeacherFiled();
        if (teacherFiled != null && teacherFiled.size() > 0) {
            // Fills only as many slots as both lists allow. With seven fields only the first five
            // appear; with two fields, slots three to five keep whatever state the layout gives
            // them. Only the slots that are filled are made visible here.
            for (int i = 0; i < teacherFiled.size() && i < tagViews.size(); i++) {
                TextView textView = tagViews.get(i);
                textView.setVisibility(View.VISIBLE);
                textView.setText(teacherFiled.get(i));
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.dialog_rec2_confide) {
            // Dismisses before notifying, so the listener runs with the dialog already closing.
            // The state-loss variant avoids an exception if the host has already saved its state.
            dismissAllowingStateLoss();
            if (confirmListener != null) {
                confirmListener.confirm();
            }
        } else if (id == R.id.dialog_rec2_privately) {
            dismissAllowingStateLoss();
            if (confirmListener != null) {
                confirmListener.cancel();
            }
        } else if (id == R.id.iv_close) {
            // Closing reports nothing to confirmListener, unlike the two action buttons.
            dismissAllowingStateLoss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
