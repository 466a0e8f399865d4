/*
 * Shows a second call prompt whose content text is the title of the phone-line entity already held
 * by the activity's ChatViewModel, and forwards cancel and confirm taps to the inherited
 * confirmListener. It neither loads phone lines nor changes userIdCache, so the title appears only
 * if the entity was fetched before this dialog became ready.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.chat.ChatViewModel;
import model.DialogData;

/**
 * @Description: 通话弹窗
 */
public class OutCallTipsTwoDialog extends BaseDialogFragment implements View.OnClickListener {
    public DialogData data;
    public ChatViewModel viewModel;
    public TextView contentTv;
    @Override
    public int getGravity() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_out_call_tips_two;
    }

    @Override
    public void onDialogReady() {
        super.onDialogReady();
        viewModel = ViewModelProviders.of(getActivity()).get(ChatViewModel.class);
        Bundle args = getArguments();
        if(args != null){
            data = (DialogData) args.getSerializable("data");
        }

        // A missing entity or missing data leaves tv_content at its layout text. contentTv comes
        // from initView, which must have run before this.
        if(viewModel != null && viewModel.getPhoneLineEntity() != null && viewModel.getPhoneLineEntity().getData() != null){
            contentTv.setText(viewModel.getPhoneLineEntity().getData().getTitle());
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
        contentTv = root.findViewById(R.id.tv_content);
        root.findViewById(R.id.tv_cancel).setOnClickListener(this);
        root.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public float getWidthRatio() {
        return 0.85f;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Click tracking runs after the listener call. It still runs if the listener dismisses the
        // dialog, but it does not run if the listener throws.
        int id = v.getId();
        if(id == R.id.tv_confirm){
            if(confirmListener != null) confirmListener.confirm();
        }else if(id == R.id.tv_cancel){
            if(confirmListener != null) confirmListener.cancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
