/*
 * Runs as a foreground service that counts down the payment time left on the user's first unpaid
 * order and republishes it every second. Event code 10106, received while logged in, triggers a
 * fetch on an IO thread. The result is handled on the main thread, stored in surplusTime and
 * posted to EventModel. A single handler then runs CountdownTask each second, and fetches again
 * once the count drops below zero.
 */
package com.ralronex.wujiaxinli.module.keepalive;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import app.AppConfig;
import com.ralronex.wujiaxinli.commonlib.utils.ForegroundUtils;
import app.util5.UserPrefs;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.order.bean.FirstUnPayOrderResultBean;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.schedulers.Schedulers;

import order.OrderRepository;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.http.ApiException;

import io.reactivex.disposables.Disposable;

import subscriber2.CommonSubscriber;

public class KeepAliveService extends Service {

    /**
     * Static flag read by createStartIntent to avoid starting a second instance; set in
     * onStartCommand and cleared in onDestroy.
     */
    public static boolean isRunning;
    public static String TAG = "KeepAliveService";
    public Handler                 handler;
    /**
     * Seconds left on the unpaid order; written by each fetch, decremented by CountdownTask, and
     * reaches -1 once it has run out.
     */
    public int                     surplusTime;
    /**
     * Set in onDestroy so that a fetch answering after the service is gone does not restart the
     * countdown.
     */
    private boolean                destroyed;

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, TAG + " onDestroy");
        isRunning = false;
        destroyed = true;
        clearHandler();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        isRunning = true;
        if (intent != null) {
            intent.putExtra("from_foreground_service", "true");
        }
        Log.e(TAG, TAG + " onStartCommand");
        ForegroundUtils.setForeground(this);
        // Clears any pending countdown but starts nothing; the countdown begins only after a fetch
        // succeeds.
        ensureHandler();
        return super.onStartCommand(intent, flags, startId);
    }

    public static Intent createStartIntent() {
        // Returns null while the service is already running; otherwise it starts the service and
        // returns the same intent.
        if (isRunning) {
            //正在运行
            Log.e(TAG, TAG + " is running...");
            return null;
        }
        Log.e(TAG, TAG + " starting...");
        Intent intent1 = new Intent(AppConfig.getContext(), KeepAliveService.class);
        ForegroundUtils.invokeService(AppConfig.getContext(), intent1);
        return intent1;
    }

    public final void ensureHandler() {
        // Removing all callbacks first means a new schedule replaces, rather than adds to, a
        // countdown already running.
        clearHandler();
        if (null == handler) {
            // Bound to the calling thread's looper; both callers, onStartCommand and the fetch
            // result observed on the main thread, run on the main thread.
            handler = new Handler();
        }
    }

    public final void fetchSurplusTime(boolean next) {
        OrderRepository orderRepository = new OrderRepository();
        orderRepository
                .getFirstUnPaidOrder()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(KeepAliveService::onRequestStart)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(KeepAliveService::onRequestEnd)
                .subscribe(new CommonSubscriber<BaseEntity<FirstUnPayOrderResultBean>>() {
                    @Override
                    public void onFailure(ApiException apiException) {
                    }

                    @Override
                    public void onSuccess(BaseEntity<FirstUnPayOrderResultBean> entity) {
                        if (KeepAliveService.this.destroyed) {
                            return;
                        }
                        if (null != entity && null != entity.getData()) {
                            KeepAliveService.this.surplusTime = entity.getData().getSurplusTime();
                            EventModel.getInstance().firstUnPayOrderResultBean.postValue(entity.getData());
                            //生成下次任务
                            KeepAliveService.this.ensureHandler();
                            // A positive time starts ticking after one second. A time of zero or
                            // less is rechecked at once only when next is true, so a refetch from
                            // CountdownTask (next false) that returns zero ends the chain.
                            if (KeepAliveService.this.surplusTime > 0) {
                                KeepAliveService.this.handler.postDelayed(new CountdownTask(), 1000);
                            } else if (next) {
                                KeepAliveService.this.handler.post(new CountdownTask());
                            }
                        }
                    }
                });
    }

    public class CountdownTask implements Runnable {
        @Override
	    public void run() {
            // Example: a fetch returning 2 ticks to 1 and then 0, rescheduling each time, then to
            // -1, which triggers a fetch with next false and posts -1.
            --KeepAliveService.this.surplusTime;
            if (null == KeepAliveService.this.handler || KeepAliveService.this.surplusTime < 0) {
                KeepAliveService.this.fetchSurplusTime(false);
            } else {
                KeepAliveService.this.handler.postDelayed(this, 1000);
            }
            EventModel.getInstance().lastedOrderSurplusTime.postValue(KeepAliveService.this.surplusTime);
        }
    }

    public final void clearHandler() {
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public static void onRequestStart(Disposable ignore) throws Exception {
    }

    public static void onRequestEnd() throws Exception {
    }

    @Subscribe
    public void onReceiveMessage(EventMessage message) {
        int eventId = message.getCode();
        switch (eventId) {
            case 10106:
                if (UserPrefs.isLoggedIn()) {
                    this.fetchSurplusTime(true);
                }
                break;
            default:
                break;
        }
    }
}
