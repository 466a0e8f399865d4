/*
 * Offers the user a choice between two phone lines for an outgoing call and records the chosen
 * line's id in the activity's shared ChatViewModel. onDialogReady subscribes to phoneLineLiveData
 * and then calls loadPhoneLine, and bindData writes each successful result into the content text
 * and the two button labels. A tap on cancel or confirm first stores the matching line's lineId in
 * userIdCache through selectLine. Only after that does it call the inherited confirmListener, so
 * the listener can already read the chosen id.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.listener.bean.PhoneLineResultBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.chat.ChatViewModel;
import model.DialogData;

/**
 * @Description: 通话弹窗
 */
public class OutCallTipsOneDialog extends BaseDialogFragment implements View.OnClickListener {
    public TextView contentTv;
    public TextView cancelTv;
    public TextView confirmTv;
    public ChatViewModel viewModel;
    public DialogData data;
    @Override
    public int getGravity() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_out_call_tips_one;
    }

    @Override
    public void onDialogReady() {
        super.onDialogReady();
        // The ViewModel is scoped to the activity, so the same ChatViewModel instance, together
        // with its userIdCache and phone-line entity, is shared with other fragments of that
        // activity, such as OutCallTipsTwoDialog.
        viewModel = ViewModelProviders.of(getActivity()).get(ChatViewModel.class);
        Bundle args = getArguments();
        if(args != null){
            data = (DialogData) args.getSerializable("data");
        }
        // The fragment is the lifecycle owner, so updates arrive only while it is active. A failed
        // entity is ignored and the labels keep their layout text.
        viewModel.phoneLineLiveData.observe(this, new Observer<BaseEntity<PhoneLineResultBean>>() {
            @Override
            public void onChanged(BaseEntity<PhoneLineResultBean> data) {
                if(data.isSuccess()) bindData(data.getData());
            }
        });
        viewModel.loadPhoneLine();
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
        cancelTv = root.findViewById(R.id.tv_cancel);
        confirmTv = root.findViewById(R.id.tv_confirm);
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
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();
        if(id == R.id.tv_confirm){
            // Example: with lines [A, B], confirm stores B's lineId. With only [A], confirm leaves
            // userIdCache as it was but still calls confirm.
            selectLine(1);
            if(confirmListener != null) confirmListener.confirm();
        }else if(id == R.id.tv_cancel){
            selectLine(0);
            if(confirmListener != null) confirmListener.cancel();
        }
    }

    /**
     * Cancel shows line 0 and confirm shows line 1. Confirm is only set when a second line
     * exists.
     */
    private void bindData(PhoneLineResultBean phoneLineResultBean){
        if(contentTv != null) contentTv.setText(phoneLineResultBean.getTitle());
        // A missing or empty list leaves both button labels at their layout text.
        if(phoneLineResultBean.getLineList() != null && phoneLineResultBean.getLineList().size() > 0){
            cancelTv.setText(phoneLineResultBean.getLineList().get(0).getLineTitle());
            if(phoneLineResultBean.getLineList().size() > 1) confirmTv.setText(phoneLineResultBean.getLineList().get(1).getLineTitle());
        }

    }

    /**
     * index 0 matches the cancel button and index 1 the confirm button. When the entity, its data
     * or the list is missing or has no entry at index, userIdCache keeps its previous value.
     */
    public final void selectLine(int index){
        if(viewModel != null && viewModel.getPhoneLineEntity() != null && viewModel.getPhoneLineEntity().getData() != null && viewModel.getPhoneLineEntity().getData().getLineList() != null
        && viewModel.getPhoneLineEntity().getData().getLineList().size() > index){
            viewModel.userIdCache = viewModel.getPhoneLineEntity().getData().getLineList().get(index).getLineId();
        }
    }
}
