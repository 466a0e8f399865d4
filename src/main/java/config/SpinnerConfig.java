package config;

/** The values the item screens SpinnerActivity3, SpinnerActivity5 (com.weldemex.kuozhi.cuour.screens) fill in on start. */
public class SpinnerConfig {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
    public String text8;
    public String text9;
}
