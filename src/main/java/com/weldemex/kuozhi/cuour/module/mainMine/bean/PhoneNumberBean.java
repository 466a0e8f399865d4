package com.weldemex.kuozhi.cuour.module.mainMine.bean;

import java.io.Serializable;

/**
 * The complaint phone number.
 */
public class PhoneNumberBean implements Serializable {
}
