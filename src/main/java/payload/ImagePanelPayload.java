package payload;

/** The values the item screen ImagePanelActivity (com.weldemex.kuozhi.cuour.cobocdkgrz) fills in on start. */
public class ImagePanelPayload {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
    public String sixthValue;
    public String seventhValue;
}
