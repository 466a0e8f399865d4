/*
 * Base for filters that render with their own shader program into a framebuffer. Subclasses supply
 * the shader sources; init compiles them and sets up the framebuffer, and each pass calls active,
 * draw and inactive in that order.
 */
package com.gensee.texture.filter;

import android.opengl.GLES20;

import com.gensee.texture.BaseFrameBufferTexture;

public abstract class BaseFilter extends BaseFrameBufferTexture {

    public BaseFilter(int width,int height,int[] outputTexture) {
        super(width, height,outputTexture);
    }

    /**
     * Binds program, framebuffer and textureId[0] on unit 0, then points the sampler uniform at
     * unit 0.
     */
    public void active(int uTexture) {
        GLES20.glUseProgram(shaderProgram);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER,frameBuffer[0]);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId[0]);
        setUniform1i(uTexture, 0);
    }

    public void draw() {
        drawer.draw();
    }

    /**
     * Restores the default framebuffer, texture and program so later GL code starts unbound.
     */
    public void inactive() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER,0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);
        GLES20.glFlush();
    }

    public abstract String getVertex();

    public abstract String getFragment();

    @Override
    public void init() {
        super.init();

        // Checked before the program and framebuffer are created, so a zero size fails without
        // making them.
        if (width <= 0 || height <= 0) {
            throw new RuntimeException("Width and height cannot be 0");
        }
        shaderProgram = createProgram(getVertex(), getFragment());

        initFrameBuffer();


    }

}
