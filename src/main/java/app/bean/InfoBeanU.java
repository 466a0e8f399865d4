/*
 * Holds four public String fields, title, name, url and code, defaulting null.
 */
package app.bean;

public class InfoBeanU {
	public String title;
	public String name;
	public String url;
	public String code;

}
