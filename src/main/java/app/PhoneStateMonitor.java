/*
 * Turns phone call state changes into EventBus messages. After `getInstance`, `setListening(true)`
 * registers one `CallStateListener` with the TelephonyManager. Each state change then posts an
 * `EventMessage` with code 10033 for idle, 10034 for ringing or 10035 for off-hook. Both
 * registration and `getCallState2` need READ_PHONE_STATE and the Context set by `AppConfig.init`.
 */
package app;

import android.Manifest;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;

public class PhoneStateMonitor {
    public static PhoneStateMonitor instance;
    public String tag = getClass().getSimpleName();
    public CallStateListener listener;

    public class CallStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int i, String incomingNumber) {
            Log.e(tag, " incomingNumber=" + incomingNumber);
            switch (i) {
                // 0, 1 and 2 are TelephonyManager's CALL_STATE_IDLE, RINGING and OFFHOOK, as the
                // logs say. Any other value posts nothing but still reaches super.
                case 0:
                    Log.e(tag, " CALL_STATE_IDLE");
                    EventBus.getDefault().post(new EventMessage<>(10033));
                    break;
                case 1:
                    Log.e(tag, " CALL_STATE_RINGING");
                    EventBus.getDefault().post(new EventMessage<>(10034));
                    break;
                case 2:
                    Log.e(tag, " CALL_STATE_OFFHOOK");
                    EventBus.getDefault().post(new EventMessage<>(10035));
                    break;
            }
            super.onCallStateChanged(i, incomingNumber);
        }
    }


    public static PhoneStateMonitor getInstance() {
        if (instance == null){
            instance = new PhoneStateMonitor();
        }
        return instance;
    }

    public int getCallState2() {
        // 0 is PackageManager.PERMISSION_GRANTED. Without the permission this returns 0, the same
        // value as an idle line, so callers cannot tell the two apart.
        if (ContextCompat.checkSelfPermission(AppConfig.getContext(), Manifest.permission.READ_PHONE_STATE) != 0) {
            Log.e(tag, "getCurrentPhoneCallStatues ---> no READ_PHONE_STATE permission");
            return 0;
        }
        return getTelephonyManager().getCallState();
    }

    public final TelephonyManager getTelephonyManager() {
        // "phone" is the value of Context.TELEPHONY_SERVICE.
        return (TelephonyManager) AppConfig.getContext().getSystemService("phone");
    }

    public void setListening(boolean z) {
        if (z) {
            Log.e(tag, "registerPhoneListener --->start");
            if (ContextCompat.checkSelfPermission(AppConfig.getContext(), Manifest.permission.READ_PHONE_STATE) != 0) {
                Log.e(tag, "registerPhoneListener ---> no READ_PHONE_STATE permission");
                return;
            }
            // Only a true argument acts. Repeated calls register this same listener object again
            // instead of creating another one.
            if (this.listener == null) {
                this.listener = new CallStateListener();
            }
            // 32 is PhoneStateListener.LISTEN_CALL_STATE, so only call state changes reach
            // `onCallStateChanged`.
            getTelephonyManager().listen(this.listener, 32);
            Log.e(tag, "registerPhoneListener --->end");
        }
    }
}
