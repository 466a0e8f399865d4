package config;

/** The values the item screen ElpavavpnapActivity (com.weldemex.kuozhi.cuour.iywplqprsb) fills in on start. */
public class ConfigHolderE {
    public String value1;
}
