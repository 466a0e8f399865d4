/*
 * Runs the main screen's background checks (user status, app update and token login) and reports
 * each outcome to the MainView. The three Rx calls subscribe on the io scheduler, deliver on the
 * main thread and hand their subscription to addDisposable. The update check has two stages:
 * checkAppUpdate compares the server's Android version with the installed version name, and when
 * that shows no dialog or the request fails it falls back to requestUpdateConfig. That method
 * fetches a JSON config over OkHttp and may show a per-version special update or a general forced
 * or optional one.
 */
package app.update;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.AppConfig;
import app.authentication.LoginApi;
import base.BasePresenter;
import app.common.VersionUtils;
import app.endpoint.ApiUrls;
import app.contract.MainView;
import app.http.ApiException;
import app.model.CheckUserApi;
import app.util.DensityUtil;
import app.util.GsonUtils;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckUserBean;
import com.weldemex.kuozhi.cuour.module.main.bean.AppUpdateConfig;
import com.weldemex.kuozhi.cuour.module.main.bean.AppUpdateInfoBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import subscriber.CommonSubscriber;

public class UpdatePresenter extends BasePresenter<MainView> {


    public UpdatePresenter(MainView view) {
        super(view);
    }

    public void checkUserStatus() {
        // observeOn puts onFail and onSuccess on the main thread; the data payload reaches the
        // view without a null check.
        new CheckUserApi().checkUser()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<CheckUserBean>>() {
                    @Override
                    public void onFail(ApiException error) {
                        view.onRequestFailed(error.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<CheckUserBean> checkUserBaseEntity) {
                        view.onCheckUserResult(checkUserBaseEntity.getData());
                    }
                });
    }

    public void checkAppUpdate(int channelId) {
        new CheckUserApi().getAppUpdateInfo(channelId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<AppUpdateInfoBean>() {
                    @Override
                    public void onFail(ApiException error) {
                        requestUpdateConfig();
                    }

                    @Override
                    public void onSuccess(AppUpdateInfoBean appUpdateInfoBean) {
                        // A failed request falls back to the config file, but a successful
                        // response with a null bean or null Android version ends the whole check
                        // with nothing shown.
                        if (appUpdateInfoBean == null || appUpdateInfoBean.getAndroidVersion() == null) {
                            return;
                        }
                        String androidVersion = appUpdateInfoBean.getAndroidVersion();
                        // A positive compareVersion(current, server) shows the server's bean
                        // directly; zero or negative falls through to the config file, which can
                        // still trigger a dialog.
                        String curVersionName = DensityUtil.getVersionName(
                                AppConfig.getContext());
                        //版本更新了
                        if (VersionUtils.compareVersion(curVersionName, androidVersion) > 0) {
                            view.showUpdateDialog(appUpdateInfoBean);
                        } else {
                            requestUpdateConfig();
                        }
                    }
                });
    }

    /** The host of the update config files: the backend on this machine when the setting names one. */
    public static String updateConfigHost() {
        String local = ApiUrls.localBackend();
        return local != null ? local : "https://updates.example";
    }

    //从远程配置文件读取更新信息
    public final void requestUpdateConfig() {
        OkHttpClient client = new OkHttpClient.Builder().build();
        Request request = new Request.Builder()
                .url(updateConfigHost() + "/app/android/" + AppConfig.getAppType() + "AppUpdateConfig.json")
                .build();
        Call call = client.newCall(request);
        // OkHttp runs these callbacks on its own worker thread, not the main scheduler used by the
        // Rx calls above, so view calls are posted to the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A network failure is only printed; the view gets no callback and no dialog
                // appears.
                e.printStackTrace();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    // An empty body ends the check silently; any exception from here on, including
                    // a parse failure or a null list or section in the parsed config, lands in the
                    // catch below and likewise shows nothing.
                    String responseStr = response.body().string();
                    if (TextUtils.isEmpty(responseStr)) {
                        return;
                    }
                    AppUpdateConfig appUpdateConfig = GsonUtils.fromJson2(responseStr, AppUpdateConfig.class);

                    String curVersionName = DensityUtil.getVersionName(AppConfig.getContext());
                    AppUpdateConfig.Special special = null;
                    // Takes the first special entry whose version equals the installed version
                    // name exactly; TextUtils.equals also counts two nulls as equal.
                    for (AppUpdateConfig.Special s : appUpdateConfig.getSpecials()) {
                        if (TextUtils.equals(s.getVersion(), curVersionName)) {
                            special = s;
                            break;
                        }
                    }
                    //如果该版本对应特殊更新
                    if (special != null) {
                        // A matching special entry always ends the method: when it is disabled
                        // nothing is shown and the general rules below are skipped for this
                        // version.
                        if (special.isEnable()) {
                            AppUpdateInfoBean specialUpdateInfo = new AppUpdateInfoBean();
                            specialUpdateInfo.setForceUpdate(special.isForce());
                            specialUpdateInfo.setUpdateInfo(special.getDescription());
                            specialUpdateInfo.setUpdateUrl(special.getDownloadUrl());
                            specialUpdateInfo.setShow(true);
                            if (view != null) {
                                showUpdateDialogOnMain(specialUpdateInfo);
                            }
                        }
                        return;
                    }

                    AppUpdateConfig.General generalConfig = appUpdateConfig.getGeneral();
                    AppUpdateInfoBean generalUpdateInfo = new AppUpdateInfoBean();
                    // The force threshold is tested before the optional one, so when both
                    // comparisons are positive the dialog is forced and carries the force
                    // description; a null threshold skips its branch.
                    generalUpdateInfo.setUpdateUrl(generalConfig.getDownloadUrl());
                    //判断是否强更
                    if (generalConfig.getForceUpdateVersion() != null && VersionUtils.compareVersion(curVersionName, generalConfig.getForceUpdateVersion()) > 0) {
                        generalUpdateInfo.setForceUpdate(true);
                        generalUpdateInfo.setUpdateInfo(generalConfig.getForceUpdateDes());
                        generalUpdateInfo.setShow(true);
                    } else if (generalConfig.getUpdateVersion() != null && VersionUtils.compareVersion(curVersionName, generalConfig.getUpdateVersion()) > 0) {
                        generalUpdateInfo.setForceUpdate(false);
                        generalUpdateInfo.setUpdateInfo(generalConfig.getUpdateDes());
                        generalUpdateInfo.setShow(true);
                    }
                    // The download URL is set even when neither branch matched, but display
                    // depends on isShow(), which only those two branches set here.
                    if (generalUpdateInfo.isShow() && view != null) {
                        showUpdateDialogOnMain(generalUpdateInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The view is tested again inside the runnable because the post delays it until the main
     * looper reaches it, and the view can change in between.
     */
    private void showUpdateDialogOnMain(AppUpdateInfoBean info) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (view != null) {
                view.showUpdateDialog(info);
            }
        });
    }

    /**
     * Sends the access token as a token-type identity together with the nickname; failures go to
     * onUpdateNicknameError with the error's message.
     */
    public void loginByToken(String accessToken, String nickname) {
        Map<String, Object> params = new HashMap<>();
        params.put("identifyType", "token");
        params.put("identify", accessToken);
        params.put("nickname", nickname);

        // doOnSubscribe sits below subscribeOn, so addDisposable and showLoading run on the thread
        // that calls loginByToken; doOnTerminate sits below observeOn, so hideLoading runs on the
        // main thread when the stream completes or errors, and it is not called if the
        // subscription is disposed first.
        new LoginApi().login("nickname", params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showLoading("");
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading(""))
                .subscribe(new CommonSubscriber<BaseEntity<UserBean>>() {
                    @Override
                    public void onFail(ApiException error) {
                        view.onUpdateNicknameError(error.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<UserBean> result) {
                        view.onUpdateUserSuccess(result);
                    }
                });
    }

}
