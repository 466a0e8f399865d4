/*
 * Edits the listener's normal welcome text. initViewModel sets up two observers on
 * WelcomeViewModel, one for the loaded welcome data and one for the save result. initData calls
 * loadWelcome, whose result fills the box through the first observer. The save button's onClick
 * only calls saveNormalWelcome and leaves closing the page to the save-result observer.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;

import org.greenrobot.eventbus.EventBus;

import app.chat.WelcomeViewModel;
import app.util.ToastUtils;
import app.util5.UserPrefs;
import event.EventMessage;

/**
 * A listener's welcome text ("/wujia/mine/welcomelanguagesetting", from ListenerSettingActivity):
 * the text the server holds is loaded into the box; saving sends the edited text and closes the
 * page once the server has kept it. Opening it clears the settings page's hint dot (event 10094).
 */
@PageNeedLogin
@Route(path = "/wujia/mine/welcomelanguagesetting")
public class WelcomeSettingActivity extends BaseToolbarActivity implements View.OnClickListener {

    public EditText welcomeEdit;
    public WelcomeViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome_setting;
    }

    @Override
    protected void initView() {
        setToolbarTitle("欢迎语设置");
        welcomeEdit = findViewById(R.id.et_welcome);
        findViewById(R.id.tv_save).setOnClickListener(this);
        // Runs each time the page is built, so the flag is turned off and the event posted even
        // when the user leaves without saving.
        UserPrefs.setListenerWelcomeEnabled(false);
        EventBus.getDefault().post(new EventMessage<>(10094));
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(WelcomeViewModel.class);
        viewModel.getWelcomeData().observe(this, bean -> {
            // A missing bean or a null normal welcome leaves the box as it is; loaded text is
            // shown with the cursor at its end.
            if (bean != null && bean.getNomalWelcome() != null) {
                welcomeEdit.setText(bean.getNomalWelcome());
                welcomeEdit.setSelection(welcomeEdit.getText().length());
            }
        });
        viewModel.getSaveResult().observe(this, saved -> {
            // Registered once for the page's life; any value other than true keeps the page open.
            if (Boolean.TRUE.equals(saved)) finish();
        });
    }

    @Override
    protected void initData() {
        viewModel.loadWelcome();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            String text = welcomeEdit.getText().toString().trim();
            // Whitespace-only input trims to empty and only gets a toast; no save is sent.
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShortToast(this, "请输入欢迎语！");
                return;
            }
            viewModel.saveNormalWelcome(text);
        }
    }
}
