/*
 * String codes telling the two order kinds, SPEAK and SUPERVISE, apart.
 */
package com.ralronex.wujiaxinli.commonlib.constant;

public interface OrderType {

    String SPEAK = "0";
    String SUPERVISE = "1";

}
