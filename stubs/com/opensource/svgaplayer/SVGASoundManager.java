/*
 * Stand-in for SVGAPlayer's sound manager (com.opensource.svgaplayer, not served): no sound here.
 */
package com.opensource.svgaplayer;

public final class SVGASoundManager {
    public static final SVGASoundManager INSTANCE = new SVGASoundManager();
    private boolean initialized;

    private SVGASoundManager() {
    }

    public void init() {
        initialized = true;
    }

    public boolean isInit() {
        return initialized;
    }
}
