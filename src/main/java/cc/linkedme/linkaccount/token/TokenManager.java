/*
 * Runs one of three requests through GenAuthnHelper, named preGetMobile (type 3), mobileAuth (type
 * 0) and loginAuth (type 1), and reports each outcome to a TokenResultListener through
 * ResultDispatcher. Each public method loads the app id and key from LinkConfig on first use and
 * calls requestToken. requestToken builds a request context with a new traceId and a
 * GenTokenListener, then queues a task through n_2.a. That task calls the SDK method by
 * reflection, then either submits the context to auth.a_2, whose callback reaches handleResult and
 * authHelper.callBackResult, or reflectively calls c_2 for preGetMobile. The listener reads the
 * shared operatorType field to classify the operator.
 */
package cc.linkedme.linkaccount.token;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cc.linkedme.linkaccount.callback.TokenResultListener;
import cc.linkedme.linkaccount.config.LinkConfig;
import cc.linkedme.linkaccount.util.Logger;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.auth.GenTokenListener;
import com.cmic.gen.sdk.e.k;
import com.cmic.gen.sdk.e.n_2;
import com.cmic.gen.sdk.e.q_2;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 移动
 */
public class TokenManager {
    public static TokenManager instance;
    public Context context;
    public GenAuthnHelper authHelper;
    /**
     * Set only by requestPreGetMobile, so mobileAuth and loginAuth use the last prefetch timeout,
     * or 0 if none has run.
     */
    public int timeout;
    public String appId;
    public String appKey;
    /**
     * Stays null until a preGetMobile success or a 103000 result in handleResult assigns it; the
     * listener's success path calls contains and equals on it.
     */
    public String operatorType = null;//当前运营商类型

    public TokenManager(Context context) {
        this.context = context;
        authHelper = GenAuthnHelper.getInstance(context);
    }
    /**
     * Not synchronized; the context from the first call is kept, and later calls return that
     * instance whatever context they pass.
     */
    public static TokenManager getInstance(Context context) {
        if (instance == null) {
            instance = new TokenManager(context);
        }
        return instance;
    }
    /**
     * Maps the type to a method name and loginType: 3 gives preGetMobile, 0 mobileAuth, 1
     * loginAuth, and any other value falls back to loginAuth with loginType 1. The public callers
     * pass only 0, 1 or 3.
     */
    private void requestToken(final String appID, final String appKey, final int type, final int timeout,
                              final TokenResultListener resultListener) {
        boolean isPreGetMobile = false;
        final String methodName;
        final int loginType;
        if (type == 3) {
            methodName = "preGetMobile";
            loginType = 3;
            isPreGetMobile = true;
        } else if (type == 1) {
            methodName = "loginAuth";
            loginType = 1;
        } else if (type == 0) {
            methodName = "mobileAuth";
            loginType = 0;
        } else {
            methodName = "loginAuth";
            loginType = 1;
        }
        final boolean finalIsPreGetMobile = isPreGetMobile;
        final GenTokenListener listener = new GenTokenListener() {
            @Override
            public void onGetTokenComplete(int rCode, JSONObject jsonObject) {
                if (jsonObject != null) {
                    // resultCode defaults to "-1", so JSON without that key takes the failure
                    // branch with code 10005.
                    String resultCode = jsonObject.optString("resultCode", "-1");
                    jsonObject.optString("desc", "未知错误" + jsonObject.toString());
                    if ("103000".equals(resultCode)) {
                        if (type == 3) {
                            operatorType = jsonObject.optString("operatorType", "移动");
                        }
                        // This local int shadows the field, hence the TokenManager.this prefix.
                        // The unicom test runs first, so text matching both groups becomes 2. For
                        // example, "CU" gives 2, "3" gives 3, and "移动", "1" or an empty string
                        // give 1.
                        int operatorType = 1;
                        if (TokenManager.this.operatorType.contains("联通") ||
                                TokenManager.this.operatorType.equals("2") ||
                                TokenManager.this.operatorType.contains("cu") ||
                                TokenManager.this.operatorType.contains("CU")) {
                            operatorType = 2;
                        } else if (TokenManager.this.operatorType.contains("电信")
                                || TokenManager.this.operatorType.equals("3")
                                || TokenManager.this.operatorType.contains("ct")
                                || TokenManager.this.operatorType.contains("CT")) {
                            operatorType = 3;
                        }
                        try {
                            jsonObject.put("operatorType", operatorType);
                        } catch (JSONException e) {
                            Log.i("AuthSdk", "cmcc operatorType get error!");
                        }
                        // The third argument to handleResponse follows the type: 0 for
                        // preGetMobile, 2 for mobileAuth, 1 for loginAuth. For preGetMobile,
                        // mobile is filled from k.b with key securityphone and an empty default,
                        // and a JSONException there turns the success into failure 10009.
                        if (type == 3) {
                            try {
                                jsonObject.put("mobile", k.b("securityphone", ""));
                                ResultDispatcher.handleResponse(appID, 1, 0,
                                        jsonObject.toString(), resultListener);
                            } catch (JSONException e) {
                                Logger.error(e);
                                ResultDispatcher.notifyFailureDefault(10009, 0,
                                        resultListener, "");
                            }
                        } else if (type == 0) {
                            ResultDispatcher.handleResponse(appID, 1, 2,
                                    jsonObject.toString(), resultListener);

                        } else {
                            ResultDispatcher.handleResponse(appID, 1, 1,
                                    jsonObject.toString(), resultListener);
                        }
                    } else {
                        // Failure error codes follow the same pattern, except preGetMobile gets 0:
                        // loginAuth gives 1 and mobileAuth 2. The whole JSON text is passed on.
                        int errorCode = 0;
                        if (type == 1) {
                            errorCode = 1;
                        } else if (type == 0) {
                            errorCode = 2;
                        }

                        ResultDispatcher.notifyFailureDefault(10005, errorCode, resultListener, jsonObject.toString());

                    }
                } else {
                    // A null result is reported as 10009 with an empty message.
                    int errorCode = 0;
                    if (type == 1) {
                        errorCode = 1;
                    } else if (type == 0) {
                        errorCode = 2;
                    }

                    ResultDispatcher.notifyFailureDefault(10009, errorCode, resultListener, "");

                }
            }
        };
        // The context is built before the task is queued, and this one requestContext object is
        // shared by the reflective call, the auth submission and handleResult.
        final com.cmic.gen.sdk.a_2 requestContext = buildRequest(listener);
        n_2.a(new n_2.a_2(context, requestContext) {
            @Override
            public void a() {
                // Any reflection failure, including an exception thrown by the invoked method,
                // skips the rest of the task and reports 10013.
                boolean isSuccess = invokeSdkAuthMethod(requestContext, appID, appKey, methodName, loginType, timeout, listener);
                //SDK启动鉴权
                if (isSuccess) {
                    if (type == 1 || type == 0) {
                        // Only mobileAuth and loginAuth submit the context to auth.a_2. phonescrip
                        // is added only when h_2.a returns non-empty text, and logintype is set
                        // before every submission.
                        String scripValue = com.cmic.gen.sdk.e.h_2.a(context);
                        if (!TextUtils.isEmpty(scripValue)) {
                            requestContext.a("phonescrip", scripValue);
                        }

                        requestContext.a("logintype", loginType);
                        com.cmic.gen.sdk.e.h_2.a(true, false);
                        com.cmic.gen.sdk.auth.a_2.a(context).b(requestContext, new com.cmic.gen.sdk.auth.b_2() {
                            @Override
                            public void a(String resultCode, String msg, com.cmic.gen.sdk.a_2 requestContext, JSONObject jsonObject) {
                                Logger.debug("a: =====" + requestContext);
                                //打点
                                if ("103000".equals(resultCode)) {
                                    // The event name passed to d.a_2.a depends only on whether
                                    // resultCode is 103000.
                                    com.cmic.gen.sdk.d.a_2.a("authClickSuccess");
                                } else {
                                    com.cmic.gen.sdk.d.a_2.a("authClickFailed");
                                }
                                handleResult(resultCode, msg, requestContext, jsonObject);
                            }

                        });
                    }

                    // preGetMobile skips the submission above and instead calls the
                    // single-argument method a on the c_2 instance.
                    if (finalIsPreGetMobile) {//预取号方法调用
                        com.cmic.gen.sdk.auth.c_2 provider = com.cmic.gen.sdk.auth.c_2.getInstance(context);
                        invokeAuthMethodOn(provider, requestContext);
                    }
                } else {//SDK方法调用失败
                    Logger.info("移动SDK方法调用失败");
                    int errorCode = 0;
                    if (type == 1) {
                        errorCode = 1;
                    } else if (type == 0) {
                        errorCode = 2;
                    }
                    ResultDispatcher.notifyFailureDefault(10013, errorCode, resultListener, "");
                }
            }
        });
    }

    /**
     * 处理返回结果
     */
    private void handleResult(String resultCode, final String msg, com.cmic.gen.sdk.a_2 requestContext, final JSONObject jsonObject) {
        //SDK成功及获取Token成功回调
        if ("103000".equals(resultCode)) {
            // For 103000 and 200020 the result is forwarded only when authHelper exists and e_2.c
            // returns non-null for this request's traceId; otherwise nothing is dispatched. Other
            // codes are always forwarded.
            if (authHelper != null) {
                boolean isSuccess = com.cmic.gen.sdk.e.e_2.c(requestContext.b("traceId")) != null;
                if (isSuccess) {
                    // operatortype is read from the context with an empty default before
                    // dispatching, and an empty value is classed as 1 by the listener's operator
                    // check.
                    operatorType = requestContext.b("operatortype", "");
                    dispatchResult(resultCode, msg, requestContext, jsonObject);

                }
            }
        } else if ("200020".equals(resultCode)) {
            if (authHelper != null) {
                boolean isSuccess = com.cmic.gen.sdk.e.e_2.c(requestContext.b("traceId")) != null;
                if (isSuccess) {
                    dispatchResult(resultCode, msg, requestContext, jsonObject);

                }
            }

        } else {//其他错误
            dispatchResult(resultCode, msg, requestContext, jsonObject);
        }
    }

    private void dispatchResult(String resultCode, String msg, com.cmic.gen.sdk.a_2 requestContext, JSONObject jsonObject) {
        authHelper.callBackResult(resultCode, msg, requestContext, jsonObject);

    }
    public void requestPreGetMobile(TokenResultListener resultListener, int timeOutMillis) {
        Logger.info("开始移动预取号");
        // appId and appKey are loaded together only while appId is empty, so both come from one
        // LinkConfig read and then stay cached in this singleton.
        if (TextUtils.isEmpty(appId)) {
            LinkConfig linkConfig = LinkConfig.getInstance(context);
            appId = linkConfig.getCmthAppId();
            appKey = linkConfig.getCmthAppKey();
        }
        this.timeout = timeOutMillis;
        requestToken(appId, appKey, 3, timeout, resultListener);
    }
    public void requestMobileAuth(TokenResultListener resultListener) {
        if (TextUtils.isEmpty(appId)) {
            LinkConfig linkConfig = LinkConfig.getInstance(context);
            appId = linkConfig.getCmthAppId();
            appKey = linkConfig.getCmthAppKey();
        }
        requestToken(appId, appKey, 0, timeout, resultListener);
    }
    public void requestLoginAuth(TokenResultListener resultListener) {
        if (TextUtils.isEmpty(appId)) {
            LinkConfig linkConfig = LinkConfig.getInstance(context);
            appId = linkConfig.getCmthAppId();
            appKey = linkConfig.getCmthAppKey();
        }
        requestToken(appId, appKey, 1, timeout, resultListener);
    }
    /**
     * Besides being stored in the context, the traceId is passed to c_2.a and, together with the
     * listener, to e_2.a. handleResult later calls e_2.c with this traceId read back from the
     * context. SDKRequestCode starts at -1.
     */
    private com.cmic.gen.sdk.a_2 buildRequest(GenTokenListener listener) {
        com.cmic.gen.sdk.a_2 requestContext = new com.cmic.gen.sdk.a_2(64);
        String traceId = q_2.c();
        requestContext.a(new com.cmic.gen.sdk.d.b_2());
        requestContext.a("traceId", traceId);
        com.cmic.gen.sdk.e.c_2.a("traceId", traceId);
        com.cmic.gen.sdk.e.e_2.a(traceId, listener);
        requestContext.a("SDKRequestCode", -1);
        return requestContext;
    }
    // 通过反射调用 GenAuthnHelper 父类中的 a 方法
    private boolean invokeSdkAuthMethod(com.cmic.gen.sdk.a_2 requestContext, String appID, String appKey, String method, int loginType,
                                        long timeout, GenTokenListener listener) {
        try {
            String methodName = "a";// 方法名

            // The lookup uses the direct superclass of authHelper's runtime class and an exact
            // parameter list, with loginType as a primitive int. Any exception, including one
            // thrown inside the invoked method and wrapped in InvocationTargetException, is logged
            // and returned as false.
            Class<?> returnTmp = authHelper.getClass();

            Class<?> superClazz = returnTmp.getSuperclass();
            Method authMethod = superClazz.getDeclaredMethod(methodName, com.cmic.gen.sdk.a_2.class, String.class, String.class,
                    String.class, int.class, GenTokenListener.class);
            authMethod.setAccessible(true);
            authMethod.invoke(authHelper, requestContext, appID, appKey, method, loginType, listener);
            return true;
        } catch (Exception e) {
            Logger.info(e.getMessage());
            return false;
        }
    }

    // 通过反射调用对象中唯一参数为 com.cmic.gen.sdk.a 的 a 方法
    private boolean invokeAuthMethodOn(Object target, com.cmic.gen.sdk.a_2 requestContext) {
        try {
            // getDeclaredMethods lists only methods declared on the target's own class, in no
            // fixed order. The first non-bridge method named a that takes exactly one parameter
            // whose runtime class name is com.cmic.gen.sdk.a is invoked; if none matches, the
            // result is false.
            for (Method mtd : target.getClass().getDeclaredMethods()
                    ) {
                String methodName = "a";// 方法名
                if (!methodName.equals(mtd.getName())) {
                    continue;
                }

                Class<?>[] params;
                int size = (params = mtd.getParameterTypes()).length;
                if (size == 1 && "com.cmic.gen.sdk.a".equals(params[0].getName())
                        && !mtd.isBridge()) {
                    mtd.setAccessible(true);
                    mtd.invoke(target, requestContext);
                    return true;
                }
            }
        } catch (Exception e) {
            Logger.info(e.getMessage());
        }
        return false;
    }
}
