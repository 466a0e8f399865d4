/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

/** A smart-pen board found over Bluetooth. */
public class LPBleDevice extends LPDataModel {
    public String name;
    public String address;
}
