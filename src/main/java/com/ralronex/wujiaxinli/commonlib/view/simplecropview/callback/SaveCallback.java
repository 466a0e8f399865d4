/*
 * Result callback that gets the output Uri, or a Throwable through onError.
 */
package com.ralronex.wujiaxinli.commonlib.view.simplecropview.callback;

import android.net.Uri;

public abstract interface SaveCallback extends Callback {

    void onSuccess(Uri outputUri);

}
