package com.gensee.egl;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;

import com.gensee.utils.GenseeLog;

/**
 * Stand-in for the live-class provider's EGL surface and context wrapper (a GPU device). No EGL
 * display is opened: it keeps the surface and the shared context it was given, so that code
 * asking for the context or making it current runs.
 */
public class Egl {

    private final String name;
    public EGLContext eglContext;
    private SurfaceTexture surface;
    private boolean current;

    public Egl(String name) {
        this.name = name;
    }

    public void initEGL(SurfaceTexture surfaceTexture, EGLContext sharedContext) {
        this.surface = surfaceTexture;
        this.eglContext = sharedContext;
    }

    public void makeCurrent() {
        current = true;
    }

    public void swapBuffers() {
        if (!current) {
            GenseeLog.w(name, "swapBuffers without a current context");
        }
    }

    public void release() {
        current = false;
        surface = null;
        eglContext = null;
    }
}
