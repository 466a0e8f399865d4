package config;

/** The values the item screen TextViewDemoActivity (com.weldemex.kuozhi.cuour.ypfyyymjpw) fills in on start. */
public class ConfigHolderV {
    public String firstValue;
}
