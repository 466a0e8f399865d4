/*
 * Type with no fields or methods; it carries no data.
 */
package app.model3;

public class Placeholder{}
