/*
 * Holds one public String field, name, which starts as null.
 */
package app.bean;

public class InfoBeanG {
	public String name;
}
