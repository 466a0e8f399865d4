/*
 * Stand-in for the ChinaUMS unified pay plugin's result listener (the plugin is a billing service
 * and not served): the result code and its text of a pay request.
 */
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
