package config;

/** The values the item screen CcdavdytsugActivity (com.weldemex.kuozhi.cuour.demo2) fills in on start. */
public class ServerConfigBundle {
    public String setting1;
    public String setting2;
    public String setting3;
    public String setting4;
    public String setting5;
    public String setting6;
    public String setting7;
    public String setting8;
    public String setting9;
}
