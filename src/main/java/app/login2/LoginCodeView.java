/*
 * Callbacks a view implements for login by SMS code: one for the code request's result, one for
 * the login result, and two for error text.
 */
package app.login2;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.login.bean.CodeSmsBean;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;

import mvp.BaseView;

public interface LoginCodeView extends BaseView {
    void showCodeSmsResult(BaseEntity<CodeSmsBean> result);
    void showLoginResult(BaseEntity<UserBean> result);
    void showCodeError(String err);
    void showError(String err);
}
