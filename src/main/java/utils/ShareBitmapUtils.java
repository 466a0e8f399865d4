package utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * The picture a screen is shared as: what the screen shows now (its content view) drawn into a
 * bitmap, on white. A view not laid out yet is measured to the display's size first.
 */
public final class ShareBitmapUtils {

    private ShareBitmapUtils() {
    }

    public static Bitmap create(Activity activity) {
        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int width = content.getWidth();
        int height = content.getHeight();
        if (width <= 0 || height <= 0) {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            content.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        content.draw(canvas);
        return bitmap;
    }
}
