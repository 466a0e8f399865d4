package com.ralronex.wujiaxinli.module.listener;

import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;

import app.chat.ChatViewModel;
import model.CallRecord;

/**
 * Host of ListenerIntroductionLinkingFragment ("/wujia/listener/linking"), opened with the other
 * side's id ("teacherId", an int) and, from the pair-exercise and verification callers,
 * "is_pair_exercise" / "is_verification_order". The fragment shares this screen's ChatViewModel:
 * the order the user has with that side is loaded here, so its call button knows whether an order
 * exists.
 */
@Route(path = "/wujia/listener/linking")
public class ListenerIntroductionLinkingActivity extends BaseToolbarActivity {

    public ChatViewModel linkingViewModel;
    public CallRecord linkingData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listener_introduction_linking;
    }

    @Override
    protected boolean isToolbarVisible() {
        return false;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initViewModel() {
        linkingViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        linkingData = new CallRecord();
        linkingData.setTeacherId(intent.getIntExtra("teacherId", 0));
        linkingData.setPairExercise(intent.getBooleanExtra("is_pair_exercise", false));
        linkingData.setVerificationOrder(intent.getBooleanExtra("is_verification_order", false));
        linkingViewModel.teacherId = String.valueOf(linkingData.getTeacherId());
        linkingViewModel.loadOrderByAcceptUser(linkingViewModel.teacherId);
        if (getSupportFragmentManager().findFragmentById(R.id.fl_linking_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_linking_container, ListenerIntroductionLinkingFragment.newInstance(linkingData))
                    .commitNow();
        }
    }
}
