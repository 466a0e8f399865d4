/*
 * Seeks by timestamp within a FLAC stream. FlacSeeker hands TimestampSeeker a sample-index
 * converter, the duration, the data range and the frame-size figures, plus a FlacFrameSeeker that
 * examines the bytes at each probe. Each probe scans forward byte by byte for a frame, jumps ahead
 * and scans again, so two frame sample indexes bracket the target.
 */
package app.player.extractor;

import java.io.IOException;

import media.ExtractorInput;
import media.FlacStreamInfo;
import media.FrameSync;
import media.SeekUtil;
import media.TimestampSeeker;

public final class FlacSeeker extends TimestampSeeker {

    public static final class FlacFrameSeeker implements SeekTimeConverter {
        /**
         * One matcher is reused by every scan, and after a match findSyncPosition reads its
         * syncPosition as the found frame's sample index.
         */
        public final FrameSync.SyncState frameMatcher;
        public final FlacStreamInfo stream;

        /**
         * Passed unchanged to every FrameSync.isFrameAt check.
         */
        public final int frameOffset;

        @Override
        public void release() {
            SeekUtil.releaseSeeker(this);
        }


        public FlacFrameSeeker(FlacStreamInfo stream2, int firstFrameOffset) {
            this.stream = stream2;
            this.frameOffset = firstFrameOffset;
            this.frameMatcher = new FrameSync.SyncState();
        }

        /**
         * Compares the sample indexes of the two frames found with the target. For example, with
         * frames at samples 4096 and 8192, a target of 5000 returns the first frame's position. A
         * target of 9000 seeks forward from 8192, and a target of 3000 seeks backward from 4096 to
         * where this probe began.
         */
        @Override
        public SeekResult findSeekResult(ExtractorInput input, long targetSampleIndex) throws IOException {
            // Saved before scanning, because a backward result points back to where this probe
            // started, not to where the scans left the input.
            long searchPosition = input.getPosition();
            long leftFrameSampleIndex = findSyncPosition(input);
            long leftPosition = input.getPeekPosition();
            // Jumps by at least the largest frame size, and never by fewer than 6 bytes, so the
            // second scan looks for a later frame.
            input.skip(Math.max(6, this.stream.maxFrameSize));
            long nextFrameSampleIndex = findSyncPosition(input);
            long nextPosition = input.getPeekPosition();
            if (leftFrameSampleIndex <= targetSampleIndex && nextFrameSampleIndex > targetSampleIndex) {
                return SeekResult.atPosition(leftPosition);
            }
            if (nextFrameSampleIndex <= targetSampleIndex) {
                return SeekResult.seekForward(nextFrameSampleIndex, nextPosition);
            }
            return SeekResult.seekBackward(leftFrameSampleIndex, searchPosition);
        }

        /**
         * Advances one byte at a time until a frame is accepted or fewer than 6 bytes remain. With
         * length 1000, the loop stops at peek position 994, skips the last 6 bytes and returns
         * stream.dataEndPosition in place of a frame index.
         */
        public final long findSyncPosition(ExtractorInput input) throws IOException {
            while (input.getPeekPosition() < input.getLength() - 6 && !FrameSync.isFrameAt(input, this.stream, this.frameOffset, this.frameMatcher)) {
                input.skip(1);
            }
            if (input.getPeekPosition() >= input.getLength() - 6) {
                input.skip((int) (input.getLength() - input.getPeekPosition()));
                return this.stream.dataEndPosition;
            }
            return this.frameMatcher.syncPosition;
        }
    }

    /**
     * Passes the same 6-byte floor on the maximum frame size as the last argument, and the data
     * range runs from 0 to the stream's data end position.
     */
    public FlacSeeker(FlacStreamInfo streamInfo, int firstFramePosition, long floorTimePosition, long ceilingTimePosition) {
        super(streamInfo::getSampleIndex, new FlacFrameSeeker(streamInfo, firstFramePosition), streamInfo.getDurationUs(), 0L, streamInfo.dataEndPosition, floorTimePosition, ceilingTimePosition, streamInfo.getApproxBytesPerFrame(), Math.max(6, streamInfo.maxFrameSize));
    }
}
