/*
 * Ties an incoming call's lifetime to a started service. onStartCommand reads the intent extras
 * and fires two independent server requests, whose results land on the main thread in userInfo and
 * orderInfo. Event bus messages then mark the connect and the end of the call. The fields are
 * shared between the request callbacks and the event handler, so the end event may come before
 * either request returns; the order id and seconds left are then reported as 0. Subclasses only
 * implement onCallEnded, and the subscription runs from onCreate to onDestroy.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.trtc.bean.QueryOrderInfoByRoomResponse;
import com.ralronex.wujiaxinli.module.trtc.bean.QueryUserInfoByImIdResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.http.ApiException;
import event.EventMessage;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import order.OrderRepository;
import subscriber2.CommonSubscriber;

/**
 * Base of the services that follow an incoming call (started by CallManager.startCalledService
 * with the caller's chat id, the room and the call path). It loads the caller (userInfo) and the
 * order of the room (orderInfo), times the call from its connect event (10022) to its end event
 * (10023), then hands the result to onCallEnded and stops.
 */
public abstract class BaseCalledService extends BaseCallService {

    public final String logTag = getClass().getSimpleName();
    public QueryUserInfoByImIdResponse userInfo;
    public QueryOrderInfoByRoomResponse orderInfo;
    public String callerImUserId;
    public String roomId;
    public int provider;
    /**
     * elapsedRealtime at the connect event; 0 means no connect event arrived, which makes the
     * talked seconds 0.
     */
    public long connectedAt;

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops anything still queued on the shared main-thread handler so nothing runs after the
        // service is gone.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips both loads, leaving both fields null, so the end event reports
        // zeros.
        if (intent != null) {
            // The key names differ from the field names; they must match the extras the starter
            // puts in the intent.
            callerImUserId = intent.getStringExtra("called_im_user_id");
            roomId = intent.getStringExtra("room_id");
            // Defaults to 0 when the extra is missing; it is sent with the chat id to the user
            // lookup.
            provider = intent.getIntExtra("room_provider", 0);
            loadCaller();
            loadOrder();
        }
        // A restart after the process is killed would bring no intent, so the service is not
        // recreated.
        return START_NOT_STICKY;
    }

    public final void loadCaller() {
        new OrderRepository().getUserInfoByImIdAndType(callerImUserId, provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<QueryUserInfoByImIdResponse>>() {
                    @Override
                    public void onSuccess(BaseEntity<QueryUserInfoByImIdResponse> response) {
                        userInfo = response.getData();
                    }

                    // Failures leave userInfo null.
                    @Override
                    public void onFailure(ApiException e) {
                    }
                });
    }

    public final void loadOrder() {
        new OrderRepository().getOrderInfoByRoom(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<QueryOrderInfoByRoomResponse>>() {
                    @Override
                    public void onSuccess(BaseEntity<QueryOrderInfoByRoomResponse> response) {
                        orderInfo = response.getData();
                    }

                    // Failures leave orderInfo null, and the end event then reports order id 0 and
                    // 0 seconds left.
                    @Override
                    public void onFailure(ApiException e) {
                    }
                });
    }

    /**
     * Uses the default thread mode, so it runs on the thread that posted the event.
     */
    @Subscribe
    public void onMessageReceived(EventMessage<Object> event) {
        switch (event.getCode()) {
            case 10022:
                connectedAt = SystemClock.elapsedRealtime();
                break;
            case 10023:
                // Whole seconds, rounded down: a connect at 100000 ms and an end at 165900 ms give
                // 65 seconds.
                int callSeconds = connectedAt == 0 ? 0 : (int) ((SystemClock.elapsedRealtime() - connectedAt) / 1000);
                int orderId = orderInfo == null ? 0 : orderInfo.getOrderId();
                // With 600 paid seconds and 65 talked, 535 is reported; the result goes below zero
                // when the talked seconds pass the paid ones.
                int remainSeconds = orderInfo == null ? 0 : orderInfo.getOrderServeRemainDuration() - callSeconds;
                onCallEnded(orderId, callSeconds, remainSeconds);
                // Stopping leads to onDestroy, which unregisters from the bus.
                stopSelf();
                break;
        }
    }
}
