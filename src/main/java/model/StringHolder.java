package model;

/** The values the item screen RadioButtonActivity (com.weldemex.kuozhi.cuour.zcbkgiajml) fills in on start. */
public class StringHolder {
    public String first;
}
