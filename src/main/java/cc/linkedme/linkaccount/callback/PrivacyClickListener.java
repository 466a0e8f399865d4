package cc.linkedme.linkaccount.callback;

import android.view.View;

/** The app's own handler of a tap on one of its privacy links on the auth page. */
public interface PrivacyClickListener {
    void onClick(View view, String url);
}
