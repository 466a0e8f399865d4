/*
 * Holds three public String fields, title, name and url, all starting null.
 */
package app.bean;

public class InfoBeanJ {
	public String title;
	public String name;
	public String url;

}
