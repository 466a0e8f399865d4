package payload;

/** The values the item screen ScrollPanelActivity (com.weldemex.kuozhi.cuour.cobocdkgrz) fills in on start. */
public class ScrollPanelPayload {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
    public String sixthValue;
    public String seventhValue;
}
