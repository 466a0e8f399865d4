package model;

/** The values the item screen ScrollPanelActivity (com.weldemex.kuozhi.cuour.tpesswsqcy) fills in on start. */
public class ApiKeys {
    public String key1;
    public String key2;
    public String key3;
}
