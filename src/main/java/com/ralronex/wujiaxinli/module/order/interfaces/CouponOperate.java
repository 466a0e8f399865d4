/*
 * Declares a callback that asks for a popup dialog for a list position.
 */
package com.ralronex.wujiaxinli.module.order.interfaces;

public interface CouponOperate {

    void showPopDialog(int position);
}
