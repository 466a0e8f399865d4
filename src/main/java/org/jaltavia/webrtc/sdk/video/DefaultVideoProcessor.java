/*
 * Chains VloudVideoProcessor stages between a capturer and a sink. Start and stop events go to
 * each stage in list order. Each captured frame passes through the stages in order, is adapted
 * with the capture parameters, and is then handed to the sink given to setSink. Frames made in
 * between are released here, while the captured frame itself is left to the caller.
 */
package org.jaltavia.webrtc.sdk.video;

import androidx.annotation.Nullable;

import com.baijiayun.FrameAdaptationUtils;
import com.baijiayun.VideoFrame;
import com.baijiayun.VideoProcessor;
import com.baijiayun.VideoSink;

import java.util.LinkedList;
import java.util.List;

public class DefaultVideoProcessor implements VideoProcessor {

    /**
     * Order matters: each stage receives the frame returned by the stage before it.
     */
    private List<VloudVideoProcessor> processors = new LinkedList<>();
    private VideoSink srcSink;

    public DefaultVideoProcessor() {

    }

    public void addProcessor(VloudVideoProcessor processor) {
        processors.add(processor);
    }

    public void clearProcessor() {
        processors.clear();
    }


    @Override
    public void onCapturerStarted(boolean success) {

        for (VloudVideoProcessor processor : processors) {
            processor.onCapturerStarted(success);
        }

    }

    @Override
    public void onCapturerStopped() {

        for (VloudVideoProcessor processor : processors) {
            processor.onCapturerStopped();
        }

    }

    @Override
    public void onFrameCaptured(VideoFrame frame, VideoProcessor.FrameAdaptationParameters parameters) {
        VideoFrame inputFrame = frame;
        // Example with stages A and B, where A returns new frame X and B returns new frame Y: when
        // B runs, X is released because it is neither the captured frame nor B's result. If a
        // stage returns its input unchanged, nothing is released.
        for (VloudVideoProcessor processor : processors) {
            VideoFrame processedFrame = processor.processorVideoFrame(inputFrame);
            if (inputFrame != frame && inputFrame != processedFrame && inputFrame != null) {
                inputFrame.release();
            }
            inputFrame = processedFrame;
        }

        // The adapted frame is released after delivery. If adaptation returns null, the frame is
        // not delivered.
        VideoFrame outputFrame = FrameAdaptationUtils.applyFrameAdaptationParameters(inputFrame, parameters);
        if (outputFrame != null) {
            this.onFrameCaptured(outputFrame, true);
            outputFrame.release();
        }

        // Releases the last stage's result if it is a frame made by a stage. With no stages,
        // inputFrame is still the captured frame and is kept.
        if (inputFrame != frame && inputFrame != null) {
            inputFrame.release();
        }

    }

    public void removeProcessor(VloudVideoProcessor processor) {
        processors.remove(processor);
    }

    @Override
    public void setSink(@Nullable VideoSink videoSink) {
        this.srcSink = videoSink;
    }

    @Override
    public void onFrameCaptured(VideoFrame videoFrame) {
        // Reads the field once, so the null check and the call use the same sink even if setSink
        // runs in between.
        VideoSink videoSink = this.srcSink;
        if (videoSink != null) {
            videoSink.onFrame(videoFrame);
        }

    }

    @Override
    public void onFrameCaptured(VideoFrame videoFrame, boolean isLocal) {
        this.onFrameCaptured(videoFrame);
    }
}
