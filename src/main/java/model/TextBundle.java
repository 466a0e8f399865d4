package model;

/** The values the item screens QmvfutihlxkActivity, ToggleButtonActivity (com.weldemex.kuozhi.cuour.hkkyqopzle, com.weldemex.kuozhi.cuour.zcbkgiajml) fill in on start. */
public class TextBundle {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
    public String text8;
    public String text9;
    public String text10;
    public String text11;
    public String text12;
}
