/*
 * Copies the bound texture into the filter's framebuffer with a pass-through shader that keeps RGB
 * and forces alpha to 1. init looks up the attribute and uniform locations once the program
 * exists, and draw uses them for one pass.
 */
package com.gensee.texture.filter;

import android.opengl.GLES20;

public class NormalFilter extends BaseFilter {

    /**
     * These locations stay 0 until init has run.
     */
    private int aPositionLocation = 0;
    private int uTextureLocation = 0;
    private int aTextureCoordinateLocation = 0;


    public NormalFilter() {
        // Starts with width and height 0 and a one-element texture array; BaseFilter.init throws
        // while both are 0.
        this(0,0, new int[1]);
    }

    public NormalFilter(int width,int height,int[] textureId) {
        super(width,height,textureId);
    }

    @Override
    public void draw(float[] mtx) {
        // The matrix is not used; vertex positions pass straight through the shader.
        active(uTextureLocation);
        // Attributes are enabled after active binds the program and disabled before inactive
        // unbinds it.
        enableVertex(aPositionLocation, aTextureCoordinateLocation);
        draw();
        disableVertex(aPositionLocation, aTextureCoordinateLocation);
        inactive();
    }

    @Override
    public String getVertex() {
        return new StringBuilder("attribute vec4 aPosition;\n")
                .append("attribute vec2 aTextureCoord;\n")
                .append("varying vec2 vTextureCoord;\n")
                .append("void main(){\n")
                .append("    gl_Position= aPosition;\n")
                .append("    vTextureCoord = aTextureCoord;\n")
                .append("}").toString();
    }

    @Override
    public String getFragment() {
        return new StringBuilder("precision mediump float;\n")
                .append("varying mediump vec2 vTextureCoord;\n")
                .append("uniform sampler2D uTexture;\n")
                .append("void main(){\n")
                .append("    vec4 color = vec4(texture2D(uTexture, vTextureCoord).rgb, 1.0);\n")
                .append("    gl_FragColor = color;\n")
                .append("}").toString();
    }

    @Override
    public void init() {
        super.init();
        // Looked up after super.init, since the names resolve only against the compiled program.
        aPositionLocation = getAttribLocation("aPosition");
        uTextureLocation = getUniformLocation("uTexture");
        aTextureCoordinateLocation = getAttribLocation("aTextureCoord");
        // Leaves no program in use once init returns.
        GLES20.glUseProgram(0);
    }

}
