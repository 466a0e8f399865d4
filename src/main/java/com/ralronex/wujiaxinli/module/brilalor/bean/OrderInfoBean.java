package com.ralronex.wujiaxinli.module.brilalor.bean;

import java.io.Serializable;

/**
 * One order on the listener board.
 */
public class OrderInfoBean implements Serializable {
}
