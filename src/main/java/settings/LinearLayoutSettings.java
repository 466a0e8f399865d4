package settings;

/** The values the item screen MambmmcsxsuActivity (com.weldemex.kuozhi.cuour.iywplqprsb) fills in on start. */
public class LinearLayoutSettings {
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
}
