/*
 * Integer codes for the three user roles, numbered 0 to 2.
 */
package com.ralronex.wujiaxinli.commonlib.constant;

public interface RoleType {
    //学长和学妹 0，用户 1 督导 2

    int SPEAKER = 0;
    int LISTENER = 1;
    int SUPERVISOR = 2;

}
