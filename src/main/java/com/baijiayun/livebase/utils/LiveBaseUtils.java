/*
 * Holds a static helper that saves a picture to the gallery in three steps, all off the main
 * thread: fetch the bitmap with Glide, insert a MediaStore entry, then write a JPEG into that
 * entry.
 */
package com.baijiayun.livebase.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;

import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveBaseUtils {
    private LiveBaseUtils() {
    }

    /**
     * Loads the picture and stores it as a JPEG in the gallery; emits true when it is stored,
     * false when it could not be, on the main thread.
     */
    public static Observable<Boolean> savePictureToGallery(Context context, String url) {
        // The application context is captured so the background work does not hold an Activity
        // that may be finished before the work runs.
        Context app = context.getApplicationContext();
        return Observable.fromCallable(() -> {
            // submit().get() blocks until the bitmap loads, which is acceptable only because the
            // callable runs on the io scheduler.
            Bitmap bitmap = Glide.with(app).asBitmap().load(url).submit().get();
            ContentValues values = new ContentValues();
            // The current time in milliseconds gives each save a new display name.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "live_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // If the media store refuses the entry, nothing is written and false is emitted.
            if (uri == null) return false;
            try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
                // The stream is closed by try-with-resources; a missing stream or a failed
                // compress at quality 90 yields false.
                return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }).onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
