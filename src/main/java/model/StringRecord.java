package model;

/** The values the item screens RatingBarActivity, XluiwmjdstoActivity (com.weldemex.kuozhi.cuour.ksgdcsrkla, com.weldemex.kuozhi.cuour.zcbkgiajml) fill in on start. */
public class StringRecord {
    public String primary;
    public String secondary;
    public String tertiary;
    public String quaternary;
    public String quinary;
    public String senary;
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
    public String twelfth;
    public String thirteenth;
}
