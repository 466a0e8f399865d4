package model;

/** The values the item screen SyzeuhvlycrActivity (com.weldemex.kuozhi.cuour.fetcosover) fills in on start. */
public class TriangleType {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
}
