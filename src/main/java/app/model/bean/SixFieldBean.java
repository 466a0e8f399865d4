/*
 * Holds twelve public String fields, accessed directly; each stays null until assigned.
 */
package app.model.bean;

public class SixFieldBean {
	public String first;
	public String second;
	public String third;
	public String fourth;
	public String fifth;
	public String sixth;
	public String fieldA;
	public String fieldB;
	public String fieldC;
	public String fieldD;
	public String fieldE;
	public String fieldF;
}
