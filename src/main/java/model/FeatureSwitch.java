package model;

/** The values the item screens GridViewActivity, NzbhdphwmriActivity, RohqhgnakvrActivity, SwitchActivity (com.weldemex.kuozhi.cuour.activities, com.weldemex.kuozhi.cuour.fgrnkmpglc, com.weldemex.kuozhi.cuour.hkkyqopzle, com.weldemex.kuozhi.cuour.views) fill in on start. */
public class FeatureSwitch {
    public String text;
    public String label;
    public String hint;
    public String tag;
    public String note;
    public String summary;
    public String detail;
    public String extra;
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
    public String fourteenth;
    public String fifteenth;
}
