/*
 * Dumps frames reaching this sink into a raw I420 file. Nothing is written until startSave() moves
 * the state from INIT to START. Each frame is then converted to I420 and its Y, U and V planes are
 * appended to one file named after the stream id and the first saved frame's size. When the frame
 * limit is reached, the next frame closes the file instead of being written. No file is written
 * when savePath is empty.
 */
package org.jaltavia.webrtc.sdk.video;

import com.baijiayun.VideoFrame;
import com.baijiayun.VideoSink;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class VideoFrameSaver implements VideoSink {
    public enum SAVE_STATE {
        INIT, START, STOP
    }

    private int frameSaveCount;
    /**
     * 25 * 18 = 450 frames per dump.
     */
    private final static int MAX_DUMP_FRAME_COUNT = 25 * 18;
    private File saveFile;
    private FileOutputStream outputStream;
    private SAVE_STATE state = SAVE_STATE.INIT;
    private String savePath;
    private String streamId;

    public VideoFrameSaver(String savePath, String streamId) {
        this.savePath = savePath;
        this.streamId = streamId;
    }


    /**
     * Copies every remaining byte of the plane into the array, making a new one when the array is
     * null or too small. The read moves the plane's position forward.
     */
    private static byte[] bufferToArray(byte[] dstBuffer, ByteBuffer yPlane) {
        int minCapacity = yPlane.remaining();
        if (dstBuffer == null || minCapacity > dstBuffer.length) {
            dstBuffer = new byte[minCapacity];
        }
        yPlane.get(dstBuffer, 0, dstBuffer.length);
        return dstBuffer;
    }

    private void saveFrameToYuvFile(VideoFrame videoFrame) {
        if (savePath.isEmpty()) {
            return;
        }
        videoFrame.retain();
        // All planes are written row by row at their visible width, so row padding is skipped.
        VideoFrame.I420Buffer buffer = videoFrame.getBuffer().toI420();
        byte[] bytesY = null;
        byte[] bytesU = null;
        byte[] bytesV = null;
        bytesY = bufferToArray(bytesY, buffer.getDataY());
        bytesU = bufferToArray(bytesU, buffer.getDataU());
        bytesV = bufferToArray(bytesV, buffer.getDataV());

        int width = buffer.getWidth();
        int height = buffer.getHeight();
        // Chroma planes are half size, rounded up: a 641x361 frame gives 321x181 U and V planes.
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        // The file is opened on the first saved frame, for example savePath/brtc_cam1_640x480.yuv.
        // Frames of other sizes later in the same dump are added to that same file.
        if (saveFile == null) {
            saveFile = new File(savePath + "/brtc_" + streamId + "_" + width + "x" + height + ".yuv");
            try {
                if (outputStream != null) {
                    outputStream.close();
                    outputStream = null;
                }
                outputStream = new FileOutputStream(saveFile);
            } catch (IOException e) {
                e.printStackTrace();
                // Clearing saveFile makes the next frame try to open the file again.
                saveFile = null;
                buffer.release();
                videoFrame.release();
                return;
            }
        }
        // The frame is released before the writes, but the I420 buffer from toI420() is still read
        // afterwards and is released once they finish.
        videoFrame.release();
        try {
            int offsetY = 0;
            // Example: width 640 and strideY 704 write 640 bytes from offsets 0, 704, 1408 and so
            // on, one per row.
            for (int i = 0; i < height; ++i) {
                outputStream.write(bytesY, offsetY, width);
                offsetY += buffer.getStrideY();
            }
            int offsetU = 0;
            for (int i = 0; i < chromaHeight; ++i) {
                outputStream.write(bytesU, offsetU, chromaWidth);
                offsetU += buffer.getStrideU();
            }
            int offsetV = 0;
            for (int i = 0; i < chromaHeight; ++i) {
                outputStream.write(bytesV, offsetV, chromaWidth);
                offsetV += buffer.getStrideV();
            }
            outputStream.flush();
            // Only frames written without an IOException count toward the limit.
            frameSaveCount++;
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        buffer.release();
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
        // Frames arriving in INIT or STOP are ignored.
        if (state != SAVE_STATE.START) {
            return;
        }
        // The count is checked before writing, so 450 frames are saved before the stream is
        // closed.
        if (frameSaveCount < MAX_DUMP_FRAME_COUNT) {
            saveFrameToYuvFile(videoFrame);
        } else {
            state = SAVE_STATE.STOP;
            try {
                if (outputStream != null) {
                    outputStream.flush();
                    outputStream.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Returns to INIT with saveFile and the count reset, so startSave() can run again and
            // start a new dump.
            outputStream = null;
            saveFile = null;
            frameSaveCount = 0;
            state = SAVE_STATE.INIT;
        }
    }

    public void startSave() {
        // Ignored while a dump is running, so an active dump is never restarted.
        if (state != SAVE_STATE.INIT) {
            return;
        }
        state = SAVE_STATE.START;
    }

    @Override
    public boolean isPreview() {
        return false;
    }
}
