package app.contract;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;

import mvp.BaseView;

/** Recovering the password (RecoverPwdPresenter): the SMS code, then the new password. */
public interface RecoverPwdView extends BaseView {
    void onSendCodeSuccess(BaseEntity<CodeSmsBean> data);

    void onSendCodeFailed(String message);

    void onResetPwdSuccess(BaseEntity<UserBean> data);

    void onResetPwdFailed(String message);
}
