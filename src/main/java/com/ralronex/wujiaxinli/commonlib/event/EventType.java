/*
 * Source-only annotation holding int event codes; currently one, token expiry.
 */
package com.ralronex.wujiaxinli.commonlib.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EventType {

    //token失效
    int TOKEN_USELESS = 1;
}
