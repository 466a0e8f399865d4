package com.gensee.pipline;

import android.os.Handler;

/**
 * Stand-in for the live-class provider's shared GL thread: a Pipeline backed by one EventPipeline
 * named "GLEventPipeline". After quit, getInstance makes a fresh one.
 */
public class GLEventPipeline implements Pipeline {

    private static GLEventPipeline instance;

    private final EventPipeline pipeline = EventPipeline.create("GLEventPipeline");

    private GLEventPipeline() {
    }

    public static synchronized GLEventPipeline getInstance() {
        if (instance == null || !instance.started()) {
            instance = new GLEventPipeline();
        }
        return instance;
    }

    @Override
    public void queueEvent(Runnable runnable) {
        pipeline.queueEvent(runnable);
    }

    @Override
    public void queueEvent(Runnable runnable, int what) {
        pipeline.queueEvent(runnable, what);
    }

    @Override
    public void queueEvent(Runnable runnable, boolean isForce) {
        pipeline.queueEvent(runnable, isForce);
    }

    @Override
    public void queueEvent(Runnable runnable, long delayMillis) {
        pipeline.queueEvent(runnable, delayMillis);
    }

    @Override
    public void removeEvent(int what) {
        pipeline.removeEvent(what);
    }

    @Override
    public void sleep() {
        pipeline.sleep();
    }

    @Override
    public void wake() {
        pipeline.wake();
    }

    @Override
    public Handler getHandler() {
        return pipeline.getHandler();
    }

    @Override
    public String getName() {
        return pipeline.getName();
    }

    @Override
    public void quit() {
        pipeline.quit();
    }

    @Override
    public boolean started() {
        return pipeline.started();
    }
}
