/*
 * Shared paging defaults: first page 1, page size 10, plus zero.
 */
package com.ralronex.wujiaxinli.commonlib.constant;

public class Params {

    public static final int DEFAULT_PAGE_NUM = 1;
    public static final int DEFAULT_PAGE_SIZE = 10;
    public static final int DEFAULT_ZERO = 0;

}
