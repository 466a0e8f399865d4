package payload;

/** The values the item screen ImageGuideActivity (com.weldemex.kuozhi.cuour.cobocdkgrz) fills in on start. */
public class GuidePayload {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
}
