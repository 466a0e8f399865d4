package config;

/** The values the item screens EditTextDemoActivity, KeyjkaxptoeActivity (com.weldemex.kuozhi.cuour.fetcosover) fill in on start. */
public class KeyBundle {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
    public String eleventh;
}
