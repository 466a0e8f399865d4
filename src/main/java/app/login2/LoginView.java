/*
 * Callbacks a view implements to receive a login result or an error message as text.
 */
package app.login2;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;

import mvp.BaseView;

public interface LoginView extends BaseView {
    void showLoginResult(BaseEntity<UserBean> result);
    void showError(String err);
}
