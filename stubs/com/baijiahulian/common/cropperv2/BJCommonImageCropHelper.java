/*
 * Stand-in for the live-class provider's image picker and cropper (com.baijiahulian.common.cropperv2;
 * a device gallery kit that is not served, see README): only what the chat input calls. There is
 * no gallery screen: picking one picture takes the newest picture of the device's image store
 * (picking several: up to that many of the newest), and reports a failure when the store has none.
 */
package com.baijiahulian.common.cropperv2;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.baijiahulian.common.cropperv2.model.PhotoInfo;

import java.util.Collections;
import java.util.List;

public final class BJCommonImageCropHelper {

    public enum PhotoCropType {
        None,
        Square,
        Free
    }

    public interface OnHandlerResultCallback {
        void onHandlerSuccess(List<PhotoInfo> photoInfoList);

        void onHandlerFailure(String msg);
    }

    private BJCommonImageCropHelper() {
    }

    public static void openImageSingleAblum(Activity activity, PhotoCropType cropType, ThemeConfig config,
                                            OnHandlerResultCallback callback) {
        String path = null;
        String[] columns = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            path = null;
        }
        if (path == null) {
            callback.onHandlerFailure("没有可选的图片");
        } else {
            callback.onHandlerSuccess(Collections.singletonList(new PhotoInfo(path)));
        }
    }

    public static void openImageMulti(android.content.Context context, int max, ThemeConfig config,
                                      OnHandlerResultCallback callback) {
        List<PhotoInfo> photos = new java.util.ArrayList<>();
        String[] columns = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext() && photos.size() < max) {
                photos.add(new PhotoInfo(cursor.getString(0)));
            }
        } catch (RuntimeException e) {
            photos.clear();
        }
        if (photos.isEmpty()) {
            callback.onHandlerFailure("没有可选的图片");
        } else {
            callback.onHandlerSuccess(photos);
        }
    }
}
