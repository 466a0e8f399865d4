package bean;

/** The values the item screens HrijaqkrwquActivity, QtokftcezbdActivity (com.weldemex.kuozhi.cuour.demo, com.weldemex.kuozhi.cuour.szxzcadrou) fill in on start. */
public class FeatureSwitch {
    public String key1;
    public String key2;
    public String key3;
    public String key4;
    public String key5;
    public String key6;
    public String key7;
    public String key8;
    public String key9;
    public String key10;
    public String key11;
    public String name;
    public String title;
    public String url;
}
