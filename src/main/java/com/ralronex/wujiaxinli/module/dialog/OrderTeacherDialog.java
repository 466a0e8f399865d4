/*
 * Shows a teacher's avatar with a prompt either to place an order or to continue an unfinished
 * service, and reports the user's choice through the inherited confirmListener. newInstance puts
 * the TeacherInfoBean into the arguments under "data", and onDialogReady reads it back and fills
 * the views that initView has bound, so initView must run first. The close area calls cancel and
 * the confirm text calls confirm. Neither handler dismisses the dialog itself.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util5.ImageLoader;

public class OrderTeacherDialog extends BaseDialogFragment {

    public ImageView teacherImage;
    public TextView titleTv;
    public TextView confirmTv;
    public FrameLayout closeLayout;
    /**
     * Read from the arguments in onDialogReady. It stays null when there are no arguments or no
     * "data" entry, and then the image and texts keep their layout content.
     */
    public TeacherInfoBean teacherInfo;

    /**
     * The key "data" must match the one onDialogReady reads. putSerializable compiles here only
     * because TeacherInfoBean is Serializable.
     */
    public static OrderTeacherDialog newInstance(TeacherInfoBean info) {
        Bundle b = new Bundle();
        b.putSerializable("data",info);
        OrderTeacherDialog dialog = new OrderTeacherDialog();
        dialog.setArguments(b);
        return dialog;
    }

    @Override
    public int getGravity() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_order_teacher;
    }

    @Override
    public void onDialogReady() {
        if (getArguments() != null){
            teacherInfo = (TeacherInfoBean)getArguments().getSerializable("data");
        }
        if (teacherInfo  != null){
            // Loads the teacher's user icon into teacherImage as a circle, with a bundled mipmap
            // resource also passed to the loader.
            ImageLoader.loadCircleImageNoCache(getContext(), R.mipmap.test_recommend_list,
                    teacherInfo.getUserIcon(),teacherImage);

            // Starts from the order-now texts, so any hasOrderTmp value other than 0 and 1, for
            // example 2, still shows them. Case 0 sets the same texts again.
            String title = getString(R.string.order_immediately_and_speak);
            String confirm = getString(R.string.order_immediately);
            //0去下单 1继续通话
            switch (teacherInfo.getHasOrderTmp()){
                case 0:
                    title = getString(R.string.order_immediately_and_speak);
                    confirm = getString(R.string.order_immediately);
                    break;
                case 1:
                    title = getString(R.string.there_are_still_unfinished_services_keep_talking);
                    confirm = getString(R.string.speak_continue);
                    break;
            }
            confirmTv.setText(confirm);
            titleTv.setText(title);

        }

    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View root) {
        teacherImage = root.findViewById(R.id.iv_teacher_image);
        titleTv = root.findViewById(R.id.tv_title);
        confirmTv = root.findViewById(R.id.tv_confirm);
        closeLayout = root.findViewById(R.id.fl_close);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // With no listener set, a tap only records the click event and leaves the dialog
                // showing.
                if (confirmListener != null) {
                    confirmListener.cancel();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (confirmListener != null) {
                    // confirm is called whether the text reads order-now or continue-talking, so a
                    // listener that must tell the two apart has to check hasOrderTmp itself.
                    confirmListener.confirm();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public float getWidthRatio() {
        return .8f;
    }

    @Override
    public int getYOffset() {
        return -100;
    }
}
