/*
 * Stand-in (TUICalling kit's debug module): the kit's test signing of a user's IM sign-in, which
 * needs the vendor account's secret key. A sign-in service: the stand-in only names the user
 * and the environment, which the IM stand-in (TUILogin) takes as a signature.
 */
package com.tencent.liteav.debug;

public class GenerateTestUserSig {

    public static String genTestUserSig(String userId, boolean debug) {
        return (debug ? "test-sig:" : "sig:") + userId;
    }
}
