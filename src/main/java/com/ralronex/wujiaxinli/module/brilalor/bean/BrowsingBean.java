package com.ralronex.wujiaxinli.module.brilalor.bean;

import java.io.Serializable;

/**
 * One visit to the listener's page.
 */
public class BrowsingBean implements Serializable {
}
