/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.GroupItem;
import com.baijiayun.livebase.models.LPDataModel;

/** A group of a grouped room (id 0: the whole class) with its name and colour. */
public class LPGroupItem extends LPDataModel {
    public int id;
    public GroupItem groupItemModel;

    public LPGroupItem(int id) {
        this.id = id;
    }
}
