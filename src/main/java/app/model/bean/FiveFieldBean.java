package app.model.bean;

/**
 * Holds five string fields with positional names.
 */
public class FiveFieldBean {
	public String first;
	public String second;
	public String third;
	public String fourth;
	public String fifth;
}
