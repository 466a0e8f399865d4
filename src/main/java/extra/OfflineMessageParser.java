package extra;

/** The values the item screen SheetActivity (com.weldemex.kuozhi.cuour.kyaopjzfgd) fills in on start. */
public class OfflineMessageParser {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
    public String sixthValue;
    public String seventhValue;
    public String eighthValue;
    public String ninthValue;
}
