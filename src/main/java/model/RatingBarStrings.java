package model;

/** The values the item screens RatingBarActivity, RatingBarActivity2 (com.weldemex.kuozhi.cuour.widgets) fill in on start. */
public class RatingBarStrings {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
    public String eleventh;
}
