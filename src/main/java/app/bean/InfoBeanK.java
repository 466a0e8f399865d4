/*
 * Holds five public String fields, title through remark, each null until set.
 */
package app.bean;

public class InfoBeanK {
	public String title;
	public String name;
	public String url;
	public String code;
	public String remark;
}
