package config;

/** The values the item screen SlpdqdkejzhActivity (com.weldemex.kuozhi.cuour.demo2) fills in on start. */
public class ConfigStringsD {
    public String value1;
}
