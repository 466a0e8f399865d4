/*
 * Holds six public String fields, title to extra, all null until assigned.
 */
package app.bean;

public class InfoBeanY {
	public String title;
	public String name;
	public String url;
	public String code;
	public String remark;
	public String extra;

}
