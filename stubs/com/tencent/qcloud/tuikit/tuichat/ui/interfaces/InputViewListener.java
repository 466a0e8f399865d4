/* Stand-in for the Tencent chat UI kit (TUIChat is not served): what the presenter asks of the input bar. */
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

public interface InputViewListener {
    /** Takes the focus (and the keyboard) from the input bar. */
    void onClearInputViewFocus();
}
