/*
 * Relays every core engine event to an application-supplied BRTCListener by wrapping each call in
 * a runnable handed to HandlerManager's runTaskOnMainThread. Every override has the same shape: it
 * captures the arguments and schedules the task. Inside the task it reads externalListener and
 * calls the same-named method with the arguments unchanged. No event is translated or filtered,
 * and an event whose task runs while no listener is set is dropped. setExternalListener is the
 * only way to attach or detach the receiver.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.os.Bundle;

import java.util.ArrayList;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.sdk.utils.HandlerManager;

public class BRTCListenerProxy implements BRTCListener {
    private static final String TAG = "BRTCListenerProxy";


    /**
     * Receiver of all forwarded events; null means events are discarded. It is read inside each
     * task, not when the engine callback fires.
     */
    private BRTCListener externalListener;

    /**
     * This is the single routing point for every callback, so the delivery path for all events is
     * changed here alone.
     */
    private void runTaskOnMainThread(Runnable runnable){
        HandlerManager.instance().runTaskOnMainThread(runnable);
    }

    @Override
    public void onAudioRecordSilencedNotify(boolean mute) {
        // The null check sits inside the lambda, so it sees the listener as it is when the task
        // executes. If the helper defers the task, a listener replaced or cleared in the meantime
        // decides who, if anyone, receives the event.
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onAudioRecordSilencedNotify(mute);
            }
        });
    }

    @Override
    public void onAudioRouteChange(BRTCDef.BRTCAudioRoute audioRoute) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onAudioRouteChange(audioRoute);
            }
        });
    }

    @Override
    public void onCameraDidReady() {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onCameraDidReady();
            }
        });
    }

    @Override
    public void onConnectionLost() {
        // Connection lost, the reconnect attempt and recovery are three separate forwards, and the
        // proxy keeps no connection state between them.
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onConnectionLost();
            }
        });
    }

    @Override
    public void onConnectionRecovery() {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onConnectionRecovery();
            }
        });
    }

    @Override
    public void onControlStreamFailed(String s, int i, int i1, boolean b) {
        // The four opaque arguments are captured and passed through in the same order; the proxy
        // gives them no meaning.
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onControlStreamFailed(s, i, i1, b);
            }
        });
    }

    @Override
    public void onEnterRoom(long elapsed) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onEnterRoom(elapsed);
            }
        });
    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        // The Bundle is captured by reference, so changes the caller makes to it before the task
        // runs reach the listener.
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onError(errorCode, errorMsg, extraInfo);
            }
        });
    }

    @Override
    public void onExitRoom(int reason) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onExitRoom(reason);
            }
        });
    }

    @Override
    public void onFirstAudioFrame(String identifier) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onFirstAudioFrame(identifier);
            }
        });
    }

    @Override
    public void onFirstVideoFrame(String identifier, int streamType, int width, int height) {
        // All four values are primitives or a String, so they are fixed when the lambda captures
        // them, whenever the task executes.
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onFirstVideoFrame(identifier, streamType, width, height);
            }
        });
    }

    @Override
    public void onLocalVideoFallback(boolean fallback) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onLocalVideoFallback(fallback);
            }
        });
    }

    @Override
    public void onMicDidReady() {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onMicDidReady();
            }
        });
    }

    @Override
    public void onMissCustomCmdMsg(String identifier, int streamType, int errorCode, int msgCount) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onMissCustomCmdMsg(identifier, streamType, errorCode, msgCount);
            }
        });
    }

    @Override
    public void onQueryUser(String offset, String[] identifiers, String[] nameTagList) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                // Both arrays are forwarded by reference without copying, so the listener sees the
                // same array objects the engine passed in.
                externalListener.onQueryUser(offset, identifiers, nameTagList);
            }
        });
    }

    @Override
    public void onRecvCustomCmdMsg(String identifier, int streamType, int customId, byte[] data) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                // The payload array is the same object the engine passed in. If the engine refills
                // it before the task runs, the listener sees the new bytes.
                externalListener.onRecvCustomCmdMsg(identifier, streamType, customId, data);
            }
        });
    }

    @Override
    public void onRecvSEIMsg(String identifier, byte[] message) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onRecvSEIMsg(identifier, message);
            }
        });
    }

    @Override
    public void onRemoteUserEnterRoom(String identifier) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onRemoteUserEnterRoom(identifier);
            }
        });
    }

    @Override
    public void onRemoteUserLeaveRoom(String identifier, int reason) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onRemoteUserLeaveRoom(identifier, reason);
            }
        });
    }

    @Override
    public void onRemoteVideoFallback(String identifier, boolean fallback) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onRemoteVideoFallback(identifier, fallback);
            }
        });
    }

    @Override
    public void onRoomSynced(String s) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onRoomSynced(s);
            }
        });
    }

    @Override
    public void onScreenCapturePaused() {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onScreenCapturePaused();
            }
        });
    }

    @Override
    public void onScreenCaptureResumed() {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onScreenCaptureResumed();
            }
        });
    }

    @Override
    public void onScreenCaptureStarted() {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onScreenCaptureStarted();
            }
        });
    }

    @Override
    public void onScreenCaptureStoped(int reason) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onScreenCaptureStoped(reason);
            }
        });
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onSendFirstLocalAudioFrame();
            }
        });
    }

    @Override
    public void onSendFirstLocalVideoFrame(int streamType) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onSendFirstLocalVideoFrame(streamType);
            }
        });
    }

    @Override
    public void onStatistics(BRTCStatistics brtcStatistics) {
        // A task is scheduled for every report even when no listener is attached, so the
        // per-report cost of going through the helper remains.
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onStatistics(brtcStatistics);
            }
        });
    }

    @Override
    public void onSwitchRole(int errCode, String errMsg) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onSwitchRole(errCode, errMsg);
            }
        });
    }

    @Override
    public void onTryToReconnect() {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onTryToReconnect();
            }
        });
    }

    @Override
    public void onUserAudioAvailable(String identifier, boolean available) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onUserAudioAvailable(identifier, available);
            }
        });
    }

    @Override
    public void onUserListPageNotify(boolean hasNextPage) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onUserListPageNotify(hasNextPage);
            }
        });
    }

    @Override
    public void onUserSubStreamAvailable(String identifier, boolean available) {
        // Audio, sub-stream and video availability each arrive through their own callback. The
        // proxy keeps no per-user state, so their relative order is only the order in which the
        // tasks run.
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onUserSubStreamAvailable(identifier, available);
            }
        });
    }

    @Override
    public void onUserVideoAvailable(String identifier, boolean available) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onUserVideoAvailable(identifier, available);
            }
        });
    }

    @Override
    public void onUserVoiceVolume(ArrayList<BRTCDef.BRTCVolumeInfo> volumeList, int totalVolume) {
        // The same ArrayList instance is handed over with totalVolume, so any change the engine
        // makes to the list before the task runs is visible to the listener.
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onUserVoiceVolume(volumeList, totalVolume);
            }
        });
    }

    /**
     * Passing null detaches the receiver. Tasks already handed to HandlerManager read the field
     * when they run, so they follow whatever value is set at that moment.
     */
    public void setExternalListener(BRTCListener brtcListener) {
        this.externalListener = brtcListener;
    }
}
