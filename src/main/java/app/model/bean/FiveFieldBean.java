/*
 * Holds ten public String fields, set and read directly without accessors.
 */
package app.model.bean;

public class FiveFieldBean {
	public String first;
	public String second;
	public String third;
	public String fourth;
	public String fifth;
	public String fieldA;
	public String fieldB;
	public String fieldC;
	public String fieldD;
	public String fieldE;
}
