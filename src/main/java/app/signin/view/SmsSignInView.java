/*
 * Contract for SMS-code sign-in, through which the presenter reports a sent code, a successful
 * sign-in with the user wrapped in BaseEntity, an error text or a plain message.
 */
package app.signin.view;

import mvp.BaseView;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;

public interface SmsSignInView extends BaseView {
    public void onCodeSent(BaseEntity<CodeSmsBean> codeSmsBean);
    public void onSignInSuccess(BaseEntity<UserBean> userBeanBaseEntity);
    public void showError2(String msg);
    public void showMessage(String message);
}
