/*
 * Implements BRTCListener with no behaviour, so it can stand in wherever a listener is required
 * but none is set. Most callbacks write a warning containing the class name, which makes
 * unexpected deliveries visible in the log. A few are left empty and produce nothing. No callback
 * reads its arguments, so the log shows neither the event's data nor which callback fired.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.model.output.BRTCStatistics;

public class NullBRTCListener implements BRTCListener {
    private static final String TAG = "NullBRTCListener";

    /**
     * Empty, like the camera, mic, control stream, query user and room sync callbacks below; these
     * events leave no trace in the log.
     */
    @Override
    public void onAudioRouteChange(BRTCDef.BRTCAudioRoute route) {

    }

    @Override
    public void onAudioRecordSilencedNotify(boolean silenced) {

    }

    @Override
    public void onCameraDidReady() {

    }

    @Override
    public void onConnectionLost() {
        // getClass() gives the runtime class, so a subclass that does not override this method
        // logs its own name under the same tag.
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onConnectionRecovery() {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onControlStreamFailed(String userId, int code, int subCode, boolean isRelink) {

    }

    @Override
    public void onEnterRoom(long elapsed) {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        // The error code, message and extras are dropped; only the class name is logged.
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onExitRoom(int reason) {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onFirstAudioFrame(String userId) {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onLocalVideoFallback(boolean fallback) {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onMicDidReady() {

    }

    @Override
    public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onQueryUser(String reqID, String[] userIdList, String[] streamIndexList) {

    }

    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
        // The message bytes are neither read nor logged, and the same holds for SEI messages
        // below.
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onRecvSEIMsg(String userId, byte[] message) {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onRemoteVideoFallback(String userId, boolean fallback) {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onRoomSynced(String userId) {

    }

    @Override
    public void onScreenCapturePaused() {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onScreenCaptureResumed() {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onScreenCaptureStarted() {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onScreenCaptureStoped(int reason) {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onSendFirstLocalVideoFrame(int streamType) {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onStatistics(BRTCStatistics statistics) {
        // Runs for each statistics report delivered, giving one warning per report.
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onSwitchRole(int errCode, String errMsg) {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onTryToReconnect() {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onUserListPageNotify(boolean isRefresh) {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onUserSubStreamAvailable(String userId, boolean available) {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        Log.w(TAG, this.getClass().getName());
    }

    @Override
    public void onUserVoiceVolume(ArrayList<BRTCDef.BRTCVolumeInfo> userVolumes, int totalVolume) {
        // Logs one warning per volume update, with the same text as every other logging callback.
        Log.w(TAG, this.getClass().getName());
    }

}
