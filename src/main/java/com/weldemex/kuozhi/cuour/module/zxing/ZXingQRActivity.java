/*
 * Runs a camera QR scanner and routes each decoded string to the matching screen. The camera
 * permission is requested on every onStart, and the camera and spotting start only once it is
 * granted. onStop closes the preview, so scanning restarts each time the screen returns.
 * onScanResult sends video, textbook, question and other codes to their own routes and finishes
 * this screen. For video codes, loadPointVideo first checks with the server, and when no video
 * exists the shared countDownTimer restarts spotting two seconds later.
 */
package com.weldemex.kuozhi.cuour.module.zxing;

import android.Manifest;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;

import app.permission.PermissionContract;
import app.util.ToastUtils;
import app.api.ApiService2;
import app.endpoint.ApiUrls;
import app.network.ApiClient;
import app.session.UserSession;
import subscriber.CommonSubscriber;
import app.http.ApiException;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.PointVideoBean;
import com.weldemex.kuozhi.cuour.module.zxing.core.SuperCodeView;
import com.weldemex.kuozhi.cuour.module.zxing.view.ZXingView;

@Route(path = "/weldemex/zxing/scanQR")
public class ZXingQRActivity extends BaseToolbarActivity implements SuperCodeView.ScanListener {

    private ZXingView zxingView;

    /**
     * Built in initData and started only when a point-video lookup finds nothing; its onFinish
     * restarts spotting and shows the scan frame.
     */
    private CountDownTimer countDownTimer ;

    boolean torchTipShown = false;
    /**
     * Registered while the activity is constructed; each grant or denial arrives in
     * onPermissionResult.
     */
    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new PermissionContract("照相机权限使用说明：\n用于扫描二维码"), this::onPermissionResult);

    @Override
    public int getLayoutId() {
        return R.layout.activity_zxing_qrcode;
    }

    @Override
    public void initData() {
        zxingView.setDelegate(this);
        countDownTimer = new CountDownTimer(2000,1000) {
            @Override
            public void onTick(long millisInFuture) {
            }
            @Override
            public void onFinish() {
                zxingView.startSpotAndShowRect();
            }
        };
    }

    @Override
    public void initView() {
        zxingView= (ZXingView) findViewById(R.id.zxing_view);
    }

    @Override
    public void onDestroy() {
        zxingView.onDestroy();    /*销毁二维码扫描控件*/
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        requestCameraPermission();
    }
    public final void onPermissionResult(Boolean granted) {
        // A denial leaves the camera off and shows nothing.
        if (granted) {
            zxingView.startCamera();
            zxingView.startSpot();
        }
    }

    public final void requestCameraPermission() {
        permissionLauncher.launch(Manifest.permission.CAMERA);
    }

    @Override
    public void onStop() {
        zxingView.stopCamera(); /*关闭摄像头预览，并且隐藏扫描框*/
        super.onStop();
    }

    @Override
    public void onLightChanged(boolean lightDark) {
        // Once set to true this flag is never cleared, because the else branch only runs while it
        // is already false. So the dark-environment toast appears at most once per activity
        // instance.
        if (!torchTipShown){
            if (lightDark){
                //come dark
                torchTipShown = true;
                ToastUtils.showLongToast(context,"环境过暗，请打开闪光灯");
            }else {
                torchTipShown = false;
            }
        }
        Log.i("AAAAAAAAAA",lightDark +"----");
    }

    /**
     * Vibrates for 200 ms as feedback for each scan.
     */
    public final void vibrate2() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onCameraError() {
        ToastUtils.showLongToast(context,"打开相机出错");
    }

    @Override
    public void onScanResult(String result) {
        Log.i("AAAAA",result);
        vibrate2();
        // Checks run in order, so a string ending in pointVideo takes the video path even if it
        // also contains textbook or question. Anything matching none of the three is treated as an
        // exam paper and opened in the report screen.
        if (result != null){
            if (result.endsWith("pointVideo")){
                loadPointVideo( result);
            }
            else if (result.contains("textbook")) {
                //进入教材的WebView页面; the user's token goes only to the app's own hosts
                String url = result + (ApiUrls.isOwnHost(result) ? "?token=" + UserSession.INSTANCE.getToken() + "&isApp=true" : "?isApp=true");

                // For a textbook code on an own host, the url becomes the scanned text followed by
                // ?token=<current token>&isApp=true; on any other host only ?isApp=true is added.
                ARouter.getInstance().build("/weldemex/webview/qr_video")
                        .withString("url", url)
                        .withString("title", "教材解析")
                        .navigation();
                Log.i("WWWWWWW",result);
                finish();
            }else if(result.contains("question")){
                // Question codes open the same WebView route with the scanned text passed
                // unchanged.
                ARouter.getInstance().build("/weldemex/webview/qr_video")
                        .withString("url",  result)
                        .withString("title", "题库解析")
                        .navigation();
                Log.i("WWWWWWW",result);
                finish();
            }
            //只扫试卷
            else{
                ARouter.getInstance().build("/weldemex/zxing/scanQR_Report")
                        .withString("result", result)
                        .navigation(activity);
                finish();
            }
        }
    }

    /**
     * The request runs on the io scheduler and its callbacks on the main thread, so the toasts and
     * navigation below run on the main thread.
     */
    private void loadPointVideo( String pointUrl){
        ApiClient.createInstance().createPrimaryService(ApiService2.class)
                .getScanCodeVideo(pointUrl)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<PointVideoBean>() {
                    @Override
                    public void onFail(ApiException error) {
                        ToastUtils.showLongToast(ZXingQRActivity.this,"暂无视频资源");
                        countDownTimer.start();
                    }

                    @Override
                    public void onSuccess(PointVideoBean pointVideoBean) {
                        // A video counts as found only when data is non-null and its video URI is
                        // non-empty; the parse-video screen then receives the scanned pointUrl,
                        // not the URI. A failure and an empty result both toast and start the
                        // countdown, which restarts spotting after 2000 ms.
                        if (pointVideoBean.getData() != null){
                            if (!TextUtils.isEmpty(pointVideoBean.getData().getVideoUri())){
                                ARouter.getInstance().build("/weldemex/exam/parsevideo").withString("result", pointUrl)
                                        .navigation(activity);
                                finish();
                                return;
                            }
                        }
                        ToastUtils.showLongToast(ZXingQRActivity.this,"暂无视频资源");
                        countDownTimer.start();
                    }
                });
    }

}
