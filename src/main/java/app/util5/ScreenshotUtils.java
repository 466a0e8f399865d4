/*
 * Renders a View into a bitmap and writes it as a PNG, either under the app's external files
 * directory in shareData or in the public Pictures directory. Both save methods run the same
 * steps: capture, onCaptured, write a file named by the current time in milliseconds, ask the
 * media scanner to index it, then onSaved with the path.
 */
package app.util5;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class ScreenshotUtils {

    public interface ScreenshotCallback {
        void onCaptured(Bitmap bitmap);
        void onSaved(String path);
    }

    public static Bitmap captureView(View view) {
        // Uses the view's current size, so it must be laid out first; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public static String saveViewToCache(View view, ScreenshotCallback callback) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = captureView(view);
        if (callback != null) {
            callback.onCaptured(bitmap);
        }

        File file = null;
        FileOutputStream fos = null;
        String path = null;
        try {
            // Directory under the app-specific external files directory, created on demand below.
            String AppTestShareDataFilePath = view.getContext().getExternalFilesDir(null) + "/shareData/";

            File fileDir = new File(AppTestShareDataFilePath);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            // The name is the current time in milliseconds, so two saves within the same
            // millisecond write to the same file.
            file = new File(AppTestShareDataFilePath, Calendar.getInstance().getTimeInMillis() + ".png");
            fos = new FileOutputStream(file);
            // The path is set once the stream opens, so it stays non-null even if compressing
            // fails afterwards; it is null only if opening the file fails.
            path = file.getAbsolutePath();
            // PNG is lossless, so the quality value 90 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            view.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        view.destroyDrawingCache();
        if (callback != null) {
            // Called even when saving failed, with a null path if the file could not be opened.
            callback.onSaved(path);
        }
        return path;
    }

    public static String saveViewToPictures(View view, ScreenshotCallback callback) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = captureView(view);
        if (callback != null) {
            callback.onCaptured(bitmap);
        }

        String path = null;
        File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        picturesDir.mkdirs();
        File file = new File(picturesDir, Calendar.getInstance().getTimeInMillis() + ".png");

        // Try-with-resources closes the stream here instead of the finally block used in
        // saveViewToCache.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            path = file.getAbsolutePath();
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            view.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.destroyDrawingCache();
        if (callback != null) {
            callback.onSaved(path);
        }
        return path;
    }
}
