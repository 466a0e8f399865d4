/*
 * Implements the general-purpose actions a web page can call on the native app: login and channel
 * data, navigation, sharing, payment, permission status, WeChat login and picture upload. The
 * constructor registers each action name against a public method. Synchronous handlers return a
 * JSON string directly. Asynchronous ones call setHandled(true), register a callback and start the
 * work, then deliver the real answer later through request.reply. Most handlers still return a
 * success object when the body is missing and nothing was done.
 */
package com.ralronex.wujiaxinli.module.web.bridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.ralronex.common.utils.oss.bean.OssData;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.dialog.WXShareDialog;
import com.ralronex.wujiaxinli.module.login.LoginManager;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import app.AppConfig;
import archives.api.ArchivesRepository;
import app.router.MainTabHelper;
import app.http.ApiException;
import jsbridge.AutoStartBridge;
import jsbridge.PageBridge;
import push.AliasManager;
import order.PayOrderInfo;
import app.pay.PayManager;
import permission.FloatWindowPermission;
import subscriber2.CommonSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.upload.OssUploader;
import app.util5.DisplayUtils2;
import app.util.ToastUtils;
import app.util5.UserPrefs;
import app.util5.WeChatLoginHelper;
import webhost.JsBridgeHost;
import app.wechat.WeChatManager;
import io.reactivex.schedulers.Schedulers;

/**
 * 通用API
 */
public class BridgeHandlerCommon extends BaseBridgeHandler {

    /**
     * Keys are the action strings the page sends; values are names of methods in this class. Two
     * keys map to methods with other names: getUserToken goes to getToken and appPermissionStatus
     * goes to getPermissionStatus. A name that matches no public method makes dispatch fail with
     * NoSuchMethodException.
     */
    public BridgeHandlerCommon() {
        mAction2Method.put("getOrgCode", new BridgeActionMethod("getOrgCode", null));
        mAction2Method.put("getUserToken", new BridgeActionMethod("getToken", null));
        mAction2Method.put("openWebPage", new BridgeActionMethod("openWebPage", null));
        mAction2Method.put("openSystemBrowser", new BridgeActionMethod("openSystemBrowser", null));
        mAction2Method.put("closeView", new BridgeActionMethod("closeView", null));
        mAction2Method.put("login", new BridgeActionMethod("login", null));
        mAction2Method.put("isLogin", new BridgeActionMethod("isLogin", null));
        mAction2Method.put("nativeRoute", new BridgeActionMethod("nativeRoute", null));
        mAction2Method.put("showToast", new BridgeActionMethod("showToast", null));
        mAction2Method.put("orderPay", new BridgeActionMethod("orderPay", null));
        mAction2Method.put("appPermissionStatus", new BridgeActionMethod("getPermissionStatus", null));
        mAction2Method.put("appPermissionSetting", new BridgeActionMethod("appPermissionSetting", null));
        mAction2Method.put("inviteShare", new BridgeActionMethod("inviteShare", null));
        mAction2Method.put("getWxUserInfo", new BridgeActionMethod("getWxUserInfo", null));
        mAction2Method.put("openFastRecommend", new BridgeActionMethod("openFastRecommend", null));
        mAction2Method.put("openVipPage", new BridgeActionMethod("openVipPage", null));
        mAction2Method.put("openListPage", new BridgeActionMethod("openListPage", null));
        mAction2Method.put("doShare", new BridgeActionMethod("doShare", null));
        mAction2Method.put("launchMiniProgram", new BridgeActionMethod("launchMiniProgram", null));
        mAction2Method.put("uploadPicture", new BridgeActionMethod("uploadPicture", null));
    }

    /**
     * Works in two steps. First it fetches OSS credentials for the stored user's id on the io
     * scheduler. Then, observed on the main thread, it uploads the file at path into folder. The
     * callback receives the first uploaded URL, or null when the credential request fails or no
     * URL comes back.
     */
    private void uploadImg(Context context, String folder, String path, JsBridgeHost.PictureCallback callback) {
        UserBean userBean = UserPrefs.loadUser(context);
        ArchivesRepository archivesRepository = new ArchivesRepository();
        archivesRepository.getOssData(userBean.getUserId() + "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity<OssData>>() {
                    @Override
                    public void onSuccess(BaseEntity<OssData> data) {
                        // The uploader's result is posted to the main looper, so the picture
                        // callback always runs on the main thread.
                        Handler mainHandler = new Handler(Looper.getMainLooper());

                        OssUploader ossUploader = new OssUploader(data.getData());
                        ossUploader.setCallback(result -> mainHandler.post(() -> notifyResult(result, callback)));
                        ossUploader.uploadToFolder(folder, new File(path));
                    }

                    @Override
                    public void onFailure(ApiException apiException) {
                        // When the credential request fails the upload is skipped and null is
                        // reported, which uploadPicture treats as a failed upload.
                        callback.onResult(null);
                    }
                });
    }

    /**
     * Only the first returned URL is passed on. A null or empty list is reported as null.
     */
    private static void notifyResult(List<String> result, JsBridgeHost.PictureCallback callback) {
        if (result == null || result.size() == 0) {
            callback.onResult(null);
            return;
        }
        String path = result.get(0);
        callback.onResult(path);
    }

    /**
     * 打开权限设置页面
     * {
     * "code":1,
     * "msg":"success"
     * }
     */
    public String appPermissionSetting(final BridgeRequest request, final JsBridgeHost host) {
        // Without a body nothing is opened, but success is still returned. The host context is
        // cast to FragmentActivity, so this action only works with an activity host.
        if (request.getBodyObject() != null) {
            final AutoStartBridge permissionBridge = new AutoStartBridge((FragmentActivity) host.getContext(), null, null);
            // The whole body is passed on as a JSON string.
            permissionBridge.jump2AuthorizationPage(request.getBodyObject().toString());
        }
        return "{\"code\":1,\"msg\":\"success\"}";
    }

    /**
     * 检查不可为空的配置
     *
     * @param jsonObject object
     * @param show       show
     * @throws Exception Exception
     */
    public void checkNotNull(JSONObject jsonObject, String... show) throws Exception {
        // Checks only that each key is present, so a key mapped to null passes. Keys are checked
        // in argument order and the first missing one is reported; orderPay with a body lacking
        // both sourceId and goodsId reports sourceId. Thrown from a handler, the exception reaches
        // handle's caller as InvocationTargetException.
        for (String op : show) {
            if (!jsonObject.containsKey(op)) {
                throw new Exception(op + " 不可为空");
            }
        }
    }

    /**
     * 关闭当前页面
     * {
     * "code":1,
     * "msg":"success"
     * }
     */
    public String closeView(final BridgeRequest request, final JsBridgeHost host) {
        host.close();
        return "{\"code\":1,\"msg\":\"success\"}";
    }

    /**
     * 微信分享
     * {
     * "code":1,
     * "msg":"success"
     * }
     */
    public String doShare(BridgeRequest request, JsBridgeHost host) {
        if (request.getBodyObject() != null) {
            JSONObject objectShare = request.getBodyObject();
            String title = objectShare.getString("title");
            String description = objectShare.getString("description");
            String linkUrl = objectShare.getString("linkUrl");
            String thumbUrl = objectShare.getString("thumbUrl");

            // A missing field comes back from getString as null and is passed to the dialog
            // unchanged.
            BaseDialogFragment baseDialogFragment = WXShareDialog.newInstance(title, description, linkUrl, thumbUrl);
            Context context = host.getContext();
            // If the host context is not a FragmentActivity, no dialog is shown, yet success is
            // still returned.
            if (context instanceof FragmentActivity) {
                baseDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), WXShareDialog.class.getSimpleName());
            }
        }
        return "{\"code\":1,\"msg\":\"success\"}";
    }

    /**
     * 返回渠道标识
     * {
     * "orgCode":"渠道标识"
     * }
     */
    public String getOrgCode(final BridgeRequest request, final JsBridgeHost host) {
        // Built with Gson, so the answer is an object with a single orgCode string taken from the
        // build flavor.
        String orgCode = AppConfig.getFlavor();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orgCode", orgCode);
        return jsonObject.toString();
    }

    /**
     * 返回app的权限开启情况
     * {
     * "type_notification":true, //通知栏是否开启
     * "type_suspension_window":true, //悬浮窗是否开启
     * "brand": "xiaomi"
     * }
     */
    public String getPermissionStatus(final BridgeRequest request, final JsBridgeHost host) {

        JsonObject result = new JsonObject();
        // Both checks use the host context, and each is reported as a JSON boolean.
        boolean notificationEnable = AliasManager.INSTANCE.areNotificationsEnabled2(host.getContext());
        result.addProperty("type_notification", notificationEnable);
        boolean popPermission = FloatWindowPermission.isGranted(host.getContext());
        result.addProperty("type_suspension_window", popPermission);
        String brand = DisplayUtils2.getBrand();
        // Sub-brands are folded into their parent brand, ignoring case: Realme reports OPPO and
        // Redmi reports XIAOMI. Any other brand is passed through as returned.
        if ("REALME".equalsIgnoreCase(brand)) {
            brand = "OPPO";
        } else if ("REDMI".equalsIgnoreCase(brand)) {
            brand = "XIAOMI";
        }
        result.addProperty("brand", brand);
        return result.toString();
    }

    /**
     * 返回用户认证token等信息
     * {
     * "userToken": "用户认证token",
     * "userId": "用户ID",
     * "userType": "用户类型"
     * }
     */
    public String getToken(final BridgeRequest request, final JsBridgeHost host) {
        // Reads the stored user through the application context, not the host. Beyond the
        // documented fields it adds orderReceive and appBizSource, which carries
        // AppConfig.getVersion().
        UserBean userBean = UserPrefs.loadUser(AppConfig.getContext());
        JsonObject result = new JsonObject();
        result.addProperty("userToken", userBean.getUserToken());
        result.addProperty("userId", userBean.getUserId());
        result.addProperty("userType", userBean.getUserType());
        result.addProperty("orderReceive", userBean.getOrderReceive());
        result.addProperty("appBizSource", AppConfig.getVersion());
        return result.toString();
    }

    /**
     * 获取微信用户信息
     * {
     * "code": "1",
     * "msg": "成功"
     * }
     */
    public String getWxUserInfo(final BridgeRequest request, final JsBridgeHost host) {
        // Marked as handled before starting, because the WeChat answer arrives later through reply
        // and not through the returned string.
        request.setHandled(true);
        // The callback is installed before startLogin, so the result has a receiver when it comes.
        WeChatLoginHelper.getInstance().setCallback(new WeChatLoginHelper.LoginCallback() {
            @Override
            public void onSuccess(int wxChannel, String wxResp) {
                JSONObject result = new JSONObject();
                result.put("code", 1);
                // wxResp is parsed as JSON and nested under data, so the page receives an object,
                // not a string.
                result.put("data", JSON.parse(wxResp));
                request.reply(result.toString());
            }

            @Override
            public void onFail(int errCode, String wxChannel) {
                // On failure the reply carries errCode as code and the second argument as msg.
                request.reply(buildCodeResult(errCode, wxChannel));
            }
        });
        WeChatLoginHelper.getInstance().startLogin(host.getContext());
        return "{\"code\":1,\"msg\":\"success\"}";
    }

    /**
     * 邀请好友分享
     * {
     * "code":1,
     * "msg":"success"
     * }
     */
    public String inviteShare(final BridgeRequest request, final JsBridgeHost host) {
        if (request.getBodyObject() != null) {
            String recommendText = request.getBodyObject().getString("recommendText");
            String qrCodeContent = request.getBodyObject().getString("qrCodeContent");
            HashMap<String, String> map = new HashMap<>();
            map.put("recommendText", recommendText);
            map.put("qrCodeContent", qrCodeContent);
            // The host receives a map with keys recommendText and qrCodeContent. A value missing
            // from the body is null.
            host.share(map);
        }
        return "{\"code\":1,\"msg\":\"success\"}";
    }

    /**
     * 判断用户是否登录
     * {
     * "isLogin": 0 //0:	未登录,  1:已登录,
     * }
     */
    public String isLogin(final BridgeRequest request, final JsBridgeHost host) {
        JsonObject result = new JsonObject();
        // Reports 1 when logged in and 0 otherwise, as an integer.
        result.addProperty("isLogin", UserPrefs.isLoggedIn() ? 1 : 0);
        return result.toString();
    }

    /**
     * 跳转微信小程序
     * {
     * "code":1,
     * "msg":"success"
     * }
     */
    public String launchMiniProgram(final BridgeRequest request, final JsBridgeHost host) {
        JSONObject object = request.getBodyObject();
        if (object != null) {
            String original = object.getString("original");
            String path = object.getString("path");
            int isRelease;
            // isRelease defaults to 1 when absent. Only the value 1 passes true, so 0 or 2 both
            // pass false.
            if (object.containsKey("isRelease")) {
                isRelease = object.getIntValue("isRelease");
            } else {
                isRelease = 1;
            }
            WeChatManager.getInstance().launchMiniProgram(host.getContext(), original, path, isRelease == 1);
        }
        return "{\"code\":1,\"msg\":\"success\"}";
    }

    /**
     * 跳转登录
     * {
     * "code":1,
     * "msg":"success"
     * }
     */
    public String login(final BridgeRequest request, final JsBridgeHost host) {
        // When already logged in, the token JSON from getToken is replied at once and no login
        // page opens. On this path the request is not marked handled.
        if (UserPrefs.isLoggedIn()) {
            request.reply(getToken(request, host));
            return "{\"code\":1,\"msg\":\"success\"}";
        }
        // -1 is kept when the key is absent or its value is not an integer; for example "abc"
        // fails parsing and leaves -1. The code is then mapped to a login type.
        int requestPageCode = -1;
        JSONObject object = request.getBodyObject();
        if (null != object && object.containsKey("requestPageCode")) {
            String requestPageCodeStr = object.getString("requestPageCode");
            try {
                requestPageCode = Integer.parseInt(requestPageCodeStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // From here the answer comes through the callbacks. Success replies loginState 1 with
        // userId and userToken; the second callback replies loginState 0.
        request.setHandled(true);
        LoginManager.getInstance().login(LoginManager.loginType(requestPageCode), userBean -> {
            JSONObject result = new JSONObject();
            result.put("loginState", 1);
            result.put("userId", userBean.getUserId());
            result.put("userToken", userBean.getUserToken());
            request.reply(result.toString());
        }, () -> {
            JSONObject result = new JSONObject();
            result.put("loginState", 0);
            request.reply(result.toString());
        });
        return "{\"code\":1,\"msg\":\"success\"}";
    }

    /**
     * 跳转原生APP页面
     * {
     * "code":1,
     * "msg":"success"
     * }
     */
    public String nativeRoute(final BridgeRequest request, final JsBridgeHost host) {
        if (request.getBodyObject() != null) {
            String routePath = request.getBodyObject().getString("routePath");
            // An empty or missing routePath is rejected with code -1. A missing body skips
            // navigation but still returns success.
            if (TextUtils.isEmpty(routePath)) {
                return buildCodeResult(-1, "routePath is null");
            }
            // routePath is parsed as a URI and handed to ARouter together with the host context.
            Uri uri = Uri.parse(routePath);
            ARouter.getInstance().build(uri).navigation(host.getContext());
        }
        return "{\"code\":1,\"msg\":\"success\"}";
    }

    /**
     * 一键推荐
     * {
     * "code":1,
     * "msg":"success"
     * }
     */
    public String openFastRecommend(final BridgeRequest request, final JsBridgeHost host) {
        // The body, if present, is forwarded as a JSON string.
        if (request.getBodyObject() != null) {
            MainTabHelper.openFastRecommend(host.getContext(), request.getBodyObject().toString());
        }
        // The prompt is answered through reply before host.close() runs. The returned string
        // repeats the same success object.
        request.setHandled(true);
        request.reply("{\"code\":1,\"msg\":\"success\"}");
        host.close();
        return "{\"code\":1,\"msg\":\"success\"}";
    }

    /**
     * 跳到各原生内容列表页
     * {
     * "code":1,
     * "msg":"success"
     * }
     */
    public String openListPage(BridgeRequest request, JsBridgeHost host) {
        if (request.getBodyObject() != null) {
            String pageType = request.getBodyObject().getString("pageType");
            PageBridge pageBridge = new PageBridge((FragmentActivity) host.getContext(), null, null);
            // pageType is compared ignoring case and mapped to a tab index: meditation_list gives
            // 0, speak_list 1 and course_list 2. Any other value, including null, returns code 0
            // and opens nothing.
            int meditationIndex = 0;
            if ("speak_list".equalsIgnoreCase(pageType)) {
                meditationIndex = 1;
            } else if ("meditation_list".equalsIgnoreCase(pageType)) {
                meditationIndex = 0;
            } else if ("course_list".equalsIgnoreCase(pageType)) {
                meditationIndex = 2;
            } else {
                return buildCodeResult(0, "未知的pageType");
            }
            // The index goes into data and data_ext is fixed at 0. The argument is a single-quoted
            // JSON-like string that PageBridge reads.
            pageBridge.openNative("{'androidClassName':'com.ralronex.wujiaxinli.module.meditation.MeditationIndexActivity','data':" + meditationIndex + ",'data_ext':0}");
        }
        return "{\"code\":1,\"msg\":\"success\"}";
    }

    /**
     * webview打开第三方浏览器
     * {
     * "code":1,
     * "msg":"success"
     * }
     */
    public String openSystemBrowser(final BridgeRequest request, final JsBridgeHost host) {
        if (request.getBodyObject() != null) {
            String url = request.getBodyObject().getString("url");
            // An ACTION_VIEW intent carries url to another app and is started from the host
            // context.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.BROWSABLE");// 设置intent Category属性
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);// 设置intent的data和Type属性
            host.getContext().startActivity(intent);
        }
        return "{\"code\":1,\"msg\":\"success\"}";
    }

    /**
     * 跳转会员页面
     * {
     * "code":1,
     * "msg":"success"
     * }
     */
    public String openVipPage(final BridgeRequest request, final JsBridgeHost host) {
        if (request.getBodyObject() != null) {
            // getIntValue yields 0 when checkPosition is absent, so such a body opens position 0.
            // Only negative values are rejected, with code 2.
            int checkPosition = request.getBodyObject().getIntValue("checkPosition");
            if (checkPosition < 0) {
                return buildCodeResult(2, "非法的checkPosition");
            }
            PageBridge pageBridge = new PageBridge((FragmentActivity) host.getContext(), null, null);
            pageBridge.openNative("{'androidClassName':'com.ralronex.wujiaxinli.module.vip.VipActivity','data_ext':" + checkPosition + "}");
        } else {
            // A missing body is the only case here that returns code 0.
            return buildCodeResult(0, "未传递checkPosition");
        }
        return "{\"code\":1,\"msg\":\"success\"}";
    }

    /**
     * 跳转webview 页面
     * {
     * "code":1,
     * "msg":"success"
     * }
     */
    public String openWebPage(final BridgeRequest request, final JsBridgeHost host) {
        if (request.getBodyObject() != null) {
            String url = request.getBodyObject().getString("url");
            // showTitle defaults to false when absent. The url is passed as is, null if missing.
            boolean showTitle = request.getBodyObject().getBooleanValue("showTitle");
            ARouter.getInstance().build("/wujia/jswebview").withString("url", url).withBoolean("show_title", showTitle).navigation();
        }
        return "{\"code\":1,\"msg\":\"success\"}";
    }

    /**
     * 支付
     * {
     * "code":1,
     * "msg":"success"
     * }
     */
    public String orderPay(final BridgeRequest request, final JsBridgeHost host) throws Exception {
        JSONObject req_params = request.getBodyObject();
        // Unlike most actions, a missing body is an error here, returned as code -1.
        if (req_params == null) {
            return buildCodeResult(-1, "body is null");
        }
        // Throws if price, sourceId or goodsId is absent, before the request is marked handled.
        // couponId may be absent and becomes null, and an absent payChannel reads as 0.
        checkNotNull(req_params, "price", "sourceId", "goodsId");
        int payChannel = req_params.getIntValue("payChannel");
        String goodsId = req_params.getString("goodsId");
        String sourceId = req_params.getString("sourceId");
        String couponId = req_params.getString("couponId");

        request.setHandled(true);
        // The callback is registered before pay starts. Result code "0000" replies code 1 and
        // posts true to payMetalReportSuccess. "1000" replies code 0 for a user cancel. Any other
        // code replies -1, with resultCode and message packed into msg.
        PayManager.getInstance().setPayCallback((orderNo, resultCode, msg) -> {
            if (TextUtils.equals("0000", resultCode)) {
                request.reply(buildCodeResult(1, "支付成功"));
                EventModel.getInstance().payMetalReportSuccess.postValue(true);
            } else if (TextUtils.equals("1000", resultCode)) {
                request.reply(buildCodeResult(0, "用户取消"));
            } else {
                JsonObject result = new JsonObject();
                result.addProperty("resultCode", resultCode);
                result.addProperty("resultInfo", msg);
                request.reply(buildCodeResult(-1, result.toString()));
            }
        });
        // price arrives in cents and is divided by 100, so 1990 becomes 19.9. Any payChannel other
        // than CHANNEL_PRIMARY selects CHANNEL_SECONDARY.
        PayManager.getInstance().pay(host.getContext(), PayOrderInfo.create().setGoodsId(goodsId).setSourceId(sourceId).setPrice(req_params.getFloatValue("price") / 100.0).setCouponId(couponId).setPayChannel(payChannel == PayOrderInfo.CHANNEL_PRIMARY ? PayOrderInfo.CHANNEL_PRIMARY : PayOrderInfo.CHANNEL_SECONDARY));
        return "{\"code\":1,\"msg\":\"success\"}";
    }

    /**
     * 显示toast
     * {
     * "code":1,
     * "msg":"success"
     * }
     */
    public String showToast(final BridgeRequest request, final JsBridgeHost host) {
        if (request.getBodyObject() != null) {
            String showMsg = request.getBodyObject().getString("showMsg");
            // An empty message shows nothing but still reports success.
            if (TextUtils.isEmpty(showMsg)) {
                return "{\"code\":1,\"msg\":\"success\"}";
            }
            // The text is wrapped in tildes, so "saved" is shown as "~saved~".
            ToastUtils.showShortToast(host.getContext(), "~" + showMsg + "~");
        }
        return "{\"code\":1,\"msg\":\"success\"}";
    }

    /**
     * 选择上传图片
     * {
     * "code":1,
     * "msg":"success"
     * }
     */
    public String uploadPicture(final BridgeRequest request, final JsBridgeHost host) {
        JSONObject jsonObject = request.getBodyObject();
        if (jsonObject != null) {
            // uploadPath names the OSS folder. It is cast directly, so if present it must be a
            // string.
            String uploadPath = (String) jsonObject.get("uploadPath");
            // Marked handled before picking, because the answer comes later from the picker and
            // the uploader.
            request.setHandled(true);
            host.pickPicture(path -> {
                JSONObject result = new JSONObject();
                // A null path means nothing was picked. Code -1 is replied and no upload starts.
                if (path == null) {
                    result.put("code", -1);
                    result.put("msg", "取消选择");
                    request.reply(result.toString());
                    return;
                }
                //选择图片回调
                host.showLoading();
                // The loading indicator shown just before this call is hidden in the upload
                // callback, which runs on the main thread. A null url means the upload or the
                // credential fetch failed; otherwise the URL is returned under data.pictureUrl.
                uploadImg(host.getContext(), uploadPath, path, url -> {
                    //上传
                    host.hideLoading();
                    if (url == null) {
                        result.put("code", -1);
                        result.put("msg", "上传失败");
                    } else {
                        result.put("code", 1);
                        result.put("msg", "上传成功");
                        JSONObject data = new JSONObject();
                        data.put("pictureUrl", url);
                        result.put("data", data);
                    }
                    request.reply(result.toString());
                });
            });
        }
        // Without a body no picker opens and success is returned at once.
        return "{\"code\":1,\"msg\":\"success\"}";
    }
}
