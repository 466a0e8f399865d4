package contract;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;

import mvp.BaseView;

/** Changing the password of the signed-in account (AccountVerifyPresenter). */
public interface RevisePwdView extends BaseView {
    void onSendCodeSuccess(BaseEntity<CodeSmsBean> result);

    void onResetSuccess(BaseEntity<UserBean> response);

    /** A request failed; the message is shown. */
    void onRequestFailed(String errorMessage);
}
