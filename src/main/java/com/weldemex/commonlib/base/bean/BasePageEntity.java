package com.weldemex.commonlib.base.bean;

import java.io.Serializable;

/** Base of the education backend's paged payloads (a page of orders, of questions). */
public class BasePageEntity implements Serializable {
}
