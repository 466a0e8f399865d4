/*
 * Result callback that gets the cropped Bitmap, or a Throwable through onError.
 */
package com.ralronex.wujiaxinli.commonlib.view.simplecropview.callback;

import android.graphics.Bitmap;

public interface CropCallback extends Callback {

    void onSuccess(Bitmap cropped);

}
