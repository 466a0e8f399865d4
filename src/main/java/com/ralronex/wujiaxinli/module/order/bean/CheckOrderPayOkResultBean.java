package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * Whether an order's payment has gone through.
 */
public class CheckOrderPayOkResultBean implements Serializable {
}
