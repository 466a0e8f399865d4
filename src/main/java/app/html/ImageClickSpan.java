/*
 * A click span for an image in HTML text, which opens the image-viewer route with this image's URL
 * as the only entry.
 */
package app.html;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ImageClickSpan extends ClickableSpan {
    public int position;
    public String url;
    public Context context;

    public ImageClickSpan(Context context, String url, int position) {
        this.position = position;
        this.url = url;
        this.context = context;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // 处理图片点击事件
        ARouter.getInstance().build("/weldemex/viewpager_image").withInt("index", 0).withSerializable("images", new String[]{url}).navigation(context);
        // The click is reported to the analytics helper after navigation.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
