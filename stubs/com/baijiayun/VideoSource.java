/* Stand-in for the live-class provider's WebRTC fork (relocated org.webrtc, native; not served): called members only, no native code. */
package com.baijiayun;

/** A video source of the native engine: frames given to its observer go (through the processor) to its sink. */
public class VideoSource {
    private final long nativeSource;
    private VideoProcessor videoProcessor;
    private VideoSink sink;
    private boolean disposed;
    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            if (videoProcessor != null) {
                videoProcessor.onCapturerStarted(success);
            }
        }

        @Override
        public void onCapturerStopped() {
            if (videoProcessor != null) {
                videoProcessor.onCapturerStopped();
            }
        }

        @Override
        public void onFrameCaptured(VideoFrame frame) {
            if (videoProcessor != null) {
                // The parameters here always ask for the whole frame at its own size, and never
                // for a drop. In WebRTC the native track source first adapts each frame, by
                // cropping, scaling or dropping, to the requested output format.
                videoProcessor.onFrameCaptured(frame, new VideoProcessor.FrameAdaptationParameters(0, 0,
                        frame.getBuffer().getWidth(), frame.getBuffer().getHeight(), frame.getBuffer().getWidth(),
                        frame.getBuffer().getHeight(), frame.getTimestampNs(), false));
            } else if (sink != null) {
                sink.onFrame(frame);
            }
        }

        @Override
        public void onFrameCaptured(VideoFrame frame, boolean drop) {
            if (!drop) {
                onFrameCaptured(frame);
            }
        }
    };

    public VideoSource(long nativeSource) {
        this.nativeSource = nativeSource;
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    public void setVideoProcessor(VideoProcessor processor) {
        videoProcessor = processor;
        if (processor != null) {
            processor.setSink(frame -> {
                if (sink != null) {
                    sink.onFrame(frame);
                }
            });
        }
    }

    public void setSink(VideoSink sink) {
        this.sink = sink;
    }

    public long getNativeVideoSourcePointer() {
        return nativeSource;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        disposed = true;
        videoProcessor = null;
        sink = null;
    }
}
