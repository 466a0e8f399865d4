/*
 * Stand-in for SVGAPlayer's cache settings (com.opensource.svgaplayer, not served): where parsed
 * animations would be cached.
 */
package com.opensource.svgaplayer;

import android.content.Context;

public final class SVGACache {
    public static final SVGACache INSTANCE = new SVGACache();
    private Type type = Type.DEFAULT;

    public enum Type {
        DEFAULT, FILE
    }

    private SVGACache() {
    }

    public void onCreate(Context context, Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
