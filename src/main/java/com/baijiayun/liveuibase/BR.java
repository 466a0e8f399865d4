package com.baijiayun.liveuibase;

/** Data-binding variable ids of the kit's layouts (the data binding compiler makes this class). */
public class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int errorFragment = 2;
    public static final int errorModel = 3;
    public static final int message = 4;
    public static final int user = 5;
    public static final int viewmodel = 6;
}
