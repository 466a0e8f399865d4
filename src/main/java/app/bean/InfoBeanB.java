/*
 * Holds three public String fields, title, name and url, each null until assigned.
 */
package app.bean;

public class InfoBeanB {
	public String title;
	public String name;
	public String url;
}
