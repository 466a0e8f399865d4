/*
 * Builds a centered teacher-recommendation card from a PopInfoBean. newInstance stores the bean
 * under "data_ext", and initView binds the views and the two buttons. onDialogReady unpacks the
 * nested TeacherInfoBean and fills a styled title, service statistics, the avatar, a profile line,
 * the signature and a flow of field tags. If either bean is missing, onDialogReady stops before
 * touching any view and the layout's defaults stay. The close and confirm handlers only forward
 * cancel or confirm to the inherited confirmListener; neither handler dismisses the dialog itself.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.view.flow.FlowLayout;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagAdapter2;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagFlowLayout;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Calendar;
import java.util.List;

import app.util5.ImageLoader;
import tracking.ClickTrackAspect;

public class TeacherRecommendDialog extends BaseDialogFragment {

    public TeacherInfoBean teacherInfo;
    public PopInfoBean popInfo;

    public View closeView;
    public TextView sureView;
    public TextView titleView;
    public ImageView avatarView;
    public TextView nameView;
    public TextView infoView;
    public TextView signatureView;
    public TagFlowLayout tagLayout;
    public TextView serviceTimeView;
    public TextView serviceCountView;
    public TextView evaluateView;


    public static TeacherRecommendDialog newInstance(PopInfoBean data) {
        TeacherRecommendDialog dialog = new TeacherRecommendDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data_ext", data);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.NO_GRAVITY;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_teacher_recommend;
    }

    @Override
    public float getWidthRatio() {
        return 0.72f;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public void initView(View root) {
        closeView = root.findViewById(R.id.fl_close);
        sureView = root.findViewById(R.id.tv_sure);
        titleView = root.findViewById(R.id.tv_title);
        avatarView = root.findViewById(R.id.iv_user_img);
        nameView = root.findViewById(R.id.tv_user_name);
        infoView = root.findViewById(R.id.tv_user_info);
        signatureView = root.findViewById(R.id.personalSignatureTv);
        tagLayout = root.findViewById(R.id.view_flow_layout);
        serviceTimeView = root.findViewById(R.id.tv_server_time);
        serviceCountView = root.findViewById(R.id.tv_server_people);
        evaluateView = root.findViewById(R.id.tv_server_percentage);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                if (confirmListener != null) {
                    confirmListener.cancel();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                if (confirmListener != null) {
                    confirmListener.confirm();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onDialogReady() {
        super.onDialogReady();
        Bundle bundle = getArguments();
        if (bundle != null) {
            popInfo = (PopInfoBean) bundle.getSerializable("data_ext");
        }
        // teacherInfo comes from the nested popInfo rather than from an argument key of its own.
        teacherInfo = popInfo != null ? popInfo.getTeacherInfo() : null;
        if (popInfo == null || teacherInfo == null) {
            return;
        }

        // The title is the nickname (empty when null) followed by a fixed two-line text. The last
        // seven characters of that text are four glyphs separated by three slashes.
        String confideStr = (teacherInfo.getUserNickname() == null ? "" : teacherInfo.getUserNickname()) + "倾听师\n分享给我的专/属/倾/诉";
        SpannableString spanText = new SpannableString(confideStr);
        // Nine is the length of the fixed text before the slash-separated run: four characters up
        // to and including the newline, then five more. So len ends as the index of the run's
        // first glyph, and it stays 9 for a null or empty nickname.
        int len = 9;
        if (!TextUtils.isEmpty(teacherInfo.getUserNickname())) {
            len += teacherInfo.getUserNickname().length();
        }
        // The three spans cover len+1, len+3 and len+5, which are the slashes between the glyphs,
        // and shrink them to half size. Example: a three-character nickname gives len 12, slashes
        // at 13, 15 and 17, and a total length of 19.
        spanText.setSpan(new RelativeSizeSpan(0.5f), len + 1, len + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new RelativeSizeSpan(0.5f), len + 3, len + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new RelativeSizeSpan(0.5f), len + 5, len + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colors the last seven characters, from length-7 to the end, which is exactly the
        // slash-separated run.
        spanText.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.color_F45B63)), spanText.length() - 7, spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleView.setText(spanText);

        serviceTimeView.setText(String.valueOf(teacherInfo.getServiceTime()));
        serviceCountView.setText(String.valueOf(teacherInfo.getServiceCount()));
        evaluateView.setText(String.valueOf(teacherInfo.getServiceEvaluate()));

        ImageLoader.loadCircleImage(getContext(), R.drawable.shape_solid_red_radius38,
                teacherInfo.getUserIcon(), avatarView);
        nameView.setText(teacherInfo.getUserNickname());
        // Sex code 0 picks the first label; any other value, not only 1, picks the second.
        String userSex = teacherInfo.getUserSex() == 0 ? "男" : "女";
        // Education codes 2, 1 and 0 each select their own label; any other code keeps this
        // default.
        String education = "(大专)";
        if (teacherInfo.getUserEducation() == 2) {
            education = "(博士)";
        } else if (teacherInfo.getUserEducation() == 1) {
            education = "(研究生)";
        } else if (teacherInfo.getUserEducation() == 0) {
            education = "(本科)";
        }
        if (!TextUtils.equals(teacherInfo.getUserMarriage(), "0")) {
            TextUtils.equals(teacherInfo.getUserMarriage(), "1");
        }
        // Age is the current calendar year minus the birthday parsed as a plain integer, so the
        // birthday field must hold only a year. A non-numeric or null value makes parseInt throw
        // NumberFormatException, and the age stays 30.
        int age = 30;
        try {
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            age = currentYear - Integer.parseInt(teacherInfo.getUserBirthday());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Sex, age, address and education are joined in that order, two spaces apart.
        String infoStr = userSex + "  " + age + "  " + teacherInfo.getUserAddress()
                + "  " + education;
        infoView.setText(infoStr);
        signatureView.setText(teacherInfo.getUserAutograph());

        List<String> teacherFields = teacherInfo.getTeacherFiled();
        TagAdapter2<String> adapter = new TagAdapter2<String>(teacherInfo.getTeacherFiled()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(TeacherRecommendDialog.this.getContext()).inflate(R.layout.adapter_item_filed, null);
                TextView tagTv = view.findViewById(R.id.tv_tag);
                // The text is read from teacherFields by position, while visibility tests s. An
                // empty entry still gets an inflated item, but its tag is set to GONE so it takes
                // no space.
                tagTv.setText(teacherFields.get(position));
                if (TextUtils.isEmpty(s)) {
                    tagTv.setVisibility(View.GONE);
                } else {
                    tagTv.setVisibility(View.VISIBLE);
                }
                return view;
            }
        };
        tagLayout.setAdapter(adapter);
    }

}
