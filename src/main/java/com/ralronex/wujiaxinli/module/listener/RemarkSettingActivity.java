/*
 * Lets the user set or change the remark for one chat partner. initData reads the partner id and
 * any current remark from the intent and fills the box with it. The save button, wired in
 * initView, goes to onClick, which trims the text, refuses an empty one and sends the id and text
 * through WelcomeSwitchViewModel.saveWelcomeSetting. The page watches what that call returns and
 * leaves with RESULT_OK only once it reports true.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;

import app.chat.WelcomeSwitchViewModel;
import app.util.ToastUtils;

/**
 * The remark (alias name) a user gives the other side of a chat ("/wujia/mine/remarksetting"),
 * opened with that side's "userId" and its current "aliasName". Saving sends
 * /listener/saveAliasName and closes the page once the server has kept it.
 */
@Route(path = "/wujia/mine/remarksetting")
public class RemarkSettingActivity extends BaseToolbarActivity implements View.OnClickListener {

    public EditText remarkEdit;
    public WelcomeSwitchViewModel viewModel;
    public int userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remark_setting;
    }

    @Override
    protected void initView() {
        setToolbarTitle("备注设置");
        remarkEdit = findViewById(R.id.et_remark);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(WelcomeSwitchViewModel.class);
    }

    @Override
    protected void initData() {
        // A missing "userId" extra gives 0, and that 0 is what a later save sends.
        userId = getIntent().getIntExtra("userId", 0);
        String aliasName = getIntent().getStringExtra("aliasName");
        // A null or empty alias leaves the box blank; otherwise the cursor is put at the end of
        // the filled-in text.
        if (!TextUtils.isEmpty(aliasName)) {
            remarkEdit.setText(aliasName);
            remarkEdit.setSelection(aliasName.length());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            // Trimmed first, so input of only spaces counts as empty and gets just the toast
            // below, with no request sent.
            String remark = remarkEdit.getText().toString().trim();
            if (TextUtils.isEmpty(remark)) {
                ToastUtils.showShortToast(this, "请输入备注名！");
                return;
            }
            viewModel.saveWelcomeSetting(userId, remark).observe(this, saved -> {
                // Only a true value closes the page; false or null keeps it open so the user can
                // try again.
                if (Boolean.TRUE.equals(saved)) {
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }
}
