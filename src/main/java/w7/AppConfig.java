package w7;

/** The values the item screen XvbeixqmxpgActivity (com.weldemex.kuozhi.cuour.ksgdcsrkla) fills in on start. */
public class AppConfig {
    public String primary;
    public String secondary;
    public String tertiary;
    public String quaternary;
    public String quinary;
    public String senary;
    public String septenary;
    public String octonary;
}
