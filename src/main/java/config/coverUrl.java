package config;

/** The values the item screens SwitchActivity3, ViibowlfydoActivity (com.weldemex.kuozhi.cuour.bowtnejxhz, com.weldemex.kuozhi.cuour.screens) fill in on start. */
public class coverUrl {
    public String segment1;
    public String segment2;
    public String segment3;
    public String segment4;
    public String segment5;
    public String segment6;
    public String segment7;
    public String segment8;
    public String segment9;
    public String segment10;
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
    public String text8;
}
