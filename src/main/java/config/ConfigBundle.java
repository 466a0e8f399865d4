package config;

/** The values the item screen HjrroipmwagActivity (com.weldemex.kuozhi.cuour.fetcosover) fills in on start. */
public class ConfigBundle {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
}
