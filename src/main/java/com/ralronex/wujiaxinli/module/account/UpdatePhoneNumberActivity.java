/*
 * Screen at the route /wujia/mine/accountNumber that inflates its layout, titles the toolbar and
 * finishes on the navigation button. It loads no data and handles no input.
 */
package com.ralronex.wujiaxinli.module.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;

@Route(path = "/wujia/mine/accountNumber")
public class UpdatePhoneNumberActivity extends BaseToolbarActivity {


    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone_number;
    }

    @Override
    public void initView() {
        setToolbarTitle("修改手机号");
    }

    @Override
    public void onNavigationClick() {
        finishActivity();
    }
}
