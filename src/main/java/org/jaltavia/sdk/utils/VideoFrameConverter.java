package org.jaltavia.sdk.utils;

import android.graphics.Matrix;

import com.baijiayun.TextureBufferImpl;
import com.baijiayun.VideoFrame;

import org.jaltavia.sdk.BRTCVideoFrame;

/** Frames between the engine's form (VideoFrame) and the app's (BRTCVideoFrame). */
public final class VideoFrameConverter {
    /** BRTCVideoFrame.bufferType of a frame held in a texture. */
    public static final int BUFFER_TYPE_TEXTURE = 3;

    private VideoFrameConverter() {
    }

    /** The app's form of a texture frame; null for other frames (the listener sees textures only). */
    public static BRTCVideoFrame convertToBRTCVideoFrame(VideoFrame frame) {
        if (!(frame.getBuffer() instanceof VideoFrame.TextureBuffer)) {
            return null;
        }
        VideoFrame.TextureBuffer buffer = (VideoFrame.TextureBuffer) frame.getBuffer();
        BRTCVideoFrame out = new BRTCVideoFrame();
        out.bufferType = BUFFER_TYPE_TEXTURE;
        out.texture.textureId = buffer.getTextureId();
        out.texture.textureType = buffer.getType() == VideoFrame.TextureBuffer.Type.OES ? 0 : 1;
        out.width = buffer.getWidth();
        out.height = buffer.getHeight();
        out.rotation = frame.getRotation();
        out.timestamp = frame.getTimestampNs();
        return out;
    }

    /** The engine's form of the app's texture frame; null for other frames. */
    public static VideoFrame convertBRTCToVideoFrame(BRTCVideoFrame frame) {
        if (frame.bufferType != BUFFER_TYPE_TEXTURE) {
            return null;
        }
        VideoFrame.TextureBuffer.Type type = frame.texture.textureType == 0
                ? VideoFrame.TextureBuffer.Type.OES : VideoFrame.TextureBuffer.Type.RGB;
        TextureBufferImpl buffer = new TextureBufferImpl(frame.width, frame.height, type, frame.texture.textureId,
                new Matrix(), null, null, null);
        return new VideoFrame(buffer, frame.rotation, frame.timestamp);
    }
}
