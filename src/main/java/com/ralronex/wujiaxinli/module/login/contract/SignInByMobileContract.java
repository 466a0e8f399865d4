/*
 * Groups the view and presenter interfaces for two sign-in screens: one that requests an SMS code
 * and then signs in, and one that signs in with a password. Each presenter takes its request
 * parameters as a raw Map and reports back through the matching view callback, either with the
 * response entity or with an error message string.
 */
package com.ralronex.wujiaxinli.module.login.contract;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter;
import com.ralronex.wujiaxinli.commonlib.network.base.IView;
import com.ralronex.wujiaxinli.module.login.bean.CodeSmsBean;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;

import java.util.Map;

/**
 * 手机快速登录接口
 * </p>
 */
public class SignInByMobileContract {

    public interface ISignInView extends IView{
        void sendCode(BaseEntity<CodeSmsBean> data);
        void sendCodeError(String msg);
        void signIn(BaseEntity<UserBean> data);
        void signInError(String msg);
    }

    public interface ISignInPresenter extends IPresenter {
        void sendCode(Map params);
        void signIn(Map params);
    }

    //密码登录相关

    public interface ISignInPwdView extends IView{

        /**
         * These are the same callback pair as the SMS view's signIn and signInError, so a password
         * screen receives the same UserBean entity type.
         */
        void signIn(BaseEntity<UserBean> data);
        void signInError(String msg);
    }

    public interface ISignInPwdPresenter extends IPresenter {

        void signIn(Map params);
    }


}
