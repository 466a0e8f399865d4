package model;

/** The values the item screens GridViewFillerActivity, NnstcxaojtpActivity (com.weldemex.kuozhi.cuour.filler, com.weldemex.kuozhi.cuour.ksgdcsrkla) fill in on start. */
public class FiveFieldRecord {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String primary;
    public String secondary;
    public String tertiary;
    public String quaternary;
    public String quinary;
}
