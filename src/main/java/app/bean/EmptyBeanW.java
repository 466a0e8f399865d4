/*
 * Declares a class with no members; only the default constructor exists.
 */
package app.bean;

public class EmptyBeanW {
}
