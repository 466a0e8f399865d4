/*
 * Declares a marker with no attributes for type declarations; runtime retention keeps it visible
 * to reflection.
 */
package com.ralronex.wujiaxinli.module.login.interfaces;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface PageNeedLogin {
}
