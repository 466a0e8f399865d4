package com.baijiayun.livebase.models;

import java.io.Serializable;

/** Base of the models the room server sends and receives. */
public class LPDataModel implements Serializable {
}
