/*
 * Declares no methods; implementing types share only this common type.
 */
package com.ralronex.wujiaxinli.commonlib.network.base;

public interface IModel {

}
