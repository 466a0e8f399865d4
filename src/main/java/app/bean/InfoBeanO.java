/*
 * Holds six public String fields, title through extra, with no accessor methods.
 */
package app.bean;

public class InfoBeanO {
	public String title;
	public String name;
	public String url;
	public String code;
	public String remark;
	public String extra;
}
