/*
 * Holds a single public String text field, with no accessors.
 */
package app.model.bean;

public class SimpleTextBean {
	public String text;
}
