/*
 * Turns raw operator responses into TokenResult callbacks and local MAIN_ACTION broadcasts.
 * handleResponse logs the raw text and a copy with phone-number fields removed, then parses the
 * unstripped JSON and branches on operatorType 1, 2 or 3. Each branch has its own success test and
 * its own invalid-app test; for abilityType 0 the invalid-app case flags LinkConfig to force an
 * app-info update and broadcasts 40211. Success goes to notifySuccess and failure to
 * notifyFailure; both call the listener and send further broadcasts keyed by abilityType. Parse
 * errors and other exceptions become failures 10009 and 10000 through notifyFailureDefault.
 */
package cc.linkedme.linkaccount.token;

import android.content.Intent;
import android.text.TextUtils;

import cc.linkedme.linkaccount.LinkAccount;
import cc.linkedme.linkaccount.callback.TokenResult;
import cc.linkedme.linkaccount.callback.TokenResultListener;
import cc.linkedme.linkaccount.config.ErrorCodes;
import cc.linkedme.linkaccount.config.LinkConfig;
import cc.linkedme.linkaccount.config.LinkConstants;
import cc.linkedme.linkaccount.util.Logger;
import cc.linkedme.linkaccount.v4.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运营商返回结果预处理分发器。
 * 将三种运营商平台返回结果统一处理，
 * 转为标准化对外的 {@link TokenResult},
 * 通过 {@link TokenResultListener} 监听器将结果分发给外部监听方。
 */
public class ResultDispatcher {

    /**
     * 正则去除手机号码
     */
    public static final String NUMBER_FIELD_REGEX = ",\"(mobile|number)\":\".*?\"";

    /**
     * 处理运营商返回响应的原始响应数据，
     * 统一处理不同运营商响应结构差异。
     *
     * @param appId                 拼接到 accessToken 后的 appId
     * @param operatorType          运营商类型，1-移动，2-联通，3-电信。
     * @param abilityType           获取token的类型
     * @param response              原始响应JSON字符串
     * @param tokenResultListener   {@link TokenResultListener} 监听器，分发处理后的结果。
     */
    public static void handleResponse(String appId, int operatorType, int abilityType, String response, TokenResultListener tokenResultListener) {
        // A null response throws from replaceAll and lands in the generic catch, which reports
        // 10000.
        try {
            Logger.debug("运营商原始结果数据：" + "operatorType=" + operatorType + ", abilityType=" + abilityType + "，result=" + response);
            //过滤手机号码数据
            String filteredResponse = response.replaceAll(NUMBER_FIELD_REGEX, "");
            // The regex removes each ,"mobile":"..." or ,"number":"..." pair, and the lazy .*?
            // stops at the next quote. For example, {"a":"1","mobile":"x"} becomes {"a":"1"}. Only
            // a field preceded by a comma matches. This filtered text is what gets logged at info
            // level and passed to listeners.
            Logger.info("原始结果数据：" + "operatorType=" + operatorType + ", abilityType=" + abilityType + "，result=" + filteredResponse);

            //解析处理响应结果
            String accessCode = "";
            // These stay empty unless a branch fills them, so notifySuccess can receive "" for the
            // access code, gwAuth or mobile.
            String openId = "";
            String mobile = "";
            LinkConfig linkConfig;
            Intent intent;
            String token;
            // One code per abilityType is used for every operator's non-success result, so the
            // operator's own code reaches the listener only inside the response text.
            int code = ErrorCodes.getErrorCodeByStep(abilityType);
            // 解析未过滤的原始数据，手机号码仍可读取
            JSONObject jsonObject = new JSONObject(response);
            // An operatorType other than 1, 2 or 3 matches no case, so neither listener method is
            // called.
            switch (operatorType) {
                case 1:   //移动运营商数据结构
                    String resultCode_cm = jsonObject.optString("resultCode", "1");
                    // For operator 1, only resultCode 103000 is success, and the token field
                    // becomes the access code passed on.
                    if ("103000".equals(resultCode_cm)) {
                        token = jsonObject.optString("token", "");
                        String operator = jsonObject.optString("operatorType", "");
                        int operatorType_cm = operatorType;
                        // A response with operatorType "3" is reported as operator 3, and openId
                        // "1111" goes to notifySuccess as the gwAuth value; otherwise the operator
                        // stays 1 and gwAuth is empty.
                        if (operator.equals("3")) {
                            operatorType_cm = 3;
                            openId = "1111";
                        }

                        // Only abilityType 0 reads the mobile number and broadcasts it through
                        // broadcastOperatorInfo, with an empty access code.
                        if (abilityType == 0) {

                            mobile = jsonObject.optString("mobile", "");
                            broadcastOperatorInfo(operatorType_cm, "", mobile);
                        }
                        notifySuccess(appId, operatorType_cm, abilityType, tokenResultListener, token, openId, mobile, filteredResponse);

                    } else {
                        // The invalid-app case differs per operator: 103119 here, resultCode "1"
                        // with the invalid-app message for operator 2, and result "-6" for
                        // operator 3. For abilityType 0 each one sets the force-update flag and
                        // broadcasts 40211 with the configured IP, then still falls through to the
                        // normal failure.
                        if ("103119".equals(resultCode_cm)) {
                            if (abilityType == 0) {
                                linkConfig = LinkConfig.getInstance(LinkAccount.getInstance().getApplicationContext());
                                linkConfig.setForceUpdateAppInfo(true);
                                intent = new Intent();
                                intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
                                intent.putExtra("code", 40211);
                                intent.putExtra("broad_object", linkConfig.getIp());
                                LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(intent);
                            }
                        }
                        notifyFailure(code, abilityType, tokenResultListener, filteredResponse, operatorType);
                    }
                    break;
                case 2:   //联通运营商数据结构
                    String resultCode_cu = jsonObject.optString("resultCode", "1");
                    String resultMsg_cu = jsonObject.optString("resultMsg", "");
                    String resultData_cu = jsonObject.optString("resultData", "");
                    // resultData is itself a JSON string, as OperatorAuth.buildSuccessJson
                    // produces, so it is parsed a second time. An empty or invalid value throws
                    // JSONException and ends as 10009.
                    if ("0".equals(resultCode_cu)) {
                        JSONObject dataJson = new JSONObject(resultData_cu);
                        // For abilityType 1 and 2 an empty accessCode is a failure with the step
                        // code, reported before any broadcast; abilityType 0 does not need an
                        // access code.
                        if (abilityType == 1) {
                            accessCode = dataJson.optString("accessCode", "");
                            if (accessCode.equals("")) {
                                notifyFailure(code, abilityType, tokenResultListener, filteredResponse, operatorType);
                                return;
                            }
                        } else if (abilityType == 2) {
                            accessCode = dataJson.optString("accessCode", "");
                            if (accessCode.equals("")) {
                                notifyFailure(code, abilityType, tokenResultListener, filteredResponse, operatorType);
                                return;
                            }
                        }

                        if (abilityType == 0) {
                            mobile = dataJson.optString("mobile", "");
                            String operator = jsonObject.optString("operatorType", "");
                            // The operator-info broadcast is sent only when the top-level
                            // operatorType is "CU".
                            if (operator.equals("CU")) {
                                broadcastOperatorInfo(operatorType, accessCode, mobile);
                            }
                        }

                        notifySuccess(appId, operatorType, abilityType, tokenResultListener, accessCode, "", mobile, filteredResponse);
                    } else {
                        if ("1".equals(resultCode_cu) && "应用无效".equals(resultMsg_cu)) {
                            if (abilityType == 0) {
                                linkConfig = LinkConfig.getInstance(LinkAccount.getInstance().getApplicationContext());
                                linkConfig.setForceUpdateAppInfo(true);
                                intent = new Intent();
                                intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
                                intent.putExtra("code", 40211);
                                intent.putExtra("broad_object", linkConfig.getIp());
                                LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(intent);
                            }
                        }
                        notifyFailure(code, abilityType, tokenResultListener, filteredResponse, operatorType);
                    }
                    break;
                case 3:   //电信运营商数据结构
                    // Operator 3 uses result and data instead of resultCode and resultData. result
                    // defaults to "-10001" when absent, and only "0" counts as success.
                    String result_ct = jsonObject.optString("result", "-10001");
                    String data_ct = jsonObject.optString("data", "");
                    if ("0".equals(result_ct)) {
                        JSONObject dataJson = new JSONObject(data_ct);
                        accessCode = dataJson.optString("accessCode", "");
                        // gwAuth is passed on as securityPhone and reaches TokenResult only for
                        // abilityType 1 and 2.
                        String securityPhone = dataJson.optString("gwAuth", "");

                        if (abilityType == 0) {
                            // Here the number comes from the data object's number field, and the
                            // broadcast needs the data object's operatorType to be "CT".
                            mobile = dataJson.optString("number", "");
                            String operator = dataJson.optString("operatorType", "");
                            if (operator.equals("CT")) {
                                broadcastOperatorInfo(operatorType, accessCode, mobile);
                            }
                        }
                        notifySuccess(appId, operatorType, abilityType, tokenResultListener, accessCode, securityPhone, mobile, filteredResponse);
                    } else {
                        if ("-6".equals(result_ct)) {
                            if (abilityType == 0) {
                                linkConfig = LinkConfig.getInstance(LinkAccount.getInstance().getApplicationContext());
                                linkConfig.setForceUpdateAppInfo(true);
                                intent = new Intent();
                                intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
                                intent.putExtra("code", 40211);
                                intent.putExtra("broad_object", linkConfig.getIp());
                                LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(intent);
                            }
                        }
                        notifyFailure(code, abilityType, tokenResultListener, filteredResponse, operatorType);
                    }
                    break;
            }
        } catch (JSONException e) {
            Logger.error(e);
            // Parse failures report 10009 with an empty message, and notifyFailureDefault sets
            // operatorType 0.
            notifyFailureDefault(10009, abilityType, tokenResultListener, "");
        } catch (Exception e) {
            Logger.error(e);
            // Any other exception thrown inside the try reports 10000 with its message. This
            // includes one thrown from a listener callback during notifySuccess.
            notifyFailureDefault(10000, abilityType, tokenResultListener, e.getMessage());
        }
    }

    /**
     * 广播运营商信息
     *
     * @param operatorType operatorType
     * @param accessCode   accessCode
     * @param mobile       mobile
     */
    public static void broadcastOperatorInfo(int operatorType, String accessCode, String mobile) {
        // Packs the operator, access code and mobile into an AccessCodeEntry and sends it as code
        // 40201 through LocalBroadcastManager, so only receivers in this app process get it.
        // LinkAccount must already hold an application context.
        AccessCodeEntry accessCodeEntry = new AccessCodeEntry();
        accessCodeEntry.setAccessCode(accessCode);
        accessCodeEntry.setMobile(mobile);
        accessCodeEntry.setOperatorType(operatorType);
        Intent intent = new Intent();
        intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
        intent.putExtra("code", 40201);
        intent.putExtra("broad_object", accessCodeEntry);
        LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * 请求token成功响应
     *
     * @param operatorType operatorType
     * @param abilityType  abilityType
     */
    public static void notifySuccess(String appId, int operatorType, final int abilityType, TokenResultListener tokenResultListener, String accessCode, String securityPhone, String mobile, String response) {
        Logger.info("请求运营商成功，" + operatorType + "," + abilityType + "," + response);

        // With no listener there is no TokenResult and no broadcast; 10008 is reported instead.
        if (tokenResultListener != null) {
            TokenResult result = new TokenResult();
            // Every TokenResult built here carries result code 6666 and platform "1".
            result.setResultCode(6666);
            result.setOperatorType(LinkConstants.getOperatorName(operatorType));
            result.setPlatform("1");
            LinkConfig linkConfig1 = LinkConfig.getInstance(LinkAccount.getInstance().getApplicationContext());
            // The mobile number is exposed only when LinkConfig's cache-white flag is set and a
            // number is present.
            if (linkConfig1.isCacheWhite() && !TextUtils.isEmpty(mobile)) {
                result.setMobile(mobile);
            }

            // abilityType 1 and 2 get an accessToken of accessCode + "#" + appId, for example
            // "abc#app1". The same string is broadcast as 40214 with arg "1" for type 1 and "0"
            // for type 2. gwAuth is set to "" when null.
            if (abilityType == 1 || abilityType == 2) {
                result.setAccessToken(accessCode + "#" + appId);
                if (securityPhone == null)
                    securityPhone = "";
                result.setGwAuth(securityPhone);
                Intent intent = new Intent();
                intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
                intent.putExtra("code", 40214);
                intent.putExtra("broad_arg1", (abilityType == 1 ? "1" : "0"));
                intent.putExtra("broad_object", accessCode + "#" + appId);
                LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(intent);
            } else if (abilityType == 0) {
                Intent intent = new Intent();
                intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
                intent.putExtra("code", 40215);
                intent.putExtra("broad_arg1", true);
                LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(intent);
            }
            Logger.info("请求运营商成功回调，" + operatorType + "," + abilityType + "," + response);
            // All broadcasts above are sent before the listener hears of the success.
            tokenResultListener.onSuccess(abilityType, result, response);
        } else {
            Logger.reportAbilityError(10008, abilityType, "", null);
        }
    }

    /**
     * 请求token失败，错误响应
     *
     * @param abilityType abilityType
     */
    public static void notifyFailure(int errorCode, int abilityType, TokenResultListener tokenResultListener, String response, int operatorType) {
        Logger.info("请求运营商失败，" + errorCode + "," + operatorType + "," + abilityType);

        // With no listener, only 10008 is reported: no callback and no broadcasts.
        if (tokenResultListener != null) {
            String errorJson = ErrorCodes.buildErrorJson(errorCode, response);
            Logger.reportError(errorCode, response, null);
            Logger.info("请求运营商失败回调，" + errorCode + "," + operatorType + "," + abilityType);
            // The listener is called before the broadcasts below, so the listener has already been
            // told even if a broadcast fails.
            tokenResultListener.onFailed(abilityType, errorJson);

            if (abilityType == 0) {
                Intent intent = new Intent();
                intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
                intent.putExtra("code", 40215);
                intent.putExtra("broad_arg1", false);
                LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(intent);
            }
            // Broadcast 40220 carries errorCode, abilityType, operatorType, the response and the
            // listener's hashCode. Anything thrown while building or sending it is swallowed.
            if (abilityType == 0 || abilityType == 1 || abilityType == 2) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
                    intent.putExtra("code", 40220);
                    intent.putExtra("broad_arg1", errorCode);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.putOpt("errorCode", errorCode);
                    jsonObject.putOpt("abilityType", abilityType);
                    jsonObject.putOpt("operatorType", operatorType);
                    jsonObject.putOpt("result", response);
                    jsonObject.putOpt("listenerHash", tokenResultListener.hashCode());
                    intent.putExtra("broad_object", jsonObject.toString());
                    LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(intent);
                } catch (Throwable throwable) {

                }
            }
        } else {
            Logger.reportError(10008, "", null);
        }
    }


    /**
     * 默认失败响应
     * 请求token失败，错误响应
     *
     * @param errorCode    errorCode
     * @param abilityType  abilityType
     * @param errorMessage 错误码相关错误信息补充
     */
    public static void notifyFailureDefault(int errorCode, int abilityType, TokenResultListener tokenResultListener, String errorMessage) {
        // operatorType 0 marks failures that come from exceptions rather than from a parsed
        // operator branch.
        notifyFailure(errorCode, abilityType, tokenResultListener, errorMessage, 0);
    }

}
