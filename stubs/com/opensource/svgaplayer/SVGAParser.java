/*
 * Stand-in for SVGAPlayer's parser (com.opensource.svgaplayer, JitPack only, not served): the kit
 * only initialises it; no SVGA animation is decoded here.
 */
package com.opensource.svgaplayer;

import android.content.Context;

public class SVGAParser {
    private static final SVGAParser SHARE = new SVGAParser();
    private Context context;

    public static SVGAParser shareParser() {
        return SHARE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
