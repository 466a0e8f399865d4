/*
 * Holds two public String fields, title and name, both null until assigned.
 */
package app.bean;

public class InfoBeanE {
	public String title;
	public String name;
}
