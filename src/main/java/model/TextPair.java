package model;

/** The values the item screens ButtonActivity, ImageDismissActivity, QssluliohwwActivity (com.weldemex.kuozhi.cuour.activities, com.weldemex.kuozhi.cuour.fgrnkmpglc, com.weldemex.kuozhi.cuour.pages) fill in on start. */
public class TextPair {
    public String first;
    public String second;
}
