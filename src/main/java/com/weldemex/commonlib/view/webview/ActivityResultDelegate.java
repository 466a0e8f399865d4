/*
 * Forwards activity results to one replaceable listener, so code holding this wrapper instead of
 * the activity can still receive them; results are dropped while no listener is set.
 */
package com.weldemex.commonlib.view.webview;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;

public class ActivityResultDelegate<T extends Activity> extends ContextWrapper {

    public ActivityResultListener listener;

    public ActivityResultDelegate(T context) {
        // Wraps the activity's base context, not the activity itself.
        super(context.getBaseContext());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (listener == null) {
            return;
        }
        listener.onActivityResult(requestCode, resultCode, data);
    }

    public void setListener(ActivityResultListener listener) {
        this.listener = listener;
    }

    public interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
