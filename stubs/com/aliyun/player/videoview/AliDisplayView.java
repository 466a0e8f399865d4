/*
 * Stand-in for the Aliyun player SDK's display view (native renderer, not served): a plain black
 * frame the player stand-in draws nothing into; it keeps the surface kind asked for.
 */
package com.aliyun.player.videoview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AliDisplayView extends FrameLayout {

    public enum DisplayViewType { Either, SurfaceView, TextureView }

    private DisplayViewType displayViewType = DisplayViewType.Either;

    public AliDisplayView(Context context) {
        this(context, null);
    }

    public AliDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setPreferDisplayView(DisplayViewType type) {
        this.displayViewType = type;
    }

    public DisplayViewType getPreferDisplayView() {
        return displayViewType;
    }
}
