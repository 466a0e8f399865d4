/*
 * Runs an outgoing call as a started service and keeps it alive until the call record is
 * submitted. onStartCommand reads the teacher id, order string and call-back flag from the intent,
 * then requestTeacherInfo fetches the IM details on an IO thread. prepareCallTarget uses those
 * details to pick the other party and dial them through CallManager. After that, EventBus messages
 * drive the call, and only while connected is true: one code starts the countdown, one ends the
 * call through stopCall, and one plays alerts. stopCall leads to queryOrderByRoom, the subclass's
 * onCallEnded hook and submitCallEnd, in that order; submitCallEnd's callbacks always end with
 * stopSelf. All fields are written in main-thread callbacks and read by later ones.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.login.bean.TeacherImInfoResponse;
import com.ralronex.wujiaxinli.module.trtc.bean.QueryOrderInfoByRoomResponse;

import app.AppConfig;
import app.call.CallHelper;
import app.http.ApiException;
import app.repository2.ServiceRepository;
import app.util5.SoundPlayer;
import app.util.ToastUtils;
import app.util5.UserPrefs;

import org.greenrobot.eventbus.EventBus;

import call.CallManager;

import music.MusicPlayerManager;

import order.OrderRepository;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;

import event.EventMessage;

import io.reactivex.disposables.Disposable;

import subscriber2.CommonSubscriber;

public abstract class BaseCallerService extends BaseCallService {

    public int teacherId;
    public int currentTeacherId;
    public int orderId;
    public String imUserId;
    public int provider;
    public String orderIdString;
    public boolean connected = false;
    public int remainDuration;
    public int elapsedSeconds = 0;
    public CountDownTimer countDownTimer;
    public boolean reminderShown = false;
    public boolean isCallBack = false;

    /**
     * Queries by teacher id when orderIdString is null or empty, otherwise by the order string.
     * Every failure path ends with stopSelf, so the service never lingers without a call.
     */
    public final void requestTeacherInfo(int teacherId, String orderIdString) {
        (TextUtils.isEmpty(orderIdString)
                ? new ServiceRepository().getTeacherIm(String.valueOf(teacherId))
                : new ServiceRepository().getImInfo(orderIdString)).
                subscribeOn(Schedulers.io()).
                doOnSubscribe(BaseCallerService::onTeacherInfoStart).
                observeOn(AndroidSchedulers.mainThread()).
                doOnTerminate(BaseCallerService::onTeacherInfoEnd).
                subscribe(new CommonSubscriber<BaseEntity<TeacherImInfoResponse>>() {
                    @Override
                    public void onFailure(ApiException apiException) {
                        ToastUtils.showShortToast(getApplicationContext(), apiException.getErrorMessage());
                        stopSelf();
                    }

                    @Override
                    public void onSuccess(BaseEntity<TeacherImInfoResponse> response) {
                        remainDuration = response.getData().getOrderServeRemainDuration();
                        orderId = response.getData().getOrderId();

                        // Only exactly zero is rejected here; any other value, including a
                        // negative one, goes on to dial.
                        if (remainDuration == 0) {
                            //如果时长为0则不接通
                            ToastUtils.showShortToast(getApplicationContext(), "通话时长已用完");
                            stopSelf();

                        } else {
                            // prepareCallTarget returns null or empty on success; connected is set
                            // only then, which is what lets onMessageReceived react to later
                            // events.
                            String error = prepareCallTarget(response.getData());

                            if (TextUtils.isEmpty(error)) {
                                connected = true;

                                // When practice is 1 the 15 s reminder sound and the 20 s
                                // special-line fallback are skipped.
                                if (response.getData().getPractice() != 1) {
                                    scheduleDelayedTasks();
                                }

                            } else {
                                ToastUtils.showShortToast(getApplicationContext(), error);
                                stopSelf();
                            }
                        }
                    }
                });
    }

    /**
     * Picks whichever of the two IDs in the response is not this user's own. For example, if the
     * stored id equals getTeacherImUser, the student is dialled. Provider 0 compares against
     * imUserKey and calls startAudioCall. Any other provider compares against easeImUserKey, calls
     * startOrderCall, and needs CallHelper to report an IM login first. The method returns null on
     * success and an error text otherwise.
     */
    public final String prepareCallTarget(TeacherImInfoResponse response) {

        provider = response.getProvider();
        String errorMsg = null;
        if (response.getProvider() == 0) {

            String myImUser = UserPrefs.getUserString(BaseCallerService.this, UserPrefs.imUserKey);
            if (TextUtils.equals(myImUser, response.getTeacherImUser())) {
                imUserId = response.getStuImUser();
            } else {
                imUserId = response.getTeacherImUser();
            }
            if (!TextUtils.isEmpty(imUserId)) {
                CallManager.startAudioCall(getApplicationContext(), imUserId, orderId + "");
            }
        } else {
            if (!CallHelper.getInstance().isImLoggedIn()) {
                errorMsg = "呼叫失败登录状态异常";
            } else {
                String myEaseImUser = UserPrefs.getUserString(BaseCallerService.this, UserPrefs.easeImUserKey);
                if (TextUtils.equals(myEaseImUser, response.getHuanxinImId())) {
                    imUserId = response.getStuHuanxinImId();
                } else {
                    imUserId = response.getHuanxinImId();
                }
                if (!TextUtils.isEmpty(imUserId)) {
                    CallManager.startOrderCall(getApplicationContext(), imUserId, orderId + "");
                }
            }
        }

        // An empty imUserId means no call was started above, so it is reported as an error even
        // when the provider check passed.
        if (TextUtils.isEmpty(errorMsg)) {
            if (TextUtils.isEmpty(imUserId)) {
                errorMsg = "无效的呼叫id";
            }
        }
        return errorMsg;
    }

    /**
     * The null check makes a repeated start event a no-op while a timer is running; stopCall and
     * onDestroy null the field so a later call can create a new timer.
     */
    private void startCountDown() {
        if (countDownTimer == null) {
            reminderShown = false;
            // Runs for remainDuration plus the inherited extraSeconds, ticking each second. For
            // example, 600 and 0 give a 600000 ms timer.
            countDownTimer = new CountDownTimer(1000L * (remainDuration + extraSeconds), 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // With remainDuration 600, extraSeconds 0 and millisUntilFinished 599000, this
                    // gives 600 - 599 = 1 elapsed second.
                    elapsedSeconds = (int) (extraSeconds + (long) remainDuration - millisUntilFinished / 1000);
                    // Plays the alert once, when 180 seconds or fewer of the paid time are left.
                    // reminderShown stops it from repeating on each following tick.
                    if (!reminderShown && millisUntilFinished / 1000 <= 180 + extraSeconds) {
                        SoundPlayer.playAlert(getApplicationContext());
                        reminderShown = true;
                    }
                }

                @Override
                public void onFinish() {
                    CallManager.endCallWithReason("时长用完主动结束");

                }
            }.start();
        }
    }

    /**
     * Both runnables check CallManager.isInCall when they fire. They are removed when the call
     * starts (code 10022) or when the service is destroyed.
     */
    public final void scheduleDelayedTasks() {
        if (handler != null) {
            handler.postDelayed(() -> playIdleReminder(), 15000);
            handler.postDelayed(() -> requestSpecialLine(), 20000);
        }
    }

    /**
     * Empty hook used as the doOnSubscribe action; it does nothing.
     */
    public static void onTeacherInfoStart(Disposable d) throws Exception {
    }


    public static void onTeacherInfoEnd() throws Exception {
    }

    /**
     * Runs only if the call still has not connected. It tells the other side about the fallback,
     * then asks the server for a phone line for this order; SpecialLineTransferObserver handles
     * the result.
     */
    public final void requestSpecialLine() {

        if (!CallManager.isInCall()) {
            CallManager.notifyCallTarget("暂时无法接通，将帮您通过专线呼叫");

            new ServiceRepository().requestPhoneLine(orderId + "", true).
                    subscribeOn(Schedulers.io()).
                    doOnSubscribe(BaseCallerService::onSpecialLineStart).
                    observeOn(AndroidSchedulers.mainThread()).
                    doOnTerminate(BaseCallerService::onSpecialLineEnd).
                    subscribe(new SpecialLineTransferObserver(BaseCallerService.this));
        }
    }

    public static void onSpecialLineStart(Disposable d) throws Exception {

    }

    public static void onSpecialLineEnd() throws Exception {

    }

    public final void playIdleReminder() {
        if (!CallManager.isInCall()) {
            SoundPlayer.playCallSound(getApplicationContext(), isCallBack);
        }
    }

    /**
     * Setting connected to false makes onMessageReceived ignore any later events. If
     * elapsedSeconds is zero the countdown never ticked, so no order query or record is sent and
     * the service just stops.
     */
    public final void stopCall(String content) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        connected = false;
        if (elapsedSeconds > 0) {

            queryOrderByRoom(content);
        } else {
            stopSelf();
        }
    }

    /**
     * onCallEnded runs on every failure, but on success only when practice is 0. remainDuration -
     * elapsedSeconds drops below zero when a positive extraSeconds let the call run past
     * remainDuration. submitCallEnd follows in both cases.
     */
    public final void queryOrderByRoom(String content) {

        new OrderRepository().getOrderInfoByRoom(content).
                subscribeOn(Schedulers.io()).
                doOnSubscribe(BaseCallerService::onQueryOrderStart).
                observeOn(AndroidSchedulers.mainThread()).
                doOnTerminate(BaseCallerService::onQueryOrderEnd).
                subscribe(new CommonSubscriber<BaseEntity<QueryOrderInfoByRoomResponse>>() {
                    @Override
                    public void onFailure(ApiException apiException) {

                        onCallEnded(orderId, elapsedSeconds, remainDuration - elapsedSeconds);
                        submitCallEnd(content);
                    }

                    @Override
                    public void onSuccess(BaseEntity<QueryOrderInfoByRoomResponse> queryOrderInfoByRoomResponse) {
                        if (queryOrderInfoByRoomResponse.getData().getPractice() == 0) {
                            onCallEnded(orderId, elapsedSeconds, remainDuration - elapsedSeconds);
                        }
                        submitCallEnd(content);
                    }
                });
    }

    public static void onQueryOrderEnd() throws Exception {
    }

    public static void onQueryOrderStart(Disposable d) throws Exception {
    }

    public final void submitCallEnd(String content) {

        // Sends "2", the order id, the content, the elapsed seconds and the provider. stopSelf
        // runs on success and on failure alike.
        new ServiceRepository().submitRecord("2", String.valueOf(orderId), content, String.valueOf(elapsedSeconds), provider)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(BaseCallerService::onSubmitStart)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(BaseCallerService::onSubmitEnd)
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        stopSelf();
                    }

                    @Override
                    public void onFailure(ApiException apiException) {
                        ToastUtils.showShortToast(getApplicationContext(), apiException.getErrorMessage());
                        stopSelf();
                    }
                });
    }

    public static void onSubmitStart(Disposable d) throws Exception {
    }

    public static void onSubmitEnd() throws Exception {
    }


    @Override

    public void onCreate() {
        super.onCreate();
        // Registration here is paired with unregister in onDestroy; without it onMessageReceived
        // would never be called.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and clearing the handler queue keeps delayed reminders,
        // special-line requests or onFinish from firing after the service is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) { return null; }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent leaves the previous field values in place, and the teacher info is still
        // requested with them.
        if (intent != null) {

            teacherId = intent.getIntExtra("teacherId", 0);
            currentTeacherId = intent.getIntExtra("currentTeacherId", 0);
            orderIdString = intent.getStringExtra("orderIdStr");
            isCallBack = intent.getBooleanExtra("is_call_back", false);
        }

        requestTeacherInfo(teacherId, orderIdString);
        return super.onStartCommand(intent, flags, startId);
    }

    @Subscribe


    public void onMessageReceived(EventMessage<Object> event) {

        // Events that arrive before requestTeacherInfo succeeds, or after stopCall, are dropped.
        if (!connected) {
            return;
        }

        switch (event.getCode()) {
            // Removes the pending reminder and special-line runnables so they cannot act on a live
            // call, then starts the countdown.
            case 10022:

                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }

                startCountDown();
                break;
            case 10023:

                stopCall(event.getData().toString());
                break;
            case 10035:

                CallManager.endCallWithReason("电话呼入主动结束");
                break;
            // The data is cast to String, then the alert sound and toast fire at 100 ms, the sound
            // again at 600 ms, and repeat toasts at 3600 ms and 7100 ms.
            case 10021:

                String alertMessage = (String) event.getData();
                handler.postDelayed(() -> notifyCallAlert(alertMessage), 100);
                handler.postDelayed(() -> playCallAlarm(), 600);
                handler.postDelayed(()->showDelayedToast(alertMessage), 3600);
                handler.postDelayed(()->showLateToast(alertMessage),7100);
                break;
        }
    }

    /**
     * Changes the audio mode before playing call_alarm, then shows the message as a long toast.
     */
    private void notifyCallAlert(String message) {

        MusicPlayerManager.setAudioMode(getApplicationContext(), 2);
        SoundPlayer.playRawSound(getApplicationContext(), R.raw.call_alarm);
        ToastUtils.showLongToast(AppConfig.getContext(), message);
    }

    private void playCallAlarm() {
        SoundPlayer.playRawSound(getApplicationContext(), R.raw.call_alarm);
    }

    private static void showDelayedToast(String message) {
        ToastUtils.showLongToast(AppConfig.getContext(), message);
    }
    
    private static void showLateToast(String message) {
       ToastUtils.showLongToast(AppConfig.getContext(), message);
    }
}
