package app.signin.contract;

import java.util.Map;

import base.BasePresenter2;

/** Password sign-in: the query (sign-in type, device token) and the signed form go to the user centre. */
public interface SignInPresenter extends BasePresenter2 {
    void login(Map<String, String> params, Map<String, String> form);
}
