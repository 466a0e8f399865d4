package com.weldemex.kuozhi.cuour.module.signIn.ui;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.signIn.ui.fragment.SignInByOneKeyFragment;
import com.weldemex.kuozhi.cuour.module.signIn.ui.fragment.SignInByPwdFragment;

import org.greenrobot.eventbus.EventBus;

import app.login4.SignInViewModel;
import event.EventMessage;

/**
 * Sign-in host. It opens on the carrier one-key sign-in when a pre-login has given a number
 * (SignInViewModel.getPendingEvent), else on the password sign-in. The one-key page's "other
 * sign-in type" (loginCheckSuccessEvent) switches to the password page; its back button and its
 * success (loginFailureEvent) close the host. The user-agreement tick below the password page is
 * posted on the event bus (type 10001, the checked state), where the page waits for it.
 */
@Route(path = "/weldemex/signin")
public class SignInActivity extends BaseToolbarActivity<Object> {

    public static final int AGREEMENT_EVENT = 10001;

    public SignInViewModel viewModel;
    public CheckBox agreementCheck;
    public View agreementLayout;

    @Override
    public int getLayoutId() {
        return R.layout.kt_activity_signin;
    }

    @Override
    public void initView() {
        updateTitle(getString(R.string.signin));
        agreementCheck = findViewById(R.id.cb_agreement);
        agreementLayout = findViewById(R.id.ll_agreement);
        agreementCheck.setOnCheckedChangeListener((buttonView, isChecked) ->
                EventBus.getDefault().post(new EventMessage<>(isChecked, AGREEMENT_EVENT)));
        viewModel = new ViewModelProvider(this).get(SignInViewModel.class);
        viewModel.getLoginCheckSuccessEvent().observe(this, unit -> showPasswordSignIn());
        viewModel.getLoginFailureEvent().observe(this, unit -> finish());
    }

    @Override
    public void initData() {
        if (viewModel.getPendingEvent() != null) {
            show(new SignInByOneKeyFragment(), false);
        } else {
            showPasswordSignIn();
        }
    }

    public void showPasswordSignIn() {
        show(new SignInByPwdFragment(), true);
    }

    private void show(Fragment fragment, boolean withAgreement) {
        boolean oneKey = !withAgreement;
        toolbar.setVisibility(oneKey ? View.GONE : View.VISIBLE);
        agreementLayout.setVisibility(withAgreement ? View.VISIBLE : View.GONE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_signin_container, fragment)
                .commitNow();
        if (withAgreement) {
            EventBus.getDefault().post(new EventMessage<>(agreementCheck.isChecked(), AGREEMENT_EVENT));
        }
    }
}
