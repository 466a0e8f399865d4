/*
 * Stand-in for the ChinaUMS unified pay plugin's request (the plugin is a billing service and
 * not served): the pay channel code and the order's pay data as the merchant server made them.
 */
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
