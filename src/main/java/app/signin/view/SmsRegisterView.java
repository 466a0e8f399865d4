/*
 * Contract for SMS-code registration, through which the presenter reports a sent code, a finished
 * registration with the user wrapped in BaseEntity, an error text or a plain message.
 */
package app.signin.view;

import mvp.BaseView;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;

public interface SmsRegisterView  extends BaseView{
    public void onCodeSent(BaseEntity<CodeSmsBean> codeSmsBean);
    public void onRegisterSuccess(BaseEntity<UserBean> userBeanBaseEntity);
    public void showError3(String error);
    public void showMessage(String message);
}
