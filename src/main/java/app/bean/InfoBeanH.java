/*
 * Holds public String fields title, name and url, with no methods or checks.
 */
package app.bean;

public class InfoBeanH {
	public String title;
	public String name;
	public String url;
}
