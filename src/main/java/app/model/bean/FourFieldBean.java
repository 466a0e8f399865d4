package app.model.bean;

/**
 * Holds four string fields with positional names.
 */
public class FourFieldBean {
	public String first;
	public String second;
	public String third;
	public String fourth;
}
