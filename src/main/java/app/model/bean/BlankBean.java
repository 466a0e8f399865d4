/*
 * Declares an empty class with no fields or methods.
 */
package app.model.bean;

public class BlankBean {
}
