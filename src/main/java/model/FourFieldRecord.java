package model;

/** The values the item screen PhpiyedysihActivity (com.weldemex.kuozhi.cuour.ksgdcsrkla) fills in on start. */
public class FourFieldRecord {
    public String primary;
    public String secondary;
    public String tertiary;
    public String quaternary;
}
