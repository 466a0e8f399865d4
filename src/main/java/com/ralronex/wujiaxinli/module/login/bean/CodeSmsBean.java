package com.ralronex.wujiaxinli.module.login.bean;

import java.io.Serializable;

/**
 * The reply to an SMS code request.
 */
public class CodeSmsBean implements Serializable {
}
