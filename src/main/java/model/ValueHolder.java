package model;

/** The values the item screen SpinnerActivity (com.weldemex.kuozhi.cuour.stub) fills in on start. */
public class ValueHolder {
    public String value;
}
