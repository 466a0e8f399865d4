package config;

/** The values the item screen QyparnkuheuActivity (com.weldemex.kuozhi.cuour.bjxdywyxdi) fills in on start. */
public class ConfigTriple {
    public String first;
    public String second;
    public String third;
}
