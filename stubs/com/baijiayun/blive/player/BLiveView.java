/* Stand-in for the live-class provider's RTMP player engine (native media player; not served): called members only. */
package com.baijiayun.blive.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where a mixed stream is shown. No frames are drawn here: it stays black. */
public class BLiveView extends FrameLayout {
    private String streamId;

    public BLiveView(Context context) {
        this(context, null);
    }

    public BLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** The stream shown, or null. */
    public String getStreamId() {
        return streamId;
    }

    void setStreamId(String streamId) {
        this.streamId = streamId;
    }
}
