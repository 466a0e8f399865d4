package config;

/** The values the item screen NineteenViewsActivity (com.weldemex.kuozhi.cuour.activities) fills in on start. */
public class ConfigHolderThree {
    public String part1;
    public String part2;
    public String part3;
    public String part4;
    public String part5;
    public String part6;
    public String part7;
    public String part8;
}
