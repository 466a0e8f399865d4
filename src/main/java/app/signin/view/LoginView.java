/*
 * Login screen contract: a success callback taking the wrapped UserBean, plus an error-text
 * callback.
 */
package app.signin.view;

import mvp.BaseView;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;

public interface LoginView extends BaseView {
    public void onLoginSuccess(BaseEntity<UserBean> userBeanBaseEntity);
    public void showError4(String error);
}
