/*
 * Extends ContextBase with a DeviceInfo built directly from the given Context at construction.
 */
package cc.linkedme.linkaccount.task.util;

import android.content.Context;

import cc.linkedme.linkaccount.util.DeviceInfo;

public class DeviceContext extends ContextBase {
    public DeviceInfo deviceInfo;

    public DeviceContext(Context context) {
        super(context);
        deviceInfo = new DeviceInfo(context);
    }

}
