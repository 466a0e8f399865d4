package model;

/** The values the item screen JgovqpcfcgiActivity (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class TextValue {
    public String text;
}
