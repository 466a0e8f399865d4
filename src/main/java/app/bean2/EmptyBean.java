/*
 * Declares a public class with no fields or methods of its own.
 */
package app.bean2;

public class  EmptyBean {
}
