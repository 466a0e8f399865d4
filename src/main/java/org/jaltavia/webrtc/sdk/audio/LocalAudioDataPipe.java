/*
 * Receives recorded PCM samples from the audio device module, can dump them to a raw .pcm file,
 * and hands each chunk to registered AudioSink listeners. The recording callback only opens the
 * dump file when needed, then posts the real work to a private HandlerThread, where the file write
 * and sink dispatch happen in order. The sink list is changed only by tasks posted to that same
 * thread, so additions and removals stay ordered with data delivery. A lock guards the dump
 * stream, its byte count and the running flag, since start and stop come from other threads.
 */
package org.jaltavia.webrtc.sdk.audio;

import android.media.AudioFormat;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.baijiayun.ContextUtils;
import com.baijiayun.audio.JavaAudioDeviceModule;
import com.baijiayun.bjyutils.log.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

public class LocalAudioDataPipe implements JavaAudioDeviceModule.SamplesReadyCallback {

    /**
     * Byte cap for one dump file, counted from the moment the file opens.
     */
    private static final long MAX_FILE_SIZE_IN_BYTES = 58348800L;
    private static final String TAG = "LocalAudioDataPipe";

    /**
     * Set by startDumpRawAudioData; the file is opened on the next 16-bit sample callback, not
     * when dumping starts.
     */
    private boolean dumpRunning;
    private long fileSizeInBytes;
    private final Object lock = new Object();
    private OutputStream rawAudioFileOutputStream;
    private HandlerThread handlerThread;
    private Handler handler;
    private final LinkedList<AudioSink> sinks;

    public LocalAudioDataPipe() {
        handlerThread = new HandlerThread(TAG);
        // Started here so its looper exists before the Handler is built and before any sink is
        // posted.
        handlerThread.start(); // 确保在添加Sink的时候, Handler已经再工作了
        handler = new Handler(handlerThread.getLooper());
        sinks = new LinkedList<>();
    }

    private boolean isExternalStorageWritable() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }
        return false;
    }

    /**
     * Reuses an open stream. Otherwise it names the file after sample rate, mono or stereo and a
     * local timestamp, preferring the app's external files directory and falling back to the
     * external storage root; 48000 Hz stereo gives
     * BRTC_recorded_audio_16bits_48000Hz_stereo_<timestamp>.pcm. If opening fails the stream stays
     * null and writes are skipped.
     */
    private void openRawAudioOutputFile(int sampleRate, int channelCount) {
        if (rawAudioFileOutputStream != null) {
            return;
        }
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA);
        File outputFile;
        File path = ContextUtils.getApplicationContext().getExternalFilesDir(null);
        String externalDirectory;
        if (path != null && path.exists()) {
            externalDirectory = path.getPath();
        } else {
            externalDirectory = Environment.getExternalStorageDirectory().getPath();
        }
        String externalFileName =
                externalDirectory + File.separator + "BRTC_recorded_audio_16bits_" + String.valueOf(sampleRate) + "Hz"
                        + (channelCount == 1 ? "_mono_" : "_stereo_") + dateFormat.format(new Date(System.currentTimeMillis())) + ".pcm";
        outputFile = new File(externalFileName);
        try {
            rawAudioFileOutputStream = new FileOutputStream(outputFile);
        } catch (FileNotFoundException e) {
            LogUtil.e(TAG, "Failed to open raw audio output file: " + e.getMessage());
        }
        LogUtil.i(TAG, "Open raw audio output file: " + externalFileName);

    }

    public void addSink(AudioSink sink) {
        // Posted rather than added directly so the list is only touched on the worker thread that
        // iterates it.
        handler.post(() -> {
            sinks.add(sink);
        });
    }

    @RequiresApi
    public void dispose() {
        if (handlerThread != null) {
            // quitSafely lets already queued sample tasks run first; join waits up to 2 seconds
            // for them to finish.
            handlerThread.quitSafely();
            try {
                handlerThread.join(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
            handlerThread = null;
            handler = null;
        }
    }


    @Override
    public void onWebRtcAudioRecordSamplesReady(JavaAudioDeviceModule.AudioSamples audioSamples) {
        // Only 16-bit PCM is accepted; other encodings are dropped before the file or any sink
        // sees them.
        if (audioSamples.getAudioFormat() != AudioFormat.ENCODING_PCM_16BIT) {
            return;
        }
        synchronized (lock) {
            if (dumpRunning && rawAudioFileOutputStream == null) {
                openRawAudioOutputFile(audioSamples.getSampleRate(), audioSamples.getChannelCount());
                // The byte count restarts with each newly opened file.
                fileSizeInBytes = 0;
            }
        }
        // With no sinks nothing is posted, so no file writing happens either, even while dumping
        // is on.
        if (sinks.size() == 0) {
            return;
        }
        // 在工作线程中写文件并分发给各个Sink
        handler.post(() -> {
            synchronized (lock) {
                if (rawAudioFileOutputStream != null) {
                    try {
                        // The cap is checked before each write, so the last chunk written can
                        // carry the total past it. After that, data still reaches sinks but not
                        // the file.
                        if (fileSizeInBytes < MAX_FILE_SIZE_IN_BYTES) {
                            rawAudioFileOutputStream.write(audioSamples.getData());
                            fileSizeInBytes += audioSamples.getData().length;
                        }
                    } catch (IOException e) {
                        Log.w(TAG, "Failed to write audio to file: " + e.getMessage());
                    }
                }
            }

            // A new direct buffer is made for each chunk and the same one goes to every sink; 16
            // is passed as bits per sample, matching the format check above.
            ByteBuffer buffer = ByteBuffer.allocateDirect(audioSamples.getData().length);
            buffer.put(audioSamples.getData());
            for (AudioSink sink : sinks) {
                sink.onData(
                        buffer,
                        16,
                        audioSamples.getSampleRate(),
                        audioSamples.getChannelCount(),
                        audioSamples.getAudioFormat()
                );
            }
        });


    }

    public void removeSink(AudioSink sink) {
        handler.post(() -> {
            sinks.remove(sink);
        });
    }

    public boolean startDumpRawAudioData() {
        // Returns false without changing any state when external storage is not mounted.
        if (!isExternalStorageWritable()) {
            return false;
        }
        synchronized (lock) {
            LogUtil.i(TAG, "start dump raw audio data");
            dumpRunning = true;
        }
        return true;
    }

    public void stopDumpRawAudioData() {
        synchronized (lock) {
            LogUtil.i(TAG, "stop dump raw audio data");
            dumpRunning = false;
            // Closing under the lock keeps a posted write from using the stream while it closes.
            // The next start opens a new file with a new timestamp.
            if (rawAudioFileOutputStream != null) {
                try {
                    rawAudioFileOutputStream.close();
                } catch (IOException e) {
                    LogUtil.e(TAG, "Failed to close raw audio file: " + e.getMessage());
                }
                rawAudioFileOutputStream = null;
            }
            fileSizeInBytes = 0;
        }
    }

}
