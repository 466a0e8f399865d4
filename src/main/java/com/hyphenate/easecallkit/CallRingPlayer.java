/*
 * Plays call sounds from one shared instance. playMusic plays a raw resource through a MediaPlayer
 * on the voice-call stream. playRingtone plays the default ringtone, or starts vibration when the
 * ringer mode is not normal. Each play call first stops the matching earlier sound, and stopMusic
 * and stopRingtone undo the two kinds separately.
 */
package com.hyphenate.easecallkit;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.RawRes;

import com.hyphenate.util.EMLog;

import java.io.IOException;

import app.call.CallLogger;
import com.ralronex.baselib.utils.VibratorUtils;

public class CallRingPlayer {
    private static final CallRingPlayer instance = new CallRingPlayer();
    private static final String TAG = "CallRingPlayer";
    private MediaPlayer mediaPlayer;
    private Ringtone ringtone;

    /**
     * Set only when playRingtone chose vibration, so stopRingtone cancels vibration only in that
     * case, then clears the flag.
     */
    private boolean hasVibrator = false;

    private CallRingPlayer(){}

    public static CallRingPlayer getInstance(){
        return instance;
    }

    /**
     * play music
     * @param context Context
     * @param resId music resId
     */
    public void playMusic(Context context, @RawRes int resId){
        if(context == null) {
            return;
        }

        // stop ring before play
        stopMusic();
        // A fresh player for each call; stopMusic has just released any earlier one, so at most
        // one is held.
        mediaPlayer = new MediaPlayer();
        // setAudioStreamType must be called before prepare() of MediaPlayer.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
        AssetFileDescriptor descriptor = null;
        try {
            descriptor = context.getResources().openRawResourceFd(resId);
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
                    descriptor.getStartOffset(),descriptor.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            // If opening or preparing fails, the player is released and nulled, so a later
            // stopMusic skips it.
            mediaPlayer.release();
            mediaPlayer = null;
            EMLog.d(TAG, "playRing is error e:" + Log.getStackTraceString(e));
        } finally {
            // The descriptor is closed here whether playback started or failed; an error while
            // closing is only logged.
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException e) {
                    CallLogger.logError(TAG, e.getMessage());
                }
            }
        }
    }

    public void playRingtone(Context context) {
        if(context == null) {
            return;
        }

        Context appContext = context.getApplicationContext();
        Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        if (ringtoneUri != null) {
            // Stops the earlier ringtone and any vibration before the field is replaced, so only
            // one ringtone is tracked.
            stopRingtone(appContext);
            ringtone = RingtoneManager.getRingtone(appContext, ringtoneUri);
            AudioManager audioManager= (AudioManager)appContext.getSystemService(Context.AUDIO_SERVICE);
            // Silent and vibrate modes both take the else branch: no sound plays and the flag is
            // set for stopRingtone.
            if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                ringtone.play();
            }else{
                hasVibrator = true;
                VibratorUtils.vibratorIng(appContext);
            }
        }
    }

    /**
     * stop play music
     */
    public void stopMusic(){
        if (mediaPlayer != null) {
            try{
                mediaPlayer.stop();
                mediaPlayer.release();
            }catch (Exception e) {
                CallLogger.logError(TAG, e.getMessage());
            }
            // Nulled even when stop or release threw, so the next playMusic call builds a new
            // player.
            mediaPlayer = null;
        }
    }

    public void stopRingtone(Context context) {
        if (ringtone != null) {
            try {
                ringtone.stop();
            }catch (Exception e) {
                CallLogger.logError(TAG, e.getMessage());
            }
        }

        if (hasVibrator) {
            VibratorUtils.cancelVibratorIng(context);
            hasVibrator = false;
        }

    }
}
