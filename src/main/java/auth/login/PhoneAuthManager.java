/*
 * Wraps the gateway auth SDK's PhoneNumberAuthHelper for phone-number login, behind one lazily
 * created shared instance. initAuth must run first: it builds a single token listener, obtains the
 * helper with that listener, applies sdkInfo, and creates and shows the login page controller.
 * Token results from requestToken arrive at that listener, which hands them on to the caller's
 * mUserListener. Without initAuth, preLogin only logs, and dismissLoginPage and requestToken do
 * nothing.
 */
package auth.login;

import android.content.Context;
import android.util.Log;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import loginpage.LoginPageController;

public class PhoneAuthManager {
    public static final String LOG_TAG = "a";
    public PhoneNumberAuthHelper mAuthHelper;
    public LoginPageController loginPageController;
    public static PhoneAuthManager instance;

    public TokenResultListener mUserListener;
    public TokenResultListener mTokenListener;
    public int scene;
    public String sdkInfo;

    /**
     * The instance is created on first call with no SDK state, so init or initAuth must still run
     * before other methods take effect.
     */
    public static PhoneAuthManager getInstance() {
        if (null == instance) {
            instance = new PhoneAuthManager();
        }
        return instance;
    }


    /**
     * 预取号
     */
    public void preLogin() {
        preLoginWithTimeout(5000);
    }

    /**
     * The timeout is passed through unchanged, and preLogin uses 5000. The listener only logs the
     * vendor or error text, so callers get nothing back.
     */
    public void preLoginWithTimeout(int timeout) {
        if (null != mAuthHelper) {
            mAuthHelper.accelerateLoginPage(timeout, new PreLoginResultListener() {
                @Override
                public void onTokenSuccess(String vendor) {
                    Log.e(LOG_TAG, "预取号成功: " + vendor);
                }

                @Override
                public void onTokenFailed(String vendor, String ret) {
                    Log.e(LOG_TAG, "预取号失败：, " + ret);
                }
            });

        } else {
            Log.e(LOG_TAG, "mPhoneNumberAuthHelper is null");
        }
    }

    /**
     * Hides the loading indicator before quitting the page, and does nothing without a helper.
     */
    public void dismissLoginPage() {
        if (null != mAuthHelper) {
            mAuthHelper.hideLoginLoading();  //  隐藏loading
            mAuthHelper.quitLoginPage();     //  去掉当前授权页面
        }
    }


    public PhoneNumberAuthHelper getPhoneNumberAuthHelper() {
        return mAuthHelper;
    }

    /**
     * Uses scene 0 and keeps any existing login page controller.
     */
    public void init(Context context) {
        initAuth(context, 0, false);
    }

    /**
     * @param isScene 是否需要重置为场景化登录
     */
    public void initAuth(Context context, int scene, boolean isScene) {
        // The listener and helper are created only on the first call and reused afterwards, so
        // later calls never pass a new context to getInstance. setSdkInfo must be called before
        // this method for its value to reach the SDK.
        this.scene = scene;
        //初始化监听
        if (null == mTokenListener) {
            mTokenListener = new TokenResultListener() {
                @Override
                public void onTokenSuccess(String ret) {
                    Log.e(LOG_TAG, "获取token成功");
                    try {
                        TokenRet tokenRet = TokenRet.fromJson(ret);
                        // Codes are compared as strings. Only 600000 yields a token, which goes to
                        // mUserListener before this listener re-registers itself with
                        // setAuthListener; 600001 and 600002 are only logged.
                        if ("600001".equals(tokenRet.getCode())) {
                            Log.i(LOG_TAG, "唤起授权页成功：" + ret);
                        }
                        if ("600002".equals(tokenRet.getCode())) {
                            Log.i(LOG_TAG, "唤起授权页失败：" + ret);
                        }
                        if ("600000".equals(tokenRet.getCode())) {
                            Log.i(LOG_TAG, "获取token成功");
                            if (null != mUserListener) {
                                mUserListener.onTokenSuccess(tokenRet.getToken());
                            }
                            mAuthHelper.setAuthListener(this);
                        }
                    } catch (Exception e) {
                        // Parse or callback errors are printed and swallowed, so mUserListener may
                        // never hear of them.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTokenFailed(String ret) {
                    Log.e(LOG_TAG, "获取token失败：" + ret);
                    // A failure hides the loading view, passes the raw JSON text rather than the
                    // parsed object to mUserListener, and re-registers this listener.
                    mAuthHelper.hideLoginLoading();
                    try {
                        TokenRet tokenRet = TokenRet.fromJson(ret);
                        if (null != mUserListener) {
                            mUserListener.onTokenFailed(ret);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mAuthHelper.setAuthListener(this);
                }
            };
        }

        // sdk初始化
        if (null == mAuthHelper) {
            mAuthHelper = PhoneNumberAuthHelper.getInstance(context, mTokenListener);
        }

        // sdk debug开关
        mAuthHelper.getReporter().setLoggerEnable(true);

        // sdk信息设置
        mAuthHelper.setAuthSDKInfo(sdkInfo);

        // With isScene true, the controller is rebuilt on each call so a new scene applies.
        // Otherwise the first controller is kept, and the scene argument only updates the field.
        if (isScene) {
            loginPageController = LoginPageController.create(this.scene, context, mAuthHelper);
        } else {
            if (loginPageController == null) {
                loginPageController = LoginPageController.create(this.scene, context, mAuthHelper);
            }
        }
        // 初始化
        if (null == mAuthHelper) {
            mAuthHelper = PhoneNumberAuthHelper.getInstance(context, mTokenListener);
        }
        // 检测当前环境是否可用
        mAuthHelper.checkEnvAvailable();

        loginPageController.show();

        //设置日间模式
        mAuthHelper.setAuthPageUseDayLight(true);

        //关闭授权页拦截
        mAuthHelper.closeAuthPageReturnBack(false);
    }

    /**
     * 获取token
     */
    public void requestToken(Context context) {
        requestTokenWithTimeout(context, 0, null);
    }


    /**
     * 获取token
     *
     * @param timeout  超时时间（默认5000ms）
     * @param listener 回调
     */
    public void requestTokenWithTimeout(Context context, int timeout, TokenResultListener listener) {
        // Zero or negative means 5000 ms, so requestToken's 0 becomes 5000. A null listener keeps
        // the earlier mUserListener, and without a helper no token is requested.
        if (timeout <= 0) {
            timeout = 5000;
        }
        if (null != listener) {
            setUserListener(listener);
        }
        if (null != mAuthHelper) {
            mAuthHelper.getLoginToken(context, timeout);
        }
    }


    public void setUserListener(TokenResultListener listener) {
        mUserListener = listener;
    }

    public void setSdkInfo(String sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

}
