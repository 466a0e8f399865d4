/*
 * Holds five public String fields, title, name, url, code and remark, unchecked.
 */
package app.bean;

public class InfoBeanX {
	public String title;
	public String name;
	public String url;
	public String code;
	public String remark;
}
