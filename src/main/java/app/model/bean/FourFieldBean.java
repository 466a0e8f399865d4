/*
 * Holds eight public String fields, read and written directly.
 */
package app.model.bean;

public class FourFieldBean {
	public String first;
	public String second;
	public String third;
	public String fourth;
	public String fieldA;
	public String fieldB;
	public String fieldC;
	public String fieldD;
}
