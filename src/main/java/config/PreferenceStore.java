package config;

/** The values the item screen HzsxiqzklycActivity (com.weldemex.kuozhi.cuour.zcbkgiajml) fills in on start. */
public class PreferenceStore {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
}
