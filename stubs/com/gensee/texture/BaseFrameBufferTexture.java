package com.gensee.texture;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the live-class provider's off-screen render target (a GPU device). Nothing is
 * sent to a GPU: program, framebuffer and texture names are handed out from a counter, and the
 * attribute and uniform locations are numbered in the order they are asked for, so the filters
 * built on it keep their state as on a device.
 */
public abstract class BaseFrameBufferTexture {

    private static final AtomicInteger NAMES = new AtomicInteger();

    public int width;
    public int height;
    public int[] textureId;
    public int[] frameBuffer = new int[1];
    public int[] frameBufferTexture = new int[1];
    protected int shaderProgram;
    protected final Drawer drawer = new Drawer();
    private final Map<String, Integer> locations = new HashMap<>();

    /** Draws the unit quad of the bound program; a GPU-less host has nothing to draw to. */
    public static class Drawer {
        public void draw() {
        }
    }

    public BaseFrameBufferTexture(int width, int height, int[] textureId) {
        this.width = width;
        this.height = height;
        this.textureId = textureId;
    }

    public void init() {
        locations.clear();
    }

    public abstract void draw(float[] mtx);

    protected int createProgram(String vertex, String fragment) {
        if (vertex == null || fragment == null) {
            throw new RuntimeException("shader source is null");
        }
        return NAMES.incrementAndGet();
    }

    protected void initFrameBuffer() {
        frameBuffer[0] = NAMES.incrementAndGet();
        frameBufferTexture[0] = NAMES.incrementAndGet();
    }

    public void updateFrameBuffer(int width, int height) {
        this.width = width;
        this.height = height;
        initFrameBuffer();
    }

    protected int getAttribLocation(String name) {
        return location(name);
    }

    protected int getUniformLocation(String name) {
        return location(name);
    }

    private int location(String name) {
        Integer loc = locations.get(name);
        if (loc == null) {
            loc = locations.size();
            locations.put(name, loc);
        }
        return loc;
    }

    protected void setUniform1i(int location, int value) {
    }

    protected void enableVertex(int positionLocation, int textureCoordinateLocation) {
    }

    protected void disableVertex(int positionLocation, int textureCoordinateLocation) {
    }

    public void release() {
        shaderProgram = 0;
        frameBuffer[0] = 0;
        frameBufferTexture[0] = 0;
    }
}
