/* Stand-in for the Tencent UI kit core (TUICore is not served): the result of a kit call. */
package com.tencent.qcloud.tuicore.component.interfaces;

public interface IUIKitCallback<T> {
    void onSuccess(T data);

    default void onError(String module, int errCode, String errMsg) {
    }
}
