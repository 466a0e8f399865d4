/*
 * Tracks the phone's call state through one lazily created shared instance.
 * registerPhoneListener(true) attaches a call-state listener to the system TelephonyManager, and
 * registerPhoneListener(false) detaches it. When a call goes off-hook, the listener posts a
 * MessageEvent with code 35 on the default EventBus; idle and ringing states are only logged.
 * getCurrentPhoneCallStatues reads the state directly, without needing the listener.
 */
package com.ralronex.wujiaxinli.module.trtc;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.AppConfig;
import com.tencent.liteav.trtccalling.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class PhoneStatuesManager {
    public String TAG = getClass().getSimpleName();
    private static PhoneStatuesManager mInstance = null;
    private TelephonyManager telephonyManager;
    private MyPhoneStateListener myPhoneStateListener;

    private PhoneStatuesManager() {

    }

    /**
     * Creates the instance on the first call and returns that same object afterwards, so every
     * caller shares the cached manager and listener.
     */
    public static PhoneStatuesManager getInstance() {
        if (mInstance == null) {
            mInstance = new PhoneStatuesManager();
        }
        return mInstance;
    }

    /**
     * Passing true reuses the cached manager and listener, so the same listener object is handed
     * to listen on every registration. Passing false before any registration does nothing, because
     * both fields are still null.
     */
    public void registerPhoneListener(boolean isRegister) {
        if (isRegister) {
            Log.e(TAG, "registerPhoneListener --->start");
            if (telephonyManager == null) {
                telephonyManager = (TelephonyManager) AppConfig.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            }
            if (myPhoneStateListener == null) {
                myPhoneStateListener = new MyPhoneStateListener();
            }
            telephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

            Log.e(TAG, "registerPhoneListener --->end");

        } else if (telephonyManager != null && myPhoneStateListener != null) {
            // LISTEN_NONE stops callbacks for this listener but keeps both fields, so a later
            // registration reuses them.
            telephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }

    }

    public TelephonyManager getTelephonyManager() {
        if (telephonyManager == null) {
            telephonyManager = (TelephonyManager) AppConfig.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        }
        return telephonyManager;
    }

    /**
     * Creates the manager first if registration never ran, then returns one of the
     * TelephonyManager CALL_STATE_* values.
     */
    public int getCurrentPhoneCallStatues() {
        return getTelephonyManager().getCallState();
    }


    class MyPhoneStateListener extends android.telephony.PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            Log.e(TAG, " incomingNumber=" + incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    Log.e(TAG, " CALL_STATE_IDLE");
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // Of the three states, only off-hook notifies other components; the other two
                    // only log.
                    EventBus.getDefault().post(new MessageEvent(35));
                    Log.e(TAG, " CALL_STATE_OFFHOOK");

                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    Log.e(TAG, " CALL_STATE_RINGING");
                    break;
            }
            super.onCallStateChanged(state, incomingNumber);
        }

    }

}
