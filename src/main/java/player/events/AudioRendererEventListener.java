/*
 * Callback contract for an object bound to a player that receives audio, decoder, dropped-frame,
 * format and media-source events, along with separate audio, sink and codec error reports. It also
 * extends four further interfaces, so an implementation must handle their callbacks too.
 * attachPlayer takes both the player and a Looper; release takes no arguments.
 */
package player.events;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.c_2;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.i_2;

import java.util.List;

import lf.f_2;

public interface AudioRendererEventListener extends com.google.android.exoplayer2.upstream.a_2.a_3, c_2, i_2, Player.d_2 {

    void attachPlayer(Player player, Looper looper);

    void release();

    void reportAudioError(Exception exception);

    void reportSinkError(Exception exception);

    void reportCodecError(Exception exception);

    void onPositionChanged(long position);

    void onRendererReady(Object surface, long time);

    void onDecoderInitialized(String name, long a, long b);

    void onDecoderCreated(String name);

    void onDecoderDisabled(f_2 decoderCounters);

    void onDecoderEnabled(f_2 decoderCounters);

    void onDecoderInitSpan(String name, long a, long b);

    void onDecoderReleased(String name);

    void onAudioBuffered(int bufferSize, long bufferDurationMs, long duration);

    void onAudioDisabled();

    void onAudioEnabled(f_2 decoderCounters);

    void onAudioSinkReady(f_2 decoderCounters);

    void onAudioUnderrun(int bufferSize, long bufferDurationMs);

    void onDroppedFrames(long droppedFrames, int elapsedMs);

    void onInputFormatChanged(Format format, @Nullable DecoderReuseEvaluation reusability);

    void onOutputFormatChanged(Format format, @Nullable DecoderReuseEvaluation reusability);

    /**
     * mediaPeriodId may be null as annotated, while the list is declared without that annotation.
     */
    void onMediaSourcesChanged(List<MediaSource.MediaPeriodId> activeMediaSourceList, @Nullable MediaSource.MediaPeriodId mediaPeriodId);
}
