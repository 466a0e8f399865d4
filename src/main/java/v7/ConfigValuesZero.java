package v7;

/** The values the item screen EditTextChainActivity (com.weldemex.kuozhi.cuour.filler) fills in on start. */
public class ConfigValuesZero {
    public String value;
}
