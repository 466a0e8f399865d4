/*
 * Declares an empty class: no fields, methods or explicit constructor.
 */
package app.bean;

public class EmptyBeanP {
}
