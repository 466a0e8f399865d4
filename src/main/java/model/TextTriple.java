package model;

/** The values the item screen TwlugansyqkActivity (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class TextTriple {
    public String text1;
    public String text2;
    public String text3;
}
