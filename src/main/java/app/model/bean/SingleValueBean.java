/*
 * Holds one public String value field, accessed directly without methods.
 */
package app.model.bean;

public class SingleValueBean {
	public String value;
}
