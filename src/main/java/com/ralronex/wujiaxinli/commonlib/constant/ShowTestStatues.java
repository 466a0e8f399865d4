package com.ralronex.wujiaxinli.commonlib.constant;

public interface ShowTestStatues {
    //正式环境的 showTest 为 0，测试环境的 showTest 为 1
    int OFFICIAL_USERS = 0;
    int TEST_USERS = 1;
    /**
     * ALL_USERS (2) sits beside the 0 and 1 environment flags.
     */
    int ALL_USERS = 2;

}
